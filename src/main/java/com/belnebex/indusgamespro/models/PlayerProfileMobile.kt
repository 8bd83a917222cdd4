/*
 * Wraps one mobile number so Gson maps it to a JSON object.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class PlayerProfileMobile(
    @SerializedName("mobileNo")
    var mobileNo: String
)
