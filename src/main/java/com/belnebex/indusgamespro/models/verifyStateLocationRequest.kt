package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * Body of verifyStateLocation: where the player is.
 */
data class verifyStateLocationRequest(
    @SerializedName("latitude")
    var latitude: String,
    @SerializedName("longitude")
    var longitude: String,
    @SerializedName("matchId")
    var matchId: String
)
