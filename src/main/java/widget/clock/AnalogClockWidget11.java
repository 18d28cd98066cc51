/*
 * Draws an analog clock face as a launcher widget: tick marks and three hands are built as Paths
 * sized by fractions of the face height, then stroked in drawHands. bind creates the paints and
 * paths and then calls rebuildTextures, which lays out the face, colors the paints and builds
 * every path, so it depends on bind having created them. In onAttachedToWindow a TaskRunnable is
 * created and run, and onTick reads the current time into handAngles, rebuilds the hand paths and
 * invalidates. The scratch fields tmpX and tmpY are written by every path builder, so
 * buildSecondTail must run last before drawing, because drawHands reads the tip circle's center
 * from them.
 */
package widget.clock;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import render.WidgetCallbacks;
import colors.PaintColors;
import util2.PaintUtils;
import widget.BaseWidget;

import java.util.Calendar;

public final class AnalogClockWidget11 extends BaseWidget implements WidgetCallbacks {
    public Handler tickHandler;
    public TaskRunnable tickRunnable;
    /**
     * attached gates the invalidate in onTick; it and detached are set together in the attach and
     * detach callbacks and always hold opposite values there.
     */
    public boolean attached;
    public boolean detached;
    public Calendar calendar;
    public TextPaint hourHandPaint;
    public TextPaint minuteHandPaint;
    public TextPaint secondHandTipPaint;
    public Paint secondHandPaint;
    public Paint hourTickPaint;
    public Paint minuteTickPaint;
    public Paint centerDotPaint;
    public Path hourHandPath;
    public Path minuteHandPath;
    public Path secondHandPath;
    public Path secondTailPath;
    /**
     * Radius of the accent circle drawn at the point left in tmpX/tmpY, set to 0.055 of face
     * height.
     */
    public float secondTailRadius;
    public Path hourTicksPath;
    public Path minuteTicksPath;
    public float handStartX;
    /**
     * Scratch angle overwritten by each hand builder and reused as the raw loop value in the tick
     * loops, so it carries no state between calls.
     */
    public float handAngleRad;
    // Hand angles in degrees: [0] seconds, [1] minutes, [2] hours.
    public float[] handAngles = new float[3];
    public RectF viewBounds;
    public RectF faceBounds;
    /**
     * Despite the name, this is the radius of the larger center disc drawn with centerDotPaint,
     * 0.055 of face height; it plays no part in touch handling.
     */
    public float touchX;
    /**
     * Radius of the smaller center disc drawn over the larger one with the accent paint.
     */
    public float centerDotRadius;
    public float touchDownX;
    public float touchDownY;
    public float centerX;
    public float centerY;
    /**
     * After a full build these hold the tip point computed by buildSecondTail, which drawHands
     * uses as a circle center; any builder run afterwards overwrites them.
     */
    public float tmpX;
    public float tmpY;
    public float tmpRadius;

    public AnalogClockWidget11(Context context, int i) {
        super(context, i);
    }

    @Override
    public final void bind(HomeItem homeItem) {
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        initViews();
        int i = 1;
        setGridSize(1, 1);
        calendar = Calendar.getInstance();
        setupBounds();
        if (this.preview) {
            // The preview shows a fixed time instead of the live clock.
            float[] angles = this.handAngles;
            // 120/6 is 20 seconds, 60/6 is 10 minutes, and 305 is 10*30 + 10*0.5, so the preview
            // reads 10:10:20.
            angles[0] = 120.0f;
            angles[1] = 60.0f;
            angles[2] = 305.0f;
        } else {
            // Only the live clock listens for taps; preview widgets stay non-interactive.
            setOnTouchListener(this);
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Every paint and path must exist before rebuildTextures
        // runs below, since it dereferences all of them.
        this.hourHandPaint = new TextPaint(i);
        this.secondHandTipPaint = new TextPaint(i);
        this.minuteHandPaint = new TextPaint(i);
        this.hourTickPaint = new Paint(i);
        this.minuteTickPaint = new Paint(i);
        this.secondHandPaint = new Paint(i);
        this.centerDotPaint = new Paint(i);
        this.hourHandPath = new Path();
        this.minuteHandPath = new Path();
        this.hourTicksPath = new Path();
        this.minuteTicksPath = new Path();
        this.secondHandPath = new Path();
        this.secondTailPath = new Path();
        this.viewBounds = new RectF();
        this.faceBounds = new RectF();
        // Cleared so the rebuildTextures call below does its work instead of returning early.
        this.skipLayout = false;
        rebuildTextures();
    }

    /**
     * Angles must be read first, since each path uses them, and buildSecondTail must come last so
     * tmpX/tmpY end at the tip point that drawHands uses.
     */
    public final void updateHands() {
        getSecondsInDegree();
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
        buildSecondTail();
    }

    /**
     * Calendar fields 13, 12 and 10 are SECOND, MINUTE and HOUR (12-hour). Each second or minute
     * is 6 degrees and each hour 30; the minute hand adds 0.1 degree per second and the hour hand
     * 0.5 per minute. At 10:20:30 this gives 180, 123 and 310.
     */
    private void getSecondsInDegree() {
        Calendar current = this.calendar;
        if (current == null) {
            // A fresh instance already holds the current time, so setTimeInMillis is only needed
            // on reuse.
            this.calendar = Calendar.getInstance();
        } else {
            current.setTimeInMillis(System.currentTimeMillis());
        }
        int seconds = this.calendar.get(13);
        int minutes = this.calendar.get(12);
        int hours = this.calendar.get(10);
        float[] angles = this.handAngles;
        angles[0] = (float) (seconds * 6);
        angles[1] = ((float) (minutes * 6)) + (((float) seconds) * 0.1f);
        angles[2] = ((float) (hours * 30)) + (((float) minutes) * 0.5f);
    }

    /**
     * Converts the hour angle with (180 - deg) * pi / 180, so 0 degrees becomes pi and 90 becomes
     * pi/2, then joins the c_2.oppositeX/Y point at 0.15 of face height to the c_2.pointX/Y point
     * at 0.38. On a 200 px face those radii are 30 and 76 px. Needs faceBounds, centerX and
     * centerY from rebuildTextures.
     */
    public final void buildHourHand() {
        this.hourHandPath.reset();
        this.handAngleRad = (float) (((double) (180 - this.handAngles[2])) * 3.141592653589793d / 180.0d);
        float startX = (float) c_2.oppositeX((double) this.handAngleRad, faceBounds.height() * 0.15f, (double) this.centerX);
        this.handStartX = startX;
        float startY = (float) c_2.oppositeY((double) this.handAngleRad, faceBounds.height() * 0.15f, (double) this.centerY);
        this.hourHandPath.moveTo(this.handStartX, startY);
        this.handAngleRad = (float) (((double) (180 - this.handAngles[2])) * 3.141592653589793d / 180.0d);
        float endX = (float) c_2.pointX((double) this.handAngleRad, faceBounds.height() * 0.38f, (double) this.centerX);
        this.tmpX = endX;
        float endY = (float) c_2.pointY((double) this.handAngleRad, faceBounds.height() * 0.38f, (double) this.centerY);
        this.tmpY = endY;
        this.hourHandPath.lineTo(this.tmpX, endY);
    }

    /**
     * Same construction as buildHourHand using the minute angle, with the far point at 0.55 of
     * face height (110 px on a 200 px face).
     */
    public final void buildMinuteHand() {
        this.minuteHandPath.reset();
        this.handAngleRad = (float) (((double) (180 - this.handAngles[1])) * 3.141592653589793d / 180.0d);
        float startX = (float) c_2.oppositeX((double) this.handAngleRad, faceBounds.height() * 0.15f, (double) this.centerX);
        this.handStartX = startX;
        float startY = (float) c_2.oppositeY((double) this.handAngleRad, faceBounds.height() * 0.15f, (double) this.centerY);
        this.minuteHandPath.moveTo(this.handStartX, startY);
        this.handAngleRad = (float) (((double) (180 - this.handAngles[1])) * 3.141592653589793d / 180.0d);
        float endX = (float) c_2.pointX((double) this.handAngleRad, faceBounds.height() * 0.55f, (double) this.centerX);
        this.tmpX = endX;
        float endY = (float) c_2.pointY((double) this.handAngleRad, faceBounds.height() * 0.55f, (double) this.centerY);
        this.tmpY = endY;
        this.minuteHandPath.lineTo(this.tmpX, endY);
    }

    // Computes the position of the second hand's tip circle.
    public final void buildSecondTail() {
        this.secondTailPath.reset();
        this.handAngleRad = (float) (((double) (180 - this.handAngles[0])) * 3.141592653589793d / 180.0d);
        // 0.575 of face height lies inside the second hand's 0.7 length, so the tip circle sits on
        // the hand itself.
        float tipX = (float) c_2.pointX((double) this.handAngleRad, faceBounds.height() * 0.575f, (double) this.centerX);
        this.tmpX = tipX;
        float tipY = (float) c_2.pointY((double) this.handAngleRad, faceBounds.height() * 0.575f, (double) this.centerY);
        this.tmpY = tipY;
    }

    /**
     * Same construction using the seconds angle, with the far point at 0.7 of face height; the end
     * point it leaves in tmpX/tmpY is replaced by buildSecondTail.
     */
    public final void buildSecondHand() {
        this.secondHandPath.reset();
        this.handAngleRad = (float) (((double) (180 - this.handAngles[0])) * 3.141592653589793d / 180.0d);
        float startX = (float) c_2.oppositeX((double) this.handAngleRad, faceBounds.height() * 0.15f, (double) this.centerX);
        this.handStartX = startX;
        float startY = (float) c_2.oppositeY((double) this.handAngleRad, faceBounds.height() * 0.15f, (double) this.centerY);
        this.secondHandPath.moveTo(this.handStartX, startY);
        this.handAngleRad = (float) (((double) (180 - this.handAngles[0])) * 3.141592653589793d / 180.0d);
        float endX = (float) c_2.pointX((double) this.handAngleRad, faceBounds.height() * 0.7f, (double) this.centerX);
        this.tmpX = endX;
        float endY = (float) c_2.pointY((double) this.handAngleRad, faceBounds.height() * 0.7f, (double) this.centerY);
        this.tmpY = endY;
        this.secondHandPath.lineTo(this.tmpX, endY);
    }

    /**
     * Lays out the face from bounds and rebuilds every paint and path, doing nothing while
     * skipLayout is set. bind, refreshStyle and onWidgetResize call it after the bounds may have
     * changed.
     */
    public final void rebuildTextures() {
        if (!this.skipLayout) {
            float height = this.bounds.height() / 2.0f;
            this.halfHeight = height;
            initPaints();
            this.hourTickPaint.setStyle(Paint.Style.STROKE);
            // Ticks, the hour and minute hands and the center disc take color; the second hand and
            // the accent circles take accentColor.
            PaintUtils.setHexColor(new StringBuilder("#"), this.color, this.hourTickPaint);
            this.minuteTickPaint.setStyle(Paint.Style.STROKE);
            PaintUtils.setHexColor(new StringBuilder("#"), this.color, this.minuteTickPaint);
            this.hourHandPaint.setStyle(Paint.Style.STROKE);
            PaintColors.applyColor(new StringBuilder("#"), this.color, this.hourHandPaint);
            this.minuteHandPaint.setStyle(Paint.Style.STROKE);
            PaintColors.applyColor(new StringBuilder("#"), this.color, this.minuteHandPaint);
            this.secondHandPaint.setStyle(Paint.Style.STROKE);
            PaintUtils.setHexColor(new StringBuilder("#"), this.accentColor, this.secondHandPaint);
            this.centerDotPaint.setStyle(Paint.Style.FILL);
            PaintUtils.setHexColor(new StringBuilder("#"), this.color, this.centerDotPaint);
            this.secondHandTipPaint.setStyle(Paint.Style.FILL);
            PaintColors.applyColor(new StringBuilder("#"), this.accentColor, this.secondHandTipPaint);
            // viewBounds becomes a copy of bounds, with right and bottom rebuilt from its width
            // and height.
            RectF target = this.viewBounds;
            RectF source = this.bounds;
            target.left = source.left;
            target.top = source.top;
            target.right = source.left + source.width();
            RectF bottomTarget = this.viewBounds;
            RectF bottomSource = this.bounds;
            bottomTarget.bottom = bottomSource.top + bottomSource.height();
            // faceBounds is viewBounds inset by w on all four sides, so it stays centered and its
            // center becomes the pivot for every hand and tick.
            float w = c_2.scaledWidth(this.viewBounds, 0.5f, 0.4f);
            RectF face = this.faceBounds;
            RectF outer = this.viewBounds;
            face.left = outer.left + w;
            face.top = outer.top + w;
            face.right = outer.right - w;
            face.bottom = outer.bottom - w;
            this.centerX = face.centerX();
            this.centerY = this.faceBounds.centerY();
            PathDrawUtils.setStrokeWidthByHeight(this.faceBounds, 0.011f, this.hourTickPaint);
            this.hourTicksPath.reset();
            // 60 marks, one every 6 degrees, each a segment from 0.795 down to 0.74 of face
            // height; handAngleRad is given the raw loop value i.
            for (int i = 0; i < 360; i += 6) {
                this.tmpRadius = this.faceBounds.height() * 0.795f;
                this.handAngleRad = i;
                float startX = (float) PathPaintHelper.cosOffset((double) this.handAngleRad, (double) this.tmpRadius, (double) this.centerX);
                this.tmpX = startX;
                float startY = (float) PathPaintHelper.sinOffset((double) this.handAngleRad, (double) this.tmpRadius, (double) this.centerY);
                this.tmpY = startY;
                this.hourTicksPath.moveTo(this.tmpX, startY);
                this.tmpRadius = this.faceBounds.height() * 0.74f;
                float endX = (float) PathPaintHelper.cosOffset((double) this.handAngleRad, (double) this.tmpRadius, (double) this.centerX);
                this.tmpX = endX;
                float endY = (float) PathPaintHelper.sinOffset((double) this.handAngleRad, (double) this.tmpRadius, (double) this.centerY);
                this.tmpY = endY;
                this.hourTicksPath.lineTo(this.tmpX, endY);
            }
            PathDrawUtils.setStrokeWidthByHeight(this.faceBounds, 0.03f, this.minuteTickPaint);
            this.minuteTicksPath.reset();
            // 12 marks, one every 30 degrees, reaching further in (to 0.695) and stroked with the
            // thicker 0.03 width set above.
            for (int i2 = 0; i2 < 360; i2 += 30) {
                this.tmpRadius = this.faceBounds.height() * 0.795f;
                this.handAngleRad = i2;
                float startX = (float) PathPaintHelper.cosOffset((double) this.handAngleRad, (double) this.tmpRadius, (double) this.centerX);
                this.tmpX = startX;
                float startY = (float) PathPaintHelper.sinOffset((double) this.handAngleRad, (double) this.tmpRadius, (double) this.centerY);
                this.tmpY = startY;
                this.minuteTicksPath.moveTo(this.tmpX, startY);
                this.tmpRadius = this.faceBounds.height() * 0.695f;
                float endX = (float) PathPaintHelper.cosOffset((double) this.handAngleRad, (double) this.tmpRadius, (double) this.centerX);
                this.tmpX = endX;
                float endY = (float) PathPaintHelper.sinOffset((double) this.handAngleRad, (double) this.tmpRadius, (double) this.centerY);
                this.tmpY = endY;
                this.minuteTicksPath.lineTo(this.tmpX, endY);
            }
            // Stroke widths scale with face height: on a 200 px face the hour, minute and second
            // hands are 7.4, 7 and 3 px wide.
            this.hourHandPaint.setStrokeWidth(this.faceBounds.height() * 0.037f);
            buildHourHand();
            this.minuteHandPaint.setStrokeWidth(this.faceBounds.height() * 0.035f);
            buildMinuteHand();
            this.secondHandPaint.setStrokeWidth(this.faceBounds.height() * 0.015f);
            buildSecondHand();
            // On a 200 px face these give an 11 px disc with a 7 px accent disc drawn on top of
            // it.
            this.touchX = this.faceBounds.height() * 0.055f;
            this.centerDotRadius = this.faceBounds.height() * 0.035f;
            // Runs after the other hand builders so tmpX/tmpY are left at the tip point.
            buildSecondTail();
            this.secondTailRadius = this.faceBounds.height() * 0.055f;
        }
    }

    @Override
    public final void refreshStyle() {
        setupBounds();
        // Cleared before rebuilding so no cached background from the previous style is kept.
        this.backgroundCache = null;
        rebuildTextures();
        invalidate();
    }

    /**
     * This face draws nothing in the background layer; all of its visible elements come from
     * drawHands.
     */
    @Override
    public final void drawBackgroundLayer(Canvas canvas) {
    }

    @Override
    public final void drawDecorationLayer(Canvas canvas) {
    }

    @Override
    public final void drawPreviewLayer(Canvas canvas) {
    }

    @Override
    public final void drawIconLayer(Canvas canvas) {
    }

    @Override
    public final void drawHighlightLayer(Canvas canvas) {
    }

    @Override
    public final void drawShadowLayer(Canvas canvas) {
    }

    /**
     * Draw order decides overlap: ticks first, then the hour, minute and second hands, the tip
     * circle, and last the large center disc with the smaller accent disc over it.
     */
    @Override
    public final void drawHands(Canvas canvas) {
        canvas.drawPath(this.hourTicksPath, this.hourTickPaint);
        canvas.drawPath(this.minuteTicksPath, this.minuteTickPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
        canvas.drawCircle(this.tmpX, this.tmpY, this.secondTailRadius, this.secondHandTipPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.touchX, this.centerDotPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.centerDotRadius, this.secondHandTipPaint);
    }

    @Override
    public final void drawOverlayLayer(Canvas canvas) {
    }

    @Override
    public final void drawSelectionLayer(Canvas canvas) {
    }

    /**
     * The hand paths are rebuilt on every tick even while detached; only the repaint is skipped
     * when attached is false.
     */
    @Override
    public final void onTick() {
        updateHands();
        if (this.attached) {
            invalidate();
        }
    }

    @Override
    public final void onWidgetResize(int i, int i2, int i3, int i4) {
        // The layout is rebuilt before refreshLayout, and the new span and position are logged
        // under the WIDGET_RESIZE tag.
        resizeWidget(i, i2, i3, i4);
        rebuildTextures();
        refreshLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(i, i2, "spanX:", ", spanY:", ", x:"), i3, ", y:", i4, "WIDGET_RESIZE");
    }

    @Override
    public final void drawBorderLayer(Canvas canvas) {
    }

    /**
     * In edit mode the base class handles the touch. Otherwise this method always returns false,
     * and a tap whose up point passes isTapGesture against the down point opens alarms when the
     * down point lies inside faceBounds.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // Only the down point is tested against
        // faceBounds, with strict bounds, so a tap exactly on the edge does not open alarms.
        if (action == MotionEvent.ACTION_DOWN) {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                float downX = this.touchDownX;
                RectF face = this.faceBounds;
                if (downX > face.left && downX < face.right) {
                    float downY = this.touchDownY;
                    if (downY > face.top && downY < face.bottom) {
                        LauncherUtils.openAlarms(this.context);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets never start ticking, so they keep the fixed angles set in bind. Each
        // attach creates a new Handler and TaskRunnable and runs the runnable once right away.
        if (!this.preview) {
            this.attached = true;
            this.detached = false;
            this.tickHandler = new Handler();
            TaskRunnable taskRunnable = new TaskRunnable(this, 26);
            this.tickRunnable = taskRunnable;
            taskRunnable.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing attached stops onTick from invalidating this view.
        this.attached = false;
        this.detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn in order: background, content, the layer chosen by sizeClass, then the
        // overlay.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawContent(canvas);
        drawLayer(canvas, this.sizeClass);
        drawOverlay(canvas);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new WidgetStyle on each call, copying the current colors and styleValue and
        // tagging it with the ID_BACKGROUND_COLOR key.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.styleValue = this.styleValue;
        widgetStyle.primaryColor = this.primaryColor;
        widgetStyle.secondaryColor = this.secondaryColor;
        widgetStyle.highlightColor = this.highlightColor;
        widgetStyle.mutedColor = this.mutedColor;
        return widgetStyle;
    }
}
