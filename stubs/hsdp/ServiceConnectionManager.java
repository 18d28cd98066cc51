// Stand-in for the service connection manager of the Play hsdp client (ServiceConnMgrImpl): the
// bound service, its death recipient, whether it is connecting, and the disconnect report. No
// Play service exists here, so nothing is ever bound.
package hsdp;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

public class ServiceConnectionManager {
    public IInterface service;
    public IBinder.DeathRecipient deathRecipient;
    public boolean connecting;

    public void notifyDisconnected() {
        Log.i("ServiceConnMgrImpl", "service disconnected");
    }
}
