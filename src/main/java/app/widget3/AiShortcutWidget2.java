/*
 * Draws a resizable home-screen widget made of circular shortcut icons and a rounded label pill,
 * and launches an app package when a tap lands on one of them. onBind creates the paints,
 * rectangles, three drawables and typeface, then calls computeLayout. computeLayout classifies the
 * widget's size and writes the resulting geometry into shared fields. The per-size draw methods
 * and the hit tests in onTouch read that geometry back. onStyleChanged and onResize call
 * computeLayout again. computeLayout and every draw method dereference objects that only onBind
 * creates, so onBind must run before any of them.
 */
package app.widget3;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.util.CompatUtils;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class AiShortcutWidget2 extends BaseWidget {

    /**
     * Area that all other geometry is measured from. In the fixed layout it is a plain copy of
     * fullBounds. After initialization it is bounds inset by padding on every side.
     */
    public RectF contentBounds;

    /**
     * Rounded label area. Only the LONG_STRIP, MEDIUM_CARD and EXPANDED classes fill it. Every
     * other class 0–8 leaves it cleared to zero, and onTouch's strict comparisons can never match
     * a zero rectangle.
     */
    public RectF pillBounds;

    /**
     * Cell around the first icon. Its centre places the backing circle, and onTouch hit-tests it.
     * In the fixed layout it is instead the whole inset strip that the pill and the three centres
     * are measured from.
     */
    public RectF firstIconBounds;

    /**
     * Cell around the second icon, filled only by the MEDIUM_CARD, WIDE_CARD, RICH and EXPANDED
     * classes.
     */
    public RectF secondIconBounds;

    /**
     * Cell around the third icon. In VERTICAL it spans the full content width, so its tap area is
     * wider than the circle drawn in it.
     */
    public RectF thirdIconBounds;

    /**
     * Created by PathDrawUtils.createPaint in onBind. Each initialized computeLayout sets it to
     * FILL with pillColor.
     */
    public Paint pillPaint;

    /**
     * Fill paint for the circle behind each drawable. Each initialized computeLayout recolours it
     * from circleColor.
     */
    public Paint circlePaint;

    /**
     * Only the size classes that draw text restyle it. Classes without text leave the previous
     * class's size and alignment in place.
     */
    public TextPaint textPaint;

    /**
     * Shorter side of the padded contentBounds. Every radius and text size in the size classes
     * scales from it.
     */
    public float minSide;

    /**
     * Shared vertical centre used by drawDefault and by onTouch's first two hit tests. STRIP sets
     * it to the content centre, and RICH leaves it on the bottom row's centre.
     */
    public float iconCenterY;

    /**
     * Circle radius. STRIP and VERTICAL overwrite it partway through their layout, so the value
     * left afterwards belongs to the second icon they size.
     */
    public float iconRadius;

    /**
     * Label x anchor. It is the pill's centre for centred text, or the start of the row labels in
     * RICH.
     */
    public float textX;

    /**
     * Baseline of the pill label, or of the top row's label in RICH.
     */
    public float textY;

    /**
     * Horizontal centres for the fixed layout, set only in computeLayout's uninitialized branch.
     * drawDefault reads all three. onTouch reads the second and third.
     */
    public float firstIconX;

    public float secondIconX;

    public float thirdIconX;

    /**
     * Category computed from the unpadded bounds. onDraw passes it to drawLayout, and
     * SizeClassifier maps it to the index computeLayout switches on.
     */
    public int sizeCategory;

    /**
     * Loaded in onBind. computeLayout sets its bounds and tint, and the draw methods paint it
     * after its backing circle so the icon sits on top.
     */
    public Drawable firstIcon;

    public Drawable secondIcon;

    public Drawable thirdIcon;

    /**
     * Loaded from the bundled font asset in onBind. Each text-bearing layout assigns it to
     * textPaint.
     */
    public Typeface typeface;

    /**
     * Position of the last ACTION_DOWN. onTouch hit-tests with this point rather than the position
     * where the finger lifted.
     */
    public float touchDownX;

    public float touchDownY;

    /**
     * Baseline of the middle row's label, set only by RICH.
     */
    public float grokTextY;

    /**
     * Baseline of the bottom row's label, set only by RICH.
     */
    public float deepseekTextY;

    /**
     * Only forwards to BaseWidget. Until onBind runs, no paint, rectangle or drawable exists.
     */
    public AiShortcutWidget2(Context context, int widgetId) {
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

    /**
     * Paints in four passes: background, border, the size-specific layout chosen from
     * sizeCategory, then overlay. Later passes cover earlier ones.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayout(canvas, sizeCategory);
        drawOverlay(canvas);
    }

    /**
     * Builds a new style on every call from the current colour fields. The fixed fallback colours
     * are six-digit hex strings without a leading '#'.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        final WidgetStyle ws = new WidgetStyle();
        ws.styleId = "ID_BACKGROUND_COLOR";
        ws.primaryColor = primaryColor;
        ws.secondaryColor = secondaryColor;
        ws.tertiaryColor = tertiaryColor;
        ws.accentColor = accentColor;
        ws.defaultPrimaryColor = "888888";
        ws.defaultSecondaryColor = "333333";
        return ws;
    }

    /**
     * Binding, defaults, a 1×1 minimum span and colours come first, so computeLayout at the end
     * works from the bound item and current colour fields.
     */
    @Override
    public final void onBind(final HomeItem hp) {
        bindItem(hp);
        bindWidgetData((WidgetData) hp.content);
        initDefaults();
        setMinSpan(1, 1);
        loadColors();
        // Registers this widget as its own touch listener only when listenerSet is false.
        if(!listenerSet) {
            setOnTouchListener(this);
        }
            // Paints, rectangles, drawables and typeface are recreated on every bind. Geometry
            // from an earlier bind is discarded until computeLayout below fills it again.
            pillPaint = PathDrawUtils.createPaint(1, 1);

            circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            contentBounds = new RectF();
            firstIconBounds = new RectF();
            pillBounds = new RectF();
            secondIconBounds = new RectF();
            thirdIconBounds = new RectF();

            // Three shortcut drawables loaded by resource id against the current theme. Their
            // bounds and tint are set later by computeLayout.
            firstIcon = context.getResources().getDrawable(2131165805, context.getTheme());
            secondIcon = context.getResources().getDrawable(2131165813, context.getTheme());
            thirdIcon = context.getResources().getDrawable(2131165792, context.getTheme());
            typeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            // Set before computeLayout, so this call takes the size-classified branch rather than
            // the fixed layout.
            initialized = true;
            computeLayout();

    }

    /**
     * Paints the fixed layout: the pill and its centred label, then each circle followed by its
     * drawable. All positions come from the uninitialized branch of computeLayout.
     */
    @Override
    public final void drawDefault(Canvas canvas) {
        final RectF pillBounds = this.pillBounds;
        final Paint pillPaint = this.pillPaint;
        final Paint circlePaint = this.circlePaint;
        final TextPaint textPaint = this.textPaint;
        final float textX = this.textX;
        final float textY = this.textY;
        final float iconCenterY = this.iconCenterY;
        final float iconRadius = this.iconRadius;
        final Drawable firstIcon = this.firstIcon;
        final Drawable secondIcon = this.secondIcon;
        final Drawable thirdIcon = this.thirdIcon;
        final float secondIconX = this.secondIconX;
        final float thirdIconX = this.thirdIconX;
        final float firstIconX = this.firstIconX;

        // In the fixed layout the pill is exactly as tall as firstIconBounds, whose half-height is
        // iconRadius. Using that radius gives the pill fully rounded ends.
        float r = iconRadius* 1.0f;
        canvas.drawRoundRect(pillBounds, r, r, pillPaint);
        canvas.drawText("Chat GPT", textX, textY, textPaint);
        canvas.drawCircle(firstIconX, iconCenterY, iconRadius, circlePaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconX, iconCenterY, iconRadius, circlePaint);
        secondIcon.draw(canvas);
        canvas.drawCircle(thirdIconX, iconCenterY, iconRadius, circlePaint);
        thirdIcon.draw(canvas);
    }

    /**
     * Each circle's radius comes from its cell's width. In LONG_STRIP both cells are two
     * iconRadius wide, so this matches iconRadius.
     */
    @Override
    public final void drawLongStrip(Canvas canvas) {
        final RectF pillBounds = this.pillBounds;
        final RectF firstIconBounds = this.firstIconBounds;
        final RectF thirdIconBounds = this.thirdIconBounds;
        final Paint pillPaint = this.pillPaint;
        final Paint circlePaint = this.circlePaint;
        final TextPaint textPaint = this.textPaint;
        final Drawable firstIcon = this.firstIcon;
        final Drawable thirdIcon = this.thirdIcon;
        final float textX = this.textX;
        final float textY = this.textY;
        final float iconRadius = this.iconRadius;

        canvas.drawRoundRect(pillBounds, iconRadius, iconRadius, pillPaint);
        canvas.drawText("Chat GPT", textX, textY, textPaint);
        canvas.drawCircle(firstIconBounds.centerX(),firstIconBounds.centerY(), firstIconBounds.width() / 2f, circlePaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(thirdIconBounds.centerX(),thirdIconBounds.centerY(), thirdIconBounds.width() / 2f, circlePaint);
        thirdIcon.draw(canvas);
    }

    /**
     * Corner radius of half the pill's height gives the header band semicircular ends. The three
     * circles are the bottom row laid out by EXPANDED.
     */
    @Override
    public final void drawExpanded(Canvas canvas) {
        final RectF pillBounds = this.pillBounds;
        final RectF firstIconBounds = this.firstIconBounds;
        final RectF secondIconBounds = this.secondIconBounds;
        final RectF thirdIconBounds = this.thirdIconBounds;
        final Paint pillPaint = this.pillPaint;
        final Paint circlePaint = this.circlePaint;
        final TextPaint textPaint = this.textPaint;
        final float textX = this.textX;
        final float textY = this.textY;
        final float iconRadius = this.iconRadius;
        final Drawable firstIcon = this.firstIcon;
        final Drawable secondIcon = this.secondIcon;
        final Drawable thirdIcon = this.thirdIcon;

        float r = pillBounds.height() / 2.0f;
        canvas.drawRoundRect(pillBounds, r, r, pillPaint);
        canvas.drawText("Chat GPT", textX, textY, textPaint);
        canvas.drawCircle(firstIconBounds.centerX(), firstIconBounds.centerY(), iconRadius, circlePaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconBounds.centerX(), secondIconBounds.centerY(), iconRadius, circlePaint);
        secondIcon.draw(canvas);
        canvas.drawCircle(thirdIconBounds.centerX(), thirdIconBounds.centerY(), iconRadius, circlePaint);
        thirdIcon.draw(canvas);
    }

    /**
     * Capsule pill across the top half with its label, plus the two bottom-corner icons laid out
     * by MEDIUM_CARD.
     */
    @Override
    public final void drawMediumCard(Canvas canvas) {
        final RectF pillBounds = this.pillBounds;
        final RectF firstIconBounds = this.firstIconBounds;
        final RectF secondIconBounds = this.secondIconBounds;
        final Paint pillPaint = this.pillPaint;
        final Paint circlePaint = this.circlePaint;
        final TextPaint textPaint = this.textPaint;
        final float textX = this.textX;
        final float textY = this.textY;
        final float iconRadius = this.iconRadius;
        final Drawable firstIcon = this.firstIcon;
        final Drawable secondIcon = this.secondIcon;

        float r = pillBounds.height() / 2.0f;
        canvas.drawRoundRect(pillBounds, r, r, pillPaint);
        canvas.drawText("Chat GPT", textX, textY, textPaint);
        canvas.drawCircle(firstIconBounds.centerX(), firstIconBounds.centerY(), iconRadius, circlePaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconBounds.centerX(), secondIconBounds.centerY(), iconRadius, circlePaint);
        secondIcon.draw(canvas);
    }

    /**
     * Draws no pill. Each of the three rows is a circle, its drawable and a left-aligned label
     * starting at textX. Each baseline was computed from that row's icon centre: textY for the top
     * row, grokTextY for the middle and deepseekTextY for the bottom.
     */
    @Override
    public final void drawRich(Canvas canvas) {
        final RectF firstIconBounds = this.firstIconBounds;
        final RectF secondIconBounds = this.secondIconBounds;
        final RectF thirdIconBounds = this.thirdIconBounds;
        final Paint circlePaint = this.circlePaint;
        final TextPaint textPaint = this.textPaint;
        final float textX = this.textX;
        final float textY = this.textY;
        final float iconRadius = this.iconRadius;
        final float grokTextY = this.grokTextY;
        final float deepSeekTextY = this.deepseekTextY;
        final Drawable firstIcon = this.firstIcon;
        final Drawable secondIcon = this.secondIcon;
        final Drawable thirdIcon = this.thirdIcon;

        canvas.drawCircle(firstIconBounds.centerX(), firstIconBounds.centerY(), iconRadius, circlePaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(secondIconBounds.centerX(), secondIconBounds.centerY(), iconRadius, circlePaint);
        secondIcon.draw(canvas);
        canvas.drawCircle(thirdIconBounds.centerX(), thirdIconBounds.centerY(), iconRadius, circlePaint);
        thirdIcon.draw(canvas);
        canvas.drawText("Deepseek", textX, deepSeekTextY, textPaint);
        canvas.drawText("Grok", textX, grokTextY, textPaint);
        canvas.drawText("Gemini", textX, textY, textPaint);
    }

    /**
     * Single centred circle and icon, sized by TINY at 0.45 of minSide.
     */
    @Override
    public final void drawTiny(Canvas canvas) {
        final RectF firstIconBounds = this.firstIconBounds;
        final Paint circlePaint = this.circlePaint;
        final float iconRadius = this.iconRadius;
        final Drawable firstIcon = this.firstIcon;

        canvas.drawCircle(firstIconBounds.centerX(), firstIconBounds.centerY(), iconRadius, circlePaint);
        firstIcon.draw(canvas);
    }

    /**
     * Same drawing as drawTiny. The only difference is that SMALL_CARD gives iconRadius 0.5 of
     * minSide instead of 0.45.
     */
    @Override
    public final void drawSmallCard(Canvas canvas) {
        final RectF firstIconBounds = this.firstIconBounds;
        final Paint circlePaint = this.circlePaint;
        final float iconRadius = this.iconRadius;
        final Drawable firstIcon = this.firstIcon;

        canvas.drawCircle(firstIconBounds.centerX(), firstIconBounds.centerY(), iconRadius, circlePaint);
        firstIcon.draw(canvas);
    }

    /**
     * The third circle's radius is read from half its cell width. STRIP sized that cell with 0.5
     * of minSide and then lowered iconRadius to 0.42 for the first icon. The first drawable is
     * painted without a circle.
     */
    @Override
    public final void drawStrip(Canvas canvas) {
        final RectF thirdIconBounds = this.thirdIconBounds;
        final Paint circlePaint = this.circlePaint;
        final Drawable firstIcon = this.firstIcon;
        final Drawable thirdIcon = this.thirdIcon;

        firstIcon.draw(canvas);
        canvas.drawCircle(thirdIconBounds.centerX(), thirdIconBounds.centerY(), thirdIconBounds.width() / 2f, circlePaint);
        thirdIcon.draw(canvas);
    }

    /**
     * By the time this draws, VERTICAL has left iconRadius at 0.5 of minSide. The bottom circle
     * therefore uses that larger radius, while the top drawable is painted alone without a circle.
     */
    @Override
    public final void drawVertical(Canvas canvas) {
        final RectF thirdIconBounds = this.thirdIconBounds;
        final Paint circlePaint = this.circlePaint;
        final float iconRadius = this.iconRadius;
        final Drawable firstIcon = this.firstIcon;
        final Drawable thirdIcon = this.thirdIcon;

        firstIcon.draw(canvas);
        canvas.drawCircle(thirdIconBounds.centerX(), thirdIconBounds.centerY(), iconRadius, circlePaint);
        thirdIcon.draw(canvas);
    }
    /**
     * Reloads colours and sets renderCache to null, then recomputes the layout so the paints and
     * drawables take up the colour fields again. invalidate then requests a redraw.
     */
    @Override
    public final void onStyleChanged() {
        loadColors();
        renderCache = null;
        computeLayout();
        invalidate();
    }

    /**
     * updateSpan runs before computeLayout, and notifyResized runs after the geometry has been
     * recomputed.
     */
    @Override
    public final void onResize(int spanX, int spanY, int posX, int posY) {
        updateSpan(spanX, spanY, posX, posY);
        computeLayout();
        notifyResized();
        Log.d("WIDGET_RESIZE", "spanX:" + spanX + ", spanY:" + spanY + ", x:" + posX + ", y:" + posY);
    }

    /**
     * Paints the centre icon first, then the left and right icons. The third circle takes its y
     * from firstIconBounds. WIDE_CARD centres all three cells on contentBounds.centerY(), so this
     * equals the third cell's own centre.
     */
    @Override
    public final void drawWideCard(Canvas canvas) {
        final RectF firstIconBounds = this.firstIconBounds;
        final RectF secondIconBounds = this.secondIconBounds;
        final RectF thirdIconBounds = this.thirdIconBounds;
        final Paint circlePaint = this.circlePaint;
        final float iconRadius = this.iconRadius;
        final Drawable firstIcon = this.firstIcon;
        final Drawable secondIcon = this.secondIcon;
        final Drawable thirdIcon = this.thirdIcon;

        canvas.drawCircle(secondIconBounds.centerX(), secondIconBounds.centerY(), iconRadius, circlePaint);
        secondIcon.draw(canvas);
        canvas.drawCircle(firstIconBounds.centerX(), firstIconBounds.centerY(), iconRadius, circlePaint);
        firstIcon.draw(canvas);
        canvas.drawCircle(thirdIconBounds.centerX(), firstIconBounds.centerY(), iconRadius, circlePaint);
        thirdIcon.draw(canvas);
    }

    /**
     * Has two paths. Before initialized is set, it builds the fixed layout from fullBounds and
     * returns early, which skips the icon step at the end. Otherwise it insets bounds by padding,
     * classifies the size and fills the fields the matching draw method reads. A field that a size
     * class doesn't assign keeps its previous value, except the pill and icon bounds, which each
     * size class clears before filling.
     */
    public final void computeLayout() {
        if (!initialized) {
            // Fixed layout: pill on the left, three icons in a row on the right
            RectF fullBounds = this.fullBounds;
            // This branch applies no padding: contentBounds becomes an exact copy of fullBounds.
            RectF contentBounds = this.contentBounds;
            contentBounds.left = fullBounds.left;
            contentBounds.top = fullBounds.top;
            contentBounds.right = fullBounds.width() + contentBounds.left;
            contentBounds.bottom = fullBounds.top + fullBounds.height();
            // The text paint is styled here because this branch returns before any size class
            // could style it.
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTypeface(typeface);
            TextPaint textPaint = this.textPaint;
            ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The inset is 21% of the height on every side. Example: a 100px-high area gives a
            // 21px inset, a 58px-high icon strip and an iconRadius of 29.
            float inset = contentBounds.height() * 0.21f;
            RectF pillBounds = this.pillBounds;
            RectF firstIconBounds = this.firstIconBounds;
            firstIconBounds.left = contentBounds.left + inset;
            firstIconBounds.top = contentBounds.top + inset;
            firstIconBounds.right = contentBounds.right - inset;
            firstIconBounds.bottom = contentBounds.bottom - inset;
            iconRadius = firstIconBounds.height() / 2.0f;
            iconCenterY = firstIconBounds.centerY();
            // The pill shares the strip's left, top and bottom edges, so its height is two
            // iconRadius. Its right edge comes from ViewUtils2.adjustByFraction.
            pillBounds.set(firstIconBounds.left, firstIconBounds.top, ViewUtils2.adjustByFraction(firstIconBounds, 0.11f, firstIconBounds.centerX()), firstIconBounds.bottom);

            ViewUtils2.applyTextSize(pillBounds, 0.36f, textPaint);
            textX = pillBounds.centerX();
            textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, pillBounds.centerY());
            // Centres sit 6, 3.5 and 1 radius left of the strip's right edge, 2.5 radii apart.
            // That leaves half a radius between circles, and the third circle touches the edge.
            // Example: right 300 and radius 29 give 126, 198.5 and 271.
            firstIconX = firstIconBounds.right - iconRadius * 6.0f;
            {
                // Each drawable gets a square with a half-side of 0.55 radius, which leaves a
                // margin inside the circle. With radius 29 the half-side is 15.95, and the int
                // casts truncate each edge.
                float radius = iconRadius * 0.55f;
                firstIcon.setBounds(
                        (int) (firstIconX - radius),
                        (int) (iconCenterY - radius),
                        (int) (firstIconX + radius),
                        (int) (iconCenterY + radius)
                );
            }
            secondIconX = firstIconBounds.right - iconRadius * 3.5f;
            {
                float radius = iconRadius * 0.55f;
                secondIcon.setBounds(
                        (int) (secondIconX - radius),
                        (int) (iconCenterY - radius),
                        (int) (secondIconX + radius),
                        (int) (iconCenterY + radius)
                );
            }
            thirdIconX = firstIconBounds.right - iconRadius;
            {
                // The third drawable is a little smaller, with a half-side of 0.5 radius.
                float radius = iconRadius * 0.5f;
                thirdIcon.setBounds(
                        (int) (thirdIconX - radius),
                        (int) (iconCenterY - radius),
                        (int) (thirdIconX + radius),
                        (int) (iconCenterY + radius)
                );
            }
            return;
        }

        // Example: bounds 0,0,200,100 with padding 10 give contentBounds 10,10,190,90. That area
        // is 180 by 80, so minSide is 80.
        contentBounds.left = bounds.left + padding;
        contentBounds.top = bounds.top + padding;
        contentBounds.right = bounds.width() + bounds.left - padding;
        contentBounds.bottom = bounds.height() + bounds.top - padding;
        // Classification uses the unpadded bounds, while every size below scales from the padded
        // minSide.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
        minSide = Math.min(contentBounds.width(), contentBounds.height());

        updateBackground();
        circlePaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), circleColor, circlePaint);
        pillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), pillColor, pillPaint);
        // Any index outside 0–8 reaches the empty default. Geometry and rectangles from the
        // previous call then stay as they were.
        int layoutIndex = SizeClassifier.indexOf(sizeCategory);
        // Clearing first stops a cell this size class doesn't use from keeping an old tap area for
        // onTouch or an old position for drawing.
        if (layoutIndex >= 0 && layoutIndex <= 8) {
            pillBounds.setEmpty();
            firstIconBounds.setEmpty();
            secondIconBounds.setEmpty();
            thirdIconBounds.setEmpty();
        }
        switch (layoutIndex) {
            // TINY: one icon centred in contentBounds with radius 0.45 of minSide. Example:
            // minSide 80 gives radius 36 and a drawable half-side of 19.8 before truncation.
            case 0 :
                Log.d("AiWidget", "TINY");
                firstIconBounds.left = contentBounds.left;
                firstIconBounds.top = contentBounds.top;
                firstIconBounds.right = contentBounds.right;
                firstIconBounds.bottom = contentBounds.bottom;
                iconRadius = minSide * 0.45f;
                {
                    float r = iconRadius * 0.55f;
                    Drawable d = this.firstIcon;
                    int left = (int) (firstIconBounds.centerX() - r);
                    int top = (int) (firstIconBounds.centerY() - r);
                    int right = (int) (firstIconBounds.centerX() + r);
                    int bottom = (int) (firstIconBounds.centerY() + r);
                    d.setBounds(left, top, right, bottom);
                }
                break;
            // STRIP sizes the right cell first, using radius 0.5 of minSide, so that cell is one
            // minSide wide and as tall as the content.
            case 1 :
                Log.d("AiWidget", "STRIP");
                iconRadius = minSide * 0.5f;
                iconCenterY = contentBounds.centerY();
                thirdIconBounds.left = contentBounds.right - iconRadius * 2.0f;
                thirdIconBounds.top = contentBounds.top;
                thirdIconBounds.right = contentBounds.right;
                thirdIconBounds.bottom = contentBounds.bottom;
                {
                    float radius = iconRadius * 0.55f;
                    thirdIcon.setBounds(
                            (int) (thirdIconBounds.centerX() - radius),
                            (int) (thirdIconBounds.centerY() - radius),
                            (int) (thirdIconBounds.centerX() + radius),
                            (int) (thirdIconBounds.centerY() + radius)
                    );
                }
                // iconRadius shrinks to 0.42 of minSide for the left icon, which is vertically
                // centred. This smaller value is the one left for drawing and for onTouch.
                iconRadius = minSide * 0.42f;
                firstIconBounds.left = contentBounds.left;
                firstIconBounds.top = contentBounds.centerY() - iconRadius;
                firstIconBounds.right = firstIconBounds.left + iconRadius * 2.0f;
                firstIconBounds.bottom = firstIconBounds.top + iconRadius * 2.0f;
                {
                    float r = iconRadius * 0.5f;
                    firstIcon.setBounds(
                            (int) (firstIconBounds.centerX() - r),
                            (int) (firstIconBounds.centerY() - r),
                            (int) (firstIconBounds.centerX() + r),
                            (int) (firstIconBounds.centerY() + r)
                    );
                }
                break;
            case 2 :
                // LONG_STRIP: a pill on the left, the third icon on the right edge, and the first
                // icon placed between them.
                Log.d("AiWidget", "LONG_STRIP");
                iconRadius = minSide * 0.5f;
                pillBounds.left = contentBounds.left;
                pillBounds.top = contentBounds.top;
                pillBounds.right = ViewUtils2.edgeAtFraction(contentBounds, 0.39f, contentBounds.left);
                pillBounds.bottom = contentBounds.bottom;
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // Text size is 0.35 of minSide, capped at 12sp (unit 2 is
                // TypedValue.COMPLEX_UNIT_SP). Example: minSide 80 on a display where 12sp is 36px
                // gives min(28, 36) = 28px.
                float longStripScaledSize = minSide * 0.35f;
                float longStripMaxSize = TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics());
                float longStripTextSize = Math.min(longStripScaledSize, longStripMaxSize);
                textPaint.setTextSize(longStripTextSize);
                textX = pillBounds.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, pillBounds.centerY());
                thirdIconBounds.left = contentBounds.right - iconRadius * 2.0f;
                thirdIconBounds.top = contentBounds.top;
                thirdIconBounds.right = contentBounds.right;
                thirdIconBounds.bottom = contentBounds.bottom;
                {
                    float r = iconRadius * 0.5f;
                    thirdIcon.setBounds(
                            (int) (thirdIconBounds.centerX() - r),
                            (int) (thirdIconBounds.centerY() - r),
                            (int) (thirdIconBounds.centerX() + r),
                            (int) (thirdIconBounds.centerY() + r)
                    );
                }
                float contentWidth = contentBounds.width();
                float remainingWidth = ViewUtils2.adjustByFraction(contentBounds, 0.39f, contentWidth);
                // The left edge is pill.right plus half of whatever remainingWidth leaves beyond
                // one diameter, then minus one radius. The cell is one diameter wide and as tall
                // as the content.
                firstIconBounds.left = pillBounds.right + (remainingWidth - iconRadius * 2.0f) / 2.0f - iconRadius;
                firstIconBounds.top = contentBounds.top;
                firstIconBounds.right = firstIconBounds.left + iconRadius * 2.0f;
                firstIconBounds.bottom = contentBounds.bottom;
                {
                    float r = iconRadius * 0.55f;
                    Drawable d = firstIcon;
                    int left = (int) (firstIconBounds.centerX() - r);
                    int top = (int) (firstIconBounds.centerY() - r);
                    int right = (int) (firstIconBounds.centerX() + r);
                    int bottom = (int) (firstIconBounds.centerY() + r);
                    d.setBounds(left, top, right, bottom);
                }
                break;
            case 3 :
                // SMALL_CARD matches TINY except for the larger radius of 0.5 of minSide.
                Log.d("AiWidget", "SMALL_CARD");
                firstIconBounds.left = contentBounds.left;
                firstIconBounds.top = contentBounds.top;
                firstIconBounds.right = contentBounds.right;
                firstIconBounds.bottom = contentBounds.bottom;
                iconRadius = minSide * 0.5f;
                {
                    float r = iconRadius * 0.55f;
                    Drawable d = this.firstIcon;
                    int left = (int) (firstIconBounds.centerX() - r);
                    int top    = (int) (firstIconBounds.centerY() - r);
                    int right  = (int) (firstIconBounds.centerX() + r);
                    int bottom = (int) (firstIconBounds.centerY() + r);
                    d.setBounds(left, top, right, bottom);
                }
                break;
            case 4 :
                // MEDIUM_CARD: a label pill over the top half and two icons in the bottom corners.
                Log.d("AiWidget", "MEDIUM_CARD");
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // Text size is 0.2 of minSide, capped at 12sp. Example: minSide 160 gives 32px
                // unless 12sp is smaller on the display.
                float mediumScaledSize = minSide * 0.2f;
                float mediumMaxSize = TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics());
                float mediumTextSize = Math.min(mediumScaledSize, mediumMaxSize);
                textPaint.setTextSize(mediumTextSize);
                pillBounds.left = contentBounds.left;
                pillBounds.top = contentBounds.top;
                pillBounds.right = contentBounds.right;
                // Stops half a padding above the vertical centre, which leaves a gap above the
                // icon row.
                pillBounds.bottom = contentBounds.centerY() - padding / 2.0f;
                textX = pillBounds.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, pillBounds.centerY());
                // Example: minSide 160 and padding 8 give a radius of 40 − 2 = 38, so each corner
                // cell is 76px square.
                iconRadius = minSide * 0.25f - padding / 4.0f;
                firstIconBounds.left = contentBounds.right - iconRadius * 2.0f;
                firstIconBounds.top = contentBounds.bottom - iconRadius * 2.0f;
                firstIconBounds.right = contentBounds.right;
                firstIconBounds.bottom = contentBounds.bottom;
                {
                    float r = iconRadius * 0.55f;
                    firstIcon.setBounds(
                            (int) (firstIconBounds.centerX() - r),
                            (int) (firstIconBounds.centerY() - r),
                            (int) (firstIconBounds.centerX() + r),
                            (int) (firstIconBounds.centerY() + r)
                    );
                }
                secondIconBounds.left = contentBounds.left;
                secondIconBounds.top = contentBounds.bottom - iconRadius * 2.0f;
                secondIconBounds.right = contentBounds.left + iconRadius * 2.0f;
                secondIconBounds.bottom = contentBounds.bottom;
                {
                    float r = iconRadius * 0.55f;
                    secondIcon.setBounds(
                            (int) (secondIconBounds.centerX() - r),
                            (int) (secondIconBounds.centerY() - r),
                            (int) (secondIconBounds.centerX() + r),
                            (int) (secondIconBounds.centerY() + r)
                    );
                }
                break;
            case 5 :
                // WIDE_CARD: three equal icons in one row at the left edge, centre and right edge,
                // all centred vertically.
                Log.d("AiWidget", "WIDE_CARD");
                // Radius is 0.35 of minSide, capped at 30dp. Example: minSide 80 gives 28px,
                // unless 30dp converts to fewer pixels.
                iconRadius = Math.min(minSide * 0.35f, LauncherUtils.dpToPx(30.0f));
                secondIconBounds.left = contentBounds.centerX() - iconRadius;
                secondIconBounds.top = contentBounds.centerY() - iconRadius;
                secondIconBounds.right = contentBounds.centerX() + iconRadius;
                secondIconBounds.bottom = secondIconBounds.top + iconRadius * 2.0f;
                {
                    float r = iconRadius * 0.5f;
                    secondIcon.setBounds(
                            (int) (secondIconBounds.centerX() - r),
                            (int) (secondIconBounds.centerY() - r),
                            (int) (secondIconBounds.centerX() + r),
                            (int) (secondIconBounds.centerY() + r)
                    );
                }
                firstIconBounds.left = contentBounds.left;
                firstIconBounds.top = contentBounds.centerY() - iconRadius;
                firstIconBounds.right = firstIconBounds.left + iconRadius * 2.0f;
                firstIconBounds.bottom = firstIconBounds.top + iconRadius * 2.0f;
                {
                    float r = iconRadius * 0.5f;
                    firstIcon.setBounds(
                            (int) (firstIconBounds.centerX() - r),
                            (int) (firstIconBounds.centerY() - r),
                            (int) (firstIconBounds.centerX() + r),
                            (int) (firstIconBounds.centerY() + r)
                    );
                }
                thirdIconBounds.left = contentBounds.right - iconRadius * 2.0f;
                thirdIconBounds.top = contentBounds.centerY() - iconRadius;
                thirdIconBounds.right = contentBounds.right;
                thirdIconBounds.bottom = thirdIconBounds.top + iconRadius * 2.0f;
                {
                    float r = iconRadius * 0.5f;
                    thirdIcon.setBounds(
                            (int) (thirdIconBounds.centerX() - r),
                            (int) (thirdIconBounds.centerY() - r),
                            (int) (thirdIconBounds.centerX() + r),
                            (int) (thirdIconBounds.centerY() + r)
                    );
                }
                break;
            case 6 :
                // VERTICAL: the first icon at the top, centred horizontally, and the third cell
                // along the bottom.
                Log.d("AiWidget", "VERTICAL");
                iconRadius = minSide * 0.42f;
                firstIconBounds.left = contentBounds.centerX() - iconRadius;
                firstIconBounds.top = contentBounds.top;
                firstIconBounds.right = firstIconBounds.left + iconRadius * 2.0f;
                firstIconBounds.bottom = firstIconBounds.top + iconRadius * 2.0f;
                // Both icons use the size derived from the smaller radius
                float verticalIconSize = iconRadius * 0.55f;
                {
                    float r = verticalIconSize;
                    firstIcon.setBounds(
                            (int) (firstIconBounds.centerX() - r),
                            (int) (firstIconBounds.centerY() - r),
                            (int) (firstIconBounds.centerX() + r),
                            (int) (firstIconBounds.centerY() + r)
                    );
                }
                // The larger radius sets only the bottom cell's height and the circle drawVertical
                // paints. The drawable keeps verticalIconSize.
                iconRadius = minSide * 0.5f;
                thirdIconBounds.left = contentBounds.left;
                thirdIconBounds.top = contentBounds.bottom - iconRadius * 2.0f;
                thirdIconBounds.right = contentBounds.right;
                thirdIconBounds.bottom = thirdIconBounds.top + iconRadius * 2.0f;
                {
                    float r = verticalIconSize;
                    Drawable d = thirdIcon;
                    int left = (int) (thirdIconBounds.centerX() - r);
                    int top = (int) (thirdIconBounds.centerY() - r);
                    int right = (int) (thirdIconBounds.centerX() + r);
                    int bottom = (int) (thirdIconBounds.centerY() + r);
                    d.setBounds(left, top, right, bottom);
                }
                break;
            case 7 :
                // RICH: three rows down the left edge, each followed by a text label.
                Log.d("AiWidget", "RICH");
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, textPaint);
                // Left alignment makes each label start at textX, just right of the icon column.
                textPaint.setTextAlign(Paint.Align.LEFT);
                // Text size is 0.09 of minSide, capped at 13sp.
                float richScaledSize = minSide * 0.09f;
                float richMaxSize = TypedValue.applyDimension(2, 13.0f, getResources().getDisplayMetrics());
                float richTextSize = Math.min(richScaledSize, richMaxSize);
                textPaint.setTextSize(richTextSize);
                // Radius is 0.2 of minSide, capped at 20dp. Rows sit at the top, the vertical
                // centre and the bottom of contentBounds.
                iconRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(20.0f));
                iconCenterY = contentBounds.top + iconRadius;
                firstIconBounds.left = contentBounds.left;
                firstIconBounds.top = iconCenterY - iconRadius;
                firstIconBounds.right = firstIconBounds.left + iconRadius * 2.0f;
                firstIconBounds.bottom = iconCenterY + iconRadius;
                {
                    float r = iconRadius * 0.55f;
                    Drawable d = firstIcon;
                    int left = (int) (firstIconBounds.centerX() - r);
                    int top = (int) (firstIconBounds.centerY() - r);
                    int right = (int) (firstIconBounds.centerX() + r);
                    int bottom = (int) (firstIconBounds.centerY() + r);
                    d.setBounds(left, top, right, bottom);
                }
                secondIconBounds.left = contentBounds.left;
                secondIconBounds.top = contentBounds.centerY() - iconRadius;
                secondIconBounds.right = secondIconBounds.left + iconRadius * 2.0f;
                secondIconBounds.bottom = contentBounds.centerY() + iconRadius;
                {
                    float r = iconRadius * 0.55f;
                    secondIcon.setBounds(
                            (int) (secondIconBounds.centerX() - r),
                            (int) (secondIconBounds.centerY() - r),
                            (int) (secondIconBounds.centerX() + r),
                            (int) (secondIconBounds.centerY() + r)
                    );
                }
                // iconCenterY moves to the bottom row's centre and keeps that value after this
                // method.
                iconCenterY = contentBounds.bottom - iconRadius;
                thirdIconBounds.left = contentBounds.left;
                thirdIconBounds.top = iconCenterY - iconRadius;
                thirdIconBounds.right = thirdIconBounds.left + iconRadius * 2.0f;
                thirdIconBounds.bottom = iconCenterY + iconRadius;
                {
                    float r = iconRadius * 0.5f;
                    thirdIcon.setBounds(
                            (int) (thirdIconBounds.centerX() - r),
                            (int) (thirdIconBounds.centerY() - r),
                            (int) (thirdIconBounds.centerX() + r),
                            (int) (thirdIconBounds.centerY() + r)
                    );
                }
                // Labels start 8dp to the right of the first icon's cell. All three rows share
                // this x because their cells share a left edge and width.
                textX = firstIconBounds.right + LauncherUtils.dpToPx(8.0f);
                // Each row's baseline is derived from that row's icon-cell centre together with
                // the paint's descent.
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, firstIconBounds.centerY());
                grokTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, secondIconBounds.centerY());
                deepseekTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, thirdIconBounds.centerY());
                break;
            case 8 :
                // EXPANDED: a header pill across the top and three icons along the bottom edge.
                Log.d("AiWidget", "EXPANDED");
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(typeface);
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                // Text size is 0.18 of minSide, capped at 16sp.
                float expandedScaledSize = minSide * 0.18f;
                float expandedMaxSize = TypedValue.applyDimension(2, 16.0f, getResources().getDisplayMetrics());
                float expandedTextSize = Math.min(expandedScaledSize, expandedMaxSize);
                textPaint.setTextSize(expandedTextSize);
                // Header height is 40% of the content height, capped at 120dp. Example: a
                // 300px-high content area gives 120px unless 120dp is smaller.
                float scaledHeaderHeight = contentBounds.height() * 0.4f;
                float maxHeaderHeight = LauncherUtils.dpToPx(120.0f);
                float headerHeight = Math.min(scaledHeaderHeight, maxHeaderHeight);
                pillBounds.left = contentBounds.left;
                pillBounds.top = contentBounds.top;
                pillBounds.right = contentBounds.right;
                pillBounds.bottom = contentBounds.top + headerHeight;
                textX = pillBounds.centerX();
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, pillBounds.centerY());
                // Radius is 0.25 of minSide, capped at 35dp. The middle icon sits on the
                // horizontal centre, touching the bottom edge.
                iconRadius = Math.min(minSide * 0.25f, LauncherUtils.dpToPx(35.0f));
                secondIconBounds.left = contentBounds.centerX() - iconRadius;
                secondIconBounds.top = contentBounds.bottom - iconRadius * 2.0f;
                secondIconBounds.right = contentBounds.centerX() + iconRadius;
                secondIconBounds.bottom = secondIconBounds.top + iconRadius * 2.0f;
                {
                    float r = iconRadius * 0.5f;
                    secondIcon.setBounds(
                            (int) (secondIconBounds.centerX() - r),
                            (int) (secondIconBounds.centerY() - r),
                            (int) (secondIconBounds.centerX() + r),
                            (int) (secondIconBounds.centerY() + r)
                    );
                }
                // Left and right cells copy the middle cell's top, so all three share one row.
                firstIconBounds.left = contentBounds.left;
                firstIconBounds.top = secondIconBounds.top;
                firstIconBounds.right = firstIconBounds.left + iconRadius * 2.0f;
                firstIconBounds.bottom = firstIconBounds.top + iconRadius * 2.0f;
                {
                    float r = iconRadius * 0.5f;
                    firstIcon.setBounds(
                            (int) (firstIconBounds.centerX() - r),
                            (int) (firstIconBounds.centerY() - r),
                            (int) (firstIconBounds.centerX() + r),
                            (int) (firstIconBounds.centerY() + r)
                    );
                }
                thirdIconBounds.left = contentBounds.right - iconRadius * 2.0f;
                thirdIconBounds.top = secondIconBounds.top;
                thirdIconBounds.right = contentBounds.right;
                thirdIconBounds.bottom = thirdIconBounds.top + iconRadius * 2.0f;
                {
                    float r = iconRadius * 0.5f;
                    thirdIcon.setBounds(
                            (int) (thirdIconBounds.centerX() - r),
                            (int) (thirdIconBounds.centerY() - r),
                            (int) (thirdIconBounds.centerX() + r),
                            (int) (thirdIconBounds.centerY() + r)
                    );
                }
                break;
            default :
        }

        // Also reached when the switch matched no case. textColor is then still passed for all
        // three drawables even though their bounds were not recomputed.
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, firstIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, secondIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, thirdIcon);
    }

    /**
     * In edit mode every event goes to BaseWidget. Otherwise ACTION_DOWN stores the touch
     * position. On ACTION_UP, if LauncherUtils.isTap accepts the movement, the package of the
     * first region containing the down point is launched. Each break leaves the switch, so a tap
     * launches at most one app. Always returns false.
     */
    @Override public final boolean onTouch(View v, MotionEvent e) {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: touchDownX = e.getX(); touchDownY = e.getY(); break;
            case MotionEvent.ACTION_UP: {
                float x = e.getX(), y = e.getY();
                if (LauncherUtils.isTap(touchDownX, x, touchDownY, y, false, false)) {
                    // The first two tests use the fixed layout's centre fields with iconRadius and
                    // iconCenterY, forming square areas. Because they run before the rectangle
                    // tests, they win wherever regions overlap.
                    if (touchDownX > secondIconX - iconRadius && touchDownX < secondIconX + iconRadius) {
                        if (touchDownY > iconCenterY - iconRadius && touchDownY < iconCenterY + iconRadius) {
                            CompatUtils.launchApp("ai.x.grok"); break;
                        }
                    }
                    if (touchDownX > thirdIconX - iconRadius && touchDownX < thirdIconX + iconRadius) {
                        if (touchDownY > iconCenterY - iconRadius && touchDownY < iconCenterY + iconRadius) {
                            CompatUtils.launchApp("com.deepseek.chat"); break;
                        }
                    }
                    // The comparisons are strict, so a point exactly on an edge misses and a
                    // cleared rectangle never matches.
                    if (touchDownX > firstIconBounds.left && touchDownX < firstIconBounds.right) {
                        if (touchDownY > firstIconBounds.top && touchDownY < firstIconBounds.bottom) {
                            CompatUtils.launchApp("com.google.android.apps.bard"); break;
                        }
                    }
                    if (touchDownX > secondIconBounds.left && touchDownX < secondIconBounds.right) {
                        if (touchDownY > secondIconBounds.top && touchDownY < secondIconBounds.bottom) {
                            CompatUtils.launchApp("ai.x.grok"); break;
                        }
                    }
                    if (touchDownX > thirdIconBounds.left && touchDownX < thirdIconBounds.right) {
                        if (touchDownY > thirdIconBounds.top && touchDownY < thirdIconBounds.bottom) {
                            CompatUtils.launchApp("com.deepseek.chat"); break;
                        }
                    }
                    // The pill is tested last, after all icon regions.
                    if (touchDownX > pillBounds.left && touchDownX < pillBounds.right) {
                        if (touchDownY > pillBounds.top && touchDownY < pillBounds.bottom) {
                            CompatUtils.launchApp("com.openai.chatgpt"); break;
                        }
                    }
                    break;
                }
                break;
            }
            default: break;
        }
        return false;
    }
}
