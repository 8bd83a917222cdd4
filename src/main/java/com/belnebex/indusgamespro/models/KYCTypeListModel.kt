/*
 * Same shape as KYCDocumentModel, but its read-only list holds Datum entries.
 */
package com.belnebex.indusgamespro.models

data class KYCTypeListModel(
    val statusCode : Int,
    val data: List<Datum>
)
