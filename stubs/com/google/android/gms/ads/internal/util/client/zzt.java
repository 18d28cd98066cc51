// Stand-in for an internal enum of Google Mobile Ads (util.client.zzt): the outcome of a URL ping.
package com.google.android.gms.ads.internal.util.client;

public enum zzt {
    SUCCESS,
    FAILURE
}
