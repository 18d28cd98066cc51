package app.drawer;

/**
 * Identifies an app by package and class, plus its label, title and sort position.
 */
public final class ComponentKey {

    public String packageName;
    public String className;

    public int sortIndex;
    public String label;
    public String title;

    public ComponentKey(String label, String pack, String cls, String title) {
        this.packageName = pack;
        this.className = cls;
        this.label = label;
        this.title = title;
    }

    /**
     * Joins the two names with a slash, e.g. "com.example/com.example.Main".
     */
    public String toComponentString() {
        return packageName + "/" + className;
    }

    public ComponentKey() {}

    // Setters the layout JSON reader (LayoutJsonParser, layouts) fills an app entry with; iconPath is the component key kept in title.
    public void setPkgName(String packageName) {
        this.packageName = packageName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIconPath(String iconPath) {
        this.title = iconPath;
    }
}
