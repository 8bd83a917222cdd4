/*
 * Builds the post-login shell, and the content swaps made here all go through the single container
 * nav_host_fragment_content_home. The bottom tabs empty its back stack and replace its fragment,
 * while the wallet icon pushes the balance screen on top. Back presses, permission results and
 * payment results are each settled against whatever fragment that container holds at that moment.
 * AppPreferences must be initialised before any of its values are read, and appBar must be bound
 * before setActionBarTitle runs.
 */
package com.belnebex.indusgamespro.Activities

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.IOnBackPressed
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.bottomtabs.DashboardFragment
import com.belnebex.indusgamespro.bottomtabs.Leagues
import com.belnebex.indusgamespro.bottomtabs.ProfileFragment
import com.belnebex.indusgamespro.databinding.AppBarHomeBinding
import com.belnebex.indusgamespro.databinding.ExitPopupBinding
import com.belnebex.indusgamespro.databinding.NavHeaderHomeBinding
import com.belnebex.indusgamespro.models.PaymentDepositModel
import com.belnebex.indusgamespro.profile_pages.BalanceFragment
import com.belnebex.indusgamespro.profile_pages.DepositCashCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.razorpay.PaymentResultListener

/**
 * The screen after login: the app bar, the drawer with the player, the three tabs (home, games,
 * profile) and the container the post-login screens are swapped into.
 */
class HomeActivity : AppCompatActivity(), PaymentResultListener {
    /**
     * Bound in onCreate. setActionBarTitle reads it, so calling that method earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appBar: AppBarHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Must run before the AppPreferences reads and writes below.
        AppPreferences.init(this)
        AppPreferences.theme = if (isDarkMode(this)) "dark" else "light"
        appBar = AppBarHomeBinding.bind(findViewById(R.id.app_bar_home))
        setActionBarTitle("")

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val header = NavHeaderHomeBinding.bind(findViewById(R.id.nav_header))
        header.username.text = "${AppPreferences.name} ${AppPreferences.lname}"
        header.email.text = AppPreferences.email
        appBar.icMenu.setOnClickListener { drawer.openDrawer(Gravity.START) }
        appBar.icNotif.setOnClickListener { startActivity(Intent(this, NotificationActivity::class.java)) }
        appBar.icWallet.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment_content_home, BalanceFragment()).addToBackStack(null).commit()
        }

        // These are constructor references, so each tab selection builds a new fragment instead of
        // reusing one.
        val tabs = listOf("Home" to ::DashboardFragment, "Games" to ::Leagues, "Profile" to ::ProfileFragment)
        val bottomTabs = findViewById<BottomNavigationView>(R.id.bottom_tabs)
        // Each menu item's id is its index in tabs, and the listener below uses that id to pick
        // the constructor: id 1 builds Leagues.
        tabs.forEachIndexed { i, (title, _) -> bottomTabs.menu.add(0, i, i, title) }
        bottomTabs.setOnItemSelectedListener { item ->
            showTab(tabs[item.itemId].second())
            // Returning true marks the tapped item as selected.
            true
        }
        // After a recreation the FragmentManager restores the fragment that was shown, so the
        // dashboard is added only on a fresh start.
        if (savedInstanceState == null) showTab(DashboardFragment())
    }

    private fun showTab(tab: Fragment) {
        // Popping everything first drops screens pushed on top, such as the balance screen opened
        // from the wallet icon, so a tab always starts from an empty back stack.
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment_content_home, tab).commit()
    }

    /** Shows the title in the app bar, or the logo when the title is empty. */
    fun setActionBarTitle(title: String) {
        appBar.appTitle.text = title
        appBar.appTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        appBar.imgHorizintalLogo.visibility = if (title.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The screen shown gets the first say; with nothing left to go back to, the player is asked before leaving. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val screen = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home)
        // The shown fragment can take the press itself by returning true.
        if (screen is IOnBackPressed && screen.onBackPressed()) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        // Reached only with nothing left to pop; the activity finishes only on yes.
        val exit = ExitPopupBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setTitle("Do you want to exit?").setView(exit.root).create()
        exit.btnYes.setOnClickListener { dialog.dismiss(); finish() }
        exit.btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Leagues asks for location through the activity; the answer goes back to it. */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val screen = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home)
        // The result is forwarded only when Leagues is the shown fragment. The spread copies the
        // Array<out String> into the Array<String> that method takes.
        if (screen is Leagues) screen.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /** Razorpay's checkout paid: the deposit is credited, then the balance shows it. */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        // The amount and reference key are read from AppPreferences, and the currency is always
        // INR.
        val deposit = PaymentDepositModel(totalAmount = AppPreferences.amount, currencyCode = "INR",
            status = "success", refKey = AppPreferences.ref_key, razorpayPaymentId = razorpayPaymentID)
        // The balance screen is reused when it is the current fragment; otherwise a new,
        // unattached BalanceFragment goes to the callback.
        val balance = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home) as? BalanceFragment
            ?: BalanceFragment()
        RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
            .paymentDeposit("application/json", AppPreferences.token.toString(), "en", deposit)
            .enqueue(DepositCashCallback(applicationContext, balance, supportFragmentManager))
    }

    override fun onPaymentError(code: Int, response: String?) {
        Toast.makeText(this, "Payment failed: $response", Toast.LENGTH_LONG).show()
    }
}
