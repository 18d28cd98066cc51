/*
 * Draws a resizable home-screen music player widget with track text, cover art, play/pause, skip
 * buttons and a progress line, in one of several layouts picked by widget size. bind builds the
 * paints, paths, rects and drawables once and marks the view ready; computeLayout then fills those
 * shared rects, paths and paints for the current size class, and the draw methods only read them.
 * MusicController supplies title, artist, artwork and play state, while the MusicListener
 * callbacks store new data and redraw only while the view is attached. Taps are hit-tested against
 * the same rects the layout produced.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import app.launcher.core.TypefaceCache;

import app.music.MusicController;

import app.music.MusicListener;

import app.model.list.ColorOption;

import app.model.list.NamedList;

import app.battery.ViewUtils2;

import sizing.SizeClassifier;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import widget.BaseWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.List;

public final class MusicWidgetView extends BaseWidget implements MusicListener {
    /**
     * Content area the layouts place everything in; computeLayout sets it to viewBounds inset by
     * padding, but some layouts widen it back to the full viewBounds.
     */
    public RectF bounds;
    /**
     * Shorter side of bounds, measured after the padding inset; most layouts scale text, art and
     * controls as a fraction of it.
     */
    public float minDimension;
    /**
     * Size-class code for the current view size, recomputed on every computeLayout and passed to
     * drawContent in onDraw.
     */
    public int layoutMode=0;
    /**
     * Scratch text size; each layout overwrites it once for the title and again for the artist, so
     * after a layout it holds whichever size was set last.
     */
    public float textSize;
    public Drawable playDrawable;
    public Drawable pauseDrawable;
    public Drawable nextDrawable;
    public Drawable prevDrawable;
    /**
     * Artist text already shortened to fit its rect; the draw methods call toString on it, so a
     * layout or onMetadata must set it before a draw that shows the artist.
     */
    public CharSequence ellipsizedArtist;
    /**
     * Title text already shortened to fit its rect, or to fit the rect height in the vertical
     * layout.
     */
    public CharSequence ellipsizedTitle;
    public Typeface labelTypeface;
    public TextPaint titlePaint;
    public TextPaint artistPaint;
    public Paint bitmapPaint;
    public Paint ringFillPaint;
    public Paint fillPaint;
    public Paint dividerPaint;
    public Paint progressPaint;
    /**
     * Holds the filled circles behind the previous and next buttons; each layout resets it before
     * adding circles, so circles from an earlier size class are not kept.
     */
    public Path ringPath;
    /**
     * Holds the filled circle behind the play/pause icon, rebuilt by each layout that shows one.
     */
    public Path outerPath;
    /**
     * Vertical line the title is drawn along in the vertical text layout; it runs from bottom to
     * top.
     */
    public Path titlePath;
    /**
     * Y position for drawText in most layouts, but in the vertical layout it is the x position of
     * the title path.
     */
    public float titleBaseline;
    public float artistBaseline;
    public String trackTitle;
    public String trackArtist;
    /**
     * Pointer-down position from onTouch; the tap handler tests this position, not the pointer-up
     * one, against the button rects.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Icon half-size used by the center-only and two-button layouts and reused by
     * drawCompactLayout for its circle radius of twice this value.
     */
    public float iconRadius;
    /**
     * Track for the progress line; only its left, right and vertical center are used when drawing.
     */
    public RectF progressRect;
    public RectF centerRect;
    public RectF controlsRect;
    public RectF nextRect;
    public RectF albumArtRect;
    public RectF titleRect;
    public RectF artistRect;
    public RectF prevRect;
    /**
     * Playback progress from onProgress, drawn as a percentage of the progress rect width.
     */
    public int progressValue;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; gates every redraw started by
     * a player callback.
     */
    public boolean attached;

    public MusicWidgetView(Context context, int id) {
        super(context,id );
    }
    /**
     * Sets up the widget for a home item, then builds all drawing objects and runs the first
     * layout. The item content must be a WidgetData, and the data source list must hold at least
     * one NamedList whose item at index 2 is a ColorOption, or the casts and get calls fail. One
     * more icon-label color option is added to that list on each call. In edit mode no touch
     * listener is set and both texts start as a placeholder, so the widget does not react to taps
     * while being arranged.
     */
    @Override
    public final void bind(HomeItem item) {
        setHomeItem(item);
        setColorData((WidgetData) item.content);
        setParameters();
        setSpanSize(1, 1);
        List<NamedList> groups = (List<NamedList>) dataSource.getList();

        NamedList generalGroup = groups.get(0);
        ColorOption colorOption = new ColorOption(context.getString(R.string.iconlabel), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        List<ColorOption> iconLabelColors = ((ColorOption) generalGroup.items.get(2)).options;
        iconLabelColors.add(colorOption);
        clearState();
        if(!isEditable) setOnTouchListener(this); else{
            trackArtist = "No Music Playing";
            trackTitle = "No Music Playing";
        }
        bounds = new RectF();
        // The loaded font is wrapped in a bold variant; both paints use this typeface once a
        // layout sets them.
        labelTypeface= TypefaceCache.loadTypeface("fonts/tp25.ttf");
        labelTypeface = Typeface.create(labelTypeface, Typeface.BOLD);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPath = new Path();
        outerPath = new Path();
        titlePath = new Path();
        progressRect = new RectF();
        centerRect = new RectF();
        prevRect = new RectF();
        nextRect = new RectF();
        albumArtRect = new RectF();
        titleRect = new RectF();
        artistRect = new RectF();
        controlsRect = new RectF();
        playDrawable = context.getResources().getDrawable(R.drawable.ic_play_arrow_white, context.getTheme());
        pauseDrawable = context.getResources().getDrawable(R.drawable.ic_pause_white, context.getTheme());
        nextDrawable = context.getResources().getDrawable(R.drawable.ic_skip_next_white, context.getTheme());
        prevDrawable = context.getResources().getDrawable(R.drawable.ic_skip_previous_white, context.getTheme());
        // Must be set before computeLayout, which otherwise takes the layoutDefault path instead
        // of the size-class switch.
        ready = true;
        computeLayout();
    }
    /**
     * Called with the new cell span and position; resizeBase updates the inherited bounds first so
     * computeLayout measures the new size before labels are refreshed.
     */
    @Override
    public final void onResize(int spanX, int spanY, int cellX, int cellY) {
        resizeBase(spanX, spanY, cellX, cellY);
        computeLayout();
        refreshLabels();
        Log.d("WIDGET_RESIZE", "spanX:" + spanX + ", spanY:" + spanY + ", x:" + cellX + ", y:" + cellY);
    }
    /**
     * Drops inherited state and the cached bitmap, then rebuilds the layout and requests a redraw
     * so nothing from the old state is painted.
     */
    @Override
    public final void onReset2() {
        clearState();
        lastBitmap=null;
        computeLayout();
        invalidate();
    }

    /**
     * Scales src to fit inside targetW by targetH while keeping its aspect ratio, centers it, and
     * returns a new ARGB bitmap of exactly the target size. The scale is the smaller of the two
     * ratios: a 200x100 source for a 50x50 target gives scale 0.25, a 50x25 image drawn at offset
     * (0, 12.5). Returns null for a null source or a non-positive target, which is what callers
     * store when an art rect is empty.
     */
    public final Bitmap fitBitmap(Bitmap src, int targetW, int targetH) {
        if (src == null || targetW <= 0 || targetH <= 0) return null;

        float scale = Math.min(
                targetW / (float) src.getWidth(),
                targetH / (float) src.getHeight()
        );

        int scaledW = Math.round(src.getWidth() * scale);
        int scaledH = Math.round(src.getHeight() * scale);

        Bitmap scaled = Bitmap.createScaledBitmap(src, scaledW, scaledH, true);

        Bitmap output = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Fill the target area as a mask
        RectF rect = new RectF(0, 0, targetW, targetH);
        // The default Paint color is opaque black, so this rect is a fully opaque mask over the
        // whole output.
        canvas.drawRect(rect, paint);

        // Keep image inside
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN the image keeps its pixels where the mask is opaque; the bands the scaled
        // image does not cover keep the mask fill.
        canvas.drawBitmap(
                scaled,
                (targetW - scaledW) / 2f,
                (targetH - scaledH) / 2f,
                paint
        );

        return output;
    }
    /**
     * Recomputes every rect, path, paint setting and drawable bound for the current view size;
     * draw and touch code read only these results. Before bind has run it falls back to
     * layoutDefault. Otherwise it insets bounds by padding, tints all four icons with the text
     * color, clears every rect and dispatches on the size class. Color strings are hex without the
     * leading hash, which is added here; Color.parseColor throws IllegalArgumentException on text
     * it cannot parse.
     */
    public final void computeLayout() {
        if (!ready) {
            layoutDefault();
            return;
        }
        layoutMode = com.bumptech.glide.c_2.g(viewBounds.width(), viewBounds.height());
        bounds.left=viewBounds.left+padding;
        bounds.top=viewBounds.top+padding;
        bounds.right=viewBounds.right-padding;
        bounds.bottom=viewBounds.bottom-padding;
        minDimension=Math.min(bounds.width(),bounds.height());
        layoutBase();
        playDrawable.setColorFilter(Color.parseColor("#"+textColor), android.graphics.PorterDuff.Mode.SRC_IN);
        pauseDrawable.setColorFilter(Color.parseColor("#"+textColor), android.graphics.PorterDuff.Mode.SRC_IN);
        nextDrawable.setColorFilter(Color.parseColor("#"+textColor), android.graphics.PorterDuff.Mode.SRC_IN);
        prevDrawable.setColorFilter(Color.parseColor("#"+textColor), android.graphics.PorterDuff.Mode.SRC_IN);
        // Every rect is zeroed first, so a layout that does not place a button leaves an empty
        // rect at the origin; the strict comparisons in onTouch can never match it and drawing
        // with it paints nothing visible.
        progressRect.set(0, 0, 0, 0);
        centerRect.set(0, 0, 0, 0);
        nextRect.set(0, 0, 0, 0);
        prevRect.set(0, 0, 0, 0);
        albumArtRect.set(0, 0, 0, 0);
        controlsRect.set(0, 0, 0, 0);
        titleRect.set(0, 0, 0, 0);
        artistRect.set(0, 0, 0, 0);
        // one layout per widget size class
        switch (SizeClassifier.ordinal(layoutMode)) {
            case 0: layoutCenterOnly(); break;
            // Two-button row: play/pause in the left half and next in the right half. With bounds
            // 400 by 100, the left half is 200 wide, iconRadius is min(100, 50) * 0.5 = 25, the
            // play icon spans left+25 to left+75 horizontally and the next icon spans right-75 to
            // right-18.75, each 50 tall around the vertical center.
            case 1: {
                ringFillPaint.setStyle(Paint.Style.FILL);
                ringFillPaint.setColor(Color.parseColor("#" + ringColor));
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.parseColor("#" + fillColor));
                centerRect.left = bounds.left;
                centerRect.top = bounds.top;
                centerRect.right = bounds.centerX();
                centerRect.bottom = bounds.bottom;
                iconRadius = Math.min(centerRect.width() / 2f, bounds.height() / 2f) * 0.5f;
                pauseDrawable.setBounds((int) (centerRect.left + iconRadius), (int) (centerRect.centerY() - iconRadius), (int) (iconRadius * 3f + centerRect.left), (int) (centerRect.centerY() + iconRadius));
                playDrawable.setBounds((int) (centerRect.left + iconRadius), (int) (centerRect.centerY() - iconRadius), (int) (iconRadius * 3f + centerRect.left), (int) (centerRect.centerY() + iconRadius));
                nextRect.left = bounds.centerX();
                nextRect.top = bounds.top;
                nextRect.right = bounds.right;
                nextRect.bottom = bounds.bottom;
                nextDrawable.setBounds((int) (nextRect.right - iconRadius * 3f), (int) (nextRect.centerY() - iconRadius), (int) (nextRect.right - iconRadius * 3f / 4f), (int) (nextRect.centerY() + iconRadius));
                break;
            }
            case 2: layoutTitleOnly(); break;
            // Single large button: bounds are widened back to the unpadded view, the circle square
            // is 0.9 of the shorter side, the icon half-size is half the circle half-size, and the
            // fill circle radius is 0.48 of the square width.
            case 3: {
                bounds.left = viewBounds.left;
                bounds.top = viewBounds.top;
                bounds.right = viewBounds.width() + bounds.left;
                bounds.bottom = viewBounds.height() + bounds.top;
                float circleSize = Math.min(bounds.width(), bounds.height()) * 0.45f;
                centerRect.left = bounds.centerX() - circleSize;
                centerRect.top = bounds.centerY() - circleSize;
                centerRect.right = bounds.centerX() + circleSize;
                centerRect.bottom = bounds.centerY() + circleSize;
                float playIconSize = circleSize * 0.5f;
                pauseDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
                playDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
                outerPath.reset();
                outerPath.addCircle(centerRect.centerX(), centerRect.centerY(), 0.48f * centerRect.width(), Path.Direction.CW);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.parseColor("#" + fillColor));
                break;
            }
            case 4: layoutWithCover(); break;
            case 5: layoutCompact(); break;
            // Vertical title only: text size is the smaller of 35 percent of minDimension and
            // 14sp, converted with the display metrics. The title is shortened to 90 percent of
            // the rect height because it is drawn along the vertical path.
            case 6: {
                if ((trackTitle = MusicController.getInstance().title).equalsIgnoreCase("unknown")) trackTitle = "No Music Playing";
                if ((trackArtist = MusicController.getInstance().artist).equalsIgnoreCase("unknown")) trackArtist = "Tap to Play";
                titleRect.left = bounds.left + padding;
                titleRect.top = bounds.top + padding;
                titleRect.right = bounds.right - padding;
                titleRect.bottom = bounds.bottom - padding;
                titlePaint.setColor(Color.parseColor("#" + textColor));
                titlePaint.setTypeface(labelTypeface);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                textSize = Math.min(minDimension * 0.35f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                titlePaint.setTextSize(textSize);
                // title runs vertically, so it is fitted to the height
                ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.height() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
                // Ascent is negative, so subtracting half of ascent plus descent moves the text
                // center onto the rect center; with ascent -10 and descent 3 the line sits 3.5 px
                // past centerX.
                titleBaseline = titleRect.centerX() - (titlePaint.descent() + titlePaint.ascent()) / 2f;
                titlePath.reset();
                titlePath.moveTo(titleBaseline, titleRect.bottom);
                titlePath.lineTo(titleBaseline, titleRect.top);
                break;
            }
            // Cover art in the top-right corner, right-aligned title and artist below it, and a
            // prev / play / next row centered along the bottom with the progress line just above.
            // The art side is the smaller of 40 percent of minDimension and 50dp.
            case 7: {
                if ((trackTitle = MusicController.getInstance().title).equalsIgnoreCase("unknown")) trackTitle = "No Music Playing";
                if ((trackArtist = MusicController.getInstance().artist).equalsIgnoreCase("unknown")) trackArtist = "Tap to Play";
                coverBitmap = MusicController.getInstance().artwork;
                float artSize = Math.min(minDimension * 40 / 100f, LauncherUtils.dpToPx(50));
                albumArtRect.left = (int) (bounds.right - artSize);
                albumArtRect.top = (int) bounds.top;
                albumArtRect.right = (int) bounds.right;
                albumArtRect.bottom = (int) (bounds.top + artSize);
                coverBitmap = fitBitmap(coverBitmap, (int) albumArtRect.width(), (int) albumArtRect.height());
                textSize = Math.min(minDimension * 0.15f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                titlePaint.setTextSize(textSize);
                titlePaint.setColor(Color.parseColor("#" + textColor));
                titlePaint.setTypeface(labelTypeface);
                titlePaint.setTextAlign(Paint.Align.RIGHT);
                titleRect.left = bounds.left;
                titleRect.top = albumArtRect.bottom + padding;
                titleRect.right = bounds.right;
                titleRect.bottom = titleRect.top + titlePaint.getTextSize() * 1.3f;
                ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
                titleBaseline = titleRect.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2f;
                textSize = Math.min(minDimension * 0.12f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                artistPaint.setTextSize(textSize);
                artistPaint.setColor(Color.parseColor("#" + textColor));
                artistPaint.setTypeface(labelTypeface);
                artistPaint.setTextAlign(Paint.Align.RIGHT);
                artistRect.left = titleRect.left;
                artistRect.top = titleRect.bottom;
                artistRect.right = titleRect.right;
                artistRect.bottom = artistRect.top + artistPaint.getTextSize() * 1.2f;
                ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
                artistBaseline = artistRect.centerY() - (artistPaint.descent() + artistPaint.ascent()) / 2f;
                // The control row is four times controlSize wide and controlSize tall. When 23
                // percent of minDimension is the smaller value and minDimension is 100, the row is
                // 92 by 23, the play square is 23 wide in the middle, prev and next are 23-wide
                // squares at the two ends, and the play icon half-size is 23 / 2 * 0.4 = 4.6.
                float controlSize = Math.min(minDimension * 23 / 100f, LauncherUtils.dpToPx(40));
                controlsRect.left = bounds.centerX() - controlSize * 2;
                controlsRect.top = bounds.bottom - controlSize;
                controlsRect.right = bounds.centerX() + controlSize * 2;
                controlsRect.bottom = bounds.bottom;
                float playIconSize = controlsRect.height() / 2f * 0.4f;
                centerRect.left = controlsRect.centerX() - controlsRect.height() / 2f;
                centerRect.top = controlsRect.top;
                centerRect.right = controlsRect.height() + centerRect.left;
                centerRect.bottom = controlsRect.height() + centerRect.top;
                pauseDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
                playDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
                float controlIconSize = controlsRect.height() / 2f * 0.5f;
                prevRect.left = controlsRect.left;
                prevRect.top = centerRect.top;
                prevRect.right = centerRect.height() + prevRect.left;
                prevRect.bottom = centerRect.bottom;
                prevDrawable.setBounds((int) (prevRect.centerX() - controlIconSize), (int) (prevRect.centerY() - controlIconSize), (int) (prevRect.centerX() + controlIconSize), (int) (prevRect.centerY() + controlIconSize));
                nextRect.left = controlsRect.right - centerRect.height();
                nextRect.top = centerRect.top;
                nextRect.right = controlsRect.right;
                nextRect.bottom = centerRect.bottom;
                nextDrawable.setBounds((int) (nextRect.centerX() - controlIconSize), (int) (nextRect.centerY() - controlIconSize), (int) (nextRect.centerX() + controlIconSize), (int) (nextRect.centerY() + controlIconSize));
                ringPath.reset();
                ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), 0.48f * prevRect.width(), Path.Direction.CW);
                ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), 0.48f * nextRect.width(), Path.Direction.CW);
                outerPath.reset();
                outerPath.addCircle(centerRect.centerX(), centerRect.centerY(), 0.48f * centerRect.width(), Path.Direction.CW);
                float strokeWidth = Math.min(bounds.width(), bounds.height()) * 0.03f;
                dividerPaint.setStyle(Paint.Style.STROKE);
                dividerPaint.setStrokeWidth(strokeWidth);
                dividerPaint.setColor(Color.parseColor("#" + dividerHex));
                dividerPaint.setStrokeCap(Paint.Cap.ROUND);
                // The progress line spans nearly the full width, inset by a quarter of the
                // padding, and its top sits three stroke widths above the control row.
                progressRect.left = bounds.left + padding / 4f;
                progressRect.top = controlsRect.top - strokeWidth * 3;
                progressRect.right = bounds.right - padding / 4f;
                progressRect.bottom = progressRect.top + strokeWidth;
                progressPaint.setStyle(Paint.Style.STROKE);
                progressPaint.setStrokeWidth(strokeWidth);
                progressPaint.setColor(Color.parseColor("#" + textColor));
                progressPaint.setStrokeCap(Paint.Cap.ROUND);
                ringFillPaint.setStyle(Paint.Style.FILL);
                ringFillPaint.setColor(Color.parseColor("#" + ringColor));
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.parseColor("#" + fillColor));
                break;
            }
            case 8: layoutWithControls(); break;
            default: break;
        }
    }

    /**
     * Centers one square on bounds with a half-side of 35 percent of minDimension and sizes the
     * play/pause icon to half that square. With minDimension 200, the square is 140 wide and
     * iconRadius is 140 * 0.5 * 0.5 = 35, so the icon is 70 px square. No path is rebuilt here, so
     * drawing code for this mode only needs the drawables.
     */
    private void layoutCenterOnly() {
        float circleSize = minDimension * 0.35f;
        centerRect.left = bounds.centerX() - circleSize;
        centerRect.top = bounds.centerY() - circleSize;
        centerRect.right = bounds.centerX() + circleSize;
        centerRect.bottom = bounds.centerY() + circleSize;
        iconRadius = centerRect.width() * 0.50f * 0.50f;
        pauseDrawable.setBounds((int) (centerRect.centerX() - iconRadius), (int) (centerRect.centerY() - iconRadius), (int) (centerRect.centerX() + iconRadius), (int) (centerRect.centerY() + iconRadius));
        playDrawable.setBounds((int) (centerRect.centerX() - iconRadius), (int) (centerRect.centerY() - iconRadius), (int) (centerRect.centerX() + iconRadius), (int) (centerRect.centerY() + iconRadius));
    }

    /**
     * Title and artist on the left, a prev / play / next row on the right, all centered
     * vertically. The row is three times controlSize plus a 5 percent width margin wide, ending at
     * the right edge, and controlSize is 70 percent of the shorter side of bounds. Only the title
     * is reread from MusicController here; trackArtist keeps whatever value it had from bind, a
     * callback or an earlier layout.
     */
    public final void layoutTitleOnly() {
        if ((trackTitle = MusicController.getInstance().title).equalsIgnoreCase("unknown")) trackTitle = "No Music Playing";
        float controlSize = Math.min(bounds.width(), bounds.height()) * 0.7f;
        float controlMargin = bounds.width() * 0.05f;
        // The play square is centered in the row and prev and next are squares of the row height
        // at its two ends, so a wider row leaves more space between buttons.
        controlsRect.left = bounds.right - controlSize * 3 - controlMargin;
        controlsRect.top = bounds.centerY() - controlSize / 2f;
        controlsRect.right = bounds.right;
        controlsRect.bottom = bounds.centerY() + controlSize / 2f;
        float playIconSize = controlsRect.height() / 2f * 0.4f;
        centerRect.left = controlsRect.centerX() - controlsRect.height() / 2f;
        centerRect.top = controlsRect.top;
        centerRect.right = controlsRect.height() + centerRect.left;
        centerRect.bottom = controlsRect.height() + centerRect.top;
        pauseDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        playDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        float controlIconSize = controlsRect.height() / 2f * 0.3f;
        prevRect.left = controlsRect.left;
        prevRect.top = centerRect.top;
        prevRect.right = centerRect.height() + prevRect.left;
        prevRect.bottom = centerRect.bottom;
        prevDrawable.setBounds((int) (prevRect.centerX() - controlIconSize), (int) (prevRect.centerY() - controlIconSize), (int) (prevRect.centerX() + controlIconSize), (int) (prevRect.centerY() + controlIconSize));
        nextRect.left = controlsRect.right - centerRect.height();
        nextRect.top = centerRect.top;
        nextRect.right = controlsRect.right;
        nextRect.bottom = centerRect.bottom;
        nextDrawable.setBounds((int) (nextRect.centerX() - controlIconSize), (int) (nextRect.centerY() - controlIconSize), (int) (nextRect.centerX() + controlIconSize), (int) (nextRect.centerY() + controlIconSize));
        textSize = Math.min(minDimension * 0.3f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        titlePaint.setTextSize(textSize);
        titlePaint.setColor(Color.parseColor("#" + textColor));
        titlePaint.setTypeface(labelTypeface);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titleRect.left = bounds.left + padding;
        // The title rect reaches 1.22 text sizes above and below the vertical center, which puts
        // its baseline on that center; the artist rect starts at the center, so the two lines sit
        // just above and below it.
        titleRect.top = bounds.centerY() - titlePaint.getTextSize() * 1.22f;
        titleRect.right = controlsRect.left - padding;
        titleRect.bottom = bounds.centerY() + titlePaint.getTextSize() * 1.22f;
        ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
        titleBaseline = titleRect.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        textSize = Math.min(minDimension * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        artistPaint.setColor(Color.parseColor("#" + textColor));
        artistPaint.setTypeface(labelTypeface);
        artistPaint.setTextAlign(Paint.Align.LEFT);
        artistPaint.setTextSize(textSize);
        artistRect.left = titleRect.left;
        artistRect.top = bounds.centerY();
        artistRect.right = titleRect.right;
        artistRect.bottom = bounds.centerY() + artistPaint.getTextSize() * 1.45f;
        ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
        artistBaseline = artistRect.centerY() - (artistPaint.descent() + artistPaint.ascent()) / 2f;
        ringPath.reset();
        // Ring circles here use 0.35 of the button width, smaller than the 0.48 used by the other
        // layouts.
        ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), 0.35f * nextRect.width(), Path.Direction.CW);
        ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), 0.35f * prevRect.width(), Path.Direction.CW);
        outerPath.reset();
        outerPath.addCircle(centerRect.centerX(), centerRect.centerY(), 0.49f * centerRect.width(), Path.Direction.CW);
        ringFillPaint.setStyle(Paint.Style.FILL);
        ringFillPaint.setColor(Color.parseColor("#" + ringColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + fillColor));
    }

    /**
     * Cover art on the right and text, a progress line and a small control row on the left. Bounds
     * are first widened back to the unpadded view size, and the padding value is then applied as
     * the text and control margins. The art side is 70 percent of the shorter side, centered
     * vertically against the right edge, and text is shortened to the full rect width here instead
     * of 90 percent.
     */
    public final void layoutCompact() {
        bounds.left=viewBounds.left;
        bounds.top=viewBounds.top;
        bounds.right=viewBounds.width()+bounds.left;
        bounds.bottom=viewBounds.height()+bounds.top;
        if ((trackTitle = MusicController.getInstance().title).equalsIgnoreCase("unknown")) trackTitle = "No Music Playing";
        if ((trackArtist = MusicController.getInstance().artist).equalsIgnoreCase("unknown")) trackArtist = "Tap to Play";
        coverBitmap = MusicController.getInstance().artwork;
        float artSize = Math.min(bounds.width(), bounds.height()) * 0.7f;

        albumArtRect.left = bounds.right - artSize;
        albumArtRect.top = bounds.centerY() - artSize / 2f;
        albumArtRect.right = bounds.right;
        albumArtRect.bottom = bounds.centerY() + artSize / 2f;
        coverBitmap = fitBitmap(coverBitmap, (int) albumArtRect.width(), (int) albumArtRect.height());
        float titleMargin = padding;
        float artistMargin = padding;
        titleRect.left = bounds.left + titleMargin;
        titleRect.top = bounds.top + titleMargin;
        titleRect.right = albumArtRect.left - titleMargin;
        titleRect.bottom = titleRect.top + bounds.height() * 0.15f;
        titlePaint.setColor(Color.parseColor("#" + textColor));
        titlePaint.setTypeface(labelTypeface);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        float titleSize = Math.min(minDimension * 0.15f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        titlePaint.setTextSize(titleSize);
        ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);
        titleBaseline = titleRect.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        artistRect.left = titleRect.left;
        artistRect.top = artistMargin / 3f + titleRect.bottom;
        artistRect.right = titleRect.right;
        artistRect.bottom = artistRect.top + bounds.height() * 0.12f;
        artistPaint.setColor(Color.parseColor("#" + textColor));
        artistPaint.setTypeface(labelTypeface);
        artistPaint.setTextAlign(Paint.Align.LEFT);
        float artistSize = Math.min(minDimension * 0.12f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        artistPaint.setTextSize(artistSize);
        ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width(), TextUtils.TruncateAt.MIDDLE);
        artistBaseline = artistRect.centerY() - (artistPaint.descent() + artistPaint.ascent()) / 2f;
        // Control height is the smaller of a quarter of the bounds height and 30dp; the row is 3.5
        // times that wide, anchored at the bottom-left margin.
        float controlSize = Math.min(bounds.height() * 0.25f, LauncherUtils.dpToPx(30));
        controlsRect.left = bounds.left + titleMargin;
        controlsRect.top = bounds.bottom - artistMargin - controlSize;
        controlsRect.right = controlSize * 7 / 2 + (bounds.left + titleMargin);
        controlsRect.bottom = bounds.bottom - artistMargin;
        float playIconSize = controlsRect.height() / 2f * 0.4f;
        centerRect.left = controlsRect.centerX() - controlsRect.height() / 2f;
        centerRect.top = controlsRect.top;
        centerRect.right = controlsRect.height() + centerRect.left;
        centerRect.bottom = controlsRect.height() + centerRect.top;
        pauseDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        playDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        float controlIconSize = controlsRect.height() / 2f * 0.4f;
        prevRect.left = controlsRect.left;
        prevRect.top = centerRect.top;
        prevRect.right = centerRect.height() + prevRect.left;
        prevRect.bottom = centerRect.bottom;
        prevDrawable.setBounds((int) (prevRect.centerX() - controlIconSize), (int) (prevRect.centerY() - controlIconSize), (int) (prevRect.centerX() + controlIconSize), (int) (prevRect.centerY() + controlIconSize));
        nextRect.left = controlsRect.right - centerRect.height();
        nextRect.top = centerRect.top;
        nextRect.right = controlsRect.right;
        nextRect.bottom = centerRect.bottom;
        nextDrawable.setBounds((int) (nextRect.centerX() - controlIconSize), (int) (nextRect.centerY() - controlIconSize), (int) (nextRect.centerX() + controlIconSize), (int) (nextRect.centerY() + controlIconSize));
        ringPath.reset();
        ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), 0.48f * prevRect.width(), Path.Direction.CW);
        ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), 0.48f * nextRect.width(), Path.Direction.CW);
        outerPath.reset();
        outerPath.addCircle(centerRect.centerX(), centerRect.centerY(), 0.48f * centerRect.width(), Path.Direction.CW);
        // Stroke width is the smaller of 8dp and 4 percent of the bounds height; the progress line
        // then runs from the left margin to the end of the title rect across the vertical center.
        float strokeWidth = Math.min(LauncherUtils.dpToPx(8), bounds.height() * 0.04f);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(strokeWidth);
        dividerPaint.setColor(Color.parseColor("#" + dividerHex));
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        progressRect.left = bounds.left + titleMargin;
        progressRect.top = bounds.centerY();
        progressRect.right = titleRect.right;
        progressRect.bottom = progressRect.top + strokeWidth;
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.parseColor("#" + textColor));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        ringFillPaint.setStyle(Paint.Style.FILL);
        ringFillPaint.setColor(Color.parseColor("#" + ringColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + fillColor));
    }

    /**
     * Cover art in the top-left corner, title and artist below it, a play button in the right
     * column under the art line, and prev and next at the bottom corners with the progress line
     * between them.
     */
    public final void layoutWithCover() {
        if ((trackTitle = MusicController.getInstance().title).equalsIgnoreCase("unknown")) trackTitle = "No Music Playing";
        if ((trackArtist = MusicController.getInstance().artist).equalsIgnoreCase("unknown")) trackArtist = "Tap to Play";
        coverBitmap = MusicController.getInstance().artwork;
        float artSize = Math.min(minDimension * 40 / 100f, LauncherUtils.dpToPx(50));
        albumArtRect.left = (int) bounds.left;
        albumArtRect.top = (int) bounds.top;
        albumArtRect.right = (int) (albumArtRect.left + artSize);
        albumArtRect.bottom = (int) (bounds.top + artSize);
        coverBitmap = fitBitmap(coverBitmap, (int) albumArtRect.width(), (int) albumArtRect.height());
        // This first center square, at 30 percent of minDimension capped at 50dp, only limits how
        // far right the title and artist rects reach; it is replaced below by the smaller square
        // the button uses.
        float centerSize = Math.min(minDimension * 30 / 100f, LauncherUtils.dpToPx(50));
        centerRect.left = bounds.right - centerSize;
        centerRect.top = albumArtRect.bottom;
        centerRect.right = bounds.right;
        centerRect.bottom = centerRect.top + centerSize;
        titlePaint.setColor(Color.parseColor("#" + textColor));
        titlePaint.setTypeface(labelTypeface);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        textSize = Math.min(minDimension * 0.12f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        titlePaint.setTextSize(textSize);
        titleRect.left = bounds.left;
        titleRect.top = albumArtRect.bottom;
        titleRect.right = centerRect.left - padding;
        titleRect.bottom = titleRect.top + titlePaint.getTextSize() * 1.2f;
        ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
        titleBaseline = titleRect.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        artistPaint.setColor(Color.parseColor("#" + textColor));
        artistPaint.setTypeface(labelTypeface);
        artistPaint.setTextAlign(Paint.Align.LEFT);
        textSize = Math.min(minDimension * 0.10f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        artistPaint.setTextSize(textSize);
        artistRect.left = titleRect.left;
        artistRect.top = titleRect.bottom;
        artistRect.right = titleRect.right;
        artistRect.bottom = artistRect.top + artistPaint.getTextSize() * 1.2f;
        ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
        artistBaseline = artistRect.centerY() - (artistPaint.descent() + artistPaint.ascent()) / 2f;
        // Final play square, the smaller of 25 percent of minDimension and 50dp, placed at the
        // right edge directly under the art line.
        float centerSize1 = Math.min(minDimension * 25 / 100f, LauncherUtils.dpToPx(50));
        centerRect.left = bounds.right - centerSize1;
        centerRect.top = albumArtRect.bottom;
        centerRect.right = bounds.right;
        centerRect.bottom = centerRect.top + centerSize1;
        float playIconSize = centerSize1 / 2f * 0.40f;
        pauseDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        playDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        float controlIconSize = centerRect.height() / 2f * 0.40f;
        // Prev is a square of the same size at the bottom-left, and next reuses the play column's
        // horizontal span at the same bottom row.
        prevRect.left = titleRect.left;
        prevRect.top = bounds.bottom - centerSize1;
        prevRect.right = prevRect.left + centerSize1;
        prevRect.bottom = bounds.bottom;
        prevDrawable.setBounds((int) (prevRect.centerX() - controlIconSize), (int) (prevRect.centerY() - controlIconSize), (int) (prevRect.centerX() + controlIconSize), (int) (prevRect.centerY() + controlIconSize));
        nextRect.left = centerRect.left;
        nextRect.top = prevRect.top;
        nextRect.right = centerRect.right;
        nextRect.bottom = prevRect.bottom;
        nextDrawable.setBounds((int) (nextRect.centerX() - controlIconSize), (int) (nextRect.centerY() - controlIconSize), (int) (nextRect.centerX() + controlIconSize), (int) (nextRect.centerY() + controlIconSize));
        ringPath.reset();
        ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), 0.48f * prevRect.width(), Path.Direction.CW);
        ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), 0.48f * nextRect.width(), Path.Direction.CW);
        outerPath.reset();
        outerPath.addCircle(centerRect.centerX(), centerRect.centerY(), 0.48f * centerRect.width(), Path.Direction.CW);
        float strokeWidth = Math.min(bounds.width(), bounds.height()) * 0.03f;
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(strokeWidth);
        dividerPaint.setColor(Color.parseColor("#" + dividerHex));
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        // The progress line fills the gap between prev and next, inset by padding on each side and
        // centered on prev's vertical center.
        progressRect.left = prevRect.right + padding;
        progressRect.top = prevRect.centerY() - strokeWidth / 2f;
        progressRect.right = nextRect.left - padding;
        progressRect.bottom = progressRect.top + strokeWidth;
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.parseColor("#" + textColor));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        ringFillPaint.setStyle(Paint.Style.FILL);
        ringFillPaint.setColor(Color.parseColor("#" + ringColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + fillColor));
    }

    /**
     * Fallback layout used when computeLayout runs before bind has set ready. It fills bounds from
     * innerBounds without the padding inset, puts the cover as a square of the full height at the
     * right edge, and sizes the text directly from the rect heights, 10 and 8 percent of the
     * bounds height. The control row at the bottom-left is 21 percent of the height tall and 77
     * percent of the height wide.
     */
    public final void layoutDefault() {
        bounds.left=innerBounds.left;
        bounds.top=innerBounds.top;
        bounds.right=innerBounds.width()+bounds.left;
        bounds.bottom=innerBounds.height()+bounds.top;
        baseSize = bounds.height() * 0.15f;
        if ((trackTitle = MusicController.getInstance().title).equalsIgnoreCase("unknown"))
            trackTitle = "No Music Playing";
        if ((trackArtist = MusicController.getInstance().artist).equalsIgnoreCase("unknown"))
            trackArtist = "Tap to Play";
        coverBitmap = MusicController.getInstance().artwork;
        albumArtRect.left = bounds.right - bounds.height();
        albumArtRect.top = bounds.top;
        albumArtRect.right = bounds.right;
        albumArtRect.bottom = bounds.bottom;
        coverBitmap = fitBitmap(coverBitmap, (int) albumArtRect.width(), (int) albumArtRect.height());
        // Both values are truncated to whole pixels; padding2 only sets the gap between title and
        // artist, half of its 8 percent of height.
        float padding2 = (int) (bounds.height() * 8 / 100f);
        float margin = (int) (bounds.width() * 0.05f);
        titleRect.left = bounds.left + margin;
        titleRect.top = bounds.top + margin;
        titleRect.right = bounds.centerX() ;
        titleRect.bottom = titleRect.top + bounds.height() * 0.1f;
        titlePaint.setColor(Color.parseColor("#" + textColor));
        titlePaint.setTypeface(labelTypeface);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setTextSize(titleRect.height());
        ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
        titleBaseline = titleRect.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        artistRect.left = titleRect.left;
        artistRect.top = padding2 / 2f + titleRect.bottom;
        artistRect.right = titleRect.right;
        artistRect.bottom = artistRect.top + bounds.height() * 0.08f;
        artistPaint.setColor(Color.parseColor("#" + textColor));
        artistPaint.setTypeface(labelTypeface);
        artistPaint.setTextAlign(Paint.Align.LEFT);
        artistPaint.setTextSize(artistRect.height());
        ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
        artistBaseline = artistRect.centerY() - (artistPaint.descent() + artistPaint.ascent()) / 2f;

        controlsRect.left = bounds.left + margin;
        controlsRect.top = (bounds.bottom - margin) - bounds.height() * 0.21f;
        controlsRect.right = (bounds.left + margin) + bounds.height() * 0.77f;
        controlsRect.bottom = controlsRect.top + bounds.height() * 0.21f;
        float playIconSize = controlsRect.height() / 2f * 0.40f;
        centerRect.left = controlsRect.centerX() - controlsRect.height() / 2f;
        centerRect.top = controlsRect.top;
        centerRect.right = controlsRect.height() + centerRect.left;
        centerRect.bottom = controlsRect.height() + centerRect.top;
        pauseDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), ( int)(centerRect.centerY() + playIconSize));
        playDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        float controlIconSize = controlsRect.height() / 2f * 0.40f;
        prevRect.left = controlsRect.left;
        prevRect.top = centerRect.top;
        prevRect.right = centerRect.height() + prevRect.left;
        prevRect.bottom = centerRect.bottom;
        prevDrawable.setBounds((int) (prevRect.centerX() - controlIconSize), (int) (prevRect.centerY() - controlIconSize), (int) (prevRect.centerX() + controlIconSize), (int) (prevRect.centerY() + controlIconSize));
        nextRect.left = controlsRect.right - centerRect.height();
        nextRect.top = centerRect.top;
        nextRect.right = controlsRect.right;
        nextRect.bottom = centerRect.bottom;
        nextDrawable.setBounds((int) (nextRect.centerX() - controlIconSize), (int) (nextRect.centerY() - controlIconSize), (int) (nextRect.centerX() + controlIconSize), (int) (nextRect.centerY() + controlIconSize));
        ringPath.reset();
        ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), 0.48f * prevRect.width(), Path.Direction.CW);
        ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), 0.48f * nextRect.width(), Path.Direction.CW);
        outerPath.reset();
        outerPath.addCircle(centerRect.centerX(), centerRect.centerY(), 0.48f * centerRect.width(), Path.Direction.CW);
        // Stroke width is 1.6 percent of the bounds height, and the progress line runs from the
        // left margin to the horizontal center at the vertical center.
        float strokeWidth = bounds.height() * 0.016f;
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(strokeWidth);
        dividerPaint.setColor(Color.parseColor("#" + dividerHex));
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        progressRect.left = bounds.left + margin;
        progressRect.top = bounds.centerY();
        progressRect.right = titleRect.right;
        progressRect.bottom = progressRect.top + strokeWidth;
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.parseColor("#" + textColor));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        ringFillPaint.setStyle(Paint.Style.FILL);
        ringFillPaint.setColor(Color.parseColor("#" + ringColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + fillColor));
    }

    /**
     * Centered stack: cover art centered at the top, centered title and artist under it, and a
     * prev / play / next row centered along the bottom with the progress line above. The art side
     * is the smaller of 36 percent of minDimension and 75dp, the title starts 3dp below the art,
     * and the row is four times the play size wide.
     */
    private void layoutWithControls() {
        if ((trackTitle = MusicController.getInstance().title).equalsIgnoreCase("unknown")) trackTitle = "No Music Playing";
        if ((trackArtist = MusicController.getInstance().artist).equalsIgnoreCase("unknown")) trackArtist = "Tap to Play";
        coverBitmap = MusicController.getInstance().artwork;
        float artSize = Math.min(minDimension * 36 / 100f, LauncherUtils.dpToPx(75));
        albumArtRect.left = (int) (bounds.centerX() - artSize / 2f);
        albumArtRect.top = (int) bounds.top;
        albumArtRect.right = (int) (bounds.centerX() + artSize / 2f);
        albumArtRect.bottom = (int) (bounds.top + artSize);
        coverBitmap = fitBitmap(coverBitmap, (int) albumArtRect.width(), (int) albumArtRect.height());
        titlePaint.setColor(Color.parseColor("#" + textColor));
        titlePaint.setTypeface(labelTypeface);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        textSize = Math.min(minDimension * 0.16f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        titlePaint.setTextSize(textSize);
        titleRect.left = bounds.left;
        titleRect.top = albumArtRect.bottom + LauncherUtils.dpToPx(3);
        titleRect.right = bounds.right;
        titleRect.bottom = titleRect.top + titlePaint.getTextSize() * 1.4f;
        ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
        titleBaseline = titleRect.centerY() - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        artistPaint.setColor(Color.parseColor("#" + textColor));
        artistPaint.setTypeface(labelTypeface);
        artistPaint.setTextAlign(Paint.Align.CENTER);
        textSize = Math.min(minDimension * 0.12f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        artistPaint.setTextSize(textSize);
        artistRect.left = titleRect.left;
        artistRect.top = titleRect.bottom;
        artistRect.right = titleRect.right;
        artistRect.bottom = artistRect.top + artistPaint.getTextSize() * 1.4f;
        ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width() * 9 / 10, TextUtils.TruncateAt.MIDDLE);
        artistBaseline = artistRect.centerY() - (artistPaint.descent() + artistPaint.ascent()) / 2f;
        float centerSize = Math.min(minDimension * 0.25f, LauncherUtils.dpToPx(50));
        controlsRect.left = bounds.centerX() - centerSize * 2;
        controlsRect.top = bounds.bottom - 0- centerSize;
        controlsRect.right = bounds.centerX() + centerSize * 2;
        controlsRect.bottom = bounds.bottom -0;
        float playIconSize = controlsRect.height() / 2f * 0.40f;
        centerRect.left = controlsRect.centerX() - controlsRect.height() / 2f;
        centerRect.top = controlsRect.top;
        centerRect.right = controlsRect.height() + centerRect.left;
        centerRect.bottom = controlsRect.height() + centerRect.top;
        pauseDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        playDrawable.setBounds((int) (centerRect.centerX() - playIconSize), (int) (centerRect.centerY() - playIconSize), (int) (centerRect.centerX() + playIconSize), (int) (centerRect.centerY() + playIconSize));
        float controlIconSize = controlsRect.height() / 2f * 0.30f;
        prevRect.left = controlsRect.left;
        prevRect.top = centerRect.top;
        prevRect.right = centerRect.height() + prevRect.left;
        prevRect.bottom = centerRect.bottom;
        prevDrawable.setBounds((int) (prevRect.centerX() - controlIconSize), (int) (prevRect.centerY() - controlIconSize), (int) (prevRect.centerX() + controlIconSize), (int) (prevRect.centerY() + controlIconSize));
        nextRect.left = controlsRect.right - centerRect.height();
        nextRect.top = centerRect.top;
        nextRect.right = controlsRect.right;
        nextRect.bottom = centerRect.bottom;
        nextDrawable.setBounds((int) (nextRect.centerX() - controlIconSize), (int) (nextRect.centerY() - controlIconSize), (int) (nextRect.centerX() + controlIconSize), (int) (nextRect.centerY() + controlIconSize));
        ringPath.reset();
        ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), 0.48f * prevRect.width(), Path.Direction.CW);
        ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), 0.48f * nextRect.width(), Path.Direction.CW);
        outerPath.reset();
        outerPath.addCircle(centerRect.centerX(), centerRect.centerY(), 0.48f * centerRect.width(), Path.Direction.CW);
        float strokeWidth = Math.min(bounds.width(), bounds.height()) * 0.02f;
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(strokeWidth);
        dividerPaint.setColor(Color.parseColor("#" + dividerHex));
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        progressRect.left = controlsRect.left;
        // The progress line spans the control row width, its top four stroke widths above the row.
        progressRect.top = controlsRect.top - 4 * strokeWidth;
        progressRect.right = controlsRect.right;
        progressRect.bottom = progressRect.top + strokeWidth;
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.parseColor("#" + textColor));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        ringFillPaint.setStyle(Paint.Style.FILL);
        ringFillPaint.setColor(Color.parseColor("#" + ringColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + fillColor));
    }

    /**
     * Stores any non-null title or artist and shortens it to the full width of the current rect,
     * leaving the other field untouched when its argument is null. While attached, computeLayout
     * then runs again; most layouts reread the title and artist from MusicController at that
     * point, so the stored value only lasts if the controller agrees or the active layout does not
     * reread it.
     */
    @Override
    public final void onMetadata(String title, String artist) {
        if (title != null) {
            trackTitle = title;
            ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);
        }
        if (artist != null) {
            trackArtist = artist;
            ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width(), TextUtils.TruncateAt.MIDDLE);
        }
        if (attached) {
            computeLayout();
            invalidate();
        }
    }
    /**
     * Fits new artwork to the current art rect; if that rect is empty, fitBitmap returns null and
     * the stored cover is cleared. A null argument keeps the previous cover.
     */
    @Override
    public final void onArtwork(Bitmap artisWork) {
        if (artisWork != null)
            coverBitmap = fitBitmap(artisWork, (int) albumArtRect.width(), (int) albumArtRect.height());
        if (attached) invalidate();
    }

    /**
     * Only position and duration text are received and ignored here; the percent value is stored
     * and shown on the next draw.
     */
    @Override
    public final void onProgress(int progress, String position, String duration) {
        progressValue = progress;
        if (attached) invalidate();
    }

    /**
     * Triggers a redraw only; the play/pause icon is chosen from MusicController at draw time.
     */
    @Override
    public final void onReset() {
        if (attached) invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Paints background and border first, then the widget content for the current size class, then
     * the foreground on top, so the foreground can cover the content.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        int mode=layoutMode;
        drawContent(canvas,mode);
        drawForeground(canvas);
    }
    /**
     * In launcher edit mode the event goes to the inherited handler. Otherwise the down position
     * is saved, and on a pointer-up that isTapGesture accepts, the down position is tested against
     * play, prev, next and finally the whole bounds, in that order, so a tap inside a button never
     * also opens the music app chooser. Comparisons are strict, so points on a rect edge miss it.
     * The method returns false for every action, so events are not consumed here.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                return false;

            case MotionEvent.ACTION_UP:
                float touchUpX, touchUpY;
                touchUpX = event.getX();
                touchUpY = event.getY();
               if(  LauncherUtils.isTapGesture(touchDownX,touchUpX,touchDownY,touchUpY,false,false)) {
                   if ((touchDownX > centerRect.left && touchDownX < centerRect.right) && (touchDownY > centerRect.top && touchDownY < centerRect.bottom)) {
                       MusicController.getInstance().togglePlayPause(); // tap in ring center
                   }
                   else if ((touchDownX > prevRect.left && touchDownX < prevRect.right) && (touchDownY > prevRect.top && touchDownY < prevRect.bottom)) {
                       MusicController.getInstance().skipPrevious();

                   } else if ((touchDownX > nextRect.left && touchDownX < nextRect.right) && (touchDownY > nextRect.top && touchDownY < nextRect.bottom)) {
                       MusicController.getInstance().skipNext();

                   }else if ((touchDownX > bounds.left && touchDownX < bounds.right) && (touchDownY > bounds.top && touchDownY < bounds.bottom)) {
                       MusicController.getInstance().chooseMusicApp();
                   }
               }
           }
                return false;
    }
    /**
     * Draws text anchored at the rect centers, matching the center-aligned paints, then cover art,
     * button circles, play or pause by current player state, the full progress track and the
     * played part, and the skip icons last so they sit on top of their circles. The played part
     * ends at progressValue percent of the width: 50 over a 200-px track ends 100 px from the
     * left.
     */
    @Override
    public final void drawLeftFull(Canvas canvas){
        canvas.drawText(ellipsizedTitle.toString(), titleRect.centerX(), titleBaseline, titlePaint);
        canvas.drawText(ellipsizedArtist.toString(), artistRect.centerX(), artistBaseline, artistPaint);
        if (coverBitmap != null) canvas.drawBitmap(coverBitmap, albumArtRect.left, albumArtRect.top, bitmapPaint);
        canvas.drawPath(ringPath, ringFillPaint);
        canvas.drawPath(outerPath, fillPaint);
        if (MusicController.getInstance().isPlaying()) {
            pauseDrawable.draw(canvas);
        } else {
            playDrawable.draw(canvas);
        }
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.right, progressRect.centerY(), dividerPaint);
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.width() * progressValue / 100f + progressRect.left, progressRect.centerY(), progressPaint);
        prevDrawable.draw(canvas);
        nextDrawable.draw(canvas);

    }
    /**
     * Same drawing order as the full layout, with text anchored at the left edge of each rect to
     * match left-aligned paints.
     */
    @Override
    public final void drawLeftAligned(Canvas canvas){
        canvas.drawText(ellipsizedTitle.toString(), titleRect.left, titleBaseline, titlePaint);
        canvas.drawText(ellipsizedArtist.toString(), artistRect.left, artistBaseline, artistPaint);
        if (coverBitmap != null) canvas.drawBitmap(coverBitmap, albumArtRect.left, albumArtRect.top, bitmapPaint);
        canvas.drawPath(ringPath, ringFillPaint);
        canvas.drawPath(outerPath, fillPaint);
        if (MusicController.getInstance().isPlaying()) {
            pauseDrawable.draw(canvas);
        } else {
            playDrawable.draw(canvas);
        }
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.right, progressRect.centerY(), dividerPaint);
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.width() * progressValue / 100f + progressRect.left, progressRect.centerY(), progressPaint);
        prevDrawable.draw(canvas);
        nextDrawable.draw(canvas);

    }

    /**
     * Same drawing order, with text anchored at the right edge of each rect to match right-aligned
     * paints.
     */
    @Override
    public final void drawRightAligned(Canvas canvas) {

        canvas.drawText(ellipsizedTitle.toString(), titleRect.right, titleBaseline, titlePaint);
        canvas.drawText(ellipsizedArtist.toString(), artistRect.right, artistBaseline, artistPaint);
        if (coverBitmap != null) canvas.drawBitmap(coverBitmap, albumArtRect.left, albumArtRect.top, bitmapPaint);
        canvas.drawPath(ringPath, ringFillPaint);
        canvas.drawPath(outerPath, fillPaint);
        if (MusicController.getInstance().isPlaying()) {
            pauseDrawable.draw(canvas);
        } else {
            playDrawable.draw(canvas);
        }
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.right, progressRect.centerY(), dividerPaint);
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.width() * progressValue / 100f + progressRect.left, progressRect.centerY(), progressPaint);
        prevDrawable.draw(canvas);
        nextDrawable.draw(canvas);

    }
    /**
     * Draws the circles first so the title and icons appear above them; no artist, cover or
     * progress line is drawn in this mode.
     */
    @Override
    public final void drawCenterAligned(Canvas canvas) {

        canvas.drawPath(ringPath, ringFillPaint);
        canvas.drawPath(outerPath, fillPaint);
        canvas.drawText(ellipsizedTitle.toString(), titleRect.left, titleBaseline, titlePaint);
        if (MusicController.getInstance().isPlaying()) {
            pauseDrawable.draw(canvas);
        } else {
            playDrawable.draw(canvas);
        }
        prevDrawable.draw(canvas);
        nextDrawable.draw(canvas);
    }

    /**
     * Fill circle and one play or pause icon only; ringPath and the skip icons are not drawn.
     */
    @Override
    public final void drawRingOnly(Canvas canvas) {
        canvas.drawPath(outerPath, fillPaint);
        if (MusicController.getInstance().isPlaying()) {
            pauseDrawable.draw(canvas);
        } else {
            playDrawable.draw(canvas);
        }
    }
    /**
     * Draws the title along the vertical path; with zero offsets the text starts at the path's
     * bottom end and reads upward.
     */
    @Override
    public final void drawTitleOnPath(Canvas canvas) {
        canvas.drawTextOnPath(ellipsizedTitle.toString(), titlePath, 0, 0, titlePaint);
    }
    /**
     * Draws only the icon matching the player state, at the bounds the layout gave it.
     */
    @Override
    public final void drawPlayState(Canvas canvas) {
        if (MusicController.getInstance().isPlaying()) {
           pauseDrawable.draw(canvas);
        }else {
           playDrawable.draw(canvas);
        }
    }
    /**
     * Draws a filled circle of radius twice iconRadius whose left edge touches the left rect's
     * left side, then a second circle at the right end of the next rect. With iconRadius 25 each
     * circle has radius 50 and the play icon from the two-button layout sits inside the left one.
     * The boolean returned by ViewUtils2.drawCircleAndCheck picks pause over play.
     */
    @Override
    public final void drawCompactLayout(Canvas canvas) {
        canvas.drawCircle(centerRect.left+iconRadius*2,centerRect.centerY(),iconRadius*2,fillPaint);
        if(ViewUtils2.drawCircleAndCheck(canvas, nextRect.right-iconRadius*2, nextRect.centerY(), iconRadius*2, ringFillPaint))
            pauseDrawable.draw(canvas);
        else
           playDrawable.draw(canvas);
        nextDrawable.draw(canvas);
    }
    /**
     * Same drawing order and left-anchored text as the left-aligned variant.
     */
    @Override
    public final void drawFullLayout(Canvas canvas) {
        canvas.drawText(ellipsizedTitle.toString(), titleRect.left, titleBaseline, titlePaint);
        canvas.drawText(ellipsizedArtist.toString(), artistRect.left, artistBaseline, artistPaint);
        if (coverBitmap != null) canvas.drawBitmap(coverBitmap, albumArtRect.left, albumArtRect.top, bitmapPaint);
        canvas.drawPath(ringPath, ringFillPaint);
        canvas.drawPath(outerPath, fillPaint);
        if (MusicController.getInstance().isPlaying()) {
            pauseDrawable.draw(canvas);
        } else {
            playDrawable.draw(canvas);
        }
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.right, progressRect.centerY(), dividerPaint);
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.width() * progressValue / 100f + progressRect.left, progressRect.centerY(), progressPaint);
        prevDrawable.draw(canvas);
        nextDrawable.draw(canvas);

    }
    /**
     * Identical to the full layout drawing with left-anchored text.
     */
    @Override
    public final void drawLeftFullAlt(Canvas canvas){
        canvas.drawText(ellipsizedTitle.toString(), titleRect.left, titleBaseline, titlePaint);
        canvas.drawText(ellipsizedArtist.toString(), artistRect.left, artistBaseline, artistPaint);
        if (coverBitmap != null) canvas.drawBitmap(coverBitmap, albumArtRect.left, albumArtRect.top, bitmapPaint);
        canvas.drawPath(ringPath, ringFillPaint);
        canvas.drawPath(outerPath, fillPaint);
        if (MusicController.getInstance().isPlaying()) {
            pauseDrawable.draw(canvas);
        } else {
            playDrawable.draw(canvas);
        }
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.right, progressRect.centerY(), dividerPaint);
        canvas.drawLine(progressRect.left, progressRect.centerY(), progressRect.width() * progressValue / 100f + progressRect.left, progressRect.centerY(), progressPaint);
        prevDrawable.draw(canvas);
        nextDrawable.draw(canvas);

    }
    /**
     * Copies the inherited color, corner, stroke, opacity and padding values into a fresh style
     * object tagged with the background color id; changes to the returned object do not alter
     * these fields.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle ws=new WidgetStyle();
        ws.id="ID_BACKGROUND_COLOR";
        ws.backgroundColor=backgroundColor;
        ws.borderColor=borderColor;
        ws.accentColor=accentColor;
        ws.cornerRadius=cornerRadius;
        ws.strokeWidth=strokeWidth;
        ws.opacity=opacity;
        ws.innerPadding=innerPadding;
        return ws;
    }
}
