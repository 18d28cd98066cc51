package widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.constants.AppConstants;
import app.grid3.CellLayoutParams;
import app.grid3.ItemDropListener;
import app.model.list.ColorOption;
import app.model.list.NamedList;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sizing.SizeClassifier;
import widget3.BaseWidgetView;

/**
 * Base of every home-screen widget that draws itself on a Canvas (clocks, battery, weather,
 * date, search, music, toggles and the others).
 *
 * <p>Life of a widget: the factory (com.bumptech.glide.c_2.f) constructs it, calls
 * {@link #bindItem(HomeItem)}, {@link #setOnClick(HomeItem)} and
 * {@link #attachDrag(HomeItem, int, ItemDropListener)}. bindItem runs the widget's own bind step,
 * which stores the item and its WidgetData (setItem / setWidgetData), loads the style into the
 * colour fields (loadStyle), sets the minimum span and lays out its paths from the frame this
 * class computes. A resize runs the widget's resize step, which stores the new span
 * (applyResize), lays out again and saves the item (notifyResized).
 *
 * <p>Drawing: onDraw of a widget paints, back to front, the background (drawBackground), the
 * border (drawBorder), its content for the current size class (drawLayout(canvas, sizeClass))
 * and the edit-mode foreground (drawForeground). The content is split into ten size-class
 * layouts that each widget names itself; WidgetHooks knows the names and the order.
 *
 * <p>The widgets were written at different times and name the same inherited member in
 * different ways (frameRect, widgetBounds, bounds ...; setItem, setHomeItem, applyItem ...). Every
 * such name is kept here: the fields of one group are filled together and the methods of one
 * group run the same code.
 */
public abstract class BaseWidget extends WidgetHooks implements View.OnTouchListener {

    // BaseWidgetView (widget3) holds the state the launcher reads through it, and this class uses
    // the same fields: widgetStyle, widget and its WidgetType, item and span, inEditMode (lays out
    // by size class), styleIndex (the size class), backgroundType, backgroundColor,
    // backgroundPaint, backgroundBitmap, the caches, bounds, widgetRect, cellRect, cornerRadius,
    // radius, colorHexes and ready. The String widgetType below is a style value of its own
    // (WidgetStyle.widgetType); getWidgetType() gives the widget's WidgetType.

    // Style keys of the settings tree and of WidgetStyle.backgroundType.
    public static final String BACKGROUND_COLOR = "ID_BACKGROUND_COLOR";
    public static final String BACKGROUND_GRADIENT = "ID_BACKGROUND_GRADIENT";
    public static final String BACKGROUND_IMAGE = "ID_BACKGROUND_IMAGE";

    /** Category passed by the factory: 1 clocks, 2 battery, 15 weather, 10 music and so on. */
    public final int widgetCategory;

    // ---------------------------------------------------------------------------------------
    // Item, data and style
    // ---------------------------------------------------------------------------------------

    public HomeItem homeItem;
    public WidgetData widgetData;
    public WidgetData data;
    /** The settings tree the item editor shows for this widget. */
    public final WidgetSettings settingsPanel;
    public final WidgetSettings settingsMenu;
    public final WidgetSettings settingsModel;
    public final WidgetSettings optionGroups;
    public final WidgetSettings optionsProvider;
    public final WidgetSettings settings;
    public final WidgetSettings dataSource;
    public final WidgetSettings mSettingList;
    public final WidgetSettings settingsProvider;
    public final WidgetSettings itemGroups;
    public final WidgetSettings presets;
    public final WidgetSettings groups;
    public final WidgetSettings optionSource;
    public final WidgetSettings optionsModel;
    public final WidgetSettings settingsSchema;
    public final WidgetSettings itemSource;
    public final WidgetSettings s0;

    public Context widgetContext;
    public Context appContext;
    public Context ctx;
    public Context hostContext;
    public Launcher activity;
    public Context launcherContext;
    public Context f;

    /**
     * True for a widget shown as a preview (widget picker, item editor): WidgetData.locked is set
     * for those items. Previews take no touch input and start no timers. The other names are the
     * same flag.
     */
    public boolean isPreview;
    public boolean preview;
    public boolean previewMode;
    public boolean isEditable;
    public boolean editable;
    public boolean touchDisabled;
    public boolean touchAttached;
    public boolean touchEnabled;
    public boolean isTouchListenerAttached;
    public boolean touchListenerSet;
    public boolean touchListenerAttached;
    public boolean touchListening;
    public boolean listenerSet;
    public boolean listenerAttached;
    public boolean listening;
    public boolean clickable;
    public boolean isBaseLauncherItem;
    public boolean locked;
    public boolean widgetLocked;
    public boolean interactive;
    public boolean P;

    // Layout state flags the widgets keep for themselves. The "ready" names start false and are
    // set once the bind step has allocated paths and paints; the "lock" names start true and are
    // cleared at the same point. Layout code returns early until then.
    public boolean initialized;
    public boolean isReady;
    public boolean isInitialized;
    public boolean layoutReady;
    public boolean laidOut;
    public boolean layoutDone;
    public boolean sizeReady;
    public boolean isBound;
    public boolean isPlaced;
    public boolean sizedLayout;
    public boolean adaptiveLayout;
    public boolean useSizeLayout;
    public boolean layoutDirty;
    public boolean dirty;
    public boolean dialBuilt;
    public boolean sizeOnly;
    public boolean layoutLocked = true;
    public boolean skipLayout = true;
    public boolean skipUpdate = true;
    public boolean skipRebindFlag = true;
    public boolean layoutSuspended = true;
    public boolean layoutDisabled = true;
    public boolean layoutPending = true;
    public boolean suspended = true;
    public boolean v = true;
    public boolean sizeLayoutEnabled;
    public boolean sizeKnown;
    public boolean useWidgetRect;
    public boolean useGridLayout;
    public boolean textLayoutEnabled;
    public boolean layoutEnabled;
    public boolean isLayoutReady;
    public boolean useSizeClasses;
    public boolean built;
    /** Widgets that read these lay out by size class; the frame always has one. */
    public boolean sizeBasedLayout = true;
    public boolean useWidgetBounds = true;
    /** Whether the launcher was in edit mode when the widget was last laid out. */
    public boolean isEditMode;

    // ---------------------------------------------------------------------------------------
    // Colours (hex without '#') loaded from the style
    // ---------------------------------------------------------------------------------------

    public int backgroundGradient = 1;
    public String backgroundImage = "";
    public String primaryColor = "d9d9d9";
    public String secondaryColor = "444444";
    public String highlightColor = "cc0000";
    public String mutedColor = "666666";
    public String accentColor = "cc0000";
    public String textColor = "d9d9d9";
    public String borderColor = "444444";
    public String strokeColor = "d9d9d9";
    public String fillColor = "d9d9d9";
    public String iconColor = "d9d9d9";
    public String tertiaryColor = "666666";
    public String quaternaryColor = "cc0000";
    public String quinaryColor = "666666";
    public String senaryColor = "444444";
    public String shadowColor = "000000";
    public String foregroundColor = "d9d9d9";
    public String colorHex = "d9d9d9";
    public String colorKey = "d9d9d9";
    public String colorKeyA = "d9d9d9";
    public String colorKeyB = "1a1a1a";
    public String strokeKey = "444444";
    public String fillKey = "1a1a1a";
    public String key = "d9d9d9";
    public String keyFill = "d9d9d9";
    public String keyClip = "444444";
    public String keyBand = "cc0000";
    public String tag = "d9d9d9";
    public String iconTag = "d9d9d9";
    public String iconKey = "d9d9d9";
    public String labelKey = "d9d9d9";
    public String colorPrimary = "d9d9d9";
    public String colorSecondary = "444444";
    public String colorFill = "d9d9d9";
    public String colorRing = "444444";
    public String colorOne = "1a1a1a";
    public String colorTwo = "d9d9d9";
    public String colorThree = "444444";
    public String colorFour = "cc0000";
    public String colorA = "1a1a1a";
    public String colorB = "d9d9d9";
    public String colorC = "444444";
    public String colorD = "cc0000";
    public String colorE = "666666";
    public String colorF = "888888";
    public String firstColor = "1a1a1a";
    public String secondColor = "d9d9d9";
    public String thirdColor = "444444";
    public String fourthColor = "cc0000";
    public String fifthColor = "666666";
    public String sixthColor = "888888";
    public String primaryHex = "d9d9d9";
    public String primaryColorHex = "d9d9d9";
    public String secondaryColorHex = "444444";
    public String textColorHex = "d9d9d9";
    public String textHex = "d9d9d9";
    public String accentHex = "cc0000";
    public String dividerHex = "444444";
    public String fillHex = "d9d9d9";
    public String fillColorName = "1a1a1a";
    public String strokeColorName = "d9d9d9";
    public String themeColor = "d9d9d9";
    public String primaryTextColor = "d9d9d9";
    public String secondaryTextColor = "888888";
    public String labelColor = "1a1a1a";
    public String titleColor = "d9d9d9";
    public String surfaceColor = "1a1a1a";
    public String cardColor = "262626";
    public String bgColor = "1a1a1a";
    public String baseColor = "1a1a1a";
    public String shapeColor = "d9d9d9";
    public String circleColor = "d9d9d9";
    public String ringColor = "444444";
    public String dotColor = "d9d9d9";
    public String tickColor = "d9d9d9";
    public String hourColor = "d9d9d9";
    public String minuteColor = "cc0000";
    public String faceColor = "1a1a1a";
    public String detailColor = "888888";
    public String outlineColor = "444444";
    public String frameColor = "444444";
    public String dividerColor = "444444";
    public String centerColor = "cc0000";
    public String buttonColor = "d9d9d9";
    public String mainButtonColor = "d9d9d9";
    public String sideButtonColor = "444444";
    public String gradientColor = "cc0000";
    public String gradientStart = "1a1a1a";
    public String gradientEnd = "444444";
    public String backgroundSecondaryColor = "444444";
    public String stylePrimaryColor = "d9d9d9";
    public String styleSecondaryColor = "444444";
    public String styleAccentColor = "cc0000";
    public String styleBackgroundColor = "1a1a1a";
    public String styleBorderColor = "444444";
    public String styleFontColor = "d9d9d9";
    public String styleSubFontColor = "888888";
    public String styleFontType = "0";
    public String styleDividerVisible = "1";
    public String stylePrimary = "d9d9d9";
    public String styleSecondary = "444444";
    public String styleTertiary = "666666";
    public String styleQuaternary = "cc0000";
    public String styleQuinary = "888888";
    public String styleSenary = "444444";
    public String styleAccent = "cc0000";
    public String styleBackground = "1a1a1a";
    public String styleBorder = "444444";
    public String styleShadow = "000000";
    public String styleColor = "1a1a1a";
    public String styleText = "d9d9d9";
    public String styleIcon = "d9d9d9";
    public String styleGradient = "1";
    public String styleShape = "0";
    public String styleValue = "0";
    public String styleOpacity = "100";
    public String styleAlpha = "100";
    public float styleCornerRadius;
    public String styleBorderWidth = "0";
    public float stylePadding;

    // Style values that are not colours. They are kept as text as the style stores them.
    public String backgroundAlpha = "100";
    public String bgAlpha = "100";
    public String alpha = "100";
    public String opacity = "100";
    public String transparency = "0";
    public String borderWidth = "0";
    public String borderAlpha = "100";
    public String shadowRadius = "0";
    public String shadowSize = "0";
    public String elevation = "0";
    public String backgroundShape = "0";
    public String shapeType = "0";
    public String shapeStyle = "0";
    public String cornerStyle = "0";
    public String cornerType = "0";
    public String backgroundStyle = "0";
    public String borderStyle = "0";
    public String shadowStyle = "0";
    public String shadowEnabled = "0";
    public String bgFillType = "0";
    public String fillOpacity = "100";
    public String fontFamily = "0";
    public String fontName = "0";
    public String fontStyle = "0";
    public String alignment = "0";
    public String iconTint = "d9d9d9";
    public String iconPadding = "0";
    public String innerPadding = "0";
    public String type = BACKGROUND_COLOR;
    public String enabled = "1";
    public String extra = "";
    public String widgetType = "";
    public String widgetExtra = "";
    public String widgetFlags = "0";
    public String backgroundValue = "1a1a1a";
    public String borderValue = "444444";
    public String shadowValue = "000000";
    public String accentValue = "cc0000";
    public String highlightValue = "cc0000";
    public String borderSize = "0";

    // Further colour and style values, under the names single widgets use.
    public String color = "d9d9d9";
    public String mainColor = "d9d9d9";
    public String accentColorHex = "cc0000";
    public String baseColorHex = "1a1a1a";
    public String highlightColorHex = "cc0000";
    public String detailColorHex = "666666";
    public String subColorHex = "888888";
    public String colorTertiary = "666666";
    public String secondHandColor = "cc0000";
    public String colorKeyC = "666666";
    public String colorKeyD = "cc0000";
    public String highlightTextColor = "cc0000";
    public String pillColor = "262626";
    public String smallDotColor = "666666";
    public String subtitleColor = "888888";
    public String panelColor = "262626";
    public String outerColor = "444444";
    public String innerColor = "1a1a1a";
    public String tileColor = "262626";
    public String progressColorHex = "cc0000";
    public String trackColor = "444444";
    public String colorValue = "d9d9d9";
    public String colorHexCode = "444444";
    public String bodyColor = "d9d9d9";
    public String fillColorHex = "d9d9d9";
    public String strokeColorHex = "444444";
    public String hexColor = "444444";
    public String colorCode = "d9d9d9";
    public String backgroundHex = "1a1a1a";
    public String colorAccent = "cc0000";
    public String secondaryHex = "444444";
    public String mutedHex = "666666";
    public String gradientEndHex = "444444";
    public String needleColor = "cc0000";
    public String trimColor = "444444";
    public String btnColor = "444444";
    public String themeBgColor = "1a1a1a";
    public String lowlightColor = "444444";
    public String textColorValue = "d9d9d9";
    public String bgBorderColor = "444444";
    public String styleRingColor = "444444";
    public String styleStrokeColor = "444444";
    public String backgroundStrokeColor = "444444";
    public String backgroundTertiaryColor = "666666";
    public String primaryColorValue = "d9d9d9";
    public String secondaryColorValue = "444444";
    public String accentColorValue = "cc0000";
    public String strokeColorValue = "444444";
    public String styleGradientStart = "1a1a1a";
    public String styleGradientEnd = "444444";
    public String tintColor = "d9d9d9";
    public String bgColor1 = "1a1a1a";
    public String bgColor2 = "d9d9d9";
    public String bgColor3 = "444444";
    public String bgColor4 = "cc0000";
    public String bgColor5 = "666666";
    public String bgColor6 = "888888";
    public String styleColorA = "1a1a1a";
    public String styleColorB = "d9d9d9";
    public String styleColorC = "444444";
    public String styleColorD = "cc0000";
    public String styleColorE = "666666";
    public String styleColorF = "888888";
    public String colorFive = "666666";
    public String colorSix = "888888";
    public String backgroundColorStringData = "1a1a1a";
    public String T = "d9d9d9";
    public String S = "444444";
    public String V = "cc0000";
    public String U = "666666";
    public String e0 = "1a1a1a";
    public String k0 = "d9d9d9";
    public String j0 = "444444";
    public String f0 = "cc0000";
    public String bgValue = "1a1a1a";
    public String bgOpacity = "100";
    public String bgBlur = "0";
    public String bgColorType = "0";
    public String cornerRadiusStyle = "0";
    public String paddingStyle = "0";
    public String localeName = "";
    public String backgroundOpacity = "100";
    public String backgroundMode = "0";
    public String frameWidth = "0";
    public String bgBorderWidth = "0";
    public String alphaStyle = "100";
    public String styleBorderSize = "0";
    public String styleTitle = "";
    public String styleDesc = "";
    public String styleDropdownJsonTitle = "";
    public String styleBitValue = "0";
    public String styleItemKey = "";
    public String styleItemValue = "";
    public String styleSubItemKey = "";
    public String styleDividerValue = "0";
    public String bgShape = "0";
    public String background = "1a1a1a";
    public String border = "444444";
    public String corners = "0";
    public String shadow = "000000";
    public String bgShadow = "000000";
    public String style = "0";
    public String styleCorners = "0";
    public String styleFont = "0";
    public String extraData = "";
    public String strokeStyle = "0";
    public String fillStyle = "0";
    public String iconStyle = "0";
    public String defaultWidth = "1";
    public String defaultHeight = "1";
    public String minWidth = "1";
    public String minHeight = "1";
    public String maxWidth = "4";
    public String maxHeight = "4";
    public String lineThickness = "0";
    public String borderThickness = "0";
    public String extraStyleValue1 = "0";
    public String extraStyleValue2 = "0";
    public String opacityStyle = "100";
    public String gradientStyle = "1";
    public String styleBackgroundType = "ID_BACKGROUND_COLOR";
    public String styleTransparency = "0";
    public String fontWeight = "0";
    public String[] palette = {"1a1a1a", "d9d9d9", "444444", "cc0000"};
    public float styleCorner;
    public float bgCornerRadius;
    public float styleStrokeWidth;
    public float backgroundStrokeWidth;
    public float h0;
    public int i0;
    public HashMap properties;
    public HashMap widgetProperties;
    public String[] colors = {"1a1a1a", "d9d9d9", "444444", "cc0000"};
    public String[] defaultColors = {"1a1a1a", "d9d9d9", "444444", "cc0000"};

    // ---------------------------------------------------------------------------------------
    // Geometry
    // ---------------------------------------------------------------------------------------

    /** Width and height of the whole cell area the widget covers, in pixels. */
    public int widgetWidth;
    public int widgetHeight;
    /** The frame: the cell area less the grid's cell margins. Every frame name below is a copy. */
    public final RectF frame = new RectF();
    public RectF widgetBounds = new RectF();
    public RectF frameRect = new RectF();
    public RectF frameBounds = new RectF();
    public RectF viewBounds = new RectF();
    public RectF previewRect = new RectF();
    public RectF previewBounds = new RectF();
    public RectF baseBounds = new RectF();
    public RectF hostBounds = new RectF();
    public RectF cellBounds = new RectF();
    public RectF area = new RectF();
    public RectF rect = new RectF();
    public RectF sizeRect = new RectF();
    public RectF drawRect = new RectF();
    public RectF fullRect = new RectF();
    public RectF fullBounds = new RectF();
    public RectF parentBounds = new RectF();
    public RectF defaultBounds = new RectF();
    public RectF fallbackRect = new RectF();
    public RectF targetBounds = new RectF();
    public RectF layoutBounds = new RectF();
    public RectF defaultRect = new RectF();
    public RectF compactBounds = new RectF();
    public RectF fixedBounds = new RectF();
    public RectF widgetFrame = new RectF();
    public RectF tapArea = new RectF();
    public RectF iconArea = new RectF();
    public RectF iconRect = new RectF();
    public RectF fallbackBounds = new RectF();
    public RectF K = new RectF();
    /** The frame less the padding on every side. */
    public final RectF content = new RectF();
    public RectF contentRect = new RectF();
    public RectF contentBounds = new RectF();
    public RectF innerBounds = new RectF();

    /** Inner margin between the frame and the content; it grows with the size class. */
    public float padding;
    public float inset;
    public float spacing;
    public float contentPadding;
    /**
     * Corner radius of the background (cornerRadius and radius of BaseWidgetView are the same
     * value); half the short side for strips, 28 dp otherwise.
     */
    public float backgroundRadius;
    public float roundRadius;
    public float cornerSize;
    public float barRadius;
    public float halfHeight;
    public float baseSize;
    public float iconSize;
    public float fontSize;
    public float strokeWidth;
    public float dialRadius;
    public float frameRadius;
    public float defaultCornerRadius;
    public float w;

    /**
     * Size class of the frame, 1..9 (com.bumptech.glide.c_2.g). The other names are the same
     * value; widgets that compute it themselves overwrite theirs.
     */
    public int sizeClass;
    public int sizeCategory;
    public int sizeType;
    public int layoutSize;
    public int layoutMode;
    public int layoutType;
    public int layoutStyle;
    public int contentAlpha;
    public int contentLayer;
    public int contentScale;
    public int scaleFactor;
    public int frameStyle;
    public int sizeKey;
    public int sizeMode;
    public int sizeStyle;
    public int contentShadow;
    public int shapeLayer;
    public int decoration;
    public int layerState;
    public int contentState;
    public int layerAlpha;
    public int frameAlpha;
    public int drawParams;
    public int contentInset;
    public int layerMode;
    public int tint;

    /** Minimum span, as set by the widget's bind step. */
    public int minSpanX = 1;
    public int minSpanY = 1;

    // ---------------------------------------------------------------------------------------
    // Paints and caches
    // ---------------------------------------------------------------------------------------

    public Paint borderPaint;
    public Paint foregroundPaint;
    public Paint paint;
    public Paint cardPaint;
    public Paint outlinePaint;
    public Paint basePaint;
    public Paint darkFacePaint;
    public Shader backgroundShader;
    public Path backgroundPath;
    public Typeface typeface;
    public Bitmap backgroundCache;
    public Bitmap cache;
    public Bitmap renderCache;
    public Bitmap cachedLayout;
    public Bitmap cachedLayer;
    public Bitmap cachedState;
    public Bitmap layoutCache;
    public Bitmap cachedView;
    public Bitmap cachedDrawing;
    public Bitmap cachedPreview;
    public Bitmap cachedResult;
    public Bitmap preCacheBitmap;
    public Bitmap lastBitmap;
    public Bitmap widgetBitmap;
    public Bitmap artworkBitmap;
    public Bitmap artwork;
    public Bitmap albumArt;
    public Bitmap cover;
    public Bitmap coverBitmap;
    public Bitmap previewCache;
    public Bitmap cachedContent;
    public Bitmap cachedIcon;
    public Bitmap backdrop;
    public Bitmap cachedRender;
    public Bitmap placeholderBitmap;
    public Bitmap b0;
    public Object invalidateCache;
    public Object cachedData;
    public Object dataCache;
    public Object pendingRefresh;
    public Object pendingUpdate;
    public Object blockMode;
    public Object styleOverride;
    public Integer appWidgetId;

    /** Where the last touch went down, for the edit-mode handling in onTouch. */
    public float downX;
    public float downY;

    private int dispatchDepth;

    public BaseWidget(Context context, int category) {
        super(context);
        this.widgetCategory = category;
        this.widgetContext = context;
        this.appContext = context;
        this.ctx = context;
        this.hostContext = context;
        this.launcherContext = context;
        this.f = context;
        this.activity = Launcher.instance;
        setWillNotDraw(false);
        backgroundType = BACKGROUND_COLOR;
        backgroundColor = "1a1a1a";
        colorHexes = new String[]{"1a1a1a", "d9d9d9", "444444", "cc0000"};
        widgetRect = new RectF();

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(dp(2.0f));
        foregroundPaint.setColor(0x99ffffff);
        cardPaint = backgroundPaint;
        outlinePaint = borderPaint;
        layerPaint = borderPaint;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPath = new Path();

        // Settings tree: a preset selector, one row for the background kind and one for the
        // colours. The option keys are the ones loadStyle and applyStyleValue read back.
        WidgetSettings tree = new WidgetSettings();
        settingsPanel = tree;
        settingsMenu = tree;
        settingsModel = tree;
        optionGroups = tree;
        optionsProvider = tree;
        settings = tree;
        dataSource = tree;
        mSettingList = tree;
        settingsProvider = tree;
        itemGroups = tree;
        presets = tree;
        groups = tree;
        optionSource = tree;
        optionsModel = tree;
        settingsSchema = tree;
        itemSource = tree;
        s0 = tree;
        ArrayList<ColorOption> preset = new ArrayList<>();
        preset.add(new ColorOption(context.getString(R.string.label_preset), "PRESET_SELECTOR", "ID_PRESET_NUM"));
        ArrayList<ColorOption> backgrounds = new ArrayList<>();
        backgrounds.add(new ColorOption(context.getString(R.string.btn_color), "BG_COLOR_SELECTOR", BACKGROUND_COLOR));
        backgrounds.add(new ColorOption(context.getString(R.string.btn_gradient), "BG_GRADIENT_SELECTOR", BACKGROUND_GRADIENT));
        backgrounds.add(new ColorOption(context.getString(R.string.btn_image), "BG_IMAGE_SELECTOR", BACKGROUND_IMAGE));
        ColorOption backgroundRow = new ColorOption(context.getString(R.string.label_background), "HORIZONTAL_SCROLLVIEW", "ID_BACKGROUND_TYPE");
        backgroundRow.options.addAll(backgrounds);
        preset.add(backgroundRow);
        ArrayList<ColorOption> colorItems = new ArrayList<>();
        colorItems.add(new ColorOption(context.getString(R.string.btn_primary), "COLOR_SELECTOR", "ID_PRIMARY_COLOR"));
        colorItems.add(new ColorOption(context.getString(R.string.btn_secondary), "COLOR_SELECTOR", "ID_SECONDARY_COLOR"));
        colorItems.add(new ColorOption(context.getString(R.string.btn_text), "COLOR_SELECTOR", "ID_HIGHLIGHT_COLOR"));
        ColorOption colorRow = new ColorOption(context.getString(R.string.btn_color), "HORIZONTAL_SCROLLVIEW", "ID_PRIMARY_COLOR");
        colorRow.options.addAll(colorItems);
        preset.add(colorRow);
        tree.getItems().add(new NamedList(context.getString(R.string.label_style), preset));
    }

    /** A widget of no particular category. */
    public BaseWidget(Context context) {
        this(context, 0);
    }

    // ---------------------------------------------------------------------------------------
    // Small helpers
    // ---------------------------------------------------------------------------------------

    public final float dp(float value) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return value * metrics.density;
    }

    /** Parses a style number kept as text; anything unreadable gives the fallback. */
    public static float styleNumber(String text, float fallback) {
        if (text == null || text.isEmpty()) {
            return fallback;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Colour of a hex string without '#'; an unreadable value gives the fallback. */
    public static int hexColor(String hex, int fallback) {
        if (hex == null || hex.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(hex.charAt(0) == '#' ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** Whether the launcher is in edit mode; false while it has no drag layer yet. */
    public final boolean inEditMode() {
        Launcher launcher = Launcher.instance;
        if (launcher == null) {
            return false;
        }
        try {
            return launcher.getDragController().getInEditMode();
        } catch (RuntimeException noDragLayer) {
            return false;
        }
    }

    /** Marks the launcher's edit mode for the widgets that lay out differently while editing. */
    public final void updateEditMode() {
        isEditMode = inEditMode();
    }

    public List<NamedList> getSettingStructure() {
        return settingsPanel.getItems();
    }

    public WidgetData getWidgetData() {
        return widgetData;
    }

    public abstract WidgetStyle getWidgetStyle();

    // ---------------------------------------------------------------------------------------
    // Binding: the item and its WidgetData
    // ---------------------------------------------------------------------------------------

    /**
     * Entry point of the factory. Runs the widget's own bind step; when the bind step itself
     * calls bindItem to store the item, only the item is stored.
     */
    @Override
    public void bindItem(HomeItem item) {
        setItem(item);
        if (dispatchDepth > 0) {
            return;
        }
        String hook = hookName(BIND);
        if (hook == null || hook.equals("bindItem")) {
            return;
        }
        dispatchDepth++;
        try {
            callBindHook(hook, item);
        } finally {
            dispatchDepth--;
        }
        // A widget that follows the date has its texts before its first frame: its own first
        // tick comes 350 ms after it is attached.
        if (!isPreview && this instanceof render.TimeListener) {
            callRole(TIME);
        }
    }

    /** Stores the item, its position and its kind. */
    public void setItem(HomeItem item) {
        this.item = item;
        this.homeItem = item;
        if (item != null) {
            // BaseWidgetView's step: the item, its kind and position, and its size and span.
            super.bindItem(item);
            if (item.position != null) {
                this.colSpan = Math.max(1, item.position.colSpan);
                this.rowSpan = Math.max(1, item.position.rowSpan);
            }
        }
        updateBaseBounds();
    }

    public void setHomeItem(HomeItem item) { setItem(item); }
    public void applyItem(HomeItem item) { setItem(item); }
    public void setItemData(HomeItem item) { setItem(item); }
    public void attachItem(HomeItem item) { setItem(item); }
    public void bindBase(HomeItem item) { setItem(item); }
    public void initBase(HomeItem item) { setItem(item); }
    public void storeItem(HomeItem item) { setItem(item); }
    public void initFromItem(HomeItem item) { setItem(item); }
    public void initFrom(HomeItem item) { setItem(item); }
    public void initSpan(HomeItem item) { setItem(item); }
    public void initBaseContent(HomeItem item) { setItem(item); }
    public void n(HomeItem item) { setItem(item); }

    /**
     * Stores the widget's data. An item without a style gets the widget's default style, and
     * the style object is kept in the data so later edits change the same object. Loads the
     * style into the colour fields.
     */
    public void setWidgetData(WidgetData data) {
        this.widgetData = data;
        this.data = data;
        if (data == null) {
            return;
        }
        // BaseWidgetView's step: a missing style gets the widget's default; widgetStyle, widget
        // and its WidgetType.
        bindWidget(data);
        // A colour the style names none of (a widget picker's default style, or the text "null" a
        // home layout writes) is the one the widget draws with, its own field, stored so that its
        // settings show it.
        if (widgetStyle.primaryColor == null) widgetStyle.primaryColor = primaryColor;
        if (widgetStyle.secondaryColor == null || widgetStyle.secondaryColor.equals("null")) widgetStyle.secondaryColor = secondaryColor;
        if (widgetStyle.highlightColor == null) widgetStyle.highlightColor = highlightColor;
        if (widgetStyle.mutedColor == null || widgetStyle.mutedColor.equals("null")) widgetStyle.mutedColor = mutedColor;
        this.properties = data.properties;
        this.widgetProperties = data.properties;
        setPreview(data.locked);
        loadStyle();
    }

    public void applyWidgetData(WidgetData data) { setWidgetData(data); }
    public void applyData(WidgetData data) { setWidgetData(data); }
    public void bindData(WidgetData data) { setWidgetData(data); }
    public void setData(WidgetData data) { setWidgetData(data); }
    public void bindWidgetData(WidgetData data) { setWidgetData(data); }
    public void setColorData(WidgetData data) { setWidgetData(data); }
    public void loadWidgetData(WidgetData data) { setWidgetData(data); }
    public void loadData(WidgetData data) { setWidgetData(data); }
    public void setDefaultWidgetData(WidgetData data) { setWidgetData(data); }
    public void q(WidgetData data) { setWidgetData(data); }

    private void setPreview(boolean value) {
        isPreview = value;
        preview = value;
        previewMode = value;
        isEditable = value;
        editable = value;
        touchDisabled = value;
        touchAttached = value;
        touchEnabled = value;
        isTouchListenerAttached = value;
        touchListenerSet = value;
        touchListenerAttached = value;
        touchListening = value;
        listenerSet = value;
        listenerAttached = value;
        listening = value;
        clickable = value;
        isBaseLauncherItem = value;
        locked = value;
        widgetLocked = value;
        interactive = value;
        P = value;
    }

    /** Makes sure the data has a properties map, for widgets that keep their texts there. */
    public void ensureProperties() {
        if (widgetData != null && widgetData.properties == null) {
            widgetData.properties = new HashMap<>();
        }
        if (widgetData != null) {
            properties = widgetData.properties;
            widgetProperties = widgetData.properties;
        }
    }

    public void loadProperties() { ensureProperties(); }
    public void initProperties() { ensureProperties(); }

    // ---------------------------------------------------------------------------------------
    // Span
    // ---------------------------------------------------------------------------------------

    /**
     * Sets the smallest span the widget can be resized to (1 x 1 for nearly all widgets) and
     * lays out the frame for the current span.
     */
    public void setMinSpan(int spanX, int spanY) {
        minSpanX = spanX;
        minSpanY = spanY;
        updateBaseBounds();
    }

    public void setSpan(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setDefaultSpan(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setMinimumSpan(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setSpanSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setGridSpan(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setCellSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setSpanLimits(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setGridSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setDefaultSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setMinSpanSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setMinSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setMinSpans(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setMinimumSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void sizeItem(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setInitialSpan(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void updateGridSize(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void N(int spanX, int spanY) { setMinSpan(spanX, spanY); }
    public void setCellSpan(int spanX, int spanY) { setMinSpan(spanX, spanY); }

    /**
     * Stores a new span and cell position: in the item's position and in the layout params the
     * grid places the view by. Then lays out the frame for the new size.
     */
    public void applyResize(int spanX, int spanY, int x, int y) {
        GridPosition position = itemStyle;
        if (position != null) {
            position.colSpan = spanX;
            position.rowSpan = spanY;
            position.x = x;
            position.y = y;
        }
        colSpan = Math.max(1, spanX);
        rowSpan = Math.max(1, spanY);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof CellLayoutParams) {
            CellLayoutParams cell = (CellLayoutParams) params;
            cell.spanX = spanX;
            cell.spanY = spanY;
            cell.cellX = x;
            cell.cellY = y;
        }
        updateBaseBounds();
    }

    public void updateSpan(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setSpanAndPosition(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void applySpan(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void applySize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setSpan(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void updateSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void applySpanAndPosition(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void resizeBase(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void storeSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void updateBounds(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setSpanAndSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setBounds(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void onResizeBase(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setWidgetSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void resizeSpan(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setSpanSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setResizeBounds(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void applySpans(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setSpanPosition(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setSizeParams(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void applyResizeBounds(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void updateSpanSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void updateSpans(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void layoutBase(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void applyBounds(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setWidgetBounds(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setCellBounds(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setCellSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setCellSpan(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void updateGrid(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void updateSpanAndPosition(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void updatePlacement(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void applySpanSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void M(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void setGridSize(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }
    public void LargeWidget(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }

    /**
     * BaseWidgetView's resize entry (the resize overlay passes span x, span y, cell x, cell y):
     * the widget's own resize step, as onResize.
     */
    @Override
    public void onLayoutBounds(int spanX, int spanY, int x, int y) {
        onResize(spanX, spanY, x, y);
    }

    /**
     * BaseWidgetView's step after the item editor closed on the widget's style: the widget's own
     * reset step (onReset) takes the edited style and redraws.
     */
    @Override
    public void onSetup() {
        loadStyle();
        onReset();
    }

    /**
     * Entry point of a resize: runs the widget's own resize step with the new span and cell
     * position.
     */
    public void onResize(int spanX, int spanY, int x, int y) {
        String hook = hookName(RESIZE);
        if (dispatchDepth > 0 || hook == null || hook.equals("onResize")) {
            applyResize(spanX, spanY, x, y);
            notifyResized();
            return;
        }
        dispatchDepth++;
        try {
            callResizeHook(hook, spanX, spanY, x, y);
        } finally {
            dispatchDepth--;
        }
    }

    /**
     * After a resize: saves the item with its new span, and redraws.
     */
    public void notifyResized() {
        if (item != null && !isPreview) {
            AppConstants.saveItem(item);
        }
        requestLayout();
        invalidate();
    }

    public void commitResize() { notifyResized(); }
    public void afterResize() { notifyResized(); }
    public void saveLayout() { notifyResized(); }
    public void persistLayout() { notifyResized(); }
    public void applyResize() { notifyResized(); }
    public void refreshAfterResize() { notifyResized(); }
    public void notifySizeChanged() { notifyResized(); }
    public void notifyLayoutChanged() { notifyResized(); }
    public void onLayoutChanged() { notifyResized(); }
    public void onSizeApplied() { notifyResized(); }
    public void saveSpan() { notifyResized(); }
    public void saveSize() { notifyResized(); }
    public void onSpanChanged() { notifyResized(); }
    public void onSpanUpdated() { notifyResized(); }
    public void onLayoutUpdated() { notifyResized(); }
    public void updateAfterResize() { notifyResized(); }
    public void notifyChanged() { notifyResized(); }
    public void applySize() { notifyResized(); }
    public void updateSpan() { notifyResized(); }
    public void J() { notifyResized(); }
    public void requestWidgetLayout() { notifyResized(); }

    // ---------------------------------------------------------------------------------------
    // Frame, content and size class
    // ---------------------------------------------------------------------------------------

    /**
     * Computes the frame from the cell size and the item's span, or from the view's own size
     * once it has one, then the padding, corner radius, content rectangle and size class. The
     * rules follow the grid's other cells: the padding is 2, 5, 5, 5, 13, 13, 5, 13 or 17 dp and
     * strips and columns get fully round ends.
     */
    public void updateBaseBounds() {
        float width;
        float height;
        if (getWidth() > 0 && getHeight() > 0) {
            width = getWidth();
            height = getHeight();
        } else if (getLayoutParams() != null && getLayoutParams().width > 0 && getLayoutParams().height > 0) {
            width = getLayoutParams().width;
            height = getLayoutParams().height;
        } else {
            width = cellWidthPx() * colSpan;
            height = cellHeightPx() * rowSpan;
        }
        widgetWidth = (int) width;
        widgetHeight = (int) height;
        cellWidth = (int) width;
        cellHeight = (int) height;
        float margin = Math.min(width, height) * 0.04f;
        frame.set(margin, margin, width - margin, height - margin);
        viewRect.set(frame);

        int size = com.bumptech.glide.c_2.g(frame.width(), frame.height());
        float cellPadding;
        float corner = dp(28.0f);
        switch (SizeClassifier.ordinal(size)) {
            case 0:
                cellPadding = dp(2.0f);
                corner = frame.height() / 2.0f;
                break;
            case 1:
            case 2:
                cellPadding = dp(5.0f);
                corner = frame.height() / 2.0f;
                break;
            case 3:
            case 6:
                cellPadding = dp(5.0f);
                corner = frame.width() / 2.0f;
                break;
            case 4:
            case 5:
            case 7:
                cellPadding = dp(13.0f);
                break;
            case 8:
                cellPadding = dp(17.0f);
                break;
            default:
                cellPadding = dp(5.0f);
                break;
        }
        setPaddingValue(cellPadding);
        setCornerValue(Math.min(corner, Math.min(frame.width(), frame.height()) / 2.0f));
        content.set(frame.left + padding, frame.top + padding, frame.right - padding, frame.bottom - padding);
        setSizeClassValue(size);

        RectF[] frames = {fallbackBounds, K, bounds, widgetBounds, widgetRect, frameRect, frameBounds, viewBounds, previewRect,
                previewBounds, baseBounds, hostBounds, cellBounds, cellRect, area, rect, sizeRect, drawRect,
                fullRect, fullBounds, parentBounds, defaultBounds, fallbackRect, targetBounds, layoutBounds,
                defaultRect, compactBounds, fixedBounds, widgetFrame, tapArea, iconArea, iconRect};
        for (RectF r : frames) {
            if (r != null) {
                r.set(frame);
            }
        }
        RectF[] contents = {contentRect, contentBounds, innerBounds};
        for (RectF r : contents) {
            if (r != null) {
                r.set(content);
            }
        }
        halfHeight = frame.height() / 2.0f;
        heightDiv2 = halfHeight;
        if (rectSpanXN != null) rectSpanXN.set(frame);
        if (baseRect != null) baseRect.set(frame);
        isEditMode = inEditMode();
        editMode = isEditMode;
        baseSize = Math.min(content.width(), content.height());
        updateBackgroundShape();
    }

    private void setPaddingValue(float value) {
        padding = value;
        inset = value;
        spacing = value;
        contentPadding = value;
        w = value;
        paddingSize = Math.round(value);
    }

    private void setCornerValue(float value) {
        cornerRadius = value;
        radius = value;
        backgroundRadius = value;
        roundRadius = value;
        cornerSize = value;
        barRadius = value;
        defaultCornerRadius = value;
        defaultRadius = value;
    }

    private void setSizeClassValue(int value) {
        styleIndex = value;
        sizeClass = value;
        sizeCategory = value;
        sizeType = value;
        layoutSize = value;
        layoutMode = value;
        layoutType = value;
        layoutStyle = value;
        contentAlpha = value;
        contentLayer = value;
        contentScale = value;
        scaleFactor = value;
        frameStyle = value;
        sizeKey = value;
        sizeMode = value;
        sizeStyle = value;
        contentShadow = value;
        shapeLayer = value;
        decoration = value;
        layerState = value;
        contentState = value;
        layerAlpha = value;
        frameAlpha = value;
        drawParams = value;
        contentInset = value;
        layerMode = value;
        tint = value;
        title = value;
        drawState = value;
        layerStyle = value;
        styleVariant = value;
    }

    /**
     * Width of one grid cell before the view has a size of its own: a quarter of the screen
     * width, the launcher's default of four columns. onSizeChanged lays the widget out again for
     * the size the grid gives it.
     */
    private float cellWidthPx() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) / 4.0f;
    }

    /** Height of one grid cell before the view has a size of its own; see cellWidthPx. */
    private float cellHeightPx() {
        return cellWidthPx() * 1.2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0 && (w != widgetWidth || h != widgetHeight)) {
            updateBaseBounds();
            if (item != null) {
                // The widget lays out its paths again for the size it really got (a music
                // widget's onReset is its MusicListener step: its own reset step does it).
                if (this instanceof app.music.MusicListener) callRole(RESET); else onReset();
            }
        }
    }

    public void updateBounds() { updateBaseBounds(); }
    public void computeBounds() { updateBaseBounds(); }
    public void prepareLayout() { updateBaseBounds(); }
    public void refreshLayout() { updateBaseBounds(); invalidate(); }
    public void updateLayout() { updateBaseBounds(); }
    public void computeContentRect() { updateBaseBounds(); }
    public void computeContentBounds() { updateBaseBounds(); }
    public void computePadding() { updateBaseBounds(); }
    public void updateMetrics() { updateBaseBounds(); }
    public void updateSize() { updateBaseBounds(); }
    public void initSize() { updateBaseBounds(); }
    public void prepareBounds() { updateBaseBounds(); }
    public void updateBaseLayout() { updateBaseBounds(); }
    public void layoutBase() { updateBaseBounds(); }
    public void measureBounds() { updateBaseBounds(); }
    public void setupBounds() { updateBaseBounds(); }
    public void updateCellBounds() { updateBaseBounds(); }
    public void updateWidgetRect() { updateBaseBounds(); }
    public void updateSizes() { updateBaseBounds(); }
    public void updateFrame() { updateBaseBounds(); }
    public void refreshBounds() { updateBaseBounds(); }
    public void initLayout() { updateBaseBounds(); }
    public void initMetrics() { updateBaseBounds(); }
    public void computeMetrics() { updateBaseBounds(); }
    public void applyBoundsScale() { updateBaseBounds(); }
    public void applyLayout() { updateBaseBounds(); }
    public void updateLayoutMetrics() { updateBaseBounds(); }
    public void updateBackgroundBounds() { updateBaseBounds(); }
    public void updateDimensions() { updateBaseBounds(); }
    public void updatePadding() { updateBaseBounds(); }
    public void initDimensions() { updateBaseBounds(); }
    public void prepareMetrics() { updateBaseBounds(); }
    public void computeSizes() { updateBaseBounds(); }
    public void updateInsets() { updateBaseBounds(); }
    public void measureGrid() { updateBaseBounds(); }
    public void layoutGrid() { updateBaseBounds(); }
    public void layoutWidgetDims() { updateBaseBounds(); }
    public void updateLayoutSizes() { updateBaseBounds(); }
    public void computeLayout() { updateBaseBounds(); }
    public void computeWidgetFrame() { updateBaseBounds(); }
    public void updateGeometry() { updateBaseBounds(); }
    public void updateScale() { updateBaseBounds(); }
    public void updateSizeInfo() { updateBaseBounds(); }
    public void refreshSize() { updateBaseBounds(); }
    public void refreshDimensions() { updateBaseBounds(); }
    public void prepareFrame() { updateBaseBounds(); }
    public void refreshFrame() { updateBaseBounds(); }
    public void applyBounds() { updateBaseBounds(); }
    public void updateLayoutParams() { updateBaseBounds(); }
    public void layoutViews() { updateBaseBounds(); }
    public void updateDerived() { updateBaseBounds(); }
    public void relayout() { updateBaseBounds(); invalidate(); }
    public void requestRelayout() { updateBaseBounds(); invalidate(); }
    public void invalidateLayout() { updateBaseBounds(); invalidate(); }
    public void P() { updateBaseBounds(); }
    public void H() { updateBaseBounds(); }
    public void ResourceUtils() { updateBaseBounds(); }
    public void updateOwnerText() { updateBaseBounds(); }
    public void layoutSmallFace() { updateBaseBounds(); }

    // ---------------------------------------------------------------------------------------
    // Style
    // ---------------------------------------------------------------------------------------

    /**
     * Copies the widget style into the colour and style fields and prepares the background
     * paint. Every field a widget writes in getWidgetStyle() is read back from the same style
     * field here, so a widget sees the values it saved.
     */
    public void loadStyle() {
        WidgetStyle style = widgetStyle;
        if (style == null) {
            return;
        }
        WidgetStyleFields.load(style, this);
        updateBackgroundShape();
    }

    public void applyStyle() { loadStyle(); }
    public void loadColors() { loadStyle(); }
    public void initDefaults() { loadStyle(); }
    public void resolveColors() { loadStyle(); }
    public void updateColors() { loadStyle(); }
    public void refreshColors() { loadStyle(); }
    public void applyTheme() { loadStyle(); }
    public void readStyle() { loadStyle(); }
    public void loadSettings() { loadStyle(); }
    public void reloadSettings() { loadStyle(); }
    public void loadWidgetSettings() { loadStyle(); }
    public void loadWidgetConfig() { loadStyle(); }
    public void applyColors() { loadStyle(); }
    public void initColors() { loadStyle(); }
    public void initStyle() { loadStyle(); }
    public void updateStyle() { loadStyle(); }
    public void loadDefaults() { loadStyle(); }
    public void setupDefaults() { loadStyle(); }
    public void applyDefaults() { loadStyle(); }
    public void setDefaults() { loadStyle(); }
    public void initBase() { loadStyle(); }
    public void initBaseState() { loadStyle(); }
    public void setupBase() { loadStyle(); }
    public void initContent() { loadStyle(); }
    public void initViews() { loadStyle(); }
    public void initView() { loadStyle(); }
    public void setupViews() { loadStyle(); }
    public void setupView() { loadStyle(); }
    public void initWidget() { loadStyle(); }
    public void setupWidget() { loadStyle(); }
    public void initialize() { loadStyle(); }
    public void initState() { loadStyle(); }
    public void initSettings() { loadStyle(); }
    public void initOptions() { loadStyle(); }
    public void initFields() { loadStyle(); }
    public void initActions() { loadStyle(); }
    public void loadWidget() { loadStyle(); }
    public void prepareData() { loadStyle(); }
    public void updateData() { loadStyle(); }
    public void prepareState() { loadStyle(); }
    public void updateAppearance() { loadStyle(); }
    public void applySettings() { loadStyle(); }
    public void setParameters() { loadStyle(); }
    public void setColorAndReset() { loadStyle(); invalidate(); }
    public void loadSavedState() { loadStyle(); }
    public void setup() { loadStyle(); }
    public void createContent() { loadStyle(); }
    public void prepareWidget() { loadStyle(); }
    public void getWidgetInfo() { loadStyle(); }
    public void loadWidgetData() { loadStyle(); }
    public void E() { loadStyle(); }
    public void setupClickability() {
        if (!isPreview) {
            setOnTouchListener(this);
        }
    }

    /**
     * Builds the background paint from the style: a colour (with the style's opacity), one of the
     * gradient presets, or the cropped background image.
     */
    public void updateBackgroundShape() {
        if (backgroundPaint == null) {
            return;
        }
        backgroundPaint.setShader(null);
        backgroundPaint.setStyle(Paint.Style.FILL);
        int color = hexColor(backgroundColor, 0xff1a1a1a);
        float opacityPercent = styleNumber(backgroundAlpha, 100.0f);
        if (opacityPercent >= 0.0f && opacityPercent <= 100.0f && opacityPercent != 100.0f) {
            color = (color & 0x00ffffff) | (Math.round(opacityPercent * 2.55f) << 24);
        }
        backgroundPaint.setColor(color);
        backgroundShader = null;
        gradientShader = null;
        if (BACKGROUND_GRADIENT.equals(backgroundType) && frame.width() > 0 && frame.height() > 0) {
            LinearGradient gradient = BaseWidgetView.createGradient(backgroundGradient, frame);
            backgroundShader = gradient;
            gradientShader = gradient;
            backgroundPaint.setShader(gradient);
        } else if (BACKGROUND_IMAGE.equals(backgroundType) && frame.width() > 0 && frame.height() > 0) {
            Bitmap image = com.bumptech.glide.WidgetState.loadPhoto(R.drawable.wallpaper_default, backgroundImage);
            if (image != null) {
                BitmapShader shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                float scale = Math.max(frame.width() / image.getWidth(), frame.height() / image.getHeight());
                matrix.setScale(scale, scale);
                matrix.postTranslate(frame.left + (frame.width() - image.getWidth() * scale) / 2.0f,
                        frame.top + (frame.height() - image.getHeight() * scale) / 2.0f);
                shader.setLocalMatrix(matrix);
                backgroundShader = shader;
                backgroundPaint.setShader(shader);
                backgroundBitmap = image;
            }
        }
        backgroundPath.reset();
        backgroundPath.addRoundRect(frame, cornerRadius, cornerRadius, Path.Direction.CW);
        float width = styleNumber(borderWidth, 0.0f);
        borderPaint.setStrokeWidth(dp(width));
        borderPaint.setColor(hexColor(borderColor, 0xff444444));
    }

    public void updateBackground() { updateBackgroundShape(); }
    public void initBackground() { updateBackgroundShape(); }
    public void prepareBackground() { updateBackgroundShape(); }
    public void refreshBackground() { updateBackgroundShape(); invalidate(); }
    public void buildBackground() { updateBackgroundShape(); }
    public void rebuildBackground() { updateBackgroundShape(); }
    public void updateBackgroundPath() { updateBackgroundShape(); }
    public void computeBackground() { updateBackgroundShape(); }
    public void initPaints() { updateBackgroundShape(); }
    public void resetPaints() { updateBackgroundShape(); }
    public void updatePaints() { updateBackgroundShape(); }
    public void updatePaint() { updateBackgroundShape(); }
    public void setupPaints() { updateBackgroundShape(); }
    public void preparePaints() { updateBackgroundShape(); }
    public void initBasePaints() { updateBackgroundShape(); }
    public void updateBasePaints() { updateBackgroundShape(); }
    public void prepareBasePaints() { updateBackgroundShape(); }
    public void initBackgroundPaints() { updateBackgroundShape(); }
    public void initDrawing() { updateBackgroundShape(); }
    public void ensurePaints() { updateBackgroundShape(); }
    public void setPaints() { updateBackgroundShape(); }
    public void updateStrokes() { updateBackgroundShape(); }
    public void updateBorders() { updateBackgroundShape(); }
    public void rebuildDecor() { updateBackgroundShape(); }
    public void prepareDecorations() { updateBackgroundShape(); }
    public void prepareTextPaints() { updateBackgroundShape(); }
    public void prepareBitmaps() { updateBackgroundShape(); }
    public void prepareCanvas() { updateBackgroundShape(); }
    public void prepareDraw() { updateBackgroundShape(); }
    public void prepareText() { updateBackgroundShape(); }
    public void setupCardRectAndShadow() { updateBackgroundShape(); }
    public void updateBackgroundPaint() { updateBackgroundShape(); }
    public void setupBackground() { updateBackgroundShape(); }

    // ---------------------------------------------------------------------------------------
    // Caches and reset
    // ---------------------------------------------------------------------------------------

    /**
     * Drops every cached bitmap, so the next draw builds them again for the current size and
     * style.
     */
    public void clearState() {
        backgroundCache = null;
        cachedBackground = null;
        cachedBitmap = null;
        cache = null;
        renderCache = null;
        cachedLayout = null;
        cachedLayer = null;
        cachedState = null;
        layoutCache = null;
        cachedView = null;
        cachedDrawing = null;
        cachedPreview = null;
        cachedResult = null;
        preCacheBitmap = null;
        lastBitmap = null;
    }

    public void resetState() { clearState(); }
    public void releaseResources() { clearState(); }
    public void clearCache() { clearState(); }
    public void resetBackground() { clearState(); updateBackgroundShape(); }
    public void invalidateCache() { clearState(); }
    public void clearPaths() { clearState(); }
    public void clearShapes() { clearState(); }
    public void resetCache() { clearState(); }
    public void updateCache() { clearState(); }
    public void refreshCache() { clearState(); }
    public void resetLayoutState() { clearState(); }
    public void releaseState() { clearState(); }
    public void clearBaseState() { clearState(); }
    public void clearViews() { clearState(); }
    public void clearContent() { clearState(); }
    public void clearWidget() { clearState(); }
    public void resetBase() { clearState(); updateBaseBounds(); }
    public void resetBounds() { clearState(); updateBaseBounds(); }
    public void resetDrawState() { clearState(); }
    public void resetPaintCache() { clearState(); }
    public void resetOverlay() { clearState(); }
    public void resetDefaults() { clearState(); loadStyle(); }
    public void resetViewState() { clearState(); }
    public void resetState(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); clearState(); }
    public void commonDataToCache() { loadStyle(); clearState(); }
    public void prepareDrawing() { clearState(); updateBackgroundShape(); }

    /**
     * Entry point when the widget's style or data changed: runs the widget's own reset step
     * (reload its style, drop caches, lay out again and redraw).
     */
    @Override
    public void onReset() {
        String hook = hookName(RESET);
        if (dispatchDepth > 0 || hook == null || hook.equals("onReset")) {
            loadStyle();
            clearState();
            invalidate();
            return;
        }
        dispatchDepth++;
        try {
            callHook(hook);
        } finally {
            dispatchDepth--;
        }
    }

    /**
     * Redraws with the current data. For a weather widget this is the weather update of
     * Refreshable and runs the widget's own update step.
     */
    public void refresh() {
        if (this instanceof render.Refreshable && dispatchDepth == 0) {
            callRole(WEATHER);
            return;
        }
        updateBaseBounds();
        invalidate();
    }

    public void refreshState() { invalidate(); }
    public void refreshContent() { invalidate(); }
    public void refreshWidget() { invalidate(); }
    public void updateWidget() { invalidate(); }
    public void updateViews() { invalidate(); }
    public void refreshViews() { invalidate(); }
    public void requestRefresh() { invalidate(); }
    public void updateState() { invalidate(); }
    public void refreshText() { invalidate(); }
    public void refreshLabels() { invalidate(); }
    public void updateIcons() { invalidate(); }
    public void ensureIcons() { invalidate(); }
    public void createDefaultIcons() { invalidate(); }
    public void initSlots() { invalidate(); }
    public void updateView() { invalidate(); }
    public void rebuild() { clearState(); updateBaseBounds(); invalidate(); }
    public void reset() { onReset(); }
    public void reloadStyle() { onReset(); }
    public void refreshStyle() { onReset(); }
    /**
     * The base's own reset (style reloaded, caches dropped), which a widget's bind and reset steps
     * call before their own work; not the widget's reset step, which needs what bind creates.
     */
    public void resetLayout() { loadStyle(); clearState(); invalidate(); }

    /**
     * Runs the widget's own step for a role (see WidgetHooks); nothing when the widget has none.
     */
    public final void callRole(int role) {
        String hook = hookName(role);
        if (hook == null) {
            return;
        }
        dispatchDepth++;
        try {
            callHook(hook);
        } finally {
            dispatchDepth--;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Drawing
    // ---------------------------------------------------------------------------------------

    /**
     * Background of the frame: the style's colour, gradient or image in a rounded rectangle.
     */
    public void drawBackground(Canvas canvas) {
        if (backgroundPaint == null || frame.width() <= 0 || frame.height() <= 0) {
            return;
        }
        canvas.drawRoundRect(frame, cornerRadius, cornerRadius, backgroundPaint);
    }

    public void drawWidgetBackground(Canvas canvas) { drawBackground(canvas); }
    public void drawBase(Canvas canvas) { drawBackground(canvas); }
    public void drawBackdrop(Canvas canvas) { drawBackground(canvas); }
    public void drawBackgroundLayer(Canvas canvas) { drawBackground(canvas); }
    public void drawBackgroundLayers(Canvas canvas) { drawBackground(canvas); }
    public void paintBackground(Canvas canvas) { drawBackground(canvas); }
    public void drawPanel(Canvas canvas) { drawBackground(canvas); }
    public void drawWidgetBase(Canvas canvas) { drawBackground(canvas); }
    public void drawRoundWidgetBackground(Canvas canvas) { drawBackground(canvas); }
    public void drawBackgroundRect(Canvas canvas) { drawBackground(canvas); }
    public void drawCustomRect(Canvas canvas) { drawBackground(canvas); }
    public void drawWallpaper(Canvas canvas) { drawBackground(canvas); }
    public void drawImageBackground(Canvas canvas) { drawBackground(canvas); }
    public void drawSurface(Canvas canvas) { drawBackground(canvas); }
    public void preDraw(Canvas canvas) { drawBackground(canvas); }
    public void o(Canvas canvas) { drawBackground(canvas); }
    public void renderLabelText(Canvas canvas) { drawBackground(canvas); }

    /** Background of the frame with a paint of the widget's own. */
    public void drawBackground(Canvas canvas, Paint fill) {
        if (fill == null || frame.width() <= 0) {
            return;
        }
        canvas.drawRoundRect(frame, cornerRadius, cornerRadius, fill);
    }

    public void drawRoundedBackground(Canvas canvas, Path path) {
        if (path != null && !path.isEmpty()) {
            canvas.drawPath(path, backgroundPaint);
        } else {
            drawBackground(canvas);
        }
    }

    /**
     * Border of the frame in the style's border colour and width; nothing for a zero width.
     */
    public void drawBorder(Canvas canvas) {
        if (borderPaint == null || borderPaint.getStrokeWidth() <= 0.0f || frame.width() <= 0) {
            return;
        }
        float half = borderPaint.getStrokeWidth() / 2.0f;
        RectF r = new RectF(frame.left + half, frame.top + half, frame.right - half, frame.bottom - half);
        canvas.drawRoundRect(r, Math.max(0.0f, cornerRadius - half), Math.max(0.0f, cornerRadius - half), borderPaint);
    }

    public void drawFrame(Canvas canvas) { drawBorder(canvas); }
    public void drawDecorations(Canvas canvas) { drawBorder(canvas); }
    public void drawOutline(Canvas canvas) { drawBorder(canvas); }
    public void drawWidgetBorder(Canvas canvas) { drawBorder(canvas); }
    public void drawPanelBorder(Canvas canvas) { drawBorder(canvas); }
    public void drawAccentBorder(Canvas canvas) { drawBorder(canvas); }
    public void drawMiddleLayers(Canvas canvas) { drawBorder(canvas); }
    public void drawFrameLayer(Canvas canvas) { drawBorder(canvas); }
    public void drawWidgetFrame(Canvas canvas) { drawBorder(canvas); }
    public void border(Canvas canvas) { drawBorder(canvas); }
    public void drawEditFrame(Canvas canvas) { drawBorder(canvas); }
    public void drawStrokeLayer(Canvas canvas) { drawBorder(canvas); }
    public void drawShadow(Canvas canvas) { drawBorder(canvas); }
    public void drawWidgetShadow(Canvas canvas) { drawBorder(canvas); }
    public void drawDecor(Canvas canvas) { drawBorder(canvas); }
    public void drawSeparator(Canvas canvas) { drawBorder(canvas); }
    public void drawAccents(Canvas canvas) { drawBorder(canvas); }
    public void drawPrimary(Canvas canvas) { drawBorder(canvas); }
    public void t(Canvas canvas) { drawBorder(canvas); }

    /** Border of the frame with a paint of the widget's own. */
    public void drawOutline(Canvas canvas, Paint stroke) {
        if (stroke == null || frame.width() <= 0) {
            return;
        }
        canvas.drawRoundRect(frame, cornerRadius, cornerRadius, stroke);
    }

    /**
     * Foreground: while the launcher is in edit mode a light outline shows the widget's frame,
     * so it can be found and dragged.
     */
    public void drawForeground(Canvas canvas) {
        if (isPreview || !inEditMode() || frame.width() <= 0) {
            return;
        }
        canvas.drawRoundRect(frame, cornerRadius, cornerRadius, foregroundPaint);
    }

    public void drawOverlay(Canvas canvas) { drawForeground(canvas); }
    public void drawTopLayer(Canvas canvas) { drawForeground(canvas); }
    public void drawWidgetOverlay(Canvas canvas) { drawForeground(canvas); }
    public void drawEditOverlay(Canvas canvas) { drawForeground(canvas); }
    public void drawTopLayers(Canvas canvas) { drawForeground(canvas); }
    public void drawForegroundLayer(Canvas canvas) { drawForeground(canvas); }
    public void drawOverlayLayer(Canvas canvas) { drawForeground(canvas); }
    public void drawEditIndicator(Canvas canvas) { drawForeground(canvas); }
    public void drawWidgetForeground(Canvas canvas) { drawForeground(canvas); }
    public void paintForeground(Canvas canvas) { drawForeground(canvas); }
    public void drawSelection(Canvas canvas) { drawForeground(canvas); }
    public void postProcess(Canvas canvas) { drawForeground(canvas); }
    public void postDraw(Canvas canvas) { drawForeground(canvas); }
    public void drawTouchFeedback(Canvas canvas) { drawForeground(canvas); }
    public void drawPreviewIndicator(Canvas canvas) { drawForeground(canvas); }
    public void drawGlow(Canvas canvas) { drawForeground(canvas); }
    public void drawLabel(Canvas canvas) { drawForeground(canvas); }
    public void drawInfoLayer(Canvas canvas) { drawForeground(canvas); }
    public void paintNotification(Canvas canvas) { drawForeground(canvas); }
    public void p(Canvas canvas) { drawForeground(canvas); }
    public void drawDataArc(Canvas canvas) { drawForeground(canvas); }
    public void drawAppLabel(Canvas canvas) { drawForeground(canvas); }

    /**
     * Content for a size class (1..9): the widget's layout for that class. Any other value, such
     * as 0, draws every layout the widget has; the widgets that pass 0 draw their content in
     * one of them and leave the others empty.
     */
    public void drawLayout(Canvas canvas, int size) {
        drawSizeSlots(canvas, size);
    }

    public void drawContent(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawLayers(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawForSize(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawStyle(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawLayer(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawIcon(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawOutline(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawBySize(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawLayoutMode(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawForSizeClass(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawSizeClass(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawLayoutType(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawHands(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawForLayout(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawShadow(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawWidgetLayers(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawForCategory(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawShape(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawContentLayout(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawContentLayer(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawSizeLayout(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawByStyle(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawBorder(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawStyled(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawForStyle(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawSlot(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawLayoutStyle(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawWidgetContent(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void paintFrame(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawBackdrop(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void K(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawFrame(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawWidgetFrame(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawScaled(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawByCategory(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawSizeContent(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawSizedContent(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawWidgetUI(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawCategory(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawWithSize(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawWidgetChrome(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawSizeSpecific(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawTinted(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawShapeLayer(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawDecoration(Canvas canvas, int size) { drawSizeSlots(canvas, size); }
    public void drawHighlight(Canvas canvas, int size) { drawSizeSlots(canvas, size); }

    /**
     * Content for the widget's own size class, for the widgets that pass a style value where
     * the others pass the size class.
     */
    public void drawBorder(Canvas canvas, String style) { drawSizeSlots(canvas, sizeClass); }
    public void drawBackdrop(Canvas canvas, String style) { drawSizeSlots(canvas, sizeClass); }
    public void drawShape(Canvas canvas, String style) { drawSizeSlots(canvas, sizeClass); }

    /** Content for the widget's own size class. */
    public void drawContent(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void drawLayers(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void paintContent(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void drawContentLayers(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void drawContentLayer(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void drawMid(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void drawLayer(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void drawIcon(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void drawIcons(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }
    public void drawShape(Canvas canvas) { drawSizeSlots(canvas, sizeClass); }

    // ---------------------------------------------------------------------------------------
    // Touch, click and drag
    // ---------------------------------------------------------------------------------------

    /**
     * The widget's own handler passes touches here while the launcher is in edit mode. Records
     * where the touch went down and leaves the rest to BaseWidgetView, which consumes only a tap
     * on its remove button; otherwise the long-click listener set by attachDrag can start a drag.
     * setOnClick is BaseWidgetView's.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return super.onTouch(view, event);
    }

    public void attachDrag(HomeItem item, int index, ItemDropListener listener) {
        setDragListener(item, index, listener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    // For BatteryWidget5, BatteryWidget9, DotGaugeWidget,
    // PercentWidgetView): the names those widgets give inherited members.

    /** Colour of a gauge's arc; it follows the primary colour (WidgetStyleFields). */
    public String arcColor = "d9d9d9";
    /** Style values a widget stores in its default style. */
    public String shape = "0";
    public String flags = "0";
    /** While set, a widget's paint update leaves paints and paths as they are. */
    public boolean updatesPaused;
    /** A widget's cached drawing, dropped when its layout changes. */
    public Bitmap drawCache;

    public void clearDrawing() {
        clearState();
        drawCache = null;
    }

    /** Content for a size class, as drawLayout. */
    public void drawSizeLayer(Canvas canvas, int size) {
        drawSizeSlots(canvas, size);
    }

    /** Loads the style into the colour fields for the current size class, as loadStyle. */
    public void applySizeStyle() {
        loadStyle();
    }

    // For app.widget.toggle: the names those widgets give inherited
    // members.

    /** Size class under the names the toggle tiles pass to their layout step (setSizeClassValue). */
    public int layerStyle;
    public int styleVariant;
    /** The border paint, under the name MobileDataWidget, VolumeWidget and the vibrate tiles use. */
    public Paint layerPaint;
    /** Style values ConnectivityWidget saves in getWidgetStyle (WidgetStyleFields reads them back). */
    public String foreground = "d9d9d9";
    public String accent = "cc0000";

    /** Loads the style into the colour fields, as loadStyle. */
    public void initResources() {
        loadStyle();
    }

    /** Content for a size class, as drawLayout (AirplaneIconWidget, HotspotIconWidget ...). */
    public void drawVariant(Canvas canvas, int size) {
        drawSizeSlots(canvas, size);
    }

    /** Border of the frame with the given stroke; nothing for a zero width, as drawBorder. */
    public void fillPaint(Canvas canvas, Paint stroke) {
        if (stroke == null || stroke.getStrokeWidth() <= 0.0f) {
            return;
        }
        drawOutline(canvas, stroke);
    }

    // For app/widget/date: the names the date and calendar widgets give
    // inherited members.

    /** Set by a widget's bind step once it lays out by size class rather than unsized. */
    public boolean sized;
    /** Style values the date widgets store in their style and read back (WidgetStyleFields). */
    public String styleId;
    public String dimColor;
    /** A corner radius a widget computes from its bounds and falls back to. */
    public float baseCornerRadius;

    public void clearDrawables() { clearState(); }

    public void setGeometry(int spanX, int spanY, int x, int y) { applyResize(spanX, spanY, x, y); }

    public void applyLayoutParams() { notifyResized(); }

    // For app/search/widget: the names the search widgets give inherited
    // members.

    /** Copies of the frame (filled with the others in updateBaseBounds) and half its height. */
    public RectF rectSpanXN = new RectF();
    public RectF baseRect = new RectF();
    public float heightDiv2;
    /** Border values GoogleSearchWidget and PhotosWidget save in getWidgetStyle. */
    public String bgStrokeColor = "444444";
    public float bgStrokeWidth;
    public float bgCorner;
    /** Fill of ShortcutsWidget's circle behind its middle icon; follows the secondary colour. */
    public String paintColor = "444444";

    /** The background for the current frame, as updatePaints (GoogleSearchWidget3). */
    public void computeGeometry() { updateBackgroundShape(); }

    // For app/widget3, app/widget4: the names the inspiration and AI
    // widgets give inherited members.

    /** Colours of a drawn shape's back and front parts and of its lines; they follow the
     *  secondary, primary and secondary colours (WidgetStyleFields). */
    public String backColor = "444444";
    public String frontColor = "d9d9d9";
    public String lineColor = "444444";
    public String strokeHex = "444444";
    public String borderColorValue = "444444";
    /** Style values a widget stores in its default style and reads back (WidgetStyleFields). */
    public String fillValue = "d9d9d9";
    public String strokeValue = "444444";
    public String textValue = "d9d9d9";
    public String borderRadius = "0";
    /** Whether the launcher was in edit mode at the last layout, as isEditMode. */
    public boolean editMode;
    /** The size class, under the names two widgets pass to drawContent. */
    public int title;
    public int drawState;

    public void loadStyleValues() { loadStyle(); }
    public void loadBackground() { updateBackgroundShape(); }
    public void clearCaches() { clearState(); }
    public void initItem(HomeItem item) { setItem(item); }
    public void computeFrame() { updateBaseBounds(); }
    public void updateContentRect() { updateBaseBounds(); }
    public void applyDimensions() { updateBaseBounds(); }
}
