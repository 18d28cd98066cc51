/*
 * A badge view that binds an item's model and info but loads no icon. Its applyIconStyle does
 * nothing.
 */
package shortcut.icon;

import android.content.Context;

import app.model2.HomeItem;

import model2.LayoutItem;

import ui.badge.BadgeView;

public final class EmptyShortcutIconView extends BadgeView {
    public EmptyShortcutIconView(Context context) {
        super(context);
    }

    @Override
    public final void applyIconStyle() {
    }

    @Override
    public final void bindItem2(HomeItem item) {
        bindItem(item);
        model = (LayoutItem) item.content;
        info = model.info;
    }
}
