// Stand-in for Google Play services' proxy of the telemetry service (IClientTelemetryService): call 1
// logs the TelemetryData written after the interface token.
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public class TelemetryServiceStub extends zaa {
    public TelemetryServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
