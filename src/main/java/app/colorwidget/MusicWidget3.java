/*
 * Draws a home-screen music widget that rearranges its circular cover art, play/pause button,
 * previous/next buttons and track text to suit the widget's size. onFirstTriggerSetup builds the
 * paints, rects, paths and icons once, then sets isInitialized. Each later updateLayout pass
 * recomputes every rect, path, icon bound, ellipsized text and cropped artwork from widgetRect.
 * The draw overrides only paint what the last pass stored. MusicListener callbacks update text or
 * artwork and redraw, and onTouch turns taps on the laid-out rects into MusicController playback
 * commands.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import app.icon2.PathDrawUtils;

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
import com.alvaria.nillauncher.R;

import app.launcher.core.TypefaceCache;

import app.music.MusicController;

import app.music.MusicListener;

import util2.PaintUtils;

import widget.BaseWidget;

import app.model2.HomeItem;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import sizing.SizeClassifier;

import app.battery.ViewUtils2;

/**
 * Extends BaseWidget for binding, sizing, style colors and the shared shadow, background, layout
 * and border drawing. It implements MusicListener so music notifications reach it through the four
 * forwarders at the end of the class.
 */
public final class MusicWidget3 extends BaseWidget implements MusicListener {
    /**
     * Fills the disc behind the cover art in every layout, and the cover path in the ring layouts,
     * with primaryColor.
     */
    public Paint backgroundPaint;
    public Paint bitmapPaint;
    /**
     * All rects are in view pixels and are rewritten by each updateLayout pass; the draw methods
     * and the touch hit tests read them as that pass left them.
     */
    public RectF bounds, coverRect, centerButtonRect, prevButtonRect, nextButtonRect;
    public RectF titleRect, artistRect, controlsRect, rightRect, leftRect;
    /**
     * Set only while the view is in a window; the music callbacks check it before relaying out or
     * invalidating.
     */
    public boolean attached;
    public Paint ringPaint;
    /**
     * ringPath holds the circles drawn behind previous/next, or the single play circle; coverPath
     * holds either a circle around the cover or a rounded controls rectangle, depending on which
     * layout built it last.
     */
    public Path ringPath, coverPath;
    public Paint accentPaint;
    public Drawable playIcon, pauseIcon, prevIcon, nextIcon;
    public TextPaint titlePaint, artistPaint;
    /**
     * Title and artist cut to fit their rect width by TextUtils.ellipsize; the draw methods print
     * these, never the raw track strings.
     */
    public CharSequence ellipsizedTitle, ellipsizedArtist;
    /**
     * Baseline y values computed per layout so each line of text sits vertically centered in its
     * rect.
     */
    public float titleBaseline, artistBaseline;
    public Typeface typeface;
    /**
     * Recomputed from the widget rect at the start of every layout pass, then passed both to
     * SizeClassifier.classify and to the base drawLayout call.
     */
    public int layoutMode;
    /**
     * Current track strings; the text layouts replace the value "unknown", in any letter case,
     * with fixed fallback phrases.
     */
    public String trackTitle, trackArtist;
    /**
     * Pointer position saved on ACTION_DOWN; the hit tests on ACTION_UP use this down position,
     * not the up position.
     */
    public float touchX, touchY;
    /**
     * Shorter side of bounds after padding; most sizes below are fractions of it, so they scale
     * with the smaller dimension.
     */
    public float innerSize;

    /**
     * Only hands the context and widget id to the base class; every field stays null until
     * onFirstTriggerSetup runs.
     */
    public MusicWidget3(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public final void onFirstTriggerSetup(HomeItem hi) {
        // Item binding, widget data, background and style come from the base class before this
        // widget builds its own drawing objects.
        bindItem(hi);
        applyWidgetData((WidgetData) hi.content);
        initBackground();
        setMinSpan(1, 1);
        loadStyle();
        // Previews get no touch listener, so taps on a preview never reach MusicController.
        if (!isPreview) {
            setOnTouchListener(this);
        }
        bounds = new RectF();
        // The cached font is turned bold once here and is reused for both text paints in every
        // layout pass.
        typeface = Typeface.create(TypefaceCache.get("fonts/tp4.ttf"), Typeface.BOLD);

        // The text and shape paints are created bare here; updateLayout sets their color, style,
        // size and alignment on each pass.
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The paths and rects are allocated once and mutated in place by each layout pass, so
        // relayouts allocate no new geometry objects.
        ringPath = new Path();
        coverPath = new Path();
        centerButtonRect = new RectF();
        prevButtonRect = new RectF();
        nextButtonRect = new RectF();
        coverRect = new RectF();
        titleRect = new RectF();
        artistRect = new RectF();
        controlsRect = new RectF();
        leftRect = new RectF();
        rightRect = new RectF();
        // The four icons load with the context theme; each updateLayout pass tints them with
        // primaryColor and sets their bounds.
        playIcon = context.getResources().getDrawable(R.drawable.material_play_24dp, context.getTheme());
        pauseIcon = context.getResources().getDrawable(R.drawable.material_pause_24dp, context.getTheme());
        nextIcon = context.getResources().getDrawable(R.drawable.material_next_24dp, context.getTheme());
        prevIcon = context.getResources().getDrawable(R.drawable.material_prev_24dp, context.getTheme());
        // The flag must be set only after every object above exists, because updateLayout returns
        // early without it and otherwise dereferences all of them; the first layout then runs at
        // once.
        isInitialized = true;
        updateLayout();

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Later calls paint over earlier ones: shadow first, then background, then the
        // size-dependent content, with the border last on top.
        super.onDraw(canvas);

        drawShadow(canvas);
        drawBackground(canvas);

        // The draw overrides below reach the canvas through this call and read only the geometry
        // and text the last updateLayout pass stored.
        drawLayout(canvas, layoutMode);
        drawBorder(canvas);
    }

    @Override
    public final void onResize(int widthCells, int heightCells, int widthPixels, int heightPixels) {
        // The new size is stored first so that updateLayout works from it; applySize then runs
        // with the fresh layout.
        updateSize(widthCells, heightCells, widthPixels, heightPixels);
        updateLayout();
        applySize();
        // Logs the span counts and pixel size under the WIDGET_RESIZE tag; this call does not
        // affect the layout.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.labeledPair(widthCells, heightCells, "spanX:", ", spanY:", ", x:"), widthPixels, ", y:", heightPixels, "WIDGET_RESIZE");
    }

    public final void updateLayout() {
        // A resize or metadata callback that arrives before onFirstTriggerSetup would meet null
        // paints and rects, so the pass is skipped until setup is done.
        if (!isInitialized) {
            return;
        }

        RectF innerBounds = widgetRect;
        layoutMode = com.bumptech.glide.c_2.g(innerBounds.width(), innerBounds.height());

        // Insets the drawing area by padding on all sides. Example: widgetRect (0,0,400,200) with
        // padding 16 gives bounds (16,16,384,184) and an innerSize of 168.
        bounds.left = innerBounds.left + padding;
        bounds.top = innerBounds.top + padding;
        bounds.right = innerBounds.right - padding;
        bounds.bottom = innerBounds.bottom - padding;
        innerSize = Math.min(bounds.width(), bounds.height());
        // Runs after bounds is set, so the background is prepared from the new size.
        prepareBackground();

        // The icons are re-tinted on every pass, so a primaryColor changed by refreshStyle reaches
        // them on the next layout.
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, playIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, pauseIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, nextIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), primaryColor, prevIcon);

        // Zeroing these first means any rect a branch does not set stays empty. Because the hit
        // tests use strict inequalities, no tap can land in a zero-size rect, so a button left
        // over from an earlier size class cannot catch taps. Every branch sets centerButtonRect
        // itself.
        coverRect.set(0, 0, 0, 0);
        controlsRect.set(0, 0, 0, 0);

        prevButtonRect.set(0, 0, 0, 0);
        nextButtonRect.set(0, 0, 0, 0);

        titleRect.set(0, 0, 0, 0);
        artistRect.set(0, 0, 0, 0);

        // The arrangement depends on the widget's size class
        switch (SizeClassifier.classify(layoutMode)) {
            // Cover in the top-right corner; play/pause at the bottom-left with smaller previous
            // and next circles to its right; title and artist lines to the left of the cover.
            case 8:
                artworkBitmap = MusicController.getInstance().artwork;
                trackTitle = MusicController.getInstance().title;
                // The comparison ignores case, so "Unknown" or "UNKNOWN" from the controller is
                // also replaced by the fallback text.
                if (trackTitle.equalsIgnoreCase("unknown")) {
                    trackTitle = "No Music Playing";
                }
                trackArtist = MusicController.getInstance().artist;
                if (trackArtist.equalsIgnoreCase("unknown")) {
                    trackArtist = "Tap to Play";
                }
                // Cover radius is 24% of innerSize, capped at 48dp. Example: with an innerSize of
                // 300 and 48dp wider than 72px, cSize8 is 72 and the cover is a 144px square.
                float cSize8 = Math.min(innerSize * 0.24f, LauncherUtils.dpToPx(48));

                // Casting to int snaps the cover to whole pixels, so the integer width and height
                // passed to createCircularBitmap match the rect the bitmap is drawn at.
                coverRect.left = (int) (bounds.right - cSize8 * 2);
                coverRect.top = (int) bounds.top;
                coverRect.right = (int) (coverRect.left + cSize8 * 2);
                coverRect.bottom = (int) (coverRect.top + cSize8 * 2);
                // The raw controller artwork is replaced by a circular crop sized to the cover; it
                // becomes null when the controller has no artwork.
                artworkBitmap = createCircularBitmap(artworkBitmap, (int) coverRect.width(), (int) coverRect.height());


                // Play button radius is 20% of innerSize, capped at 35dp, with the button square
                // set in the bottom-left corner of bounds.
                float pSize8 = Math.min(innerSize * 0.2f, LauncherUtils.dpToPx(35));
                centerButtonRect.left = bounds.left;
                centerButtonRect.top = bounds.bottom - pSize8 * 2;
                centerButtonRect.right = centerButtonRect.left + pSize8 * 2;
                centerButtonRect.bottom = centerButtonRect.top + pSize8 * 2;
                float iconSize8 = LayoutFormat.scaledRadius(centerButtonRect, 2f, 0.35f);
                // Play and pause share identical bounds, so whichever icon the draw method picks
                // fits the same button.
                pauseIcon.setBounds((int) (centerButtonRect.centerX() - iconSize8),(int) (centerButtonRect.centerY() - iconSize8),(int) (centerButtonRect.centerX() + iconSize8),(int) (centerButtonRect.centerY() + iconSize8));
        playIcon.setBounds((int) (centerButtonRect.centerX() - iconSize8),(int) (centerButtonRect.centerY() - iconSize8),(int) (centerButtonRect.centerX() + iconSize8),(int) (centerButtonRect.centerY() + iconSize8));

                float pCircSize8 = Math.min(innerSize * 0.15f, LauncherUtils.dpToPx(25));
                // The previous circle starts padding/2 to the right of the play button and shares
                // its bottom edge, so smaller circles line up along the bottom.
                prevButtonRect.left = centerButtonRect.right + padding / 2;
                prevButtonRect.top = centerButtonRect.bottom - pCircSize8 * 2;
                prevButtonRect.right = prevButtonRect.left + pCircSize8 * 2;
                prevButtonRect.bottom = prevButtonRect.top + pCircSize8 * 2;
                // The icon half-size is 45% of the circle radius. Example: a radius of 25 gives an
                // icon about 22px square in a 50px circle.
                float pIconSize8 = pCircSize8 * 0.45f;
                prevIcon.setBounds((int) (prevButtonRect.centerX() - pIconSize8), (int) (prevButtonRect.centerY() - pIconSize8),(int) (prevButtonRect.centerX() + pIconSize8), (int) (prevButtonRect.centerY() + pIconSize8));

                float nCircSize8 = Math.min(innerSize * 0.15f, LauncherUtils.dpToPx(25));
                nextButtonRect.left = prevButtonRect.right + padding / 2;
                // Taking prev's top keeps next on the same row as prev; both circles use the same
                // radius formula.
                nextButtonRect.top = prevButtonRect.top;
                nextButtonRect.right = nextButtonRect.left + nCircSize8 * 2;
                nextButtonRect.bottom = nextButtonRect.top + nCircSize8 * 2;
                float nIconSize8 = nCircSize8 * 0.45f;
                nextIcon.setBounds((int) (nextButtonRect.centerX() - nIconSize8), (int) (nextButtonRect.centerY() - nIconSize8),(int) (nextButtonRect.centerX() + nIconSize8), (int) (nextButtonRect.centerY() + nIconSize8));

                ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, artistPaint);
                artistPaint.setTypeface(typeface);
                artistPaint.setTextAlign(Paint.Align.LEFT);
                // 12sp is converted to pixels for the display's metrics and truncated to int
                // before use as the text size.
                int artistSize8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
                artistPaint.setTextSize(artistSize8);
                artistRect.left = bounds.left;
                // The artist line starts just below the cover's vertical middle, and the title
                // sits above it, so the pair of lines is roughly centered against the cover.
                artistRect.top = coverRect.centerY() + padding / 4;
                // The text column ends padding short of the cover, and ellipsizing uses this
                // width, so long names never run under the art.
                artistRect.right = coverRect.left - padding;
                artistRect.bottom = artistRect.top + artistPaint.getTextSize();
                // Middle truncation keeps the start and end of the name and replaces the center
                // with an ellipsis.
                ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width(), TextUtils.TruncateAt.MIDDLE);
                artistBaseline = com.google.android.gms.internal.ads.c_2.e(artistPaint, artistPaint.descent(), 2.0F, artistRect.centerY());


                ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, titlePaint);
                titlePaint.setTypeface(typeface);
                titlePaint.setTextAlign(Paint.Align.LEFT);
                int titleSize8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
                titlePaint.setTextSize(titleSize8);
                // The title shares the artist's column and ends padding/2 above it, with a height
                // equal to its text size.
                titleRect.left = artistRect.left;
                titleRect.right = artistRect.right;
                titleRect.bottom = artistRect.top - padding / 2;
                titleRect.top = titleRect.bottom - titlePaint.getTextSize();
                ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);
                titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0F, titleRect.centerY());

                // Previous and next each get a filled circle in ringPath, drawn behind their
                // icons.
                ringPath.reset();
                ringPath.addCircle(prevButtonRect.centerX(), prevButtonRect.centerY(), prevButtonRect.width() * 0.5f, Path.Direction.CW);
                ringPath.addCircle(nextButtonRect.centerX(), nextButtonRect.centerY(), nextButtonRect.width() * 0.5f, Path.Direction.CW);

                // All three fill paints are restyled on every pass: primary for the cover disc,
                // secondary for the rings, accent for the play button.
                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, backgroundPaint);

                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, ringPaint);

                accentPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
                break;
            // Cover centered at the top with a full innerSize diameter, and a round play button
            // centered below it; no text or skip buttons.
            case 6:
                artworkBitmap = MusicController.getInstance().artwork;
                float cSize6 = this.innerSize * 0.5f;

                coverRect.left = (int) (bounds.centerX() - cSize6);
                coverRect.top = (int) bounds.top;
                coverRect.right = (int) (bounds.centerX() + cSize6);
                coverRect.bottom = (int) (coverRect.top + cSize6 * 2);
                artworkBitmap = createCircularBitmap(artworkBitmap, (int) coverRect.width(), (int) coverRect.height());


                // The controls radius is half of the height left under the cover square, but never
                // more than innerSize/2. Example: bounds 200x300 leaves 100, giving a 50px radius;
                // bounds 200x500 leaves 300, so the radius stays at 100. When bounds are wider
                // than tall, nothing is left and the radius is 0.
                float cSizeR = (bounds.height() - this.innerSize < this.innerSize) ? ((bounds.height() - this.innerSize) / 2) : (this.innerSize / 2);

                controlsRect.left = this.bounds.centerX() - cSizeR;
                controlsRect.top = this.bounds.bottom - cSizeR * 2;
                controlsRect.right = this.bounds.centerX() + cSizeR;
                controlsRect.bottom = this.bounds.bottom;

                // The play button fills the whole controls square, so a tap anywhere in it toggles
                // playback.
                centerButtonRect.left = this.controlsRect.left;
                centerButtonRect.top = this.controlsRect.top;
                centerButtonRect.right = this.controlsRect.right;
                centerButtonRect.bottom = this.controlsRect.top + cSizeR * 2;
                float iconSize6 = LayoutFormat.scaledRadius(centerButtonRect, 2f, 0.4f);
        pauseIcon.setBounds((int) (centerButtonRect.centerX() - iconSize6),(int) (centerButtonRect.centerY() - iconSize6),(int) (centerButtonRect.centerX() + iconSize6),(int) (centerButtonRect.centerY() + iconSize6));
        playIcon.setBounds((int) (centerButtonRect.centerX() - iconSize6),(int) (centerButtonRect.centerY() - iconSize6),(int) (centerButtonRect.centerX() + iconSize6),(int) (centerButtonRect.centerY() + iconSize6));


                // ringPath is a single circle round the play button here, and coverPath becomes
                // the controls rectangle rounded by cornerRadius.
                ringPath.reset();
                ringPath.addCircle(centerButtonRect.centerX(), centerButtonRect.centerY(), centerButtonRect.width() * 0.5f, Path.Direction.CW);
                coverPath.reset();
        coverPath.addRoundRect(controlsRect, cornerRadius, cornerRadius, Path.Direction.CW);

                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, backgroundPaint);

                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, ringPaint);

                accentPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
                break;
            // Small cover in the top-left, small play button in the top-right, and centered title
            // and artist lines across the bottom.
            case 7:
                trackTitle = MusicController.getInstance().title;
                if (trackTitle.equalsIgnoreCase("unknown")) {
                    trackTitle = "No Music Playing";
                }
                trackArtist = MusicController.getInstance().artist;
                if (trackArtist.equalsIgnoreCase("unknown")) {
                    trackArtist = "Tap to Play";
                }
                artworkBitmap = MusicController.getInstance().artwork;
                // Cover radius is 22% of innerSize, capped at 40dp.
                float cSize7 = Math.min(innerSize * 0.22f, LauncherUtils.dpToPx(40));

                coverRect.left = (int) bounds.left;
                coverRect.top = (int) bounds.top;
                coverRect.right = (int) (coverRect.left + cSize7 * 2);
                coverRect.bottom = (int) (coverRect.top + cSize7 * 2);
                artworkBitmap = createCircularBitmap(artworkBitmap, (int) coverRect.width(), (int) coverRect.height());


                float pSize7 = Math.min(innerSize * 0.2f, LauncherUtils.dpToPx(25));
                // The play square hugs the top-right corner with a radius of 20% of innerSize,
                // capped at 25dp.
                centerButtonRect.left = bounds.right - pSize7 * 2;
                centerButtonRect.top = bounds.top;
                centerButtonRect.right = bounds.right;
                centerButtonRect.bottom = bounds.top + pSize7 * 2;
                float pIconSize7 = LayoutFormat.scaledRadius(centerButtonRect, 2f, 0.4f);
        pauseIcon.setBounds((int) (centerButtonRect.centerX() - pIconSize7),(int) (centerButtonRect.centerY() - pIconSize7),(int) (centerButtonRect.centerX() + pIconSize7),(int) (centerButtonRect.centerY() + pIconSize7));
        playIcon.setBounds((int) (centerButtonRect.centerX() - pIconSize7),(int) (centerButtonRect.centerY() - pIconSize7),(int) (centerButtonRect.centerX() + pIconSize7),(int) (centerButtonRect.centerY() + pIconSize7));

                artistRect.left = bounds.left;
                // The artist band is the bottom 7/4 padding of bounds. Example: padding 16 gives a
                // 28px band.
                artistRect.top = bounds.bottom - (7f * padding) / 4;
                artistRect.right = bounds.right;
                artistRect.bottom = bounds.bottom;
                ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, artistPaint);
                artistPaint.setTypeface(typeface);
                // CENTER alignment means the draw call must pass the rect's centerX as x, not its
                // left edge.
                artistPaint.setTextAlign(Paint.Align.CENTER);
                int artistSize7 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
                artistPaint.setTextSize(artistSize7);
                ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, artistRect.width(), TextUtils.TruncateAt.MIDDLE);
                artistBaseline = com.google.android.gms.internal.ads.c_2.e(artistPaint, artistPaint.descent(), 2.0F, artistRect.centerY());

                titleRect.left = artistRect.left;
                // The title band runs from 3 padding above the artist band down to padding/2 above
                // it. Example: with padding 16, it spans 48 to 8 px above the artist top.
                titleRect.top = artistRect.top - 3 * padding;
                titleRect.right = artistRect.right;
                titleRect.bottom = artistRect.top - padding / 2;
                ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, titlePaint);
                titlePaint.setTypeface(typeface);
                titlePaint.setTextAlign(Paint.Align.CENTER);
                int titleSize7 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
                titlePaint.setTextSize(titleSize7);
                ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);
                titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0F, titleRect.centerY());

                ringPath.reset();
                ringPath.addCircle(prevButtonRect.centerX(), prevButtonRect.centerY(), prevButtonRect.width() * 0.5f, Path.Direction.CW);
                ringPath.addCircle(nextButtonRect.centerX(), nextButtonRect.centerY(), nextButtonRect.width() * 0.5f, Path.Direction.CW);

                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, backgroundPaint);

                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, ringPaint);

                accentPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
                break;
            // A single row: cover on the left, a play button of the same size on the right, and
            // title over artist between them.
            case 5:
                trackTitle = MusicController.getInstance().title;
                if (trackTitle.equalsIgnoreCase("unknown")) {
                    trackTitle = "No Music Playing";
                }
                trackArtist = MusicController.getInstance().artist;
                if (trackArtist.equalsIgnoreCase("unknown")) {
                    trackArtist = "Tap to Play";
                }
                artworkBitmap = MusicController.getInstance().artwork;
                // Cover radius is 40% of innerSize, capped at 35dp, centered vertically in bounds.
                float cSize5 = Math.min(innerSize * 0.4f, LauncherUtils.dpToPx(35));

                coverRect.left = (int) bounds.left;
                coverRect.top = (int) (bounds.centerY() - cSize5);
                coverRect.right = (int) (coverRect.left + cSize5 * 2);
                coverRect.bottom = (int) (bounds.centerY() + cSize5);
                artworkBitmap = createCircularBitmap(artworkBitmap, (int) coverRect.width(), (int) coverRect.height());


                // The play button mirrors the cover: same diameter and same top and bottom, at the
                // right end of bounds.
                centerButtonRect.left = bounds.right - cSize5 * 2;
                centerButtonRect.top = coverRect.top;
                centerButtonRect.right = centerButtonRect.left + cSize5 * 2;
                centerButtonRect.bottom = coverRect.bottom;

                float iconSize5 = LayoutFormat.scaledRadius(centerButtonRect, 2f, 0.4f);
        pauseIcon.setBounds((int) (centerButtonRect.centerX() - iconSize5),(int) (centerButtonRect.centerY() - iconSize5),(int) (centerButtonRect.centerX() + iconSize5),(int) (centerButtonRect.centerY() + iconSize5));
        playIcon.setBounds((int) (centerButtonRect.centerX() - iconSize5),(int) (centerButtonRect.centerY() - iconSize5),(int) (centerButtonRect.centerX() + iconSize5),(int) (centerButtonRect.centerY() + iconSize5));

                // The title size is the smaller of 20% of innerSize and 14sp in pixels, so short
                // rows shrink the text instead of clipping it.
                float tSize5 = Math.min(innerSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
                titlePaint.setTextSize(tSize5);
                ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, titlePaint);
                titlePaint.setTypeface(typeface);
                titlePaint.setTextAlign(Paint.Align.LEFT);

                // The title fills the gap between cover and button, inset padding/2 on each side,
                // and ends at the cover's vertical middle.
                titleRect.left = coverRect.right + padding / 2;
                titleRect.top = coverRect.centerY() - titlePaint.getTextSize() - padding / 4;
                titleRect.right = centerButtonRect.left - padding / 2;
                titleRect.bottom = coverRect.centerY();

                // Unlike the other text layouts, the ellipsize width comes from
                // ViewUtils2.fractionOfWidth with 9 and 10, not from the full rect width.
                ellipsizedTitle = TextUtils.ellipsize(trackTitle, titlePaint, ViewUtils2.fractionOfWidth(titleRect, 9.0F, 10.0F), TextUtils.TruncateAt.MIDDLE);
                titleBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0F, titleRect.centerY());

                float aSize5 = Math.min(innerSize * 0.2f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                artistPaint.setTextSize(aSize5);
                ViewUtils2.applyTextColor(new StringBuilder("#"), primaryColor, artistPaint);
                artistPaint.setTypeface(typeface);
                artistPaint.setTextAlign(Paint.Align.LEFT);

                artistRect.left = titleRect.left;
                // The artist line starts padding/4 below the title band, in the same column.
                artistRect.top = titleRect.bottom + padding / 4;
                artistRect.right = titleRect.right;
                artistRect.bottom = artistRect.top + artistPaint.getTextSize();
                ellipsizedArtist = TextUtils.ellipsize(trackArtist, artistPaint, ViewUtils2.fractionOfWidth(artistRect, 9.0F, 10.0F), TextUtils.TruncateAt.MIDDLE);
                artistBaseline = com.google.android.gms.internal.ads.c_2.e(artistPaint, artistPaint.descent(), 2.0F, artistRect.centerY());

                ringPath.reset();
                ringPath.addCircle(prevButtonRect.centerX(), prevButtonRect.centerY(), prevButtonRect.width() * 0.5f, Path.Direction.CW);
                ringPath.addCircle(nextButtonRect.centerX(), nextButtonRect.centerY(), nextButtonRect.width() * 0.5f, Path.Direction.CW);

                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, backgroundPaint);

                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, ringPaint);

                accentPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
                break;
            // Size classes 0, 1 and 3 share the cover-only layout, while 2 gets the ring layout.
            case 3:
                layoutCoverOnly();
                break;
            case 2:
                layoutRingControls();
                break;
            case 4:
                // Small cover in the top-left, play button in the bottom-left, and previous and
                // next circles side by side in the bottom-right corner.
                artworkBitmap = MusicController.getInstance().artwork;
                float cSize4 = Math.min(innerSize * 0.2f, LauncherUtils.dpToPx(30));

                coverRect.left = (int) bounds.left;
                coverRect.top = (int) bounds.top;
                coverRect.right = (int) (coverRect.left + cSize4 * 2);
                coverRect.bottom = (int) (coverRect.top + cSize4 * 2);
                artworkBitmap = createCircularBitmap(artworkBitmap, (int) coverRect.width(), (int) coverRect.height());


                // Play button radius is 18% of innerSize, capped at 25dp, resting on the bottom
                // edge of bounds.
                float cSize4c = Math.min(innerSize * 0.18f, LauncherUtils.dpToPx(25));
                centerButtonRect.left = bounds.left;
                centerButtonRect.top = bounds.bottom - cSize4c * 2;
                centerButtonRect.right = centerButtonRect.left + cSize4c * 2;
                centerButtonRect.bottom = bounds.bottom;
                float iconSize = LayoutFormat.scaledRadius(centerButtonRect, 2f, 0.4f);
        pauseIcon.setBounds((int) (centerButtonRect.centerX() - iconSize),(int) (centerButtonRect.centerY() - iconSize),(int) (centerButtonRect.centerX() + iconSize),(int) (centerButtonRect.centerY() + iconSize));
        playIcon.setBounds((int) (centerButtonRect.centerX() - iconSize),(int) (centerButtonRect.centerY() - iconSize),(int) (centerButtonRect.centerX() + iconSize),(int) (centerButtonRect.centerY() + iconSize));

                // Next is a circle of radius 16% of innerSize, capped at 18dp, flush with the
                // bottom-right corner.
                float nSize4 = Math.min(innerSize * 0.16f, LauncherUtils.dpToPx(18));
                nextButtonRect.left = bounds.right - nSize4 * 2;
                nextButtonRect.top = bounds.bottom - nSize4 * 2;
                nextButtonRect.right = bounds.right;
                nextButtonRect.bottom = bounds.bottom;
                // The icon half-size is 40% of the circle radius. Example: a radius of 18 gives an
                // icon about 14px square.
                nextIcon.setBounds((int) (nextButtonRect.centerX() - nSize4 * 0.4f), (int) (nextButtonRect.centerY() - nSize4 * 0.4f),(int) (nextButtonRect.centerX() + nSize4 * 0.4f), (int) (nextButtonRect.centerY() + nSize4 * 0.4f));

                float pSize4 = Math.min(innerSize * 0.16f, LauncherUtils.dpToPx(18));
                // Previous sits directly to the left of next with no gap, on the same row.
                prevButtonRect.left = nextButtonRect.left - pSize4 * 2;
                prevButtonRect.top = nextButtonRect.top;
                prevButtonRect.right = nextButtonRect.left;
                prevButtonRect.bottom = bounds.bottom;
                prevIcon.setBounds((int) (prevButtonRect.centerX() - pSize4 * 0.4f), (int) (prevButtonRect.centerY() - pSize4 * 0.4f),(int) (prevButtonRect.centerX() + pSize4 * 0.4f), (int) (prevButtonRect.centerY() + pSize4 * 0.4f));

                ringPath.reset();
                ringPath.addCircle(prevButtonRect.centerX(), prevButtonRect.centerY(), prevButtonRect.width() * 0.5f, Path.Direction.CW);
                ringPath.addCircle(nextButtonRect.centerX(), nextButtonRect.centerY(), nextButtonRect.width() * 0.5f, Path.Direction.CW);

                backgroundPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, backgroundPaint);

                ringPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, ringPaint);

                accentPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
                break;
            case 0:
                layoutCoverOnly();
                break;
            case 1:
                layoutCoverOnly();
                break;
        }
    }

    /**
     * A large circular cover centered in bounds, with a play button over its center and previous
     * and next buttons near the left and right edges; leftRect and rightRect give the side circles
     * drawn on the ring.
     */
    public final void layoutRingControls() {
        artworkBitmap = MusicController.getInstance().artwork;
        // The cover is a square of innerSize centered in bounds, snapped to whole pixels.
        coverRect.left = (int) (bounds.centerX() - innerSize / 2);
        coverRect.top = (int) (bounds.centerY() - innerSize / 2);
        coverRect.right = (int) (bounds.centerX() + innerSize / 2);
        coverRect.bottom = (int) (bounds.centerY() + innerSize / 2);
        artworkBitmap = createCircularBitmap(artworkBitmap, (int) coverRect.width(), (int) coverRect.height());


        // The controls rect is built around the center of bounds by the ViewUtils2 helpers with
        // fractions 0.19, 0.26 and 0.52. Its height then sizes the play, previous and next
        // squares.
        controlsRect.left = ViewUtils2.subtractWidthPart(bounds, 0.19f, bounds.centerX());
        controlsRect.top = ViewUtils2.subtractHeightPart(bounds, 0.26f, bounds.centerY());
        controlsRect.right = ViewUtils2.addWidthPart(bounds, 0.19f, bounds.centerX());
        controlsRect.bottom = ViewUtils2.addHeightPart(bounds, 0.52f, controlsRect.top);

        float cIconSize = LayoutFormat.scaledRadius(controlsRect, 2f, 0.6f);
        // The play button is a square as tall as controlsRect, placed horizontally by
        // PaintUtils.subtractHeightShare with controlsRect's centerX.
        centerButtonRect.left = PaintUtils.subtractHeightShare(controlsRect, 2f, controlsRect.centerX());
        centerButtonRect.top = controlsRect.top;
        centerButtonRect.right = centerButtonRect.left + controlsRect.height();
        centerButtonRect.bottom = centerButtonRect.top + controlsRect.height();
        pauseIcon.setBounds((int) (centerButtonRect.centerX() - cIconSize), (int) (centerButtonRect.centerY() - cIconSize),(int) (centerButtonRect.centerX() + cIconSize), (int) (centerButtonRect.centerY() + cIconSize));
        playIcon.setBounds((int) (centerButtonRect.centerX() - cIconSize), (int) (centerButtonRect.centerY() - cIconSize),(int) (centerButtonRect.centerX() + cIconSize), (int) (centerButtonRect.centerY() + cIconSize));

        float iconSize4 = LayoutFormat.scaledRadius(controlsRect, 2f, 0.4f);
        // leftRect and rightRect are squares as tall as the play button, mirrored around the
        // controls center by the 0.48 helpers and pushed padding outward; they are only drawn,
        // never hit-tested.
        leftRect.left = ViewUtils2.subtractHeightPart(bounds, 0.48f, controlsRect.centerX()) - padding;
        leftRect.top = centerButtonRect.top;
        leftRect.right = leftRect.left + centerButtonRect.height();
        leftRect.bottom = centerButtonRect.bottom;
        rightRect.left = ViewUtils2.addHeightPart(bounds, 0.48f, controlsRect.centerX()) + padding - controlsRect.height();
        rightRect.top = centerButtonRect.top;
        rightRect.right = ViewUtils2.addHeightPart(bounds, 0.48f, controlsRect.centerX()) + padding;
        rightRect.bottom = centerButtonRect.bottom;

        // Previous and next are inset from the sides by 24% of the bounds height. Example: a
        // 200px-tall bounds gives an inset of 48px.
        float padding5 = bounds.height() * 0.24f;

        prevButtonRect.left = bounds.left + padding5;
        prevButtonRect.top = controlsRect.top;
        prevButtonRect.right = prevButtonRect.left + controlsRect.height();
        prevButtonRect.bottom = controlsRect.bottom;
        prevIcon.setBounds((int) (prevButtonRect.centerX() - iconSize4), (int) (prevButtonRect.centerY() - iconSize4),(int) (prevButtonRect.centerX() + iconSize4), (int) (prevButtonRect.centerY() + iconSize4));

        // Next mirrors previous: same size and row, with the same inset from the right edge.
        nextButtonRect.left = bounds.right - padding5 - controlsRect.height();
        nextButtonRect.top = prevButtonRect.top;
        nextButtonRect.right = bounds.right - padding5;
        nextButtonRect.bottom = prevButtonRect.bottom;
        nextIcon.setBounds((int) (nextButtonRect.centerX() - iconSize4), (int) (nextButtonRect.centerY() - iconSize4),(int) (nextButtonRect.centerX() + iconSize4), (int) (nextButtonRect.centerY() + iconSize4));

        ringPath.reset();
        ringPath.addCircle(prevButtonRect.centerX(), prevButtonRect.centerY(), prevButtonRect.width() * 0.5f, Path.Direction.CW);
        ringPath.addCircle(nextButtonRect.centerX(), nextButtonRect.centerY(), nextButtonRect.width() * 0.5f, Path.Direction.CW);


        // coverPath is a circle exactly filling the cover square, filled behind the artwork by the
        // ring draw methods.
        coverPath.reset();
        coverPath.addCircle(coverRect.centerX(), coverRect.centerY(), coverRect.width() * 0.5f, Path.Direction.CW);

        backgroundPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, backgroundPaint);

        ringPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, ringPaint);

        accentPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), accentColor, accentPaint);
    }

    /**
     * A centered innerSize cover whose play button is the whole cover, so a tap anywhere on the
     * art toggles playback.
     */
    public final void layoutCoverOnly() {
        coverRect.left = (int) (bounds.centerX() - innerSize / 2);
        coverRect.top = (int) (bounds.centerY() - innerSize / 2);
        coverRect.right = (int) (bounds.centerX() + innerSize / 2);
        coverRect.bottom = (int) (bounds.centerY() + innerSize / 2);
        artworkBitmap = MusicController.getInstance().artwork;
        artworkBitmap = createCircularBitmap(artworkBitmap, (int) coverRect.width(), (int) coverRect.height());

        centerButtonRect.left = coverRect.left;
        centerButtonRect.top = coverRect.top;
        centerButtonRect.right = coverRect.right;
        centerButtonRect.bottom = coverRect.bottom;
        // The play and pause icon half-size comes from LayoutFormat.scaledRadius on the
        // cover-sized button with 2 and 0.4.
        float cIconSize = LayoutFormat.scaledRadius(centerButtonRect, 2f, 0.4f);
        pauseIcon.setBounds((int) (centerButtonRect.centerX() - cIconSize), (int) (centerButtonRect.centerY() - cIconSize),(int) (centerButtonRect.centerX() + cIconSize), (int) (centerButtonRect.centerY() + cIconSize));
        playIcon.setBounds((int) (centerButtonRect.centerX() - cIconSize), (int) (centerButtonRect.centerY() - cIconSize),(int) (centerButtonRect.centerX() + cIconSize), (int) (centerButtonRect.centerY() + cIconSize));

        ringPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), secondaryColor, ringPaint);

        backgroundPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), primaryColor, backgroundPaint);
    }

    // Scales the artwork to fit the given size and clips it to a circle
    public final Bitmap createCircularBitmap(Bitmap artwork, int width, int height) {
        // Returns null when there is no artwork or the target size is zero or negative; callers
        // treat null as "draw no art".
        if (artwork == null || width <= 0 || height <= 0) return null;

        float scaleX = (float) width / artwork.getWidth();
        float scaleY = (float) height / artwork.getHeight();
        // The smaller scale fits the whole image inside the target. Example: 300x200 art into
        // 96x96 gives scales 0.32 and 0.48; 0.32 is used, giving a 96x64 image.
        float scale = Math.min(scaleX, scaleY);

        int newWidth = Math.round(artwork.getWidth() * scale);
        int newHeight = Math.round(artwork.getHeight() * scale);

        Bitmap scaled = Bitmap.createScaledBitmap(artwork, newWidth, newHeight, true);

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, width, height);

        // The circle uses the paint's default opaque black and a radius of half the width, so a
        // non-square target still gets a width-based circle.
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.centerX(), paint);

        // SRC_IN keeps artwork pixels only where the circle was painted, so everything outside the
        // circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The scaled art is centered; in the 96x64 example it is drawn 16px down. Parts of the
        // circle the art does not cover keep the black circle fill.
        canvas.drawBitmap(scaled, (width  - newWidth)  / 2f,  (height - newHeight) / 2f, paint);


        return output;
    }

    @Override
    public final void onAttachedToWindow() {
        // The flag is raised only after the base attach runs, and cleared before the base detach,
        // so callbacks never invalidate a half-attached view.
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    /**
     * Redraws only; stored text, artwork and geometry are left as they are.
     */
    public final void onMusicChanged() {
        if (attached) {
            invalidate();
        }
    }

    /**
     * Each non-null value is stored and re-ellipsized against the current rect widths, while a
     * null value leaves the previous text in place.
     */
    public final void onMetadataChanged(String title, String artist) {
        if (title != null) {
            trackTitle = title;
            ellipsizedTitle = TextUtils.ellipsize(title, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);
        }
        if (artist != null) {
            trackArtist = artist;
            ellipsizedArtist = TextUtils.ellipsize(artist, artistPaint, artistRect.width(), TextUtils.TruncateAt.MIDDLE);
        }

        if (attached) {
            // When attached, a full relayout follows. The text layouts re-read title and artist
            // from MusicController, so the values stored above are replaced in those size classes.
            updateLayout();
            invalidate();
        }
    }

    /**
     * The state and strings are ignored; a redraw is enough because every draw method asks
     * MusicController at draw time whether to show play or pause.
     */
    public final void onPlaybackStateChanged(int state, String title, String artist) {
        if (attached) {
            invalidate();
        }
    }

    public final void onArtworkChanged(Bitmap bitmap) {
        // A null bitmap keeps the current art. A non-null one is cropped to the current cover
        // size; if no layout has sized coverRect yet, the crop returns null and the art is
        // cleared.
        if (bitmap != null) {
            artworkBitmap = createCircularBitmap(bitmap, (int) coverRect.width(), (int) coverRect.height());

        }
        if (attached) {
            invalidate();
        }
    }

        @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In the launcher's edit mode, the base class handles touches, so dragging and editing
        // work and no playback command fires.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is kept; the hit tests below use it after the gesture is
                // confirmed as a tap.
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // LauncherUtils.isTapGesture compares the down and up positions, so a drag that
                // ends elsewhere sends no command.
                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                    // Checks run in priority order: play/pause first, then previous, then next,
                    // and any other point inside bounds falls through to choosing a music app. In
                    // the cover-only layout, the play button equals the cover, so taps on the art
                    // toggle playback.
                    if (touchX > centerButtonRect.left && touchX < centerButtonRect.right && touchY > centerButtonRect.top && touchY < centerButtonRect.bottom) {
                        MusicController.getInstance().togglePlayPause();
                    } else if (touchX > prevButtonRect.left && touchX < prevButtonRect.right && touchY > prevButtonRect.top && touchY < prevButtonRect.bottom) {
                        MusicController.getInstance().skipPrevious();
                    } else if (touchX > nextButtonRect.left && touchX < nextButtonRect.right && touchY > nextButtonRect.top && touchY < nextButtonRect.bottom) {
                        MusicController.getInstance().skipNext();
                    }else if (touchX > bounds.left && touchX< bounds.right && touchY > bounds.top && touchY < bounds.bottom) {
                        // Taps inside bounds that miss every button, such as on the text or the
                        // cover outside the play button, open the music app chooser.
                        MusicController.getInstance().chooseMusicApp();
                    }
                }
                break;
        }
        // The event is never reported as consumed, whether or not a command was sent.
        return false;
    }

    @Override
    public final void drawCoverWithPlayButton(Canvas canvas) {
        // Painted bottom to top: primary disc, then the cropped artwork, then the play or pause
        // icon, so the icon shows over the art.
        canvas.drawCircle(coverRect.centerX(), coverRect.centerY(), coverRect.height() / 2, backgroundPaint);
        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, coverRect.left, coverRect.top, bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
        } else {
            playIcon.draw(canvas);
        }
    }

    @Override
    public final void drawRingControls(Canvas canvas) {
        // A large secondary disc of 48% of the bounds height is centered on the cover, and the two
        // side circles come from leftRect and rightRect.
        canvas.drawCircle(coverRect.centerX(), coverRect.centerY(), bounds.height() * 0.48f, ringPaint);
        canvas.drawCircle(rightRect.centerX(), rightRect.centerY(), rightRect.width() / 2, ringPaint);
        canvas.drawCircle(leftRect.centerX(), leftRect.centerY(), leftRect.width() / 2, ringPaint);

        // coverPath is filled with the background color behind the art, then the previous and next
        // circles in ringPath take the accent color.
        canvas.drawPath(coverPath, backgroundPaint);
        canvas.drawPath(ringPath, accentPaint);

        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, coverRect.left, coverRect.top, bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
        } else {
            playIcon.draw(canvas);
        }

        // The skip icons are drawn last so they sit above their accent circles.
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    @Override
    public final void drawCoverWithCenteredTitle(Canvas canvas) {

        canvas.drawCircle(coverRect.centerX(), coverRect.centerY(), coverRect.height() / 2, backgroundPaint);
        // The play button disc uses the accent color and is painted before the art and icon, so
        // those stay on top.
        canvas.drawCircle(centerButtonRect.centerX(), centerButtonRect.centerY(), centerButtonRect.height() / 2, accentPaint);


        // x is the rect's center because the text paints were given CENTER alignment in the layout
        // that uses this method.
        canvas.drawText(ellipsizedTitle.toString(), titleRect.centerX(), titleBaseline, titlePaint);

        canvas.drawText(ellipsizedArtist.toString(), artistRect.centerX(), artistBaseline, artistPaint);

        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, coverRect.left, coverRect.top, bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
        } else {
            playIcon.draw(canvas);
        }
    }

    @Override
    public final void drawCoverWithTitleAndControls(Canvas canvas) {

        canvas.drawCircle(coverRect.centerX(), coverRect.centerY(), coverRect.height() / 2, backgroundPaint);
        canvas.drawCircle(centerButtonRect.centerX(), centerButtonRect.centerY(), centerButtonRect.height() / 2, accentPaint);

        // Previous and next circles from ringPath are painted in the secondary color before the
        // text and art.
        canvas.drawPath(ringPath, ringPaint);

        // x is the rect's left edge, which matches the LEFT alignment set on the text paints.
        canvas.drawText(ellipsizedTitle.toString(), titleRect.left, titleBaseline, titlePaint);

        canvas.drawText(ellipsizedArtist.toString(), artistRect.left, artistBaseline, artistPaint);

        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, coverRect.left, coverRect.top, bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
        } else {
            playIcon.draw(canvas);
        }

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }


    @Override
    public final void drawCoverWithControls(Canvas canvas) {
        canvas.drawCircle(coverRect.centerX(), coverRect.centerY(), coverRect.height() / 2, backgroundPaint);
        canvas.drawCircle(centerButtonRect.centerX(), centerButtonRect.centerY(), centerButtonRect.height() / 2, accentPaint);


        // The skip circles go under the artwork and icons, which follow.
        canvas.drawPath(ringPath, ringPaint);

        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, coverRect.left, coverRect.top, bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
        } else {
            playIcon.draw(canvas);
        }

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    @Override
    public final void drawFullRingControls(Canvas canvas) {
        // Like drawRingControls, except the large disc's radius is half the bounds height.
        canvas.drawCircle(coverRect.centerX(), coverRect.centerY(), bounds.height() / 2, ringPaint);
        canvas.drawCircle(rightRect.centerX(), rightRect.centerY(), rightRect.width() / 2, ringPaint);
        canvas.drawCircle(leftRect.centerX(), leftRect.centerY(), leftRect.width() / 2, ringPaint);

        canvas.drawPath(coverPath, backgroundPaint);
        canvas.drawPath(ringPath, accentPaint);

        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, coverRect.left, coverRect.top, bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
        } else {
            playIcon.draw(canvas);
        }

        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
    }

    @Override
    public final void drawCoverWithTitleRow(Canvas canvas) {
        canvas.drawCircle(coverRect.centerX(), coverRect.centerY(), coverRect.height() / 2, backgroundPaint);
        // The play button is drawn as a rounded rectangle with half of cornerRadius, not as a
        // circle.
        canvas.drawRoundRect(centerButtonRect, cornerRadius / 2.0F, cornerRadius / 2.0F, accentPaint);
        canvas.drawText(ellipsizedTitle.toString(), titleRect.left, titleBaseline, titlePaint);
        canvas.drawText(ellipsizedArtist.toString(), artistRect.left, artistBaseline, artistPaint);

        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, coverRect.left, coverRect.top, bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
        } else {
            playIcon.draw(canvas);
        }
    }

    @Override
    public final void drawCoverWithControlBar(Canvas canvas) {
        canvas.drawCircle(coverRect.centerX(), coverRect.centerY(), coverRect.height() / 2, backgroundPaint);
        // coverPath, whatever shape the last layout left in it, is filled in the secondary color
        // over the cover disc and under the art.
        canvas.drawPath(coverPath, ringPaint);
        if (artworkBitmap != null) {
            canvas.drawBitmap(artworkBitmap, coverRect.left, coverRect.top, bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            pauseIcon.draw(canvas);
        } else {
            playIcon.draw(canvas);
        }
    }

        @Override
    public final void refreshStyle() {
        // Style loads first, and cachedState is cleared before the relayout, so the new colors
        // reach the paints and icons; invalidate then redraws.
        loadStyle();
        cachedState = null;
        updateLayout();
        invalidate();

    }
    @Override
    public WidgetStyle getWidgetStyle() {
        // A fresh WidgetStyle is built from the widget's current style fields each time, keyed to
        // the background color setting.
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.colorKey = "ID_BACKGROUND_COLOR";
        widgetStyle.primaryColor = stylePrimaryColor;
        widgetStyle.secondaryColor = styleSecondaryColor;
        widgetStyle.accentColor = styleAccentColor;
        widgetStyle.backgroundColor = styleBackgroundColor;
        // Fallback color string for the style, kept as given.
        widgetStyle.defaultColor = "333333";
        widgetStyle.opacity = styleOpacity;
        return widgetStyle;
    }

    // MusicListener steps, under the names this widget's handlers carry.
    @Override
    public final void onMetadata(String title, String artist) {
        onMetadataChanged(title, artist);
    }

    @Override
    public final void onProgress(int state, String title, String artist) {
        // State, title and artist pass through unchanged, though the handler uses none of them.
        onPlaybackStateChanged(state, title, artist);
    }

    @Override
    public final void onArtwork(Bitmap bitmap) {
        onArtworkChanged(bitmap);
    }

    @Override
    public final void onReset() {
        // A reset only redraws; the stored title, artist and artwork stay until a later callback
        // or layout pass replaces them.
        onMusicChanged();
    }
}
