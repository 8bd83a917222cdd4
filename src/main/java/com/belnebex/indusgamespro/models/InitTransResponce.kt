/*
 * Gson-mapped response: statusCode starts null, and data starts as a new DataInit.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class InitTransResponce(

    @SerializedName("statusCode" ) var statusCode : Int?      = null,
    @SerializedName("data"       ) var data       : DataInit? = DataInit()

)
