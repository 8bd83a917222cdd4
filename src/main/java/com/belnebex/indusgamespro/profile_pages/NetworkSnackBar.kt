package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

private var netUnavailable: Snackbar? = null

/** Says [text] in a snackbar on [view] until the network is back. */
fun showSnackBarNetUnavailable(context: Context, view: View, text: String) {
    // Only one snackbar is kept; a new one first dismisses the previous, so repeated calls never
    // stack them.
    netUnavailable?.dismiss()
    netUnavailable = Snackbar.make(view, text, Snackbar.LENGTH_INDEFINITE).also { it.show() }
}

/** Removes the snackbar that said the network is unavailable. */
fun hideSnackBarNetUnavailable(context: Context, view: View) {
    netUnavailable?.dismiss()
    netUnavailable = null
}
