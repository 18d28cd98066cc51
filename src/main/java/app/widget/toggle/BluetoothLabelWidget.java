/*
 * A one-cell tile that draws a drawable above the fixed caption "Bluetooth" and, when tapped
 * outside edit mode, opens the settings page keyed SETTING_BLUETOOTH. bindItem must run first: it
 * applies the item and style, pins the span to 1 x 1, loads the drawable and typeface, creates the
 * paint and rectangles, clears skipLayout and lays out once. updateLayout derives everything from
 * the base's frame: paint colour and size, an icon square shifted off the centre, and the
 * caption's baseline. onResize and refresh rerun it. onTouch keeps the touch-down point from
 * ACTION_DOWN until the matching ACTION_UP.
 */
package app.widget.toggle;

import widget.BaseWidget;

import app.battery.ViewUtils2;
import compat.ThreadLocalHolder;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import text.StringBuilders;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;

import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

public final class BluetoothLabelWidget extends BaseWidget {
    /**
     * Copy of the frame from the last updateLayout pass. It positions the icon and caption and is
     * the hit area for taps; it is null before bindItem.
     */
    public RectF bounds;
    public float centerX;
    public float centerY;
    public Drawable icon;
    /**
     * Square of half side 0.2 of the bounds height, centred on (centerX, centerY) rather than on
     * the bounds' centre.
     */
    public RectF iconBounds;
    /**
     * Y of the caption's baseline. It is recomputed after the text size is set, so it follows size
     * changes.
     */
    public float textBaseline;
    public TextPaint textPaint;
    public Typeface typeface;
    /**
     * Set on ACTION_DOWN and read on ACTION_UP; they keep their old values until the next press.
     */
    public float touchDownX;
    public float touchDownY;

    public BluetoothLabelWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override // widget.BaseWidget
    public final void drawOverlay(Canvas canvas) {
    }

    @Override // widget.BaseWidget
    public final void drawHighlight(Canvas canvas) {
    }

    @Override // widget.BaseWidget
    public final void drawBadge(Canvas canvas) {
    }

    @Override // widget.BaseWidget
    public final void drawEditFrame(Canvas canvas) {
    }

    /**
     * Span and position are applied before updateLayout, so the icon, text size and baseline are
     * recomputed for the new frame before commitResize runs.
     */
    @Override // widget.BaseWidget
    public final void onResize(int spanX, int spanY, int x, int y) {
        applySpanAndPosition(spanX, spanY, x, y);
        updateLayout();
        commitResize();
        com.google.android.gms.internal.ads.c_2.logPair(StringBuilders.labeledPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override // widget.BaseWidget
    public final void drawBackground(Canvas canvas) {
    }

    @Override // widget.BaseWidget
    public final void drawBorder(Canvas canvas) {
    }

    @Override // widget.BaseWidget
    public final void drawShadow(Canvas canvas) {
    }

    @Override // widget.BaseWidget
    public final void drawGlow(Canvas canvas) {
    }

    @Override // widget.BaseWidget
    public final void drawForeground(Canvas canvas) {
    }

    /**
     * cache is cleared between updateBounds and updateLayout, and invalidate() then requests a
     * redraw with the new geometry.
     */
    @Override // widget.BaseWidget
    public final void refresh() {
        updateBounds();
        this.cache = null;
        updateLayout();
        invalidate();
    }

    /**
     * Everything updateLayout writes into (icon, typeface, both rectangles, textPaint) is created
     * before skipLayout is cleared. setSpan(1, 1) follows the applied item data and style.
     */
    @Override // widget.BaseWidget
    public final void bindItem(HomeItem homeItem) {
        setItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        applyStyle();
        setSpan(1, 1);
        updateBounds();
        Resources resources = this.context.getResources();
        Resources.Theme theme = this.context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        this.icon = resources.getDrawable(2131165762, theme);
        // Previews get no touch listener, so their taps never reach onTouch.
        if (!this.isPreview) {
            setOnTouchListener(this);
        }
        // Loaded once per bind and re-applied to textPaint on every layout pass.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");
        this.bounds = new RectF();
        this.iconBounds = new RectF();
        // textPaint has to exist before updateLayout, which sets its colour, typeface, style,
        // alignment and size.
        this.textPaint = ViewUtils2.createTextPaint(1, 1);
        this.skipLayout = false;
        updateLayout();
    }

    public final void updateLayout() {
        if (this.skipLayout) {
            return;
        }
        // Half the frame height as radius fully rounds the short ends; it is set before
        // updateBackgroundShape is called.
        cornerRadius = this.frame.height() / 2.0f;
        updateBackgroundShape();
        TextPaint textPaint = this.textPaint;
        // Colour, typeface, fill and alignment are re-applied on every pass, so a new colorHex
        // reaches the caption as well as the icon.
        ViewUtils2.applyColor(new StringBuilder("#"), this.colorHex, textPaint);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setStyle(Paint.Style.FILL);
        // Centre alignment makes drawText's x the caption's middle, which is why drawContent
        // passes bounds.centerX().
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.bounds.left = this.frame.left;
        this.bounds.top = this.frame.top;
        this.bounds.right = this.frame.width() + this.bounds.left;
        this.bounds.bottom = this.frame.height() + this.bounds.top;
        this.centerX = this.bounds.centerX();
        float centerY = this.bounds.centerY();
        // The icon centre is not the bounds' centre: subtractHeightScaled moves it by a 0.1 share
        // of the height, apart from the caption.
        this.centerY = ViewUtils2.subtractHeightScaled(this.bounds, 0.1f, centerY);
        // Half side of the icon square, 0.2 of the height here instead of the icon-only tile's
        // 0.21. A frame 200 px high gives an 80 x 80 px icon.
        float height = this.bounds.height() * 0.2f;
        this.iconBounds.left = this.centerX - height;
        this.iconBounds.top = this.centerY - height;
        this.iconBounds.right = this.centerX + height;
        this.iconBounds.bottom = this.centerY + height;
        // The int casts truncate toward zero, so fractional edges may lose a pixel.
        this.icon.setBounds((int) this.iconBounds.left, (int) this.iconBounds.top, (int) this.iconBounds.right,
                (int) this.iconBounds.bottom);
        Drawable drawable = this.icon;
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.colorHex, drawable);
        TextPaint labelPaint = this.textPaint;
        // The text size is set before descent() is read, because descent depends on it; swapping
        // these steps would place the baseline for the old size.
        ViewUtils2.applyTextSize(this.bounds, 0.09f, labelPaint);
        float labelCenterY = this.bounds.centerY();
        // The caption sits around a point offset by a 0.2 share of the height from the bounds'
        // centre, on the other side from the icon's shift.
        float heightScaledPlus = ViewUtils2.heightScaledPlus(this.bounds, 0.2f, labelCenterY);
        float descent = this.textPaint.descent();
        this.textBaseline = com.google.android.gms.internal.ads.c_2.e(this.textPaint, descent, 2.0f, heightScaledPlus);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Painting order, each over the last: panel, border, the layerStyle layers, then the edit
        // overlay.
        drawPanel(canvas);
        drawPanelBorder(canvas);
        drawLayers(canvas, this.layerStyle);
        drawEditOverlay(canvas);
    }

    // drawBackground, drawBorder and drawForeground are empty layout steps of this widget, so the
    // panel, its border and the edit overlay run the base's own drawing.
    @Override // widget.BaseWidget
    public final void drawPanel(Canvas canvas) {
        super.drawBackground(canvas);
    }

    @Override // widget.BaseWidget
    public final void drawPanelBorder(Canvas canvas) {
        super.drawBorder(canvas);
    }

    @Override // widget.BaseWidget
    public final void drawEditOverlay(Canvas canvas) {
        super.drawForeground(canvas);
    }

    @Override // widget.BaseWidget
    public WidgetStyle getWidgetStyle() {
        // A new style object per call, tagged ID_BACKGROUND_COLOR and copied from the current base
        // fields.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.backgroundAlpha = this.backgroundAlpha;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.borderWidth = this.borderWidth;
        widgetStyle.shadowColor = this.shadowColor;
        widgetStyle.shadowRadius = this.shadowRadius;
        return widgetStyle;
    }

    // A tap that starts inside the widget opens the Bluetooth settings.
    @Override // widget.BaseWidget
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base's onTouch handles the event and its result is returned, so no tap
        // test runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        // ACTION_DOWN stores the start point, and ACTION_UP tests it.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
            // The tap check uses both points, but the inside test only the down point. It is
            // strict: with bounds 0 to 100, a press at exactly 0 or 100 is ignored.
            float downX = this.touchDownX;
            RectF rect = this.bounds;
            if (downX > rect.left && downX < rect.right) {
                float downY = this.touchDownY;
                if (downY > rect.top && downY < rect.bottom) {
                    CompatUtils.openSettingsByKey("SETTING_BLUETOOTH");
                }
            }
        }
        // Every action in this path returns false, even the one that opened settings.
        return false;
    }

    @Override // widget.BaseWidget
    public final void drawContent(Canvas canvas) {
        // The icon is drawn first, then the caption at the stored baseline, so the text lies over
        // the drawable wherever they overlap.
        this.icon.draw(canvas);
        canvas.drawText("Bluetooth", this.bounds.centerX(), this.textBaseline, this.textPaint);
    }
}
