package com.alvaria.nillauncher.musicplayer;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import k0.P_2;
import k0.V_2;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(int orientation) {
        super(orientation);
    }

    // Swallows index errors RecyclerView can throw while laying out children
    @Override
    public final void b0(P_2 recycler, V_2 state) {
        try {
            super.b0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }
}
