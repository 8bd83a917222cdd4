/*
 * Builds its view in code, as a padded TextView, instead of inflating a layout; AppPreferences is
 * set up first because the referral code is read from it.
 */
package com.belnebex.indusgamespro.profile_pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belnebex.indusgamespro.AppPreferences

/** Shows the player's referral code. */
class ReferAndEarn : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppPreferences.init(requireContext())
        return TextView(requireContext()).apply {
            // These values are raw pixels, 32 on each side.
            setPadding(32, 32, 32, 32)
            text = "Your referral code: " + AppPreferences.referalCode
        }
    }
}
