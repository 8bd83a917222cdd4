/*
 * Gson-mapped response holding a nullable statusCode and a data list.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class ModelPlayerKycDoc(

        @SerializedName("statusCode") var statusCode: Int? = null,
        @SerializedName("data") var data: ArrayList<Data5> = arrayListOf()

)
