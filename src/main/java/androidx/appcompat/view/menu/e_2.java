package androidx.appcompat.view.menu;

/**
 * The app's own shortcut component: the package (f) and activity class (g) a home-screen menu
 * entry launches. MenuSubItem, MenuTitleItem and MenuItemHolder extend it with their own data;
 * the layout JSON stores the pair as "pkgName" and "actName".
 */
public abstract class e_2 {
    /** Package name. */
    public String f;
    /** Activity class name. */
    public String g;

    public void setPackageName(String packageName) {
        this.f = packageName;
    }

    public void setClassName(String className) {
        this.g = className;
    }
}
