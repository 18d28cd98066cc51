package app.drawer;

import java.util.ArrayList;

/**
 * A labelled group of drawer apps shown as one sidebar row.
 */
public final class AppSection {
    public String label;
    public ArrayList apps;
    public int index;
}
