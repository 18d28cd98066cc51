package com.example.imagepicker.util;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import i1.e1_2;
import i1.z0_2;

public class WrapContentGridLayoutManager extends GridLayoutManager {
    /**
     * With one span every row takes the full width, so the grid behaves as a vertical list.
     */
    public WrapContentGridLayoutManager(int spanCount) {
        super(spanCount);
    }

    // Swallows an IndexOutOfBoundsException thrown by RecyclerView during layout
    @Override
    public final void b0(z0_2 recycler, e1_2 state) {
        try {
            super.b0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Logged and not rethrown, so the layout pass ends here instead of crashing.
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }
}
