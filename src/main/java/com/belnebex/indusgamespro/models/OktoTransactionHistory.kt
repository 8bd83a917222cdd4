package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * One page of Okto transactions.
 */
data class OktoTransactionHistory(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("data")
    var data: ArrayList<Dataokto> = ArrayList(),
    @SerializedName("statusCode")
    var statusCode: String? = null,
    @SerializedName("count")
    var count: Int? = null
)
