/*
 * Draws a home-screen widget with up to four rounded tiles for mobile data, Wi-Fi, Bluetooth and
 * airplane mode, each with a tinted icon, and opens the matching settings page when a tile is
 * tapped. bind creates the paints, rects and drawables, sets ready and calls updateLayout.
 * updateLayout insets widgetBounds by padding, recolours everything and picks a tile arrangement
 * from the size class that SizeClassifier returns. The tile rects, icon bounds, cornerRadius and
 * linePath it writes are shared state: the draw methods paint them and onTouch hit-tests against
 * them. bind must run before updateLayout, onResize or reset, because those read objects that bind
 * creates.
 */
package app.widget.toggle;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

public final class ConnectivityWidget extends BaseWidget {
    /**
     * Down position of the current gesture, written on ACTION_DOWN and read on ACTION_UP, so a tap
     * is matched by where the finger went down rather than where it lifted.
     */
    public float touchX;
    public float touchY;

    /**
     * widgetBounds inset by padding on every side, rebuilt in updateLayout; every layout branch
     * positions its tiles relative to this rect.
     */
    public RectF contentRect;
    /**
     * Fills the ordinary tiles in fillColor; iconPaint fills in iconColor the one tile each draw
     * method sets apart, airplane in the four-tile methods and Wi-Fi in drawWifiActive.
     */
    public Paint fillPaint;
    public Paint iconPaint;
    public Typeface typeface;

    public Drawable airplaneIcon;
    public Drawable bluetoothIcon;
    public Drawable mobileDataIcon;
    public Drawable wifiIcon;
    /**
     * These tile rects are shared by the draw methods and the onTouch hit test. updateLayout
     * zeroes the Wi-Fi, Bluetooth and airplane rects before each layout, so a tile that a layout
     * does not place is empty and can never be hit.
     */
    public RectF wifiRect;
    public RectF mobileDataRect;
    public RectF bluetoothRect;
    public RectF airplaneRect;
    public RectF highlightRect;

    /**
     * One radius for all tiles, taken from the mobile data tile: 0.2 of its height in most
     * layouts, or half of iconSize in the single-tile layouts.
     */
    public float cornerRadius;

    /**
     * Every tile is 2 * iconSize tall in every layout branch, and each branch caps iconSize at a
     * dp limit so tiles stop growing on large widgets.
     */
    public float iconSize;

    /**
     * Half the edge of the square icon bounds inside a tile. It is 0.4 of the tile size in most
     * layouts, so the icon covers 80% of the tile, and 0.75 * iconSize in the single-tile layouts.
     */
    public float iconHalfSize;

    /**
     * Vertical divider between two tile columns; only the type 8 branch of updateLayout resets and
     * rebuilds it, and only drawWithPath strokes it.
     */
    public Path linePath;
    public Paint strokePaint;

    /**
     * Shorter side of contentRect; iconSize and textSize are scaled from it.
     */
    public float minSize;

    /**
     * Title text size in px, set only by the type 5, 7 and 8 branches.
     */
    public float textSize;

    /**
     * Both text paints are styled in updateLayout from colorHex with a bold variant of typeface;
     * type 8 aligns the title left and the subtitle right.
     */
    public TextPaint titlePaint;
    public TextPaint subtitlePaint;

    public ConnectivityWidget(Context context, int itemId) {
        super(context, itemId);
    }

    @Override
    public final void drawNothing(Canvas canvas) {

    }

    /**
     * Draws only the mobile data tile and icon, the single tile that layoutCenter and the type 0
     * branch position; drawIdle is identical.
     */
    @Override
    public final void drawDisabled(Canvas canvas) {
        canvas.drawRoundRect(this.mobileDataRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        this.mobileDataIcon.draw(canvas);
    }

    @Override
    public final void drawIdle(Canvas canvas) {
        canvas.drawRoundRect(this.mobileDataRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        this.mobileDataIcon.draw(canvas);
    }

    /**
     * Draws the two tiles the type 6 column layout places, with the Wi-Fi tile filled by
     * iconPaint. Tiles are drawn before icons so each icon sits on top of its tile.
     */
    @Override
    public final void drawWifiActive(Canvas canvas) {
        canvas.drawRoundRect(this.mobileDataRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        this.mobileDataIcon.draw(canvas);
        canvas.drawRoundRect(this.wifiRect, this.cornerRadius, this.cornerRadius, this.iconPaint);
        this.wifiIcon.draw(canvas);
    }

    /**
     * Same four tiles as drawAllIcons plus the divider, which only has content after the type 8
     * layout built linePath; the path is stroked last so it lies over the tiles.
     */
    @Override
    public final void drawWithPath(Canvas canvas) {
        canvas.drawRoundRect(this.mobileDataRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.wifiRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.bluetoothRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.airplaneRect, this.cornerRadius, this.cornerRadius, this.iconPaint);
        this.mobileDataIcon.draw(canvas);
        this.wifiIcon.draw(canvas);
        this.bluetoothIcon.draw(canvas);
        this.airplaneIcon.draw(canvas);
        canvas.drawPath(this.linePath, this.strokePaint);
    }

    /**
     * drawAllIcons, drawAllIconsAgain and drawAllIconsBase do the same: three tiles in fillPaint,
     * the airplane tile in iconPaint, then all four icons over them.
     */
    @Override
    public final void drawAllIconsPlain(Canvas canvas) {
        canvas.drawRoundRect(this.mobileDataRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.wifiRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.bluetoothRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.airplaneRect, this.cornerRadius, this.cornerRadius, this.iconPaint);
        this.mobileDataIcon.draw(canvas);
        this.wifiIcon.draw(canvas);
        this.bluetoothIcon.draw(canvas);
        this.airplaneIcon.draw(canvas);
    }

    @Override
    public final void drawAllIcons(Canvas canvas) {
        canvas.drawRoundRect(this.mobileDataRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.wifiRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.bluetoothRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.airplaneRect, this.cornerRadius, this.cornerRadius, this.iconPaint);
        this.mobileDataIcon.draw(canvas);
        this.wifiIcon.draw(canvas);
        this.bluetoothIcon.draw(canvas);
        this.airplaneIcon.draw(canvas);
    }

    @Override
    public final void drawAllIconsAgain(Canvas canvas) {
        canvas.drawRoundRect(this.mobileDataRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.wifiRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.bluetoothRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.airplaneRect, this.cornerRadius, this.cornerRadius, this.iconPaint);
        this.mobileDataIcon.draw(canvas);
        this.wifiIcon.draw(canvas);
        this.bluetoothIcon.draw(canvas);
        this.airplaneIcon.draw(canvas);
    }

    @Override
    public final void drawAllIconsBase(Canvas canvas) {
        canvas.drawRoundRect(this.mobileDataRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.wifiRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.bluetoothRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        canvas.drawRoundRect(this.airplaneRect, this.cornerRadius, this.cornerRadius, this.iconPaint);
        this.mobileDataIcon.draw(canvas);
        this.wifiIcon.draw(canvas);
        this.bluetoothIcon.draw(canvas);
        this.airplaneIcon.draw(canvas);
    }

    @Override
    public final void onResize(int spanX, int spanY, int minWidth, int minHeight) {
        // Span and size are stored first, then updateLayout recomputes the tiles and refreshLayout
        // follows; the last call logs both spans and the minimum width and height with the
        // WIDGET_RESIZE tag.
        setSpanAndPosition(spanX, spanY, minWidth, minHeight);
        this.updateLayout();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.joinWithLabels(spanX, spanY, "spanX:", ", spanY:", ", x:"), minWidth, ", y:", minHeight,
                "WIDGET_RESIZE");
    }

    @Override
    public final void reset() {
        // Clears base state and the cached layout, recomputes the tiles, then invalidate schedules
        // a redraw with the new rects.
        resetState();
        this.cachedLayout = null;
        updateLayout();
        invalidate();
    }

    /**
     * Prepares the widget for a home item. It must run before updateLayout does any work, since
     * updateLayout dereferences the paints, rects and drawables created here.
     */
    @Override
    public final void bind(HomeItem item) {
        setHomeItem(item);

        // item.content must be a WidgetData; any other type fails here with ClassCastException.
        applyWidgetData((WidgetData) item.content);

        initPaints();

        setDefaultSpan(1, 1);

        resetState();

        // Typeface from the fonts asset; updateLayout derives bold variants of it for both text
        // paints.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");

        // Rects start empty and are filled by updateLayout; the draw methods and onTouch read
        // them, so they must exist before the first draw or touch.
        this.contentRect = new RectF();
        this.highlightRect = new RectF();
        this.mobileDataRect = new RectF();
        this.wifiRect = new RectF();
        this.bluetoothRect = new RectF();
        this.airplaneRect = new RectF();

        // Colour and style of fillPaint are set later in updateLayout, not here.
        this.fillPaint = PathDrawUtils.createPaint(1, 1);
        this.iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.subtitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.linePath = new Path();

        // Drawables are loaded with the context theme; tintIcon later mutates and tints them with
        // colorHex.
        this.wifiIcon = this.context.getResources().getDrawable(R.drawable.connectivity_wifi, this.context.getTheme());
        this.mobileDataIcon = this.context.getResources().getDrawable(R.drawable.connectivity_mobile_data, this.context.getTheme());
        this.bluetoothIcon = this.context.getResources().getDrawable(R.drawable.connectivity_bluetooth, this.context.getTheme());
        this.airplaneIcon = this.context.getResources().getDrawable(R.drawable.connectivity_airplane, this.context.getTheme());

        // Registers this widget as its own touch listener unless listening is already set; onTouch
        // below handles the events.
        if (!this.listening) {
            setOnTouchListener(this);
        }

        // ready must be true before updateLayout, otherwise only the colours are refreshed and no
        // tile is placed.
        this.ready = true;
        updateLayout();
    }

    /**
     * Recolours paints and icons on every call, then, once bind has set ready, classifies the
     * widget size and places the tiles. The rects and icon bounds it sets are what the draw
     * methods and onTouch read. Example: bounds (0,0,300,200) with padding 10 give contentRect
     * (10,10,290,190), width 280, height 180 and minSize 180.
     */
    public final void updateLayout() {
        // icons and iconRes are parallel arrays; entry i of one must be the drawable for entry i
        // of the other.
        Drawable[] icons = new Drawable[]{
            this.wifiIcon, this.mobileDataIcon, this.airplaneIcon, this.bluetoothIcon
        };
        int[] iconRes = new int[]{
            R.drawable.connectivity_wifi, R.drawable.connectivity_mobile_data, R.drawable.connectivity_airplane, R.drawable.connectivity_bluetooth
        };
        for (int i = 0; i < 4; i++) {
            tintIcon(icons[i], iconRes[i]);
        }

        // right and bottom are rebuilt from left + width and top + height, then shrunk by padding
        // like left and top.
        RectF cRectF = this.contentRect;
        RectF widgetBounds = this.widgetBounds;
        cRectF.left = widgetBounds.left + this.padding;
        this.contentRect.top = widgetBounds.top + this.padding;
        this.contentRect.right = (widgetBounds.left + widgetBounds.width()) - this.padding;
        this.contentRect.bottom = (widgetBounds.top + widgetBounds.height()) - this.padding;
        float contentWidth = this.contentRect.width();
        float contentHeight = this.contentRect.height();
        this.minSize = Math.min(contentWidth, contentHeight);
        // Text paints take colorHex, fillPaint takes fillColor, and iconPaint and strokePaint take
        // iconColor, each stored as hex digits with a leading # added here.
        this.titlePaint.setLetterSpacing(0.1f);
        this.titlePaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.colorHex, this.titlePaint);
        this.titlePaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
        this.subtitlePaint.setLetterSpacing(0.1f);
        this.subtitlePaint.setStyle(Paint.Style.FILL);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.colorHex, this.subtitlePaint);
        this.subtitlePaint.setTypeface(Typeface.create(this.typeface, Typeface.BOLD));
        this.fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), this.fillColor, this.fillPaint);
        this.iconPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), this.iconColor, this.iconPaint);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // The divider stroke is 2dp converted to px, so it keeps the same physical width across
        // screen densities.
        this.strokePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0f));
        PaintUtils.applyColor(new StringBuilder("#"), this.iconColor, this.strokePaint);
        if (this.ready) {
            // sizeCategory is recomputed from the full widget bounds, not from contentRect, and is
            // the value onDraw passes to drawByCategory.
            this.sizeCategory = com.bumptech.glide.c_2.g(widgetBounds.width(), widgetBounds.height());
            // Zeroing stops tiles from an earlier layout from lingering. onTouch uses strict
            // comparisons, so a zero rect never matches a tap. mobileDataRect is not cleared
            // because every handled type sets it.
            this.highlightRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.wifiRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.bluetoothRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            this.airplaneRect.set(0.0f, 0.0f, 0.0f, 0.0f);
            prepareBounds();
            int type = SizeClassifier.classify(this.sizeCategory);
            // Type 4 is a 2 x 2 grid centred in contentRect: Wi-Fi top-left, mobile data
            // top-right, airplane bottom-left, Bluetooth bottom-right. Each tile is 2 * iconSize
            // square with a 0.1 * iconSize margin on each side of the centre lines. Example:
            // minSize 100 under a larger 25dp cap gives iconSize 24, 48 px tiles and a 4.8 px gap.
            if (type == 4) {
                this.iconSize = Math.min(minSize * 0.24f, LauncherUtils.dpToPx(25f));

                mobileDataRect.set(
                        contentRect.centerX() + iconSize * 0.1f,
                        contentRect.centerY() - iconSize * 2 - iconSize * 0.1f,
                        contentRect.centerX() + iconSize * 2 + iconSize * 0.1f,
                        contentRect.centerY() - iconSize * 0.1f
                );
                // An icon half-size of 0.4 of the tile height makes the icon 80% of the tile, and
                // the radius is 0.2 of it; a 48 px tile gets a 38.4 px icon and radius 9.6.
                iconHalfSize = mobileDataRect.height() * 0.4f;
                cornerRadius = mobileDataRect.height() * 0.2f;

                if (mobileDataIcon != null) {
                    // centerX and centerY are truncated to int before the half-size is subtracted,
                    // and the result is truncated again; for example, centre 150.7 with half 19.2
                    // gives left (int)(150 - 19.2) = 130.
                    mobileDataIcon.setBounds(
                            (int) ((int) mobileDataRect.centerX() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerX() + iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() + iconHalfSize)
                    );
                }

                wifiRect.set(
                        contentRect.centerX() - iconSize * 2 - iconSize * 0.1f,
                        contentRect.centerY() - iconSize * 2 - iconSize * 0.1f,
                        contentRect.centerX() - iconSize * 0.1f,
                        contentRect.centerY() - iconSize * 0.1f
                );
                // Each tile recomputes iconHalfSize from its own height; because all tiles here
                // have equal height, the value is the same each time.
                iconHalfSize = wifiRect.height() * 0.4f;

                if (wifiIcon != null) {
                    wifiIcon.setBounds(
                            (int) ((int) wifiRect.centerX() - iconHalfSize),
                            (int) ((int) wifiRect.centerY() - iconHalfSize),
                            (int) ((int) wifiRect.centerX() + iconHalfSize),
                            (int) ((int) wifiRect.centerY() + iconHalfSize)
                    );
                }

                bluetoothRect.set(
                        contentRect.centerX() + iconSize * 0.1f,
                        contentRect.centerY() + iconSize * 0.1f,
                        contentRect.centerX() + iconSize * 0.1f + iconSize * 2,
                        contentRect.centerY() + iconSize * 2 + iconSize * 0.1f
                );
                iconHalfSize = bluetoothRect.height() * 0.4f;

                if (bluetoothIcon != null) {
                    bluetoothIcon.setBounds(
                            (int) ((int) bluetoothRect.centerX() - iconHalfSize),
                            (int) ((int) bluetoothRect.centerY() - iconHalfSize),
                            (int) ((int) bluetoothRect.centerX() + iconHalfSize),
                            (int) ((int) bluetoothRect.centerY() + iconHalfSize)
                    );
                }

                airplaneRect.set(
                        contentRect.centerX() - iconSize * 2 - iconSize * 0.1f,
                        contentRect.centerY() + iconSize * 0.1f,
                        contentRect.centerX() - iconSize * 0.1f,
                        contentRect.centerY() + iconSize * 2 + iconSize * 0.1f
                );
                iconHalfSize = airplaneRect.height() * 0.4f;

                if (airplaneIcon != null) {
                    airplaneIcon.setBounds(
                            (int) ((int) airplaneRect.centerX() - iconHalfSize),
                            (int) ((int) airplaneRect.centerY() - iconHalfSize),
                            (int) ((int) airplaneRect.centerX() + iconHalfSize),
                            (int) ((int) airplaneRect.centerY() + iconHalfSize)
                    );
                }
            } else if (type == 5) {
                // Type 5 is one horizontal row of four tiles, each 2 * iconSize tall and centred
                // vertically. Capping iconSize at minSize / 2 keeps the tile height within the
                // shorter content side. Text size is 0.18 of minSize capped at 14sp; unit 2 of
                // applyDimension is COMPLEX_UNIT_SP.
                iconSize = Math.min(minSize / 2.0f, LauncherUtils.dpToPx(25f));
                textSize = Math.min(minSize * 0.18f, TypedValue.applyDimension(2, 14f, getResources().getDisplayMetrics()));
                titlePaint.setTextSize(textSize);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, titlePaint);
                titlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));

                // Row layout
                mobileDataRect.set(
                        contentRect.left,
                        contentRect.centerY() - iconSize,
                        ViewUtils2.widthScaledOffset(contentRect, 0.22f, contentRect.left),
                        contentRect.centerY() + iconSize
                );
                iconHalfSize = mobileDataRect.height() * 0.4f;
                cornerRadius = mobileDataRect.height() * 0.2f;

                if (mobileDataIcon != null) {
                    mobileDataIcon.setBounds(
                            (int) ((int) mobileDataRect.centerX() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerX() + iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() + iconHalfSize)
                    );
                }

                // Mobile data starts at contentRect.left and airplane ends at contentRect.right,
                // each using fraction 0.22. Wi-Fi is built around subtractWidthScaled(0.13) of the
                // centre and Bluetooth around widthScaledOffset(0.13) of it, each bounded by the
                // 0.11 helper pair.
                wifiRect.set(
                        ViewUtils2.subtractWidthScaled(contentRect, 0.11f,
                            ViewUtils2.subtractWidthScaled(contentRect, 0.13f, contentRect.centerX())),
                        contentRect.centerY() - iconSize,
                        ViewUtils2.widthScaledOffset(contentRect, 0.11f,
                            ViewUtils2.subtractWidthScaled(contentRect, 0.13f, contentRect.centerX())),
                        contentRect.centerY() + iconSize
                );
                iconHalfSize = wifiRect.height() * 0.4f;

                if (wifiIcon != null) {
                    wifiIcon.setBounds(
                            (int) ((int) wifiRect.centerX() - iconHalfSize),
                            (int) ((int) wifiRect.centerY() - iconHalfSize),
                            (int) ((int) wifiRect.centerX() + iconHalfSize),
                            (int) ((int) wifiRect.centerY() + iconHalfSize)
                    );
                }

                bluetoothRect.set(
                        ViewUtils2.subtractWidthScaled(contentRect, 0.11f,
                            ViewUtils2.widthScaledOffset(contentRect, 0.13f, contentRect.centerX())),
                        contentRect.centerY() - iconSize,
                        ViewUtils2.widthScaledOffset(contentRect, 0.11f,
                            ViewUtils2.widthScaledOffset(contentRect, 0.13f, contentRect.centerX())),
                        contentRect.centerY() + iconSize
                );
                iconHalfSize = bluetoothRect.height() * 0.4f;

                if (bluetoothIcon != null) {
                    bluetoothIcon.setBounds(
                            (int) ((int) bluetoothRect.centerX() - iconHalfSize),
                            (int) ((int) bluetoothRect.centerY() - iconHalfSize),
                            (int) ((int) bluetoothRect.centerX() + iconHalfSize),
                            (int) ((int) bluetoothRect.centerY() + iconHalfSize)
                    );
                }

                airplaneRect.set(
                        ViewUtils2.subtractWidthScaled(contentRect, 0.22f, contentRect.right),
                        contentRect.centerY() - iconSize,
                        contentRect.right,
                        contentRect.centerY() + iconSize
                );
                iconHalfSize = airplaneRect.height() * 0.4f;

                if (airplaneIcon != null) {
                    airplaneIcon.setBounds(
                            (int) ((int) airplaneRect.centerX() - iconHalfSize),
                            (int) ((int) airplaneRect.centerY() - iconHalfSize),
                            (int) ((int) airplaneRect.centerX() + iconHalfSize),
                            (int) ((int) airplaneRect.centerY() + iconHalfSize)
                    );
                }
            } else if (type == 6) {
                // Type 6 stacks two square tiles, 2 * iconSize each, in a horizontally centred
                // column: mobile data measured from the top and Wi-Fi from the bottom, both
                // through the 0.1 height helpers.
                iconSize = Math.min(minSize / 2.0f, LauncherUtils.dpToPx(25f));

                // Column layout
                mobileDataRect.set(
                        contentRect.centerX() - iconSize,
                        ViewUtils2.heightScaledPlus(contentRect, 0.1f, contentRect.top),
                        contentRect.centerX() + iconSize,
                        ViewUtils2.heightScaledPlus(contentRect, 0.1f, contentRect.top) + iconSize * 2
                );
                // Here iconHalfSize comes from the width; the tile is square, so it equals 0.4 of
                // the height. It is not recomputed for the Wi-Fi tile because both tiles are the
                // same size.
                iconHalfSize = mobileDataRect.width() * 0.4f;
                cornerRadius = mobileDataRect.height() * 0.2f;

                if (mobileDataIcon != null) {
                    mobileDataIcon.setBounds(
                            (int) ((int) mobileDataRect.centerX() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerX() + iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() + iconHalfSize)
                    );
                }

                wifiRect.set(
                        contentRect.centerX() - iconSize,
                        ViewUtils2.subtractHeightScaled(contentRect, 0.1f, contentRect.bottom) - iconSize * 2,
                        contentRect.centerX() + iconSize,
                        ViewUtils2.subtractHeightScaled(contentRect, 0.1f, contentRect.bottom)
                );

                if (wifiIcon != null) {
                    wifiIcon.setBounds(
                            (int) ((int) wifiRect.centerX() - iconHalfSize),
                            (int) ((int) wifiRect.centerY() - iconHalfSize),
                            (int) ((int) wifiRect.centerX() + iconHalfSize),
                            (int) ((int) wifiRect.centerY() + iconHalfSize)
                    );
                }

            } else if (type == 2) {
                // Type 2 uses the mirrored four-tile row; types 1 and 3 share the single centred
                // tile.
                layoutRow();
            } else if (type == 1 || type == 3) {
                layoutCenter();
            } else if (type == 0) {
                // Type 0 places one centred tile like layoutCenter, but iconSize is capped at 0.35
                // of minSize and 20dp. The icon spans 1.5 * iconSize, which is 75% of the tile
                // side, and the radius is a quarter of the side. Example: iconSize 35 gives a 70
                // px tile, a 52.5 px icon and radius 17.5.
                iconSize = Math.min(minSize * 0.35f, LauncherUtils.dpToPx(20f));
                mobileDataRect.set(
                        contentRect.centerX() - iconSize,
                        contentRect.centerY() - iconSize,
                        contentRect.centerX() + iconSize,
                        contentRect.centerY() + iconSize
                );
                iconHalfSize = iconSize * 0.75f;
                cornerRadius = iconSize * 0.5f;
                if (mobileDataIcon != null) {
                    mobileDataIcon.setBounds(
                            (int) ((int) mobileDataRect.centerX() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerX() + iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() + iconHalfSize)
                    );
                }
            } else if (type == 7) {
                // Type 7 pins four square tiles, 2 * iconSize each, to the corners of contentRect:
                // Wi-Fi top-left, mobile data top-right, airplane bottom-left, Bluetooth
                // bottom-right, leaving the middle free.
                textSize = Math.min(minSize * 0.18f, TypedValue.applyDimension(2, 14f, getResources().getDisplayMetrics()));
                titlePaint.setTextSize(textSize);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, titlePaint);
                titlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));

                iconSize = Math.min(minSize * 0.24f, LauncherUtils.dpToPx(25f));
                mobileDataRect.set(
                        contentRect.right - iconSize * 2,
                        contentRect.top,
                        contentRect.right,
                        contentRect.top + iconSize * 2
                );
                iconHalfSize = mobileDataRect.height() * 0.4f;
                cornerRadius = mobileDataRect.height() * 0.2f;

                if (mobileDataIcon != null) {
                    mobileDataIcon.setBounds(
                            (int) ((int) mobileDataRect.centerX() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerX() + iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() + iconHalfSize)
                    );
                }

                wifiRect.set(
                        contentRect.left,
                        contentRect.top,
                        contentRect.left + iconSize * 2,
                        contentRect.top + iconSize * 2
                );
                iconHalfSize = wifiRect.height() * 0.4f;

                if (wifiIcon != null) {
                    wifiIcon.setBounds(
                            (int) ((int) wifiRect.centerX() - iconHalfSize),
                            (int) ((int) wifiRect.centerY() - iconHalfSize),
                            (int) ((int) wifiRect.centerX() + iconHalfSize),
                            (int) ((int) wifiRect.centerY() + iconHalfSize)
                    );
                }

                bluetoothRect.set(
                        contentRect.right - iconSize * 2,
                        contentRect.bottom - iconSize * 2,
                        contentRect.right,
                        contentRect.bottom
                );
                iconHalfSize = bluetoothRect.height() * 0.4f;

                if (bluetoothIcon != null) {
                    bluetoothIcon.setBounds(
                            (int) ((int) bluetoothRect.centerX() - iconHalfSize),
                            (int) ((int) bluetoothRect.centerY() - iconHalfSize),
                            (int) ((int) bluetoothRect.centerX() + iconHalfSize),
                            (int) ((int) bluetoothRect.centerY() + iconHalfSize)
                    );
                }

                airplaneRect.set(
                        contentRect.left,
                        contentRect.bottom - iconSize * 2,
                        contentRect.left + iconSize * 2,
                        contentRect.bottom
                );
                iconHalfSize = airplaneRect.height() * 0.4f;

                if (airplaneIcon != null) {
                    airplaneIcon.setBounds(
                            (int) ((int) airplaneRect.centerX() - iconHalfSize),
                            (int) ((int) airplaneRect.centerY() - iconHalfSize),
                            (int) ((int) airplaneRect.centerX() + iconHalfSize),
                            (int) ((int) airplaneRect.centerY() + iconHalfSize)
                    );
                }
            } else if (type == 8) {
                // Type 8 uses two columns split at contentRect.centerX() with a gap of 2 *
                // padding. Tiles are 2 * iconSize tall but stretch to the column width, while
                // icons stay square at 0.4 of the height. Wi-Fi and airplane are on the left,
                // mobile data and Bluetooth on the right, and the text is 0.15 of minSize capped
                // at 17sp.
                textSize = Math.min(minSize * 0.15f, TypedValue.applyDimension(2, 17f, getResources().getDisplayMetrics()));
                titlePaint.setTextSize(textSize);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, titlePaint);
                titlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));

                subtitlePaint.setTextSize(textSize);
                subtitlePaint.setTextAlign(Paint.Align.RIGHT);
                ViewUtils2.appendColorToPaint(new StringBuilder("#"), colorHex, subtitlePaint);
                subtitlePaint.setTypeface(Typeface.create(typeface, Typeface.BOLD));

                iconSize = Math.min(minSize * 0.20f, LauncherUtils.dpToPx(25f));

                mobileDataRect.set(
                        contentRect.centerX() + padding,
                        contentRect.top,
                        contentRect.right,
                        contentRect.top + iconSize * 2
                );
                iconHalfSize = mobileDataRect.height() * 0.4f;
                cornerRadius = mobileDataRect.height() * 0.2f;

                if (mobileDataIcon != null) {
                    mobileDataIcon.setBounds(
                            (int) ((int) mobileDataRect.centerX() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() - iconHalfSize),
                            (int) ((int) mobileDataRect.centerX() + iconHalfSize),
                            (int) ((int) mobileDataRect.centerY() + iconHalfSize)
                    );
                }

                wifiRect.set(
                        contentRect.left,
                        contentRect.top,
                        contentRect.centerX() - padding,
                        contentRect.top + iconSize * 2
                );
                iconHalfSize = wifiRect.height() * 0.4f;

                if (wifiIcon != null) {
                    wifiIcon.setBounds(
                            (int) ((int) wifiRect.centerX() - iconHalfSize),
                            (int) ((int) wifiRect.centerY() - iconHalfSize),
                            (int) ((int) wifiRect.centerX() + iconHalfSize),
                            (int) ((int) wifiRect.centerY() + iconHalfSize)
                    );
                }

                bluetoothRect.set(
                        contentRect.centerX() + padding,
                        contentRect.bottom - iconSize * 2,
                        contentRect.right,
                        contentRect.bottom
                );
                iconHalfSize = bluetoothRect.height() * 0.4f;

                if (bluetoothIcon != null) {
                    bluetoothIcon.setBounds(
                            (int) ((int) bluetoothRect.centerX() - iconHalfSize),
                            (int) ((int) bluetoothRect.centerY() - iconHalfSize),
                            (int) ((int) bluetoothRect.centerX() + iconHalfSize),
                            (int) ((int) bluetoothRect.centerY() + iconHalfSize)
                    );
                }

                airplaneRect.set(
                        contentRect.left,
                        contentRect.bottom - iconSize * 2,
                        contentRect.centerX() - padding,
                        contentRect.bottom
                );
                iconHalfSize = airplaneRect.height() * 0.4f;

                if (airplaneIcon != null) {
                    airplaneIcon.setBounds(
                            (int) ((int) airplaneRect.centerX() - iconHalfSize),
                            (int) ((int) airplaneRect.centerY() - iconHalfSize),
                            (int) ((int) airplaneRect.centerX() + iconHalfSize),
                            (int) ((int) airplaneRect.centerY() + iconHalfSize)
                    );
                }

                // Resetting first stops repeated layouts from appending segments. The path must be
                // built after the rects because it reads them: it runs down the centre line from
                // 6dp below wifiRect.top to 6dp above airplaneRect.bottom.
                linePath.reset();
                linePath.moveTo(contentRect.centerX(), wifiRect.top + LauncherUtils.dpToPx(6f));
                linePath.lineTo(contentRect.centerX(), airplaneRect.bottom - LauncherUtils.dpToPx(6f));
            }
        }
    }

    /**
     * Places four tiles in one row, 2 * iconSize tall and centred vertically. Mobile data and
     * Wi-Fi use fractions 0.05–0.25 and 0.2825–0.4825 from contentRect.left; Bluetooth and
     * airplane use the same fractions from contentRect.right, so the row mirrors about the centre.
     * Called only for type 2.
     */
    public final void layoutRow() {
        iconSize = Math.min(minSize / 2.0f, LauncherUtils.dpToPx(25f));

        mobileDataRect.set(
                ViewUtils2.widthScaledOffset(contentRect, 0.05f, contentRect.left),
                contentRect.centerY() - iconSize,
                ViewUtils2.widthScaledOffset(contentRect, 0.25f, contentRect.left),
                contentRect.centerY() + iconSize
        );
        iconHalfSize = mobileDataRect.height() * 0.4f;
        cornerRadius = mobileDataRect.height() * 0.2f;

        if (mobileDataIcon != null) {
            mobileDataIcon.setBounds(
                    (int) ((int) mobileDataRect.centerX() - iconHalfSize),
                    (int) ((int) mobileDataRect.centerY() - iconHalfSize),
                    (int) ((int) mobileDataRect.centerX() + iconHalfSize),
                    (int) ((int) mobileDataRect.centerY() + iconHalfSize)
            );
        }

        wifiRect.set(
                ViewUtils2.widthScaledOffset(contentRect, 0.2825f, contentRect.left),
                contentRect.centerY() - iconSize,
                ViewUtils2.widthScaledOffset(contentRect, 0.4825f, contentRect.left),
                contentRect.centerY() + iconSize
        );
        iconHalfSize = wifiRect.height() * 0.4f;

        if (wifiIcon != null) {
            wifiIcon.setBounds(
                    (int) ((int) wifiRect.centerX() - iconHalfSize),
                    (int) ((int) wifiRect.centerY() - iconHalfSize),
                    (int) ((int) wifiRect.centerX() + iconHalfSize),
                    (int) ((int) wifiRect.centerY() + iconHalfSize)
            );
        }

        bluetoothRect.set(
                ViewUtils2.subtractWidthScaled(contentRect, 0.4825f, contentRect.right),
                contentRect.centerY() - iconSize,
                ViewUtils2.subtractWidthScaled(contentRect, 0.2825f, contentRect.right),
                contentRect.centerY() + iconSize
        );
        iconHalfSize = bluetoothRect.height() * 0.4f;

        if (bluetoothIcon != null) {
            bluetoothIcon.setBounds(
                    (int) ((int) bluetoothRect.centerX() - iconHalfSize),
                    (int) ((int) bluetoothRect.centerY() - iconHalfSize),
                    (int) ((int) bluetoothRect.centerX() + iconHalfSize),
                    (int) ((int) bluetoothRect.centerY() + iconHalfSize)
            );
        }

        airplaneRect.set(
                ViewUtils2.subtractWidthScaled(contentRect, 0.25f, contentRect.right),
                contentRect.centerY() - iconSize,
                ViewUtils2.subtractWidthScaled(contentRect, 0.05f, contentRect.right),
                contentRect.centerY() + iconSize
        );
        iconHalfSize = airplaneRect.height() * 0.4f;

        if (airplaneIcon != null) {
            airplaneIcon.setBounds(
                    (int) ((int) airplaneRect.centerX() - iconHalfSize),
                    (int) ((int) airplaneRect.centerY() - iconHalfSize),
                    (int) ((int) airplaneRect.centerX() + iconHalfSize),
                    (int) ((int) airplaneRect.centerY() + iconHalfSize)
            );
        }
    }

    /**
     * Places the single mobile data tile, 2 * iconSize square, at the centre of contentRect.
     * Capping iconSize at minSize / 2 keeps the tile within the shorter content side. Used for
     * types 1 and 3, with the same icon and radius ratios as type 0.
     */
    public final void layoutCenter() {
        iconSize = Math.min(minSize / 2.0f, LauncherUtils.dpToPx(25f));
        mobileDataRect.set(
                contentRect.centerX() - iconSize,
                contentRect.centerY() - iconSize,
                contentRect.centerX() + iconSize,
                contentRect.centerY() + iconSize
        );
        iconHalfSize = iconSize * 0.75f;
        cornerRadius = iconSize * 0.5f;
        if (mobileDataIcon != null) {
            mobileDataIcon.setBounds(
                    (int) ((int) mobileDataRect.centerX() - iconHalfSize),
                    (int) ((int) mobileDataRect.centerY() - iconHalfSize),
                    (int) ((int) mobileDataRect.centerX() + iconHalfSize),
                    (int) ((int) mobileDataRect.centerY() + iconHalfSize)
            );
        }
    }

    /**
     * mutate gives the drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource. colorHex must be valid hex digits, because Color.parseColor
     * throws IllegalArgumentException otherwise.
     */
    public final void tintIcon(Drawable icon, int resId) {
        if (icon == null) {
            icon = getResources().getDrawable(resId).mutate();
        }
        if (icon != null) {
            icon.mutate().setTint(Color.parseColor("#" + this.colorHex));
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle ds = new WidgetStyle();
        ds.styleId = "ID_BACKGROUND_COLOR";
        ds.background = this.background;
        ds.foreground = this.foreground;
        ds.accent = this.accent;
        ds.border = this.border;
        ds.defaultColor = "333333";
        ds.opacity = this.opacity;
        return ds;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Paint order sets the stacking: background, then border, then the tiles for the current
        // sizeCategory, with the foreground drawn last over everything.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawByCategory(canvas, this.sizeCategory);
        drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, event);
        switch (event.getAction()) {
            // The position is kept for the hit test on release.
            case MotionEvent.ACTION_DOWN:
                this.touchX = event.getX();
                this.touchY = event.getY();
                break;
            // Only a tap opens a settings page.
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // Hit tests use the down position with strict bounds, so a tap on a tile edge or
                // in a zeroed rect opens nothing. The checks run Wi-Fi, mobile data, Bluetooth,
                // then airplane, and the first match wins.
                if (LauncherUtils.isTapGesture(this.touchX, upX, this.touchY, upY, false, false)) {
                    if (this.touchX > this.wifiRect.left && this.touchX < this.wifiRect.right && this.touchY > this.wifiRect.top && this.touchY < this.wifiRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_WIFI");
                        break;
                    } else if (this.touchX > this.mobileDataRect.left && this.touchX < this.mobileDataRect.right && this.touchY > this.mobileDataRect.top && this.touchY < this.mobileDataRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_MOBILE_DATA");
                        break;
                    } else if (this.touchX > this.bluetoothRect.left && this.touchX < this.bluetoothRect.right && this.touchY > this.bluetoothRect.top && this.touchY < this.bluetoothRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_BLUETOOTH");
                        break;
                    } else if (this.touchX > this.airplaneRect.left && this.touchX < this.airplaneRect.right && this.touchY > this.airplaneRect.top && this.touchY < this.airplaneRect.bottom) {
                        CompatUtils.openSettingsByKey("SETTING_AIRPLANE_MODE");
                        break;
                    }
                }
                break;
        }
        return false;
    }
}
