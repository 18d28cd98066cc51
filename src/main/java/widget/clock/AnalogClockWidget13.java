/*
 * Draws an analog clock face inside a launcher widget: hour and minute hands as closed four-point
 * paths, a second hand as a single line, radial tick lines and two center dots, all clipped to a
 * rounded rectangle. R creates the paints and paths, then U sizes everything from the widget
 * bounds and builds every path. S turns the current time into hand angles and rebuilds the three
 * hand paths, and b calls it and redraws while attached. The scratch fields angleRad and pointX
 * and the face geometry are shared by T, U, V and W, so U must run before the hand builders give
 * meaningful coordinates.
 */
package widget.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

import java.util.ArrayList;
import java.util.Calendar;

public final class AnalogClockWidget13 extends BaseWidget implements WidgetCallbacks {

    public boolean attached = false;
    public Calendar calendar;

    public Handler handler;

    public Path hourHandPath;
    public Path minuteHandPath;
    public Path secondHandPath;
    public Path tickPath;
    public Path clipPath;
    public RectF insetRect;
    public RectF faceRect;

    public Paint hourHandPaint;
    public Paint minuteHandPaint;
    public Paint secondHandPaint;

    public float centerX;
    public float centerY;

    public Paint centerOuterPaint;
    public Paint centerInnerPaint;

    public float centerOuterRadius;
    public float centerInnerRadius;

    public Paint tickPaint;

    /**
     * Scratch values that T, U, V and W overwrite at each step, so their values between calls mean
     * nothing.
     */
    public float pointX, angleRad, cornerRadius;
    /**
     * Angles in degrees: index 0 is the second hand, 1 the minute hand, 2 the hour hand.
     */
    public final float[] handAngles = new float[3];

    public AnalogClockWidget13(Context context) {
        super(context, 1);
    }

    /**
     * The drawing hooks from here to B are empty overrides, so nothing is drawn through them; all
     * painting happens in y.
     */
    @Override
    public final void w(Canvas canvas) {}

    @Override
    public final void u(Canvas canvas) {}

    @Override
    public final void z(Canvas canvas) {}

    @Override
    public final void x(Canvas canvas) {}

    @Override
    public final void v(Canvas canvas) {}

    @Override
    public final void D(Canvas canvas) {}

    @Override
    public final void A(Canvas canvas) {}

    @Override
    public final void C(Canvas canvas) {}

    @Override
    public final void B(Canvas canvas) {}

    public boolean detached = false;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When P is set nothing is started here, and R gave the hands fixed angles instead of the
        // clock time.
        if (!P) {
            attached = true;
            detached = false;
            // A no-argument Handler binds to the looper of the calling thread, here the UI thread
            // that attaches the view.
            handler = new Handler();
            tickRunnable =  new TickTask(this, 5);
            // Runs the task once right away rather than waiting for a first delay.
            tickRunnable.run();
        }
    }
    public TickTask tickRunnable;
    @Override
    public final void onDetachedFromWindow() {
        // Clearing attached stops b from calling invalidate after the view leaves the window.
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        o(canvas);
        K(canvas,0);
        p(canvas);
    }

    @Override
    public final void Q() {
        E();
        b0 = null;
        U();
        invalidate();
    }

    /**
     * Builds the Calendar on first use and refreshes it after that. Calendar.HOUR is 0 to 11, so
     * at 3:15:30 the angles are 180 for the second hand, 3 + 90 = 93 for the minute hand and 90 +
     * 7.5 = 97.5 for the hour hand. The minute hand creeps with the seconds; the hour hand moves
     * only with whole minutes.
     */
    private void getSecondsInDegree() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        int sec = calendar.get(Calendar.SECOND);
        int min = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR);
        handAngles[0] = sec * 6.0F;
        handAngles[1] = (sec * 0.1F) + (min * 6);
        // hour * 360 / 12 is integer arithmetic, but 360 / 12 is exactly 30, so no fraction is
        // lost.
        handAngles[2] = hour * 360 / 12 + (min * 30.0f / 60);
    }

    @Override
    public final void b() {
        S();
        if (attached) invalidate();
    }

    @Override
    public final void R(HomeItem homeItem) {
        super.n(homeItem);
        super.q((WidgetData) homeItem.content);
        H();
        super.N(1, 1);
        // Adds a muted-color selector to the third entry of the first option group, so that list
        // must hold at least three items.
        ArrayList list = (ArrayList) s0.i();
        NamedList firstGroup = (NamedList) list.get(0);
        ArrayList colorList = firstGroup.items;
        ((ColorOption) colorList.get(2)).d.add(new ColorOption(f.getString(2131755516), "COLOR_SELECTOR", "ID_MUTED_COLOR"));
        this.calendar = Calendar.getInstance();
        E();
        // Fixed angles of 120, 60 and 305 degrees stand in for the live time, and no touch
        // listener is set.
        if (P) {
            this.handAngles[0] = 120.0F;
            this.handAngles[1] = 60.0F;
            this.handAngles[2] = 305.0F;
        } else {
            setOnTouchListener(this);
        }
        // Paints and paths must exist before U runs, since U and the hand builders dereference all
        // of them.
        this.hourHandPaint     = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.minuteHandPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondHandPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tickPaint         = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerOuterPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerInnerPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.hourHandPath      = new Path();
        this.minuteHandPath    = new Path();
        this.secondHandPath    = new Path();
        this.tickPath          = new Path();
        this.clipPath          = new Path();
        this.insetRect         = new RectF();
        this.faceRect          = new RectF();
        // Clearing v lets the U call below run instead of returning early.
        this.v                 = false;
        U();
    }

    /**
     * Angles must be refreshed before the paths, since T, V and W read handAngles.
     */
    public final void S() {
        getSecondsInDegree();
        T();
        V();
        W();
    }

    /**
     * Hour hand: a point at the hand angle from the c_2 opposite helpers, two flanking points at
     * plus and minus 60 degrees, all at 3 percent of the face height, and the tip at 30 percent.
     * Closing the path gives a filled kite.
     */
    public final void T() {
        this.hourHandPath.reset();
        float angleDeg = this.handAngles[2];
        // Each angle becomes radians as (180 - angle) degrees, so 0 degrees becomes pi and 90
        // becomes pi/2.
        this.angleRad = (float) ((180.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.oppositeX((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerX);
        float pointY = (float) c_2.oppositeY((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerY);
        this.hourHandPath.moveTo(this.pointX, pointY);
        this.angleRad = (float) ((240.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.pointX((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerX);
        pointY = (float) c_2.pointY((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerY);
        this.hourHandPath.lineTo(this.pointX, pointY);
        this.angleRad = (float) ((180.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.pointX((double) this.angleRad, (double) (this.faceRect.height() * 0.3F), (double) this.centerX);
        pointY = (float) c_2.pointY((double) this.angleRad, (double) (this.faceRect.height() * 0.3F), (double) this.centerY);
        this.hourHandPath.lineTo(this.pointX, pointY);
        this.angleRad = (float) ((120.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.pointX((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerX);
        pointY = (float) c_2.pointY((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerY);
        this.hourHandPath.lineTo(this.pointX, pointY);
        this.hourHandPath.close();
    }

    public final void U() {
        // When v is set, the paints, bounds and paths keep their previous values.
        if (this.v) return;

       P();

        this.tickPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.u(new StringBuilder("#"), T, this.tickPaint);

        this.hourHandPaint.setStyle(Paint.Style.FILL);
        // The hour hand and the inner center dot take the same color source; the second hand and
        // the outer center dot share another.
        PaintUtils.u(new StringBuilder("#"), this.S, this.hourHandPaint);

        this.minuteHandPaint.setStyle(Paint.Style.FILL);
        PaintUtils.u(new StringBuilder("#"), this.V, this.minuteHandPaint);

        this.secondHandPaint.setStyle(Paint.Style.STROKE);
        this.secondHandPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.u(new StringBuilder("#"), this.U, this.secondHandPaint);

        this.centerOuterPaint.setStyle(Paint.Style.FILL);
        PaintUtils.u(new StringBuilder("#"), this.U, this.centerOuterPaint);

        this.centerInnerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.u(new StringBuilder("#"), this.S, this.centerInnerPaint);

        // Inset the bounds by a quarter of w on every side
        float inset = w / 4.0F;

        this.insetRect.left = K.left + inset;
        this.insetRect.top = K.top + inset;
        this.insetRect.right = K.right - inset;
        this.insetRect.bottom = K.bottom - inset;

        // Corner radius proportional to height
        this.cornerRadius = this.insetRect.height() * 0.22f;

        // With zero padding faceRect equals insetRect; a positive value would shrink the face and
        // hands while the clip stays at insetRect.
        float insetPadding = 0f;
        this.faceRect.left = this.insetRect.left + insetPadding;
        this.faceRect.top = this.insetRect.top + insetPadding;
        this.faceRect.right = this.insetRect.right - insetPadding;
        this.faceRect.bottom = this.insetRect.bottom - insetPadding;

        // The center point must be set before T, V and W build paths around it.
        this.centerX = this.faceRect.centerX();
        this.centerY = this.faceRect.centerY();

        PathDrawUtils.setStrokeWidthByHeight(this.faceRect, 0.008F, this.tickPaint);

        this.tickPath.reset();
        this.clipPath.reset();
        // Because both 0 and 360 pass the test, the loop runs 13 times. Each line starts at the
        // center with offset 0 and reaches 0.6 of the face height, longer than the half-height,
        // and the clip applied in y limits what is seen.
        for (int angle = 0; angle <= 360; angle += 30) {
            this.angleRad = angle;
            this.pointX = (float) PathPaintHelper.cosOffset(this.angleRad, 0.0D, (double) this.centerX);
            float pointY = (float) PathPaintHelper.sinOffset(this.angleRad, 0.0D, (double) this.centerY);
            this.tickPath.moveTo(this.pointX, pointY);
            this.pointX = (float) PathPaintHelper.cosOffset(this.angleRad, (double) (this.faceRect.height() * 0.6F), (double) this.centerX);
            pointY = (float) PathPaintHelper.sinOffset(this.angleRad, (double) (this.faceRect.height() * 0.6F), (double) this.centerY);
            this.tickPath.lineTo(this.pointX, pointY);
        }

        this.clipPath.addRoundRect(this.insetRect, cornerRadius, cornerRadius, Path.Direction.CW);

        // The hand paths are rebuilt here because the face size or center may have just changed.
        T();
        V();

        // A 400-pixel face gives a 2.8-pixel second hand.
        secondHandPaint.setStrokeWidth(this.faceRect.height() * 0.007F);

        W();

        // A 400-pixel face gives dot radii of 5 and 2 pixels.
        this.centerOuterRadius = this.faceRect.height() * 0.0125F;
        this.centerInnerRadius = this.faceRect.height() * 0.005F;
    }

    /**
     * Same shape as the hour hand, but the flanks are 65 degrees off the hand angle and the tip
     * reaches 40 percent of the face height, making it longer and slightly wider.
     */
    public final void V() {
        this.minuteHandPath.reset();
        float angleDeg = this.handAngles[1];
        this.angleRad = (float) ((180.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.oppositeX((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerX);
        float pointY = (float) c_2.oppositeY((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerY);
        this.minuteHandPath.moveTo(this.pointX, pointY);
        this.angleRad = (float) ((245.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.pointX((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerX);
        pointY = (float) c_2.pointY((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerY);
        this.minuteHandPath.lineTo(this.pointX, pointY);
        this.angleRad = (float) ((180.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.pointX((double) this.angleRad, (double) (this.faceRect.height() * 0.4F), (double) this.centerX);
        pointY = (float) c_2.pointY((double) this.angleRad, (double) (this.faceRect.height() * 0.4F), (double) this.centerY);
        this.minuteHandPath.lineTo(this.pointX, pointY);
        this.angleRad = (float) ((115.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.pointX((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerX);
        pointY = (float) c_2.pointY((double) this.angleRad, (double) (this.faceRect.height() * 0.03F), (double) this.centerY);
        this.minuteHandPath.lineTo(this.pointX, pointY);
        this.minuteHandPath.close();
    }

    /**
     * The second hand is an open path from a tail at 5 percent to a tip at 45 percent of the face
     * height, and it is drawn with the round-capped stroke paint.
     */
    public final void W() {
        this.secondHandPath.reset();
        float angleDeg = this.handAngles[0];
        this.angleRad = (float) ((180.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.oppositeX((double) this.angleRad, (double) (this.faceRect.height() * 0.05F), (double) this.centerX);
        float pointY = (float) c_2.oppositeY((double) this.angleRad, (double) (this.faceRect.height() * 0.05F), (double) this.centerY);
        this.secondHandPath.moveTo(this.pointX, pointY);
        this.angleRad = (float) ((180.0F - angleDeg) * Math.PI / 180.0D);
        this.pointX = (float) c_2.pointX((double) this.angleRad, (double) (this.faceRect.height() * 0.45F), (double) this.centerX);
        pointY = (float) c_2.pointY((double) this.angleRad, (double) (this.faceRect.height() * 0.45F), (double) this.centerY);
        this.secondHandPath.lineTo(this.pointX, pointY);
    }

    @Override
    public final void y(Canvas canvas) {
        t(canvas);
        // save and restore keep the rounded-rect clip from affecting anything drawn after this
        // method.
        canvas.save();
        canvas.clipPath(clipPath);
        // Order sets the stacking: ticks at the bottom, then hour, minute and second hands, then
        // the outer dot with the inner dot over it.
        canvas.drawPath(this.tickPath, this.tickPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
        canvas.drawCircle(this.faceRect.centerX(), this.faceRect.centerY(), this.centerOuterRadius, this.centerOuterPaint);
        canvas.drawCircle(this.faceRect.centerX(), this.faceRect.centerY(), this.centerInnerRadius, this.centerInnerPaint);
        canvas.restore();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.a = "ID_BACKGROUND_COLOR";
        style.b = e0;
        style.c = k0;
        style.d = j0;
        style.e = f0;
        // Every value but g comes from a field; g is a fixed string.
        style.g = "303032";
        style.h = h0;
        style.f = i0;
        return style;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode touches go to the base class; otherwise every path returns false, so events
        // are never consumed.
        if (inEditMode()) return super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;
            case MotionEvent.ACTION_UP:
                // Only a tap whose down point lies strictly inside the face rectangle opens the
                // alarms screen.
                if (LauncherUtils.isTapGesture(touchDownX, event.getX(), touchDownY, event.getY(), false, false) &&
                        touchDownX > faceRect.left &&
                        touchDownX < faceRect.right &&
                        touchDownY > faceRect.top &&
                        touchDownY < faceRect.bottom) {
                    LauncherUtils.openAlarms(f);
                    return false;
                }
                return false;
        }
        return false;
    }

    public float touchDownX;
    public float touchDownY;


    /**
     * After the resize, U recomputes bounds, ticks, clip and hands from the new size before J runs
     * and the new span and size are logged.
     */
    @Override
    public final void L(int spanX, int spanY, int w, int h) {
        M(spanX, spanY, w, h);
        U();
        J();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), w, ", y:", h, "WIDGET_RESIZE");
    }
}
