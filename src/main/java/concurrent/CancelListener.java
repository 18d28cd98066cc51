package concurrent;

/**
 * Told when the animation it watches is cancelled.
 */
public interface CancelListener {
    void cancelAnimation();
}
