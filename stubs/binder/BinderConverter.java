// Stand-in for the Play Core binder-to-interface converter (asInterface of a service stub).
package binder;

import android.os.IBinder;

public interface BinderConverter {
    Object asInterface(IBinder binder);
}
