package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Told by a source fetcher when its data is ready or failed, or that the load must go on on the
 * load's own thread (reschedule; reason 2 is "data to put in the cache").
 */
public interface FetcherCallback {
    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);

    void reschedule(int reason);
}
