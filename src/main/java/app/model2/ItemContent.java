package app.model2;

/**
 * Base for what a HomeItem holds. The concrete subclass depends on HomeItem.type.
 */
public abstract class ItemContent {
    public String text;
}
