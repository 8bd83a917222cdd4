/*
 * PAN verification result mapped by Gson, with snake_case JSON keys such as reference_id and
 * name_provided feeding camelCase properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * referenceId is an Int and valid is a Boolean; every other field is a String, and all default to
 * null.
 */
data class KycVerificationPan(
  @SerializedName("pan")
  var pan: String? = null,

  @SerializedName("type")
  var type: String? = null,

  @SerializedName("reference_id")
  var referenceId: Int? = null,

  @SerializedName("name_provided")
  var nameProvided: String? = null,

  @SerializedName("registered_name")
  var registeredName: String? = null,

  @SerializedName("father_name")
  var fatherName: String? = null,

  @SerializedName("valid")
  var valid: Boolean? = null,

  @SerializedName("message")
  var message: String? = null
)
