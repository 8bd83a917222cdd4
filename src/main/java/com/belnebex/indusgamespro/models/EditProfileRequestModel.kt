/*
 * Wraps a player profile payload as one String, serialized under the JSON key PlayerProfile.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class EditProfileRequestModel(
    @SerializedName("PlayerProfile") var playerProfile: String
)
