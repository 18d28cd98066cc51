/*
 * Draws a widget that shows a pair of quotation-style glyphs and, for some size classes, the
 * user's quote text taken from the widget's property map. initialize binds the item, seeds a
 * default quote, registers a text-color setting, creates the paints, path and rectangles, and then
 * calls layoutQuote. onSetup and onLayoutBounds call layoutQuote again after a style or bounds
 * change. layoutQuote derives contentBounds from viewRect and the padding, picks a placement from
 * SizeClassifier.classify(styleIndex), and stores the glyph path, the text layout and the text
 * origin in fields. onDraw and the drawStyle methods only read those fields, so layoutQuote must
 * run after each change for drawing to show it.
 */
package app.widget.quote;

import app.battery.ViewUtils2;
import app.icon2.ArcGeometry;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import widget3.BaseWidgetView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;

import sizing.SizeClassifier;

public final class QuoteWidget extends BaseWidgetView {
    public Paint fillPaint3;
    /**
     * Pointer position saved on ACTION_DOWN; onTouch compares it with the ACTION_UP position to
     * decide whether the gesture was a tap.
     */
    public float downX;
    public float downY;
    /**
     * Text that layoutQuote lays out, read from the ID_USER_QUOTE_DATA property. Its length is
     * taken directly, so it must be a non-null String before any placement that shows text runs.
     */
    public String quoteText;
    /**
     * Holds two closed glyph contours rebuilt by buildHeartPath and filled with fillPaint3 by
     * every drawStyle method except drawStyle9.
     */
    public Path heartPath;
    public TextPaint textPaint3;
    /**
     * Built only by the text placements of layoutQuote and null until one of them runs; drawStyle4
     * through drawStyle8 draw it, so they need such a run first.
     */
    public StaticLayout textLayout;
    /**
     * Top-left origin, in view coordinates, to which the canvas is translated before textLayout
     * draws.
     */
    public float textX;
    public float textY;
    /**
     * viewRect inset by paddingSize on all four sides; every placement puts its glyphs and text
     * inside it.
     */
    public RectF contentBounds;
    /**
     * Shorter side of contentBounds; glyph radius and text size are fractions of it, capped by
     * fixed dp or sp values.
     */
    public float iconSize;
    /**
     * Region reserved for the quote text; emptied on each layout and filled only by placements
     * that show text.
     */
    public RectF textBounds;

    
    /**
     * Reloads the style and quote, clears backgroundBitmap and rebuilds the layout before asking
     * for a redraw; it uses the paints and rectangles created in initialize, so it must run after
     * initialize.
     */
    @Override
    public final void onSetup() {
       loadStyle();
       quoteText = getText();
             backgroundBitmap = null;
       layoutQuote();
        invalidate();
    }

    public QuoteWidget(Context context) {
        super(context);
    }

    /**
     * Casts the stored value directly, so a non-String value throws ClassCastException; an absent
     * key gives null from a HashMap such as the one initialize creates.
     */
    private String getText() {
        return (String) widget.properties.get("ID_USER_QUOTE_DATA");
    }

    /**
     * Must run before layoutQuote, onSetup or any drawing, because it creates the paints, path and
     * rectangles that those methods use without null checks.
     */
    public final void initialize(HomeItem item) {
        bindItem(item);
        setData((WidgetData) item.content);
        updateCellBounds();
        setCellSize(1, 1);

        // Seeds a one-entry map with the default quote only when the item has no properties; an
        // existing map is left untouched even if it lacks the quote key.
        if (widget.properties == null) {
            widget.properties = new HashMap<>(1);
            widget.properties.put(
                "ID_USER_QUOTE_DATA",
                "Add your custom quote here"
            );
        }

        loadStyle();
        quoteText = getText();

        // Appends one settings group, holding a single text-color option tied to the quote
        // property, to settingStructure; each call to initialize appends another group.
        ArrayList items = new ArrayList<>();

        items.add(
            new ColorOption(
                context.getString(R.string.txt_color),
                "TEXT_SELECTOR",
                "ID_USER_QUOTE_DATA"
            )
        );

        NamedList group = new NamedList(
            context.getString(R.string.txt_parameters),
            items
        );

        settingStructure.getItems().add(group);

        // The touch listener is attached only when showLabel is false.
        if (!showLabel) {
            setOnTouchListener(this);
        }else{
            quoteText = "Add your custom quote here.";
        }
        quoteText = getText();
        // These objects must exist before the layoutQuote call at the end, which writes into them.
        fillPaint3 = ArcGeometry.createPaint(1, 1);
        heartPath = new Path();
        textPaint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contentBounds = new RectF();
        textBounds = new RectF();
        TypefaceCache.loadTypeface("fonts/tp25.ttf");
        // layoutQuote does nothing unless inEditMode is true, so the flag is set before the first
        // layout.
        inEditMode = true;
        layoutQuote();
    }

    public final void layoutQuote() {
        // All layout work depends on inEditMode; when it is false, every field keeps its previous
        // value.
        if (inEditMode) {
                   textPaint3.setStyle(Paint.Style.FILL);
            textPaint3.setColor(Color.parseColor("#" + styleTextColor));
            updateBackground();
            // Emptied first so that glyph-only placements do not keep the text region of an
            // earlier placement.
            textBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            // Example: a viewRect of (0,0,200,100) with paddingSize 10 gives contentBounds
            // (10,10,190,90) and an iconSize of 80.
            contentBounds.left = viewRect.left + (float) paddingSize;
            contentBounds.top = viewRect.top + (float) paddingSize;
            contentBounds.right = viewRect.left + viewRect.width() - (float) paddingSize;
            contentBounds.bottom = viewRect.top + viewRect.height() - (float) paddingSize;
            iconSize = Math.min(contentBounds.width(), contentBounds.height());
            fillPaint3.setStyle(Paint.Style.FILL);
            // The glyph fill color comes from styleUnit with a '#' prefix, and the text color is
            // styleTextColor prefixed the same way; Color.parseColor throws on a malformed hex
            // string.
            PaintUtils.applyHexColor(new StringBuilder("#"), styleUnit, fillPaint3);

            float iconCenterX;
            float iconCenterY;
            float contentRatio;
            float contentRatio2;

            // Cases 0, 1, 3 and 6 show only the centered glyph pair. Case 2 puts the glyphs at the
            // left with text to their right. Cases 4, 5, 7 and 8 put the glyphs at the top center
            // with text below. Any other value changes nothing beyond the paint and bounds updates
            // above.
            switch (SizeClassifier.classify(styleIndex)) {
                         case 0:
                        drawCenteredIcon();
                        return;
                    
                case 1:
                        drawCenteredIcon();
                        return;
                    
                case 2:
                        // Glyph radius is 13% of iconSize, capped at dpToPx(7). With iconSize 80
                        // and a cap above 10.4, the radius is 10.4 and the first glyph is centered
                        // 15.6 right of contentBounds.left, at its vertical center.
                        contentRatio2 = Math.min(iconSize * 0.13F, LauncherUtils.dpToPx(7.0F));
                        iconCenterX = contentBounds.left + contentRatio2 * 1.5F;
                        iconCenterY = contentBounds.centerY();
                        // The text region spans the full content height and starts at an offset
                        // that widthScaledOffset computes from the content width with factor 0.25,
                        // leaving room for the glyphs on the left.
                        textBounds.left = ViewUtils2.widthScaledOffset(contentBounds, 0.25F, contentBounds.left);
                        textBounds.top = contentBounds.top;
                        textBounds.right = contentBounds.right;
                        textBounds.bottom = contentBounds.bottom;
                        // Text size is the smaller of 26% of iconSize and 14sp converted with the
                        // display metrics, so small widgets shrink the text while large ones stop
                        // at 14sp.
                        float quoteTextSize = Math.min(
                            iconSize * 0.26F,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                14.0F,
                                getResources().getDisplayMetrics()
                            )
                        );
                        textPaint3.setTextSize(quoteTextSize);
                        // The layout is 80% of the text region's width, opposite-aligned, with no
                        // extra line spacing, and is ellipsized at the end after two lines.
                        float minWidth = textBounds.width() * 0.8F;
                        textLayout = ViewUtils2.buildEllipsizedLayout(
                            ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(
                                    quoteText,
                                    0,
                                    quoteText.length(),
                                    textPaint3,
                                    (int) minWidth
                                ),
                                Layout.Alignment.ALIGN_OPPOSITE,
                                0.0F,
                                1.0F,
                                false
                            ),
                            TextUtils.TruncateAt.END,
                            2
                        );

                        // This is the laid-out text height; subtracting half of it from the
                        // region's center centers the text block vertically.
                        float finalMaxWidth = (float) textLayout.getHeight();
                        textY = textBounds.centerY() - finalMaxWidth / 2.0F;
                        textX = ViewUtils2.widthScaledOffset(textBounds, 0.15F, textBounds.left);
                        // The glyph path depends only on the content bounds, so building it after
                        // the text geometry does not change it.
                        buildHeartPath(iconCenterX, iconCenterY, contentRatio2);
                        return;
                    
                case 3:
                        drawCenteredIcon();
                        return;
                    
                case 4:
                        // Top placement: glyph radius is 4.5% of iconSize, capped at dpToPx(7).
                        // The pair is centered 2 radii below the top, so the tails, which rise up
                        // to 1.9 radii above the center, stay inside contentBounds.
                        contentRatio = Math.min(iconSize * 0.045F, LauncherUtils.dpToPx(7.0F));
                        iconCenterX = contentBounds.centerX() - contentRatio * 1.5F;
                        iconCenterY = contentBounds.top + contentRatio * 2.0F;
                        buildHeartPath(iconCenterX, iconCenterY, contentRatio);
                        textBounds.left = contentBounds.left;
                        // The text top comes from heightScaledPlus with factor 0.4 on the content
                        // height; the text spans the full content width down to the bottom.
                        textBounds.top = ViewUtils2.heightScaledPlus(contentBounds, 0.4F, contentBounds.top);
                        textBounds.right = contentBounds.right;
                        textBounds.bottom = contentBounds.bottom;
                        float size4 = Math.min(
                            iconSize * 0.15F,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                13.0F,
                                getResources().getDisplayMetrics()
                            )
                        );
                        textPaint3.setTextSize(size4);
                        // Line count is the number of whole text sizes that fit in the region's
                        // height, capped at 3. For example, height 48 and size 12 give 4, capped
                        // to 3, while a region shorter than one text size gives 0.
                        int maxLines4 = Math.min(3, (int) (textBounds.height() / size4));
                        int layoutWidth4 = (int) textBounds.width();
                        // The width is truncated to an int before the 80% factor is applied, then
                        // truncated again for the builder.
                        float width4 = (float) layoutWidth4 * 0.8F;
                        textLayout = ViewUtils2.buildEllipsizedLayout(
                            ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(
                                    quoteText,
                                    0,
                                    quoteText.length(),
                                    textPaint3,
                                    (int) width4
                                ),
                                Layout.Alignment.ALIGN_CENTER,
                                0.0F,
                                1.0F,
                                false
                            ),
                            TextUtils.TruncateAt.END,
                            maxLines4
                        );

                        float maxWidth4 = (float) textLayout.getHeight();
                        textY = textBounds.centerY() - maxWidth4 / 2.0F;
                        textX = ViewUtils2.widthScaledOffset(textBounds, 0.1F, textBounds.left);
                        return;
                    
                case 5:
                        // Same top placement as case 4 with larger factors: radius 9% of iconSize
                        // up to dpToPx(8), text 22% of iconSize up to 16sp, and at most 3 lines.
                        contentRatio2 = Math.min(iconSize * 0.09F, LauncherUtils.dpToPx(8.0F));
                        iconCenterX = contentBounds.centerX() - contentRatio2 * 1.5F;
                        iconCenterY = contentBounds.top + contentRatio2 * 2.0F;
                        buildHeartPath(iconCenterX, iconCenterY, contentRatio2);
                        textBounds.left = contentBounds.left;
                        textBounds.top = ViewUtils2.heightScaledPlus(contentBounds, 0.4F, contentBounds.top);
                        textBounds.right = contentBounds.right;
                        textBounds.bottom = contentBounds.bottom;
                        float size5 = Math.min(
                            iconSize * 0.22F,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                16.0F,
                                getResources().getDisplayMetrics()
                            )
                        );
                        textPaint3.setTextSize(size5);
                        int maxLines5 = Math.min(3, (int) (textBounds.height() / size5));
                        int layoutWidth5 = (int) textBounds.width();
                        float width5 = (float) layoutWidth5 * 0.8F;
                        textLayout = ViewUtils2.buildEllipsizedLayout(
                            ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(
                                    quoteText,
                                    0,
                                    quoteText.length(),
                                    textPaint3,
                                    (int) width5
                                ),
                                Layout.Alignment.ALIGN_CENTER,
                                0.0F,
                                1.0F,
                                false
                            ),
                            TextUtils.TruncateAt.END,
                            maxLines5
                        );

                        float maxWidth5 = (float) textLayout.getHeight();
                        textY = textBounds.centerY() - maxWidth5 / 2.0F;
                        textX = ViewUtils2.widthScaledOffset(textBounds, 0.1F, textBounds.left);
                        return;
                    
                case 6:
                        drawCenteredIcon();
                        return;
                    
                case 7:
                        // Top placement for a larger class: radius 7% of iconSize up to dpToPx(9),
                        // text 9.5% of iconSize up to 17sp, and up to 5 lines.
                        contentRatio = Math.min(iconSize * 0.07F, LauncherUtils.dpToPx(9.0F));
                        iconCenterX = contentBounds.centerX() - contentRatio * 1.5F;
                        iconCenterY = contentBounds.top + contentRatio * 2.0F;
                        buildHeartPath(iconCenterX, iconCenterY, contentRatio);
                        textBounds.left = contentBounds.left;
                        textBounds.top = ViewUtils2.heightScaledPlus(contentBounds, 0.4F, contentBounds.top);
                        textBounds.right = contentBounds.right;
                        textBounds.bottom = contentBounds.bottom;
                        float size7 = Math.min(
                            iconSize * 0.095F,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                17.0F,
                                getResources().getDisplayMetrics()
                            )
                        );
                        textPaint3.setTextSize(size7);
                        int maxLines7 = Math.min(5, (int) (textBounds.height() / size7));
                        float width7 = textBounds.width() * 0.8F;
                        textLayout = ViewUtils2.buildEllipsizedLayout(
                            ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(
                                    quoteText,
                                    0,
                                    quoteText.length(),
                                    textPaint3,
                                    (int) width7
                                ),
                                Layout.Alignment.ALIGN_CENTER,
                                0.0F,
                                1.0F,
                                false
                            ),
                            TextUtils.TruncateAt.END,
                            maxLines7
                        );

                        float maxWidth7 = (float) textLayout.getHeight();
                        textY = textBounds.centerY() - maxWidth7 / 2.0F;
                        textX = ViewUtils2.widthScaledOffset(textBounds, 0.1F, textBounds.left);
                        return;
                    
                case 8:
                        // Largest top placement: radius 6% of iconSize up to dpToPx(10), text
                        // 12.5% of iconSize up to 18sp, and up to 5 lines.
                        contentRatio = Math.min(iconSize * 0.06F, LauncherUtils.dpToPx(10.0F));
                        iconCenterX = contentBounds.centerX() - contentRatio * 1.5F;
                        iconCenterY = contentBounds.top + contentRatio * 2.0F;
                        buildHeartPath(iconCenterX, iconCenterY, contentRatio);
                        textBounds.left = contentBounds.left;
                        textBounds.top = ViewUtils2.heightScaledPlus(contentBounds, 0.4F, contentBounds.top);
                        textBounds.right = contentBounds.right;
                        textBounds.bottom = contentBounds.bottom;
                        float size8 = Math.min(
                            iconSize * 0.125F,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                18.0F,
                                getResources().getDisplayMetrics()
                            )
                        );
                        textPaint3.setTextSize(size8);
                        int maxLines8 = Math.min(5, (int) (textBounds.height() / size8));
                        float width8 = textBounds.width() * 0.8F;
                        textLayout = ViewUtils2.buildEllipsizedLayout(
                            ViewUtils2.configureLayoutBuilder(
                                StaticLayout.Builder.obtain(
                                    quoteText,
                                    0,
                                    quoteText.length(),
                                    textPaint3,
                                    (int) width8
                                ),
                                Layout.Alignment.ALIGN_CENTER,
                                0.0F,
                                1.0F,
                                false
                            ),
                            TextUtils.TruncateAt.END,
                            maxLines8
                        );

                        float maxWidth8 = (float) textLayout.getHeight();
                        textY = textBounds.centerY() - maxWidth8 / 2.0F;
                        textX = ViewUtils2.widthScaledOffset(textBounds, 0.1F, textBounds.left);
                        return;
                    
                // Unlisted classes leave the glyph path and text layout from the previous layout
                // in place.
                default:
                    break;
                
            }
        }
    }

    /**
     * Glyph-only placement: radius is 12% of iconSize up to dpToPx(5), centered vertically. The
     * pair spans from 1 radius left of its start to 3.5 radii right of it, so the start is shifted
     * left by 1.5 radii to put the pair near the horizontal center.
     */
    public final void drawCenteredIcon() {
        float contentScale = Math.min(iconSize * 0.12F, LauncherUtils.dpToPx(5.0F));
        float iconCenterX = contentBounds.centerX() - contentScale * 1.5F;
        float iconCenterY = contentBounds.centerY();

        buildHeartPath(
            iconCenterX,
            iconCenterY,
            contentScale
        );
    }

    // Two quotation-mark glyphs: a partial circle with a curved tail each, the second shifted right by 2.5 radii.
    public final void buildHeartPath(float startX, float startY, float scale) {
        // Reset so each call replaces the previous contours instead of adding to them across
        // relayouts.
        heartPath.reset();

        // Android measures arc angles clockwise from the positive x axis. Starting at -55 degrees
        // and sweeping 240 draws the circle from its upper right, through the bottom, to just
        // above its left side; addArc starts a new contour there.
        heartPath.addArc(
            startX - scale,
            startY - scale,
            startX + scale,
            startY + scale,
            -55.0F,
            240.0F
        );

        // Rises from the arc's end toward the top-left corner of the circle's bounds into a tail
        // that curls right and back down.
        heartPath.quadTo(
            startX - scale,
            startY - scale,
            startX - scale * 0.15F,
            startY - scale * 1.57F
        );

        heartPath.quadTo(
            startX + scale * 0.42F,
            startY - scale * 1.9F,
            startX + scale * 0.92F,
            startY - scale * 1.8F
        );

        heartPath.quadTo(
            startX + scale * 1.08F,
            startY - scale * 1.7F,
            startX + scale * 0.92F,
            startY - scale * 1.55F
        );

        heartPath.quadTo(
            startX + scale * 0.52F,
            startY - scale * 1.4F,
            startX + scale * 0.5F,
            startY - scale * 1.12F
        );

        // The last endpoint, (0.56, -0.83) radii, sits next to the arc's start at about (0.574,
        // -0.819), from cos and sin of -55 degrees, so close() adds only a tiny joining segment.
        heartPath.quadTo(
            startX + scale * 0.46F,
            startY - scale * 0.85F,
            startX + scale * 0.56F,
            startY - scale * 0.83F
        );

        heartPath.close();

        // The second glyph repeats the first 2.5 radii to the right, leaving half a radius between
        // the two circles.
        startX += scale * 2.5F;

        heartPath.addArc(
            startX - scale,
            startY - scale,
            startX + scale,
            startY + scale,
            -55.0F,
            240.0F
        );

        heartPath.quadTo(
            startX - scale,
            startY - scale,
            startX - scale * 0.15F,
            startY - scale * 1.57F
        );

        heartPath.quadTo(
            startX + scale * 0.42F,
            startY - scale * 1.9F,
            startX + scale * 0.92F,
            startY - scale * 1.8F
        );

        heartPath.quadTo(
            startX + scale * 1.08F,
            startY - scale * 1.7F,
            startX + scale * 0.92F,
            startY - scale * 1.55F
        );

        heartPath.quadTo(
            startX + scale * 0.52F,
            startY - scale * 1.4F,
            startX + scale * 0.5F,
            startY - scale * 1.12F
        );

        heartPath.quadTo(
            startX + scale * 0.46F,
            startY - scale * 0.85F,
            startX + scale * 0.56F,
            startY - scale * 0.83F
        );

        heartPath.close();
    }

    /**
     * Returns a new style built from the defaults on each call, with a fixed background color key
     * and a fixed default hex string.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.colorKey =   "ID_BACKGROUND_COLOR";
        style.color =  defaultColor;
        style.styleIndex =  defaultStyleIndex;
        style.imagePath =  defaultImagePath;
        style.secondaryColor =  defaultSecondaryColor;
        style.defaultColorHex =  "000000";
        style.highlightColor =  defaultHighlightColor;

        return style;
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
     * Layers draw in this order: background, label, the style-specific content chosen by
     * styleIndex, and the selection on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawLabel(canvas);
                    drawStyled(canvas, styleIndex);
        drawSelection(canvas);
    }

    @Override
    public final void drawStyle1(Canvas canvas) {
        canvas.drawPath(heartPath, fillPaint3);
    }

    @Override
    public final void drawStyle2(Canvas canvas) {
        canvas.drawPath(heartPath, fillPaint3);
    }

    /**
     * Delegates to drawStyle2, which fills only the glyph path.
     */
    @Override
    public final void drawStyle3(Canvas canvas) {
        drawStyle2(canvas);
    }

    /**
     * Translating inside save and restore lets textLayout draw at its own origin (0,0) while later
     * drawing stays in view coordinates.
     */
    @Override
    public final void drawStyle4(Canvas canvas) {
        canvas.drawPath(heartPath, fillPaint3);
        canvas.save();
        canvas.translate(textX, textY);
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawStyle5(Canvas canvas) {
        canvas.drawPath(heartPath, fillPaint3);
        canvas.save();
        canvas.translate(textX, textY);
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawStyle6(Canvas canvas) {
        canvas.drawPath(heartPath, fillPaint3);
        canvas.save();
        canvas.translate(textX, textY);
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawStyle7(Canvas canvas) {
        canvas.drawPath(heartPath, fillPaint3);
        canvas.save();
        canvas.translate(textX, textY);
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void drawStyle8(Canvas canvas) {
        canvas.drawPath(heartPath, fillPaint3);
        canvas.save();
        canvas.translate(textX, textY);
        textLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Recomputes the layout for the new bounds before refresh so the redraw uses them, then hands
     * the four arguments, with labels, to c_2.logPair under the tag WIDGET_RESIZE.
     */
    @Override
    public final void onLayoutBounds(int left, int top, int right, int bottom) {
        setPaddingBounds(left, top, right, bottom);
        layoutQuote();
        refresh();
        c_2.logPair(ArcGeometry.buildNumberedString(left, top, "spanX:", ", spanY:", ", x:"), right, ", y:", bottom, "WIDGET_RESIZE");
    }

    /**
     * Draws nothing for this style.
     */
    @Override
    public final void drawStyle9(Canvas canvas) {

    }

/**
 * Reuses drawStyle2, which fills only the glyph path.
 */
@Override
public final void drawStyle10(Canvas canvas) {

    drawStyle2(canvas);

}

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // While the drag controller reports edit mode, touches go to the base class's handling
        // instead.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }

        // Only ACTION_DOWN and ACTION_UP are examined, and each path below returns false, leaving
        // the event unconsumed.
        int action = event.getAction();

        if (action != MotionEvent.ACTION_DOWN) {
            // isTapGesture judges a tap from the stored down position and the up position.
            if (
                action == MotionEvent.ACTION_UP &&
                LauncherUtils.isTapGesture(
                    downX,
                    event.getX(),
                    downY,
                    event.getY(),
                    false,
                    false
                )
            ) {    
                    final float bw = textBounds.left;
            }

            return false;
        }

        // Stores the down position for the tap test on the matching ACTION_UP.
        downX = event.getX();
        downY = event.getY();
        return false;
    }
}
