/*
 * Gson-mapped record: playerId starts null, while kycDocumentDetail starts as a fresh
 * KycDocumentDetail3.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Id3(

    @SerializedName("playerId"            ) var playerId            : Int?               = null,
    @SerializedName("kycDocumentDetail"   ) var kycDocumentDetail   : KycDocumentDetail3? = KycDocumentDetail3()

)
