// Stand-in for Google Play services' TelemetryData (com.google.android.gms.common.internal): the
// API call statistics a client reports to the telemetry service (an API id and the calls logged).
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class TelemetryData implements Parcelable {
    public final int apiId;
    public final int callCount;

    public TelemetryData(int apiId, int callCount) {
        this.apiId = apiId;
        this.callCount = callCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(apiId);
        dest.writeInt(callCount);
    }

    public static final Parcelable.Creator<TelemetryData> CREATOR = new Parcelable.Creator<TelemetryData>() {
        @Override
        public TelemetryData createFromParcel(Parcel source) {
            return new TelemetryData(source.readInt(), source.readInt());
        }

        @Override
        public TelemetryData[] newArray(int size) {
            return new TelemetryData[size];
        }
    };
}
