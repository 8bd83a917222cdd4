/*
 * Holds the refKey and orderId strings from JSON, each null when its key is missing.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class DataInit(
    @SerializedName("refKey") var refKey: String? = null,
    @SerializedName("orderId") var orderId: String? = null
)
