package app.actions;

/**
 * Told when the app drawer starts opening by a swipe up, so the home screen's search box can get
 * out of the way.
 */
public interface ActionCallback {
    void hideSearchBox();
}
