package com.belnebex.indusgamespro

import android.location.Address
import android.location.Geocoder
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
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).also {
            it.latitude = latitude
            it.longitude = longitude
        })
}
