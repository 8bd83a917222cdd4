/*
 * Gson-mapped KYC status record holding an id, a name and a description, all null by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KycStatus(
    @SerializedName("kycStatusId")
    var kycStatusId: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("description")
    var description: String? = null

)
