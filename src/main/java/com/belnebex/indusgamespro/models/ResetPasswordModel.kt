/*
 * Password-reset payload of three non-null strings, with no serialization annotations, unlike the
 * models beside it.
 */
package com.belnebex.indusgamespro.models

data class ResetPasswordModel(
    val encryptedEmail: String,
    val encryptedVendor: String,
    val password: String
)
