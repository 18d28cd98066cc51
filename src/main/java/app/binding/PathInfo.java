package app.binding;

import java.util.LinkedList;

public final class PathInfo {
    public String root;
    public String leaf;
    public String ext;
    public int depth;
    public LinkedList children;

    /**
     * Joins root and leaf with one slash; a null part is written as the text "null".
     */
    public final String joinPath() {
        return root + "/" + leaf;
    }

    // Entry kind for HomeScreenBuilder's default layout: 1 an app, 2 a folder of children.
    public int type;
}
