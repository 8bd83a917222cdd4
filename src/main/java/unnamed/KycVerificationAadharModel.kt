/*
 * Wraps KycVerificationAadhar with a message and a Boolean status; the JSON key message fills msg,
 * and data has no default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycVerificationAadharModel(
    @SerializedName("message")
    var msg: String? = null,

    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("data")
    val data: KycVerificationAadhar
)
