/*
 * Matches AppInfo entries whose key equals the given app's key, so removeIf drops every entry for
 * that app, not only the identical object.
 */
package app.picker;

import java.util.function.Predicate;

public final class SameAppPredicate implements Predicate {
    public final AppInfo app;

    public SameAppPredicate(AppInfo app) {
        this.app = app;
    }

    @Override
    public final boolean test(Object candidate) {
        AppInfo other = (AppInfo) candidate;
        return other.getKey().equals(this.app.getKey());
    }
}
