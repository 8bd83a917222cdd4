// Stand-in for Play Core's parcel helper (com.google.android.play:core is not served).
package com.google.a.a;

import android.os.Parcel;
import android.os.Parcelable;

public final class c {
  private c() {}

  /** Reads one Parcelable written with a presence flag; null when the flag says none. */
  public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }
}
