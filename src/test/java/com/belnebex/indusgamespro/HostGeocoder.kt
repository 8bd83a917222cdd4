package com.belnebex.indusgamespro

import android.location.Address
import android.location.Geocoder
import java.io.IOException
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoding service under Robolectric (robolectric.properties): a place's address is
 * the place itself.
 */
@Implements(Geocoder::class)
class HostGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        // Checked before any address is built, so a test that sets the flag makes every lookup
        // fail.
        if (unavailable) throw IOException("Service not Available")
        // One address holding the asked coordinates whatever maxResults is; no other field of it
        // is filled.
        return listOf(Address(Locale.getDefault()).also {
            it.latitude = latitude
            it.longitude = longitude
        })
    }

    companion object {
        /** Set by a test (AppHost.boot clears it): the service fails as on a device without its backend. */
        @JvmStatic var unavailable = false
    }
}
