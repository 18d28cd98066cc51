// Stand-in for Google Play services' BasePendingResult: a call's result still to come, which can
// be failed with a Status unless it is already there.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class BasePendingResult {
    public Status failure;
    public boolean ready;

    public final void forceFailureUnlessReady(Status status) {
        if (!ready) {
            failure = status;
            ready = true;
        }
    }
}
