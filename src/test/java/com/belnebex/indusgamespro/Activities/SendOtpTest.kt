/*
 * Covers the OTP step that follows a login with an unverified number. The backend's SMS log
 * supplies each code. A wrong code is refused, a resend replaces the code, and the right code
 * sends the player back to login with a message.
 */
package com.belnebex.indusgamespro.Activities

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendOtpTest {
    @Before
    fun boot() = AppHost.boot()

    @After
    fun shutdown() = AppHost.shutdown()

    @Test
    fun anUnverifiedLoginSendsTheOtpAWrongOneIsRefusedAResentOneVerifiesAndOpensLogin() {
        val login = AppHost.openLogin()
        AppHost.submitLogin(login, "9111111111", "secret4")
        val sendOtp = AppHost.awaitNext(login, SendOtp::class.java)
        AppHost.await("the first OTP") { AppHost.backend.log.any { it.startsWith("SMS to 9111111111") } }
        val first = AppHost.otp("9111111111")

        val otp = sendOtp.findViewById<EditText>(R.id.edt_otp)
        // Picks whichever of two fixed codes differs from the real one, so this entry is always
        // wrong.
        otp.setText(if (first == "000000") "111111" else "000000")
        sendOtp.findViewById<Button>(R.id.btn_submit_otp).performClick()
        AppHost.awaitToast("Invalid OTP")

        sendOtp.findViewById<TextView>(R.id.txt_resend_otp).performClick()
        AppHost.awaitToast("OTP sent successfully")
        val second = AppHost.otp("9111111111")
        // The resend must issue a new code rather than repeat the first one.
        assertNotEquals(first, second)
        otp.setText(second)
        sendOtp.findViewById<Button>(R.id.btn_submit_otp).performClick()
        AppHost.awaitNext(sendOtp, LoginActivity::class.java)
        assertEquals("Please login again to continue", AppHost.toast())
    }
}
