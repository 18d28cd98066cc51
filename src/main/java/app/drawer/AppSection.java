package app.drawer;

import java.util.ArrayList;

/**
 * A labelled group of drawer apps shown as one sidebar row.
 */
public final class AppSection {
    public String label;
    public ArrayList apps;
    public int index;

    // Setters the layout JSON reader (LayoutJsonParser, layouts) fills a section with.
    public void setSectionIndex(Integer index) {
        this.index = index == null ? 0 : index;
    }

    public void setSectionStartAlphabet(String label) {
        this.label = label;
    }
}
