/*
 * Holds an Aadhar verification result; Gson maps the JSON key ref_id to refId and the other keys
 * by name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycVerificationAadhar(
  @SerializedName("ref_id")
  var refId: String? = null,

  @SerializedName("status")
  var status: String? = null,

  @SerializedName("message")
  var message: String? = null
)
