package com.belnebex.indusgamespro.utils

import android.app.Dialog
import android.content.Context
import com.belnebex.indusgamespro.R

/**
 * A blocking loader dialog (layout loader) shown while a request runs; one at a time.
 */
open class LoaderDialog {
    private var dialog: Dialog? = null

    fun showDialog(context: Context?, cancelable: Boolean) {
        // Any earlier dialog closes first, so one loader never holds two. A null context only
        // closes.
        hideDialog()
        if (context == null) return
        dialog = Dialog(context).apply {
            setContentView(R.layout.loader)
            setCancelable(cancelable)
            show()
        }
    }

    fun hideDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}

/**
 * LoadingUtils and LoadingUtilsForImage each hold their own dialog, so hiding one leaves the other
 * up.
 */
object LoadingUtils : LoaderDialog()
