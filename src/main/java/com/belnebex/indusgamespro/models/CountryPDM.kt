/*
 * Gson fills these nullable fields from the JSON keys countryId, countryName and countryCode,
 * leaving null for absent keys.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class CountryPDM(
    @SerializedName("countryId") var countryId: Int? = null,
    @SerializedName("countryName") var countryName: String? = null,
    @SerializedName("countryCode") var countryCode: String? = null
)
