// Stand-in for Google sign-in's record of granted scopes (com.google.android.gms.signin.internal.zag):
// the scopes the user granted and the token they came with.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class zag implements Parcelable {
    public final List<String> grantedScopes;
    public final String token;

    public zag(List<String> grantedScopes, String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The stub writes plain parcel fields, unlike the library's class, which writes a safe
        // parcel with field ids.
        dest.writeStringList(grantedScopes);
        dest.writeString(token);
    }

    public static final Parcelable.Creator<zag> CREATOR = new Parcelable.Creator<zag>() {
        @Override
        public zag createFromParcel(Parcel source) {
            ArrayList<String> scopes = new ArrayList<>();
            source.readStringList(scopes);
            return new zag(scopes, source.readString());
        }

        @Override
        public zag[] newArray(int size) {
            return new zag[size];
        }
    };
}
