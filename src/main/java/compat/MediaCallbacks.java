package compat;

/**
 * Told when a media surface changes: its state (a flag and three values) and its size (new and
 * old width and height).
 */
public interface MediaCallbacks {
    void onStateChanged(boolean a, int b, int c, int d);

    void onSizeChanged(int a, int b, int c, int d);
}
