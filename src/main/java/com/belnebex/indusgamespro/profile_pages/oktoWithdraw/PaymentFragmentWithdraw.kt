/*
 * Shows the withdrawal entry screen of the wallet area and decides, on each tap of the withdraw
 * button, whether to open the withdrawal form, send the user to KYC upload or explain why neither
 * happens. On resume it watches connectivity, and each Available status shows a loader and
 * requests the player profile. A successful profile response stores the PAN, bank and address KYC
 * statuses and then requests the wallets, which set the winning amount and the withdraw flag. The
 * tap handler reads only those shared fields, so until both calls have succeeded it sees the
 * initial values and shows the minimum-amount message. Every navigation replaces the home host
 * container and adds to the back stack.
 */
package com.belnebex.indusgamespro.profile_pages.oktoWithdraw

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.models.PlayerDataModel
import com.belnebex.indusgamespro.profile_pages.AddKYCFragment
import com.belnebex.indusgamespro.profile_pages.WalletFragment
import com.belnebex.indusgamespro.profile_pages.WithdrawFragment
import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.Constants
import com.belnebex.indusgamespro.utils.LoadingUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.NetworkConnectivityObserver
import unnamed.ResponceWalletModel

/**
 * Extends WalletFragment, from which it takes mContext and getLocation, and replaces the view with
 * the withdraw layout.
 */
class PaymentFragmentWithdraw : WalletFragment()
{
    /**
     * Set from the Winning wallet in fetchData and passed to WithdrawFragment as winning_amount;
     * stays 0.0 until a wallet response arrives.
     */
    private  var winning_amount = 0.0
    /**
     * Checked first on every tap; false until fetchData sees a Winning amount of at least 50.
     */
    var withdraw_is_enabled = false
    /**
     * Starts true, so taps before the first connectivity status are allowed; only an Available
     * status sets it back to true.
     */
    var network_available=true
    /**
     * Lazy because requireContext throws before attach; it is first read in onResume, when the
     * fragment is attached.
     */
    private val connectivityObserver by lazy {
        NetworkConnectivityObserver(requireContext())
    }
    /**
     * The three KYC statuses hold the toString of the profile fields, so a null field becomes the
     * text "null"; before the profile loads they are empty, which the tap handler routes to the
     * KYC screen.
     */
    var isAddressVerified = ""
    var isPanVerified = ""
    var isBankPassbook = ""

    lateinit var card_okto_cash_w:TextView
    lateinit var tv_fo_withdraw:TextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        mContext= requireContext()
        AppPreferences.init(mContext)
        val view= inflater.inflate(R.layout.fragment_payment_withdarw, container, false)
        card_okto_cash_w= view.findViewById(R.id.card_okto_cash_w)
        tv_fo_withdraw= view.findViewById(R.id.tv_fo_withdraw)
        // Opens OktoPaymentFragmentWithdraw whatever the network or KYC state.
        card_okto_cash_w.setOnClickListener {
            goTo(OktoPaymentFragmentWithdraw())
        }


    tv_fo_withdraw.setOnClickListener(View.OnClickListener {
        Log.e("btn_withdraw", "isActive: $withdraw_is_enabled $winning_amount")
        // Uses the last status seen by the observer; a tap does not trigger a fresh request.
        if (network_available)
        {
            // Skips the whole decision if the fragment is detached, so a late tap cannot call
            // requireContext on a detached fragment.
            checkIfFragmentAttached { context ->
                if (!withdraw_is_enabled)
                {
                    Toast.makeText(
                        context,
                        "To withdraw amount, Winning amount should be greater than ₹50",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else {
                    Log.e(
                        "btn_withdraw",
                        "isPanVerified: $isPanVerified $isBankPassbook"
                    )
                    // Order matters: Not Uploaded on either document wins over Pending or Reject
                    // on the other, so ("Not Uploaded", "Pending") goes straight to the KYC
                    // screen.
                    if (isPanVerified == "Not Uploaded" || isBankPassbook == "Not Uploaded")
                    {
                        Toast.makeText(context, "Please upload all the required KYC documents", Toast.LENGTH_SHORT).show()
                        goToKYCScreen()
                    }
                    else if (isPanVerified == "Pending" || isBankPassbook == "Pending")
                    {
                        // Here at least one status is Pending: (Pending, Approved) and (Approved,
                        // Pending) only warn, (Pending, Reject) or (Reject, Pending) send the user
                        // to upload again, and (Pending, Pending) falls to the final wait message.
                        if (isPanVerified == "Pending" && isBankPassbook == "Approved") {
                            Toast.makeText(
                                context,
                                "Your Pancard verification is pending",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else if (isPanVerified == "Approved" && isBankPassbook == "Pending") {
                            Toast.makeText(
                                context,
                                "Your Bank Account verification is pending",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else if (isPanVerified == "Pending" && isBankPassbook != "Pending") {
                            Toast.makeText(
                                context,
                                "Please upload all the required KYC documents",
                                Toast.LENGTH_SHORT
                            ).show()
                            goToKYCScreen()
                        }
                        else if (isPanVerified != "Pending" && isBankPassbook == "Pending") {
                            Toast.makeText(
                                context,
                                "Please upload all the required KYC documents",
                                Toast.LENGTH_SHORT
                            ).show()
                            goToKYCScreen()
                        }
                        else {
                            Toast.makeText(
                                context,
                                "Your KYC is pending please try after some time",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else if (isPanVerified == "Reject" || isBankPassbook == "Reject")
                    {
                        // Reached only when neither status is Not Uploaded or Pending, so any
                        // rejected document leads to a re-upload.
                        Toast.makeText(context, "Please upload all the required KYC documents", Toast.LENGTH_SHORT).show()
                        goToKYCScreen()
                    }
                    else if (isPanVerified == "Approved" && isBankPassbook == "Approved")
                    {
                        // Both documents approved: the address status travels as the flag argument
                        // alongside the PAN, bank and amount values.
                        val fragment: Fragment = WithdrawFragment()
                        val args = Bundle()
                        args.putString("flag", isAddressVerified)
                        args.putString("isPanVerified", isPanVerified)
                        args.putString("isBankPassbook", isBankPassbook)
                        args.putDouble("winning_amount", winning_amount)
                        fragment.arguments = args
                        parentFragmentManager.beginTransaction()
                            .replace(
                                R.id.nav_host_fragment_content_home,
                                fragment
                            ).addToBackStack(null).commit()
                    }
                    else{
                        // Catches every other combination, such as the empty strings before the
                        // profile loads or a "null" status.
                        Toast.makeText(context, "Please upload all the required KYC documents", Toast.LENGTH_SHORT).show()
                        goToKYCScreen()
                    }
                }
            }
        }
        else{
            // network_available is false after an Unavailable, Losing or Lost status; the tap only
            // shows this toast.
            Toast.makeText(mContext,"Network Unavailable",Toast.LENGTH_LONG).show()
        }
    })





        return view
    }


    // GO TO FRAGMENT WITHOUT BUNDLE
    fun goTo(fragment: Fragment) {
        // Unlike the KYC and withdraw navigation, this entry is named PaymentFragment on the back
        // stack, so it can be popped by that name.
        parentFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_content_home, fragment, null)
            .addToBackStack("PaymentFragment")
            .commit()
    }
    /**
     * The host must be a HomeActivity; a null activity only skips the title.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity?)?.setActionBarTitle("Balance")

        // The collector runs from each resume until the next pause.
        networkJob = lifecycleScope.launch {
            connectivityObserver.observe().collect { status ->
                when (status) {
                    // Every Available emission, including the first after each resume, reloads the
                    // profile and wallets, so regaining the network refreshes the KYC and withdraw
                    // state.
                    ConnectivityObserver.Status.Available -> {
                        network_available=true
                        // This loader is hidden only by the error branches of getPlayerProfile or
                        // by the callbacks of fetchData, so on success it stays up through both
                        // requests.
                        LoadingUtils.showDialog(mContext, false)

                        checkIfFragmentAttached{ context ->
                            Log.e("IN_RESUME", "onResume:BAL ")
                            getLocation()

                            // getPlayerProfile only enqueues an asynchronous Retrofit call, so
                            // this IO coroutine ends as soon as the call is queued.
                            val job = Job()
                            val uiScope = CoroutineScope(Dispatchers.IO + job)
                            uiScope.launch {
                                getPlayerProfile()

                            }

                        }
                    }
                    // Unavailable, Losing and Lost only block taps; none of them hides the loader
                    // or cancels requests already in flight.
                    ConnectivityObserver.Status.Unavailable -> {
                        network_available=false

                    }
                    ConnectivityObserver.Status.Losing -> {

                        network_available=false
                    }
                    ConnectivityObserver.Status.Lost -> {

                        network_available=false
                    }
                }
            }
        }

    }

    /**
     * Holds the collector started in onResume so onPause can cancel it; the safe call handles null
     * before the first resume.
     */
    private var networkJob: Job? = null
    override fun onPause() {
        super.onPause()
        networkJob?.cancel()
    }
    /**
     * Requires HTTP 200 exactly and a body statusCode of 200; only then are the KYC fields updated
     * and fetchData chained, so wallets never load after a failed profile request.
     */
    private fun getPlayerProfile() {
        Log.e("GET_PROFILE", "getPlayerProfile: ")
        val retInterface = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        val modelOutputCall = retInterface.getPlayerData("en", AppPreferences.token.toString())
        modelOutputCall.enqueue(object : Callback<PlayerDataModel> {
            override fun onResponse(
                call: Call<PlayerDataModel>,
                response: Response<PlayerDataModel>
            ) {
                if (response.code() == 200) {
                    Log.e("getPlayerProfile", "statusCode " + response.body()?.statusCode)
                    if (response.body()?.statusCode == 200) {
                        val playerData = response.body()!!.data
                        // toString on a nullable value yields "null" instead of throwing, and that
                        // text matches no status in the tap handler.
                        isPanVerified = playerData?.isPanVerified.toString()
                        isBankPassbook = playerData?.isBankPassbook.toString()
                        isAddressVerified = playerData?.isAddressVerified.toString()
                        Log.e(
                            "addressVerification",
                            isAddressVerified + isPanVerified + isBankPassbook
                        )
                        Log.e("addressVerificationInplayerdata", isAddressVerified)
                        if (isAddressVerified == "Not Uploaded" || isAddressVerified == "Reject")
                        {
                        }
                        else if (isAddressVerified == "Pending")
                        {
                        }
                        if (response.body()!!.data?.kycStatus.equals("false"))
                        {
                        }

                        // Chained here rather than started in parallel, so the KYC fields are
                        // already set by the time the withdraw flag can turn true.
                        fetchData()
                    }
                    else {
                        // Both error paths hide the loader here because fetchData, which would
                        // otherwise hide it, is never called.
                        LoadingUtils.hideDialog()
                        Toast.makeText(
                            mContext,
                            "Unable to get player information " + response.body()
                                ?.message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.e(
                            "getPlayerProfile",
                            "ELSE " + response.body()?.message
                        )
                    }
                } else {
                    //error
                    LoadingUtils.hideDialog()
                    Toast.makeText(
                        mContext,
                        "Error : " + response.message(),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            override fun onFailure(call: Call<PlayerDataModel?>, t: Throwable) {
                //error
                LoadingUtils.hideDialog()
                Log.e("getPlayerProfile", "FAIL " + t.message)
                // A failure whose message contains the DNS lookup text shows as Network
                // Unavailable; any other failure shows its raw message, which is "null" when the
                // throwable has none.
                if (t.message.toString()
                        .contains("No address associated with hostname")
                ) Toast.makeText(
                    mContext,
                    "Network Unavailable",
                    Toast.LENGTH_SHORT
                ).show() else Toast.makeText(
                    mContext,
                    t.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
        /**
         * Runs the block only while isAdded is true and context is set, and drops it silently
         * otherwise, so requireContext inside cannot throw.
         */
        fun checkIfFragmentAttached(operation: (Context) -> Unit) {
            if (isAdded && context != null) {
                Log.e("BALANCE", "checkIfFragmentAttached: ")
                operation(requireContext())
            }
}
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.e("Onattach", "EditProfile: ")
        // mContext is also set in onCreateView; callbacks that outlive the view use this stored
        // context for their toasts.
        mContext = context
    }
    // Loads the wallets and enables withdrawal when the winning amount is at least 50
    private fun fetchData()
    {
        // Shows the loader again after the one from onResume; every callback branch below hides it
        // first.
        LoadingUtils.showDialog(mContext, false)
        Log.e(
            "GET_BALANCE", "fetchData: " + Constants.TRANS_TYPE_ID()
        )
        val retInstance = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        val modelOutputCall = retInstance.wallet(AppPreferences.token.toString(),"en")
        modelOutputCall.enqueue(object : Callback<ResponceWalletModel?> {
            override fun onResponse(
                call: Call<ResponceWalletModel?>,
                response: Response<ResponceWalletModel?>
            ) {
                LoadingUtils.hideDialog()
                // isSuccessful accepts any 2xx code, unlike the exact 200 check in
                // getPlayerProfile; the body statusCode must still be 200.
                if (response.isSuccessful) {
                    Log.e("Total_Balance", response.body()?.data?.totalBalance.toString())
                    if (response.body()?.statusCode == 200)
                    {
                        Log.e("Total Balance in 200", response.body()?.data?.totalBalance.toString())
                        val wallet = response.body()?.data?.walletList
                        Log.e("WalletList", wallet.toString())
                        val length = response.body()?.data?.walletList?.size
                        if (length!! > 0) {
                            // Only the first outer entry is scanned; its nested walletList holds
                            // the individual wallets.
                            val dataModel = response.body()?.data?.walletList?.get(0)
                            val list = dataModel?.walletList
                            if (list != null) {
                                Log.e("list 1", list.firstOrNull().toString())
                                val size = list.size
                                for (i in 0 until size) {
                                    Log.e("wlist_DATA ", list[i].walletName.toString())
                                    // Matched by wallet name, not id; if several entries are named
                                    // Winning the last one decides, and if none is, the previous
                                    // amount and flag stay.
                                    if (list[i].walletName.toString() == "Winning") {
                                        winning_amount = list[i].amount
                                        // toInt truncates toward zero, so 75.9 is stored as 75.
                                        AppPreferences.winning_amt = winning_amount.toInt()
                                        // The limit is inclusive: 50.0 enables withdrawal and
                                        // 49.99 does not; a lower refresh disables it again.
                                        if (list[i].amount >= 50.0) {
                                            Log.e("wlist_AMOUNT ", list[i].amount.toString())
                                            withdraw_is_enabled = true

                                        } else {
                                            withdraw_is_enabled = false
                                        }

                                    }
                                    // These id checks only log amounts and change no state.
                                    if (list[i].walletId == 21) {
                                        Log.e("3D points", list[i].amount.toString())
                                    } else if (list[i].walletId == 1) {
                                        Log.e("txt_utilized", list[i].amount.toString())
                                    } else if (list[i].walletId == 3) {
                                        Log.e("txt_bonus", list[i].amount.toString())
                                    } else if (list[i].walletId == 2) {
                                        Log.e("txt_winnings", list[i].amount.toString())
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Shown when HTTP succeeded but the body statusCode is not 200;
                        // winning_amount and the withdraw flag keep their previous values.
                        Toast.makeText(
                            mContext,
                            "Unable to get wallet data " + response.body()
                                ?.message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Log.e(
                            "Error Respnce",
                            response.body()?.statusCode.toString()
                        )
                        Log.e(
                            "Error Reposnce",
                            (if (response.body() == null) null else response.body()
                                ?.message).toString()
                        )
                    }
                } else {
                    // A non-2xx response shows the HTTP reason phrase and leaves the withdraw
                    // state unchanged.
                    Log.e("Error Reposnce", response.message())
                    Toast.makeText(mContext, "" + response.message(), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            // Network or parsing failures also leave winning_amount and the flag as they were.
            override fun onFailure(call: Call<ResponceWalletModel?>, t: Throwable) {
                Log.e("Request failed", t.message.toString())
                LoadingUtils.hideDialog()
                if (t.message.toString()
                        .contains("No address associated with hostname")
                ) Toast.makeText(
                    mContext,
                    "Network Unavailable",
                    Toast.LENGTH_SHORT
                ).show() else Toast.makeText(
                    mContext,
                    t.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }
    /**
     * Uses a null back stack name like the withdraw navigation, so popping the stack from the KYC
     * screen restores this fragment.
     */
    fun goToKYCScreen() {
        val fragment: Fragment = AddKYCFragment()
        val fm = parentFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(R.id.nav_host_fragment_content_home, fragment).addToBackStack(
            null
        ).commit()
    }
}
