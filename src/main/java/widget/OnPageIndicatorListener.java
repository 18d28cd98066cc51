package widget;

/**
 * Marks what a page indicator, or an editable field, hands its taps to. The views keep it only to
 * reach its target: the launcher for the home page indicator, the settings page for a field.
 */
public interface OnPageIndicatorListener {
}
