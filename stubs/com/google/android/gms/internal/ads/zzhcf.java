// Stand-in for Google Mobile Ads' internal async callable (internal.ads.zzhcf): zza starts a task
// and returns its future result.
package com.google.android.gms.internal.ads;

import future.ResultFuture;

public interface zzhcf {
    ResultFuture zza();
}
