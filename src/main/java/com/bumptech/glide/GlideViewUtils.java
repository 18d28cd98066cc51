package com.bumptech.glide;

/**
 * The widgets' size class, under the name the icon widgets call it by.
 */
public final class GlideViewUtils {

    private GlideViewUtils() {
    }

    /** Size class 1..9 of a frame of this width and height, as c_2.g. */
    public static int getWidgetSizeCategory(float widthPx, float heightPx) {
        return c_2.g(widthPx, heightPx);
    }
}
