/*
 * Draws a battery widget as a filled wedge that grows clockwise from twelve o'clock in step with
 * WidgetState.batteryLevel, and writes "Full" when the level is exactly 100. bind must run first,
 * because it creates the arc rectangle and both paints that updateLayout then sizes from
 * widgetBounds. Attaching a live (non-preview) copy passes the view to BatteryReceiver.watch and
 * reads the level once. refreshProgress recomputes the sweep each time but redraws only while
 * attached. A tap whose down point lies inside the arc rectangle calls
 * LauncherUtils.openPowerUsage.
 */
package app.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.icon2.PathDrawUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;
import render.TouchHandler;

import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

public final class PercentWidgetView extends BaseWidget implements TouchHandler {
    /**
     * Set only between a non-preview attach and the next detach; refreshProgress invalidates only
     * while it is true.
     */
    public boolean attached;
    public RectF arcBounds;
    /**
     * touchX and touchY hold the ACTION_DOWN point, and the inside-the-widget test on ACTION_UP
     * checks this down point, not where the finger lifted.
     */
    public float touchX;
    /**
     * Battery level as a percent; only a value of exactly 100 draws the Full label.
     */
    public int progress;
    public Paint arcPaint;
    /**
     * Text baseline y: the rectangle's top plus 0.55 of its height, recomputed in updateLayout.
     */
    public float textBaselineY;
    /**
     * Degrees of wedge at 3.6 per percent: 50 gives 180, a half disc, and 100 gives 360, a full
     * disc.
     */
    public float sweepAngle;
    public float touchY;
    public TextPaint textPaint;
    public Typeface typeface;

    public PercentWidgetView(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // Resizing comes first so that updateLayout reads the new widgetBounds.
        resizeWidget(spanX, spanY, x, y);
        updateLayout();
        refreshContent();
        c_2.logPair(PathDrawUtils.formatLabeledPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void reset() {
        clearState();
        this.cache = null;
        // Recomputes the arc and text layout from the current bounds before the redraw.
        updateLayout();
        invalidate();
    }

    @Override
    public final void bind(HomeItem homeItem) {
        setItem(homeItem);
        applyData((WidgetData) homeItem.content);
        loadDefaults();
        setSpan(1, 1);
        clearState();
        // Preview copies show a fixed 55 percent (55 x 3.6 = 198 degrees) and get no touch
        // listener; live copies take taps through onTouch.
        if (this.preview) {
            this.progress = 55;
            this.sweepAngle = 3.6f * 55.0f;
        } else {
            setOnTouchListener(this);
        }
        // The arc rectangle and both paints are created here, and updateLayout fills them in; if
        // updateLayout ran before bind, these fields would still be null.
        this.arcBounds = new RectF();
        this.typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.arcPaint = PathDrawUtils.createPaint(1, 1);
        // This must be false, or updateLayout returns at once and the new rectangle stays at all
        // zeros.
        this.layoutLocked = false;
        updateLayout();
    }

    public final void updateLayout() {
        // While locked, the bounds, text size and colours keep their last values.
        if (this.layoutLocked) {
            return;
        }
        RectF bounds = this.arcBounds;
        float left = this.widgetBounds.left;
        bounds.left = left;
        this.arcBounds.top = this.widgetBounds.top;
        // right = left + width and bottom = top + height, so the arc rectangle equals widgetBounds
        // and the wedge fills the widget; a widget wider than it is tall gets an oval.
        this.arcBounds.right = this.widgetBounds.width() + left;
        RectF bounds2 = this.arcBounds;
        bounds2.bottom = bounds2.top + this.widgetBounds.height();
        this.radius = this.widgetBounds.height() / 2.0f;
        initPaints();
        this.textPaint.setStyle(Paint.Style.FILL);
        // Text size is 0.2 of the height, so a 200 px rectangle gives 40 px text.
        ViewUtils2.setTextSizeFromRect(this.arcBounds, 0.2f, this.textPaint);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTypeface(this.typeface);
        // textColor is appended after "#" and parsed by Color.parseColor, so it must be six or
        // eight hex digits; anything else throws IllegalArgumentException.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.textColor, this.textPaint);
        RectF bounds3 = this.arcBounds;
        // Baseline = 0.55 x height + top: a height of 200 and a top of 10 give 120, just below the
        // centre.
        this.textBaselineY = ViewUtils2.heightScaledPlus(bounds3, 0.55f, bounds3.top);
        Paint paint = this.arcPaint;
        PaintUtils.applyColor(new StringBuilder("#"), this.arcColor, paint);
        this.arcPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void refreshProgress() {
        int level = WidgetState.batteryLevel;
        this.progress = level;
        // 3.6 degrees of arc per percent
        this.sweepAngle = level * 3.6f;
        updateLayout();
        // A detached view still updates its fields, so its next draw is current, but it skips the
        // invalidate.
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.preview) {
            this.attached = true;
            // The level is read right away as well, so the first draw after attaching shows the
            // current value instead of waiting for refreshProgress.
            BatteryReceiver.watch(this);
            int level = WidgetState.batteryLevel;
            this.progress = level;
            this.sweepAngle = level * 3.6f;
            updateLayout();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        // Each call builds a new WidgetStyle from the current style fields under the fixed id
        // ID_BACKGROUND_COLOR; reassigning the view's fields later does not change a style already
        // returned.
        widgetStyle.styleId = "ID_BACKGROUND_COLOR";
        widgetStyle.primaryColor = this.primaryColor;
        widgetStyle.secondaryColor = this.secondaryColor;
        widgetStyle.shape = this.shape;
        widgetStyle.opacity = this.opacity;
        widgetStyle.extra = this.extra;
        widgetStyle.flags = this.flags;
        return widgetStyle;
    }

    @Override
    public final void drawDecoration(Canvas canvas) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Later steps paint over earlier ones: background, then icon, then highlight at
        // layerAlpha, then content.
        drawBackground(canvas);
        drawIcon(canvas);
        drawHighlight(canvas, this.layerAlpha);
        drawContent(canvas);
    }

    @Override
    public final void drawUnderlay(Canvas canvas) {
    }

    @Override
    public final void drawShadow(Canvas canvas) {
    }

    @Override
    public final void drawBorder(Canvas canvas) {
    }

    @Override
    public final void drawBaseLayer(Canvas canvas) {
        // A start angle of 270 is twelve o'clock. useCenter true closes the arc through the centre
        // into a wedge, filled because arcPaint uses FILL. At 0 percent the sweep is 0 and nothing
        // visible is drawn.
        canvas.drawArc(this.arcBounds, 270.0f, this.sweepAngle, true, this.arcPaint);
        // The label is centred on centerX because textPaint aligns CENTER.
        if (this.progress == 100) {
            canvas.drawText("Full", this.arcBounds.centerX(), this.textBaselineY, this.textPaint);
        }
    }

    @Override
    public final void drawFrame(Canvas canvas) {
    }

    @Override
    public final void drawExtras(Canvas canvas) {
    }

    @Override
    public final void drawForeground(Canvas canvas) {
    }

    @Override
    public final void drawBadge(Canvas canvas) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles the whole gesture and the tap check below is
        // skipped.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // Returning false lets the view's own touch
        // handling run as well.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
            return false;
        } else if (action == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // The power-usage call needs both conditions: isTapGesture accepts the pair of points,
            // and the down point lies strictly inside arcBounds, so a touch exactly on an edge is
            // excluded.
            if (LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false)) {
                float downX = this.touchX;
                RectF bounds = this.arcBounds;
                if (downX > bounds.left && downX < bounds.right) {
                    float downY = this.touchY;
                    if (downY > bounds.top && downY < bounds.bottom) {
                        LauncherUtils.openPowerUsage(this.context);
                    }
                }
            }
            return false;
        } else {
            // Moves and every other action are ignored.
            return false;
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
    }
}
