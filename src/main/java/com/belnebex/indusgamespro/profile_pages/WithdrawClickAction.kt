/*
 * Decides what the withdraw button does from the fragment's KYC state. It lets the user into
 * WithdrawFragment only when both the PAN and bank documents are "Approved". Otherwise it shows a
 * toast, sometimes followed by a jump to the KYC screen. The checks run in a fixed order: missing,
 * pending, rejected, then approved.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnebex.indusgamespro.R

internal class WithdrawClickAction(private val fragment: BalanceFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // withdraw_is_enabled comes from the fragment, and this handler does nothing further when
        // it is false.
        if (!fragment.withdraw_is_enabled) {
            Toast.makeText(
                fragment.context,
                "To withdraw amount, Winning amount should be greater than ₹50",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Log.e(
                "btn_withdraw",
                "isPanVerified: " + fragment.isPanVerified + " " + fragment.isBankPassbook
            )
            // The address flag is overwritten before the checks, so the "flag" argument passed to
            // WithdrawFragment is always "Not Uploaded".
            fragment.isAddressVerified = "Not Uploaded"
            // A missing document wins over every other state. For example, PAN "Not Uploaded" with
            // bank "Approved" goes to the KYC screen.
            if (fragment.isPanVerified == "Not Uploaded" || fragment.isBankPassbook == "Not Uploaded") {
                Toast.makeText(
                    fragment.context,
                    "Please upload all the required KYC documents",
                    Toast.LENGTH_SHORT
                ).show()
                fragment.goToKYCScreen()
            } else if (fragment.isPanVerified == "Pending" || fragment.isBankPassbook == "Pending") {
                // Inside the pending branch, these sub-cases separate the Approved partner from
                // other values. For example, PAN "Pending" with bank "Reject" reaches the third
                // case and opens the KYC screen.
                if (fragment.isPanVerified == "Pending" && fragment.isBankPassbook == "Approved") {
                    Toast.makeText(
                        fragment.context,
                        "Your Pancard verification is pending",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.isPanVerified == "Approved" && fragment.isBankPassbook == "Pending") {
                    Toast.makeText(
                        fragment.context,
                        "Your Bank Account verification is pending",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (fragment.isPanVerified == "Pending" && fragment.isBankPassbook != "Pending") {
                    Toast.makeText(
                        fragment.context,
                        "Please upload all the required KYC documents",
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.goToKYCScreen()
                } else if (fragment.isPanVerified != "Pending" && fragment.isBankPassbook == "Pending") {
                    Toast.makeText(
                        fragment.context,
                        "Please upload all the required KYC documents",
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.goToKYCScreen()
                } else {
                    Toast.makeText(
                        fragment.context,
                        "Your KYC is pending please try after some time",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (fragment.isPanVerified == "Reject" || fragment.isBankPassbook == "Reject") {
                Toast.makeText(
                    fragment.context,
                    "Please upload all the required KYC documents",
                    Toast.LENGTH_SHORT
                ).show()
                fragment.goToKYCScreen()
            } else if (fragment.isPanVerified == "Approved" && fragment.isBankPassbook == "Approved") {
                val withdrawFragment: Fragment = WithdrawFragment()
                val bundle = Bundle()
                bundle.putString("flag", fragment.isAddressVerified.toString())
                bundle.putString("isPanVerified", fragment.isPanVerified.toString())
                bundle.putString("isBankPassbook", fragment.isBankPassbook.toString())
                bundle.putDouble("winning_amount", fragment.winning_amount)
                withdrawFragment.arguments = bundle
                val fm: FragmentManager = fragment.parentFragmentManager
                fm.beginTransaction().replace(R.id.nav_host_fragment_content_home, withdrawFragment)
                    .addToBackStack(null)
                    .commit()
            } else {
                Toast.makeText(
                    fragment.context,
                    "Please upload all the required KYC documents",
                    Toast.LENGTH_SHORT
                ).show()
                fragment.goToKYCScreen()
            }
        }
    }
}
