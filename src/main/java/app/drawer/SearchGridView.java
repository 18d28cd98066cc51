/*
 * Draws search results as a grid of app cells, each with its icon, an optional count badge and an
 * ellipsized label. setApps first calls updateLayout to derive the columns and every cell and icon
 * size from the width. It then computes the row count, sizes the layout params, asks ImageLoader
 * for icons keyed by title, and requests a relayout and redraw. onDraw reads the icons from
 * bitmapCache under that title key. hitTestIndex maps touchX and touchY to a cell index, stores
 * the cell's on-screen rectangle in touchRect and sets selectedIndex, which hides that cell for
 * one draw.
 */
package app.drawer;

import app.badge.TaggedDelegate;
import app.image.ImageLoader;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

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

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class SearchGridView extends View {
    public static final int iconPadding = LauncherUtils.dpToPx(5.0F);
    public float iconInset;
    public int iconMargin;
    public TextPaint titlePaint;
    public int columns;
    public int cellHeight;
    public RectF iconRect;
    public RectF bounds;
    public int rows;
    public GridClickListener clickListener;
    public TextPaint badgePaint;
    public RectF touchRect;
    public int cellWidth;
    public TextPaint labelPaint;
    public AbstractList apps;
    public int selectedIndex;
    public int iconSize;
    /**
     * Icon bitmaps keyed by ComponentKey.title; while this is null, onDraw draws no icons.
     */
    public ConcurrentHashMap bitmapCache;
    public float touchX;
    public float touchY;
    public int topPadding;
    public int sidePadding;
    public boolean pressed;
    public Paint paint;

    public SearchGridView(Context context) {
        super(context);
    }

    // Returns the index of the cell under the touch point and stores its on-screen bounds, or -1.
    public static int hitTestIndex(SearchGridView g) {
        // offset counts cells row by row and matches the list index. Cells start at sidePadding/2,
        // as in onDraw: with sidePadding 180, cellWidth 205 and cellHeight 245, a touch at (300,
        // 50) hits the second cell of row one, index 1.
        int offset = 0;

        for (int rowTop = 0; rowTop < g.cellHeight * g.rows; rowTop += g.cellHeight) {
            for (int cellLeft = g.sidePadding / 2; cellLeft < g.columns * g.cellWidth; cellLeft += g.cellWidth) {
                if (g.touchX > (float) cellLeft && g.touchX < (float) (cellLeft + g.cellWidth)) {
                    if (g.touchY > (float) rowTop && g.touchY < (float) (rowTop + g.cellHeight)) {
                        g.touchRect.left = (float) cellLeft;
                        // top and bottom are moved out of this view's frame by adding the view's Y
                        // and the list base Y, then subtracting the search list's scroll.
                        g.touchRect.top = g.getY() + Launcher.instance.getAppListContainer().getYOfAppListRecyclerViewBase() + (float) rowTop - Launcher.instance.getAppListContainer().getSearchListScrollY();
                        g.touchRect.right = g.touchRect.left + (float) g.cellWidth;
                        g.touchRect.bottom = g.getY() + Launcher.instance.getAppListContainer().getYOfAppListRecyclerViewBase() + (float) rowTop + (float) g.cellHeight - Launcher.instance.getAppListContainer().getSearchListScrollY();
                        g.selectedIndex = offset;
                        return offset;
                    }
                }

                ++offset;
            }
        }

        return -1;
    }

    public final void updateLayout(int width) {
        // The column count comes from drawerSettings and defaults to 4; it must be non-zero for
        // the divisions below.
        if (Launcher.drawerSettings != null) {
            this.columns = Launcher.drawerSettings.columnCount;
        } else {
            this.columns = 4;
        }

        // Worked through for width 1000 and 4 columns: sidePadding 180, cellWidth 205, iconMargin
        // 71, iconSize 134 (capped at 56dp if larger), topPadding 24, and cellHeight 134 + 24 + 87
        // = 245. Integer division truncates each step.
        this.sidePadding = 18 * width / 100;
        this.cellWidth = (width - this.sidePadding) / this.columns;
        this.iconMargin = 35 * this.cellWidth / 100;
        this.iconSize = this.cellWidth - this.iconMargin;
        int maxIconSize = LauncherUtils.dpToPx(56.0F);
        if (this.iconSize > maxIconSize) {
            this.iconSize = maxIconSize;
        }

        this.topPadding = 18 * this.iconSize / 100;
        this.cellHeight = this.iconSize + this.topPadding + 65 * this.iconSize / 100;
        // iconInset is multiplied by iconSize, so 0.1 with a 134 px icon becomes 13.4 px.
        this.iconInset *= (float) this.iconSize;
    }

    public final void setApps(AbstractList apps, int width) {
        // updateLayout must run first, because the row count below divides by the columns it sets.
        // An empty list gives 0 rows and a height of 0.
        this.updateLayout(width);
        this.apps = apps;
        if (this.apps.size() % this.columns == 0) {
            this.rows = this.apps.size() / this.columns;
        } else {
            this.rows = this.apps.size() / this.columns + 1;
        }

        this.getLayoutParams().width = width;
        this.getLayoutParams().height = this.rows * this.cellHeight;
        ArrayList namesToLoad = new ArrayList();
        Iterator iterator = apps.iterator();

        while (iterator.hasNext()) {
            ComponentKey model = (ComponentKey) iterator.next();
            namesToLoad.add(model.title);
        }

        ImageLoader.getInstance().load(namesToLoad, new TaggedDelegate(this, 15));
        // The layout params were changed in place, so a relayout is requested along with the
        // redraw.
        this.requestLayout();
        this.invalidate();
    }

    public final void applyTextSize(TextPaint paint, int sp) {
        // Adds the alignment setting to the requested size, converts the sum as dp and truncates
        // it to pixels.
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
        this.applyTextSize(this.labelPaint, 11);
        this.bounds.set(0.0F, 0.0F, (float) this.sidePadding, (float) this.getHeight());
        int index = 0;

        for (int selector = 0; selector < this.cellHeight * this.rows; selector += this.cellHeight) {
            // Starting at sidePadding/2 leaves the same half padding on both sides, which centres
            // the columns; index ends the inner loop after the last app.
            for (int cellLeft = this.sidePadding / 2; cellLeft < this.cellWidth * this.columns && index < this.apps.size(); index++, cellLeft += this.cellWidth) {
                this.bounds.set((float) cellLeft, (float) selector, (float) (cellLeft + this.cellWidth), (float) (selector + this.cellHeight));
                // The cell chosen by hitTestIndex is left empty for this draw.
                if (this.selectedIndex != index) {
                    ComponentKey appModel = (ComponentKey) this.apps.get(index);
                    int left = cellLeft + this.iconMargin / 2;
                    int iconTop = selector + this.topPadding;
                    // bounds becomes the icon square, and the badge circle is centred topPadding/4
                    // inside its top-right corner.
                    this.bounds.set((float) left, (float) iconTop, (float) (left + this.iconSize), (float) (iconTop + this.iconSize));
                    if (this.bitmapCache != null) {
                        Bitmap bitmap = (Bitmap) this.bitmapCache.get(appModel.title);
                        if (bitmap != null) {
                            // The bitmap is shrunk by iconInset in both directions, with half
                            // taken from each side, so it stays centred.
                            this.iconRect.left = (float) (cellLeft + this.iconMargin / 2) + this.iconInset / 2.0F;
                            this.iconRect.top = (float) (selector + this.topPadding) + this.iconInset / 2.0F;
                            this.iconRect.right = this.iconRect.left + ((float) this.iconSize - this.iconInset);
                            this.iconRect.bottom = this.iconRect.top + ((float) this.iconSize - this.iconInset);
                            canvas.drawBitmap(bitmap, null, this.iconRect, this.paint);
                        }
                    }

                    // The badge count comes from LauncherUtils.cache by package name and is
                    // written back to the model; a missing entry gives 0.
                    if (appModel.packageName != null && app.launcher.util.LauncherUtils.cache != null && app.launcher.util.LauncherUtils.cache.get(appModel.packageName) != null) {
                        appModel.sortIndex = (Integer) app.launcher.util.LauncherUtils.cache.get(appModel.packageName);
                    } else {
                        appModel.sortIndex = 0;
                    }

                    if (appModel.sortIndex > 0) {
                        // The colour is "#" plus the accent colour setting; an invalid string
                        // makes parseColor throw.
                        this.paint.setColor(Color.parseColor(c_2.styleAndStartColor(Paint.Style.FILL, this.paint, "#").append(AppSettings.getInstance().getAccentColor()).toString()));
                        canvas.drawCircle(this.bounds.right - (float) (this.topPadding / 4), this.bounds.top + (float) (this.topPadding / 4), (float) this.topPadding, this.paint);
                        // The count is drawn only when getShadowSize() returns 1.
                        if (AppSettings.getInstance().getShadowSize() == 1) {
                            canvas.drawText(String.valueOf(appModel.sortIndex), this.bounds.right - (float) (this.topPadding / 4), this.bounds.top + (float) (this.topPadding / 4) + this.labelPaint.descent(), this.badgePaint);
                        }
                    }

                    String labelText = TextUtils.ellipsize(appModel.label, this.labelPaint, (float) (this.cellWidth - iconPadding), TextUtils.TruncateAt.END).toString();
                    // labelX is the icon's horizontal centre. The baseline sits 1.9 × topPadding
                    // below the icon's bottom, then the descent lower.
                    float labelX = (float) (this.iconSize / 2 + cellLeft + this.iconMargin / 2);
                    float labelY = (float) (selector + this.topPadding + this.iconSize);
                    float labelBaseY = (float) this.topPadding * 1.9F + labelY;
                    canvas.drawText(labelText, labelX, labelBaseY + this.labelPaint.descent(), this.labelPaint);
                }
            }

            if (index >= this.apps.size()) {
                break;
            }
        }

        // Clearing the selection makes the hidden cell reappear on the next draw.
        this.selectedIndex = -1;
    }

    public void setOnClickListener(GridClickListener listener) {
        this.clickListener = listener;
    }
}
