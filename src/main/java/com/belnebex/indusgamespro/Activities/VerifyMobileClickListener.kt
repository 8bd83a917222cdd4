package com.belnebex.indusgamespro.Activities

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

/**
 * userToken is a mutable Ref box, so a token set through it is seen by every holder of the same
 * Ref.
 */
class VerifyMobileClickListener(private val text: TextInputEditText, private val activity: LoginActivity, private val userToken: Ref.ObjectRef<String?>, private val verifyMobLayout: LinearLayout, private val otpLayout: LinearLayout) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The non-null assertion throws if a click arrives with a null view. Otherwise every
        // captured value is passed unchanged to LoginActivity.onVerifyMobileClick.
        LoginActivity.onVerifyMobileClick(this.text, this.activity, this.userToken, this.verifyMobLayout, this.otpLayout, view!!)
    }
}
