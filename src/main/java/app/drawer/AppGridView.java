/*
 * Draws one section of the app drawer as a grid: the section title in a left sidebar, then one
 * cell per app holding its icon, an optional count badge and an ellipsized label. setApps takes
 * the section's apps and label, derives the row count, sizes the layout params and asks
 * ImageLoader for icons keyed by each entry's title, the same key onDraw reads from bitmapCache.
 * hitTestIndex turns touchX and touchY into a cell index, records that cell's on-screen rectangle
 * in touchRect and sets selectedIndex, which makes onDraw leave that cell empty for one pass.
 * columns, cellWidth, cellHeight, iconSize, padding, sidebarWidth and width must be set before
 * setApps or onDraw run.
 */
package app.drawer;

import app.image.ImageLoader;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher2.LauncherDelegate;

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
import java.util.concurrent.ConcurrentHashMap;

public final class AppGridView extends View {
    public static final int iconPadding = LauncherUtils.dpToPx(5.0F);
    public Bitmap currentBitmap;
    /**
     * Icon bitmaps keyed by ComponentKey.title; while this is null, onDraw draws no icons.
     */
    public ConcurrentHashMap bitmapCache;
    /**
     * Pixels taken off the icon's drawn height, half at the top and half at the bottom, so the
     * bitmap is squeezed vertically around the same centre.
     */
    public float iconInset;
    public TextPaint labelPaint;
    public TextPaint badgePaint;
    public Paint paint;
    public int padding;
    public float touchX;
    public float touchY;
    public AppClickListener clickListener;
    public String title;
    public int width;
    public int rows;
    public int columns;
    public int cellWidth;
    public int cellHeight;
    public int iconSize;
    public int sidebarWidth;
    public ArrayList apps;
    public RectF iconRect;
    public RectF cellRect;
    public RectF touchRect;
    /**
     * Index of the cell onDraw leaves empty; it is reset to -1 at the end of every draw.
     */
    public int selectedIndex;
    public boolean pressed;
    public TextPaint titlePaint;

    public AppGridView(Context context) {
        super(context);
    }

    // Returns the index of the cell under the touch point and stores its on-screen bounds, or -1.
    public static int hitTestIndex(AppGridView g) {
        // offset counts cells row by row, so it equals the app's list index: with sidebarWidth 0,
        // 4 columns of 100 px and rows of 120 px, a touch at (250, 130) passes 4 cells in row one
        // and returns 6.
        int offset = 0;

        for (int rowTop = 0; rowTop < g.cellHeight * g.rows; rowTop += g.cellHeight) {
            for (int cellLeft = g.sidebarWidth; cellLeft < g.columns * g.cellWidth; cellLeft += g.cellWidth) {
                if (g.touchX > (float) cellLeft && g.touchX < (float) (cellLeft + g.cellWidth)) {
                    if (g.touchY > (float) rowTop && g.touchY < (float) (rowTop + g.cellHeight)) {
                        g.touchRect.left = (float) cellLeft;
                        // Moves the row top out of this view's frame by adding the view's Y and
                        // the app list's base Y, then subtracting the app list's scroll.
                        g.touchRect.top = g.getY() + Launcher.instance.getAppListContainer().getYOfAppListRecyclerViewBase() + (float) rowTop - Launcher.instance.getAppListContainer().getAppListScrollY();
                        g.touchRect.right = g.touchRect.left + (float) g.cellWidth;
                        g.touchRect.bottom = g.touchRect.top + (float) g.cellHeight;
                        g.selectedIndex = offset;
                        return offset;
                    }
                }

                ++offset;
            }
        }

        return -1;
    }

    public final void loadIcons() {
        ArrayList names = new ArrayList();

        for (Object app : this.apps) {
            names.add(((ComponentKey) app).title);
        }

        ImageLoader.getInstance().load(names, new LauncherDelegate(this, 17));
    }

    public final void applyTextSize(TextPaint paint, int sp) {
        // The AppSettings alignment value is added to the requested size, and the sum is converted
        // with unit 1 (TypedValue.COMPLEX_UNIT_DIP) and truncated: alignment 2, size 11 and
        // density 2.0 give 26 px.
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
        this.cellRect.set(0.0F, 0.0F, (float) this.sidebarWidth, (float) this.getHeight());
        float titleX = (float) (this.sidebarWidth / 2);
        // Puts the title's vertical middle on the first row's icon centre: half the text height
        // minus the descent is added to padding + iconSize/2. For example, ascent -30 and descent
        // 8 put the baseline 11 px below that centre.
        float titleY = (float) (this.iconSize / 2 + this.padding) + (this.titlePaint.descent() - this.titlePaint.ascent()) / 2.0F - this.titlePaint.descent();
        canvas.drawText(this.title, titleX, titleY, this.titlePaint);
        int index = 0;

        for (int rowTop = 0; rowTop < this.cellHeight * this.rows; rowTop += this.cellHeight) {
            for (int cellLeft = this.sidebarWidth; cellLeft < this.cellWidth * this.columns && index < this.apps.size(); index++, cellLeft += this.cellWidth) {
                this.cellRect.set((float) cellLeft, (float) rowTop, (float) (cellLeft + this.cellWidth), (float) (rowTop + this.cellHeight));
                // The cell picked by hitTestIndex gets no icon, badge or label in this pass.
                if (this.selectedIndex != index) {
                    ComponentKey appModel = (ComponentKey) this.apps.get(index);
                    this.cellRect.set(this.cellRect.centerX() - (float) this.iconSize / 2.0F, (float) this.padding + (float) rowTop, this.cellRect.centerX() + (float) this.iconSize / 2.0F, (float) this.padding + (float) rowTop + (float) this.iconSize);
                    if (this.bitmapCache != null) {
                        this.currentBitmap = (Bitmap) this.bitmapCache.get(appModel.title);
                        if (this.currentBitmap != null) {
                            this.iconRect.left = this.cellRect.centerX() - (float) this.iconSize / 2.0F;
                            this.iconRect.top = (float) this.padding + (float) rowTop + this.iconInset / 2.0F;
                            this.iconRect.right = this.cellRect.centerX() + (float) this.iconSize / 2.0F;
                            this.iconRect.bottom = (float) this.iconSize - this.iconInset + this.iconRect.top;
                            canvas.drawBitmap(this.currentBitmap, null, this.iconRect, this.paint);
                        }
                    }

                    // The badge count is looked up in LauncherUtils.cache by package name and
                    // written back to the model. A null package, a missing cache or a missing
                    // entry gives 0, and then no badge is drawn.
                    if (appModel.packageName != null && app.launcher.util.LauncherUtils.cache != null && app.launcher.util.LauncherUtils.cache.get(appModel.packageName) != null) {
                        appModel.sortIndex = (Integer) app.launcher.util.LauncherUtils.cache.get(appModel.packageName);
                    } else {
                        appModel.sortIndex = 0;
                    }

                    if (appModel.sortIndex > 0) {
                        // The fill colour is "#" followed by the accent colour setting;
                        // Color.parseColor throws IllegalArgumentException if that string is not a
                        // valid colour.
                        this.paint.setColor(Color.parseColor(c_2.styleAndStartColor(Paint.Style.FILL, this.paint, "#").append(AppSettings.getInstance().getAccentColor()).toString()));
                        canvas.drawCircle(this.cellRect.right - (float) (this.padding / 4), this.cellRect.top + (float) (this.padding / 4), (float) this.padding, this.paint);
                        // The number is drawn only when getShadowSize() returns 1; otherwise the
                        // badge is a plain circle.
                        if (AppSettings.getInstance().getShadowSize() == 1) {
                            canvas.drawText(String.valueOf(appModel.sortIndex), this.cellRect.right - (float) (this.padding / 4), this.cellRect.top + (float) (this.padding / 4) + this.labelPaint.descent(), this.badgePaint);
                        }
                    }

                    // Replaces the size applyTextSize set, so labels scale with the icon: a 100 px
                    // icon gets 22 px text.
                    this.labelPaint.setTextSize(this.iconSize * 22 / 100.0F);
                    String title = TextUtils.ellipsize(appModel.label, this.labelPaint, (float) (this.cellWidth - iconPadding), TextUtils.TruncateAt.END).toString();
                    float labelX = this.cellRect.centerX();
                    float labelY = (float) this.padding * 1.9F + (float) (rowTop + this.padding + this.iconSize);
                    canvas.drawText(title, labelX, labelY + this.labelPaint.descent(), this.labelPaint);
                }
            }

            if (index >= this.apps.size()) {
                break;
            }
        }

        this.selectedIndex = -1;
    }

    public void setApps(AppSection section) {
        this.apps = section.apps;
        this.title = section.label;
        // rows is the ceiling of apps/columns: 10 apps in 4 columns give 3 rows. columns must be
        // non-zero.
        if (this.apps.size() % this.columns == 0) {
            this.rows = this.apps.size() / this.columns;
        } else {
            this.rows = this.apps.size() / this.columns + 1;
        }

        this.getLayoutParams().width = this.width;
        this.getLayoutParams().height = this.rows * this.cellHeight;
        this.loadIcons();
    }

    public void setOnClickListener(AppClickListener listener) {
        this.clickListener = listener;
    }

}
