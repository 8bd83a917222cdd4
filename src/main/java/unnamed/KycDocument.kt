/*
 * Gson-mapped document id and name, both nullable and null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycDocument(
    @SerializedName("docId")
    var docId: Int? = null,
    @SerializedName("name")
    var name: String? = null
)
