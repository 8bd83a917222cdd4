/*
 * Robolectric tests of the registration screen, reached from the login screen's sign-up link. They
 * check that states load and reload, walk through the form's field checks in order, and register a
 * player both by form and by Google. Two edge cases are also covered: a mobile number starting
 * with 6, and a Facebook profile on a device whose FCM token request fails. AppHost supplies the
 * backend, its request log, and the helpers that wait for screens, toasts and dialogs.
 */
package com.belnebex.indusgamespro.Activities

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Before
    fun boot() = AppHost.boot()

    @After
    fun shutdown() = AppHost.shutdown()

    private fun openRegistration(): RegistrationActivity {
        val login = AppHost.openLogin()
        login.findViewById<TextView>(R.id.btn_signup).performClick()
        return AppHost.next(login) as RegistrationActivity
    }

    /**
     * Waits until the spinner holds more than one entry, which shows the state list has arrived.
     */
    private fun awaitStates(spinner: Spinner) = AppHost.await("states") { (spinner.adapter?.count ?: 0) > 1 }

    /** Taps the date of birth field once and types a date into the picker, as a player would. */
    private fun pickBirthDate(reg: RegistrationActivity, date: String) {
        reg.findViewById<EditText>(R.id.edt_dob).performClick()
        AppHost.await("the date picker") { reg.supportFragmentManager.findFragmentByTag("MATERIAL_DATE_PICKER") != null }
        val dialog = (reg.supportFragmentManager.findFragmentByTag("MATERIAL_DATE_PICKER") as MaterialDatePicker<*>).requireDialog()
        // Switches the picker from calendar view to text entry so a date can be typed.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        // Runs AppHost.await once with a condition that already holds before the text field is
        // looked up.
        AppHost.await { true }
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_text_input_date)
            .let { (it as com.google.android.material.textfield.TextInputLayout).editText!!.setText(date) }
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        AppHost.await { true }
    }

    @Test
    fun theFormLoadsStatesChecksEachFieldAndAGoodOneRegistersAndOpensSendOtp() {
        val reg = openRegistration()
        val spinner = reg.findViewById<Spinner>(R.id.state_spinner)
        awaitStates(spinner)
        reg.findViewById<View>(R.id.reload_state).performClick()
        // The reload tap must send a second state list request, and the spinner is then awaited
        // again.
        AppHost.await("the reload") { AppHost.backend.log.count { "state/list" in it } == 2 }
        awaitStates(spinner)

        val submit = reg.findViewById<Button>(R.id.btn_submit)
        fun toastAfterSubmit(): String? { submit.performClick(); return AppHost.toast() }
        fun set(id: Int, text: String) = reg.findViewById<EditText>(id).setText(text)
        // Each step fixes one field and expects the next check's toast. "5551234567" is refused,
        // while "9000000002" is accepted.
        assertEquals("First Name cannot be empty", toastAfterSubmit())
        set(R.id.edt_fname, "Kiran")
        assertEquals(" Last Name cannot be empty", toastAfterSubmit())
        set(R.id.edt_llname, "Das")
        assertEquals("Mobile Number cant be empty", toastAfterSubmit())
        set(R.id.edt_mobb, "5551234567")
        assertEquals("Please enter valid mobile number", toastAfterSubmit())
        set(R.id.edt_mobb, "9000000002")
        assertEquals("Password field cant be empty", toastAfterSubmit())
        set(R.id.edt_passwordd, "kir")
        assertEquals("Password length should be min 6 characters or numbers", toastAfterSubmit())
        set(R.id.edt_passwordd, "kiran12")
        assertEquals("DOB cannot be empty", toastAfterSubmit())
        // The date is typed into the picker as month/day/year, and the field then shows
        // day-month-year.
        pickBirthDate(reg, "01/15/1990")
        assertEquals("15-01-1990", reg.findViewById<EditText>(R.id.edt_dob).text.toString())
        assertEquals("Select State", toastAfterSubmit())
        // Picks the third entry, after which the only check left is the terms box.
        AppHost.pick(spinner, 2)
        assertEquals("Please accept Terms & Conditions", toastAfterSubmit())
        reg.findViewById<CheckBox>(R.id.cb_terms).isChecked = true

        submit.performClick()
        val sendOtp = AppHost.awaitNext(reg, SendOtp::class.java)
        // Registration opens SendOtp with the registered mobile in its "mob" extra.
        assertEquals("Registration successful, Please verify your mobile number.", AppHost.toast())
        assertEquals("9000000002", sendOtp.intent.getStringExtra("mob"))
    }

    @Test
    fun registeringWithGoogleAsksForTheMobileAndStateThenRegistersWithThem() {
        // The device already holds the FCM token that Google Play services issued for this app.
        AppHost.fcmTokenIssued("fcm-token-1")
        val reg = openRegistration()
        awaitStates(reg.findViewById(R.id.state_spinner))
        reg.findViewById<ImageView>(R.id.login_google).performClick()
        AppHost.googleSignIn(reg, "kiran.g@example.com", "google-kiran")
        // The dialog for a Google registration has a state spinner, which is how this await
        // recognises it.
        AppHost.await("the add-mobile dialog") { AppHost.dialog()?.findViewById<View>(R.id.state_spinner) != null }
        val dialog = AppHost.dialog()!!
        val spinner = dialog.findViewById<Spinner>(R.id.state_spinner)
        awaitStates(spinner)
        dialog.findViewById<EditText>(R.id.etxt_mob).setText("9000000003")
        dialog.findViewById<Button>(R.id.btn_verify_phone).performClick()
        // With a mobile typed but no state picked, the state check refuses first.
        assertEquals("Select State", AppHost.toast())
        AppHost.pick(spinner, 1)
        dialog.findViewById<Button>(R.id.btn_verify_phone).performClick()

        val sendOtp = AppHost.awaitNext(reg, SendOtp::class.java)
        assertEquals("9000000003", sendOtp.intent.getStringExtra("mob"))
        // The backend log shows that an SMS was sent to the new number.
        assertTrue(AppHost.backend.log.any { it.startsWith("SMS to 9000000003") })
        // The token issued before the screen opened is the one stored.
        assertEquals("fcm-token-1", AppPreferences.fcm_token)
    }

    @Test
    fun aMobileNumberStartingWithSixPassesTheNumberCheck() {
        val reg = openRegistration()
        reg.findViewById<EditText>(R.id.edt_fname).setText("Meena")
        reg.findViewById<EditText>(R.id.edt_llname).setText("Iyer")
        // This number starts with 6 and passes, unlike "5551234567" in the form test, so the next
        // toast is the password check.
        reg.findViewById<EditText>(R.id.edt_mobb).setText("6000000004")
        reg.findViewById<Button>(R.id.btn_submit).performClick()
        assertEquals("Password field cant be empty", AppHost.toast())
    }

    @Test
    fun aFacebookProfileWithoutAnFcmTokenAsksForNothingAndDoesNotCrash() {
        // This device has no Google Play services, so the FCM token request fails.
        val reg = openRegistration()
        val profile = JSONObject().put("id", "fb-meena").put("first_name", "Meena").put("last_name", "Iyer")
            .put("email", "meena.fb@example.com")
        // Calls the Facebook profile callback directly with a built profile and a null second
        // argument.
        RegistrationFacebookProfileCallback(reg).onCompleted(profile, null)
        val token = FirebaseMessaging.getInstance().token
        // Waits for the token request to finish, then runs one more await pass before checking the
        // results.
        AppHost.await("the FCM token") { token.isComplete }
        AppHost.await { true }
        assertFalse(token.isSuccessful)
        // With no token, the add-mobile dialog does not open.
        assertTrue(AppHost.dialog()?.findViewById<View>(R.id.btn_verify_phone) == null)
    }
}
