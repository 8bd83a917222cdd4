/*
 * Reacts to connectivity status changes for BalanceFragment by keeping its network_available flag
 * current. When the network becomes available it also refreshes location and loads the player
 * profile.
 */
package com.belnebex.indusgamespro.profile_pages

import android.util.Log
import com.belnebex.indusgamespro.receiver.ConnectivityObserver.Status
import com.belnebex.indusgamespro.utils.LoadingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusCollector(private val fragment: BalanceFragment) : FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        when (value){
            Status.Available -> {
                fragment.network_available = true
                LoadingUtils.showDialog(fragment.mContext,false)
                fragment.checkIfFragmentAttached {
                    Log.e("IN_RESUME", "onResume:BAL ")
                    fragment.getLocation()
                    // A new Job and IO-dispatcher scope are created on each Available emission, so
                    // getPlayerProfile runs apart from the collecting coroutine.
                    val job = Job()
                    val uiScope = CoroutineScope(Dispatchers.IO + job)
                    uiScope.launch {
                        fragment.getPlayerProfile()
                    }
                }
            }
            // Every status other than Available marks the network as unavailable.
            Status.Unavailable -> fragment.network_available = false
            Status.Losing -> fragment.network_available = false
            Status.Lost -> fragment.network_available = false
        }

    }
}
