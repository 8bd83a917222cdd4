package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Answer of the Aadhaar OTP check.
 */
data class VerifyKycOtpModel(
    @SerializedName("message")
    var msg: String? = null,
    @SerializedName("status")
    var status: Boolean? = null
)
