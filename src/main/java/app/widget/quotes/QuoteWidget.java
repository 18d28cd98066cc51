/*
 * Draws a home-screen widget that shows one quote from QuoteRepository beside a two-glyph
 * quotation-mark icon, and moves to the next quote when the content area is tapped. bind must run
 * first: it creates the paints, path and rects, reads the stored index from the widget's
 * properties map, picks the quote text and sets layoutReady. layoutText then turns the current
 * bounds into a text layout and an icon path chosen by size class, and onResize, onRefresh and
 * taps all rerun it. drawText, drawIcon and drawTextOverlay only paint what layoutText left in
 * textLayout, iconPath, textX and textY.
 */
package app.widget.quotes;

import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.quotes.Quote;
import app.quotes.QuoteRepository;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import sizing.SizeClassifier;
import widget.BaseWidget;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Quotes widget implementation.
 */
public final class QuoteWidget extends BaseWidget {

    /**
     * Text being shown: the fixed sample in preview, otherwise the repository quote at quoteIndex.
     */
    public String quoteText;
    public Typeface typeface;
    public TextPaint textPaint;
    public Paint fillPaint;
    /**
     * Rebuilt only by the text-bearing branches of layoutText; the icon-only branches leave
     * whatever value it already had.
     */
    public StaticLayout textLayout;
    /**
     * Holds both quotation glyphs as one path, reset and rebuilt by drawQuoteIcon and filled with
     * fillPaint.
     */
    public Path iconPath;

    public RectF innerBounds;
    public RectF contentRect;
    /**
     * Top-left origin the canvas is translated to before textLayout is drawn.
     */
    public float textX;
    public float textY;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a tap and
     * tested against contentRect.
     */
    public float touchX;
    public float touchY;
    /**
     * Index into QuoteRepository.getQuotes(), mirrored as a decimal string under ID_QUOTES_INDEX
     * in data.properties.
     */
    public int quoteIndex;
    /**
     * Smaller side of innerBounds; every text size and icon size in layoutText scales from it.
     */
    public float minSize;
    public int sizeCategory;

    public QuoteWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onResize(int newSpanX, int newSpanY, int availWidth, int availHeight) {
        // resizeBase must update the bounds before layoutText reads them, and the new layout must
        // exist before refreshLayout runs.
        resizeBase(newSpanX, newSpanY, availWidth, availHeight);
        layoutText();
        refreshLayout();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildSpanMessage(newSpanX, newSpanY, "spanX:", ", spanY:", ", x:"), availWidth, ", y:", availHeight, "WIDGET_RESIZE");
    }

    @Override
    public void onRefresh() {
        resetDrawState();
        // The stored index is a string, so it is parsed each time rather than trusting the field.
        quoteIndex = Integer.parseInt((String) data.properties.get("ID_QUOTES_INDEX"));
        // An index past the end, for example 7 with 5 quotes, falls back to 0 so later get calls
        // stay in range.
        if (quoteIndex >= QuoteRepository.getQuotes().size()) {
            quoteIndex = 0;
        }
        cachedLayer = null;
        layoutText();
        invalidate();
    }

    @Override
    public void bind(HomeItem homeItem) {
        bindBase(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        initBaseState();

        // A new item has no properties yet; seeding ID_QUOTES_INDEX with the current quoteIndex (0
        // for a fresh object) gives the parse below a value to read.
        if (this.data.properties == null) {
            this.data.properties = new HashMap<>(1);
            this.data.properties.put("ID_QUOTES_INDEX", String.valueOf(this.quoteIndex));
        }
        setCellSize(1, 1);
        resetDrawState();
        this.quoteIndex = Integer.parseInt((String) this.data.properties.get("ID_QUOTES_INDEX"));
        ArrayList<Quote> quotes = QuoteRepository.getQuotes();
        if (this.quoteIndex >= quotes.size()) {
            this.quoteIndex = 0;
        }
        // Preview shows fixed sample text and gets no touch listener, so it cannot cycle quotes.
        if (isPreview) {
            this.quoteText = "Success is not the key to happiness. Happiness is the key to success. If you love what you are doing, you will be successful.";
        } else {
            this.quoteText = quotes.get(this.quoteIndex).text;
            setOnTouchListener(this);
        }
        // These objects are created here, before layoutReady is set and layoutText runs, because
        // layoutText writes into all of them.
        this.fillPaint = PathDrawUtils.createPaint(1, 1);
        this.iconPath = new Path();
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.innerBounds = new RectF();
        this.contentRect = new RectF();
        this.typeface = TypefaceCache.loadTypeface("fonts/tp18.ttf");
        this.layoutReady = true;
        layoutText();
    }

    /**
     * Builds two quotation-mark shapes into the icon path.
     */
    public void drawQuoteIcon(float left, float size, float top) {
        // left and top are the center of the glyph pair: the first glyph is centered at left -
        // 0.9*size and the second at left + 0.9*size. With left 100 and size 10 they sit at 91 and
        // 109, and the pair spans x 85.5 to 114.5.
        float firstLeft = left - 0.9f * size;
        this.iconPath.reset();
        // Each glyph is a block from top - 0.12*size down to top + size, with a tail that curves
        // up to top - size, so the icon is 2*size tall; with top 50 and size 10 it spans y 40 to
        // 60.
        this.iconPath.moveTo(firstLeft - 0.55f * size, top - 0.12f * size);
        this.iconPath.lineTo(firstLeft - 0.55f * size, top + size);
        this.iconPath.lineTo(firstLeft + 0.55f * size, top + size);
        this.iconPath.lineTo(firstLeft + 0.55f * size, top - 0.12f * size);
        this.iconPath.lineTo(firstLeft - 0.09f * size, top - 0.12f * size);
        this.iconPath.quadTo(firstLeft - 0.09f * size, top - 0.61f * size, 0.31f * size + firstLeft, top - 0.61f * size);
        this.iconPath.lineTo(0.31f * size + firstLeft, top - size);
        this.iconPath.quadTo(firstLeft - 0.55f * size, top - size, firstLeft - 0.55f * size, top - 0.12f * size);
        this.iconPath.close();
        // The second glyph repeats the same outline 1.8*size to the right; the new moveTo starts a
        // separate contour.
        float secondLeft = firstLeft + size * 1.8f;
        this.iconPath.moveTo(secondLeft - 0.55f * size, top - 0.12f * size);
        this.iconPath.lineTo(secondLeft - 0.55f * size, top + size);
        this.iconPath.lineTo(secondLeft + 0.55f * size, top + size);
        this.iconPath.lineTo(secondLeft + 0.55f * size, top - 0.12f * size);
        this.iconPath.lineTo(secondLeft - 0.09f * size, top - 0.12f * size);
        this.iconPath.quadTo(secondLeft - 0.09f * size, top - 0.61f * size, secondLeft + 0.31f * size, top - 0.61f * size);
        this.iconPath.lineTo(secondLeft + 0.31f * size, top - size);
        this.iconPath.quadTo(secondLeft - 0.55f * size, top - size, secondLeft - 0.55f * size, top - 0.12f * size);
        this.iconPath.close();
    }

    public void layoutText() {
        String requestedText;
        float iconX;
        // Text paint setup runs on every call; colorValue is hex without the leading '#', and
        // Color.parseColor throws IllegalArgumentException on a malformed value.
        this.textPaint.setTypeface(this.typeface);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(Color.parseColor("#" + this.colorValue));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        // Until bind sets layoutReady, geometry, text layout and icon are all skipped.
        if (this.layoutReady) {
            this.sizeCategory = com.bumptech.glide.c_2.g(this.bounds.width(), this.bounds.height());
            // innerBounds is bounds inset by padding on every side: bounds (0, 0, 200, 100) with
            // padding 8 give (8, 8, 192, 92).
            this.innerBounds.left = this.bounds.left + this.padding;
            this.innerBounds.top = this.bounds.top + this.padding;
            this.innerBounds.right = (this.bounds.left + this.bounds.width()) - this.padding;
            this.innerBounds.bottom = (this.bounds.top + this.bounds.height()) - this.padding;
            this.contentRect.left = this.innerBounds.left;
            this.contentRect.top = this.innerBounds.top;
            this.contentRect.right = this.innerBounds.right;
            this.contentRect.bottom = this.innerBounds.bottom;
            // Continuing that example, minSize is min(184, 84) = 84.
            this.minSize = Math.min(this.innerBounds.width(), this.innerBounds.height());
            initPaints();
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setColor(Color.parseColor("#" + this.borderColorValue));
            // The classified size picks a layout: 0, 1, 3 and 6 show only the centered icon; 2
            // puts the icon at left and the text at right; 4, 5, 7 and 8 put the icon at top-left
            // and the text at the bottom; any other value changes nothing.
            switch (SizeClassifier.classify(this.sizeCategory)) {
                case 0:
                    layoutCenteredIcon();
                    return;
                case 1:
                    layoutCenteredIcon();
                    return;
                case 2: {
                    requestedText =  this.quoteText;
                    this.textPaint.setTextAlign(Paint.Align.RIGHT);
                    // Text size is the smaller of 30% of minSize and 12sp (unit 2 is
                    // COMPLEX_UNIT_SP): minSize 84 gives 25.2px, which wins over 12sp at a scale
                    // of 2.625 (31.5px).
                    float textSize = Math.min(this.minSize * 0.3f, TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
                    this.textPaint.setTextSize(textSize);
                    // The line cap comes from contentRect, 0.6 and the text size through
                    // ViewUtils2, and it is handed to the layout together with TruncateAt.END.
                    int mLines = (int) ViewUtils2.heightDivided(this.contentRect, 0.6f, textSize);
                    // The layout width is 80% of the content width, which leaves the left part for
                    // the icon.
                    StaticLayout.Builder builder = StaticLayout.Builder.obtain (requestedText, 0, requestedText.length(), this.textPaint, (int) (this.contentRect.width() * 0.8f));
                    this.textLayout = ViewUtils2.buildEllipsizedLayout (ViewUtils2.configureLayoutBuilder (
                            builder, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false), TextUtils.TruncateAt.END, mLines);
                    float textY = this.textLayout.getHeight();
                    // Centers the text block vertically: with centerY 50 and a layout height of
                    // 40, drawing starts at y 30.
                    this.textY = this.contentRect.centerY() - (textY / 2.0f);
                    // The anchor sits 10% of minSize in from the right edge, matching the
                    // right-aligned paint.
                    this.textX = this.contentRect.right - (this.minSize * 0.1f);
                    iconX = Math.min(this.minSize * 0.19f, LauncherUtils.dpToPx(8.0f));
                    // The icon center is 1.5*size plus 10% of minSize from the left. Because the
                    // pair reaches 1.45*size on either side, its left edge ends up 0.05*size +
                    // 0.1*minSize inside the rect.
                    drawQuoteIcon(this.contentRect.left + 1.5f * iconX + (this.minSize * 0.1f), iconX, this.contentRect.centerY());
                    return;
                }
                case 3:
                    layoutCenteredIcon();
                    return;
                case 4: {
                    requestedText =  this.quoteText;
                    this.textPaint.setTextAlign(Paint.Align.LEFT);
                    float textSize2 = Math.min(this.minSize * 0.3f, TypedValue.applyDimension(2, 12.0f, getResources().getDisplayMetrics()));
                    this.textPaint.setTextSize(textSize2);
                    int mLines2 = (int) ViewUtils2.heightDivided(this.contentRect, 0.6f, textSize2);
                    StaticLayout.Builder builder = StaticLayout.Builder.obtain (requestedText, 0, requestedText.length(), this.textPaint, (int) this.contentRect.width());
                    this.textLayout = ViewUtils2.buildEllipsizedLayout (ViewUtils2.configureLayoutBuilder (
                            builder, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.85f, false), TextUtils.TruncateAt.END, mLines2);
                    float textY2 = this.textLayout.getHeight();
                    // Bottom-aligns the text block: with bottom 92 and a layout height of 30,
                    // drawing starts at y 62.
                    this.textY = this.contentRect.bottom - textY2;
                    this.textX = this.contentRect.left;
                    float sP4 = Math.min(this.minSize * 0.12f, LauncherUtils.dpToPx(8.0f));
                    // Centering at left + 1.5*size and top + size puts the pair's top edge exactly
                    // on contentRect.top and its left edge 0.05*size inside; size 8 with the rect
                    // at (8, 8) gives center (20, 16).
                    drawQuoteIcon(this.contentRect.left + 1.5f * sP4, sP4, this.contentRect.top + sP4);
                    return;
                }
                case 5: {
                    requestedText =  this.quoteText;
                    this.textPaint.setTextAlign(Paint.Align.LEFT);
                    // Medium class: a larger cap of 15sp but only 21% of minSize.
                    float textSize3 = Math.min(this.minSize * 0.21f, TypedValue.applyDimension(2, 15.0f, getResources().getDisplayMetrics()));
                    this.textPaint.setTextSize(textSize3);
                    int mLines3 = (int) ViewUtils2.heightDivided(this.contentRect, 0.6f, textSize3);
                    StaticLayout.Builder builder = StaticLayout.Builder.obtain (requestedText, 0, requestedText.length(), this.textPaint, (int) this.contentRect.width());
                    this.textLayout = ViewUtils2.buildEllipsizedLayout (ViewUtils2.configureLayoutBuilder (
                            builder, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false), TextUtils.TruncateAt.END, mLines3);
                    float textY3 = this.textLayout.getHeight();
                    this.textY = this.contentRect.bottom - textY3;
                    this.textX = this.contentRect.left;
                    this.fillPaint.setStyle(Paint.Style.FILL);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("#");
                    sb2.append(this.borderColorValue);
                    this.fillPaint.setColor(Color.parseColor(sb2.toString()));
                    float sP5 = Math.min(this.minSize * 0.14f, LauncherUtils.dpToPx(11.0f));
                    drawQuoteIcon(this.contentRect.left + 1.5f * sP5, sP5, this.contentRect.top + sP5);
                    return;
                }
                case 6:
                    layoutCenteredIcon();
                    return;
                case 7: {
                    requestedText =  this.quoteText;
                    this.textPaint.setTextAlign(Paint.Align.LEFT);
                    // Here the cap is 16sp or 14% of minSize, and 0.7 instead of 0.6 feeds the
                    // line-cap calculation.
                    float textSize4 = Math.min(this.minSize * 0.14f, TypedValue.applyDimension(2, 16.0f, getResources().getDisplayMetrics()));
                    this.textPaint.setTextSize(textSize4);
                    int mLines4 = (int) ViewUtils2.heightDivided(this.contentRect, 0.7f, textSize4);
                    StaticLayout.Builder builder = StaticLayout.Builder.obtain (requestedText, 0, requestedText.length(), this.textPaint, (int) this.contentRect.width());
                    this.textLayout = ViewUtils2.buildEllipsizedLayout (ViewUtils2.configureLayoutBuilder (
                            builder, Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.0f, false), TextUtils.TruncateAt.END, mLines4);
                    float textY4 = this.textLayout.getHeight();
                    this.textY = this.contentRect.bottom - textY4;
                    this.textX = this.contentRect.left;
                    this.fillPaint.setStyle(Paint.Style.FILL);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("#");
                    sb3.append(this.borderColorValue);
                    this.fillPaint.setColor(Color.parseColor(sb3.toString()));
                    float sP7 = Math.min(this.minSize * 0.1f, LauncherUtils.dpToPx(10.0f));
                    drawQuoteIcon(this.contentRect.left + 1.5f * sP7, sP7, this.contentRect.top + sP7);
                    return;
                }
                case 8: {
                    requestedText = this.quoteText;
                    this.textPaint.setTextAlign(Paint.Align.LEFT);
                    float textSize5 = Math.min(this.minSize * 0.12f, TypedValue.applyDimension(2, 18.0f, getResources().getDisplayMetrics()));
                    this.textPaint.setTextSize(textSize5);
                    int mLines5 = (int) ViewUtils2.heightDivided(this.contentRect, 0.6f, textSize5);
                    StaticLayout.Builder builder = StaticLayout.Builder.obtain (requestedText, 0, requestedText.length(), this.textPaint, (int) this.contentRect.width());
                    // ALIGN_OPPOSITE pushes each line to the layout's far edge (the right edge for
                    // left-to-right text), while textX stays at the left edge of contentRect.
                    this.textLayout = ViewUtils2.buildEllipsizedLayout (ViewUtils2.configureLayoutBuilder (
                            builder, Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 1.0f, false), TextUtils.TruncateAt.END, mLines5);
                    float textY5 = this.textLayout.getHeight();
                    this.textY = this.contentRect.bottom - textY5;
                    this.textX = this.contentRect.left;
                    this.fillPaint.setStyle(Paint.Style.FILL);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("#");
                    sb4.append(this.borderColorValue);
                    this.fillPaint.setColor(Color.parseColor(sb4.toString()));
                    // The largest class allows the icon up to 15dp but scales it by only 9% of
                    // minSize.
                    float sP8 = Math.min(this.minSize * 0.09f, LauncherUtils.dpToPx(15.0f));
                    drawQuoteIcon(this.contentRect.left + 1.5f * sP8, sP8, this.contentRect.top + sP8);
                    return;
                }
                // Unlisted classes return without touching textLayout or iconPath, so the previous
                // layout stays.
                default:
                    return;
            }
        }
    }

    /**
     * Places only the quote icon, centered in the content area.
     */
    public void layoutCenteredIcon() {
        this.fillPaint.setStyle(Paint.Style.FILL);
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.borderColorValue);
        this.fillPaint.setColor(Color.parseColor(sb.toString()));
        // The icon size is capped at 8dp or 18% of minSize, and the pair is centered on
        // contentRect's center; textLayout is left as it was.
        float sP = Math.min(this.minSize * 0.18f, LauncherUtils.dpToPx(8.0f));
        drawQuoteIcon(this.contentRect.centerX(), sP, this.contentRect.centerY());
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Copies the current style fields into a new WidgetStyle tagged with the background-color
        // key, so editing the result does not change this widget.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.key = "ID_BACKGROUND_COLOR";
        widgetStyle.bgColor = this.bgColor;
        widgetStyle.borderColor = this.borderColor;
        widgetStyle.iconColor = this.iconColor;
        widgetStyle.strokeWidth = this.strokeWidth;
        widgetStyle.cornerRadius = this.cornerRadius;
        widgetStyle.alpha = this.alpha;
        return widgetStyle;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
    @Override public void onDraw(Canvas canvas) {
        // Paints back to front: background, border, content for the current size class, then
        // foreground.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawContent(canvas, sizeCategory);
        drawForeground(canvas);
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // In edit mode touches go to BaseWidget's handling, and the quote never changes.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is kept; every other action except ACTION_UP is ignored.
                this.touchX = event.getX();
                this.touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                if (LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false)) {
                    float f2 = this.touchX;
                    // The tap must start strictly inside contentRect, so a press on its edge or in
                    // the padding changes nothing.
                    if (f2 > this.contentRect.left && f2 < this.contentRect.right) {
                        float f3 = this.touchY;
                        if (f3 > this.contentRect.top && f3 < this.contentRect.bottom) {
                            int currentIndex = Integer.parseInt((String) this.data.properties.get("ID_QUOTES_INDEX"));
                            // Wraps to the first quote after the last one, judged by the index
                            // shown (bind may have reset it without storing it).
                            if (this.quoteIndex + 1 < QuoteRepository.getQuotes().size()) {
                                this.quoteIndex++;
                            } else {
                                this.quoteIndex = 0;
                            }
                            // Stored back as a string so that bind and onRefresh parse the new
                            // index after a reload.
                            this.data.properties.put("ID_QUOTES_INDEX", String.valueOf(this.quoteIndex));
                            this.quoteText = QuoteRepository.getQuotes().get(this.quoteIndex).text;
                            // layoutText must follow the text change, since textLayout still holds
                            // the old text.
                            layoutText();
                            LauncherUtils.refreshPages();
                            invalidate();
                        }
                    }
                }
                break;
        }
        // Outside edit mode every path returns false, so this listener never reports the event as
        // consumed.
        return false;
    }

    @Override
    public void drawText(Canvas canvas) {
        // save and restore keep the translation off the icon path, which is in widget coordinates
        // and is drawn after restore.
        canvas.save();
        canvas.translate(this.textX, this.textY);
        this.textLayout.draw(canvas);
        canvas.restore();
        canvas.drawPath(this.iconPath, this.fillPaint);
    }

    @Override
    public void drawIcon(Canvas canvas) {
        // Draws the icon path alone, without the text layout.
        canvas.drawPath(this.iconPath, this.fillPaint);
    }

    @Override
    public void drawTextOverlay(Canvas canvas) {
        // Same steps as drawText: the text is drawn translated to (textX, textY), then the icon
        // untranslated.
        canvas.save();
        canvas.translate(this.textX, this.textY);
        this.textLayout.draw(canvas);
        canvas.restore();
        canvas.drawPath(this.iconPath, this.fillPaint);
    }
}
