/*
 * Gson-mapped KYC detail with a nullable id, nested document and name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycDocumentDetail_p(
    @SerializedName("kycDocId")
    var kycDocId: Int? = null,
    @SerializedName("kycDocument")
    var kycDocument: KycDocument? = KycDocument(),
    @SerializedName("name")
    var name: String? = null
)
