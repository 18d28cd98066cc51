/*
 * Draws a tile with a tinted icon and the label "Location", and on a tap outside edit mode passes
 * its setting key to CompatUtils.openSettingsByKey. bindItem has to run first: it binds item and
 * style, loads icon and typeface, creates the rects and text paint, clears skipLayout and calls
 * layoutWidget. layoutWidget derives the paint setup, icon square and label baseline from the
 * bounds and stores them in fields. resizeWidget and refreshStyle rerun it after changing span or
 * style, and drawContentLayer paints the icon and label from the stored values.
 */
package app.widget.toggle;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.text.LabelBuilder;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

// ********************
// * LOCATION WIDGET
// ********************
public final class LocationWidget extends BaseWidget {
    // ********************
    // * CONSTANTS
    // ********************
    private static final String WIDGET_NAME = "Location";
    /**
     * Sent to CompatUtils.openSettingsByKey when a tap is accepted; WIDGET_NAME is the drawn
     * label.
     */
    private static final String OPEN_SETTING_ID = "SETTING_LOCATION";

    // ********************
    // * VARIABLES
    // ********************
    public RectF rect;
    public RectF rectIcon;
    public TextPaint textPaint;
    public Typeface tf;
    public Drawable icon;
    /**
     * y2 is the label baseline and cx, cy the icon centre, set in layoutWidget; pdX and pdY store
     * the ACTION_DOWN point for the ACTION_UP test.
     */
    public float y2, cx, cy, pdX, pdY;

    // ********************
    // * SETUP
    // ********************
    public LocationWidget(final Context context, final int screen) {
        super(context, screen);
    }

    /**
     * Dereferences rect, rectIcon, textPaint and icon, so it works only after bindItem has built
     * them and cleared skipLayout.
     */
    public final void layoutWidget() {
        if (skipLayout) return;
        // Half the bounds height, computed before applyBoundsScale; a 140 px tall widget gets 70.
        cornerRadius = bounds.height() / 2.0F;

        applyBoundsScale();
        // Colour and typeface are set anew on each layout so a changed themeColor reaches the
        // label after refreshStyle.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), themeColor, textPaint);
        textPaint.setTypeface(tf);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // rect takes the origin and size of bounds and anchors the icon, label and tap test.
        rect.left = bounds.left;
        rect.top = bounds.top;
        rect.right = rect.left + bounds.width();
        rect.bottom = rect.top + bounds.height();

        cx = c_2.addWidthPart(rect, 4.0F, rect.left);
        cy = c_2.addHeightPart(rect, 2.0F, rect.top);

        final float rectHeight = rect.height();
        // Icon half-side is 22% of the height: at 140 px, s = 30.8, a 61.6 px square centred on
        // (cx, cy).
        final float s = rectHeight * 0.22f;
        rectIcon.left = cx - s;
        rectIcon.top = cy - s;
        rectIcon.right = cx + s;
        rectIcon.bottom = cy + s;

        // Truncating casts can leave the drawable up to a pixel off rectIcon per edge.
        icon.setBounds((int) rectIcon.left,
                (int) rectIcon.top,
                (int) rectIcon.right,
                (int) rectIcon.bottom);
        // Tint comes from themeColor and is redone each layout, like the text colour.
        c_2.tintDrawable(new StringBuilder("#"), themeColor, icon);

        // Set the size before reading descent(), since the baseline y2 depends on the descent for
        // this size and typeface.
        ViewUtils2.setTextSizeFromRect(rect, 0.16f, textPaint);

        final float centerY = rect.centerY();
        final float descentVal = textPaint.descent();
        y2 = c_2.e(textPaint, descentVal, 2.0F, centerY);
    }

    // ********************
    // * ON ATTACHED TO WINDOW
    // ********************
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    // ********************
    // * ON DETACHED FROM WINDOW
    // ********************
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // ********************
    // * ON DRAW
    // ********************
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        drawBackdrop(canvas);
        drawFrame(canvas);
        drawBackground(canvas, backgroundPaint);
        drawLayers(canvas);
    }

    // The third step of onDraw is the content of the size class (drawBackdrop has drawn the
    // background before the frame), and its last step the edit-mode foreground.
    @Override
    public final void drawBackground(final Canvas canvas, final Paint fill) {
        drawContent(canvas);
    }

    @Override
    public final void drawLayers(final Canvas canvas) {
        drawForeground(canvas);
    }

    // ********************
    // * WIDGET TOUCH LISTENER
    // ********************
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        // While editing the base class handles the event, so the setting is not opened.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pdX = event.getX();
                pdY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                final float pX = event.getX();
                final float pY = event.getY();
                // The rect test below checks the down point only, with strict comparisons that
                // reject a down exactly on an edge.
                final boolean tap = LauncherUtils.isTapGesture(pdX, pX, pdY, pY, false, false);
                // open the setting only for a tap that started inside the widget
                if (tap && pdX > rect.left && pdX < rect.right && pdY > rect.top && pdY < rect.bottom) {
                    CompatUtils.openSettingsByKey(OPEN_SETTING_ID);
                }
                break;
        }
        // The event is never reported consumed outside edit mode.
        return false;
    }

    // ********************
    // * LAYOUT AND STYLING RELATED METHODS
    // ********************
    @Override
    public final void drawTopLeftDecor(final Canvas canvas) {
    }

    @Override
    public final void drawTopRightDecor(final Canvas canvas) {
    }

    @Override
    public final void drawBottomLeftDecor(final Canvas canvas) {
    }

    @Override
    public final void drawBottomRightDecor(final Canvas canvas) {
    }

    @Override
    public final void resizeWidget(final int spanX, final int spanY, final int x, final int y) {
        // layoutWidget follows applySpan so the geometry fits the new span before refreshLayout
        // and logging.
        applySpan(spanX, spanY, x, y);
        layoutWidget();
        refreshLayout();
        // log the new span and position
        c_2.logPair(LabelBuilder.labelPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y,
                "WIDGET_RESIZE");
    }

    @Override
    public final void refreshStyle() {
        applyStyle();
        // Clears the cached background so the old style's one is not reused.
        cachedBackground = null;
        layoutWidget();
        // Triggers a redraw with the new tint and colour.
        invalidate();
    }

    @Override
    public final void bindItem(final HomeItem homeItem) {
        setItem(homeItem);
        // homeItem.content is cast to WidgetData; any other type throws ClassCastException.
        setWidgetData((WidgetData) homeItem.content);
        initDefaults();
        // Default span of two cells wide, one high.
        setDefaultSpan(2, 1);
        applyStyle();

        icon = context.getResources().getDrawable(R.drawable.ic_location, context.getTheme());

        // Previews get no touch listener and so never open the setting.
        if (!isPreview) {
            setOnTouchListener(this);
        }

        tf = TypefaceCache.loadTypeface("fonts/tp31.ttf");
        // Allocated before skipLayout is cleared because layoutWidget writes into all three.
        rect = new RectF();
        rectIcon = new RectF();
        textPaint = ViewUtils2.createTextPaint(1, 1);
        skipLayout = false;
        layoutWidget();
    }

    @Override
    public final void drawBackgroundLayer(final Canvas canvas) {
    }

    @Override
    public final void drawBorderLayer(final Canvas canvas) {
    }

    @Override
    public final void drawShapeLayer(final Canvas canvas) {
    }

    @Override
    public final void drawDetailLayer(final Canvas canvas) {
    }

    @Override
    public final void drawContentLayer(final Canvas canvas) {
        icon.draw(canvas);

        // Left alignment makes the x from widthScaledOffset at factor 0.40 the label's start; the
        // icon draws in the bounds from layoutWidget.
        canvas.drawText(WIDGET_NAME,
                ViewUtils2.widthScaledOffset(rect, 0.40f, rect.left),
                y2,
                textPaint);
    }

    @Override
    public final void drawOverlayLayer(final Canvas canvas) {
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Each call makes a new WidgetStyle from the current fields under the fixed id
        // "ID_BACKGROUND_COLOR"; later reassignment of the fields leaves it as it was.
        WidgetStyle style = new WidgetStyle();
        style.styleId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.borderColor = borderColor;
        style.backgroundAlpha = backgroundAlpha;
        style.backgroundShape = backgroundShape;
        style.borderWidth = borderWidth;
        style.cornerStyle = cornerStyle;
        return style;
    }
}
