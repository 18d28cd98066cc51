package common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Receives the icons of a batch load (ImageLoader.loadIcons): a map from each entry's key to its
 * bitmap. A key whose icon could not be loaded is missing from the map.
 */
public interface BitmapsLoadedListener {
    void onBitmapsLoaded(ConcurrentHashMap iconMap);
}
