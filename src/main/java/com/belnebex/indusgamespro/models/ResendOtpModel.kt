/*
 * Request body for resending an OTP, with a nullable mobile number and vendor id mapped by Gson.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class ResendOtpModel(
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("vendorId")
    var vendorId: String? = null,

)
