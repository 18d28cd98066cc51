package loader;

import android.content.res.AssetManager;
import android.net.Uri;

import java.util.List;

import modelloader.ModelLoader;

/**
 * Loads the app's own assets named by a file:///android_asset/ URI: the path after that prefix
 * goes to the fetcher factory. kind tells the data the fetcher gives (0 a stream).
 */
public final class LocalLoader implements ModelLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public LocalLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        List<String> segments = uri.getPathSegments();
        return "file".equals(uri.getScheme()) && !segments.isEmpty() && "android_asset".equals(segments.get(0));
    }

    @Override
    public Object load(Object model) {
        // file:///android_asset/icons/a.png gives icons/a.png.
        String path = ((Uri) model).toString().substring("file:///android_asset/".length());
        return factory.buildAssetFetcher(assetManager, path);
    }
}
