/*
 * Immutable, non-null form of the QR payload nested in QrCode, with unannotated property names.
 */
package com.belnebex.indusgamespro.models

data class QrPayload2(
    val merchantId: String,
    val operationId: String,
    val classId: String,
    val totalAmount: String,
    val totalFee: String,
    val referenceId: String,
    val other: Other2,
    val beneficiaryInfo: BeneficiaryInfo2
)
