/*
 * Gson model for a verification reply whose status is text rather than boolean, with a subCode and
 * a DataUpi payload defaulting to an empty instance.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycVerificationUpi (

    @SerializedName("status")
    var status: String?=null,

    @SerializedName("subCode")
    var subCode: String?=null,

    @SerializedName("message")
    var message: String?=null,

    @SerializedName("data")
    var data : DataUpi? = DataUpi()

)
