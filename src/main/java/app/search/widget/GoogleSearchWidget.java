/*
 * Draws a search-bar widget and, on a tap, launches one of three packages depending on where the
 * tap lands. bind creates the paints, rectangles and two drawables, then updateLayout fills them
 * from widgetBounds; onResize and refresh call updateLayout again, and drawContent only reads the
 * stored fields. The inner area is split in two halves: the top half holds a rounded search box
 * with centered text, and the bottom half holds one circle with an icon at each end. onTouch
 * hit-tests against the same fields, so they reflect the last updateLayout.
 */
package app.search.widget;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import util2.PaintUtils;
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

public final class GoogleSearchWidget extends BaseWidget {
    /**
     * Copy of widgetBounds; every other rectangle, radius and center below is derived from it.
     */
    public RectF fullBounds;
    public RectF innerBounds;
    public RectF searchBox;
    public float corner;
    public Paint bgPaint;
    public Paint roundBgPaint;
    public float roundBg_cy;
    /**
     * Circle centers; together with roundBg_cy and roundBg_radius they place both circles and
     * their hit squares in onTouch.
     */
    public float left_rbg_cx;
    public float right_rbg_cx;
    public float roundBg_radius;
    public Drawable leftIcon;
    public Drawable rightIcon;
    /**
     * Point of the last ACTION_DOWN; ACTION_UP hit-tests this point, not the release point.
     */
    public float touchDownX;
    public float touchDownY;
    public TextPaint titlePaint;
    public Typeface typeface;
    public float textY;

    public GoogleSearchWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void bind(HomeItem reqItem) {
        setItem(reqItem);
        setWidgetData((WidgetData) reqItem.content);
        loadStyle();

        setSpan(1, 1);

        updateBounds();

        // Preview instances get no touch listener, so they never launch anything.
        if ( !isPreview) {
            setOnTouchListener(this);
        }

        typeface = TypefaceCache.loadTypeface("fonts/tp6.ttf");

        bgPaint = PathDrawUtils.createPaint(1, 1);
        roundBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        fullBounds = new RectF();
        innerBounds = new RectF();
        searchBox = new RectF();

        leftIcon = context.getResources().getDrawable(R.drawable.ic_google_lens, context.getTheme());
        rightIcon = context.getResources().getDrawable(R.drawable.ic_google_gemini, context.getTheme());

        // Cleared so the updateLayout call below doesn't return early.
        layoutLocked = false;

        // Runs last because it writes into every paint, rectangle and drawable created above;
        // calling it earlier would dereference null fields.
        updateLayout();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Recomputes all geometry and paint colors, and returns at once while layoutLocked is set,
     * leaving the previous values. Example: a full height of 200 gives padding 19, inner height
     * 162, a search box over the upper 81, and corner and circle radius 40.5; each circle's center
     * sits 40.5 above the inner bottom, so its 81 diameter fills the lower half exactly.
     */
    public void updateLayout() {
        if (layoutLocked) {
            return;
        }

        RectF rectF = this.fullBounds;
        RectF rectF2 = this.widgetBounds;
        float f = rectF2.left;
        rectF.left = f;
        rectF.top = rectF2.top;
        rectF.right = rectF2.width() + f;
        RectF rectF3 = this.fullBounds;
        float f2 = rectF3.top;
        rectF3.bottom = f2 + this.widgetBounds.height();
        updateBackground();

        // Padding is 9.5% of the height on all four sides, so the inset is equal in x and y even
        // on a wide widget.
        float padding = this.fullBounds.height() * 0.095f;
        this.innerBounds.left = this.fullBounds.left + padding;
        this.innerBounds.top = this.fullBounds.top + padding;
        this.innerBounds.right = this.fullBounds.right - padding;
        this.innerBounds.bottom = this.fullBounds.bottom - padding;

        this.bgPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), this.primaryColor, this.bgPaint);

        this.searchBox.left = this.innerBounds.left;
        this.searchBox.top = this.innerBounds.top;
        this.searchBox.right = this.innerBounds.right;
        // The box ends at the vertical middle, which is also the top of both circles, so box and
        // circles never overlap.
        this.searchBox.bottom = this.innerBounds.centerY();

        // Same value as roundBg_radius, so the box corners and the circles share one curvature.
        this.corner = this.innerBounds.height() / 4;

        this.roundBgPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), this.secondaryColor, this.roundBgPaint);

        this.roundBg_radius = this.innerBounds.height() / 4;
        this.left_rbg_cx = this.innerBounds.left + this.roundBg_radius;
        this.roundBg_cy = this.innerBounds.bottom - this.roundBg_radius;

        // The left icon's half-size is 1.05 times the circle radius, so it reaches slightly past
        // its circle; the right icon below uses 0.5, half the radius.
        var icon_radius = this.roundBg_radius * 1.05f;
                this.leftIcon.setBounds((int) (this.left_rbg_cx - icon_radius),
                                        (int) (this.roundBg_cy - icon_radius),
                                        (int) (this.left_rbg_cx + icon_radius),
                                        (int) (this.roundBg_cy + icon_radius));
        c_2.tintDrawable(new StringBuilder("#"), this.foregroundColor, this.leftIcon);

        this.right_rbg_cx = this.innerBounds.right - this.roundBg_radius;
        icon_radius = this.roundBg_radius * 0.5f;
                this.rightIcon.setBounds((int) (this.right_rbg_cx - icon_radius),
                                         (int) (this.roundBg_cy - icon_radius),
                                         (int) (this.right_rbg_cx + icon_radius),
                                         (int) (this.roundBg_cy + icon_radius));
        c_2.tintDrawable(new StringBuilder("#"), this.foregroundColor, this.rightIcon);

        this.titlePaint.setLetterSpacing(0.02f);
        this.titlePaint.setStyle(Paint.Style.FILL);
        this.titlePaint.setTypeface(typeface);
        ViewUtils2.applyHexTextColor(new StringBuilder("#"), this.foregroundColor, this.titlePaint);
        this.titlePaint.setTextAlign(Paint.Align.CENTER);
        // Text size is taken from innerBounds with factor 0.19, so it changes along with the
        // widget size.
        ViewUtils2.setTextSizeByHeight(innerBounds, 0.19f, titlePaint);
        // The baseline is computed from the paint's descent and the box's vertical center; the x
        // used when drawing is innerBounds.centerX, equal to the box's center because both share
        // left and right.
        this.textY = c_2.e(titlePaint, titlePaint.descent(), 2f, searchBox.centerY());

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Background, border, layers and foreground layer are drawn in this order, each over the
        // previous one.
        super.onDraw(canvas);

        drawWidgetBackground(canvas);
        drawBorder(canvas);
        drawLayers(canvas, 0);        
        drawForegroundLayer(canvas);

    }

    @Override
    public void drawContent(Canvas canvas) {
        // Only reads values set by updateLayout; each circle is drawn before its icon so the icon
        // lies on top.
        canvas.drawRoundRect(this.searchBox, this.corner, this.corner, this.bgPaint);

        //google lens
        canvas.drawCircle(this.left_rbg_cx, this.roundBg_cy, this.roundBg_radius, this.roundBgPaint);
        leftIcon.draw(canvas);

        //google ai icon
        canvas.drawCircle(this.right_rbg_cx, this.roundBg_cy, this.roundBg_radius, this.roundBgPaint);
        rightIcon.draw(canvas);

        //text
        canvas.drawText("Google", this.innerBounds.centerX(), this.textY, this.titlePaint);
    }



    /**
     * Span and position are stored before updateLayout reads widgetBounds, and applyLayout runs
     * only after the geometry is recomputed.
     */
    @Override
    public void onResize(int spanx, int spanY, int x, int y) {
        setSpanAndPosition(spanx, spanY, x, y);
        updateLayout();

        applyLayout();

        c_2.logPair(PathDrawUtils.formatPair(spanx, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Returns a new object on every call, holding the current background settings under the id
     * "ID_BACKGROUND_COLOR".
     */
    @Override
    public WidgetStyle getWidgetStyle() {

        WidgetStyle reqItem = new WidgetStyle();
        reqItem.id = "ID_BACKGROUND_COLOR";
        reqItem.color = this.bgColor;
        reqItem.opacity = this.bgOpacity;
        reqItem.strokeColor = this.bgStrokeColor;
        reqItem.strokeWidth = this.bgStrokeWidth;
        reqItem.corner = this.bgCorner;
        reqItem.shadow = this.bgShadow;

        return reqItem;
    }

    /**
     * This and the other empty hooks mean the widget draws nothing in accents, badges, captions,
     * decorations, underlay, base, details, extras or overlay.
     */
    @Override
    public void drawAccents(Canvas canvas) {
    }

    @Override
    public void drawBadges(Canvas canvas) {
    }

    @Override
    public void drawCaption(Canvas canvas) {
    }

    @Override
    public void drawDecorations(Canvas canvas) {
    }

    @Override
    public void drawUnderlay(Canvas canvas) {
    }

    @Override
    public void drawBase(Canvas canvas) {
    }

    @Override
    public void drawDetails(Canvas canvas) {
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    /**
     * Bounds are updated before updateLayout so the geometry uses them; invalidate then asks for a
     * redraw with the new values.
     */
    @Override
    public void refresh() {
        updateBounds();
        cachedBitmap = null;
        updateLayout();
        invalidate();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base class handles the event and nothing is launched.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                touchDownX = event.getX();
                touchDownY = event.getY();
            }
            case MotionEvent.ACTION_UP -> {
                float x = event.getX();
                float y = event.getY();
                // Only a gesture judged a tap from its down and up points launches anything; other
                // gestures fall through with no action.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    // Hit tests use each circle's bounding square, not the circle, with strict
                    // bounds: for radius 40.5 a point 40 px off the center on both axes still
                    // hits. Targets are checked left circle, right circle, then box, and break
                    // stops at the first match.
                    if (touchDownX > left_rbg_cx - roundBg_radius && touchDownX < left_rbg_cx + roundBg_radius) {
                        if (touchDownY > roundBg_cy - roundBg_radius && touchDownY < roundBg_cy + roundBg_radius) {
                            CompatUtils.launchPackage("com.google.ar.lens");
                            break;
                        }
                    }

                    if (touchDownX > right_rbg_cx - roundBg_radius && touchDownX < right_rbg_cx + roundBg_radius) {
                        if (touchDownY > roundBg_cy - roundBg_radius && touchDownY < roundBg_cy + roundBg_radius) {
                            CompatUtils.launchPackage("com.google.android.apps.bard");
                            break;
                        }
                    }

                    // A point exactly on the line shared by the box's bottom and the circles' tops
                    // matches none of the three, since every test is strict.
                    if (touchDownX > this.searchBox.left && touchDownX < this.searchBox.right) {
                        if (touchDownY > this.searchBox.top && touchDownY < this.searchBox.bottom) {
                            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
                        }
                    }
                }
            }
        }

        // Returns false even after a launch, so this listener never reports the event as consumed.
        return false;
    }
}
