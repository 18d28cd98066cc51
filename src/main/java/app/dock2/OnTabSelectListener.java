package app.dock2;

/**
 * Called when the user taps an option of the bar.
 **/
public interface OnTabSelectListener {
    /**
     * Receives the tapped option, whose position is already stored as selectedStyleIndex.
     */
    void onTabSelected(LabelledRect rect);
}
