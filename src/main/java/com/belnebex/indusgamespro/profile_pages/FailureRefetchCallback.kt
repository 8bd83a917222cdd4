package com.belnebex.indusgamespro.profile_pages

import android.content.Context

/**
 * Callback triggered when the states request fails; freshly fetches the profile
 * Skipped if request originates from a reload
 */
internal class FailureRefetchCallback(private val fromReload: Boolean, private val fragment: EditProfileFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        when(fromReload) {
            true -> { /** No Op */ }
            // Only a non-reload request refetches the profile, so a reload that fails cannot start
            // another fetch from here.
            false -> fragment.getPlayerProfile()
        }
    }
}
