/*
 * Draws a clock widget as a dial of rings with three small dots for the hour, minute and second,
 * plus hour:minute text in the middle. bindItem creates the paints and paths and loads style and
 * font. It either freezes the dots at fixed preview angles or, for a live widget, listens for
 * touches. initPaints derives all geometry from widgetRect and needs the paints to exist.
 * refreshHands turns the current time into angles and rebuilds the dot paths from that geometry.
 * Attaching starts a TickTask, onTick redraws only while attached, and a tap inside the dial opens
 * the alarms screen.
 */
package widget.clock;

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

import com.alvaria.nillauncher.Launcher;

import app.battery.ViewUtils2;
import colors.PaintColors;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.colorwidget.LayoutFormat;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.icon2.PathDrawUtils;
import render.WidgetCallbacks;
import widget.BaseWidget;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import java.util.ArrayList;
import java.util.Calendar;

public final class AnalogClockWidget extends BaseWidget implements WidgetCallbacks {
    public String hourText;
    public Handler handler;
    /**
     * True only between attach and detach of a live widget; onTick invalidates only while it is
     * set.
     */
    public boolean attached;
    public Calendar calendar;
    public String minuteText;
    public Paint hourPaint;
    public Paint minutePaint;
    public Paint secondHandPaint;
    public Paint ringPaint;
    public Paint innerRingPaint;
    public Path hourHandPath;
    public Path minuteHandPath;
    public Path secondHandPath;
    public TextPaint textPaint;
    public Path outerRingPath;
    public Path innerRingPath;
    public RectF boundsRect;
    public RectF dialRect;
    public Typeface font;
    public float centerX;
    public float centerY;
    /**
     * secondHandX and handAngle are scratch values that each of the three hand updates overwrites
     * in turn, so they keep only the last hand's values.
     */
    public float secondHandX;
    public float handAngle;
    public float textBaseline;
    public boolean detached;
    /**
     * Index 0 holds the second angle, 1 the minute and 2 the hour, all in degrees from twelve.
     */
    public final float[] handAngles;
    /**
     * Point of the last ACTION_DOWN, checked when the matching UP arrives.
     */
    public float touchX, touchY;
    public TickTask tickRunnable;

    public AnalogClockWidget(Context context) {
        super(context, 1);
        this.attached = false;
        this.handAngles = new float[3];
        this.detached = false;
        this.hourText = "";
        this.minuteText = "";
    }

    // Stores the second, minute and hour positions in degrees.
    private void getSecondsInDegree() {
        // The first call creates an instance at the current time; later calls reuse it and reset
        // it to now.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        } else {
            this.calendar.setTimeInMillis(System.currentTimeMillis());
        }
        // These are the Calendar SECOND, MINUTE and HOUR fields; HOUR runs 0 to 11, so noon and
        // midnight both give 0.
        int second = this.calendar.get(13);
        int minute = this.calendar.get(12);
        int hour = this.calendar.get(10);
        // At 10:10:30: second 30*6 = 180, minute 10*6 + 30*0.1 = 63, hour 10*30 + 10*0.5 = 305, so
        // the minute and hour dots move between marks.
        this.handAngles[0] = second * 6;
        this.handAngles[1] = ((float) minute * 6) + ((float) second * 0.1f);
        this.handAngles[2] = ((float) hour * 30) + ((float) minute * 0.5f);
        // The text comes from shared static fields of WidgetState, not from this calendar.
        this.hourText = com.bumptech.glide.WidgetState.hourText;
        this.minuteText = com.bumptech.glide.WidgetState.minuteText;
    }

    /**
     * This and the other empty draw hooks paint nothing; all dial content comes from drawHands.
     */
    @Override
    public final void drawHighlight(Canvas c) {
    }

    @Override
    public final void drawDivider(Canvas c) {
    }

    @Override
    public final void drawBadge(Canvas c) {
    }

    @Override
    public final void drawShadow(Canvas c) {
    }

    @Override
    public final void drawIcon(Canvas canvas) {
    }

    @Override
    public final void drawHands(Canvas c) {
        // Rings and the filled disc are drawn before the dots, so the dots lie on top.
        c.drawPath(this.outerRingPath, this.ringPaint);
        c.drawPath(this.innerRingPath, this.innerRingPaint);
        c.drawPath(this.hourHandPath, this.hourPaint);
        c.drawPath(this.minuteHandPath, this.minutePaint);
        // The builder returned with the second-dot draw collects the time text, e.g. "10", ":" and
        // "10" in preview.
        StringBuilder sec = com.google.android.gms.internal.ads.c_2.drawPath(c, this.secondHandPath, this.secondHandPaint);
        sec.append(this.hourText);
        sec.append(":");
        sec.append(this.minuteText);
        // textPaint is center-aligned, so the text is centered on the dial's middle at the
        // baseline computed in initPaints.
        c.drawText(sec.toString(), this.dialRect.centerX(), this.textBaseline, this.textPaint);
    }

    @Override
    public final void drawLabel(Canvas canvas) {
    }

    @Override
    public final void drawGlow(Canvas canvas) {
    }

    @Override
    public final void drawBorder(Canvas c) {
    }

    @Override
    public final void drawOverlay(Canvas c) {
    }

    @Override
    public final void onWidgetResize(int w, int h, int x, int y) {
        // All geometry depends on the size, so paints and paths are rebuilt after the resize is
        // applied and before refresh.
        applyResize(w, h, x, y);
        initPaints();
        refresh();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(w, h, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void refreshLayout() {
        // Colors are reloaded and the cached background is dropped before initPaints, which calls
        // updateBackground and reapplies every color.
        loadStyle();
        this.backgroundBitmap = null;
        initPaints();
        invalidate();
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        setHomeItem(homeItem);
        WidgetData widgetData = (WidgetData) homeItem.content;
        setWidgetData(widgetData);
        updateCellBounds();
        setCellSize(1, 1);
        ArrayList appList = (ArrayList) optionsProvider.getOptionGroups();
        NamedList namedList = (NamedList) appList.get(0);
        NamedList namedList2 = namedList;
        ArrayList options = namedList2.items;
        String label = context.getString(2131755516);
        String tag = "COLOR_SELECTOR";
        String key = "ID_MUTED_COLOR";
        ColorOption colorOption = new ColorOption(label, tag, key);
        ((ColorOption) options.get(2)).subOptions.add(colorOption);
        // The calendar exists before any tick, so getSecondsInDegree only has to reset it.
        this.calendar = Calendar.getInstance();
        loadStyle();
        // Preview shows a fixed 10:10 face (hour 305 = 10*30 + 10*0.5, minute 60 = 10*6, second
        // 120) and gets no touch listener.
        if (this.isPreview) {
            this.handAngles[0] = 120.0f;
            this.handAngles[1] = 60.0f;
            this.handAngles[2] = 305.0f;
            this.hourText = "10";
            this.minuteText = "10";
        } else {
            setOnTouchListener(this);
        }
        // All paints and paths must exist before initPaints below,
        // which configures them.
        this.hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.innerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.hourHandPath = new Path();
        this.minuteHandPath = new Path();
        this.secondHandPath = new Path();
        this.outerRingPath = new Path();
        this.innerRingPath = new Path();
        this.boundsRect = new RectF();
        this.dialRect = new RectF();
        this.font = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        this.palette = new String[]{"1a1a1a", "303032", "d9d9d9", "666666", "cc0000"};
        // Cleared so that initPaints, which returns at once in edit mode, builds the geometry now.
        this.isEditMode = false;
        initPaints();
    }

    @Override
    public final void onTick() {
        // Angles are always recomputed, but a detached view is not invalidated.
        refreshHands();
        if (this.attached) {
            invalidate();
        }
    }

    public final void refreshHands() {
        getSecondsInDegree();
        updateHourHand();
        updateMinuteHand();
        updateSecondHand();
    }

    public final void updateHourHand() {
        this.hourHandPath.reset();
        // The angle in radians is 180 minus the hour angle; e.g. 305 gives -125 degrees, about
        // -2.18 rad, and 0 gives pi. The radius 0.2 of dial height matches the filled inner disc.
        this.handAngle = (float) (((this.handAngles[2] * -1.0f) + 180.0f) * 3.141592653589793d / 180.0d);
        double centerX2 = this.centerX;
        double bd = this.dialRect.height() * 0.2f;
        this.secondHandX = (float) com.google.android.gms.internal.ads.c_2.pointX(this.handAngle, bd, centerX2);
        double centerY2 = this.centerY;
        double bd2 = this.dialRect.height() * 0.2f;
        float secondHandY = (float) com.google.android.gms.internal.ads.c_2.pointY(this.handAngle, bd2, centerY2);
        // Dot radius is 0.0275 of dial height, e.g. 8.25 px on a 300 px dial.
        this.hourHandPath.addCircle(this.secondHandX, secondHandY, this.dialRect.height() * 0.0275f, Path.Direction.CW);
    }

    public final void initPaints() {
        // In edit mode the previous paints and geometry stay as they are.
        if (this.isEditMode) {
            return;
        }
        // A corner radius of half the height fully rounds the short sides.
        this.cornerRadius = this.widgetRect.height() / 2.0f;
        updateBackground();
        // Rings and disc take secondaryColor, the hour dot primaryColor, the minute dot
        // mutedColor, the second dot highlightColor and the text primaryColor, each passed through
        // a builder that starts with "#".
        this.ringPaint.setStyle(Paint.Style.STROKE);
        Paint paint = this.ringPaint;
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        PaintColors.applyColor(sb, this.secondaryColor, paint);
        this.innerRingPaint.setStyle(Paint.Style.FILL);
        Paint paint2 = this.innerRingPaint;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("#");
        PaintColors.applyColor(sb2, this.secondaryColor, paint2);
        this.hourPaint.setStyle(Paint.Style.FILL);
        Paint paint3 = this.hourPaint;
        StringBuilder sb3 = new StringBuilder();
        sb3.append("#");
        PaintColors.applyColor(sb3, this.primaryColor, paint3);
        this.minutePaint.setStyle(Paint.Style.FILL);
        Paint paint4 = this.minutePaint;
        StringBuilder sb4 = new StringBuilder();
        sb4.append("#");
        PaintColors.applyColor(sb4, this.mutedColor, paint4);
        this.secondHandPaint.setStyle(Paint.Style.FILL);
        Paint paint5 = this.secondHandPaint;
        StringBuilder sb5 = new StringBuilder();
        sb5.append("#");
        PaintColors.applyColor(sb5, this.highlightColor, paint5);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint paint6 = this.textPaint;
        StringBuilder sb6 = new StringBuilder();
        sb6.append("#");
        ViewUtils2.appendColorToPaint(sb6, this.primaryColor, paint6);
        this.textPaint.setTypeface(this.font);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.boundsRect.left = this.widgetRect.left;
        this.boundsRect.top = this.widgetRect.top;
        this.boundsRect.right = this.widgetRect.width() + this.widgetRect.left;
        this.boundsRect.bottom = this.widgetRect.height() + this.widgetRect.top;
        float inset = com.google.android.gms.internal.ads.c_2.scaledWidth(this.boundsRect, 0.5f, 0.0f);
        // The dial is boundsRect shrunk by the same inset on every side, and its center anchors
        // every ring and dot.
        this.dialRect.left = this.boundsRect.left + inset;
        this.dialRect.top = this.boundsRect.top + inset;
        this.dialRect.right = this.boundsRect.right - inset;
        this.dialRect.bottom = this.boundsRect.bottom - inset;
        this.centerX = this.dialRect.centerX();
        this.centerY = this.dialRect.centerY();
        // Sizes scale with dial height; for 300 px: ring stroke 2.25, ring circles of radius 90
        // and 120, inner disc 60, second stroke 2.1.
        PathDrawUtils.setStrokeWidthByHeight(this.dialRect, 0.0075f, this.ringPaint);
        this.outerRingPath.reset();
        this.outerRingPath.addCircle(this.centerX, this.centerY, this.dialRect.height() * 0.3f, Path.Direction.CW);
        this.outerRingPath.addCircle(this.centerX, this.centerY, this.dialRect.height() * 0.4f, Path.Direction.CW);
        this.innerRingPath.reset();
        this.innerRingPath.addCircle(this.centerX, this.centerY, this.dialRect.height() * 0.2f, Path.Direction.CW);
        // The dot updates read centerX, centerY and dialRect, so they must run after this
        // geometry; they reuse the current handAngles.
        updateHourHand();
        updateMinuteHand();
        this.secondHandPaint.setStrokeWidth(this.dialRect.height() * 0.007f);
        updateSecondHand();
        // Text size follows the dial at factor 0.122, and the baseline is derived from the ascent.
        ViewUtils2.setTextSizeFromRect(this.dialRect, 0.122f, this.textPaint);
        float centerY = this.dialRect.centerY();
        float ascent = this.textPaint.ascent();
        this.textBaseline = LayoutFormat.baselineY(this.textPaint, ascent, 2.0f, centerY);
    }

    public final void updateMinuteHand() {
        this.minuteHandPath.reset();
        // Same conversion for the minute angle; e.g. 63 gives 117 degrees, about 2.04 rad, at
        // radius 0.3, the inner circle of the ring outline.
        this.handAngle = (float) (((this.handAngles[1] * -1.0f) + 180.0f) * 3.141592653589793d / 180.0d);
        double centerX2 = this.centerX;
        double bd = this.dialRect.height() * 0.3f;
        this.secondHandX = (float) com.google.android.gms.internal.ads.c_2.pointX(this.handAngle, bd, centerX2);
        double centerY2 = this.centerY;
        double bd2 = this.dialRect.height() * 0.3f;
        float secondHandY = (float) com.google.android.gms.internal.ads.c_2.pointY(this.handAngle, bd2, centerY2);
        this.minuteHandPath.addCircle(this.secondHandX, secondHandY, this.dialRect.height() * 0.0275f, Path.Direction.CW);
    }

    public final void updateSecondHand() {
        this.secondHandPath.reset();
        // Second angle at radius 0.4, the outer ring circle; e.g. 180 gives 0 rad.
        this.handAngle = (float) (((this.handAngles[0] * -1.0f) + 180.0f) * 3.141592653589793d / 180.0d);
        double centerX2 = this.centerX;
        double bd = this.dialRect.height() * 0.4f;
        this.secondHandX = (float) com.google.android.gms.internal.ads.c_2.pointX(this.handAngle, bd, centerX2);
        double centerY2 = this.centerY;
        double bd2 = this.dialRect.height() * 0.4f;
        float secondHandY = (float) com.google.android.gms.internal.ads.c_2.pointY(this.handAngle, bd2, centerY2);
        this.secondHandPath.addCircle(this.secondHandX, secondHandY, this.dialRect.height() * 0.0275f, Path.Direction.CW);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Copies the background and the four colors under id ID_BACKGROUND_COLOR.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = this.backgroundColor;
        widgetStyle.backgroundGradient = this.backgroundGradient;
        widgetStyle.backgroundImage = this.backgroundImage;
        widgetStyle.secondaryColor = this.secondaryColor;
        widgetStyle.primaryColor = this.primaryColor;
        widgetStyle.highlightColor = this.highlightColor;
        widgetStyle.mutedColor = this.mutedColor;
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets never tick. The new Handler binds to the attaching thread's looper, and
        // the new TickTask runs once right away.
        if (!this.isPreview) {
            this.attached = true;
            this.detached = false;
            this.handler = new Handler();
            this.tickRunnable = new TickTask(this, 7);
            this.tickRunnable.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the super call, so later ticks stop invalidating.
        this.attached = false;
        this.detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the base class handles the touch.
        if (inEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // Only DOWN and UP matter; every path returns false, leaving the event to the
        // view's own handling.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }
            float eventX = motionEvent.getX();
            float eventY = motionEvent.getY();
            // Alarms open only if isTapGesture accepts the down and up points and the down point
            // lies strictly inside dialRect.
            if (LauncherUtils.isTapGesture(this.touchX, eventX, this.touchY, eventY, false, false) && this.touchX > this.dialRect.left && this.touchX < this.dialRect.right && this.touchY > this.dialRect.top && this.touchY < this.dialRect.bottom) {
                LauncherUtils.openAlarms(context);
                return false;
            }
            return false;
        } else {
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
        }
        return false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are painted in this order (background image, frame, styled content, selection),
        // each over the one before.
        super.onDraw(canvas);
        drawImageBackground(canvas);
        drawFrame(canvas);
        drawStyled(canvas, 0);
        drawSelection(canvas);
    }
}
