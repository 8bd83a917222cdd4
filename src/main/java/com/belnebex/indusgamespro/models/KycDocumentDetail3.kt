/*
 * Gson-mapped document detail with a numeric id, a name and a nested KycDocument3 record.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class KycDocumentDetail3(

        @SerializedName("kycDocId") var kycDocId: Int? = null,
        @SerializedName("kycDocument") var kycDocument: KycDocument3? = KycDocument3(),
        @SerializedName("name") var name: String? = null

)
