// Stand-in for Google Play services' client of the telemetry service (ClientTelemetry's
// TelemetryLoggingClient): never connected here, see com.google.android.gms.common.internal.f.
package telemetry;

import com.google.android.gms.common.internal.f;

public class TelemetryGmsClient extends f {
}
