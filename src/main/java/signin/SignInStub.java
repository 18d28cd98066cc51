/*
 * Binder stub for sign-in callbacks. zaa takes a transaction code and reads that code's arguments
 * from the incoming Parcel, for codes 3, 4, 6, 7, 8 and 9. It then writes a no-exception reply and
 * returns true. Code 5 and any unknown code return false and write no reply. Only code 8 acts on
 * what it reads: it posts a LauncherStep with that response. The other codes read their arguments
 * and drop them.
 */
package signin;

import android.os.Parcel;

import com.bumptech.glide.manager.LauncherStep;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.I;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInStub extends zab {
    public SignInStub(String str) {
        super(str);
    }

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
        // Arguments must be read in the same order the sender wrote them into the Parcel.
        switch (code) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult) zac.zaa(data, ConnectionResult.CREATOR);
                zaa authResult = (zaa) zac.zaa(data, zaa.CREATOR);
                zac.zab(data);
                break;
            case 4:
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            // Code 5 shares the default label, so it is handled like an unknown code.
            case 5:
            default:
                return false;
            case 6:
                Status status2 = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                break;
            case 7:
                Status status3 = (Status) zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zab(data);
                break;
            case 8:
                zak response = (zak) zac.zaa(data, zak.CREATOR);
                zac.zab(data);
                final I callbacks = (I) this;
                callbacks.g.post(new LauncherStep(3, callbacks, response));
                break;
            case 9:
                zag signInResult = (zag) zac.zaa(data, zag.CREATOR);
                zac.zab(data);
                break;
        }
        // Only codes that break out of the switch get here.
        reply.writeNoException();
        return true;
    }
}
