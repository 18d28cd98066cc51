/*
 * Shows a custom shortcut as a badge view. bindItem2 unpacks the item into its layout model, info,
 * menu entry and holder. It then computes the layout and asks the ImageLoader for a bitmap keyed
 * by the info text. IconLoadCallback stores the loaded bitmap in icon and redraws. Painting covers
 * the bitmap, a remove badge, a drag overlay and an end-shortened label.
 */
package shortcut.icon;

import iconcache.AppEntry;
import app.image.ImageLoader;

import app.model2.HomeItem;

import launcher.menu.MenuEntry;

import launcher.menu2.MenuItemHolder;

import model2.LayoutItem;

import ui.badge.BadgeView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

public final class CustomShortcutIconView extends BadgeView {
    /**
     * Set in bindItem2. loadCustomIcon reads it, so it must be bound before an icon load.
     */
    public MenuItemHolder customShortcutItem;
    /**
     * Null until the loader's callback delivers a bitmap; until then onDraw skips the icon.
     */
    public Bitmap icon = null;

    public CustomShortcutIconView(Context context) {
        super(context);
    }

    public MenuItemHolder getCustomShortcutItem() {
        return customShortcutItem;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (icon != null) {
            canvas.drawBitmap(icon, null, viewRect, defaultPaint);
        }

        if (removeIconVisible) {
            // The remove badge: a filled circle with a minus sign half the badge size wide.
            canvas.drawCircle(removeIconX, removeIconY, iconSize, backgroundPaint);
            canvas.drawLine(removeIconX - iconSize / 2, removeIconY, removeIconX + iconSize / 2, removeIconY, strokePaint);
        }

        if (dragging) {
            canvas.drawRoundRect(cellBounds, iconSize, iconSize, accentPaint);
            // Shows the drag mode value as text at the handle position.
            canvas.drawText(String.valueOf(dragMode), handleX, handleY, countPaint);
        }

        // The field is replaced by its shortened form, so later draws start from the already
        // shortened text. The 10 pixel margin keeps the text off the label edge.
        if (showingLabel && label != null) {
            label = TextUtils.ellipsize(
                    label,
                    labelPaint,
                    labelBounds.width() - 10,
                    TextUtils.TruncateAt.END
            );
            canvas.drawText(String.valueOf(label), labelX, labelY, labelPaint);
        }
    }

    @Override
    public final void applyIconStyle() {
        // Re-runs the load, so restyling fetches the bitmap again through the same callback path.
        loadCustomIcon();
        invalidate();
    }

    @Override
    public final void bindItem2(HomeItem item) {
        bindItem(item);
        // Each cast throws ClassCastException if the item holds a different content, info or menu
        // type.
        model = (LayoutItem) item.content;
        info = model.info;
        MenuEntry menu = (MenuEntry) info;
        this.menu = menu.menuItem;
        customShortcutItem = (MenuItemHolder) this.menu;
        // The layout is computed before the icon load and the label style, which may rely on the
        // computed rectangles.
        computeLayout();
        loadCustomIcon();
        applyLabelStyle();
        invalidate();
    }

    public final void loadCustomIcon() {
        MenuItemHolder holder = customShortcutItem;
        // info.text serves both as the loader key and as a field of the AppEntry passed with it.
        String key = info.text;
        AppEntry name = new AppEntry(
                holder.packageName,
                holder.className,
                key,
                holder.item
        );

        ImageLoader loader = ImageLoader.getInstance();
        IconLoadCallback callback = new IconLoadCallback(this, 0);
        loader.loadBitmap(
                key,
                name,
                callback
        );
    }
}
