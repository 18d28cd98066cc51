// Stand-in for an internal interface of Google Play services (common.api.internal): told a result
// code with the value that came with it.
package com.google.android.gms.common.api.internal;

import java.io.Serializable;

public interface s_2 {
    void a(int code, Serializable value);
}
