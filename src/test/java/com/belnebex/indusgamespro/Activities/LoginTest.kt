/*
 * Robolectric tests of the login screen against AppHost, which boots the app before each test and
 * shuts it down after. AppHost's backend log records each request. The tests cover the order of
 * the form's input checks, a password login, a refused password, Google sign-in of a known player,
 * and a player who must first add and verify a mobile number.
 */
package com.belnebex.indusgamespro.Activities

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun boot() = AppHost.boot()

    @After
    fun shutdown() = AppHost.shutdown()

    /**
     * Opens a fresh login screen and submits the given credentials through AppHost.
     */
    private fun login(user: String, password: String) = AppHost.openLogin().also { AppHost.submitLogin(it, user, password) }

    @Test
    fun eachInputCheckShowsItsToastInOrder() {
        val login = AppHost.openLogin()
        val user = login.findViewById<EditText>(R.id.etxt_mob)
        val password = login.findViewById<EditText>(R.id.etxt_password)
        val button = login.findViewById<Button>(R.id.btn_login)
        fun toastAfterTap(): String? { button.performClick(); return AppHost.toast() }

        // Each tap follows a fix to one field, so each toast shows which check comes next.
        // "0987654321" fails the mobile check, while "9876543210" passes it.
        assertEquals("Enter Mobile number or Email id to login", toastAfterTap())
        user.setText("0987654321")
        assertEquals("Enter valid mobile number or email id", toastAfterTap())
        user.setText("9876543210")
        assertEquals("Password field cant be empty", toastAfterTap())
        password.setText("secr")
        assertEquals("Password length should be min 6 charecters or numbers", toastAfterTap())
        password.setText("secret1")
        assertEquals("You must be 18 years or above to play real money paid contest.", toastAfterTap())
        // None of these refused taps may reach the sign-on endpoint.
        assertTrue(AppHost.backend.log.none { it.contains("/ts/sg/signon") })
    }

    @Test
    fun aGoodLoginStoresThePlayerKeepsTheFcmTokenAndOpensHome() {
        // The token is issued before the screen opens, and the await below checks it is stored
        // once the network is up.
        AppHost.fcmTokenIssued("fcm-token-2")
        val login = AppHost.openLogin()
        AppHost.network(true)
        AppHost.await("the FCM token") { AppPreferences.fcm_token == "fcm-token-2" }
        AppHost.submitLogin(login, "9876543210", "secret1")
        AppHost.awaitNext(login, HomeActivity::class.java)
        assertEquals("fcm-token-2", AppPreferences.fcm_token)
        assertEquals("9876543210", AppPreferences.mobile)
        assertEquals("Asha", AppPreferences.name)
        assertNotEquals("", AppPreferences.token)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessage() {
        login("9876543210", "wrong-one")
        AppHost.await("the refusal") { AppHost.toast()?.contains("Invalid Password") == true }
        // A refused login leaves the stored token empty.
        assertEquals("", AppPreferences.token)
    }

    private fun googleLogin(email: String): LoginActivity {
        val login = AppHost.openLogin()
        login.findViewById<ImageView>(R.id.login_google).performClick()
        // Completes the Google sign-in with the given email and an id token built from it.
        AppHost.googleSignIn(login, email, "google-$email")
        return login
    }

    @Test
    fun googleSignInOfAKnownPlayerGetsTheSystemTokenSignsInSociallyAndOpensHome() {
        val login = googleLogin("asha.rao@example.com")
        AppHost.awaitNext(login, HomeActivity::class.java)
        assertEquals("9876543210", AppPreferences.mobile)
        // Backend log lines read "METHOD path -> code". Keeping only successful calls on the /op/
        // and /ts/sg/ paths checks both which calls ran and their order.
        val calls = AppHost.backend.log.filter { it.endsWith("-> 200") }.map { it.substringBefore(" ->") }
        assertEquals(listOf("POST /op/opas/Login/system", "POST /ts/sg/player/social", "GET /ts/sg/player/data"),
            calls.filter { "/op/" in it || "/ts/sg/" in it })
    }

    @Test
    fun aPlayerWithoutAMobileAddsOneAndVerifiesItWithTheOtp() {
        val login = googleLogin("new.player@example.com")
        AppHost.await("the add-mobile dialog") { AppHost.dialog()?.findViewById<View>(R.id.btn_verify_phone) != null }
        val dialog = AppHost.dialog()!!
        val mobile = dialog.findViewById<EditText>(R.id.etxt_mob)
        val verify = dialog.findViewById<Button>(R.id.btn_verify_phone)
        verify.performClick()
        assertEquals("Mobile Number cant be empty", AppHost.toast())
        mobile.setText("91234")
        verify.performClick()
        assertEquals("Please enter valid mobile number", AppHost.toast())

        mobile.setText("9000000001")
        verify.performClick()
        AppHost.awaitToast("OTP has been sent to your mobile number")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.otp_layout).visibility)
        val otp = dialog.findViewById<EditText>(R.id.etxt_otp)
        val submit = dialog.findViewById<Button>(R.id.btn_submit_otp)
        val sent = AppHost.otp("9000000001")
        // Picks whichever of the two codes differs from the one sent, so this submit is sure to be
        // wrong.
        otp.setText(if (sent == "000000") "111111" else "000000")
        submit.performClick()
        // Waits for any toast other than the OTP notice, then checks that the dialog stays open
        // for another try.
        AppHost.await("the refusal") { AppHost.toast() != "OTP has been sent to your mobile number" }
        assertTrue(dialog.isShowing)

        otp.setText(sent)
        submit.performClick()
        AppHost.awaitToast("Please login again to continue")
        assertTrue(!dialog.isShowing)
        // After the OTP is verified, the player is asked to log in again and no token is kept.
        assertEquals("", AppPreferences.token)
    }
}
