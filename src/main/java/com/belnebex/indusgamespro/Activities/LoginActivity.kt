/*
 * Runs the login screen, which offers a mobile-or-email password login plus Google and Facebook
 * social logins; on success each of them loads the player profile and opens HomeActivity. A
 * password login goes from LoginU to LoginUResponseCallback and then to getPlayerData. A social
 * login goes from the provider sign-in to getSystemLoginData, which fetches a system token, then
 * to socialLogin and then to getPlayerData, with the provider account id used as the password.
 * When the backend reports mobile number "0", alertPoppup collects a number, requests an OTP
 * through updateProfile and confirms it through activateOtp, with state shared through
 * AppPreferences and network_available.
 */
package com.belnebex.indusgamespro.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebMessagePortCompat
import androidx.webkit.WebViewCompat

import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.ActivateOtpResponceModel
import com.belnebex.indusgamespro.models.EditProfileResponceModel
import com.belnebex.indusgamespro.models.LoginModel
import com.belnebex.indusgamespro.models.LoginModelSocial
import com.belnebex.indusgamespro.models.PlayerDataModel
import com.belnebex.indusgamespro.models.PlayerProfileMobile
import com.belnebex.indusgamespro.models.ResendOtpModel
import com.belnebex.indusgamespro.models.ResendOtpResponceModel
import com.belnebex.indusgamespro.models.SystemLogin
import com.belnebex.indusgamespro.utils.Constants
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.belnebex.indusgamespro.utils.Utils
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
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import java.util.Arrays
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.NetworkConnectivityObserver
import unnamed.SocialLoginResponceModel
import unnamed.StateDatum
import unnamed.SystemLoginResponse

/**
 * The activity instance is handed to the callback classes in this package. They read and write its
 * public members, such as network_available, firebaseAuth, mGoogleSignInClient, alertPoppup and
 * getPlayerData.
 */
class LoginActivity : AppCompatActivity() {

    lateinit var txt_play_responsibly: TextView
    lateinit var cb_age: CheckBox
    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var login_google: ImageView
    lateinit var login_fb: ImageView
    /**
     * Assigned only in getPlayerData after a successful profile load. Reading it earlier throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    lateinit var postMessageHandler: PostMessageHandler

    /**
     * This is the same view as the local webView in onCreate, since both come from R.id.wv.
     * getPlayerData posts the login messages to it.
     */
    private lateinit var webViewCallbacks: WebView

    private var check_allowBets = false
    var selected_state = 0
    var stateData: ArrayList<StateDatum> = ArrayList()

    /**
     * Built on first access, which happens in onResume, so the observer is created once the
     * activity is already running.
     */
    private val connectivityObserver by lazy { NetworkConnectivityObserver(this) }

    /**
     * Starts true so that logins work before the first connectivity status arrives.
     * NetworkStatusCollector keeps it current, and both the login button and the Google button
     * read it.
     */
    var network_available = true
    /**
     * Request code passed to requestPermissions in askForPermissions and matched again in
     * onRequestPermissionsResult.
     */
    var REQUEST_CODE = 1337


    /**
     * Sets up the views and listeners in a fixed order. login_fb must be assigned before
     * forFBlogin sets its click listener, and mGoogleSignInClient must exist before the Google
     * button listener can call signInGoogle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Initialized first because almost every later step in this activity and its callbacks
        // reads or writes AppPreferences.
        AppPreferences.init(this)
        firebaseAuth = FirebaseAuth.getInstance()

        val etxt_email = findViewById<EditText>(R.id.etxt_mob)
        val etxt_password = findViewById<EditText>(R.id.etxt_password)
        val btn_login = findViewById<Button>(R.id.btn_login)
        val btn_signup = findViewById<TextView>(R.id.btn_signup)
        btn_signup.paintFlags = btn_signup.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
        txt_play_responsibly = findViewById(R.id.txt_play_responsibly)
        txt_play_responsibly.setMovementMethod(LinkMovementMethod.getInstance());
        val forgot_password = findViewById<TextView>(R.id.forgot_password)
        forgot_password.paintFlags = forgot_password.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG

        val webView = findViewById<WebView>(R.id.wv)

        login_fb = findViewById<ImageView>(R.id.login_fb)
        // The Facebook button starts hidden, but forFBlogin still registers its login callback and
        // click listener.
        login_fb.visibility = View.GONE
        login_google = findViewById<ImageView>(R.id.login_google)

        cb_age = findViewById(R.id.cb_age)

        // A pending referral opens registration once. The flag is then cleared so the next
        // onCreate does not open it again.
        if (AppPreferences.referal == true){
            startActivity(Intent(this,RegistrationActivity::class.java))
            AppPreferences.referal = false
        }
        val utills = Utils()
        utills.getIPAddress(true)
        Log.e("ipAddress",utills.getIPAddress(true))
        // The address stored here is sent with every password login through the LoginModel built
        // in LoginU.
        AppPreferences.ipAdd = utills.getIPAddress(true)

        Log.e("AppCompatDelegate", "onCreate: ${isDarkMode(this)}")
        // The theme preference is recomputed on every onCreate from the current night-mode bits;
        // see isDarkMode.
        if (isDarkMode(this)) {
            AppPreferences.theme = "dark"
        } else {
            AppPreferences.theme = "light"
        }

        webViewCallbacks = findViewById(R.id.wv)

       // Runs on every creation until both location permissions are granted; see askForPermissions
       // for the three possible outcomes.
       askForPermissions()

        // Validation is a chain. The first failing check shows its own toast and leaves goForward
        // false, and goForward is set only when every check passes.
        btn_login.setOnClickListener {

            Log.e("Network_Available", "onResume_LOGIN: ${network_available}", )
            var goForward = false
            val mob = etxt_email.text.toString()
            val txt_password = etxt_password.text.toString()
            if (mob.isEmpty() || mob.length == 0) {
                Toast.makeText(this, "Enter Mobile number or Email id to login", Toast.LENGTH_SHORT)
                    .show()

            } else {
                if (mob.startsWith("0")){
                    Toast.makeText(this, "Enter valid mobile number or email id", Toast.LENGTH_SHORT)
                        .show()

                }else{
                    if (txt_password.isEmpty()) {
                        Toast.makeText(this, "Password field cant be empty", Toast.LENGTH_SHORT).show()

                    } else {
                        // A five-character password such as "abc12" is rejected, while "abc123"
                        // passes.
                        if (txt_password.length < 6) {
                            Toast.makeText(
                                this,
                                "Password length should be min 6 charecters or numbers",
                                Toast.LENGTH_SHORT
                            ).show()

                        } else {
                            // The age checkbox must be ticked before a login is sent.
                            if (!cb_age.isChecked) {
                                Toast.makeText(
                                    this,
                                    "You must be 18 years or above to play real money paid contest.",
                                    Toast.LENGTH_SHORT
                                ).show()

                            }else{
                                goForward = true
                            }
                        }
                    }
                }

            }
            Log.e("FCM_RR", "onCreate: ${AppPreferences.fcm_token.toString()}", )
                // The network check runs whatever the validation outcome. Offline, the network
                // toast follows any validation toast; online, LoginU is called only when goForward
                // is true.
                if (network_available) {
                    if (goForward) {
                        Log.e("TOKEN_IS", AppPreferences.fcm_token.toString())
                        // If the preference is null, toString sends the text "null" as the FCM id.
                        LoginU(mob, txt_password, AppPreferences.fcm_token.toString())

                    }
                } else {
                    Toast.makeText(this, "Network Unavailable..", Toast.LENGTH_SHORT).show()
                }
        }

        btn_signup.setOnClickListener {

            val intent = Intent(this, RegistrationActivity::class.java)
            startActivity(intent)
        }

        forgot_password.setOnClickListener {
            val intent = Intent(this, ResetPassword::class.java)
            startActivity(intent)
        }

        // requestIdToken is needed because UpdateUI builds a Firebase credential from
        // account.idToken, and without it that token would be null.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        login_google.setOnClickListener(View.OnClickListener {
            // When offline, tapping the Google button does nothing and shows no message.
            if (network_available) {
                signInGoogle()
            }

        })
        // Must run after login_fb has been assigned above, because it attaches the button's click
        // listener.
        forFBlogin()
    }

    /**
     * Called through VerifyMobileClickListener, which passes along the views and token Ref built
     * in alertPoppup.
     */
    companion object {
        /** The add-mobile dialog's verify click: checks the number, then asks the backend to send it an OTP. */
        @JvmStatic
        fun onVerifyMobileClick(
            etxt_mob: TextInputEditText,
            activity: LoginActivity,
            userToken: Ref.ObjectRef<String?>,
            verify_mob_layout: LinearLayout,
            otp_layout: LinearLayout,
            view: View
        ) {
            var goForward = false
            val mobile = etxt_mob.text.toString()
            if (mobile.isEmpty())
            {
                Toast.makeText(activity, "Mobile Number cant be empty", Toast.LENGTH_SHORT).show()
            } else {
                // Only the character count is checked. For example, "98765" is rejected, while any
                // ten characters pass on to updateProfile.
                if (mobile.length != 10)
                {
                    Toast.makeText(activity, "Please enter valid mobile number", Toast.LENGTH_SHORT).show()

                } else {
                    goForward = true
                }

            }
            if (goForward) {
                // The token is read from the Ref at click time. It holds the value alertPoppup
                // captured when the dialog was built, even if the preference has been cleared
                // since then.
                activity.updateProfile(userToken.element, verify_mob_layout, otp_layout, mobile)
            }
        }
    }

    /**
     * Shows the add-mobile dialog for accounts whose backend mobile number is "0", and swaps
     * between its two layouts. verify_mob_layout takes a number and requests an OTP through
     * updateProfile, then otp_layout takes the code for activateOtp. A successful activation
     * dismisses the dialog, and the dismiss listener clears the token so the user has to log in
     * again.
     */
    fun alertPoppup() {
        val builder = AlertDialog.Builder(this).create()
        val view: View = layoutInflater.inflate(R.layout.activity_add_number, null)
        val verify_mob_layout = view.findViewById<LinearLayout>(R.id.verify_mob_layout)
        val otp_layout = view.findViewById<LinearLayout>(R.id.otp_layout)
        val etxt_mob = view.findViewById<TextInputEditText>(R.id.etxt_mob)
        val etxt_otp = view.findViewById<TextInputEditText>(R.id.etxt_otp)
        val btn_verify_phone = view.findViewById<Button>(R.id.btn_verify_phone)
        val btn_submit_otp = view.findViewById<Button>(R.id.btn_submit_otp)
        val go_back = view.findViewById<TextView>(R.id.go_back)
        val go_back_to_previous_screen = view.findViewById<TextView>(R.id.go_back_to_previous_screen)
        val state_spinner = view.findViewById<Spinner>(R.id.state_spinner)
        ViewCompat.setBackgroundTintList(state_spinner, ColorStateList.valueOf(Color.parseColor("#f6f6f6")))
        val txt_state_error = view.findViewById<TextView>(R.id.txt_state_error)
        val state_layout = view.findViewById<LinearLayout>(R.id.state_layout)
        builder.setView(view)

        // The state picker is part of the inflated layout, but it stays hidden throughout this
        // flow.
        state_layout.visibility = View.GONE
        txt_state_error.visibility = View.GONE

        // The token is copied now because go_back_to_previous_screen and the dismiss listener
        // clear AppPreferences.token. The verify click reads this copy instead of the preference.
        val userToken = Ref.ObjectRef<String?>().apply { element = AppPreferences.token }

        // Closing also ends the Google, Firebase and Facebook sessions so the next attempt starts
        // fresh. dismiss() also fires the dismiss listener, which clears the same two preferences
        // again.
        go_back.setOnClickListener {
            builder.dismiss()
            AppPreferences.token = ""
            AppPreferences.mobile_forgetPassword = ""
            GoogleSignIn.getClient(
                this,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            ).signOut()
            firebaseAuth.signOut()
            com.facebook.login.LoginManager.getInstance().logOut()
        }

        // Unlike go_back, this keeps the dialog open. It clears the preferences and signs out,
        // then returns to the number-entry layout.
        go_back_to_previous_screen.setOnClickListener {
            AppPreferences.token = ""
            AppPreferences.mobile_forgetPassword = ""
            GoogleSignIn.getClient(
                this,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            ).signOut()
            firebaseAuth.signOut()
            com.facebook.login.LoginManager.getInstance().logOut()
             verify_mob_layout.visibility = View.VISIBLE
             otp_layout.visibility = View.GONE
        }

        // The listener forwards to onVerifyMobileClick with the same text field, layouts and token
        // Ref.
        btn_verify_phone.setOnClickListener(
            VerifyMobileClickListener(etxt_mob, this, userToken, verify_mob_layout, otp_layout)
        )

        btn_submit_otp.setOnClickListener {
            var goForward = false
            val otp = etxt_otp.text.toString()

            // An empty code shows a toast and marks the field, and no request is sent.
            if (otp.isEmpty()) {
                Toast.makeText(this, "Enter OTP", Toast.LENGTH_SHORT).show()
                etxt_otp.error = "This field cannot be Empty"
            } else {
                goForward = true
            }

            if (goForward)
            {
                // The number comes from mobile_forgetPassword, which updateProfile stores only
                // after the OTP was sent successfully.
                val mob_added = AppPreferences.mobile_forgetPassword.toString()
                activateOtp(mob_added, otp, builder)
            }
        }

        // Runs on every dismissal, including after a successful activateOtp, so the stored token
        // and number never outlive the dialog.
        builder.setOnDismissListener {
            Log.e("ONDISMISS", "alertPoppup: ")
            AppPreferences.token = ""
            AppPreferences.mobile_forgetPassword = ""
        }
        // Tapping outside the dialog does not close it. The back key still cancels it, which also
        // fires the dismiss listener above.
        builder.setCanceledOnTouchOutside(false)

        builder.show()
    }

    private lateinit var mAuth: FirebaseAuth
    /**
     * Public so that LoginUResponseCallback can sign out of Firebase. onCreate assigns the shared
     * instance again.
     */
    var firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Replaced in forFBlogin before registration. The same instance must then be passed to
     * logInWithReadPermissions so that the login result reaches the registered callback.
     */
    var mCallbackManager: CallbackManager = CallbackManager.Factory.create()
    private val TAG = "FacebookLogin"

    /**
     * On Facebook success, an asynchronous Graph "me" request is sent, and FacebookProfileCallback
     * continues into getSystemLoginData. Cancel and error are only logged and start no login.
     */
    private fun forFBlogin() {
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    Log.e("FB_SUCCESS", "onSuccess: ")
                    Log.e(
                        TAG,
                        "onSuccess: "
                    )
                    val token = loginResult.accessToken
                    val request = GraphRequest.newMeRequest(
                        token,
                        FacebookProfileCallback(this@LoginActivity)
                    )
                    val parameters = Bundle()
                    // Only the listed fields are requested. FacebookProfileCallback fails with a
                    // toast if email is missing from the response.
                    parameters.putString("fields", "email,first_name,last_name")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    Log.e("FB_SUCCESS", "cancel: ")
                }

                override fun onError(exception: FacebookException) {
                    Log.e("FB_SUCCESS", "failure: ${exception.message}")
                }
            })

        // The ActivityResultRegistryOwner overload routes the login result through this activity's
        // result registry into mCallbackManager.
        login_fb.setOnClickListener {
            LoginManager.getInstance()
                .logInWithReadPermissions(this as ActivityResultRegistryOwner,
                    mCallbackManager, Arrays.asList("email", "public_profile"))
        }
    }

    private val RC_SIGN_IN = 12345

    /**
     * Opens the Google account picker. The result comes back through activityResultLauncher, then
     * goes through handleResult and on to UpdateUI.
     */
    private fun signInGoogle() {
        Log.e("signInGoogle", "onCreate: ", )
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        activityResultLauncher.launch(signInIntent)
    }

    /**
     * Registered as a field initializer because AndroidX requires result registration before the
     * activity reaches STARTED; registering later, for example inside a click handler, throws.
     */
    @SuppressLint("StaticFieldLeak")
    var activityResultLauncher: ActivityResultLauncher<Intent>
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Log.e("DATA_TO_CHECK", "REQUEST_CODE " + result.resultCode)
        // A result without data is ignored. resultCode is only logged, so any result that carries
        // data, whatever its code, reaches handleResult.
        if (result.data != null) {
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleResult(task)
        }
    }


    /**
     * getResult throws ApiException when the Google sign-in failed or was cancelled. That case is
     * only logged, and no backend login starts.
     */
    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)

            if (account != null) {
                UpdateUI(account)
            }
        } catch (e: ApiException) {
            Log.e("LOGIN_EXCEPTION", "handleResult: " + e + e.localizedMessage)
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase sign-in. On success, the Google email and
     * account id become the email and password for getSystemLoginData, with the Google type. A
     * failed Firebase task does nothing, and the catch covers only exceptions thrown while
     * starting the sign-in.
     */
    private fun UpdateUI(account: GoogleSignInAccount) {
        val credential: AuthCredential = GoogleAuthProvider.getCredential(account.idToken, null)
        try {
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.e(
                        "firebaseAuth",
                        "UpdateUI: ${account.email}"
                    )
                    val email = account.email.toString()
                    val pass = account.id.toString()
                    val type = Constants.TYPE_GOOGLE()
                    getSystemLoginData(email, pass, type)
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, "" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    val Req_Code = 123

    /**
     * Shows the loading dialog and sends the password login with fixed header values.
     * LoginUResponseCallback either hides the dialog or hands off to getPlayerData, which hides
     * it.
     */
    private fun LoginU(mob: String, password: String, fcmId: String) {
        LoadingUtils.showDialog(this, false)
        val retIn = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        val log = LoginModel(mob, password, fcmId, AppPreferences.ipAdd.toString())
        retIn.login("3", "123456", "en", log)
            .enqueue(LoginUResponseCallback(mob, this))
    }

    /**
     * Returns true only when the whole input matches the pattern below.
     */
    fun isValidEmail(email: CharSequence): Boolean {
        var isValid = true
        val expression =
            "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val pattern: Pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = pattern.matcher(email)
        if (!matcher.matches()) {
            isValid = false
        }
        return isValid
    }

    /**
     * Loads the logged-in player's profile with the stored token, saves it to AppPreferences,
     * opens HomeActivity, notifies the WebView and finishes this activity. It hides the loading
     * dialog left open by LoginUResponseCallback or socialLogin.
     */
    fun getPlayerData(social: Boolean = false) {
        // Clears the number stored by the add-mobile flow so it does not carry into the new
        // session.
        AppPreferences.mobile_forgetPassword = ""
        val retInterface = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        retInterface.getPlayerData("en", AppPreferences.token.toString())
            .enqueue(object : Callback<PlayerDataModel> {
                override fun onResponse(
                    call: Call<PlayerDataModel>,
                    response: Response<PlayerDataModel>
                ) {
                    Log.e("PlayerData", "${response.headers().toString()}")
                    LoadingUtils.hideDialog()
                    // Both the HTTP code and the body's statusCode must be 200 before anything is
                    // stored.
                    if (response.code() == 200) {
                        Log.e("PlayerData", "${response.body()?.data}")
                        Log.e("real data", "The value of our pref before is: ${response.body()?.data?.fcmId}")
                        if (response.body()?.statusCode == 200) {
                            var theme = AppPreferences.theme.toString()
                            // Nullable fields pass through toString, so a missing value is stored
                            // as the text "null" rather than as an empty string.
                            AppPreferences.email = response.body()?.data?.email.toString()
                            // Records which path logged in: socialLogin passes true, while
                            // password login uses the default false.
                            AppPreferences.isSocialLogin = social
                            AppPreferences.name = response.body()?.data?.fName.toString()
                            AppPreferences.lname = response.body()?.data?.lName.toString()
                            AppPreferences.mobile = response.body()?.data?.mobileNo.toString()
                            AppPreferences.accNo = response.body()?.data?.accountNo.toString()
                            AppPreferences.playerId = response.body()?.data?.playerId.toString()
                            AppPreferences.referalCode = response.body()?.data?.referalCode.toString()
                            AppPreferences.fcmId = response.body()?.data?.fcmId.toString()
                            Log.e("fcmId", "onResponse: ${AppPreferences.fcmId}")
                            Log.e("Referel code", response.body()?.data?.referalCode.toString())
                            Log.e("PLAYER_ID", "LOGIN ${response.body()?.data?.accountNo}")
                            AppPreferences.login_refresh = true
                            // HomeActivity is started before the messages are posted and before
                            // finish(), so the WebView messages are sent while this activity is
                            // still alive.
                            val intent = Intent(this@LoginActivity, HomeActivity::class.java)
                            startActivity(intent)
                            // createWebMessageChannel returns a pair of connected ports. Port 1 is
                            // transferred to the page with the "loggedin" message, and port 0
                            // stays on the native side.
                            var nativeToJsPorts: Array<WebMessagePortCompat> =
                                WebViewCompat.createWebMessageChannel(webViewCallbacks)
                            postMessageHandler = PostMessageHandler(webViewCallbacks, "loggedin")



                            // The page receives the messages in this order: "loggedin" with the
                            // port, then the email, then "login_done".
                            WebViewCompat.postWebMessage(webViewCallbacks,
                                WebMessageCompat("loggedin", arrayOf(nativeToJsPorts[1])),
                                Uri.EMPTY)
                            WebViewCompat.postWebMessage(webViewCallbacks,
                                WebMessageCompat(response.body()?.data?.email.toString()),
                                Uri.EMPTY)

                            WebViewCompat.postWebMessage(webViewCallbacks,
                                WebMessageCompat("login_done"),
                                Uri.EMPTY)

                            finish()


                        } else {
                            // A non-200 body status signs out of Firebase and Facebook only, and
                            // no message is shown.
                            firebaseAuth.signOut()
                            LoginManager.getInstance().logOut()
                        }
                    } else {
                        Log.e("Player res not sucess", "${response.message()}" )
                    }
                }

                override fun onFailure(call: Call<PlayerDataModel>, t: Throwable) {
                    Log.e("Palyer responce fail", "${t.message}")
                    LoadingUtils.hideDialog()
                    // A failure message containing this text, as when a host name cannot be
                    // resolved, is shown as "Network Unavailable". Any other failure shows its own
                    // message, and the same check is repeated in the other callbacks.
                    if(t.message.toString().contains("No address associated with hostname"))
                    {
                        Toast.makeText(this@LoginActivity,"Network Unavailable",Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(this@LoginActivity, t.message.toString(),Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /******** SOCIAL LOGIN *********/
    private fun socialLogin(email: String, password: String, type: Int) {
        // Called only from getSystemLoginData, after systemToken has been stored. On success, the
        // loading dialog opened here stays up through getPlayerData.
        LoadingUtils.showDialog(this, false)
        val retIn = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        // fcm_token is asserted non-null here, and so is systemToken below. A null value throws
        // before any request is sent.
        val log = LoginModelSocial(email, password, type, Constants.VENDOR_ID(), AppPreferences.fcm_token!!)
        val login: Call<SocialLoginResponceModel> = retIn.socialLogin(
            "2",
            AppPreferences.systemToken!!,
            "en",
            "application/json",
            log
        )
        login.enqueue(object : Callback<SocialLoginResponceModel> {
            override fun onResponse(
                call: Call<SocialLoginResponceModel>,
                res: Response<SocialLoginResponceModel>
            ) {
                if (res.code() == 200) {
                    Log.e("socialLogin", "" + res.body()?.statusCode)
                    if (res.body()?.statusCode == 200) {
                        // The FCM token is saved and restored around clearData, so wiping the
                        // previous session keeps this device's push token.
                        val fcm_token = AppPreferences.fcm_token
                        AppPreferences.init(this@LoginActivity)
                        AppPreferences.clearData(this@LoginActivity)
                        AppPreferences.fcm_token = fcm_token
                        AppPreferences.token = res.body()?.refAcessToken.toString()
                        val uuid = res.body()?.data?.uuid
                        AppPreferences.uuid = uuid
                        // mobileNo is compared as text. A 0 opens the add-mobile dialog, while a
                        // missing value becomes "null" and goes on to getPlayerData.
                        if (res.body()?.data?.mobileNo.toString() == "0") {
                            LoadingUtils.hideDialog()
                            alertPoppup()
                        }else{
                            getPlayerData(true)
                        }
                    } else {
                        // A rejected login clears the mobile and token preferences and ends every
                        // provider session, so a retry starts again from provider sign-in. The
                        // server's message is shown.
                        AppPreferences.mobile = ""
                        AppPreferences.token = ""
                        LoadingUtils.hideDialog()
                        GoogleSignIn.getClient(
                            this@LoginActivity,
                            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                        ).signOut()
                        firebaseAuth.signOut()
                        com.facebook.login.LoginManager.getInstance().logOut()
                        Toast.makeText(this@LoginActivity, res.body()?.message?.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    // Same cleanup as a rejected status, but no message is shown for a non-200
                    // HTTP code.
                    AppPreferences.mobile = ""
                    AppPreferences.token = ""
                    LoadingUtils.hideDialog()
                    GoogleSignIn.getClient(
                        this@LoginActivity,
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                    ).signOut()
                    firebaseAuth.signOut()
                    com.facebook.login.LoginManager.getInstance().logOut()
                }
            }

            // A failed request runs the same cleanup, then reports the error as in getPlayerData.
            override fun onFailure(call: Call<SocialLoginResponceModel>, t: Throwable) {
                AppPreferences.mobile = ""
                AppPreferences.token = ""
                GoogleSignIn.getClient(
                    this@LoginActivity,
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
                ).signOut()
                firebaseAuth.signOut()
                com.facebook.login.LoginManager.getInstance().logOut()
                LoadingUtils.hideDialog()
                Log.e("SocialLogin Failure ", "" + t.localizedMessage)
                if(t.message.toString().contains("No address associated with hostname"))
                {
                    Toast.makeText(this@LoginActivity,"Network Unavailable",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this@LoginActivity, t.localizedMessage.toString(),Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /*********** System Login ***************/
    fun getSystemLoginData(email: String, password: String, type: Int) {
        // First step of both social logins, called from UpdateUI and FacebookProfileCallback. It
        // logs in with the fixed system credentials from Constants, stores the returned system
        // token, and then calls socialLogin with the provider's email, account id and type. On
        // success, the loading dialog shown here stays up into socialLogin.
        LoadingUtils.showDialog(this, false)
        val retIn = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        val log = SystemLogin(
            Constants.SYSTEM_EMAIL(),
            Constants.SYSTEM_PASSWORD(),
            Constants.SYSTEM_VENDOR_ID()
        )
        val login: Call<SystemLoginResponse> = retIn.loginSystem(
            "application/json",
            "en", "123456", log
        )
        login.enqueue(object : Callback<SystemLoginResponse> {
            override fun onResponse(
                call: Call<SystemLoginResponse>,
                res: Response<SystemLoginResponse>
            ) {
                if (res.code() == 200) {
                    // statusCode is compared with the string "200" here, unlike the numeric checks
                    // in socialLogin and getPlayerData.
                    if (res.body()?.statusCode == "200") {
                        AppPreferences.init(this@LoginActivity)
                        AppPreferences.systemToken = res.body()?.data?.token.toString()
                        socialLogin(email, password, type)
                    } else {
                        LoadingUtils.hideDialog()
                        Toast.makeText(this@LoginActivity, "${res.body()?.message.toString()}", Toast.LENGTH_SHORT)
                            .show()
                        Toast.makeText(this@LoginActivity, "Unable to get system token, Please contact admin", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    LoadingUtils.hideDialog()
                    Toast.makeText(this@LoginActivity, "Unable to get system token, Please contact admin", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailure(call: Call<SystemLoginResponse>, t: Throwable) {
                LoadingUtils.hideDialog()
                Log.e("Login Request Failure ", "" + t.localizedMessage)

                if(t.message.toString().contains("No address associated with hostname"))
                {
                    Toast.makeText(this@LoginActivity,"Network Unavailable",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this@LoginActivity, t.localizedMessage.toString(),Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onStart() {

        super.onStart()
    }


    /**
     * True only when both coarse and fine location are granted; if either one is missing, it
     * returns false.
     */
    fun isPermissionsAllowed(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }


    /**
     * Returns true only when both permissions are already granted. Otherwise it returns false
     * after one of three outcomes: nothing when a coarse-location rationale is due, the settings
     * dialog when only a fine-location rationale is due, or a system request for both permissions.
     */
    fun askForPermissions(): Boolean {
        if (!isPermissionsAllowed()) {
            // Nothing is done while a rationale for coarse location is due
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    showPermissionDeniedDialog()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        REQUEST_CODE
                    )
                }
            }

            return false
        }

        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                return
            }
        }
    }


    /**
     * Opens this app's details page in the system settings, where the location permissions can be
     * granted by hand.
     */
    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle("Permission Denied")
            .setMessage("Permission is denied, Please allow permissions from App Settings.")
            .setPositiveButton("App Settings") { dialogInterface, i ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Saves the new mobile number on the profile, which makes the backend send an OTP. On success,
     * it switches the dialog to the OTP layout and stores the number for activateOtp.
     */
    private fun updateProfile(userToken: String?, verify_mob_layout:LinearLayout, otp_layout:LinearLayout, mob: String) {
        LoadingUtils.showDialog(this, false)
        val retIn = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)

        val pp = PlayerProfileMobile(mob)

        // The profile JSON is sent as the form field "PlayerProfile" of a multipart request, not
        // as a JSON body.
        val request = Gson().toJson(pp)

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("PlayerProfile", request)
            .build()

        Log.e("Player_profile_json", "${requestBody}")

        // With a null token, no request is sent.
        userToken?.let {
            retIn.editProfileMobile(
                it,"en",requestBody
            ).enqueue(object : Callback<EditProfileResponceModel> {
                override fun onResponse(
                    call: Call<EditProfileResponceModel>,
                    response: Response<EditProfileResponceModel>
                ) {

                    LoadingUtils.hideDialog()
                    if (response.code() == 200) {
                        if (response.body()?.statusCode == "200") {
                            Toast.makeText(this@LoginActivity,"OTP has been sent to your mobile number",Toast.LENGTH_SHORT).show()
                            verify_mob_layout.visibility = View.GONE
                            otp_layout.visibility = View.VISIBLE
                            // Stored so that the OTP submit click can pass the number to
                            // activateOtp.
                            AppPreferences.mobile_forgetPassword = mob
                        } else {
                            Toast.makeText(this@LoginActivity, "${response.body()?.message}",Toast.LENGTH_SHORT).show()
                        }
                    } else {
                      Toast.makeText(this@LoginActivity, "Server error occurred : ${response.code()}",Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<EditProfileResponceModel>, t: Throwable) {
                    LoadingUtils.hideDialog()
                    Log.e("Request not completed", "" + t.localizedMessage)
                    if(t.message.toString().contains("No address associated with hostname"))
                    {
                        Toast.makeText(this@LoginActivity,"Network Unavailable",Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(this@LoginActivity, "${t.localizedMessage}",Toast.LENGTH_SHORT).show()
                    }
                }
            })
        }

    }


    /**
     * Asks the backend to resend an OTP to mob, without showing a loading dialog. A body status of
     * "200" switches to the OTP layout, and every other outcome only shows a toast.
     */
    private fun resendOtp(mob: String, verify_mob_layout:LinearLayout, otp_layout:LinearLayout)
    {
        Log.e("resendOtp_inside","Inside the function")
        Log.e("mobile",mob)
        var retIn = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        val resend = ResendOtpModel(
            mob,
            Constants.VENDOR_ID()
        )
        retIn.resendOtp(resend).enqueue(object: Callback<ResendOtpResponceModel>
        {
            override fun onResponse(
                call: Call<ResendOtpResponceModel>,
                response: Response<ResendOtpResponceModel>
            ) {
                Log.e("resendOtp_inside","Inside the call")
                // isSuccessful covers every 2xx code, and the inner check narrows it to 200, so a
                // 201 shows response.message() instead.
                if (response.isSuccessful)
                {
                    if (response.code() == 200) {
                        if (response.body()?.statusCode == "200")
                        {
                            Toast.makeText(this@LoginActivity, "${response.body()?.message}",Toast.LENGTH_SHORT).show()
                            verify_mob_layout.visibility = View.GONE
                            otp_layout.visibility = View.VISIBLE
                        } else {
                            Toast.makeText(this@LoginActivity, "${response.body()?.message}",Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@LoginActivity, "${response?.message()}",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(this@LoginActivity, "${response.errorBody().toString()}",Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<ResendOtpResponceModel>, t: Throwable) {
                if(t.message.toString().contains("No address associated with hostname"))
                {
                    Toast.makeText(this@LoginActivity,"Network Unavailable",Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this@LoginActivity, "${t.localizedMessage}",Toast.LENGTH_SHORT).show()
                }
            }

        })

    }
    /**
     * Confirms the OTP for the given number. A numeric statusCode of 200 shows the server message
     * and dismisses the dialog, whose dismiss listener clears the token, so the user has to log in
     * again. Any other status keeps the dialog open for another try.
     */
    private fun activateOtp(mobile: String, otp: String, builder: AlertDialog?)
    {
        LoadingUtils.showDialog(this, false)
        var retIn = RetrofitApi.retrofitInstance.create(RetrofitI::class.java)
        retIn.activateOtp(mobile,  Constants.VENDOR_ID(), otp)
            .enqueue(object : Callback<ActivateOtpResponceModel>
            {
                override fun onResponse(
                    call: Call<ActivateOtpResponceModel>,
                    response: Response<ActivateOtpResponceModel>
                ) {
                    LoadingUtils.hideDialog()
                    if (response.code() == 200) {
                        var status = false
                        if (response.body()?.statusCode == 200)
                        {
                            status = true
                        } else {
                            status = false
                        }
                        if (status) {
                            LoadingUtils.hideDialog()
                            Toast.makeText(this@LoginActivity, "${response.body()?.message}",Toast.LENGTH_SHORT).show()
                            Toast.makeText(this@LoginActivity,"Please login again to continue",Toast.LENGTH_SHORT).show()
                            Log.e("scode_200","${response.body()?.message}")
                            builder?.dismiss()
                        } else {
                            LoadingUtils.hideDialog()
                            Toast.makeText(this@LoginActivity, "${response.body()?.message}",Toast.LENGTH_SHORT).show()
                            Log.e("scode_not_200","${response.body()?.message}")
                        }
                    } else {
                        LoadingUtils.hideDialog()
                        Toast.makeText(this@LoginActivity, "${response?.message()}",Toast.LENGTH_LONG).show()
                        Log.e("code_not_200","${response?.body()?.message}")
                    }
                }

                override fun onFailure(call: Call<ActivateOtpResponceModel>, t: Throwable) {
                    LoadingUtils.hideDialog()
                    if(t.message.toString().contains("No address associated with hostname"))
                    {
                        Toast.makeText(this@LoginActivity,"Network Unavailable",Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(this@LoginActivity, "${t.localizedMessage}",Toast.LENGTH_SHORT).show()
                    }
                    Log.e("request_failed",t.localizedMessage.toString())
                }

            })
    }

    /**
     * Each resume starts another collection of the connectivity flow in lifecycleScope, and those
     * collections are cancelled only when the activity is destroyed.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            connectivityObserver.observe().collect(NetworkStatusCollector(this@LoginActivity))
        }
    }

    /**
     * Fetches the FCM token only while online and when the stored value equals "". A null
     * preference is not equal to "", so it is not fetched. On failure, the value is reset to "" so
     * the next Available status from NetworkStatusCollector tries again.
     */
    fun getfirebaseToken() {
        if (network_available && AppPreferences.fcm_token == "") {
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        AppPreferences.fcm_token = ""
                        return@addOnCompleteListener
                    }
                    val fcmToken = task.result
                    AppPreferences.fcm_token = fcmToken.toString() // Save the token to AppPreferences
                    Log.e("TOKEN_IS_LOG", "${task.result}")
                }
            } catch (e: Exception) {
                AppPreferences.fcm_token = ""
            }
        }
    }

}

/**
 * Masks uiMode down to its night bits. Only UI_MODE_NIGHT_YES returns true, so both NIGHT_NO and
 * NIGHT_UNDEFINED count as light.
 */
fun isDarkMode(context: Context): Boolean {
    val nightModeFlags = context.resources.configuration.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK
    return nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES
}
