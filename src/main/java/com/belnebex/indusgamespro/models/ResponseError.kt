/*
 * Error reply holding a numeric status code and its message text.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName("statusCode")
    val statusCode: Int,

    @SerializedName("message")
    val message: String
)
