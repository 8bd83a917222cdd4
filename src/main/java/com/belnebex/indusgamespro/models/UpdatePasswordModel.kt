/*
 * Carries a password update with OTP, new password, mobile number, country, vendor and player id,
 * mapped by Gson to those keys.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * The two ids default to 0 rather than null, so they are sent as 0 when unset, while unset strings
 * stay null.
 */
data class UpdatePasswordModel(
        @SerializedName("otp")
        var otp: String? = null, @SerializedName("password")
        var password: String? = null, @SerializedName("mobileNumber")
        var mobileNumber: String? = null, @SerializedName("countryId")
        var countryId: Int? = 0, @SerializedName("vendorId")
        var vendorId: Int? = 0, @SerializedName("playerId")
        var playerId: String? = null

)
