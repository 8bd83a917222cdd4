/*
 * Wraps a reply that lists Data1 entries together with its message and status codes.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * When the data key is absent, the list stays empty rather than null.
 */
data class ResponceStateList(
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("data")
    var data: ArrayList<Data1> = arrayListOf(),
    @SerializedName("statusCode")
    var statusCode: String? = null
)
