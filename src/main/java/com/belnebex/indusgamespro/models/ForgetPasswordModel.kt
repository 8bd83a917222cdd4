/*
 * Carries a mobile number with country, vendor and player ids for Gson serialization.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike mobileNumber, the vendor and country id fields default to 0 instead of null.
 */
data class ForgetPasswordModel(@SerializedName("mobileNumber") var mobileNumber : String?= null,
                               @SerializedName("countryId") var countryId : Int?=0,
                               @SerializedName("vendorId") var vendorId : Int?=0,
                               @SerializedName("playerId") var playerId : String?= "")
