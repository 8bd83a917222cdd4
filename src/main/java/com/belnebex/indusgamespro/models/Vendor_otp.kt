/*
 * Wraps only a vendor id, serialized under vendorId and null when not set.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class Vendor_otp(
        @SerializedName("vendorId")
        var vendorId: Int? = null,
)
