package app.repo;

/**
 * An app entry the launcher stores for itself (a hidden or third-party app): its label, package,
 * activity class, icon path and user, and whether it is hidden.
 */
public final class RepoRef {
    public String label;
    public String packageName;
    public String className;
    public String iconPath;
    public Object userHandle;
    public boolean hidden;

    public RepoRef(String label, String packageName, String className, Object userHandle) {
        this.label = label;
        this.packageName = packageName;
        this.className = className;
        this.userHandle = userHandle;
    }

    /**
     * Joins package and class with a slash, the key the entry is stored under. A null field is
     * written as "null".
     */
    public final String fullName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.packageName);
        sb.append("/");
        sb.append(this.className);
        return sb.toString();
    }

    /**
     * Leaves every field null and hidden false.
     */
    public RepoRef() {
    }
}
