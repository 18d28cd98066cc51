/*
 * Client-side binder proxy with three calls. Each call writes a target object, a name and an int
 * into a parcel, sends it with its own transaction code, and turns the reply into a RemoteResult
 * through ArcGeometry.readWrapper.
 */
package app.remote;

import app.icon2.ArcGeometry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import wrapper.RemoteObject;
import wrapper.RemoteResult;

public final class ChangeListener extends zza {
    public final RemoteResult createInstance(RemoteObject target, String name, int value) throws RemoteException {
        // Fields must be written in the same order the receiving side reads them, or they are
        // misread.
        Parcel parcel = zza();
        zzc.zze(parcel, target);
        parcel.writeString(name);
        parcel.writeInt(value);
        return ArcGeometry.readWrapper(zzB(2, parcel));
    }

    public final RemoteResult getInstance(RemoteObject target, String name, int value) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, target);
        parcel.writeString(name);
        parcel.writeInt(value);
        return ArcGeometry.readWrapper(zzB(4, parcel));
    }

    /**
     * Same layout as the other two calls, plus a trailing extra object, and sent with code 8.
     */
    public final RemoteResult createWithCallback(RemoteObject target, String name, int value, RemoteObject extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, target);
        parcel.writeString(name);
        parcel.writeInt(value);
        zzc.zze(parcel, extra);
        return ArcGeometry.readWrapper(zzB(8, parcel));
    }

    public ChangeListener(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
