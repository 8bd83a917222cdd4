package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so a key missing from the JSON stays null. The ID keys
 * are capitalized on the wire.
 */
data class BeneficiaryInfo(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("IDNumber")
    var IDNumber: String? = null,
    @SerializedName("IDType")
    var IDType: String? = null,
    @SerializedName("IDExpire")
    var IDExpire: String? = null
)
