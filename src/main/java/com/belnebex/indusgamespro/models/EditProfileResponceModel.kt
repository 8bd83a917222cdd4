/*
 * Maps a profile-edit reply from JSON via its Gson keys.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

/**
 * ed_data reads key data and has no default, so Kotlin callers must pass it.
 */
data class EditProfileResponceModel(@SerializedName("message") var message: String? = null,
                                    @SerializedName("statusCode") var statusCode: String? = null,
                                    @SerializedName("data") var ed_data: EditProfileData,
                                    @SerializedName("errorCode") var errorCode: Int? = null)
