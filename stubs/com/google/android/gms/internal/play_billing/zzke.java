// Stand-in for the builder of Play Billing's client context log message (internal.play_billing
// .zzke): zzc sets the response code, zze the session id and zzi builds the zzkg.
package com.google.android.gms.internal.play_billing;

public final class zzke {
    private int code;
    private long sessionId;

    public zzke zzc(int code) {
        this.code = code;
        return this;
    }

    public zzke zze(long sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public Object zzi() {
        return new zzkg(code, sessionId);
    }
}
