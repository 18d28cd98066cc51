/*
 * Runnable whose action picks one of two jobs: 0 installs the zze as the client of the WebView
 * held in client.f, under a lock on client.c, and any other value calls client.zzb().
 */
package ads.signal;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zze;

public final class WebViewClientTask implements Runnable {
   public final int action;
   public final zze client;

   public WebViewClientTask(zze client, int action) {
      this.action = action;
      this.client = client;
   }

   @Override
   public final void run() {
      switch (this.action) {
         case 0: {
            zze client = this.client;
            synchronized (client.c) {
               WebView webView = client.f;
               if (webView != null) {
                  WebViewClient current;
                  try {
                     // An IllegalStateException from zzt.zzc() or getWebViewClient ends the task
                     // and leaves the WebView as it was.
                     zzt.zzc();
                     current = webView.getWebViewClient();
                  } catch (IllegalStateException e) {
                     return;
                  }
                  // Install this client once, remembering the one it replaces
                  if (current != client) {
                     // A null previous client is not stored, so client.e keeps its earlier value;
                     // client.a() runs after the swap in both cases.
                     if (current != null) {
                        client.e = current;
                     }
                     webView.setWebViewClient(client);
                     client.a();
                  }
               }
            }
            return;
         }
         default:
            this.client.zzb();
            return;
      }
   }
}
