/*
 * Reply to an OTP resend, read by Gson. Every field is nullable, statusCode is held as a String
 * and data as an Int.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class ResendOtpResponceModel(
    @SerializedName("data")
    var `data`: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("statusCode")
    var statusCode: String? = null
)
