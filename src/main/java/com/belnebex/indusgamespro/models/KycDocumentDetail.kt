/*
 * Gson-mapped holder for a KYC document id, carried as a string.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

class KycDocumentDetail(
    @SerializedName("kycDocId") var kycDocId: String
)
