/*
 * Holds one player's account record as Gson reads it from JSON. Each property is bound to its JSON
 * key through @SerializedName, and the nested country and vendor objects are decoded into
 * CountryPDM and VendorPDM.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON keep null, or a default-constructed CountryPDM and VendorPDM. The flags use mixed types
 * (Int, Boolean, String), and each must match its JSON value.
 */
data class DataPDM(
    @SerializedName("playerId") var playerId: Int? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("isActive") var isActive: Int? = null,
    @SerializedName("isEmailVerified") var isEmailVerified: Int? = null,
    @SerializedName("isMobNoVerified") var isMobNoVerified: Int? = null,
    @SerializedName("accountNo") var accountNo: Long? = null,
    @SerializedName("ipAddr") var ipAddr: String? = null,
    @SerializedName("kycStatus") var kycStatus: String? = null,
    @SerializedName("referalCode") var referalCode: String? = null,
    @SerializedName("block") var block: Boolean? = null,
    @SerializedName("country") var country: CountryPDM? = CountryPDM(),
    @SerializedName("vendor") var vendor: VendorPDM? = VendorPDM(),
    @SerializedName("mobileNo") var mobileNo: Long? = null,
    @SerializedName("stateId") var stateId: Int? = null,
    @SerializedName("dob") var dob: Long? = null,
    @SerializedName("fName") var fName: String? = null,
    @SerializedName("lName") var lName: String? = null,
    @SerializedName("referBy") var referBy: String? = null,
    @SerializedName("loginName") var loginName: String? = null,
    @SerializedName("fcmId") var fcmId: String? = null,
    @SerializedName("isAddressVerified") var isAddressVerified: String? = null,
    @SerializedName("isPanVerified") var isPanVerified: String? = null,
    @SerializedName("referralCount") var referralCount: String? = null,
    @SerializedName("isBankPassbook") var isBankPassbook: String? = null
)
