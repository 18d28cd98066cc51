package icons;

/**
 * Told when an icon pack has been applied to the home screen.
 */
public interface IconPackListener {
    void onIconPackApplied();
}
