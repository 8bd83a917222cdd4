/*
 * Pairs a KYC parameter id with a value, both defaulting to the text "null".
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class PlayerKycParamDetailList(
    @SerializedName("paramId")
    var paramId: String = "null",
    @SerializedName("paramValue")
    var paramValue: String = "null"
)
