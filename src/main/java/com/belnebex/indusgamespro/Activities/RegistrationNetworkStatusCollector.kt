/*
 * Mirrors connectivity status into activity.network_available. Only Available sets it true, and it
 * also calls activity.getfirebaseToken() once per Available emission. Unavailable, Losing and Lost
 * each set it false.
 */
package com.belnebex.indusgamespro.Activities

import com.belnebex.indusgamespro.receiver.ConnectivityObserver.Status
import kotlinx.coroutines.flow.FlowCollector

class RegistrationNetworkStatusCollector(
    private var activity: RegistrationActivity
) : FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        when (value) {

            Status.Available -> {
                activity.network_available = true
                activity.getfirebaseToken()
            }

            Status.Unavailable -> {
                activity.network_available = false
            }

            Status.Losing -> {
                activity.network_available = false
            }

            Status.Lost -> {
                activity.network_available = false
            }
        }

    }

}
