package app.ui2;

/**
 * A settings page that may want to handle back itself: canDismiss closes whatever the page has
 * open (a picker, a dialog) and returns true when it did, so the settings screen stays; false lets
 * the screen go back.
 */
public interface ApplyChecker {
    boolean canDismiss();
}
