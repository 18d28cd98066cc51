package app.button;

/**
 * Handles the back button while an overlay it owns is shown (the volume overlay): isActive closes
 * the overlay and returns true when the press was used.
 */
public interface ButtonListener {
    boolean isActive();
}
