/*
 * Same JSON shape as CountryPDM, with each field nullable and null when its key is missing.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Country_otp (
    @SerializedName("countryId") var countryId: Int? = null,
    @SerializedName("countryName") var countryName: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null
)
