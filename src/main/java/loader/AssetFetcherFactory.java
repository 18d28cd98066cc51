package loader;

import android.content.res.AssetManager;

/**
 * Makes the fetcher that opens one file of the app's assets.
 */
public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildAssetFetcher(AssetManager assetManager, String assetPath);
}
