/*
 * Describes one tab: its label, value and icon. The icon is loaded from a drawable resource using
 * the launcher's theme, and TabBarView.layoutTabs fills in bounds and index.
 */
package app.dock2;

import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import compat.ThreadLocalHolder;

import com.alvaria.nillauncher.Launcher;

public final class TabItem {

    public final RectF bounds = new RectF();
    public final String label;
    public final int value;
    public final Drawable icon;
    public int index;

    public TabItem(String label, int value, int id) {
        this.value = value;
        this.label = label;
        Resources r = Launcher.instance.getResources();
        Resources.Theme theme = Launcher.instance.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // The drawable is resolved once, at construction; layoutTabs later sets its bounds and
        // tint on this same object.
        icon = r.getDrawable(id, theme);
    }

}
