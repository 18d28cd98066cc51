/*
 * Draws a themed launcher icon background and frame onto a Canvas in several styles. The
 * constructor reads a ThemeConfig into two paints: strokePaint for the background shape and
 * fillPaint for the icon colour or gradient. It also builds a square bounds the size of the status
 * bar height and an inset borderBounds. Each draw method resets gradientSpec, calls
 * setColorForIP13, and may rebuild the shared gradient from a colour pair in AppInfo. It then
 * paints the background and hands the prepared fillPaint to drawDecoration or drawFinishing. All
 * draw methods share and mutate the same paints, path, bounds and gradient, so what one call
 * leaves behind carries into the next.
 */
package app.icon;

import app.state.LauncherState;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import app.battery.ViewUtils2;
import app.model.ThemeConfig;
import color.ColorHelper;
import draw.DrawUtils;
import app.paint.PaintHelper;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientIconView extends RelativeLayout {

    public float centerX, centerY, radius, innerRadius, outerRadius, startX, startY, endX, endY, offsetX, offsetY, lineLength, lineSpacing, cornerRadius, arcStart, arcSweep, arcEnd, dotRadius, dotSpacing, handleLength, handleWidth, handleX;
    public float handleY, glowRadius, shadowOffset, insetX, insetY, partWidth, partHeight, gapSize, tiltAngle, scaleFactor, progress, extraOffset;
    public double angleRadians;
    /**
     * Two ints read after setColorForIP13 returns: the index into the colour pair list and an
     * angle. The draw methods only build a gradient for angles 0, 45, 90 and 135 after folding;
     * any other angle keeps the previous gradient.
     */
    public int[] gradientSpec;
    public float strokeWidth;
    /**
     * Starts at 1 but is replaced in the constructor by config.columns.
     */
    public int drawMode = 1;
    /**
     * Hex colours are kept without the leading '#'; every use prefixes "#" before parsing.
     */
    public String primaryColor = "ff00ff", colorHex = "00ff00", secondaryColor = "00ff00";
    public boolean animated = false;
    /**
     * Side of the square drawing area in pixels, taken from the status bar height, so every icon
     * shape scales with it.
     */
    public final int size;
    public final ThemeConfig style;
    /**
     * strokePaint is set to FILL style in the constructor and paints the background shape.
     * fillPaint is restyled as stroke or fill by each draw method before drawing the icon.
     */
    public final Paint fillPaint, strokePaint;
    public final Path path;
    public final RectF bounds;
    public RectF innerBounds;
    public final RectF shadowBounds, gradientBounds, highlightBounds, clipBounds, contentBounds;
    /**
     * Zero means no custom path. drawBorderedShape then draws a rounded square, and the other
     * methods draw no background.
     */
    public final int shapeType;
    public String[] colors;
    public LinearGradient gradient;
    /**
     * Starts as bounds scaled by the border setting. The first border draw then insets it by half
     * the stroke width.
     */
    public final RectF borderBounds;
    public float borderWidthScaled;
    public LinearGradient secondaryGradient;
    /**
     * True until the first drawStrokedShape or drawBorderedShape call derives the stroke width.
     * The inset must only be applied once, because a repeat would shrink borderBounds on every
     * frame.
     */
    public boolean needsInit;

    public GradientIconView(Context context, ThemeConfig config) {
        super(context);
        LauncherState launcherState = Launcher.utilityHelper;
        this.size = Launcher.getStatusBarHeight();
        this.drawMode = config.columns;
        this.style = config;
        fillPaint = new Paint(1);
        strokePaint = new Paint(1);
        Paint.Style fillStyle = Paint.Style.FILL;
        strokePaint.setStyle(fillStyle);
        this.path = new Path();
        this.bounds = new RectF();
        new RectF();
        this.innerBounds = new RectF();
        this.shadowBounds = new RectF();
        this.gradientBounds = new RectF();
        this.highlightBounds = new RectF();
        this.clipBounds = new RectF();
        this.contentBounds = new RectF();
        // bounds must be set before the gradients below, because their end points come from its
        // edges.
        this.bounds.set(0, 0, this.size, this.size);
        this.shapeType = config.padding;
        String str = config.fontName;
        if (str != null) {
            int iz = -1;
            // Matches on the string's hashCode and then confirms with equals, which behaves like a
            // switch on the string. The image fill type (iz 2) sets nothing here, so strokePaint
            // keeps its default colour.
            switch (str.hashCode()) {
                case 816339202:
                    if (str.equals("BG_SHAPE_FILL_TYPE_COLOR")) {
                        iz = 0;
                    }
                    break;
                case 821809914:
                    if (str.equals("BG_SHAPE_FILL_TYPE_IMAGE")) {
                        iz = 2;
                    }
                    break;
                case -2120091375:
                    if (str.equals("BG_SHAPE_FILL_TYPE_GRADIENT")) {
                        iz = 1;
                    }
                    break;
                default:
                    iz = -1;
                    break;
            }
            if (iz == 0) {
                this.primaryColor = config.fontPath;
                DrawUtils.setFillColor(new StringBuilder("#"), this.primaryColor, this.strokePaint, fillStyle);
            } else if (iz == 1) {
                this.colors = config.fontNames;
                // This is a horizontal two-colour gradient across the full width at mid height.
                // colors must hold at least two entries.
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, new int[]{c_2.h(new StringBuilder("#"), this.colors[0]), c_2.h(new StringBuilder("#"), this.colors[1])}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
                this.strokePaint.setShader(this.gradient);
            }
        }
        // The primary fill type sets fillPaint either to one colour from config.wallpaper or to a
        // gradient from config.wallpapers. In the gradient case, colorHex becomes the first
        // gradient colour, because later code parses colorHex as a plain colour.
        String str2 = config.iconName;
        if (str2 != null) {
            if (str2.equals("ICON_PRIMARY_FILL_TYPE_COLOR")) {
                this.colorHex = config.wallpaper;
                PaintHelper.setColor(new StringBuilder("#"), this.colorHex, this.fillPaint);
            } else if (str2.equals("ICON_PRIMARY_FILL_TYPE_GRADIENT")) {
                this.colors = config.wallpapers;
                this.colorHex = this.colors[0];
                LinearGradient linearGradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, new int[]{c_2.h(new StringBuilder("#"), this.colors[0]), c_2.h(new StringBuilder("#"), this.colors[1])}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
                this.gradient = linearGradient;
                this.fillPaint.setShader(linearGradient);
            }
        }
        String str3 = config.title;
        if (str3 != null) {
            // A secondary gradient only records config.choices in colors. A secondary colour
            // overwrites fillPaint's colour, so it is applied after the primary setting.
            if (str3.equals("ICON_SECONDARY_FILL_TYPE_GRADIENT")) {
                this.colors = config.choices;
            } else if (str3.equals("ICON_SECONDARY_FILL_TYPE_COLOR")) {
                this.secondaryColor = config.summary;
                ColorHelper.setColor("#", this.secondaryColor, this.fillPaint);
            }
        }
        // config.selected acts as a percentage shrink. For example, selected 20 gives a scale of
        // 0.8, and a 0 keeps the full size.
        float subscaleScale = 1.0f - (config.selected / 100.0f);
        this.borderBounds = new RectF();
        // Each edge of borderBounds comes from a ViewUtils2 helper given bounds, the scale, a
        // divisor of 2 and the matching centre coordinate. The resulting width is saved as
        // borderWidthScaled.
        this.borderBounds.set(ViewUtils2.subtractWidthDiv(bounds, subscaleScale, 2.0f, bounds.centerX()), ViewUtils2.subtractWidthDiv(bounds, subscaleScale, 2.0f, bounds.centerY()), ViewUtils2.widthDivPlus(bounds, subscaleScale, 2.0f, bounds.centerX()), ViewUtils2.widthDivPlus(bounds, subscaleScale, 2.0f, bounds.centerY()));
        this.borderWidthScaled = this.borderBounds.width();
        String[] colors2 = this.colors;
        if (colors2 != null && colors2.length > 0) {
            gradient = null;
        }
        if (colors2 != null && colors2.length > 1) {
            this.secondaryGradient = null;
        }
        this.needsInit = true;
    }

    public final void drawStrokedShape(Canvas canvas) {
        // bounds is reset on every draw because drawShadowedCircle shrinks it in place.
        this.bounds.set(0, 0, this.size, this.size);
        // A fresh zeroed array is created before setColorForIP13. If nothing changes it, pair 0 at
        // angle 0 is used.
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            // gradientSpec holds a colour pair index and a gradient angle; pairs 43 and 44 swap for a black or white primary colour
            if (spec[0] == 43 && style.wallpaper.equalsIgnoreCase("000000")) {
                this.gradientSpec[0] = 44;
            } else if (this.gradientSpec[0] == 44 && style.wallpaper.equalsIgnoreCase("FFFFFF")) {
                this.gradientSpec[0] = 43;
            }
            int[] pairColors = new int[2];
            ArrayList colorPairs = GradientPalettes.gradients;
            // angles of 180 and above use the pair reversed
            if (this.gradientSpec[1] >= 180) {
                pairColors[0] = c_2.h(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[1]);
                pairColors[1] = c_2.h(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[0]);
                // Angles of 180 and above fold back into 0–135 with the colours swapped. For
                // example, {5, 225} takes pair 5 reversed and continues as angle 45, giving a
                // top-left to bottom-right diagonal.
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            } else {
                pairColors[0] = c_2.h(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[0]);
                pairColors[1] = c_2.h(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[1]);
            }
            float[] positions = {0.0f, 1.0f};
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                // Angle 0 runs left to right, 45 runs top-left to bottom-right, 90 runs top to
                // bottom, and 135 runs top-right to bottom-left.
                this.gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 45) {
                this.gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 90) {
                this.gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 135) {
                this.gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            }
        }
        int shape = this.shapeType;
        if (shape != 0) {
            // The background uses strokePaint as the constructor configured it, either a solid
            // colour or a horizontal gradient.
            canvas.drawPath(createShapePath(shape, bounds), this.strokePaint);
        }

        if (this.needsInit) {
            this.needsInit = false;
            // The stroke is 4.5% of the border width. The outline is inset by half the stroke on
            // each side, because a stroke is centred on the path. For example, a width of 80 gives
            // a stroke of 3.6, an inset of 1.8 per side and a new width of 76.4.
            this.strokeWidth = this.borderWidthScaled * 0.045f;
            this.borderBounds.set(this.borderBounds.left + (this.strokeWidth / 2.0f), this.borderBounds.top + (this.strokeWidth / 2.0f), this.borderBounds.right - (this.strokeWidth / 2.0f), this.borderBounds.bottom - (this.strokeWidth / 2.0f));
            this.borderWidthScaled = this.borderBounds.width();
        }
        this.fillPaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        // The shader replaces any solid colour set in the constructor, so the decoration is drawn
        // with the gradient chosen above. When no gradient was ever built, the colour stays.
        this.fillPaint.setShader(this.gradient);
        drawDecoration(canvas);
    }

    public final void drawFilledShape(Canvas canvas) {
        this.bounds.set(0, 0, this.size, this.size);
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            if (spec[0] == 43 && this.style.wallpaper.equalsIgnoreCase("000000")) {
                this.gradientSpec[0] = 44;
            } else if (this.gradientSpec[0] == 44 && this.style.wallpaper.equalsIgnoreCase("FFFFFF")) {
                this.gradientSpec[0] = 43;
            }
            int[] pairColors = new int[2];
            List colorPairList = GradientPalettes.morePalettes;
            if (this.gradientSpec[1] >= 180) {
                pairColors[0] = c_2.h(new StringBuilder("#"), ((String[]) colorPairList.get(this.gradientSpec[0]))[1]);
                pairColors[1] = c_2.h(new StringBuilder("#"), ((String[]) colorPairList.get(this.gradientSpec[0]))[0]);
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            } else {
                pairColors[0] = c_2.h(new StringBuilder("#"), ((String[]) colorPairList.get(this.gradientSpec[0]))[0]);
                pairColors[1] = c_2.h(new StringBuilder("#"), ((String[]) colorPairList.get(this.gradientSpec[0]))[1]);
            }
            float[] positions = {0.0f, 1.0f};
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            }
        }
        int shape = this.shapeType;
        if (shape != 0) {
            canvas.drawPath(createShapePath(shape, bounds), this.strokePaint);
        }
        // Resetting fillPaint clears the stroke style, width, shader and colour left by a previous
        // border draw. Anti-aliasing must therefore be switched back on.
        this.path.reset();
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setShader(this.gradient);
        // With a shader set, the shader supplies the colours, but this colour's alpha still
        // applies. Color.parseColor throws IllegalArgumentException when colorHex is not valid
        // hex.
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        drawFinishing(canvas);
    }

    public final void drawBorderedShape(Canvas canvas) {
        // Uses the same one-time stroke setup as drawStrokedShape, so whichever of the two runs
        // first does it.
        if (this.needsInit) {
            this.needsInit = false;
            this.strokeWidth = this.borderWidthScaled * 0.045f;
            this.borderBounds.set(this.borderBounds.left + (this.strokeWidth / 2.0f), this.borderBounds.top + (this.strokeWidth / 2.0f), this.borderBounds.right - (this.strokeWidth / 2.0f), this.borderBounds.bottom - (this.strokeWidth / 2.0f));
            this.borderWidthScaled = this.borderBounds.width();
        }
        Paint paint = this.strokePaint;
        // bounds is not reset here, so it is whatever the previous draw left. After
        // drawShadowedCircle, that is the inset square.
        RectF rectF = bounds;
        int shape = this.shapeType;
        if (shape == 0) {
            // The corner radius is 20% of the side. For example, a 100 px icon gets 20 px corners.
            canvas.drawRoundRect(rectF, rectF.width() * 0.2f, rectF.width() * 0.2f, paint);
        } else {
            canvas.drawPath(createShapePath(shape, rectF), paint);
        }
        // No shader or colour is set on fillPaint here, so drawDecoration uses whatever the
        // constructor or the previous draw left on it.
        this.fillPaint.setStrokeWidth(this.strokeWidth);
        this.fillPaint.setStyle(Paint.Style.STROKE);
        drawDecoration(canvas);
    }

    public final void drawShadowedCircle(Canvas canvas) {
        this.bounds.set(0, 0, this.size, this.size);
        // The circle is inset by 4% on each side to leave room for the shadow. For example, a size
        // of 100 gives f = 4, bounds from 4 to 96 and a radius of 46.
        float f = this.bounds.width() * 0.04f;
        this.bounds.left += f;
        this.bounds.top += f;
        this.bounds.right -= f;
        this.bounds.bottom -= f;
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            if (spec[0] == 43 && this.style.wallpaper.equalsIgnoreCase("000000")) {
                this.gradientSpec[0] = 44;
            } else if (this.gradientSpec[0] == 44 && this.style.wallpaper.equalsIgnoreCase("FFFFFF")) {
                this.gradientSpec[0] = 43;
            }
            int[] pairColors = new int[2];
            ArrayList colorPairs = GradientPalettes.gradients;
            if (this.gradientSpec[1] >= 180) {
                pairColors[0] = c_2.h(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[1]);
                pairColors[1] = c_2.h(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[0]);
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            } else {
                pairColors[0] = c_2.h(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[0]);
                pairColors[1] = c_2.h(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[1]);
            }
            float[] positions = {0.0f, 1.0f};
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, pairColors, positions, Shader.TileMode.CLAMP);
            }
        }
        Paint.Style fillStyle = Paint.Style.FILL;
        this.fillPaint.setStyle(fillStyle);
        this.fillPaint.setColor(Color.parseColor("#000000"));
        // The shadow blur is f/2, and it is offset left by f/2 and down by f/2. With f = 4 that is
        // a blur of 2 shifted (-2, 2). The black circle only exists to cast this shadow.
        this.fillPaint.setShadowLayer(f / 2.0f, (-f) / 2.0f, f / 2.0f, Color.parseColor("#B3000000"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, this.fillPaint);
        // The reset removes the shadow layer, so the gradient circle drawn over the black one
        // casts no second shadow.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setShader(this.gradient);
        this.fillPaint.setStyle(fillStyle);
        // The x centre comes from DrawUtils.setColorCenterX, which is passed colorHex, fillPaint
        // and bounds. The y centre and radius match the shadow circle.
        canvas.drawCircle(DrawUtils.setColorCenterX(new StringBuilder("#"), this.colorHex, this.fillPaint, bounds), bounds.centerY(), bounds.width() * 0.5f, this.fillPaint);
        // This overwrites the shared gradient field with a translucent white-to-clear vertical
        // highlight over the first 80% of its span. Later draw calls that do not rebuild gradient
        // will reuse it.
        this.fillPaint.setShader(this.gradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), ViewUtils2.heightScaledPlus(bounds, 0.6f, bounds.top), new int[]{Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{0.0f, 0.8f}, Shader.TileMode.CLAMP));
        // The highlight circle's radius is 30% of the width, and its centre is derived from 0.3 of
        // the height offset from the top.
        canvas.drawCircle(bounds.centerX(), ViewUtils2.heightScaledPlus(bounds, 0.3f, bounds.top), bounds.width() * 0.3f, this.fillPaint);
        // The colour string is built by ViewUtils2.resetPaintAndWrap from fillPaint, true and "#",
        // with colorHex appended, before drawFinishing runs.
        this.fillPaint.setColor(Color.parseColor(ViewUtils2.resetPaintAndWrap(this.fillPaint, true, "#").append(this.colorHex).toString()));
        drawFinishing(canvas);
    }
}
