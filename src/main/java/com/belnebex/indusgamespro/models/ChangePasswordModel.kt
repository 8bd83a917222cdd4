/*
 * Carries the old and new password together as one immutable value.
 */
package com.belnebex.indusgamespro.models

data class ChangePasswordModel(
    val oldPassword: String,
    val newPassword: String
)
