/*
 * A widget that draws a tinted drawable with the caption "Hotspot" beneath it and opens the
 * settings entry keyed "SETTING_HOTSPOT" when tapped outside edit mode. bindItem loads the
 * drawable and typeface, creates the rectangles and the text paint, and then calls updateLayout.
 * updateLayout restyles the paint, places the icon square, sizes the text and stores the caption
 * baseline for drawContent. Resizing and style refreshes run the same layout again, and onTouch
 * pairs each down position with the following up event.
 */
package app.widget.toggle;

import app.icon2.ArcGeometry;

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

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import app.util.CompatUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import app.battery.ViewUtils2;
import widget.BaseWidget;

public final class HotspotLabelWidget extends BaseWidget {
    /**
     * Horizontal centre of bounds for the current layout.
     */
    public float centerX;
    /**
     * Caption y used by drawContent, set at the end of updateLayout.
     */
    public float textBaselineY;
    /**
     * Coordinates of the last ACTION_DOWN, compared on the next ACTION_UP.
     */
    public float downX;
    public float downY;
    /**
     * Icon centre, moved off the bounds centre by an amount scaled to the height.
     */
    public float centerY;
    public RectF bounds;
    public RectF iconBounds;
    /**
     * Created in bindItem; every layout pass sets its colour, typeface, style, alignment and text
     * size again.
     */
    public TextPaint textPaint;
    public Drawable icon;
    public Typeface typeface;

    public HotspotLabelWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        updateSpan(spanX, spanY, x, y);
        // Relayout precedes notifyResized, so the icon, text size and baseline already match the
        // new span at that point.
        this.updateLayout();
        this.notifyResized();
        c_2.logPair(ArcGeometry.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void refreshStyle() {
        this.applyStyle();
        // Cleared after applyStyle and before the relayout, so updateBackground does not work from
        // a background cached under the old style.
        this.cachedBackground = null;
        this.updateLayout();
        this.invalidate();
    }

    @Override
    public final void bindItem(HomeItem item) {
        this.setHomeItem(item);
        // Throws ClassCastException unless item.content is a WidgetData.
        this.setWidgetData((WidgetData) item.content);
        this.setupDefaults();
        this.setMinimumSpan(1, 1);
        this.applyStyle();
        Resources res = this.context.getResources();
        Resources.Theme theme = this.context.getTheme();
        this.icon = res.getDrawable(2131165814, theme);
        // Preview instances are not touch-enabled and never open settings.
        if (!this.isPreview) {
            this.setOnTouchListener(this);
        }
        // Must be loaded before updateLayout, which applies it to textPaint on every pass.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");
        this.bounds = new RectF();
        this.iconBounds = new RectF();
        this.textPaint = ViewUtils2.createTextPaint(1, 1);
        // Set to false only after the paint, typeface and rectangles exist, because updateLayout
        // uses all of them without null checks.
        this.layoutSuspended = false;
        this.updateLayout();
    }

    public final void updateLayout() {
        if (this.layoutSuspended) return;

        // Half the height, for example 60 for a height of 120.
        this.cornerRadius = this.widgetRect.height() / 2.0f;

        this.updateBackground();

        float rectWidth = this.widgetRect.width();
        float rectHeight = this.widgetRect.height();

        TextPaint paint = this.textPaint;
        // The paint is restyled on every pass, so a new primaryColor from refreshStyle also
        // recolours the caption.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.primaryColor, paint);
        this.textPaint.setTypeface(typeface);
        this.textPaint.setStyle(Paint.Style.FILL);
        // With centre alignment, the x given to drawText marks the middle of the caption, matching
        // the bounds.centerX() in drawContent.
        this.textPaint.setTextAlign(Paint.Align.CENTER);

        // Right and bottom come from left and top plus width and height, so bounds ends up equal
        // to widgetRect.
        this.bounds.left = this.widgetRect.left;
        this.bounds.top = this.widgetRect.top;
        float boundsLeft = this.bounds.left;
        this.bounds.right = rectWidth + boundsLeft;
        float boundsTop = this.bounds.top;
        this.bounds.bottom = rectHeight + boundsTop;
        this.centerX = this.bounds.centerX();

        float subVal = this.bounds.centerY();
        // Offset through subtractHeightScaled with factor 0.1 rather than left at the exact
        // centre, so the icon and the caption do not share the middle.
        subVal = ViewUtils2.subtractHeightScaled(this.bounds, 0.1f, subVal);
        this.centerY = subVal;

        // Applied on both sides of the centre, so a height of 120 gives 24 and a 48 by 48 icon.
        float scaledIconSize = this.bounds.height() * 0.2f;
        float iconHalf = scaledIconSize;

        this.iconBounds.left = this.centerX - iconHalf;
        this.iconBounds.top = this.centerY - iconHalf;
        this.iconBounds.right = this.centerX + iconHalf;
        this.iconBounds.bottom = this.centerY + iconHalf;

        // The int casts truncate, so an edge at 35.6 becomes 35.
        this.icon.setBounds((int) this.iconBounds.left, (int) this.iconBounds.top, (int) this.iconBounds.right,
                (int) this.iconBounds.bottom);
        Drawable drawable = this.icon;
        c_2.tintDrawable(new StringBuilder("#"), this.primaryColor, drawable);

        // Must come before descent() is read, because descent depends on the current text size.
        ViewUtils2.setTextSizeFromRect(this.bounds, 0.09f, this.textPaint);

        float baseline = this.bounds.centerY();
        // Starts from the bounds centre and is moved by heightScaledPlus with factor 0.2.
        baseline = ViewUtils2.heightScaledPlus(this.bounds, 0.2f, baseline);

        float desc = this.textPaint.descent();
        // The stored baseline is the result of c_2.e given the paint, its new descent, 2.0f and
        // the point above.
        desc = c_2.e(this.textPaint, desc, 2.0f, baseline);

        this.textBaselineY = desc;
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new snapshot of the background and border fields on each call; primaryColor is
        // not included.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.styleId = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.backgroundAlpha = this.backgroundAlpha;
        widgetStyle.backgroundShape = this.backgroundShape;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.borderWidth = this.borderWidth;
        widgetStyle.borderStyle = this.borderStyle;
        return widgetStyle;
    }

    /**
     * This and the other empty hooks paint nothing; the widget's content is drawn only in
     * drawContent.
     */
    @Override
    public final void drawBackdrop(Canvas canvas) {
    }

    @Override
    public final void drawFrame(Canvas canvas) {
    }

    @Override
    public final void drawContent(Canvas canvas) {
        // The icon is drawn before the caption, so the text lies over any overlap.
        this.icon.draw(canvas);
        float centerX = this.bounds.centerX();
        // The caption is a fixed literal rather than a value taken from WidgetData or resources.
        canvas.drawText("Hotspot", centerX, this.textBaselineY, this.textPaint);
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
    }

    @Override
    public final void drawShade(Canvas canvas) {
    }

    @Override
    public final void drawAccent(Canvas canvas) {
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
    }

    @Override
    public final void drawBadge(Canvas canvas) {
    }

    @Override
    public final void drawPattern(Canvas canvas) {
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Later passes paint over earlier ones.
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawOutline(canvas);
        this.drawVariant(canvas, this.styleVariant);
        this.drawForeground(canvas);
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
    public final boolean onTouch(View view, MotionEvent event) {
        // Edit-mode events go to the base class, and no down position is stored for them.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The tap test compares down with up, while only the down point must lie strictly
                // inside bounds.
                float upX = event.getX();
                float upY = event.getY();
                // A tap that started inside the widget opens the hotspot settings.
                if (LauncherUtils.isTapGesture(this.downX, upX, this.downY, upY, false, false)
                        && this.downX > this.bounds.left && this.downX < this.bounds.right
                        && this.downY > this.bounds.top && this.downY < this.bounds.bottom) {
                    CompatUtils.openSettingsByKey("SETTING_HOTSPOT");
                }
                break;
            case MotionEvent.ACTION_DOWN:
                this.downX = event.getX();
                this.downY = event.getY();
                break;
        }
        // Returns false for every event outside edit mode.
        return false;
    }
}
