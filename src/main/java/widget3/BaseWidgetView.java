/*
 * Draws a home-screen widget inside a grid cell in one of ten subclass styles, over a background
 * that is a solid colour, a preset gradient or an image cropped to rounded corners, with an
 * optional name label and a remove button. bindWidget stores the data and style, and loadStyle
 * copies the style's background and colour fields into this view. setPaddingBounds then runs
 * updateCellBounds, which sets viewRect, the label strip and the remove-button geometry, and then
 * updateWidgetRect, which fits widgetRect, picks corner radius and padding, and drops cached
 * bitmaps. updateBackground builds the paint or bitmap that the three drawBackground variants use,
 * so loadStyle and the geometry updates must run before it. onTouch removes the item when a tap in
 * edit mode starts inside the remove-button circle.
 */
package widget3;

import app.launcher.core.LauncherUtils;

import app.dispatch.MultiCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.grid2.GridCell;

import app.grid3.CellLayoutParams;
import app.grid3.ItemDropListener;

import app.layout.grid.GridLayoutMetrics;

import app.model2.HomeItem;
import app.model2.ItemContent;
import app.model2.PageType;

import app.model.list.ColorOption;
import app.model.list.NamedList;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.ui.model.WidgetType;

import app.drag.LongClickListener;

import widget2.ResizeClickListener;

import com.bumptech.glide.WidgetState;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.List;

import labels.WidgetNames;

import sizing.SizeClassifier;

import util2.PaintUtils;

public abstract class BaseWidgetView extends GridCell implements View.OnTouchListener {
    public WidgetType widgetType;
    public WidgetData widget;
    public WidgetStyle widgetStyle;
    public boolean inEditMode;

    /**
     * Size class from updateWidgetRect, turned into a case index through SizeClassifier.toIndex.
     */
    public int styleIndex;
    /**
     * Holds the settings tree built in the constructor; getSettingStructure hands out its item
     * list.
     */
    public final MultiCallback settingStructure;
    /**
     * Cropped image for image backgrounds; updateWidgetRect nulls it so the next updateBackground
     * reloads it at the new size.
     */
    public Bitmap backgroundBitmap;
    public Paint backgroundPaint;
    /**
     * Background ID copied by loadStyle; the draw and update methods call equals on it, so
     * loadStyle must run before any of them.
     */
    public String backgroundType;
    public Bitmap cachedBitmap;
    public Bitmap cachedBackground;
    public LinearGradient gradientShader;
    public String backgroundColor;
    /**
     * The three style strings fall back to the primary, highlight and secondary colours when the
     * style leaves them null.
     */
    public String styleTextColor;
    public String styleTextValue;
    public String styleUnit;
    public String styleImagePath;

    /**
     * Starts at 28dp and becomes cornerRadius in updateWidgetRect; it sets the mask corners in
     * cropRoundedBitmap and the corners in drawShapeBackground.
     */
    public float defaultRadius;

    /**
     * Ends as twice gridSettings.smallMargin after updateCellBounds and is the drawn radius of the
     * remove-button circle.
     */
    public float radius;
    /**
     * Point of the last ACTION_DOWN; onTouch tests this point, not the lift point, against
     * circleRect.
     */
    public float touchY;
    public float touchX;

    public float cornerRadius;

    /**
     * fillPaint fills the remove-button circle and strokePaint draws its 2dp round-capped line.
     */
    public final Paint fillPaint;
    public final TextPaint textPaint;
    public final Paint strokePaint;
    /**
     * Default opaque paint for the rounded mask in cropRoundedBitmap; the mask's alpha decides
     * which image pixels SRC_IN keeps.
     */
    public final Paint clipPaint;
    /**
     * Null until updateWidgetRect, which replaces it with a new object on each call and points
     * bounds at it.
     */
    public RectF widgetRect;
    public final RectF labelRect;
    public String[] labelLines;
    public CharSequence labelText;
    /**
     * End points of the remove button's horizontal line, set in updateCellBounds.
     */
    public float lineStartX;
    public float lineStartY;
    public float lineEndX;
    public float lineEndY;
    public float circleX;
    public float circleY;
    public float labelX;
    public float labelY;
    public boolean selected = false;
    /**
     * Set from data.locked by bindWidget; drawLabel draws the name only while this is false.
     */
    public boolean showLabel = true;
    public final RectF circleRect;
    public final RectF cellRect;
    /**
     * Padding in pixels chosen per size class in updateWidgetRect.
     */
    public int paddingSize;

    /**
     * Default colours are six-digit hex strings with no leading '#'.
     */
    public final String defaultColor = "1a1a1a";
    public final String defaultSecondaryColor = "d9d9d9";
    public final String defaultTextColor = "444444";
    public final String defaultHighlightColor = "cc0000";
    public final String defaultGrayColor = "666666";
    public final String defaultImagePath = "download/image.jpg";
    public final int defaultStyleIndex = 1;
    /**
     * Read once from Launcher.layoutConfig.metrics; radius == 1 turns labels on, smallMargin sizes
     * the remove button and paddingTop sizes the label font.
     */
    public final GridLayoutMetrics gridSettings;

    /**
     * Builds the paints and one "style" settings group holding a preset selector, a
     * background-type row (colour, gradient, image) and a colour row (primary, secondary,
     * highlight).
     */
    public BaseWidgetView(Context context) {
        super(context);

        defaultRadius = LauncherUtils.dpToPx(28.0f);
        gridSettings = Launcher.layoutConfig.metrics;
        // Makes sure onDraw runs even if the parent class marked the view as not drawing, as
        // ViewGroups are by default.
        setWillNotDraw(false);

        settingStructure = new MultiCallback(5);

        ArrayList<ColorOption> preset = new ArrayList<>();
        // Each ColorOption pairs a label with a control kind and an ID string; the ID_BACKGROUND_*
        // IDs are the values that loadStyle and updateBackground switch on.
        preset.add(new ColorOption(context.getString(R.string.label_preset), "PRESET_SELECTOR", "ID_PRESET_NUM"));

        ArrayList<ColorOption> items = new ArrayList<>();
        items.add(new ColorOption(context.getString(R.string.btn_color), "BG_COLOR_SELECTOR", "ID_BACKGROUND_COLOR"));
        items.add(new ColorOption(context.getString(R.string.btn_gradient), "BG_GRADIENT_SELECTOR", "ID_BACKGROUND_GRADIENT"));
        items.add(new ColorOption(context.getString(R.string.btn_image), "BG_IMAGE_SELECTOR", "ID_BACKGROUND_IMAGE"));
        ColorOption backgroundType = new ColorOption(context.getString(R.string.label_background), "HORIZONTAL_SCROLLVIEW", "ID_BACKGROUND_TYPE");
        backgroundType.options = items;
        preset.add(backgroundType);

        // A new list is needed because the old one now belongs to the background-type option;
        // clearing or reusing it would change that option's entries.
        items = new ArrayList<>();
        items.add(new ColorOption(context.getString(R.string.btn_primary), "COLOR_SELECTOR", "ID_PRIMARY_COLOR"));
        items.add(new ColorOption(context.getString(R.string.btn_secondary), "COLOR_SELECTOR", "ID_SECONDARY_COLOR"));
        items.add(new ColorOption(context.getString(R.string.btn_text), "COLOR_SELECTOR", "ID_HIGHLIGHT_COLOR"));
        backgroundType = new ColorOption(context.getString(R.string.btn_color), "HORIZONTAL_SCROLLVIEW", "ID_PRIMARY_COLOR");
        backgroundType.options = items;
        preset.add(backgroundType);
        NamedList model = new NamedList(context.getString(R.string.label_style), preset);
        settingStructure.getItems().add(model);

        cellRect = new RectF();
        circleRect = new RectF();
        labelRect = new RectF();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#D0D0D0"));
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(2.0f));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Color.BLACK);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 11dp converted to pixels and truncated; updateCellBounds overrides this size whenever
        // labels are on.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11, getResources().getDisplayMetrics());
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(size);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setShadowLayer(5f, 1f, 1f, 0xff000000);
        Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shapePaint.setStyle(Paint.Style.FILL);
        clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // onTouch returns false except when it removes the item, so the view's own click and
        // long-click handling still gets the events.
        setOnTouchListener(this);
    }

    /**
     * Maps indices 1 to 15 to fixed presets and any other index, including 0 and negatives, to the
     * default; the shader uses the coordinates of bounds, so it must be rebuilt whenever the rect
     * changes. Most run diagonally from top-left to bottom-right.
     */
    public static LinearGradient createGradient(int index, RectF bounds) {
        switch (index) {
            case 2:
                // Runs vertically down the centre line; with the first stop at 0.1, the top tenth
                // is the solid first colour.
                return new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom,
                        new int[]{Color.parseColor("#36c3f7"), Color.parseColor("#0269ec")},
                        new float[]{0.1f, 1f}, Shader.TileMode.CLAMP);

            case 1:
                // MIRROR only affects pixels outside the start-to-end line, which any fill of
                // bounds stays within.
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#fbab6f"), Color.parseColor("#e33980"), Color.parseColor("#be3a6c")},
                        new float[]{0.0f, 0.6f, 1.0f}, Shader.TileMode.MIRROR
                );
            case 3:
                // Runs horizontally through the vertical centre; the first colour is solid up to
                // 25% of the width.
                return new LinearGradient(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(),
                        new int[]{Color.parseColor("#D16BA5"), Color.parseColor("#86A8E7"), Color.parseColor("#D086E7")},
                        new float[]{0.25f, 0.6f, 1f}, Shader.TileMode.MIRROR
                );
            case 4:

                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#12C2E9"), Color.parseColor("#F64F59")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );
            case 5:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#FCCF31"), Color.parseColor("#F55555")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 6:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#3E5151"), Color.parseColor("#DECBA4")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 7:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#B2FEFA"), Color.parseColor("#0ED2F7")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 8:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#DCE35B"), Color.parseColor("#45B649")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 9:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#007991"), Color.parseColor("#78FFD6")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 10:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#A1FFCE"), Color.parseColor("#FAFFD1")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 11:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#800080"), Color.parseColor("#FFC0CB")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 12:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#BDC3C7"), Color.parseColor("#2C3E50")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 13:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#EE0979"), Color.parseColor("#FF6A00")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );

            case 14:
                // Stops at 0.1 and 0.9 leave a solid band of each colour at the two ends.
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#486989"), Color.parseColor("#EBD9DD")},
                        new float[]{0.1f, 0.9f}, Shader.TileMode.CLAMP
                );

            case 15:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#EEFCA9"), Color.parseColor("#5A9E7C")},
                        new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP
                );
            default:
                return new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        new int[]{Color.parseColor("#ffb6b9"), Color.parseColor("#f7a7b8")},
                        new float[]{0.25f, 1f}, Shader.TileMode.CLAMP);
        }
    }

    /**
     * Each subclass draws its styles here; drawStyled picks one by size index, so a method's
     * number is not the index that selects it.
     */
    public abstract void drawStyle1(Canvas canvas);

    public abstract void drawStyle2(Canvas canvas);

    public abstract void drawStyle3(Canvas canvas);

    public abstract void drawStyle4(Canvas canvas);

    public abstract void drawStyle5(Canvas canvas);

    public abstract void drawStyle6(Canvas canvas);

    public abstract void drawStyle7(Canvas canvas);

    public abstract void drawStyle8(Canvas canvas);

    public abstract void drawStyle9(Canvas canvas);

    public abstract void drawStyle10(Canvas canvas);

    /**
     * Empty hook that subclasses may override.
     */
    public void onSetup() {
    }

    public List<NamedList> getSettingStructure() {
        return settingStructure.getItems();
    }


    /**
     * Needs widgetStyle to be bound first; a null backgroundType makes the string switch throw
     * NullPointerException. Image backgrounds get no work here because updateBackground loads
     * them.
     */
    public void loadStyle() {

        backgroundType = widgetStyle.backgroundType;
        // Cleared so that a style without a gradient keeps no shader from a previous style.
        gradientShader = null;

        switch (backgroundType) {
            case "ID_BACKGROUND_COLOR":
                backgroundColor = widgetStyle.backgroundColor;
                break;

            case "ID_BACKGROUND_GRADIENT":
                // Built against viewRect as it stands now; updateWidgetRect later rebuilds it
                // against the rect that is actually drawn.
                gradientShader = createGradient(widgetStyle.gradientIndex, viewRect);
                break;
        }
        styleTextColor = widgetStyle.textColor;
        if (styleTextColor == null) {
            // The home layouts' styles give the text colour as the primary colour.
            styleTextColor = widgetStyle.primaryColor;
        }
        styleTextValue = widgetStyle.textValue;
        if (styleTextValue == null) {
            // ... their accent colour as the highlight colour ...
            styleTextValue = widgetStyle.highlightColor;
        }
        styleUnit = widgetStyle.unit;
        if (styleUnit == null) {
            // ... and their icon colour as the secondary colour.
            styleUnit = widgetStyle.secondaryColor;
        }
        // A null path keeps whatever path was loaded before instead of clearing it.
        String imagePath = widgetStyle.imagePath;
        if (imagePath != null) {
            styleImagePath = imagePath;
        }

    }

    /**
     * Centre-crops src to fill the target and clips it to rounded corners of defaultRadius. For a
     * 400x200 source and a 300x300 target, scale = max(0.75, 1.5) = 1.5, giving 600x300 drawn at
     * left -150, top 0. Returns null for a null source or a non-positive size.
     */
    public final Bitmap cropRoundedBitmap(Bitmap src, float targetW, float targetH) {
        if (src == null || targetW <= 0 || targetH <= 0) return null;


        float scale = Math.max(
                targetW / src.getWidth(),
                targetH / src.getHeight()
        );


        int scaledW = Math.round(src.getWidth() * scale);
        int scaledH = Math.round(src.getHeight() * scale);

        Bitmap scaled = Bitmap.createScaledBitmap(src, scaledW, scaledH, true);

        int w = (int) targetW;
        int h = (int) targetH;
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);

        RectF rect = new RectF(0, 0, targetW, targetH);
        // The rounded rect is drawn first as a mask; SRC_IN then keeps image pixels only where it
        // is opaque, so the corners stay transparent.
        canvas.drawRoundRect(rect, defaultRadius, defaultRadius, clipPaint);

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));


        float left = (targetW - scaledW) / 2f;
        float top = (targetH - scaledH) / 2f;
        canvas.drawBitmap(scaled, left, top, p);

        return output;
    }


    /**
     * Uses the current page's cell size times the item's span: a 100x120 cell with colSpan 2 and
     * rowSpan 1 gives 200x120. viewRect is this area less the page's cell paddings.
     */
    public void updateCellBounds() {
        cellWidth = Launcher.instance.getDesktop2().getCurrentPageView().getCellWidth() * itemStyle.colSpan;
        cellHeight = Launcher.instance.getDesktop2().getCurrentPageView().getCellHeight() * itemStyle.rowSpan;
        cellRect.set(0, 0, cellWidth, cellHeight);

        radius = gridSettings.smallMargin;
        viewRect.left = Launcher.instance.getDesktop2().getCurrentPageView().getCellLeftPadding();
        viewRect.top = Launcher.instance.getDesktop2().getCurrentPageView().getCellTopPadding();
        viewRect.right = cellWidth - Launcher.instance.getDesktop2().getCurrentPageView().getCellRightPadding();
        viewRect.bottom = cellHeight - Launcher.instance.getDesktop2().getCurrentPageView().getCellBottomPadding();
        // The label strip below viewRect is set up only when labels are on and the item sits on a
        // known page other than the dock.
        if (gridSettings.radius == 1) {
            if (itemStyle.pageType != null && itemStyle.pageType != PageType.Dock) {
                labelRect.left = 0;
                labelRect.top = viewRect.bottom;
                labelRect.right = cellWidth;
                labelRect.bottom = cellHeight;
                TextPaint pp = textPaint;

                // Font is 20% of paddingTop, capped at half the strip height: a paddingTop of 60
                // gives 12, but a 20px strip caps it at 10.
                float finalFontSize = gridSettings.paddingTop * 20 / 100.0f;
                if (finalFontSize > labelRect.height() * 0.50f)  {
                    finalFontSize = labelRect.height() * 0.50f;
                }
                textPaint.setTextSize(finalFontSize);
                textPaint.setTypeface(Typeface.DEFAULT);
                Paint.FontMetrics metrics = pp.getFontMetrics();
                // Needs widgetType bound; the name is cut with an ellipsis to the strip width less
                // 10px.
                labelText = TextUtils.ellipsize(WidgetNames.getWidgetName(widgetType), pp, labelRect.width() - 10, TextUtils.TruncateAt.END);
                labelX = labelRect.centerX();
                // ascent is negative, so subtracting half of ascent plus descent moves the
                // baseline down until the text is centred vertically in the strip.
                labelY = labelRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
            }
        }
        // Remove button in the top-left corner: a circle crossed by a horizontal line
        radius = gridSettings.smallMargin * 2.0f;
        // With smallMargin 8, radius is 16 and offset 12: the circle centre sits 12px in from
        // viewRect's corner, the 24x24 circleRect is the tap area, and the line spans 24px at the
        // centre's height.
        float offset = radius * 0.75f;
        circleX = viewRect.left + offset;
        circleY = viewRect.top + offset;
        circleRect.set(circleX - offset, circleY - offset, circleX + offset, circleY + offset);
        lineStartX = viewRect.left;
        lineStartY = viewRect.top + offset;
        lineEndX = viewRect.left + offset + offset;
        lineEndY = lineStartY;
    }


    /**
     * requestLayout re-measures and invalidate schedules onDraw.
     */
    public void refresh() {
        requestLayout();
        invalidate();
    }

    /**
     * Outside edit mode this always draws style 9 and ignores customStyle. In edit mode, indices 0
     * to 8 map to styles 2, 1, 6, 10, 7, 4, 3, 8 and 5; any other index draws nothing.
     */
    public void drawStyled(Canvas canvas, int customStyle) {
        if (inEditMode) {
            switch (SizeClassifier.toIndex(customStyle)) {
                case 0:
                    drawStyle2(canvas);
                    break;
                case 1:
                    drawStyle1(canvas);
                    break;
                case 2:
                    drawStyle6(canvas);
                    break;
                case 3:
                    drawStyle10(canvas);
                    break;
                case 4:
                    drawStyle7(canvas);
                    break;
                case 5:
                    drawStyle4(canvas);
                    break;
                case 6:
                    drawStyle3(canvas);
                    break;
                case 7:
                    drawStyle8(canvas);
                    break;
                case 8:
                    drawStyle5(canvas);
                    break;
            }
        } else {
            drawStyle9(canvas);
        }

    }


    /**
     * Fits a rect with the aspect ratio of the span given by setCellSize inside viewRect. With
     * 100px cells, a span of 2x1 against an item span of 2x2 and a 180x180 viewRect: paddingW =
     * 200 - 200 + 180 = 180, paddingH = 100 - 200 + 180 = 80, so the ratio is 0.444 and the result
     * is 180x80.
     */
    public void updateWidgetRect() {
        widgetRect = new RectF();
        bounds = widgetRect;

        float currentSizeW = Launcher.instance.getDesktop2().getCurrentPageView().getCellWidth() * rowSpan;
        float fixedSizeW = Launcher.instance.getDesktop2().getCurrentPageView().getCellWidth() * itemStyle.colSpan;

        float paddingW = currentSizeW - (fixedSizeW - viewRect.width());
        float paddingH = Launcher.instance.getDesktop2().getCurrentPageView().getCellHeight() * colSpan
                - (Launcher.instance.getDesktop2().getCurrentPageView().getCellHeight() * itemStyle.rowSpan - viewRect.height());

        // paddingW must be non-zero; zero gives an infinite or NaN ratio.
        float ratio = paddingH / paddingW;


        float finalW, finalH;


        // In a wide viewRect the height is filled first and the width is clamped if it overflows;
        // otherwise the width is filled first and the height is clamped.
        if (viewRect.width() > viewRect.height()) {
            finalH = viewRect.height();
            finalW = finalH / ratio;


            if (finalW > viewRect.width()) {
                finalW = viewRect.width();
                finalH = finalW * ratio;
            }
        } else {
            finalW = viewRect.width();
            finalH = finalW * ratio;


            if (finalH > viewRect.height()) {
                finalH = viewRect.height();
                finalW = finalH / ratio;
            }
        }

        // The rect is placed so that the helper's result lies at its centre: half the final size
        // is subtracted on each axis.
        widgetRect.left = com.google.android.gms.internal.ads.c_2.addWidthPart(viewRect, 2.0f, viewRect.left) - (finalW / 2);
        widgetRect.top = com.google.android.gms.internal.ads.c_2.addHeightPart(viewRect, 2.0f, viewRect.top) - (finalH / 2);
        widgetRect.right = widgetRect.left + finalW;
        widgetRect.bottom = widgetRect.top + finalH;


        // --- styling ---
        cornerRadius = LauncherUtils.dpToPx(28.0f);

        // Every call resets the radius to 28dp; classes 4, 5, 7 and 8 keep it, classes 0 to 2 get
        // a pill from half the height, and classes 3 and 6 get one from half the width.
        styleIndex = com.bumptech.glide.c_2.g(viewRect.width(), viewRect.height());
        switch (SizeClassifier.toIndex(styleIndex)) {
            case 0:
                cornerRadius = viewRect.height() / 2f;
                paddingSize = LauncherUtils.dpToPx(2.0f);
                break;
            case 1:
                cornerRadius = viewRect.height() / 2f;
                paddingSize = LauncherUtils.dpToPx(5.0f);
                break;
            case 2:
                cornerRadius = viewRect.height() / 2f;
                paddingSize = LauncherUtils.dpToPx(5.0f);
                break;
            case 3:
                cornerRadius = viewRect.width() / 2f;
                paddingSize = LauncherUtils.dpToPx(5.0f);
                break;
            case 4:
                paddingSize = LauncherUtils.dpToPx(13.0f);
                break;
            case 5:
                paddingSize = LauncherUtils.dpToPx(13.0f);
                break;
            case 6:
                cornerRadius = viewRect.width() / 2f;
                paddingSize = LauncherUtils.dpToPx(5.0f);
                break;
            case 7:
                paddingSize = LauncherUtils.dpToPx(13.0f);
                break;
            case 8:
                paddingSize = LauncherUtils.dpToPx(17.0f);
                break;
        }
        // Keeps cropped images and drawShapeBackground on the same corners as cornerRadius.
        defaultRadius = cornerRadius;

        // Clears cached images so the next updateBackground crops them to the new size.
        cachedBitmap = null;
        cachedBackground = null;
        backgroundBitmap = null;

        // Reads the style directly rather than the field. Edit mode draws in viewRect and other
        // modes draw in widgetRect, so the gradient is rebuilt for the rect that will be filled.
        switch (widgetStyle.backgroundType) {

            case "ID_BACKGROUND_GRADIENT":
                int index = widgetStyle.gradientIndex;
                if (inEditMode) {
                    gradientShader = createGradient(index, viewRect);
                } else {
                    gradientShader = createGradient(index, widgetRect);
                }
                break;
        }

    }


    /**
     * Builds a new paint on each call and needs loadStyle to have set backgroundType. An image is
     * loaded only while backgroundBitmap is null, cropped to the same rect that updateWidgetRect
     * used for gradients.
     */
    public void updateBackground() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);

        if (backgroundType.equals("ID_BACKGROUND_COLOR")) {

            // The stored hex has no '#', so a builder holding "#" is passed along with it.
            PaintUtils.applyColor(new StringBuilder("#"), backgroundColor, backgroundPaint);
        } else if (backgroundType.equals("ID_BACKGROUND_GRADIENT")) {

            backgroundPaint.setShader(gradientShader);
        } else if (backgroundType.equals("ID_BACKGROUND_IMAGE")) {
            if (backgroundBitmap == null) {
                Bitmap bmp = WidgetState.loadPhoto(R.drawable.wallpaper_default, widgetStyle.backgroundImage);
                if (inEditMode) {
                    backgroundBitmap = cropRoundedBitmap(bmp, viewRect.width(), viewRect.height());
                } else {
                    backgroundBitmap = cropRoundedBitmap(bmp, widgetRect.width(), widgetRect.height());
                }
            }
        }
    }

    /**
     * Fills viewRect with cornerRadius. The image case draws the pre-cropped bitmap at viewRect's
     * corner and needs backgroundBitmap to be set.
     */
    public void drawBackground(Canvas canvas) {
        if (backgroundType.equals("ID_BACKGROUND_IMAGE")) {


            canvas.drawBitmap(backgroundBitmap, viewRect.left, viewRect.top, backgroundPaint);
        } else {
            canvas.drawRoundRect(viewRect, cornerRadius, cornerRadius, backgroundPaint);
        }
    }

    /**
     * Same as drawBackground, but over widgetRect with defaultRadius corners.
     */
    public final void drawShapeBackground(Canvas canvas) {

        if (backgroundType.equals("ID_BACKGROUND_IMAGE")) {
            canvas.drawBitmap(backgroundBitmap, widgetRect.left, widgetRect.top, backgroundPaint);
        } else {
            canvas.drawRoundRect(widgetRect, defaultRadius, defaultRadius, backgroundPaint);
        }
    }

    /**
     * Over widgetRect with half its height as the radius, which gives pill ends.
     */
    public void drawImageBackground(Canvas canvas) {
        if (backgroundType.equals("ID_BACKGROUND_IMAGE")) {

            canvas.drawBitmap(backgroundBitmap, widgetRect.left, widgetRect.top, backgroundPaint);
        } else {
            canvas.drawRoundRect(widgetRect, widgetRect.height() / 2f, widgetRect.height() / 2f, backgroundPaint);
        }
    }


    public abstract void onLayoutBounds(int left, int top, int width, int height);

    /**
     * Writes the new span and cell to the item's style, its layout params and span, then
     * recomputes geometry. updateCellBounds must come first because updateWidgetRect reads
     * viewRect. The layout params must be CellLayoutParams.
     */
    public final void setPaddingBounds(int w, int h, int x, int y) {
        itemStyle.colSpan = w;
        itemStyle.rowSpan = h;
        itemStyle.x = x;
        itemStyle.y = y;


        CellLayoutParams lp = (CellLayoutParams) getLayoutParams();
        lp.spanX = itemStyle.colSpan;
        lp.spanY = itemStyle.rowSpan;
        lp.cellX = itemStyle.x;
        lp.cellY = itemStyle.y;
        span.spanX = w;
        span.spanY = h;
        updateCellBounds();
        updateWidgetRect();

    }

    /**
     * gx goes to rowSpan and gy to colSpan; updateWidgetRect multiplies these by the cell width
     * and height respectively.
     */
    public void setCellSize(int gx, int gy) {
        rowSpan = gx;
        colSpan = gy;
        updateWidgetRect();
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Move and cancel events fall through and return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float clickX = event.getX();
                float clickY = event.getY();
                float distX = Math.abs(touchX - clickX);
                float distY = Math.abs(touchY - clickY);

                // A lift more than 80px from the down point on either axis counts as a drag and is
                // ignored.
                if (distX > 80 || distY > 80) {
                    return false;
                }

                // Edit mode here comes from the drag controller, not from this view's inEditMode;
                // the test is strict, so a tap on circleRect's edge misses.
                if (Launcher.instance.getDragController().getInEditMode()) {
                    if (touchX > circleRect.left && touchX < circleRect.right && touchY > circleRect.top && touchY < circleRect.bottom) {
                        LauncherUtils.removeItem(item);
                        return true;
                    }
                }
                break;

            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
        }

        return false;
    }

    /**
     * Draws only when labels are on and showLabel is false; String.valueOf turns a null labelText
     * into the text "null".
     */
    public void drawLabel(Canvas canvas) {
        if (gridSettings.radius == 1) {
            if (!showLabel) {
                canvas.drawText(String.valueOf(labelText), labelX, labelY, textPaint);
            }
        }
    }

    /**
     * Draws the circle and line from updateCellBounds only while selected is true.
     */
    public void drawSelection(Canvas canvas) {
        if (selected) {
            canvas.drawCircle(circleX, circleY, radius, fillPaint);
            canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, strokePaint);
        }
    }

    public final void setDragListener(HomeItem container, int position, ItemDropListener listener) {
        setOnLongClickListener(new LongClickListener(container, position, listener));
    }

    public void setOnClick(HomeItem container) {
        setOnClickListener(new ResizeClickListener(container, 1));
    }

    /**
     * A missing style is filled with the subclass default and stored back on data, so later binds
     * reuse it.
     */
    public final void bindWidget(WidgetData data) {
        ItemContent item = data.extra;
        if (data.style == null) {
            data.style = getWidgetStyle();
        }
        widgetStyle = data.style;
        widgetType = data.type;
        widget = data;
        showLabel = data.locked;
    }

    /**
     * Needs a bound widget; it writes to the data object that bindWidget stored.
     */
    public void setLabel(String label) {
        widget.text = label;
    }

    public WidgetData getWidget() {
        return widget;
    }

    public WidgetType getWidgetType() {
        return widgetType;
    }

    public abstract WidgetStyle getWidgetStyle();

    /**
     * Takes the style again after its colours changed (the icon pack dialog's colour theme sets
     * them) and redraws the widget.
     */
    public void applyColors() {
        // loadStyle must come first so that updateBackground sees the new type and colours.
        loadStyle();
        updateBackground();
        refresh();
    }

    // core: the widget factory (c_2.f) sets the default colour hexes and the ready flag of the
    // photo and fact widgets it builds.
    public String[] colorHexes;
    public boolean ready;

    // widgets: the names FactWidget, QuoteWidget, the widget picker (launcher.widgets.WidgetAdapter)
    // and the add-widget dialog (app.widget2.WidgetClickListener) give members of this view.

    /** The widget's rectangle, as widgetRect after updateWidgetRect. */
    public RectF bounds = new RectF();

    /** The item's position and span (colSpan x rowSpan) once an item is bound. */
    public app.model2.GridPosition size = new app.model2.GridPosition();

    /** The same span as spanX x spanY. */
    public final Span span = new Span();

    /** A span in cells. */
    public static final class Span {
        /**
         * Defaults to 1 so a view not yet bound counts as one cell.
         */
        public int spanX = 1;
        public int spanY = 1;
    }

    @Override
    public void bindItem(HomeItem homeItem) {
        // The parent binds first; a null position keeps the previous size and span.
        super.bindItem(homeItem);
        if (homeItem.position != null) {
            size = homeItem.position;
            span.spanX = size.colSpan;
            span.spanY = size.rowSpan;
        }
    }

    /** Binds the widget's data, as bindWidget. */
    public void setData(WidgetData data) {
        bindWidget(data);
    }
}
