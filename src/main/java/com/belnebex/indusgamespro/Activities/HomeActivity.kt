package com.belnebex.indusgamespro.Activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.Interface.RetrofitI
import com.belnebex.indusgamespro.R
import com.belnebex.indusgamespro.api.RetrofitApi
import com.belnebex.indusgamespro.databinding.AppBarHomeBinding
import com.belnebex.indusgamespro.models.PaymentDepositModel
import com.belnebex.indusgamespro.profile_pages.BalanceFragment
import com.belnebex.indusgamespro.profile_pages.DepositCashCallback
import com.razorpay.PaymentResultListener

/**
 * The screen after login: the app bar and the container the post-login screens are swapped into.
 */
class HomeActivity : AppCompatActivity(), PaymentResultListener {
    private lateinit var appBar: AppBarHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        AppPreferences.init(this)
        AppPreferences.theme = if (isDarkMode(this)) "dark" else "light"
        appBar = AppBarHomeBinding.bind(findViewById(R.id.app_bar_home))
        setActionBarTitle("")
    }

    /** Razorpay's checkout paid: the deposit is credited, then the balance shows it. */
    override fun onPaymentSuccess(razorpayPaymentID: String?) {
        val deposit = PaymentDepositModel(totalAmount = AppPreferences.amount, currencyCode = "INR",
            status = "success", refKey = AppPreferences.ref_key, razorpayPaymentId = razorpayPaymentID)
        val balance = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home) as? BalanceFragment
            ?: BalanceFragment()
        RetrofitApi.getRetrofitInstance().create(RetrofitI::class.java)
            .paymentDeposit("application/json", AppPreferences.token.toString(), "en", deposit)
            .enqueue(DepositCashCallback(applicationContext, balance, supportFragmentManager))
    }

    override fun onPaymentError(code: Int, response: String?) {
        Toast.makeText(this, "Payment failed: $response", Toast.LENGTH_LONG).show()
    }

    /** Shows the title in the app bar, or the logo when the title is empty. */
    fun setActionBarTitle(title: String) {
        appBar.appTitle.text = title
        appBar.appTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        appBar.imgHorizintalLogo.visibility = if (title.isEmpty()) View.VISIBLE else View.GONE
    }
}
