/*
 * Holds one player's account record, with each property bound by Gson to the JSON key named in its
 * @SerializedName. Every scalar defaults to null. The nested country and vendor default to new
 * empty objects, so they are non-null unless the JSON sets them null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Most flags are Int and only block is Boolean. mobileNo is Long because a ten-digit number like
 * 9876543210 exceeds Int's 2147483647.
 */
data class Data_otp(

    @SerializedName("playerId")
    var playerId: Int? = null,
    @SerializedName("email")
    var email: String? = null,

    @SerializedName("isActive")
    var isActive: Int? = null,

    @SerializedName("isEmailVerified")
    var isEmailVerified: Int? = null,

    @SerializedName("isMobNoVerified")
    var isMobNoVerified: Int? = null,

    @SerializedName("accountNo")
    var accountNo: Int? = null,

    @SerializedName("ipAddr")
    var ipAddr: String? = null,

    @SerializedName("kycStatus")
    var kycStatus: String? = null,

    @SerializedName("referalCode")
    var referalCode: String? = null,

    @SerializedName("block")
    var block: Boolean? = null,

    @SerializedName("country")
    var country: Country_otp? = Country_otp(),

    @SerializedName("vendor")
    var vendor: Vendor_otp? = Vendor_otp(),

    @SerializedName("mobileNo")
    var mobileNo: Long? = null,

    @SerializedName("loginName")
    var loginName: String? = null,

    @SerializedName("fcmId")
    var fcmId: String? = null


)
