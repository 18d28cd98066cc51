/*
 * Draws and drives a touch color picker: two rows of round swatches, a saturation/value box, a hue
 * bar and an optional alpha bar, stacked in one view. The chosen color is kept as four floats (hue
 * 0–360, and saturation, value and alpha in 0–1), and currentColor is rebuilt from them.
 * onSizeChanged must run before onDraw or any tap, because it creates every rect those read.
 * onDraw in turn records the swatch circles that the tap handler hit-tests. A tap ends in
 * updateColor, which pushes the new hex to the listener's views, while setColor only loads a color
 * and notifies no one.
 */
package colorpicker;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.battery.ViewUtils2;
import app.colorwidget.LayoutFormat;
import app.icons.IconLoader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class ColorPickerCanvas extends View {
    /**
     * These are the fixed sizes from the constructor; onSizeChanged lays out every rect from these
     * rather than from the w and h it receives.
     */
    public final int width,height;
    public final Paint swatchPaint;
    public final Paint swatchBorderPaint;
    public RectF presetPaletteRect;
    public RectF tempPaletteRect;
    public ColorChangeListener changeListener;
    public final Paint checkerPaint;
    public final Paint previewPaint ;
    /**
     * touchX and touchY hold the ACTION_DOWN point; every tap hit-test uses that point, not where
     * the finger lifts.
     */
    public float hue = 200,touchX,touchY;
    public float saturation = 0.5f;
    public float value = 0.5f;
    public float alpha = 1.0f;
    public RectF satValRect;
    public RectF hueRect;
    public RectF alphaRect;
    /**
     * Center of the white ring in the saturation/value box; recomputed whenever setColor,
     * updateColor or layout changes saturation or value.
     */
    public float selectorX, selectorY;
    public int currentColor;
    public final Paint satValPaint,alphaPaint;
    public final Paint huePaint;
    public final Paint borderPaint;
    public final Paint markerPaint;
    /**
     * Set in onSizeChanged to 5% of the laid-out width and used only by the hue and alpha bars;
     * the saturation/value box is drawn with square corners.
     */
    public float cornerRadius;
    /**
     * Seven stops with red at both ends, so the gradient covers the whole 0–360 hue circle with
     * one stop every 60 degrees.
     */
    public final int[] hueColors = {
            Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
    };
    public final String[] presetColors = {
            "#000000", "#FFFFFF", "#6200EE", "#03DAC5",
            "#FF5252", "#4CAF50", "#2196F3", "#FF9800"
    };
    /**
     * Rebuilt on every onDraw from both palettes (saved colors first, then presets) and read by
     * onTouchEvent, so taps match the circles last drawn.
     */
    public final ArrayList swatches = new ArrayList<>();
    /**
     * Comma-split copy of the stored palette string, read once in the constructor; each entry must
     * be a string Color.parseColor accepts, or onDraw throws IllegalArgumentException.
     */
    public final String[] savedColors;
    public final boolean showAlphaSlider;


    public ColorPickerCanvas(Launcher context,int width , int height,boolean showAlphaSlider,int initialColor) {
        super(context);
        this.width=width;
        this.height=height;
        this.showAlphaSlider=showAlphaSlider;
        satValPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(5f);
        huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#545454"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        swatchBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        swatchBorderPaint.setStyle(Paint.Style.STROKE);
        swatchBorderPaint.setStrokeWidth(LauncherUtils.dpToPx(1.5f));
        swatchBorderPaint.setColor(Color.WHITE); // Outer stroke color
        swatchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        swatchPaint.setStyle(Paint.Style.FILL);

        // When nothing is stored, the eight default colors are joined with commas and stored, both
        // in the settings field and as a preference, and that string is then split.
        if(AppSettings.getInstance().getFontFamily() == null) {
            if (AppSettings.getInstance().getFontFamily() == null) {
                StringBuilder sb = new StringBuilder();
                for (String color : getTempColors()) {
                    sb.append(color).append(",");
                }
                // Drops the trailing comma; getTempColors returns eight entries, so the builder is
                // never empty here.
                sb.replace(sb.length() - 1, sb.length(), "");
                AppSettings settings = AppSettings.getInstance();
                settings.putStringPref(2131755759, settings.fontFamily = sb.toString());
            }
            savedColors = AppSettings.getInstance().getFontFamily().split(",");
        }
        else{
            savedColors = AppSettings.getInstance().getFontFamily().split(",");
        }

        // This only sets HSV, currentColor and the preview paint. The rects do not exist until onSizeChanged, which
        // also places the selector from these values.
        setColor(initialColor);
    }

    /**
     * Default palette, used only to seed the stored string when none exists yet.
     */
    private String[] getTempColors() {
        return new String[]{"#00FFFF", "#FF00FF", "#2596BE", "#FFA500","#800080","#A52A2A","#008080","#FF0000"};
    }


    // Update color based on HSV values
    public void updateColor() {
        // Requires onSizeChanged to have run, since satValRect is read below. The float alpha is
        // truncated to an int: 0.5 gives 127 and 1.0 gives 255.
        currentColor = Color.HSVToColor((int) (alpha * 255), new float[]{hue, saturation, value});
        previewPaint.setColor(currentColor);
        selectorX = ViewUtils2.widthScaledOffset(satValRect, saturation, satValRect.left);
        selectorY = ViewUtils2.heightScaledPlus(satValRect, 1f - value, satValRect.top);
        if (changeListener != null) {
            // Eight-digit ARGB text with no leading '#', for example FFFF0000 for opaque red; the
            // same string goes to the text field and to the preview box.
            String hex = String.format("%08X", currentColor);
            // The cast throws ClassCastException unless the listener is an IconLoader whose
            // secondary view is an EditText and whose primary view is a RelativeLayout.
            IconLoader xyz = (IconLoader) changeListener;
            EditText hexPreview = (EditText) xyz.secondary;
            hexPreview.setText(hex);
            hexPreview.invalidate();
            LauncherUtils.setRoundedBackgroundStroked((RelativeLayout) xyz.primary, hex, "000000",0, LauncherUtils.dpToPx(5));
        }
        // Redraws so the gradients, the markers and the selector follow the new values.
        invalidate();
    }


    /**
     * Returns uppercase hex without '#': all eight digits when the alpha slider is shown,
     * otherwise only the low six RGB digits. For example, 0x802196F3 gives 802196F3 or 2196F3.
     */
    public String getSelectedColorStr(){
        // Show alpha value if enabled
        String hexValue = "";
        if (showAlphaSlider) {
            hexValue = String.format("%08X", currentColor);
        } else {
            hexValue = String.format("%06X", (0xFFFFFF & currentColor));
        }

        return hexValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // All rects are created in onSizeChanged; Android lays a view out before drawing it, so
        // they exist by the first draw.
        RectF tempRect = tempPaletteRect;
        float tempCellWidth = (tempRect.right - tempRect.left) / 8;
        float tempCellHeight = (tempRect.bottom - tempRect.top) / 1;
        // Each cell is one eighth of the palette width, and the radius is 40% of the smaller cell
        // side. For example, a rect 700 px wide and 90 px tall gives 87.5 px cells and a 35 px
        // radius.
        float tempRadius = Math.min(tempCellWidth, tempCellHeight) / 2f * 0.8f; // slightly smaller
        // Cleared before both loops so that hit-testing never sees circles from an earlier layout.
        swatches.clear();

        float tempLeft = tempRect.left;
        float tempTop = tempRect.top;
        for (int i = 0; i < savedColors.length; i++) {
            // Entries past the eighth move to a new row one full rect height lower, because the
            // cell height is the whole rect height.
            int row = i / 8;
            int col = i % 8;
            float centerX = tempLeft + col * tempCellWidth + tempCellWidth / 2;
            float centerY = tempTop + row * tempCellHeight + tempCellHeight / 2;
            swatchPaint.setColor(Color.parseColor(savedColors[i]));
            canvas.drawCircle(centerX, centerY, tempRadius, swatchPaint);
            // The fill and then a white outline, drawn with the same center and radius.
            canvas.drawCircle(centerX, centerY, tempRadius, swatchBorderPaint);
            swatches.add(new ColorSwatch(centerX, centerY, tempRadius, savedColors[i]));
        }


        RectF presetRect = presetPaletteRect;
        float presetCellWidth = (presetRect.right - presetRect.left) / 8; // always 8 per row
        float presetCellHeight = (presetRect.bottom - presetRect.top) / 1;
        float presetRadius = Math.min(presetCellWidth, presetCellHeight) / 2f * 0.8f; // slightly smaller
        float presetLeft = presetRect.left;
        float presetTop = presetRect.top;
        for (int i = 0; i < presetColors.length; i++) {
            int row = i / 8; // change with row
            int col = i % 8; // column based on 8 items per row

            float centerX = presetLeft + col * presetCellWidth + presetCellWidth / 2;
            float centerY = presetTop + row * presetCellHeight + presetCellHeight / 2;

            swatchPaint.setColor(Color.parseColor(presetColors[i]));
            canvas.drawCircle(centerX, centerY, presetRadius, swatchPaint);
            canvas.drawCircle(centerX, centerY, presetRadius, swatchBorderPaint);

            swatches.add(new ColorSwatch(centerX, centerY, presetRadius, presetColors[i]));
        }

        // Saturation/Value rectangle
        int hueOnly = Color.HSVToColor(new float[]{hue, 1f, 1f});
        // A horizontal white-to-pure-hue gradient is multiplied by a vertical white-to-black one.
        // Top-left is white, top-right is the full hue and the bottom edge is black, so x follows
        // saturation and y follows inverted value.
        satValPaint.setShader(new ComposeShader(
                new LinearGradient(satValRect.left, satValRect.top, satValRect.right, satValRect.top,
                        Color.WHITE, hueOnly, Shader.TileMode.CLAMP),
                new LinearGradient(satValRect.left, satValRect.top, satValRect.left, satValRect.bottom,
                        Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP),
                PorterDuff.Mode.MULTIPLY));
        canvas.drawRoundRect(satValRect, 0, 0, satValPaint);
        canvas.drawRoundRect(satValRect, 0, 0, borderPaint);

        // Hue slider
        huePaint.setShader(new LinearGradient(hueRect.left, hueRect.top, hueRect.right, hueRect.top,
                hueColors, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(hueRect, cornerRadius, cornerRadius, huePaint);
        // hue/360 is the fraction passed for the marker position, for example 0.5 for hue 180.
        canvas.drawCircle(ViewUtils2.widthScaledOffset(hueRect, hue / 360f, hueRect.left), hueRect.centerY(), hueRect.height() * 0.4f, markerPaint);

        // Alpha slider
        if (showAlphaSlider) {
            // The checkerboard goes down first, then a gradient from the current color at zero
            // alpha to fully opaque, so the pattern shows through toward the left end.
            canvas.drawRoundRect(alphaRect, cornerRadius, cornerRadius, checkerPaint);
            int colorWithoutAlpha = Color.HSVToColor(255, new float[]{hue, saturation, value});
            int transparent = Color.HSVToColor(0, new float[]{hue, saturation, value});
            alphaPaint.setShader(new LinearGradient(alphaRect.left, alphaRect.top, alphaRect.right, alphaRect.top,
                    transparent, colorWithoutAlpha, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(alphaRect, cornerRadius, cornerRadius, alphaPaint);
            canvas.drawCircle(ViewUtils2.widthScaledOffset(alphaRect, alpha, alphaRect.left), alphaRect.centerY(), alphaRect.height() * 0.4f, markerPaint);
        }

        // Draw selector
        canvas.drawCircle(selectorX, selectorY, getHeight() * 0.02f, markerPaint);
    }

    /**
     * Builds every rect from top to bottom. With width and height both 1000 px, all parts span x
     * 150–850; the saved row is y 40–130, the preset row y 130–210 and the box starts at 250; each
     * bar is 45 px tall with 40 px gaps.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        float centerX = width * 0.5f;

        // Palette and pickers use 70% of the view width
        float shrinkRatio = 0.7f;
        float paletteDrawableWidth = width * shrinkRatio;

        float swatchHeightDp = height * 0.045f;
        float startTopDp = height * 0.04f;
        float spacingDp = height * 0.04f;

        // Temp palette
        float tempPaletteWidth = paletteDrawableWidth;
        tempPaletteRect = new RectF(
                centerX - tempPaletteWidth / 2,
                startTopDp,
                centerX + tempPaletteWidth / 2,
                height * 0.13f
        );

        // Preset palette (same width)
        presetPaletteRect = new RectF(
                centerX - paletteDrawableWidth / 2,
                tempPaletteRect.bottom,
                centerX + paletteDrawableWidth / 2,
                tempPaletteRect.bottom + spacingDp + spacingDp
        );

        // Saturation/Value box (centered)
        float satValTop = presetPaletteRect.bottom + spacingDp;
        float satValLeft = centerX - paletteDrawableWidth / 2;
        float satValRightX = centerX + paletteDrawableWidth / 2;
        float satValBottom = LayoutFormat.scaleOffset(paletteDrawableWidth, 8f, 10f, satValTop);
        satValRect = new RectF(satValLeft, satValTop, satValRightX, satValBottom);

        // Hue slider with padding
        float hueTop = satValRect.bottom + spacingDp;
        float hueLeft = centerX - paletteDrawableWidth / 2;
        float hueRight = centerX + paletteDrawableWidth / 2;
        hueRect = new RectF(
                hueLeft,
                hueTop,
                hueRight,
                hueTop + swatchHeightDp
        );

        // Alpha slider
        float alphaTop = hueRect.bottom + spacingDp;
        if (showAlphaSlider) {
            alphaRect = new RectF(
                    hueLeft,
                    alphaTop,
                    hueRight,
                    alphaTop + swatchHeightDp
            );
        } else {
            // Null without the slider; onDraw and onTouchEvent check showAlphaSlider before
            // reading it.
            alphaRect = null;
        }

        selectorX = ViewUtils2.widthScaledOffset(satValRect, saturation, satValRect.left);
        selectorY = ViewUtils2.heightScaledPlus(satValRect, 1f - value, satValRect.top);
        // Uses the real laid-out width, unlike the rects above, which use the constructor's width.
        cornerRadius = getWidth() * 0.05f;
        // Rebuilt from the HSV floats with truncated alpha, so after layout this can differ
        // slightly from the exact int passed to setColor.
        currentColor = Color.HSVToColor((int) (alpha * 255), new float[]{hue, saturation, value});
        createCheckerboardPattern();
    }


    private void createCheckerboardPattern() {
        // The square side is 1% of the laid-out width, truncated to an int; below 100 px it
        // becomes 0, and Bitmap.createBitmap throws IllegalArgumentException for a zero size.
        int squareSize = (int) (getWidth() * 0.01f);
        Bitmap bitmap = Bitmap.createBitmap(squareSize * 2, squareSize * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The tile is light gray with dark squares on one diagonal, and the shader repeats it in
        // both directions.
        paint.setColor(0xFFC0C0C0);
        canvas.drawRect(0, 0, squareSize * 2, squareSize * 2, paint);
        paint.setColor(0xFF808080);
        canvas.drawRect(0, 0, squareSize, squareSize, paint);
        canvas.drawRect(squareSize, squareSize, squareSize * 2, squareSize * 2, paint);
        checkerPaint.setShader(new BitmapShader(bitmap,  Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only taps count. DOWN stores the point, UP acts if LauncherUtils.isTapGesture accepts
        // the movement, and MOVE is ignored, so dragging never changes the color.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                // Returning true on DOWN is what makes Android deliver the later UP to this view.
                return true;

            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();

                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                    // a tap that started inside a swatch picks its color

                    for (Object item : swatches) {
                        // Swatches are checked in draw order, saved colors before presets, and the
                        // first circle that contains the down point wins.
                        ColorSwatch sw = (ColorSwatch) item;
                        float dx = touchX - sw.centerX;
                        float dy = touchY - sw.centerY;
                        if (dx * dx + dy * dy <= sw.radius * sw.radius) {
                            float[] hsv = new float[3];
                            Color.colorToHSV(Color.parseColor(sw.colorHex), hsv);
                            this.hue = hsv[0];
                            this.saturation = hsv[1];
                            this.value = hsv[2];

                            // A six-digit entry such as #2196F3 parses with alpha 255, which
                            // resets alpha to 1; an eight-digit entry carries its own alpha.
                            int alphaInt = Color.alpha(Color.parseColor(sw.colorHex));
                            this.alpha = alphaInt / 255f;


                            selectorX = ViewUtils2.widthScaledOffset(satValRect, saturation, satValRect.left);
                            selectorY = ViewUtils2.heightScaledPlus(satValRect, 1f - value, satValRect.top);

                            updateColor();
                            return true;
                        }
                    }

                    // The bar checks run in the order hue, alpha, box, and all of them use the
                    // down point.
                    if (hueRect.contains(touchX, touchY)) {
                        hue = 360f * Math.max(0f, Math.min(1f, (touchX - hueRect.left) / hueRect.width()));
                        // At zero value or zero saturation every hue renders as the same black or
                        // gray, so both are raised to 1 to make the new hue visible.
                        if(value <= 0f){
                            value = 1f;
                        }
                        if(saturation <= 0f){
                            saturation = 1f;
                        }
                        updateColor();

                    }
                    else if (showAlphaSlider && alphaRect.contains(touchX, touchY)) {
                        // Not clamped, but RectF.contains requires left <= x < right, so the
                        // result stays in [0,1). A tap three quarters across gives 0.75, which
                        // updateColor stores as 191.
                        alpha = (touchX - alphaRect.left) / alphaRect.width();
                        updateColor();
                    }
                    else if (satValRect.contains(touchX, touchY)) {
                        selectorX = touchX;
                        selectorY = touchY;

                        // Saturation grows from left to right and value falls from top to bottom;
                        // a tap at the box center gives s = 0.5 and v = 0.5.
                        float s = (touchX - satValRect.left) / satValRect.width();
                        float v = 1f - ((touchY - satValRect.top) / satValRect.height());

                        saturation = Math.max(0f, Math.min(1f, s));
                        value = Math.max(0f, Math.min(1f, v));

                        updateColor();
                    }

                }

                return true;

            case MotionEvent.ACTION_MOVE:
                return true;

            default:
                return true;
        }
    }

    /**
     * Loads a color without notifying the listener. It sets only the HSV floats, alpha,
     * currentColor and the preview paint. HexTextWatcher can therefore call it in the middle of a
     * text change without the canvas writing text back.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        this.hue = hsv[0];
        this.saturation = hsv[1];
        this.value = hsv[2];
        this.alpha = Color.alpha(color) / 255f;
        this.currentColor = color;
        previewPaint.setColor(color);
        if (satValRect != null) {
            selectorX = ViewUtils2.widthScaledOffset(satValRect, saturation, satValRect.left);
            selectorY = ViewUtils2.heightScaledPlus(satValRect, 1f - value, satValRect.top);
        }
        invalidate();
    }

    /**
     * Only stores the listener; it takes effect at the next updateColor.
     */
    public void setOnColorChangeListener(ColorChangeListener listener) {
        this.changeListener = listener;
    }

}
