/*
 * Client-side binder proxy whose two calls differ only in their transaction code, 2 or 3. Both
 * write a target object, a name, an int and an extra object in that order, then read the reply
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

public final class LoaderProxy extends zza {
    public final RemoteResult createInstance(RemoteObject target, String name, int value, RemoteObject extra) throws RemoteException {
        // The receiving side reads fields in this same order, so adding or reordering one breaks
        // both ends.
        Parcel parcel = zza();
        zzc.zze(parcel, target);
        parcel.writeString(name);
        parcel.writeInt(value);
        zzc.zze(parcel, extra);
        return ArcGeometry.readWrapper(zzB(2, parcel));
    }

    public final RemoteResult getInstance(RemoteObject target, String name, int value, RemoteObject extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, target);
        parcel.writeString(name);
        parcel.writeInt(value);
        zzc.zze(parcel, extra);
        return ArcGeometry.readWrapper(zzB(3, parcel));
    }

    public LoaderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
