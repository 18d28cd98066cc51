// Stand-in for an internal interface of Google Mobile Ads (util.client.zzq): turns a remote object
// (an IBinder) into the interface the SDK talks to. Only the member the app's classes implement.
package com.google.android.gms.ads.internal.util.client;

public interface zzq {
    Object zza(Object obj);
}
