package com.belnebex.indusgamespro.Activities

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText

/**
 * Holds every registration field captured when the listener is built, so a click submits those
 * snapshot values rather than re-reading the activity's fields.
 */
class RegistrationClickListener(
    private var text: TextInputEditText,
    private var activity: RegistrationActivity,
    private var dialog: AlertDialog,
    private var name: String,
    private var email: String,
    private var password: String,
    private var mobile: String,
    private var state: String,
    private var referral: String,
    private var sourceId: Int,
    private var token: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // All work is delegated to handleDialogClick, which also receives the clicked view,
        // possibly null.
        handleDialogClick(
            text,
            activity,
            dialog,
            name,
            email,
            password,
            mobile,
            state,
            referral,
            sourceId,
            token,
            v
        )
    }
}
