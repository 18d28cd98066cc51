// Stand-in for AndroidX Core's ContentInfoCompat as its internal builder makes it: the content
// (a clip with its flags) received by a view, over the platform implementation.
package viewcompat;

import android.content.ClipData;

import contentcompat.PlatformContentPayload;

public final class ContentPayload {
    public final PlatformContentPayload impl;

    public ContentPayload(PlatformContentPayload impl) {
        this.impl = impl;
    }

    public ClipData getClip() {
        return impl.info.getClip();
    }

    public int getFlags() {
        return impl.info.getFlags();
    }
}
