// Stand-in for the holder of an ad loader client of Google Mobile Ads (an AdLoader's internal
// client): client is the loader whose listener is told of a failed load.
package ads;

import com.google.android.gms.ads.internal.client.zzfh;

public class AdClientHolder {
    public zzfh client = new zzfh();
}
