package com.belnebex.indusgamespro.models

/**
 * Holds an optional document id and name; both default to null, so either may be omitted.
 */
data class Datum(
    val docId: Int? = null,
    val name: String? = null
)
