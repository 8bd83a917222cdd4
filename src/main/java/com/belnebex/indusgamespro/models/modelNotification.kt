package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the merchant API's notification call.
 */
data class modelNotification(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("notificationList")
    var notificationList: ArrayList<NotificationList> = arrayListOf()
)
