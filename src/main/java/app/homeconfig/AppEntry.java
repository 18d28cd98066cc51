/*
 * Immutable pair of a row's display label and the packageName value stored when that row is
 * picked.
 */
package app.homeconfig;

public final class AppEntry {
    public final String label;
    public final String packageName;

    public AppEntry(String label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }
}
