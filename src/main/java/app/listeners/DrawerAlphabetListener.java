package app.listeners;

import app.drawer.AlphabetListener;

/**
 * The alphabet bar's listener. owner is the AppDrawerLayout whose grid scroll view is moved to the
 * touched section; kind tells the drawer's callbacks apart and is 19 for the alphabet bar.
 */
public final class DrawerAlphabetListener implements AlphabetListener {
    public final Object owner;
    public final int kind;

    public DrawerAlphabetListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
