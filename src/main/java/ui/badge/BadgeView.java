/*
 * Base class for home-screen icon views that draw a notification count badge. applyLabelStyle
 * reads the package's count from NotificationCountStore into dragMode. When the page index setting
 * is 1 and the count is positive, it sets dragging, places the badge rectangle in cellBounds and
 * the text anchor in handleX and handleY, and then invalidates. refreshAll walks the launcher
 * window's view tree and reruns this on every BadgeView.
 */
package ui.badge;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;

import app.launcher.core.AppSettings;
import store.NotificationCountStore;
import app.model2.HomeItem;
import app.ui.workspace.AbstractIconView;

import java.util.HashMap;

public abstract class BadgeView extends AbstractIconView {

    public BadgeView(Context context) {
        super(context);
    }

    private void getCountValue() {
        HashMap<String, Integer> hashMap;
        // dragMode becomes 0 when the item has no package, the store has no map, or the map has no
        // entry for the package.
        if (menu.packageName == null || (hashMap = NotificationCountStore.counts) == null || hashMap.get(this.menu.packageName) == null) {
            this.dragMode = 0;
        } else {
            this.dragMode = NotificationCountStore.counts.get(this.menu.packageName).intValue();
        }
    }

    @Override
    public final void applyLabelStyle() {
        // dragging is reset first, so it stays false unless a positive count is found on page
        // index 1.
        this.dragging = false;
        this.iconConfig.getClass();
        if (AppSettings.getInstance().getPageIndex() == 1) {
            getCountValue();
            int i10 = this.dragMode;
            if (i10 > 0) {
                this.dragging = true;
                Paint paint = this.countPaint;
                float size = this.iconSize;
                // The badge width is the text width plus 0.8 icon sizes, centred 0.6 sizes in from
                // the top-right corner. For size 10 and a one-digit text 8 wide, the width is 16,
                // which is at most 2 × 10 = 20, so a 20 by 20 square is used.
                float measureText = paint.measureText(String.valueOf(i10)) + (size * 0.8f);
                RectF bounds = this.viewRect;
                float f5 = bounds.right - (0.6f * size);
                float f8 = bounds.top + (0.6f * size);
                if (measureText > 2.0f * size) {
                    // wide count: stretch the badge and keep it inside the icon's right edge
                    float f10 = measureText / 2.0f;
                    this.cellBounds.left = f5 - f10;
                    RectF rectF = this.cellBounds;
                    rectF.top = f8 - size;
                    rectF.right = f5 + f10;
                    rectF.bottom = rectF.top + (2.0f * size);
                    // Moves the pill left by how far its right half reaches past the icon edge
                    // plus cellRightPadding. For example, with size 10, right 100, padding 2 and
                    // width 38: 19 − (6 + 2) = 11, so left 75 becomes 64 and right 113 becomes
                    // 102.
                    float width = (rectF.width() / 2.0f) - (Math.abs(bounds.right - f5) + this.cellRightPadding);
                    if (width > 0.0f) {
                        RectF rectF2 = this.cellBounds;
                        rectF2.left -= width;
                        rectF2.right -= width;
                    }
                } else {
                    RectF rectF3 = this.cellBounds;
                    rectF3.left = f5 - size;
                    rectF3.top = f8 - size;
                    rectF3.right = rectF3.left + (2.0f * size);
                    rectF3.bottom = rectF3.top + (size * 2.0f);
                }
                this.handleX = this.cellBounds.centerX();
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Subtracting half of ascent plus descent sets the baseline so that the digits sit
                // vertically centred in the badge.
                this.handleY = this.cellBounds.centerY() - ((fontMetrics.ascent + fontMetrics.descent) / 2.0f);
            }
        }
        // The view redraws on every call, including when dragging was left false.
        invalidate();
    }

    public abstract void bindItem2(HomeItem homeItem);

    /**
     * Every app icon on the home screen takes its notification count again (NotificationCountStore
     * holds the count of each package, as the notification listener keeps it) and redraws its
     * badge.
     */
    public static void refreshAll() {
        com.alvaria.nillauncher.Launcher launcher = com.alvaria.nillauncher.Launcher.instance;
        if (launcher != null && launcher.getWindow() != null) {
            refreshAll(launcher.getWindow().getDecorView());
        }
    }

    /**
     * A depth-first walk: each view is checked as a BadgeView before its children, and the
     * children of any ViewGroup are visited.
     */
    private static void refreshAll(android.view.View view) {
        if (view instanceof BadgeView) {
            ((BadgeView) view).applyLabelStyle();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                refreshAll(group.getChildAt(i));
            }
        }
    }
}
