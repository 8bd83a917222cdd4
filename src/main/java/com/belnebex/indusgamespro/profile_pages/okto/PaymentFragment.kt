/*
 * Shows the add-cash screen and lets the user pick a payment route. For the card route it checks
 * state, address verification, location and amount, then hands the amount to initTransaction from
 * WalletFragment. On each resume a connectivity collector waits for an Available status. It then
 * shows the loading dialog, calls getLocation and chains getPlayerProfile into fetchData; the
 * profile call fills the verification strings and sets add_cash_is_enabled, which the tap handler
 * needs first. Callbacks share state through fields: the flags, network_available and the
 * inherited latitude, longitude and mContext.
 */
package com.belnebex.indusgamespro.profile_pages.okto

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.InitRequest
import com.belnebex.indusgamespro.models.InitTransResponce
import com.belnebex.indusgamespro.models.PlayerDataModel
import com.belnebex.indusgamespro.models.VerifyStateLocationModel
import com.belnebex.indusgamespro.models.verifyStateLocationRequest
import com.belnebex.indusgamespro.profile_pages.DepositAddressVerificationFragment
import com.belnebex.indusgamespro.profile_pages.WalletFragment
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.Constants
import com.belnebex.indusgamespro.utils.LoadingUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.razorpay.Checkout

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

import unnamed.NetworkConnectivityObserver
import unnamed.ResponceWalletModel

/**
 * latitude, longitude, mContext, mFusedLocationClient and the location, permission and transaction
 * helpers come from WalletFragment; only their use is shown here.
 */
class PaymentFragment : WalletFragment() {


    /**
     * Lazy, so requireContext() is first called when onResume starts collecting, while the
     * fragment is attached; later resumes reuse the same observer.
     */
    private val connectivityObserver: NetworkConnectivityObserver by lazy {
        NetworkConnectivityObserver(requireContext())
    }
    private lateinit var card_okto_cash : CardView
    lateinit var btn_pay_back : ImageView
    /**
     * Card whose tap runs the add-cash check chain set up in onCreateView.
     */
    private lateinit var tv_razor_pay : CardView
    /**
     * Gates the add-cash tap: false until getPlayerProfile gets statusCode 200, and set back to
     * false on any profile error or failure.
     */
    var add_cash_is_enabled = false
    /**
     * Filled with the profile field's toString(), so a missing value becomes the text "null". The
     * tap compares it with "Not Uploaded", "Reject" and "Pending"; any other value goes on to the
     * location and amount checks.
     */
    var isAddressVerified = ""
    var isPanVerified = ""
    var isBankPassbook = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mContext = requireContext()
        // Runs before any AppPreferences read, because the tap handler and the network calls read
        // token, state_check and amount from it.
        AppPreferences.init(mContext)
        // Reset on each view creation, so a tap before the profile reloads shows "Unable to fetch
        // player information" instead of proceeding.
        add_cash_is_enabled = false
        val view = inflater.inflate(R.layout.fragment_payment, container, false)

        card_okto_cash = view.findViewById(R.id.card_okto_cash)
        tv_razor_pay = view.findViewById(R.id.tv_razor_pay)
        btn_pay_back = view.findViewById(R.id.btn_pay_back)

        // Pops this fragment's back-stack entry, returning to whatever added it.
        btn_pay_back.setOnClickListener{
            parentFragmentManager.popBackStack()
        }

        // Null when no activity is attached at this point.
        mFusedLocationClient = activity?.let {
            LocationServices.getFusedLocationProviderClient(
                it
            )
        }

        // Opens the other payment route through goTo, so back returns here.
        card_okto_cash.setOnClickListener{
            goTo(OktoPaymentFragment())
        }

        // Checks run in a fixed order: profile loaded, network up, a location fix, then either the
        // state check or the address-status check, and only then the amount. Each failed step
        // shows a message or does nothing, and stops.
        tv_razor_pay.setOnClickListener {

            if(add_cash_is_enabled){
                if (network_available) {

                    // Both coordinates at 0.0 are taken as no fix yet. The tap then only calls
                    // getLocation when permissions are granted and location is off, and the user
                    // must tap again after a fix arrives.
                    if(latitude == 0.0 && longitude == 0.0){
                        Toast.makeText(mContext, "Unable to get location", Toast.LENGTH_LONG).show()
                        if (checkPermissions()) {
                            if(context?.let { !isLocationEnabled(it) } == true){
                                getLocation()
                            }

                        }

                    }else{

                        // With state_check true the server decides by coordinates, and
                        // verifyStateLocation repeats the location and amount checks in its
                        // callback instead of the address-status branches below.
                        if(AppPreferences.state_check == true){
                            verifyStateLocation()
                        }else{
                            checkIfFragmentAttached {

                                Log.e(
                                    "addressVerification",
                                    "before_add_cash: "+isAddressVerified
                                )
                                // "Not Uploaded" and "Reject" both open
                                // DepositAddressVerificationFragment on the back stack; "Reject"
                                // adds a toast first, while "Pending" only shows a toast and stays
                                // here.
                                if (isAddressVerified == "Not Uploaded") {
                                    parentFragmentManager.beginTransaction()
                                        .replace(
                                            R.id.nav_host_fragment_content_home,
                                            DepositAddressVerificationFragment()
                                        )
                                        .addToBackStack(null).commit()
                                } else if (isAddressVerified == "Reject") {
                                    Toast.makeText(
                                        context,
                                        "Your address verification is rejected please try again",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    parentFragmentManager.beginTransaction()
                                        .replace(
                                            R.id.nav_host_fragment_content_home,
                                            DepositAddressVerificationFragment()
                                        )
                                        .addToBackStack(null).commit()
                                } else if (isAddressVerified == "Pending") {
                                    Toast.makeText(
                                        context,
                                        "Your address verification is pending please try after some time",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else if (context?.let { isLocationEnabled(it) } == true) {

                                    // Reached only when location services are on; if they are off
                                    // the tap ends with no message. The "amt" argument must be
                                    // present, because amt!! throws on null.
                                    val amt = arguments?.getString("amt")
                                    Log.e("AMOUNT_IN_DOUBLE", "onCreateView: " + amt)

                                    var goForward = true;
                                    if (amt!!.isEmpty()) {
                                        Toast.makeText(
                                            context,
                                            "Enter amount first",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        goForward = false
                                    } else if ((amt.toDoubleOrNull() ?: 0.0) < 50) {
                                        Toast.makeText(
                                            context,
                                            "Minimum amount to add cash is Rs 50",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        goForward = false
                                    } else if (amt.toDouble() > 50000) {
                                        Toast.makeText(
                                            context,
                                            "You can enter amount upto ₹50,000",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        goForward = false
                                    }
                                    if (goForward) {

                                        // amount is rounded to whole units and amount_for_rz to
                                        // hundredths; for "123.456" these are 123 and
                                        // round(12345.6) = 12346.
                                        val amount: Long = Math.round(amt.toDouble())
                                        val amount_for_rz: Long = Math.round(amt.toDouble() * 100)
                                        // The raw text, not the rounded value, is stored before
                                        // the transaction starts.
                                        AppPreferences.amount = amt
                                        // Clears the loading dialog shown on resume before
                                        // initTransaction runs.
                                        LoadingUtils.hideDialog()
                                        initTransaction(amount, amount_for_rz)

                                    }
                                }

                            }
                        }
                    }
                } else {
                    Toast.makeText(mContext, "Network Unavailable", Toast.LENGTH_LONG).show()
                }
            }else{
                Toast.makeText(
                    mContext,
                    "Unable to fetch player information",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }





        return view
    }

    /**
     * Replaces the content of the home nav host and records the step under the name
     * "PaymentFragment", so back returns to this screen.
     */
    fun goTo(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_content_home, fragment, null)
            .addToBackStack("PaymentFragment").commit()
    }

    /**
     * Success needs both HTTP 200 and a body statusCode of 200. On success it stores the
     * verification strings, enables add cash and calls fetchData, which hides the loading dialog;
     * every error path hides the dialog and disables add cash itself.
     */
    fun getPlayerProfile() {
        Log.e("GET_PROFILE", "getPlayerProfile: ")
        val retInterface =
            RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        val retroCall: Call<PlayerDataModel> =
            retInterface.getPlayerData("en", AppPreferences.token.toString())
        retroCall.enqueue(object :
            Callback<PlayerDataModel?> {
            override fun onResponse(
                call: Call<PlayerDataModel?>,
                response: Response<PlayerDataModel?>
            ) {

                if (response.code() == 200) {

                    Log.e("getPlayerProfile", "statusCode " + response.body()?.statusCode)

                    if (response.body()?.statusCode == 200) {
                        // The statusCode check above means the body is non-null here; data may
                        // still be null, which turns each field into the text "null".
                        isPanVerified = response.body()!!.data?.isPanVerified.toString()
                        isBankPassbook = response.body()!!.data?.isBankPassbook.toString()
                        isAddressVerified = response.body()!!.data?.isAddressVerified.toString()
                        Log.e(
                            "addressVerification",
                            isAddressVerified + isPanVerified + isBankPassbook
                        )
                        Log.e(
                            "addressVerificationInplayerdata",
                            isAddressVerified
                        )
                        if (isAddressVerified == "Not Uploaded") {
                        } else if (isAddressVerified == "Reject") {
                        } else if (isAddressVerified == "Pending") {
                        }
                        if (response.body()!!.data?.kycStatus == "false") {
                        }

                        // Set before fetchData, so a wallet error afterwards does not block the
                        // add-cash tap.
                        add_cash_is_enabled = true

                        fetchData()


                    } else {
                        LoadingUtils.hideDialog()
                        add_cash_is_enabled = false
                        Toast.makeText(
                            mContext,
                            "Unable to get player information " + response.body()?.message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.e("getPlayerProfile", "ELSE " + response.body()?.message)
                    }

                } else {
                    LoadingUtils.hideDialog()
                    add_cash_is_enabled = false
                    Toast.makeText(mContext, "Error : "+response.message(), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(
                call: Call<PlayerDataModel?>,
                t: Throwable
            ) {
                // Disabled first, so a later tap reports missing player information until a later
                // Available event reloads the profile.
                add_cash_is_enabled = false
                LoadingUtils.hideDialog()
                Log.e("getPlayerProfile", "FAIL " + t.message)
                // The exception message picks the toast: a hostname lookup failure is shown as
                // "Network Unavailable", anything else as the raw message.
                if (t.message.toString().contains("No address associated with hostname")){
                    Toast.makeText(mContext, "Network Unavailable", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(mContext, t.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Loads wallet balances. In this class the result is only logged, so the visible effects are
     * hiding the loading dialog and the error toasts.
     */
    private fun fetchData() {
        Log.e(
            "GET_BALANCE",
            "fetchData: " + Constants.TRANS_TYPE_ID()
        )

        val retInstance: Retrofit = RetrofitApi.getRetrofitInstance()
        //  call for the response
        val retInterface = retInstance.create(
            RetrofitI::class.java
        )
        val walletCall = retInterface.wallet(AppPreferences.token.toString(), "en")

        walletCall.enqueue(object : Callback<ResponceWalletModel?> {
            override fun onResponse(
                call: Call<ResponceWalletModel?>,
                response: Response<ResponceWalletModel?>
            ) {
                // Hidden first, so every response path, success or error, clears the dialog.
                LoadingUtils.hideDialog()
                if (response.isSuccessful()) {
                    Log.e("Total_Balance", response.body()?.data?.totalBalance.toString());
                    if(response.body()?.statusCode == 200){

                        Log.e("Total Balance in 200", response.body()?.data?.totalBalance.toString());
                        Log.e("WalletList", response.body()?.data?.walletList.toString());
                        // With statusCode 200, walletList must be non-null, since size!! throws
                        // otherwise. Only the first entry's inner walletList is walked.
                        if (response.body()?.data?.walletList?.size!! > 0) {
                            val list = response.body()?.data?.walletList?.get(0)?.walletList
                            if (list != null) {
                                Log.e("list 1", list.firstOrNull().toString())
                                for (wallet in list) {
                                    Log.e("wlist_DATA ", wallet.walletName.toString());

                                    if (wallet.walletName.toString().equals("Winning") && wallet.amount >= 50) {
                                        Log.e("wlist_AMOUNT ", wallet.amount.toString());

                                    }
                                    // Each id branch only logs that wallet's amount.
                                    if (wallet.walletId == 21) {
                                        Log.e("3D points", wallet.amount.toString());
                                    } else if (wallet.walletId == 1) {
                                        Log.e("txt_utilized", wallet.amount.toString());

                                    } else if (wallet.walletId == 3) {
                                        Log.e("txt_bonus", wallet.amount.toString());

                                    } else if (wallet.walletId == 2) {
                                        Log.e("txt_winnings", wallet.amount.toString());

                                    }
                                }
                            }
                        }


                    }else{
                        Toast.makeText(
                            mContext,
                            "Unable to get wallet data " + response.body()?.message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.e("Error Respnce", response.body()?.statusCode.toString())
                        Log.e("Error Reposnce", response.body()?.message.toString())
                    }

                }else{
                    Log.e("Error Reposnce", response.message().toString())
                    Toast.makeText(
                        mContext,
                        "" + response.message(),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }


            }

            override fun onFailure(call: Call<ResponceWalletModel?>, t: Throwable) {
                Log.e("Request failed", t.message.toString());
                LoadingUtils.hideDialog()
                if (t.message.toString().contains("No address associated with hostname")){
                    Toast.makeText(mContext, "Network Unavailable", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(mContext, t.message.toString(), Toast.LENGTH_SHORT).show()
                }


            }
        })


    }

    /**
     * Starts true, so a tap before the first connectivity event passes the network check; the
     * collector in onResume overwrites it on every status.
     */
    var network_available: Boolean = true
    override fun onResume() {
        super.onResume()
        // The safe cast skips the title when no activity is attached.
        val homeActivity = activity as HomeActivity?
        homeActivity?.setActionBarTitle("Balance")
        // The collector runs from each resume until the next pause. Each Available event shows the
        // loading dialog, reads the location and reloads the profile.
        networkJob = lifecycleScope.launch {
            connectivityObserver.observe().collect {
                when (it) {
                    ConnectivityObserver.Status.Available -> {
                        // Each Available status repeats the full reload, so several events in a
                        // row send several profile and wallet requests.
                        network_available = true
                        LoadingUtils.showDialog(mContext, false)
                        checkIfFragmentAttached {
                            Log.e("IN_RESUME", "onResume:BAL ")
                            getLocation()
                            // This scope has its own Job, so cancelling networkJob in onPause does
                            // not cancel it; getPlayerProfile only enqueues a call, so the
                            // coroutine ends right away.
                            val job = Job()
                            val uiScope = CoroutineScope(Dispatchers.IO + job)
                            uiScope.launch {

                                getPlayerProfile()
                            }

                        }

                    }

                    // Unavailable, Losing and Lost all make the tap show "Network Unavailable".
                    ConnectivityObserver.Status.Unavailable -> network_available = false
                    ConnectivityObserver.Status.Losing -> network_available = false
                    ConnectivityObserver.Status.Lost -> network_available = false
                }
            }
        }

    }

    /**
     * Holds the collector started by the latest onResume, so onPause can stop it.
     */
    private var networkJob: Job? = null
    override fun onPause() {
        super.onPause()
        // Stops the collector so Available events while paused neither show the dialog nor start
        // requests; the next onResume starts a new one.
        networkJob?.cancel()
    }

    /**
     * Runs operation with the fragment's context as receiver only while the fragment is added and
     * has a context; otherwise the block is skipped silently. Network callbacks use it because
     * they can arrive after the fragment is detached.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            Log.e("BALANCE", "checkIfFragmentAttached: ")
            operation(requireContext())
        }
    }

    /**
     * Sends the current coordinates as strings. The tap continues only when msgId is 200 and
     * isStateAllowed is true; any other msgId on a successful response ends with no message.
     */
    fun verifyStateLocation() {
        val r_interface = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)

        val verifyStateLocationRequest = verifyStateLocationRequest(
            latitude = latitude.toString(), longitude = longitude.toString(),
            matchId = "14"
        )
        val call: Call<VerifyStateLocationModel> = r_interface.verifyStateLocation(
            "application/json",
            "en", AppPreferences.token.toString(), verifyStateLocationRequest
        )
        call.enqueue(object : Callback<VerifyStateLocationModel> {
            override fun onResponse(
                call: Call<VerifyStateLocationModel>,
                response: Response<VerifyStateLocationModel>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.msgId == 200) {

                        Log.e("getState_succ", response.body()!!.msg.toString())

                        if (response.body()?.isStateAllowed == true) {


                            // On this path isAddressVerified is only logged; the address-status
                            // branches used when state_check is false are not applied.
                            checkIfFragmentAttached {

                                Log.e(
                                    "addressVerification",
                                    "before_add_cash: "+isAddressVerified
                                )



                                // Comparing with != true also treats a null context as location
                                // off and shows the toast.
                                if (context?.let { isLocationEnabled(it) } != true) {

                                    Toast.makeText(context, "Location Not Enabled", Toast.LENGTH_SHORT).show()

                                    if (checkPermissions()) {
                                         if(context?.let { !isLocationEnabled(it) } == true){
                                             getLocation()
                                        }


                                    }
                                } else {
                                    // Same "amt" rules as the tap handler: the argument must be
                                    // present, and the value must parse to between 50 and 50,000.
                                    val amt = arguments?.getString("amt")
                                    Log.e("Amt_in_okt_raz", "onResponse:" + amt)
                                    Log.e("AMOUNT_IN_DOUBLE", "onCreateView: " + amt)

                                    var goForward = true;
                                    if (amt!!.isEmpty()) {
                                        Toast.makeText(
                                            context,
                                            "Enter amount first",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        goForward = false
                                    } else if ((amt.toDoubleOrNull() ?: 0.0) < 50) {
                                        Toast.makeText(
                                            context,
                                            "Minimum amount to add cash is Rs 50",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        goForward = false
                                    } else if (amt.toDouble() > 50000) {
                                        Toast.makeText(
                                            context,
                                            "You can enter amount upto ₹50,000",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        goForward = false
                                    }
                                    if (goForward) {

                                        // Same rounding as the tap handler: whole units for
                                        // amount, hundredths for amount_for_rz.
                                        val amount: Long = Math.round(amt.toDouble())
                                        val amount_for_rz: Long =
                                            Math.round(amt.toDouble() * 100)
                                        AppPreferences.amount = amt
                                        LoadingUtils.hideDialog()
                                        initTransaction(amount, amount_for_rz)

                                    }

                                }

                            }
                        }else{
                            // Shown when the request succeeds but isStateAllowed is false or null;
                            // no transaction starts.
                            Toast.makeText(
                                mContext,
                                "Users from this state are not allowed to participate in the paid version of contest",
                                Toast.LENGTH_LONG
                            ).show()
                        }


                    }

                } else {
                    Log.e("getState_err", response.errorBody().toString())
                    Toast.makeText(mContext, "Something went wrong in the request", Toast.LENGTH_SHORT)
                        .show()
                }

            }

            override fun onFailure(call: Call<VerifyStateLocationModel>, t: Throwable) {
                Log.e("getState_fail", t.message.toString())
                // Same hostname-failure mapping as the profile and wallet calls. This path never
                // hides the loading dialog.
                if (t.message.toString().contains("No address associated with hostname")){
                    Toast.makeText(mContext, "Network Unavailable", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(mContext, t.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Onattach", "EditProfile: ")
        // Also set in onCreateView; setting it here gives toasts a context from attach onward.
        mContext = context // Assign the context to the variable
    }
}
