/*
 * Fills the wallet screen from two chained requests: first the player data, with its KYC flags and
 * referral count, then the wallet. The wallet's first list is mapped onto the balance texts and
 * the withdraw flags. Button clicks hand action objects to checkIfFragmentAttached, and the same
 * guard wraps every UI change made from a network callback. While the fragment is resumed, a
 * coroutine collects the connectivity flow into a NetworkStatusCollector. Navigation replaces the
 * home content container and adds to the back stack, so back returns here.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.FragmentBalanceBinding
import com.belnebex.indusgamespro.models.PlayerDataModel
import com.belnebex.indusgamespro.profile_pages.okto.PaymentFragment
import com.belnebex.indusgamespro.profile_pages.oktoWithdraw.PaymentFragmentWithdraw
import com.belnebex.indusgamespro.utils.LoadingUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.NetworkConnectivityObserver
import unnamed.ResponceWalletModel

/**
 * The wallet: total, winnings, bonus, utilized and points from the balance endpoint, the referral
 * code and count, and the wallet's actions (add cash, coupon, withdraw, the histories, account
 * verification and the other ways to deposit or withdraw).
 */
class BalanceFragment : WalletFragment() {
    /**
     * Both input references are set in onCreateView; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var edt_txt_coupon_code: EditText
    lateinit var add_cash_amt: EditText
    var amt = ""
    /**
     * Copied from the player data response in getPlayerProfile; they keep their initial values
     * until that call succeeds.
     */
    var isAddressVerified: String? = ""
    var isPanVerified: String? = ""
    var isBankPassbook: String? = ""
    /**
     * Set only by showWallet, from the wallet named Winning: it becomes true once the amount is at
     * least 50.0, so 49.99 leaves it false and 50.0 sets it.
     */
    var withdraw_is_enabled = false
    var winning_amount = 0.0
    var network_available = true
    private lateinit var binding: FragmentBalanceBinding
    /**
     * Lazy because requireContext only works once the fragment is attached; the observer is first
     * built in onResume.
     */
    private val connectivityObserver by lazy { NetworkConnectivityObserver(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBalanceBinding.inflate(inflater, container, false)
        AppPreferences.init(mContext)
        edt_txt_coupon_code = binding.edtTxtCouponCode
        add_cash_amt = binding.addCashAmt
        binding.txtReferralCode.text = AppPreferences.referalCode
        binding.btnApply.setOnClickListener { checkIfFragmentAttached(ApplyCouponAction(this)) }
        binding.btnAddCash.setOnClickListener { checkIfFragmentAttached(VerifyStateLocationAction(this)) }
        binding.btnWithdraw.setOnClickListener { checkIfFragmentAttached(WithdrawClickAction(this)) }
        binding.txtTransactionHistory.setOnClickListener { checkIfFragmentAttached(NavigateToTransactionHistory(this)) }
        binding.btnVerifyAcc.setOnClickListener { checkIfFragmentAttached(NavigateToVerifyKyc(this)) }
        binding.txtTransactionHistoryOkto.setOnClickListener { open(TransactionOktoFragment()) }
        binding.root.findViewById<View>(R.id.txt_payment_options).setOnClickListener {
            // The amount is read from the add-cash field at click time and passed as the amt
            // argument; it is empty if nothing was typed.
            open(PaymentFragment().apply { arguments = Bundle().apply { putString("amt", add_cash_amt.text.toString()) } })
        }
        binding.root.findViewById<View>(R.id.txt_withdraw_options).setOnClickListener { open(PaymentFragmentWithdraw()) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity?)?.setActionBarTitle("Balance")
        // A new collection starts on each resume and onPause cancels it, so resumes never stack
        // collectors.
        networkJob = lifecycleScope.launch { connectivityObserver.observe().collect(NetworkStatusCollector(this@BalanceFragment)) }
    }

    private var networkJob: Job? = null
    override fun onPause() {
        super.onPause()
        networkJob?.cancel()
    }

    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        // An operation passed while the fragment is detached is dropped without running. The
        // context is the operation's receiver, which is why the lambdas here can call
        // Toast.makeText(this, ...).
        if (isAdded && context != null) operation(requireContext())
    }

    /** Loads the player's KYC statuses and referrals, then the wallets. */
    fun getPlayerProfile() {
        val api = RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
        // The wallet request is sent only after the player data succeeds, so a failed profile call
        // leaves every balance text unchanged.
        api.getPlayerData("en", AppPreferences.token.toString()).enqueue(object : Callback<PlayerDataModel> {
            override fun onResponse(call: Call<PlayerDataModel>, response: Response<PlayerDataModel>) {
                val data = response.body()?.data
                // A status other than 200, or a missing data object, ends the chain here: the
                // loading dialog is hidden and a toast is shown.
                if (response.body()?.statusCode != 200 || data == null) {
                    LoadingUtils.hideDialog()
                    checkIfFragmentAttached { Toast.makeText(this, "Unable to get player information", Toast.LENGTH_SHORT).show() }
                    return
                }
                isPanVerified = data.isPanVerified
                isBankPassbook = data.isBankPassbook
                isAddressVerified = data.isAddressVerified
                // A missing referral count is shown as 0.
                checkIfFragmentAttached { binding.totalReferrals.text = "Total referrals: " + (data.referralCount ?: "0") }
                api.wallet(AppPreferences.token.toString(), "en").enqueue(object : Callback<ResponceWalletModel> {
                    override fun onResponse(call: Call<ResponceWalletModel>, response: Response<ResponceWalletModel>) {
                        LoadingUtils.hideDialog()
                        // A wallet answer without status 200 or without data is dropped silently,
                        // after the dialog is hidden.
                        val wallet = response.body()?.takeIf { it.statusCode == 200 }?.data
                        if (wallet != null) checkIfFragmentAttached { showWallet(wallet) }
                    }

                    override fun onFailure(call: Call<ResponceWalletModel>, t: Throwable) = failed(t)
                })
            }

            override fun onFailure(call: Call<PlayerDataModel>, t: Throwable) = failed(t)
        })
    }

    private fun showWallet(wallet: unnamed.Data) {
        binding.txtTotBal.text = "₹ " + wallet.totalBalance
        // Only the first entry of the outer wallet list is read; an empty or missing list leaves
        // every text as it was. Ids other than 1, 2, 3 and 21 update no text, but they can still
        // set the withdraw flags through the name check below.
        for (entry in wallet.walletList.firstOrNull()?.walletList.orEmpty()) {
            val amount = "₹ " + entry.amount
            when (entry.walletId) {
                1 -> binding.txtUtilized.text = "Utilized $amount"
                2 -> binding.txtWinnings.text = "Winnings $amount"
                3 -> binding.txtBonus.text = "Bonus $amount"
                // Points are shown without the rupee sign.
                21 -> binding.txtPoints.text = "Points " + entry.amount
            }
            // Matched by name, not by id, so the withdraw flags follow whichever entry is named
            // exactly Winning.
            if (entry.walletName == "Winning") {
                winning_amount = entry.amount
                withdraw_is_enabled = entry.amount >= 50.0
            }
        }
    }

    /**
     * The failure path shared by both requests: it hides the dialog and, only while attached,
     * toasts the throwable's message.
     */
    private fun failed(t: Throwable) {
        LoadingUtils.hideDialog()
        checkIfFragmentAttached { Toast.makeText(this, t.message.toString(), Toast.LENGTH_SHORT).show() }
    }

    fun goToKYCScreen() = open(AddKYCFragment())

    /** Shows [fragment] in place of the screen there, as the deposit does with a fresh balance. */
    fun goTo(context: Context, fragmentManager: FragmentManager, fragment: Fragment) {
        // Uses the manager passed in, not this fragment's parentFragmentManager; the back stack
        // entry lets back return to the screen that was replaced.
        fragmentManager.beginTransaction().replace(R.id.nav_host_fragment_content_home, fragment).addToBackStack(null).commit()
    }

    /**
     * Used by this screen's own clicks and by goToKYCScreen: it replaces the home content
     * container and adds to the back stack, so back returns to the balance.
     */
    private fun open(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_content_home, fragment).addToBackStack(null).commit()
    }
}
