package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * One notification row.
 */
data class NotificationList(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("date")
    var date: String? = null
)
