package app.picker;

/**
 * An app as the pickers, the app lock list and the launcher's saved app list keep it: its label,
 * package and launcher activity, the key of its icon, the user profile it belongs to and whether
 * it is locked. getKey is "package/activity", the identity pickers and caches use.
 */
public class AppInfo {
    public String label;
    public String packageName;
    public String activityName;
    public String iconPath;
    public int userId;
    public boolean locked;

    public AppInfo() {
    }

    public AppInfo(String label, String packageName, String activityName, String iconPath) {
        this.label = label;
        this.packageName = packageName;
        this.activityName = activityName;
        this.iconPath = iconPath;
    }

    public String getKey() {
        return packageName + "/" + activityName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppInfo && getKey().equals(((AppInfo) other).getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    // settings: the app lock picker copies a cached app with its user profile.
    public AppInfo(String packageName, String activityName, String label, int userId) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.label = label;
        this.userId = userId;
    }
}
