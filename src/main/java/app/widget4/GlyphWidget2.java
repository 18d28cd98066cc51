/*
 * Draws a two-part glyph that scales with the widget and handles touches on the launcher home
 * screen. bindItem applies the item, creates the paints, paths and bounds, sets initialized and
 * then calls updateGlyph. updateGlyph rebuilds both paths from the current colors and widgetFrame,
 * and onResize and clearState call it again. drawGlyph paints the back path and then the front
 * path. onTouch records where a press starts so the release can be checked as a tap, and it hands
 * touches to the superclass in edit mode.
 */
package app.widget4;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import app.badge.DrawHelper;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;

import com.alvaria.nillauncher.Launcher;

/**
 * The paths, paints and glyphBounds stay null until bindItem runs, and the initialized flag keeps
 * updateGlyph from using them before that.
 */
public final class GlyphWidget2 extends BaseWidget {
    /**
     * Set on ACTION_DOWN and compared with the release point on ACTION_UP.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Filled with accentColor and uses even-odd fill, so each contour nested inside another
     * becomes a hole.
     */
    public Path frontPath;
    public Paint frontPaint;
    /**
     * Filled with fillColor and keeps the default fill type.
     */
    public Path backPath;
    public Paint backPaint;
    public RectF glyphBounds;

    public GlyphWidget2(Context context, int type) {
        super(context, type);
    }

    /**
     * Nothing happens before bindItem has created the fields. After that, each call rebuilds both
     * paths from scratch, in this order: prepareDraw, then paint colors, then bounds, then path
     * geometry.
     */
    public void updateGlyph() {
        if (!initialized) {
            return;
        }
        prepareDraw();
        PaintUtils.applyHexColor(new StringBuilder("#"), fillColor, backPaint);
        backPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), accentColor, frontPaint);
        frontPaint.setStyle(Paint.Style.FILL);
        glyphBounds.left = widgetFrame.left;
        glyphBounds.top = widgetFrame.top;
        // Right and bottom come from width and height, so the bounds match the frame. For example,
        // a frame at left 10 and top 20 that is 100 wide and 80 high gives right 110 and bottom
        // 100.
        glyphBounds.right = glyphBounds.left + widgetFrame.width();
        glyphBounds.bottom = glyphBounds.top + widgetFrame.height();
        // All glyph coordinates are fractions of the bounds height
        float s = glyphBounds.height();
        // Resetting first stops repeated calls from adding the same contours again.
        frontPath.reset();
        backPath.reset();
        frontPath.reset();
        // Each x is left plus a fraction of the height, not the width. With s = 80 and left = 10,
        // this point is at x 16.4 and y 20 + 33.44 = 53.44. The front contours reach 0.923 of the
        // height to the right, so a frame narrower than that lets the glyph run past its right
        // edge.
        frontPath.moveTo(glyphBounds.left + 0.08f * s, glyphBounds.top + 0.418f * s);
        frontPath.lineTo(glyphBounds.left + 0.16f * s, glyphBounds.top + 0.418f * s);
        frontPath.cubicTo(glyphBounds.left + 0.273f * s, glyphBounds.top + 0.422f * s, glyphBounds.left + 0.273f * s, glyphBounds.top + 0.594f * s, glyphBounds.left + 0.16f * s, glyphBounds.top + 0.598f * s);
        frontPath.lineTo(glyphBounds.left + 0.08f * s, glyphBounds.top + 0.598f * s);
        frontPath.close();
        // This contour lies inside the one above it, so even-odd fill turns it into a hole.
        frontPath.moveTo(glyphBounds.left + 0.112f * s, glyphBounds.top + 0.448f * s);
        frontPath.lineTo(glyphBounds.left + 0.15f * s, glyphBounds.top + 0.448f * s);
        frontPath.cubicTo(glyphBounds.left + 0.229f * s, glyphBounds.top + 0.448f * s, glyphBounds.left + 0.229f * s, glyphBounds.top + 0.568f * s, glyphBounds.left + 0.15f * s, glyphBounds.top + 0.568f * s);
        frontPath.lineTo(glyphBounds.left + 0.112f * s, glyphBounds.top + 0.568f * s);
        frontPath.close();
        frontPath.moveTo(glyphBounds.left + 0.285f * s, glyphBounds.top + 0.418f * s);
        frontPath.lineTo(glyphBounds.left + 0.37f * s, glyphBounds.top + 0.418f * s);
        frontPath.cubicTo(glyphBounds.left + 0.45f * s, glyphBounds.top + 0.42f * s, glyphBounds.left + 0.45f * s, glyphBounds.top + 0.505f * s, glyphBounds.left + 0.4f * s, glyphBounds.top + 0.535f * s);
        frontPath.lineTo(glyphBounds.left + 0.44f * s, glyphBounds.top + 0.598f * s);
        frontPath.lineTo(glyphBounds.left + 0.4f * s, glyphBounds.top + 0.598f * s);
        frontPath.lineTo(glyphBounds.left + 0.36f * s, glyphBounds.top + 0.538f * s);
        frontPath.lineTo(glyphBounds.left + 0.32f * s, glyphBounds.top + 0.538f * s);
        frontPath.lineTo(glyphBounds.left + 0.32f * s, glyphBounds.top + 0.598f * s);
        frontPath.lineTo(glyphBounds.left + 0.285f * s, glyphBounds.top + 0.598f * s);
        frontPath.close();
        // Lies inside the preceding contour and becomes its hole under even-odd fill.
        frontPath.moveTo(glyphBounds.left + 0.318f * s, glyphBounds.top + 0.445f * s);
        frontPath.lineTo(glyphBounds.left + 0.37f * s, glyphBounds.top + 0.445f * s);
        frontPath.cubicTo(glyphBounds.left + 0.41f * s, glyphBounds.top + 0.445f * s, glyphBounds.left + 0.41f * s, glyphBounds.top + 0.507f * s, glyphBounds.left + 0.37f * s, glyphBounds.top + 0.507f * s);
        frontPath.lineTo(glyphBounds.left + 0.318f * s, glyphBounds.top + 0.507f * s);
        frontPath.close();
        frontPath.moveTo(glyphBounds.left + 0.65f * s, glyphBounds.top + 0.418f * s);
        frontPath.lineTo(glyphBounds.left + 0.685f * s, glyphBounds.top + 0.418f * s);
        frontPath.lineTo(glyphBounds.left + 0.727f * s, glyphBounds.top + 0.54f * s);
        frontPath.lineTo(glyphBounds.left + 0.769f * s, glyphBounds.top + 0.418f * s);
        frontPath.lineTo(glyphBounds.left + 0.804f * s, glyphBounds.top + 0.418f * s);
        frontPath.lineTo(glyphBounds.left + 0.845f * s, glyphBounds.top + 0.54f * s);
        frontPath.lineTo(glyphBounds.left + 0.887f * s, glyphBounds.top + 0.418f * s);
        frontPath.lineTo(glyphBounds.left + 0.923f * s, glyphBounds.top + 0.418f * s);
        frontPath.lineTo(glyphBounds.left + 0.862f * s, glyphBounds.top + 0.598f * s);
        frontPath.lineTo(glyphBounds.left + 0.83f * s, glyphBounds.top + 0.598f * s);
        DrawHelper.lineToScaledOffset(s, 0.48f, glyphBounds.top, frontPath, glyphBounds.left + 0.786f * s);
        frontPath.lineTo(glyphBounds.left + 0.742f * s, glyphBounds.top + 0.598f * s);
        frontPath.lineTo(glyphBounds.left + 0.71f * s, glyphBounds.top + 0.598f * s);
        frontPath.close();
        // Even-odd fill cuts the inner contours out of the letters
        frontPath.setFillType(Path.FillType.EVEN_ODD);
        backPath.reset();
        // Back contours reach down to 0.98 of the height, well below the front contours, which
        // stop at 0.598.
        backPath.moveTo(glyphBounds.left + 0.495f * s, glyphBounds.top + 0.98f * s);
        backPath.lineTo(glyphBounds.left + 0.46f * s, glyphBounds.top + 0.98f * s);
        backPath.lineTo(glyphBounds.left + 0.46f * s, glyphBounds.top + 0.6f * s);
        backPath.lineTo(glyphBounds.left + 0.54f * s, glyphBounds.top + 0.418f * s);
        backPath.lineTo(glyphBounds.left + 0.575f * s, glyphBounds.top + 0.418f * s);
        backPath.lineTo(glyphBounds.left + 0.655f * s, glyphBounds.top + 0.6f * s);
        backPath.lineTo(glyphBounds.left + 0.655f * s, glyphBounds.top + 0.98f * s);
        backPath.lineTo(glyphBounds.left + 0.62f * s, glyphBounds.top + 0.98f * s);
        backPath.lineTo(glyphBounds.left + 0.62f * s, glyphBounds.top + 0.6f * s);
        backPath.lineTo(glyphBounds.left + 0.6f * s, glyphBounds.top + 0.56f * s);
        backPath.lineTo(glyphBounds.left + 0.515f * s, glyphBounds.top + 0.56f * s);
        backPath.lineTo(glyphBounds.left + 0.495f * s, glyphBounds.top + 0.6f * s);
        backPath.close();
        backPath.moveTo(glyphBounds.left + 0.54f * s, glyphBounds.top + 0.98f * s);
        backPath.lineTo(glyphBounds.left + 0.575f * s, glyphBounds.top + 0.98f * s);
        backPath.lineTo(glyphBounds.left + 0.575f * s, glyphBounds.top + 0.6f * s);
        backPath.lineTo(glyphBounds.left + 0.54f * s, glyphBounds.top + 0.6f * s);
        backPath.close();
        backPath.moveTo(glyphBounds.left + 0.53f * s, glyphBounds.top + 0.527f * s);
        backPath.lineTo(glyphBounds.left + 0.585f * s, glyphBounds.top + 0.527f * s);
        backPath.lineTo(glyphBounds.left + 0.5575f * s, glyphBounds.top + 0.46f * s);
        backPath.close();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.borderColor = borderColor;
        style.textColor = textColor;
        style.radius = radius;
        style.padding = padding;
        return style;
    }

    @Override
    public void bindItem(HomeItem i) {
        applyItem(i);
        applyData((WidgetData) i.content);
        prepareLayout();
        // Fixes the span at one by one.
        setSpan(1, 1);
        removeAllViews();
        if (!touchEnabled) {
            setOnTouchListener(this);
        }
        glyphBounds = new RectF();
        backPaint = PathDrawUtils.createPaint(1, 1);
        frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frontPath = new Path();
        backPath = new Path();
        initialized = true;
        updateGlyph();
    }

    @Override
    public void drawGlyph(Canvas canvas) {
        canvas.drawPath(backPath, backPaint);
        canvas.drawPath(frontPath, frontPaint);
    }

    @Override
    public void onResize(int oldSpanX, int oldSpanY, int newSpanX, int newSpanY) {
        updateSize(oldSpanX, oldSpanY, newSpanX, newSpanY);
        updateGlyph();
        computeWidgetFrame();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.concatInts(oldSpanX, oldSpanY, "spanX:", ", spanY:", ", x:"), newSpanX, ", y:", newSpanY,
                "WIDGET_RESIZE");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void clearState() {
        removeAllViews();
        cachedContent = null;
        updateGlyph();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBase(canvas);
        drawOverlay(canvas);
        drawTinted(canvas, tint);
        drawFrame(canvas);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            // The press position is saved so that ACTION_UP can tell a tap from
            // a drag.
            case MotionEvent.ACTION_DOWN:
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A tap reads the glyph position but triggers no action
                if (LauncherUtils.isTapGesture(this.touchDownX, event.getX(), this.touchDownY, event.getY(), false, false)) {
                    float glyphLeft = this.glyphBounds.left;
                    break;
                } else {
                    return false;
                }
        }
        return false;
    }
}
