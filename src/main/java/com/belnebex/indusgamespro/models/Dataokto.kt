/*
 * Holds one transaction record, in which only qrCode may be null.
 */
package com.belnebex.indusgamespro.models

data class Dataokto(
    val datetime: Long,
    val amount: Double,
    val status: String,
    val referenceId: String,
    val crDe: String,
    val qrCode: QrCode?

)
