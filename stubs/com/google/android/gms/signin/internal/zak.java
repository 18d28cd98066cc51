// Stand-in for Google sign-in's sign-in response (com.google.android.gms.signin.internal.zak): the
// connection result of a sign-in attempt, as the sign-in service sends it back.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public class zak implements Parcelable {
    public final ConnectionResult connectionResult;

    public zak(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stub writes only the connection result, unlike the library's safe parcel, which adds
        // a version and account response.
        connectionResult.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<zak> CREATOR = new Parcelable.Creator<zak>() {
        @Override
        public zak createFromParcel(Parcel source) {
            return new zak(ConnectionResult.CREATOR.createFromParcel(source));
        }

        @Override
        public zak[] newArray(int size) {
            return new zak[size];
        }
    };
}
