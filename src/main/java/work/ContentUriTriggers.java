/*
 * Holds content-URI triggers in a set: add wraps a URI and its descendants flag in a Trigger,
 * whose equals and hashCode compare both fields. Adding the same pair twice therefore keeps one
 * entry, while the same URI with the other flag becomes a second entry.
 */
package work;

import android.net.Uri;

import java.util.HashSet;

/**
 * Content URIs whose changes start a job. Each trigger is a URI and whether changes to its
 * descendants count as well.
 */
public final class ContentUriTriggers {
    public final HashSet<Trigger> triggers = new HashSet<>();

    public final void add(Uri uri, boolean triggerForDescendants) {
        this.triggers.add(new Trigger(uri, triggerForDescendants));
    }

    public static final class Trigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        public Trigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Trigger)) {
                return false;
            }
            Trigger other = (Trigger) o;
            return this.triggerForDescendants == other.triggerForDescendants && this.uri.equals(other.uri);
        }

        @Override
        public int hashCode() {
            // URI hash times 31 plus 1 or 0 for the flag, so equal triggers always hash alike.
            return this.uri.hashCode() * 31 + (this.triggerForDescendants ? 1 : 0);
        }
    }
}
