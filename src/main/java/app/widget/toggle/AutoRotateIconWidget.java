/*
 * A one-by-one home-screen widget that draws one screen-rotation drawable centred on the
 * base-class background and, on a tap inside its area, asks CompatUtils to open the settings entry
 * keyed SETTING_AUTOROTATE. setupWidget binds the HomeItem, loads the drawable and allocates the
 * rectangles, then calls layoutContent. layoutContent derives the corner radius, bounds and a
 * square icon rectangle from contentRect; onResize and reset call it again so the icon follows
 * size changes. onDraw stacks background, border, content and post-processing, and drawContent
 * paints only the icon. Touch handling is a two-step exchange: ACTION_DOWN stores the press point
 * and ACTION_UP tests it.
 */
package app.widget.toggle;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.util.CompatUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;

public final class AutoRotateIconWidget extends BaseWidget {

    /**
     * Assigned only in setupWidget and sized only in layoutContent, so drawContent must not run
     * before setupWidget.
     */
    public Drawable icon;

    /**
     * Refreshed from contentRect on each layout; onTouch hit-tests the press point against it.
     */
    public RectF bounds;
    public RectF iconBounds;

    /**
     * Saved on ACTION_DOWN and read on ACTION_UP, so both the tap test and the hit test use the
     * point where the finger went down.
     */
    public float touchX, touchY;

    public float centerX;
    public float centerY;

    @Override
    public final void drawDecoration(Canvas canvas) {
    }

    @Override
    public final void drawHighlight(Canvas canvas) {
    }

    @Override
    public final void drawContent(Canvas canvas) {
        icon.draw(canvas);
    }

    @Override
    public final void drawLabel(Canvas canvas) {
    }

    @Override
    public final void onDrawIcons(Canvas canvas) {
    }

    @Override
    public final void onDrawFrame(Canvas canvas) {
    }

    @Override
    public final void onDrawLabels(Canvas canvas) {
    }

    @Override
    public final void onDrawSelection(Canvas canvas) {
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        // Layout runs between the span update and applyResize, so the icon rectangle is already
        // recomputed when applyResize is called; the last call only logs the four values under
        // WIDGET_RESIZE.
        setSpanAndPosition(spanX, spanY, x, y);
        layoutContent();
        applyResize();

        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void reset() {
        // contentRect is recomputed first because layoutContent copies it into bounds; invalidate
        // then schedules a redraw with the new layout.
        computeContentRect();
        renderCache = null;
        layoutContent();

        invalidate();
    }

    @Override
    public final void setupWidget(HomeItem item) {
        bindHomeItem(item);
        // The cast assumes item.content is a WidgetData; any other type throws ClassCastException
        // before any drawing state exists.
        WidgetData info = (WidgetData) item.content;
        applyWidgetData(info);
        initPaints();
        setSpanSize(1, 1);
        computeContentRect();
        icon = context.getResources().getDrawable(R.drawable.ic_screen_rotation_white_24dp, context.getTheme());

        // Preview instances get no listener, so taps on them never reach onTouch.
        if(!isPreview) {
            this.setOnTouchListener(this);
        }
        TypefaceCache.loadTypeface("fonts/tp31.ttf");
        // Both rectangles must exist before layoutContent, which writes their fields in place.
        bounds = new RectF();
        iconBounds = new RectF();
        new Paint(Paint.ANTI_ALIAS_FLAG);
        // Cleared just before the first layout; while skipLayout is true layoutContent returns at
        // once and the icon keeps no bounds.
        skipLayout = false;
        layoutContent();
    }

    @Override
    public final void drawUnderlay(Canvas tempCanvas) {
    }

    @Override
    public final void drawOverlay(Canvas tempCanvas) {
    }

    public final void layoutContent() {
        // Never re-layout while skipLayout is set
        if(skipLayout) return;

        // Half the content height, e.g. 100 for a content height of 200.
        cornerRadius = ((contentRect.height()) / 2.0f);

        prepareBackground();
        bounds.left = contentRect.left;
        bounds.top = contentRect.top;
        bounds.right = bounds.left + contentRect.width();
        bounds.bottom = bounds.top + contentRect.height();

        centerX = bounds.centerX();
        centerY = bounds.centerY();

        // Half the side of the icon square, 20% of the height: for a height of 200 it is 40,
        // giving an 80 by 80 box centred on the widget.
        float minDimension = bounds.height() * 0.2f;
        iconBounds.left = centerX - minDimension;
        iconBounds.top = centerY - minDimension;
        iconBounds.right = centerX + minDimension;
        iconBounds.bottom = centerY + minDimension;
        // The int casts truncate toward zero, so an edge at 59.6 becomes 59.
        icon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right, (int) iconBounds.bottom);

        c_2.tintDrawable(new StringBuilder("#"), colorHex, icon);
    }

    @Override
    public WidgetStyle getWidgetStyle(){
        // A new object is built on each call from the current fields, with colorKey always
        // ID_BACKGROUND_COLOR.
        WidgetStyle style = new WidgetStyle();
        style.colorKey = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.cornerStyle = cornerStyle;
        style.shadowColor = shadowColor;
        style.shadowRadius = shadowRadius;
        return style;
    }

    public AutoRotateIconWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set background
        drawBackground(canvas);

        // Draw border
        drawBorder(canvas);

        // Draw widget content
        drawWidgetContent(canvas, contentLayer);

        // Do widget post-processing
        postProcess(canvas);
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode every event goes to the base handler and none of the toggle logic runs.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();

                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX();
                float dy = event.getY();
                if (LauncherUtils.isTapGesture(touchX, dx, touchY, dy, false, false)) {

                    // Strict comparisons exclude points exactly on an edge, and only the press
                    // point is tested, so a release outside still counts if the press was inside.
                    if(touchX > bounds.left && touchX < bounds.right &&
                            touchY > bounds.top && touchY < bounds.bottom){
                        CompatUtils.openSettingsByKey("SETTING_AUTOROTATE");
                    }
                }
                break;
        }
        // Every event outside edit mode, handled taps included, is reported as not consumed.
        return false;
    }
}
