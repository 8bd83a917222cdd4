/*
 * Holds only a nullable kycDocId read from JSON, defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycDocumentDetail(
    @SerializedName("kycDocId")
    var kycDocId: Int? = null
)
