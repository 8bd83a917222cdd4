/*
 * Holds one player's account record: numeric ids, email and mobile contact, active and
 * verification flags stored as Long, KYC status, and nested Country and Vendor values.
 */
package com.belnebex.indusgamespro.models

data class Datareg(
    val playerId: Long,
    val email: String,
    val isActive: Long,
    val isEmailVerified: Long,
    val isMobNoVerified: Long,
    val accountNo: Long,
    val ipAddr: String,
    val kycStatus: String,
    val referalCode: String,
    val block: Boolean,
    val country: Country,
    val vendor: Vendor,
    val mobileNo: Long,
    val loginName: String
)
