/*
 * Wraps a player data reply: a numeric status code, a message, and a nested payload.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class PlayerDataModel(
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var `data`: DataPDM? = DataPDM()
)
