package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of initTrans for an Okto transaction: the QR payload and the payment code.
 */
data class oktoPaymentResponce(
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: OktoPaymentData? = null
)

/**
 * Either field is null when its key is absent, and data itself is null when the answer has no data
 * key.
 */
data class OktoPaymentData(
    @SerializedName("paymentCode")
    var paymentCode: String? = null,
    @SerializedName("qrPayload")
    var qrPayload: QrPayload? = null
)
