package com.alvaria.nillauncher.setting.wallpaper;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Behaves as its base class; the constructor only passes the span count on.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(int spanCount) {
        // The layout manager keeps no context, so none is passed.
        super(null, spanCount);
    }
}
