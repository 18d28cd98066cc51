// Stand-in for Google Play services' binder stub base (com.google.android.gms.internal.base.zab): a
// local Binder under an interface descriptor whose incoming calls go to zaa (false: not handled).
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab extends Binder implements IInterface {
    public zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return zaa(code, data, reply, flags);
    }

    /** Handles one incoming call; true when the code was handled. */
    public boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
