// Stand-in for AndroidX Core's internal ContentInfoCompat.Compat31Impl (private in the served
// jar): a ContentInfoCompat that holds the platform's ContentInfo (API 31).
package contentcompat;

import android.view.ContentInfo;

public final class PlatformContentPayload {
    public final ContentInfo info;

    public PlatformContentPayload(ContentInfo info) {
        this.info = info;
    }
}
