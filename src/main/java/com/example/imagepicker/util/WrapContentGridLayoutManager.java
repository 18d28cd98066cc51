package com.example.imagepicker.util;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

public class WrapContentGridLayoutManager extends GridLayoutManager {
    /**
     * With one span every row takes the full width, so the grid behaves as a vertical list.
     */
    public WrapContentGridLayoutManager(int spanCount) {
        // The layout manager keeps no context, so none is passed.
        super(null, spanCount);
    }

    // Swallows an IndexOutOfBoundsException thrown by RecyclerView during layout
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Logged and not rethrown, so the layout pass ends here instead of crashing.
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }
}
