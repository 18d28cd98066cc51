// Stand-in for the hex digit table of Glide's com.bumptech.glide.util.Util, which Glide keeps
// private.
package cache;

public final class CacheUtil {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private CacheUtil() {
    }
}
