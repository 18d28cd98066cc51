/*
 * Draws a resizable home-screen music control with a play/pause button, previous and next buttons
 * and circular album artwork, and turns taps into MusicController commands. bind allocates the
 * paints, rectangles and drawables, then calls layoutButtons. layoutButtons classifies the widget
 * size and writes every button rectangle, icon bound, the skip-circle path and the scaled artwork
 * into shared fields. The draw methods and onTouch only read those fields, so a layout pass must
 * run before drawing or hit-testing gives sensible results. MusicListener callbacks redraw, or
 * rescale the artwork, only while the view is attached, and onResize re-runs the layout.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import app.battery.ViewUtils2;

import app.model.list.ColorOption;

import app.model.list.NamedList;

import app.model2.HomeItem;

import app.music.MusicController;

import app.music.MusicListener;

import sizing.SizeClassifier;

import app.icon2.PathDrawUtils;

import app.ui.model.WidgetData;

import app.ui.model.WidgetStyle;

import widget.BaseWidget;

import util2.PaintUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;

/**
 * All geometry lives in public mutable fields that layoutButtons rewrites in place. Drawing and
 * touch handling never compute positions themselves; they read whatever the last layout pass left.
 */
public final class ColorWidget extends BaseWidget implements MusicListener {
    /**
     * Computed from the bounds width and height. It is passed to SizeClassifier.classify to choose
     * a layout case and, unchanged, to drawLayoutMode on every frame.
     */
    public int layoutMode;
    /**
     * The bounds shrunk by padding on all four sides. onTouch also uses it as the last-resort tap
     * area that opens the music app chooser.
     */
    public RectF contentRect;
    public Paint bitmapPaint;
    /**
     * Play/pause circle and its hit area. Like leftRect, rightRect and imageRect, it is zeroed at
     * the start of each layoutButtons pass and set only by the modes that use it.
     */
    public RectF centerRect;
    /**
     * Hit area for skipPrevious in onTouch. When left zeroed, onTouch's strict comparisons can
     * never match it, so taps fall through to the next test.
     */
    public RectF leftRect;
    /**
     * Hit area for skipNext in onTouch, and the second circle in circlePath.
     */
    public RectF rightRect;
    /**
     * Where the circular artwork bitmap is drawn. Its width and height also set the size of the
     * bitmap that createCircularBitmap builds.
     */
    public RectF imageRect;
    /**
     * Button radius set in modes 4, 7 and 8, in layoutFromBounds and in layoutCenterOnly. Several
     * draw methods read it for the play/pause circle.
     */
    public float radius;
    /**
     * Set only in modes 7 and 8; other modes leave the previous value in place.
     */
    public float smallRadius;
    /**
     * Half the side of the square icon bounds around a rectangle's centre. It is overwritten
     * between steps, so each setBounds call uses the value assigned just before it.
     */
    public float iconInset;
    /**
     * Kept in step with window attachment so that listener callbacks call invalidate only while
     * the view is on screen.
     */
    public boolean attached;
    /**
     * Play and pause drawables share the play/pause rectangle. The draw methods pick one from the
     * boolean that ViewUtils2.drawCircleIsPlaying returns: iconOn when it is true, iconOff
     * otherwise.
     */
    public Drawable iconOff;
    public Drawable iconOn;
    public Drawable rightIcon;
    public Drawable leftIcon;
    /**
     * Holds the two skip-button circles, rebuilt on every layout pass and filled with fillPaint.
     */
    public Path circlePath;
    /**
     * fillPaint fills the skip circles, clipPaint the play/pause circle and bandPaint the strip
     * joining the skip buttons. Their colours come from keyFill, keyClip and keyBand on each
     * layout pass.
     */
    public Paint fillPaint;
    public Paint clipPaint;
    public Paint bandPaint;
    /**
     * Shorter side of contentRect. Most sizes scale from it, for example 0.9 × minSide for the row
     * modes.
     */
    public float minSide;
    /**
     * Coordinates of the last ACTION_DOWN. The hit tests on ACTION_UP use these values, not the
     * release point.
     */
    public float touchX;
    public float touchY;

    public ColorWidget(Context context, int id) {
        super(context, id);
    }

    /**
     * Builds a new style on each call with a fixed key and hex value, copying the six colour
     * fields from the base widget.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.colorA = colorA;
        style.colorB = colorB;
        style.colorC = colorC;
        style.colorD = colorD;
        style.hex = "333333";
        style.colorE = colorE;
        style.colorF = colorF;
        return style;
    }

    /**
     * One-time setup. It copies the item and its WidgetData into the base widget, fixes the span
     * at 1 × 1 and adds a fill-colour choice to the options. It then allocates all drawing objects
     * and runs the first layout.
     */
    @Override
    public final void bind(HomeItem item) {
        setItemData(item);
        setWidgetData((WidgetData) item.content);
        setDefaults();

        setSpan(1, 1);

        // Assumes the first option group exists and its third item is a ColorOption. Otherwise get
        // or the cast throws before any drawing state is allocated.
        ArrayList group = (ArrayList) optionGroups.getGroups();
        NamedList namedList = (NamedList) group.get(0);
        ArrayList items = namedList.items;
        ColorOption option = new ColorOption(context.getString(R.string.fill_color), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ((ColorOption) items.get(2)).choices.add(option);

        clearState();

        // Taps are handled only when the widget is not in its editable form. In that case onTouch
        // never runs.
        if (!isEditable) {
            setOnTouchListener(this);
        }

        // These objects must exist before layoutButtons and layoutFromBounds write into them. Both
        // methods dereference every one of them.
        contentRect = new RectF();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePath = new Path();
        centerRect = new RectF();
        leftRect = new RectF();
        rightRect = new RectF();
        imageRect = new RectF();

        // The four icons are loaded with the context theme. layoutButtons tints them afterwards on
        // every pass.
        iconOff = this.context.getResources().getDrawable(R.drawable.music_player_play_arrow, context.getTheme());
        iconOn = this.context.getResources().getDrawable(R.drawable.music_player_substitute_pause, this.context.getTheme());
        rightIcon = this.context.getResources().getDrawable(R.drawable.music_player_fast_forward, this.context.getTheme());
        leftIcon = this.context.getResources().getDrawable(R.drawable.music_player_fast_rewind, this.context.getTheme());

        // Set before layoutButtons so that the size-classified path runs instead of
        // layoutFromBounds.
        initialized = true;
        layoutButtons();
    }

    /**
     * Clears state and drops cachedBitmap so nothing stale is reused, recomputes all geometry and
     * requests a redraw.
     */
    @Override
    public final void reset() {
        clearState();
        cachedBitmap = null;
        layoutButtons();
        invalidate();
    }

    /**
     * Recomputes every rectangle, icon bound, path and paint colour from bounds and padding. Call
     * it whenever bounds, padding, colours or artwork change. Drawing and onTouch rely on its
     * output.
     */
    public final void layoutButtons() {
        // Before bind has finished, a fixed quarter-point arrangement is computed from
        // layoutBounds instead.
        if (!initialized) {
            layoutFromBounds();
            return;
        }

        RectF bounds = this.bounds;
        layoutMode = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        DisplayMetrics metrics = Launcher.instance.getResources().getDisplayMetrics();
        float density = metrics.density;

        int width = (int) bounds.width();
        int height = (int) bounds.height();

        // Example: bounds 0..300 × 0..150 with padding 10 gives contentRect 10..290 × 10..140,
        // which is 280 × 130, so minSide = 130.
        RectF rect = this.contentRect;
        rect.left = bounds.left + padding;
        rect.top = bounds.top + padding;
        rect.right = bounds.right - padding;
        rect.bottom = bounds.bottom - padding;
        minSide = Math.min(this.contentRect.width(), this.contentRect.height());

        // Icons are recreated and retinted with iconKey on every pass, so a changed icon colour
        // takes effect at the next layout.
        createDefaultIcons();
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconKey, iconOff);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconKey, iconOn);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconKey, rightIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), iconKey, leftIcon);

        // Zeroing first means a mode that never sets a rectangle leaves it empty. Drawing then
        // covers nothing there, and onTouch ignores taps on it.
        this.centerRect.set(0, 0, 0, 0);
        this.rightRect.set(0, 0, 0, 0);
        this.leftRect.set(0, 0, 0, 0);
        this.imageRect.set(0, 0, 0, 0);

        // The ordinal of the size category picks the arrangement of the buttons
        switch (SizeClassifier.classify(layoutMode)) {
            case 0:
                // Play/pause button only
                layoutCenterOnly();
                break;
            case 1:
                // Skip buttons only, side by side
                float circleDiameter = Math.min(contentRect.width(), contentRect.height()) * 0.90f;
                float spacing = circleDiameter * 0.03f;

                this.leftRect.left = this.contentRect.centerX() - circleDiameter - spacing;
                this.leftRect.top = contentRect.centerY() - (circleDiameter / 2);
                this.leftRect.right = this.contentRect.centerX() - spacing;
                this.leftRect.bottom = contentRect.centerY() + (circleDiameter / 2);
                iconInset = this.leftRect.height() * 0.20f;
                this.leftIcon.setBounds((int) (this.leftRect.centerX() - iconInset), (int) (this.leftRect.centerY() - iconInset), (int) (this.leftRect.centerX() + iconInset), (int) (this.leftRect.centerY() + iconInset));
                this.rightRect.left = contentRect.centerX() + spacing;
                this.rightRect.top = this.leftRect.top;
                this.rightRect.right = contentRect.centerX() + circleDiameter + spacing;
                this.rightRect.bottom = this.leftRect.bottom;
                this.rightIcon.setBounds((int) (this.rightRect.centerX() - iconInset), (int) (this.rightRect.centerY() - iconInset), (int) (this.rightRect.centerX() + iconInset), (int) (this.rightRect.centerY() + iconInset));
                // Reset before adding circles so the path never accumulates circles from earlier
                // passes. Both circles use half of leftRect's height as radius.
                this.circlePath.reset();
                this.circlePath.addCircle(this.leftRect.centerX(), this.leftRect.centerY(), this.leftRect.height() * 0.5f, Path.Direction.CW);
                this.circlePath.addCircle(this.rightRect.centerX(), this.rightRect.centerY(), this.leftRect.height() * 0.5f, Path.Direction.CW);
                this.fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyFill, this.fillPaint);
                this.clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyClip, this.clipPaint);
                this.bandPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyBand, this.bandPaint);
                break;
            case 2:
                // Artwork, skip buttons and play/pause button in one row
                float circleWidth = minSide * 0.9f;
                float gapWidth = circleWidth * 0.03f;
                this.artworkBitmap = MusicController.getInstance().artwork;
                this.leftRect.left = this.contentRect.centerX() - circleWidth - gapWidth;
                this.leftRect.top = contentRect.centerY() - (circleWidth / 2);
                this.leftRect.right = this.contentRect.centerX() - gapWidth;
                this.leftRect.bottom = contentRect.centerY() + (circleWidth / 2);
                iconInset = this.leftRect.height() * 0.20f;
                this.leftIcon.setBounds((int) (this.leftRect.centerX() - iconInset), (int) (this.leftRect.centerY() - iconInset), (int) (this.leftRect.centerX() + iconInset), (int) (this.leftRect.centerY() + iconInset));
                this.rightRect.left = contentRect.centerX() + gapWidth;
                this.rightRect.top = this.leftRect.top;
                this.rightRect.right = contentRect.centerX() + circleWidth + gapWidth;
                this.rightRect.bottom = this.leftRect.bottom;
                this.rightIcon.setBounds((int) (this.rightRect.centerX() - iconInset), (int) (this.rightRect.centerY() - iconInset), (int) (this.rightRect.centerX() + iconInset), (int) (this.rightRect.centerY() + iconInset));

                // Placed one gap to the left of leftRect. The int casts truncate the coordinates,
                // so the artwork bitmap gets whole-pixel dimensions.
                this.imageRect.left = (int) (this.leftRect.left - circleWidth - gapWidth);
                this.imageRect.top = (int) this.leftRect.top;
                this.imageRect.right = (int) (this.leftRect.left - gapWidth);
                this.imageRect.bottom = (int) this.leftRect.bottom;

                artworkBitmap = createCircularBitmap(artworkBitmap, (int) imageRect.width(), (int) imageRect.height());

                // Placed one gap to the right of rightRect, which puts play/pause last in the row.
                this.centerRect.left = this.rightRect.right + gapWidth;
                this.centerRect.top = this.leftRect.top;
                this.centerRect.right = this.centerRect.left + circleWidth;
                this.centerRect.bottom = this.leftRect.bottom;

                // Reuses the iconInset computed from leftRect, so all three button icons are the
                // same size.
                this.iconOn.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                this.iconOff.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));

                this.circlePath.reset();

                this.circlePath.addCircle(this.leftRect.centerX(), this.leftRect.centerY(), this.leftRect.height() * 0.5f, Path.Direction.CW);
                this.circlePath.addCircle(this.rightRect.centerX(), this.rightRect.centerY(), this.leftRect.height() * 0.5f, Path.Direction.CW);
                this.fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyFill, this.fillPaint);
                this.clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyClip, this.clipPaint);
                this.bandPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyBand, this.bandPaint);
                break;
            case 3:
                // Play/pause button only
                layoutCenterOnly();
                break;
            case 4:
                // Artwork and play/pause on top, skip buttons in the bottom corners
                this.artworkBitmap = MusicController.getInstance().artwork;
                // Capped at 28 dp. Example: minSide 130 gives 31.2 px, so the radius becomes
                // whichever of 31.2 px and 28 dp is smaller.
                this.radius = Math.min(minSide * 0.24f, LauncherUtils.dpToPx(28));
                this.imageRect.left = (int) contentRect.left;
                this.imageRect.top = (int) contentRect.top;
                this.imageRect.right = (int) (this.imageRect.left + radius * 2f);
                this.imageRect.bottom = (int) (this.imageRect.top + radius * 2f);
                iconInset = this.imageRect.height() / 2;
                this.artworkBitmap = createCircularBitmap(this.artworkBitmap, (int) this.imageRect.width(), (int) this.imageRect.height());
                // Play/pause sits in the top-right corner, opposite the artwork in the top-left.
                // The skip buttons take the two bottom corners.
                this.centerRect.left = this.contentRect.right - this.radius * 2f;
                this.centerRect.top = this.contentRect.top;
                this.centerRect.right = this.centerRect.left + this.radius * 2f;
                this.centerRect.bottom = this.centerRect.top + this.radius * 2f;
                iconInset = this.radius * 0.5f;
                this.iconOn.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                this.iconOff.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                this.leftRect.left = this.contentRect.left;
                this.leftRect.top = this.contentRect.bottom - this.radius * 2f;
                this.leftRect.right = this.leftRect.left + this.radius * 2f;
                this.leftRect.bottom = this.leftRect.top + this.radius * 2f;
                iconInset = this.radius * 0.4f;
                this.leftIcon.setBounds((int) (this.leftRect.centerX() - iconInset), (int) (this.leftRect.centerY() - iconInset), (int) (this.leftRect.centerX() + iconInset), (int) (this.leftRect.centerY() + iconInset));
                this.rightRect.left = this.contentRect.right - this.radius * 2f;
                this.rightRect.top = this.contentRect.bottom - this.radius * 2f;
                this.rightRect.right = this.rightRect.left + this.radius * 2f;
                this.rightRect.bottom = this.rightRect.top + this.radius * 2f;
                this.rightIcon.setBounds((int) (this.rightRect.centerX() - iconInset), (int) (this.rightRect.centerY() - iconInset), (int) (this.rightRect.centerX() + iconInset), (int) (this.rightRect.centerY() + iconInset));
                this.circlePath.reset();
                this.circlePath.addCircle(this.leftRect.centerX(), this.leftRect.centerY(), this.radius, Path.Direction.CW);
                this.circlePath.addCircle(this.rightRect.centerX(), this.rightRect.centerY(), this.radius, Path.Direction.CW);
                this.fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyFill, this.fillPaint);
                this.clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyClip, this.clipPaint);
                this.bandPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyBand, this.bandPaint);
                break;
            case 5:
                // Artwork, skip buttons and play/pause button in one row, with a capped button size
                this.artworkBitmap = MusicController.getInstance().artwork;
                // Same row arrangement as mode 2, but the circle width is capped at 59 dp, so on
                // large widgets the row stops growing and stays centred.
                float cappedWidth = Math.min(minSide * 0.9f, LauncherUtils.dpToPx(59));
                float cappedGap = cappedWidth * 0.03f;
                this.leftRect.left = this.contentRect.centerX() - cappedWidth - cappedGap;
                this.leftRect.top = contentRect.centerY() - (cappedWidth / 2);
                this.leftRect.right = this.contentRect.centerX() - cappedGap;
                this.leftRect.bottom = contentRect.centerY() + (cappedWidth / 2);
                iconInset = this.leftRect.height() * 0.20f;
                this.leftIcon.setBounds((int) (this.leftRect.centerX() - iconInset), (int) (this.leftRect.centerY() - iconInset), (int) (this.leftRect.centerX() + iconInset), (int) (this.leftRect.centerY() + iconInset));
                this.rightRect.left = contentRect.centerX() + cappedGap;
                this.rightRect.top = this.leftRect.top;
                this.rightRect.right = contentRect.centerX() + cappedWidth + cappedGap;
                this.rightRect.bottom = this.leftRect.bottom;
                this.rightIcon.setBounds((int) (this.rightRect.centerX() - iconInset), (int) (this.rightRect.centerY() - iconInset), (int) (this.rightRect.centerX() + iconInset), (int) (this.rightRect.centerY() + iconInset));

                this.imageRect.left = (int) (this.leftRect.left - cappedWidth - cappedGap);
                this.imageRect.top = (int) this.leftRect.top;
                this.imageRect.right = (int) (this.leftRect.left - cappedGap);
                this.imageRect.bottom = (int) this.leftRect.bottom;

                artworkBitmap = createCircularBitmap(artworkBitmap, (int) imageRect.width(), (int) imageRect.height());

                this.centerRect.left = this.rightRect.right + cappedGap;
                this.centerRect.top = this.leftRect.top;
                this.centerRect.right = this.centerRect.left + cappedWidth;
                this.centerRect.bottom = this.leftRect.bottom;

                this.iconOn.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                this.iconOff.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));

                this.circlePath.reset();

                this.circlePath.addCircle(this.leftRect.centerX(), this.leftRect.centerY(), this.leftRect.height() * 0.5f, Path.Direction.CW);
                this.circlePath.addCircle(this.rightRect.centerX(), this.rightRect.centerY(), this.leftRect.height() * 0.5f, Path.Direction.CW);
                this.fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyFill, this.fillPaint);
                this.clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyClip, this.clipPaint);
                this.bandPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyBand, this.bandPaint);
                break;
            case 6:
                // Artwork on top, play/pause button below it
                float heroCircleDiameter = contentRect.width();

                if ((heroCircleDiameter * 4f) <= contentRect.height()) {
                    heroCircleDiameter = contentRect.width();
                } else if ((heroCircleDiameter * 3f) <= contentRect.height()) {
                    heroCircleDiameter = contentRect.width();
                } else if ((heroCircleDiameter * 2f) <= contentRect.height()) {
                    heroCircleDiameter = contentRect.width();
                } else {
                    heroCircleDiameter = LauncherUtils.dpToPx(30);
                }

                // The diameter used below is always minSide, whatever the branches above chose.
                heroCircleDiameter = minSide;

                this.artworkBitmap = MusicController.getInstance().artwork;
                // The artwork is a minSide square, centred horizontally and touching the top of
                // contentRect.
                imageRect.left = (int) (contentRect.centerX() - heroCircleDiameter / 2f);
                imageRect.top = (int) contentRect.top;
                imageRect.right = (int) (contentRect.centerX() + heroCircleDiameter / 2f);
                imageRect.bottom = (int) (contentRect.top + heroCircleDiameter);

                this.artworkBitmap = createCircularBitmap(this.artworkBitmap, (int) imageRect.width(), (int) imageRect.height());
                // The play/pause circle takes the height left below the artwork, at most the
                // artwork size. Example: 100 × 250 gives min(150, 100) = 100. 100 × 150 gives 50.
                // If the height is at most the width, nothing is left and the result is 0.
                float centerDiameter = Math.min(contentRect.height() - heroCircleDiameter, heroCircleDiameter);
                this.centerRect.left = contentRect.centerX() - centerDiameter / 2;
                this.centerRect.top = contentRect.bottom - centerDiameter;
                this.centerRect.right = contentRect.centerX() + centerDiameter / 2;
                this.centerRect.bottom = contentRect.bottom;
                iconInset = this.centerRect.width() * 0.25f;
                this.iconOn.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                this.iconOff.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                // leftRect and rightRect stay zeroed in this mode, so both circles are added at
                // the origin with radius 0.
                this.circlePath.reset();
                this.circlePath.addCircle(this.leftRect.centerX(), this.leftRect.centerY(), this.leftRect.height() * 0.5f, Path.Direction.CW);
                this.circlePath.addCircle(this.rightRect.centerX(), this.rightRect.centerY(), this.rightRect.height() * 0.5f, Path.Direction.CW);
                // Only clipPaint is recoloured here; fillPaint and bandPaint keep their colours
                // from an earlier pass.
                this.clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyClip, this.clipPaint);
                break;
            case 7:
                // Artwork and play/pause on top, smaller skip buttons in the bottom corners
                this.artworkBitmap = MusicController.getInstance().artwork;
                // Same corner arrangement as mode 4, but the large radius is capped at 50 dp
                // instead of 28 dp.
                this.radius = Math.min(minSide * 0.24f, LauncherUtils.dpToPx(50));
                this.imageRect.left = (int) contentRect.left;
                this.imageRect.top = (int) contentRect.top;
                this.imageRect.right = (int) (this.imageRect.left + radius * 2f);
                this.imageRect.bottom = (int) (this.imageRect.top + radius * 2f);
                iconInset = this.imageRect.height() / 2;
                this.artworkBitmap = createCircularBitmap(this.artworkBitmap, (int) this.imageRect.width(), (int) this.imageRect.height());
                this.centerRect.left = this.contentRect.right - this.radius * 2f;
                this.centerRect.top = this.contentRect.top;
                this.centerRect.right = this.centerRect.left + this.radius * 2f;
                this.centerRect.bottom = this.centerRect.top + this.radius * 2f;
                iconInset = this.radius * 0.5f;
                this.iconOn.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                this.iconOff.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                // The bottom-corner skip buttons use a smaller radius, min(0.2 × minSide, 30 dp),
                // so they can differ in size from the top two circles.
                this.smallRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(30));
                this.leftRect.left = this.contentRect.left;
                this.leftRect.top = this.contentRect.bottom - this.smallRadius * 2f;
                this.leftRect.right = this.leftRect.left + this.smallRadius * 2f;
                this.leftRect.bottom = this.leftRect.top + this.smallRadius * 2f;
                iconInset = this.smallRadius * 0.4f;
                this.leftIcon.setBounds((int) (this.leftRect.centerX() - iconInset), (int) (this.leftRect.centerY() - iconInset), (int) (this.leftRect.centerX() + iconInset), (int) (this.leftRect.centerY() + iconInset));
                this.rightRect.left = this.contentRect.right - this.smallRadius * 2f;
                this.rightRect.top = this.contentRect.bottom - this.smallRadius * 2f;
                this.rightRect.right = this.rightRect.left + this.smallRadius * 2f;
                this.rightRect.bottom = this.rightRect.top + this.smallRadius * 2f;
                this.rightIcon.setBounds((int) (this.rightRect.centerX() - iconInset), (int) (this.rightRect.centerY() - iconInset), (int) (this.rightRect.centerX() + iconInset), (int) (this.rightRect.centerY() + iconInset));
                this.circlePath.reset();
                this.circlePath.addCircle(this.leftRect.centerX(), this.leftRect.centerY(), this.smallRadius, Path.Direction.CW);
                this.circlePath.addCircle(this.rightRect.centerX(), this.rightRect.centerY(), this.smallRadius, Path.Direction.CW);
                this.fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyFill, this.fillPaint);
                this.clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyClip, this.clipPaint);
                this.bandPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyBand, this.bandPaint);
                break;
            case 8:
                // Artwork on top, play/pause and skip buttons in a row at the bottom right
                this.artworkBitmap = MusicController.getInstance().artwork;
                // Artwork in the top-left with radius min(0.24 × minSide, 50 dp). The three
                // buttons then form a bottom-right row sized by smallRadius.
                this.radius = Math.min(minSide * 0.24f, LauncherUtils.dpToPx(50));
                this.imageRect.left = (int) contentRect.left;
                this.imageRect.top = (int) contentRect.top;
                this.imageRect.right = (int) (this.imageRect.left + radius * 2f);
                this.imageRect.bottom = (int) (this.imageRect.top + radius * 2f);
                iconInset = this.imageRect.height() / 2;
                this.artworkBitmap = createCircularBitmap(this.artworkBitmap, (int) this.imageRect.width(), (int) this.imageRect.height());
                this.smallRadius = Math.min(minSide * 0.2f, LauncherUtils.dpToPx(30));
                // With r = smallRadius and R = contentRect.right: play/pause spans R − 8r..R − 6r,
                // previous spans R − 5r..R − 3r and next spans R − 2r..R. Each pair is separated
                // by a gap of r.
                this.centerRect.left = this.contentRect.right - 8f * this.smallRadius;
                this.centerRect.top = this.contentRect.bottom - this.smallRadius * 2f;
                this.centerRect.right = this.centerRect.left + this.smallRadius * 2f;
                this.centerRect.bottom = this.centerRect.top + this.smallRadius * 2f;
                iconInset = this.smallRadius * 0.4f;
                this.iconOn.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                this.iconOff.setBounds((int) (this.centerRect.centerX() - iconInset), (int) (this.centerRect.centerY() - iconInset), (int) (this.centerRect.centerX() + iconInset), (int) (this.centerRect.centerY() + iconInset));
                this.leftRect.left = this.contentRect.right - 5f * this.smallRadius;
                this.leftRect.top = this.contentRect.bottom - this.smallRadius * 2f;
                this.leftRect.right = this.leftRect.left + this.smallRadius * 2f;
                this.leftRect.bottom = this.leftRect.top + this.smallRadius * 2f;
                iconInset = this.smallRadius * 0.4f;
                this.leftIcon.setBounds((int) (this.leftRect.centerX() - iconInset), (int) (this.leftRect.centerY() - iconInset), (int) (this.leftRect.centerX() + iconInset), (int) (this.leftRect.centerY() + iconInset));
                this.rightRect.left = this.contentRect.right - this.smallRadius * 2f;
                this.rightRect.top = this.contentRect.bottom - this.smallRadius * 2f;
                this.rightRect.right = this.rightRect.left + this.smallRadius * 2f;
                this.rightRect.bottom = this.rightRect.top + this.smallRadius * 2f;
                this.rightIcon.setBounds((int) (this.rightRect.centerX() - iconInset), (int) (this.rightRect.centerY() - iconInset), (int) (this.rightRect.centerX() + iconInset), (int) (this.rightRect.centerY() + iconInset));
                this.circlePath.reset();
                this.circlePath.addCircle(this.leftRect.centerX(), this.leftRect.centerY(), this.smallRadius, Path.Direction.CW);
                this.circlePath.addCircle(this.rightRect.centerX(), this.rightRect.centerY(), this.smallRadius, Path.Direction.CW);
                this.fillPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyFill, this.fillPaint);
                this.clipPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyClip, this.clipPaint);
                this.bandPaint.setStyle(Paint.Style.FILL);
                PaintUtils.applyColor(new StringBuilder("#"), keyBand, this.bandPaint);
                break;
            // Any other classification leaves every rectangle zeroed, so no buttons are drawn or
            // tappable.
            default:
                break;
        }
    }

    /**
     * Fallback layout used before bind completes. Four circles of radius 0.22 × width are
     * positioned from 0.25 fractions of contentRect computed by the ViewUtils2 helpers. Artwork is
     * top-left, play/pause top-right and the skip buttons are in the bottom corners.
     */
    public final void layoutFromBounds() {
        contentRect.left = layoutBounds.left;
        contentRect.top = layoutBounds.top;
        contentRect.right = contentRect.left + layoutBounds.width();
        contentRect.bottom = contentRect.top + layoutBounds.height();
        artworkBitmap = MusicController.getInstance().artwork;

        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setStrokeWidth(3);
        bitmapPaint.setColor(0xffff0000);
        // padding is derived here from contentRect through ViewUtils2, for the later inset in
        // layoutButtons.
        padding = (int) ViewUtils2.widthScaled(contentRect, 15, 100);

        // Example: a 200 px wide contentRect gives a radius of 44, so each circle rectangle is 88
        // px square.
        radius = contentRect.width() * .22f;
        imageRect.left = (int) (ViewUtils2.widthScaledOffset(contentRect, .25f, contentRect.left) - radius);
        imageRect.top = (int) (ViewUtils2.heightScaledPlus(contentRect, .25f, contentRect.top) - radius);
        imageRect.right = (int) (imageRect.left + radius * 2f);
        imageRect.bottom = (int) (imageRect.top + radius * 2f);
        iconInset = imageRect.height() / 2;
        // Built before iconInset is changed to the button values below. The bitmap size depends
        // only on imageRect.
        artworkBitmap = createCircularBitmap(artworkBitmap, (int) imageRect.width(), (int) imageRect.height());

        iconInset = radius * .5f;
        centerRect.left = ViewUtils2.subtractWidthScaled(contentRect, .25f, contentRect.right) - radius;
        centerRect.top = ViewUtils2.heightScaledPlus(contentRect, .25f, contentRect.top) - radius;
        centerRect.right = centerRect.left + radius * 2f;
        centerRect.bottom = centerRect.top + radius * 2f;
        iconOn.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset), (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
        iconOff.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset), (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
        iconInset = radius * .4f;
        leftRect.left = ViewUtils2.widthScaledOffset(contentRect, .25f, contentRect.left) - radius;
        leftRect.top = ViewUtils2.subtractHeightScaled(contentRect, .25f, contentRect.bottom) - radius;
        leftRect.right = leftRect.left + radius * 2f;
        leftRect.bottom = leftRect.top + radius * 2f;
        leftIcon.setBounds((int) (leftRect.centerX() - iconInset), (int) (leftRect.centerY() - iconInset), (int) (leftRect.centerX() + iconInset), (int) (leftRect.centerY() + iconInset));
        rightRect.left = ViewUtils2.subtractWidthScaled(contentRect, .25f, contentRect.right) - radius;
        rightRect.top = ViewUtils2.subtractHeightScaled(contentRect, .25f, contentRect.bottom) - radius;
        rightRect.right = rightRect.left + radius * 2f;
        rightRect.bottom = rightRect.top + radius * 2f;
        rightIcon.setBounds((int) (rightRect.centerX() - iconInset), (int) (rightRect.centerY() - iconInset), (int) (rightRect.centerX() + iconInset), (int) (rightRect.centerY() + iconInset));
        circlePath.reset();
        circlePath.addCircle(leftRect.centerX(), leftRect.centerY(), radius, Path.Direction.CW);
        circlePath.addCircle(rightRect.centerX(), rightRect.centerY(), radius, Path.Direction.CW);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), keyFill, fillPaint);
        clipPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), keyClip, clipPaint);
        bandPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), keyBand, bandPaint);
    }

    /**
     * Single centred play/pause button with radius 0.47 × minSide, cast to whole pixels. Example:
     * minSide 130 gives a radius of 61.1 and a rectangle about 122 px square, with a 24 px inset
     * for the icon.
     */
    public final void layoutCenterOnly() {
        this.artworkBitmap = MusicController.getInstance().artwork;
        radius = minSide * 0.47f;
        centerRect.left = (int) (contentRect.centerX() - radius);
        centerRect.top = (int) (contentRect.centerY() - radius);
        centerRect.right = (int) (contentRect.centerX() + radius);
        centerRect.bottom = (int) (contentRect.centerY() + radius);
        iconInset = centerRect.height() * .2f;
        iconOn.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset), (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
        iconOff.setBounds((int) (centerRect.centerX() - iconInset), (int) (centerRect.centerY() - iconInset), (int) (centerRect.centerX() + iconInset), (int) (centerRect.centerY() + iconInset));
    }

    /**
     * Size values are applied first because layoutButtons reads bounds and padding. The layout is
     * refreshed afterwards, and the new span and padding are logged.
     */
    @Override
    public final void onResize(int spanX, int spanY, int paddingX, int paddingY) {
        applySize(spanX, spanY, paddingX, paddingY);

        layoutButtons();

        refreshLayout();

        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.concat(spanX, spanY, "spanX:", ", spanY:", ", x:"), paddingX, ", y:", paddingY, "WIDGET_RESIZE");
    }

    /**
     * Returns a new width × height bitmap with the source scaled to fit inside it, centred and
     * clipped to a circle. Returns null for a null source or a non-positive size, so modes with a
     * zeroed imageRect end up with no artwork.
     */
    public final Bitmap createCircularBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) return null;

        // Example: a 300 × 200 source into 100 × 100 gives scale min(0.333, 0.5), a 100 × 67 copy
        // and a vertical offset of 16.5. The strips above and below the image stay transparent.
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());

        int finalWidth = Math.round(bitmap.getWidth() * scale);
        int finalHeight = Math.round(bitmap.getHeight() * scale);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);

        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rectF = new RectF(0, 0, width, height);
        // The circle's radius is half the width, so a non-square target gets a circle as wide as
        // the bitmap.
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.centerX(), paint);
        // SRC_IN keeps the bitmap's pixels only where the circle was drawn, which cuts the artwork
        // to a disc.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaledBitmap, (width - finalWidth) / 2f, (height - finalHeight) / 2f, paint);
        return result;
    }

    /**
     * attached gates every listener-driven invalidate below.
     */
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
     * Progress updates do not trigger a redraw.
     */
    @Override
    public final void onProgress(int position, String elapsed, String duration) {
    }

    /**
     * Only a redraw; no geometry changes with new track metadata.
     */
    @Override
    public final void onMetadata(String track, String artist) {
        if (attached) invalidate();
    }

    @Override
    public final void onStateChanged() {
        if (attached) invalidate();
    }

    /**
     * A null bitmap keeps the existing artwork. Otherwise it is rescaled to the current imageRect.
     * When attached, layoutButtons runs next, and every mode that shows artwork reloads it from
     * MusicController and rebuilds it.
     */
    @Override
    public final void onArtwork(Bitmap bitmap) {
        if (bitmap != null)
            artworkBitmap = createCircularBitmap(bitmap, (int) this.imageRect.width(), (int) this.imageRect.height());
        if (attached) {
            layoutButtons();
            invalidate();
        }
    }

    /**
     * Layers are drawn in order, so later ones cover earlier ones: backdrop, accents, the
     * mode-specific buttons, then the frame.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackdrop(canvas);
        drawAccents(canvas);
        drawLayoutMode(canvas, this.layoutMode);
        drawFrame(canvas);
    }

    /**
     * The band spans from the centre of the left circle to the centre of the right one, so the
     * circles drawn over it round off its ends. The icons are drawn last so they sit on the fills.
     */
    @Override
    public final void drawSideButtonsLayout(Canvas canvas) {
        canvas.drawRect(this.leftRect.centerX(), this.rightRect.top, this.rightRect.centerX(), this.rightRect.bottom, this.bandPaint);
        canvas.drawPath(this.circlePath, this.fillPaint);
        this.leftIcon.draw(canvas);
        this.rightIcon.draw(canvas);
    }

    /**
     * Draws the play/pause circle with radius and shows the pause or play icon depending on the
     * helper's result. No artwork or skip buttons are drawn.
     */
    @Override
    public final void drawSmallCircleLayout(Canvas canvas) {
        if (ViewUtils2.drawCircleIsPlaying(canvas, this.centerRect.centerX(), this.centerRect.centerY(), this.radius, this.clipPaint)) {
            this.iconOn.draw(canvas);
            return;
        }
        this.iconOff.draw(canvas);
    }

    /**
     * The circle radius comes from centerRect's height rather than radius, which suits mode 6's
     * computed diameter. The artwork is drawn after the button and is skipped while artworkBitmap
     * is null.
     */
    @Override
    public final void drawHalfRadiusLayout(Canvas canvas) {
        if (ViewUtils2.drawCircleIsPlaying(canvas, this.centerRect.centerX(), this.centerRect.centerY(), this.centerRect.height() * .5f, this.clipPaint)) {
            this.iconOn.draw(canvas);
        } else {
            this.iconOff.draw(canvas);
        }
        if (this.artworkBitmap != null)
            canvas.drawBitmap(this.artworkBitmap, this.imageRect.left, this.imageRect.top, this.bitmapPaint);
    }

    /**
     * Same band, circles and icons as the other full layouts, but the play/pause circle uses
     * smallRadius, matching the bottom-row button size of mode 8.
     */
    @Override
    public final void drawCompactLayout(Canvas canvas) {
        canvas.drawRect(this.leftRect.centerX(), this.leftRect.top, this.rightRect.centerX(), this.rightRect.bottom, this.bandPaint);
        canvas.drawPath(this.circlePath, this.fillPaint);
        if (ViewUtils2.drawCircleIsPlaying(canvas, this.centerRect.centerX(), this.centerRect.centerY(), this.smallRadius, this.clipPaint)) {
            this.iconOn.draw(canvas);
        } else {
            this.iconOff.draw(canvas);
        }
        if (this.artworkBitmap != null)
            canvas.drawBitmap(this.artworkBitmap, this.imageRect.left, this.imageRect.top, this.bitmapPaint);
        this.leftIcon.draw(canvas);
        this.rightIcon.draw(canvas);
    }

    /**
     * The play/pause circle radius is half of centerRect's height, so it matches the row circle
     * width in modes 2 and 5.
     */
    @Override
    public final void drawWideLayout(Canvas canvas) {
        canvas.drawRect(this.leftRect.centerX(), this.rightRect.top, this.rightRect.centerX(), this.rightRect.bottom, this.bandPaint);
        canvas.drawPath(this.circlePath, this.fillPaint);
        if (ViewUtils2.drawCircleIsPlaying(canvas, this.centerRect.centerX(), this.centerRect.centerY(), this.centerRect.height() / 2f, this.clipPaint)) {
            this.iconOn.draw(canvas);
        } else {
            this.iconOff.draw(canvas);
        }
        if (this.artworkBitmap != null)
            canvas.drawBitmap(this.artworkBitmap, this.imageRect.left, this.imageRect.top, this.bitmapPaint);
        this.leftIcon.draw(canvas);
        this.rightIcon.draw(canvas);
    }

    /**
     * Full layout whose play/pause circle uses radius. The skip icons are drawn after the artwork
     * so they stay on top where they overlap.
     */
    @Override
    public final void drawNarrowLayout(Canvas canvas) {
        canvas.drawRect(this.leftRect.centerX(), this.leftRect.top, this.rightRect.centerX(), this.rightRect.bottom, this.bandPaint);
        canvas.drawPath(this.circlePath, this.fillPaint);
        if (ViewUtils2.drawCircleIsPlaying(canvas, this.centerRect.centerX(), this.centerRect.centerY(), this.radius, this.clipPaint)) {
            this.iconOn.draw(canvas);
        } else {
            this.iconOff.draw(canvas);
        }
        if (this.artworkBitmap != null)
            canvas.drawBitmap(this.artworkBitmap, this.imageRect.left, this.imageRect.top, this.bitmapPaint);
        this.leftIcon.draw(canvas);
        this.rightIcon.draw(canvas);
    }

    /**
     * Same drawing order as drawNarrowLayout: band, skip circles, play/pause with its icon,
     * artwork, then the skip icons.
     */
    @Override
    public final void drawCornerLayout(Canvas canvas) {
        canvas.drawRect(this.leftRect.centerX(), this.leftRect.top, this.rightRect.centerX(), this.rightRect.bottom, this.bandPaint);
        canvas.drawPath(this.circlePath, this.fillPaint);
        if (ViewUtils2.drawCircleIsPlaying(canvas, this.centerRect.centerX(), this.centerRect.centerY(), this.radius, this.clipPaint)) {
            this.iconOn.draw(canvas);
        } else {
            this.iconOff.draw(canvas);
        }
        if (this.artworkBitmap != null)
            canvas.drawBitmap(this.artworkBitmap, this.imageRect.left, this.imageRect.top, this.bitmapPaint);
        this.leftIcon.draw(canvas);
        this.rightIcon.draw(canvas);
    }

    /**
     * Same drawing order as drawCornerLayout, with the play/pause circle sized by radius.
     */
    @Override
    public final void drawLargeCornerLayout(Canvas canvas) {
        canvas.drawRect(this.leftRect.centerX(), this.leftRect.top, this.rightRect.centerX(), this.rightRect.bottom, this.bandPaint);
        canvas.drawPath(this.circlePath, this.fillPaint);
        if (ViewUtils2.drawCircleIsPlaying(canvas, this.centerRect.centerX(), this.centerRect.centerY(), this.radius, this.clipPaint)) {
            this.iconOn.draw(canvas);
        } else {
            this.iconOff.draw(canvas);
        }
        if (this.artworkBitmap != null)
            canvas.drawBitmap(this.artworkBitmap, this.imageRect.left, this.imageRect.top, this.bitmapPaint);
        this.leftIcon.draw(canvas);
        this.rightIcon.draw(canvas);
    }

    /**
     * Records the press on ACTION_DOWN and acts on ACTION_UP only if the motion counts as a tap.
     * The first rectangle that contains the press point wins.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // While the launcher is in edit mode, touches go to the base class so the widget can be
        // dragged or edited instead of controlling playback.
        if (Launcher.instance.getDragController().getInEditMode())
            return super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float currentX = event.getX();
                float currentY = event.getY();
                // Compares the press and release points through LauncherUtils.isTapGesture. A drag
                // that ends far from where it started sends no command.
                if (LauncherUtils.isTapGesture(touchX, currentX, touchY, currentY, false, false)) {
                    RectF rectF = this.centerRect;
                    // Buttons are tested before contentRect, so a press on a button never also
                    // opens the app chooser. Edges are excluded by the strict comparisons.
                    if (touchX > rectF.left && touchX < rectF.right && touchY > rectF.top && touchY < rectF.bottom) {
                        MusicController.getInstance().togglePlayPause();
                    } else {
                        rectF = this.leftRect;
                        if (touchX > rectF.left && touchX < rectF.right && touchY > rectF.top && touchY < rectF.bottom) {
                            MusicController.getInstance().skipPrevious();
                        } else {
                            rectF = this.rightRect;
                            if (touchX > rectF.left && touchX < rectF.right && touchY > rectF.top && touchY < rectF.bottom) {
                                MusicController.getInstance().skipNext();
                            } else {
                                // A tap inside the content but outside every button opens the
                                // music app chooser.
                                rectF = this.contentRect;
                                if (touchX > rectF.left && touchX < rectF.right && touchY > rectF.top && touchY < rectF.bottom) {
                                    MusicController.getInstance().chooseMusicApp();
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Always returns false, so the event is not reported as consumed.
        return false;
    }

    // The MusicListener reset step: the play state changed, as onStateChanged handles.
    @Override
    public final void onReset() {
        onStateChanged();
    }
}
