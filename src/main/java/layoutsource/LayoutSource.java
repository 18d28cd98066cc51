package layoutsource;

/**
 * A named home layout that pages can be loaded from.
 */
public final class LayoutSource {
    public String name;

    public LayoutSource(String name) {
        this.name = name;
    }
}
