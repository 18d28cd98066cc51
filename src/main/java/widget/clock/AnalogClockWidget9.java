/*
 * Draws an analog clock face on a home-screen widget: a lobed background, a rounded-stroke minute
 * hand, a four-point hour hand and a small dot for the second hand. onBind creates the paints and
 * paths before buildFace lays out the face from widgetRect, because buildFace needs them. Each
 * tick reads the time into handAngles, rebuilds the three hand paths from those angles and the
 * shared centre and face height, then redraws. drawContent paints everything in one pass. A tap
 * inside the face opens the alarms screen unless the launcher is in edit mode.
 */
package widget.clock;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import render.WidgetCallbacks;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.Calendar;

public final class AnalogClockWidget9 extends BaseWidget implements WidgetCallbacks {
    public CornerPathEffect minuteCorner;
    public CornerPathEffect hourCorner;
    public Paint secondHandPaint, hourHandPaint, minuteHandPaint, rimPaint, backgroundPaint;
    public Path secondHandPath, hourHandPath, minuteHandPath, rimPath, backgroundPath;
    public RectF faceBounds, widgetBounds;
    public Handler handler;
    public TickTask tickRunnable;
    public boolean running = false;
    /**
     * Hand angles in degrees: index 0 is seconds, 1 is minutes, 2 is hours.
     */
    public final float[] handAngles = new float[3];
    public Calendar calendar;
    public float touchX = 0, touchY = 0;
    public boolean detached = false;

	/**
	 * Scratch values that each build method overwrites as it goes, so they only hold the last
	 * point computed.
	 */
	public float angle, rimX,  centerX, centerY, handX;

    public AnalogClockWidget9(Context context) {
        super(context, 1);
    }

    /**
     * Fills handAngles from the current time, reusing one Calendar. At 3:20:30 the angles are
     * seconds 30*6=180, minutes 20*6+30*0.1=123, hours 3*30+20*0.5=100. Minutes and hours creep
     * between steps.
     */
    private void getSecondsInDegree() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }

        int second = calendar.get(Calendar.SECOND);
        int minutes = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR runs 0 to 11, so the hour angle stays below 360.
        int hours = calendar.get(Calendar.HOUR);
        // 6 degrees per second or minute, 30 degrees per hour
        handAngles[0] = (second) * 6;
        handAngles[1] = (minutes * 6) + (second * 0.1f);
        handAngles[2] = ((hours * 30) + (minutes * 0.5f));
    }

    @Override
    public final void onResize(final int widthCellSpan, final int heightCellSpan, int widthPixel, int heightPixel) {
        // The new size is applied first so that buildFace recomputes the face, centre and hands
        // from the updated widgetRect.
        applySize(widthCellSpan, heightCellSpan, widthPixel, heightPixel);
        buildFace();
        updateLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(widthCellSpan, heightCellSpan, "spanX:", ", spanY:", ", x:"), widthPixel, ", y:", heightPixel, "WIDGET_RESIZE");
    }

    @Override
    public final void onStyleChanged() {
        // The old image is dropped first, so the one loadStyle loads for the new style is kept.
        backgroundBitmap = null;
        // loadStyle runs before buildFace so the rebuilt paints pick up the new colours,
        // background type and shader.
        loadStyle();
        buildFace();
        invalidate();
    }

    @Override
    public final void onBind(HomeItem homeItem) {
        setItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        initWidget();
        setSpan(1, 1);
        calendar = Calendar.getInstance();
        loadStyle();

        // The preview shows a fixed time of 10:10:20. 120 is 20 s * 6, 60 is 10 min * 6, and 305
        // is 10 h * 30 + 10 min * 0.5.
        if (isPreview) {
            handAngles[0] = 120;
            handAngles[1] = 60;
            handAngles[2] = 305;
        } else {
            setOnTouchListener(this);
        }

        hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        hourHandPath = new Path();
        minuteHandPath = new Path();
        secondHandPath = new Path();
        backgroundPath = new Path();
        rimPath = new Path();

        widgetBounds = new RectF();
        faceBounds = new RectF();
        // buildFace returns early while skipLayout is set, so clearing it here lets the first
        // layout run.
        skipLayout = false;
        buildFace();
    }

    /**
     * Must run after buildFace has set faceBounds and the centre, because every hand is measured
     * from them.
     */
    public final void updateHands() {
        getSecondsInDegree();
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
    }

    /**
     * The hour hand is a closed four-point shape. Two points sit near the centre at radius
     * 0.05*height with offsets 134 and 226, and two sit at radius 0.25*height with offsets 188 and
     * 172. Both pairs are symmetric about 180 minus the hour angle, the same axis the other hands
     * use. The degrees are turned into radians before the calls.
     */
    public final void buildHourHand() {
        hourHandPath.reset();
        angle = (float) ((134-handAngles[2] ) * Math.PI / 180);
        handX = (float) c_2.oppositeX(angle, faceBounds.height()*0.05f, centerX);
        float handY = (float) c_2.oppositeY(angle, faceBounds.height()*0.05f, centerY);
        hourHandPath.moveTo(handX, handY);
        angle = (float) ((188-handAngles[2] ) * Math.PI / 180);
        handX = (float) c_2.pointX(angle, faceBounds.height()*0.25f, centerX);
        handY = (float) c_2.pointY(angle, faceBounds.height()*0.25f, centerY);
        hourHandPath.lineTo(handX, handY);
        angle = (float) ((172-handAngles[2] ) * Math.PI / 180);
        handX = (float) c_2.pointX(angle, faceBounds.height()*0.25f, centerX);
        handY = (float) c_2.pointY(angle, faceBounds.height()*0.25f, centerY);
        hourHandPath.lineTo(handX, handY);
        angle = (float) ((226-handAngles[2] ) * Math.PI / 180);
        handX = (float) c_2.oppositeX(angle, faceBounds.height()*0.05f, centerX);
        handY = (float) c_2.oppositeY(angle, faceBounds.height()*0.05f, centerY);
        hourHandPath.lineTo(handX, handY);
        hourHandPath.close();
    }

    /**
     * The minute hand is a single segment. Its first point uses radius zero and its second uses
     * radius 0.25*height. The thick rounded-cap stroke set in buildFace gives it width.
     */
    public final void buildMinuteHand() {
        minuteHandPath.reset();
        angle = (float) ((180-handAngles[1]) * Math.PI / 180);
        handX = (float) c_2.oppositeX(angle, faceBounds.height()*0f, centerX);
        float handY = (float) c_2.oppositeY(angle, faceBounds.height()*0f, centerY);
        minuteHandPath.moveTo(handX, handY);
        angle = (float) ((180-handAngles[1]) * Math.PI / 180);
        handX = (float) c_2.pointX(angle, faceBounds.height()*0.25f, centerX);
        handY = (float) c_2.pointY(angle, faceBounds.height()*0.25f, centerY);
        minuteHandPath.lineTo(handX, handY);
    }

    /**
     * The second hand is a filled circle, not a line. For a 200 px face it has radius 7.5 px and
     * sits 73 px out along 180 minus the second angle.
     */
    public final void buildSecondHand() {
        secondHandPath.reset();
        angle = (float) ((180-handAngles[0]) * Math.PI / 180);
        handX = (float) c_2.pointX(angle, faceBounds.height()*0.365f, centerX);
        float handY = (float) c_2.pointY(angle, faceBounds.height()*0.365f, centerY);
        secondHandPath.addCircle(handX, handY, faceBounds.height()*0.0375f, Path.Direction.CW);
    }

    /**
     * Builds a new backgroundPaint on every call, so no colour or shader from an earlier style
     * carries over.
     */
    public final void buildFace() {
        if (skipLayout)return;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        if (backgroundType.equals("ID_BACKGROUND_COLOR")) PaintUtils.setColor(new StringBuilder("#"), backgroundColor, backgroundPaint);
        else if (backgroundType.equals("ID_BACKGROUND_GRADIENT")) backgroundPaint.setShader(backgroundShader);
        else if (backgroundType.equals("ID_BACKGROUND_IMAGE")) {
            backgroundBitmap.getClass();
        }
        hourHandPaint.setStyle(Paint.Style.STROKE);
        hourHandPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.setColor(new StringBuilder("#"), primaryColor, hourHandPaint);
        minuteHandPaint.setStyle(Paint.Style.STROKE);
        minuteHandPaint.setStrokeCap(Paint.Cap.ROUND);
        PaintUtils.setColor(new StringBuilder("#"), secondaryColor, minuteHandPaint);
        secondHandPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColor(new StringBuilder("#"), accentColor, secondHandPaint);

        widgetBounds.left = widgetRect.left;
        widgetBounds.top = widgetRect.top;
        widgetBounds.right = widgetRect.left + widgetRect.width();
        widgetBounds.bottom = widgetRect.top + widgetRect.height();

        // The face is inset on all four sides by this amount, so centerX and centerY are also the
        // centre of the widget rectangle.
        float strokeWidthForContour = c_2.scaledWidth(widgetBounds, 0.5f, 0);
        faceBounds.left = widgetBounds.left + strokeWidthForContour;
        faceBounds.top = widgetBounds.top + strokeWidthForContour;
        faceBounds.right = widgetBounds.right - strokeWidthForContour;
        faceBounds.bottom = widgetBounds.bottom - strokeWidthForContour;

        centerX = faceBounds.centerX();
        centerY = faceBounds.centerY();

        // This corner radius is shared by the background outline and the minute hand. The hour
        // hand gets half of it, set below.
        minuteCorner = new CornerPathEffect(faceBounds.height() * 0.1f);
        backgroundPaint.setPathEffect(minuteCorner);
        backgroundPath.reset();
        // Lobed outline; angles here are passed in degrees
        angle = 0;
        rimX = (float) PathPaintHelper.cosOffset(angle, faceBounds.height() * 0.5f, centerX);
        float rimYTop = (float) PathPaintHelper.sinOffset(angle, faceBounds.height() * 0.5f, centerY);
        backgroundPath.moveTo(rimX, rimYTop);

        // Eight passes, for i = 22.5 up to 337.5. Each pass dips in from radius 0.5 through 0.475
        // to a notch at 0.425 and back out, then returns to 0.5 at i+22.5. The last pass ends at
        // 360, which meets the starting point at angle 0.
        for(float i = 22.5f; i < 360; i += 45f){
            angle = i - 12;
            rimX = (float) PathPaintHelper.cosOffset(angle, faceBounds.height() * 0.475f, centerX);
            rimYTop = (float) PathPaintHelper.sinOffset(angle, faceBounds.height() * 0.475f, centerY);
            backgroundPath.lineTo(rimX, rimYTop);
            angle = i;
            rimX = (float) PathPaintHelper.cosOffset(angle, faceBounds.height() * 0.425f, centerX);
            rimYTop = (float) PathPaintHelper.sinOffset(angle, faceBounds.height() * 0.425f, centerY);
            backgroundPath.lineTo(rimX, rimYTop);
            angle = 12 + i;
            rimX = (float) PathPaintHelper.cosOffset(angle, faceBounds.height() * 0.475f, centerX);
            rimYTop = (float) PathPaintHelper.sinOffset(angle, faceBounds.height() * 0.475f, centerY);
            backgroundPath.lineTo(rimX, rimYTop);
            angle = i + 22.5f;
            rimX = (float) PathPaintHelper.cosOffset(angle, faceBounds.height() * 0.5f, centerX);
            rimYTop = (float) PathPaintHelper.sinOffset(angle, faceBounds.height() * 0.5f, centerY);
            backgroundPath.lineTo(rimX, rimYTop);
        }
        backgroundPath.close();

        hourCorner = new CornerPathEffect(faceBounds.height() * 0.05f);
        // Stroke widths scale with face height. On a 200 px face the hour stroke is 2.5 px, the
        // minute stroke is 16 px, and the corner radii are 20 px and 10 px.
        PathDrawUtils.setStrokeWidthByHeight(faceBounds, 0.0125f, hourHandPaint);
        hourHandPaint.setPathEffect(hourCorner);
        buildHourHand();

        PathDrawUtils.setStrokeWidthByHeight(faceBounds, 0.08f, minuteHandPaint);
        minuteHandPaint.setPathEffect(minuteCorner);
        buildMinuteHand();

        secondHandPaint.setStrokeWidth(faceBounds.height() * 0.009f);
        buildSecondHand();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview widgets keep their fixed hands and never start ticking.
        if(!isPreview){
            running = true;
            detached = false;
            handler = new Handler();
            tickRunnable = new TickTask(this, 0);
            // The first tick runs at once, so the hands show the current time before any delay.
            tickRunnable.run();
        }
    }

    @Override
    public final void onTick() {
        updateHands();
        // After detach, running is false, so ticks still update the angles but no longer request a
        // redraw.
        if (running)invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.backgroundType = "ID_BACKGROUND_COLOR";
        style.backgroundColor = styleBackgroundColor;
        style.gradientStartColor = styleGradientStart;
        style.gradientEndColor = styleGradientEnd;
        style.primaryColor = stylePrimaryColor;
        // The secondary (minute hand) colour is fixed in the default style, while the other
        // colours come from the widget's style fields.
        style.secondaryColor = "666666";
        style.accentColor = styleAccentColor;
        return style;
    }

    @Override
    public final void onDetachedFromWindow() {
        running = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        preDraw(canvas);
        drawLayers(canvas, 0);
        postDraw(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // In edit mode the touch goes to the base widget, so dragging and resizing work instead of
        // opening alarms.
        if(Launcher.instance.getDragController().getInEditMode()){
            return super.onTouch(view, motionEvent);
        }
        switch(motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchX = motionEvent.getX();
                touchY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The check uses the ACTION_DOWN position. A tap only opens alarms if that point
                // lies strictly inside faceBounds.
                if(LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false)){
                    if(touchX > faceBounds.left && touchX < faceBounds.right){
                        if(touchY > faceBounds.top && touchY < faceBounds.bottom){
                            LauncherUtils.openAlarms(widgetContext);
                        }
                    }
                }
                break;
        }
        // Returns false in every case, so the listener never reports the event as consumed.
        return false;
    }

    /**
     * This layer hook and the other empty ones draw nothing for this clock.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

    }

    @Override
    public final void drawForegroundDecor(Canvas canvas) {

    }

    @Override
    public final void drawHighlights(Canvas canvas) {

    }

    @Override
    public final void drawTopLayer(Canvas canvas) {

    }

    @Override
    public final void drawUnderlay(Canvas canvas) {

    }

    @Override
    public final void drawBackdrop(Canvas canvas) {

    }

    @Override
    public final void drawBackgroundDecor(Canvas canvas) {

    }

    @Override
    public final void drawBeforeContent(Canvas canvas) {

    }

    /**
     * Later paths paint over earlier ones: background, then rim, then minute hand, hour hand and
     * the second dot on top. An image background is drawn at the widget's top-left corner instead
     * of the lobed path.
     */
    @Override
    public final void drawContent(Canvas canvas) {
        if (backgroundType.equals("ID_BACKGROUND_IMAGE")) {
            canvas.drawBitmap(this.backgroundBitmap, this.widgetRect.left, this.widgetRect.top, this.backgroundPaint);
        } else canvas.drawPath(this.backgroundPath, this.backgroundPaint);
        canvas.drawPath(this.rimPath, this.rimPaint);
        canvas.drawPath(this.minuteHandPath, this.minuteHandPaint);
        canvas.drawPath(this.hourHandPath, this.hourHandPaint);
        canvas.drawPath(this.secondHandPath, this.secondHandPaint);
    }

    @Override
    public final void drawAfterContent(Canvas canvas) {

    }
}
