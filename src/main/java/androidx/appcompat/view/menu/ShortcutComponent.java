package androidx.appcompat.view.menu;

/**
 * The app's own shortcut component: the package and activity class a home-screen menu
 * entry launches. MenuSubItem, MenuTitleItem and MenuItemHolder extend it with their own data;
 * the layout JSON stores the pair as "pkgName" and "actName".
 */
public abstract class ShortcutComponent {
    /** Package name. */
    public String packageName;
    /** Activity class name. */
    public String className;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
