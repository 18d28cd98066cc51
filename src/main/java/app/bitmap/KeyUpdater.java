package app.bitmap;

import java.security.MessageDigest;

/**
 * Adds an option's value to a cache key digest; keyBytes is the option's own key.
 */
public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
