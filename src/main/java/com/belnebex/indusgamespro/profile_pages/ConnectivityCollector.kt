/*
 * Reacts to connectivity changes for EditProfileFragment: on Available it sets network_available,
 * calls LoadingUtils.showDialog with false and, if the fragment is attached, starts getStates on
 * the IO dispatcher. Unavailable, Losing and Lost only clear the flag.
 */
package com.belnebex.indusgamespro.profile_pages

import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import com.belnebex.indusgamespro.utils.LoadingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityCollector(private val fragment: EditProfileFragment): FlowCollector<ConnectivityObserver.Status> {
    override suspend fun emit(value: ConnectivityObserver.Status) {
        when (value) {
            ConnectivityObserver.Status.Available -> {
                fragment.network_available = true
                LoadingUtils.showDialog(fragment.mContext, false)
                fragment.checkIfFragmentAttached {
                    // The Deferred is not kept, so emit returns without waiting for getStates to
                    // finish.
                    CoroutineScope(Dispatchers.IO).async { fragment.getStates(fragment, false) }
                }
            }
            ConnectivityObserver.Status.Unavailable,
            ConnectivityObserver.Status.Losing,
            ConnectivityObserver.Status.Lost -> fragment.network_available = false
        }
    }
}
