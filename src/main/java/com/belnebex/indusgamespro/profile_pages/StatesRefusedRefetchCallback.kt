package com.belnebex.indusgamespro.profile_pages

import android.content.Context

/**
 * Callback triggered when the states request returns a response; freshly fetches the profile
 * Skipped if request originates from a reload
 */
internal class StatesRefusedRefetchCallback(private val fromReload: Boolean, private val fragment: EditProfileFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The context argument plays no part; only the fromReload flag given at construction
        // decides the refetch.
        when(fromReload) {
            true -> { /** No Op */ }
            // Reload-originated responses do nothing here, which keeps a reload from triggering a
            // second profile fetch.
            false -> fragment.getPlayerProfile()
        }
    }
}
