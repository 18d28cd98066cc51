// Stand-in for AndroidX Core's internal ContentInfoCompat.BuilderCompat (private in the served
// jar): the builder of a ContentInfoCompat behind the platform's ContentInfo.Builder.
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentBuilder {
    ContentInfoCompat createContent();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri uri);
}
