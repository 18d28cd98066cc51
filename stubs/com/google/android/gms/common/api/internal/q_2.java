// Stand-in for Google Play services' RemoteCall (com.google.android.gms.common.api.internal): a call
// made on a connected client (first argument), completing the task source (second argument).
package com.google.android.gms.common.api.internal;

public interface q_2 {
    void accept(Object client, Object taskSource);
}
