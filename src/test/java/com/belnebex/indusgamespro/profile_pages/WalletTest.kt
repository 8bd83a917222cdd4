/*
 * Robolectric tests for the wallet: balance figures and the coupon check, add cash, the deposit
 * chooser with its state and address checks, the code-based deposit and withdraw flows,
 * transaction history and withdrawals. Each test places the device at fixed coordinates, logs a
 * player in and opens the balance screen through the balance helper, which waits for the wallet
 * data first. Several tests set an expired token to force a refused request and use answerAfter to
 * leave a screen before its answer lands, then check the toast and the back stack.
 */
package com.belnebex.indusgamespro.profile_pages

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.indusgamespro.Activities.HomeActivity
import com.belnebex.indusgamespro.AppHost
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.profile_pages.okto.GeneratePaymentCodeFragment
import com.belnebex.indusgamespro.profile_pages.okto.PaymentFragment
import com.belnebex.indusgamespro.profile_pages.okto.SelectAmountOktoFragment
import com.belnebex.indusgamespro.profile_pages.oktoWithdraw.GeneratePaymentCodeFragmentWithdraw
import com.belnebex.indusgamespro.profile_pages.oktoWithdraw.SelectAmountOktoFragmentWithdraw
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Before
    fun boot() {
        AppHost.boot()
        // Location is set before any test, because add cash and the payment chooser read it; one
        // test turns location off and another moves the device.
        AppHost.deviceAt(19.0760, 72.8777)
    }

    @After
    fun shutdown() = AppHost.shutdown()

    /**
     * Returns both the activity and the fragment, so tests can reach the back stack as well as the
     * screen.
     */
    private fun balance(mobile: String, password: String): Pair<HomeActivity, BalanceFragment> {
        val home = AppHost.loginAs(mobile, password)
        val balance = AppHost.show(home, BalanceFragment())
        AppHost.await("the wallet") { balance.withdraw_is_enabled || balance.requireView().findViewById<TextView>(R.id.txt_tot_bal).text != "0" }
        return home to balance
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun tap(view: View, id: Int) = view.findViewById<View>(id).performClick()
    private fun type(view: View, id: Int, value: String) = view.findViewById<EditText>(id).setText(value)

    @Test
    fun balanceShowsThePlayersWalletFiguresAndTheCouponCheck() {
        val view = balance("9876543210", "secret1").second.requireView()
        // Amounts are shown as a rupee sign, a space and a Double with one decimal.
        assertEquals("₹ 2150.0", text(view, R.id.txt_tot_bal))
        assertEquals("Winnings ₹ 550.0", text(view, R.id.txt_winnings))
        assertEquals("Bonus ₹ 100.0", text(view, R.id.txt_bonus))
        assertEquals("Utilized ₹ 1500.0", text(view, R.id.txt_utilized))
        assertEquals("Points 120.0", text(view, R.id.txt_points))
        assertEquals("IGP1001", text(view, R.id.txt_referral_code))
        // An empty code toasts Enter Coupon Code; any filled code toasts Apply Coupon.
        tap(view, R.id.btn_apply)
        assertEquals("Enter Coupon Code", AppHost.toast())
        type(view, R.id.edt_txt_coupon_code, "WELCOME")
        tap(view, R.id.btn_apply)
        assertEquals("Apply Coupon", AppHost.toast())
    }

    @Test
    fun addCashChecksTheAmountStartsCheckoutAndAPaymentResultCreditsTheWallet() {
        val (home, balance) = balance("9876543210", "secret1")
        val view = balance.requireView()
        // Sets the amount, taps add cash and returns the toast.
        fun addCash(amount: String): String? { type(view, R.id.add_cash_amt, amount); tap(view, R.id.btn_add_cash); return AppHost.toast() }
        assertEquals("Enter amount first", addCash(""))
        assertEquals("Minimum amount to add cash is Rs 50", addCash("20"))
        // A lone dot gets the minimum-amount toast, just like 20, rather than the empty-amount
        // one.
        assertEquals("Minimum amount to add cash is Rs 50", addCash("."))
        // 60000 is over the 50,000 cap.
        assertEquals("You can enter amount upto ₹50,000", addCash("60000"))

        addCash("500")
        // The test takes init_status_code 11 and a ref_key starting with RK in preferences as the
        // sign that checkout has started.
        AppHost.await("Razorpay's checkout") { AppPreferences.init_status_code == "11" }
        assertTrue(AppPreferences.ref_key!!.startsWith("RK"))
        // The success callback is called on the activity directly; its toast formats the amount of
        // 500 with two decimals.
        home.onPaymentSuccess("pay_TEST0001")
        AppHost.await("the deposit") { AppHost.toast() == "Deposit of ₹500.00 successful" }
        val fresh = AppHost.current(home) as BalanceFragment
        AppHost.network(true)
        // The fresh balance must show 2150 + 500 = 2650 after a network event.
        AppHost.await("the new balance") { text(fresh.requireView(), R.id.txt_tot_bal) == "₹ 2650.0" }
        // The same payment id is sent again with back pressed before its answer; it must toast the
        // duplicate error and push no new screen, leaving only the original balance fragment in
        // the nav host.
        AppHost.answerAfter(leave = { home.onBackPressed() }) { home.onPaymentSuccess("pay_TEST0001") }
        assertEquals("Error Transaction already processed", AppHost.toast())
        assertEquals(listOf(balance), home.supportFragmentManager.fragments.filter { it.id == R.id.nav_host_fragment_content_home })
    }

    @Test
    fun addCashNeedsLocationOn() {
        val view = balance("9876543210", "secret1").second.requireView()
        // Location is switched off only after the wallet has loaded, so the add-cash check is what
        // meets it.
        shadowOf(AppHost.app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(false)
        type(view, R.id.add_cash_amt, "500")
        tap(view, R.id.btn_add_cash)
        assertEquals("Location Not Enabled", AppHost.toast())
    }

    @Test
    fun theDepositChooserChecksTheStateThenTheAddressProof() {
        val (home, balance) = balance("9123456780", "secret2")
        type(balance.requireView(), R.id.add_cash_amt, "500")
        tap(balance.requireView(), R.id.txt_payment_options)
        val payment = AppHost.current(home) as PaymentFragment
        AppHost.network(true)
        // A latitude other than 0.0 means the location was read; add_cash_is_enabled means the
        // player data arrived.
        AppHost.await("the location and player") { payment.latitude != 0.0 && payment.add_cash_is_enabled }
        // Saved so that returning to the chooser can be checked to register no extra network
        // watcher.
        val watchers = AppHost.networkWatchers()
        tap(payment.requireView(), R.id.tv_razor_pay)
        // For this player tv_razor_pay leads to address verification first.
        assertTrue(AppHost.current(home) is DepositAddressVerificationFragment)

        // With state_check set and the device moved, the chooser back on screen must read the new
        // location and then refuse with the state toast.
        AppPreferences.state_check = true
        AppHost.deviceAt(17.3850, 78.4867)
        home.supportFragmentManager.popBackStack()
        val again = AppHost.current(home) as PaymentFragment
        AppHost.network(true)
        assertEquals(watchers, AppHost.networkWatchers())
        AppHost.await("the new location") { again.latitude == 17.3850 }
        AppHost.await("the player") { again.add_cash_is_enabled }
        tap(again.requireView(), R.id.tv_razor_pay)
        AppHost.awaitToast("Users from this state are not allowed to participate in the paid version of contest")
        // The expired token makes the player request fail; the screen is popped before the answer,
        // and the toast must still give the server's message.
        AppPreferences.token = "expired"
        AppHost.answerAfter(leave = { home.supportFragmentManager.popBackStack() }) { AppHost.network(true) }
        assertEquals("Unable to get player information Invalid or expired token", AppHost.toast())
    }

    @Test
    fun oktoDepositChecksTheAmountAndShowsThePaymentCodeAndQr() {
        val (home, balance) = balance("9876543210", "secret1")
        tap(balance.requireView(), R.id.txt_payment_options)
        tap(AppHost.current(home)!!.requireView(), R.id.card_okto_cash)
        tap(AppHost.current(home)!!.requireView(), R.id.btn_okto_payment_next)
        val amounts = AppHost.current(home) as SelectAmountOktoFragment
        val view = amounts.requireView()
        // With no amount the toast is Please select a value; 20 is under the minimum of 50; 30000
        // is over 25000, and so is 99999999999, which is also past Int's maximum of 2147483647 and
        // must still get the cap toast.
        tap(view, R.id.btn_generate_code)
        assertEquals("Please select a value", AppHost.toast())
        type(view, R.id.edt_amt_kt, "20")
        tap(view, R.id.btn_generate_code)
        assertEquals("Minimum amount should be 50", AppHost.toast())
        type(view, R.id.edt_amt_kt, "30000")
        tap(view, R.id.btn_generate_code)
        assertEquals("Amount cannot be greater than 25000", AppHost.toast())
        type(view, R.id.edt_amt_kt, "99999999999")
        tap(view, R.id.btn_generate_code)
        assertEquals("Amount cannot be greater than 25000", AppHost.toast())
        // The token is saved and replaced with an expired one so that generate is refused with a
        // not_200_status toast; the button must then be enabled again for a retry.
        val token = AppPreferences.token
        AppPreferences.token = "expired"
        tap(view, R.id.txt_amt_100)
        tap(view, R.id.btn_generate_code)
        AppHost.await("the refusal") { AppHost.toast()?.startsWith("not_200_status") == true }
        assertTrue(view.findViewById<View>(R.id.btn_generate_code).isEnabled)
        // A retry with the expired token leaves before its answer; the real token is then restored
        // and the flow restarts from the next button.
        AppHost.answerAfter(leave = { home.supportFragmentManager.popBackStack() }) { tap(view, R.id.btn_generate_code) }
        AppPreferences.token = token
        tap(AppHost.current(home)!!.requireView(), R.id.btn_okto_payment_next)
        val again = AppHost.current(home)!!.requireView()
        tap(again, R.id.txt_amt_100)
        tap(again, R.id.btn_generate_code)
        AppHost.await("the code screen") { AppHost.current(home) is GeneratePaymentCodeFragment }
        val code = AppHost.current(home)!!.requireView()
        // The payment code has 8 characters, the amount shows 100 and the QR image is set.
        assertEquals(8, text(code, R.id.tv_paycode).length)
        assertEquals("100", text(code, R.id.amt_player_detail))
        assertNotNull(code.findViewById<ImageView>(R.id.img_qr).drawable)

        val okto = AppHost.show(home, TransactionOktoFragment()).requireView().findViewById<RecyclerView>(R.id.rcv_okto)
        AppHost.await("the Okto history") { okto.adapter?.itemCount == 1 }
        // The code history then holds one row: 100.0, pending.
        assertTrue(AppHost.rows(okto).single().let { "100.0" in it && "PENDING" in it })
        val reference = text(code, R.id.tv_cnp)
        // ShadowLog keeps every message logged through android.util.Log, so this checks that the
        // reference shown on screen was never logged.
        assertTrue(ShadowLog.getLogs().none { reference in it.msg })
    }

    @Test
    fun transactionHistoryShowsTheLastMonthAPageAtATimeAndOktoHistoryItsCodes() {
        val (home, balance) = balance("9988776655", "secret3")
        tap(balance.requireView(), R.id.txt_transaction_history)
        val history = AppHost.current(home) as TransactionHistoryFragment
        val list = history.requireView().findViewById<RecyclerView>(R.id.rc_transaction_history)
        // The first page holds 10 rows; scrolling to the last row and past it must load the rest,
        // 12 in all.
        AppHost.await("the first page") { list.adapter?.itemCount == 10 }
        list.scrollToPosition(9)
        list.scrollBy(0, 500)
        AppHost.await("the second page") { list.adapter?.itemCount == 12 }
        val rows = AppHost.rows(list)
        assertTrue(rows.any { "Mumbai vs Chennai" in it })
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(list, 0)
        // One holder bound first to a Points row and then to another row must show the rupee icon,
        // so nothing set for the Points row remains after recycling.
        adapter.bindViewHolder(row, rows.indexOfFirst { "Points" in it })
        adapter.bindViewHolder(row, rows.indexOfFirst { "Points" !in it })
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.rupee_icon).visibility)
        tap(history.requireView(), R.id.trans_hist_back)
        assertTrue(AppHost.current(home) is BalanceFragment)

        tap(AppHost.current(home)!!.requireView(), R.id.txt_transaction_history_okto)
        val okto = AppHost.current(home) as TransactionOktoFragment
        // This player's code history is empty, so no_results must show.
        AppHost.await("the empty Okto list") { okto.requireView().findViewById<View>(R.id.no_results).visibility == View.VISIBLE }
    }

    @Test
    fun anEmptyHistoryShowsItsMessage() {
        val (home, balance) = balance("9123456780", "secret2")
        tap(balance.requireView(), R.id.txt_transaction_history)
        val history = AppHost.current(home)!!.requireView()
        AppHost.await("the message") { history.findViewById<View>(R.id.no_results).visibility == View.VISIBLE }
    }

    @Test
    fun withdrawFollowsTheKycStatusesAndDebitsTheWinnings() {
        val (home, balance) = balance("9876543210", "secret1")
        tap(balance.requireView(), R.id.btn_withdraw)
        val withdraw = AppHost.current(home) as WithdrawFragment
        val view = withdraw.requireView()
        // Winnings are 550, so 600 is refused; 100 is accepted, and after a network event the
        // winnings read 550 - 100 = 450.
        type(view, R.id.edt_amount, "600")
        tap(view, R.id.btn_submit)
        assertEquals("Amount cannot be greater than your winnings", AppHost.toast())
        type(view, R.id.edt_amount, "100")
        tap(view, R.id.btn_submit)
        AppHost.await("the withdrawal") { AppHost.current(home) is BalanceFragment }
        assertEquals("Withdrawal of ₹100.00 successful", AppHost.toast())
        val again = AppHost.current(home) as BalanceFragment
        AppHost.network(true)
        AppHost.await("the new winnings") { text(again.requireView(), R.id.txt_winnings) == "Winnings ₹ 450.0" }
    }

    @Test
    fun withdrawIsRefusedWithoutWinnings() {
        val (_, poor) = balance("9123456780", "secret2")
        tap(poor.requireView(), R.id.btn_withdraw)
        // The refusal comes straight from the tap on withdraw, with no withdraw screen opened.
        assertEquals("To withdraw amount, Winning amount should be greater than ₹50", AppHost.toast())
    }

    @Test
    fun withdrawSendsARejectedKycToAddKyc() {
        val (home, rejected) = balance("9988776655", "secret3")
        // Waiting for withdraw_is_enabled first makes the tap reach the KYC check, which toasts
        // and sends this player, whose PAN KycTest shows as rejected, to AddKYCFragment.
        AppHost.await("the winnings") { rejected.withdraw_is_enabled }
        tap(rejected.requireView(), R.id.btn_withdraw)
        assertEquals("Please upload all the required KYC documents", AppHost.toast())
        assertTrue(AppHost.current(home) is AddKYCFragment)
    }

    @Test
    fun oktoWithdrawNeedsConsentAnAmountWithinTheWinningsAndShowsItsCode() {
        val (home, balance) = balance("9876543210", "secret1")
        val token = AppPreferences.token
        // The first try runs with an expired token and leaves before its answer; with the real
        // token back, a network event stores winnings of 550.
        AppPreferences.token = "expired"
        tap(balance.requireView(), R.id.txt_withdraw_options)
        AppHost.answerAfter(leave = { home.supportFragmentManager.popBackStack() }) { AppHost.network(true) }
        AppPreferences.token = token
        tap(AppHost.current(home)!!.requireView(), R.id.txt_withdraw_options)
        AppHost.network(true)
        AppHost.await("the winnings") { AppPreferences.winning_amt == 550 }
        // Opening the withdraw card and popping back must leave the count of network watchers
        // unchanged.
        val watchers = AppHost.networkWatchers()
        tap(AppHost.current(home)!!.requireView(), R.id.card_okto_cash_w)
        home.supportFragmentManager.popBackStack()
        AppHost.await { true }
        assertEquals(watchers, AppHost.networkWatchers())
        tap(AppHost.current(home)!!.requireView(), R.id.card_okto_cash_w)
        val consent = AppHost.current(home)!!.requireView()
        tap(consent, R.id.btn_okto_payment_next_w)
        // Both radio buttons must be checked; with neither checked the toast asks for both.
        assertEquals("Please select both terms and privacy policy to accept and continue ", AppHost.toast())
        consent.findViewById<RadioButton>(R.id.rbtn_one_w).isChecked = true
        consent.findViewById<RadioButton>(R.id.rbtn_two_w).isChecked = true
        tap(consent, R.id.btn_okto_payment_next_w)
        val amounts = AppHost.current(home) as SelectAmountOktoFragmentWithdraw
        // 1200 is over the 550 winnings; the 200 amount is within them and leads to the code
        // screen.
        type(amounts.requireView(), R.id.edt_amt_kt, "1200")
        tap(amounts.requireView(), R.id.btn_generate_code_w)
        assertEquals("Amount cannot be greater than your winnings", AppHost.toast())
        tap(amounts.requireView(), R.id.txt_amt_200)
        tap(amounts.requireView(), R.id.btn_generate_code_w)
        AppHost.await("the code screen") { AppHost.current(home) is GeneratePaymentCodeFragmentWithdraw }
        val code = AppHost.current(home)!!.requireView()
        // The code screen shows the player's first name, and its reference must never be logged.
        assertEquals("Asha", text(code, R.id.tv_name_w))
        val reference = text(code, R.id.tv_cnp_w)
        assertTrue(ShadowLog.getLogs().none { reference in it.msg })
        assertNotNull(code.findViewById<ImageView>(R.id.img_qr).drawable)
    }
}
