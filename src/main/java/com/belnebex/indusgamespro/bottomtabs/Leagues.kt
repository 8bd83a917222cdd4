/*
 * Shows the leagues screen: a WebView that loads league pages and a horizontal tab list, both
 * driven by a sports configuration fetched with Retrofit. onAttach stores the context.
 * onCreateView builds the adapter and starts getLocation, which resolves the device position and
 * passes it through encodeLatLong to sendDataToWeb; that step packs the user's stored profile into
 * a Base64 string. getLocation then starts getSports, which writes config values into
 * AppPreferences, may offer an app update, sets up the WebView and loads either a pending invite
 * page or the tab page. Between onResume and onPause a connectivity collector switches between the
 * main and error layouts and keeps network_available current.
 */
package com.belnebex.indusgamespro.bottomtabs

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat

import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.BuildConfig
import com.belnebex.indusgamespro.Interface.JavaScriptInterface
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.adapters.RecyclerAdapter
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.MainFragmentBinding
import com.belnebex.indusgamespro.models.gamemodel.GameModel
import com.belnebex.indusgamespro.models.gamemodel.SportTab
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.Constants
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.belnebex.indusgamespro.utils.LoadingUtilsForImage
import com.belnebex.indusgamespro.webview.ChromeClient
import com.belnebex.indusgamespro.webview.WebViewConfig
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import java.util.Base64
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.URLEncoder

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.NetworkConnectivityObserver

/**
 * Keeps the resolved coordinates, the Base64 profile string and the tab list in fields, so the
 * location and network callbacks can fill them in after onCreateView has returned.
 */
class Leagues : Fragment() {
    lateinit var recyclerAdapter: RecyclerAdapter
    lateinit var webview: WebView
    private lateinit var mContext: Context
    /**
     * Both coordinates stay 0.0 until getLocation resolves a position. Anything built before that,
     * such as the adapter made in onCreateView, receives the text 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Created lazily because requireContext only succeeds once the fragment is attached; it is
     * first used in onResume.
     */
    private val connectivityObserver by lazy {
        NetworkConnectivityObserver(requireContext())
    }

    /**
     * Starts as true so the first onCreateView goes straight to the location lookup. After that,
     * only the connectivity collector in onResume changes it.
     */
    var network_available: Boolean = true
    /**
     * Holds the pending invite copied from AppPreferences. A non-empty value makes getSports load
     * an invite page instead of the normal tab page.
     */
    private var invite_league_id: String = ""
    private var webViewConfig: WebViewConfig? = null
    var mFusedLocationClient: FusedLocationProviderClient? = null

    lateinit var binding: MainFragmentBinding


    /**
     * Request code passed to requestPermissions and checked again in onRequestPermissionsResult,
     * so both must use this same value.
     */
    private val permissionId = 2
    /**
     * Shared with every RecyclerAdapter built here. onCreateView clears it so a recreated view
     * does not keep tabs from an earlier one.
     */
    private val sportTabs: MutableList<SportTab> = ArrayList()
    var homeActivity: HomeActivity = HomeActivity()
    var show_recyclerView: Boolean = true
    /**
     * Base64 form of the profile JSON built in sendDataToWeb, later URL-encoded into the info
     * parameter of the tab page. getSports reads whatever value was last written here when its
     * response arrives.
     */
    var encoded: String = ""


    override fun onResume() {
        super.onResume()
        Log.e("LEASUESS", "onResume: ${network_available}")
        // The job is kept so onPause can cancel it; otherwise each resume would add another
        // collector updating the same views.
        networkJob = lifecycleScope.launch {
            connectivityObserver.observe().collect {
                when (it) {
                    // Only Available shows the main layout. The other three statuses all hide it,
                    // show the error layout and set network_available to false, which the next
                    // onCreateView reads.
                    ConnectivityObserver.Status.Available -> {
                        Log.e("LEASUESS", "onResume1: ${network_available}")
                        network_available = true
                        binding.mainLayout.visibility = View.VISIBLE
                        binding.errorLayout.visibility = View.GONE
                    }

                    ConnectivityObserver.Status.Unavailable -> {
                        Log.e("LEASUESS", "onResume2: ${network_available}")
                        binding.mainLayout.visibility = View.GONE
                        binding.errorLayout.visibility = View.VISIBLE
                        network_available = false
                    }

                    ConnectivityObserver.Status.Losing -> {
                        Log.e("LEASUESS", "onResume3: ${network_available}")
                        binding.mainLayout.visibility = View.GONE
                        binding.errorLayout.visibility = View.VISIBLE
                        network_available = false
                    }

                    ConnectivityObserver.Status.Lost -> {
                        Log.e("LEASUESS", "onResume4: ${network_available}")
                        binding.mainLayout.visibility = View.GONE
                        binding.errorLayout.visibility = View.VISIBLE
                        network_available = false
                    }
                }
            }
        }

////// WEBVIEW INVITE LINK    //////////////
        invite_league_id = AppPreferences.invite_league_id.toString()
        Log.e("Leagues_invite", "onResume:" + invite_league_id)


        // An invite stored in AppPreferences while the fragment was away is acted on here by
        // fetching the config again, because the invite URL is only loaded inside the getSports
        // callback.
        if (invite_league_id != "") {
            getSports()
        }
////// WEBVIEW INVITE LINK    //////////////
    }

    private var networkJob: Job? = null
    /**
     * Cancelling here stops the collector, so a paused fragment does not switch its layouts;
     * onResume starts a fresh one.
     */
    override fun onPause() {
        super.onPause()
        networkJob?.cancel()
    }

    /**
     * Runs the block with mContext as its receiver, so the block can call context members
     * directly. It runs only while the fragment is added and has a context; otherwise the block is
     * skipped silently.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            Log.e("TAG", "checkIfFragmentAttached: ")
            operation(mContext)
        }
    }

    /**
     * Inflates the binding, reads any pending invite, starts the location chain when the network
     * is marked available, installs a first adapter and checks the notification setting.
     */
    @SuppressLint("SetJavaScriptEnabled", "ResourceType")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before checkIfFragmentAttached touches its layouts, and mContext,
        // set in onAttach, is already needed below.
        binding = MainFragmentBinding.inflate(inflater, container, false)
        Log.e("IN_LEAGUES", "onCreateView: ${savedInstanceState}")
        // Null when the fragment has no activity. In that case the safe call on lastLocation in
        // getLocation does nothing, and no position is sent.
        mFusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) }
////// WEBVIEW INVITE LINK    //////////////
        invite_league_id = AppPreferences.invite_league_id.toString()
        Log.e("invite_league_id", "sendDataToWeb:" + invite_league_id + " ")

        val invite_link_prediction_id = AppPreferences.invite_link_prediction_id
        Log.e(
            "invite_link",
            "onCreateView: " + invite_link_prediction_id + " " + invite_league_id
        )

        sportTabs.clear()

        // network_available is true on a first creation, so this path normally runs. The offline
        // branch is taken only when a collector saw a loss before the view was rebuilt.
        if (network_available) {
            checkIfFragmentAttached {
                binding.mainLayout.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.GONE
                // AppPreferences is initialised before getLocation, because the chain it starts
                // reads profile values from it.
                AppPreferences.init(mContext)
                getLocation()
            }
        } else {
            binding.mainLayout.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE
            Toast.makeText(mContext, "Network Unavailable", Toast.LENGTH_SHORT).show()
        }

        // This first adapter gets the coordinates as they stand now. sendDataToWeb builds a
        // replacement once a position is known.
        recyclerAdapter = RecyclerAdapter(
            mContext,
            sportTabs,
            binding.webViewCallbacks,
            binding.comingsoonLayout,
            latitude.toString(),
            longitude.toString(),
            AppPreferences.invite_link_prediction_id,
            homeActivity
        )
        binding.recyclerview.adapter = recyclerAdapter
        checkNotificationsEnabled()
        return binding.root
    }

    /**
     * Reads the system notification setting on each view creation. When notifications are off, it
     * leaves the decision whether to prompt to DialogManager.showAlertDialogIfNeeded.
     */
    private fun checkNotificationsEnabled() {
        val notificationManager =
            NotificationManagerCompat.from(mContext)
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        if (areNotificationsEnabled) {
            Log.e("checkPermissions2", "granted: ")
        } else {
            val dialogManager = DialogManager(mContext, layoutInflater)
            dialogManager.showAlertDialogIfNeeded()

        }
    }

    /**
     * Turns each coordinate's decimal text into Base64 and hands both strings to sendDataToWeb.
     * For example, a latitude of 12.5 is first turned into the text 12.5, and the bytes of that
     * text are encoded.
     */
    private fun encodeLatLong() {
        var lat_encodedString =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String(
                    Base64.getEncoder().encode(latitude.toString().toByteArray()),
                    Charsets.UTF_8
                )
            } else {
                String(
                    android.util.Base64.encode(
                        latitude.toString().toByteArray(Charsets.UTF_8),
                        android.util.Base64.DEFAULT
                    ), Charsets.UTF_8
                )
            }

        println("lat_encodedString Data: $lat_encodedString")


        var long_encodedString =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String(
                    Base64.getEncoder().encode(longitude.toString().toByteArray()),
                    Charsets.UTF_8
                )
            } else {
                String(
                    android.util.Base64.encode(
                        longitude.toString().toByteArray(Charsets.UTF_8),
                        android.util.Base64.DEFAULT
                    ), Charsets.UTF_8
                )
            }

        println("long_encodedString Data: $long_encodedString")


        Log.e("ENCODED_STRING", "dark ${lat_encodedString} ${long_encodedString}")

        sendDataToWeb(lat_encodedString, long_encodedString)
    }

    /**
     * Rebuilds the horizontal adapter with the resolved coordinates and packs the stored profile
     * plus both encoded coordinates into the Base64 string kept in encoded. It then posts the
     * current theme to the WebView as a web message.
     */
    private fun sendDataToWeb(lat_encodedString: String, long_encodedString: String) {
        AppPreferences.init(mContext)
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerview.layoutManager = mLayoutManager
        // KITKAT is API 19: from there the WebView is drawn on a hardware layer, below it on a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webViewCallbacks.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            binding.webViewCallbacks.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // A new adapter replaces the one from onCreateView so it carries the coordinates just
        // resolved; it keeps sharing the same sportTabs list.
        recyclerAdapter = RecyclerAdapter(
            mContext,
            sportTabs,
            binding.webViewCallbacks,
            binding.comingsoonLayout,
            latitude.toString(),
            longitude.toString(),
            AppPreferences.invite_link_prediction_id,
            homeActivity
        )
        binding.recyclerview.adapter = recyclerAdapter
        binding.recyclerview.adapter = recyclerAdapter

        Log.e("fromfragment", "The value of our pref is: <hidden>")
        Log.e("fromfragment", "The token value of our pref is: <hidden>")
        val theme = AppPreferences.theme.toString()


        // Only the theme key is posted to the page. The profile goes separately in the info query
        // parameter that getSports builds from encoded.
        val dark_theme = "{\"theme\":\"dark\"}"
        val dark = JSONObject(dark_theme)

        val light_theme = "{\"theme\":\"light\"}"
        val light = JSONObject(light_theme)


        Log.e("theme_leagues:", theme)
        Log.e("control", "dark")

        // Values are put one by one so quotes in user data cannot break the JSON
        val myData = JSONObject()
            .put("name", "${AppPreferences.name}")
            .put("mobile", "${AppPreferences.mobile}")
            .put("email", "${AppPreferences.email}")
            .put("user_id", "${AppPreferences.playerId}")
            .put("acc_no", "${AppPreferences.accNo}")
            .put("token", "${AppPreferences.token}")
            .put("isSocial", "${AppPreferences.isSocialLogin}")
            .put("app_type", "${Constants.AppType()}")
            .put("latitude", lat_encodedString)
            .put("longitude", long_encodedString)
            .put("fcm_id", "${AppPreferences.fcmId}")
        Log.e("JSON: ", "<hidden>")


        Log.e("LEAGUES_THEME", "onCreateView: ${AppPreferences.theme}")

        // NO_WRAP keeps the output before API 26 on one line with no trailing newline, so both
        // branches give the same text for the URL.
        encoded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String(
                Base64.getEncoder().encode(myData.toString().toByteArray()),
                Charsets.UTF_8
            )
        } else {
            String(
                android.util.Base64.encode(
                    myData.toString().toByteArray(Charsets.UTF_8),
                    android.util.Base64.NO_WRAP
                ), Charsets.UTF_8
            )
        }

        println("Decoded Data: <hidden>")


        // Any theme other than the exact text dark posts the light message. This includes a null
        // preference, which toString turns into the text null.
        if (theme == "dark") {
            WebViewCompat.postWebMessage(
                binding.webViewCallbacks, WebMessageCompat(dark.toString()), Uri.EMPTY
            )
        } else {
            WebViewCompat.postWebMessage(
                binding.webViewCallbacks, WebMessageCompat(light.toString()), Uri.EMPTY
            )
        }

        LoadingUtilsForImage.hideDialog()
    }


    /**
     * Fetches the sports configuration with enqueue, so the request runs asynchronously and every
     * use of the result happens in the callback. Callers, including the coroutine in getLocation,
     * return as soon as the request is queued.
     */
    fun getSports() {
        var retrofit_insta = RetrofitApi.getDemoRetrofitInstance().create(RetrofitI::class.java)
        val getSports: Call<GameModel> = retrofit_insta.getSports(Constants.AppType())
        Log.e("IN_getsports", "RESPONSE: ")
        getSports.enqueue(object : Callback<GameModel> {
            // A host-name lookup failure is reported as Network Unavailable and any other error
            // with its localized message. Both cases set show_recyclerView to false.
            override fun onFailure(call: Call<GameModel>, t: Throwable) {
                LoadingUtils.hideDialog()
                Log.e("otp fail", "RESPONSE: " + t.message)
                show_recyclerView = false
                var mess = t.message.toString()
                if (mess.contains("No address associated with hostname")) {
                    Toast.makeText(mContext, "Network Unavailable", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(mContext, t.localizedMessage.toString(), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onResponse(call: Call<GameModel>, response: Response<GameModel>) {
                if (response.isSuccessful) {
                    Log.e("getsports", "RESPONSE: " + response.body()?.message)
                    Log.e("MyTag", "Success " + response.body())
                    val sportTabCount = response.body()?.configDetails?.sport_tab?.size
                    Log.e("SportsTab", "size " + sportTabCount)

                    // This null check guards the stored config values and the update check. A body
                    // without configDetails skips straight to the WebView setup below.
                    if (response.body()?.configDetails !== null) {
                        AppPreferences.current_version_pro =
                            response.body()!!.configDetails?.app_version
                        Log.e(
                            "current_version_pro",
                            "onResponse:" + AppPreferences.current_version_pro
                        )
                        // Stored here so the yes button of the update dialog can read it later
                        // from AppPreferences.
                        AppPreferences.pro_link =
                            response.body()!!.configDetails?.pro_download_link
                        AppPreferences.backend_url =
                            response.body()?.configDetails?.backend_url
                        AppPreferences.state_check =
                            response.body()!!.configDetails?.state_check

                        // Versions are compared number by number, so 3.0.100 is newer than 3.0.60.
                        val offered = AppPreferences.current_version_pro.orEmpty().split(".").map { it.toIntOrNull() ?: 0 }
                        val installed = BuildConfig.VERSION_NAME.split(".").map { it.toInt() }
                        // Worked example: offered 3.2 and installed 3.1.9 zip to pairs (3,3) and
                        // (2,1), and the first unequal pair gives 2 > 1, so the dialog shows.
                        // Offered 3.1 and installed 3.1.0 have no unequal pair, so the part counts
                        // decide: 2 is not more than 3, and no dialog appears. A non-numeric
                        // offered part counts as 0.
                        if (offered.zip(installed).firstOrNull { it.first != it.second }?.let { it.first > it.second } ?: (offered.size > installed.size)) {
                            Log.e(
                                "update_pro",
                                "onResponse:" + BuildConfig.VERSION_NAME + AppPreferences.current_version_pro
                            )
                            // The dialog uses a custom layout. Its yes button opens pro_link in an
                            // external viewer, its no button only closes the dialog, and touches
                            // outside do not close it.
                            val builder = AlertDialog.Builder(mContext).create()
                            val view: View =
                                layoutInflater.inflate(R.layout.customview_layout, null)
                            val button_yes = view.findViewById<Button>(R.id.btn_yes)
                            val button_no = view.findViewById<Button>(R.id.btn_no)
                            builder.setView(view)
                            button_yes.setOnClickListener{
                                var url = AppPreferences.pro_link
                                Log.e("pro_link", url.toString());
                                // Links without a scheme are opened as http
                                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url
                                }

                                // The dialog is closed before the viewer activity starts, so it is
                                // not left open behind it.
                                builder.dismiss()
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url)
                                )
                                startActivity(intent)
                            }
                            button_no.setOnClickListener {
                                builder.dismiss()
                            }
                            builder.setCanceledOnTouchOutside(false)
                            builder.show()

                        }
                    }

                    Browser()

                    // These settings are applied on every successful response, even when
                    // configDetails is missing, and before any page is loaded.
                    binding.webViewCallbacks.settings.setSupportZoom(true)
                    binding.webViewCallbacks.settings.setGeolocationEnabled(true)
                    binding.webViewCallbacks.settings.setAllowFileAccess(true);
                    binding.webViewCallbacks.settings.setJavaScriptEnabled(true);
                    binding.webViewCallbacks.settings.setLoadWithOverviewMode(true);
                    binding.webViewCallbacks.settings.setUseWideViewPort(true);
                    binding.webViewCallbacks.settings.setLoadsImagesAutomatically(true);
                    binding.webViewCallbacks.settings.setDomStorageEnabled(true);
                    LoadingUtils.hideDialog()
                    // Each pass of the loop installs the JavaScript bridge under the name Android
                    // plus fresh Chrome and WebView clients, replacing those from the previous
                    // pass. The clients left in place are therefore the ones from the last tab.
                    if ((response.body()?.configDetails?.sport_tab?.size ?: 0) != 0) {
                        for (i in 0 until response.body()?.configDetails?.sport_tab?.size!!) {

                            val sport = response.body()?.configDetails?.sport_tab!!.get(i)

                            binding.webViewCallbacks.addJavascriptInterface(
                                JavaScriptInterface(binding.webViewCallbacks.context),
                                "Android"
                            )
                            binding.webViewCallbacks.webChromeClient = ChromeClient(
                                binding.webViewCallbacks, homeActivity
                            )
                            binding.webViewCallbacks.webViewClient = object : WebViewClient() {

                                override fun onPageFinished(view: WebView, url: String) {
                                    Log.e("WEBVIEW_LOADED_W", "onPageFinished: $url")
                                    // i is the index captured by the pass that created this
                                    // client. The last pass's client is the one kept, so this
                                    // check holds only when the list has a single tab.
                                    if (i==0){
                                        LoadingUtils.hideDialog()
                                    }
                                }
                            }
////// WEBVIEW INVITE LINK    //////////////
                            Log.e("invite_league_id", "onResponse:" + invite_league_id)
                            // With a pending invite, invite_11 picks the top-11 league page,
                            // otherwise the league redirect page. The invite id and theme go into
                            // the query as they are.
                            if (invite_league_id != "") {
                                if (AppPreferences.invite_11 == true) {


                                    binding.webViewCallbacks.loadUrl(
                                        RetrofitApi.WEBVIEW_URL + "top11leaguelist?data=" + invite_league_id + "&theme=" + AppPreferences.theme
                                    )
                                    Log.e(
                                        "top11_invite_link",
                                        "click URL: " + RetrofitApi.WEBVIEW_URL + "top11leaguelist?data=" + invite_league_id + "&theme=" + AppPreferences.theme
                                    )
                                } else {
                                    binding.webViewCallbacks.loadUrl(
                                        RetrofitApi.WEBVIEW_URL + "redirectleague?data=" + invite_league_id + "&theme=" + AppPreferences.theme
                                    )
                                    Log.e(
                                        "fanatcy_invite_link",
                                        "click URL: " + RetrofitApi.WEBVIEW_URL + "redirectleague?data=" + invite_league_id + "&theme=" + AppPreferences.theme
                                    )
                                }
                                // The stored invite values are reset so later onResume and
                                // onCreateView calls see no invite. The field invite_league_id
                                // keeps its value, so the remaining passes of this loop also take
                                // the invite branch.
                                AppPreferences.invite_link_prediction_id = "0"
                                AppPreferences.invite_league_id = ""
                                binding.webViewCallbacks.visibility = View.VISIBLE
///////////////////////////////////////////////////////////////////////////////////////////
                            } else {
                                // Without an invite, only the tab whose id is the text 10 loads a
                                // page here. URLEncoder escapes the Base64 characters that are
                                // special in a query, such as +, / and =.
                                if (sport.id == "10") {

                                    binding.webViewCallbacks.loadUrl(
                                        RetrofitApi.WEBVIEW_URL + "tabs/tab1?data=" + sport.id + "&info=" + URLEncoder.encode(encoded, "UTF-8") + "&theme=" + AppPreferences.theme + "&latitude=" + latitude + "&longitude=" + longitude
                                    )
                                    binding.webViewCallbacks.visibility = View.VISIBLE
                                    Log.e(
                                        "webview_clicks",
                                        "tabs/tab1?data=" + sport.id + "+&info=<hidden>&theme=" + AppPreferences.theme + "&latitude=" + latitude + "&longitude=" + longitude
                                    )

                                    LoadingUtilsForImage.hideDialog()
                                }

                            }

                        }
                    }
                    Log.e("backend_url", "onResponse: ${AppPreferences.backend_url}")
                    // More than one tab shows the horizontal list and hands configDetails to the
                    // adapter. Zero or one tab hides the list, so a single tab is reachable only
                    // through the WebView.
                    val size = response.body()?.configDetails?.sport_tab?.size ?: 0
                    if (size > 1) {
                        show_recyclerView = true
                        binding.recyclerview.isVisible = true
                        if (response.body()?.configDetails?.sport_tab?.size != 0) {
                            val mLayoutManager: RecyclerView.LayoutManager =
                                LinearLayoutManager(
                                    mContext,
                                    RecyclerView.HORIZONTAL,
                                    false
                                )
                            binding.recyclerview.layoutManager = mLayoutManager
                        }

                        // configDetails is non-null here, because size came from it and is greater
                        // than 1.
                        recyclerAdapter.setSportTabs(response.body()?.configDetails!!)

                        LoadingUtils.hideDialog()

                    } else {
                        LoadingUtils.hideDialog()
                        show_recyclerView = false
                        binding.recyclerview.isVisible = false
                    }


                } else {
                    // A non-success HTTP status hides the loader and shows the response message as
                    // a toast; nothing is stored and the WebView is not touched.
                    LoadingUtils.hideDialog()
                    show_recyclerView = false
                    Log.e("get spo", "RESPONSE: " + response.message())
                    Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show()
                }
            }
        })


    }


    /**
     * True when either the GPS or the network provider is on. With both off, getLocation sends the
     * user to the location settings screen.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager =
            mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Both coarse and fine location must be granted. If either is missing the result is false, and
     * getLocation requests both again.
     */
    private fun checkPermissions(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    /**
     * Asks for both location permissions together under permissionId, through the host activity.
     */
    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            permissionId
        )
    }

    /**
     * Responds to the location request made in requestPermissions by retrying getLocation once
     * access is granted.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first entry of grantResults is checked, which is coarse location given the
        // order used in requestPermissions. An empty array, as after a cancelled request, does
        // nothing.
        if (requestCode == permissionId) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                getLocation()
            }
        }
    }

    /**
     * The position is resolved in a completion listener, so encodeLatLong runs after this method
     * has returned. getSports is started at the end of every call, whether or not permission or
     * location is available, so the config response and the location result arrive in no fixed
     * order.
     */
    @SuppressLint("MissingPermission", "SetTextI18n")
    private fun getLocation() {

        Log.e("INSIDE_", "getLocation: ${checkPermissions()}")

        if (checkPermissions()) {
            if (isLocationEnabled()) {

                // lastLocation can complete with no location, for example when the device has no
                // recent fix. Then nothing is encoded and sendDataToWeb is not reached.
                mFusedLocationClient?.lastLocation?.addOnCompleteListener { task ->
                    val location: Location? = if (task.isSuccessful) task.result else null
                    if (location != null) {
                        val geocoder = Geocoder(mContext, Locale.getDefault())
                        try {
                            // Reverse geocoding asks for one address, whose coordinates replace
                            // the raw fix. An empty list leaves the previous coordinates in place
                            // and sends nothing.
                            val addresses = geocoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )
                            if (addresses!!.size > 0) {
                                latitude = addresses[0].latitude
                                longitude = addresses[0].longitude

                                Log.e(
                                    "LAT_LONG_FRAG_LEAGUE",
                                    "getLocation: Latitude\n" +
                                            "${addresses[0].latitude}" + " " +
                                            "${addresses[0].longitude}"
                                )

                                encodeLatLong()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            // Without an address the device's own position is sent.
                            latitude = location.latitude
                            longitude = location.longitude
                            encodeLatLong()
                        }
                    }
                }
            } else {
                // The user is taken to the system location settings. Nothing here retries
                // afterwards, but the next onCreateView or a granted permission calls getLocation
                // again.
                Toast.makeText(mContext, "Please turn on location", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        } else {
            requestPermissions()
        }

        // The scope has its own Job and is not tied to the fragment's lifecycle. Because getSports
        // only queues the request, the coroutine finishes almost at once.
        val job = Job()
        val uiScope = CoroutineScope(Dispatchers.IO + job)
        uiScope.launch {

            getSports()


        }

    }

    /**
     * mContext is set here, before onCreateView, and every later use of mContext in this class
     * depends on this having run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Onattach", "Leagues: ")
        mContext = context

    }

}
