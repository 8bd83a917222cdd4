/*
 * Validates the add-cash amount and starts a deposit transaction, but only while device location
 * is enabled. When location is off it asks for location again if permissions are granted.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.belnebex.indusgamespro.AppPreferences
import com.belnebex.indusgamespro.utils.LoadingUtils

internal class VerifyStateLocationAction(private val fragment: BalanceFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        Log.e("addressVerification", "before_add_cash: " + fragment.isAddressVerified)
        // A null context counts as location disabled and takes the else branch.
        if (fragment.context?.let { fragment.isLocationEnabled(it) } == true) {
            fragment.amt = fragment.add_cash_amt.text.toString()
            Log.e("AMOUNT_IN_DOUBLE", "onCreateView: " + fragment.amt)
            var goForward = false

            if (fragment.amt.isEmpty()) {
                goForward = false
                Toast.makeText(
                    fragment.context,
                    "Enter amount first",
                    Toast.LENGTH_SHORT
                ).show()
            } else if ((fragment.amt.toDoubleOrNull() ?: 0.0) < 50) {
                goForward = false
                Toast.makeText(
                    fragment.context,
                    "Minimum amount to add cash is Rs 50",
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (fragment.amt.toDouble() > 50000) {
                goForward = false
                Toast.makeText(
                    fragment.context,
                    "You can enter amount upto ₹50,000",
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                goForward = true
            }
            if (goForward) {
                // The amount is passed both as whole rupees and in hundredths. For "123.456",
                // amount is 123 and amount_for_rz is round(12345.6) = 12346.
                val amount = Math.round(fragment.amt.toDouble())
                val amount_for_rz = Math.round(fragment.amt.toDouble() * 100)
                // The raw text is stored, and the deposit callback reads it for analytics and then
                // clears it.
                AppPreferences.amount = fragment.amt

                LoadingUtils.hideDialog()
                fragment.initTransaction(amount, amount_for_rz)
            }
        } else {
            Toast.makeText(
                fragment.context,
                "Location Not Enabled",
                Toast.LENGTH_SHORT
            ).show()
            // Location is requested again only when permissions are held and location is still
            // off.
            if (fragment.checkPermissions()) {
                if (fragment.context?.let {
                        fragment.isLocationEnabled(
                            it
                        )
                    } == false) {
                    fragment.getLocation()
                }
            }
        }
    }
}
