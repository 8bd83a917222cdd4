/*
 * Gson-mapped holder of one kycDocumentDetail, a field without a default.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Id(
    @SerializedName("kycDocumentDetail")
    var kycDocumentDetail: KycDocumentDetail
)
