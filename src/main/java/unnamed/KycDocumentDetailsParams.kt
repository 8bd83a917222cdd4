package unnamed

import com.google.gson.annotations.SerializedName

//Kyc parameter details

data class KycDocumentDetailsParams(
    @SerializedName("paramId")
    var paramId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("length")
    var length: Int? = null,
    @SerializedName("kycDocumentDetail")
    var kycDocumentDetail_p: KycDocumentDetail_p? = KycDocumentDetail_p()
)
