/*
 * Holds a vendor id and name, both nullable, mapped by Gson to matching JSON keys.
 */
package com.belnebex.indusgamespro.models

import com.google.gson.annotations.SerializedName

data class VendorPDM(
    @SerializedName("vendorId")
    var vendorId: Int? = null,

    @SerializedName("name")
    var name: String? = null,
)
