/*
 * Gson fills stateId and stateName, while country starts as a new Country1, so an absent key never
 * leaves it null.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Data1 (
    @SerializedName("stateId")   var stateId: Int? = null,
    @SerializedName("stateName") var stateName: String? = null,
    @SerializedName("country") var country: Country1?   = Country1()
)
