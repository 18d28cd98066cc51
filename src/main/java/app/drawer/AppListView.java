/*
 * Draws one section of the app drawer as a vertical list: the section title at the left, then one
 * row per app with its icon, an optional count badge and an ellipsized label beside the icon.
 * setApps sets the height to one rowHeight per app and asks ImageLoader for icons keyed by title.
 * onDraw reads the bitmaps back from colorMap under that same key. selectedIndex hides one row's
 * icon for a single draw and is then reset to -1. leftPadding, iconMargin, iconSize, topPadding,
 * rowHeight, panelWidth and width must be set before setApps or onDraw.
 */
package app.drawer;

import app.image.ImageLoader;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher2.AppHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class AppListView extends View {
    public static final int iconPadding = LauncherUtils.dpToPx(5.0F);
    public float iconInset;
    public int iconMargin;
    /**
     * Holds the icon Bitmaps, keyed by ComponentKey.title; while this is null, no icons are drawn.
     */
    public ConcurrentHashMap colorMap;
    public Paint paint;
    public TextPaint titlePaint;
    public int panelWidth;
    /**
     * Gap above each icon inside its row. It is also the badge radius, and a quarter of it is the
     * badge's inward offset.
     */
    public int topPadding;
    public int leftPadding;
    public int iconSize;
    public TextPaint labelPaint;
    public TextPaint badgePaint;
    public float touchX;
    public float touchY;
    public ListClickListener clickListener;
    public String title;
    public int width;
    public RectF iconRect;
    public RectF cellRect;
    public int rowHeight;
    public RectF touchRect;
    public int selectedIndex;
    public ArrayList apps;
    public boolean pressed;

    public AppListView(Context context) {
        super(context);
    }

    public final void loadIcons() {
        ArrayList names = new ArrayList();
        Iterator iterator = this.apps.iterator();

        while (iterator.hasNext()) {
            ComponentKey appModel = (ComponentKey) iterator.next();
            names.add(appModel.title);
        }

        // Icons are keyed by ComponentKey.title, which onDraw uses for colorMap lookups.
        ImageLoader.getInstance().load(names, new AppHelper(this, 18));
    }

    public final void applyTextSize(TextPaint paint, int sp) {
        // Adds the alignment setting to the requested size, converts the sum as dp and truncates
        // it to whole pixels.
        float textSize = (float) AppSettings.getInstance().getAlignment() + (float) sp;
        int toUse = (int) TypedValue.applyDimension(1, textSize, this.getResources().getDisplayMetrics());
        paint.setTextSize(toUse);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.titlePaint.setTypeface(Typeface.DEFAULT);
        this.applyTextSize(this.titlePaint, 18);
        this.labelPaint.setTypeface(Typeface.DEFAULT);
        this.applyTextSize(this.labelPaint, 14);
        float labelX = (float) (this.leftPadding / 2);
        // Centres the title vertically on the first row's icon, at x = leftPadding/2.
        float labelY = (float) (this.iconSize / 2 + this.topPadding) + (this.titlePaint.descent() - this.titlePaint.ascent()) / 2.0F - this.titlePaint.descent();
        canvas.drawText(this.title, labelX, labelY, this.titlePaint);
        int index = 0;

        // The bound is apps.size() × rowHeight, so an empty list never reaches apps.get(0); the
        // break below ends the loop after the last app.
        for (int rowTop = 0; rowTop < this.apps.size() * this.rowHeight; rowTop += this.rowHeight) {
            ComponentKey appModel = (ComponentKey) this.apps.get(index);
            int selector = rowTop + this.topPadding;
            int iconLeft = this.leftPadding + this.iconMargin / 2;
            this.cellRect.set((float) iconLeft, (float) selector, (float) (iconLeft + this.iconSize), (float) (selector + this.iconSize));
            // Only the icon is skipped for the selected row; its badge and label are still drawn.
            if (this.selectedIndex != index) {
                if (this.colorMap != null) {
                    Bitmap bitmap = (Bitmap) this.colorMap.get(appModel.title);
                    if (bitmap != null) {
                        // The bitmap is shrunk by iconInset in both directions, with half taken
                        // from each side, so it stays centred in cellRect.
                        this.iconRect.left = this.cellRect.left + this.iconInset / 2.0F;
                        this.iconRect.top = this.cellRect.top + this.iconInset / 2.0F;
                        this.iconRect.right = this.iconRect.left + ((float) this.iconSize - this.iconInset);
                        this.iconRect.bottom = this.iconRect.top + ((float) this.iconSize - this.iconInset);
                        canvas.drawBitmap(bitmap, null, this.iconRect, this.paint);
                    }
                }
            }

            // The badge count comes from LauncherUtils.cache by package name. A null package, a
            // missing cache or a missing entry gives 0 and no badge.
            if (appModel.packageName != null && app.launcher.util.LauncherUtils.cache != null && app.launcher.util.LauncherUtils.cache.get(appModel.packageName) != null) {
                appModel.sortIndex = (Integer) app.launcher.util.LauncherUtils.cache.get(appModel.packageName);
            } else {
                appModel.sortIndex = 0;
            }

            if (appModel.sortIndex > 0) {
                this.paint.setColor(Color.parseColor(c_2.styleAndStartColor(Paint.Style.FILL, this.paint, "#").append(AppSettings.getInstance().getAccentColor()).toString()));
                canvas.drawCircle(this.cellRect.right - (float) (this.topPadding / 4), this.cellRect.top + (float) (this.topPadding / 4), (float) this.topPadding, this.paint);
                if (AppSettings.getInstance().getShadowSize() == 1) {
                    canvas.drawText(String.valueOf(appModel.sortIndex), this.cellRect.right - (float) (this.topPadding / 4), this.cellRect.top + (float) (this.topPadding / 4) + this.labelPaint.descent(), this.badgePaint);
                }
            }

            // The label gets the width left after the icon and margins: panelWidth 600, iconMargin
            // 20, iconSize 100 and a 5dp pad of 10 px leave 460 px before ellipsis.
            String labelText = TextUtils.ellipsize(appModel.label, this.labelPaint, (float) (this.panelWidth - this.iconMargin * 2 - this.iconSize - iconPadding), TextUtils.TruncateAt.END).toString();
            labelX = (float) (this.leftPadding + this.iconMargin * 2 + this.iconSize);
            // The baseline starts at the row's vertical middle and is lowered by the descent when
            // drawn.
            labelY = (float) (rowTop + this.rowHeight / 2);
            canvas.drawText(labelText, labelX, labelY + this.labelPaint.descent(), this.labelPaint);
            index++;
            if (index >= this.apps.size()) {
                break;
            }
        }

        this.selectedIndex = -1;
    }

    public void setApps(AppSection section) {
        this.apps = section.apps;
        this.title = section.label;
        this.getLayoutParams().width = this.width;
        // Height is one rowHeight per app; the view's layout params must already exist.
        this.getLayoutParams().height = this.apps.size() * this.rowHeight;
        this.loadIcons();
    }

    public void setOnClickListener(ListClickListener listener) {
        this.clickListener = listener;
    }

}
