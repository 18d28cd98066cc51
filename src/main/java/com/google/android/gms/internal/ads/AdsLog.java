package com.google.android.gms.internal.ads;

import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Log;

/**
 * The app's own small helpers merged into this package: a labelled debug log line, an inset taken
 * from a rectangle's width, and the paint step that sets a style and starts a colour string.
 */
public final class AdsLog {

    private AdsLog() {
    }

    /** Completes the labelled line (first value, label, second value) and logs it under tag. */
    public static void appendAndLog(StringBuilder line, Object first, String label, Object second, String tag) {
        line.append(first).append(label).append(second);
        Log.d(tag, line.toString());
    }

    /**
     * An inset of the share min of the rectangle's width, kept below the share max so the inset
     * rectangle stays non-empty: (100 wide, 0.01, 0.49) gives 1.
     */
    public static float clampValue(RectF rect, float min, float max) {
        return Math.min(rect.width() * min, rect.width() * max);
    }

    /** Sets the paint's style and returns a builder holding the colour prefix ("#"). */
    public static StringBuilder setStyleAndStartColor(Paint.Style style, Paint paint, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
