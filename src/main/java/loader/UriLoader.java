/*
 * Accepts a Uri model only when its scheme is file, content or android.resource, and load passes
 * that Uri unchanged to the factory to get its fetcher; load casts without checking, so call it
 * only after handles returned true.
 */
package loader;

import android.content.ContentResolver;
import android.net.Uri;

import modelloader.ModelLoader;

/**
 * Loads local URIs (content, file and android.resource schemes) through the fetcher factory.
 */
public final class UriLoader implements ModelLoader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        // A relative Uri has a null scheme; comparing with the constants first makes it return
        // false instead of throwing.
        String scheme = ((Uri) model).getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    @Override
    public Object load(Object model) {
        return factory.buildUriFetcher((Uri) model);
    }
}
