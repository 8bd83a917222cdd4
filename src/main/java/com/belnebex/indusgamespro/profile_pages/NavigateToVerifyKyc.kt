/*
 * Opens the KYC verification screen from BalanceFragment. It replaces the home navigation host
 * content and records the swap on the back stack so Back returns to the balance screen.
 */
package com.belnebex.indusgamespro.profile_pages

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.belnebex.indusgamespro.R

internal class NavigateToVerifyKyc(private val fragment: BalanceFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val kycFragment: Fragment = VerifyKycFragment()
        val fm: FragmentManager = fragment.parentFragmentManager
        val transact: FragmentTransaction = fm.beginTransaction()
        transact.replace(
            R.id.nav_host_fragment_content_home,
            kycFragment
        )
        transact.addToBackStack(null)
        transact.commit()
    }
}
