// Stand-in for Google Play services' fused location provider (play-services-location needs Google
// Play services on the device, which Robolectric has not): the last location is the newest last known
// location of Android's enabled location providers, or null when none has one.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
  private final Context context;

  FusedLocationProviderClient(Context context) {
    this.context = context;
  }

  @SuppressLint("MissingPermission")
  public Task<Location> getLastLocation() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    Location newest = null;
    for (String provider : manager.getProviders(true)) {
      Location location = manager.getLastKnownLocation(provider);
      if (location != null && (newest == null || location.getTime() > newest.getTime())) {
        newest = location;
      }
    }
    return Tasks.forResult(newest);
  }
}
