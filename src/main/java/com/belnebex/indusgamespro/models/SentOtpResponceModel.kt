/*
 * Holds a reply's message, status code and data, all typed as strings.
 */
package com.belnebex.indusgamespro.models

data class SentOtpResponceModel(
    var message: String,
    var statusCode: String,
    var data: String,
)
