package com.belnebex.indusgamespro.utils

/**
 * This app's settings for its backend: app type, vendor, system account, login types and
 * registration sources.
 */
object Constants {
    fun AppType(): String = "pro"
    /**
     * VENDOR_ID and SYSTEM_VENDOR_ID hold the same number, one as text and one as Int; change them
     * together.
     */
    fun VENDOR_ID(): String = "14"
    fun SYSTEM_VENDOR_ID(): Int = 14
    fun SYSTEM_EMAIL(): String = "app@indusgamespro.local"
    fun SYSTEM_PASSWORD(): String = "indus-app-system"
    fun TYPE_GOOGLE(): Int = 1
    fun TYPE_FB(): Int = 2
    fun REGISTRATION_SOUCE_TYPE_NORMAL(): Int = 1
    fun REGISTRATION_SOUCE_GMAIL(): Int = 2
    fun REGISTRATION_SOUCE_FB(): Int = 3
    fun TRANS_TYPE_ID(): Int = 1
}
