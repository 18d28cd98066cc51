// Stand-in for Play Core's deferred-value interface in its HSDP (deep-link service) module, which
// is not available on this machine: one method that produces the value.
package com.google.android.gms.internal.playcore_hsdp;

public interface zzg {
    Object zza();
}
