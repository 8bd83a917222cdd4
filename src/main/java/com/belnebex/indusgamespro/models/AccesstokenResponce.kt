package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the merchant API's user token call; userDetails carries the access token.
 */
data class AccesstokenResponce(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("userDetails")
    var userDetails: UserDetails? = null
)
