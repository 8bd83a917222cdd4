/*
 * Wraps a response with a status flag, a message and a nullable configDetails that callers must
 * null-check.
 */
package com.belnebex.indusgamespro.models.gamemodel

data class GameModel(
    val configDetails: ConfigDetails?,
    val message: String,
    val status: Boolean
)
