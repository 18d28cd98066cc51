/*
 * Shows a drawable loaded from resources as a tinted icon over most of a launcher widget, and
 * launches a fixed app package when the widget is tapped. bind loads the drawable, allocates
 * outerBounds and iconBounds, and calls updateLayout. updateLayout copies the base bounds, insets
 * them slightly, then sets the drawable's bounds and tint, and drawIcon just draws it. onResize
 * and refreshStyle rerun updateLayout, and onTouch pairs the ACTION_DOWN position with the next
 * ACTION_UP to decide whether to launch. bind must run first, since updateLayout dereferences the
 * rectangles and the drawable.
 */
package app.search.widget;

import app.icon2.PathDrawUtils;
import app.util.CompatUtils;
import app.launcher.core.LauncherUtils;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.model2.HomeItem;
import widget.BaseWidget;
import compat.ThreadLocalHolder;
import com.google.android.gms.internal.ads.c_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class LensWidget extends BaseWidget
{
    public RectF outerBounds;
    public RectF iconBounds;
    /**
     * Center of iconBounds, stored by updateLayout and used to center the drawable's square
     * bounds.
     */
    public float centerX, centerY;
    /**
     * Loaded once in bind. updateLayout resets its bounds and tint on every pass.
     */
    public Drawable icon;
    public float touchX, touchY;

    public LensWidget(Context context, int styleId)
    {
        super(context, styleId);
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        drawBackgroundLayers(canvas);
        drawMiddleLayers(canvas);
        drawOutline(canvas, 0);
        drawTopLayers(canvas);
    }

    @Override
    public final void drawIcon(Canvas canvas)
    {
        // Draws into the int bounds set by updateLayout, which reach past the widget's top and
        // bottom.
        icon.draw(canvas);
    }

    @Override
    public final void onResize(int spanX, int spanY, int x, int y)
    {
        // applySize runs before updateLayout, which reads the base bounds to place the drawable.
        applySize(spanX, spanY, x, y);
        updateLayout();
        afterResize();
        c_2.logPair(PathDrawUtils.buildLabeledPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void refreshStyle()
    {
        updateBounds();
        // cachedBackground is dropped before the relayout, and invalidate comes last so the next
        // draw sees the new state.
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void bind(HomeItem homeItem)
    {
        setItem(homeItem);
        setWidgetData((WidgetData)homeItem.content);
        initDrawing();
        setDefaultSpan(1, 1);
        updateBounds();
        if (!previewMode) setOnTouchListener(this);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        outerBounds = new RectF();
        iconBounds = new RectF();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // Must be loaded before updateLayout below, which calls setBounds on it and would
        // otherwise throw NullPointerException.
        icon = resources.getDrawable(2131165474, theme);
        // Cleared so updateLayout does not return early.
        layoutLocked = false;
        updateLayout();
    }

    @Override
    public final void drawForegroundLayer(Canvas canvas)
    {

    }

    @Override
    public final void drawBackdrop(Canvas canvas)
    {

    }

    @Override
    public final void drawGlow(Canvas canvas)
    {

    }

    @Override
    public final void drawShadow(Canvas canvas)
    {

    }

    @Override
    public final void drawDecoration(Canvas canvas)
    {

    }

    @Override
    public final void drawOverlay(Canvas canvas)
    {

    }

    @Override
    public final void drawBorder(Canvas canvas)
    {

    }

    @Override
    public final void drawFrame(Canvas canvas)
    {

    }

    @Override
    public final void drawCorners(Canvas canvas)
    {

    }

    /**
     * Returns a new object each call, filled from the current style fields and keyed as
     * ID_BACKGROUND_COLOR.
     */
    @Override
    public WidgetStyle getWidgetStyle()
    {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.backgroundColor = backgroundColor;
        widgetStyle.borderColor = borderColor;
        widgetStyle.borderWidth = borderWidth;
        widgetStyle.shapeType = shapeType;
        widgetStyle.shadowColor = shadowColor;
        widgetStyle.backgroundAlpha = backgroundAlpha;
        return widgetStyle;
    }

    /**
     * In edit mode the base class handles the event. Otherwise the press point from ACTION_DOWN
     * is checked on ACTION_UP. Returning false leaves the event to the view's own
     * onTouchEvent.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, motionEvent);
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN: 
                touchX = motionEvent.getX();
                touchY = motionEvent.getY();
                break;

            case MotionEvent.ACTION_UP: 
                float upX = motionEvent.getX();
                float upY = motionEvent.getY();
                // Launch only for a tap whose press started inside the icon area
                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false) && touchX > iconBounds.left && touchX < iconBounds.right && touchY > iconBounds.top && touchY < iconBounds.bottom)
                {
                    CompatUtils.launchPackage("com.google.ar.lens");
                }
                break;
        }
        return false;
    }

    public final void updateLayout()
    {
        float inset;
        float halfSize;
        if (layoutLocked)
        {
            // Early return keeps the drawable's previous bounds and tint.
            return;
        }
        outerBounds.left = bounds.left;
        outerBounds.top = bounds.top;
        outerBounds.right = bounds.width() + outerBounds.left;
        outerBounds.bottom = outerBounds.top + bounds.height();
        cornerRadius = bounds.height() / 2;
        updateBackgroundPath();
        // For a widget 200 high the inset is 0.2, so iconBounds, which is also the tap area, is
        // the widget shrunk by 0.2 on every side.
        inset = 0.001f * outerBounds.height();
        iconBounds.left = inset + outerBounds.left;
        iconBounds.top = inset + outerBounds.top;
        iconBounds.right = outerBounds.right - inset;
        iconBounds.bottom = outerBounds.bottom - inset;
        centerX = iconBounds.centerX();
        centerY = iconBounds.centerY();
        iconBounds.height();
        // The box spans 1.2 times the shorter side. With iconBounds 0.2 to 199.8 high, halfSize is
        // 119.76, so top is (int)-19.76 = -19 and bottom is 219. The int casts truncate toward
        // zero, and the drawable reaches past the widget's top and bottom.
        halfSize = 0.6f * Math.min(iconBounds.width(), iconBounds.height());
        icon.setBounds((int)(centerX - halfSize), (int)(centerY - halfSize), (int)(centerX + halfSize), (int)(centerY + halfSize));
        // Tint is applied here rather than in bind, so it is redone on every layout pass,
        // including those from refreshStyle.
        c_2.tintDrawable(new StringBuilder("#"), iconColor, icon);
    }
}
