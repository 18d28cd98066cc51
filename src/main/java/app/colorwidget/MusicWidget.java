/*
 * Draws a resizable home-screen music widget: track title, artist, round cover art, play/pause,
 * previous and next buttons, and a progress line with two time labels. bind creates every paint,
 * rect, path and icon, sets ready and calls layoutContent. layoutContent insets bounds from
 * widgetBounds and padding, picks an arrangement from SizeClassifier's class of the area's size,
 * and fills the shared rects, paints and text fields. The draw overrides only read those fields,
 * so a layout pass must run before any drawing. MusicController supplies track data and play state
 * and receives button taps, while the MusicListener callbacks update fields and repaint only while
 * attached.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import app.launcher.core.TypefaceCache;

import compat.ThreadLocalHolder;

import app.icon2.PathDrawUtils;

import app.music.MusicController;

import app.music.MusicListener;

import app.model2.HomeItem;

import app.model.list.ColorOption;

import app.model.list.NamedList;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import app.battery.ViewUtils2;

import util2.PaintUtils;

import widget.BaseWidget;

import com.alvaria.nillauncher.Launcher;

import sizing.SizeClassifier;

import android.content.Context;
import android.content.res.Resources;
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

import java.util.ArrayList;

/**
 * Each MusicListener callback here stores its data in fields and calls invalidate only while
 * attached is true, so data arriving while the view is detached is kept and appears on the next
 * draw.
 */
public final class MusicWidget extends BaseWidget implements MusicListener {

    public String artistString;
    /**
     * Shorter side of bounds, recomputed at the start of every layoutContent pass; several layout
     * cases size art and text as a fraction of it, capped by a fixed dp or sp limit.
     */
    public float baseSize;
    public TextPaint bottomLabelPaint;
    public RectF bottomLabelRect;
    /**
     * widgetBounds inset by padding on all four sides; it is the main layout area and also the
     * last tap target in onTouch, the one that opens the player.
     */
    public RectF bounds;
    /**
     * Used for two jobs: filling the panel path and drawing the art bitmap, so the FILL style and
     * colour that a layout sets on it apply to both.
     */
    public Paint bitmapPaint;
    public float artistBaseline;
    public RectF artistRect;
    public TextPaint artistPaint;
    public CharSequence artistText;
    public float titleBaseline;
    public RectF titleRect;
    public Paint progressPaint;
    public RectF progressRect;
    public Drawable playIcon;
    public Drawable pauseIcon;
    public Drawable prevIcon;
    public Drawable nextIcon;
    public RectF playRect;
    public RectF nextRect;
    public RectF prevRect;
    public RectF controlsRect;
    public RectF artRect;
    public TextPaint titlePaint;
    public CharSequence titleText;
    public String titleString;
    /**
     * Rounded rectangle over clipBounds with cornerRadius; the draw methods use it both as the
     * filled panel and as the clip for the wave strokes. Each layout that uses it calls reset
     * before addRoundRect, so shapes never pile up across passes.
     */
    public Path clipPath;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; it gates every invalidate in
     * the listener callbacks.
     */
    public boolean attached;
    public RectF clipBounds;
    public Paint strokePaint;
    /**
     * Cubic strokes across clipBounds, drawn with strokePaint inside clipPath; the building loops
     * only append, so each layout resets it first.
     */
    public Path wavePath;
    /**
     * Last percent passed to onProgress; the draw methods measure the filled part of the progress
     * line from it against 100. It is stored as given, with no clamping here.
     */
    public int progressPercent;
    public float labelBaseline;
    /**
     * Derived from the width and height of widgetBounds at the start of layoutContent, mapped to a
     * layout case through SizeClassifier.classify, and passed unchanged to drawLayoutMode in
     * onDraw, so layout and drawing both follow the same value.
     */
    public int layoutMode;
    public String topLabelString;
    public Paint trackPaint;
    public String bottomLabelString;
    public RectF topLabelRect;
    public TextPaint topLabelPaint;
    /**
     * Position of the last ACTION_DOWN; once a gesture counts as a tap, onTouch tests the buttons
     * with this point rather than the release point.
     */
    public float touchDownY;
    public float touchDownX;
    /**
     * Scratch size used by layout case 8: it holds the title size, then the artist size, then the
     * label size, and keeps the label size after that pass.
     */
    public float labelTextSize;
    public Typeface typeface;
    /**
     * Colours under this widget's own names: the artist line follows the style's muted colour and
     * the progress fill its highlight colour (see loadStyle). textStyle and highlightStyle are
     * saved with the default style like the base's backgroundStyle, borderStyle and iconStyle.
     */
    public String artistColor = "666666";
    public String progressColor = "cc0000";
    public String textStyle = "0";
    public String highlightStyle = "0";
    /**
     * Five six-digit colour strings with no leading '#', filled in bind.
     */
    public String[] colorPalette;
    /** Artwork waiting for the next layout; a reset drops it. */
    public Bitmap pendingArtwork;

    /**
     * Only one of play and pause is drawn, chosen by the controller's isPlaying at draw time, so
     * the button flips on the next redraw after playback changes. Each icon is drawn at whatever
     * bounds the last layout case gave it.
     */
    @Override
    public final void drawControls(Canvas canvas) {
        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
    }

    /**
     * Draws play or pause only, leaving out previous and next; layout case 0 is the one case that
     * places only these two icons.
     */
    @Override
    public final void drawPlayPauseButton(Canvas canvas) {
        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

    }

    /**
     * The bitmap is drawn at its own size from artRect's top-left corner; createCircularBitmap
     * made it exactly artRect's width and height, so it fills that box. A null artworkBitmap, from
     * no artwork or an empty artRect, skips the image, and the buttons are still drawn.
     */
    @Override
    public final void drawArtAndControls(Canvas canvas) {
        if (this.artworkBitmap != null) {
            canvas.drawBitmap(this.artworkBitmap, this.artRect.left, this.artRect.top, this.bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
    }

    @Override
    public final void drawTextAndControlsClipped(Canvas canvas) {
        // save and restore keep the clip to the panel shape, so the text, buttons and progress
        // drawn afterwards are not cut off at the panel edge.
        canvas.save();
        canvas.clipPath(this.clipPath);
        // The panel is filled first and the wave strokes drawn over it, both limited to the panel
        // by the clip.
        canvas.drawPath(this.clipPath, this.bitmapPaint);
        canvas.drawPath(this.wavePath, this.strokePaint);
        canvas.restore();
        // toString needs titleText and artistText to be set already, by a layout case that fills
        // them or by onMetadata.
        canvas.drawText(this.titleText.toString(), this.titleRect.left, this.titleBaseline, this.titlePaint);
        canvas.drawText(this.artistText.toString(), this.artistRect.left, this.artistBaseline, this.artistPaint);
        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
        // Track line across the whole progressRect, then the fill from its left edge to an end x
        // derived from progressPercent out of 100; both run along progressRect's vertical centre,
        // so the stroke width sets the thickness.
        canvas.drawLine(this.progressRect.left, this.progressRect.centerY(), this.progressRect.right, this.progressRect.centerY(), this.trackPaint);
        canvas.drawLine(this.progressRect.left, this.progressRect.centerY(), AppInfo.offsetByPercent(this.progressRect.width(), this.progressPercent, 100.0F, this.progressRect.left), this.progressRect.centerY(), this.progressPaint);
        // The start label is drawn from topLabelRect.left and the end label from
        // bottomLabelRect.right, which matches their LEFT and RIGHT alignments; both share
        // labelBaseline, and their strings come only from onProgress.
        canvas.drawText(this.topLabelString, this.topLabelRect.left, this.labelBaseline, this.topLabelPaint);
        canvas.drawText(this.bottomLabelString, this.bottomLabelRect.right, this.labelBaseline, this.bottomLabelPaint);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int x, int y) {
        // applySize receives the new spans and position before layoutContent runs, since
        // layoutContent rebuilds every rect from widgetBounds and padding; updateSizeInfo follows
        // the new layout.
        this.applySize(spanX, spanY, x, y);
        this.layoutContent();
        this.updateSizeInfo();
        // Passes the spans and position, each with its label, and the tag string WIDGET_RESIZE to
        // c_2.logPair.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    @Override
    public final void resetState() {
        // clearState runs first, and then layoutContent rebuilds the rects from the current size
        // and controller data; invalidate comes last so the next frame shows the rebuilt layout.
        this.clearState();
        this.pendingArtwork = null;
        this.layoutContent();
        this.invalidate();
    }

    @Override
    public final void bind(HomeItem item) {
        // The order matters: base binding and data, then views and a 1x1 span, an added colour
        // choice, state clearing, then the touch listener or placeholder text, every paint, rect
        // and path, the icons, and last ready with a first layout. layoutContent and the draw
        // methods dereference these objects, so ready must only be set after they all exist.
        this.bindHomeItem(item);
        WidgetData data = (WidgetData) item.content;
        this.applyData(data);
        this.setupViews();
        this.setSpan(1, 1);
        // Takes the items of the first NamedList in dataSource. The next line needs entry 2 to
        // exist and to be a ColorOption, or it throws IndexOutOfBoundsException or
        // ClassCastException; each bind call appends one more option to that entry's choices.
        ArrayList colorItems = ((NamedList) ((ArrayList) this.dataSource.getItems()).get(0)).items;
        // The option's label comes from a string resource; its kind is COLOR_SELECTOR and its id
        // is ID_MUTED_COLOR.
        ColorOption mutedColor = new ColorOption(this.context.getString(2131755516), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ((ColorOption) colorItems.get(2)).choices.add(mutedColor);
        this.clearState();
        // Outside edit mode the widget listens to its own touches; in edit mode it gets no
        // listener here and shows placeholder text on both lines instead. Layouts that read
        // MusicController overwrite these placeholders on their next pass.
        if (!this.isEditable) {
            this.setOnTouchListener(this);
        } else {
            this.artistString = "No Music Playing";
            this.titleString = "No Music Playing";
        }

        this.bounds = new RectF();
        // The typeface comes from the font cache, and Typeface.create derives a bold style from
        // it; the layout methods give this one typeface to every text paint.
        this.typeface = TypefaceCache.loadTypeface("fonts/tp4.ttf");
        this.typeface = Typeface.create(this.typeface, Typeface.BOLD);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.bottomLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.topLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.bitmapPaint = PathDrawUtils.createPaint(1, 1);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clipPath = new Path();
        this.wavePath = new Path();
        this.progressRect = new RectF();
        this.playRect = new RectF();
        this.prevRect = new RectF();
        this.nextRect = new RectF();
        this.artRect = new RectF();
        this.titleRect = new RectF();
        this.artistRect = new RectF();
        this.controlsRect = new RectF();
        this.topLabelRect = new RectF();
        this.bottomLabelRect = new RectF();
        this.clipBounds = new RectF();
        this.colorPalette = new String[]{"1a1a1a", "666666", "d9d9d9", "cc0000", "676568"};
        Resources resources = this.context.getResources();
        Resources.Theme theme = this.context.getTheme();
        ThreadLocal tempValues = ThreadLocalHolder.threadLocal;
        // Icons come from drawable resources with the context theme. layoutContent tints them with
        // titleColor on each pass, and they are placed only where a layout case calls setBounds.
        this.playIcon = resources.getDrawable(2131165512, theme);
        this.pauseIcon = this.context.getResources().getDrawable(2131165511, this.context.getTheme());
        this.nextIcon = this.context.getResources().getDrawable(2131165508, this.context.getTheme());
        this.prevIcon = this.context.getResources().getDrawable(2131165514, this.context.getTheme());
        // ready is set only after every object above exists, because layoutContent uses them. The
        // layout call right after gives the first draw filled rects and text.
        this.ready = true;
        this.layoutContent();
    }

    // Scales the bitmap to fit the given size and masks it to a circle.
    public final Bitmap createCircularBitmap(Bitmap source, int width, int height) {
        // Returns null for a missing source or a zero or negative target size. Callers assign the
        // result straight to artworkBitmap and the draw methods skip a null bitmap, so a layout
        // that leaves artRect empty shows no art.
        if (source == null || width <= 0 || height <= 0) {
            return null;
        }

        // Fit scale: the smaller of the two ratios keeps the aspect ratio and fits both sides.
        // Example: a 200x100 source into 50x50 gives ratios 0.25 and 0.5, so the scale is 0.25 and
        // the image is 50x25, drawn at (0, 12.5) so it sits centred.
        float widthScale = (float) width / source.getWidth();
        float heightScale = (float) height / source.getHeight();
        float scale = Math.min(widthScale, heightScale);
        int scaledWidth = Math.round(source.getWidth() * scale);
        int scaledHeight = Math.round(source.getHeight() * scale);
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        // The output is a new ARGB_8888 bitmap of the exact target size, so its alpha channel can
        // hold the round mask; the scaled copy is only used for the draw below.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF area = new RectF(0.0F, 0.0F, width, height);
        // The circle's radius is centerX, which is half the width, so it fits exactly when the
        // target is square; every layout here gives artRect equal or nearly equal sides.
        canvas.drawCircle(area.centerX(), area.centerY(), area.centerX(), paint);
        // SRC_IN keeps the image only where the circle already has pixels, which gives a round
        // crop with transparent corners. In the 200x100 example, the strips above and below the
        // 50x25 image also stay transparent inside the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, (width - scaledWidth) / 2.0F, (height - scaledHeight) / 2.0F, paint);
        return result;
    }

    public final void layoutContent() {
        // Before bind has set ready, this falls back to updateLayout. Callers must invalidate on
        // their own if the new layout should show, as resetState does.
        if (this.ready) {
            this.layoutMode = com.bumptech.glide.c_2.g(this.widgetBounds.width(), this.widgetBounds.height());
            // Example: widgetBounds (0, 0, 300, 150) with padding 10 gives bounds (10, 10, 290,
            // 140) and a baseSize of 130.
            this.bounds.left = this.widgetBounds.left + this.padding;
            this.bounds.top = this.widgetBounds.top + this.padding;
            this.bounds.right = this.widgetBounds.width() + this.widgetBounds.left - this.padding;
            this.bounds.bottom = this.widgetBounds.height() + this.widgetBounds.top - this.padding;
            this.baseSize = Math.min(this.bounds.width(), this.bounds.height());
            this.prepareLayout();
            // The icons are tinted with titleColor on every pass, so a changed title colour
            // reaches them at the next layout.
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.titleColor, this.playIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.titleColor, this.pauseIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.titleColor, this.nextIcon);
            com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), this.titleColor, this.prevIcon);
            // Every rect returns to zero first, so a case that leaves a rect unset gets an empty
            // one. onTouch's strict comparisons can never match an empty rect, and an empty
            // artRect makes createCircularBitmap return null. Drawable bounds are not reset here;
            // they change only where a case calls setBounds.
            this.clipBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.playRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.prevRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.controlsRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.nextRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.titleRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.artistRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.artRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.progressRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.topLabelRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            this.bottomLabelRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            // A class with no matching case leaves every rect empty from the reset above.
            switch (SizeClassifier.classify(this.layoutMode)) {
                case 0: {
                    // A single centred square button whose side is bounds.height(); the icon box
                    // is half that side. Example: bounds 80 high gives a 40x40 icon centred in an
                    // 80x80 square.
                    float iconRadius = this.bounds.height() * 0.25F;
                    this.playRect.left = PaintUtils.centeredLeft(this.bounds, 2.0F, this.bounds.centerX());
                    this.playRect.top = this.bounds.top;
                    this.playRect.right = this.playRect.left + this.bounds.height();
                    this.playRect.bottom = this.playRect.top + this.bounds.height();
                    this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    break;
                }
                case 1:
                    this.layoutControlsOnly();
                    break;
                case 2:
                    this.layoutCoverRow();
                    break;
                case 3: {
                    // The control column's half-width is kept apart from padding, which sets the
                    // inset of bounds at the top of layoutContent. With bounds 100 wide, the
                    // control column is 2 × min(30, 12dp) wide.
                    int halfWidth = (int) Math.min(this.bounds.width() * 0.3F, LauncherUtils.dpToPx(12.0F));
                    // The inset keeps the column off the top and bottom edges and is 5dp or 8% of
                    // the width, whichever is smaller.
                    float inset = Math.min(LauncherUtils.dpToPx(5.0F), this.bounds.width() * 0.08F);
                    this.controlsRect.left = (int)(this.bounds.centerX() - halfWidth);
                    this.controlsRect.top = (int)(this.bounds.top + inset);
                    this.controlsRect.right = (int)(this.bounds.centerX() + halfWidth);
                    this.controlsRect.bottom = (int)(this.bounds.bottom - inset);
                    // The icon radius is 70% of half the column width. Example: a 60-px column
                    // gives a radius of 21, so each icon is 42 px square inside a 60-px square
                    // button.
                    float iconRadius = this.controlsRect.width() / 2.0F * 0.7F;
                    this.playRect.left = this.controlsRect.left;
                    this.playRect.top = com.google.android.gms.internal.ads.c_2.subtractWidthPart(this.controlsRect, 2.0F, this.controlsRect.centerY());
                    this.playRect.right = this.playRect.left + this.controlsRect.width();
                    this.playRect.bottom = this.playRect.top + this.controlsRect.width();
                    this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    // Previous sits above play and next sits below it, both the same square size.
                    // The centre passed for previous is halfway between the column top and play's
                    // top, and the centre for next is the same distance below play's bottom.
                    this.prevRect.left = this.playRect.left;
                    this.prevRect.top = PaintUtils.centeredLeft(this.playRect, 2.0F, this.controlsRect.top + (this.playRect.top - this.controlsRect.top) / 2.0F);
                    this.prevRect.right = this.playRect.right;
                    this.prevRect.bottom = this.prevRect.top + this.playRect.height();
                    this.prevIcon.setBounds((int)(this.prevRect.centerX() - iconRadius), (int)(this.prevRect.centerY() - iconRadius), (int)(this.prevRect.centerX() + iconRadius), (int)(this.prevRect.centerY() + iconRadius));
                    this.nextRect.left = this.playRect.left;
                    this.nextRect.top = PaintUtils.centeredLeft(this.playRect, 2.0F, this.playRect.bottom + (this.playRect.top - this.controlsRect.top) / 2.0F);
                    this.nextRect.right = this.playRect.right;
                    this.nextRect.bottom = this.nextRect.top + this.playRect.height();
                    this.nextIcon.setBounds((int)(this.nextRect.centerX() - iconRadius), (int)(this.nextRect.centerY() - iconRadius), (int)(this.nextRect.centerX() + iconRadius), (int)(this.nextRect.centerY() + iconRadius));
                    break;
                }
                case 4:
                    this.layoutTitleCentered();
                    break;
                case 5:
                    this.layoutCoverLeft();
                    break;
                case 6: {
                    // Tall column layout: round art near the top, then the three buttons stacked
                    // under it. The art size steps up as the area gets taller relative to its
                    // width.
                    this.artworkBitmap = MusicController.getInstance().artwork;
                    float artSize;
                    // Example with bounds 100 wide: a height of 450 gives art 75, 320 gives 55,
                    // 250 gives 38, and 150 gives the fixed 30dp.
                    if (this.bounds.width() * 4.0F <= this.bounds.height()) {
                        artSize = this.bounds.width() * 0.75F;
                    } else if (this.bounds.width() * 3.0F <= this.bounds.height()) {
                        artSize = this.bounds.width() * 0.55F;
                    } else if (this.bounds.width() * 2.0F <= this.bounds.height()) {
                        artSize = this.bounds.width() * 0.38F;
                    } else {
                        artSize = LauncherUtils.dpToPx(30.0F);
                    }

                    // A 10dp gap sits above the art, between the art and the controls, and below
                    // the controls.
                    int gap = LauncherUtils.dpToPx(10.0F);
                    this.artRect.left = (int)(this.bounds.centerX() - artSize / 2.0F);
                    this.artRect.top = (int)(this.bounds.top + gap);
                    this.artRect.right = (int)(this.bounds.centerX() + artSize / 2.0F);
                    this.artRect.bottom = (int)(this.artRect.top + artSize);
                    // The crop is sized from artRect, so it must follow the rect assignments
                    // above.
                    this.artworkBitmap = this.createCircularBitmap(this.artworkBitmap, (int)this.artRect.width(), (int)this.artRect.height());
                    this.controlsRect.left = this.artRect.left;
                    this.controlsRect.top = this.artRect.bottom + gap;
                    this.controlsRect.right = this.artRect.right;
                    this.controlsRect.bottom = this.bounds.bottom - gap;
                    // The buttons are squares as wide as the column, and the icon radius is 60% of
                    // half that width. Previous is pinned to the top of controlsRect and next to
                    // its bottom, with play in the middle.
                    float iconRadius = this.controlsRect.width() / 2.0F * 0.6F;
                    this.playRect.left = this.controlsRect.left;
                    this.playRect.top = com.google.android.gms.internal.ads.c_2.subtractWidthPart(this.controlsRect, 2.0F, this.controlsRect.centerY());
                    this.playRect.right = this.playRect.left + this.controlsRect.width();
                    this.playRect.bottom = this.playRect.top + this.controlsRect.width();
                    this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    this.prevRect.left = this.playRect.left;
                    this.prevRect.top = this.controlsRect.top;
                    this.prevRect.right = this.playRect.right;
                    this.prevRect.bottom = this.prevRect.top + this.playRect.height();
                    this.prevIcon.setBounds((int)(this.prevRect.centerX() - iconRadius), (int)(this.prevRect.centerY() - iconRadius), (int)(this.prevRect.centerX() + iconRadius), (int)(this.prevRect.centerY() + iconRadius));
                    this.nextRect.left = this.playRect.left;
                    this.nextRect.top = this.controlsRect.bottom - this.playRect.height();
                    this.nextRect.right = this.playRect.right;
                    this.nextRect.bottom = this.nextRect.top + this.playRect.height();
                    this.nextIcon.setBounds((int)(this.nextRect.centerX() - iconRadius), (int)(this.nextRect.centerY() - iconRadius), (int)(this.nextRect.centerX() + iconRadius), (int)(this.nextRect.centerY() + iconRadius));
                    break;
                }
                case 7: {
                    // Reads the title, artist and artwork from MusicController on every pass, so
                    // any relayout also picks up the current track.
                    this.titleString = MusicController.getInstance().title;
                    this.artistString = MusicController.getInstance().artist;
                    this.artworkBitmap = MusicController.getInstance().artwork;
                    // The art is the smaller of 60dp and 35% of baseSize, centred horizontally
                    // just below the top edge.
                    float artSize = Math.min(LauncherUtils.dpToPx(60.0F), this.baseSize * 0.35F);
                    this.artRect.left = this.bounds.centerX() - artSize / 2.0F;
                    this.artRect.top = this.bounds.top + this.padding / 2.0F;
                    this.artRect.right = this.artRect.left + artSize;
                    this.artRect.bottom = this.artRect.top + artSize;
                    this.artworkBitmap = this.createCircularBitmap(this.artworkBitmap, (int)this.artRect.width(), (int)this.artRect.height());
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.titleColor, this.titlePaint);
                    this.titlePaint.setTypeface(this.typeface);
                    this.titlePaint.setTextAlign(Paint.Align.CENTER);
                    // Unit 2 in applyDimension is sp, so the cap follows the user's font scale.
                    // Example: baseSize 200 gives 30 px against 14sp; at 2 px per sp the 28-px cap
                    // wins, and the artist line then gets 22.4 px.
                    float titleSize = Math.min(this.baseSize * 0.15F, TypedValue.applyDimension(2, 14.0F, this.getResources().getDisplayMetrics()));
                    this.titlePaint.setTextSize(titleSize);
                    this.titleRect.left = this.bounds.left + this.padding;
                    // The title row starts at the widget's vertical centre rather than under the
                    // art, and both text paints use CENTER alignment.
                    this.titleRect.top = this.widgetBounds.centerY();
                    this.titleRect.right = this.bounds.right - this.padding;
                    this.titleRect.bottom = this.titleRect.top + this.titlePaint.getTextSize();
                    // MIDDLE truncation keeps both ends of a long title and fits it to the row
                    // width.
                    this.titleText = TextUtils.ellipsize(this.titleString, this.titlePaint, this.titleRect.width(), TextUtils.TruncateAt.MIDDLE);
                    this.titleBaseline = com.google.android.gms.internal.ads.c_2.e(this.titlePaint, this.titlePaint.descent(), 2.0F, this.titleRect.centerY());
                    this.artistRect.left = this.titleRect.left;
                    this.artistRect.top = this.titleRect.bottom + this.padding / 2.0F;
                    this.artistRect.right = this.titleRect.right;
                    // artistRect takes titleRect's height even though the artist type is 80% of
                    // the title size.
                    this.artistRect.bottom = this.artistRect.top + this.titleRect.height();
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.artistPaint);
                    this.artistPaint.setTypeface(this.typeface);
                    this.artistPaint.setTextAlign(Paint.Align.CENTER);
                    this.artistPaint.setTextSize(titleSize * 0.8F);
                    this.artistText = TextUtils.ellipsize(this.artistString, this.artistPaint, this.artistRect.width(), TextUtils.TruncateAt.MIDDLE);
                    this.artistBaseline = com.google.android.gms.internal.ads.c_2.e(this.artistPaint, this.artistPaint.descent(), 2.0F, this.artistRect.centerY());
                    this.controlsRect.left = this.bounds.left;
                    // The controls row spans the full width along the bottom and is half the art
                    // size tall. Play is a square of that height in the centre, and previous and
                    // next are centred halfway between play and each edge.
                    this.controlsRect.top = this.bounds.bottom - artSize * 0.5F;
                    this.controlsRect.right = this.bounds.right;
                    this.controlsRect.bottom = this.bounds.bottom;
                    float iconRadius = AppInfo.minSideFraction(this.controlsRect, 2.0F, 0.6F);
                    this.playRect.left = PaintUtils.centeredLeft(this.controlsRect, 2.0F, this.controlsRect.centerX());
                    this.playRect.top = this.controlsRect.top;
                    this.playRect.right = this.playRect.left + this.controlsRect.height();
                    this.playRect.bottom = this.playRect.top + this.controlsRect.height();
                    this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    this.prevRect.left = PaintUtils.centeredLeft(this.playRect, 2.0F, this.controlsRect.left + (this.playRect.left - this.controlsRect.left) / 2.0F);
                    this.prevRect.top = this.playRect.top;
                    this.prevRect.right = this.prevRect.left + this.playRect.height();
                    this.prevRect.bottom = this.playRect.bottom;
                    this.prevIcon.setBounds((int)(this.prevRect.centerX() - iconRadius), (int)(this.prevRect.centerY() - iconRadius), (int)(this.prevRect.centerX() + iconRadius), (int)(this.prevRect.centerY() + iconRadius));
                    this.nextRect.left = PaintUtils.centeredLeft(this.playRect, 2.0F, this.playRect.right + (this.controlsRect.right - this.playRect.right) / 2.0F);
                    this.nextRect.top = this.playRect.top;
                    this.nextRect.right = this.nextRect.left + this.playRect.height();
                    this.nextRect.bottom = this.playRect.bottom;
                    this.nextIcon.setBounds((int)(this.nextRect.centerX() - iconRadius), (int)(this.nextRect.centerY() - iconRadius), (int)(this.nextRect.centerX() + iconRadius), (int)(this.nextRect.centerY() + iconRadius));
                    // The panel frames the art with padding/2 on every side; clipPath outlines it
                    // and the wave strokes fill it.
                    this.clipBounds.set(this.artRect.left - this.padding / 2.0F, this.artRect.top - this.padding / 2.0F, this.artRect.right + this.padding / 2.0F, this.artRect.bottom + this.padding / 2.0F);
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.clipBounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    this.wavePath.reset();

                    // Diagonal wave strokes across the artwork frame.
                    for (float waveX = this.clipBounds.left - this.clipBounds.width(); waveX < this.clipBounds.left + this.clipBounds.width(); waveX = ViewUtils2.widthScaledOffset(this.clipBounds, 0.05F, waveX)) {
                        // Each stroke runs from waveX on the top edge to one panel width further
                        // right on the bottom edge. Starting one width left of the panel lets
                        // strokes enter from the left corner, and the clip hides whatever falls
                        // outside.
                        this.wavePath.moveTo(waveX, this.clipBounds.top);
                        this.wavePath.cubicTo(ViewUtils2.widthScaledOffset(this.clipBounds, 0.25F, this.clipBounds.right), ViewUtils2.heightScaledPlus(this.clipBounds, 0.25F, this.clipBounds.top), ViewUtils2.subtractWidthScaled(this.clipBounds, 0.25F, waveX), ViewUtils2.subtractHeightScaled(this.clipBounds, 0.25F, this.clipBounds.bottom), this.clipBounds.width() + waveX, this.clipBounds.bottom);
                    }

                    // The panel is filled with artistColor and the strokes use accentColor, with
                    // the stroke width tied to the panel's height.
                    this.bitmapPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.setPaintColor(new StringBuilder("#"), this.artistColor, this.bitmapPaint);
                    this.strokePaint.setStyle(Paint.Style.STROKE);
                    PaintUtils.setPaintColor(new StringBuilder("#"), this.accentColor, this.strokePaint);
                    PathDrawUtils.setStrokeWidthByHeight(this.clipBounds, 0.01F, this.strokePaint);
                    break;
                }
                case 8: {
                    // Large layout: art at top-left, title and artist beside it, and a progress
                    // line with labels above the controls row at the bottom.
                    this.titleString = MusicController.getInstance().title;
                    this.artistString = MusicController.getInstance().artist;
                    this.artworkBitmap = MusicController.getInstance().artwork;
                    float artSize = Math.min(this.baseSize * 0.25F, LauncherUtils.dpToPx(80.0F));
                    this.artRect.left = this.bounds.left + this.padding / 2.0F;
                    this.artRect.top = this.bounds.top + this.padding / 2.0F;
                    // The art box grows by padding/2 beyond artSize on both axes, so it stays
                    // square. Example: artSize 50 with padding 10 gives a 55x55 box.
                    this.artRect.right = this.artRect.left + artSize + this.padding / 2.0F;
                    this.artRect.bottom = this.artRect.top + artSize + this.padding / 2.0F;
                    this.artworkBitmap = this.createCircularBitmap(this.artworkBitmap, (int)this.artRect.width(), (int)this.artRect.height());
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.titleColor, this.titlePaint);
                    this.titlePaint.setTypeface(this.typeface);
                    this.titlePaint.setTextAlign(Paint.Align.LEFT);
                    // The title is capped at 20% of baseSize or 16sp; the artist line below is
                    // capped at 15% or 14sp.
                    this.labelTextSize = Math.min(this.baseSize * 0.2F, TypedValue.applyDimension(2, 16.0F, this.getResources().getDisplayMetrics()));
                    this.titlePaint.setTextSize(this.labelTextSize);
                    this.titleRect.left = this.artRect.right + this.padding;
                    this.titleRect.top = this.bounds.top;
                    this.titleRect.right = this.bounds.right;
                    this.titleRect.bottom = this.titleRect.top + this.titlePaint.getTextSize();
                    this.titleText = TextUtils.ellipsize(this.titleString, this.titlePaint, this.titleRect.width(), TextUtils.TruncateAt.MIDDLE);
                    this.titleBaseline = com.google.android.gms.internal.ads.c_2.e(this.titlePaint, this.titlePaint.descent(), 2.0F, this.titleRect.centerY());
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.artistPaint);
                    this.artistPaint.setTypeface(this.typeface);
                    this.artistPaint.setTextAlign(Paint.Align.LEFT);
                    this.labelTextSize = Math.min(this.baseSize * 0.15F, TypedValue.applyDimension(2, 14.0F, this.getResources().getDisplayMetrics()));
                    this.artistPaint.setTextSize(this.labelTextSize);
                    this.artistRect.left = this.titleRect.left;
                    this.artistRect.top = this.titleRect.bottom + this.padding / 4.0F;
                    this.artistRect.right = this.titleRect.right;
                    this.artistRect.bottom = this.artistRect.top + this.artistPaint.getTextSize();
                    this.artistText = TextUtils.ellipsize(this.artistString, this.artistPaint, this.artistRect.width(), TextUtils.TruncateAt.MIDDLE);
                    this.artistBaseline = com.google.android.gms.internal.ads.c_2.e(this.artistPaint, this.artistPaint.descent(), 2.0F, this.artistRect.centerY());
                    // The controls row is at most 25% of the height or 35dp. Play is centred, and
                    // previous and next each sit one padding away from it.
                    float controlsHeight = Math.min(this.bounds.height() * 0.25F, LauncherUtils.dpToPx(35.0F));
                    this.controlsRect.left = this.bounds.left;
                    this.controlsRect.top = this.bounds.bottom - controlsHeight;
                    this.controlsRect.right = this.bounds.right;
                    this.controlsRect.bottom = this.bounds.bottom;
                    this.playRect.left = PaintUtils.centeredLeft(this.controlsRect, 2.0F, this.controlsRect.centerX());
                    this.playRect.top = this.controlsRect.top;
                    this.playRect.right = this.playRect.left + this.controlsRect.height();
                    this.playRect.bottom = this.playRect.top + this.controlsRect.height();
                    this.prevRect.left = this.playRect.left - this.playRect.height() - this.padding;
                    this.prevRect.top = this.playRect.top;
                    this.prevRect.right = this.playRect.left - this.padding;
                    this.prevRect.bottom = this.playRect.bottom;
                    this.nextRect.left = this.playRect.right + this.padding;
                    this.nextRect.top = this.playRect.top;
                    this.nextRect.right = this.nextRect.left + this.playRect.height();
                    this.nextRect.bottom = this.playRect.bottom;
                    // Example: a 40-px controls row gives an icon radius of 14.8, so each icon box
                    // is 29.6 px inside its 40-px square.
                    float iconRadius = this.controlsRect.height() * 0.37F;
                    this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
                    this.prevIcon.setBounds((int)(this.prevRect.centerX() - iconRadius), (int)(this.prevRect.centerY() - iconRadius), (int)(this.prevRect.centerX() + iconRadius), (int)(this.prevRect.centerY() + iconRadius));
                    this.nextIcon.setBounds((int)(this.nextRect.centerX() - iconRadius), (int)(this.nextRect.centerY() - iconRadius), (int)(this.nextRect.centerX() + iconRadius), (int)(this.nextRect.centerY() + iconRadius));
                    float lineWidth = Math.min(this.baseSize * 0.04F, LauncherUtils.dpToPx(5.0F));
                    this.trackPaint.setStyle(Paint.Style.STROKE);
                    this.trackPaint.setStrokeWidth(lineWidth);
                    PaintUtils.setPaintColor(new StringBuilder("#"), this.artistColor, this.trackPaint);
                    this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
                    // The progress line spans bounds inset by padding on each side.
                    this.progressRect.left = this.bounds.left + this.padding;
                    this.progressRect.top = this.controlsRect.top - lineWidth * 6.0F;
                    this.progressRect.right = this.bounds.right - this.padding;
                    this.progressRect.bottom = this.progressRect.top + lineWidth;
                    this.progressPaint.setStyle(Paint.Style.STROKE);
                    this.progressPaint.setStrokeWidth(lineWidth);
                    PaintUtils.setPaintColor(new StringBuilder("#"), this.progressColor, this.progressPaint);
                    this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.topLabelPaint);
                    this.topLabelPaint.setTypeface(this.typeface);
                    this.topLabelPaint.setTextAlign(Paint.Align.LEFT);
                    // The label size is 11sp truncated to whole pixels, and it is kept in
                    // labelTextSize for the end label.
                    this.labelTextSize = (int) TypedValue.applyDimension(2, 11.0F, this.getResources().getDisplayMetrics());
                    this.topLabelPaint.setTextSize(this.labelTextSize);
                    // The label rects reach a quarter of the stroke width past the line ends. The
                    // start label's rect runs from there by the width share given to addWidthPart,
                    // and the end label's rect takes the rest up to the right end.
                    this.topLabelRect.left = this.progressRect.left - lineWidth / 4.0F;
                    this.topLabelRect.top = this.progressRect.bottom + this.padding / 4.0F;
                    this.topLabelRect.right = com.google.android.gms.internal.ads.c_2.addWidthPart(this.progressRect, 2.0F, this.topLabelRect.left);
                    this.topLabelRect.bottom = this.topLabelRect.top + this.topLabelPaint.getTextSize();
                    this.labelBaseline = com.google.android.gms.internal.ads.c_2.e(this.topLabelPaint, this.topLabelPaint.descent(), 2.0F, this.topLabelRect.centerY());
                    this.bottomLabelRect.left = this.topLabelRect.right;
                    this.bottomLabelRect.top = this.topLabelRect.top;
                    this.bottomLabelRect.right = this.progressRect.right + lineWidth / 4.0F;
                    this.bottomLabelRect.bottom = this.topLabelRect.bottom;
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.bottomLabelPaint);
                    this.bottomLabelPaint.setTypeface(this.typeface);
                    this.bottomLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    this.bottomLabelPaint.setTextSize(this.labelTextSize);
                    this.clipBounds.set(this.artRect.left - this.padding / 2.0F, this.artRect.top - this.padding / 2.0F, this.artRect.right + this.padding / 2.0F, this.artRect.bottom + this.padding / 2.0F);
                    this.clipPath.reset();
                    this.clipPath.addRoundRect(this.clipBounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
                    this.wavePath.reset();

                    for (float waveX = this.clipBounds.left - this.clipBounds.width(); waveX < this.clipBounds.left + this.clipBounds.width(); waveX = ViewUtils2.widthScaledOffset(this.clipBounds, 0.05F, waveX)) {
                        this.wavePath.moveTo(waveX, this.clipBounds.top);
                        this.wavePath.cubicTo(ViewUtils2.widthScaledOffset(this.clipBounds, 0.25F, this.clipBounds.right), ViewUtils2.heightScaledPlus(this.clipBounds, 0.25F, this.clipBounds.top), ViewUtils2.subtractWidthScaled(this.clipBounds, 0.25F, waveX), ViewUtils2.subtractHeightScaled(this.clipBounds, 0.25F, this.clipBounds.bottom), this.clipBounds.width() + waveX, this.clipBounds.bottom);
                    }

                    this.bitmapPaint.setStyle(Paint.Style.FILL);
                    PaintUtils.setPaintColor(new StringBuilder("#"), this.artistColor, this.bitmapPaint);
                    this.strokePaint.setStyle(Paint.Style.STROKE);
                    PaintUtils.setPaintColor(new StringBuilder("#"), this.accentColor, this.strokePaint);
                    PathDrawUtils.setStrokeWidthByHeight(this.clipBounds, 0.01F, this.strokePaint);
                    break;
                }
                default:
                    break;
            }
        } else {
            this.updateLayout();
        }

    }

    public final void layoutCoverRow() {
        // Wide row layout: round art on the left at 80% of baseSize, with the controls filling the
        // remaining width at the art's height.
        this.artworkBitmap = MusicController.getInstance().artwork;
        float artSize = this.baseSize * 0.8F;
        // The int cast covers only bounds.left here and only centerY on the next line, so padding
        // and the half art size are added afterwards and top can stay fractional. Example: bounds
        // from x 0, padding 10 and baseSize 100 give art from x 10 to 90, with the controls
        // starting at 120.
        this.artRect.left = (int) this.bounds.left + this.padding;
        this.artRect.top = (int) this.bounds.centerY() - artSize / 2.0F;
        this.artRect.right = (int)(this.bounds.left + this.padding + artSize);
        this.artRect.bottom = (int)(this.artRect.top + artSize);
        this.artworkBitmap = this.createCircularBitmap(this.artworkBitmap, (int)this.artRect.width(), (int)this.artRect.height());
        this.controlsRect.left = this.artRect.right + this.padding * 3.0F;
        this.controlsRect.top = this.bounds.centerY() - artSize / 2.0F;
        this.controlsRect.right = this.bounds.right - this.padding;
        this.controlsRect.bottom = this.bounds.centerY() + artSize / 2.0F;
        float iconRadius = AppInfo.minSideFraction(this.controlsRect, 2.0F, 0.6F);
        this.playRect.left = PaintUtils.centeredLeft(this.controlsRect, 2.0F, this.controlsRect.centerX());
        this.playRect.top = this.controlsRect.top;
        this.playRect.right = this.playRect.left + this.controlsRect.height();
        this.playRect.bottom = this.playRect.top + this.controlsRect.height();
        this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        // Previous sits flush with the left edge of the row and next flush with its right edge,
        // with play centred between them.
        this.prevRect.left = this.controlsRect.left;
        this.prevRect.top = this.playRect.top;
        this.prevRect.right = this.prevRect.left + this.playRect.height();
        this.prevRect.bottom = this.playRect.bottom;
        this.prevIcon.setBounds((int)(this.prevRect.centerX() - iconRadius), (int)(this.prevRect.centerY() - iconRadius), (int)(this.prevRect.centerX() + iconRadius), (int)(this.prevRect.centerY() + iconRadius));
        this.nextRect.left = this.controlsRect.right - this.playRect.height();
        this.nextRect.top = this.playRect.top;
        this.nextRect.right = this.nextRect.left + this.playRect.height();
        this.nextRect.bottom = this.playRect.bottom;
        this.nextIcon.setBounds((int)(this.nextRect.centerX() - iconRadius), (int)(this.nextRect.centerY() - iconRadius), (int)(this.nextRect.centerX() + iconRadius), (int)(this.nextRect.centerY() + iconRadius));
    }

    public final void layoutTitleCentered() {
        // Centred layout without progress: small round art on top, one centred title line under
        // it, and a control row five art-widths wide at the bottom. Only the title text is set
        // here; artistText keeps whatever an earlier pass or onMetadata gave it.
        this.titleString = MusicController.getInstance().title;
        this.artistString = MusicController.getInstance().artist;
        this.artworkBitmap = MusicController.getInstance().artwork;
        float artSize = Math.min(this.baseSize * 0.3F, LauncherUtils.dpToPx(40.0F));
        this.artRect.left = this.bounds.centerX() - artSize / 2.0F;
        this.artRect.top = this.padding / 2.0F + this.bounds.top;
        this.artRect.right = this.artRect.left + artSize;
        this.artRect.bottom = this.artRect.top + artSize;
        this.artworkBitmap = this.createCircularBitmap(this.artworkBitmap, (int)this.artRect.width(), (int)this.artRect.height());
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.titleColor, this.titlePaint);
        this.titlePaint.setTypeface(this.typeface);
        this.titlePaint.setTextAlign(Paint.Align.CENTER);
        float titleSize = Math.min(this.baseSize * 0.15F, TypedValue.applyDimension(2, 14.0F, this.getResources().getDisplayMetrics()));
        this.titlePaint.setTextSize(titleSize);
        this.titleRect.left = this.bounds.left + this.padding;
        this.titleRect.top = this.artRect.bottom + this.padding;
        this.titleRect.right = this.bounds.right - this.padding;
        this.titleRect.bottom = this.titleRect.top + this.titlePaint.getTextSize();
        this.titleText = TextUtils.ellipsize(this.titleString, this.titlePaint, this.titleRect.width(), TextUtils.TruncateAt.MIDDLE);
        this.titleBaseline = com.google.android.gms.internal.ads.c_2.e(this.titlePaint, this.titlePaint.descent(), 2.0F, this.titleRect.centerY());
        // Example: artSize 40 gives a row 200 wide and 32 tall, with an icon radius of 11.2.
        float halfRowWidth = 2.5F * artSize;
        this.controlsRect.left = this.bounds.centerX() - halfRowWidth;
        this.controlsRect.top = this.bounds.bottom - artSize * 0.8F;
        this.controlsRect.right = this.bounds.centerX() + halfRowWidth;
        this.controlsRect.bottom = this.bounds.bottom;
        float iconRadius = this.controlsRect.height() * 0.35F;
        this.playRect.left = PaintUtils.centeredLeft(this.controlsRect, 2.0F, this.controlsRect.centerX());
        this.playRect.top = this.controlsRect.top;
        this.playRect.right = this.playRect.left + this.controlsRect.height();
        this.playRect.bottom = this.playRect.top + this.controlsRect.height();
        this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        this.prevRect.left = PaintUtils.centeredLeft(this.playRect, 2.0F, this.controlsRect.left + (this.playRect.left - this.controlsRect.left) / 2.0F);
        this.prevRect.top = this.playRect.top;
        this.prevRect.right = this.prevRect.left + this.playRect.height();
        this.prevRect.bottom = this.playRect.bottom;
        this.prevIcon.setBounds((int)(this.prevRect.centerX() - iconRadius), (int)(this.prevRect.centerY() - iconRadius), (int)(this.prevRect.centerX() + iconRadius), (int)(this.prevRect.centerY() + iconRadius));
        this.nextRect.left = PaintUtils.centeredLeft(this.playRect, 2.0F, this.playRect.right + (this.controlsRect.right - this.playRect.right) / 2.0F);
        this.nextRect.top = this.playRect.top;
        this.nextRect.right = this.nextRect.left + this.playRect.height();
        this.nextRect.bottom = this.playRect.bottom;
        this.nextIcon.setBounds((int)(this.nextRect.centerX() - iconRadius), (int)(this.nextRect.centerY() - iconRadius), (int)(this.nextRect.centerX() + iconRadius), (int)(this.nextRect.centerY() + iconRadius));
        this.clipBounds.set(this.artRect.left - this.padding / 2.0F, this.artRect.top - this.padding / 2.0F, this.artRect.right + this.padding / 2.0F, this.artRect.bottom + this.padding / 2.0F);
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.clipBounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        this.wavePath.reset();

        for (float waveX = this.clipBounds.left - this.clipBounds.width(); waveX < this.clipBounds.left + this.clipBounds.width(); waveX = ViewUtils2.widthScaledOffset(this.clipBounds, 0.05F, waveX)) {
            this.wavePath.moveTo(waveX, this.clipBounds.top);
            this.wavePath.cubicTo(ViewUtils2.widthScaledOffset(this.clipBounds, 0.25F, this.clipBounds.right), ViewUtils2.heightScaledPlus(this.clipBounds, 0.25F, this.clipBounds.top), ViewUtils2.subtractWidthScaled(this.clipBounds, 0.25F, waveX), ViewUtils2.subtractHeightScaled(this.clipBounds, 0.25F, this.clipBounds.bottom), this.clipBounds.width() + waveX, this.clipBounds.bottom);
        }

        this.bitmapPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.artistColor, this.bitmapPaint);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.accentColor, this.strokePaint);
        PathDrawUtils.setStrokeWidthByHeight(this.clipBounds, 0.01F, this.strokePaint);
    }

    public final void updateLayout() {
        // Fallback run by layoutContent before ready is set: a rounded panel over the left part of
        // bounds, art as a square against the right edge, and the text, progress and controls
        // between them. Sizes are shares of bounds rather than dp caps. It overwrites padding,
        // which the next layoutContent pass uses to inset bounds.
        this.titleString = MusicController.getInstance().title;
        this.artistString = MusicController.getInstance().artist;
        this.artworkBitmap = MusicController.getInstance().artwork;
        this.padding = (int) ViewUtils2.widthRatio(this.bounds, 15.0F, 100.0F);
        int topOffset = (int) ViewUtils2.heightRatio(this.bounds, 18.0F, 100.0F);
        // Example: bounds 400x200 from (0, 0) give sideInset 20, artRect from x 200 to 400,
        // controlsInset 40, a line width of 4 and a label height of 12.
        int sideInset = (int) (this.bounds.width() * 0.05F);
        this.artRect.left = (int) (this.bounds.right - this.bounds.height());
        this.artRect.top = (int) this.bounds.top;
        this.artRect.right = (int) this.bounds.right;
        this.artRect.bottom = (int) this.bounds.bottom;
        this.artworkBitmap = this.createCircularBitmap(this.artworkBitmap, (int)this.artRect.width(), (int)this.artRect.height());
        this.titleRect.left = ViewUtils2.widthScaledOffset(this.bounds, 0.4F, this.bounds.left) + sideInset;
        this.titleRect.top = this.bounds.top + topOffset;
        this.titleRect.right = this.artRect.left - sideInset;
        this.titleRect.bottom = ViewUtils2.heightScaledPlus(this.bounds, 0.12F, this.titleRect.top);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.titleColor, this.titlePaint);
        this.titlePaint.setTypeface(this.typeface);
        this.titlePaint.setTextAlign(Paint.Align.LEFT);
        // The text size equals the rect height, so the title and artist sizes follow the height
        // shares set above; ellipsizing uses 90% of each rect's width.
        this.titlePaint.setTextSize(this.titleRect.height());
        this.titleText = TextUtils.ellipsize(this.titleString, this.titlePaint, ViewUtils2.widthRatio(this.titleRect, 9.0F, 10.0F), TextUtils.TruncateAt.MIDDLE);
        this.titleBaseline = com.google.android.gms.internal.ads.c_2.e(this.titlePaint, this.titlePaint.descent(), 2.0F, this.titleRect.centerY());
        this.artistRect.left = this.titleRect.left;
        // The artist row starts a seventh of topOffset below the title row.
        this.artistRect.top = topOffset / 7.0F + this.titleRect.bottom;
        this.artistRect.right = this.titleRect.right;
        this.artistRect.bottom = ViewUtils2.heightScaledPlus(this.bounds, 0.06F, this.artistRect.top);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.artistPaint);
        this.artistPaint.setTypeface(this.typeface);
        this.artistPaint.setTextAlign(Paint.Align.LEFT);
        this.artistPaint.setTextSize(this.artistRect.height());
        this.artistText = TextUtils.ellipsize(this.artistString, this.artistPaint, ViewUtils2.widthRatio(this.artistRect, 9.0F, 10.0F), TextUtils.TruncateAt.MIDDLE);
        this.artistBaseline = com.google.android.gms.internal.ads.c_2.e(this.artistPaint, this.artistPaint.descent(), 2.0F, this.artistRect.centerY());
        int controlsInset = (int) (this.bounds.width() * 0.1F);
        this.controlsRect.left = ViewUtils2.widthScaledOffset(this.bounds, 0.4F, this.bounds.left) + controlsInset;
        // The controls row starts 30% of the height above the bottom edge and is 21% of the height
        // tall.
        this.controlsRect.top = ViewUtils2.subtractHeightScaled(this.bounds, 0.3F, this.bounds.bottom);
        this.controlsRect.right = this.artRect.left - controlsInset;
        this.controlsRect.bottom = ViewUtils2.heightScaledPlus(this.bounds, 0.21F, this.controlsRect.top);
        float iconRadius = AppInfo.minSideFraction(this.controlsRect, 2.0F, 0.5F);
        this.playRect.left = PaintUtils.centeredLeft(this.controlsRect, 2.0F, this.controlsRect.centerX());
        this.playRect.top = this.controlsRect.top;
        this.playRect.right = this.playRect.left + this.controlsRect.height();
        this.playRect.bottom = this.playRect.top + this.controlsRect.height();
        this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        // The side buttons use the same radius arguments as play, so all three icons come out the
        // same size.
        float sideIconRadius = AppInfo.minSideFraction(this.controlsRect, 2.0F, 0.5F);
        this.prevRect.left = this.controlsRect.left;
        this.prevRect.top = this.playRect.top;
        this.prevRect.right = this.prevRect.left + this.playRect.height();
        this.prevRect.bottom = this.playRect.bottom;
        this.prevIcon.setBounds((int)(this.prevRect.centerX() - sideIconRadius), (int)(this.prevRect.centerY() - sideIconRadius), (int)(this.prevRect.centerX() + sideIconRadius), (int)(this.prevRect.centerY() + sideIconRadius));
        this.nextRect.left = this.controlsRect.right - this.playRect.height();
        this.nextRect.top = this.playRect.top;
        this.nextRect.right = this.controlsRect.right;
        this.nextRect.bottom = this.playRect.bottom;
        this.nextIcon.setBounds((int)(this.nextRect.centerX() - sideIconRadius), (int)(this.nextRect.centerY() - sideIconRadius), (int)(this.nextRect.centerX() + sideIconRadius), (int)(this.nextRect.centerY() + sideIconRadius));
        // The progress line sits at the vertical centre of bounds. Its look comes from the stroke
        // width, because the draw methods stroke along progressRect's centerY.
        float lineWidth = this.bounds.height() * 0.02F;
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(lineWidth);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.artistColor, this.trackPaint);
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressRect.left = this.titleRect.left;
        this.progressRect.top = this.bounds.centerY() - lineWidth / 2.0F;
        this.progressRect.right = this.titleRect.right;
        this.progressRect.bottom = this.progressRect.top + lineWidth / 2.0F;
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(lineWidth);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.progressColor, this.progressPaint);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        float labelHeight = this.bounds.height() * 0.06F;
        this.topLabelRect.left = this.progressRect.left - lineWidth / 4.0F;
        this.topLabelRect.top = topOffset / 4.0F + this.progressRect.bottom;
        this.topLabelRect.right = com.google.android.gms.internal.ads.c_2.addWidthPart(this.progressRect, 2.0F, this.topLabelRect.left);
        this.topLabelRect.bottom = this.topLabelRect.top + labelHeight;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.topLabelPaint);
        this.topLabelPaint.setTypeface(this.typeface);
        this.topLabelPaint.setTextAlign(Paint.Align.LEFT);
        this.topLabelPaint.setTextSize(this.topLabelRect.height());
        this.labelBaseline = com.google.android.gms.internal.ads.c_2.e(this.topLabelPaint, this.topLabelPaint.descent(), 2.0F, this.topLabelRect.centerY());
        this.bottomLabelRect.left = this.topLabelRect.right;
        this.bottomLabelRect.top = this.topLabelRect.top;
        this.bottomLabelRect.right = this.progressRect.right + lineWidth / 4.0F;
        this.bottomLabelRect.bottom = this.topLabelRect.bottom;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.bottomLabelPaint);
        this.bottomLabelPaint.setTypeface(this.typeface);
        this.bottomLabelPaint.setTextAlign(Paint.Align.RIGHT);
        this.bottomLabelPaint.setTextSize(this.bottomLabelRect.height());
        // The panel covers bounds from the left edge to the x that widthScaledOffset gives for
        // 0.4. The text column starts sideInset past that same x.
        this.clipBounds.set(this.bounds.left, this.bounds.top, ViewUtils2.widthScaledOffset(this.bounds, 0.4F, this.bounds.left), this.bounds.bottom);
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.clipBounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        this.wavePath.reset();

        for (float waveX = this.clipBounds.left - this.clipBounds.width(); waveX < this.clipBounds.left + this.clipBounds.width(); waveX = ViewUtils2.widthScaledOffset(this.clipBounds, 0.05F, waveX)) {
            this.wavePath.moveTo(waveX, this.clipBounds.top);
            this.wavePath.cubicTo(ViewUtils2.widthScaledOffset(this.clipBounds, 0.25F, this.clipBounds.right), ViewUtils2.heightScaledPlus(this.clipBounds, 0.25F, this.clipBounds.top), ViewUtils2.subtractWidthScaled(this.clipBounds, 0.25F, waveX), ViewUtils2.subtractHeightScaled(this.clipBounds, 0.25F, this.clipBounds.bottom), this.clipBounds.width() + waveX, this.clipBounds.bottom);
        }

        this.bitmapPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.artistColor, this.bitmapPaint);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.accentColor, this.strokePaint);
        PathDrawUtils.setStrokeWidthByHeight(this.clipBounds, 0.01F, this.strokePaint);
    }

    public final void layoutControlsOnly() {
        // Reads the controller's artwork into artworkBitmap without cropping it; artRect stays
        // empty from layoutContent's reset.
        this.artworkBitmap = MusicController.getInstance().artwork;
        // The control row is bounds inset by this height share on the left and right and by twice
        // that above and below.
        int inset = (int) ViewUtils2.heightRatio(this.bounds, 12.0F, 100.0F);
        this.controlsRect.left = this.bounds.left + inset;
        this.controlsRect.top = this.bounds.top + inset * 2;
        this.controlsRect.right = this.bounds.right - inset;
        this.controlsRect.bottom = this.bounds.bottom - inset * 2;
        float iconRadius = AppInfo.minSideFraction(this.controlsRect, 2.0F, 0.8F);
        this.playRect.left = PaintUtils.centeredLeft(this.controlsRect, 2.0F, this.controlsRect.centerX());
        this.playRect.top = this.controlsRect.top;
        this.playRect.right = this.playRect.left + this.controlsRect.height();
        this.playRect.bottom = this.playRect.top + this.controlsRect.height();
        this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        // The centre for previous is the midpoint of the gap between the row's left edge and play,
        // and the centre for next is the midpoint between play and the right edge, so the three
        // buttons are spread evenly.
        this.prevRect.left = PaintUtils.centeredLeft(this.playRect, 2.0F, this.controlsRect.left + (this.playRect.left - this.controlsRect.left) / 2.0F);
        this.prevRect.top = this.playRect.top;
        this.prevRect.right = this.prevRect.left + this.playRect.height();
        this.prevRect.bottom = this.playRect.bottom;
        this.prevIcon.setBounds((int)(this.prevRect.centerX() - iconRadius), (int)(this.prevRect.centerY() - iconRadius), (int)(this.prevRect.centerX() + iconRadius), (int)(this.prevRect.centerY() + iconRadius));
        this.nextRect.left = PaintUtils.centeredLeft(this.playRect, 2.0F, this.playRect.right + (this.controlsRect.right - this.playRect.right) / 2.0F);
        this.nextRect.top = this.playRect.top;
        this.nextRect.right = this.nextRect.left + this.playRect.height();
        this.nextRect.bottom = this.playRect.bottom;
        this.nextIcon.setBounds((int)(this.nextRect.centerX() - iconRadius), (int)(this.nextRect.centerY() - iconRadius), (int)(this.nextRect.centerX() + iconRadius), (int)(this.nextRect.centerY() + iconRadius));
    }

    public final void layoutCoverLeft() {
        // Medium layout: framed art on the left, with the title, artist, progress line, labels and
        // controls to its right.
        this.titleString = MusicController.getInstance().title;
        this.artistString = MusicController.getInstance().artist;
        this.artworkBitmap = MusicController.getInstance().artwork;
        float maxArtSize = LauncherUtils.dpToPx(120.0F);
        // The art is the smaller of 120dp and the widget's shorter side, less padding. Example: a
        // 300x150 widget with padding 10, where 120dp exceeds 150 px, gives 140-px art starting 5
        // px in from the widget's left edge.
        float artSize = Math.min(maxArtSize, Math.min(this.widgetBounds.width(), this.widgetBounds.height())) - this.padding;
        this.artRect.left = this.padding / 2.0F + this.widgetBounds.left;
        this.artRect.top = this.bounds.centerY() - artSize / 2.0F;
        this.artRect.right = this.artRect.left + artSize;
        this.artRect.bottom = this.artRect.top + artSize;
        this.artworkBitmap = this.createCircularBitmap(this.artworkBitmap, (int)this.artRect.width(), (int)this.artRect.height());
        this.clipBounds.set(this.artRect.left - this.padding / 2.0F, this.artRect.top - this.padding / 2.0F, this.artRect.right + this.padding / 2.0F, this.artRect.bottom + this.padding / 2.0F);
        this.clipPath.reset();
        this.clipPath.addRoundRect(this.clipBounds, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        this.wavePath.reset();

        for (float waveX = this.clipBounds.left - this.clipBounds.width(); waveX < this.clipBounds.left + this.clipBounds.width(); waveX = ViewUtils2.widthScaledOffset(this.clipBounds, 0.05F, waveX)) {
            this.wavePath.moveTo(waveX, this.clipBounds.top);
            this.wavePath.cubicTo(ViewUtils2.widthScaledOffset(this.clipBounds, 0.25F, this.clipBounds.right), ViewUtils2.heightScaledPlus(this.clipBounds, 0.25F, this.clipBounds.top), ViewUtils2.subtractWidthScaled(this.clipBounds, 0.25F, waveX), ViewUtils2.subtractHeightScaled(this.clipBounds, 0.25F, this.clipBounds.bottom), this.clipBounds.width() + waveX, this.clipBounds.bottom);
        }

        this.bitmapPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.artistColor, this.bitmapPaint);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.accentColor, this.strokePaint);
        PathDrawUtils.setStrokeWidthByHeight(this.clipBounds, 0.01F, this.strokePaint);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.titleColor, this.titlePaint);
        this.titlePaint.setTypeface(this.typeface);
        this.titlePaint.setTextAlign(Paint.Align.LEFT);
        float titleSize = Math.min(this.baseSize * 0.2F, TypedValue.applyDimension(2, 13.0F, this.getResources().getDisplayMetrics()));
        this.titlePaint.setTextSize(titleSize);
        // Text starts padding past the panel's right edge rather than the art's, so it clears the
        // frame.
        this.titleRect.left = this.clipBounds.right + this.padding;
        this.titleRect.top = this.bounds.top;
        this.titleRect.right = this.bounds.right;
        this.titleRect.bottom = this.titleRect.top + this.titlePaint.getTextSize();
        this.titleText = TextUtils.ellipsize(this.titleString, this.titlePaint, ViewUtils2.widthRatio(this.titleRect, 9.0F, 10.0F), TextUtils.TruncateAt.MIDDLE);
        this.titleBaseline = com.google.android.gms.internal.ads.c_2.e(this.titlePaint, this.titlePaint.descent(), 2.0F, this.titleRect.centerY());
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.artistPaint);
        this.artistPaint.setTypeface(this.typeface);
        this.artistPaint.setTextAlign(Paint.Align.LEFT);
        float artistSize = Math.min(this.baseSize * 0.15F, TypedValue.applyDimension(2, 11.0F, this.getResources().getDisplayMetrics()));
        this.artistPaint.setTextSize(artistSize);
        this.artistRect.left = this.titleRect.left;
        this.artistRect.top = this.padding / 4.0F + this.titleRect.bottom;
        this.artistRect.right = this.titleRect.right;
        this.artistRect.bottom = this.artistRect.top + this.artistPaint.getTextSize();
        this.artistText = TextUtils.ellipsize(this.artistString, this.artistPaint, ViewUtils2.widthRatio(this.artistRect, 9.0F, 10.0F), TextUtils.TruncateAt.MIDDLE);
        this.artistBaseline = com.google.android.gms.internal.ads.c_2.e(this.artistPaint, this.artistPaint.descent(), 2.0F, this.artistRect.centerY());
        // The controls row is at most 20% of the height or 25dp, and it spans the text column
        // only.
        float controlsHeight = Math.min(this.bounds.height() * 0.2F, LauncherUtils.dpToPx(25.0F));
        this.controlsRect.left = this.clipBounds.right + this.padding;
        this.controlsRect.top = this.bounds.bottom - controlsHeight;
        this.controlsRect.right = this.bounds.right;
        this.controlsRect.bottom = this.bounds.bottom;
        float iconRadius = AppInfo.minSideFraction(this.controlsRect, 2.0F, 0.9F);
        this.playRect.left = PaintUtils.centeredLeft(this.controlsRect, 2.0F, this.controlsRect.centerX());
        this.playRect.top = this.controlsRect.top;
        this.playRect.right = this.playRect.left + this.controlsRect.height();
        this.playRect.bottom = this.playRect.top + this.controlsRect.height();
        this.pauseIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        this.playIcon.setBounds((int)(this.playRect.centerX() - iconRadius), (int)(this.playRect.centerY() - iconRadius), (int)(this.playRect.centerX() + iconRadius), (int)(this.playRect.centerY() + iconRadius));
        float sideIconRadius = AppInfo.minSideFraction(this.controlsRect, 2.0F, 0.9F);
        // Previous and next each sit two paddings away from play.
        this.prevRect.left = this.playRect.left - this.playRect.height() - this.padding * 2;
        this.prevRect.top = this.playRect.top;
        this.prevRect.right = this.prevRect.left + this.playRect.height();
        this.prevRect.bottom = this.playRect.bottom;
        this.prevIcon.setBounds((int)(this.prevRect.centerX() - sideIconRadius), (int)(this.prevRect.centerY() - sideIconRadius), (int)(this.prevRect.centerX() + sideIconRadius), (int)(this.prevRect.centerY() + sideIconRadius));
        this.nextRect.left = this.playRect.right + this.padding * 2;
        this.nextRect.top = this.playRect.top;
        this.nextRect.right = this.nextRect.left + this.playRect.height();
        this.nextRect.bottom = this.playRect.bottom;
        this.nextIcon.setBounds((int)(this.nextRect.centerX() - sideIconRadius), (int)(this.nextRect.centerY() - sideIconRadius), (int)(this.nextRect.centerX() + sideIconRadius), (int)(this.nextRect.centerY() + sideIconRadius));
        // The line width is the smaller of 6% of baseSize and 6dp.
        float lineWidth = Math.min(this.baseSize * 0.06F, LauncherUtils.dpToPx(6.0F));
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(lineWidth);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.artistColor, this.trackPaint);
        this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressRect.left = this.titleRect.left;
        this.progressRect.top = this.bounds.centerY() - lineWidth / 2.0F;
        this.progressRect.right = this.titleRect.right;
        this.progressRect.bottom = this.progressRect.top + lineWidth / 2.0F;
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(lineWidth);
        PaintUtils.setPaintColor(new StringBuilder("#"), this.progressColor, this.progressPaint);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.topLabelPaint);
        this.topLabelPaint.setTypeface(this.typeface);
        this.topLabelPaint.setTextAlign(Paint.Align.LEFT);
        // Both labels use 10sp truncated to whole pixels.
        float labelSize = (int) TypedValue.applyDimension(2, 10.0F, this.getResources().getDisplayMetrics());
        this.topLabelPaint.setTextSize(labelSize);
        this.topLabelRect.left = this.progressRect.left - lineWidth / 4.0F;
        this.topLabelRect.top = this.padding / 4.0F + this.progressRect.bottom;
        this.topLabelRect.right = com.google.android.gms.internal.ads.c_2.addWidthPart(this.progressRect, 2.0F, this.topLabelRect.left);
        this.topLabelRect.bottom = this.topLabelRect.top + this.topLabelPaint.getTextSize();
        this.labelBaseline = com.google.android.gms.internal.ads.c_2.e(this.topLabelPaint, this.topLabelPaint.descent(), 2.0F, this.topLabelRect.centerY());
        this.bottomLabelRect.left = this.topLabelRect.right;
        this.bottomLabelRect.top = this.topLabelRect.top;
        this.bottomLabelRect.right = this.progressRect.right + lineWidth / 4.0F;
        this.bottomLabelRect.bottom = this.topLabelRect.bottom;
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), this.artistColor, this.bottomLabelPaint);
        this.bottomLabelPaint.setTypeface(this.typeface);
        this.bottomLabelPaint.setTextAlign(Paint.Align.RIGHT);
        this.bottomLabelPaint.setTextSize(labelSize);
    }

    @Override
    public final void onArtwork(Bitmap artwork) {
        // New artwork is cropped to the current artRect right away, so a layout must already have
        // run. If the current layout left artRect empty, the crop returns null and no art shows.
        // Null artwork keeps the previous bitmap.
        if (artwork != null) {
            this.artworkBitmap = this.createCircularBitmap(artwork, (int)this.artRect.width(), (int)this.artRect.height());
        }

        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public final void onProgress(int percent, String startLabel, String endLabel) {
        // Stores both time labels and the percent as given; while detached nothing is redrawn, but
        // the values are kept for the next draw.
        this.topLabelString = startLabel;
        this.bottomLabelString = endLabel;
        this.progressPercent = percent;
        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public final void onMetadata(String title, String artist) {
        // A null title or artist leaves that line as it was. New text is ellipsized with the paint
        // size and rect width from the last layout, using the full rect width.
        if (title != null) {
            this.titleString = title;
            this.titleText = TextUtils.ellipsize(title, this.titlePaint, this.titleRect.width(), TextUtils.TruncateAt.MIDDLE);
        }

        if (artist != null) {
            this.artistString = artist;
            this.artistText = TextUtils.ellipsize(artist, this.artistPaint, this.artistRect.width(), TextUtils.TruncateAt.MIDDLE);
        }

        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // The four style strings come from fields, while the colour id and both colour strings are
        // fixed values.
        WidgetStyle style = new WidgetStyle();
        style.colorId = "ID_BACKGROUND_COLOR";
        style.backgroundStyle = this.backgroundStyle;
        style.borderStyle = this.borderStyle;
        style.textStyle = this.textStyle;
        style.iconStyle = this.iconStyle;
        style.primaryColor = "333333";
        style.highlightStyle = this.highlightStyle;
        style.secondaryColor = "666666";
        return style;
    }

    @Override
    public final void onReset() {
        // Only repaints; the fields keep their values until the next layout or callback.
        if (this.attached) {
            this.invalidate();
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached is set after the base attach and cleared before the base detach, so it is true
        // only while the view is in a window.
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Draw order sets the layering: background, then border, then the content that
        // drawLayoutMode draws for the current layoutMode, with the foreground on top.
        super.onDraw(canvas);
        this.drawBackground(canvas);
        this.drawBorder(canvas);
        this.drawLayoutMode(canvas, this.layoutMode);
        this.drawForeground(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In drag edit mode the base class handles the touch.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.touchDownX = event.getX();
                    this.touchDownY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float x = event.getX();
                    float y = event.getY();
                    if (LauncherUtils.isTapGesture(this.touchDownX, x, this.touchDownY, y, false, false)) {
                        // Hits are checked in the order play, previous, next, then bounds, and the
                        // first match wins. The comparisons are strict, so edges and empty rects
                        // never match. Example: with play spanning x 100 to 140, a down at x 100
                        // misses play and can fall through to opening the player.
                        if (this.touchDownX > this.playRect.left && this.touchDownX < this.playRect.right && this.touchDownY > this.playRect.top && this.touchDownY < this.playRect.bottom) {
                            MusicController.getInstance().togglePlayPause();
                        } else if (this.touchDownX > this.prevRect.left && this.touchDownX < this.prevRect.right && this.touchDownY > this.prevRect.top && this.touchDownY < this.prevRect.bottom) {
                            MusicController.getInstance().skipToPrevious();
                        } else if (this.touchDownX > this.nextRect.left && this.touchDownX < this.nextRect.right && this.touchDownY > this.nextRect.top && this.touchDownY < this.nextRect.bottom) {
                            MusicController.getInstance().skipToNext();
                        } else if (this.touchDownX > this.bounds.left && this.touchDownX < this.bounds.right && this.touchDownY > this.bounds.top && this.touchDownY < this.bounds.bottom) {
                            MusicController.getInstance().openPlayer();
                        }
                    }
            }

            // Outside edit mode the listener returns false for every action.
            return false;
        }
    }

    @Override
    public final void drawFullLayout(Canvas canvas) {
        // The panel and waves come first, so the art drawn next sits on top of the panel.
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.clipPath, this.bitmapPaint);
        canvas.drawPath(this.wavePath, this.strokePaint);
        canvas.restore();
        if (this.artworkBitmap != null) {
            canvas.drawBitmap(this.artworkBitmap, this.artRect.left, this.artRect.top, this.bitmapPaint);
        }

        // Needs a layout that sets the text, progress and label fields; topLabelString and
        // bottomLabelString are set only by onProgress.
        canvas.drawText(this.titleText.toString(), this.titleRect.left, this.titleBaseline, this.titlePaint);
        canvas.drawText(this.artistText.toString(), this.artistRect.left, this.artistBaseline, this.artistPaint);
        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
        canvas.drawLine(this.progressRect.left, this.progressRect.centerY(), this.progressRect.right, this.progressRect.centerY(), this.trackPaint);
        // The fill ends at an x derived from progressPercent out of 100 across progressRect's
        // width.
        canvas.drawLine(this.progressRect.left, this.progressRect.centerY(), AppInfo.offsetByPercent(this.progressRect.width(), this.progressPercent, 100.0F, this.progressRect.left), this.progressRect.centerY(), this.progressPaint);
        canvas.drawText(this.topLabelString, this.topLabelRect.left, this.labelBaseline, this.topLabelPaint);
        canvas.drawText(this.bottomLabelString, this.bottomLabelRect.right, this.labelBaseline, this.bottomLabelPaint);
    }

    @Override
    public final void drawArtAndButtons(Canvas canvas) {
        // Same content as drawArtAndControls: the art if present, then the three buttons.
        if (this.artworkBitmap != null) {
            canvas.drawBitmap(this.artworkBitmap, this.artRect.left, this.artRect.top, this.bitmapPaint);
        }

        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
    }

    @Override
    public final void drawTitleOnly(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.clipPath, this.bitmapPaint);
        canvas.drawPath(this.wavePath, this.strokePaint);
        canvas.restore();
        if (this.artworkBitmap != null) {
            canvas.drawBitmap(this.artworkBitmap, this.artRect.left, this.artRect.top, this.bitmapPaint);
        }

        // The title is drawn at titleRect's centre x, which centres it only with a CENTER-aligned
        // titlePaint such as layout cases 4 and 7 set; no artist line is drawn here.
        canvas.drawText(this.titleText.toString(), this.titleRect.centerX(), this.titleBaseline, this.titlePaint);
        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
    }

    @Override
    public final void drawTitleAndArtist(Canvas canvas) {
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.clipPath, this.bitmapPaint);
        canvas.drawPath(this.wavePath, this.strokePaint);
        canvas.restore();
        if (this.artworkBitmap != null) {
            canvas.drawBitmap(this.artworkBitmap, this.artRect.left, this.artRect.top, this.bitmapPaint);
        }

        // Both lines are drawn from their rects' centre x, which suits the CENTER alignment that
        // case 7 gives both paints.
        canvas.drawText(this.titleText.toString(), this.titleRect.centerX(), this.titleBaseline, this.titlePaint);
        canvas.drawText(this.artistText.toString(), this.artistRect.centerX(), this.artistBaseline, this.artistPaint);
        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
    }

    @Override
    public final void drawTextAndProgress(Canvas canvas) {
        canvas.drawText(this.titleText.toString(), this.titleRect.left, this.titleBaseline, this.titlePaint);
        canvas.drawText(this.artistText.toString(), this.artistRect.left, this.artistBaseline, this.artistPaint);
        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
        canvas.drawLine(this.progressRect.left, this.progressRect.centerY(), this.progressRect.right, this.progressRect.centerY(), this.trackPaint);
        canvas.drawLine(this.progressRect.left, this.progressRect.centerY(), AppInfo.offsetByPercent(this.progressRect.width(), this.progressPercent, 100.0F, this.progressRect.left), this.progressRect.centerY(), this.progressPaint);
        canvas.drawText(this.topLabelString, this.topLabelRect.left, this.labelBaseline, this.topLabelPaint);
        canvas.drawText(this.bottomLabelString, this.bottomLabelRect.right, this.labelBaseline, this.bottomLabelPaint);
        // Here the panel and waves are drawn last, so the panel covers anything drawn earlier
        // inside clipPath.
        canvas.save();
        canvas.clipPath(this.clipPath);
        canvas.drawPath(this.clipPath, this.bitmapPaint);
        canvas.drawPath(this.wavePath, this.strokePaint);
        canvas.restore();
    }

    @Override
    public final void drawButtons(Canvas canvas) {
        // Buttons only, at the bounds from whichever case last placed the icons.
        if (MusicController.getInstance().isPlaying()) {
            this.pauseIcon.draw(canvas);
        } else {
            this.playIcon.draw(canvas);
        }

        this.prevIcon.draw(canvas);
        this.nextIcon.draw(canvas);
    }

    public MusicWidget(Context context, int id) {
        // Only passes the context and id to the base class; the paints, rects and icons stay null
        // until bind creates them.
        super(context, id);
    }

    // The artist line and the progress fill follow the style's muted and highlight colours.
    @Override
    public void loadStyle() {
        // The copies are made after super.loadStyle, and they reach the paints only at the next
        // layout pass, since the layouts read artistColor and progressColor there.
        super.loadStyle();
        this.artistColor = this.mutedColor;
        this.progressColor = this.highlightColor;
    }
}
