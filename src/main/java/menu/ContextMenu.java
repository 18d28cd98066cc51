package menu;

/**
 * A menu or dialog the launcher keeps as its current context menu, so a new intent can dismiss it
 * and back can step inside it.
 */
public interface ContextMenu {
    void dismiss();

    void goBack();
}
