/*
 * Immutable country value with a Long id; as a data class, instances with equal fields compare
 * equal.
 */
package com.belnebex.indusgamespro.models

data class Country(
    val countryId: Long,
    val countryName: String,
    val countryCode: String
)
