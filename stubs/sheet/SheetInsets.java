// Stand-in for the window-insets state of Material's BottomSheetBehavior
// (com.google.android.material.bottomsheet): which sides take the system bars as padding or
// margin, the top and bottom insets last applied, the gesture inset, and the peek height that
// follows from them. Material 1.9.0 keeps these fields private, so no served class offers them.
package sheet;

public final class SheetInsets {
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    public int peekHeightMin;
    public int peekHeight;

    /**
     * The peek height leaves room for the bottom inset and the gesture area below the sheet.
     */
    public void updatePeekHeight() {
        peekHeight = Math.max(peekHeightMin, gestureInsetBottom) + insetBottom;
    }
}
