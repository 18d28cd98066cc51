/*
 * An androidx ViewModel whose only state is the public MultiCallback field store.
 */
package app.ui2;

import app.dispatch.MultiCallback;

import androidx.lifecycle.ViewModel;

public class LauncherViewModel extends ViewModel {
    public MultiCallback store;
}
