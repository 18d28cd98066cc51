/*
 * Binder proxy that only passes the binder and the interface string to its parent's constructor.
 */
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class SignInProxy extends zaa {
    public SignInProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
