/*
 * Bank verification result whose status, subCode, message and account status fields are Strings,
 * each null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * data alone defaults to a new DataBank() instead of null.
 */
data class KycVerificationBank (
   @SerializedName("status")
   var status: String? = null,

   @SerializedName("subCode")
   var subCode: String? = null,

   @SerializedName("message")
   var message: String? = null,

   @SerializedName("accountStatus")
   var accountStatus: String? = null,

   @SerializedName("accountStatusCode")
   var accountStatusCode: String? = null,

   @SerializedName("data")
   var data: DataBank? = DataBank()
)
