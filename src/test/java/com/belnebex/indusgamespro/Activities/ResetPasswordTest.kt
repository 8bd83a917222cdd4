package com.belnebex.indusgamespro.Activities

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @Before
    fun boot() = AppHost.boot()

    @After
    fun shutdown() = AppHost.shutdown()

    @Test
    fun forgotPasswordSendsAnOtpSetsTheNewPasswordWithItAndTheNewPasswordLogsIn() {
        val login = AppHost.openLogin()
        login.findViewById<TextView>(R.id.forgot_password).performClick()
        val reset = AppHost.next(login) as ResetPassword
        val mobile = reset.findViewById<EditText>(R.id.etxt_mob)
        val request = reset.findViewById<Button>(R.id.btn_verify_email)
        request.performClick()
        assertEquals("Mobile Number cant be empty", AppHost.toast())
        // Six digits fail the length check, with a different message from the one for an empty
        // field.
        mobile.setText("912345")
        request.performClick()
        assertEquals("Please enter valid mobile number", AppHost.toast())
        mobile.setText("9123456780")
        request.performClick()
        // The reset layout is shown only after the request for this number has gone through.
        AppHost.await("the reset step") { reset.findViewById<View>(R.id.reset_password_layout).visibility == View.VISIBLE }

        val submit = reset.findViewById<Button>(R.id.btn_submit)
        submit.performClick()
        assertEquals("Enter OTP", AppHost.toast())
        // Reads the code back from the backend's SMS log for this number.
        reset.findViewById<EditText>(R.id.etxt_otp).setText(AppHost.otp("9123456780"))
        reset.findViewById<EditText>(R.id.edt_newpassword).setText("newpw")
        // "newpw" has five characters, one short of the six-character minimum.
        submit.performClick()
        assertEquals("Password length should be min 6 charecters or  numbers", AppHost.toast())
        reset.findViewById<EditText>(R.id.edt_newpassword).setText("newpass9")
        submit.performClick()
        val again = AppHost.awaitNext(reset, LoginActivity::class.java)

        AppHost.submitLogin(again, "9123456780", "newpass9")
        AppHost.awaitNext(again, HomeActivity::class.java)
        // A stored name after this login shows that the new password was accepted and the session
        // was saved.
        assertEquals("Ravi", AppPreferences.name)
    }

    @Test
    fun reopenedAtTheResetStepTheResendGoesToTheStoredNumber() {
        AppPreferences.init(AppHost.app)
        // Seeded before the activity is created, so the screen reads it during startup.
        AppPreferences.mobile_forgetPassword = "9123456780"
        val login = AppHost.openLogin()
        login.findViewById<TextView>(R.id.forgot_password).performClick()
        val reset = AppHost.next(login) as ResetPassword
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.reset_password_layout).visibility)
        reset.findViewById<TextView>(R.id.tv_resend_otp).performClick()
        AppHost.await("the resent OTP") { AppHost.backend.log.any { it.startsWith("SMS to 9123456780") } }
    }
}
