/*
 * Holds a player's profile as Gson reads and writes it, with each property bound to the JSON key
 * named in its SerializedName annotation. Every property is a nullable var that defaults to null,
 * so a key missing from the JSON leaves its property null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. Types must match the JSON: isActive and isEmailVerified are Int flags, kycStatus
 * and block are Boolean, and dob and mobileNo are Long.
 */
data class EditProfileData(

    @SerializedName("playerId") var playerId: Int? = null,
    @SerializedName("fname") var fname: String? = null,
    @SerializedName("lname") var lname: String? = null,
    @SerializedName("dob") var dob: Long? = null,
    @SerializedName("countryName") var countryName: String? = null,
    @SerializedName("pincodeNo") var pincodeNo: String? = null,
    @SerializedName("mobileNo") var mobileNo: Long? = null,
    @SerializedName("emailId") var emailId: String? = null,
    @SerializedName("isActive") var isActive: Int? = null,
    @SerializedName("isEmailVerified") var isEmailVerified: Int? = null,
    @SerializedName("ipAddr") var ipAddr: String? = null,
    @SerializedName("kycStatus") var kycStatus: Boolean? = null,
    @SerializedName("accountNo") var accountNo: Int? = null,
    @SerializedName("referalCode") var referalCode: String? = null,
    @SerializedName("shortCode") var shortCode: String? = null,
    @SerializedName("address1") var address1: String? = null,
    @SerializedName("address2") var address2: String? = null,
    @SerializedName("address3") var address3: String? = null,
    @SerializedName("parentId") var parentId: Int? = null,
    @SerializedName("countryCode") var countryCode: String? = null,
    @SerializedName("langCode") var langCode: String? = null,
    @SerializedName("currencySymbol") var currencySymbol: String? = null,
    @SerializedName("currencyName") var currencyName: String? = null,
    @SerializedName("currencySign") var currencySign: String? = null,
    @SerializedName("block") var block: Boolean? = null,
    @SerializedName("stateId") var stateId: Int? = null

)
