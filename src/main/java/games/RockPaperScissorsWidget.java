/*
 * Runs a rock-paper-scissors widget through states chosen by playing and readyToPlay. A tap from
 * the result state sets readyToPlay and shows the icon with "PLAY". A second tap sets playing and
 * starts a shake animator and a ThrowCountdown, which shows a countdown, then picks a random hand
 * into selectedIcon and message and clears playing. The result state draws a disc, the hand's name
 * and the tinted selectedIcon, and the next tap returns to PLAY. computeLayout derives the icon
 * box and text positions from contentBounds and must follow initWidget, which creates the
 * drawables and paints.
 */
package games;

import app.battery.ViewUtils2;

import app.icon2.PathDrawUtils;

import app.launcher.core.LauncherUtils;

import app.launcher.core.TypefaceCache;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import listeners.ChangeListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import widget.BaseWidget;

import java.util.Random;

public final class RockPaperScissorsWidget extends BaseWidget {

    public Paint circlePaint;
    public TextPaint textPaint;
    public RectF bounds;

    /**
     * The disc radius is half the shorter side, so the disc fits inside an area that is not
     * square.
     */
    public float centerX, centerY , radius ;

    public Path linePath;
    /**
     * In this code icon is only set once, to the rock drawable, and is drawn in the PLAY and
     * countdown states; selectedIcon is the hand shown as the result and starts as rockIcon.
     */
    public Drawable icon , selectedIcon , rockIcon , paperIcon , scissorsIcon;
    public Typeface typeface;
    /**
     * Text shown under the icon: "PLAY" before a throw, the hand's name after it, and empty during
     * the countdown. It is null until the first tap.
     */
    public String message ;
    public RectF iconBounds;
    public float messageY , countdownX;
    public Random random = new Random();
    /**
     * Vertical shift of the icon while playing; ThrowCountdown resets it to 0 when the throw ends.
     */
    public float shakeOffset = 0f;
    public ValueAnimator shakeAnimator;
    public String countdownText;
    /**
     * playing and readyToPlay are never both true: the tap that sets playing clears readyToPlay,
     * and readyToPlay is only set while playing is false.
     */
    public boolean playing = false;
    public boolean readyToPlay = false;
    public float touchDownX, touchDownY;

    public RockPaperScissorsWidget(Context context, int drawMode){
        super(context,drawMode);
    }

    /**
     * Static bridge that lets ThrowCountdown reach the private getWaitBitmap and re-apply bounds
     * after it swaps selectedIcon.
     */
    public static void refreshWaitBounds(RockPaperScissorsWidget widget) {
        widget.getWaitBitmap();
    }

    @Override
    public final void drawTextLayer(Canvas canvas) {

    }

    @Override
    public final void drawIconLayer(Canvas canvas) {

    }

    @Override
    public final void drawHighlightLayer(Canvas canvas) {

    }

    @Override
    public final void drawTopLayer(Canvas canvas) {

    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // The span is applied first so that computeLayout works from the resized area.
        applySpan(spanX, spanY, x, y);
        computeLayout();
        requestRefresh();
        Log.d("WIDGET_RESIZE", "spanX:" + spanX + ", spanY:" + spanY + ", x:" + x + ", y:" + y);
    }

    @Override
    public final void onStyleChanged() {
        applyStyle();
        cachedBackground = null;
        computeLayout();
        invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.id = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.shadowSize = shadowSize;
        return widgetStyle ;
    }

    @Override
    public final void initWidget(HomeItem homeItem) {
        setHomeItem(homeItem);
        // The cast requires the item's content to be a WidgetData; any other type throws
        // ClassCastException.
        WidgetData widgetData = (WidgetData) homeItem.content ;
        setWidgetData(widgetData);
        initBasePaints();
        setMinimumSpan(1,1);
        applyStyle();
        if (!isPreview) {
            setOnTouchListener(this);
        }

        bounds = new RectF();
        iconBounds = new RectF();
        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");

        // icon and rockIcon are loaded as separate drawables from the same resource, so tinting
        // one after mutate leaves the other as it was.
        icon = widgetContext.getResources().getDrawable(R.drawable.ic_item_menu_rock,widgetContext.getTheme());
        rockIcon = widgetContext.getResources().getDrawable(R.drawable.ic_item_menu_rock,widgetContext.getTheme());
        paperIcon = widgetContext.getResources().getDrawable(R.drawable.ic_item_menu_paper,widgetContext.getTheme());
        scissorsIcon = widgetContext.getResources().getDrawable(R.drawable.ic_item_menu_scissors,widgetContext.getTheme());
        selectedIcon = rockIcon;

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePath = new Path();

        layoutLocked = false;
        computeLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWidgetBackground(canvas);
        drawWidgetBorder(canvas);
        drawWidgetLayers(canvas, 0);
        drawWidgetOverlay(canvas);
    }

    public final void computeLayout() {
        if (layoutLocked) {
            return;
        }
        cornerRadius = contentBounds.height() / 2.0f;
        updateBounds();
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, this.textPaint);
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setStyle(Paint.Style.FILL);

        circlePaint.setColor(Color.parseColor("#" +  secondaryColor));
        circlePaint.setStyle(Paint.Style.FILL);
        bounds.left = contentBounds.left;
        bounds.top = contentBounds.top;
        bounds.right = bounds.left + contentBounds.width();
        bounds.bottom = bounds.top + contentBounds.height();

        // The margin comes from the width but is applied on all sides, and the box is then raised
        // by a fifth of it. Bounds of 0,0 to 200,200 give a margin of 60 and an icon box from (60,
        // 48) to (140, 128), 80 by 80.
        float iconMargin = bounds.width() * 0.3f;

        iconBounds.left = bounds.left + iconMargin;
        iconBounds.top = bounds.top + iconMargin - iconMargin/5;
        iconBounds.right = bounds.right - iconMargin;
        iconBounds.bottom = bounds.bottom - iconMargin- iconMargin/5;

        // selectedIcon is given the new box now, because the result state draws it without setting
        // any bounds.
        getWaitBitmap();

        ViewUtils2.setTextSizeFromRect(this.bounds, 0.1f, this.textPaint);

        centerX = bounds.centerX();
        centerY = bounds.centerY();
        radius = Math.min(bounds.width(),bounds.height()) / 2.0f;

        linePath.reset();
        PathDrawUtils.moveToScaledHeightOffset(0.49f, bounds.top, linePath, bounds.left, bounds);
        PathDrawUtils.lineToScaledHeight(0.49f, bounds.top, linePath, bounds.right, bounds);

        messageY = ViewUtils2.subtractHeightScaled(bounds,0.15f, bounds.bottom);
        countdownX = ViewUtils2.subtractWidthScaled(bounds,0.1f, bounds.right);
    }

    @Override
    public final void drawBackgroundLayer(Canvas canvas) {

    }

    @Override
    public final void drawBorderLayer(Canvas canvas) {

    }

    @Override
    public final void drawShadowLayer(Canvas canvas) {

    }

    @Override
    public final void drawDecorLayer(Canvas canvas) {

    }


    @Override
    public final void drawMainLayer(Canvas canvas) {

        // PLAY state: the fixed icon is drawn at rest with the prompt below it.
        if (!playing && readyToPlay) {
            drawIcon(0, canvas, icon);
            canvas.drawText(message, centerX, messageY, textPaint);
        } else if (!playing) {
            canvas.drawCircle(centerX,centerY,radius,circlePaint);
            canvas.drawText(message, centerX, messageY, textPaint);
            LauncherUtils.tintDrawable(selectedIcon, Color.parseColor("#" +  primaryColor)).draw(canvas);
        } else {
            // Countdown state: the number is drawn to the right at centre height, and the icon is
            // lifted by shakeOffset.
            canvas.drawText(countdownText,countdownX, centerY, textPaint);
            drawIcon(shakeOffset, canvas, icon);
        }


    }

    @Override
    public final void drawAccentLayer(Canvas canvas) {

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
                final float upX = event.getX();
                final float upY = event.getY();
                if (LauncherUtils.isTapGesture(touchDownX, upX, touchDownY, upY, false, false)) {
                    if (touchDownX > bounds.left && touchDownX < bounds.right &&
                            touchDownY > bounds.top && touchDownY < bounds.bottom) {
                        // Taps while playing are ignored, so only one countdown and one shake run
                        // at a time.
                        if (!playing) {

                            // From the result state a tap only arms the game; the throw needs a
                            // second tap.
                            if (!readyToPlay) {
                                readyToPlay = true;
                                message = "PLAY";
                                invalidate();
                            } else {
                                playing = true;
                                readyToPlay = false;

                                // Shake animation
                                shakeAnimator = ValueAnimator.ofFloat(0f, -iconBounds.height() / 6, 0f);
                                // The shake rises by a sixth of the icon height and returns.
                                // Repeat count 2 gives three 1500 ms passes, 4500 ms in all, while
                                // the countdown lasts 3000 ms.
                                shakeAnimator.setDuration(1500);
                                shakeAnimator.setRepeatCount(2);
                                shakeAnimator.setInterpolator(new OvershootInterpolator(2));
                                shakeAnimator.addUpdateListener(new ChangeListener(RockPaperScissorsWidget.this, 3));
                                shakeAnimator.start();

                                // Countdown
                                new ThrowCountdown(this).start();
                            }
                        }
                    }
                }
                break;
        }
        // Returning false lets the view's own onTouchEvent handle the event as well.
        return false;
    }
    /**
     * Places selectedIcon in iconBounds with each edge truncated to whole pixels; it does nothing
     * while no icon is selected.
     */
    private void getWaitBitmap() {
        if (selectedIcon != null) {
            selectedIcon.setBounds((int) (iconBounds.left), (int) (iconBounds.top), (int) (iconBounds.right), (int) (iconBounds.bottom));
        }
    }
    /**
     * Draws the given drawable at iconBounds moved vertically by offsetY, keeping its height. With
     * top 48, height 80 and offset -13.3, the bounds run from 34 to 114 after truncation.
     */
    public final void drawIcon(float offsetY, Canvas canvas, Drawable icon) {
        if (icon == null) return;

        icon.setBounds((int) (iconBounds.left), (int) (iconBounds.top+ offsetY), (int) (iconBounds.right), (int) (iconBounds.height() + (iconBounds.top + offsetY)));

        int TINT_COLOR = Color.parseColor("#" + primaryColor);

        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        Drawable tinted = icon.mutate();
        tinted.setTint(TINT_COLOR);
        tinted.draw(canvas);
    }
}
