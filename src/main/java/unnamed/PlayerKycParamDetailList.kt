/*
 * Pairs a KYC parameter's text value with its detail object; both are nullable and reassignable,
 * and the detail starts as a new instance rather than null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PlayerKycParamDetailList(
    @SerializedName("paramValue")
    var paramValue: String? = null,
    @SerializedName("kycDocumentDetailsParams")
    var kycDocumentDetailsParams: KycDocumentDetailsParams? = KycDocumentDetailsParams()
)
