package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The local side of RemoteInterface, and the usual asInterface: the local object when the binder
 * lives in this process, a proxy holding the remote binder otherwise.
 */
public abstract class RemoteInterfaceStub extends Binder implements RemoteInterface {
    public static final String DESCRIPTOR = "app.binder.RemoteInterface";

    protected RemoteInterfaceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static RemoteInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof RemoteInterface) {
            return (RemoteInterface) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private static final class Proxy implements RemoteInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
