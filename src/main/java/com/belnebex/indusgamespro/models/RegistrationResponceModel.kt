/*
 * Moshi parses the registration reply through a generated adapter, and a missing non-null field
 * makes parsing fail.
 */
package com.belnebex.indusgamespro.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponceModel(
    val message: String,
    val statusCode: Int,
    val data: Datareg
)
