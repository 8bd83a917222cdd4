/*
 * Carries a user name, a password and a vendor id, all three required and non-null.
 */
package com.belnebex.indusgamespro.models

data class SystemLogin(
    val userName: String,
    val password: String,
    val vendorId: Int
)
