/*
 * Robolectric tests for the profile tab and the screens it opens. Each test boots the host, logs a
 * player in either by mobile and password or through Google sign-in, shows a fragment in the home
 * activity and drives it by clicking views and setting text. Results are read back from visible
 * views, the latest toast, AppPreferences and the backend's request log. AppHost.await and settle
 * let network answers land before asserting, and some tests leave a screen while its request is
 * still open to check that the late answer does not throw.
 */
package com.belnebex.indusgamespro.bottomtabs

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.Activities.LoginActivity
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.profile_pages.BalanceFragment
import com.belnebex.indusgamespro.profile_pages.ChangePasswordFragment
import com.belnebex.indusgamespro.profile_pages.CmsFragment
import com.belnebex.indusgamespro.profile_pages.EditProfileFragment
import com.belnebex.indusgamespro.profile_pages.VerifyKycFragment
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies Android framework classes on the JVM, so views, fragments, toasts and the
 * fragment manager run here without a device.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun boot() = AppHost.boot()

    @After
    fun shutdown() = AppHost.shutdown()

    /**
     * performClick returns whether a click listener ran; callers here ignore that Boolean.
     */
    private fun tap(view: View, id: Int) = view.findViewById<View>(id).performClick()
    /**
     * Works for EditText too, since it extends TextView, and turns the CharSequence into a String
     * so assertEquals compares by content.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun theProfileShowsThePlayerAndEachRowOpensItsScreen() {
        val home = AppHost.loginAs("9876543210", "secret1")
        val profile = AppHost.show(home, ProfileFragment()).requireView()
        assertEquals("9876543210", text(profile, R.id.txt_name))
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.txt_change_password).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.txt_refer_and_earn).visibility)
        // mapOf keeps insertion order, so the rows are tried in the order listed.
        val rows = mapOf(
            R.id.txt_my_acc_vrf to VerifyKycFragment::class.java,
            R.id.txt_edit_profile to EditProfileFragment::class.java,
            R.id.text_blnc to BalanceFragment::class.java,
            R.id.txt_change_password to ChangePasswordFragment::class.java,
            R.id.txt_point_system to CmsFragment::class.java,
        )
        for ((row, screen) in rows) {
            // Looked up again on each pass instead of reusing profile, because after the previous
            // pop the profile on screen may not be the view read above.
            val current = AppHost.current(home)!!.requireView()
            tap(current, row)
            assertEquals(screen, AppHost.current(home)!!.javaClass)
            // Pops the opened screen so that the next row is tapped on the profile again.
            home.supportFragmentManager.popBackStack()
        }
        // Pops the profile too, then shows a new one to check what the point-system row hands to
        // the CMS screen: its slug and its title.
        home.supportFragmentManager.popBackStack()
        tap(AppHost.show(home, ProfileFragment()).requireView(), R.id.txt_point_system)
        val cms = AppHost.current(home) as CmsFragment
        assertEquals("point-system", cms.slug)
        assertEquals("Point System", text(cms.requireView(), R.id.title_txt))
    }

    @Test
    fun aSocialLoginHidesChangePassword() {
        val login = AppHost.openLogin()
        // The Google icon is clicked before googleSignIn is called, so the sign-in starts from the
        // login screen's own click path.
        login.findViewById<ImageView>(R.id.login_google).performClick()
        AppHost.googleSignIn(login, "asha.rao@example.com", "google-asha")
        val home = AppHost.awaitNext(login, HomeActivity::class.java)
        val profile = AppHost.show(home, ProfileFragment()).requireView()
        // The same row is VISIBLE after a mobile login in the first test; here it must be GONE.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.txt_change_password).visibility)
    }

    @Test
    fun editProfileLoadsTheFormChecksEachFieldAndSavesTheNewValues() {
        val home = AppHost.loginAs("9876543210", "secret1")
        tap(AppHost.show(home, ProfileFragment()).requireView(), R.id.txt_edit_profile)
        // The network event is raised only after the form is on screen; the reopen further down
        // does the same before reading the fields.
        AppHost.network(true)
        val edit = AppHost.current(home)!!.requireView()
        val name = edit.findViewById<EditText>(R.id.edt_name)
        AppHost.await("the player's data") { name.text.toString() == "Asha" }
        assertEquals("Rao", text(edit, R.id.edt_lname))
        assertEquals("9876543210", text(edit, R.id.edt_mob))
        assertEquals("asha.rao@example.com", text(edit, R.id.edt_email))
        val states = edit.findViewById<Spinner>(R.id.stateSpinner)
        // Position 1 holds the player's stored state; position 0 is the placeholder that update
        // refuses with Select State.
        assertEquals(1, states.selectedItemPosition)

        // Each invalid case sets up all the other fields as valid, so the toast can only come from
        // the field under test.
        name.setText("")
        tap(edit, R.id.btn_update)
        assertEquals("First Name cant be empty", AppHost.toast())
        name.setText("Ashu")
        edit.findViewById<EditText>(R.id.edt_lname).setText("")
        tap(edit, R.id.btn_update)
        assertEquals("Last Name cant be empty", AppHost.toast())
        edit.findViewById<EditText>(R.id.edt_lname).setText("Rao")
        AppHost.pick(states, 0)
        tap(edit, R.id.btn_update)
        assertEquals("Select State", AppHost.toast())
        // Index 3 is a real state; after a successful save the screen returns to the profile and
        // the new first name is in AppPreferences.
        AppHost.pick(states, 3)
        tap(edit, R.id.btn_update)
        AppHost.await("the profile") { AppHost.current(home) is ProfileFragment }
        assertEquals("Profile Updated Successfully", AppHost.toast())
        assertEquals("Ashu", AppPreferences.name)

        // Reopening the form shows the save reached the backend: the next load brings back the new
        // name and state index 3.
        tap(AppHost.current(home)!!.requireView(), R.id.txt_edit_profile)
        AppHost.network(true)
        val again = AppHost.current(home)!!.requireView()
        AppHost.await("the new values") { text(again, R.id.edt_name) == "Ashu" }
        assertEquals(3, again.findViewById<Spinner>(R.id.stateSpinner).selectedItemPosition)
    }

    @Test
    fun aSocialPlayerWithoutAMobileNumberCanEnterOneInEditProfile() {
        val login = AppHost.openLogin()
        login.findViewById<ImageView>(R.id.login_google).performClick()
        AppHost.googleSignIn(login, "new.player@example.com", "google-new")
        // Waiting for the verify-phone button shows the login reached the mobile-number dialog
        // before the app is launched again.
        AppHost.await("the mobile number form") { AppHost.dialog()?.findViewById<View>(R.id.btn_verify_phone) != null }
        // The app is started again while it asks for a number: the session opens home.
        val home = AppHost.next(AppHost.launch()) as HomeActivity
        val edit = AppHost.show(home, EditProfileFragment()).requireView()
        // No network event is raised here; settle lets the pending work finish before the fields
        // are read.
        AppHost.settle()
        assertEquals("new.player@example.com", text(edit, R.id.edt_email))
        assertEquals("", text(edit, R.id.edt_mob))
        // The empty mobile field must still accept input, so the player can enter a number here.
        assertTrue(edit.findViewById<View>(R.id.edt_mob).isFocusable)
    }

    @Test
    fun editProfileResumedAgainReloadsOncePerNetworkEvent() {
        val home = AppHost.loginAs("9876543210", "secret1")
        val edit = AppHost.show(home, EditProfileFragment())
        // setMaxLifecycle with commitNow moves the fragment to STARTED and back to RESUMED
        // synchronously, which pauses and resumes it; this runs twice.
        repeat(2) {
            for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
                home.supportFragmentManager.beginTransaction().setMaxLifecycle(edit, state).commitNow()
        }
        // After two extra resumes the backend must have seen exactly 1 state-list request.
        assertEquals(1, AppHost.requestsOnNetwork("GET /ts/sg/common/state/list"))
    }

    @Test
    fun theStateListsFailuresOfferTheReloadAndCrashNothingOnceTheScreenIsLeft() {
        val home = AppHost.loginAs("9876543210", "secret1")
        AppHost.backend.stop()
        // Port 8080 is the backend's port, as the CMS test's URL shows; backlog 0 takes the system
        // default.
        val proxy = HttpServer.create(InetSocketAddress(8080), 0)
        // Every path answers 503, and the length -1 means no body, so the state-list request fails
        // and the reload control must appear.
        proxy.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        proxy.start()
        try {
            val edit = AppHost.show(home, EditProfileFragment()).requireView()
            AppHost.settle()
            assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.reload_state).visibility)
        } finally {
            // stop(0) frees the port at once, even when the assertion above throws.
            proxy.stop(0)
        }
        // Reload is tapped after the failing server is gone and the screen is left immediately;
        // settle then runs the answer with no screen, which must not throw.
        tap(AppHost.current(home)!!.requireView(), R.id.reload_state)
        home.supportFragmentManager.popBackStackImmediate()
        AppHost.settle()
    }

    @Test
    fun changePasswordLeftBeforeItsAnswerArrivesCrashesNothing() {
        val home = AppHost.loginAs("9123456780", "secret2")
        val view = AppHost.show(home, ChangePasswordFragment()).requireView()
        view.findViewById<EditText>(R.id.edt_oldpassword).setText("secret2")
        view.findViewById<EditText>(R.id.edt_newpassword).setText("newpass7")
        tap(view, R.id.btn_submit)
        home.supportFragmentManager.popBackStackImmediate()
        AppHost.settle()
        assertTrue(AppHost.backend.log.any { it.startsWith("POST /ts/sg/player/change/password -> 200") })
    }

    @Test
    fun changePasswordChecksTheFieldsRefusesAWrongOldOneAndTheNewOneLogsIn() {
        val home = AppHost.loginAs("9123456780", "secret2")
        tap(AppHost.show(home, ProfileFragment()).requireView(), R.id.txt_change_password)
        val view = AppHost.current(home)!!.requireView()
        val old = view.findViewById<EditText>(R.id.edt_oldpassword)
        val new = view.findViewById<EditText>(R.id.edt_newpassword)
        // Returns the latest toast; the local checks toast at once, while a refusal from the
        // server needs awaitToast.
        fun submit(o: String, n: String): String? { old.setText(o); new.setText(n); tap(view, R.id.btn_submit); return AppHost.toast() }
        assertEquals("Old Password length should be min 6 charecters or numbers", submit("sec", "newpass7"))
        assertEquals("New Password length should be min 6 charecters or numbers", submit("secret2", "new"))
        assertEquals("Old password and new password can not be same", submit("secret2", "secret2"))
        // Long enough to pass the local checks, so only the backend can refuse it, and its toast
        // arrives later.
        submit("wrong22", "newpass7")
        AppHost.awaitToast("Old password is incorrect")
        submit("secret2", "newpass7")
        AppHost.await("the profile") { AppHost.current(home) is ProfileFragment }
        assertEquals("Password changed successfully", AppHost.toast())

        // Logging out and back in with the new password shows the backend stored it.
        tap(AppHost.current(home)!!.requireView(), R.id.txt_logout)
        val login = AppHost.next(home) as LoginActivity
        AppHost.submitLogin(login, "9123456780", "newpass7")
        AppHost.awaitNext(login, HomeActivity::class.java)
    }

    @Test
    fun aCmsPageLoadsTheConfiguredBackendWithItsSlugThemeAndAppType() {
        val home = AppHost.loginAs("9876543210", "secret1")
        val tabs = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_tabs)
        tabs.selectedItemId = 1
        AppHost.network(true)
        AppHost.await("the config") { AppPreferences.backend_url == "http://localhost:8080" }
        tabs.selectedItemId = 2
        tap(AppHost.current(home)!!.requireView(), R.id.txt_point_system)
        val web = AppHost.current(home)!!.requireView().findViewById<WebView>(R.id.webView)
        // ShadowWebView records the last URL passed to loadUrl, so the URL is checked without any
        // real page load.
        assertEquals("http://localhost:8080/cms?page=point-system&theme=light&app_type=pro", shadowOf(web).lastLoadedUrl)
        // The page the web view loads is there: the device would fetch it from the backend.
        assertTrue("<h1>Point system</h1>" in java.net.URL(shadowOf(web).lastLoadedUrl).readText())
    }

    @Test
    fun logOutClearsTheSessionAndOpensLoginAndTheNextStartToo() {
        val home = AppHost.loginAs("9876543210", "secret1")
        tap(AppHost.show(home, ProfileFragment()).requireView(), R.id.txt_logout)
        assertEquals("You have logged out successfully", AppHost.toast())
        assertTrue(AppHost.next(home) is LoginActivity)
        assertTrue(home.isFinishing)
        assertEquals("", AppPreferences.token)
        assertTrue(AppHost.next(AppHost.launch()) is LoginActivity)
    }
}
