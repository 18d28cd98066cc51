// Stand-in for Play services' per-API connection of its API manager (obfuscated z_2): the client
// it holds (g) and the step run on the main thread once the client has connected (f). No Play
// services run here, so the step only records the connection.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.g_2;

public class z_2 {
    public g_2 g;
    public boolean connected;

    public void f() {
        connected = true;
    }
}
