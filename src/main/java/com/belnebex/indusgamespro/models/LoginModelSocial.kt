/*
 * Immutable social-login payload of player id, password, vendorId, fcmId and an integer type.
 */
package com.belnebex.indusgamespro.models

data class LoginModelSocial(
    val playerId: String,
    val password: String,
    val type: Int,
    val vendorId: String,
    val fcmId: String
)
