// Stand-in for the Play Core "hsdp" service proxy: wraps a remote binder under its descriptor.
package hpoa;

import android.os.IBinder;

public final class HpoaServiceProxy implements HpoaService {
    public final IBinder remote;
    public final String descriptor;

    public HpoaServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
