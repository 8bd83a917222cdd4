/*
 * id and kycStatus default to new Id3 and KycStatus objects, so absent keys leave them non-null,
 * while docUrl, reason and updatedOn default to null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Data5 (

  @SerializedName("id"        ) var id        : Id3?        = Id3(),
  @SerializedName("docUrl"    ) var docUrl    : String?     = null,
  @SerializedName("kycStatus" ) var kycStatus : KycStatus?  = KycStatus(),
  @SerializedName("reason"    ) var reason    : String?     = null,
  @SerializedName("updatedOn" ) var updatedOn : Long?   = null

)
