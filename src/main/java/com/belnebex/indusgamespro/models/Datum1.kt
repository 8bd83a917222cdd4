package com.belnebex.indusgamespro.models

/**
 * Pairs an optional KYC document id, the only reassignable field, with a KycDocument and name, all
 * defaulting to null.
 */
data class Datum1(
    var kycDocId: Int? = null,
    val kycDocument: KycDocument? = null,
    val name: String? = null
)
