/*
 * Draws a home-screen widget showing the device's manufacturer, model, OS release, Wi-Fi IP
 * address and how long ago this app's own package was last updated. The arrangement is chosen by
 * the widget's size category. initialize builds the paints, rects and path, then runs
 * layoutWidget, which writes text sizes, anchors and baselines into fields. updateDeviceText reads
 * the device values and shortens them to fit textRect, and the draw methods paint whatever those
 * fields hold. The shortening measures with the sizes that layout sets, so layoutWidget must run
 * before updateDeviceText, as onWidgetResize does. Outside edit mode, a tap passes a device-info
 * key to CompatUtils.openSettingsByKey.
 */
package deviceinfo;

import app.battery.ViewUtils2;
import app.icon2.PathDrawUtils;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.util.CompatUtils;

import com.alvaria.nillauncher.Launcher;

import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import sizing.SizeClassifier;

import util2.PaintUtils;

import widget.BaseWidget;
import app.clock.ClockTicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * Keeps every layout result in public fields, so layoutWidget, updateDeviceText and the draw
 * methods share state without parameters. A field is meaningful only for the size categories whose
 * layout case writes it.
 */
public final class DeviceInfoWidget extends BaseWidget {

    /**
     * Created in initialize and recolored from primaryColor on each layout pass.
     */
    public Paint iconPaint;
    /**
     * Shared by two layouts. Cases 0 and 3 fill it with the rounded outline, and case 6 replaces
     * it with a single vertical line for text. Each case resets it first, so the shapes never mix.
     */
    public Path iconPath;
    /**
     * Ellipsized copy of manufacturer that fits in 95% of textRect's width; manufacturer keeps the
     * full string.
     */
    public String manufacturerText;
    public TextPaint titlePaint;
    public TextPaint versionPaint;
    public RectF contentRect;
    public RectF textRect;
    /**
     * Smaller side of contentRect; every text size and icon size in the widget-bounds layouts
     * scales from it.
     */
    public float minDimension;
    /**
     * Scratch value. Each case overwrites it for one paint, and later paints in the same case
     * reuse the last value, so moving a dipToPxClamped call changes the size of the paints after
     * it.
     */
    public float textSize;
    public float titleY;
    public String lastUpdate;
    public TextPaint updatePaint;
    public TextPaint modelPaint;
    public String modelText;
    public float modelY;
    public float versionY;
    public float updateY;
    /**
     * Horizontal anchors for drawText, each paired with a matching Paint.Align: textRightX with a
     * RIGHT-aligned paint makes the text end at the right edge. Only cases 5, 7 and 8 set the left
     * and right anchors.
     */
    public float textCenterX;
    public float textLeftX;
    public float textRightX;
    public String osVersion;
    public float ipY;
    public TextPaint ipPaint;
    /**
     * Set only for non-preview widgets when attached, and cleared on every detach.
     */
    public boolean attached;
    public String ipAddress;
    /**
     * Position of the last ACTION_DOWN in view coordinates; the ACTION_UP branch tests this point,
     * not the release point.
     */
    public float touchX;
    public float touchY;
    public Typeface fontTypeface;
    public String manufacturer;
    public String model;

    /**
     * Recomputes geometry from the current rects and colors. It only writes fields and draws
     * nothing, so callers invalidate or redraw afterwards. It needs the paints, rects and path
     * built in initialize; before that they are null and the first setStyle call fails.
     */
    public final void layoutWidget() {
        prepareBounds();
        iconPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setColorFromHex(new StringBuilder("#"), primaryColor, iconPaint);
        // initialize sets useWidgetBounds to true, so the size-driven switch is the usual path;
        // the cell-based layout below runs only when the flag is false.
        if (useWidgetBounds) {
            RectF rect3 = widgetRect;
            // sizeType comes from the widget rect's width and height and selects the switch case;
            // onDraw passes the same value to drawForSize.
            sizeType = com.bumptech.glide.c_2.g(rect3.width(), rect3.height());

            // Worked example: widgetRect (0, 0, 400, 200) with padding 16 gives contentRect (16,
            // 16, 384, 184) and minDimension 168.
            RectF rect2 = contentRect;
            rect2.left = rect3.left + padding;
            rect2.top = rect3.top + padding;
            rect2.right = (rect3.left + rect3.width()) - padding;
            rect2.bottom = (rect3.top + rect3.height()) - padding;
            minDimension = Math.min(contentRect.width(), contentRect.height());
            // Each size category gets its own arrangement of the texts or the phone icon
            switch (SizeClassifier.ordinal(sizeType)) {
                // Single centered line: only titlePaint is set up, and the title baseline is
                // derived from textRect's vertical center. With minDimension 168 the size argument
                // is 0.35 × 168 = 58.8.
                case 1:
                    RectF rect6 = textRect;
                    rect6.left = contentRect.left;
                    rect6.top = contentRect.top;
                    rect6.right = contentRect.right;
                    rect6.bottom = contentRect.bottom;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, minDimension * 0.35f);
                    titlePaint.setTextSize(textSize);

                    textCenterX = textRect.centerX();
                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, textRect.centerY());
                    return;

                // Two centered lines. The title is placed from textRect.top with a 0.4 factor and
                // the model from textRect.bottom with 0.45, so they sit toward opposite edges.
                case 2:
                    RectF rect5 = textRect;
                    rect5.left = contentRect.left;
                    rect5.top = contentRect.top;
                    rect5.right = contentRect.right;
                    rect5.bottom = contentRect.bottom;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 14.0f, minDimension * 0.35f);
                    titlePaint.setTextSize(textSize);

                    textCenterX = textRect.centerX();
                    float titleOffset = com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.4f, textRect.top);
                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, titleOffset);

                    modelPaint.setStyle(Paint.Style.FILL);
                    modelPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, modelPaint);
                    modelPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 12.0f, minDimension * 0.3f);
                    modelPaint.setTextSize(textSize);

                    float modelOffset = com.google.android.gms.internal.ads.c_2.d(modelPaint, 0.45f, textRect.bottom);
                    modelY = com.google.android.gms.internal.ads.c_2.e(modelPaint, modelPaint.descent(), 2.0f, modelOffset);
                    return;

                // Outline drawn at full minDimension. With minDimension 168 the outer rounded rect
                // is 84 wide and 134.4 tall around textRect's center.
                case 3:
                    RectF rect4 = textRect;
                    rect4.left = contentRect.left;
                    rect4.top = contentRect.top;
                    rect4.right = contentRect.right;
                    rect4.bottom = contentRect.bottom;

                    float iconSize = minDimension;
                    iconPath.reset();
                    iconPath.addRoundRect(textRect.centerX() - iconSize * 0.25f, textRect.centerY() - iconSize * 0.4f, 
                                          textRect.centerX() + iconSize * 0.25f, textRect.centerY() + iconSize * 0.4f, 
                                          cornerRadius / 4f, cornerRadius / 4f, Path.Direction.CW);
                    // With EVEN_ODD, areas covered twice are left empty, so the inner rect and
                    // both small rounded rects become holes in the outer shape. The top slot spans
                    // −0.35 to −0.32 of iconSize and the bottom one +0.3 to +0.37, both outside
                    // the inner rect's ±0.27, so neither overlaps it and neither is refilled.
                    iconPath.setFillType(Path.FillType.EVEN_ODD);
                    iconPath.addRect(textRect.centerX() - iconSize * 0.2f, textRect.centerY() - iconSize * 0.27f, 
                                     textRect.centerX() + iconSize * 0.2f, textRect.centerY() + iconSize * 0.27f, Path.Direction.CW);
                    iconPath.addRoundRect(textRect.centerX() - iconSize * 0.12f, textRect.centerY() - iconSize * 0.35f, 
                                          textRect.centerX() + iconSize * 0.12f, textRect.centerY() - iconSize * 0.32f, cornerRadius / 4f, cornerRadius / 4f, Path.Direction.CW);
                    iconPath.addRoundRect(textRect.centerX() - iconSize * 0.06f, textRect.centerY() + iconSize * 0.3f, 
                                          textRect.centerX() + iconSize * 0.06f, textRect.centerY() + iconSize * 0.37f, cornerRadius / 4f, cornerRadius / 4f, Path.Direction.CW);
                    return;

                // Same outline as case 3, scaled by 0.9. textRect here is a square of side 1.8 ×
                // minDimension centered on contentRect, and only its center is used, so the icon
                // stays centered on contentRect.
                case 0:
                    float calcMinDimension = 0.9f * minDimension;
                    textRect.left = contentRect.centerX() - calcMinDimension;
                    textRect.top = contentRect.centerY() - calcMinDimension;
                    textRect.right = contentRect.centerX() + calcMinDimension;
                    textRect.bottom = contentRect.centerY() + calcMinDimension;

                    iconPath.reset();
                    iconPath.addRoundRect(textRect.centerX() - calcMinDimension * 0.25f, textRect.centerY() - calcMinDimension * 0.4f, 
                                          textRect.centerX() + calcMinDimension * 0.25f, textRect.centerY() + calcMinDimension * 0.4f, 
                                          cornerRadius / 4f, cornerRadius / 4f, Path.Direction.CW);
                    iconPath.setFillType(Path.FillType.EVEN_ODD);
                    iconPath.addRect(textRect.centerX() - calcMinDimension * 0.2f, textRect.centerY() - calcMinDimension * 0.27f, 
                                     textRect.centerX() + calcMinDimension * 0.2f, textRect.centerY() + calcMinDimension * 0.27f, Path.Direction.CW);
                    iconPath.addRoundRect(textRect.centerX() - calcMinDimension * 0.12f, textRect.centerY() - calcMinDimension * 0.35f, 
                                          textRect.centerX() + calcMinDimension * 0.12f, textRect.centerY() - calcMinDimension * 0.32f, cornerRadius / 4f, cornerRadius / 4f, Path.Direction.CW);
                    iconPath.addRoundRect(textRect.centerX() - calcMinDimension * 0.06f, textRect.centerY() + calcMinDimension * 0.3f, 
                                          textRect.centerX() + calcMinDimension * 0.06f, textRect.centerY() + calcMinDimension * 0.37f, cornerRadius / 4f, cornerRadius / 4f, Path.Direction.CW);
                    return;

                // Three centered lines. versionPaint gets the model's size (base 16, fraction
                // 0.16) because textSize is not recomputed before versionPaint.setTextSize.
                case 4:
                    RectF rect7 = textRect;
                    rect7.left = contentRect.left;
                    rect7.top = contentRect.top;
                    rect7.right = contentRect.right;
                    rect7.bottom = contentRect.bottom;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0f, minDimension * 0.15f);
                    titlePaint.setTextSize(textSize);

                    textCenterX = textRect.centerX();
                    float titleOffsetY = com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.35f, textRect.top);
                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, titleOffsetY);

                    modelPaint.setStyle(Paint.Style.FILL);
                    modelPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, modelPaint);
                    modelPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, minDimension * 0.16f);
                    modelPaint.setTextSize(textSize);

                    modelY = com.google.android.gms.internal.ads.c_2.e(modelPaint, modelPaint.descent(), 2.0f, textRect.centerY());

                    versionPaint.setStyle(Paint.Style.FILL);
                    versionPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, versionPaint);
                    versionPaint.setTextAlign(Paint.Align.CENTER);
                    versionPaint.setTextSize(textSize);

                    float versionOffsetY = com.google.android.gms.internal.ads.c_2.d(versionPaint, 0.35f, textRect.bottom);
                    versionY = com.google.android.gms.internal.ads.c_2.e(versionPaint, versionPaint.descent(), 2.0f, versionOffsetY);
                    return;

                // Only titlePaint is prepared, and this case writes no anchors; the text position
                // comes from iconPath alone.
                case 6:
                    RectF rect8 = textRect;
                    rect8.left = contentRect.left;
                    rect8.top = contentRect.top;
                    rect8.right = contentRect.right;
                    rect8.bottom = contentRect.bottom;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 21.0f, minDimension * 0.23f);
                    titlePaint.setTextSize(textSize);

                    // Vertical path from bottom to top for the rotated manufacturer text
                    iconPath.reset();
                    // Both ends share the same x, so the path is a straight vertical line across
                    // textRect's full height. Text drawn along it is turned 90 degrees, and
                    // titlePaint's CENTER alignment centers it along the path's length.
                    iconPath.moveTo(com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, textRect.centerX()), textRect.bottom);
                    iconPath.lineTo(com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, textRect.centerX()), textRect.top);
                    return;

                // Title right-aligned near the top, version centered, IP left-aligned near the
                // bottom, matching the anchors drawRightAligned uses. ipPaint reuses the version
                // size.
                case 7:
                    RectF rect1 = textRect;
                    rect1.left = contentRect.left;
                    rect1.top = contentRect.top;
                    rect1.right = contentRect.right;
                    rect1.bottom = contentRect.bottom;

                    textCenterX = textRect.centerX();
                    textLeftX = textRect.left;
                    textRightX = textRect.right;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.RIGHT);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, minDimension * 0.13f);
                    titlePaint.setTextSize(textSize);

                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.4f, textRect.top));

                    versionPaint.setStyle(Paint.Style.FILL);
                    versionPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, versionPaint);
                    versionPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 21.0f, minDimension * 0.15f);
                    versionPaint.setTextSize(textSize);

                    versionY = com.google.android.gms.internal.ads.c_2.e(versionPaint, versionPaint.descent(), 2.0f, textRect.centerY());

                    ipPaint.setStyle(Paint.Style.FILL);
                    ipPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, ipPaint);
                    ipPaint.setTextAlign(Paint.Align.LEFT);
                    ipPaint.setTextSize(textSize);

                    ipY = com.google.android.gms.internal.ads.c_2.e(ipPaint, ipPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(ipPaint, 0.4f, textRect.bottom));
                    return;

                // Title left at the top, model centered, version right at the bottom, as
                // drawThreeLines draws them. versionPaint takes the model size computed just
                // before it.
                case 5:
                    RectF rectt = textRect;
                    rectt.left = contentRect.left;
                    rectt.top = contentRect.top;
                    rectt.right = contentRect.right;
                    rectt.bottom = contentRect.bottom;

                    textCenterX = textRect.centerX();
                    textLeftX = textRect.left;
                    textRightX = textRect.right;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 15.0f, minDimension * 0.14f);
                    titlePaint.setTextSize(textSize);

                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.35f, textRect.top));

                    modelPaint.setStyle(Paint.Style.FILL);
                    modelPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, modelPaint);
                    modelPaint.setTextAlign(Paint.Align.CENTER);
                    textSize = ViewUtils2.dipToPxClamped(context, 2, 19.0f, minDimension * 0.18f);
                    modelPaint.setTextSize(textSize);

                    modelY = com.google.android.gms.internal.ads.c_2.e(modelPaint, modelPaint.descent(), 2.0f, textRect.centerY());

                    versionPaint.setStyle(Paint.Style.FILL);
                    versionPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, versionPaint);
                    versionPaint.setTextAlign(Paint.Align.RIGHT);
                    versionPaint.setTextSize(textSize);

                    versionY = com.google.android.gms.internal.ads.c_2.e(versionPaint, versionPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(versionPaint, 0.35f, textRect.bottom));
                    return;

                // Five lines at one size, computed once up front from base 18 and 0.12 of
                // minDimension. Title and update sit from the top and bottom edges with a 0.4
                // factor, model and IP are offset from those edges with a factor of 4, and the
                // version sits at the center.
                case 8:
                    RectF rect2t = textRect;
                    rect2t.left = contentRect.left;
                    rect2t.top = contentRect.top;
                    rect2t.right = contentRect.right;
                    rect2t.bottom = contentRect.bottom;

                    textSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, minDimension * 0.12f);
                    textCenterX = textRect.centerX();
                    textLeftX = textRect.left;
                    textRightX = textRect.right;

                    titlePaint.setStyle(Paint.Style.FILL);
                    titlePaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, titlePaint);
                    titlePaint.setTextAlign(Paint.Align.LEFT);
                    titlePaint.setTextSize(textSize);

                    titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.C(titlePaint, 0.4f, textRect.top));

                    modelPaint.setStyle(Paint.Style.FILL);
                    modelPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, modelPaint);
                    modelPaint.setTextAlign(Paint.Align.LEFT);
                    modelPaint.setTextSize(textSize);

                    modelY = com.google.android.gms.internal.ads.c_2.e(modelPaint, modelPaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.addHeightPart(textRect, 4.0f, textRect.top));

                    versionPaint.setStyle(Paint.Style.FILL);
                    versionPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, versionPaint);
                    versionPaint.setTextAlign(Paint.Align.CENTER);
                    versionPaint.setTextSize(textSize);

                    versionY = com.google.android.gms.internal.ads.c_2.e(versionPaint, versionPaint.descent(), 2.0f, textRect.centerY());

                    ipPaint.setStyle(Paint.Style.FILL);
                    ipPaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, ipPaint);
                    ipPaint.setTextAlign(Paint.Align.RIGHT);
                    ipPaint.setTextSize(textSize);

                    ipY = com.google.android.gms.internal.ads.c_2.e(ipPaint, ipPaint.descent(), 2.0f, PaintUtils.offsetByHeightFraction(textRect, 4.0f, textRect.bottom));

                    updatePaint.setStyle(Paint.Style.FILL);
                    updatePaint.setTypeface(fontTypeface);
                    ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, updatePaint);
                    updatePaint.setTextAlign(Paint.Align.RIGHT);
                    updatePaint.setTextSize(textSize);

                    updateY = com.google.android.gms.internal.ads.c_2.e(updatePaint, updatePaint.descent(), 2.0f, com.google.android.gms.internal.ads.c_2.d(updatePaint, 0.4f, textRect.bottom));
                    return;

                // Any other category returns without touching positions, so values from the
                // previous layout remain.
                default:
                    return;
            }
        }
        // Layout inside the cell rectangle: manufacturer and model, centered
        RectF rect2 = contentRect;
        // contentRect copies cellRect with no padding, unlike the padded widget-bounds path.
        rect2.left = cellRect.left;
        rect2.top = cellRect.top;
        rect2.right = cellRect.left + cellRect.width();
        rect2.bottom = cellRect.top + cellRect.height();
        contentRect.width();
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setTypeface(fontTypeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), primaryColor, titlePaint);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // Letter spacing is set only here and never reset, so it stays on modelPaint if the switch
        // path runs afterwards.
        modelPaint.setLetterSpacing(0.05f);
        modelPaint.setStyle(Paint.Style.FILL);
        modelPaint.setTypeface(fontTypeface);
        ViewUtils2.appendColorToPaint(new StringBuilder("#"), secondaryColor, modelPaint);
        modelPaint.setTextAlign(Paint.Align.CENTER);
        RectF rect31 = textRect;
        rect31.left = contentRect.left;
        rect31.top = contentRect.top;
        rect31.right = contentRect.right;
        rect31.bottom = contentRect.bottom;
        // Text sizes here come from textRect through ViewUtils2, with fraction 0.25 for the title
        // and 0.19 for the model, instead of from minDimension and dipToPxClamped.
        ViewUtils2.setTextSizeFromRect(textRect, 0.25f, titlePaint);
        textCenterX = textRect.centerX();
        // Title and model baselines start from textRect's centerY and are shifted by fractions
        // 0.16 and 0.15 through ViewUtils2 helpers.
        float titleYCalc = ViewUtils2.subtractHeightScaled(textRect, 0.16f, textRect.centerY());
        titleY = com.google.android.gms.internal.ads.c_2.e(titlePaint, titlePaint.descent(), 2.0f, titleYCalc);
        ViewUtils2.setTextSizeFromRect(textRect, 0.19f, modelPaint);
        float modelTextYCalc = ViewUtils2.heightScaledPlus(textRect, 0.15f, textRect.centerY());
        modelY = com.google.android.gms.internal.ads.c_2.e(modelPaint, modelPaint.descent(), 2.0f, modelTextYCalc);
    }

    @Override
    public final void onWidgetResize(int spanX, int spanY, int cellX, int cellY) {
        setCellSpan(spanX, spanY, cellX, cellY);
        layoutWidget();
        updateDeviceText();
        updateBackground();
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY, "WIDGET_RESIZE");
    }

    public final void updateDeviceText() {
        // getDeviceName always joins manufacturer and model with a space, so a split with limit 2
        // always yields two parts. A manufacturer containing a space is cut at its first space: "A
        // B" and "C" give manufacturer "A" and model "B C".
        String[] parts = getDeviceName().split(" ", 2);
        manufacturer = parts[0];
        model = parts[1];

        // Title and model are limited to 95% of textRect's width, measured with the paint that
        // will draw them; a textRect 368 wide gives 349.6 px. lastUpdate is measured with
        // modelPaint against the full width.
        manufacturerText = (String)TextUtils.ellipsize(manufacturer, titlePaint, textRect.width() * 0.95f, TextUtils.TruncateAt.END);
        modelText = (String)TextUtils.ellipsize(model, modelPaint, textRect.width() * 0.95f, TextUtils.TruncateAt.END);
        lastUpdate = (String)TextUtils.ellipsize(getLastSoftwareUpdate(), modelPaint, textRect.width(), TextUtils.TruncateAt.END);

        // OS version and IP are stored unshortened.
        osVersion = getOSVersion();
        ipAddress = getIPAddress();
    }

    /**
     * If reading the Build fields throws, the result is "Unknown Unknown": model keeps its initial
     * value, and the catch resets manufacturer.
     */
    public String getDeviceName() {
        String manufacturer = "Unknown";
        String model = "Unknown";
        try {
            manufacturer = Build.MANUFACTURER;
            model = Build.MODEL;
        } catch (Exception e) {
            manufacturer = "Unknown";
        }
        return manufacturer + " " + model;
    }

    @SuppressLint("DefaultLocale")
    public String getIPAddress() {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            int ip = wifiManager.getConnectionInfo().getIpAddress();
            return String.format("%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
        } catch (Exception e) {
            return "00:00:0:0";
        }
    }

    /**
     * Measures the age of this app's own package install or update, not of the OS. toDays
     * truncates, so 23 hours gives "updated Today", 36 or 47 hours give "updated Yesterday", and
     * 50 hours gives "2 Days Ago". It counts elapsed 24-hour periods, not calendar days.
     */
    public String getLastSoftwareUpdate() {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            long lastUpdateTime = packageInfo.lastUpdateTime;
            long currentTime = System.currentTimeMillis();
            long daysSinceUpdate = TimeUnit.MILLISECONDS.toDays(currentTime - lastUpdateTime);
            if (daysSinceUpdate == 0) {
                return "updated Today";
            } else if (daysSinceUpdate == 1) {
                return "updated Yesterday";
            } else {
                return daysSinceUpdate + " Days Ago";
            }
        } catch (Exception e) {
            return "Update info not available";
        }
    }

    public String getOSVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "Unknown";
        }
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.color = backgroundColor;
        style.alpha = backgroundAlpha;
        style.shape = backgroundShape;
        style.strokeColor = backgroundStrokeColor;
        style.strokeWidth = backgroundStrokeWidth;
        style.radius = backgroundRadius;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            new Handler().postDelayed(new ClockTicker(this, 14), 350);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawForSize(canvas, sizeType);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(view, event);
        switch (event.getAction()) {
            // Other actions are ignored.
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float eventX = event.getX();
                float eventY = event.getY();
                // The bounds test uses the down position. A tap counts if it started inside
                // widgetRect and isTapGesture accepts the movement between the two points; only
                // then is the settings key opened.
                if (LauncherUtils.isTapGesture(touchX, eventX, touchY, eventY, false, false) && touchX > widgetRect.left && touchX < widgetRect.right && touchY > widgetRect.top && touchY < widgetRect.bottom) {
                    CompatUtils.openSettingsByKey("SETTING_DEVICE_INFO");
                }
                break;
        }
        return false;
    }

    @Override
    public final void drawFiveLines(Canvas canvas) {
        canvas.drawText(manufacturerText, textLeftX, titleY, titlePaint);
        canvas.drawText(modelText, textLeftX, modelY, modelPaint);
        canvas.drawText(osVersion, textCenterX, versionY, versionPaint);
        canvas.drawText(ipAddress, textRightX, ipY, ipPaint);
        canvas.drawText(lastUpdate, textRightX, updateY, updatePaint);
    }

    @Override
    public final void drawNameAndModel(Canvas canvas) {
        canvas.drawText(manufacturerText, textCenterX, titleY, titlePaint);
        canvas.drawText(modelText, textCenterX, modelY, modelPaint);
    }

    @Override
    public final void drawNameModelVersion(Canvas canvas) {
        canvas.drawText(manufacturerText, textCenterX, titleY, titlePaint);
        canvas.drawText(modelText, textCenterX, modelY, modelPaint);
        canvas.drawText("Version: " + osVersion, textCenterX, versionY, versionPaint);
    }

    @Override
    public final void drawRightAligned(Canvas canvas) {
        canvas.drawText(manufacturerText, textRightX, titleY, titlePaint);
        canvas.drawText("Version: " + osVersion, textCenterX, versionY, versionPaint);
        canvas.drawText(ipAddress, textLeftX, ipY, ipPaint);
    }

    @Override
    public final void drawNameModelAlt(Canvas canvas) {
        canvas.drawText(manufacturerText, textCenterX, titleY, titlePaint);
        canvas.drawText(modelText, textCenterX, modelY, modelPaint);
    }

    @Override
    public final void drawManufacturerOnPath(Canvas canvas) {
        canvas.drawTextOnPath(manufacturer, iconPath, 0.0f, 0.0f, titlePaint);
    }

    @Override
    public final void drawIcon(Canvas canvas) {
        canvas.drawPath(iconPath, iconPaint);
    }

    @Override
    public final void drawThreeLines(Canvas canvas) {
        canvas.drawText(manufacturerText, textLeftX, titleY, titlePaint);
        canvas.drawText(modelText, textCenterX, modelY, modelPaint);
        canvas.drawText("Version: " + osVersion, textRightX, versionY, versionPaint);
    }

    @Override
    public final void drawTitle(Canvas canvas) {
        canvas.drawText(manufacturerText, textCenterX, titleY, titlePaint);
    }

    @Override
    public final void drawIconPath(Canvas canvas) {
        canvas.drawPath(iconPath, iconPaint);
    }

    @Override
    public final void clearLayout() {
        loadStyle();
        backgroundCache = null;
        layoutWidget();
        invalidate();
    }

    @Override
    public final void initialize(HomeItem homeItem) {
        setHomeItem(homeItem);
        applyWidgetData((WidgetData) homeItem.content);
        initBackground();
        setMinimumSpan(1, 1);
        loadStyle();
        if (isPreview) {
            manufacturerText = "Samsung";
            modelText = "SM-G973F";
            manufacturer = "Samsung";
            model = "SM-G973F";
            osVersion = "16";
            ipAddress = "192.168.1.108";
            lastUpdate = "7 Days Ago";
        } else {
            setOnTouchListener(this);
        }
        this.iconPaint = PathDrawUtils.createPaint(1, 1);
        this.titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.modelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.versionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.ipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.updatePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Every text paint is given this typeface during each layout pass.
        this.fontTypeface = TypefaceCache.loadTypeface("fonts/tp25.ttf");
        this.contentRect = new RectF();
        this.textRect = new RectF();
        this.iconPath = new Path();
        defaultColors = new String[]{"1a1a1a", "d9d9d9", "ededed"};
        // Makes layoutWidget take the size-category switch for this widget.
        useWidgetBounds = true;
        layoutWidget();
    }

    /**
     * Only forwards to BaseWidget. Fields stay unset until initialize runs, so layout and drawing
     * must wait for it.
     */
    public DeviceInfoWidget(Context context, int i) {
        super(context, i);
    }
}
