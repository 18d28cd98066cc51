// Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common): the outcome
// of connecting to a Play services API, as an error code (0 is SUCCESS), an optional resolution
// intent and a message. No Play services are reachable here.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int INTERNAL_ERROR = 8;

    private final int errorCode;
    private final PendingIntent resolution;
    private final String message;

    public ConnectionResult(int errorCode, PendingIntent resolution, String message) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public String getErrorMessage() {
        return message;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The resolution intent is left out of the parcel, and createFromParcel restores it as
        // null, so it is lost in a round trip; the Play services class parcels the resolution too.
        dest.writeInt(errorCode);
        dest.writeString(message);
    }

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel source) {
            return new ConnectionResult(source.readInt(), null, source.readString());
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    @Override
    public String toString() {
        return "ConnectionResult{" + errorCode + ", " + message + "}";
    }
}
