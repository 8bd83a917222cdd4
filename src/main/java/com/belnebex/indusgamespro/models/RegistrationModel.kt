/*
 * Carries the registration request body. Gson writes each property under the JSON key named in its
 * @SerializedName annotation.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an instance can start empty and be
 * filled in one field at a time.
 */
data class RegistrationModel(
    @SerializedName("dob")
    var dob: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("stateId")
    var stateId: Int? = null,
    @SerializedName("registrationSourceId")
    var registrationSourceId: Int? = null,
    @SerializedName("countryId")
    var countryId: Int? = null,
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("fName")
    var fName: String? = null,
    @SerializedName("lName")
    var lName: String? = null,
    @SerializedName("referBy")
    var referBy: String? = null,
    @SerializedName("fcmId")
    var fcmId: String? = null,
    @SerializedName("ipAddr")
    var ipAddr: String? = null,

)
