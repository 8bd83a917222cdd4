/*
 * Pairs a vendor id with its name as an immutable value.
 */
package com.belnebex.indusgamespro.models

/**
 * Unlike VendorPDM, it has no serialized names and both fields are non-null and required.
 */
data class Vendor(val vendorId: Long, val name: String)
