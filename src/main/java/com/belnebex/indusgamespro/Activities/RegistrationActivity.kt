/*
 * Drives a sign-up screen that registers a player either from a validated form or from a Google
 * account, then hands the mobile number to SendOtp. Form entries, the picker result held in
 * dob_to_send and the state id held in selected_state all flow into register(). register() routes
 * to alertPoppup when no mobile number is known and to addplayer otherwise, and addplayer posts a
 * RegistrationModel through Retrofit. Google sign-in runs through activityResultLauncher,
 * handleResult and UpdateUI, which exchanges the Google token for a Firebase session and fetches
 * an FCM token before calling register. A separate chain, getSystemLoginData then socialLogin,
 * must run in that order because socialLogin reads the system token the first call stores.
 */
package com.belnebex.indusgamespro.Activities

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.adapters.StateDropDownAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.LoginModelSocial
import com.belnebex.indusgamespro.models.RegistrationModel
import com.belnebex.indusgamespro.models.RegistrationResponceModel
import com.belnebex.indusgamespro.models.SystemLogin
import com.belnebex.indusgamespro.utils.Constants
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.belnebex.indusgamespro.webview.PostMessageHandler
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.CountryData
import unnamed.NetworkConnectivityObserver
import unnamed.SocialLoginResponceModel
import unnamed.StateDatum
import unnamed.StatesModel
import unnamed.SystemLoginResponse

class RegistrationActivity : AppCompatActivity() {
    lateinit var cb_terms: CheckBox
    lateinit var dob: Calendar
    lateinit var edt_dob: EditText
    lateinit var login_fb: ImageView
    lateinit var login_google: ImageView
    lateinit var mGoogleSignInClient: GoogleSignInClient
    var firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    private val TAG = "FacebookLogin"
    private val RC_SIGN_IN = 12345
    /**
     * Server-format birth date. It stays "-" until the picker accepts a date, and the picker
     * writes it in the same branch that fills edt_dob, so the two change together.
     */
    var dob_to_send: String = "-"
    /**
     * Formatter for the birth date sent to the server: a full timestamp with a numeric zone
     * offset. No locale or zone is passed, so the device defaults apply.
     */
    val formatToSend = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    lateinit var edt_passwordd: EditText
    lateinit var edt_mobb: EditText
    lateinit var btn_submit: Button
    lateinit var txt_user_login: TextView
    lateinit var edt_email: EditText
    lateinit var edt_referral: EditText
    lateinit var stateSpinner: AppCompatSpinner
    /**
     * Rows backing the state spinner's adapter. getState clears the list and puts a placeholder
     * with id 0 at index 0 before appending server rows, so a size of 1 means the server sent
     * none.
     */
    var stateData: ArrayList<StateDatum> = java.util.ArrayList()
    /**
     * Id of the chosen state. 0 means nothing is chosen, and it blocks both the form submit and
     * the dialog's verify step. alertPoppup and its go-back button reset it to 0.
     */
    var selected_state: Int = 0
    var check_allowBets: Boolean = false
    /**
     * Starts true, so on a fresh instance every network_available check in onCreate passes before
     * onResume has started collecting any connectivity status.
     */
    var network_available: Boolean = true
    lateinit var reload_state: LinearLayout

    /**
     * Built lazily, on first access from onResume.
     */
    private val connectivityObserver: NetworkConnectivityObserver by lazy {
        NetworkConnectivityObserver(this)
    }
    lateinit var fname: EditText
    lateinit var lname: EditText
    /**
     * Facebook callback manager. It is null until forFBlogin runs, and the result launcher
     * forwards activity results to it only when it is non-null.
     */
    var mCallbackManager: CallbackManager? = null
    lateinit var spinn: AutoCompleteTextView
    lateinit var webViewCallbacks: WebView
    lateinit var postMessageHandler: PostMessageHandler
    lateinit var referBy: String
    lateinit var txtTerms: TextView
    lateinit var txt_play_responsibly: TextView
    lateinit var txt_state_error: TextView
    /**
     * Binds the views, then wires three entry points: the form submit, the Google button and the
     * Facebook callback. The order matters. AppPreferences.init comes before any preference read.
     * The theme is stored before getState's response reads it to tint the spinner.
     * mGoogleSignInClient is built before any click can reach signInGoogle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        AppPreferences.init(this)
        edt_passwordd = findViewById(R.id.edt_passwordd)
        edt_mobb = findViewById(R.id.edt_mobb)
        btn_submit = findViewById(R.id.btn_submit)
        txt_user_login = findViewById(R.id.txt_user_login);
        edt_email = findViewById(R.id.edt_email)
        edt_referral = findViewById(R.id.edt_referral)

        login_fb = findViewById(R.id.login_fb)
        login_fb.visibility = View.GONE
        stateSpinner = findViewById(R.id.state_spinner);
        // Pre-fills the referral field from preferences. The submit handler reads the field back
        // at click time, so the user can edit or clear the value.
        val refer = AppPreferences.referal_code
        edt_referral.setText(refer)

        ViewCompat.setBackgroundTintList(stateSpinner,
            ColorStateList.valueOf(Color.parseColor("#ffffff")))
        reload_state = findViewById(R.id.reload_state)
        // The spinner and the reload button both start hidden. Once its request ends, getState
        // shows exactly one of them.
        reload_state.visibility = View.GONE
        stateSpinner.visibility = View.GONE
        login_google = findViewById(R.id.login_google)
        webViewCallbacks = findViewById(R.id.wv)
        spinn = findViewById(R.id.spin)
        fname = findViewById(R.id.edt_fname)
        lname = findViewById(R.id.edt_llname)
        edt_dob = findViewById(R.id.edt_dob)
        txt_state_error = findViewById(R.id.txt_state_error)
        cb_terms = findViewById(R.id.cb_terms)
        txtTerms = findViewById(R.id.txt_terms)
        txtTerms.setPaintFlags(txtTerms.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        txtTerms.movementMethod = LinkMovementMethod.getInstance();

        txt_play_responsibly = findViewById(R.id.txt_play_responsibly)
        txt_play_responsibly.movementMethod = LinkMovementMethod.getInstance()

        txt_user_login.paintFlags = txt_user_login.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        txt_user_login.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)

        }

        Log.e("AppCompatDelegate", "onCreate: "+ isDarkMode(this));
        // Stores the current mode as the text "dark" or "light". getState later compares against
        // "dark" to pick the spinner tint.
        if (isDarkMode(this)){
            AppPreferences.theme = "dark"
        }else{
            AppPreferences.theme = "light"
        }
        // Letters-only pattern for both name fields: "Anne" matches, while "Mary Jo", "O'Neil" and
        // the empty string do not.
        val reges = Regex("^[a-zA-Z]+$")
        fname.addTextChangedListener(InputValidationWatcher2(reges, this))
        lname.addTextChangedListener(InputValidationWatcher2(reges, this))
        setDOBonDatePicker()

        if (network_available) {
            getState(stateSpinner, txt_state_error)
        }
        // Retry path. reload_state becomes visible only after a state fetch fails or returns no
        // states.
        reload_state.setOnClickListener {
            getState(stateSpinner, txt_state_error)
        }

        // Runs the checks in a fixed order and stops at the first failure, so one tap shows at
        // most one toast. For example, "abc12" as a password fails the six-character minimum. Only
        // when every check passes does it register, using the typed password and the normal source
        // type.
        btn_submit.setOnClickListener {
            referBy = edt_referral.text.toString()
            val t_fname = fname.text.toString()
            val t_lname = lname.text.toString()
            var pass = edt_passwordd.text.toString()
            var mob = edt_mobb.text.toString()
            // Mobile pattern: an optional "+91" with an optional dash or space, an optional
            // leading 0, an optional "91", then ten digits starting with 6 to 9. "9876543210" and
            // "+91 9876543210" pass. "5876543210" fails on its first digit, and "987654321" fails
            // on length.
            var REG = "^(\\+91[\\-\\s]?)?[0]?(91)?[6789]\\d{9}$"
            var pattern = Pattern.compile(REG)
            var checkingData = true

            if (t_fname.isEmpty()) {
                Toast.makeText(this, "First Name cannot be empty", Toast.LENGTH_SHORT).show()
                checkingData = false
            } else if (t_lname.isEmpty()) {
                Toast.makeText(this, " Last Name cannot be empty", Toast.LENGTH_SHORT).show()
                checkingData = false
            } else if (mob.isEmpty()) {
                Toast.makeText(this, "Mobile Number cant be empty", Toast.LENGTH_SHORT).show()
                checkingData = false
            } else if (!TextUtils.isEmpty(mob) && !pattern.matcher(mob).find()) {
                Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_SHORT)
                    .show()
                checkingData = false
            } else if (pass.isEmpty()) {
                Toast.makeText(this, "Password field cant be empty", Toast.LENGTH_SHORT).show()
                checkingData = false
            } else if (pass.length < 6) {
                Toast.makeText(this,
                    "Password length should be min 6 characters or numbers",
                    Toast.LENGTH_SHORT).show()
                checkingData = false
            } else if (edt_dob.text.toString().isEmpty()) {
                Toast.makeText(this, "DOB cannot be empty", Toast.LENGTH_SHORT).show()
                checkingData = false
            } else if (selected_state == 0) {
                Toast.makeText(this, "Select State", Toast.LENGTH_SHORT).show()
                checkingData = false
            } else if (!cb_terms.isChecked()) {
                Toast.makeText(this, "Please accept Terms & Conditions", Toast.LENGTH_SHORT).show()
                checkingData = false
            }

            if (checkingData) {
                // Email is optional, and an empty field is sent as an empty string.
                var email = ""
                if (edt_email.text.isNotEmpty()) {
                    email = edt_email.text.toString()
                }
                if (network_available) {

                    Log.e("TOKEN_IS", "REGISTRATION " + AppPreferences.fcm_token)
                    Log.e("refer", "onCreate: " + referBy)
                    // fcm_token.toString() turns a null token into the text "null" instead of
                    // failing. mob has already matched the pattern, so register sends this
                    // straight on to addplayer.
                    register(t_fname,
                        t_lname,
                        referBy,
                        pass,
                        email,
                        mob,
                        dob_to_send,
                        selected_state,
                        Constants.REGISTRATION_SOUCE_TYPE_NORMAL(),
                        AppPreferences.fcm_token.toString())

                } else {
                    Toast.makeText(this, "Network Unavailable", Toast.LENGTH_LONG).show()
                }
            }
        }

        // requestIdToken is what makes account.idToken available in UpdateUI, where it becomes the
        // Firebase credential. signInGoogle launches this client.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        firebaseAuth = FirebaseAuth.getInstance()

        // Clears any Google, Firebase or Facebook session before starting, so sign-in begins
        // signed out. The throwaway client built here only performs the sign-out; the sign-in
        // itself uses mGoogleSignInClient.
        login_google.setOnClickListener {
            if (network_available) {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .build()
                GoogleSignIn.getClient(this, gso).signOut()
                FirebaseAuth.getInstance().signOut()
                LoginManager.getInstance().logOut()
                signInGoogle()
            } else {
                Toast.makeText(this, "Network Unavailable", Toast.LENGTH_LONG).show()
            }
        }

        // The Facebook callback and the Facebook click listener are set only when
        // network_available is true at creation.
        if (network_available) {
            forFBlogin()
        } else {
            Toast.makeText(this, "Network Unavailable", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds one date picker for edt_dob. cal is now minus 18 years. The picker opens at that
     * month, and DateValidatorPointBackward.before makes only days before that instant selectable.
     * The positive-button handler repeats the 18-year check against a fresh clock before it
     * accepts a date.
     */
    private fun setDOBonDatePicker() {
        var cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -18)

        val myFormat = "dd-MM-yyyy" // mention the format you need
        val formattedDate = getDateFromMilliseconds(Calendar.getInstance().timeInMillis)

        val sdf = SimpleDateFormat(myFormat)
        val date = sdf.parse(formattedDate)
        val disabledEndDateInMillis = date.time

        val constraintsBuilder = CalendarConstraints.Builder()
            .setOpenAt(cal.timeInMillis)
        Log.e("CHECK",
            "setDOBonDatePicker: " + cal.time.before(Calendar.getInstance().time))
        Log.e("CAL", "setDOBonDatePicker: " + getDateFromMilliseconds(cal.timeInMillis))
        Log.e("TODAY",
            "setDOBonDatePicker: " + getDateFromMilliseconds(Calendar.getInstance().timeInMillis))
        val materialDateBuilder: MaterialDatePicker.Builder<Long> =
            MaterialDatePicker.Builder.datePicker()
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(cal.timeInMillis))

        materialDateBuilder.setCalendarConstraints(constraintsBuilder.build())
        materialDateBuilder.setTitleText("SELECT A DATE")

        val materialDatePicker = materialDateBuilder.build()
        // isAdded prevents a second show while the picker is already attached, for example after a
        // quick double tap.
        edt_dob.setOnClickListener {
            if (!materialDatePicker!!.isAdded) {
                materialDatePicker!!.show(
                    supportFragmentManager,
                    "MATERIAL_DATE_PICKER")

            }
        }

        // it is the picked day as UTC milliseconds at midnight, which is why c is a UTC calendar.
        // Display text uses dd-MM-yyyy, and the value sent to the server uses formatToSend.
        materialDatePicker.addOnPositiveButtonClickListener {
            Log.e("POSITIVE", "onCreateView: " )
            val c = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            c.setTimeInMillis(it)
            val format = SimpleDateFormat("dd-MM-yyyy") // format
            val formatted = format.format(c.time)
            val formattedToSend = formatToSend.format(c.time)
            val tz = Calendar.getInstance()
            val cal = Calendar.getInstance()
            cal.add(Calendar.YEAR, -18)

            // Accepts only dates strictly before the cutoff. A birthday 17 years back falls after
            // it and gets the toast, leaving dob_to_send and edt_dob unchanged.
            if (c.time.before(cal.time)) {
                dob_to_send = formattedToSend
                edt_dob.setText(format.format(c.time))
            } else {
                Toast.makeText(this,
                    "You should be above 18 to use this app",
                    Toast.LENGTH_SHORT).show()
            }
            Log.e("DATE",
                "onCreateView: " + format.format(c.time) + "\n" + c.time.before(cal.time))
        }
    }

    /**
     * Formats millis as day-month-year in the default locale and time zone.
     */
    private fun getDateFromMilliseconds(millis: Long): String {
        val dateFormat = "dd-MM-yyyy" // mention the format you need
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())

        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(millis)

        return formatter.format(calendar.time)
    }

    private fun getDateInSendFormat(millis: Long): Date {

        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(millis)

        return calendar.time
    }

    /**
     * Fetches the state list and fills whichever spinner is passed in: the page's own or the one
     * in alertPoppup's dialog. Every path hides the loading dialog and toggles the activity's
     * reload_state. stateData is rebuilt only when a response arrives, so a failed request leaves
     * the previous list in place.
     */
    private fun getState(state_spinner: Spinner, txt_state_error: TextView) {
        Log.e("IN_GET_STATES", "getState: ")
        LoadingUtils.showDialog(this, false)
        val retrofit = RetrofitApi.getRetrofitInstance()
        val retIn = retrofit.create(RetrofitI::class.java)
        retIn.getState()
            .enqueue(object : Callback<StatesModel> {
                override fun onResponse(
                    call: Call<StatesModel>,
                    response: Response<StatesModel>,
                ) {
                    LoadingUtils.hideDialog()
                    // Each response rebuilds the list starting with an id-0 "Select State" row.
                    // The spinner's first entry is therefore a non-choice whose id equals
                    // selected_state's unset value.
                    stateData.clear()
                    val countrydata = CountryData(0, "", "", "", "", "", "", "")
                    val statedata = StateDatum(0, "Select State", countrydata, false)
                    stateData.add(statedata)
                    // Three nested gates: HTTP success, HTTP 200, then the body's own status of
                    // 200. Each failing gate hides the spinner, shows reload_state and toasts the
                    // message from the layer that failed.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            if (response.body()?.status == 200) {
                                Log.e("GET_STATES",
                                    "onResponse: " + response.body()?.data?.size)
                                // let skips null rows, so stateData can end up shorter than the
                                // server list plus one.
                                for (i in 0 until response.body()?.data?.size!!) {
                                    response.body()?.data?.get(i)?.let { item ->
                                        stateData.add(item)
                                    }
                                }
                                // A size of 1 means only the placeholder is present, i.e. the
                                // server sent an empty or all-null list.
                                if (stateData.size > 1) {
                                    state_spinner.visibility = View.VISIBLE
                                    reload_state.visibility = View.GONE
                                    val customDropDownAdapter =
                                        StateDropDownAdapter(this@RegistrationActivity,
                                            stateData)
                                    state_spinner.adapter = customDropDownAdapter
                                    Log.e("THEME_REGI","onResponse: " + AppPreferences.theme)
                                    // The tint follows the theme stored in onCreate: a light tint
                                    // for dark mode, black otherwise.
                                    if (AppPreferences.theme == "dark"){
                                        ViewCompat.setBackgroundTintList(state_spinner,
                                            ColorStateList.valueOf(Color.parseColor("#f6f6f6")))
                                    }else{
                                        ViewCompat.setBackgroundTintList(state_spinner,
                                            ColorStateList.valueOf(Color.parseColor("#000000")))
                                    }
                                    state_spinner.onItemSelectedListener =
                                        StateSelectionListener(this@RegistrationActivity,
                                            txt_state_error)
                                } else {
                                    state_spinner.visibility = View.GONE
                                    reload_state.visibility = View.VISIBLE
                                    Toast.makeText(this@RegistrationActivity,
                                        "No states found",
                                        Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Log.e("get_state_not_200", response.body()?.msg.toString())
                                state_spinner.visibility = View.GONE
                                reload_state.visibility = View.VISIBLE
                                Toast.makeText(this@RegistrationActivity,
                                    response.body()?.msg.toString(),
                                    Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Log.e("get_not_200", response.message().toString())
                            state_spinner.visibility = View.GONE
                            reload_state.visibility = View.VISIBLE
                            Toast.makeText(this@RegistrationActivity,
                                "" + response.message(),
                                Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Log.e("get_state_err-body", response.message().toString())
                        state_spinner.visibility = View.GONE
                        reload_state.visibility = View.VISIBLE
                        Toast.makeText(this@RegistrationActivity,
                            response.message().toString(),
                            Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<StatesModel>, t: Throwable) {
                    state_spinner.visibility = View.GONE
                    reload_state.visibility = View.VISIBLE
                    LoadingUtils.hideDialog()
                    Log.e("request_failed", t.localizedMessage.toString())
                    // A host-lookup failure carries this text in its message and is shown as
                    // "Network Unavailable". Any other failure shows its raw message.
                    if (t.message.toString()
                            .contains("No address associated with hostname")
                    ) {
                        Toast.makeText(this@RegistrationActivity,
                            "Network Unavailable",
                            Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@RegistrationActivity,
                            "" + t.message.toString(),
                            Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    /**
     * Creates mCallbackManager first, because logInWithReadPermissions needs it. On success, it
     * asks the Graph API for the user's profile and hands the reply to
     * RegistrationFacebookProfileCallback. Cancel and error are only logged.
     */
    private fun forFBlogin() {
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    Log.e("FB_SUCCESS", "onSuccess: ")
                    Log.e(TAG, "onSuccess: ")

                    val request =
                        GraphRequest.newMeRequest(loginResult.accessToken,
                            RegistrationFacebookProfileCallback(this@RegistrationActivity))
                    val parameters = Bundle()
                    // Restricts the /me request to email, first_name and last_name.
                    parameters.putString("fields", "email,first_name,last_name")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    Log.e("FB_SUCCESS", "cancel: ")
                }

                override fun onError(exception: FacebookException) {
                    Log.e("FB_SUCCESS", "failure: " + exception.message)
                }

            })
        // Signs out of all three providers before asking for email and public_profile, so the
        // login starts without a leftover session.
        login_fb.setOnClickListener {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .build()
            GoogleSignIn.getClient(this, gso).signOut()
            FirebaseAuth.getInstance().signOut()
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(this@RegistrationActivity,
                mCallbackManager!!,
                listOf("email", "public_profile"))
        }
    }


    /**
     * The result arrives in activityResultLauncher's callback, which passes it to handleResult.
     */
    private fun signInGoogle() {
        Log.e("signInGoogle", "onCreate: ")
        val signInIntent = mGoogleSignInClient.signInIntent
        activityResultLauncher.launch(signInIntent)

    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled. That case is only
     * logged, so no message is shown and the flow stops; a null account is likewise ignored.
     */
    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                UpdateUI(account)
            }
        } catch (e: ApiException) {
            Log.e("REG_EXCEPTION", "handleResult: " + e)
        }
    }

    /**
     * Turns the Google account into a Firebase session, then registers it. The Google id becomes
     * the password and the email is sent. The mobile comes from the Firebase user, while names,
     * referral and birth date go empty. Nothing happens if Firebase sign-in fails.
     */
    private fun UpdateUI(account: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)

        firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {

                var user = FirebaseAuth.getInstance().currentUser
                var number = ""
                if (user != null) {
                    // phoneNumber is nullable, and toString on null yields "null"; with no current
                    // user, number stays "". register treats both "" and "null" as missing and
                    // opens the add-mobile dialog instead of posting.
                    number = user.phoneNumber.toString()
                }
                val givenName: String = account.givenName.toString()
                val familyName: String = account.familyName.toString()
                val g_id = account.id.toString()
                val g_email = account.email.toString()
                Log.e("firebaseAuth",
                    "UpdateUI: " + g_email + " \n" + g_id + " \n" + number + givenName + familyName)

                // Registration waits for the FCM token. If the fetch fails, the stored token is
                // cleared and register is never called, so the flow ends there.
                try {
                    FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(OnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                AppPreferences.fcm_token = ""
                                return@OnCompleteListener
                            }

                            // Get new FCM registration token
                            val token = task.result
                            AppPreferences.fcm_token = token
                            Log.e("TOKEN_IS_LOGIN", token.toString())

                            // selected_state is passed as it stands and may still be 0. When mob
                            // is missing, alertPoppup resets it and asks for a state again.
                            register(
                                "",
                                "",
                                "",
                                g_id,
                                "" + g_email,
                                number,
                                "",
                                selected_state,
                                Constants.REGISTRATION_SOUCE_GMAIL(),
                                token)

                        })


                } catch (e: Exception) {
                    Toast.makeText(this, "" + e.message, Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Routing step shared by the form and Google paths. A missing mobile number, either empty or
     * the text "null", opens the add-mobile dialog with the other values carried along. Any other
     * value goes straight to addplayer.
     */
    internal fun register(
        fname: String,
        lname: String,
        referBy: String,
        pass: String,
        email: String,
        mob: String,
        dob: String,
        selected_state: Int,
        resitrationSourceId: Int,
        fcmId: String,
    ) {
        if (mob == "" || mob == "null") {

            alertPoppup(fname,
                lname,
                referBy,
                pass,
                email,
                mob,
                dob,
                selected_state,
                resitrationSourceId,
                fcmId)

        } else {

            Log.e("refer", "register: " + referBy)
            addplayer(fname,
                lname,
                referBy,
                pass,
                email,
                mob,
                dob,
                selected_state,
                resitrationSourceId,
                fcmId)
        }

    }

    /**
     * Posts one registration and owns the loading dialog from send to reply. The values go into
     * RegistrationModel positionally, so their order must match its constructor. The IP comes from
     * preferences, and mob is carried on to SendOtp.
     */
    internal fun addplayer(
        fname: String,
        lname: String,
        referBy: String,
        pass: String,
        email: String,
        mob: String,
        dob: String,
        selected_state: Int,
        resitrationSourceId: Int,
        fcmId: String,
    ) {
        val retrofit = RetrofitApi.getRetrofitInstance()
        val retIn = retrofit.create(RetrofitI::class.java)
        Log.e("refer", "addplayer:" + referBy)
        val reg = RegistrationModel(dob,
            pass,
            email,
            selected_state,
            resitrationSourceId,
            1,
            mob,
            fname,
            lname,
            referBy,
            fcmId,
            AppPreferences.ipAdd.toString())

        LoadingUtils.showDialog(this, false)
        val call = retIn.register("3",
            "123456", "en", reg)

        call.enqueue(object : Callback<RegistrationResponceModel> {
            override fun onResponse(
                call: Call<RegistrationResponceModel>,
                response: Response<RegistrationResponceModel>,
            ) {
                Log.e("REGISTER", "RESPONSE_ON: " + response.body()?.message)
                // Every reply, success or not, first signs out of Google, Firebase and Facebook,
                // so no social session outlives the attempt. onFailure does the same.
                mGoogleSignInClient.signOut()

                val gso: GoogleSignInOptions =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .build()

                GoogleSignIn.getClient(this@RegistrationActivity, gso).signOut()
                FirebaseAuth.getInstance().signOut()
                LoginManager.getInstance().logOut()

                val body = response.body()
                LoadingUtils.hideDialog()
                if (response.code() == 200) {
                    Log.e("REGISTER", "RESPONSE_ON_CODE: " + response.body()?.statusCode)
                    // The body carries its own status. 200 opens SendOtp with the number and
                    // finishes this screen. 304 or any other value only toasts the server's
                    // message and leaves the form as it is.
                    if (response.body()?.statusCode == 200) {
                        mGoogleSignInClient.signOut()
                        Toast.makeText(this@RegistrationActivity,
                            "Registration successful, Please verify your mobile number.",
                            Toast.LENGTH_LONG).show()
                        val i = Intent(this@RegistrationActivity, SendOtp::class.java)
                        i.putExtra("mob", mob)
                        Log.e("mob_in_reg", mob)
                        startActivity(i)
                        finish()
                    } else if (response.body()?.statusCode == 304) {
                        Toast.makeText(this@RegistrationActivity,
                            "" + response.body()?.message,
                            Toast.LENGTH_LONG).show()
                    } else {

                        Toast.makeText(this@RegistrationActivity,
                            "" + response.body()?.message,
                            Toast.LENGTH_LONG).show()
                    }
                } else {
                    // errorBody().string() consumes the body, so the text is kept in a variable. A
                    // null body becomes the text "null", which is not a JSON object and lands in
                    // the catch branch. Any non-JSON text does the same, and the HTTP reason
                    // phrase then stands in as the message.
                    val errorText = response.errorBody()?.string()
                    Log.e("REGISTER121", "RESPONSE: " + errorText)
                    Log.e("REGISTER11", "RESPONSE: " + response.message().toString())
                    Log.e("REGISTER1112", "RESPONSE:" + body?.message)
                    val jObjError = try {
                        JSONObject(errorText.toString())
                    } catch (e: JSONException) {
                        JSONObject().put("message", response.message())
                    }
                    Log.e("REGISTER", "RESPONSE: " + jObjError.getString("message"))
                    val i = Intent(this@RegistrationActivity, SendOtp::class.java)
                    i.putExtra("mob", mob)
                    startActivity(i)
                    Toast.makeText(this@RegistrationActivity,
                        "" + jObjError.getString("message"),
                        Toast.LENGTH_LONG).show()
                }
            }

            override fun onFailure(call: Call<RegistrationResponceModel>, t: Throwable) {

                GoogleSignIn.getClient(this@RegistrationActivity,
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .build()).signOut()
                FirebaseAuth.getInstance().signOut()
                LoginManager.getInstance().logOut()

                Log.e("REGISTER", "FAILURE: " + t + ".message ")
                LoadingUtils.hideDialog()
                if (t.message.toString()
                        .contains("No address associated with hostname")
                ) {
                    Toast.makeText(this@RegistrationActivity,
                        "Network Unavailable",
                        Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@RegistrationActivity,
                        "error: " + t.message,
                        Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Requires fcm_token and systemToken to be set beforehand: either being null throws at the !!
     * before any request is sent. getSystemLoginData stores the system token and then calls this.
     */
    private fun socialLogin(email: String, password: String, type: Int) {
        LoadingUtils.showDialog(this, false)
        val retrofit = RetrofitApi.getRetrofitInstance()
        val retIn = retrofit.create(RetrofitI::class.java)
        val log = LoginModelSocial(email,
            password,
            type,
            Constants.VENDOR_ID(),
            AppPreferences.fcm_token!!)

        retIn.socialLogin("2",
            AppPreferences.systemToken!!,
            "en",
            "application/json",
            log)
            .enqueue(object : Callback<SocialLoginResponceModel> {
                override fun onResponse(
                    call: Call<SocialLoginResponceModel>,
                    res: Response<SocialLoginResponceModel>,
                ) {
                    LoadingUtils.hideDialog()
                    if (res.code() == 200) {
                        Log.e("socialLogin", res.body()?.statusCode.toString())
                        Log.e("user bearer in login", (res.body()?.refAcessToken != null).toString())
                        if (res.body()?.statusCode == 200) {
                            // The FCM token is read before clearData and written back after it, so
                            // it survives whatever clearData removes. The new access token and
                            // uuid are then stored.
                            val fcmToken = AppPreferences.fcm_token
                            AppPreferences.init(this@RegistrationActivity)
                            AppPreferences.clearData(this@RegistrationActivity)
                            AppPreferences.fcm_token = fcmToken
                            AppPreferences.token = res.body()?.refAcessToken.toString()
                            AppPreferences.uuid = res.body()?.data?.uuid
                            Toast.makeText(this@RegistrationActivity,
                                "Logging In..",
                                Toast.LENGTH_LONG).show()
                            // Fetches player details with the new access token, passing the login
                            // response along to GetPlayerDetailsCallback.
                            getplayerDetails(res)
                        } else {
                            // A rejected login, a non-200 reply or a failure each end the Google,
                            // Firebase and Facebook sessions, so the next attempt starts signed
                            // out.
                            GoogleSignIn.getClient(this@RegistrationActivity,
                                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .build()).signOut()
                            FirebaseAuth.getInstance().signOut()
                            LoginManager.getInstance().logOut()
                            Toast.makeText(this@RegistrationActivity,
                                res.body()?.message?.toString(),
                                Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        GoogleSignIn.getClient(this@RegistrationActivity,
                            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .build()).signOut()
                        FirebaseAuth.getInstance().signOut()
                        LoginManager.getInstance().logOut()
                    }
                }

                // Declared inside the callback object, so only its onResponse can call it. It
                // builds its own Retrofit service.
                private fun getplayerDetails(res: Response<SocialLoginResponceModel>) {
                    val retrofit = RetrofitApi.getRetrofitInstance()
                    val retIn = retrofit.create(RetrofitI::class.java)
                    val call = retIn.getPlayerData("en", res.body()?.refAcessToken.toString())
                    call.enqueue(GetPlayerDetailsCallback(this@RegistrationActivity, res))


                }

                override fun onFailure(call: Call<SocialLoginResponceModel>, t: Throwable) {
                    LoadingUtils.hideDialog()
                    GoogleSignIn.getClient(this@RegistrationActivity,
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .build()).signOut()
                    FirebaseAuth.getInstance().signOut()
                    LoginManager.getInstance().logOut()

                    Log.e("SocialLogin Failure ", t.localizedMessage.toString())
                    if (t.message.toString()
                            .contains("No address associated with hostname")
                    ) {
                        Toast.makeText(this@RegistrationActivity,
                            "Network Unavailable",
                            Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@RegistrationActivity,
                            t.localizedMessage.toString(),
                            Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * First half of a two-step login. It signs in with the system credentials from Constants. On
     * success it stores the system token and calls socialLogin with the caller's values. The
     * loading dialog stays up across that hand-off, since socialLogin shows and hides it itself;
     * every other path here hides it.
     */
    fun getSystemLoginData(email: String, password: String, type: Int) {
        LoadingUtils.showDialog(this, false)
        val retrofit = RetrofitApi.getRetrofitInstance()
        val retIn = retrofit.create(RetrofitI::class.java)
        val log = SystemLogin(Constants.SYSTEM_EMAIL(),
            Constants.SYSTEM_PASSWORD(),
            Constants.SYSTEM_VENDOR_ID())

        retIn.loginSystem("application/json", "en", "123456", log)
            .enqueue(object : Callback<SystemLoginResponse> {
                override fun onResponse(
                    call: Call<SystemLoginResponse>,
                    res: Response<SystemLoginResponse>,
                ) {
                    if (res.code() == 200) {
                        Log.e("getSystemLoginData", (res.body()?.data?.token != null).toString())
                        // This reply's statusCode is compared as the text "200", unlike the
                        // integer codes checked in the other callbacks.
                        if (res.body()?.statusCode == "200") {
                            AppPreferences.init(this@RegistrationActivity)
                            AppPreferences.systemToken = res.body()?.data?.token.toString()
                            socialLogin(email, password, type)
                        } else {
                            LoadingUtils.hideDialog()
                            Toast.makeText(this@RegistrationActivity,
                                "${res.body()?.message}",
                                Toast.LENGTH_SHORT).show()
                            Toast.makeText(this@RegistrationActivity,
                                "Unable to get system token, Please contact admin",
                                Toast.LENGTH_SHORT).show()
                        }

                    } else {
                        LoadingUtils.hideDialog()
                        Toast.makeText(this@RegistrationActivity,
                            "Unable to get system token, Please contact admin",
                            Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<SystemLoginResponse>, t: Throwable) {
                    LoadingUtils.hideDialog()

                    Log.e("Login Request Failure ", t.localizedMessage.toString())
                    if (t.message.toString()
                            .contains("No address associated with hostname")
                    ) {
                        Toast.makeText(this@RegistrationActivity,
                            "Network Unavailable",
                            Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@RegistrationActivity,
                            t.localizedMessage.toString(),
                            Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Shows a dialog that collects the missing mobile number and a state. It resets selected_state
     * and check_allowBets so an earlier choice does not carry over. The verify button's listener
     * receives every other registration value.
     */
    private fun alertPoppup(
        fname: String,
        lname: String,
        referBy: String,
        pass: String,
        email: String,
        mob: String,
        dob: String,
        selected_state: Int,
        resitrationSourceId: Int,
        fcmId: String,
    ) {
        val alertDialog = AlertDialog.Builder(this).create()
        val view = layoutInflater.inflate(R.layout.activity_add_number, null)
        val verify_mob_layout = view.findViewById<LinearLayout>(R.id.verify_mob_layout)
        val otp_layout = view.findViewById<LinearLayout>(R.id.otp_layout)
        val etxt_mob = view.findViewById<TextInputEditText>(R.id.etxt_mob)
        val etxt_otp = view.findViewById<TextInputEditText>(R.id.etxt_otp)
        val btn_verify_phone = view.findViewById<Button>(R.id.btn_verify_phone)
        val btn_submit_otp = view.findViewById<Button>(R.id.btn_submit_otp)
        val go_back = view.findViewById<TextView>(R.id.go_back)
        val state_spinner = view.findViewById<Spinner>(R.id.state_spinner);
        ViewCompat.setBackgroundTintList(state_spinner,
            ColorStateList.valueOf(Color.parseColor("#f6f6f6")))

        val txt_state_error = view.findViewById<TextView>(R.id.txt_state_error)
        alertDialog.setView(view)
        this.selected_state = 0
        check_allowBets = false
        txt_state_error.visibility = View.GONE

        // The dialog's spinner and error text are passed to getState, so the dialog gets the same
        // adapter and StateSelectionListener as the page's spinner.
        if (network_available) {
            getState(state_spinner, txt_state_error)
        }

        // Backing out undoes the dialog's effects. It resets the state choice, clears
        // mobile_forgetPassword and signs out of all three providers, so a social sign-up must
        // restart from its button.
        go_back.setOnClickListener {
            alertDialog.dismiss()
            this.selected_state = 0
            check_allowBets = false
            this.txt_state_error.visibility = View.GONE
            AppPreferences.mobile_forgetPassword = ""
            GoogleSignIn.getClient(this@RegistrationActivity,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .build()).signOut()
            FirebaseAuth.getInstance().signOut()
            LoginManager.getInstance().logOut()

        }

        btn_verify_phone.setOnClickListener(
            RegistrationClickListener(etxt_mob, this, alertDialog, fname, lname, referBy, pass,
                email, dob, resitrationSourceId, fcmId)
        )

        // Only checks for an empty OTP and marks the field. A non-empty entry does nothing here.
        btn_submit_otp.setOnClickListener {
            if (etxt_otp.text.toString().isEmpty()) {
                Toast.makeText(this, "Enter OTP", Toast.LENGTH_SHORT).show()
                etxt_otp.error = "This field cannot be Empty"
            }
        }

        // Outside taps cannot dismiss the dialog, which leaves go_back, with its cleanup, as the
        // visible way out.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()

    }


    /**
     * Holds the connectivity collection so onPause can cancel it.
     */
    private var networkJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Each resume starts a new collection of connectivity updates into
        // RegistrationNetworkStatusCollector. With the cancel in onPause, at most one collection
        // runs, and none runs while paused.
        networkJob = lifecycleScope.launch {
            connectivityObserver.observe().collect(RegistrationNetworkStatusCollector(this@RegistrationActivity))
        }
    }

    override fun onPause() {
        super.onPause()
        networkJob?.cancel()
    }

    // function to get firebase token
    internal fun getfirebaseToken() {

        // Fetches a token only when online and the stored token is the empty string. The result,
        // or "" on failure or exception, goes into preferences; no registration starts from here.
        if (network_available) {
            if (AppPreferences.fcm_token == "") {
                try {
                    FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(OnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                AppPreferences.fcm_token = ""
                                return@OnCompleteListener
                            }

                            // Get new FCM registration token
                            val token = task.result
                            AppPreferences.fcm_token = token
                            Log.e("TOKEN_IS_REG", token.toString())
                        })
                } catch (e: Exception) {
                    AppPreferences.fcm_token = ""
                }
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Any result with data is read as a Google sign-in result and also
     * forwarded to the Facebook callback manager when one exists. A result without data is
     * ignored.
     */
    var activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            Log.e("DATA_TO_CHECK", "REQUEST_CODE " + it?.resultCode)
            if (it?.data != null) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                handleResult(task)
                mCallbackManager?.onActivityResult(12,
                    it.resultCode,
                    it.data)
            }


        }


}

/** The add-mobile dialog's verify click: checks the number and state, then registers with them. */
internal fun handleDialogClick(
    etxt_mob: TextInputEditText,
    activity: RegistrationActivity,
    alertDialog: AlertDialog,
    fname: String,
    lname: String,
    referBy: String,
    pass: String,
    email: String,
    dob: String,
    resitrationSourceId: Int,
    fcmId: String,
    v: View?
) {
    // The dialog's checks are looser than the main form's: only emptiness and an exact length of
    // 10 characters are tested. "9876543210" passes, "+919876543210" (13 characters) is rejected,
    // and no digit pattern is enforced. A state id of 0 also blocks.
    val mob = etxt_mob.text.toString()
    var checkingData = true

    if (mob.isEmpty()) {
        Toast.makeText(activity, "Mobile Number cant be empty", Toast.LENGTH_SHORT).show()
        checkingData = false

    } else if (mob.length != 10) {
        Toast.makeText(activity, "Please enter valid mobile number", Toast.LENGTH_SHORT)
            .show()
        checkingData = false

    } else if (activity.selected_state == 0) {
        Toast.makeText(activity, "Select State", Toast.LENGTH_SHORT).show()
        checkingData = false
    }

    if (checkingData) {

        if (activity.network_available) {
            // The dialog is dismissed only when online. Offline, it stays open with a toast so the
            // user can try again.
            alertDialog.dismiss()
            Log.e("refer", "alertPoppup: " + referBy)

            // Calls addplayer directly, bypassing register, since the number is now known. The
            // state is read from the activity's selected_state at click time.
            activity.addplayer(fname,
                lname,
                referBy,
                pass,
                email,
                mob,
                dob,
                activity.selected_state,
                resitrationSourceId,
                fcmId)

        } else {
            Toast.makeText(activity, "Network Unavailable", Toast.LENGTH_LONG).show()
        }
    }
}
