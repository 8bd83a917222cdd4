/*
 * Deposit reply holding a message and a numeric status code.
 */
package com.belnebex.indusgamespro.models

data class ResponseModelDeposit(

    val message: String,
    val statusCode: Long

)
