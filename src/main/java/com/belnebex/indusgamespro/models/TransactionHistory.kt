/*
 * Holds a transaction-history response, with its entries in a list of TransHistData, read by Gson
 * under the serialized JSON keys.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and an absent data key leaves
 * an empty list.
 */
data class TransactionHistory(

    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("data")
    var data: ArrayList<TransHistData> = ArrayList<TransHistData>(),

    @SerializedName("statusCode")
    var statusCode: String? = null,

    @SerializedName("count")
    var count: Int? = null
)
