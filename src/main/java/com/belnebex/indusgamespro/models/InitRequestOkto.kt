/*
 * Like InitRequest, but amount is an Int, and a nullable transactionType string is added.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class InitRequestOkto(
    @SerializedName("amount"    ) var amount    : Int?     = null,
    @SerializedName("flag"      ) var flag      : Boolean? = null,
    @SerializedName("transactionType")
    var transactionType: String?      = null,
)
