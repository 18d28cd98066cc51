package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Fetches a load's data from its source: the request now loading (answers for any other request
 * are dropped), the key the load asked for, where the results go, the data waiting to be put in
 * the disk cache, and the load's settings (helper).
 */
public final class SourceFetcher {
    public ModelLoader.LoadData loadingData;
    public Key originalKey;
    public FetcherCallback callback;
    public Object dataToCache;
    public final Settings helper = new Settings();

    /** The settings of the load a source fetcher works for. */
    public static final class Settings {
        public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    }
}
