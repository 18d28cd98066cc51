// Stand-in for the builder of a Play Billing log event's action (internal.play_billing.zzka): the
// event type, the action, its billing result, the receiver's name and its details.
package com.google.android.gms.internal.play_billing;

public final class zzka {
    public int type;
    public zzjz action;
    public zzju result;
    public String receiver;
    public zzld receiverDetails;

    public zzka zze(int type) {
        this.type = type;
        return this;
    }

    public zzka zza(zzjz action) {
        this.action = action;
        return this;
    }

    public zzka zzb(zzjq result) {
        this.result = result.build();
        return this;
    }

    public zzka zzc(String receiver) {
        this.receiver = receiver;
        return this;
    }

    public zzka zzd(zzld details) {
        this.receiverDetails = details;
        return this;
    }

    @Override
    public String toString() {
        return "Action{type=" + type + ", " + action + ", " + result + ", " + receiver + ", " + receiverDetails + "}";
    }
}
