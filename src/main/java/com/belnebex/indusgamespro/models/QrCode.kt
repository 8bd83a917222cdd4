/*
 * Jackson-mapped QR payment record holding codes, bank text and a payload.
 */
package com.belnebex.indusgamespro.models

import com.fasterxml.jackson.annotation.JsonProperty

data class QrCode(
    val paymentCode: String,
    val bankInfo: String,
    @JsonProperty("altFormatQR")
    val altFormatQr: String,
    val qrPayload: QrPayload2
)
