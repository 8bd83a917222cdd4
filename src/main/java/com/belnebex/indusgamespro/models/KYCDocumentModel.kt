/*
 * Immutable holder of a required Int statusCode and a read-only Datum1 list.
 */
package com.belnebex.indusgamespro.models

data class KYCDocumentModel(
    val statusCode : Int,
    val data: List<Datum1>
)
