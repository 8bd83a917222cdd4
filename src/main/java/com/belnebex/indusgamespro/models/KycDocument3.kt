/*
 * Gson-mapped document record whose id and name stay null when absent from the JSON.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class KycDocument3(

        @SerializedName("docId") var docId: Int? = null,
        @SerializedName("name") var name: String? = null

)
