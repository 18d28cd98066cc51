// Stand-in for a Play Billing log message (internal.play_billing.zzkg): the client context every
// billing log event carries, the last response code and the billing session id. zzq() starts a
// builder from it.
package com.google.android.gms.internal.play_billing;

public final class zzkg {
    public final int code;
    public final long sessionId;

    public zzkg(int code, long sessionId) {
        this.code = code;
        this.sessionId = sessionId;
    }

    public Object zzq() {
        zzke builder = new zzke();
        builder.zzc(code);
        builder.zze(sessionId);
        return builder;
    }

    @Override
    public String toString() {
        return "ClientContext{code=" + code + ", session=" + sessionId + "}";
    }
}
