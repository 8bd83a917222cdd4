/*
 * Gson-mapped KYC status with numeric id, name and description, each null when the JSON omits it.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class KycStatus(

        @SerializedName("kycStatusId") var kycStatusId: Int? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("description") var description: String? = null

)
