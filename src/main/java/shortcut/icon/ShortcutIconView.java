/*
 * Shows a shortcut as a badge view and draws the same bitmap, remove badge, drag overlay and label
 * as CustomShortcutIconView. Its icon comes from the ImageLoader keyed only by info.text, with no
 * entry object. A BitmapApplier with kind 1 and this view receives the result.
 */
package shortcut.icon;

import app.image.ImageLoader;

import app.launcher.settings.BitmapApplier;

import app.model2.HomeItem;

import launcher.menu.MenuEntry;

import model2.LayoutItem;

import ui.badge.BadgeView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

public final class ShortcutIconView extends BadgeView {
    /**
     * Stays null until a bitmap arrives; onDraw skips drawing it while null.
     */
    public Bitmap icon = null;

    public ShortcutIconView(Context context) {
        super(context);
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
            canvas.drawText(String.valueOf(dragMode), handleX, handleY, countPaint);
        }

        // Each draw shortens the stored label field again, to the label width minus 10 pixels.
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
        // Restarts the load with a fresh applier; invalidate repaints now, and the bitmap appears
        // when the applier delivers it.
        ImageLoader.getInstance().loadBitmap(info.text, null, new BitmapApplier(1, this));
        invalidate();
    }

    @Override
    public final void bindItem2(HomeItem item) {
        bindItem(item);
        model = (LayoutItem) item.content;
        info = model.info;
        // Fails with ClassCastException if info is not a MenuEntry.
        MenuEntry menu = (MenuEntry) info;
        this.menu = menu.menuItem;
        computeLayout();
        ImageLoader.getInstance().loadBitmap(info.text, null, new BitmapApplier(1, this));
        applyLabelStyle();
        invalidate();
    }
}
