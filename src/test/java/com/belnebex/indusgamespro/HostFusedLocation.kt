package com.belnebex.indusgamespro

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Google Play services location under Robolectric (robolectric.properties): the last
 * location is the newest last known location of Android's enabled providers, or null when none has one.
 */
@Implements(FusedLocationProviderClient::class)
class HostFusedLocation {
    @Implementation
    fun getLastLocation(): Task<Location?> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers count. Of their last known fixes, the one with the latest time
        // wins; with no fix at all the result is null.
        @Suppress("MissingPermission")
        val newest = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        // The task is already complete, so a listener added to it runs at once with no wait for a
        // fix.
        return Tasks.forResult(newest)
    }
}
