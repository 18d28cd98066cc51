/*
 * Draws a resizable home-screen search widget whose layout depends on a size class computed from
 * its bounds, and opens a package when a tap lands in one of its hit rectangles. bind creates the
 * rects, paints and drawables, sets initialized and then calls layoutContents; onWidgetResize and
 * clearState call layoutContents again. layoutContents zeroes the hit rects, picks a branch from
 * SizeClassifier.indexOf, and fills the shared coordinate, radius and paint fields that the draw
 * methods and onTouch read later. onDraw paints background, border, content and foreground in that
 * order, passing widgetSizeClass to drawContent.
 */
package app.search.widget;

import app.battery.ViewUtils2;
import app.icon2.PathPaintHelper;
import text.TextBuilder;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.util.CompatUtils;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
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
import android.view.MotionEvent;
import android.view.View;

/**
 * Search widget drawn as concentric rings and icons, with a separate layout for each
 * size class. Taps on the icon areas launch the matching app.
 */
public final class SearchWidgetView extends BaseWidget {

  /**
   * Raw value computed from the full bounds on each layout; SizeClassifier.indexOf turns it into
   * the case number that selects a branch in layoutContents, and any index other than 0 to 8 falls
   * to the empty default branch.
   */
  public int widgetSizeClass;
  /**
   * Shorter side of contentRect, the base length most branches scale from; e.g. a 300 by 180
   * content area gives 180.
   */
  public float minSide;
  /**
   * Radii of five concentric rings, each 0.025 of the base length larger than the one before; with
   * a base of 120 they are 45, 48, 51, 54 and 57. Only the rects are reset between layouts, so
   * these and the other float fields keep their old values when a branch does not set them.
   */
  public float ringRadius, ringRadius2, ringRadius3, ringRadius4, ringRadius5;
  public float centerX, centerY, rowCenterY;
  public float textBaseline, searchTextBaseline;
  /**
   * iconHalfSize is scratch state: layoutContents overwrites it before sizing each icon or rect,
   * so after a layout it holds only the last size written. sideLength is the ring base length in
   * several branches, but in the EXPANDED branch it holds the outermost big ring radius.
   */
  public float iconHalfSize, smallRadius,sideLength;
  public float appCircleX,appCircleY;
  public float shortcutCircleX,shortcutCircleY;
  public float lensCircleX,lensCircleY;
  public float chromeCircleX,chromeCircleY;

  public float leftCircleX,rightCircleX;

  public float bigCircleX,bigCircleY;

  public float bigRadius1,bigRadius2,bigRadius3,bigRadius4;

  public float topCircleY;

  /**
   * The plain pair draws the rings in the TINY, STRIP, SMALL_CARD and MEDIUM_CARD branches and the
   * small filled circles elsewhere; the Alt pair draws the rings in the other branches.
   * layoutContents first resets both plain paints to FILL, so a branch that wants strokes must set
   * STROKE after that.
   */
  public Paint fillPaint, strokePaint, fillPaintAlt, strokePaintAlt;
  public TextPaint textPaint;
  public Typeface searchTypeface;

  /**
   * Padded drawing area, refilled from bounds on each layout.
   */
  public RectF contentRect;
  public RectF textRect;
  /**
   * These rects serve as drawing areas and, for those tested in onTouch, as tap targets. Each
   * layout zeroes them first, so a rect a branch leaves untouched stays 0,0,0,0 and no tap can
   * fall strictly inside it.
   */
  public RectF searchPillRect;
  public RectF googleRect;
  public RectF incognitoRect;
  public RectF bardRect;
  public RectF bounds2;
  public RectF lensIconRect;
  public RectF circleBoundsA;
  public RectF chromeIconRect;

  /**
   * Loaded from resources in bind with the context theme; their bounds and tint are set per branch
   * in layoutContents, and each draw method draws the ones its layout positioned.
   */
  public Drawable iconMicrophone;
  public Drawable iconCamera;
  public Drawable iconApp;

  public Drawable iconGoogle;
  public Drawable iconShortcut;
  public Drawable iconLens;
  public Drawable iconChrome;

  /**
   * Pointer position at ACTION_DOWN; once the gesture counts as a tap, onTouch hit-tests this
   * position rather than the up position.
   */
  public float touchDownX, touchDownY;

  public SearchWidgetView(Context context, int style) {
    super(context, style);
  }

  /**
   * Attaches the item and its WidgetData, then builds every rect, paint, typeface and drawable
   * anew before setting initialized, because layoutContents dereferences all of them. The closing
   * layoutContents call fills positions for the current bounds. The touch listener is attached
   * here only when touchListenerAttached is false.
   */
  @Override
  public final void bind(HomeItem item) {
    setItem(item);
    setWidgetData((WidgetData) item.content);
    initState();
    setDefaultSpan(1,1);
    resetState();
    if (!touchListenerAttached) {
      setOnTouchListener(this);
    }

    // Initialize Rects and Paints
    contentRect    = new RectF();
    searchPillRect = new RectF();
    bardRect=new RectF();
    incognitoRect=new RectF();
    googleRect=new RectF();
    circleBoundsA=new RectF();
    bounds2 =new RectF();
    textRect=new RectF();
    lensIconRect=new RectF();
    chromeIconRect=new RectF();

    fillPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    fillPaintAlt = new Paint( Paint.ANTI_ALIAS_FLAG );
    strokePaintAlt = new Paint(Paint.ANTI_ALIAS_FLAG );

    textPaint = ViewUtils2.createTextPaint( Paint.ANTI_ALIAS_FLAG, 1 );

    // Typeface for the search text
    String font = "fonts/tp25.ttf";
    // The typeface is fetched from TypefaceCache by asset path and wrapped with Typeface.create in
    // NORMAL style for the search text.
    Typeface typeface = TypefaceCache.loadTypeface(font);
    searchTypeface=Typeface.create(typeface, Typeface.NORMAL);

    iconMicrophone=context.getResources().getDrawable(R.drawable.home_ic_microphone, context.getTheme() );
    iconCamera=context.getResources().getDrawable(R.drawable.home_ic_camera, context.getTheme() );
    iconApp=context.getResources().getDrawable(R.drawable.home_ic_app, context.getTheme() );

    iconGoogle=context.getResources().getDrawable(R.drawable.home_ic_google, context.getTheme() );
    iconShortcut=context.getResources().getDrawable(R.drawable.home_ic_shortcut, context.getTheme() );
    iconLens=context.getResources().getDrawable(R.drawable.home_ic_lens, context.getTheme() );
    iconChrome=context.getResources().getDrawable(R.drawable.home_ic_chrome, context.getTheme() );


    // Rects and Paints are set up, so measuring can start
    initialized = true;

    // Do an initial layout
    layoutContents();
  }

  /**
   * Applies the new span, recomputes the whole layout from the updated bounds, then refreshes the
   * appearance. The spans and grid size are passed with the WIDGET_RESIZE label to c_2.logPair.
   */
  @Override
  public final void onWidgetResize(int spanX, int spanY, int cols, int rows) {
    applySpan(spanX, spanY, cols, rows);
    layoutContents(); // recalculates everything
    updateAppearance();
    com.google.android.gms.internal.ads.c_2.logPair(TextBuilder.pairLabel(spanX, spanY, "spanX:", ", spanY:", ", x:"), cols,
        ", y:", rows, "WIDGET_RESIZE");
  }

  /**
   * After the base reset, drops cachedLayout and lays out again so the fields match the current
   * bounds before invalidate schedules a redraw.
   */
  @Override
  public final void clearState() {
    super.clearState();
    cachedLayout = null;
    layoutContents();
    invalidate();
  }

  /**
   * Places the rings, icons, text and touch areas for the current bounds and size class.
   */
  public final void layoutContents() {
    // Does nothing until bind has created the rects and paints, so calls from resize or clearState
    // before that are ignored.
    if (!initialized) return;
    RectF r = contentRect;
    RectF bounds = this.bounds;

    // Insets bounds by padding on all four sides; e.g. bounds 0,0,400,200 with padding 10 give
    // 10,10,390,190 and minSide 180.
    r.left = bounds.left+padding;
    r.top = bounds.top+padding;
    r.right = bounds.left+bounds.width() - padding;
    r.bottom = bounds.top+bounds.height() - padding;

    minSide = Math.min(r.width(), r.height());

    updateMetrics();


    // Update paint properties based on theme colors
    PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
    fillPaint.setStyle(Paint.Style.FILL);
    PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);
    strokePaint.setStyle(Paint.Style.FILL);

    textPaint.setTextAlign(Paint.Align.CENTER);
    ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, textPaint);
    textPaint.setTypeface(searchTypeface);
    textPaint.setStyle(Paint.Style.FILL);



    if (!initialized) {
      return;
    }

    // The size class comes from the full bounds, not from the padded contentRect.
    widgetSizeClass = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

    // Zeroing the rects first keeps a previous size class's hit areas from catching taps in the
    // new layout.
    searchPillRect.set(0,0,0,0);
    googleRect.set(0,0,0,0);
    bardRect.set(0,0,0,0);
    circleBoundsA.set(0,0,0,0);
    incognitoRect.set(0,0,0,0);
    bounds2.set(0,0,0,0);
    textRect.set(0,0,0,0);
    lensIconRect.set(0,0,0,0);
    chromeIconRect.set(0,0,0,0);

    // Each case sets the ring center and radii, the icon bounds with the textColor tint, and the
    // paints its drawing needs; cases 1 and 3 share layoutStrip.
    switch (SizeClassifier.indexOf(widgetSizeClass)) {
      case 0:
        Log.d("DevLog","TINY");
        // TINY uses smaller rings than the other cases: with minSide 200 the radii run from 60 to
        // 80 and the icon square is 110 wide, leaving 5 px between the icon edge and the innermost
        // ring.
        ringRadius=minSide*0.3f;
        ringRadius2=minSide*0.325f;
        ringRadius3=minSide*0.35f;
        ringRadius4=minSide*0.375f;
        ringRadius5=minSide*0.4f;

        centerX=r.centerX();
        centerY=r.centerY();
        iconHalfSize=minSide*0.275f;
        iconGoogle.setBounds((int)(centerX-iconHalfSize),
            (int)(centerY-iconHalfSize), (int)(centerX+iconHalfSize),
            (int)(centerY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconGoogle);


        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);
        // Stroke widths of minSide/60 and minSide/50 alternate across rings spaced 0.025 of
        // minSide apart; at minSide 200 that is 3.33 and 4 px on rings 5 px apart, leaving about
        // 1.3 px between neighbouring bands.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(minSide/60f);


        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStrokeWidth(minSide/50f);
        fillPaint.setStyle(Paint.Style.STROKE);

        break;

      case 3:
        Log.d("DevLog","SMALL_CARD");
        layoutStrip();
        break;
      case 4:
        Log.d("DevLog","MEDIUM_CARD");
        // MEDIUM_CARD uses the same ring set as layoutStrip, centered in contentRect; e.g. minSide
        // 160 gives radii from 60 to 76 and a 112 px icon square.
        ringRadius=minSide*0.375f;
        ringRadius2=minSide*0.4f;
        ringRadius3=minSide*0.425f;
        ringRadius4=minSide*0.45f;
        ringRadius5=minSide*0.475f;

        centerX=r.centerX();
        centerY=r.centerY();
        iconHalfSize=minSide*0.35f;
        iconGoogle.setBounds((int)(centerX-iconHalfSize),
            (int)(centerY-iconHalfSize), (int)(centerX+iconHalfSize),
            (int)(centerY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconGoogle);


        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(minSide/60f);


        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStrokeWidth(minSide/50f);
        fillPaint.setStyle(Paint.Style.STROKE);
        break;

      case 6:
        Log.d("DevLog","VERTICAL");
        // VERTICAL sizes the ring from 0.9 of minSide and pins it near the bottom: with minSide
        // 200, sideLength is 180 and centerY is bottom minus 100, so bounds2 spans from bottom
        // minus 190 to bottom minus 10.
        sideLength=minSide*0.9f;
        ringRadius=sideLength*0.375f;
        ringRadius2=sideLength*0.4f;
        ringRadius3=sideLength*0.425f;
        ringRadius4=sideLength*0.45f;
        ringRadius5=sideLength*0.475f;

        centerX=r.centerX();
        centerY=r.bottom-(sideLength/2f)-(minSide*0.05f);
        iconHalfSize=sideLength*0.35f;
        iconGoogle.setBounds((int)(centerX-iconHalfSize),
            (int)(centerY-iconHalfSize), (int)(centerX+iconHalfSize),
            (int)(centerY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconGoogle);

        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaintAlt);
        strokePaintAlt.setStyle(Paint.Style.STROKE);
        strokePaintAlt.setStrokeWidth(sideLength/60f);


        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaintAlt);
        fillPaintAlt.setStrokeWidth(sideLength/50f);
        fillPaintAlt.setStyle(Paint.Style.STROKE);

        bounds2.set((centerX-sideLength*0.5f),
            (centerY-sideLength*0.5f), (centerX+sideLength*0.5f),
            (centerY+sideLength*0.5f));

        // The microphone row reuses iconHalfSize at a quarter of sideLength. bardRect and the
        // microphone bounds share the same center and half size, so the icon fills the tap rect
        // apart from int truncation.
        iconHalfSize=sideLength*0.25f;
        rowCenterY=PathPaintHelper.scaleOffset(minSide, 0.05f, r.top, iconHalfSize);
        bardRect.left=centerX-iconHalfSize;
        bardRect.top=rowCenterY-iconHalfSize;
        bardRect.right=centerX+iconHalfSize;
        bardRect.bottom=rowCenterY+iconHalfSize;

        iconMicrophone.setBounds((int)(bardRect.centerX()-iconHalfSize),
            (int)(bardRect.centerY()-iconHalfSize), (int)(bardRect.centerX()+iconHalfSize),
            (int)(bardRect.centerY()+iconHalfSize));

        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconMicrophone);

        // In this branch the plain stroke paint ends as FILL, while the Alt pair draws the rings.
        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);

        strokePaint.setStyle(Paint.Style.FILL);
        break;

      case 5:
        Log.d("DevLog","WIDE_CARD");
        // WIDE_CARD caps the ring base at 70 dp and puts the ring at the left edge: centerX is
        // r.left plus half of sideLength, so the outermost ring, at 0.475 of sideLength, stays
        // inside contentRect.
        sideLength=Math.min(minSide*0.9f,LauncherUtils.dpToPx(70f));

        ringRadius=sideLength*0.375f;
        ringRadius2=sideLength*0.4f;
        ringRadius3=sideLength*0.425f;
        ringRadius4=sideLength*0.45f;
        ringRadius5=sideLength*0.475f;

        centerX=r.left + sideLength * 0.5f;
        centerY=r.centerY();
        iconHalfSize=sideLength*0.3f;
        iconGoogle.setBounds((int)(centerX-iconHalfSize),
            (int)(centerY-iconHalfSize), (int)(centerX+iconHalfSize),
            (int)(centerY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconGoogle);

        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaintAlt);
        strokePaintAlt.setStyle(Paint.Style.STROKE);
        strokePaintAlt.setStrokeWidth(sideLength/60f);

        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaintAlt);
        fillPaintAlt.setStrokeWidth(sideLength/50f);
        fillPaintAlt.setStyle(Paint.Style.STROKE);


        //center, text , lens section
        googleRect.left=ViewUtils2.wideTextLeft(r, 0.1f, r.centerX());
        googleRect.top=centerY-(sideLength*0.5f);
        googleRect.right=r.right;
        googleRect.bottom=centerY+(sideLength*0.5f);

        // Text size starts at 0.35 of the pill height and is passed through
        // ViewUtils2.limitTextSize before use. Alignment switches to LEFT because drawSearchBar
        // draws the text from a computed start x.
        float tempTextSize=googleRect.height()*0.35f;
        float scaledSize=ViewUtils2.limitTextSize(context, 2, 19.5f, tempTextSize);

        textPaint.setTextSize(scaledSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, textPaint);
        textBaseline = com.google.android.gms.internal.ads.c_2.e(this.textPaint, this.textPaint.descent(), 2.0f,
            this.googleRect.centerY());

        leftCircleX=ViewUtils2.innerCircleX(googleRect, 0.1f, googleRect.left);
        // The lens circle has a radius of 0.35 of the pill height, and rightCircleX sits one
        // radius in from googleRect.right, so the circle touches the pill's right end. E.g. height
        // 63 gives radius 22.05, a 44.1 px lensIconRect and an icon half size of 12.35, truncated
        // to int bounds.
        smallRadius=googleRect.height()*0.35f;
        rightCircleX=googleRect.right-smallRadius;
        rowCenterY=googleRect.centerY();

        lensIconRect.set(rightCircleX-smallRadius,rowCenterY-smallRadius,
            rightCircleX+smallRadius,rowCenterY+smallRadius);
        iconHalfSize=lensIconRect.height()*0.28f;
        iconLens.setBounds((int)(lensIconRect.centerX()-iconHalfSize),
            (int)(lensIconRect.centerY()-iconHalfSize), (int)(lensIconRect.centerX()+iconHalfSize),
            (int)(lensIconRect.centerY()+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconLens);

        break;

      case 2:
        Log.d("DevLog","LONG_STRIP");
        // LONG_STRIP uses the full minSide as its base, with the outermost radius exactly half of
        // it; subtracting ringRadius5 from r.right makes that ring touch the right edge.
        sideLength=minSide;
        ringRadius=sideLength*0.4f;
        ringRadius2=sideLength*0.425f;
        ringRadius3=sideLength*0.45f;
        ringRadius4=sideLength*0.475f;
        ringRadius5=sideLength*0.5f;

        //right aligned google
        centerX=r.right-ringRadius5;
        centerY=r.centerY();
        iconHalfSize=sideLength*0.35f;
        iconGoogle.setBounds((int)(centerX-iconHalfSize),
            (int)(centerY-iconHalfSize), (int)(centerX+iconHalfSize),
            (int)(centerY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconGoogle);

        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaintAlt);
        strokePaintAlt.setStyle(Paint.Style.STROKE);
        strokePaintAlt.setStrokeWidth(sideLength/60f);

        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaintAlt);
        fillPaintAlt.setStrokeWidth(sideLength/50f);
        fillPaintAlt.setStyle(Paint.Style.STROKE);

        // The pill covers the left half of contentRect, is as tall as minSide and is centered
        // vertically; ViewUtils2.fitTextSize fits its text size to it with factor 0.375.
        searchPillRect.left=r.left;
        searchPillRect.top=r.centerY()-(sideLength*0.5f);
        searchPillRect.right=r.centerX();
        searchPillRect.bottom=r.centerY()+(sideLength*0.5f);

        textPaint.setTextAlign(Paint.Align.CENTER);
        ViewUtils2.applyTextColor(new StringBuilder("#"), textColor, textPaint);
        ViewUtils2.fitTextSize(searchPillRect, 0.375f, textPaint);

        searchTextBaseline =com.google.android.gms.internal.ads.c_2.e(this.textPaint, this.textPaint.descent(), 2.0f,
            this.searchPillRect.centerY());
        break;

      case 1:
        Log.d("DevLog","STRIP");
        layoutStrip();
        break;

      case 7:
        Log.d("DevLog","RICH");
        // RICH caps the ring base at the smaller of 0.85 of minSide and 92 dp. Because centerY is
        // half the base below r.top, the ring's bounding square starts at r.top.
        sideLength=Math.min(minSide*0.85f,LauncherUtils.dpToPx(92f));
        ringRadius=sideLength*0.375f;
        ringRadius2=sideLength*0.4f;
        ringRadius3=sideLength*0.425f;
        ringRadius4=sideLength*0.45f;
        ringRadius5=sideLength*0.475f;

        // google ring at the top
        centerX=r.centerX();
        centerY=r.top+(sideLength/2f);
        iconHalfSize=sideLength*0.35f;
        iconGoogle.setBounds((int)(centerX-iconHalfSize),
            (int)(centerY-iconHalfSize), (int)(centerX+iconHalfSize),
            (int)(centerY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconGoogle);

        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaintAlt);
        strokePaintAlt.setStyle(Paint.Style.STROKE);
        strokePaintAlt.setStrokeWidth(sideLength/60f);

        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaintAlt);
        fillPaintAlt.setStrokeWidth(sideLength/50f);
        fillPaintAlt.setStyle(Paint.Style.STROKE);

        bounds2.set((centerX-sideLength*0.5f),
            (centerY-sideLength*0.5f), (centerX+sideLength*0.5f),
            (centerY+sideLength*0.5f));

        // two small circles in the bottom corners
        smallRadius=sideLength*0.225f;
        leftCircleX=r.left+smallRadius;
        rightCircleX=r.right-smallRadius;
        rowCenterY=r.bottom-smallRadius;

        bardRect.left=rightCircleX-smallRadius;
        bardRect.top=rowCenterY-smallRadius;
        bardRect.right=rightCircleX+smallRadius;
        bardRect.bottom=rowCenterY+smallRadius;

        circleBoundsA.left=leftCircleX-smallRadius;
        circleBoundsA.top=bardRect.top;
        circleBoundsA.right=leftCircleX+smallRadius;
        circleBoundsA.bottom=bardRect.bottom;

        // Icon sizes are fractions of the circle diameter: e.g. sideLength 100 gives smallRadius
        // 22.5, a 45 px bardRect, a microphone half size of 12.6 and an app icon half size of
        // 11.25.
        iconHalfSize=bardRect.height()*0.28f;
        iconMicrophone.setBounds((int)(bardRect.centerX()-iconHalfSize),
            (int)(bardRect.centerY()-iconHalfSize), (int)(bardRect.centerX()+iconHalfSize),
            (int)(bardRect.centerY()+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconMicrophone);

        iconHalfSize=circleBoundsA.height()*0.25f;
        iconApp.setBounds((int)(circleBoundsA.centerX()-iconHalfSize),
            (int)(circleBoundsA.centerY()-iconHalfSize), (int)(circleBoundsA.centerX()+iconHalfSize),
            (int)(circleBoundsA.centerY()+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconApp);

        // Both plain paints go back to FILL so that the corner circles are drawn solid.
        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);
        break;

      case 8:
        Log.d("DevLog","EXPANDED");
        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);

        // circle centers around the middle of the content
        ringRadius=Math.min(minSide*0.12f,LauncherUtils.dpToPx(25f));
        centerX=r.centerX()-ringRadius*2.1f;
        leftCircleX=r.centerX()-2.7f*ringRadius;
        rightCircleX=r.left+ringRadius*1.25f;
        appCircleX=r.centerX()+ringRadius*2.5f;
        shortcutCircleX=r.centerX()+ringRadius*1.15f;
        lensCircleX=r.centerX()-ringRadius*0.4f;
        chromeCircleX=r.right-ringRadius*0.85f;
        centerY=r.centerY()+ringRadius*2.5f;
        rowCenterY=r.centerY();
        // rightCircleX and topCircleY are both 1.25 radii in from the left and top edges, so the
        // 1.25 radius circle that bounds2 frames around them touches the top and left edges.
        topCircleY=r.top+ringRadius*1.25f;
        appCircleY=r.centerY()-ringRadius*1.25f;
        shortcutCircleY=r.centerY()+ringRadius*1.7f;
        lensCircleY=r.centerY()-1.7f*ringRadius;
        chromeCircleY=r.bottom-ringRadius*0.85f;

        // Icon half sizes differ per circle, from 0.5 radius for the camera to a full radius for
        // the shortcut, so iconHalfSize is reassigned before each icon.
        iconHalfSize=ringRadius*0.75f;
        iconMicrophone.setBounds((int)(centerX-iconHalfSize),
            (int)(centerY-iconHalfSize), (int)(centerX+iconHalfSize),
            (int)(centerY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconMicrophone);

        iconHalfSize=ringRadius*0.5f;
        iconCamera.setBounds((int)(leftCircleX-iconHalfSize),
            (int)(rowCenterY-iconHalfSize), (int)(leftCircleX+iconHalfSize),
            (int)(rowCenterY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconCamera);

        iconHalfSize=ringRadius*0.6f;
        iconApp.setBounds((int)(appCircleX-iconHalfSize),
            (int)(appCircleY-iconHalfSize), (int)(appCircleX+iconHalfSize),
            (int)(appCircleY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconApp);

        iconHalfSize=ringRadius;
        iconShortcut.setBounds((int)(shortcutCircleX-iconHalfSize),
            (int)(shortcutCircleY-iconHalfSize), (int)(shortcutCircleX+iconHalfSize),
            (int)(shortcutCircleY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconShortcut);

        iconHalfSize=ringRadius*0.6f;
        iconLens.setBounds((int)(lensCircleX-iconHalfSize),
            (int)(lensCircleY-iconHalfSize), (int)(lensCircleX+iconHalfSize),
            (int)(lensCircleY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconLens);

        iconHalfSize=ringRadius*0.6f;
        iconChrome.setBounds((int)(chromeCircleX-iconHalfSize),
            (int)(chromeCircleY-iconHalfSize), (int)(chromeCircleX+iconHalfSize),
            (int)(chromeCircleY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconChrome);

        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);

        // touch areas of the circles
        iconHalfSize=ringRadius;
        // The tap rects repeat the circle sizes drawn in drawIconRing: bardRect frames the
        // microphone circle, incognitoRect the 0.75 radius camera circle, circleBoundsA the app
        // circle, googleRect the 1.5 radius shortcut circle, lensIconRect the lens circle and
        // chromeIconRect the 0.85 radius bottom-right circle.
        bardRect.set(centerX-iconHalfSize, centerY-iconHalfSize,
            centerX+iconHalfSize, centerY+iconHalfSize);

        iconHalfSize=ringRadius*0.75f;
        incognitoRect.set(leftCircleX-iconHalfSize, rowCenterY-iconHalfSize,
            leftCircleX+iconHalfSize, rowCenterY+iconHalfSize);

        iconHalfSize=ringRadius;
        circleBoundsA.set(appCircleX-iconHalfSize, appCircleY-iconHalfSize,
            appCircleX+iconHalfSize, appCircleY+iconHalfSize);

        iconHalfSize=1.5f*ringRadius;
        googleRect.set(shortcutCircleX-iconHalfSize, shortcutCircleY-iconHalfSize,
            shortcutCircleX+iconHalfSize, shortcutCircleY+iconHalfSize);

        iconHalfSize=ringRadius;
        lensIconRect.set(lensCircleX-iconHalfSize, lensCircleY-iconHalfSize,
            lensCircleX+iconHalfSize, lensCircleY+iconHalfSize);

        iconHalfSize=0.85f*ringRadius;
        chromeIconRect.set(chromeCircleX-iconHalfSize, chromeCircleY-iconHalfSize,
            chromeCircleX+iconHalfSize, chromeCircleY+iconHalfSize);

        iconHalfSize=ringRadius*1.25f;
        bounds2.set(rightCircleX-iconHalfSize, topCircleY-iconHalfSize,
            rightCircleX+iconHalfSize, topCircleY+iconHalfSize);

        // google rings in the top left circle
        bigRadius1=bounds2.height()*0.375f;
        bigRadius2=bounds2.height()*0.4f;
        bigRadius3=bounds2.height()*0.425f;
        bigRadius4=bounds2.height()*0.45f;
        sideLength=bounds2.height()*0.475f;
        bigCircleX=bounds2.centerX();
        bigCircleY=bounds2.centerY();

        iconHalfSize=bounds2.height()*0.35f;
        iconGoogle.setBounds((int)(bigCircleX-iconHalfSize),
            (int)(bigCircleY-iconHalfSize), (int)(bigCircleX+iconHalfSize),
            (int)(bigCircleY+iconHalfSize));
        com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconGoogle);

        // In this branch the ring strokes scale with bounds2.height rather than with sideLength.
        PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaintAlt);
        strokePaintAlt.setStyle(Paint.Style.STROKE);
        strokePaintAlt.setStrokeWidth(bounds2.height()/60f);

        PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaintAlt);
        fillPaintAlt.setStrokeWidth(bounds2.height()/50f);
        fillPaintAlt.setStyle(Paint.Style.STROKE);
        break;

      default:
        break;
    }

  }

  /**
   * Shared by STRIP and SMALL_CARD: draws five rings from 0.375 to 0.475 of minSide centered in
   * contentRect, an icon square 0.7 of minSide wide, and switches the plain paints to STROKE for
   * the ring bands. It reads contentRect and minSide, so it gives correct values only when called
   * from layoutContents after those are set.
   */
  public final void layoutStrip() {
    ringRadius=minSide*0.375f;
    ringRadius2=minSide*0.4f;
    ringRadius3=minSide*0.425f;
    ringRadius4=minSide*0.45f;
    ringRadius5=minSide*0.475f;

    centerX=contentRect.centerX();
    centerY=contentRect.centerY();
    iconHalfSize=minSide*0.35f;
    iconGoogle.setBounds((int)(centerX-iconHalfSize),
        (int)(centerY-iconHalfSize), (int)(centerX+iconHalfSize),
        (int)(centerY+iconHalfSize));
    com.google.android.gms.internal.ads.c_2.tintDrawable(new StringBuilder("#"), textColor, iconGoogle);

    PaintUtils.applyColor(new StringBuilder("#"), strokeColor, strokePaint);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(minSide/60f);

    PaintUtils.applyColor(new StringBuilder("#"), fillColor, fillPaint);
    fillPaint.setStrokeWidth(minSide/50f);
    fillPaint.setStyle(Paint.Style.STROKE);
  }

  /**
   * Builds a new WidgetStyle on each call from the current color fields, always under the key
   * ID_BACKGROUND_COLOR.
   */
  @Override
  public WidgetStyle getWidgetStyle() {
    WidgetStyle style=new WidgetStyle();
    style.key="ID_BACKGROUND_COLOR";
    style.backgroundColor=backgroundColor;
    style.iconColor=iconColor;
    style.accentColor=accentColor;
    style.textColor=textColorValue;
    style.shadowColor=shadowColor;
    style.borderColor=borderColor;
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
   * Layers are drawn in order, so the content covers the background and border, and the foreground
   * covers everything; drawContent receives widgetSizeClass.
   */
  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    drawBackground(canvas);
    drawBorder(canvas);
    drawContent(canvas, widgetSizeClass);
    drawForeground(canvas);

  }

  /**
   * Draws the ring set with the plain paints, alternating fill-colored and stroke-colored bands
   * from the inner radius outward, then the icon on top. It relies on the ring fields that
   * layoutStrip or the TINY and MEDIUM_CARD branches set.
   */
  @Override
  public final void drawCompact(Canvas canvas) {
    // Draw 5 concentric circles
      canvas.drawCircle(centerX, centerY, ringRadius, fillPaint);
      canvas.drawCircle(centerX, centerY, ringRadius2, strokePaint);
      canvas.drawCircle(centerX, centerY, ringRadius3, fillPaint);
      canvas.drawCircle(centerX, centerY, ringRadius4, strokePaint);
      canvas.drawCircle(centerX, centerY, ringRadius5, fillPaint);

      iconGoogle.draw(canvas);

  }

  /**
   * The Alt paints and the iconMicrophone bounds it uses are both set in the VERTICAL branch; the
   * rings come first, so both icons sit on top.
   */
  @Override
  public final void drawWithIcon(Canvas canvas) {

      canvas.drawCircle(centerX, centerY, ringRadius, fillPaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius2, strokePaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius3, fillPaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius4, strokePaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius5, fillPaintAlt);

      iconGoogle.draw(canvas);


      iconMicrophone.draw(canvas);


  }

  /**
   * Draws the ring, then the pill, then its text and lens icon over the pill. A corner radius of
   * half googleRect's height rounds the ends fully. textBaseline and the LEFT alignment come from
   * the WIDE_CARD branch.
   */
  @Override
  public final void drawSearchBar(Canvas canvas){
      canvas.drawCircle(centerX, centerY, ringRadius, fillPaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius2, strokePaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius3, fillPaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius4, strokePaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius5, fillPaintAlt);


      iconGoogle.draw(canvas);

      canvas.drawRoundRect(googleRect, googleRect.height()/2f, googleRect.height()/2f, fillPaint);


      canvas.drawText("Google",ViewUtils2.textStartX(googleRect, 0.2f, googleRect.left),textBaseline,textPaint);

      iconLens.draw(canvas);
  }

  /**
   * Reads circle centers and big ring radii that only the EXPANDED branch sets. The big rings and
   * the second iconGoogle.draw come after the small circles, so they paint over anything they
   * overlap; sideLength here is the outermost big radius.
   */
  @Override
  public final void drawIconRing(Canvas canvas){

      canvas.drawCircle(centerX, centerY, ringRadius, strokePaint);

      canvas.drawCircle(leftCircleX,rowCenterY,ringRadius*0.75f,fillPaint);
      canvas.drawCircle(appCircleX,appCircleY,ringRadius,fillPaint);
      canvas.drawCircle(shortcutCircleX,shortcutCircleY,ringRadius*1.5f,strokePaint);
      canvas.drawCircle(lensCircleX,lensCircleY,ringRadius,strokePaint);
      canvas.drawCircle(chromeCircleX,chromeCircleY,ringRadius*0.85f,strokePaint);

      iconMicrophone.draw(canvas);
      iconCamera.draw(canvas);
      iconGoogle.draw(canvas);
      iconApp.draw(canvas);

      iconShortcut.draw(canvas);
      iconLens.draw(canvas);
      iconChrome.draw(canvas);

      canvas.drawCircle(bigCircleX, bigCircleY, bigRadius1, fillPaintAlt);
      canvas.drawCircle(bigCircleX, bigCircleY, bigRadius2, strokePaintAlt);
      canvas.drawCircle(bigCircleX, bigCircleY, bigRadius3, fillPaintAlt);
      canvas.drawCircle(bigCircleX, bigCircleY, bigRadius4, strokePaintAlt);
      canvas.drawCircle(bigCircleX, bigCircleY, sideLength, fillPaintAlt);

      iconGoogle.draw(canvas);

  }

  /**
   * Uses the RICH branch's fields: the top ring in the Alt paints, then the two corner circles of
   * smallRadius filled with the plain fill paint, then the microphone and app icons on top of
   * them.
   */
  @Override
  public final void drawIconsWithCircles(Canvas canvas){
      canvas.drawCircle(centerX, centerY, ringRadius, fillPaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius2, strokePaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius3, fillPaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius4, strokePaintAlt);
      canvas.drawCircle(centerX, centerY, ringRadius5, fillPaintAlt);


      iconGoogle.draw(canvas);

      canvas.drawCircle(leftCircleX, rowCenterY, smallRadius, fillPaint);
      canvas.drawCircle(rightCircleX, rowCenterY, smallRadius, fillPaint);


      iconMicrophone.draw(canvas);

      iconApp.draw(canvas);

  }

  /**
   * Draws the LONG_STRIP pill first, with the inherited cornerRadius and its centered text at
   * searchTextBaseline, then the right-hand ring and icon over it.
   */
  @Override
  public final void drawSearchButton(Canvas canvas){
    canvas.drawRoundRect(searchPillRect,cornerRadius,cornerRadius,fillPaint);
    canvas.drawText("Search",searchPillRect.centerX(),searchTextBaseline,textPaint);

    canvas.drawCircle(centerX, centerY, ringRadius, fillPaintAlt);
    canvas.drawCircle(centerX, centerY, ringRadius2, strokePaintAlt);
    canvas.drawCircle(centerX, centerY, ringRadius3, fillPaintAlt);
    canvas.drawCircle(centerX, centerY, ringRadius4, strokePaintAlt);
    canvas.drawCircle(centerX, centerY, ringRadius5, fillPaintAlt);

    iconGoogle.draw(canvas);

  }

  /**
   * Draws a pill with corner radius ringRadius2, three stroke-paint circles on the centerY row,
   * the microphone, camera and app icons, and the search text at an x that ViewUtils2.searchTextX
   * derives from textRect.
   */
  @Override
  public final void drawWideSearch(Canvas canvas){
    canvas.drawRoundRect(searchPillRect,ringRadius2,ringRadius2,fillPaint);


    canvas.drawCircle(centerX, centerY, ringRadius, strokePaint);
    canvas.drawCircle(leftCircleX, centerY, ringRadius, strokePaint);
    canvas.drawCircle(rightCircleX, centerY, ringRadius, strokePaint);


    iconMicrophone.draw(canvas);

    iconCamera.draw(canvas);
    iconApp.draw(canvas);

    canvas.drawText("Search",ViewUtils2.searchTextX(textRect, 27.0f, 100f,textRect.centerX()),searchTextBaseline,textPaint);

  }


  /**
   * Same drawing as drawCompact, using the plain paints and the ring fields.
   */
  @Override
  public final void drawCompactRing(Canvas canvas){
      canvas.drawCircle(centerX, centerY, ringRadius, fillPaint);
      canvas.drawCircle(centerX, centerY, ringRadius2, strokePaint);
      canvas.drawCircle(centerX, centerY, ringRadius3, fillPaint);
      canvas.drawCircle(centerX, centerY, ringRadius4, strokePaint);
      canvas.drawCircle(centerX, centerY, ringRadius5, fillPaint);

      iconGoogle.draw(canvas);
  }

  /**
   * In edit mode the event goes to the base class unchanged. Otherwise the handler records the
   * down position and, on a tap, launches for the first rect that contains that position.
   */
  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    boolean editMode = Launcher.instance.getDragController().getInEditMode();
    if(editMode)
      return super.onTouch(v, event);

    switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchDownX=event.getX();
        touchDownY=event.getY();
        break;
      case MotionEvent.ACTION_UP:
        float upX=event.getX();
        float upY=event.getY();

        // The first matching rect wins and returns at once, so the test order sets priority where
        // rects overlap. The containment tests are strict, so a point exactly on an edge misses.
        if(LauncherUtils.isTapGesture(touchDownX,upX,touchDownY,upY,false,false)){
          if(touchDownX>incognitoRect.left&&touchDownX<incognitoRect.right&&
              touchDownY>incognitoRect.top&&touchDownY<incognitoRect.bottom)
          {
            CompatUtils.launchPackage("org.chromium.chrome.browser.incognito.OPEN_PRIVATE_TAB");
            return false;
          }

          if(touchDownX>bardRect.left&&touchDownX<bardRect.right&&
              touchDownY>bardRect.top&&touchDownY<bardRect.bottom)
          {
            CompatUtils.launchPackage("com.google.android.apps.bard");
            return false;
          }

          if(touchDownX>circleBoundsA.left&&touchDownX<circleBoundsA.right&&
              touchDownY>circleBoundsA.top&&touchDownY<circleBoundsA.bottom)
          {
            CompatUtils.launchPackage("com.google.ar.lens");
            return false;
          }

          if(touchDownX>lensIconRect.left&&touchDownX<lensIconRect.right&&
              touchDownY>lensIconRect.top&&touchDownY<lensIconRect.bottom)
          {
            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
            return false;
          }

          if(touchDownX>chromeIconRect.left&&touchDownX<chromeIconRect.right&&
              touchDownY>chromeIconRect.top&&touchDownY<chromeIconRect.bottom)
          {
            CompatUtils.launchPackage("com.android.chrome");
            return false;
          }

          // A tap that misses every target but falls inside the widget's bounds reaches this
          // default launch. This branch does not return early, so control goes on to the final
          // return false.
          if(touchDownX>bounds.left&&touchDownX<bounds.right&&
              touchDownY>bounds.top&&touchDownY<bounds.bottom)
          {
            CompatUtils.launchPackage("com.google.android.googlequicksearchbox");
          }
        }

        break;
    }

    // Outside edit mode the handler returns false for every event, including taps that launched
    // something, so it never reports the event as consumed.
    return false;
  }
}
