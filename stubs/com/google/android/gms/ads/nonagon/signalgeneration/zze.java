// Stand-in for an internal class of Google Mobile Ads (signalgeneration.zze): a WebViewClient that
// the SDK puts on its signal WebView. c is the lock, f the WebView, e the client it replaced;
// a() is called once it is installed and zzb() when the page is ready.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class zze extends WebViewClient {
    public final Object c = new Object();
    public WebView f;
    public WebViewClient e;
    public boolean installed;
    public boolean ready;

    public void a() {
        installed = true;
    }

    public void zzb() {
        ready = true;
    }
}
