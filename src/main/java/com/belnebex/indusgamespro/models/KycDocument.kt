/*
 * Plain immutable pair of a KYC document's numeric id and name.
 */
package com.belnebex.indusgamespro.models

data class KycDocument(
    val docId: Int, val name: String
)
