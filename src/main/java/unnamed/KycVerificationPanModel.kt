/*
 * Gson response wrapper pairing a message and a boolean status with a required KycVerificationPan
 * payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycVerificationPanModel (

    @SerializedName("message")
    var msg: String?=null,

    @SerializedName("status")
    var status: Boolean?=null,

    @SerializedName("data")
    val data : KycVerificationPan

)
