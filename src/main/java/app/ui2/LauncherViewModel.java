package app.ui2;

import app.dispatch.MultiCallback;

import androidx.lifecycle.O_2;

/**
 * Only carries the store field and adds no behaviour of its own.
 */
public class LauncherViewModel extends O_2 {
    public MultiCallback store;
}
