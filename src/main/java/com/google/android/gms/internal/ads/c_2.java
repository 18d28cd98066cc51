package com.google.android.gms.internal.ads;

public final class c_2 {
}
