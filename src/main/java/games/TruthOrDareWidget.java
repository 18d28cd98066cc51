/*
 * Draws a launcher widget that works as a wheel which picks "Truth" or "Dare". bind creates the
 * paints and paths, and buildPaths sizes them from widgetBounds; resize and reset rebuild them.
 * Taps drive a small state machine. The first tap shows a "Spin Me" prompt, and the second starts
 * an ObjectAnimator that moves rotationAngle through setRotationAngle, which invalidates on each
 * frame. drawSpinner reads spinning, readyToSpin, rotationAngle and resultText to choose which of
 * three pictures to draw.
 */
package games;

import callbacks.AppState;
import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.Random;

public final class TruthOrDareWidget extends BaseWidget {

    /**
     * Stays null until the first spin, so the resting wheel shows no label before then. It is
     * picked when a spin starts, not when the wheel stops.
     */
    public String resultText;
    /**
     * Set when a spin starts. While it is true, taps are ignored and drawSpinner draws only the
     * rotating dots and pointer.
     */
    public boolean spinning;
    public Random random = new Random();
    public Paint circlePaint;
    /**
     * Set by the first valid tap and cleared by the second tap, which starts the spin.
     */
    public boolean readyToSpin;
    public Path dotPath, arrowPath;
    public TextPaint arcTextPaint;
    /**
     * Position of the last ACTION_DOWN. The up handler tests these, not the lift position, against
     * bounds.
     */
    public float touchDownX, touchDownY;
    public Path topArcPath, bottomArcPath;
    /**
     * Reused copy of widgetBounds, filled by buildPaths and read by both the drawing code and the
     * touch hit test.
     */
    public RectF bounds;
    public ObjectAnimator spinAnimator;
    /**
     * Degrees added by the latest spin, in the range 2000 to 2359.
     */
    public int spinDistance;
    public float textBaselineY;
    /**
     * Running angle in degrees. Each spin adds to it, and the code here never wraps it back into 0
     * to 360.
     */
    public float rotationAngle;
    /**
     * Half the side of each square dot. addDot reads it, so it must be set before any dot is
     * added.
     */
    public float dotSize;
    public Paint linePaint;
    public TextPaint spinMeTextPaint;
    public Typeface typeface;

    // ============================================
    // INITIALIZATION
    // ============================================
    public TruthOrDareWidget(Context context, int viewHolderLayout) {
        super(context, viewHolderLayout);
    }

    @Override
    public final void onResize(int spanX, int spanY, int containerWidth, int containerHeight) {
        // buildPaths reads widgetBounds, so it runs after the base resize step and before the
        // layout update.
        applyResize(spanX, spanY, containerWidth, containerHeight);
        buildPaths();
        updateLayout();
        // Logs the spans and the container size under the WIDGET_RESIZE tag.
        c_2.logPair(PathDrawUtils.buildLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), containerWidth, ", y:",
                containerHeight, "WIDGET_RESIZE");
    }

    @Override
    public final void resetState() {
        // Drops cachedData and rebuilds the geometry before asking for a redraw, so the next frame
        // uses fresh paths and paints.
        initBackground();
        cachedData = null;
        buildPaths();
        invalidate();
    }

    @Override
    public final void bind(HomeItem homeItem) {
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        // loadStyle runs before the buildPaths call below, which reads primaryColor and
        // secondaryColor to colour the paints.
        loadStyle();
        setMinimumSpan(1, 1);
        initBackground();
        // When touch is disabled, this widget registers no listener here, so taps cannot arm or
        // spin it.
        if (!touchDisabled) {
            setOnTouchListener(this);
        }
        // buildPaths dereferences bounds, the paints and the paths, so all of them are created
        // before it runs.
        bounds = new RectF();

        typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        spinMeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        dotPath = new Path();
        arrowPath = new Path();
        topArcPath = new Path();
        bottomArcPath = new Path();
        // Unlocks layout so that the buildPaths call below does not return early.
        layoutLocked = false;
        buildPaths();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object from the current background settings under the
        // ID_BACKGROUND_COLOR key.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.styleKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.backgroundShape = backgroundShape;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        widgetStyle.shadowEnabled = shadowEnabled;
        return widgetStyle;
    }

    // ============================================
    // LIFECYCLE
    // ============================================
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // ============================================
    // DRAWING
    // ============================================
    @Override
    public final void onDraw(Canvas canvas) {
        // Each later call draws over the earlier ones, so the order is background, border, layers,
        // then overlay.
        super.onDraw(canvas);
        drawWidgetBackground(canvas);
        drawWidgetBorder(canvas);
        drawWidgetLayers(canvas, 0);
        drawWidgetOverlay(canvas);
    }

    public final void buildPaths() {
        // While layout is locked, the previous geometry and paints are kept as they are.
        if (layoutLocked) return;
        RectF bounds = widgetBounds;
        // Half the height lets the corner arcs meet and gives rounded ends; for example, a height
        // of 200 gives a radius of 100.
        cornerRadius = bounds.height() / 2.0f;

        prepareBasePaints();
        arcTextPaint.setTextAlign(Paint.Align.CENTER);
        // Both text paints share primaryColor, the typeface and centre alignment, which lets the
        // prompt be drawn at bounds.centerX().
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, arcTextPaint);
        arcTextPaint.setStyle(Paint.Style.FILL);
        arcTextPaint.setTypeface(typeface);

        spinMeTextPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, spinMeTextPaint);
        spinMeTextPaint.setStyle(Paint.Style.FILL);
        spinMeTextPaint.setTypeface(typeface);

        PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, linePaint);
        linePaint.setStyle(Paint.Style.FILL);

        // The local bounds is widgetBounds and shadows the field, so this.bounds is the copy
        // target. Its right and bottom come out equal to the source's right and bottom.
        RectF textRect = this.bounds;
        textRect.left = bounds.left;
        textRect.top = bounds.top;
        textRect.right = bounds.left + bounds.width();
        textRect.bottom = bounds.top + bounds.height();

        // Text sizes scale with the rect, using 0.07 for the result label and 0.1 for the larger
        // prompt.
        ViewUtils2.setTextSizeFromRect(this.bounds, 0.07f, arcTextPaint);
        ViewUtils2.setTextSizeFromRect(this.bounds, 0.1f, spinMeTextPaint);

        // Path near the top of the widget, used for the result text
        topArcPath.reset();
        Path topPathRef = topArcPath;
        RectF rectRef = this.bounds;
        // drawSpinner lays resultText along this path with the centre-aligned paint, so the label
        // sits centred on it.
        PathDrawUtils.moveToScaledHeightOffset(0.1f, rectRef.top, topPathRef, rectRef.left, rectRef);
        PathDrawUtils.lineToScaledHeight(0.1f, this.bounds.top, topArcPath, this.bounds.right, this.bounds);

        // Path at mid height of the widget
        bottomArcPath.reset();
        PathDrawUtils.moveToScaledHeightOffset(0.5f, this.bounds.top, bottomArcPath, this.bounds.left, this.bounds);
        PathDrawUtils.lineToScaledHeight(0.5f, this.bounds.top, bottomArcPath, this.bounds.right, this.bounds);

        // Calculate scaled dot size and text positions
        float width = this.bounds.width();
        // For example, a widget 500 px wide gives a dotSize of 8, so each dot is a 16 px square.
        dotSize = width * 0.016f;
        // Baseline used for the "Spin Me" prompt, taken from the prompt paint's descent and the
        // rect centre.
        textBaselineY = c_2.e(spinMeTextPaint, spinMeTextPaint.descent(), 2.0f, this.bounds.centerY());

        // Set wheel fill color
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, circlePaint);

        // Dot markers drawn on the wheel, relative to the widget width
        RectF rect = this.bounds; float rb = rect.width(); dotPath.reset();
        // All 48 dots scale both x and y by the width, so the pattern keeps its proportions
        // whatever the height. For example, a width of 500 at origin puts the first dot at (145.5,
        // 107.5).
        addDot(0.291f * rb + rect.left, 0.215f * rb + rect.top); addDot(0.256f * rb + rect.left, 0.252f * rb + rect.top);
        addDot(0.220f * rb + rect.left, 0.288f * rb + rect.top); addDot(0.340f * rb + rect.left, 0.265f * rb + rect.top);
        addDot(0.375f * rb + rect.left, 0.300f * rb + rect.top); addDot(0.267f * rb + rect.left, 0.335f * rb + rect.top);
        addDot(0.410f * rb + rect.left, 0.335f * rb + rect.top); addDot(0.445f * rb + rect.left, 0.372f * rb + rect.top);
        addDot(0.483f * rb + rect.left, 0.372f * rb + rect.top); addDot(0.302f * rb + rect.left, 0.372f * rb + rect.top);
        addDot(0.339f * rb + rect.left, 0.408f * rb + rect.top); addDot(0.520f * rb + rect.left, 0.372f * rb + rect.top);
        addDot(0.520f * rb + rect.left, 0.555f * rb + rect.top); addDot(0.410f * rb + rect.left, 0.555f * rb + rect.top);
        addDot(0.447f * rb + rect.left, 0.555f * rb + rect.top); addDot(0.447f * rb + rect.left, 0.592f * rb + rect.top);
        addDot(0.555f * rb + rect.left, 0.408f * rb + rect.top); addDot(0.555f * rb + rect.left, 0.445f * rb + rect.top);
        addDot(0.591f * rb + rect.left, 0.445f * rb + rect.top); addDot(0.591f * rb + rect.left, 0.555f * rb + rect.top);
        addDot(0.483f * rb + rect.left, 0.592f * rb + rect.top); addDot(0.483f * rb + rect.left, 0.629f * rb + rect.top);
        addDot(0.375f * rb + rect.left, 0.445f * rb + rect.top); addDot(0.591f * rb + rect.left, 0.482f * rb + rect.top);
        addDot(0.628f * rb + rect.left, 0.482f * rb + rect.top); addDot(0.520f * rb + rect.left, 0.482f * rb + rect.top);
        addDot(0.375f * rb + rect.left, 0.482f * rb + rect.top); addDot(0.375f * rb + rect.left, 0.519f * rb + rect.top);
        addDot(0.483f * rb + rect.left, 0.519f * rb + rect.top); addDot(0.555f * rb + rect.left, 0.519f * rb + rect.top);
        addDot(0.555f * rb + rect.left, 0.592f * rb + rect.top); addDot(0.628f * rb + rect.left, 0.519f * rb + rect.top);
        addDot(0.665f * rb + rect.left, 0.519f * rb + rect.top); addDot(0.665f * rb + rect.left, 0.555f * rb + rect.top);
        addDot(0.700f * rb + rect.left, 0.555f * rb + rect.top); addDot(0.738f * rb + rect.left, 0.592f * rb + rect.top);
        addDot(0.628f * rb + rect.left, 0.592f * rb + rect.top); addDot(0.520f * rb + rect.left, 0.629f * rb + rect.top);
        addDot(0.591f * rb + rect.left, 0.629f * rb + rect.top); addDot(0.774f * rb + rect.left, 0.629f * rb + rect.top);
        addDot(0.738f * rb + rect.left, 0.665f * rb + rect.top); addDot(0.700f * rb + rect.left, 0.701f * rb + rect.top);
        addDot(0.555f * rb + rect.left, 0.665f * rb + rect.top); addDot(0.520f * rb + rect.left, 0.665f * rb + rect.top);
        addDot(0.555f * rb + rect.left, 0.701f * rb + rect.top); addDot(0.665f * rb + rect.left, 0.738f * rb + rect.top);
        addDot(0.591f * rb + rect.left, 0.738f * rb + rect.top); addDot(0.628f * rb + rect.left, 0.775f * rb + rect.top);

        // Small pointer triangle
        arrowPath.reset();
        // The pointer is also scaled by width. With a width of 500 at origin, its corners are
        // (86.5, 80.5), (106.5, 84) and (90, 100).
        arrowPath.moveTo(0.173f * rb + rect.left, 0.161f * rb + rect.top);
        arrowPath.lineTo(0.213f * rb + rect.left, 0.168f * rb + rect.top);
        arrowPath.lineTo(0.180f * rb + rect.left, 0.200f * rb + rect.top);
        arrowPath.close();
    }

    // Adds a small square marker around a coordinate point
    public final void addDot(float x, float y) {
        float halfSize = dotSize;
        // Each square is 2 × dotSize on a side and is added to the shared dotPath, so all dots
        // draw in a single drawPath call.
        dotPath.addRect(x - halfSize, y - halfSize, x + halfSize, y + halfSize, Path.Direction.CW);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In launcher edit mode the base class handles the touch, so a drag there does not start a
        // spin.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        // getAction is compared without masking, so moves, cancels and multi-pointer actions fall
        // through and only return false.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float x = event.getX();
                float y = event.getY();
                boolean isTap = LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false);
                float down[] = {touchDownX, touchDownY};
                RectF bounds = this.bounds;
                // The comparisons are strict, so a press exactly on an edge of bounds does not
                // count as a hit.
                boolean withinX = down[0] > bounds.left && down[0] < bounds.right;
                boolean withinY = down[1] > bounds.top && down[1] < bounds.bottom;

                // A tap during a spin is ignored. Otherwise the first tap arms the prompt and the
                // second launches the spin.
                if (isTap && withinX && withinY && !spinning) {
                    if (!readyToSpin) {
                        readyToSpin = true;
                        invalidate();
                    } else {
                        spinning = true;
                        readyToSpin = false;
                        // 2000 plus a value from 0 to 359 gives 2000 to 2359 degrees, about 5.6 to
                        // 6.6 turns.
                        spinDistance = random.nextInt(360) + 2000;  // Spins a high random distance
                        // ObjectAnimator finds setRotationAngle by this property name, so the
                        // setter must keep its name and its float parameter.
                        spinAnimator = ObjectAnimator.ofFloat(this, "rotationAngle", rotationAngle, rotationAngle + spinDistance);
                        spinAnimator.setDuration(3000);   // 3s animation
                        spinAnimator.addListener(new AppState(this, 4));
                        spinAnimator.start();
                        // The animator already holds its start and end values, so this line only
                        // sets the field to the end angle at once. Later frames overwrite it, and
                        // the animation ends on that same value.
                        rotationAngle += spinDistance;
                        // The result is a separate coin flip and has nothing to do with where the
                        // wheel stops.
                        boolean resY = random.nextBoolean();
                        if(resY){resultText = "Truth";}else{resultText = "Dare";}
                    }
                }
                // Every branch returns false, so the event is never consumed here.
                return false;
            }
        } else {
            // ACTION_DOWN only records the position; the decision waits for the matching
            // ACTION_UP.
            touchDownX = event.getX();
            touchDownY = event.getY();
        }
        return false;
    }

    /**
     * These drawing hooks are empty; this widget's visuals come from drawSpinner.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
    }

    @Override
    public final void drawLayerOne(Canvas canvas) {
    }

    @Override
    public final void drawLayerTwo(Canvas canvas) {
    }

    @Override
    public final void drawLayerThree(Canvas canvas) {
    }

    @Override
    public final void drawLayerFour(Canvas canvas) {
    }

    @Override
    public final void drawBeforeContent(Canvas canvas) {
    }

    @Override
    public final void drawAfterBackground(Canvas canvas) {
    }

    @Override
    public final void drawForeground(Canvas canvas) {
    }

    // Draws the prompt, the wheel with its result, or the spinning wheel
    @Override
    public final void drawSpinner(Canvas canvas) {
        // There are three states. Armed and idle draws only the prompt; idle draws the filled
        // circle, rotated dots, pointer and any result; spinning draws just the rotated dots and
        // pointer, with no circle.
        if (!spinning && readyToSpin) {
            // Prompt shown before the wheel spins
            canvas.drawText("Spin Me", bounds.centerX(), textBaselineY, spinMeTextPaint);
        } else if (!spinning) {
            // Wheel at rest
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0f, circlePaint);
            // save and restore limit the rotation to the dots and pointer, so the circle and the
            // result text stay upright.
            canvas.save();

            // Rotate the canvas so both dots and pointer spin
            canvas.rotate(rotationAngle, bounds.centerX(), bounds.centerY());
            canvas.drawPath(dotPath, linePaint);
            canvas.drawPath(arrowPath, linePaint);
            canvas.restore();

            // Result text along the top path
            if (resultText != null) {
                // Zero offsets put the centre-aligned text in the middle of topArcPath, with its
                // baseline on the path.
                canvas.drawTextOnPath(resultText, topArcPath, 0f, 0f, arcTextPaint);
            }
        } else {
            // Wheel while spinning
            canvas.save();
            // Rotating about the rect centre keeps the pattern turning in place as the animator
            // feeds new angles.
            canvas.rotate(rotationAngle, bounds.centerX(), bounds.centerY());

            canvas.drawPath(dotPath, linePaint);
            canvas.drawPath(arrowPath, linePaint);

            canvas.restore();
        }
    }

    @Override
    public final void drawEffects(Canvas canvas) {
    }

    /**
     * Each call stores the angle and invalidates, which makes every animation frame redraw with
     * the new rotation.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }
}
