/*
 * Dispatches incoming binder transactions for the install service callback interface named in the
 * constructor, reading a Bundle from the parcel for each known code.
 */
package com.google.a.b.a.a.a;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class d extends com.google.a.a.b_2 implements e {
  public d() {
    super("com.google.android.play.core.install.protocol.IInstallServiceCallback");
  }

  @Override
  protected final boolean a(int code, Parcel data) throws RemoteException {
    switch (code) {
      case 1:
          this.c(com.google.a.a.c.a(data, Bundle.CREATOR));
          break;
      case 2:
          this.b(com.google.a.a.c.a(data, Bundle.CREATOR));
          break;
      case 3:
          // Payload is read from the parcel but not used.
          com.google.a.a.c.a(data, Bundle.CREATOR);
          break;
      default:
        return false;
    }
    return true;
  }
}
