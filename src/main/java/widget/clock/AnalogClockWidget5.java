/*
 * Draws an analog clock face with twelve dots, the numerals 1–12, hour, minute and second hands,
 * and a centre disc and pin; a tap inside the face opens the alarms screen. R builds the paints,
 * paths and rects and then calls setupDial, which sizes everything from bounds. tick runs
 * updateClock to turn the current time into angles and rebuild the three hand paths, and it
 * redraws only while running is set. onAttachedToWindow starts the ticker and onDetachedFromWindow
 * clears running. In preview mode the angles are fixed, no ticker is started and no touch listener
 * is set.
 */
package widget.clock;

import app.icon2.PathDrawUtils;

import app.icon2.ArcGeometry;
import app.icon2.PathPaintHelper;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

public final class AnalogClockWidget5 extends BaseWidget implements WidgetCallbacks {
    
    /**
     * Created once in R; setupDial sets their style, colour and stroke width from the face size.
     */
    public Paint hourPaint,minutePaint,secondPaint,tickPaint,centerFillPaint,centerPinPaint;
    public Path hourPath,minutePath,tickPath,secondPath;
    public RectF outerBounds,faceRect;
    /**
     * endX, startX and angle are scratch values overwritten by each build method and by the dot
     * loop in setupDial; the rest are layout values set by setupDial.
     */
    public float endX,startX,angle,centerX,centerY,tickRadius,textBaseline,numeralRadius,shortNumeralOffset,longNumeralOffset,centerFillRadius,centerPinRadius;
    public float touchDownX,touchDownY;
    /**
     * Written by getSecondsInDegree or by the preview branch of R, and read by the three hand
     * builders.
     */
    public float[] angles = new float[3];
    /**
     * running gates the redraw in tick; both are set on attach and flipped on detach.
     */
    public boolean detached,running;
    public Handler handler;
    public TaskRunnable ticker;
    public TextPaint numeralPaint;
    public Calendar calendar;
    public Typeface numeralTypeface;

    public AnalogClockWidget5(Context ctx, int size) {
        super(ctx, size);
    }

    // Hand angles in degrees: [0] seconds, [1] minutes, [2] hours
    private void getSecondsInDegree() {
        // Reuses one Calendar and refreshes it to the current time, creating it on first use.
        if (this.calendar != null) {
            this.calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            this.calendar = Calendar.getInstance();
        }

        // Calendar fields 13, 12 and 10 are SECOND, MINUTE and the 12-hour HOUR, so h is 0–11.
        int s = this.calendar.get(13);
        int m = this.calendar.get(12);
        int h = this.calendar.get(10);

        // Seconds and minutes move 6° per unit, hours 30°; minutes add 0.1° per second and hours
        // 0.5° per minute. At 3:30:15 this gives 90°, 181.5° and 105°.
        angles[0] = (float)(s * 6);
        angles[1] = (float)(m * 6) + ((float)s * 0.1f);
        angles[2] = (float)(h * 30) + ((float)m * 0.5f);
    }

    @Override
    public final void R(HomeItem item) {
        // The paints, paths and rects below must exist before setupDial runs, because setupDial
        // uses them all without null checks.
        bindItem(item);
        applyWidgetData((WidgetData) item.content);
        initWidget();
        setMinSpan(1, 1);
        this.calendar = Calendar.getInstance();
        loadColors();
	if (isPreview) {
            // static time when shown as a preview
            this.angles[0] = 120.0f;
            this.angles[1] = 60.0f;
            this.angles[2] = 305.0f;
        } else {
            setOnTouchListener(this);
        }
        this.numeralPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerPinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        
        this.hourPath = new Path();
        this.minutePath = new Path();
        this.tickPath = new Path();
        this.secondPath = new Path();
        
        this.outerBounds = new RectF();
        this.faceRect = new RectF();
        this.numeralTypeface = TypefaceCache.loadTypeface("fonts/tp9.ttf");
		// setupDial returns at once while layoutPending is true, so clearing it here lets the
		// first layout happen.
		layoutPending = false;
		setupDial();
    }

    @Override
    public final void refreshLayout() {
        loadColors();
        cachedBackground = null;
        setupDial();
        invalidate();
    }

    @Override
    public final void tick() {
        // The paths are rebuilt on every tick even when not running; only the invalidate is
        // skipped.
        updateClock();
        if (running) {
            invalidate();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets get no Handler or ticker, so they keep the fixed angles from R.
        if (!isPreview) {
            running = true;
            detached = false;
            handler = new Handler();
            // run() is called at once, so the ticker starts without waiting for a first delay.
            TaskRunnable runnable = new TaskRunnable(this, 17);
            ticker = runnable;
            runnable.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing running stops tick from invalidating once the view has left the window.
        running = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Copies the widget's current background, border, shadow and corner settings under the key
        // ID_BACKGROUND_COLOR.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.styleKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.cornerStyle = cornerStyle;
        return widgetStyle;
    }

    public final void updateClock() {
        // Angles must be computed before the hands are rebuilt, since each builder reads its entry
        // of angles.
        getSecondsInDegree();
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
    }

    public final void buildHourHand() {
        this.hourPath.reset();
        // Converts the hand angle to radians as (180 − a)·π/180: a hand at 90° becomes 90°, or
        // about 1.571 radians. The hour hand runs from 0.001 of the face height on one side of the
        // centre to 0.25 on the other.
        this.angle = (float) ((((double) (180.0f - this.angles[2])) * 3.141592653589793d) / 180.0d);
        this.startX = (float) c_2.oppositeX(this.angle, (double) (this.faceRect.height() * 0.001f), (double) this.centerX);
        this.hourPath.moveTo(this.startX, (float) c_2.oppositeY(this.angle, (double) (this.faceRect.height() * 0.001f), (double) this.centerY));
        this.angle = (float) ((((double) (180.0f - this.angles[2])) * 3.141592653589793d) / 180.0d);
        this.endX = (float) c_2.pointX(this.angle, (double) (this.faceRect.height() * 0.25f), (double) this.centerX);
        this.hourPath.lineTo(this.endX, (float) c_2.pointY(this.angle, (double) (this.faceRect.height() * 0.25f), (double) this.centerY));
    }

    public final void buildMinuteHand() {
        this.minutePath.reset();
        this.angle = (float) ((((double) (180.0f - this.angles[1])) * 3.141592653589793d) / 180.0d);
        // The minute hand uses the same start offset as the hour hand but reaches 0.39 of the face
        // height.
        this.startX = (float) c_2.oppositeX(this.angle, (double) (this.faceRect.height() * 0.001f), (double) this.centerX);
        this.minutePath.moveTo(this.startX, (float) c_2.oppositeY(this.angle, (double) (this.faceRect.height() * 0.001f), (double) this.centerY));
        this.angle = (float) ((((double) (180.0f - this.angles[1])) * 3.141592653589793d) / 180.0d);
        this.endX = (float) c_2.pointX(this.angle, (double) (this.faceRect.height() * 0.39f), (double) this.centerX);
        this.minutePath.lineTo(this.endX, (float) c_2.pointY(this.angle, (double) (this.faceRect.height() * 0.39f), (double) this.centerY));
    }

    public final void buildSecondHand() {
        this.secondPath.reset();
        this.angle = (float) ((((double) (180.0f - this.angles[0])) * 3.141592653589793d) / 180.0d);
        // The second hand is given a longer tail of 0.1 of the face height behind the centre and
        // reaches 0.39 of the face height.
        this.startX = (float) c_2.oppositeX(this.angle, (double) (this.faceRect.height() * 0.1f), (double) this.centerX);
        this.secondPath.moveTo(this.startX, (float) c_2.oppositeY(this.angle, (double) (this.faceRect.height() * 0.1f), (double) this.centerY));
        this.angle = (float) ((((double) (180.0f - this.angles[0])) * 3.141592653589793d) / 180.0d);
        this.endX = (float) c_2.pointX(this.angle, (double) (this.faceRect.height() * 0.39f), (double) this.centerX);
        this.secondPath.lineTo(this.endX, (float) c_2.pointY(this.angle, (double) (this.faceRect.height() * 0.39f), (double) this.centerY));
    }

    
    @Override
    public final void onWidgetResize(int width, int height, int x, int y) {
        // The span is updated before setupDial so the dial is sized to the new bounds, then the
        // background is rebuilt.
        updateSpan(width, height, x, y);
        this.setupDial();
		refreshBackground();
        c_2.logPair(PathDrawUtils.buildNumberedString(width, height, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        // The dial itself is drawn from inside drawContent through the drawDial hook.
        super.onDraw(canvas);
        drawShadow(canvas);
        drawContent(canvas, contentInset);
        drawEditFrame(canvas);
    }

    /**
     * Empty overrides, so these layers draw nothing for this clock.
     */
    @Override
    public final void drawBackground(Canvas canvas) {
    }

    @Override
    public final void drawSelection(Canvas canvas) {
    }

    @Override
    public final void drawDial(Canvas canvas) {
        // Order sets the stacking: face, dots and numerals first, then the hour and minute hands,
        // the centre disc and pin, and the second hand last so it lies over the pin.
        drawFace(canvas);
        canvas.drawPath(this.tickPath, this.tickPaint);
        canvas.drawText("12", this.faceRect.centerX(), this.textBaseline - this.numeralRadius, this.numeralPaint);
        canvas.drawText("3", this.faceRect.centerX() + this.numeralRadius, this.textBaseline, this.numeralPaint);
        canvas.drawText("6", this.faceRect.centerX(), this.textBaseline + this.numeralRadius, this.numeralPaint);
        canvas.drawText("9", this.faceRect.centerX() - this.numeralRadius, this.textBaseline, this.numeralPaint);
        // Numerals between the quarters use offsets of 0.5 and 0.87 of numeralRadius, about sin
        // 30° and cos 30°, so they sit on the same circle at 30° and 60° from the axes.
        canvas.drawText("1", this.faceRect.centerX() + this.shortNumeralOffset, this.textBaseline - this.longNumeralOffset, this.numeralPaint);
        canvas.drawText("2", this.faceRect.centerX() + this.longNumeralOffset, this.textBaseline - this.shortNumeralOffset, this.numeralPaint);
        canvas.drawText("4", this.faceRect.centerX() + this.longNumeralOffset, this.textBaseline + this.shortNumeralOffset, this.numeralPaint);
        canvas.drawText("5", this.faceRect.centerX() + this.shortNumeralOffset, this.textBaseline + this.longNumeralOffset, this.numeralPaint);
        canvas.drawText("7", this.faceRect.centerX() - this.shortNumeralOffset, this.textBaseline + this.longNumeralOffset, this.numeralPaint);
        canvas.drawText("8", this.faceRect.centerX() - this.longNumeralOffset, this.textBaseline + this.shortNumeralOffset, this.numeralPaint);
        canvas.drawText("10", this.faceRect.centerX() - this.longNumeralOffset, this.textBaseline - this.shortNumeralOffset, this.numeralPaint);
        canvas.drawText("11", this.faceRect.centerX() - this.shortNumeralOffset, this.textBaseline - this.longNumeralOffset, this.numeralPaint);
        canvas.drawPath(this.hourPath, this.hourPaint);
        canvas.drawPath(this.minutePath, this.minutePaint);
        canvas.drawCircle(this.faceRect.centerX(), this.faceRect.centerY(), this.centerFillRadius, this.centerFillPaint);
        canvas.drawCircle(this.faceRect.centerX(), this.faceRect.centerY(), this.centerPinRadius, this.centerPinPaint);
        canvas.drawPath(this.secondPath, this.secondPaint);
    }

    @Override
    public final void drawTop(Canvas canvas) {
    }

    @Override
    public final void drawBadge(Canvas canvas) {
    }

    @Override
    public final void drawBorder(Canvas canvas) {
    }

    @Override
    public final void drawUnderlay(Canvas canvas) {
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
    }

    @Override
    public final void drawForeground(Canvas canvas) {
    }

    @Override
    public final void drawPreview(Canvas canvas) {
    }

    public final void setupDial() {
        // While a layout is pending nothing is sized; R clears the flag before its own call.
        if (layoutPending) {
            return;
        }
        // Half the height gives fully rounded ends to the background.
        cornerRadius = this.bounds.height() / 2.0f;
        buildBackground();
        
        // Dots, numerals and hour hand take primaryColor; minute hand and centre disc take
        // secondaryColor; pin and second hand take accentColor.
        this.tickPaint.setStyle(Paint.Style.FILL);
        Paint tickPaint = this.tickPaint;
        StringBuilder sb = new StringBuilder("#");
        PaintUtils.setPaintColor(sb, this.primaryColor, tickPaint);
        this.numeralPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint numeralPaint = this.numeralPaint;
        StringBuilder sb2 = new StringBuilder("#");
        ViewUtils2.appendColorToPaint(sb2, this.primaryColor, numeralPaint);
        this.numeralPaint.setTypeface(this.numeralTypeface);
        this.numeralPaint.setStyle(Paint.Style.FILL);
        this.hourPaint.setStyle(Paint.Style.STROKE);
        this.hourPaint.setStrokeCap(Paint.Cap.ROUND);
        Paint hourPaint = this.hourPaint;
        StringBuilder sb3 = new StringBuilder("#");
        PaintUtils.setPaintColor(sb3, this.primaryColor, hourPaint);
        this.minutePaint.setStyle(Paint.Style.STROKE);
        this.minutePaint.setStrokeCap(Paint.Cap.ROUND);
        Paint minutePaint = this.minutePaint;
        StringBuilder sb4 = new StringBuilder("#");
        PaintUtils.setPaintColor(sb4, this.secondaryColor, minutePaint);
        this.centerFillPaint.setStyle(Paint.Style.FILL);
        Paint centerFillPaint = this.centerFillPaint;
        StringBuilder sb5 = new StringBuilder("#");
        PaintUtils.setPaintColor(sb5, this.secondaryColor, centerFillPaint);
        this.centerPinPaint.setStyle(Paint.Style.FILL);
        Paint centerPinPaint = this.centerPinPaint;
        StringBuilder sb6 = new StringBuilder("#");
        PaintUtils.setPaintColor(sb6, this.accentColor, centerPinPaint);
        this.secondPaint.setStyle(Paint.Style.STROKE);
        this.secondPaint.setStrokeCap(Paint.Cap.ROUND);
        Paint secondPaint = this.secondPaint;
        StringBuilder sb7 = new StringBuilder("#");
        PaintUtils.setPaintColor(sb7, this.accentColor, secondPaint);
        RectF rectF = this.bounds;
        this.outerBounds.left = rectF.left;
        this.outerBounds.top = rectF.top;
        this.outerBounds.right = rectF.left + this.bounds.width();
        this.outerBounds.bottom = this.bounds.top + this.bounds.height();
        
        // The face is inset on all four sides by the same amount, so faceRect stays centred in
        // outerBounds.
        float inset = c_2.scaledWidth(this.outerBounds, 0.5f, 0.0f);
        this.faceRect.left = this.outerBounds.left + inset;
        this.faceRect.top = this.outerBounds.top + inset;
        this.faceRect.right = this.outerBounds.right - inset;
        this.faceRect.bottom = this.outerBounds.bottom - inset;
        this.centerX = this.faceRect.centerX();
        this.centerY = this.faceRect.centerY();
        // With a face height of 200 the dots have radius 1.6 and sit on a circle of radius 93.
        this.tickRadius = this.faceRect.height() * 0.008f;
        this.tickPath.reset();
        // one dot every 30 degrees around the dial
        for (int i = 0; i < 360; i += 30) {
            // Twelve dots, at 0°, 30° and so on up to 330°; the loop stops before 360 so no dot is
            // drawn twice.
            this.angle = (float) i;
            this.endX = (float) ArcGeometry.pointX(this.angle, (double) (this.faceRect.height() * 0.465f), (double) this.centerX);
            this.tickPath.addCircle(this.endX, (float) ArcGeometry.pointY(this.angle, (double) (this.faceRect.height() * 0.465f), (double) this.centerY), this.tickRadius, Path.Direction.CW);
        }
       
        TextPaint numeralPaint2 = this.numeralPaint;
        ViewUtils2.setTextSizeFromRect(this.faceRect, 0.075f, numeralPaint2);
        // At a face height of 200, numeralRadius is 79.5, so shortNumeralOffset is 39.75 and
        // longNumeralOffset is 69.165.
        this.numeralRadius = this.faceRect.height() * 0.3975f;
        this.shortNumeralOffset = this.numeralRadius * 0.5f;
        this.longNumeralOffset = this.numeralRadius * 0.87f;
        // Numerals are placed by adding the offsets to this baseline rather than to the face
        // centre.
        this.textBaseline = ViewUtils2.heightDivPlus(this.faceRect, 0.075f, 3.0f, this.faceRect.centerY());
        // Stroke widths scale with the face: at height 200 the hour hand is 4.3 wide, the minute
        // hand 3.5 and the second hand 1.8.
        this.hourPaint.setStrokeWidth(this.faceRect.height() * 0.0215f);
        buildHourHand();
        this.minutePaint.setStrokeWidth(this.faceRect.height() * 0.0175f);
        buildMinuteHand();
        // At numeralRadius 79.5 the centre disc has radius about 5.96 and the pin about 2.98.
        this.centerFillRadius = this.numeralRadius * 0.075f;
        this.centerPinRadius = this.numeralRadius * 0.0375f;
        this.secondPaint.setStrokeWidth(this.faceRect.height() * 0.009f);
        buildSecondHand();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode touch handling is left entirely to the base class, so taps do not open
        // alarms.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        int action = event.getAction();
        // Other actions are ignored. Every path
        // returns false, so this listener never consumes the event.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }
            float touchUpX = event.getX();
            float touchUpY = event.getY();
            // The tap test compares the up point with the stored down point, so the tap position
            // used below is where the finger went down.
            if (LauncherUtils.isTapGesture(this.touchDownX, touchUpX, this.touchDownY, touchUpY, false, false)) {
                float f = this.touchDownX;
                RectF rectF = this.faceRect;
                // The strict comparisons mean a touch exactly on the face edge does not count as
                // inside.
                if (f <= rectF.left || f >= rectF.right) {
                    return false;
                }
                float f2 = this.touchDownY;
                if (f2 > rectF.top && f2 < rectF.bottom) {
                    LauncherUtils.openAlarms(this.context);
                    return false;
                }
            }
            return false;
        }
        // ACTION_DOWN only stores the point for the later ACTION_UP check.
        this.touchDownX = event.getX();
        this.touchDownY = event.getY();
        return false;
    }
}
