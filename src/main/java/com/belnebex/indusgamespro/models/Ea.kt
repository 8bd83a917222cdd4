/*
 * Maps a player's email, full name, id, referral code, account number and mobile number to JSON
 * through Gson, with each key matching its property name, including the spelling "referralCOde".
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is mutable and nullable except mobileNo, which is a non-null Long defaulting to 0L.
 */
data class Ea(
    @SerializedName("emailId")
    var emailId: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("playerId")
    var playerId: Int? = null,
    @SerializedName("referralCOde")
    var referralCOde: String? = null,
    @SerializedName("accountNo")
    var accountNo: Long? = null,
    @SerializedName("mobileNo")
    var mobileNo: Long = 0L

)
