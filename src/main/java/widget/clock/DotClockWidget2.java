/*
 * Draws a clock as a 3 by 5 grid of dots clipped to a rounded outline, with an hour hand and a
 * minute hand pivoting on the square at its left end. The time is read from shared WidgetState
 * fields rather than a Calendar. bind adds an extra colour choice to the style settings, creates
 * the paints and paths, then calls buildDial to place the dots and the clip and build both hands.
 * tick and onAttachedToWindow refresh the angles and rebuild the hands, but only an attached
 * widget invalidates. A tap inside the inner square opens the alarms screen.
 */
package widget.clock;

import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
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
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public final class DotClockWidget2 extends BaseWidget implements WidgetCallbacks {
    public boolean attached = false;
    public RectF outerBounds, innerBounds;
    public float cornerRadius, dotRadius;
    public TextPaint hourPaint, minutePaint;
    public TextPaint centerPaint, dotPaint;
    public Path hourHandPath, minuteHandPath;
    /**
     * dotPath holds all fifteen dots as one path, so a single drawPath fills them; clipPath is the
     * rounded outline.
     */
    public Path dotPath, clipPath;

    public float touchDownX, touchDownY;

    // Hand angles in degrees: second, minute, hour.
    public final float[] handAngles = new float[3];
    /**
     * Scratch values that both hand builders overwrite.
     */
    public float startX, endX, angleRad;

    public DotClockWidget2(Context context) {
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
     * Uses the same degree formulas but takes the 12-hour value from WidgetState. For 10:10:20
     * this gives 120, 62 and 305.
     */
    private void getSecondsInDegree() {
        int sd = WidgetState.second;
        int md = WidgetState.minute;
        int hd = WidgetState.hour12;
        handAngles[0] = 6 * sd;
        handAngles[1] = (0.1f * sd) + (6 * md);
        handAngles[2] = (0.5f * md) + (30 * hd);
    }

    @Override
    public final void bind(HomeItem item) {
        bindItem(item);
        bindData((WidgetData) item.content);
        setupViews();
        setSpan(1,1);

        // Adds a muted-colour choice to the third item of the first settings group, which must
        // hold at least three items with a ColorOption at index 2.
        NamedList options = (NamedList) ((ArrayList) groups.getGroups()).get(0);
        ArrayList items = options.items;
        ColorOption mutedColorOption = new ColorOption(context.getString(2131755516), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ((ColorOption) items.get(2)).choices.add(mutedColorOption);

        prepareLayout();
        // The preview pose is fixed at about 10:10, and only live widgets listen for touches.
        if (preview) {
            handAngles[0] = 120;
            handAngles[1] = 60;
            handAngles[2] = 305;
        } else {
            setOnTouchListener(this);
        }

        hourPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        minutePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        hourHandPath = new Path();
        minuteHandPath = new Path();
        dotPath = new Path();
        clipPath = new Path();

        outerBounds = new RectF();
        innerBounds = new RectF();

        // Clearing the flag makes buildDial run instead of returning early.
        dialBuilt = false;
        buildDial();
    }

    /**
     * Fills hourHandPath from the hour angle handAngles[2]. The second moveTo replaces the first,
     * so the stroke runs from 0.01 to 0.25 of the inner height along θ = 180 − d, where 0° points
     * straight up.
     */
    public final void buildSecondHand() {
        hourHandPath.reset();
        hourHandPath.moveTo(innerBounds.centerX(), innerBounds.centerY());

        angleRad = (float) ((180 - handAngles[2]) * Math.PI / 180);
        startX = (float) (innerBounds.centerX() + (innerBounds.height() * 0.01f) * Math.sin(angleRad));
        float startY = (float) (innerBounds.centerY() + (innerBounds.height() * 0.01f) * Math.cos(angleRad));
        hourHandPath.moveTo(startX, startY);

        angleRad = (float) ((180 - handAngles[2]) * Math.PI / 180);
        endX = (float) (innerBounds.centerX() + (0.25f  * innerBounds.height()) * Math.sin(angleRad));
        float endY = (float) (innerBounds.centerY() + (0.25f * innerBounds.height()) * Math.cos(angleRad));
        hourHandPath.lineTo(endX, endY);
    }

    public final void buildDial() {
        if (dialBuilt) return;
        updateSizes();

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#" + colorTwo));
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(Color.parseColor("#" + colorThree));

        hourPaint.setStyle(Paint.Style.STROKE);
        hourPaint.setStrokeCap(Paint.Cap.ROUND);
        hourPaint.setColor(Color.parseColor("#" + colorOne));
        minutePaint.setStyle(Paint.Style.STROKE);
        minutePaint.setStrokeCap(Paint.Cap.ROUND);
        // The width is set again after dotRadius is computed, and that later value is the one used
        // when drawing.
        minutePaint.setStrokeWidth(dotRadius * 0.55f);
        minutePaint.setColor(Color.parseColor("#" + colorFour));

        outerBounds.left = bounds.left;
        outerBounds.top = bounds.top;
        outerBounds.right = bounds.left + bounds.width();
        outerBounds.bottom = bounds.top + bounds.height();
        // The clip's corners take the inherited halfHeight as their radius.
        cornerRadius = halfHeight;
        // With no padding, innerBounds is the square at the left end of outerBounds (its whole
        // width when taller than wide): the hands centre on the dotted face's round end.
        float innerPadding = 0;
        innerBounds.left = outerBounds.left + innerPadding;
        innerBounds.top = outerBounds.top + innerPadding;
        innerBounds.right = outerBounds.left + Math.min(outerBounds.width(), outerBounds.height()) - innerPadding;
        innerBounds.bottom = outerBounds.bottom - innerPadding;

        dotPath.reset();
        clipPath.reset();
        // At 0.1 of the height, five rows of diameter 0.2h fill the height exactly. With h = 100
        // the radius is 10, the dot centres sit at x = left+10, 30 and 50, and y runs from top+10
        // to top+90. When width ≥ height the square's centre (left+50, top+50) falls on the middle
        // dot of the third column, which the centre dot then covers.
        dotRadius = innerBounds.height() * 0.1f;
        // 3 x 5 grid of dots
        for (int iY = 0; iY < 5; iY++) {
            for (int iX = 0; iX < 3; iX++) {
                dotPath.addCircle(innerBounds.left + dotRadius + (iX * 2 * dotRadius), innerBounds.top + dotRadius + (iY * 2 * dotRadius), dotRadius, Path.Direction.CW);
            }
        }
        // Clips to the whole outer bounds, not just the inner square.
        clipPath.addRoundRect(outerBounds, cornerRadius, cornerRadius, Path.Direction.CW);

        // With round caps the hour stroke is 0.12 of the height and the minute stroke 0.055.
        hourPaint.setStrokeWidth(dotRadius * 1.2f);
        buildSecondHand();

        minutePaint.setStrokeWidth(dotRadius * 0.55f);
        buildMinuteHand();
    }

    public final void buildMinuteHand() {
        minuteHandPath.reset();
        // Follows the hour-hand pattern: this stroke runs from 0.01 to 0.4 of the inner height, so
        // it is longer than the 0.25 hour hand.
        minuteHandPath.moveTo(innerBounds.centerX(), innerBounds.centerY());

        angleRad = (float) ((180 - handAngles[1]) * Math.PI / 180);
        startX = (float) (innerBounds.centerX() + (innerBounds.height() * 0.01f) * Math.sin(angleRad));
        float startY = (float) (innerBounds.centerY() + (innerBounds.height() * 0.01f) * Math.cos(angleRad));
        minuteHandPath.moveTo(startX, startY);

        angleRad = (float) ((180 - handAngles[1]) * Math.PI / 180);
        endX = (float) (innerBounds.centerX() + (0.4f * innerBounds.height()) * Math.sin(angleRad));
        float endY = (float) (innerBounds.centerY() + (0.4f * innerBounds.height()) * Math.cos(angleRad));
        minuteHandPath.lineTo(endX, endY);
    }


    @Override
    public final void tick() {
        // The angles must be updated before the paths that read them are rebuilt.
        getSecondsInDegree();
        buildSecondHand();
        buildMinuteHand();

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
        widgetStyle.iconColor = "333338";
        widgetStyle.textColor = textColor;
        widgetStyle.tertiaryColor = "6b696d";
        return widgetStyle;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!preview) {
            attached = true;
            // Computes the hands on attach, so the first frame shows the current time instead of
            // the zero angles left by bind.
            getSecondsInDegree();
            buildSecondHand();
            buildMinuteHand();
            invalidate();
        }
    }
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);

        drawBorder(c);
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
                if (LauncherUtils.isTapGesture(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    // Only a tap whose down point lies strictly inside the inner square opens
                    // alarms.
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
        // save and restore bracket the clip so it does not reach later layers. The minute hand is
        // drawn last, so it lies on top.
        c.save();
        c.clipPath(clipPath);
        c.drawPath(dotPath, dotPaint);
        c.drawCircle(innerBounds.centerX(), innerBounds.centerY(), dotRadius, centerPaint);
        c.drawPath(hourHandPath, hourPaint);
        c.drawPath(minuteHandPath, minutePaint);
        c.restore();
    }

    @Override
    public final void drawRim(Canvas c) {

    }

    @Override
    public final void drawHands(Canvas c) {

    }

}
