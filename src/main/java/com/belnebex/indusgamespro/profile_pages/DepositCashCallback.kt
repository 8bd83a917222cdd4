/*
 * Receives the result of a deposit request started from BalanceFragment. It reports the server
 * message to the user, logs a Firebase event, and reloads the balance screen on success. On every
 * outcome it clears the amount and init_status_code held in AppPreferences. A network failure also
 * clears ref_key.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.models.ResponseModelDeposit
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The application context is used for toasts and analytics. The fragment and manager are used to
 * swap in a fresh balance screen after a successful deposit.
 */
internal class DepositCashCallback(
    private val applicationContext: Context,
    private val balanceFragment: BalanceFragment,
    private val supportFragmentManager: FragmentManager
) : Callback<ResponseModelDeposit> {
    override fun onResponse(
        call: Call<ResponseModelDeposit>,
        response: Response<ResponseModelDeposit>,
    ) {
                        if (response.isSuccessful) {
                            // isSuccessful covers every 2xx code, so other 2xx replies such as 201
                            // take the else branch below and show the message without the success
                            // steps.
                            if (response.code() == 200) {
                                response.body()?.statusCode.toString()
                                Log.e("deposit_responce_200", response.body()?.message.toString())
                                Toast.makeText(
                                    applicationContext,
                                    response.body()?.message.toString(),
                                    Toast.LENGTH_LONG
                                ).show()
                                // The event reads AppPreferences.amount, so it has to run before
                                // amount is cleared a few lines below.
                                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
                                val bundle = Bundle()
                                bundle.putString("amount", AppPreferences.amount.toString())
                                bundle.putString("mobile", AppPreferences.mobile.toString())
                                mFirebaseAnalytics.logEvent("deposit_event", bundle)

                                // A new BalanceFragment instance is shown, so the balance screen
                                // is rebuilt and does not reuse the current one.
                                val balfragment: Fragment = BalanceFragment()
                                balanceFragment.goTo(applicationContext, supportFragmentManager, balfragment)

                                Log.e("Deposit_res_else", "" + response.body()?.message.toString())
                                // The pending deposit state is reset once the deposit succeeds, so
                                // a later attempt starts clean.
                                AppPreferences.amount = ""
                                AppPreferences.init_status_code = ""
                            } else {
                                Log.e("deposit_responce_400", response.body()?.message.toString())
                                Toast.makeText(
                                    applicationContext,
                                    response.body()?.message.toString(),
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }else{
                            // An unsuccessful reply has no parsed body; the server message is read
                            // from the error body.
                            AppPreferences.amount = ""
                            AppPreferences.init_status_code = ""
                            // Any failure to read or parse the error body gives null, and the
                            // toast then reads "Error null".
                            val message = response.errorBody()?.string()?.let { runCatching { JSONObject(it).getString("message") }.getOrNull() }
                            Log.e("Deposit_not_success", message.toString())
                            Toast.makeText(
                                applicationContext,
                                "Error " + message,
                                Toast.LENGTH_LONG
                            ).show()

                        }
    }

    /**
     * Transport failures, where no HTTP reply arrived, also clear ref_key, which the reply paths
     * above leave as it is.
     */
    override fun onFailure(call: Call<ResponseModelDeposit>, t: Throwable) {
        Log.e("Deposit_request_failed", t.message.toString())
        Toast.makeText(
            applicationContext,
            "" + t.message.toString(),
            Toast.LENGTH_LONG
        ).show()
        AppPreferences.amount = ""
        AppPreferences.init_status_code = ""
        AppPreferences.ref_key = ""
    }
}
