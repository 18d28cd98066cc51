package loader;

import android.net.Uri;

/**
 * Makes the fetcher that opens a local URI (content, file or android.resource).
 */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildUriFetcher(Uri uri);
}
