package com.belnebex.indusgamespro.models

/**
 * Non-null counterpart of Other, nested in QrPayload2.
 */
data class Other2(
    val merchantInfo: String,
    val extSysData: String
)
