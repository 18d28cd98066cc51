// Stand-in for Play services' Api.Client (obfuscated g_2): the client of a Google API that the
// sign-out step of the launcher's TaskRunnable disconnects. No Play services run here.
package com.google.android.gms.common.api;

public interface g_2 {
    void disconnect(String reason);
}
