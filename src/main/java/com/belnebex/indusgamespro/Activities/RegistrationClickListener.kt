package com.belnebex.indusgamespro.Activities

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText

/**
 * Holds every registration field captured when the listener is built, so a click submits those
 * snapshot values; the state is read from the activity at the click.
 */
class RegistrationClickListener(
    private var text: TextInputEditText,
    private var activity: RegistrationActivity,
    private var dialog: AlertDialog,
    private var fname: String,
    private var lname: String,
    private var referral: String,
    private var password: String,
    private var email: String,
    private var dob: String,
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
            fname,
            lname,
            referral,
            password,
            email,
            dob,
            sourceId,
            token,
            v
        )
    }
}
