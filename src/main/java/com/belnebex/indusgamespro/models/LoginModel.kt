/*
 * Immutable login payload holding user id, password, fcmId and IP address strings.
 */
package com.belnebex.indusgamespro.models

data class LoginModel(
    val userId: String,
    val userPWD: String,
    val fcmId: String,
    val ipAddr: String
)
