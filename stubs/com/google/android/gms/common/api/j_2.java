// Stand-in for Google Play services' ApiException (obfuscated common.api.j_2): a call failed with
// a Status.
package com.google.android.gms.common.api;

public class j_2 extends Exception {
    public final Status status;

    public j_2(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
