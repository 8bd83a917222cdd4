/*
 * Gson reads balance, playerId and walletList, where walletList is kept as one raw string, not a
 * list.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("balance") var balance: Double?    = null,
    @SerializedName("playerId")   var playerId: Int? = null,
    @SerializedName("walletList")   var walletList: String? = null
)
