package layoutdata;

import layoutsource.LayoutSource;

import java.util.HashMap;

/**
 * Which home layout is applied: the layout it was built from (source), the variants of its pages
 * per screen key, and the key in use.
 */
public final class LayoutState {
    public Object currentKey;
    public Object variants = new HashMap<String, Object>();
    public Object source;

    public LayoutState(String currentKey, LayoutSource source) {
        this.currentKey = currentKey;
        this.source = source;
    }
}
