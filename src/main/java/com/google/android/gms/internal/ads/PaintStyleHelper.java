package com.google.android.gms.internal.ads;

import android.graphics.Paint;

/** The app's paint step: sets the style and starts the colour string the caller completes. */
public final class PaintStyleHelper {

    private PaintStyleHelper() {
    }

    public static StringBuilder applyStyle(Paint.Style style, Paint paint, String prefix) {
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }
}
