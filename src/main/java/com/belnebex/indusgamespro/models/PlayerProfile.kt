/*
 * Carries a player's profile fields, each mapped to its JSON key through Gson.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so constructing one needs all seven values; only stateId is numeric.
 */
data class PlayerProfile(
    @SerializedName("email")
    var email: String,
    @SerializedName("dob")
    var dob: String,
    @SerializedName("stateId")
    var stateId: Int,
    @SerializedName("fName")
    var fName: String,
    @SerializedName("lName")
    var lName: String,
    @SerializedName("mobileNo")
    var mobileNo: String,
    @SerializedName("ipAddr")
    var ipAddr: String
)
