// Stand-in for Google Play services' Status: the code (and message) a Play services call ended
// with. The app talks to no Play services.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public Status(int statusCode) {
        this(statusCode, null);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + statusMessage + "}";
    }
}
