/*
 * Gson response wrapper holding a message, a boolean status and a required KycVerificationBank
 * payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycVerificationUpiModel (

    @SerializedName("message")
    var msg: String?=null,

    @SerializedName("status")
    var status: Boolean?=null,

    @SerializedName("data")
    val data : KycVerificationBank

)
