package com.belnebex.indusgamespro.Activities

import android.content.Context

fun isDarkMode(context: Context): Boolean {
    // The mask isolates the night-mode bits. The NO and UNDEFINED values both give false.
    val nightModeFlags = context.resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK
    return nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES
}
