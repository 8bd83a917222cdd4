package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

// For generate token api

data class GenerateTokenRequest(
    @SerializedName("merchant_id") var merchant_id: String,
    @SerializedName("access_token") var access_token: String
)
