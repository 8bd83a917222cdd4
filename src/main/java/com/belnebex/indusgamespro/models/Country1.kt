/*
 * Gson-filled country record with an Int id plus language and currency fields; every property is
 * nullable, so keys absent from the JSON stay null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin emits a no-arg constructor that Gson can call before
 * it sets the fields.
 */
data class Country1(
    @field:SerializedName("countryId")
    var countryId: Int? = null,
    @field:SerializedName("countryName")
    var countryName: String? = null,
    @field:SerializedName("countryCode")
    var countryCode: String? = null,
    @field:SerializedName("shortCode")
    var shortCode: String? = null,
    @field:SerializedName("langCode")
    var langCode: String? = null,
    @field:SerializedName("currencySymbol")
    var currencySymbol: String? = null,
    @field:SerializedName("currencyName")
    var currencyName: String? = null,
    @field:SerializedName("currencySign")
    var currencySign: String? = null

    )
