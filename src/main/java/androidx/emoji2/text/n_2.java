package androidx.emoji2.text;

/**
 * Callback of an emoji scan over a text: e is called for each emoji found between start and end
 * with its metadata and returns false to stop the scan; d returns what the scan produced.
 * IconLoader (adds the emoji spans) and WebViewCallbacks (finds one emoji) implement it.
 */
public interface n_2 {
    Object d();

    boolean e(CharSequence charSequence, int start, int end, u_2 metadata);
}
