package com.belnebex.indusgamespro

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.Activities.LoginActivity
import com.belnebex.indusgamespro.api.RetrofitApi
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The host's part of a device for the app under Robolectric: it runs the SDKs' init providers as
 * the OS would, starts the backend stand-in, launches the app from its launcher entry, starts the
 * activities the app asks for and delivers network callbacks.
 */
object AppHost {
    lateinit var backend: Backend
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun boot() {
        // Each test gets a new backend on 8080 and shutdown stops it, so tests must not run side
        // by side.
        backend = Backend().start(8080)
        // The object outlives a test, so its flag is reset here.
        HostGeocoder.unavailable = false
        FacebookSdk.sdkInitialize(app)
        // Each test is a fresh app process: the SDKs' process-wide state starts over.
        FirebaseApp.clearInstancesForTest()
        // Called by reflection with a null receiver, as a static method.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        // Initialised only after clearing, so no instance from an earlier test remains.
        FirebaseApp.initializeApp(app)
    }

    fun shutdown() = backend.stop()

    /** Starts the app as the launcher would and returns its first activity. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() carries the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts the app for the first time and taps get started: the login screen. */
    fun openLogin(): LoginActivity {
        val walkthrough = launch()
        // Needs a first run: with the walkthrough already seen, this button is not on the first
        // screen.
        walkthrough.findViewById<Button>(R.id.get_started_btn).performClick()
        return next(walkthrough) as LoginActivity
    }

    /** Logs in from the app's start with the login form and returns the home screen. */
    fun loginAs(mobile: String, password: String): HomeActivity {
        val login = openLogin()
        submitLogin(login, mobile, password)
        return awaitNext(login, HomeActivity::class.java)
    }

    /** Fills the login form, ticks the age box and taps log in. */
    fun submitLogin(login: Activity, mobile: String, password: String) {
        login.findViewById<EditText>(R.id.etxt_mob).setText(mobile)
        login.findViewById<EditText>(R.id.etxt_password).setText(password)
        // Ticked here; without it the form stops at the age check.
        login.findViewById<CheckBox>(R.id.cb_age).isChecked = true
        login.findViewById<Button>(R.id.btn_login).performClick()
    }

    /** Opens [fragment] in the home screen's container, as the app's screens do, with the network up. */
    fun <T : Fragment> show(home: HomeActivity, fragment: T): T {
        home.supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_content_home, fragment).addToBackStack(null).commit()
        // Runs the commit so the fragment is attached before the network is reported to it.
        await { true }
        network(true)
        return fragment
    }

    /** The screen in the home screen's container. */
    fun current(home: HomeActivity): Fragment? {
        await { true }
        return home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home)
    }

    /** Puts the device at a place, with location on and allowed, as its OS would report it. */
    fun deviceAt(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Stamped with the current time, so the fix is fresh.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        })
    }

    /** Hands [activity] an image the player picked, as the system's picker would. */
    fun pickImage(activity: Activity) {
        // The picker must already have been asked for; that request is consumed here.
        val request = shadowOf(activity).nextStartedActivityForResult
        // nanoTime gives each picked image its own file.
        val image = File(app.cacheDir, "picked-${System.nanoTime()}.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        await { true }
    }

    /** Waits until [from] asks for an activity of [type], then starts it. */
    fun <T : Activity> awaitNext(from: Activity, type: Class<T>): T {
        // Peeking leaves the request for next() below; if an activity of another type was asked
        // for first, this times out.
        await("${type.simpleName} to start") { shadowOf(from).peekNextStartedActivity()?.component?.className == type.name }
        return type.cast(next(from))
    }

    /** Hands [activity] Google's sign-in result for an account, as the sign-in host would. */
    fun googleSignIn(activity: Activity, email: String, id: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa(id, "id-token-$id", email, "Test Player", "Test", "Player",
            null, Long.MAX_VALUE / 1000, "obfuscated-$id", emptySet<Scope>())
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
    }

    /** Starts the activity that [from] asked for last. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity!!)

    /** Lets the main thread run until [done] holds, while requests are answered. */
    fun await(what: String = "condition", done: () -> Boolean) {
        // Fifteen seconds in all; the check then fails naming what was awaited.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after idling, so await { true } just runs the pending main-thread work once.
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Sleeping lets the backend's threads answer between idles.
            Thread.sleep(20)
        }
    }

    /** Taps a list that is on screen and then its row at [position], as a player picks from it. */
    fun pick(spinner: Spinner, position: Int) {
        check(spinner.isShown) { "the list is not on screen" }
        spinner.performClick()
        // Reads the spinner's popup by reflection; the cast below fails unless it is a
        // ListPopupWindow.
        val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(spinner)
        // performItemClick returns false when the list is not showing.
        check((popup as ListPopupWindow).performItemClick(position)) { "the list did not open" }
        await { true }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun awaitToast(text: String) = await("toast '$text'") { toast() == text }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Tells the app's network callbacks that the default network is there or gone. */
    fun network(available: Boolean) {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Idles first so callbacks registered by pending work are also told.
        shadowOf(Looper.getMainLooper()).idle()
        for (callback in shadowOf(manager).networkCallbacks) {
            // The device must have an active network, or this fails.
            if (available) callback.onAvailable(manager.activeNetwork!!) else callback.onLost(manager.activeNetwork!!)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** How many network callbacks the app has registered. */
    fun networkWatchers(): Int =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks.size

    /** How many requests starting with [request] one network-available event makes, once the app is quiet. */
    fun requestsOnNetwork(request: String): Int {
        // Settling first keeps earlier answers out of the count.
        settle()
        val before = backend.log.size
        network(true)
        settle()
        return backend.log.drop(before).count { it.startsWith(request) }
    }

    /** Makes a request with [request] and runs [leave] before its answer comes, as on a slow network; then lets the answer reach the app. */
    fun answerAfter(leave: () -> Unit, request: () -> Unit) {
        val calls = (RetrofitApi.getRetrofitInstance().callFactory() as OkHttpClient).dispatcher
        synchronized(backend) {
            request()
            // leave runs only once the call is counted as running.
            await("the request") { calls.runningCallsCount() > 0 }
            leave()
            await { true }
        }
        settle()
    }

    /** Keeps an FCM token as Google Play services would have issued it to this app on the device. */
    fun fcmTokenIssued(token: String) {
        File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        val entry = JSONObject().put("token", token).put("appVersion", "20").put("timestamp", System.currentTimeMillis())
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", entry.toString()).commit()
    }

    /** The last OTP the backend's SMS gateway sent to [mobile]. */
    fun otp(mobile: String): String =
        backend.log.last { it.startsWith("SMS to $mobile") }.let { Regex("\\d{6}").findAll(it).last().value }

    /** Each row of a list as its adapter binds it, one line a row. */
    fun rows(list: RecyclerView): List<String> {
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each row gets a fresh holder, so rows off screen are read as well.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            screen(holder.itemView).joinToString(" | ")
        }
    }

    /** The visible texts and controls of a view tree, in order, one line each. */
    fun screen(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // An empty field shows its hint in brackets.
        view is EditText -> listOf("field: " + view.text.ifEmpty { "(" + view.hint + ")" })
        // Tested before Button and TextView, since check boxes are both; EditText likewise comes
        // before TextView.
        view is CompoundButton -> listOf("check box: " + view.text + if (view.isChecked) " [x]" else " [ ]")
        view is Button -> listOf("button: " + view.text)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { screen(view.getChildAt(it)) }
        // Clickable views without text count as buttons when they carry a description.
        view.isClickable && view.contentDescription != null -> listOf("button: " + view.contentDescription)
        else -> emptyList()
    }

    /** Lets the requests in flight be answered and their callbacks run, chained requests too. */
    fun settle() = await("the answers") {
        val quiet = { listOf(RetrofitApi.retrofitInstance, RetrofitApi.demoRetrofitInstance)
            .all { (it.callFactory() as OkHttpClient).dispatcher.runningCallsCount() == 0 } }
        // Quiet, idle, quiet again: an answer's callback may start a chained request, so one quiet
        // reading is not enough.
        quiet() && run { shadowOf(Looper.getMainLooper()).idle(); quiet() }
    }
}
