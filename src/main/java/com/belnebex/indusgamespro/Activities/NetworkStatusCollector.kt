/*
 * Turns each connectivity status from the observer into LoginActivity's network_available flag,
 * which gates the password and Google logins. Available sets it true and also fetches the FCM
 * token if needed, while Losing, Lost and Unavailable all set it false.
 */
package com.belnebex.indusgamespro.Activities

import com.belnebex.indusgamespro.receiver.ConnectivityObserver
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusCollector(private val activity: LoginActivity) : FlowCollector<ConnectivityObserver.Status> {
    override suspend fun emit(value: ConnectivityObserver.Status) {

        when (value) {
            ConnectivityObserver.Status.Available -> {
                activity.network_available = true
                activity.getfirebaseToken()
            }

            ConnectivityObserver.Status.Losing -> {
                activity.network_available = false
            }

            ConnectivityObserver.Status.Lost -> {
                activity.network_available = false
            }

            ConnectivityObserver.Status.Unavailable -> {
                activity.network_available = false
            }
        }
    }
}
