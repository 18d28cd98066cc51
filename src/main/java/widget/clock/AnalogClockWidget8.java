/*
 * Draws an analog clock as three concentric rings, each holding one hand as a radial segment. The
 * hour hand runs from the centre to 0.175 of the inner height, the minute hand from there to 0.35,
 * and the second hand from there to 0.5, and each ring ends at a circle of the same radius. bind
 * creates the paints, paths and bounds, then calls buildDial, which sizes the dial and builds all
 * three hand paths. onAttachedToWindow starts a TaskRunnable outside preview, and each tick reads
 * the clock, rebuilds the hands and invalidates while attached. A tap inside the inner bounds
 * opens the alarms screen.
 */
package widget.clock;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.tasks.TaskRunnable;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.WidgetCallbacks;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

public final class AnalogClockWidget8 extends BaseWidget implements WidgetCallbacks {
    /**
     * Gates invalidation in tick; it is set only on attach outside preview and cleared on detach.
     */
    public boolean attached = false;
    public RectF outerBounds, innerBounds;
    public TextPaint hourPaint, minutePaint;
    public Paint secondPaint, centerPaint;
    public Paint tailPaint, counterPaint;
    public Path hourHandPath, minuteHandPath, secondHandPath;
    public Path secondTailPath, counterPath;
    /**
     * Created in bind and then reused by getSecondsInDegree, which only resets its time instead of
     * allocating a new instance.
     */
    public Calendar c ;
    public float touchDownX, touchDownY;

    // Hand angles in degrees: second, minute, hour.
    public final float[] handAngles = new float[3];
    /**
     * startX, endX and angleRad are scratch values that every build*Hand call overwrites. centerX
     * and centerY are set in buildDial from innerBounds and shared by all hand paths and circles.
     */
    public float startX, endX, angleRad, centerX, centerY;
    /**
     * Fixed in buildDial as fractions of the innerBounds height; each of the first three equals
     * the outer end of the matching hand.
     */
    public float hourRadius, minuteRadius, secondRadius, centerDotRadius;

    public TaskRunnable refreshTask;
    public Handler refreshHandler;
    public boolean refleshTaskDetached = false;

    public AnalogClockWidget8(Context context) {
        super(context, 1);
    }

    @Override
    public final void reset() {
        prepareLayout();
        cachedBitmap = null;
        buildDial();
        invalidate();
    }

    /**
     * Converts the time to clockwise degrees from twelve: 6° per second, 6° per minute plus 0.1°
     * per second, and 30° per hour (Calendar.HOUR, 0 to 11) plus 0.5° per minute. For 3:15:30 this
     * gives 180, 93 and 97.5.
     */
    private void getSecondsInDegree() {
        if (c == null) {
            c = Calendar.getInstance();
        } else {
            c.setTimeInMillis(System.currentTimeMillis());
        }
        int sd = c.get(Calendar.SECOND);
        int md = c.get(Calendar.MINUTE);
        int hd = c.get(Calendar.HOUR);
        handAngles[0] = 6 * sd;
        handAngles[1] = (0.1f * sd) + (6 * md);
        handAngles[2] = (0.5f * md) + (30 * hd);
    }

    @Override
    public final void bind(HomeItem item) {
        bindItem(item);
        bindData((WidgetData) item.content);
        setupViews();
        setSpan(1, 1);
        c = Calendar.getInstance();

        prepareLayout();

        // Preview holds a fixed pose: 120° puts the second hand at 20 s, 60° puts the minute hand
        // at 10 min, and 305 = 30×10 + 0.5×10 is the hour hand at about 10:10. Only live widgets
        // get the touch listener.
        if (preview) {
            handAngles[0] = 120;
            handAngles[1] = 60;
            handAngles[2] = 305;
        } else {
            setOnTouchListener(this);
        }

        // These must exist before buildDial runs, because it styles the paints, fills the paths
        // and writes into the rects.
        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        counterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        hourHandPath = new Path();
        minuteHandPath = new Path();
        secondTailPath = new Path();
        counterPath = new Path();
        secondHandPath = new Path();
        Path centerDotPath = new Path();

        outerBounds = new RectF();
        innerBounds = new RectF();
        // Hex colour strings given without a leading '#'.
        colors = new String[]{"1a1a1a", "d9d9d9", "cc0000", "666666"};
        // Clearing the flag makes the following buildDial call do its work instead of returning
        // early.
        dialBuilt = false;
        buildDial();
    }

    /**
     * The angles must be refreshed before the paths read them.
     */
    public final void updateHands() {
        getSecondsInDegree();
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
    }

    public final void buildHourHand() {
        hourHandPath.reset();
        // With θ = 180 − d, x = cx + r·sin θ and y = cy + r·cos θ. For d = 0, θ = 180° and the
        // point lies straight above the centre, since screen y grows downward. For d = 90 it lies
        // to the right, so the hands turn clockwise.
        angleRad = (float) ((180 - handAngles[2]) * Math.PI / 180);
        // The start radius is zero, so the hour hand begins exactly at the centre, under the
        // filled centre dot.
        startX = (float) (centerX + (0 * innerBounds.height()) * Math.sin(angleRad));
        float startY = (float) (centerY + (0 * innerBounds.height()) * Math.cos(angleRad));
        hourHandPath.moveTo(startX, startY);
        angleRad = (float) ((180 - handAngles[2]) * Math.PI / 180);
        endX = (float) (centerX + (0.175f  * innerBounds.height()) * Math.sin(angleRad));
        float endY = (float) (centerY + (0.175f * innerBounds.height()) * Math.cos(angleRad));
        hourHandPath.lineTo(endX, endY);
    }

    public final void buildMinuteHand() {
        minuteHandPath.reset();
        angleRad = (float) ((180 - handAngles[1]) * Math.PI / 180);
        // This hand starts at the hour radius rather than the centre, so it fills only the ring
        // between the hour and minute circles.
        startX = (float) (centerX + (0.175f  * innerBounds.height()) * Math.sin(angleRad));
        float startY = (float) (centerY + (0.175f  * innerBounds.height()) * Math.cos(angleRad));
        minuteHandPath.moveTo(startX, startY);
        angleRad = (float) ((180 - handAngles[1]) * Math.PI / 180);
        endX = (float) (centerX + (0.35f * innerBounds.height()) * Math.sin(angleRad));
        float endY = (float) (centerY + (0.35f * innerBounds.height()) * Math.cos(angleRad));
        minuteHandPath.lineTo(endX, endY);
    }

    public final void buildSecondHand() {
        secondHandPath.reset();
        angleRad = (float) ((180 - handAngles[0]) * Math.PI / 180);
        // Spans the outer ring from 0.35 to 0.5 of the inner height; its tip lies on the second
        // circle, which touches the top and bottom of innerBounds.
        startX = (float) (centerX + (0.35f  * innerBounds.height()) * Math.sin(angleRad));
        float startY = (float) (centerY + (0.35f  * innerBounds.height()) * Math.cos(angleRad));
        secondHandPath.moveTo(startX, startY);
        angleRad = (float) ((180 - handAngles[0]) * Math.PI / 180);
        endX = (float) (centerX + (0.5f * innerBounds.height()) * Math.sin(angleRad));
        float endY = (float) (centerY + (0.5f * innerBounds.height()) * Math.cos(angleRad));
        secondHandPath.lineTo(endX, endY);
    }

    public final void buildDial() {
        // Relies on the paints and rects created in bind; before bind they are null.
        if (dialBuilt) return;
        halfHeight = bounds.height() / 2f;
        updateSizes();

        hourPaint.setStyle(Paint.Style.STROKE);
        hourPaint.setColor(Color.parseColor("#" + colorOne));
        minutePaint.setStyle(Paint.Style.STROKE);
        minutePaint.setColor(Color.parseColor("#" + colorThree));
        secondPaint.setStyle(Paint.Style.STROKE);
        secondPaint.setColor(Color.parseColor("#" + colorTwo));
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.parseColor("#" + colorOne));

        outerBounds.left = bounds.left;
        outerBounds.top = bounds.top;
        outerBounds.right = bounds.left + bounds.width();
        outerBounds.bottom = bounds.top + bounds.height();
        // innerBounds is outerBounds shrunk by innerPadding on every side, and all hand lengths,
        // radii and strokes scale with its height.
        float innerPadding = c_2.scaledWidth(outerBounds, 0.5f, 0.0f);
        innerBounds.left = outerBounds.left + innerPadding;
        innerBounds.top = outerBounds.top + innerPadding;
        innerBounds.right = outerBounds.right - innerPadding;
        innerBounds.bottom = outerBounds.bottom - innerPadding;
        centerX = innerBounds.centerX();
        centerY = innerBounds.centerY();

        // For an inner height of 200 this gives a stroke of 5, circle radii of 35, 70 and 100, and
        // a centre dot of radius 6.
        hourPaint.setStrokeWidth(innerBounds.height() * 0.025f);
        hourRadius =  innerBounds.height() * 0.175f;
        buildHourHand();

        minutePaint.setStrokeWidth(innerBounds.height() * 0.025f);
        minuteRadius =  innerBounds.height() * 0.35f;
        buildMinuteHand();

        PathDrawUtils.setStrokeWidthByHeight(innerBounds, 0.025f, secondPaint);
        secondRadius =  innerBounds.height() * 0.5f;
        buildSecondHand();

        centerDotRadius = innerBounds.height()*0.03f;
    }

    @Override
    public final void tick() {
        // The hands are rebuilt on every tick even while detached; only the redraw is skipped.
        updateHands();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.accentColor = accentColor;
        widgetStyle.secondaryColor = secondaryColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.iconColor = "666666";
        widgetStyle.textColor = textColor;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets never start the refresh task and keep their fixed pose.
        if (!preview) {
            attached = true;
            refleshTaskDetached = false;
            refreshHandler = new Handler();
            // Each attach creates a new handler and task, and runs the task once at once.
            refreshTask = new TaskRunnable(this, 29);
            refreshTask.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing attached stops tick from invalidating.
        attached = false;
        refleshTaskDetached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);

        drawBackground(c);
        drawFrame(c);
        drawShadow(c, 0);
        drawOverlay(c);
    }

    @Override
    public final void onResize(int hSpanx, int hSpany, int width, int height) {
        storeSize(hSpanx, hSpany, width, height);
        buildDial();
        relayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(hSpanx, hSpany, "spanX:", ", spanY:", ", x:"), width, ", y:", height,
                "WIDGET_RESIZE");
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode the touch goes to the base class and none of the tap logic runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX();
                float touchUpY = event.getY();
                // Only a tap, as judged by isTapGesture on the down and up points, whose down
                // point lies strictly inside innerBounds opens alarms. A drag, or a tap on the
                // padding, does nothing.
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    if (touchDownX > innerBounds.left && touchDownX < innerBounds.right && touchDownY > innerBounds.top && touchDownY < innerBounds.bottom) {
                        LauncherUtils.openAlarms(context);
                    }
                }
        }
        // Returns false, so this listener never consumes the event.
        return false;
    }

    @Override
    public final void drawBack(Canvas c) {}

    @Override
    public final void drawTicks(Canvas c) {

    }

    @Override
    public final void drawLabels(Canvas c) {

    }

    @Override
    public final void drawHighlight(Canvas c) {

    }

    @Override
    public final void drawEffects(Canvas c) {

    }

    @Override
    public final void drawOverlayLayer(Canvas c) {

    }

    @Override
    public final void drawTopLayer(Canvas c) {

    }

    @Override
    public final void drawFace(Canvas c) {
        // Drawn first, so the hands and circles paint over them.
        c.drawPath(secondTailPath, tailPaint);
        c.drawPath(counterPath, counterPaint);

        c.drawPath(hourHandPath, hourPaint);
        c.drawPath(minuteHandPath, minutePaint);
        c.drawPath(secondHandPath, secondPaint);

        // The circles are drawn after the hands with the same paints. The filled centre dot comes
        // last and covers the hour hand's root.
        c.drawCircle(centerX, centerY, hourRadius, hourPaint);
        c.drawCircle(centerX, centerY, minuteRadius, minutePaint);
        c.drawCircle(centerX, centerY, secondRadius, secondPaint);
        c.drawCircle(centerX, centerY, centerDotRadius, centerPaint);
    }

    @Override
    public final void drawRim(Canvas c) {

    }

    @Override
    public final void drawHands(Canvas c) {

    }

}
