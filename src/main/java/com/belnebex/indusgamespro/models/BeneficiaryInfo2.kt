package com.belnebex.indusgamespro.models

/**
 * Non-null counterpart of BeneficiaryInfo, nested in QrPayload2.
 */
data class BeneficiaryInfo2(
    val firstName: String,
    val lastName: String,
    val IDNumber: String,
    val IDType: String,
    val IDExpire: String
)
