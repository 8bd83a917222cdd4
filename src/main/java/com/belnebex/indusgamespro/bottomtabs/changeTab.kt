/*
 * Declares an interface whose default start method only writes a log line.
 */
package com.belnebex.indusgamespro.bottomtabs

import android.util.Log

interface changeTab {

    fun start() {
        Log.e("INTERFACE_CALLED", "HOME_dark: ")
    }

}
