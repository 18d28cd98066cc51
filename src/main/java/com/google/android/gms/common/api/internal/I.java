package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import signin.SignInStub;

/**
 * The sign-in callbacks of an API connection: the sign-in service's replies arrive on the binder
 * (SignInStub), and the response of a finished sign-in (code 8) is posted to g, the connection's
 * handler, where onSignInComplete passes its result to l. A failure to sign in at all is reported
 * to l directly (TaskRunnable's default kind).
 */
public class I extends SignInStub {
    /** Told how a sign-in ended. */
    public interface Listener {
        void b(ConnectionResult result);
    }

    public final Handler g;
    public final Listener l;

    public I(Handler handler, Listener listener) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.g = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.l = listener;
    }

    /** Runs on g: hands the response's connection result to the listener. */
    public void onSignInComplete(zak response) {
        ConnectionResult result = response != null ? response.getConnectionResult() : null;
        if (result == null) {
            result = new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null, "Sign-in response had no result");
        }
        if (!result.isSuccess()) {
            Log.w("SignInCoordinator", "Sign-in failed with " + result);
        }
        if (this.l != null) {
            this.l.b(result);
        }
    }
}
