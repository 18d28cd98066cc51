/*
 * Draws a music-control home widget onto a Canvas and turns taps on it into MusicController
 * commands. initWidget allocates the paints, paths, rectangles and icons, sets ready, and runs the
 * first layout. layoutElements runs again from onResize, resetState and onMetadata: it insets the
 * bounds, picks a size class, and fills only the rectangles, icon bounds and paths that class
 * uses. onDraw then paints the base layers and hands layoutMode to drawLayoutMode; the draw
 * overrides here choose the play or pause icon from MusicController at draw time. MusicListener
 * callbacks store new titles and artwork, and they relayout or invalidate only while the view is
 * attached. Touch handling stores the ACTION_DOWN point and tests it against the laid-out
 * rectangles on ACTION_UP.
 */
package app.colorwidget;

import app.launcher.core.LauncherUtils;

import app.icon2.PathDrawUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import app.launcher.core.TypefaceCache;

import com.alvaria.nillauncher.Launcher;

import app.model.list.ColorOption;
import app.model.list.NamedList;

import app.model2.HomeItem;

import app.music.MusicController;
import app.music.MusicListener;

import app.battery.ViewUtils2;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import sizing.SizeClassifier;

import util2.PaintUtils;

import widget.BaseWidget;

import java.util.ArrayList;

/**
 * Reads and writes BaseWidget state (bounds, padding, the color strings, ready, isPreview,
 * coverBitmap, backgroundCache) and receives track, artwork, progress and reset callbacks as a
 * MusicListener.
 */
public final class MusicWidgetView2 extends BaseWidget implements MusicListener{
    /**
     * Hit area for play/pause and the square its two icons are centred in; onTouch tests it first,
     * so it wins over any rectangle it overlaps.
     */
    public RectF primaryRect;

    /**
     * Hit area and icon anchor for skip-previous; it is zero in size classes that lay out no
     * previous button.
     */
    public RectF leftButtonRect;

    /**
     * Hit area and icon anchor for skip-next, laid out the same way as leftButtonRect.
     */
    public RectF rightButtonRect;

    /**
     * Container of the four-button row in layoutWideButtonRow; every other layout leaves it at
     * zero.
     */
    public RectF sliderRect;

    /**
     * Bounds inset by padding on all four sides; every layout measures from it, and a tap inside
     * it that misses the buttons opens the music app chooser.
     */
    public RectF widgetBounds;

    /**
     * Only one of playIcon and pauseIcon is drawn per frame, so both always get identical bounds.
     */
    public Drawable playIcon;

    public Drawable pauseIcon;

    public Drawable nextIcon;

    public Drawable prevIcon;

    /**
     * Drawn by the richer draw methods and placed in topButtonRect; it is not passed to the tint
     * calls in layoutElements.
     */
    public Drawable shuffleIcon;

    // position of the last ACTION_DOWN
    public float touchX;

    public float touchY;
    
    /**
     * Artwork already fitted to artBitmapRect and drawn at that rectangle's top-left without
     * further scaling; null means no art is drawn.
     */
    public Bitmap artBitmap;
    /**
     * Unscaled artwork kept so each layout can refit it to a new artBitmapRect without losing
     * quality from repeated scaling.
     */
    public Bitmap sourceArtBitmap;

    /**
     * One or more circles stroked or filled with outlinePaint behind the buttons; rebuilt from
     * reset() in every layout that uses it.
     */
    public Path circlePath;

    /**
     * Paint for circlePath; each layout sets its style (STROKE for a ring, FILL for button discs)
     * and color from colorFill.
     */
    public Paint outlinePaint;

    /**
     * Area to the left of the ring that holds the artwork; used by size classes 5 and 8 and
     * otherwise left at zero.
     */
    public RectF artRect;

    /**
     * Square whose inscribed circle forms the control ring; the four buttons sit on its bottom,
     * left, right and top edges.
     */
    public RectF centerButtonRect;

    /**
     * Shuffle icon's square; onTouch does not test it.
     */
    public RectF topButtonRect;

    /**
     * Backing shape for the art area, clipped to and filled with clipPaint before the bitmap is
     * drawn on top.
     */
    public Path clipPath;

    public Paint bitmapPaint;

    public Paint clipPaint;

    /**
     * Position of the fitted artwork inside artRect; its width and height are the target size
     * passed to fitBitmap.
     */
    public RectF artBitmapRect;

    /**
     * Strip along the bottom of artRect, its top from ViewUtils2.subtractHeightScaled with a 0.1
     * factor.
     */
    public Path rectPath;
    /**
     * Smaller side of widgetBounds; nearly every size in the layouts is a fraction of it so the
     * widget scales evenly.
     */
    public float minSize;
    /**
     * Y baseline for drawing displayTitle, computed after the title paint's size is set.
     */
    public float textBaseline;

    public Typeface titleTypeface;

    /**
     * Tracks window attachment so music callbacks skip relayout and invalidate while the view is
     * off screen.
     */
    public boolean attached;

    /**
     * trackName after middle ellipsizing to textRect's width; the draw methods that show a title
     * call toString on it, so a title layout must have set it first.
     */
    public CharSequence displayTitle;

    public RectF textRect;

    /**
     * Title paint; color, typeface, alignment and size are set per layout, LEFT in class 8 and
     * CENTER in class 7.
     */
    public TextPaint titlePaint;

    /**
     * Raw title; classes 7 and 8 reload it from MusicController on each layout and replace
     * "unknown" with a placeholder.
     */
    public String trackName;

    /**
     * Size class source value computed from the bounds on every layout; SizeClassifier.classify
     * maps it to a switch case and onDraw passes it on to drawLayoutMode.
     */
    public int layoutMode;

    /**
     * Only forwards to BaseWidget; no field is usable until initWidget has run, because it
     * allocates every rectangle, path and paint.
     */
    public MusicWidgetView2(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Draws the ring or button circles, then exactly one of pause or play depending on whether
     * music is playing at draw time, then previous and next.
     */
    @Override
    public final void drawIcons(Canvas canvas){
        canvas.drawPath(circlePath, outlinePaint);
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);

    }
    /**
     * Same drawing sequence as drawIcons: the circles, play or pause, previous and next.
     */
    @Override
    public final void drawIconsWithOutline(Canvas canvas){
        canvas.drawPath(circlePath, outlinePaint);
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);

    }
    /**
     * Draws only the toggle icon, matching layoutPlayButton where no other control gets bounds.
     */
    @Override
    public final void drawPlayIcon(Canvas canvas){
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }

    }
    /**
     * Paints the controls including shuffle, then the art backing inside a save/restore so the
     * clip does not affect later drawing; the bitmap is drawn last, unscaled, so it must already
     * be sized by fitBitmap.
     */
    @Override
    public final void drawWithArt(Canvas canvas){
        canvas.drawPath(circlePath, outlinePaint);
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
        shuffleIcon.draw(canvas);
        canvas.save();
        canvas.clipPath(clipPath);       
        canvas.drawPath(clipPath, clipPaint);
        canvas.restore();
        if(artBitmap!=null){

        
        canvas.drawBitmap(artBitmap, artBitmapRect.left, artBitmapRect.top, bitmapPaint);
    }

    }

    /**
     * resizeBase must run first so bounds and padding hold the new size before layoutElements
     * reads them; onLayoutChanged follows once all rectangles are updated.
     */
    @Override
    public final void onResize(int iconW, int iconH, int cellSize, int width) {
        resizeBase(iconW, iconH, cellSize, width);
        layoutElements();       
        onLayoutChanged();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(iconW, iconH, "spanX:", ", spanY:", ", x:"), cellSize, ", y:", width, "WIDGET_RESIZE");
    }

    /**
     * Clears base state and drops backgroundCache, then rebuilds the layout and requests a redraw.
     */
    @Override
    public final void resetState() {
        clearState();
        backgroundCache = null;
        layoutElements();
        invalidate();
    }

    /**
     * Sets up data and base state, allocates every drawing object, loads the icons and placeholder
     * art, and only then sets ready so the final layoutElements call actually runs.
     */
    @Override
    public final void initWidget(HomeItem item) {
        setHomeItem(item);
        setWidgetData((WidgetData) item.content);
        setupBase();
        setMinSpan(1, 1);
        // The casts require the first setting group to be a NamedList whose third item is a
        // ColorOption; each call appends one more child option to it.
        ArrayList items = ((NamedList) ((ArrayList) settingsModel.getSettingGroups()).get(0)).items;
        ColorOption mutedColorOption = new ColorOption(context.getString(2131755516), "COLOR_SELECTOR", "ID_MUTED_COLOR");
        ((ColorOption) items.get(2)).children.add(mutedColorOption);
        clearState();
        // Preview widgets get no touch listener and show a fixed placeholder title instead of live
        // data.
        if (!isPreview) {
            setOnTouchListener(this);
        } else {
            trackName = "No Music Playing";
        }
        widgetBounds = new RectF();
        // Bold variant of a cached font face, used only by the title paint.
        titleTypeface = Typeface.create(TypefaceCache.get("fonts/tp4.ttf"), Typeface.BOLD);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePath = new Path();
        clipPath = new Path();
        rectPath = new Path();
        artBitmapRect = new RectF();
        primaryRect = new RectF();
        leftButtonRect = new RectF();
        sliderRect = new RectF();
        rightButtonRect = new RectF();
        artRect = new RectF();
        centerButtonRect = new RectF();
        topButtonRect = new RectF();
        textRect = new RectF();
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        playIcon = resources.getDrawable(2131165512, theme);
        pauseIcon = context.getResources().getDrawable(2131165511, context.getTheme());
        nextIcon = context.getResources().getDrawable(2131165508, context.getTheme());
        prevIcon = context.getResources().getDrawable(2131165514, context.getTheme());
        shuffleIcon = context.getResources().getDrawable(2131165507, context.getTheme());
        // artBitmap and sourceArtBitmap are decoded separately from the same resource, so fitting
        // artBitmap later never alters the source.
        artBitmap = BitmapFactory.decodeResource(getResources(), 2131165816);
        sourceArtBitmap = BitmapFactory.decodeResource(getResources(), 2131165816);
        // Must be set before layoutElements, which returns at once while ready is false.
        ready = true;
        layoutElements();
    }

    public final void layoutElements() {
        // Calls that arrive before initWidget (a resize, for example) would find null rectangles,
        // so they are ignored until ready.
        if (!ready) return;      
        layoutMode = com.bumptech.glide.c_2.g(bounds.width(),  bounds.height());       
        
        // Example: bounds 0..400 by 0..200 with padding 10 give widgetBounds 10..390 by 10..190,
        // so width 380, height 180 and minSize 180.
        widgetBounds.left = bounds.left + padding;
        widgetBounds.top = bounds.top + padding;
        widgetBounds.right = bounds.left + bounds.width() - padding;
        widgetBounds.bottom = bounds.top + bounds.height() - padding;

        minSize = Math.min(widgetBounds.width(), widgetBounds.height());

        prepareBitmaps();    
        // Passes colorHex with each of the four control icons to c_2.tintDrawable on every layout,
        // so a color change takes effect on the next relayout.
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, playIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, pauseIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, nextIcon);
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), colorHex, prevIcon);
        // Every rectangle is zeroed because each size class fills only those it uses; a zero
        // rectangle never matches a tap, since onTouch uses strict comparisons, so controls from a
        // previous size class cannot linger.
        artRect.set(0, 0, 0, 0);
        artBitmapRect.set(0, 0, 0, 0);
        centerButtonRect.set(0, 0, 0, 0);
        topButtonRect.set(0, 0, 0, 0);
        textRect.set(0, 0, 0, 0);
        primaryRect.set(0, 0, 0, 0);
        leftButtonRect.set(0, 0, 0, 0);
        rightButtonRect.set(0, 0, 0, 0);
        sliderRect.set(0, 0, 0, 0);
        // the layout depends on the size class of the widget
        switch (SizeClassifier.classify(layoutMode)) {
    case 0:
        layoutPlayButton();
        break;

    case 1:
        layoutButtonRow();
        break;

    case 2:
        layoutWideButtonRow();
        break;

    case 3:
        layoutPlayButton();
        break;

    case 4:
        // The ring square has half-side 0.4 of minSize. Example: minSize 180 gives a 144-pixel
        // square around the centre and button squares of half-side 18.
        float innerBtnSize = minSize * 0.4f;
        centerButtonRect.set(widgetBounds.centerX() - innerBtnSize, widgetBounds.centerY() - innerBtnSize, widgetBounds.centerX() + innerBtnSize, widgetBounds.centerY() + innerBtnSize);
        float btnSize = minSize * 0.1f;
        // Play/pause is centred on the ring's bottom edge, previous and next on its left and right
        // edges at mid-height, and shuffle on its top edge.
        primaryRect.set(centerButtonRect.centerX() - btnSize, centerButtonRect.bottom - btnSize, centerButtonRect.centerX() + btnSize, centerButtonRect.bottom + btnSize);
        float iconSizeScaled = AppInfo.scaleRadius(primaryRect, 2, 0.5f);
        pauseIcon.setBounds((int)(primaryRect.centerX() - iconSizeScaled), (int)(primaryRect.centerY() - iconSizeScaled), (int)(primaryRect.centerX() + iconSizeScaled), (int)(primaryRect.centerY() + iconSizeScaled));
        playIcon.setBounds((int)(primaryRect.centerX() - iconSizeScaled), (int)(primaryRect.centerY() - iconSizeScaled), (int)(primaryRect.centerX() + iconSizeScaled), (int)(primaryRect.centerY() + iconSizeScaled));           
        leftButtonRect.set(centerButtonRect.left - btnSize, centerButtonRect.centerY() - btnSize, centerButtonRect.left + btnSize, centerButtonRect.centerY() + btnSize);
        prevIcon.setBounds((int)(leftButtonRect.centerX() - iconSizeScaled), (int)(leftButtonRect.centerY() - iconSizeScaled), (int)(leftButtonRect.centerX() + iconSizeScaled), (int)(leftButtonRect.centerY() + iconSizeScaled));
        rightButtonRect.set(centerButtonRect.right - btnSize, centerButtonRect.centerY() - btnSize, centerButtonRect.right + btnSize, centerButtonRect.centerY() + btnSize);
        nextIcon.setBounds((int)(rightButtonRect.centerX() - iconSizeScaled), (int)(rightButtonRect.centerY() - iconSizeScaled), (int)(rightButtonRect.centerX() + iconSizeScaled), (int)(rightButtonRect.centerY() + iconSizeScaled));
    
        topButtonRect.set(centerButtonRect.centerX() - btnSize, centerButtonRect.top - btnSize, centerButtonRect.centerX() + btnSize, centerButtonRect.top + btnSize);
        shuffleIcon.setBounds((int)(topButtonRect.centerX() - iconSizeScaled), (int)(topButtonRect.centerY() - iconSizeScaled), (int)(topButtonRect.centerX() + iconSizeScaled), (int)(topButtonRect.centerY() + iconSizeScaled));
    
        circlePath.reset();
        // The circle is inscribed in centerButtonRect, so its radius equals innerBtnSize.
        circlePath.addCircle(centerButtonRect.centerX(), centerButtonRect.centerY(), centerButtonRect.height() * 0.5f, Path.Direction.CW);
      
        outlinePaint.setStyle(Paint.Style.STROKE);        
        PaintUtils.setPaintColor(new StringBuilder("#"), colorFill, outlinePaint);
        // 0.2 of minSize equals twice btnSize, so the stroked band, centred on the circle, is
        // exactly as wide as the button squares; with minSize 180 the band runs from radius 54 to
        // 90 and covers each 36-pixel button.
        outlinePaint.setStrokeWidth(minSize * 0.20f);
        break;

    case 5: {
        // Half-side of the ring square, capped at 45dp. Example: with minSize 100 and 45dp worth
        // more than 40 pixels, fullSize is 40 and the ring square is 80 wide.
        float fullSize = Math.min(minSize * 0.4f, LauncherUtils.dpToPx(45));
        float fullH = fullSize;
        // The ring square sits 0.1 of minSize in from the right edge and is centred vertically.
        centerButtonRect.set(widgetBounds.right - minSize * 0.1f - fullSize * 2, widgetBounds.centerY() - fullH, widgetBounds.right - minSize * 0.1f, widgetBounds.centerY() + fullH);
        // The art area runs from the left edge to 0.2 of minSize short of the ring and shares the
        // ring's top and bottom; the int casts drop fractional pixels.
        artRect.left = (int) widgetBounds.left;
        artRect.top = (int) centerButtonRect.top;
        artRect.right = (int) (centerButtonRect.left - minSize * 0.2f);
        artRect.bottom = (int) centerButtonRect.bottom;
        // Only top and bottom are copied from artRect; left and right come from helper calls
        // around artRect.centerX().
        artBitmapRect.left = (int) PaintUtils.centerOffset(artRect, 2, artRect.centerX()) ;
        artBitmapRect.top = (int)artRect.top;
        artBitmapRect.right = (int) com.google.android.gms.internal.ads.c_2.addHeightPart(artRect, 2, artRect.centerX());
        artBitmapRect.bottom = (int)artRect.bottom;

        // Both the base class cover and the artwork are refitted to the new target size on every
        // layout of this class.
        coverBitmap = fitBitmap(coverBitmap, (int) artBitmapRect.width(), (int) artBitmapRect.height());
            artBitmap = fitBitmap(sourceArtBitmap, (int) artBitmapRect.width(), (int) artBitmapRect.height());
        // An eighth of the ring height, so each button square is a quarter of the ring height.
        // Example: ring height 80 gives button half-side 10.
        float fullBtnSize = centerButtonRect.height() * 0.125f;
        primaryRect.left = centerButtonRect.centerX() - fullBtnSize;
        primaryRect.top = centerButtonRect.bottom - fullBtnSize;
        primaryRect.right = centerButtonRect.centerX() + fullBtnSize;
        primaryRect.bottom = centerButtonRect.bottom + fullBtnSize;
        float inSize = AppInfo.scaleRadius(primaryRect, 2, 0.5f);
        pauseIcon.setBounds((int) (primaryRect.centerX() - inSize), (int) (primaryRect.centerY() -inSize),
                (int) (primaryRect.centerX()  + inSize), (int) (primaryRect.centerY() + inSize));
        playIcon.setBounds((int) (primaryRect.centerX() - inSize), (int) (primaryRect.centerY() -inSize),
                (int) (primaryRect.centerX()  + inSize), (int) (primaryRect.centerY() + inSize));
           
        leftButtonRect.left = centerButtonRect.left - fullBtnSize;
        leftButtonRect.top = centerButtonRect.centerY() - fullBtnSize;
        leftButtonRect.right = centerButtonRect.left + fullBtnSize;
        leftButtonRect.bottom = centerButtonRect.centerY() + fullBtnSize;
        prevIcon.setBounds((int)(leftButtonRect.centerX() - inSize), (int) (leftButtonRect.centerY() - inSize),
                (int) (leftButtonRect.centerX() + inSize), (int) (leftButtonRect.centerY() + inSize));
        
        rightButtonRect.left = centerButtonRect.right - fullBtnSize;
        rightButtonRect.top = centerButtonRect.centerY() - fullBtnSize;
        rightButtonRect.right = centerButtonRect.right + fullBtnSize;
        rightButtonRect.bottom = centerButtonRect.centerY() + fullBtnSize;
        nextIcon.setBounds((int) (rightButtonRect.centerX() - inSize), (int) (rightButtonRect.centerY() -inSize),
                (int) (rightButtonRect.centerX()  + inSize), (int) (rightButtonRect.centerY() + inSize));
            
        topButtonRect.left = centerButtonRect.centerX() - fullBtnSize;
                topButtonRect.top = centerButtonRect.top - fullBtnSize;
                topButtonRect.right = centerButtonRect.centerX() + fullBtnSize;
                topButtonRect.bottom = centerButtonRect.top + fullBtnSize;
        shuffleIcon.setBounds((int) (topButtonRect.centerX() - inSize), (int) (topButtonRect.centerY() -inSize),
                                (int) (topButtonRect.centerX() + inSize), (int) (topButtonRect.centerY() + inSize));        
        // Radius equals half the ring square, so the circle touches all four button centres.
        float fullCircleSize = centerButtonRect.height()*0.5f;

        circlePath.reset();
        circlePath.addCircle(centerButtonRect.centerX(), centerButtonRect.centerY(), fullCircleSize, Path.Direction.CW);

       
        clipPath.reset();
        // Zero corner radii make this a plain rectangle.
        clipPath.addRoundRect(artRect, 0f, 0f, Path.Direction.CW);
        rectPath.reset();
        rectPath.addRect(
            artRect.left,
            ViewUtils2.subtractHeightScaled(artRect, 0.1f, artRect.bottom),
            artRect.right,
            artRect.bottom,
            Path.Direction.CW
        );
        clipPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), colorRing, clipPaint);

        outlinePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setPaintColor(new StringBuilder("#"), colorFill, outlinePaint);
        PathDrawUtils.setStrokeWidthByHeight(centerButtonRect, 0.25f, outlinePaint);
    } break;

        case 6:{

    float iconBtnSize;

    // The button half-size shrinks as the column gets less tall relative to its width. Example:
    // width 100 and height 320 give 300 <= 320, so 40; height 250 gives 30; height 150 gives 22.
    if (widgetBounds.width() * 3f <= widgetBounds.height()) {
        iconBtnSize = minSize * 0.4f;
    } else if (widgetBounds.width() * 2f <= widgetBounds.height()) {
        iconBtnSize = minSize * 0.30f;
    } else {
        iconBtnSize = minSize * 0.22f;
    }

    // Play/pause sits in the centre with previous directly above and next directly below, each the
    // same square size, so the column is six half-sizes tall.
    primaryRect.left =
            widgetBounds.centerX() - iconBtnSize;
    primaryRect.top =
            widgetBounds.centerY() - iconBtnSize;
    primaryRect.right =
            widgetBounds.centerX() + iconBtnSize;
    primaryRect.bottom =
            widgetBounds.centerY() + iconBtnSize;

    // Icons here use a 0.35 factor, smaller than the 0.5 used in the ring layouts.
    float iconSize =
            AppInfo.scaleRadius(primaryRect, 2, 0.35f);

    pauseIcon.setBounds(
            (int) (primaryRect.centerX() - iconSize),
            (int) (primaryRect.centerY() - iconSize),
            (int) (primaryRect.centerX() + iconSize),
            (int) (primaryRect.centerY() + iconSize)
    );

    playIcon.setBounds(
            (int) (primaryRect.centerX() - iconSize),
            (int) (primaryRect.centerY() - iconSize),
            (int) (primaryRect.centerX() + iconSize),
            (int) (primaryRect.centerY() + iconSize)
    );

    leftButtonRect.left =
            primaryRect.left;
    leftButtonRect.top =
            primaryRect.top - iconBtnSize * 2f;
    leftButtonRect.right =
            primaryRect.right;
    leftButtonRect.bottom =
            primaryRect.top;

    prevIcon.setBounds(
            (int) (leftButtonRect.centerX() - iconSize),
            (int) (leftButtonRect.centerY() - iconSize),
            (int) (leftButtonRect.centerX() + iconSize),
            (int) (leftButtonRect.centerY() + iconSize)
    );

    rightButtonRect.left =
            primaryRect.left;
    rightButtonRect.top =
            primaryRect.bottom;
    rightButtonRect.right =
            primaryRect.right;
    rightButtonRect.bottom =
            primaryRect.bottom + iconBtnSize * 2f;

    nextIcon.setBounds(
            (int) (rightButtonRect.centerX() - iconSize),
            (int) (rightButtonRect.centerY() - iconSize),
            (int) (rightButtonRect.centerX() + iconSize),
            (int) (rightButtonRect.centerY() + iconSize)
    );

    // Three filled discs, one per button, each inscribed in its square.
    circlePath.reset();
    circlePath.addCircle(
            primaryRect.centerX(),
            primaryRect.centerY(),
            primaryRect.height() * 0.5f,
            Path.Direction.CW
    );

    circlePath.addCircle(
            leftButtonRect.centerX(),
            leftButtonRect.centerY(),
            leftButtonRect.height() * 0.5f,
            Path.Direction.CW
    );

    circlePath.addCircle(
            rightButtonRect.centerX(),
            rightButtonRect.centerY(),
            rightButtonRect.height() * 0.5f,
            Path.Direction.CW
    );

    outlinePaint.setStyle(Paint.Style.FILL);
    PaintUtils.setPaintColor(
            new StringBuilder("#"),
            colorFill,
            outlinePaint
    );

    break;
}

    case 7: {
        // Reads the current title on every layout, which replaces any title stored earlier by
        // onMetadata.
        trackName = MusicController.getInstance().title;
        if (trackName.equalsIgnoreCase("unknown")) trackName = "No Music Playing";
        float mColSize = minSize * 0.25f;
        // A ring of half-side 0.25 of minSize, centred horizontally and 0.08 of minSize below the
        // top. Example: minSize 200 gives a ring 100 wide whose top is 16 below widgetBounds.top.
        centerButtonRect.set(widgetBounds.centerX() - mColSize, widgetBounds.top + minSize * 0.08f, widgetBounds.centerX() + mColSize, widgetBounds.top + 2 * mColSize + minSize * 0.08f);
        // Half-side of each button square; with the ring it matches the stroke width set at the
        // end of this case.
        float mBtmSize = minSize * 0.08f;
        primaryRect.left = centerButtonRect.centerX() - mBtmSize;
        primaryRect.top = centerButtonRect.bottom - mBtmSize;
        primaryRect.right = centerButtonRect.centerX() + mBtmSize;
        primaryRect.bottom = centerButtonRect.bottom + mBtmSize;
        float mInnSize = AppInfo.scaleRadius(primaryRect, 2, 0.5f);
        pauseIcon.setBounds((int) (primaryRect.centerX() -mInnSize), (int) (primaryRect.centerY() -mInnSize), (int) (primaryRect.centerX()  + mInnSize), (int) (primaryRect.centerY() + mInnSize));
        
        playIcon.setBounds((int) (primaryRect.centerX() -mInnSize), (int) (primaryRect.centerY() -mInnSize), (int) (primaryRect.centerX()  + mInnSize), (int) (primaryRect.centerY() + mInnSize));

        
    
        leftButtonRect.left = centerButtonRect.left - mBtmSize;
        leftButtonRect.top = centerButtonRect.centerY() - mBtmSize;
        leftButtonRect.right = centerButtonRect.left + mBtmSize;
        leftButtonRect.bottom = centerButtonRect.centerY() + mBtmSize;
        prevIcon.setBounds((int)(leftButtonRect.centerX() - mInnSize), (int) (leftButtonRect.centerY() - mInnSize), (int) (leftButtonRect.centerX() + mInnSize), (int) (leftButtonRect.centerY() + mInnSize));

        rightButtonRect.left = centerButtonRect.right - mBtmSize;
        rightButtonRect.top = centerButtonRect.centerY() - mBtmSize;
        rightButtonRect.right = centerButtonRect.right + mBtmSize;
        rightButtonRect.bottom = centerButtonRect.centerY() + mBtmSize;
        nextIcon.setBounds((int) (rightButtonRect.centerX() -mInnSize), (int) (rightButtonRect.centerY() -mInnSize), (int) (rightButtonRect.centerX()  + mInnSize), (int) (rightButtonRect.centerY() + mInnSize));
            
        topButtonRect.left = centerButtonRect.centerX() - mBtmSize;
                topButtonRect.top = centerButtonRect.top - mBtmSize;
                topButtonRect.right = centerButtonRect.centerX() + mBtmSize;
                topButtonRect.bottom = centerButtonRect.top + mBtmSize;
        shuffleIcon.setBounds((int) (topButtonRect.centerX() -mInnSize), (int) (topButtonRect.centerY() -mInnSize),
                                (int) (topButtonRect.centerX() + mInnSize), (int) (topButtonRect.centerY() + mInnSize)); 
     
        ViewUtils2.setTextPaintColor(new StringBuilder("#"), colorHex, titlePaint);
        titlePaint.setTypeface(titleTypeface);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // Text size is the smaller of 0.08 of minSize and 12sp. Example: minSize 200 gives 16
        // pixels, so 12sp wins unless it converts to more than 16 pixels.
        float mTxtSize = Math.min(minSize * 0.08f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        titlePaint.setTextSize(mTxtSize);
        textRect.left = widgetBounds.left;
        textRect.top = com.google.android.gms.internal.ads.c_2.d(titlePaint, 1.2f, widgetBounds.bottom);
        textRect.right = widgetBounds.right;
        textRect.bottom = widgetBounds.bottom;      
        // Middle ellipsizing keeps both the start and the end of a long title within textRect's
        // width.
        displayTitle = TextUtils.ellipsize(trackName, titlePaint, textRect.width(), TextUtils.TruncateAt.MIDDLE);
        textBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2, textRect.centerY());
        float mCircSize = centerButtonRect.height() * 0.5f;
        circlePath.reset();
        circlePath.addCircle(centerButtonRect.centerX(), centerButtonRect.centerY(), mCircSize, Path.Direction.CW);
        // artRect stays at the zeros set above in this case, so clipPath and rectPath are built
        // from an empty rectangle and no art area is shown.
        clipPath.reset(); 
        clipPath.addRoundRect(artRect, 0f, 0f, Path.Direction.CW);
        rectPath.reset();       
        rectPath.addRect(
            artRect.left,
            ViewUtils2.subtractHeightScaled(artRect, 0.1f, artRect.bottom),
            artRect.right,
            artRect.bottom,
            Path.Direction.CW
        );  
        clipPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), colorRing, clipPaint); 
    
        outlinePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setPaintColor(new StringBuilder("#"), colorFill, outlinePaint);
        // 0.16 of minSize equals twice mBtmSize, so the ring band is as wide as each button
        // square.
        outlinePaint.setStrokeWidth(minSize * 0.16f);
    } break;

    case 8: {
       
        trackName = MusicController.getInstance().title;
       if (trackName.equalsIgnoreCase("unknown")) trackName = "No Music Playing";     
        // Ring half-side, capped at 45dp. Example: minSize 200 gives 60 unless 45dp converts to
        // fewer pixels; btnS is then 15.6.
        float icoSize = Math.min(minSize * 0.3f, LauncherUtils.dpToPx(45));
        float smlH = icoSize;
        float btnS = icoSize * 0.26f;
        // The ring square is inset btnS from the top and right edges, keeping the top and right
        // buttons inside the widget.
        centerButtonRect.set(widgetBounds.right - btnS - smlH * 2, widgetBounds.top + btnS, widgetBounds.right - btnS, widgetBounds.top + btnS + smlH * 2);
        artRect.left = (int) widgetBounds.left;
        artRect.top = (int) centerButtonRect.top;
        // The art area stops two button half-sizes short of the ring so the left button does not
        // overlap the artwork.
        artRect.right = (int) (centerButtonRect.left - btnS * 2f);
        artRect.bottom = (int) centerButtonRect.bottom;
        artBitmapRect.left = (int) PaintUtils.centerOffset(artRect, 2, artRect.centerX()) ;
        artBitmapRect.top = (int)artRect.top;
        artBitmapRect.right = (int) com.google.android.gms.internal.ads.c_2.addHeightPart(artRect, 2, artRect.centerX());
        artBitmapRect.bottom = (int)artRect.bottom;
            
        coverBitmap = fitBitmap(coverBitmap, (int) artBitmapRect.width(), (int) artBitmapRect.height());
        artBitmap = fitBitmap(sourceArtBitmap, (int) artBitmapRect.width(), (int) artBitmapRect.height());
         
        primaryRect.left = centerButtonRect.centerX() - btnS;
        primaryRect.top = centerButtonRect.bottom - btnS;
        primaryRect.right = centerButtonRect.centerX() + btnS;
        primaryRect.bottom = centerButtonRect.bottom + btnS;
        float radius3 = AppInfo.scaleRadius(primaryRect, 2, 0.5f);
        pauseIcon.setBounds((int) (primaryRect.centerX() -radius3), (int) (primaryRect.centerY() -radius3),
                (int) (primaryRect.centerX()  + radius3), (int) (primaryRect.centerY() + radius3));
        playIcon.setBounds((int) (primaryRect.centerX() -radius3), (int) (primaryRect.centerY() -radius3),
                (int) (primaryRect.centerX()  + radius3), (int) (primaryRect.centerY() + radius3));
                   
        leftButtonRect.left = centerButtonRect.left - btnS;
        leftButtonRect.top = centerButtonRect.centerY() - btnS;
        leftButtonRect.right = centerButtonRect.left + btnS;
        leftButtonRect.bottom = centerButtonRect.centerY() + btnS;
        prevIcon.setBounds((int)(leftButtonRect.centerX() - radius3), (int) (leftButtonRect.centerY() - radius3), 
                (int) (leftButtonRect.centerX() + radius3), (int) (leftButtonRect.centerY() + radius3));
        
        rightButtonRect.left = centerButtonRect.right - btnS;
        rightButtonRect.top = centerButtonRect.centerY() - btnS;
        rightButtonRect.right = centerButtonRect.right + btnS;
        rightButtonRect.bottom = centerButtonRect.centerY() + btnS;
        nextIcon.setBounds((int) (rightButtonRect.centerX() -radius3), (int) (rightButtonRect.centerY() -radius3), (int) (rightButtonRect.centerX()  + radius3), (int) (rightButtonRect.centerY() + radius3));
            
        topButtonRect.left = centerButtonRect.centerX() - btnS;
                topButtonRect.top = centerButtonRect.top - btnS;
                topButtonRect.right = centerButtonRect.centerX() + btnS;
                topButtonRect.bottom = centerButtonRect.top + btnS;
        shuffleIcon.setBounds((int) (topButtonRect.centerX() -radius3), (int) (topButtonRect.centerY() -radius3),
                                (int) (topButtonRect.centerX() + radius3), (int) (topButtonRect.centerY() + radius3));

        ViewUtils2.setTextPaintColor(new StringBuilder("#"), colorHex, titlePaint);
        titlePaint.setTypeface(titleTypeface);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        // Text size is the smaller of 0.1 of minSize and 16sp; the alignment is LEFT, so
        // drawAllWithTitle draws from textRect.left.
        float sTxtSize = Math.min(minSize * 0.1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        titlePaint.setTextSize(sTxtSize);
        textRect.left = widgetBounds.left;
        // The title strip is exactly one text size tall, flush with the bottom edge.
        textRect.top = widgetBounds.bottom - titlePaint.getTextSize();
        textRect.right = widgetBounds.right;
        textRect.bottom = widgetBounds.bottom;
        displayTitle = TextUtils.ellipsize(trackName, titlePaint, textRect.width(), TextUtils.TruncateAt.MIDDLE);
        textBaseline = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2, textRect.centerY());
            
        float smlCircSize = centerButtonRect.height()*0.5f;

        circlePath.reset();
        circlePath.addCircle(centerButtonRect.centerX(), centerButtonRect.centerY(), smlCircSize, Path.Direction.CW);

       
        clipPath.reset();
        clipPath.addRoundRect(artRect, 0f, 0f, Path.Direction.CW);
        
        rectPath.reset();
        rectPath.addRect(
            artRect.left,
            ViewUtils2.subtractHeightScaled(artRect, 0.1f, artRect.bottom),
            artRect.right,
            artRect.bottom,
            Path.Direction.CW
        );
        clipPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), colorRing, clipPaint);
        
        outlinePaint.setStyle(Paint.Style.STROKE);
        PaintUtils.setPaintColor(new StringBuilder("#"), colorFill, outlinePaint);
        // Twice btnS, so the stroked ring is as wide as the button squares sitting on it.
        outlinePaint.setStrokeWidth(btnS * 2f);
    } break;

    default:
        break;
}
    }

    // four buttons in a row: shuffle on the left, then previous, play/pause and next
    public final void layoutWideButtonRow() {
        // sliderRect is seven half-sizes wide and two tall, ending 0.1 of minSize from the right.
        // Example: minSize 100 gives rowBtnSize 40 and a row 280 by 80.
        float rowBtnSize = minSize * 0.4f;
        sliderRect.left = widgetBounds.right - minSize * 0.1f - 7f * rowBtnSize;
        sliderRect.top = widgetBounds.centerY() - rowBtnSize;
        sliderRect.right = widgetBounds.right - minSize * 0.1f;
        sliderRect.bottom = widgetBounds.centerY() + rowBtnSize;
        float iconSize = AppInfo.scaleRadius(sliderRect, 2, 0.4f);
        // Play/pause is a square as tall as the row; its left edge comes from
        // PaintUtils.centerOffset about the row centre.
        primaryRect.left = PaintUtils.centerOffset(sliderRect, 2, sliderRect.centerX());
        primaryRect.top = sliderRect.top;
        primaryRect.right = primaryRect.left + sliderRect.height();
        primaryRect.bottom = primaryRect.top + sliderRect.height();
        pauseIcon.setBounds((int) (primaryRect.centerX() - iconSize), (int) (primaryRect.centerY() - iconSize),
                (int) (primaryRect.centerX() + iconSize), (int) (primaryRect.centerY() + iconSize));
        playIcon.setBounds((int) (primaryRect.centerX() - iconSize), (int) (primaryRect.centerY() - iconSize),
                (int) (primaryRect.centerX() + iconSize), (int) (primaryRect.centerY() + iconSize));
        // Computed the same way as iconSize, so the side icons match the centre icon in size.
        float sideIconSize = AppInfo.scaleRadius(sliderRect, 2, 0.4f);
        // Previous takes the square at the left end of the row and next the square at the right
        // end. Example: a 280-wide row puts previous at 0..80 and next at 200..280 inside it.
        leftButtonRect.left = sliderRect.left;
        leftButtonRect.top = primaryRect.top;
        leftButtonRect.right = leftButtonRect.left + primaryRect.height();
        leftButtonRect.bottom = primaryRect.bottom;
        prevIcon.setBounds((int) (leftButtonRect.centerX() - sideIconSize), (int) (leftButtonRect.centerY() - sideIconSize),
                (int) (leftButtonRect.centerX() + sideIconSize), (int) (leftButtonRect.centerY() + sideIconSize));
        rightButtonRect.left = sliderRect.right - primaryRect.height();
        rightButtonRect.top = primaryRect.top;
        rightButtonRect.right = sliderRect.right;
        rightButtonRect.bottom = primaryRect.bottom;
        nextIcon.setBounds((int) (rightButtonRect.centerX() - sideIconSize), (int) (rightButtonRect.centerY() - sideIconSize),
                (int) (rightButtonRect.centerX() + sideIconSize), (int) (rightButtonRect.centerY() + sideIconSize));
        // Shuffle sits apart from the row, 0.1 of minSize in from the left edge, in a square two
        // half-sizes wide.
        topButtonRect.left = widgetBounds.left + minSize * 0.1f;
        topButtonRect.top = sliderRect.top;
        topButtonRect.right = topButtonRect.left + rowBtnSize * 2f;
        topButtonRect.bottom = sliderRect.bottom;
        shuffleIcon.setBounds((int) (topButtonRect.centerX() - sideIconSize), (int) (topButtonRect.centerY() - sideIconSize),
                (int) (topButtonRect.centerX() + sideIconSize), (int) (topButtonRect.centerY() + sideIconSize));
        // All four discs use the play button's radius, rowBtnSize, because every square here has
        // the row's height.
        circlePath.reset();
        circlePath.addCircle(primaryRect.centerX(), primaryRect.centerY(), primaryRect.height() * 0.5f, Path.Direction.CW);
        circlePath.addCircle(rightButtonRect.centerX(), rightButtonRect.centerY(), primaryRect.height() * 0.5f, Path.Direction.CW);
        circlePath.addCircle(leftButtonRect.centerX(), leftButtonRect.centerY(), primaryRect.height() * 0.5f, Path.Direction.CW);
        circlePath.addCircle(topButtonRect.centerX(), topButtonRect.centerY(), primaryRect.height() * 0.5f, Path.Direction.CW);
        outlinePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), colorFill, outlinePaint);
    }

    // previous, play/pause and next side by side
    public final void layoutButtonRow() {
        float rowBtnSize;
        // Wide strips use 0.4 of minSize; otherwise a sixth of the width makes the three squares
        // fill the width exactly. Example: 380 by 180 gives 380/6, about 63.3, so three 126.7
        // squares span 380.
        if (widgetBounds.height() * 3f < widgetBounds.width()) {
            rowBtnSize = minSize * 0.4f;
        } else {
            rowBtnSize = widgetBounds.width() / 6f;
        }
        primaryRect.left = widgetBounds.centerX() - rowBtnSize;
        primaryRect.top = widgetBounds.centerY() - rowBtnSize;
        primaryRect.right = widgetBounds.centerX() + rowBtnSize;
        primaryRect.bottom = widgetBounds.centerY() + rowBtnSize;
        float iconSize = AppInfo.scaleRadius(primaryRect, 2, 0.35f);
        pauseIcon.setBounds((int) (primaryRect.centerX() - iconSize), (int) (primaryRect.centerY() - iconSize),
                (int) (primaryRect.centerX() + iconSize), (int) (primaryRect.centerY() + iconSize));
        playIcon.setBounds((int) (primaryRect.centerX() - iconSize), (int) (primaryRect.centerY() - iconSize),
                (int) (primaryRect.centerX() + iconSize), (int) (primaryRect.centerY() + iconSize));
        // Previous and next butt against play/pause on either side with no gap, each two
        // half-sizes wide.
        leftButtonRect.left = primaryRect.left - rowBtnSize * 2f;
        leftButtonRect.top = primaryRect.top;
        leftButtonRect.right = primaryRect.left;
        leftButtonRect.bottom = primaryRect.bottom;
        prevIcon.setBounds((int) (leftButtonRect.centerX() - iconSize), (int) (leftButtonRect.centerY() - iconSize),
                (int) (leftButtonRect.centerX() + iconSize), (int) (leftButtonRect.centerY() + iconSize));
        rightButtonRect.left = primaryRect.right;
        rightButtonRect.top = primaryRect.top;
        rightButtonRect.right = primaryRect.right + rowBtnSize * 2f;
        rightButtonRect.bottom = primaryRect.bottom;
        nextIcon.setBounds((int) (rightButtonRect.centerX() - iconSize), (int) (rightButtonRect.centerY() - iconSize),
                (int) (rightButtonRect.centerX() + iconSize), (int) (rightButtonRect.centerY() + iconSize));
        circlePath.reset();
        circlePath.addCircle(primaryRect.centerX(), primaryRect.centerY(), primaryRect.height() * 0.5f, Path.Direction.CW);
        circlePath.addCircle(leftButtonRect.centerX(), leftButtonRect.centerY(), leftButtonRect.height() * 0.5f, Path.Direction.CW);
        circlePath.addCircle(rightButtonRect.centerX(), rightButtonRect.centerY(), rightButtonRect.height() * 0.5f, Path.Direction.CW);
        outlinePaint.setStyle(Paint.Style.FILL);
        PaintUtils.setPaintColor(new StringBuilder("#"), colorFill, outlinePaint);
    }

    // only the play/pause button, centred
    public final void layoutPlayButton() {
        // A square 0.9 of minSize wide at the centre, leaving a margin of 0.05 of minSize on the
        // shorter axis.
        primaryRect.set(widgetBounds.centerX() - minSize * 0.45f, widgetBounds.centerY() - minSize * 0.45f, widgetBounds.centerX() + minSize * 0.45f, widgetBounds.centerY() + minSize * 0.45f);
        float iconSize = AppInfo.scaleRadius(primaryRect, 2.0f, 0.45f);
        pauseIcon.setBounds((int)(primaryRect.centerX() - iconSize), (int)(primaryRect.centerY() - iconSize), (int)(primaryRect.centerX() + iconSize), (int)(primaryRect.centerY() + iconSize));
        playIcon.setBounds((int)(primaryRect.centerX() - iconSize), (int)(primaryRect.centerY() - iconSize), (int)(primaryRect.centerX() + iconSize), (int)(primaryRect.centerY() + iconSize));
    }

   
    /**
     * Letterboxes src into a new maxW by maxH bitmap, scaled to fit and centred; returns null for
     * a null source or a non-positive size, which callers treat as no artwork.
     */
    public final Bitmap fitBitmap(Bitmap src, int maxW, int maxH) {
        if (src == null || maxW <= 0 || maxH <= 0) return null;

        // The smaller ratio makes the whole image fit. Example: 400 by 200 into 100 by 100 gives
        // min(0.25, 0.5) = 0.25, so 100 by 50.
        float scale = Math.min(
                (float) maxW / src.getWidth(),
                (float) maxH / src.getHeight()
        );

        int newW = Math.round(src.getWidth() * scale);
        int newH = Math.round(src.getHeight() * scale);

        // Builds a new scaled bitmap on every call; src itself is not modified.
        Bitmap scaled = Bitmap.createScaledBitmap(src, newW, newH, true);

        // Output bitmap has exactly the requested size
        Bitmap output = Bitmap.createBitmap(
                maxW,
                maxH,
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(output);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Fill the whole output as the mask
        RectF rect = new RectF(0, 0, maxW, maxH);
        // The new Paint has the default opaque black color, so the whole output becomes opaque and
        // margins left by letterboxing stay black.
        canvas.drawRect(rect, paint);

        // Apply artwork (source-in keeps only mask area)
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // Centres the scaled image. Example: a 100 by 50 image in 100 by 100 gets left 0 and top
        // 25.
        float left = (maxW - newW) / 2f;
        float top  = (maxH - newH) / 2f;

        canvas.drawBitmap(scaled, left, top, paint);

        return output;
    }

    /**
     * Progress updates are received but not shown by this widget.
     */
    @Override
    public final void onProgress(int progress, String position, String duration) {
    }

    @Override
    public final void onMetadata(String track, String artist) {
        // A null title keeps the previous one. textRect width is zero in layouts without a title.
        if(track!=null) {
            trackName = track;
            displayTitle = TextUtils.ellipsize(track, titlePaint, textRect.width(), TextUtils.TruncateAt.MIDDLE);
        }      
        // While detached, the new title is stored but the layout and redraw wait until the next
        // layout call.
        if(attached) {
        layoutElements();
        invalidate();
    }
    }

    @Override
    public final void onArtwork(Bitmap bitmap) {
        // A null artwork keeps the previous cover. The cover becomes the source every layout
        // fits to artBitmapRect, where the draws take artBitmap from.
        if(bitmap!=null)
        artBitmap = fitBitmap(sourceArtBitmap = bitmap, (int) artBitmapRect.width(), (int) artBitmapRect.height());
        // Invalidates only; the fitted size comes from the last layout's artBitmapRect, and where
        // that rectangle is zero fitBitmap returns null, so no art is drawn until a later layout
        // refits sourceArtBitmap.
        if(attached )invalidate();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
       style.id = "ID_BACKGROUND_COLOR";
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.accentColor = accentColor;
        style.textColor = textColor;
        style.borderColor = borderColor;
        style.cornerRadius = cornerRadius;
        style.strokeWidth = strokeWidth;
        return style;
    }

    @Override
    public final void onReset() {
       // Redraws so the play/pause choice, read at draw time, reflects the reset state.
       if(attached) {      
        invalidate();
    }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the base detach so callbacks arriving during teardown skip relayout and
        // invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Background and border are painted before the controls, and the foreground last so it
        // sits on top of them.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayoutMode(canvas, layoutMode);
        drawForeground(canvas);
       
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In edit mode every event goes to the base class so the widget can be dragged and resized
        // instead of controlling playback.
        if (Launcher.instance.getDragController().getInEditMode()) {
        
            return super.onTouch(v, event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;

            // The hit test uses the ACTION_DOWN position, so a tap counts for the control where
            // the finger landed once isTapGesture accepts the down/up pair.
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                if (LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false)) {
                    // Order decides overlaps: play/pause, then previous, then next, and any other
                    // point inside widgetBounds (including the shuffle icon) opens the music app
                    // chooser.
                    if(touchX>primaryRect.left&&touchX<primaryRect.right&&touchY>primaryRect.top&&touchY<primaryRect.bottom)MusicController.getInstance().togglePlayPause();
                    else if(touchX>leftButtonRect.left&&touchX<leftButtonRect.right&&touchY>leftButtonRect.top&&touchY<leftButtonRect.bottom)MusicController.getInstance().skipPrevious();
                    else if(touchX>rightButtonRect.left&&touchX<rightButtonRect.right&&touchY>rightButtonRect.top&&touchY<rightButtonRect.bottom)MusicController.getInstance().skipNext();
                    else if(touchX>widgetBounds.left&&touchX<widgetBounds.right&&touchY>widgetBounds.top&&touchY<widgetBounds.bottom)MusicController.getInstance().chooseMusicApp();
                }
                break;
        }
        // Returns false whenever the event is not handed to the base class.
        return false;
    }
    /**
     * Draws the full control set, the art area and the left-aligned title at textRect.left, as
     * laid out by class 8.
     */
    @Override
    public final void drawAllWithTitle(Canvas canvas) {    
        canvas.drawPath(circlePath, outlinePaint);
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
        shuffleIcon.draw(canvas);
        canvas.save();
        canvas.clipPath(clipPath);       
        canvas.drawPath(clipPath, clipPaint);

       

        canvas.restore();
        if(artBitmap!=null){          
        canvas.drawBitmap(artBitmap, artBitmapRect.left, artBitmapRect.top, bitmapPaint);}
            canvas.drawText(displayTitle.toString(), textRect.left, textBaseline, titlePaint);
        
    }

    /**
     * Draws the circles and all four controls.
     */
    @Override
    public final void drawProgressBar(Canvas canvas) {
        canvas.drawPath(circlePath, outlinePaint);
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
        shuffleIcon.draw(canvas);
    }
    /**
     * Draws the same set as drawProgressBar: circles, play or pause, previous, next and shuffle.
     */
    @Override
    public final void drawButtons(Canvas canvas) {     
        canvas.drawPath(circlePath, outlinePaint);
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
        shuffleIcon.draw(canvas);

    }
    
    /**
     * Draws the controls plus the title at textRect.centerX(), which pairs with the CENTER
     * alignment set in class 7.
     */
    @Override
    public final void drawButtonsWithCenteredTitle(Canvas canvas) {     
        canvas.drawPath(circlePath, outlinePaint);
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
        shuffleIcon.draw(canvas);
        canvas.drawText(displayTitle.toString(), textRect.centerX(), textBaseline, titlePaint);

    }
    
    /**
     * Same as drawWithArt: controls, clipped art backing and then the fitted bitmap when present.
     */
    @Override
    public final void drawArtOnly(Canvas canvas) {
                canvas.drawPath(circlePath, outlinePaint);
        if(MusicController.getInstance().isPlaying()){
            pauseIcon.draw(canvas);
            
        }else{
            playIcon.draw(canvas);
        }
        prevIcon.draw(canvas);
        nextIcon.draw(canvas);
        shuffleIcon.draw(canvas);
        canvas.save();
        canvas.clipPath(clipPath);       
        canvas.drawPath(clipPath, clipPaint);
        canvas.restore();
        if(artBitmap!=null){          
        canvas.drawBitmap(artBitmap, artBitmapRect.left, artBitmapRect.top, bitmapPaint);}
    }

}
