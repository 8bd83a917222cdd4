/*
 * Holds an address split into separate text parts. Each part is serialized under a JSON key equal
 * to its property name. Each part is nullable with a null default, so any part missing from the
 * input stays null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SplitAddress(
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("dist")
    var dist: String? = null,
    @SerializedName("house")
    var house: String? = null,
    @SerializedName("landmark")
    var landmark: String? = null,
    @SerializedName("pincode")
    var pincode: String? = null,
    @SerializedName("po")
    var po: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("street")
    var street: String? = null,
    @SerializedName("subdist")
    var subdist: String? = null,
    @SerializedName("vtc")
    var vtc: String? = null
)
