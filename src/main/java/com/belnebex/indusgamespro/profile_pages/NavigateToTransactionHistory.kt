/*
 * Opens the transaction history screen from BalanceFragment. It replaces the content of the home
 * navigation host through the fragment's parent manager.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.belnebex.indusgamespro.R

internal class NavigateToTransactionHistory(private val fragment: BalanceFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val transact_fragment: Fragment = TransactionHistoryFragment()
        val fm: FragmentManager = fragment.parentFragmentManager
        val transact: FragmentTransaction = fm.beginTransaction()
        transact.replace(
            R.id.nav_host_fragment_content_home,
            transact_fragment
        )
        // Adding the swap to the back stack lets Back return to the balance screen.
        transact.addToBackStack(null)
        transact.commit()
    }
}
