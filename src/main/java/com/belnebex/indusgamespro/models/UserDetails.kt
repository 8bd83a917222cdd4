/*
 * Holds a user's name, email, mobile number and access token under Gson's serialized keys.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * mobileno is a Long, so its JSON value must be numeric.
 */
data class UserDetails(
    @SerializedName("username")
    var username: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("mobileno")
    var mobileno: Long? = null,

    @SerializedName("access_token")
    var accessToken: String? = null

)
