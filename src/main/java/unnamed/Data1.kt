/*
 * Gson-mapped per-player KYC record: document detail and url, status, reason and parameter
 * details.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to new instances and the list to empty, so none starts null.
 */
data class Data1(

    @field:SerializedName("playerId")
	var playerId: Int? = null,

    @field:SerializedName("kycDocumentDetail")
	var kycDocumentDetail:  KycDocumentDetail? = KycDocumentDetail(),

    @field:SerializedName("docUrl")
	var docUrl: String? = null,

    @field:SerializedName("kycStatus")
	var kycStatus:  KycStatus? = KycStatus(),

    @field:SerializedName("reason")
	var reason: String? = null,

    @field:SerializedName("playerKycParamDetailList")
    var playerKycParamDetailList: ArrayList<PlayerKycParamDetailList> = arrayListOf()
)
