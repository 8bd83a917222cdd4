// Stand-in for Google Play services' location API (play-services-location needs Google Play services
// on the device, which Robolectric has not): hands out the fused location provider below.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return new FusedLocationProviderClient(activity);
  }
}
