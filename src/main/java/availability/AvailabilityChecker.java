package availability;

/**
 * Checks whether the store services the app talks to are present (TaggedDispatcher kind 23 keeps
 * the shared checker with its cache of answers).
 */
public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();
}
