// Stand-in for Google Play services' BaseGmsClient (com.google.android.gms.common.internal, obfuscated
// f): a client bound to a Play services service. No Play services are reachable here, so a client
// never connects and asking it for its service fails.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class f {
    private IInterface service;

    public boolean isConnected() {
        return service != null;
    }

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
