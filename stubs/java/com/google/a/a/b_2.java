// Stand-in for Play Core's binder base class (com.google.android.play:core is not served): a Binder that
// hands each call transaction's code and parcel to a(int, Parcel).
package com.google.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends Binder implements IInterface {
  private final String descriptor;

  protected b_2(String descriptor) {
    this.descriptor = descriptor;
    attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code > LAST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(descriptor);
    return a(code, data);
  }

  protected boolean a(int code, Parcel data) throws RemoteException {
    return false;
  }
}
