/*
 * Draws one quote and its author inside a home-screen widget and steps to the next quote on a tap.
 * bindWidget reads the stored list position from the widget's properties under "ID_QUOTES_INDEX",
 * resets it to 0 if it is past the end of QuoteRepository's list, builds the paints and typefaces,
 * and then calls layoutText. layoutText derives layoutMode from the widget bounds and fills the
 * shared position fields, layout and path for one size class. The draw methods only read those
 * fields, so each one needs a prior layoutText pass for a case that set them. A tap inside the
 * text area advances the index, stores it back as a string, and lays out and redraws again.
 */
package app.widget.quotes;

import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.quotes.Quote;
import app.quotes.QuoteRepository;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import format.Labels;
import sizing.SizeClassifier;
import strings.Appender;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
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

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.HashMap;

public final class QuotesWidgetView extends BaseWidget {

    /**
     * The text and author currently shown. They are set from the repository at the current index,
     * or from a fixed sample in preview mode, and are replaced on each tap.
     */
    public String quote;
    public String author;

    public TextPaint textPaint;
    public TextPaint authorPaint;
    public Typeface quoteTypeface;
    public Typeface authorTypeface;

    /**
     * Built only by the multi-line cases of layoutText (2, 4, 5, 7 and 8); the draw methods that
     * translate and draw it need one of those cases to have run first.
     */
    public StaticLayout textLayout;
    public RectF contentBounds;
    public RectF textBounds;
    /**
     * Reset and refilled only in case 6 and drawn only by drawTitleOnPath.
     */
    public Path textPath;

    /**
     * Position in QuoteRepository's list, mirrored as a decimal string in widgetData.properties so
     * that it survives a rebind.
     */
    public int quoteIndex;
    /**
     * Holds the smaller side of contentBounds, not a text size; every case scales its sizes from
     * it. For example, content of 300 by 150 gives 150, so case 0 asks for min(60, 20sp).
     */
    public float minTextSize;
    /**
     * Derived from widgetBounds' width and height on each layoutText pass; it is mapped through
     * SizeClassifier.indexOf to choose the switch case and is also handed to drawContent in
     * onDraw.
     */
    public int layoutMode;

    /**
     * Drawing origins whose meaning depends on the case. For example, case 1 sets authorY and not
     * textY, and drawTitle uses it as the baseline for "Quotes".
     */
    public float textX, textY, authorY;
    /**
     * The author cut to textBounds' width with a trailing ellipsis; only cases 4, 5, 7 and 8
     * assign it.
     */
    public String ellipsizedAuthor;

    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position to detect a tap and
     * tested against textBounds.
     */
    public float touchX, touchY;

    public QuotesWidgetView(Context context, int id) {
        super(context, id);
    }

    /**
     * The order matters: the item and its WidgetData must be bound before widgetData is read, and
     * the property must exist before it is parsed a few lines later.
     */
    @Override
    public final void bindWidget(HomeItem item) {
        bindItem(item);
        bindWidgetData((WidgetData) item.content);
        initBackground();

        WidgetData data = this.widgetData;
        // On first bind, this stores the field's current quoteIndex, which is 0 for a new view, so
        // the parseInt below has a value to read.
        if (data.properties == null) {
            data.properties = new HashMap<>(1);
            this.widgetData.properties.put("ID_QUOTES_INDEX", String.valueOf(quoteIndex));
        }

        setMinSpan(1, 1);
        readStyle();
        quoteIndex = Integer.parseInt((String) this.widgetData.properties.get("ID_QUOTES_INDEX"));

        // Previews show a fixed sample and get no touch listener, so they never change quotes; the
        // repository lookup further down is skipped for them as well.
        if (isPreview) {
            quote = "Don't count the days i make the days count.";
            author = "Muhammad Ali";
        } else {
            setOnTouchListener(this);
        }

        textPaint = ViewUtils2.createTextPaint(1, 1);
        authorPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        contentBounds = new RectF();
        textPath = new Path();
        textBounds = new RectF();
        quoteTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        authorTypeface = TypefaceCache.loadTypeface("fonts/tp4.ttf");

        // A stored index that is too large falls back to the first quote; for example, a stored 12
        // with 10 quotes becomes 0.
        ArrayList<Quote> quotes = QuoteRepository.getQuotes();
        if (quoteIndex >= quotes.size()) {
            quoteIndex = 0;
        }
        if (!isPreview) {
            quote = quotes.get(quoteIndex).text;
            author = quotes.get(quoteIndex).author;
        }

        // layoutText uses the paints, bounds and path created above, so it returns early until
        // this flag is set.
        isReady = true;

        layoutText();
    }

    /**
     * Called from bindWidget, onReload, onResize and a tap. It recomputes all geometry from
     * widgetBounds on each call, so it can be repeated without carrying anything over except the
     * fields that the chosen case leaves untouched.
     */
    public final void layoutText() {
        if (!isReady)
            return;

        RectF bounds = widgetBounds;

        // Measured on the full widget bounds, before any padding is removed.
        layoutMode = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // Insets the widget bounds by padding on every side; textBounds starts as a copy, and case
        // 1 later replaces both with its own inset.
        contentBounds.left = bounds.left + padding;
        contentBounds.top = bounds.top + padding;
        contentBounds.right = bounds.left + bounds.width() - padding;
        contentBounds.bottom = bounds.top + bounds.height() - padding;

        textBounds.left = contentBounds.left;
        textBounds.top = contentBounds.top;
        textBounds.right = contentBounds.right;
        textBounds.bottom = contentBounds.bottom;

        minTextSize = Math.min(contentBounds.width(), contentBounds.height());

        // Must run before the paints below take primaryColor and secondaryColor.
        loadColors();

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setLetterSpacing(0.05f);
        // The quote paint takes primaryColor and the author paint takes secondaryColor.
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, textPaint);
        textPaint.setTypeface(quoteTypeface);

        authorPaint.setStyle(Paint.Style.FILL);
        authorPaint.setLetterSpacing(0.05f);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, authorPaint);
        authorPaint.setTypeface(authorTypeface);

        // Different layout based on mode
        switch (SizeClassifier.indexOf(layoutMode)) {
            // A single line centred on textBounds. The size is capped by 20sp: with minTextSize
            // 100 and 20sp equal to 55px, the size is min(40, 55) = 40. No StaticLayout is built
            // here.
            case 0:
                float standardSize = Math.min(minTextSize * 0.40f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
                textPaint.setTextSize(standardSize);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textY = c_2.e(textPaint, textPaint.descent(), 2.0f, textBounds.centerY());
                textX = textBounds.centerX();
                break;

            // Drops the padding inset and uses a fixed 12dp margin instead. It sets authorY rather
            // than textY, which matches drawTitle's use of textX and authorY.
            case 1:
                textPaint.setTextAlign(Paint.Align.CENTER);

                contentBounds.left = bounds.left;
                contentBounds.top = bounds.top;
                contentBounds.right = bounds.left + bounds.width();
                contentBounds.bottom = bounds.top + bounds.height();

                float padding2x2 = LauncherUtils.dpToPx(12);
                textBounds.left = contentBounds.left + padding2x2;
                textBounds.top = contentBounds.top + padding2x2;
                textBounds.right = contentBounds.right - padding2x2;
                textBounds.bottom = contentBounds.bottom - padding2x2;

                float quoteSize2x2 = Math.min(minTextSize * 0.40f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));

                textPaint.setTextSize(quoteSize2x2);
                textX = textBounds.centerX();

                authorY = c_2.e(textPaint, textPaint.descent(), 2.0f, textBounds.centerY());
                break;

            // The quote is wrapped in single quote marks, laid out at 90% of textBounds' width and
            // cut with an ellipsis at a line count from heightDivided.
            case 2:
                float compactTallSize = Math.min(minTextSize * 0.3f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));

                textPaint.setTextSize(compactTallSize);
                textPaint.setTextAlign(Paint.Align.LEFT);

                // The cast truncates toward zero, so a fractional result such as 3.8 allows 3
                // lines.
                int linesCompactTall = (int) ViewUtils2.heightDivided(textBounds, 0.7f, compactTallSize);

                // Only its length is used: quote.length() + 2, the end index for the wrapped text
                // passed to the builder.
                String quoteTextCompactTall = "'" + quote + "'";
                StaticLayout.Builder builderCompactTall = StaticLayout.Builder.obtain(
                        Appender.appendTwo(quote, "'", new StringBuilder("'")),
                        0, quoteTextCompactTall.length(), textPaint, (int)(textBounds.width() * 0.9f));
                builderCompactTall = ViewUtils2.configureLayoutBuilder(builderCompactTall,
                        Layout.Alignment.ALIGN_CENTER, 0f, 1.0f, false);

                textLayout = ViewUtils2.buildEllipsizedLayout(builderCompactTall,
                        TextUtils.TruncateAt.END, linesCompactTall);

                // Centres the layout vertically; for example, a centre of 200 and a layout height
                // of 120 give a top of 140.
                textY = textBounds.centerY() - textLayout.getHeight() / 2.0f;
                textX = ViewUtils2.widthScaledOffset(textBounds, 0.05f, textBounds.left);
                break;

            // Same single-line, centred setup as case 0, but with a larger fraction (0.45) and a
            // 22sp cap.
            case 3:
                float compactWideSize = Math.min(minTextSize * 0.45f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));

                textPaint.setTextSize(compactWideSize);
                textPaint.setTextAlign(Paint.Align.CENTER);

                textY = c_2.e(textPaint, textPaint.descent(), 2.0f, textBounds.centerY());
                textX = textBounds.centerX();
                break;

            // Both quote and author are centred. The quote is laid out without added quote marks
            // across the full textBounds width.
            case 4:
                textPaint.setTextAlign(Paint.Align.CENTER);
                authorPaint.setTextAlign(Paint.Align.CENTER);

                float stripQuoteSize = Math.min(minTextSize * 0.17f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
                textPaint.setTextSize(stripQuoteSize);

                int linesStrip = (int) ViewUtils2.heightDivided(textBounds, 0.6f, stripQuoteSize);

                float stripAuthorSize = Math.min(minTextSize * 0.13f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
                authorPaint.setTextSize(stripAuthorSize);

                StaticLayout.Builder builderStrip = StaticLayout.Builder.obtain(quote, 0, quote.length(),
                        textPaint, (int)textBounds.width());
                builderStrip = ViewUtils2.configureLayoutBuilder(builderStrip,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 1.1f, false);

                // Lines past linesStrip are dropped, and the last kept line ends with an ellipsis.
                textLayout = ViewUtils2.buildEllipsizedLayout(builderStrip,
                        TextUtils.TruncateAt.END, linesStrip);

                // Quote at top
                textY = ViewUtils2.heightScaledMinus(textBounds, 0.07f, textBounds.centerY()) - textLayout.getHeight() / 2.0f;
                textY = textBounds.top;
                textX = textBounds.centerX();

                // Author below the quote
                ellipsizedAuthor = (String) TextUtils.ellipsize(author, authorPaint,
                        textBounds.width(), TextUtils.TruncateAt.END);
                authorY = c_2.e(authorPaint, authorPaint.descent(), 2.0f,
                        ViewUtils2.heightScaledPlus(textBounds, 0.44f, textBounds.centerY()));
                break;

            // The quote block starts at the top-left corner and the author is right-aligned on the
            // bottom edge. The layout uses 95% of the width.
            case 5:
                textPaint.setTextAlign(Paint.Align.LEFT);
                authorPaint.setTextAlign(Paint.Align.RIGHT);

                float panelQuoteSize = Math.min(minTextSize * 0.2f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
                textPaint.setTextSize(panelQuoteSize);

                // The fit from heightDivided is capped at 4 lines, so tall panels still show no
                // more than four.
                int linesPanel = Math.min(4, (int) ViewUtils2.heightDivided(textBounds, 0.7f, panelQuoteSize));

                float panelAuthorSize = Math.min(minTextSize * 0.19f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                authorPaint.setTextSize(panelAuthorSize);

                String quoteTextPanel = "'" + quote + "'";
                StaticLayout.Builder builderPanel = StaticLayout.Builder.obtain(
                        Appender.appendTwo(quote, "'", new StringBuilder("'")),
                        0, quoteTextPanel.length(), textPaint, (int)(textBounds.width() * 0.95f));
                builderPanel = ViewUtils2.configureLayoutBuilder(builderPanel,
                        Layout.Alignment.ALIGN_NORMAL, 0f, 1.1f, false);

                textLayout = ViewUtils2.buildEllipsizedLayout(builderPanel,
                        TextUtils.TruncateAt.END, linesPanel);

                textY = textBounds.top;
                textX = textBounds.left;

                ellipsizedAuthor = (String) TextUtils.ellipsize(author, authorPaint,
                        textBounds.width(), TextUtils.TruncateAt.END);
                // This is a text baseline, so descenders of the author text sit just below
                // textBounds.bottom.
                authorY = textBounds.bottom;
                break;

            // Sets only textX, the path and the text size; nothing in this case builds textLayout
            // or ellipsizedAuthor.
            case 6:
                textPaint.setTextAlign(Paint.Align.CENTER);

                float pathTextSize = Math.min(minTextSize * 0.3f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                textPaint.setTextSize(pathTextSize);

                textX = c_2.e(textPaint, textPaint.descent(), 2.0f, textBounds.centerX());

                // Title is drawn along a vertical path from bottom to top
                textPath.reset();
                textPath.moveTo(textX, textBounds.bottom);
                textPath.lineTo(textX, textBounds.top);
                break;

            // The quote is anchored at the right edge with the author left-aligned on the bottom
            // edge, and the fit is capped at 6 lines.
            case 7:
                textPaint.setTextAlign(Paint.Align.RIGHT);
                authorPaint.setTextAlign(Paint.Align.LEFT);

                float tallPanelSize = Math.min(minTextSize * 0.14f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
                textPaint.setTextSize(tallPanelSize);

                int linesTallPanel = Math.min(6, (int) ViewUtils2.heightDivided(textBounds, 0.7f, tallPanelSize));

                float tallAuthorSize = Math.min(minTextSize * 0.12f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
                authorPaint.setTextSize(tallAuthorSize);

                String quoteTextTall = "'" + quote + "'";
                StaticLayout.Builder builderTall = StaticLayout.Builder.obtain(
                        Appender.appendTwo(quote, "'", new StringBuilder("'")),
                        0, quoteTextTall.length(), textPaint, (int)textBounds.width());
                builderTall = ViewUtils2.configureLayoutBuilder(builderTall,
                        Layout.Alignment.ALIGN_NORMAL, 0f, 1.15f, false);

                textLayout = ViewUtils2.buildEllipsizedLayout(builderTall,
                        TextUtils.TruncateAt.END, linesTallPanel);

                textY = textBounds.top;
                textX = textBounds.right;

                ellipsizedAuthor = (String) TextUtils.ellipsize(author, authorPaint,
                        textBounds.width(), TextUtils.TruncateAt.END);
                authorY = textBounds.bottom;
                break;

            // Both quote and author are centred, with at most 5 lines at a 23sp cap.
            case 8:
                textPaint.setTextAlign(Paint.Align.CENTER);
                authorPaint.setTextAlign(Paint.Align.CENTER);

                float quoteSize = Math.min(minTextSize * 0.14f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 23, getResources().getDisplayMetrics()));
                textPaint.setTextSize(quoteSize);

                int lines = (int) ViewUtils2.heightDivided(textBounds, 0.7f, quoteSize);
                lines = Math.min(5, lines);

                float authorSize = Math.min(minTextSize * 0.12f,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
                authorPaint.setTextSize(authorSize);

                String quoteText = "'" + quote + "'";
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                        Appender.appendTwo(quote, "'", new StringBuilder("'")),
                        0, quoteText.length(), textPaint, (int)textBounds.width());
                builder = ViewUtils2.configureLayoutBuilder(builder,
                        Layout.Alignment.ALIGN_NORMAL, 0f, 1.2f, false);

                textLayout = ViewUtils2.buildEllipsizedLayout(builder,
                        TextUtils.TruncateAt.END, lines);

                // Subtracts half the layout height from a point derived from textBounds' centre,
                // so the block is centred about that point and not about the exact centre.
                textY = ViewUtils2.heightScaledMinus(textBounds, 0.10f, textBounds.centerY()) - textLayout.getHeight() / 2.0f;
                textX = textBounds.centerX();

                ellipsizedAuthor = (String) TextUtils.ellipsize(author, authorPaint,
                        textBounds.width(), TextUtils.TruncateAt.END);
                authorY = textBounds.bottom;
                break;

            // Leaves every position, layout and path from the previous pass unchanged.
            default:
                break;
        }
    }

    /**
     * Draws the word "Quotes" with the quote paint at textX and authorY, the two values case 1
     * sets.
     */
    @Override
    public final void drawTitle(Canvas c) {
        c.drawText("Quotes", textX, authorY, textPaint);
    }

    /**
     * Uses textX and textY, which cases 0 and 3 set for a single centred line.
     */
    @Override
    public final void drawShortTitle(Canvas c) {
        c.drawText("Q", textX, textY, textPaint);
    }

    /**
     * Zero offsets place the text directly on textPath as built in case 6.
     */
    @Override
    public final void drawTitleOnPath(Canvas c) {
        c.drawTextOnPath("Quotes", textPath, 0, 0, textPaint);
    }

    /**
     * save and restore keep the translation from moving the author line, which is then drawn at
     * textBounds' horizontal centre.
     */
    @Override
    public final void drawAuthorCentered(Canvas c) {
        c.save();
        c.translate(textX, textY);
        textLayout.draw(c);
        c.restore();
        c.drawText(ellipsizedAuthor, textBounds.centerX(), authorY, authorPaint);
    }

    @Override
    public final void drawAuthorAtTextX(Canvas c) {
        c.save();
        c.translate(textX, textY);
        textLayout.draw(c);
        c.restore();
        c.drawText(ellipsizedAuthor, textX, authorY, authorPaint);
    }

    /**
     * Adds a "- " prefix and anchors the author at textBounds.right, so with right alignment it
     * ends at that edge.
     */
    @Override
    public final void drawAuthorAtRight(Canvas c) {
        c.save();
        c.translate(textX, textY);
        textLayout.draw(c);
        c.restore();
        c.drawText("- " + ellipsizedAuthor, textBounds.right, authorY, authorPaint);
    }

    @Override
    public final void drawAuthorAtLeft(Canvas c) {
        c.save();
        c.translate(textX, textY);
        textLayout.draw(c);
        c.restore();
        c.drawText(ellipsizedAuthor, textBounds.left, authorY, authorPaint);
    }

    /**
     * Re-reads the style and the stored index, applies the same bounds check as bindWidget, clears
     * extra, and then lays out and redraws.
     */
    @Override
    public final void onReload() {
        readStyle();
        quoteIndex = Integer.parseInt((String) widgetData.properties.get("ID_QUOTES_INDEX"));
        if (quoteIndex >= QuoteRepository.getQuotes().size()) {
            quoteIndex = 0;
        }
        extra = null;
        layoutText();
        invalidate();
    }

    /**
     * updateSize must run first so that layoutText measures the new widgetBounds. The resize is
     * then logged under "WIDGET_RESIZE".
     */
    @Override
    public final void onResize(int w, int h, int ww, int hh) {
        updateSize(w, h, ww, hh);
        layoutText();
        requestRelayout();
        c_2.logPair(Labels.joinTwo(w, h, "spanX:", ", spanY:", ", x:"), ww, ", y:", hh, "WIDGET_RESIZE");
    }

    /**
     * Returns a new WidgetStyle on each call that copies the current style fields, with the
     * background colour key and the fallback hex "666666".
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle w = new WidgetStyle();
        w.colorKey = "ID_BACKGROUND_COLOR";
        w.background = backgroundStyle;
        w.border = borderStyle;
        w.shadow = shadowStyle;
        w.shape = shapeStyle;
        w.defaultColor = "666666";
        w.alpha = alphaStyle;
        return w;
    }

    /**
     * In edit mode the base class handles the event. Otherwise each path here returns false, so
     * the event is not consumed by this listener.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        if (Launcher.instance.getWorkspace().getInEditMode())
            return super.onTouch(v, e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = e.getX();
                touchY = e.getY();
                break;

            case MotionEvent.ACTION_UP:
                float upX = e.getX();
                float upY = e.getY();

                // Check if it's a tap (minimal movement)
                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                    // Check if tap is within text bounds
                    if (touchX > textBounds.left && touchX < textBounds.right &&
                            touchY > textBounds.top && touchY < textBounds.bottom) {

                        // Reached only when the ACTION_DOWN point lies strictly inside textBounds,
                        // edges excluded. Wraps to 0 once the current index is the last one: with
                        // 10 quotes, 9 becomes 0, otherwise the index grows by one.
                        int x = Integer.parseInt((String) widgetData.properties.get("ID_QUOTES_INDEX"));

                        // Wraps to 0 after the last quote in QuoteRepository's list.
                        if (quoteIndex + 1 < QuoteRepository.getQuotes().size()) {
                            quoteIndex = quoteIndex + 1;
                        } else {
                            quoteIndex = 0;
                        }

                        // Stored as a string because bindWidget and onReload read it back with
                        // Integer.parseInt.
                        widgetData.properties.put("ID_QUOTES_INDEX", String.valueOf(quoteIndex));

                        quote = QuoteRepository.getQuotes().get(quoteIndex).text;
                        author = QuoteRepository.getQuotes().get(quoteIndex).author;

                        // Layout runs before invalidate so the next onDraw uses positions for the
                        // new text.
                        layoutText();
                        LauncherUtils.refreshPages();
                        invalidate();
                        return false;
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Draws only the StaticLayout, with its top-left corner at textX and textY.
     */
    @Override
    public final void drawQuoteText(Canvas c) {
        c.save();
        c.translate(textX, textY);
        textLayout.draw(c);
        c.restore();
    }

    /**
     * Same drawing as drawAuthorAtTextX: the layout first, then the author at textX on authorY.
     */
    @Override
    public final void drawAuthorAtTextXAlt(Canvas c) {
        c.save();
        c.translate(textX, textY);
        textLayout.draw(c);
        c.restore();
        c.drawText(ellipsizedAuthor, textX, authorY, authorPaint);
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
     * Later calls paint over earlier ones: background, then border, then content for layoutMode,
     * then foreground.
     */
    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);
        drawBackground(c);
        drawBorder(c);
        drawContent(c, layoutMode);
        drawForeground(c);
    }
}
