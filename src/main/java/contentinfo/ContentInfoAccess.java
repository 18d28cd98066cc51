package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Read access to a piece of content received by a view (a paste or a drop): its clip, the
 * platform object, its flags and where it came from.
 */
public interface ContentInfoAccess {
    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();

    int getSource();
}
