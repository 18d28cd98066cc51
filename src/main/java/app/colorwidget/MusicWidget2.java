/*
 * Draws a resizable home-screen music widget on a canvas: circular album art, the track title and
 * artist, and play/pause, previous and next buttons, with a different arrangement for each size
 * class. bind creates the paints, paths, rects and icon drawables once and then calls
 * layoutWidget, so any layout or drawing before bind would meet null fields. layoutWidget and its
 * helpers turn widgetRect into rects, text baselines and circle paths. The draw methods and
 * onTouch only read those stored results. MusicController callbacks arrive through the
 * MusicListener methods, which update the stored track data and rerun layout and redraw only while
 * the view is attached; taps are matched against the stored rects to drive MusicController.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import app.launcher.core.TypefaceCache;

import app.battery.ViewUtils2;

import app.music.MusicController;

import app.music.MusicListener;

import util2.PaintUtils;

import widget.BaseWidget;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import app.model2.HomeItem;

import sizing.SizeClassifier;

import text.TextJoin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class MusicWidget2 extends BaseWidget implements MusicListener {

    /**
     * bounds is the drawing area: widgetRect inset by padding, or fullRect in layoutFull. The
     * other rects are rewritten by each layout pass; the draw methods place art, text and icons
     * from them, and onTouch hit-tests playRect, prevRect, nextRect and bounds.
     */
    public RectF bounds,
            playRect,
            prevRect,
            nextRect,
            artRect,
            titleRect,
            artistRect,
            controlsRect;
    /**
     * bitmapPaint draws the circular art bitmap. ringPaint fills the previous/next circles in
     * ringPath and is also passed to drawCircleAndCheck at the art centre. clipPaint fills the
     * play-button circle in clipPath with buttonColor.
     */
    public Paint bitmapPaint, ringPaint, clipPaint;

    /**
     * Bold style of the font loaded in bind; title and artist paints share it.
     */
    public Typeface typeface;
    public TextPaint titlePaint, artistPaint;
    /**
     * Raw strings from MusicController, or the placeholders substituted for "unknown".
     */
    public String title, artist;
    /**
     * Ellipsized forms of title and artist that the draw methods actually paint; they change only
     * when a layout pass or onMetadataChanged recomputes them.
     */
    public CharSequence titleText, artistText;
    public float titleBaseline, artistBaseline;
    /**
     * Title size in sp, used only by the case 5 layout; other layouts pick their own sp values or
     * derive the size from rect height.
     */
    private static final int DEFAULT_SP = 14;

    /**
     * ringPath holds two circles, one per skip button. clipPath holds the single play-button
     * circle. Both are reset before each rebuild, so circles from an earlier layout are not added
     * to.
     */
    public Path ringPath, clipPath;
    public Drawable playIcon, pauseIcon, nextIcon, prevIcon;
    /**
     * minSize is the shorter side of bounds and scales most layouts. touchX and touchY hold the
     * ACTION_DOWN point, which onTouch reuses on ACTION_UP for the hit tests.
     */
    public float minSize, touchX,touchY;
    /**
     * Scratch value reused within each layout: first as an art size or half-size, then as the
     * half-size of the play/pause icons, then of the skip icons. Only the value written just
     * before each setBounds call matters.
     */
    public float iconRadius;
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; the music callbacks relayout
     * and invalidate only while it is true.
     */
    public boolean attached;
    /**
     * Result for widgetRect's width and height, computed at the start of every sized layout. It is
     * passed to drawForSize, and SizeClassifier.ordinal maps it to the switch case that lays the
     * widget out.
     */
    public int sizeClass;
    /**
     * Only forwards to BaseWidget; every drawing field stays null until bind runs.
     */
    public MusicWidget2(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Sets the home item and widget data, then style, then all drawing objects, and finally calls
     * layoutWidget. Layout reads textColor, ringColor and buttonColor and writes into the rects
     * and paths created here, so the order of these steps must be kept.
     */
    @Override
    public final void bind(HomeItem w) {
        setHomeItem(w);
        setWidgetData((WidgetData) w.content);
        initBackground();
        setMinSpan(1, 1);
        loadStyle();

        // Preview instances get no touch listener, so they never call MusicController on a tap.
        // They get placeholder strings instead, but layouts that read MusicController replace
        // those strings.
        if (!isPreview) setOnTouchListener(this);
        else {
            artist = "No Music Playing";
            title = "No Music Playing";
        }
        // These objects are allocated once per bind and reused by every later layout pass, which
        // only writes into them.
        bounds = new RectF();
        // The asset font is loaded first and then given a bold style; both text paints use the
        // result.
        typeface = TypefaceCache.loadTypeface("fonts/tp4.ttf");
        typeface = Typeface.create(typeface, Typeface.BOLD);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPath = new Path();
        clipPath = new Path();
        playRect = new RectF();
        prevRect = new RectF();
        nextRect = new RectF();
        artRect = new RectF();
        titleRect = new RectF();
        artistRect = new RectF();
        controlsRect = new RectF();
        // The four icons are loaded with the context theme; each layout pass sets their bounds and
        // passes them with textColor to tintDrawable.
        playIcon = context.getResources().getDrawable(2131165512, context.getTheme());
        pauseIcon = context.getResources().getDrawable(2131165511, context.getTheme());
        nextIcon = context.getResources().getDrawable(2131165508, context.getTheme());
        prevIcon = context.getResources().getDrawable(2131165514, context.getTheme());
        // Forces layoutWidget onto the size-class path; layoutFull runs only while sizedLayout is
        // false.
        sizedLayout = true;
        layoutWidget();
    }

    /**
     * Recomputes all geometry for the current widgetRect. Call it after any change to size, style
     * or track data, and before the next draw or hit test.
     */
    public final void layoutWidget() {
        // Without a sized layout the widget is laid out over the full rect
        if (!sizedLayout) {
            layoutFull();
            return;
        }

        // Must come before the switch, and before onDraw, which passes the same value to
        // drawForSize.
        sizeClass = com.bumptech.glide.c_2.g(widgetRect.width(), widgetRect.height());

        // Example: widgetRect (0,0,400,200) with padding 16 gives bounds (16,16,384,184), so
        // minSize is min(368,168) = 168.
        bounds.left = widgetRect.left + padding;
        bounds.top = widgetRect.top + padding;
        bounds.right = widgetRect.right - padding;
        bounds.bottom = widgetRect.bottom - padding;

        minSize = Math.min(bounds.width(), bounds.height());
        // The background is updated before the icons are tinted, and on every pass, so a new size
        // or style reaches both.
        this.updateBackground();
        // Tinting runs on every pass, so a reloadStyle that changes textColor recolours all four
        // icons.
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.textColor, playIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.textColor, pauseIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.textColor, nextIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.textColor, prevIcon);

        // Rects left over from a different layout are cleared first. A zero rect can never satisfy
        // the strict less-than/greater-than hit tests in onTouch, so buttons a layout does not set
        // stay untappable. playRect is not cleared, because every case assigns it.
        artRect.set(0,0,0,0);
        controlsRect.set(0,0,0,0);
        prevRect.set(0,0,0,0);
        nextRect.set(0,0,0,0);
        titleRect.set(0,0,0,0);
        artistRect.set(0,0,0,0);

        // Each case fills only the rects its arrangement uses. An ordinal with no case leaves the
        // rects zeroed, except playRect, which keeps its last value.
        switch (SizeClassifier.ordinal(sizeClass)) {
            // Art circle as wide as minSize at the top centre, play button centred in the height
            // left below it.
            case 6: {
                // ===== ART TOP, PLAY BUTTON BELOW =====
                albumArt = MusicController.getInstance().artwork;
                artRect.left = (int) (bounds.centerX() - minSize / 2f);
                artRect.top = (int) bounds.top;
                artRect.right = (int) (bounds.centerX() + minSize / 2f);
                artRect.bottom = (int) (artRect.top + minSize);
                iconRadius=artRect.height() / 2f;
                // makeCircleBitmap returns null when the controller has no artwork; the draw
                // methods skip a null bitmap.
                albumArt = makeCircleBitmap(albumArt, (int) artRect.width(),  (int) artRect.height());
                // Button side is the height left under the art, capped at minSize. Example: bounds
                // 168 wide and 300 tall gives min(300-168, 168) = 132, a 132-pixel square on the
                // bottom edge. If height equals minSize, the side is 0 and the button collapses.
                float length = (Math.min(bounds.height() - minSize, minSize));
                playRect.left = bounds.centerX() - length / 2f;
                playRect.top = bounds.bottom - length;
                playRect.right = bounds.centerX() + length / 2f;
                playRect.bottom = bounds.bottom;

                // Icon half-size is a quarter of the button height, so the icon spans half of it:
                // 132 gives 33, a 66-pixel icon.
                iconRadius = playRect.height() * .25f;
                pauseIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));
                playIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));

                clipPath.reset();
                // Here the play circle uses the full half-width as its radius, while the other
                // layouts use 48% of the width.
                clipPath.addCircle(playRect.centerX(), playRect.centerY(), playRect.width() / 2f, Path.Direction.CW);

                // ringPaint is styled even though this case builds no ringPath, because the draw
                // methods also pass ringPaint to drawCircleAndCheck.
                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), ringColor, ringPaint);
                clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), buttonColor, clipPaint);
                break;
            }
            /* =========================
                      PLAY ONLY
                      ========================= */
            case 0:
            // Three ordinals share the play-only layout, which lays out neither art nor text.
            case 1:
            case 3: {
                layoutPlayOnly();
                break;
            }

            /* =========================
                      ALBUM ART WITH CONTROLS
                      ========================= */
            case 2:
                // Art at the left with previous, play and next level with it.
                layoutCompact();
                break;

            /* =========================
               ART TOP, CENTERED TEXT, CONTROLS BELOW
               ========================= */
            case 4:
                // Art on top, centred title and artist, controls across the bottom.
                layoutWide();
                break;

            /* =========================
               ICON LEFT, TEXT RIGHT
               ========================= */
            case 8: {
                // Track data is re-read from MusicController on every pass. "unknown" is matched
                // without regard to case and replaced by placeholders, so the title and artist
                // never show that word.
                title = MusicController.getInstance().title;
                if (title.equalsIgnoreCase("unknown")) title = "No Music Playing";
                artist = MusicController.getInstance().artist;
                if (artist.equalsIgnoreCase("unknown")) artist = "Tap to Play";
                albumArt = MusicController.getInstance().artwork;


                // Art is a fixed 100 dp square at the top-left corner, not scaled to bounds;
                // iconRadius is then reset to half of the truncated side.
                iconRadius = LauncherUtils.dpToPx(100);
                artRect.left = (int) bounds.left;
                artRect.top = (int) bounds.top;
                artRect.right = (int) (artRect.left + iconRadius);
                artRect.bottom = (int) (artRect.top + iconRadius);
                iconRadius=artRect.height() / 2f;
                albumArt = makeCircleBitmap(albumArt, (int) artRect.width(),  (int) artRect.height());
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
                titlePaint.setTypeface(typeface);
                // Right alignment makes drawText's x the end of the text, which is why the draw
                // methods pass titleRect.right.
                titlePaint.setTextAlign(Paint.Align.RIGHT);
                // Title is 15 sp, converted with the display metrics and truncated to whole
                // pixels. The rect is exactly that tall, and its centre y anchors the baseline.
                int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
                titlePaint.setTextSize(textSizePx);
                titleRect.left = artRect.right + padding;
                titleRect.top = artRect.top;
                titleRect.right = bounds.right;
                titleRect.bottom = titleRect.top + textSizePx;
                // Ellipsized to the full width between art and right edge, with the middle
                // dropped, so both the start and the end of a long title stay visible.
                titleText = TextUtils.ellipsize(title, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);
                // The baseline is computed once here; the draw methods use it as drawText's y.
                titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, titleRect.centerY());
                // textSizePx is reused for the 14 sp artist line.
                textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());

                artistPaint.setTextSize(textSizePx);
                artistRect.left = titleRect.left;
                // Artist rect sits a quarter of padding below the title and shares its left and
                // right edges.
                artistRect.top = titleRect.bottom + padding / 4f;
                artistRect.right = titleRect.right;
                artistRect.bottom = artistRect.top + textSizePx;
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, artistPaint);
                artistPaint.setTypeface(typeface);
                artistPaint.setTextAlign(Paint.Align.RIGHT);
                artistText = TextUtils.ellipsize(artist, artistPaint, artistRect.width(), TextUtils.TruncateAt.MIDDLE);
                artistBaseline = com.google.android.gms.internal.ads.c_2.e(artistPaint, artistPaint.descent(), 2f, artistRect.centerY());

                // Controls at bottom
                float controlSize = Math.min(minSize * .26f, LauncherUtils.dpToPx(50));
                // Controls size is 26% of minSize capped at 50 dp. Example: minSize 168 gives
                // 43.68, smaller than 50 dp at any density of 1 or more. The strip's left edge
                // comes from subtractScaled with that size, 7 and 2 measured back from
                // bounds.right, and it sits on the bottom edge.
                controlsRect.left = PaintUtils.subtractScaled(controlSize, 7f, 2f, bounds.right);
                controlsRect.top = bounds.bottom - controlSize;
                controlsRect.right = bounds.right;
                controlsRect.bottom = bounds.bottom;

                // The play and pause icons share one half-size; the skip icons below get a value
                // from the same call with the same arguments.
                iconRadius =  LayoutFormat.heightScale(controlsRect, 2f, 0.40f);
                // The play button is a square as tall as the controls strip, placed from the
                // strip's centre x by leftOfCenter.
                playRect.left = PaintUtils.leftOfCenter(controlsRect, 2f, controlsRect.centerX());
                playRect.top = controlsRect.top;
                playRect.right = playRect.left + controlsRect.height();
                playRect.bottom = playRect.top + controlsRect.height();
                pauseIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));
                playIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));
                // Rings
                iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.40f);
                // The previous and next squares have the play button's height and sit against the
                // strip's left and right ends, so the three buttons sit in one row.
                prevRect.left = controlsRect.left;
                prevRect.top = playRect.top;
                prevRect.right = prevRect.left + playRect.height();
                prevRect.bottom = playRect.bottom;

                prevIcon.setBounds((int) (prevRect.centerX() - iconRadius), (int) (prevRect.centerY() - iconRadius), (int) (prevRect.centerX() + iconRadius), (int) (prevRect.centerY() + iconRadius));
                nextRect.left = controlsRect.right - playRect.height();
                nextRect.top = playRect.top;
                nextRect.right = controlsRect.right;
                nextRect.bottom = playRect.bottom;

                nextIcon.setBounds((int) (nextRect.centerX() - iconRadius), (int) (nextRect.centerY() - iconRadius), (int) (nextRect.centerX() + iconRadius), (int) (nextRect.centerY() + iconRadius));
                // Skip rings use 40% of button width as radius and the play circle 48%. Example: a
                // 43.68 px button gives rings of about 17.5 px and a play circle of about 21 px.
                ringPath.reset();
                ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), prevRect.width() * .40f, Path.Direction.CW);
                ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), nextRect.width() * .40f, Path.Direction.CW);

                clipPath.reset();
                clipPath.addCircle(playRect.centerX(), playRect.centerY(), playRect.width() * .48f, Path.Direction.CW);
                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), ringColor, ringPaint);
                clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), buttonColor, clipPaint);
                break;
            }
            /* =========================
                      ART LEFT, TITLE AND CONTROLS RIGHT
                      ========================= */
            case 5: {
                // Art on the left, title to its right, controls under the title level with the
                // bottom of the art; this layout sets no artist rect.
                title = MusicController.getInstance().title;
                if (title.equalsIgnoreCase("unknown")) title = "No Music Playing";
                artist = MusicController.getInstance().artist;
                if (artist.equalsIgnoreCase("unknown")) artist = "Tap to Play";
                albumArt = MusicController.getInstance().artwork;


                // Art side is 70% of the shorter side, centred vertically. Example: bounds 368 by
                // 168 gives 117.6, so the art spans y centre ±58.8.
                float artSize = Math.min(bounds.width(), bounds.height()) * 7f / 10f;
                artRect.left = (int) bounds.left;
                artRect.top = (int) (bounds.centerY() - artSize / 2f);
                artRect.right = (int) (artRect.left + artSize);
                artRect.bottom = (int) (bounds.centerY() + artSize / 2f);
                iconRadius=artRect.height() / 2f;
                albumArt = makeCircleBitmap(albumArt, (int) artRect.width(),  (int) artRect.height());
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
                titlePaint.setTypeface(typeface);
                titlePaint.setTextAlign(Paint.Align.RIGHT);
                // Uses DEFAULT_SP (14); the rect is one text-size tall starting at the art's top.
                int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_SP, getResources().getDisplayMetrics());
                titlePaint.setTextSize(textSizePx);
                titleRect.left = artRect.right + padding;
                titleRect.top = artRect.top;
                titleRect.right = bounds.right;
                titleRect.bottom = titleRect.top + textSizePx;
                // Unlike case 8, the ellipsize width comes from widthScaled with 9 and 10 rather
                // than the raw rect width.
                titleText = TextUtils.ellipsize(title, titlePaint, ViewUtils2.widthScaled(titleRect, 9f, 10f), TextUtils.TruncateAt.MIDDLE);
                titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, titleRect.centerY());

                // Controls at bottom
                float controlSize = Math.min(bounds.height() * .30f, LauncherUtils.dpToPx(35));
                // Button size is 30% of bounds height capped at 35 dp; the strip is four buttons
                // wide from the right edge and ends at the art's bottom. Example: height 168 gives
                // 50.4, so the strip is 201.6 wide.
                controlsRect.left = bounds.right - controlSize * 4f;
                controlsRect.top = artRect.bottom - controlSize;
                controlsRect.right = bounds.right;
                controlsRect.bottom = artRect.bottom;

                // Play/pause and skip icons all use 0.40 in this case.
                iconRadius =  LayoutFormat.heightScale(controlsRect, 2f, 0.40f);
                playRect.left = PaintUtils.leftOfCenter(controlsRect, 2f, controlsRect.centerX());
                playRect.top = controlsRect.top;
                playRect.right = playRect.left + controlsRect.height();
                playRect.bottom = playRect.top + controlsRect.height();
                pauseIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));
                playIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));
                // Rings
                iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.40f);
                // The skip squares take the play button's height and sit at the two ends of the
                // strip.
                prevRect.left = controlsRect.left;
                prevRect.top = playRect.top;
                prevRect.right = prevRect.left + playRect.height();
                prevRect.bottom = playRect.bottom;

                prevIcon.setBounds((int) (prevRect.centerX() - iconRadius), (int) (prevRect.centerY() - iconRadius), (int) (prevRect.centerX() + iconRadius), (int) (prevRect.centerY() + iconRadius));
                nextRect.left = controlsRect.right - playRect.height();
                nextRect.top = playRect.top;
                nextRect.right = controlsRect.right;
                nextRect.bottom = playRect.bottom;

                nextIcon.setBounds((int) (nextRect.centerX() - iconRadius), (int) (nextRect.centerY() - iconRadius), (int) (nextRect.centerX() + iconRadius), (int) (nextRect.centerY() + iconRadius));
                // The ring and play radii match case 8: 40% and 48% of button width.
                ringPath.reset();
                ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), prevRect.width() * .4f, Path.Direction.CW);
                ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), nextRect.width() * .4f, Path.Direction.CW);

                clipPath.reset();
                clipPath.addCircle(playRect.centerX(), playRect.centerY(), playRect.width() * .48f, Path.Direction.CW);
                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), ringColor, ringPaint);
                clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), buttonColor, clipPaint);

                break;
            }
            // Vertical stack: small art at the top centre, title and artist around the middle, and
            // a controls strip across the bottom.
            case 7:{
                title = MusicController.getInstance().title;
                if (title.equalsIgnoreCase("unknown")) title = "No Music Playing";
                artist = MusicController.getInstance().artist;
                if (artist.equalsIgnoreCase("unknown")) artist = "Tap to Play";
                albumArt=MusicController.getInstance().artwork;

                // The gap between title and artist is based on 18% of the bounds width.
                int textGap = (int) ViewUtils2.widthScaled(bounds, 18f, 100f);
                // Art side is 35% of the shorter side of bounds. Example: bounds 300 by 400 gives
                // 105, so artRect spans centre x ±52.5 from the top.
                float art_height = Math.min(bounds.width(), bounds.height()) * 35f / 100f;
                artRect.left = (int) (bounds.centerX() - art_height / 2);
                artRect.top = (int) bounds.top;
                artRect.right = (int) (bounds.centerX()+ art_height / 2);
                artRect.bottom = (int) (artRect.top + art_height);
                iconRadius = artRect.height()/2f;
                albumArt = makeCircleBitmap(albumArt, (int) artRect.width(),  (int) artRect.height());
                titleRect.left=bounds.left;
                // The title band is 16 dp tall and ends exactly at the vertical centre, so the
                // artist line always starts below the middle.
                titleRect.top=bounds.centerY()-LauncherUtils.dpToPx(16);
                titleRect.right=bounds.right;
                titleRect.bottom=bounds.centerY();
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
                titlePaint.setTypeface(typeface);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                // Title at 13 sp and centre-aligned, matching the centreX the draw methods pass.
                int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
                titlePaint.setTextSize(textSizePx);
                titleText = TextUtils.ellipsize(title, titlePaint, ViewUtils2.widthScaled(titleRect, 9f, 10f), TextUtils.TruncateAt.MIDDLE);
                titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, titleRect.centerY());
                artistRect.left=titleRect.left;
                // The artist sits half of textGap below the title band, so the spacing grows with
                // widget width.
                artistRect.top= titleRect.bottom+textGap/2f;
                artistRect.right=titleRect.right;
                artistRect.bottom = artistRect.top + LauncherUtils.dpToPx(16);
                ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, artistPaint);
                artistPaint.setTypeface(typeface);
                artistPaint.setTextAlign(Paint.Align.CENTER);
                // Artist text is 10 sp, smaller than the 13 sp title; its rect is 16 dp tall.
                int artistPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
                artistPaint.setTextSize(artistPx);
                artistText = TextUtils.ellipsize(artist, artistPaint, ViewUtils2.widthScaled(artistRect, 9f, 10f), TextUtils.TruncateAt.MIDDLE);
                artistBaseline = com.google.android.gms.internal.ads.c_2.e(artistPaint, artistPaint.descent(), 2f, artistRect.centerY());
                // Controls at bottom
                float controlSize = Math.min(bounds.width(), bounds.height()) * 21f / 100f;
                // The strip spans the full bounds width and is 21% of the shorter side tall.
                // Example: minSize 300 gives a 63 px strip and 63 px buttons.
                controlsRect.left =  bounds.left;
                controlsRect.top = bounds.bottom - controlSize;
                controlsRect.right = bounds.right;
                controlsRect.bottom = bounds.bottom;
                // The play icon uses 0.40 here and the skip icons 0.30, so the skip icons come out
                // smaller than play.
                iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.40f);
                playRect.left = PaintUtils.leftOfCenter(controlsRect, 2f, controlsRect.centerX());
                playRect.top = controlsRect.top;
                playRect.right = playRect.left + controlsRect.height();
                playRect.bottom = playRect.top + controlsRect.height();
                pauseIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));
                playIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));

                // Rings
                iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.30f);
                // The previous and next squares sit flush with the strip's ends.
                prevRect.left = controlsRect.left;
                prevRect.top = playRect.top;
                prevRect.right = prevRect.left + playRect.height();
                prevRect.bottom = playRect.bottom;

                prevIcon.setBounds((int) (prevRect.centerX() - iconRadius), (int) (prevRect.centerY() - iconRadius), (int) (prevRect.centerX() + iconRadius), (int) (prevRect.centerY() + iconRadius));

                nextRect.left = controlsRect.right - playRect.height();
                nextRect.top = playRect.top;
                nextRect.right = controlsRect.right;
                nextRect.bottom = playRect.bottom;

                nextIcon.setBounds((int) (nextRect.centerX() - iconRadius), (int) (nextRect.centerY() - iconRadius), (int) (nextRect.centerX() + iconRadius), (int) (nextRect.centerY() + iconRadius));

                // Skip rings are 40% of width in radius and the play circle 48%, so the play disc
                // is the largest shape in the row.
                ringPath.reset();
                ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), prevRect.width() * .4f, Path.Direction.CW);
                ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), nextRect.width() * .4f, Path.Direction.CW);

                clipPath.reset();
               clipPath.addCircle(playRect.centerX(), playRect.centerY(), playRect.width() * .48f, Path.Direction.CW);
                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), ringColor, ringPaint);

                clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), buttonColor, clipPaint);
                break;
            }
        }
    }


    /**
     * Layout used when sizedLayout is false. Bounds is fullRect with no padding inset, and text
     * sizes follow the rect heights rather than fixed sp values.
     */
    public final void layoutFull() {
        bounds.left = fullRect.left ;
        bounds.top = fullRect.top ;
        bounds.right = bounds.left + fullRect.width() ;
        bounds.bottom = bounds.top + fullRect.height();

        // Track data is refreshed here too, with the same "unknown" placeholders as the sized
        // layouts.
        title = MusicController.getInstance().title;
        if (title.equalsIgnoreCase("unknown")) title = "No Music Playing";
        artist = MusicController.getInstance().artist;
        if (artist.equalsIgnoreCase("unknown")) artist = "Tap to Play";
        albumArt=MusicController.getInstance().artwork;


        // The shared padding field is overwritten from the width of bounds, and the value
        // persists. Later sized layouts, which inset widgetRect by padding, see this value.
        padding = (int) ViewUtils2.widthScaled(bounds, 15f, 100f);
        // The art is a square of side twice padding, centred horizontally at the top.
        artRect.left = (int) (bounds.centerX() - padding);
        artRect.top = (int) bounds.top;
        artRect.right = (int) (bounds.centerX()+ padding);
        artRect.bottom = (int) (bounds.top + padding * 2);
        iconRadius = artRect.height() / 2f;
        albumArt = makeCircleBitmap(albumArt, (int) artRect.width(),  (int) artRect.height());
        titleRect.left=bounds.left;
        // The title rect's top and bottom come from heightScaledPlus with fractions of bounds
        // height, offset from the art's bottom and then from the title's top.
        titleRect.top=  ViewUtils2.heightScaledPlus(bounds, 0.065f, artRect.bottom);
        titleRect.right=bounds.right;
        titleRect.bottom=ViewUtils2.heightScaledPlus(bounds, 0.078f, titleRect.top);
        ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
        titlePaint.setTypeface(typeface);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // Text size equals the rect height, so both lines scale with widget height instead of
        // following sp settings.
        titlePaint.setTextSize(titleRect.height());

        titleText = TextUtils.ellipsize(title, titlePaint, ViewUtils2.widthScaled(titleRect, 9f, 10f), TextUtils.TruncateAt.MIDDLE);
        titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, titleRect.centerY());

        artistRect.left=titleRect.left;
        // A gap of half the recomputed padding separates the artist band from the title.
        artistRect.top= titleRect.bottom+padding/2f;
        artistRect.right=titleRect.right;
        // The artist band's height comes from heightDivPlus over bounds with 6 and 100.
        artistRect.bottom = ViewUtils2.heightDivPlus(bounds, 6f, 100f, artistRect.top);
        ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, artistPaint);
        artistPaint.setTypeface(typeface);
        artistPaint.setTextAlign(Paint.Align.CENTER);
        artistPaint.setTextSize(artistRect.height());
        artistText = TextUtils.ellipsize(artist, artistPaint, ViewUtils2.widthScaled(artistRect, 9f, 10f), TextUtils.TruncateAt.MIDDLE);
        artistBaseline = com.google.android.gms.internal.ads.c_2.e(artistPaint, artistPaint.descent(), 2f, artistRect.centerY());


        // Controls at bottom
        controlsRect.left= bounds.left;
        // The controls band's top and bottom both derive from bounds height with 0.21, measured up
        // from the bottom edge.
        controlsRect.top = ViewUtils2.subtractHeightScaled(bounds, 0.21f, bounds.bottom);
        controlsRect.right = bounds.right;
        controlsRect.bottom = ViewUtils2.heightScaledPlus(bounds, 0.21f, controlsRect.top);
        // Play uses 0.40 and the skip icons 0.30, as in case 7.
        iconRadius =  LayoutFormat.heightScale(controlsRect, 2f, 0.40f);
        playRect.left = PaintUtils.leftOfCenter(controlsRect, 2f, controlsRect.centerX());
        playRect.top = controlsRect.top;
        playRect.right = playRect.left + controlsRect.height();
        playRect.bottom = playRect.top + controlsRect.height();
        pauseIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));
        playIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));

        // Rings
        iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.30f);
        // The skip squares are placed at the two ends of the full-width band.
        prevRect.left = controlsRect.left;
        prevRect.top = playRect.top;
        prevRect.right = prevRect.left + playRect.height();
        prevRect.bottom = playRect.bottom;

        prevIcon.setBounds((int) (prevRect.centerX() - iconRadius), (int) (prevRect.centerY() - iconRadius), (int) (prevRect.centerX() + iconRadius), (int) (prevRect.centerY() + iconRadius));

        nextRect.left = controlsRect.right - playRect.height();
        nextRect.top = playRect.top;
        nextRect.right = controlsRect.right;
        nextRect.bottom = playRect.bottom;

        nextIcon.setBounds((int) (nextRect.centerX() - iconRadius), (int) (nextRect.centerY() - iconRadius), (int) (nextRect.centerX() + iconRadius), (int) (nextRect.centerY() + iconRadius));

        ringPath.reset();
        // The rings here are smaller, 35% of button width, while the play circle stays at 48%.
        ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), prevRect.width() * .35f, Path.Direction.CW);
        ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), nextRect.width() * .35f, Path.Direction.CW);

        clipPath.reset();
        clipPath.addCircle(playRect.centerX(), playRect.centerY(), playRect.width() * .48f, Path.Direction.CW);
        ringPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), ringColor, ringPaint);

        clipPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), buttonColor, clipPaint);
    }
    /**
     * A single play/pause button centred in bounds. Only clipPath and clipPaint are set; ringPath
     * keeps whatever an earlier pass built.
     */
    public final void layoutPlayOnly() {
        // The button diameter is 80% of minSize. Example: minSize 168 gives radius 67.2 and a
        // 134.4 px square.
        iconRadius = minSize * 0.40f;
        playRect.left = bounds.centerX() - iconRadius;
        playRect.top = bounds.centerY() - iconRadius;
        playRect.right = playRect.left + iconRadius * 2;
        playRect.bottom = playRect.top + iconRadius * 2;

        // The icon half-size is 40% of the button radius, i.e. 16% of minSize: 67.2 × 0.4 = 26.88,
        // about a 53 px icon.
        iconRadius *= 0.40f;
        pauseIcon.setBounds(
                (int) (playRect.centerX() - iconRadius),
                (int) (playRect.centerY() - iconRadius),
                (int) (playRect.centerX() + iconRadius),
                (int) (playRect.centerY() + iconRadius));
        playIcon.setBounds(
                (int) (playRect.centerX() - iconRadius),
                (int) (playRect.centerY() - iconRadius),
                (int) (playRect.centerX() + iconRadius),
                (int) (playRect.centerY() + iconRadius));

        // The button circle is 48% of the square's width, slightly inside its edges.
        clipPath.reset();
        clipPath.addCircle(
                playRect.centerX(),
                playRect.centerY(),
                playRect.width() * .48f,
                Path.Direction.CW);

        clipPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), buttonColor, clipPaint);
    }
    /**
     * Art on the left with the three controls to the right at the same height.
     */
    public final void layoutCompact() {
        title = MusicController.getInstance().title;
        if (title.equalsIgnoreCase("unknown")) title = "No Music Playing";
        artist = MusicController.getInstance().artist;
        if (artist.equalsIgnoreCase("unknown")) artist = "Tap to Play";
        albumArt = MusicController.getInstance().artwork;


        // The art side is 94% of minSize. Example: minSize 168 gives 157.92, centred vertically.
        iconRadius = minSize * 0.94f;
        // The cast applies only to bounds.left, so the 3% inset (5.04 for minSize 168) keeps its
        // fraction.
        artRect.left = (int) bounds.left+minSize* 0.03f;
        artRect.top = (int) (bounds.centerY() - iconRadius / 2f);
        artRect.right = (int) (artRect.left + iconRadius);
        artRect.bottom = (int) (bounds.centerY() + iconRadius / 2f);
        albumArt = makeCircleBitmap(albumArt, (int) artRect.width(),  (int) artRect.height());
        // Controls to the right, level with the art
        controlsRect.left = bounds.right - iconRadius * 3f;
        // The controls strip is three art sides wide from the right edge and matches the art's top
        // and bottom, so the button squares are as tall as the art.
        controlsRect.top = artRect.top;
        controlsRect.right = bounds.right;
        controlsRect.bottom = artRect.bottom;

        // Icon half-sizes: 0.40 for play/pause and 0.30 for skip, both from the strip height.
        iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.40f);
        playRect.left = PaintUtils.leftOfCenter(controlsRect, 2f, controlsRect.centerX());
        playRect.top = controlsRect.top;
        playRect.right = playRect.left + controlsRect.height();
        playRect.bottom = playRect.top + controlsRect.height();
        pauseIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));
        playIcon.setBounds((int) (playRect.centerX() - iconRadius), (int) (playRect.centerY() - iconRadius), (int) (playRect.centerX() + iconRadius), (int) (playRect.centerY() + iconRadius));

        // Recomputed before the skip icons so they are drawn smaller than play.
        iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.30f);
        prevRect.left = controlsRect.left;
        prevRect.top = playRect.top;
        prevRect.right = prevRect.left + playRect.height();
        prevRect.bottom = playRect.bottom;

        prevIcon.setBounds((int) (prevRect.centerX() - iconRadius), (int) (prevRect.centerY() - iconRadius), (int) (prevRect.centerX() + iconRadius), (int) (prevRect.centerY() + iconRadius));
        nextRect.left = controlsRect.right - playRect.height();
        nextRect.top = playRect.top;
        nextRect.right = controlsRect.right;
        nextRect.bottom = playRect.bottom;

        nextIcon.setBounds((int) (nextRect.centerX() - iconRadius), (int) (nextRect.centerY() - iconRadius), (int) (nextRect.centerX() + iconRadius), (int) (nextRect.centerY() + iconRadius));
        ringPath.reset();
        // Rings at 35% of button width, play at 48%.
        ringPath.addCircle(prevRect.centerX(), prevRect.centerY(), prevRect.width() * .35f, Path.Direction.CW);
        ringPath.addCircle(nextRect.centerX(), nextRect.centerY(), nextRect.width() * .35f, Path.Direction.CW);

        clipPath.reset();
        clipPath.addCircle(playRect.centerX(), playRect.centerY(), playRect.width() * .48f, Path.Direction.CW);
        ringPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), ringColor, ringPaint);
        clipPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), buttonColor, clipPaint);
    }

    /**
     * Art on top, then title and artist in small centred text, then a controls strip along the
     * bottom.
     */
    public final void layoutWide() {
        title = MusicController.getInstance().title;
        if (title.equalsIgnoreCase("unknown")) title = "No Music Playing";
        artist = MusicController.getInstance().artist;
        if (artist.equalsIgnoreCase("unknown")) artist = "Tap to Play";
        albumArt=MusicController.getInstance().artwork;

        // The art's half-side comes from heightDivided over bounds with 15 and 100; iconRadius is
        // then reset to half the truncated side.
        iconRadius = ViewUtils2.heightDivided(bounds, 15f, 100f);
        artRect.left = (int) (bounds.centerX() - iconRadius);
        artRect.top = (int) bounds.top;
        artRect.right = (int) (bounds.centerX() + iconRadius);
        artRect.bottom = (int) (bounds.top + iconRadius * 2);
        // Taken from the integer-truncated art height so the circle bitmap exactly fits artRect.
        iconRadius=artRect.height()/2f;
        albumArt = makeCircleBitmap(albumArt, (int) artRect.width(),  (int) artRect.height());
        ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, titlePaint);
        titlePaint.setTypeface(typeface);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // The title size is the smaller of 10% of minSize and 10 sp. Example: minSize 80 gives 8
        // px, below 10 sp on most displays, so text shrinks in small widgets.
        float titleTextSize = Math.min(minSize * 0.10f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        titlePaint.setTextSize(titleTextSize);
        titleRect.left = bounds.left;
        // Each text rect is exactly one text-size tall, with a quarter of padding above it.
        titleRect.top = artRect.bottom +(padding/4);
        titleRect.right = bounds.right;
        titleRect.bottom = titleRect.top +titlePaint.getTextSize();
        titleText = TextUtils.ellipsize(title, titlePaint, ViewUtils2.widthScaled(titleRect, 9f, 10f), TextUtils.TruncateAt.MIDDLE);
        titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2f, titleRect.centerY());
        ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, artistPaint);
        artistPaint.setTypeface(typeface);
        artistPaint.setTextAlign(Paint.Align.CENTER);
        // The artist size is capped at 9 sp, one less than the title.
        float artistTextSize = Math.min(minSize * 0.10f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics()));
        artistPaint.setTextSize(artistTextSize);
        artistRect.left = titleRect.left;
        artistRect.top = titleRect.bottom+padding/4f;
        artistRect.right = titleRect.right;
        artistRect.bottom = artistRect.top + artistPaint.getTextSize();
        artistText = TextUtils.ellipsize(artist, artistPaint, ViewUtils2.widthScaled(artistRect, 9f, 10f), TextUtils.TruncateAt.MIDDLE);
        artistBaseline = com.google.android.gms.internal.ads.c_2.e(artistPaint, artistPaint.descent(), 2f, artistRect.centerY());
        // The controls strip is 21% of the shorter side tall and spans the full width, as in case
        // 7.
        float controlSize = Math.min(bounds.width(), bounds.height()) * 21f / 100f;
        controlsRect.left = bounds.left;
        controlsRect.top = bounds.bottom - controlSize;
        controlsRect.right = bounds.right;
        controlsRect.bottom = bounds.bottom;
        // Controls
        iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.40f);
        // The play button is placed from the strip's centre via leftOfCenter and is as wide as the
        // strip is tall.
        playRect.left = PaintUtils.leftOfCenter(controlsRect, 2f, controlsRect.centerX());
        playRect.top = controlsRect.top;
        playRect.right = playRect.left + controlsRect.height();
        playRect.bottom = playRect.top + controlsRect.height();

        pauseIcon.setBounds(
                (int) (playRect.centerX() - iconRadius),
                (int) (playRect.centerY() - iconRadius),
                (int) (playRect.centerX() + iconRadius),
                (int) (playRect.centerY() + iconRadius));
        playIcon.setBounds(
                (int) (playRect.centerX() - iconRadius),
                (int) (playRect.centerY() - iconRadius),
                (int) (playRect.centerX() + iconRadius),
                (int) (playRect.centerY() + iconRadius));

        // Skip buttons
        iconRadius = LayoutFormat.heightScale(controlsRect, 2f, 0.30f);
        // The skip icons use 0.30 against play's 0.40.
        prevRect.left = controlsRect.left;
        prevRect.top = playRect.top;
        prevRect.right = prevRect.left + playRect.height();
        prevRect.bottom = playRect.bottom;

        prevIcon.setBounds(
                (int) (prevRect.centerX() - iconRadius),
                (int) (prevRect.centerY() - iconRadius),
                (int) (prevRect.centerX() + iconRadius),
                (int) (prevRect.centerY() + iconRadius));

        nextRect.left = controlsRect.right - playRect.height();
        nextRect.top = playRect.top;
        nextRect.right = controlsRect.right;
        nextRect.bottom = playRect.bottom;

        nextIcon.setBounds(
                (int) (nextRect.centerX() - iconRadius),
                (int) (nextRect.centerY() - iconRadius),
                (int) (nextRect.centerX() + iconRadius),
                (int) (nextRect.centerY() + iconRadius));


        // Rings
        ringPath.reset();
        // Rings at 40% of button width, play circle at 48%.
        ringPath.addCircle(
                prevRect.centerX(),
                prevRect.centerY(),
                prevRect.width() * .4f,
                Path.Direction.CW);
        ringPath.addCircle(
                nextRect.centerX(),
                nextRect.centerY(),
                nextRect.width() * .4f,
                Path.Direction.CW);

        clipPath.reset();
        clipPath.addCircle(
                playRect.centerX(),
                playRect.centerY(),
                playRect.width() * .48f,
                Path.Direction.CW);

        ringPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), ringColor, ringPaint);
        clipPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), buttonColor, clipPaint);
    }
    /**
     * Re-reads style, drops the cached background so it is rebuilt with the new colours, relays
     * out so the icons and paints take the new colours, then requests a redraw.
     */
    @Override
    public final void reloadStyle() {
        loadStyle();
        cachedBackground=null;
        layoutWidget();
        invalidate();
    }

    /**
     * Returns a new targetWidth × targetHeight bitmap with src scaled to fit inside it, centred,
     * and masked to a circle. Returns null for a null source or a non-positive size, and callers
     * store that null as albumArt.
     */
    public final Bitmap makeCircleBitmap(Bitmap src, int targetWidth, int targetHeight) {
        // A zero size occurs whenever the current layout left artRect zeroed, so the art is
        // dropped instead of allocating an empty bitmap.
        if (src == null || targetWidth <= 0 || targetHeight <= 0) return null;

        // Calculate scaling to fit while preserving aspect ratio
        float scale = Math.min(
                targetWidth / (float) src.getWidth(),
                targetHeight / (float) src.getHeight()
        );

        // Fit-inside scaling keeps the aspect ratio. Example: a 640×480 source into 120×120 gives
        // scale min(0.1875, 0.25) = 0.1875, so it draws at 120×90.
        int drawWidth = Math.round(src.getWidth() * scale);
        int drawHeight = Math.round(src.getHeight() * scale);

        // The scaled copy is filtered, which smooths the downscale.
        Bitmap scaled = Bitmap.createScaledBitmap(src, drawWidth, drawHeight, true);

        // ARGB_8888 gives the output an alpha channel, which the circular mask relies on.
        Bitmap out = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Circular clip
        RectF circleRect = new RectF(0, 0, targetWidth, targetHeight);
        // An opaque circle is painted first as the mask; its radius is half the target width, so a
        // target taller than it is wide would clip the sides.
        canvas.drawCircle(circleRect.centerX(), circleRect.centerY(), circleRect.centerX(), paint);

        // SRC_IN keeps source pixels only where the destination already has alpha, so only the
        // part of the art inside the circle survives.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The art is offset by half the leftover space. In the 120×90 example, y is 15, and the
        // bands above and below stay transparent.
        canvas.drawBitmap(
                scaled,
                (targetWidth - drawWidth) / 2f,
                (targetHeight - drawHeight) / 2f,
                paint
        );

        return out;
    }


    /**
     * A null argument keeps the previous value. Non-null text is ellipsized against the current
     * rect widths right away, so it can be shown even while detached.
     */
    public final void onMetadataChanged(String title, String artist) {
        // When attached, the layout below re-reads MusicController, and layouts that show text
        // overwrite these fields with the controller's values.
        if (title != null) {
            this.title = title;
            titleText = TextUtils.ellipsize(title, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);
        }

        if (artist != null) {
            this.artist = artist;
            artistText = TextUtils.ellipsize(artist, artistPaint, artistRect.width(), TextUtils.TruncateAt.MIDDLE);
        }

        // Layout and redraw are skipped while detached.
        if (attached) { layoutWidget();invalidate();}
    }

    /**
     * Builds a fresh snapshot of the current background, corner, border and shadow settings under
     * the ID_BACKGROUND_COLOR key; later changes to the widget do not alter a returned object.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.cornerRadius = cornerRadius;
        style.borderColor = borderColor;
        style.borderWidth = borderWidth;
        style.shadowColor = shadowColor;
        return style;
    }

    /**
     * Progress updates are ignored; the widget shows no position or duration.
     */
    public final void onProgressChanged(int progress, String position, String duration) {
    }

    /**
     * A null bitmap keeps the current art. Otherwise the art is rebuilt for the current artRect.
     */
    public final void onArtworkChanged(Bitmap bitmap) {
        // When attached, the relayout below reassigns albumArt from MusicController in the layouts
        // that show art, replacing the bitmap made here.
        if (bitmap != null)
            albumArt = makeCircleBitmap(bitmap, (int) artRect.width(), (int) artRect.height());
        // The same attached gate as the other callbacks.
        if (attached) { layoutWidget();invalidate();}
    }

    /**
     * The flag is set after the base attach, so later callbacks may relayout and redraw.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    /**
     * Carries no data, so it only relays out, which re-reads the controller, and redraws, which
     * re-checks isPlaying for the play/pause icon.
     */
    public final void onPlaybackStateChanged() {
        if (attached) {
            layoutWidget();
            invalidate();
        }
    }

    /**
     * The flag is cleared before the base detach, so callbacks arriving during teardown do no
     * layout work.
     */
    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Paint order sets the stacking: background, border, the size-specific content, then the
     * overlay on top.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        // The same sizeClass that chose the layout is passed here, so drawing stays in step with
        // the stored geometry.
        drawForSize(canvas, sizeClass);
        drawOverlay(canvas);
    }

    /**
     * Edit mode hands every event to the base handler, so playback cannot be triggered while items
     * are being arranged.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(v, event);

        switch (event.getAction()) {

            // The down point is stored, and the up branch uses it both for the tap check and as
            // the hit-test position.
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;

            // Only a tap, as judged by isTapGesture from the down and up points, triggers an
            // action. A drag or long press does nothing here.
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                // Ignore if this was drag / long press
                if (LauncherUtils.isTapGesture(
                        touchX,    upX,  touchY,    upY,false,false)) {

                    // ---- Play / Pause ----
                    if (touchX > playRect.left && touchX < playRect.right
                            && touchY > playRect.top && touchY < playRect.bottom) {

                        // Buttons are checked in order play, previous, next. The first match acts
                        // and breaks out, so a point inside two rects runs only the first action.
                        MusicController.getInstance().togglePlayPause();
                        break;
                    }

                    // ---- Previous ----
                    if (touchX > prevRect.left && touchX < prevRect.right
                            && touchY > prevRect.top && touchY < prevRect.bottom) {

                        // Zeroed prevRect and nextRect in play-only layouts can never match these
                        // strict bounds tests.
                        MusicController.getInstance().skipPrevious();
                        break;
                    }

                    // ---- Next ----
                    if (touchX > nextRect.left && touchX < nextRect.right
                            && touchY > nextRect.top && touchY < nextRect.bottom) {

                        MusicController.getInstance().skipNext();
                        break;
                    }

                    // ---- Widget body (open music app) ----
                    if (touchX > bounds.left && touchX < bounds.right
                            && touchY > bounds.top && touchY < bounds.bottom) {

                        // Any tap inside bounds that missed every button opens the music app
                        // chooser.
                        MusicController.getInstance().chooseMusicApp();
                    }
                }
                break;
        }
        // Returns false for every event outside edit mode.
        return false;
    }


    /**
     * Button disc first, then the icon on top: pause while isPlaying is true, play otherwise.
     */
    @Override
    public final void drawPlayButtonOnly(Canvas canvas) {
        // clipPath and clipPaint hold what the current layout built.
        canvas.drawPath(clipPath, clipPaint);

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
            return;
        }
        playIcon.draw(canvas);
    }

    /**
     * The boolean result of drawCircleAndCheck, called with the art centre, half the art width and
     * ringPaint, picks pause or play. The art bitmap is drawn last so it covers anything under the
     * art.
     */
    @Override
    public final void drawArtAndPlayButton(Canvas canvas) {
        canvas.drawPath(clipPath, clipPaint);

        if (ViewUtils2.drawCircleAndCheck(canvas, artRect.centerX(), artRect.centerY(), artRect.width()/2, ringPaint))
            pauseIcon.draw(canvas);
        else
            playIcon.draw(canvas);

        // Art may be null when the controller had none or artRect was zero.
        if (albumArt != null)
            canvas.drawBitmap(albumArt, artRect.left, artRect.top, bitmapPaint);
    }

    /**
     * Title only, anchored at titleRect.right to match its right-aligned paint. Then the ring
     * circles, the play disc, the chosen icon, the art and the skip icons, each over the last.
     */
    @Override
    public final void drawTitleAndControls(Canvas canvas) {
        // toString is applied to the stored ellipsized text, so a layout must have run before this
        // draw.
        canvas.drawText(titleText.toString(), titleRect.right, titleBaseline, titlePaint);

        // Rings are drawn before the play disc so the disc stays on top where they meet.
        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(clipPath, clipPaint);

        if (ViewUtils2.drawCircleAndCheck(canvas, artRect.centerX(), artRect.centerY(), artRect.width()/2, ringPaint))
            pauseIcon.draw(canvas);
        else
            playIcon.draw(canvas);

        if (albumArt != null)
            canvas.drawBitmap(albumArt, artRect.left, artRect.top, bitmapPaint);

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    /**
     * Both lines are anchored at their rects' right edges, matching the right-aligned paints set
     * in cases 8 and 5.
     */
    @Override
    public final void drawRightAlignedText(Canvas canvas) {
        canvas.drawText(titleText.toString(), titleRect.right, titleBaseline, titlePaint);
        canvas.drawText(artistText.toString(), artistRect.right, artistBaseline, artistPaint);

        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(clipPath, clipPaint);

        if (ViewUtils2.drawCircleAndCheck(canvas, artRect.centerX(), artRect.centerY(), artRect.width()/2, ringPaint))
            pauseIcon.draw(canvas);
        else
            playIcon.draw(canvas);

        if (albumArt != null)
            canvas.drawBitmap(albumArt, artRect.left, artRect.top, bitmapPaint);

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    /**
     * Same control and art sequence without any text, for layouts that place no title or artist.
     */
    @Override
    public final void drawArtAndControls(Canvas canvas) {
        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(clipPath, clipPaint);

        if (ViewUtils2.drawCircleAndCheck(canvas, artRect.centerX(), artRect.centerY(), artRect.width()/2, ringPaint))
            pauseIcon.draw(canvas);
        else
            playIcon.draw(canvas);

        if (albumArt != null)
            canvas.drawBitmap(albumArt, artRect.left, artRect.top, bitmapPaint);

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    /**
     * Title and artist are drawn at their rects' centre x, matching the centre-aligned paints of
     * the stacked layouts.
     */
    @Override
    public final void drawCenteredText(Canvas canvas) {
        canvas.drawText(titleText.toString(), titleRect.centerX(), titleBaseline, titlePaint);
        canvas.drawText(artistText.toString(), artistRect.centerX(), artistBaseline, artistPaint);

        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(clipPath, clipPaint);

        if (ViewUtils2.drawCircleAndCheck(canvas, artRect.centerX(), artRect.centerY(), artRect.width()/2, ringPaint))
            pauseIcon.draw(canvas);
        else
            playIcon.draw(canvas);

        if (albumArt != null)
            canvas.drawBitmap(albumArt, artRect.left, artRect.top, bitmapPaint);

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    /**
     * Same drawing sequence as drawCenteredText, with text centred on each rect.
     */
    @Override
    public final void drawCenteredTextTall(Canvas canvas) {
        canvas.drawText(titleText.toString(), titleRect.centerX(), titleBaseline, titlePaint);
        canvas.drawText(artistText.toString(), artistRect.centerX(), artistBaseline, artistPaint);

        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(clipPath, clipPaint);

        if (ViewUtils2.drawCircleAndCheck(canvas, artRect.centerX(), artRect.centerY(), artRect.width()/2, ringPaint))
            pauseIcon.draw(canvas);
        else
            playIcon.draw(canvas);

        if (albumArt != null)
            canvas.drawBitmap(albumArt, artRect.left, artRect.top, bitmapPaint);

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    /**
     * Same sequence again: centred text, rings, play disc, chosen icon, art, skip icons.
     */
    @Override
    public final void drawCenteredTextLarge(Canvas canvas) {
        canvas.drawText(titleText.toString(), titleRect.centerX(), titleBaseline, titlePaint);
        canvas.drawText(artistText.toString(), artistRect.centerX(), artistBaseline, artistPaint);

        canvas.drawPath(ringPath, ringPaint);
        canvas.drawPath(clipPath, clipPaint);

        if (ViewUtils2.drawCircleAndCheck(canvas, artRect.centerX(), artRect.centerY(), artRect.width()/2, ringPaint))
            pauseIcon.draw(canvas);
        else
            playIcon.draw(canvas);

        if (albumArt != null)
            canvas.drawBitmap(albumArt, artRect.left, artRect.top, bitmapPaint);

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    /**
     * Stores the new spans and sizes, rebuilds the geometry for them, saves the layout, and only
     * then logs the change.
     */
    @Override
    public final void onWidgetResize(int spanX, int spanY, int minWidth, int minHeight) {
        setSpanAndSize(spanX,  spanY,  minWidth,  minHeight);
        // Layout runs before saving, so the saved state and the next draw both use the resized
        // geometry.
        layoutWidget();
        saveLayout();
        // Logs the new spans and minimum width and height under the WIDGET_RESIZE tag.
        com.google.android.gms.internal.ads.c_2.logPair(TextJoin.joinPair(spanX, spanY, "spanX:", ", spanY:", ", x:"), minWidth, ", y:", minHeight, "WIDGET_RESIZE");
    }

    // MusicListener steps, under the names this widget's handlers carry.
    @Override
    public final void onMetadata(String title, String artist) {
        // Forwards to onMetadataChanged, keeping its null handling and attached gate.
        onMetadataChanged(title, artist);
    }

    /**
     * Forwards to a handler that does nothing.
     */
    @Override
    public final void onProgress(int progress, String position, String duration) {
        onProgressChanged(progress, position, duration);
    }

    /**
     * Forwards to onArtworkChanged, which ignores a null bitmap.
     */
    @Override
    public final void onArtwork(Bitmap bitmap) {
        onArtworkChanged(bitmap);
    }

    /**
     * A reset is handled like a playback-state change: relayout and redraw while attached.
     */
    @Override
    public final void onReset() {
        onPlaybackStateChanged();
    }
}
