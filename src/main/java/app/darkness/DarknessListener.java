package app.darkness;

/**
 * Listener of the darkness slider (DarknessSlider.setOnDarknessChange). It declares no members:
 * the slider reaches the blur holder through the TaggedHandler that carries it.
 */
public interface DarknessListener {
}
