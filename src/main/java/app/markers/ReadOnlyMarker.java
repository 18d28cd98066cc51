package app.markers;

/**
 * Marks a collection type or an iterator as read-only: it has no members of its own. Mutating
 * calls on an implementer throw UnsupportedOperationException.
 */
public interface ReadOnlyMarker {
}
