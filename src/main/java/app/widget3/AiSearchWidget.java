/*
 * Draws a resizable home-screen widget with up to three round buttons, labeled for chat, speaking
 * and search, and launches a package when one of them is tapped. bind creates the drawables, rects
 * and paints, sets the ready flag and runs updateLayout. updateLayout picks a layout branch from
 * the size class of the current bounds and writes shared fields: the rects, circleRadius,
 * iconHalfSize and the text positions. The draw methods reached from onDraw read those fields, and
 * onTouch hit-tests the same rects, so updateLayout must run again after every bounds change, as
 * onWidgetResize and clearCache do.
 */
package app.widget3;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import sizing.SizeClassifier;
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
import com.alvaria.nillauncher.R;

/**
 * Keeps every layout result in public fields that are rewritten in place on each layout pass. The
 * bounds, cellRect, padding, colors, ready and cornerRadius it uses are inherited rather than
 * declared here.
 */
public final class AiSearchWidget extends BaseWidget {

    /**
     * Raw value computed from the bounds width and height in updateLayout. The switch classifies
     * it again through SizeClassifier, and onDraw passes this raw value to drawBySize. It only
     * changes when updateLayout gets past its ready check.
     */
    public int sizeClass;

    // Touch
    public float touchDownX, touchDownY;

    // Bounds & paints
    public Typeface fontTypeface;
    /**
     * circlePaint fills the round button backgrounds with fillColor. strokePaint is also set to
     * FILL style and paints the rounded left panel in the medium-card drawing with strokeColor.
     * Both are recolored on every layout pass.
     */
    public Paint circlePaint, strokePaint;
    /**
     * One paint is shared by every label. Each branch that draws text sets its size, alignment,
     * typeface and color, and branches that never touch it keep whatever the last text branch
     * left.
     */
    public TextPaint textPaint;
    /**
     * Loaded once in bind. updateLayout sets their bounds and, at the end of every pass, tints all
     * three with textColor.
     */
    public Drawable chatIcon, speakIcon, searchIcon;
    /**
     * Allocated once in bind and mutated in place, so the draw and touch code read the latest
     * pass. contentRect is the padded bounds, or cellRect in the medium-card branch. chatRect,
     * speakRect and searchRect are also the tap targets in onTouch. backgroundRect is only set by
     * the medium-card branch.
     */
    public RectF contentRect, chatRect, speakRect, searchRect, backgroundRect;

    // Layout values
    public float circleRadius, iconHalfSize;
    /**
     * Label anchor read by the small square, strip, long strip and rich drawings. textY is also
     * the shared baseline for the three labels in the wide and expanded drawings, whose branches
     * do not set textX.
     */
    public float textX, textY;
    /**
     * Set by the rich, wide and expanded branches. In the rich branch rowCenterX is the shared x
     * of all three stacked circles. In the wide and expanded drawings rowCenterY is the shared y
     * of the button row.
     */
    public float rowCenterX, rowCenterY;
    /**
     * The chat and speak label positions are only set by the rich branch and only read by
     * drawRich. Both x values equal textX.
     */
    public float chatTextY;
    public float chatTextX;
    public float speakTextY;
    public float speakTextX;
    /**
     * Y centers of the speak and search circles in the rich branch, computed with factors 0.5 and
     * 0.825 of contentRect. drawRich draws its second and third circles at these heights.
     */
    public float searchRowY;
    public float speakRowY;
    /**
     * Only set by the wide-card branch. speakCenterX is the center of the left third of
     * contentRect and searchCenterX is its middle. The drawings get the same x values back from
     * speakRect.centerX() and searchRect.centerX().
     */
    public float speakCenterX;
    public float searchCenterX;

    /**
     * Only forwards to the base constructor. The drawables, rects and paints stay null until bind
     * runs.
     */
    public AiSearchWidget(Context context, int id) {
        super(context, id);
    }

    @Override
    public final void bind(HomeItem item) {
        // Stores the item and applies its content. The content must be a WidgetData, or the cast
        // throws.
        setItemData(item);
        applyData((WidgetData) item.content);

        initialize();
        setSpan(1, 1);
        resetPaints();

        // Load drawables
        chatIcon = context.getResources().getDrawable(R.drawable.ic_ai_a1, context.getTheme());
        speakIcon = context.getResources().getDrawable(R.drawable.ic_assistant_mic, context.getTheme());
        searchIcon = context.getResources().getDrawable(R.drawable.ic_ai_google, context.getTheme());
        // The touch listener is registered only while the inherited listening flag is false.
        if (!listening) setOnTouchListener(this);
        fontTypeface = TypefaceCache.loadTypeface("fonts/tp31.ttf");

        // rects
        contentRect = new RectF();
        backgroundRect = new RectF();
        chatRect = new RectF();
        speakRect = new RectF();
        searchRect = new RectF();


        // Paints
        circlePaint = PathDrawUtils.createPaint(1, 1);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Paint
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        // Set ready
        ready = true;
        updateLayout();
    }

    /**
     * Recomputes every rect, radius and text position for the current bounds. It returns without
     * doing anything before bind has finished. Speak and search rects that the chosen size class
     * does not use are emptied; an unmatched size class keeps all values from an earlier pass.
     */
    public final void updateLayout() {
        if (!ready) return;
        // Bounds
        float width = bounds.width();
        float height = bounds.height();
        sizeClass = com.bumptech.glide.c_2.g(width, height);



        // Icons
        ensureIcons();

        // Paints
        circlePaint.setStyle(Paint.Style.FILL);
        ViewUtils2.applyColor(new StringBuilder("#"), fillColor, circlePaint);

        strokePaint.setStyle(Paint.Style.FILL);
        ViewUtils2.applyColor(new StringBuilder("#"), strokeColor, strokePaint);
        // Each branch first derives contentRect, then a radius, then places rects around centers.
        // For the padded branches, bounds 0..400 by 0..200 with padding 10 give contentRect
        // 10..390 by 10..190, which is 380 by 180.
        switch (SizeClassifier.classify(this.sizeClass)) {
            case 7:
                Log.d("Neeraj", "RICH");
                // Rich layout: three buttons stacked in one left column, each with its label to
                // the right.
                contentRect.left = bounds.left + padding;
                contentRect.top = bounds.top + padding;
                contentRect.right = bounds.left + bounds.width() - padding;
                contentRect.bottom = bounds.top + bounds.height() - padding;
                // Text size is 9% of the smaller content side, capped at 13sp. For a 380 by 180
                // content area that is the smaller of 16.2px and 13sp in pixels.
                float textSize = Math.min(Math.min(contentRect.width(), contentRect.height()) * 0.09f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, getResources().getDisplayMetrics()));

                // Radius is 20% of the smaller side, capped at 20dp. A 380 by 180 area gives 36px,
                // and the dp cap wins wherever 20dp converts to less than 36px.
                circleRadius = Math.min(contentRect.height() * 0.20f, contentRect.width() * 0.20f);
                circleRadius = Math.min(circleRadius, LauncherUtils.dpToPx(20));


                textPaint.setLetterSpacing(0.025f);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(fontTypeface);
                PaintUtils.setPaintColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setTextSize(textSize);

                // The circle touches the left content edge. This rowCenterY is the chat row,
                // computed with factor 0.175, while the speak and search rows use 0.5 and 0.825.
                rowCenterX = contentRect.left + circleRadius ;
                rowCenterY = PaintUtils.heightScaledPlus(contentRect, 0.175f, contentRect.top);

                // Icon bounds
                chatRect.left = rowCenterX - circleRadius;
                chatRect.top = rowCenterY - circleRadius;
                chatRect.right = rowCenterX + circleRadius;
                chatRect.bottom = rowCenterY + circleRadius;

                // Chat and speak icons use a half size of 80% of the radius, and the search icon
                // below drops to 60%. With radius 36 that is 28.8px, and each edge is then
                // truncated toward zero by the int casts.
                iconHalfSize = circleRadius * 0.8f;
                chatIcon.setBounds(
                        (int) (chatRect.centerX() - iconHalfSize),
                        (int) (chatRect.centerY() - iconHalfSize),
                        (int) (chatRect.centerX() + iconHalfSize),
                        (int) (chatRect.centerY() + iconHalfSize)
                );

                // Text Y
                textX = contentRect.left + circleRadius * 2 + LauncherUtils.dpToPx(8);
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, PaintUtils.heightScaledPlus(contentRect, 0.825f, contentRect.top));
                speakTextX = textX;
                speakTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, PaintUtils.heightScaledPlus(contentRect, 0.5f, contentRect.top));
                chatTextX = textX;
                chatTextY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, rowCenterY);

                // Speak button (center)
                rowCenterX = contentRect.left + 0 +circleRadius  ;
                speakRowY = PaintUtils.heightScaledPlus(contentRect, 0.5f, contentRect.top);

                speakRect.left = rowCenterX - circleRadius;
                speakRect.top = speakRowY - circleRadius;
                speakRect.right = rowCenterX + circleRadius;
                speakRect.bottom = speakRowY + circleRadius;

                speakIcon.setBounds(
                        (int) (speakRect.centerX() - iconHalfSize),
                        (int) (speakRect.centerY() - iconHalfSize),
                        (int) (speakRect.centerX() + iconHalfSize),
                        (int) (speakRect.centerY() + iconHalfSize)
                );

                // Search button (bottom)
                rowCenterX = contentRect.left+0 + circleRadius ;
                searchRowY = PaintUtils.heightScaledPlus(contentRect, 0.825f, contentRect.top);

                searchRect.left = rowCenterX - circleRadius;
                searchRect.top = searchRowY - circleRadius;
                searchRect.right = rowCenterX + circleRadius;
                searchRect.bottom = searchRowY + circleRadius;

                iconHalfSize = circleRadius * 0.6f;
                searchIcon.setBounds(
                        (int) (searchRect.centerX() - iconHalfSize),
                        (int) (searchRect.centerY() - iconHalfSize),
                        (int) (searchRect.centerX() + iconHalfSize),
                        (int) (searchRect.centerY() + iconHalfSize)
                );
                break;
            case 6:
                // Vertical layout: one chat button resting on the bottom edge, with a centered
                // label above it.
                Log.d("Neeraj", "VERTICAL");
                // Emptying these rects keeps onTouch from matching speak or search in this layout.
                speakRect.setEmpty(); searchRect.setEmpty();

                contentRect.left = bounds.left + padding;
                contentRect.top = bounds.top + padding;
                contentRect.right = bounds.left + bounds.width() - padding;
                contentRect.bottom = bounds.top + bounds.height() - padding;
                // The radius is half the smaller side and cy = bottom - radius, so the circle
                // touches the bottom edge. A 100 by 200 content area gives radius 50, centered
                // 50px above the bottom.
                circleRadius = Math.min(contentRect.width() / 2f, contentRect.height() / 2f);
                float cx = contentRect.centerX();
                float cy = contentRect.bottom - circleRadius;
                chatRect.left = cx - circleRadius;
                chatRect.top = cy - circleRadius;
                chatRect.right = cx + circleRadius;
                chatRect.bottom = cy + circleRadius;
                iconHalfSize = circleRadius * 0.8f;
                chatIcon.setBounds(
                        (int) (chatRect.centerX() - iconHalfSize),
                        (int) (chatRect.centerY() - iconHalfSize),
                        (int) (chatRect.centerX() + iconHalfSize),
                        (int) (chatRect.centerY() + iconHalfSize)
                );
                // --- TEXT
                float textSize1 = Math.min(Math.min(contentRect.width(), contentRect.height()) * 0.45f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
                textPaint.setLetterSpacing(0.025f);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(fontTypeface);
                PaintUtils.setPaintColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(textSize1);
                textX = contentRect.centerX();
                textY = contentRect.top + padding + textPaint.getTextSize();
                break;
            case 3:
                // Small card: a single chat circle centered in the content area with a radius of
                // half the smaller side. A 380 by 180 area gives radius 90 and an icon half size
                // of 72.
                Log.d("Neeraj", "SMALL_CARD");
                speakRect.setEmpty(); searchRect.setEmpty();
                contentRect.left = bounds.left + padding;
                contentRect.top = bounds.top + padding;
                contentRect.right = bounds.left + bounds.width() - padding;
                contentRect.bottom = bounds.top + bounds.height() - padding;
                circleRadius = Math.min(contentRect.width(), contentRect.height()) / 2f;

                float centerX = contentRect.centerX();
                float centerY = contentRect.centerY();

                chatRect.left = centerX - circleRadius;
                chatRect.top = centerY - circleRadius;
                chatRect.right = centerX + circleRadius;
                chatRect.bottom = centerY + circleRadius;

                iconHalfSize = circleRadius * 0.8f;
                chatIcon.setBounds(
                        (int) (chatRect.centerX() - iconHalfSize),
                        (int) (chatRect.centerY() - iconHalfSize),
                        (int) (chatRect.centerX() + iconHalfSize),
                        (int) (chatRect.centerY() + iconHalfSize)
                );
                break;
            case 0:
                // Tiny layout: the same centered single-circle geometry as the small card, written
                // with 0.5 factors.
                Log.d("Neeraj", "TINY");
                speakRect.setEmpty(); searchRect.setEmpty();
                contentRect.left = bounds.left + padding;
                contentRect.top = bounds.top + padding;
                contentRect.right = bounds.left + bounds.width() - padding;
                contentRect.bottom = bounds.top + bounds.height() - padding;
                circleRadius = Math.min(contentRect.height() * 0.5f, contentRect.width() * 0.5f);

                centerX = contentRect.centerX();
                centerY = contentRect.centerY();

                chatRect.left = centerX - circleRadius;
                chatRect.top = centerY - circleRadius;
                chatRect.right = centerX + circleRadius;
                chatRect.bottom = centerY + circleRadius;

                iconHalfSize = circleRadius * 0.8f;
                chatIcon.setBounds(
                        (int) (chatRect.centerX() - iconHalfSize),
                        (int) (chatRect.centerY() - iconHalfSize),
                        (int) (chatRect.centerX() + iconHalfSize),
                        (int) (chatRect.centerY() + iconHalfSize)
                );
                break;
            case 4:
                // Medium card uses cellRect directly, with no padding; every other branch pads
                // bounds. circleRadius is 22.5% of the height, for example 45px for a 200px tall
                // cell. It sizes the speak and search background circles and the panel's corner
                // radius.
                Log.d("Neeraj", "MEDIUM_CARD");

                contentRect.left = cellRect.left;
                contentRect.top = cellRect.top;
                contentRect.right = cellRect.left + cellRect.width();
                contentRect.bottom = cellRect.top + cellRect.height();
                circleRadius = contentRect.height() * 0.225f;
                // -------- LEFT PANEL BOUNDS --------
                backgroundRect.set(PaintUtils.widthScaledOffset(contentRect, 0.025f, contentRect.left), PaintUtils.widthScaledOffset(contentRect, 0.025f, contentRect.top), contentRect.left+circleRadius*2, PaintUtils.subtractWidthScaled(contentRect, 0.025f, contentRect.bottom));

                float cxLeft = PaintUtils.subtractWidthScaled(contentRect, 0.01125f, com.google.android.gms.internal.ads.c_2.addWidthPart(contentRect, 4f, contentRect.left));
                float cyLeft = contentRect.centerY();
                // Icon half sizes shrink per button: 0.15, 0.125 and 0.1 of the height, which is
                // 30, 25 and 20px for a 200px cell. Here the icon bounds equal the tap rects, with
                // none of the 0.8 inset used in other branches.
                iconHalfSize = contentRect.height() * 0.15f;
                chatRect.left = cxLeft - iconHalfSize;
                chatRect.top = cyLeft - iconHalfSize;
                chatRect.right = cxLeft + iconHalfSize;
                chatRect.bottom = cyLeft + iconHalfSize;
                chatIcon.setBounds((int) chatRect.left, (int) chatRect.top, (int) chatRect.right, (int) chatRect.bottom);

                // Speak and search use the same x expression and differ only in y.
                float cxRight = PaintUtils.widthDivPlus(contentRect, 3f, 4f, contentRect.left);
                float cyRight = PaintUtils.widthScaledOffset(contentRect, 0.01125f, com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 4f, contentRect.top));
                iconHalfSize = contentRect.height() * 0.125f;
                speakRect.left = cxRight - iconHalfSize;
                speakRect.top = cyRight - iconHalfSize;
                speakRect.right = cxRight + iconHalfSize;
                speakRect.bottom = cyRight + iconHalfSize;
                speakIcon.setBounds((int) speakRect.left, (int) speakRect.top, (int) speakRect.right, (int) speakRect.bottom);

                float cxBottom = PaintUtils.widthDivPlus(contentRect, 3f, 4f, contentRect.left);
                float cyBottom = PaintUtils.widthScaledOffset(contentRect, 0.01125f, PaintUtils.heightDivPlus(contentRect, 3f, 4f, contentRect.top));
                iconHalfSize = contentRect.height() * 0.1f;
                searchRect.left = cxBottom - iconHalfSize;
                searchRect.top = cyBottom - iconHalfSize;
                searchRect.right = cxBottom + iconHalfSize;
                searchRect.bottom = cyBottom + iconHalfSize;
                searchIcon.setBounds((int) searchRect.left, (int) searchRect.top, (int) searchRect.right, (int) searchRect.bottom);
                break;

            case 2:
                // Long strip: chat and speak buttons with a centered label. Only searchRect is
                // emptied, so speak stays tappable.
                Log.d("Neeraj", "LONG_STRIP");
                searchRect.setEmpty();
                contentRect.left = bounds.left + padding;
                contentRect.top = bounds.top + padding;
                contentRect.right = bounds.left + bounds.width() - padding;
                contentRect.bottom = bounds.top + bounds.height() - padding;

                // Half the full height gives fully rounded ends: a 60px tall strip gets a corner
                // radius of 30.
                cornerRadius = bounds.height() / 2f;
                float textSize2 = Math.min(Math.min(contentRect.width(), contentRect.height()) * 0.40f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));

                textPaint.setLetterSpacing(0.025f);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(fontTypeface);
                PaintUtils.setPaintColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(textSize2);

                float cx1 = ViewUtils2.xOffsetFromRight(contentRect, 2f, contentRect.right);
                cy = contentRect.centerY();

                // Both icons use a half size of 0.4 of the content height, so a 40px content
                // height gives 32px squares. These also serve as the tap rects.
                iconHalfSize = contentRect.height() * 0.40f;
                chatRect.left = cx1 - iconHalfSize;
                chatRect.top = cy - iconHalfSize;
                chatRect.right = cx1 + iconHalfSize;
                chatRect.bottom = cy + iconHalfSize;
                chatIcon.setBounds((int) chatRect.left, (int) chatRect.top, (int) chatRect.right, (int) chatRect.bottom);

                // ---------------- TEXT ----------------
                textX = com.google.android.gms.internal.ads.c_2.addWidthPart(contentRect, 2f, contentRect.left);
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, contentRect.centerY());

                cx1 = com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 2f, contentRect.left);
                cy = contentRect.centerY();
                iconHalfSize = contentRect.height() * 0.40f;
                speakRect.left = cx1 - iconHalfSize;
                speakRect.top = cy - iconHalfSize;
                speakRect.right = cx1 + iconHalfSize;
                speakRect.bottom = cy + iconHalfSize;
                speakIcon.setBounds((int) speakRect.left, (int) speakRect.top, (int) speakRect.right, (int) speakRect.bottom);
                break;
            case 1:
                // Strip: a left-aligned label with the chat button at the right end. Speak and
                // search are emptied, so only chat and the whole-bounds fallback respond to taps.
                Log.d("Neeraj", "STRIP");
                speakRect.setEmpty(); searchRect.setEmpty();
                contentRect.left = bounds.left + padding;
                contentRect.top = bounds.top + padding;
                contentRect.right = bounds.left + bounds.width() - padding;
                contentRect.bottom = bounds.top + bounds.height() - padding;

                cornerRadius = bounds.height() / 2f;
                float textSize3 = Math.min(Math.min(contentRect.width(), contentRect.height()) * 0.40f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));

                textPaint.setLetterSpacing(0.025f);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(fontTypeface);
                PaintUtils.setPaintColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setTextSize(textSize3);

                float cx3 = ViewUtils2.xOffsetFromRight(contentRect, 2f, contentRect.right);
                float cy3 = contentRect.centerY();

                // The chat icon is 90% of the content height, for example 36px for 40px. The same
                // square is its tap rect.
                iconHalfSize = contentRect.height() * 0.45f;
                chatRect.left = cx3 - iconHalfSize;
                chatRect.top = cy3 - iconHalfSize;
                chatRect.right = cx3 + iconHalfSize;
                chatRect.bottom = cy3 + iconHalfSize;
                chatIcon.setBounds((int) chatRect.left, (int) chatRect.top, (int) chatRect.right, (int) chatRect.bottom);

                // ---------------- TEXT ----------------
                textX = contentRect.left + padding;
                textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, contentRect.centerY());
                break;

            case 5:
                // Wide card: three buttons in a row, with speak in the left third, search in the
                // middle, chat in the right third, and labels below.
                Log.d("Neeraj", "WIDE_CARD");
                contentRect.left = bounds.left + padding;
                contentRect.top = bounds.top + padding;
                contentRect.right = bounds.left + bounds.width() - padding;
                contentRect.bottom = bounds.top + bounds.height() - padding;
                // Radius is 30% of the smaller side, capped at 32dp. A 380 by 180 area gives 54px
                // unless 32dp converts to less.
                circleRadius =  contentRect.height() * 0.3f;
                circleRadius = Math.min(circleRadius, contentRect.width() * 0.3f);
                circleRadius = Math.min(circleRadius, LauncherUtils.dpToPx(32));
                // --- TEXT
                float textSize4 = Math.min(Math.min(contentRect.width(), contentRect.height()) * 0.14f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
                textPaint.setLetterSpacing(0.025f);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(fontTypeface);
                PaintUtils.setPaintColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(textSize4);

               // Chat x is the center of the right third, right - width / 6. For contentRect
               // 10..390 that is 326.67, and speak gets 10 + 63.33 = 73.33 below.
               rowCenterX = contentRect.right - (contentRect.width() / 3f) / 2f;
               rowCenterY = PaintUtils.heightScaledPlus(contentRect, 0.375f, contentRect.top);

                // Icon bounds
                chatRect.left = rowCenterX - circleRadius;
                chatRect.top = rowCenterY - circleRadius;
                chatRect.right = rowCenterX + circleRadius;
                chatRect.bottom = rowCenterY + circleRadius;

                iconHalfSize = circleRadius * 0.8f;
                chatIcon.setBounds(
                        (int) (chatRect.centerX() - iconHalfSize),
                        (int) (chatRect.centerY() - iconHalfSize),
                        (int) (chatRect.centerX() + iconHalfSize),
                        (int) (chatRect.centerY() + iconHalfSize)
                );

                speakCenterX = contentRect.left + ((contentRect.width() / 3f) / 2f);
                rowCenterY = PaintUtils.heightScaledPlus(contentRect, 0.375f, contentRect.top);
                iconHalfSize = contentRect.height() * 0.155f;

                // The speak tap rect uses circleRadius, so it matches the drawn circle.
                speakRect.left = speakCenterX - circleRadius;
                speakRect.top = rowCenterY - circleRadius;
                speakRect.right = speakCenterX + circleRadius;
                speakRect.bottom = rowCenterY + circleRadius;

                iconHalfSize = circleRadius * 0.80f;
                speakIcon.setBounds((int) (speakRect.centerX() - iconHalfSize), (int) (speakRect.centerY() - iconHalfSize), (int) (speakRect.centerX() + iconHalfSize), (int) (speakRect.centerY() + iconHalfSize));

                searchCenterX = contentRect.centerX();
                rowCenterY = PaintUtils.heightScaledPlus(contentRect, 0.375f, contentRect.top);
                iconHalfSize = contentRect.height() * 0.155f;
                // The search tap rect is sized from 0.155 of the content height, not from
                // circleRadius. That is a 27.9px half size for a 180px height, while the drawn
                // circle uses circleRadius.
                searchRect.left = searchCenterX- iconHalfSize;
                searchRect.top = rowCenterY - iconHalfSize;
                searchRect.right = searchCenterX + iconHalfSize;
                searchRect.bottom = rowCenterY + iconHalfSize;

                // The search icon uses 60% of the radius, while chat and speak use 80%.
                iconHalfSize = circleRadius * 0.60F;
                searchIcon.setBounds((int)(searchRect.centerX()-iconHalfSize),(int)(searchRect.centerY()-iconHalfSize),(int)(searchRect.centerX()+iconHalfSize),(int)(searchRect.centerY()+iconHalfSize));

                // Text Y
                float textCenterY = contentRect.centerY() + (circleRadius * 1.3f); // spacing below buttons
                 // textX is not set here. The wide drawing centers each label on its rect's x with
                 // CENTER alignment instead.
                 textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, textCenterY);
                break;
            case 8:
                // Expanded: fixed 35dp buttons and 14sp labels, independent of the widget size.
                Log.d("Neeraj", "EXPANDED");

                contentRect.left = bounds.left + padding;
                contentRect.top = bounds.top + padding;
                contentRect.right = bounds.left + bounds.width() - padding;
                contentRect.bottom = bounds.top + bounds.height() - padding;
                textPaint.setLetterSpacing(0.025f);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setTypeface(fontTypeface);
                PaintUtils.setPaintColor(new StringBuilder("#"), textColor, textPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                float textSizeMedium = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
                textPaint.setTextSize(textSizeMedium);
                circleRadius = LauncherUtils.dpToPx(35);
                iconHalfSize = circleRadius*0.70F;
                 // The row center sits 0.6 radii above the content center, for example 42px above
                 // it for a 70px radius. Chat is placed by factor 0.18 from the right edge, speak
                 // by 0.18 from the left edge, and search at centerX.
                 rowCenterY = contentRect.centerY() - circleRadius * 0.6f;
                 float cxGroup = PaintUtils.subtractWidthScaled(contentRect, 0.18f, contentRect.right);
                chatRect.left = cxGroup - circleRadius;
                chatRect.top = rowCenterY - circleRadius;
                chatRect.right = cxGroup + circleRadius;
                chatRect.bottom = rowCenterY + circleRadius;
                chatIcon.setBounds((int) (chatRect.centerX() - iconHalfSize),
                        (int) (chatRect.centerY() - iconHalfSize),
                        (int) (chatRect.centerX() + iconHalfSize),
                        (int) (chatRect.centerY() + iconHalfSize));

                // -------- Speak --------
                 cxGroup = PaintUtils.widthScaledOffset(contentRect, 0.18f, contentRect.left);
                 rowCenterY = contentRect.centerY() - circleRadius * 0.6f;
                speakRect.left = cxGroup - circleRadius;
                speakRect.top = rowCenterY - circleRadius;
                speakRect.right = cxGroup + circleRadius;
                speakRect.bottom = rowCenterY + circleRadius;
                speakIcon.setBounds((int) (speakRect.centerX() - iconHalfSize),
                        (int) (speakRect.centerY() - iconHalfSize),
                        (int) (speakRect.centerX() + iconHalfSize),
                        (int) (speakRect.centerY() + iconHalfSize));

                // -------- Search --------
                 cxGroup = contentRect.centerX();
                 rowCenterY = contentRect.centerY() - circleRadius * 0.6f;
                searchRect.left = cxGroup - circleRadius;
                searchRect.top = rowCenterY - circleRadius;
                searchRect.right = cxGroup + circleRadius;
                searchRect.bottom = rowCenterY + circleRadius;
                searchIcon.setBounds((int) (searchRect.centerX() - iconHalfSize),
                        (int) (searchRect.centerY() - iconHalfSize),
                        (int) (searchRect.centerX() + iconHalfSize),
                        (int) (searchRect.centerY() + iconHalfSize));

                // -------- Labels --------
                 textCenterY = contentRect.centerY() + (circleRadius * 1.3f); // spacing below buttons
                 textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, textCenterY);
                break;
            default:
                break;
        }
        // Tint icons
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, chatIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, speakIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, searchIcon);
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
        // Layers are drawn back to front: background, frame, the layout for sizeClass, then
        // foreground on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawBySize(canvas,this.sizeClass);
        drawForeground(canvas);

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode the base handler takes the event and nothing is launched.
        if (Launcher.instance.getDesktop().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down coordinates feed both the tap test and the hit tests below.
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();

                // Only a tap, judged from the down and up points, launches anything. The rect
                // checks use the down point, not the up point.
                if (LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false)) {
                    // The checks run in a fixed order: chat, then speak, then search, then the
                    // whole bounds. Where rects overlap, the earlier one wins. The strict
                    // comparisons leave edges out. Rects the current size class does not use are
                    // empty and never match.
                    if (touchDownX > chatRect.left && touchDownX < chatRect.right && touchDownY > chatRect.top && touchDownY < chatRect.bottom) {
                        CompatUtils.launchPackage("com.openai.chatgpt");
                    } else if (touchDownX > speakRect.left && touchDownX < speakRect.right && touchDownY > speakRect.top && touchDownY < speakRect.bottom) {
                        CompatUtils.launchPackage("com.google.android.apps.googleassistant");
                    } else if (touchDownX > searchRect.left && touchDownX < searchRect.right && touchDownY > searchRect.top && touchDownY < searchRect.bottom) {
                        CompatUtils.launchPackage("com.google.android.apps.bard");
                    } else if (touchDownX > bounds.left && touchDownX < bounds.right && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                        // This whole-bounds fallback launches the same package as the search rect,
                        // so a tap anywhere else inside bounds opens it too.
                        CompatUtils.launchPackage("com.google.android.apps.bard");
                    }
                }
                break;
        }
        // Outside edit mode this listener always returns false, so it does not report the event as
        // consumed.
        return false;
    }



    @Override
    public final void drawSmallSquare(Canvas canvas) {
        // The circle is drawn first, then the label, then the icon, so the icon paints over both.
        // It uses circleRadius, chatRect and the text anchor from the last layout pass.
        canvas.drawCircle(chatRect.centerX(), chatRect.centerY(), circleRadius, circlePaint);
        canvas.drawText("AI", textX, textY, textPaint);
        chatIcon.draw(canvas);
    }

    @Override
    public final void drawStrip(Canvas canvas) {
        // The circle center comes from the same helper call as the chat icon center in the strip
        // branch. Its radius is half the content height, so the 0.45-height icon sits just inside
        // it.
        canvas.drawCircle(ViewUtils2.xOffsetFromRight(contentRect, 2f, contentRect.right), contentRect.centerY(), contentRect.height() / 2f, circlePaint);
        chatIcon.draw(canvas);
        canvas.drawText("AI", textX, textY, textPaint);
    }

    @Override
    public final void drawIconOnly(Canvas canvas) {
        chatIcon.draw(canvas);
    }

    // ================= RESIZE =================


    @Override
    public final void onWidgetResize(int spanX, int spanY, int width, int height) {
        // Bounds must change before updateLayout, which reads them. The icons are refreshed after
        // the new layout.
        updateBounds(spanX, spanY,width,height);
        updateLayout();
        updateIcons();
        // Logs the spans and size; this has no effect on the layout.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildLabeledPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height, "WIDGET_RESIZE");
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a new style object from the current inherited fields on each call, with a
        // constant id string.
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.background = backgroundColor;
        style.type = type;
        style.extra = extra;
        style.locked = locked;
        style.properties = properties;
        style.style = this.style;
        return style;
    }

    @Override
    public final void clearCache() {
        // resetPaints runs before updateLayout, so the layout pass reapplies colors and text
        // settings. Dropping cachedBitmap and invalidating forces a full redraw.
        resetPaints();
        cachedBitmap = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final void drawLongStrip(Canvas canvas) {
        // Two circles with a radius of half the content height, one at each end, sit under the
        // chat and speak icons, with the centered label between them.
        canvas.drawCircle(PaintUtils.subtractHeightScaled(contentRect, 0.5f, contentRect.right), contentRect.centerY(), contentRect.height() / 2f, circlePaint);
        chatIcon.draw(canvas);
        canvas.drawText("Search AI", textX, textY, textPaint);
        canvas.drawCircle(PaintUtils.heightScaledPlus(contentRect, 0.5f, contentRect.left), contentRect.centerY(), contentRect.height() / 2f, circlePaint);
        speakIcon.draw(canvas);
    }

    @Override
    public final void drawSquareCard(Canvas canvas) {
        // The radius is half the chat rect width, which equals circleRadius in the single-circle
        // branches.
        canvas.drawCircle(chatRect.centerX(), chatRect.centerY(), chatRect.width() / 2f, circlePaint);
        chatIcon.draw(canvas);
    }

    @Override
    public final void drawMediumCard(Canvas canvas) {
        // Background circles behind speak and search
        canvas.drawCircle(PaintUtils.widthDivPlus(contentRect, 3f, 4f, contentRect.left), com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 4f, contentRect.top), circleRadius, circlePaint);
        canvas.drawCircle(PaintUtils.widthDivPlus(contentRect, 3f, 4f, contentRect.left), PaintUtils.heightDivPlus(contentRect, 3f, 4f, contentRect.top), circleRadius, circlePaint);
        // Left panel behind chat
        canvas.drawRoundRect(backgroundRect, circleRadius, circleRadius, strokePaint);
        chatIcon.draw(canvas);
        speakIcon.draw(canvas);
        searchIcon.draw(canvas);
    }

    @Override
    public final void drawRect(Canvas canvas) {
        // Background circles behind speak and search
        canvas.drawCircle(PaintUtils.widthDivPlus(contentRect, 3f, 4f, contentRect.left), com.google.android.gms.internal.ads.c_2.addHeightPart(contentRect, 4f, contentRect.top), circleRadius, circlePaint);
        canvas.drawCircle(PaintUtils.widthDivPlus(contentRect, 3f, 4f, contentRect.left), PaintUtils.heightDivPlus(contentRect, 3f, 4f, contentRect.top), circleRadius, circlePaint);
        // Left panel behind chat
        canvas.drawRoundRect(backgroundRect, circleRadius, circleRadius, strokePaint);
        chatIcon.draw(canvas);
        speakIcon.draw(canvas);
        searchIcon.draw(canvas);
    }

    @Override
    public final void drawWideCard(Canvas canvas) {
        // All circles share rowCenterY, and each label is centered on its rect's x. This relies on
        // the CENTER alignment and textY set by the wide or expanded branch.
        canvas.drawCircle(chatRect.centerX(), rowCenterY, circleRadius, circlePaint);
        canvas.drawCircle(speakRect.centerX(), rowCenterY, circleRadius, circlePaint);
        canvas.drawCircle(searchRect.centerX(), rowCenterY, circleRadius, circlePaint);
        chatIcon.draw(canvas);
        speakIcon.draw(canvas);
        searchIcon.draw(canvas);
        canvas.drawText("Chat GPT", chatRect.centerX(), textY, textPaint);
        canvas.drawText("Speak", speakRect.centerX(), textY, textPaint);
        canvas.drawText("Search", searchRect.centerX(), textY, textPaint);
    }

    @Override
    public final void drawExpanded(Canvas canvas) {
        // The drawing calls match drawWideCard. Sizes differ only through the fixed 35dp radius
        // and 14sp text that the expanded branch sets.
        canvas.drawCircle(chatRect.centerX(), rowCenterY, circleRadius, circlePaint);
        canvas.drawCircle(speakRect.centerX(), rowCenterY, circleRadius, circlePaint);
        canvas.drawCircle(searchRect.centerX(), rowCenterY, circleRadius, circlePaint);
        chatIcon.draw(canvas);
        speakIcon.draw(canvas);
        searchIcon.draw(canvas);
        canvas.drawText("Chat GPT", chatRect.centerX(), textY, textPaint);
        canvas.drawText("Speak", speakRect.centerX(), textY, textPaint);
        canvas.drawText("Search", searchRect.centerX(), textY, textPaint);
    }

    @Override
    public final void drawRich(Canvas canvas) {
        // Reads the column fields that only the rich branch sets: rowCenterX for every circle, and
        // rowCenterY, speakRowY and searchRowY for their heights. The search label uses textX and
        // textY, which that branch points at the search row.
        canvas.drawCircle(rowCenterX, rowCenterY, circleRadius, circlePaint);
        canvas.drawCircle(rowCenterX, speakRowY, circleRadius, circlePaint);
        canvas.drawCircle(rowCenterX, searchRowY, circleRadius, circlePaint);
        chatIcon.draw(canvas);
        speakIcon.draw(canvas);
        searchIcon.draw(canvas);
        canvas.drawText("Chat GPT", chatTextX, chatTextY, textPaint);
        canvas.drawText("Speak", speakTextX, speakTextY, textPaint);
        canvas.drawText("Search", textX, textY, textPaint);
    }
}
