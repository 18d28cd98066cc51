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
import app.badge.DrawHelper;
import colors.PaintColors;
import util2.PaintUtils;
import draw.PathSteps;
import app.geometry.RectMath;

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

    /**
     * The palette tables under the names the draw methods read them by: the colour pairs, entries
     * and palettes are GradientPalettes.gradients, the extra palettes GradientPalettes.morePalettes.
     */
    private static final class AppInfo {
        static final ArrayList<String[]> colorPairs = GradientPalettes.gradients;
        static final ArrayList<String[]> entries = GradientPalettes.gradients;
        static final ArrayList<String[]> palettes = GradientPalettes.gradients;
        static final List<String[]> extraPalettes = GradientPalettes.morePalettes;
    }

    private static final class GradientPalette {
        static final ArrayList<String[]> gradients = GradientPalettes.gradients;
    }

    /**
     * The shared drawing state under the names the icon styles of app.icon2 use. paint is
     * fillPaint, inset and bounds2 are borderBounds, frame is bounds (the same objects). The
     * working points, radii and centres below are set by each style before it draws with them.
     */
    public final Paint paint;
    public final RectF inset, bounds2, frame;
    public final RectF arcBounds = new RectF();
    public float scaleR, pointX, pointY, w, size2, armRadius, unit, arcCenterX, arcCenterY, arcRadius, toothRadius, edgeX, edgeY;
    public float scaleC0, scaleD0, scaleL0, scaleV, scaleW, dialCenterX, dialCenterY, center_x, center_y, radius1, radius_incircle;
    public float bubbleX, bubbleY, bubbleRadius, arcInset, arcPointX, arcPointY, arcNextX, arcNextY, pathCenterX, pathCenterY;
    public float innerPointX, innerPointY, effectCenterX, effectCenterY, effectRadius, contentCenterX, contentCenterY, badgeCenterX, badgeCenterY;
    /** Extra shaders some styles build and keep for a later pass. */
    public LinearGradient shader, startGradient;
    /**
     * The theme colours under the names the styles read them by, copied at the end of the
     * constructor: mainColor is colorHex (the icon colour), backgroundColor is primaryColor (the
     * background shape colour), and accentColor, accentHex, colorHex2 and shadowPath are
     * secondaryColor.
     */
    public String mainColor, backgroundColor, accentColor, accentHex, colorHex2, shadowPath;

    public GradientIconView(Context context, ThemeConfig config) {
        super(context);
        LauncherState launcherState = Launcher.utilityHelper;
        this.size = Launcher.getStatusBarHeight();
        this.drawMode = config.columns;
        this.style = config;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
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
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, new int[]{c_2.parseColor(new StringBuilder("#"), this.colors[0]), c_2.parseColor(new StringBuilder("#"), this.colors[1])}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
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
                LinearGradient linearGradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, new int[]{c_2.parseColor(new StringBuilder("#"), this.colors[0]), c_2.parseColor(new StringBuilder("#"), this.colors[1])}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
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
        this.paint = fillPaint;
        this.inset = this.bounds2 = borderBounds;
        this.frame = bounds;
        this.mainColor = colorHex;
        this.backgroundColor = primaryColor;
        this.accentColor = this.accentHex = this.colorHex2 = this.shadowPath = secondaryColor;
    }

    // The steps below under the names the icon styles of app.icon2 call them by: the whole drawing
    // for the current drawMode, the colour-pair choice, the primary and secondary gradients, and
    // the three backdrops the foreground, accent and shadow frames start with (drawColoredBadge,
    // drawColorFill, drawGridFrame).

    public final void drawCurrentStyle(Canvas canvas) {
        drawIcon(canvas);
    }

    public final void drawStyle(Canvas canvas) {
        drawIcon(canvas);
    }

    public final void drawStyled(Canvas canvas) {
        drawIcon(canvas);
    }

    public final void setStyleColors(int startIndex, int direction) {
        setGradientSpec(startIndex, direction);
    }

    public final void setGradientAngles(int startIndex, int direction) {
        setGradientSpec(startIndex, direction);
    }

    public final void setGradientStops(int startIndex, int direction) {
        setGradientSpec(startIndex, direction);
    }

    public final void setParams(int startIndex, int direction) {
        setGradientSpec(startIndex, direction);
    }

    public final void setGradientIp13(int startIndex, int direction) {
        setGradientSpec(startIndex, direction);
    }

    public final void drawShadowedCircle(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void createLinearGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void setGradientPoints(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void setupEffect(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void updatePrimaryGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void setPrimaryGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void setupGradient(float sx, float sy, float ex, float ey, int p0, int p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void updateSecondaryGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createEndGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void setSecondaryGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createEndGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void setupSecondaryGradient(float sx, float sy, float ex, float ey, int p0, int p1) {
        createEndGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void drawForegroundBase(Canvas canvas, String color) {
        drawColoredBadge(canvas, color);
    }

    public final void fillBackdrop(Canvas canvas, String color) {
        drawColoredBadge(canvas, color);
    }

    public final void drawAtmosphere(Canvas canvas, String color) {
        drawColoredBadge(canvas, color);
    }

    public final void drawSolidBackground(Canvas canvas, String color) {
        drawColoredBadge(canvas, color);
    }

    public final void drawTintedBadge(Canvas canvas, String color) {
        drawColorFill(canvas, color);
    }

    public final void drawAccentBase(Canvas canvas, String color) {
        drawColorFill(canvas, color);
    }

    public final void fillAccentBackdrop(Canvas canvas, String color) {
        drawColorFill(canvas, color);
    }

    public final void drawBackdrop(Canvas canvas, String color) {
        drawColorFill(canvas, color);
    }

    public final void drawFramedBackground(Canvas canvas, String color) {
        drawColorFill(canvas, color);
    }

    public final void drawOutlineFill(Canvas canvas, String color) {
        drawColorFill(canvas, color);
    }

    public final void drawOutlinedBadge(Canvas canvas, String bgColor, String lineColor) {
        drawGridFrame(canvas, bgColor, lineColor);
    }

    public final void drawShadowBase(Canvas canvas, String bgColor, String lineColor) {
        drawGridFrame(canvas, bgColor, lineColor);
    }

    public final void fillShadowBackdrop(Canvas canvas, String bgColor, String lineColor) {
        drawGridFrame(canvas, bgColor, lineColor);
    }

    public final void drawShadedBackground(Canvas canvas, String bgColor, String lineColor) {
        drawGridFrame(canvas, bgColor, lineColor);
    }

    public final void drawOutlinedBackground(Canvas canvas, String bgColor, String lineColor) {
        drawGridFrame(canvas, bgColor, lineColor);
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
                pairColors[0] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[1]);
                pairColors[1] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[0]);
                // Angles of 180 and above fold back into 0–135 with the colours swapped. For
                // example, {5, 225} takes pair 5 reversed and continues as angle 45, giving a
                // top-left to bottom-right diagonal.
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            } else {
                pairColors[0] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[0]);
                pairColors[1] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[1]);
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
                pairColors[0] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairList.get(this.gradientSpec[0]))[1]);
                pairColors[1] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairList.get(this.gradientSpec[0]))[0]);
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            } else {
                pairColors[0] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairList.get(this.gradientSpec[0]))[0]);
                pairColors[1] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairList.get(this.gradientSpec[0]))[1]);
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
                pairColors[0] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[1]);
                pairColors[1] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[0]);
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            } else {
                pairColors[0] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[0]);
                pairColors[1] = c_2.parseColor(new StringBuilder("#"), ((String[]) colorPairs.get(this.gradientSpec[0]))[1]);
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


    public float gradientScaleX, gradientScaleY, gradientOffsetX;
    /**
     * A scaled value for a border width
     */
    public float centerX2, centerY2;
    public float gradientStartX;
    public float gradientStartY;
    public float gradientEndX;
    public float gradientEndY;
    /**
     * Sets the stroke width of the corner rays in drawPattern, at 2 percent of this value.
     */
    public float baseSize;
	public float extraScale;
	public float endProgress;
	public float gradientOffset;
	public float insetScale;
	public float fillRatio;
	public float scaleP;
    public RectF workBounds = new RectF();
    public RectF labelBounds = new RectF();
    public RectF outlineBounds = new RectF();
    public float controlX;
    public float controlY;
    public float blobCenterX;
    public float blobCenterY;
    public float anchorX;
    public float anchorY;
    public float angle;
    public float sweepAngle;

    /**
     * Share of borderWidthScaled used as the border stroke width; with a width of 200 the stroke
     * is 9.
     */
    public static final float STROKE_RATIO = 0.045f;

    /**
     * Share of the blob scale by which the top and bottom control points bulge past the bounds.
     */
    private static final float BLOB_OFFSET_RATIO = 0.028f;
    public int state;
    public String label;
    public boolean enabled;

    /*
     * Paints a square icon button onto a Canvas in four styles: three layered button looks and a
     * background layer. The button styles inset the shared bounds and stack, in order, a dropped
     * shadow, a shaped fill, a wallpaper-coloured finishing pass and, in two styles, a white gloss
     * highlight. The draw methods share one RectF, one Path, two Paints and the gradient field, so
     * each step resets the paint it uses, and later calls can see state left by earlier ones. A
     * colour-pair index and an angle are read from gradientSpec after setColorForIP13 runs. Only
     * folded angles of 0, 45, 90 and 135 build a new gradient.
     */

    /**
     * Layer order matters because each draw covers the previous one: black shadowed base, gradient
     * fill, finishing pass, shadow-only contour, then the white highlight.
     */
    public final void drawGradientButton(Canvas canvas) {
        RectF rect = this.bounds;
        int i = this.size;
        rect.set(0.0F, 0.0F, i, i);
        // Example: size 100 gives inset 6, so rect spans 6..94 with width 88 and a corner radius
        // of 88 × 0.22 = 19.36.
        float inset = rect.width() * 0.06F;
        rect.left += inset;
        rect.top += inset;
        rect.right -= inset;
        rect.bottom -= inset;
        // A fresh two-element spec is passed through setColorForIP13; if the field is null
        // afterwards, the block below is skipped and the fill uses whatever gradient is already
        // stored.
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        int[] ipSpec = this.gradientSpec;
        ThemeConfig config = this.style;
        if (ipSpec != null) {
            int[] spec;
            // Indices 43 and 44 are swapped depending on whether the wallpaper hex is "000000" or
            // "FFFFFF", ignoring case; a null wallpaper throws NullPointerException here.
            if (ipSpec[0] == 43 && config.wallpaper.equalsIgnoreCase("000000")) {
                this.gradientSpec[0] = 44;
            } else if (this.gradientSpec[0] == 44 && config.wallpaper.equalsIgnoreCase("FFFFFF")) {
                this.gradientSpec[0] = 43;
            }

            // Angles of 180 and above reuse the 0–135 geometry with the pair's colours reversed;
            // for example 225 becomes 45, with the pair's second colour at the top-left start.
            if (this.gradientSpec[1] >= 180) {
                int[] idx = new int[]{
                        c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[1]),
                        c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[0])
                };
                int[] s = this.gradientSpec;
                s[1] = Math.abs(s[1] - 180);
                spec = idx;
            } else {
                spec = new int[]{
                        c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[0]),
                        c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[1])
                };
            }
            float[] positions = new float[]{0.0f, 1.0f};
            Shader.TileMode tile = Shader.TileMode.CLAMP;
            int i2 = this.gradientSpec[1];
            // Any other folded angle leaves gradient unchanged, so a gradient from an earlier call
            // is what gets drawn.
            if (i2 == 0) {
                // Both endpoints share one y, so only x varies and the y value does not change the
                // result; case 90 likewise fixes x.
                this.gradient = new LinearGradient(rect.left, rect.height() / 2.0f, rect.right, rect.height() / 2.0f, spec, positions, tile);
            } else if (i2 == 45) {
                // 45 runs from top-left to bottom-right, and 135 runs from top-right to
                // bottom-left.
                this.gradient = new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, spec, positions, tile);
            } else if (i2 == 90) {
                this.gradient = new LinearGradient(rect.width() / 2.0f, rect.top, rect.width() / 2.0f, rect.bottom, spec, positions, tile);
            } else if (i2 == 135) {
                this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom, spec, positions, tile);
            }
        }
        Paint strokePaint2 = this.strokePaint;
        strokePaint2.reset();
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStrokeWidth(3.0f);
        float f2 = 0.22f;
        float width = rect.width() * 0.22f;
        strokePaint2.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint2.setColor(Color.parseColor("#000000"));
        float f3 = inset / 4.0f;
        float f4 = -inset;
        // Shadow blur is inset/4, shifted left by inset and down by inset, in black at 0x99 alpha
        // (about 60%).
        strokePaint2.setShadowLayer(f3, f4, inset, Color.parseColor("#99000000"));
        if (this.shapeType == 0) {
            canvas.drawRoundRect(rect, width, width, strokePaint2);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), strokePaint2);
        }
        float width2 = rect.width() * f2;
        strokePaint2.reset();
        strokePaint2.setAntiAlias(true);
        strokePaint2.setShader(this.gradient);
        // With a shader attached, Android takes only the alpha of the colour set here, so colorHex
        // controls how opaque the gradient fill is.
        PaintColors.applyHex(c_2.styleAndStartColor(Paint.Style.FILL, strokePaint2, "#"), this.colorHex, strokePaint2);
        if (this.shapeType == 0) {
            canvas.drawRoundRect(rect, width2, width2, strokePaint2);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), strokePaint2);
        }
        this.path.reset();
        Paint paint = this.fillPaint;
        // fillPaint gets the theme wallpaper colour for drawFinishing, and the path was cleared
        // first so drawFinishing starts from an empty path.
        paint.setColor(Color.parseColor(ViewUtils2.resetPaintBuilder(paint, true, "#").append(config.wallpaper).toString()));
        drawFinishing(canvas);
        strokePaint2.reset();
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStyle(Paint.Style.FILL);
        // A fully transparent fill means only the 0x33 (about 20%) black shadow renders.
        strokePaint2.setColor(Color.parseColor("#00000000"));
        strokePaint2.setShadowLayer(inset, f4 / 6.0f, inset / 6.0f, Color.parseColor("#33000000"));
        // Trace with width 88 at inset 6: arrowSize is 17.6, the path starts at (94, 76.4), curves
        // to (76.4, 94), runs left 52.8, curves to (6, 76.4), then continues in relative steps of
        // 52.8 and 17.6.
        float arrowSize = rect.width() * 0.2f;
        this.path.reset();
        this.path.moveTo(rect.right, rect.bottom - arrowSize);
        float f5 = -arrowSize;
        this.path.rQuadTo(0.0f, arrowSize, f5, arrowSize);
        this.path.rLineTo((-rect.width()) * 0.6f, 0.0f);
        this.path.rQuadTo(f5, 0.0f, f5, f5);
        this.path.rLineTo(0.0f, (-rect.height()) * 0.6f);
        this.path.rQuadTo(0.0f, f5, arrowSize, f5);
        this.path.rLineTo(0.0f, rect.width() * 0.6f);
        this.path.rQuadTo(0.0f, arrowSize, arrowSize, arrowSize);
        this.path.close();
        canvas.drawPath(this.path, strokePaint2);
        float width3 = rect.width() * 0.22f;
        strokePaint2.reset();
        strokePaint2.setAntiAlias(true);
        strokePaint2.setStyle(Paint.Style.FILL);
        // Reassigning gradient leaves the field holding this white highlight, which
        // drawBackgroundLayer will reuse. "#1AFFFFFF" is white at about 10% alpha. With stops at 0
        // and 0.6, the last 40% of the diagonal is clamped to that faint white.
        this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom,
                new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#1AFFFFFF")},
                new float[]{0.0f, 0.6f}, Shader.TileMode.CLAMP);
        strokePaint2.setShader(this.gradient);
        this.path.reset();
        // The highlight starts 65% down the right edge, rises into the top-right corner radius,
        // crosses 53% of the width, drops 8% of the width on the left, then closes with a
        // quadratic curve whose points come from ViewUtils2.
        this.path.moveTo(rect.right, rect.top + (rect.height() * 0.65f));
        this.path.rLineTo(0.0f, (-rect.height() * 0.65f) + width3);
        this.path.rQuadTo(0.0f, -width3, -width3, -width3);
        this.path.rLineTo((-rect.width()) * 0.53f, 0.0f);
        this.path.rQuadTo(-width3, 0.0f, -width3, width3);
        this.path.rLineTo(0.0f, rect.width() * 0.08f);
        this.path.quadTo(rect.centerX(), ViewUtils2.addWidthFraction(rect, 0.3f, rect.top),
                ViewUtils2.subtractWidthFraction(rect, 0.01f, rect.right),
                ViewUtils2.addHeightFraction(rect, 0.65f, rect.top));
        this.path.close();
        canvas.drawPath(this.path, strokePaint2);
    }

    /**
     * Draws a shadowed base and a theme-gradient fill, then calls drawFinishing twice: first with
     * a solid black shadowed paint, then with the selected gradient and colorHex.
     */
    public final void drawTintedButton(Canvas canvas) {
        RectF rect = this.bounds;
        int i = this.size;
        rect.set(0.0F, 0.0F, i, i);
        // The inset is 5% here, against 6% in the other button styles, so size 100 gives a rect of
        // 5..95.
        float inset = rect.width() * 0.05F;
        rect.left += inset;
        rect.top += inset;
        rect.right -= inset;
        rect.bottom -= inset;
        Paint fillPaint2 = this.fillPaint;
        // Its return value serves as the corner radius of the shadowed base.
        float width = DrawHelper.resetPaintScaledWidth(fillPaint2, true, rect, 0.22F);
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setColor(Color.parseColor("#000000"));
        float f2 = inset / 4.0f;
        float f3 = -inset;
        fillPaint2.setShadowLayer(f2, f3, inset, Color.parseColor("#99000000"));
        if (this.shapeType == 0) {
            canvas.drawRoundRect(rect, width, width, fillPaint2);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), fillPaint2);
        }
        ThemeConfig config = this.style;
        // Diagonal gradient from the two fontNames entries, running top-right to bottom-left. It
        // remains the final-pass shader if setColorForIP13 clears gradientSpec or the folded angle
        // matches no case.
        this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom,
                new int[]{c_2.parseColor(new StringBuilder("#"), config.fontNames[0]), c_2.parseColor(new StringBuilder("#"), config.fontNames[1])},
                new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        float width2 = rect.width() * 0.22f;
        fillPaint2.reset();
        fillPaint2.setAntiAlias(true);
        // The fill uses strokePaint, which is not reset here, so any settings left on it by
        // earlier calls also apply to this draw.
        Paint paint = this.strokePaint;
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        PaintColors.applyHex(new StringBuilder("#"), this.colorHex, paint);
        if (this.shapeType == 0) {
            canvas.drawRoundRect(rect, width2, width2, paint);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), paint);
        }
        // Same spec handling as drawGradientButton, but it runs after the fill, so its gradient
        // only affects the second drawFinishing pass.
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        int[] ipSpec = this.gradientSpec;
        if (ipSpec != null) {
            int[] spec;
            if (ipSpec[0] == 43 && config.wallpaper.equalsIgnoreCase("000000")) {
                this.gradientSpec[0] = 44;
            } else if (this.gradientSpec[0] == 44 && config.wallpaper.equalsIgnoreCase("FFFFFF")) {
                this.gradientSpec[0] = 43;
            }

            if (this.gradientSpec[1] >= 180) {
                int[] idx = new int[]{
                        c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[1]),
                        c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[0])
                };
                int[] s = this.gradientSpec;
                s[1] = Math.abs(s[1] - 180);
                spec = idx;
            } else {
                spec = new int[]{
                        c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[0]),
                        c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[1])
                };
            }
            float[] positions = new float[]{0.0f, 1.0f};
            int i2 = this.gradientSpec[1];
            if (i2 == 0) {
                this.gradient = new LinearGradient(rect.left, rect.height() / 2.0f, rect.right, rect.height() / 2.0f, spec, positions, Shader.TileMode.CLAMP);
            } else if (i2 == 45) {
                this.gradient = new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, spec, positions, Shader.TileMode.CLAMP);
            } else if (i2 == 90) {
                this.gradient = new LinearGradient(rect.width() / 2.0f, rect.top, rect.width() / 2.0f, rect.bottom, spec, positions, Shader.TileMode.CLAMP);
            } else if (i2 == 135) {
                this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom, spec, positions, Shader.TileMode.CLAMP);
            }
        }
        fillPaint2.reset();
        fillPaint2.setAntiAlias(true);
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setColor(Color.parseColor("#000000"));
        // A fully opaque black shadow sits under the first finishing pass, with the same blur and
        // offset as the base shadow.
        fillPaint2.setShadowLayer(f2, f3, inset, Color.parseColor("#000000"));
        drawFinishing(canvas);
        this.path.reset();
        fillPaint2.reset();
        fillPaint2.setAntiAlias(true);
        fillPaint2.setStyle(Paint.Style.FILL);
        fillPaint2.setShader(this.gradient);
        // With the shader set, only this colour's alpha shows; Color.parseColor throws if colorHex
        // is null or not valid hex.
        fillPaint2.setColor(Color.parseColor("#" + this.colorHex));
        drawFinishing(canvas);
    }

    /**
     * Fills the current bounds with the theme's fontPath colour, then makes sure the gradient
     * fields are set before drawOverlay runs.
     */
    public final void drawBackgroundLayer(Canvas canvas) {
        Paint strokePaint2 = this.strokePaint;
        PaintColors.applyHex(ViewUtils2.resetPaintBuilder(strokePaint2, true, "#"), this.style.fontPath, strokePaint2);
        strokePaint2.setStyle(Paint.Style.FILL);
        // bounds is not reset here, so this layer uses whatever rectangle the last button draw
        // left.
        RectF rect = this.bounds;
        if (this.shapeType == 0) {
            // The corner radius is 20% of the width, against 22% in the button styles.
            canvas.drawRoundRect(rect, rect.width() * 0.2f, rect.width() * 0.2f, strokePaint2);
        } else {
            canvas.drawPath(createShapePath(this.shapeType, rect), strokePaint2);
        }
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        // An existing gradient always wins; a new one is built only when gradient is null and
        // setColorForIP13 left the spec non-null.
        if (this.gradient == null && this.gradientSpec != null) {
            // Index 43 becomes 28 whatever the wallpaper, unlike the 43/44 swap in the button
            // methods.
            if (this.gradientSpec[0] == 43) {
                this.gradientSpec[0] = 28;
            }
            int[] spec = this.gradientSpec;
            int i = spec[1];
            // Colours are reversed before the angle is folded; for example 270 yields reversed
            // colours with the vertical 90 geometry.
            int[] colors = i >= 180
                    ? new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(spec[0])[1]), c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[0])}
                    : new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(spec[0])[0]), c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(this.gradientSpec[0])[1])};
            if (i >= 180) {
                spec[1] = Math.abs(spec[1] - 180);
            }
            float[] pos = new float[]{0.0f, 1.0f};
            int angleType = this.gradientSpec[1];
            if (angleType == 0) {
                this.gradient = new LinearGradient(rect.left, rect.height() / 2.0f, rect.right, rect.height() / 2.0f, colors, pos, Shader.TileMode.CLAMP);
            } else if (angleType == 45) {
                this.gradient = new LinearGradient(rect.left, rect.top, rect.right, rect.bottom, colors, pos, Shader.TileMode.CLAMP);
            } else if (angleType == 90) {
                this.gradient = new LinearGradient(rect.width() / 2.0f, rect.top, rect.width() / 2.0f, rect.bottom, colors, pos, Shader.TileMode.CLAMP);
            } else if (angleType == 135) {
                this.gradient = new LinearGradient(rect.right, rect.top, rect.left, rect.bottom, colors, pos, Shader.TileMode.CLAMP);
            }
        }
        // drawOverlay sees the same shader in both fields, and if gradient is still null both are
        // null.
        this.secondaryGradient = this.gradient;
        drawOverlay(canvas);
    }

    /**
     * Same layering as drawGradientButton, but the fill always comes from the theme fontNames
     * gradient, with no gradientSpec lookup and no colorHex alpha.
     */
    public final void drawGlossButton(Canvas canvas) {
        bounds.set(0.0F, 0.0F, size, size);
        float inset = bounds.width() * 0.06f;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;
        // Colour stops at 0 and 0.6 mean the second colour fills the last 40% of the top-right to
        // bottom-left diagonal.
        gradient = new LinearGradient(bounds.right, bounds.top,
                bounds.left, bounds.bottom,
                new int[]{c_2.parseColor(new StringBuilder("#"), style.fontNames[0]),
                        c_2.parseColor(new StringBuilder("#"), style.fontNames[1])},
                new float[]{0f, 0.6f},
                Shader.TileMode.CLAMP);

        float diameter = bounds.width() * 0.22f;
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(3f);
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setColor(Color.parseColor("#000000"));
        strokePaint.setShadowLayer(inset / 4f, -inset, inset, Color.parseColor("#99000000"));
        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, diameter, diameter, strokePaint);
        } else {
            Path borderPath = createShapePath(shapeType, bounds);
            canvas.drawPath(borderPath, strokePaint);
        }

        diameter = bounds.width() * 0.22f;
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setShader(gradient);
        strokePaint.setStyle(Paint.Style.FILL);
        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, diameter, diameter, strokePaint);
        } else {
            Path fillPath = createShapePath(shapeType, bounds);
            canvas.drawPath(fillPath, strokePaint);
        }

        path.reset();
        // The StringBuilder from resetPaintBuilder gets the wallpaper hex appended and is parsed
        // as the finishing colour.
        fillPaint.setColor(Color.parseColor(ViewUtils2.resetPaintBuilder(fillPaint, true, "#").append(style.wallpaper).toString()));
        drawFinishing(canvas);

        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#00000000"));
        fillPaint.setShadowLayer(inset, -inset / 6f, inset / 6f,
                Color.parseColor("#33000000"));

        // Same shadow contour as drawGradientButton, built from steps of triSize (20% of width)
        // and 60% of the width or height.
        float triSize = bounds.width() * 0.2f;
        path.reset();
        path.moveTo(bounds.right, bounds.bottom - triSize);
        path.rQuadTo(0f, triSize, -triSize, triSize);
        path.rLineTo(-bounds.width() * 0.6f, 0f);
        path.rQuadTo(-triSize, 0f, -triSize, -triSize);

        path.rLineTo(0f, -bounds.height() * 0.6f);
        path.rQuadTo(0f, -triSize, triSize, -triSize);

        path.rLineTo(0f, bounds.width() * 0.6f);
        path.rQuadTo(0f, triSize, triSize, triSize);
        path.close();
        canvas.drawPath(path, fillPaint);

        diameter = bounds.width() * 0.22f;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // Overwrites gradient with the white highlight, so after this method returns the field no
        // longer holds the fill gradient.
        gradient = new LinearGradient(
                bounds.right, bounds.top,
                bounds.left, bounds.bottom,
                new int[]{
                        Color.parseColor("#FFFFFF"),
                        Color.parseColor("#1AFFFFFF")
                },
                new float[]{0f, 0.6f},
                Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);

        path.reset();
        path.moveTo(bounds.right, bounds.top + 0.65f * bounds.height());
        path.rLineTo(0f, -bounds.height() * 0.65f + diameter);
        path.rQuadTo(0f, -diameter, -diameter, -diameter);
        path.rLineTo(-bounds.width() * 0.53f, 0f);
        path.rQuadTo(-diameter, 0f, -diameter, diameter);
        path.rLineTo(0f, bounds.width() * 0.08f);
        path.quadTo(bounds.centerX(),
                ViewUtils2.addWidthFraction(bounds, 0.3f, bounds.top),
                ViewUtils2.subtractWidthFraction(bounds, 0.01f, bounds.right),
                ViewUtils2.addHeightFraction(bounds, 0.65f, bounds.top));
        path.close();
        canvas.drawPath(path, fillPaint);
    }
    /*
     * Paints a layered vector icon onto a Canvas. Every coordinate is bounds.width() times a fraction,
     * so the shapes assume square bounds. drawOutline strokes a wireframe of straight segments with
     * strokePaint, then sets up fillPaint in the wallpaper colour before calling drawFinishing.
     * drawBody stacks a rounded frame, a diagonal glow ring, a black border and a two-colour gradient
     * ring, then makes a drawFinishing pass and adds three translucent highlight shapes. Both methods
     * share and keep resetting the same paints, path and innerBounds, so each step must set every
     * paint property it needs after its own reset.
     */

    public final void drawOutline(final Canvas canvas) {
        final StringBuilder builder = ViewUtils2.resetPaintAndWrap(strokePaint, true, "#");
        PaintUtils.applyColor(builder, style.fontPath, strokePaint);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Draw the outline
        strokePaint.setStrokeWidth(borderWidthScaled * .02f);

        // Obtain the inner width of the draw area
        final float w = bounds.width();
        // Set up the paths for drawing
        path.reset();
        // Each moveTo starts an unconnected subpath. With left 10, top 20 and w 100, this segment
        // runs from (39.8, 28) to (81.7, 112).
        path.moveTo(bounds.left + .298f * w, bounds.top + .08f * w);
        path.lineTo(bounds.left + .717f * w, bounds.top + .92f * w);


        path.moveTo(bounds.left + .03f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .97f * w, bounds.top + .49f * w);


        path.moveTo(bounds.left + .64f * w, bounds.top + .255f * w);
        path.lineTo(bounds.left + .365f * w, bounds.top + .727f * w);


        // Two short spokes. One joins the outer vertex at (.08, .25) to (.138, .27); the next runs
        // inward from (.845, .235) to (.64, .255).
        path.moveTo(bounds.left + .08f * w, bounds.top + .25f * w);
        path.lineTo(bounds.left + .138f * w, bounds.top + .27f * w);
        path.moveTo(bounds.left + .845f * w, bounds.top + .235f * w);

        path.lineTo(bounds.left + .64f * w, bounds.top + .255f * w);


        // Outer polyline that visits the rim vertices clockwise from (.52, .005) and is never
        // closed with close().
        path.moveTo(bounds.left + .52f * w, bounds.top + .005f * w);
        path.lineTo(bounds.left + .3f * w, bounds.top + .08f * w);
        path.lineTo(bounds.left + .08f * w, bounds.top + .25f * w);
        path.lineTo(bounds.left + .03f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .055f * w, bounds.top + .72f * w);
        path.lineTo(bounds.left + .235f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .485f * w, bounds.top + .998f * w);
        path.lineTo(bounds.left + .72f * w, bounds.top + .92f * w);
        DrawHelper.lineToScaled(w, .75f, bounds.top, path, bounds.left + .945f * w);
        path.lineTo(bounds.left + .97f * w, bounds.top + .49f * w);
        DrawHelper.lineToScaled(w, .26f, bounds.top, path, bounds.left + .96f * w);
        DrawHelper.lineToOffset(bounds.top, .08f * w, bounds.left + .76f * w, path);

        // Moving again to (.76, .08) keeps the next polyline from being joined to the previous run
        // by an extra segment.
        path.moveTo(bounds.left + .76f * w, bounds.top + .08f * w);
        path.lineTo(bounds.left + .6f * w, bounds.top + .081f * w);
        path.lineTo(bounds.left + .3f * w, bounds.top + .08f * w);
        path.lineTo(bounds.left + .138f * w, bounds.top + .27f * w);
        path.lineTo(bounds.left + .03f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .15f * w, bounds.top + .755f * w);
        path.lineTo(bounds.left + .235f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .42f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .72f * w, bounds.top + .92f * w);
        path.lineTo(bounds.left + .875f * w, bounds.top + .725f * w);
        path.lineTo(bounds.left + .97f * w, bounds.top + .49f * w);
        DrawHelper.lineToOffset(bounds.top, .235f * w, bounds.left + .845f * w, path);

        // Inner web that revisits shared vertices such as (.64, .255) and (.805, .49), so crossing
        // edges meet at the same points as the outer runs.
        path.moveTo(bounds.left + .52f * w, bounds.top + .005f * w);
        path.lineTo(bounds.left + .6f * w, bounds.top + .081f * w);
        path.lineTo(bounds.left + .845f * w, bounds.top + .235f * w);
        path.lineTo(bounds.left + .805f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .875f * w, bounds.top + .725f * w);
        path.lineTo(bounds.left + .635f * w, bounds.top + .77f * w);
        path.lineTo(bounds.left + .42f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .15f * w, bounds.top + .755f * w);
        path.lineTo(bounds.left + .203f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .138f * w, bounds.top + .27f * w);
        path.lineTo(bounds.left + .37f * w, bounds.top + .225f * w);
        path.lineTo(bounds.left + .595f * w, bounds.top + .081f * w);
        path.lineTo(bounds.left + .64f * w, bounds.top + .255f * w);
        path.lineTo(bounds.left + .805f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .635f * w, bounds.top + .77f * w);
        path.lineTo(bounds.left + .365f * w, bounds.top + .727f * w);
        path.lineTo(bounds.left + .203f * w, bounds.top + .49f * w);
        path.lineTo(bounds.left + .37f * w, bounds.top + .225f * w);
        path.lineTo(bounds.left + .64f * w, bounds.top + .255f * w);

        // Joins the lower-left rim vertex to the inner vertices, ending at the bottom point (.485,
        // .998).
        path.moveTo(bounds.left + .055f * w, bounds.top + .72f * w);
        path.lineTo(bounds.left + .15f * w, bounds.top + .755f * w);
        path.lineTo(bounds.left + .365f * w, bounds.top + .727f * w);
        path.lineTo(bounds.left + .42f * w, bounds.top + .925f * w);
        path.lineTo(bounds.left + .485f * w, bounds.top + .998f * w);


        // One drawPath strokes every subpath at once; nothing is filled because the paint style is
        // STROKE.
        canvas.drawPath(path, strokePaint);
        // The path is cleared and fillPaint is rebuilt before drawFinishing, so that call starts
        // with an empty path and a solid wallpaper-coloured fill.
        path.reset();
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + style.wallpaper));
        drawFinishing(canvas);
    }

    public final void drawBody(final Canvas canvas) {
        // Draw the rounded background
        fillPaint.reset(); // Reset the present settings
        fillPaint.setAntiAlias(true);
        DrawHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#000000");

        // Drawn with strokePaint exactly as earlier calls left it, since drawBody never configures
        // strokePaint. Corner radius is 0.2w, so 20 for w 100.
        canvas.drawRoundRect(bounds, bounds.width() * .2f, bounds.width() * .2f, strokePaint);
        // Draw the glow
        // Glow settings
        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{.4f, .5f, .6f}, Shader.TileMode.CLAMP);
        // Fill outer ring with white to get white ring
        float ringWidth = .11f * bounds.width();
        // The glow shader runs from top-right to bottom-left. It is opaque white only at 0.5 and
        // transparent at 0.4, 0.6 and, through CLAMP, beyond them, which makes a narrow diagonal
        // band. A stroke of 0.11w (11 for w 100) straddles the innerBounds edge.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(ringWidth);
        fillPaint.setShader(gradient);
        // The inset rectangle comes from ViewUtils2 helpers with fraction .05 and is drawn with a
        // slightly tighter radius of 0.18w.
        innerBounds.set(
                ViewUtils2.widthScaledOffset(bounds, .05f, bounds.left)
                , ViewUtils2.widthScaledOffset(bounds, .05f, bounds.top)
                , ViewUtils2.subtractWidthScaled(bounds, .05f, bounds.right)
                , ViewUtils2.subtractWidthScaled(bounds, .05f, bounds.bottom));
        canvas.drawRoundRect(innerBounds, bounds.width() * .18f, bounds.width() * .18f, fillPaint);
        // Reused as the inset for both later rings and as the shadow radius: w 110 gives 10.
        final float offsetValue = bounds.width() / 11f;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        // Paint a border around the ring
        fillPaint.setStyle(Paint.Style.STROKE);
        // fillPaint was reset just above, so the glow shader no longer applies and this border is
        // plain black.
        fillPaint.setStrokeWidth(borderWidthScaled * .06f);
        fillPaint.setColor(Color.parseColor("#" + "000000"));
        innerBounds.set(
                bounds.left + offsetValue
                , bounds.top + offsetValue
                , bounds.right - offsetValue
                , bounds.bottom - offsetValue
        );
        canvas.drawRoundRect(innerBounds, bounds.width() * .18f, bounds.width() * .18f, fillPaint);
        // Gradient border ring alternating the two theme colors
        final StringBuilder builder = new StringBuilder("#");
        // Stops .1 to .9 alternate choices[0] and choices[1] along the top-left to bottom-right
        // diagonal. CLAMP keeps both corners beyond .1 and .9 in choices[0].
        gradient = new LinearGradient(
                bounds.left, bounds.top
                , bounds.right, bounds.bottom
                , new int[]{c_2.parseColor(builder, style.choices[0]), c_2.parseColor(new StringBuilder("#"), style.choices[1]), c_2.parseColor(new StringBuilder("#"), style.choices[0]), c_2.parseColor(new StringBuilder("#"), style.choices[1]), c_2.parseColor(new StringBuilder("#"), style.choices[0])},
                new float[]{.1f, .3f, .5f, .7f, .9f}, Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(borderWidthScaled * .04f);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        // A zero-offset black shadow of radius offsetValue spreads evenly around the ring.
        fillPaint.setShadowLayer(offsetValue, 0, 0, Color.parseColor("#000000"));
        innerBounds.set(
                bounds.left + offsetValue
                , bounds.top + offsetValue
                , bounds.right - offsetValue
                , bounds.bottom - offsetValue
        );
        // Same inset as the black border, but with radius 0.2w instead of 0.18w.
        canvas.drawRoundRect(innerBounds, bounds.width() * .2f, bounds.width() * .2f, fillPaint);

        // drawFinishing gets a cleared path and a fill paint that carries the two-colour ring
        // shader. The gradient field still holds that shader until it is replaced just below.
        path.reset();
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(gradient);
        fillPaint.setColor(Color.parseColor("#" + colorHex));
        drawFinishing(canvas);


        // Highlight shaders fade translucent white to transparent, from the top corners toward the
        // bottom centre. The left one starts at top-left and the right one, in secondaryGradient,
        // at top-right.
        gradient = new LinearGradient(bounds.left, bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#33FFFFFF"), Color.parseColor("#00000000"), Color.parseColor("#26FFFFFF"), Color.parseColor("#00000000")}, new float[]{.1f, .5f, .85f, .9f}, Shader.TileMode.CLAMP);

        secondaryGradient = new LinearGradient(bounds.right, bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#26FFFFFF"), Color.parseColor("#00000000"), Color.parseColor("#26FFFFFF"), Color.parseColor("#00000000")}, new float[]{.1f, .6f, .8f, .9f}, Shader.TileMode.CLAMP);
        // Settings to be used for all three shades
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(borderWidthScaled * .02f);
        fillPaint.setShader(gradient);
        // The shadow is half the ring's radius and applies to all three highlight layers, which
        // share this paint.
        fillPaint.setShadowLayer(offsetValue / 2f, 0, 0, Color.BLACK);
        fillPaint.setColor(Color.parseColor("#FFFFFF"));
        float w = bounds.width();
        path.reset();
        // First layer, with square bounds, left 0, bottom 100 and w 100: it starts at (30, 88),
        // curves to the left edge at (0, 43), climbs to (26, 12) and returns to the start by
        // explicit lineTo calls.
        path.moveTo(bounds.left + .3f * w, bounds.bottom - .12f * w);
        path.quadTo(bounds.left + .41f * w, bounds.bottom - .42f * w, bounds.left // Dip
                , bounds.bottom - .57f * w);
        path.lineTo(bounds.left, bounds.bottom - .6f * w);
        path.quadTo(bounds.left + .12f * w, bounds.bottom - .85f * w
                , bounds.left + .26f * w, bounds.bottom - .88f * w);
        path.quadTo(bounds.left + .45f * w, bounds.bottom - .44f * w
                , bounds.left + .458f * w, bounds.bottom - .165f * w);
        path.quadTo(bounds.left + .4f * w, bounds.bottom - .07f * w
                , bounds.left + .37f * w, bounds.bottom); // Peak
        path.lineTo(bounds.left + .33f * w, bounds.bottom);
        path.lineTo(bounds.left + .3f * w, bounds.bottom - .12f * w);
        canvas.drawPath(path, fillPaint);
        fillPaint.setShader(secondaryGradient);
        // Second layer
        w = bounds.width();
        path.reset();
        // Second layer on the right. The cubic's middle control point sits at top − 0.15w, above
        // bounds, so the curve bows upward before meeting the right edge at bottom − 0.8w; close()
        // then joins the end back to the start.
        path.moveTo(bounds.left + .65f * w, bounds.bottom);
        path.lineTo(bounds.left + .59f * w, bounds.bottom);
        path.lineTo(bounds.left + .55f * w, bounds.bottom - .15f * w); // Dip
        path.cubicTo(bounds.left + .66f * w, bounds.bottom - .5f * w
                , bounds.left + .8f * w, bounds.top - .15f * w
                , bounds.right, bounds.bottom - .8f * w);
        path.lineTo(bounds.right, bounds.bottom - .5f * w);
        path.quadTo(bounds.left + .8f * w, bounds.bottom - .6f * w
                , bounds.left + .7f * w, bounds.bottom - .52f * w); // Peak
        path.quadTo(bounds.left + .8f * w, bounds.bottom - .35f * w
                , bounds.left + .65f * w, bounds.bottom);
        path.close();
        canvas.drawPath(path, fillPaint);
        // Third layer
        gradient = new LinearGradient(
                ViewUtils2.widthScaledOffset(bounds, .45f, bounds.left),
                bounds.top, ViewUtils2.widthScaledOffset(bounds, .8f, bounds.left),
                ViewUtils2.widthScaledOffset(bounds, .4f, bounds.top)
                , new int[]{Color.parseColor("#00000000"), Color.parseColor("#26FFFFFF")}, new float[]{.1f, .9f}, Shader.TileMode.CLAMP);
        // Third layer's shader fades from transparent to translucent white across the upper
        // middle, set before its path is built.
        fillPaint.setShader(gradient);
        w = bounds.width();
        path.reset();
        // A thin sliver hanging from the top edge at 0.65w, dipping to (0.48w, 0.4w) and returning
        // to the top at 0.55w; close() adds the top edge between them.
        path.moveTo(bounds.left + .65f * w, bounds.top);
        path.cubicTo(bounds.left + .75f * w, bounds.top + .2f * w
                , bounds.left + .58f * w, bounds.top + .35f * w
                , bounds.left + .48f * w, bounds.top + .4f * w);
        path.cubicTo(bounds.left + .38f * w, bounds.top + .35f * w
                , bounds.left + .58f * w, bounds.top + .2f * w
                , bounds.left + .55f * w, bounds.top);
        path.close();
        canvas.drawPath(path, fillPaint);
    }
    /*
     * Fills an icon outline on a Canvas with a two-colour linear gradient, then sets up a solid fill
     * paint and passes the canvas to drawFinishing for the rest of the drawing. drawShape first lets
     * setColorForIP13 fill gradientSpec with a palette index and an angle. It turns that pair into a
     * LinearGradient across bounds and installs it on strokePaint. The outline is either the path
     * built inline for shapeType 0, scaled from the centre and half-width of bounds, or the path
     * createShapePath returns for other types. The path, both paints, the gradient and the centre
     * fields are instance state that every call overwrites, so calls on one view must not overlap.
     */

    /**
     * Draws on the canvas in three stages. It builds the gradient from gradientSpec, fills the
     * outline with it, then prepares fillPaint and calls drawFinishing. The order matters because
     * drawFinishing relies on fillPaint being ready and draws over the filled outline.
     */
    public final void drawShape(Canvas shape) {
        // A fresh two-slot array is allocated on every call, so an index swapped or an angle
        // folded by the previous call never leaks into this one.
        this.gradientSpec = new int[2];
        // Receives the same canvas. After it returns, slot 0 is read as a palette index and slot 1
        // as an angle.
        setColorForIP13(shape);
        // If the array is null after setColorForIP13, the whole gradient block is skipped and
        // strokePaint receives whatever the gradient field already holds.
        if (this.gradientSpec != null) {
            // Gradients 43 and 44 are swapped depending on the theme colour.
            if (this.gradientSpec[0] == 43 && this.style.wallpaper.equalsIgnoreCase("000000")) {
                // equalsIgnoreCase runs only when the index already matches, so style.wallpaper
                // has to be non-null only for entries 43 and 44. A lowercase "ffffff" matches just
                // as "FFFFFF" does.
                this.gradientSpec[0] = 44;
            } else if (this.gradientSpec[0] == 44 && this.style.wallpaper.equalsIgnoreCase("FFFFFF")) {
                // Because this is an else-if, a value that was just swapped is not tested again:
                // 43 on a "000000" wallpaper becomes 44 and stays 44 for this call.
                this.gradientSpec[0] = 43;
            }
            // The two gradient stops, start colour first. Each is formed from "#" plus one string
            // of the chosen palette entry, so every entry used must be a String array with at
            // least two elements.
            int[] colors;
            // Angles of 180 and above reverse the colour order.
            if (this.gradientSpec[1] >= 180) {
                // Reversed order: entry[1] becomes the start colour and entry[0] the end colour of
                // the gradient line.
                colors = new int[]{c_2.parseColor(new StringBuilder("#"), GradientPalette.gradients.get(this.gradientSpec[0])[1]), c_2.parseColor(new StringBuilder("#"), GradientPalette.gradients.get(this.gradientSpec[0])[0])};
                // Swapping the stops on an unchanged line looks the same as turning the gradient
                // by 180 degrees, so the angle is folded down. For example, 225 becomes 45 and 315
                // becomes 135, which then runs top-right to bottom-left with entry[1] at the
                // top-right. 180 itself becomes 0.
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            } else {
                // Angles below 180 keep the palette order, with entry[0] at the start of the line.
                colors = new int[]{c_2.parseColor(new StringBuilder("#"), GradientPalette.gradients.get(this.gradientSpec[0])[0]), c_2.parseColor(new StringBuilder("#"), GradientPalette.gradients.get(this.gradientSpec[0])[1])};
            }
            // Stops at 0 and 1 spread the blend evenly from one endpoint to the other. CLAMP
            // repeats the end colours beyond the endpoints instead of tiling the gradient.
            float[] positions = new float[]{0.0f, 1.0f};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            if (this.gradientSpec[1] == 0) {
                // Angle 0 runs left to right across the full width. The colour changes only along
                // x, so the shared y value does not affect what is drawn.
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, positions, mode);
            } else if (this.gradientSpec[1] == 45) {
                // Angle 45 runs corner to corner from top-left to bottom-right. For a 200 by 200
                // bounds at the origin, the centre point (100, 100) gets the even midpoint blend
                // of the two colours.
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, positions, mode);
            } else if (this.gradientSpec[1] == 90) {
                // Angle 90 runs top to bottom. Both endpoints share one x, so only the vertical
                // position decides the colour.
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, positions, mode);
            } else if (this.gradientSpec[1] == 135) {
                // Angle 135 runs from the top-right corner to the bottom-left, the mirror of the
                // 45 case.
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, positions, mode);
            }
        }
        // reset clears the shader, colour and style left by the previous call before the paint is
        // configured again.
        this.strokePaint.reset();
        this.strokePaint.setAntiAlias(true);
        // When gradient is still null, setShader removes any shader, so the outline is filled with
        // the paint's plain colour instead.
        this.strokePaint.setShader(this.gradient);
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.centerX = this.bounds.centerX();
        this.centerY = this.bounds.centerY();
        // Every outline coordinate is the centre plus or minus handleX times a factor, so a factor
        // of 1 would touch the left or right edge. Only the width sets the scale, so a bounds
        // taller than it is wide keeps the outline's proportions and centres it vertically.
        this.handleX = this.bounds.width() * 0.5f;
        // Shape type 0 is drawn from the built-in outline; other types come from createShapePath.
        if (this.shapeType == 0) {
            // The path is reused between calls, so without this reset the new contour would be
            // added to the old one and both would be filled.
            this.path.reset();
            // Starting point at x = centerX - 0.275·handleX; with handleX 100 and centerX 100 that
            // is 72.5. Its x and its 0.845 factor match the end of the final quadTo, so the
            // outline closes on itself.
            DrawHelper.moveToScaledY(this.handleX, 0.845f, this.centerY, this.path, this.centerX - (this.handleX * 0.275f));
            // Every lineToScaledY call from here until the switch to lineToScaledOffset sits among
            // quadTo points that subtract their factor from centerY. This run traces the left side
            // of the upper half, with the factors shrinking toward the centre line as the path
            // moves down.
            DrawHelper.lineToScaledY(this.handleX, 0.665f, this.centerY, this.path, this.centerX - (this.handleX * 0.575f));
            DrawHelper.lineToScaledY(this.handleX, 0.625f, this.centerY, this.path, this.centerX - (this.handleX * 0.565f));
            DrawHelper.lineToScaledY(this.handleX, 0.54f, this.centerY, this.path, this.centerX - (this.handleX * 0.685f));
            // The control point lies further left than both the segment before it and the end
            // point, so the outermost corner of this notch is rounded rather than sharp.
            this.path.quadTo(this.centerX - (this.handleX * 0.71f), this.centerY - (this.handleX * 0.495f), this.centerX - (this.handleX * 0.65f), this.centerY - (this.handleX * 0.5f));
            DrawHelper.lineToScaledY(this.handleX, 0.62f, this.centerY, this.path, this.centerX - (this.handleX * 0.475f));
            DrawHelper.lineToScaledY(this.handleX, 0.58f, this.centerY, this.path, this.centerX - (this.handleX * 0.485f));
            DrawHelper.lineToScaledY(this.handleX, 0.52f, this.centerY, this.path, this.centerX - (this.handleX * 0.575f));
            DrawHelper.lineToScaledY(this.handleX, 0.49f, this.centerY, this.path, this.centerX - (this.handleX * 0.575f));
            // The same pattern repeats along the whole outline. A few straight segments step
            // inward and then out to a point further out, and a quadTo rounds that point. Editing
            // one factor moves only that single vertex. With handleX 100 and centre (100, 100),
            // the next quadTo has its control at (10, 74.5) and ends at (14, 74.5).
            DrawHelper.lineToScaledY(this.handleX, 0.29f, this.centerY, this.path, this.centerX - (this.handleX * 0.88f));
            this.path.quadTo(this.centerX - (this.handleX * 0.9f), this.centerY - (this.handleX * 0.255f), this.centerX - (this.handleX * 0.86f), this.centerY - (this.handleX * 0.255f));
            DrawHelper.lineToScaledY(this.handleX, 0.335f, this.centerY, this.path, this.centerX - (this.handleX * 0.735f));
            DrawHelper.lineToScaledY(this.handleX, 0.33f, this.centerY, this.path, this.centerX - (this.handleX * 0.705f));
            DrawHelper.lineToScaledY(this.handleX, 0.26f, this.centerY, this.path, this.centerX - (this.handleX * 0.815f));
            this.path.quadTo(this.centerX - (this.handleX * 0.83f), this.centerY - (this.handleX * 0.225f), this.centerX - (this.handleX * 0.79f), this.centerY - (this.handleX * 0.225f));
            DrawHelper.lineToScaledY(this.handleX, 0.375f, this.centerY, this.path, this.centerX - (this.handleX * 0.55f));
            DrawHelper.lineToScaledY(this.handleX, 0.35f, this.centerY, this.path, this.centerX - (this.handleX * 0.56f));
            DrawHelper.lineToScaledY(this.handleX, 0.275f, this.centerY, this.path, this.centerX - (this.handleX * 0.675f));
            DrawHelper.lineToScaledY(this.handleX, 0.235f, this.centerY, this.path, this.centerX - (this.handleX * 0.665f));
            DrawHelper.lineToScaledY(this.handleX, 0.1f, this.centerY, this.path, this.centerX - (this.handleX * 0.875f));
            // Each rounded tip in this run sits lower and further out than the last, which is what
            // gives the left edge its stepped profile.
            this.path.quadTo(this.centerX - (this.handleX * 0.895f), this.centerY - (this.handleX * 0.065f), this.centerX - (this.handleX * 0.85f), this.centerY - (this.handleX * 0.065f));
            DrawHelper.lineToScaledY(this.handleX, 0.155f, this.centerY, this.path, this.centerX - (this.handleX * 0.7f));
            DrawHelper.lineToScaledY(this.handleX, 0.15f, this.centerY, this.path, this.centerX - (this.handleX * 0.675f));
            DrawHelper.lineToScaledY(this.handleX, 0.06f, this.centerY, this.path, this.centerX - (this.handleX * 0.825f));
            this.path.quadTo(this.centerX - (this.handleX * 0.835f), this.centerY - (this.handleX * 0.03f), this.centerX - (this.handleX * 0.805f), this.centerY - (this.handleX * 0.0325f));
            DrawHelper.lineToScaledY(this.handleX, 0.065f, this.centerY, this.path, this.centerX - (this.handleX * 0.75f));
            DrawHelper.lineToScaledY(this.handleX, 0.055f, this.centerY, this.path, this.centerX - (this.handleX * 0.725f));
            // The path switches to lineToScaledOffset here, and the neighbouring quadTo points now
            // add their factor to centerY, so the lower half begins. The first factor, 0.0025,
            // keeps the point just below the centre line.
            DrawHelper.lineToScaledOffset(this.handleX, 0.0025f, this.centerY, this.path, this.centerX - (this.handleX * 0.825f));
            this.path.quadTo(this.centerX - (this.handleX * 0.835f), this.centerY + (this.handleX * 0.035f), this.centerX - (this.handleX * 0.795f), this.centerY + (this.handleX * 0.035f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.15f, this.centerY, this.path, this.centerX - (this.handleX * 0.965f));
            // The outline reaches its leftmost extent here. With handleX 100 and centerX 100 the
            // control point is at x 2.5, so the curve stays just inside the left edge of bounds.
            this.path.quadTo(this.centerX - (this.handleX * 0.975f), this.centerY + (this.handleX * 0.175f), this.centerX - (this.handleX * 0.945f), this.centerY + (this.handleX * 0.185f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.14f, this.centerY, this.path, this.centerX - (this.handleX * 0.875f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.16f, this.centerY, this.path, this.centerX - (this.handleX * 0.88f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.19f, this.centerY, this.path, this.centerX - (this.handleX * 0.92f));
            this.path.quadTo(this.centerX - (this.handleX * 0.93f), this.centerY + (this.handleX * 0.225f), this.centerX - (this.handleX * 0.89f), this.centerY + (this.handleX * 0.225f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.09f, this.centerY, this.path, this.centerX - (this.handleX * 0.68f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.11f, this.centerY, this.path, this.centerX - (this.handleX * 0.665f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.15f, this.centerY, this.path, this.centerX - (this.handleX * 0.71f));
            this.path.quadTo(this.centerX - (this.handleX * 0.72f), this.centerY + (this.handleX * 0.17f), this.centerX - (this.handleX * 0.7f), this.centerY + (this.handleX * 0.165f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.33f, this.centerY, this.path, this.centerX - (this.handleX * 0.94f));
            this.path.quadTo(this.centerX - (this.handleX * 0.95f), this.centerY + (this.handleX * 0.365f), this.centerX - (this.handleX * 0.91f), this.centerY + (this.handleX * 0.37f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.33f, this.centerY, this.path, this.centerX - (this.handleX * 0.85f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.34f, this.centerY, this.path, this.centerX - (this.handleX * 0.84f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.355f, this.centerY, this.path, this.centerX - (this.handleX * 0.86f));
            this.path.quadTo(this.centerX - (this.handleX * 0.86f), this.centerY + (this.handleX * 0.385f), this.centerX - (this.handleX * 0.83f), this.centerY + (this.handleX * 0.385f));
            // The lower-left notches continue. Their tips move right and down as the path heads
            // toward the bottom of the outline.
            DrawHelper.lineToScaledOffset(this.handleX, 0.24f, this.centerY, this.path, this.centerX - (this.handleX * 0.6f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.26f, this.centerY, this.path, this.centerX - (this.handleX * 0.59f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.34f, this.centerY, this.path, this.centerX - (this.handleX * 0.715f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.375f, this.centerY, this.path, this.centerX - (this.handleX * 0.7f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.465f, this.centerY, this.path, this.centerX - (this.handleX * 0.835f));
            this.path.quadTo(this.centerX - (this.handleX * 0.85f), this.centerY + (this.handleX * 0.5f), this.centerX - (this.handleX * 0.805f), this.centerY + (this.handleX * 0.505f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.45f, this.centerY, this.path, this.centerX - (this.handleX * 0.725f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.47f, this.centerY, this.path, this.centerX - (this.handleX * 0.705f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.49f, this.centerY, this.path, this.centerX - (this.handleX * 0.735f));
            this.path.quadTo(this.centerX - (this.handleX * 0.735f), this.centerY + (this.handleX * 0.52f), this.centerX - (this.handleX * 0.705f), this.centerY + (this.handleX * 0.51f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.35f, this.centerY, this.path, this.centerX - (this.handleX * 0.475f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.37f, this.centerY, this.path, this.centerX - (this.handleX * 0.475f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.41f, this.centerY, this.path, this.centerX - (this.handleX * 0.525f));
            this.path.quadTo(this.centerX - (this.handleX * 0.535f), this.centerY + (this.handleX * 0.445f), this.centerX - (this.handleX * 0.495f), this.centerY + (this.handleX * 0.45f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.42f, this.centerY, this.path, this.centerX - (this.handleX * 0.455f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.45f, this.centerY, this.path, this.centerX - (this.handleX * 0.495f));
            this.path.quadTo(this.centerX - (this.handleX * 0.495f), this.centerY + (this.handleX * 0.485f), this.centerX - (this.handleX * 0.46f), this.centerY + (this.handleX * 0.485f));
            // The straight run out to factor 0.64 and the rounded tip that follows form the
            // largest step on the lower-left side.
            DrawHelper.lineToScaledOffset(this.handleX, 0.64f, this.centerY, this.path, this.centerX - (this.handleX * 0.69f));
            this.path.quadTo(this.centerX - (this.handleX * 0.705f), this.centerY + (this.handleX * 0.675f), this.centerX - (this.handleX * 0.66f), this.centerY + (this.handleX * 0.675f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.535f, this.centerY, this.path, this.centerX - (this.handleX * 0.435f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.545f, this.centerY, this.path, this.centerX - (this.handleX * 0.415f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.585f, this.centerY, this.path, this.centerX - (this.handleX * 0.475f));
            this.path.quadTo(this.centerX - (this.handleX * 0.475f), this.centerY + (this.handleX * 0.615f), this.centerX - (this.handleX * 0.445f), this.centerY + (this.handleX * 0.615f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.7375f, this.centerY, this.path, this.centerX - (this.handleX * 0.6325f));
            this.path.quadTo(this.centerX - (this.handleX * 0.64f), this.centerY + (this.handleX * 0.775f), this.centerX - (this.handleX * 0.605f), this.centerY + (this.handleX * 0.775f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.675f, this.centerY, this.path, this.centerX - (this.handleX * 0.45f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.665f, this.centerY, this.path, this.centerX - (this.handleX * 0.405f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.725f, this.centerY, this.path, this.centerX - (this.handleX * 0.5f));
            this.path.quadTo(this.centerX - (this.handleX * 0.525f), this.centerY + (this.handleX * 0.765f), this.centerX - (this.handleX * 0.475f), this.centerY + (this.handleX * 0.765f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.625f, this.centerY, this.path, this.centerX - (this.handleX * 0.25f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.625f, this.centerY, this.path, this.centerX - (this.handleX * 0.225f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.705f, this.centerY, this.path, this.centerX - (this.handleX * 0.35f));
            this.path.quadTo(this.centerX - (this.handleX * 0.365f), this.centerY + (this.handleX * 0.74f), this.centerX - (this.handleX * 0.315f), this.centerY + (this.handleX * 0.7325f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.705f, this.centerY, this.path, this.centerX - (this.handleX * 0.275f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.72f, this.centerY, this.path, this.centerX - (this.handleX * 0.275f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.765f, this.centerY, this.path, this.centerX - (this.handleX * 0.35f));
            this.path.quadTo(this.centerX - (this.handleX * 0.375f), this.centerY + (this.handleX * 0.8f), this.centerX - (this.handleX * 0.325f), this.centerY + (this.handleX * 0.805f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.785f, this.centerY, this.path, this.centerX - (this.handleX * 0.29f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.855f, this.centerY, this.path, this.centerX - (this.handleX * 0.39f));
            // The y factors now approach 0.9 as the path turns from the lower-left side onto the
            // bottom edge, where the tips point downward.
            this.path.quadTo(this.centerX - (this.handleX * 0.4f), this.centerY + (this.handleX * 0.89f), this.centerX - (this.handleX * 0.36f), this.centerY + (this.handleX * 0.89f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.725f, this.centerY, this.path, this.centerX - (this.handleX * 0.1f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.73f, this.centerY, this.path, this.centerX - (this.handleX * 0.08f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.83f, this.centerY, this.path, this.centerX - (this.handleX * 0.235f));
            this.path.quadTo(this.centerX - (this.handleX * 0.25f), this.centerY + (this.handleX * 0.865f), this.centerX - (this.handleX * 0.205f), this.centerY + (this.handleX * 0.86f));
            // The x offsets change sign here, so this notch sits slightly to the right of centerX,
            // the first point in the outline to do so.
            DrawHelper.lineToScaledOffset(this.handleX, 0.725f, this.centerY, this.path, this.centerX + (this.handleX * 0.01f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.73f, this.centerY, this.path, this.centerX + (this.handleX * 0.03f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.865f, this.centerY, this.path, this.centerX - (this.handleX * 0.18f));
            this.path.quadTo(this.centerX - (this.handleX * 0.185f), this.centerY + (this.handleX * 0.895f), this.centerX - (this.handleX * 0.14f), this.centerY + (this.handleX * 0.885f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.75f, this.centerY, this.path, this.centerX + (this.handleX * 0.06f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.79f, this.centerY, this.path, this.centerX + (this.handleX * 0.04f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.89f, this.centerY, this.path, this.centerX - (this.handleX * 0.1f));
            // Lowest part of the outline: y factor 0.92. With handleX 100 and centerY 100 that is
            // about y 192, which still fits inside a 200-pixel-tall bounds.
            this.path.quadTo(this.centerX - (this.handleX * 0.1f), this.centerY + (this.handleX * 0.92f), this.centerX - (this.handleX * 0.07f), this.centerY + (this.handleX * 0.92f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.75f, this.centerY, this.path, this.centerX + (this.handleX * 0.175f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.745f, this.centerY, this.path, this.centerX + (this.handleX * 0.205f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.855f, this.centerY, this.path, this.centerX + (this.handleX * 0.05f));
            this.path.quadTo(this.centerX + (this.handleX * 0.05f), this.centerY + (this.handleX * 0.885f), this.centerX + (this.handleX * 0.08f), this.centerY + (this.handleX * 0.88f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.78f, this.centerY, this.path, this.centerX + (this.handleX * 0.225f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.78f, this.centerY, this.path, this.centerX + (this.handleX * 0.255f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.89f, this.centerY, this.path, this.centerX + (this.handleX * 0.105f));
            this.path.quadTo(this.centerX + (this.handleX * 0.105f), this.centerY + (this.handleX * 0.92f), this.centerX + (this.handleX * 0.15f), this.centerY + (this.handleX * 0.915f));
            // A long straight edge jumps from the bottom tip up to x +0.75 and y +0.55, starting
            // the right side of the lower half.
            DrawHelper.lineToScaledOffset(this.handleX, 0.55f, this.centerY, this.path, this.centerX + (this.handleX * 0.75f));
            this.path.quadTo(this.centerX + (this.handleX * 0.775f), this.centerY + (this.handleX * 0.525f), this.centerX + (this.handleX * 0.74f), this.centerY + (this.handleX * 0.51f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.625f, this.centerY, this.path, this.centerX + (this.handleX * 0.55f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.595f, this.centerY, this.path, this.centerX + (this.handleX * 0.575f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.535f, this.centerY, this.path, this.centerX + (this.handleX * 0.665f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.49f, this.centerY, this.path, this.centerX + (this.handleX * 0.66f));
            // Rightmost notch of the lower half. The control at +0.97 keeps the curve inside a
            // bounds whose width is 2·handleX.
            DrawHelper.lineToScaledOffset(this.handleX, 0.3f, this.centerY, this.path, this.centerX + (this.handleX * 0.96f));
            this.path.quadTo(this.centerX + (this.handleX * 0.97f), this.centerY + (this.handleX * 0.26f), this.centerX + (this.handleX * 0.94f), this.centerY + (this.handleX * 0.26f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.52f, this.centerY, this.path, this.centerX + (this.handleX * 0.525f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.505f, this.centerY, this.path, this.centerX + (this.handleX * 0.52f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.3575f, this.centerY, this.path, this.centerX + (this.handleX * 0.75f));
            this.path.quadTo(this.centerX + (this.handleX * 0.75f), this.centerY + (this.handleX * 0.325f), this.centerX + (this.handleX * 0.725f), this.centerY + (this.handleX * 0.325f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.385f, this.centerY, this.path, this.centerX + (this.handleX * 0.635f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.365f, this.centerY, this.path, this.centerX + (this.handleX * 0.635f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.305f, this.centerY, this.path, this.centerX + (this.handleX * 0.725f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.25f, this.centerY, this.path, this.centerX + (this.handleX * 0.72f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.14f, this.centerY, this.path, this.centerX + (this.handleX * 0.895f));
            this.path.quadTo(this.centerX + (this.handleX * 0.905f), this.centerY + (this.handleX * 0.11f), this.centerX + (this.handleX * 0.87f), this.centerY + (this.handleX * 0.11f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.15f, this.centerY, this.path, this.centerX + (this.handleX * 0.8f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.14f, this.centerY, this.path, this.centerX + (this.handleX * 0.78f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.07f, this.centerY, this.path, this.centerX + (this.handleX * 0.9f));
            this.path.quadTo(this.centerX + (this.handleX * 0.905f), this.centerY + (this.handleX * 0.04f), this.centerX + (this.handleX * 0.88f), this.centerY + (this.handleX * 0.04f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.1025f, this.centerY, this.path, this.centerX + (this.handleX * 0.775f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.085f, this.centerY, this.path, this.centerX + (this.handleX * 0.775f));
            DrawHelper.lineToScaledOffset(this.handleX, 0.04f, this.centerY, this.path, this.centerX + (this.handleX * 0.85f));
            // The only plain lineTo in the outline puts a point exactly on centerY at x +0.825.
            // This is where the path crosses from the lower half to the upper half on the right
            // side.
            this.path.lineTo(this.centerX + (this.handleX * 0.825f), this.centerY);
            // The path is back on lineToScaledY for the upper right, and the factors now grow as
            // it climbs toward the top.
            DrawHelper.lineToScaledY(this.handleX, 0.085f, this.centerY, this.path, this.centerX + (this.handleX * 0.95f));
            this.path.quadTo(this.centerX + (this.handleX * 0.965f), this.centerY - (this.handleX * 0.125f), this.centerX + (this.handleX * 0.925f), this.centerY - (this.handleX * 0.125f));
            DrawHelper.lineToScaledY(this.handleX, 0.075f, this.centerY, this.path, this.centerX + (this.handleX * 0.85f));
            DrawHelper.lineToScaledY(this.handleX, 0.085f, this.centerY, this.path, this.centerX + (this.handleX * 0.84f));
            DrawHelper.lineToScaledY(this.handleX, 0.12f, this.centerY, this.path, this.centerX + (this.handleX * 0.89f));
            this.path.quadTo(this.centerX + (this.handleX * 0.89f), this.centerY - (this.handleX * 0.15f), this.centerX + (this.handleX * 0.86f), this.centerY - (this.handleX * 0.15f));
            DrawHelper.lineToScaledY(this.handleX, 0.07f, this.centerY, this.path, this.centerX + (this.handleX * 0.74f));
            DrawHelper.lineToScaledY(this.handleX, 0.09f, this.centerY, this.path, this.centerX + (this.handleX * 0.73f));
            DrawHelper.lineToScaledY(this.handleX, 0.12f, this.centerY, this.path, this.centerX + (this.handleX * 0.77f));
            this.path.quadTo(this.centerX + (this.handleX * 0.77f), this.centerY - (this.handleX * 0.14f), this.centerX + (this.handleX * 0.76f), this.centerY - (this.handleX * 0.14f));
            DrawHelper.lineToScaledY(this.handleX, 0.12f, this.centerY, this.path, this.centerX + (this.handleX * 0.73f));
            DrawHelper.lineToScaledY(this.handleX, 0.14f, this.centerY, this.path, this.centerX + (this.handleX * 0.71f));
            DrawHelper.lineToScaledY(this.handleX, 0.185f, this.centerY, this.path, this.centerX + (this.handleX * 0.78f));
            this.path.quadTo(this.centerX + (this.handleX * 0.8f), this.centerY - (this.handleX * 0.225f), this.centerX + (this.handleX * 0.77f), this.centerY - (this.handleX * 0.225f));
            DrawHelper.lineToScaledY(this.handleX, 0.355f, this.centerY, this.path, this.centerX + (this.handleX * 0.965f));
            // This control point, at +0.985, is the furthest right of the whole outline. With
            // handleX 100 and centerX 100 it sits at x 198.5.
            this.path.quadTo(this.centerX + (this.handleX * 0.985f), this.centerY - (this.handleX * 0.395f), this.centerX + (this.handleX * 0.945f), this.centerY - (this.handleX * 0.395f));
            DrawHelper.lineToScaledY(this.handleX, 0.365f, this.centerY, this.path, this.centerX + (this.handleX * 0.905f));
            DrawHelper.lineToScaledY(this.handleX, 0.375f, this.centerY, this.path, this.centerX + (this.handleX * 0.895f));
            DrawHelper.lineToScaledY(this.handleX, 0.42f, this.centerY, this.path, this.centerX + (this.handleX * 0.96f));
            this.path.quadTo(this.centerX + (this.handleX * 0.96f), this.centerY - (this.handleX * 0.46f), this.centerX + (this.handleX * 0.93f), this.centerY - (this.handleX * 0.455f));
            DrawHelper.lineToScaledY(this.handleX, 0.37f, this.centerY, this.path, this.centerX + (this.handleX * 0.795f));
            DrawHelper.lineToScaledY(this.handleX, 0.38f, this.centerY, this.path, this.centerX + (this.handleX * 0.785f));
            DrawHelper.lineToScaledY(this.handleX, 0.395f, this.centerY, this.path, this.centerX + (this.handleX * 0.8f));
            this.path.quadTo(this.centerX + (this.handleX * 0.8f), this.centerY - (this.handleX * 0.42f), this.centerX + (this.handleX * 0.78f), this.centerY - (this.handleX * 0.42f));
            DrawHelper.lineToScaledY(this.handleX, 0.3f, this.centerY, this.path, this.centerX + (this.handleX * 0.575f));
            DrawHelper.lineToScaledY(this.handleX, 0.32f, this.centerY, this.path, this.centerX + (this.handleX * 0.575f));
            DrawHelper.lineToScaledY(this.handleX, 0.35f, this.centerY, this.path, this.centerX + (this.handleX * 0.625f));
            this.path.quadTo(this.centerX + (this.handleX * 0.635f), this.centerY - (this.handleX * 0.38f), this.centerX + (this.handleX * 0.615f), this.centerY - (this.handleX * 0.38f));
            DrawHelper.lineToScaledY(this.handleX, 0.36f, this.centerY, this.path, this.centerX + (this.handleX * 0.585f));
            DrawHelper.lineToScaledY(this.handleX, 0.38f, this.centerY, this.path, this.centerX + (this.handleX * 0.585f));
            DrawHelper.lineToScaledY(this.handleX, 0.49f, this.centerY, this.path, this.centerX + (this.handleX * 0.75f));
            this.path.quadTo(this.centerX + (this.handleX * 0.75f), this.centerY - (this.handleX * 0.52f), this.centerX + (this.handleX * 0.73f), this.centerY - (this.handleX * 0.52f));
            // The upper-right notches grow shorter as their tips move left toward the top edge.
            DrawHelper.lineToScaledY(this.handleX, 0.49f, this.centerY, this.path, this.centerX + (this.handleX * 0.68f));
            DrawHelper.lineToScaledY(this.handleX, 0.51f, this.centerY, this.path, this.centerX + (this.handleX * 0.67f));
            DrawHelper.lineToScaledY(this.handleX, 0.55f, this.centerY, this.path, this.centerX + (this.handleX * 0.73f));
            this.path.quadTo(this.centerX + (this.handleX * 0.75f), this.centerY - (this.handleX * 0.58f), this.centerX + (this.handleX * 0.71f), this.centerY - (this.handleX * 0.58f));
            DrawHelper.lineToScaledY(this.handleX, 0.49f, this.centerY, this.path, this.centerX + (this.handleX * 0.575f));
            DrawHelper.lineToScaledY(this.handleX, 0.5f, this.centerY, this.path, this.centerX + (this.handleX * 0.545f));
            DrawHelper.lineToScaledY(this.handleX, 0.535f, this.centerY, this.path, this.centerX + (this.handleX * 0.595f));
            this.path.quadTo(this.centerX + (this.handleX * 0.605f), this.centerY - (this.handleX * 0.56f), this.centerX + (this.handleX * 0.55f), this.centerY - (this.handleX * 0.56f));
            DrawHelper.lineToScaledY(this.handleX, 0.515f, this.centerY, this.path, this.centerX + (this.handleX * 0.495f));
            DrawHelper.lineToScaledY(this.handleX, 0.525f, this.centerY, this.path, this.centerX + (this.handleX * 0.475f));
            DrawHelper.lineToScaledY(this.handleX, 0.565f, this.centerY, this.path, this.centerX + (this.handleX * 0.525f));
            this.path.quadTo(this.centerX + (this.handleX * 0.535f), this.centerY - (this.handleX * 0.59f), this.centerX + (this.handleX * 0.5f), this.centerY - (this.handleX * 0.59f));
            DrawHelper.lineToScaledY(this.handleX, 0.545f, this.centerY, this.path, this.centerX + (this.handleX * 0.445f));
            DrawHelper.lineToScaledY(this.handleX, 0.555f, this.centerY, this.path, this.centerX + (this.handleX * 0.425f));
            DrawHelper.lineToScaledY(this.handleX, 0.59f, this.centerY, this.path, this.centerX + (this.handleX * 0.465f));
            DrawHelper.lineToScaledY(this.handleX, 0.62f, this.centerY, this.path, this.centerX + (this.handleX * 0.435f));
            // The factors rise past 0.7, so the path is now running along the top edge, moving
            // right to left.
            DrawHelper.lineToScaledY(this.handleX, 0.71f, this.centerY, this.path, this.centerX + (this.handleX * 0.575f));
            this.path.quadTo(this.centerX + (this.handleX * 0.575f), this.centerY - (this.handleX * 0.745f), this.centerX + (this.handleX * 0.55f), this.centerY - (this.handleX * 0.745f));
            DrawHelper.lineToScaledY(this.handleX, 0.635f, this.centerY, this.path, this.centerX + (this.handleX * 0.375f));
            DrawHelper.lineToScaledY(this.handleX, 0.645f, this.centerY, this.path, this.centerX + (this.handleX * 0.355f));
            DrawHelper.lineToScaledY(this.handleX, 0.72f, this.centerY, this.path, this.centerX + (this.handleX * 0.475f));
            this.path.quadTo(this.centerX + (this.handleX * 0.485f), this.centerY - (this.handleX * 0.75f), this.centerX + (this.handleX * 0.45f), this.centerY - (this.handleX * 0.75f));
            DrawHelper.lineToScaledY(this.handleX, 0.735f, this.centerY, this.path, this.centerX + (this.handleX * 0.425f));
            DrawHelper.lineToScaledY(this.handleX, 0.75f, this.centerY, this.path, this.centerX + (this.handleX * 0.41f));
            DrawHelper.lineToScaledY(this.handleX, 0.8f, this.centerY, this.path, this.centerX + (this.handleX * 0.5f));
            this.path.quadTo(this.centerX + (this.handleX * 0.5f), this.centerY - (this.handleX * 0.825f), this.centerX + (this.handleX * 0.47f), this.centerY - (this.handleX * 0.835f));
            DrawHelper.lineToScaledY(this.handleX, 0.765f, this.centerY, this.path, this.centerX + (this.handleX * 0.36f));
            DrawHelper.lineToScaledY(this.handleX, 0.775f, this.centerY, this.path, this.centerX + (this.handleX * 0.35f));
            DrawHelper.lineToScaledY(this.handleX, 0.805f, this.centerY, this.path, this.centerX + (this.handleX * 0.4f));
            this.path.quadTo(this.centerX + (this.handleX * 0.4f), this.centerY - (this.handleX * 0.835f), this.centerX + (this.handleX * 0.37f), this.centerY - (this.handleX * 0.835f));
            // A long segment dips down to factor 0.675 before the next raised notch, giving the
            // top edge a deep step near the centre.
            DrawHelper.lineToScaledY(this.handleX, 0.675f, this.centerY, this.path, this.centerX + (this.handleX * 0.1f));
            DrawHelper.lineToScaledY(this.handleX, 0.69f, this.centerY, this.path, this.centerX + (this.handleX * 0.09f));
            DrawHelper.lineToScaledY(this.handleX, 0.74f, this.centerY, this.path, this.centerX + (this.handleX * 0.165f));
            this.path.quadTo(this.centerX + (this.handleX * 0.175f), this.centerY - (this.handleX * 0.765f), this.centerX + (this.handleX * 0.145f), this.centerY - (this.handleX * 0.765f));
            DrawHelper.lineToScaledY(this.handleX, 0.75f, this.centerY, this.path, this.centerX + (this.handleX * 0.125f));
            DrawHelper.lineToScaledY(this.handleX, 0.76f, this.centerY, this.path, this.centerX + (this.handleX * 0.115f));
            DrawHelper.lineToScaledY(this.handleX, 0.795f, this.centerY, this.path, this.centerX + (this.handleX * 0.165f));
            this.path.quadTo(this.centerX + (this.handleX * 0.165f), this.centerY - (this.handleX * 0.825f), this.centerX + (this.handleX * 0.14f), this.centerY - (this.handleX * 0.825f));
            DrawHelper.lineToScaledY(this.handleX, 0.75f, this.centerY, this.path, this.centerX + (this.handleX * 0.025f));
            DrawHelper.lineToScaledY(this.handleX, 0.75f, this.centerY, this.path, this.centerX + (this.handleX * 0.005f));
            DrawHelper.lineToScaledY(this.handleX, 0.83f, this.centerY, this.path, this.centerX + (this.handleX * 0.125f));
            this.path.quadTo(this.centerX + (this.handleX * 0.125f), this.centerY - (this.handleX * 0.87f), this.centerX + (this.handleX * 0.095f), this.centerY - (this.handleX * 0.87f));
            DrawHelper.lineToScaledY(this.handleX, 0.7f, this.centerY, this.path, this.centerX - (this.handleX * 0.15f));
            DrawHelper.lineToScaledY(this.handleX, 0.715f, this.centerY, this.path, this.centerX - (this.handleX * 0.18f));
            // Small positive x offsets such as 0.003 and 0.0035 keep these points just right of
            // centerX, next to the highest part of the outline.
            DrawHelper.lineToScaledY(this.handleX, 0.835f, this.centerY, this.path, this.centerX + (this.handleX * 0.003f));
            this.path.quadTo(this.centerX + (this.handleX * 0.0035f), this.centerY - (this.handleX * 0.865f), this.centerX - (this.handleX * 0.01f), this.centerY - (this.handleX * 0.875f));
            DrawHelper.lineToScaledY(this.handleX, 0.83f, this.centerY, this.path, this.centerX - (this.handleX * 0.075f));
            DrawHelper.lineToScaledY(this.handleX, 0.825f, this.centerY, this.path, this.centerX - (this.handleX * 0.1f));
            DrawHelper.lineToScaledY(this.handleX, 0.885f, this.centerY, this.path, this.centerX - (this.handleX * 0.01f));
            // Highest point of the outline: the y factor reaches 0.915 here. With handleX 100 and
            // centerY 100 that is about y 8.5.
            this.path.quadTo(this.centerX - (this.handleX * 0.01f), this.centerY - (this.handleX * 0.915f), this.centerX - (this.handleX * 0.051f), this.centerY - (this.handleX * 0.915f));
            DrawHelper.lineToScaledY(this.handleX, 0.71f, this.centerY, this.path, this.centerX - (this.handleX * 0.375f));
            DrawHelper.lineToScaledY(this.handleX, 0.75f, this.centerY, this.path, this.centerX - (this.handleX * 0.35f));
            DrawHelper.lineToScaledY(this.handleX, 0.82f, this.centerY, this.path, this.centerX - (this.handleX * 0.25f));
            // The last curve ends at centerX - 0.275·handleX with factor 0.845 subtracted from
            // centerY, the same coordinates as the starting point, so close adds no visible edge.
            this.path.quadTo(this.centerX - (this.handleX * 0.25f), this.centerY - (this.handleX * 0.845f), this.centerX - (this.handleX * 0.275f), this.centerY - (this.handleX * 0.845f));
            // close marks the contour as closed and joins the last point to the first with a
            // zero-length segment.
            this.path.close();
            // The outline is filled with the gradient paint here, before fillPaint is prepared, so
            // anything drawFinishing draws lands on top of it.
            shape.drawPath(this.path, this.strokePaint);
        } else {
            // createShapePath receives the same bounds the gradient endpoints came from, so its
            // shape is filled in the same coordinate space.
            shape.drawPath(createShapePath(this.shapeType, this.bounds), this.strokePaint);
        }
        // Cleared after either branch so drawFinishing and the next call start from an empty path.
        // When shapeType is not 0 the path was untouched, so the reset changes nothing.
        this.path.reset();
        // reset removes any state an earlier call or drawFinishing left on this paint before it is
        // configured again.
        this.fillPaint.reset();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException for text it cannot parse. A null
        // colorHex becomes "#null" and fails in the same way, so colorHex must hold six or eight
        // hex digits.
        this.fillPaint.setColor(Color.parseColor("#" + this.colorHex));
        // Called last, with the same canvas, once the gradient outline is drawn and fillPaint is
        // ready.
        drawFinishing(shape);
    }
    /*
     * Draws a square icon in layers on a Canvas. drawBackground or drawButton resets the shared bounds
     * rectangle to a size-by-size square, insets it, and paints a base shape plus a two-colour linear
     * gradient; drawPattern and drawShadow then draw into whatever bounds those calls left. The
     * gradient's colours come from the AppInfo.entries row picked by gradientSpec[0], and its
     * direction comes from gradientSpec[1]. Every method reuses one Path, two Paints and the gradient
     * field, resetting them between layers, and ends with fillPaint set to the colorHex colour before
     * calling drawFinishing.
     */

    /**
     * Fills a sawtooth-edged gradient tile into the current bounds, then adds four corner dots
     * each with four short rays, a drawFinishing layer, and a translucent white triangle over the
     * upper-left half.
     */
    public final void drawPattern(Canvas canvas){


        // A fresh two-element array is made before setColorForIP13 so values from an earlier draw
        // are not reused; the null checks below skip the gradient step entirely if gradientSpec is
        // null afterwards.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {
            // Swap the palette entry to suit a black or white wallpaper.
            if (gradientSpec[0] == 43 && style.wallpaper.equalsIgnoreCase("000000")) {
                gradientSpec[0] = 44;
            } else if (gradientSpec[0] == 44 && style.wallpaper.equalsIgnoreCase("FFFFFF")) {
                gradientSpec[0] = 43;
            }
        }

        if (gradientSpec != null) {
            int[] colors;
            // Directions of 180 and above fold back into 0..179 with the two colours swapped. For
            // example, 225 becomes 45 with elements 1 and 0, which runs the same diagonal
            // backwards. gradientSpec[1] is rewritten in place, so later reads see the folded
            // value.
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                // Each colour is built by c_2.parseColor from a "#" builder and one string element of the
                // selected entry.
                colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[1]);
                colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[0]);
                colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[1]);
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            // Horizontal case: both endpoints share one y, so the colour varies with x only and
            // the y chosen does not change the result.
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, positions, tileMode);
            } else if (gradientSpec[1] == 45) {
                // 45 runs top-left to bottom-right, 90 runs top to bottom, and 135 runs top-right
                // to bottom-left.
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
            }
        }



        path.reset();

        fillPaint.setStyle(Paint.Style.FILL);
        // Uses whatever gradient holds now, including a value left by an earlier call if no branch
        // above matched.
        fillPaint.setShader(gradient);

        float rectFWidth = bounds.width();
        path.reset();
        // Edge sizes scale with the width. For a 100 px wide bounds, the notch depth is 7, the
        // steps from the centre along each edge are 7.5, 15, 22.5, 30 and 37.5, and the corners
        // are cut between offsets 40 and 10.
        final float notch = rectFWidth * 0.07f;
        // The outline runs from the top centre leftwards, around the left, bottom and right sides,
        // and back to the top. Its vertices alternate between the edge and a point notch inward,
        // which gives the sawtooth border. The PathSteps helpers add some of these vertices, and
        // their returned x values feed the next lineTo.
        final float startX = PathSteps.start(bounds.top, notch, path, bounds.centerX(), bounds);
        final float step1 = rectFWidth * 0.075f;
        path.lineTo(startX - step1, bounds.top);
        final float step2 = rectFWidth * 0.15f;
        final float secondX = PathSteps.step(bounds.top, notch, path, bounds.centerX() - step2, bounds);
        final float step3 = rectFWidth * 0.225f;
        path.lineTo(secondX - step3, bounds.top);
        final float step4 = rectFWidth * 0.3f;
        final float thirdX = PathSteps.step(bounds.top, notch, path, bounds.centerX() - step4, bounds);
        final float step5 = rectFWidth * 0.375f;
        path.lineTo(thirdX - step5, bounds.top);
        final float cornerX = rectFWidth * 0.4f;
        final float cornerY = rectFWidth * 0.1f;
        // Diagonal cut at the top-left corner, landing cornerX left of centre and cornerY below
        // the top.
        path.lineTo(bounds.centerX() - cornerX, bounds.top + cornerY);
        PathSteps.stepAbove(bounds, step5, path, bounds.left);
        PathSteps.stepAbove(bounds, step4, path, bounds.left + notch);
        PathSteps.stepAbove(bounds, step3, path, bounds.left);
        PathSteps.stepAbove(bounds, step2, path, bounds.left + notch);
        PathSteps.stepAbove(bounds, step1, path, bounds.left);
        // On the left side, points alternate between the edge and notch inward, stepping down from
        // the vertical centre by the same offsets used along the top.
        path.lineTo(bounds.left + notch, bounds.centerY());
        path.lineTo(bounds.left, bounds.centerY() + step1);
        path.lineTo(bounds.left + notch, bounds.centerY() + step2);
        path.lineTo(bounds.left, bounds.centerY() + step3);
        path.lineTo(bounds.left + notch, bounds.centerY() + step4);
        path.lineTo(bounds.left, bounds.centerY() + step5);
        // The value returned by stepBelow becomes the x of the first vertex on the bottom edge.
        path.lineTo(PathSteps.stepBelow(bounds, cornerX, path, bounds.left + cornerY, step5), bounds.bottom);
        // The bottom edge mirrors the top: teeth rise by notch at even steps and touch the bottom
        // at odd ones, symmetric about the horizontal centre.
        path.lineTo(bounds.centerX() - step4, bounds.bottom - notch);
        path.lineTo(bounds.centerX() - step3, bounds.bottom);
        path.lineTo(bounds.centerX() - step2, bounds.bottom - notch);
        path.lineTo(bounds.centerX() - step1, bounds.bottom);
        path.lineTo(bounds.centerX(), bounds.bottom - notch);
        path.lineTo(bounds.centerX() + step1, bounds.bottom);
        path.lineTo(bounds.centerX() + step2, bounds.bottom - notch);
        path.lineTo(bounds.centerX() + step3, bounds.bottom);
        path.lineTo(bounds.centerX() + step4, bounds.bottom - notch);
        path.lineTo(bounds.centerX() + step5, bounds.bottom);
        path.lineTo(bounds.centerX() + cornerX, bounds.bottom - cornerY);
        // The right side mirrors the left, with its inner teeth at right minus notch.
        path.lineTo(bounds.right, bounds.centerY() + step5);
        path.lineTo(bounds.right - notch, bounds.centerY() + step4);
        path.lineTo(bounds.right, bounds.centerY() + step3);
        path.lineTo(bounds.right - notch, bounds.centerY() + step2);
        path.lineTo(bounds.right, bounds.centerY() + step1);
        path.lineTo(bounds.right - notch, bounds.centerY());
        PathSteps.stepAbove(bounds, step1, path, bounds.right);
        PathSteps.stepAbove(bounds, step2, path, bounds.right - notch);
        PathSteps.stepAbove(bounds, step3, path, bounds.right);
        PathSteps.stepAbove(bounds, step4, path, bounds.right - notch);
        PathSteps.stepAbove(bounds, step5, path, bounds.right);
        path.lineTo(bounds.right - cornerY, bounds.centerY() - cornerX);
        path.lineTo(bounds.centerX() + step5, bounds.top);
        path.lineTo(bounds.centerX() + step4, bounds.top + notch);
        path.lineTo(bounds.centerX() + step3, bounds.top);
        path.lineTo(bounds.centerX() + step2, bounds.top + notch);
        path.lineTo(bounds.centerX() + step1, bounds.top);
        PathSteps.finish(bounds.top, notch, bounds.centerX(), path);
        // The outline is filled with the gradient shader; the dots below reuse the same paint, so
        // they share the gradient.
        canvas.drawPath(path, fillPaint);

        // Dots are centred 11 percent in from each corner with a radius of 4 percent of the width,
        // e.g. at (11,11) with radius 4 for a 100 px box at the origin.
        canvas.drawCircle(bounds.left + rectFWidth * 0.11f, bounds.top + rectFWidth * 0.11f, rectFWidth * 0.04f, fillPaint);
        canvas.drawCircle(bounds.left + rectFWidth * 0.11f, bounds.bottom - rectFWidth * 0.11f, rectFWidth * 0.04f, fillPaint);
        canvas.drawCircle(bounds.right - rectFWidth * 0.11f, bounds.top + rectFWidth * 0.11f, rectFWidth * 0.04f, fillPaint);
        canvas.drawCircle(bounds.right - rectFWidth * 0.11f, bounds.bottom - rectFWidth * 0.11f, rectFWidth * 0.04f, fillPaint);

        // The same paint, still carrying the gradient shader, switches to stroke so the rays match
        // the fill.
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(baseSize * 0.02f);
        rectFWidth = bounds.width();
        path.reset();
        // Each corner gets four rays from points near its edges into the dot centre. For a 100 px
        // box at the origin, the top-left rays start at (9,2), (6,3), (3,6) and (2,9) and end at
        // (11,11); the other corners mirror these offsets. A moveTo before each segment keeps the
        // rays separate.
        path.moveTo(bounds.left + rectFWidth*0.09f, bounds.top + rectFWidth*0.02f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.06f, bounds.top + rectFWidth*0.03f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.03f, bounds.top + rectFWidth*0.06f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.02f, bounds.top + rectFWidth*0.09f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);

        path.moveTo(bounds.left + rectFWidth*0.09f, bounds.bottom - rectFWidth*0.02f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.06f, bounds.bottom - rectFWidth*0.03f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.03f, bounds.bottom - rectFWidth*0.06f);
        path.lineTo(bounds.left + rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.left + rectFWidth*0.02f, bounds.bottom - rectFWidth*0.09f);
        path.lineTo( bounds.left + rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);


        path.moveTo(bounds.right - rectFWidth*0.09f, bounds.top + rectFWidth*0.02f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.06f, bounds.top + rectFWidth*0.03f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.03f, bounds.top + rectFWidth*0.06f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.02f, bounds.top + rectFWidth*0.09f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.top + rectFWidth*0.11f);

        path.moveTo(bounds.right - rectFWidth*0.09f, bounds.bottom - rectFWidth*0.02f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.06f, bounds.bottom - rectFWidth*0.03f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.03f, bounds.bottom - rectFWidth*0.06f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        path.moveTo(bounds.right - rectFWidth*0.02f, bounds.bottom - rectFWidth*0.09f);
        path.lineTo(bounds.right - rectFWidth*0.11f, bounds.bottom - rectFWidth*0.11f);
        canvas.drawPath(path, fillPaint);

        path.reset();
        // reset clears the shader and the stroke style and width, so the colour set next paints
        // flat.
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + colorHex));

        // drawFinishing receives fillPaint in solid colorHex and an empty path.
        drawFinishing(canvas);

        // Vertical wash from a stronger to a fainter translucent white, running top to bottom
        // across the bounds.
        secondaryGradient = new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, new int[]{Color.parseColor("#4DFFFFFF"), Color.parseColor("#26FFFFFF")}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setShader(secondaryGradient);
        // While a shader is set, the paint's RGB is ignored and only its alpha applies; here it is
        // fully opaque, so the gradient alone decides the colour.
        fillPaint.setColor(Color.parseColor("#FFFFFF"));

        path.reset();
        // The triangle is inset by 4 percent of the width and covers the top-left, top-right and
        // bottom-left corners, closing back along the diagonal.
        path.moveTo(bounds.left + bounds.width()*0.04f, bounds.top + bounds.width()*0.04f);
        path.lineTo(bounds.right - bounds.width()*0.04f, bounds.top + bounds.width()*0.04f);
        path.lineTo( bounds.left + bounds.width()*0.04f, bounds.bottom - bounds.width()*0.04f);
        path.close();
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Paints the base plate in colorHex over the full square, then the gradient shape with
     * strokePaint inside an inset square. bounds is left inset for later layers.
     */
    public final void drawBackground(Canvas canvas){
        bounds.set(0f, 0f, size, size);

        // fillPaint, together with colorHex, is handed to PaintUtils.setPaintColor before drawing;
        // the corner radius is 22 percent of the side.
        PaintUtils.setPaintColor(c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#"), colorHex, fillPaint);
        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, fillPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), fillPaint);
        }

        // Insets each edge by 4 percent of the side, so size 100 gives bounds of 4..96 and the
        // base colour shows as a rim around the gradient.
        final float inset = bounds.height()*0.08f/2;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;

        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {
            // Unlike the other two methods, entry 43 is always switched to 44 here, whatever the
            // wallpaper.
            if (gradientSpec[0] == 43) {
                gradientSpec[0] = 44;
            }
        }

        if (gradientSpec != null) {
            int[] colors;
            // Uses the same colour and direction steps as drawPattern, computed on the inset
            // bounds.
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[1]);
                colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[0]);
                colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[1]);
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, positions, tileMode);
            } else if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
            }
        }

        path.reset();
        // strokePaint's style and width are not set here, so they come from however strokePaint
        // was configured earlier.
        strokePaint.setShader(gradient);

        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, strokePaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), strokePaint);
        }

        // Returns fillPaint to solid colorHex with an empty path before drawFinishing.
        path.reset();
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#" + colorHex));

        drawFinishing(canvas);
    }

    /**
     * Draws with strokePaint over the current bounds, using a 20 percent corner radius instead of
     * 22, then passes the canvas to drawOverlay. strokePaint keeps whatever shader and style the
     * previous layer left on it.
     */
    public final void drawShadow(Canvas canvas) {
        Paint currentPaint = strokePaint;

        if (shapeType == 0) {
            canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, currentPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), currentPaint);
        }

        drawOverlay(canvas);
    }

    /**
     * Draws a glowing round button in three layers: a gradient disc with a white glow, a black
     * inner disc, and a soft highlight near the top. It then calls drawFinishing.
     */
    public final void drawButton(Canvas canvas){

        bounds.set(0f, 0f, size, size);
        // Insets each side by 4 percent. With size 100, bounds becomes 4..96 with width 92,
        // leaving room for the glow drawn beyond the disc.
        final float strokeW = bounds.width()*0.04f;
        bounds.left += strokeW;
        bounds.top += strokeW;
        bounds.right -= strokeW;
        bounds.bottom -= strokeW;

        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {
            // Swap the palette entry to suit a black or white wallpaper.
            if (gradientSpec[0] == 43 && style.wallpaper.equalsIgnoreCase("000000")) {
                gradientSpec[0] = 44;
            } else if (gradientSpec[0] == 44 && style.wallpaper.equalsIgnoreCase("FFFFFF")) {
                gradientSpec[0] = 43;
            }
        }

        // Uses the same colour and direction steps as drawPattern, including the wallpaper swap.
        if (gradientSpec != null) {
            int[] colors;
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[1]);
                colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[0]);
                colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.entries.get(gradientSpec[0])[1]);
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, positions, tileMode);
            } else if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, colors, positions, tileMode);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
            }
        }

        Paint currentPaint = strokePaint;
        currentPaint.setShader(gradient);
        currentPaint.setStyle(Paint.Style.FILL);
        // Adds a white shadow layer with no offset and a blur radius of 1.5 times the inset, i.e.
        // 6 for size 100, so the glow spreads evenly on all sides.
        currentPaint.setShadowLayer(strokeW*3/2, 0f, 0f, Color.parseColor("#FFFFFF"));
        if (shapeType == 0) {
            // For shapeType 0, the disc's radius is half the inset width.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() * 0.5f, currentPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), currentPaint);
        }


        // reset removes the shader and the shadow layer first; otherwise the black disc would also
        // glow and take on the gradient.
        currentPaint.reset();
        currentPaint.setAntiAlias(true);
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setColor(Color.parseColor("#000000"));
        // The half-side is 40 percent of the width. For width 92 centred at 50, innerBounds spans
        // 13.2..86.8 with radius 36.8, leaving a gradient ring about 9.2 wide.
        final float evenStrokeW = bounds.width()*0.4f;
        innerBounds.left = bounds.centerX() - evenStrokeW;
        innerBounds.top = bounds.centerY() - evenStrokeW;
        innerBounds.right = bounds.centerX() + evenStrokeW;
        innerBounds.bottom = bounds.centerY() + evenStrokeW;
        if (shapeType == 0) {
            canvas.drawCircle(innerBounds.centerX(), innerBounds.centerY(), innerBounds.width() * 0.5f, currentPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, innerBounds), currentPaint);
        }

        // The highlight fades from translucent white to fully transparent, reaching transparency
        // 80 percent of the way along and clamping after that. It replaces the value in the
        // gradient field.
        gradient = new LinearGradient(RectMath.offsetX(bounds, 0.4f, bounds.centerX()), RectMath.offsetY(bounds, 0.1f, bounds.top),
                bounds.centerX(), RectMath.offsetY(bounds, 0.5f, bounds.top),
                new int[]{Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")},
                new float[]{0.0f, 0.8f}, Shader.TileMode.CLAMP);
        currentPaint.setShader(gradient);
        // For shapeType 0, draws a small circle of radius 20 percent of the width (18.4 for width
        // 92); other shapes paint the whole shape path with the highlight shader.
        if (shapeType == 0) {
            canvas.drawCircle(RectMath.offsetX(bounds, 0.2f, bounds.centerX()), RectMath.offsetY(bounds, 0.3f, bounds.top), bounds.width() * 0.2f, currentPaint);
        } else {
            canvas.drawPath(createShapePath(shapeType, bounds), currentPaint);
        }

        // Switches to fillPaint, so strokePaint still holds the highlight shader when the next
        // layer uses it.
        currentPaint = fillPaint;
        currentPaint.reset();
        currentPaint.setAntiAlias(true);
        currentPaint.setStyle(Paint.Style.FILL);
        currentPaint.setColor(Color.parseColor("#" + colorHex));

        drawFinishing(canvas);
    }
    /*
     * Draws the layered backgrounds, gradient strokes, shadows and frames of a square icon of SIZE
     * pixels, each draw method resetting the shared bounds and paints before use. The gradient methods
     * allocate gradient1, call setColorForIP13 to fill in a palette index and angle, and turn that
     * pair into the shared LinearGradient. Most routines then leave a configured paintWhite and end in
     * drawFinishing, which subclasses supply. All methods share the same RectF and Paint objects, so
     * each one overwrites the geometry and paint state left by the previous one.
     */

	/**
	 * On the first call, sets the stroke to 10% of borderWidthScaled and pulls borderBounds in by
	 * half of it: a width of 100 gives a stroke of 10, an inset of 5 per side and a new width of
	 * 90.
	 */
	public final void drawGradientStroke(Canvas canvas) {
		float strokeInset;
		if (this.needsInit) {
			this.needsInit = false;

			this.strokeWidth = this.borderWidthScaled * 0.1f;
			strokeInset = this.strokeWidth / 2f;

			this.borderBounds.set(
					this.borderBounds.left + strokeInset,
					this.borderBounds.top + strokeInset,
					this.borderBounds.right - strokeInset,
					this.borderBounds.bottom - strokeInset
			);

			this.borderWidthScaled = this.borderBounds.width();
		}
		// bounds is rebuilt from size on every call and pulled in by 2.5% of its height per side,
		// so a size of 200 spans 5 to 195.
		this.bounds.set(0, 0, this.size, this.size);

		float adjustedStroke = this.bounds.height() * 0.05f;
		strokeInset = adjustedStroke / 2f;

		this.bounds.left += strokeInset;
		this.bounds.top += strokeInset;
		this.bounds.right -= strokeInset;
		this.bounds.bottom -= strokeInset;

		this.gradientSpec = new int[2];

		setColorForIP13(canvas);

		// Palette index 43 is always replaced by 44 in this routine, unlike the wallpaper-based
		// swap in drawShadowedFill.
		if (this.gradientSpec != null) {
			if (this.gradientSpec[0] == 43) {
				this.gradientSpec[0] = 44;
			}
			int[] colors = new int[2];
			// angles of 180 and more reverse the colors
			if (this.gradientSpec[1] >= 180) {
				colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(this.gradientSpec[0])[1]);
				colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(this.gradientSpec[0])[0]);
				this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
			} else {
				colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(this.gradientSpec[0])[0]);
				colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(this.gradientSpec[0])[1]);
			}
			float[] positions = {0.0f, 1.0f};
			Shader.TileMode mode = Shader.TileMode.CLAMP;
			int angle = this.gradientSpec[1];
			// Only 0, 45, 90 and 135 build a new shader; any other angle keeps the previous value
			// of gradient, which may be null on first use.
			if (angle == 0) {
				this.gradient = new LinearGradient(
						this.bounds.left,
						this.bounds.height() / 2.0f,
						this.bounds.right,
						this.bounds.height() / 2.0f,
						colors, positions, mode
				);
			} else if (angle == 45) {
				this.gradient = new LinearGradient(
						this.bounds.left,
						this.bounds.top,
						this.bounds.right,
						this.bounds.bottom,
						colors, positions, mode
				);
			} else if (angle == 90) {
				this.gradient = new LinearGradient(
						this.bounds.width() / 2.0f,
						this.bounds.top,
						this.bounds.width() / 2.0f,
						this.bounds.bottom,
						colors, positions, mode
				);
			} else if (angle == 135) {
				this.gradient = new LinearGradient(
						this.bounds.right,
						this.bounds.top,
						this.bounds.left,
						this.bounds.bottom,
						colors, positions, mode
				);
			}
		}

		this.strokePaint.reset();
		this.strokePaint.setStyle(Paint.Style.STROKE);
		this.strokePaint.setStrokeWidth(this.strokeWidth);
		this.strokePaint.setShader(gradient);

		// Shape 0 is a rounded rectangle with corner radius 22% of its width; any other shape
		// comes from createShapePath.
		if (this.shapeType == 0) {
			canvas.drawRoundRect(
					this.bounds,
					this.bounds.width() * 0.22f,
					this.bounds.width() * 0.22f,
					this.strokePaint
			);
		} else {
			Path shapePath = createShapePath(this.shapeType, this.bounds);
			canvas.drawPath(shapePath, this.strokePaint);
		}
		// fillPaint is not reset here, so it keeps any state set earlier except the fill style
		// and shader set now.
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.fillPaint.setShader(this.gradient);
		this.drawFinishing(canvas);
	}

	/**
	 * Draws two offset shadows around the icon body, fills it, and then sets up the same palette
	 * gradient as drawGradientStroke for drawFinishing.
	 */
	public final void drawShadowedFill(Canvas canvas) {
		this.bounds.set(0, 0, this.size, this.size);

		// With a size of 200: shadow offset 10, inset 12, corner 50, so bounds spans 12 to 188.
		float shadowOffset = this.bounds.width() * 0.05f;
		float inset = this.bounds.width() * 0.06f;
		float corner = this.bounds.width() * 0.25f;

		this.bounds.left += inset;
		this.bounds.top += inset;
		this.bounds.right -= inset;
		this.bounds.bottom -= inset;

		// The first shadow rectangle is shortened on the right and bottom by another inset (12 to
		// 176), and its light shadow is shifted up and left by a third of the offset.
		this.shadowBounds.left = this.bounds.left;
		this.shadowBounds.top = this.bounds.top;
		this.shadowBounds.right = this.bounds.right - inset;
		this.shadowBounds.bottom = this.bounds.bottom - inset;

		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);

		// transparent fill for shadow
		DrawHelper.setStyleAndColor(Paint.Style.FILL, fillPaint, "#00000000");
		this.fillPaint.setShadowLayer(shadowOffset, -shadowOffset / 3f, -shadowOffset / 3f, Color.parseColor("#80FFFFFF"));
		if (shapeType == 0) {
			canvas.drawRoundRect(this.shadowBounds, corner, corner, fillPaint);
		} else {
			Path path = createShapePath(shapeType, this.shadowBounds);
			canvas.drawPath(path, fillPaint);
		}

		// The second rectangle is moved to the bottom-right (24 to 188), and its dark shadow falls
		// down and right, giving a raised look.
		this.shadowBounds.left = this.bounds.left + inset;
		this.shadowBounds.top = this.bounds.top + inset;
		this.shadowBounds.right = this.bounds.right;
		this.shadowBounds.bottom = this.bounds.bottom;

		// The fill stays transparent, so only the shadow layer shows.
		this.fillPaint.setColor(Color.parseColor("#00000000"));
		this.fillPaint.setShadowLayer(shadowOffset, shadowOffset / 3f, shadowOffset / 3f, Color.parseColor("#80000000"));

		if (shapeType == 0) {
			canvas.drawRoundRect(this.shadowBounds, corner, corner, fillPaint);
		} else {
			Path path = createShapePath(shapeType, this.shadowBounds);
			canvas.drawPath(path, fillPaint);
		}

		// Content is pulled in by a further 4% of the already inset width, 7.04 per side for 176.
		float contentInset = this.bounds.width() * 0.04f;

		this.bounds.left += contentInset;
		this.bounds.top += contentInset;
		this.bounds.right -= contentInset;
		this.bounds.bottom -= contentInset;

		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setStyle(Paint.Style.FILL);
		PaintUtils.setPaintColor(new StringBuilder("#"), this.primaryColor, this.fillPaint);

		if (shapeType == 0) {
			canvas.drawRoundRect(this.bounds, corner, corner, strokePaint);
		} else {
			Path path = createShapePath(shapeType, this.bounds);
			canvas.drawPath(path, strokePaint);
		}

		// Each call allocates gradientSpec before setColorForIP13, so setGradientSpec has an array to
		// write into.
		this.gradientSpec = new int[2];

		setColorForIP13(canvas);

		if (this.gradientSpec != null) {
			// swap palettes 43 and 44 depending on the wallpaper colour
			if (this.gradientSpec[0] == 43 && this.style.wallpaper.equalsIgnoreCase("000000")) {
				this.gradientSpec[0] = 44;
			} else if (this.gradientSpec[0] == 44 && this.style.wallpaper.equalsIgnoreCase("FFFFFF")) {
				this.gradientSpec[0] = 43;
			}
			int[] colors = new int[2];
			// angles of 180 and more reverse the colors
			if (this.gradientSpec[1] >= 180) {
				colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(this.gradientSpec[0])[1]);
				colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(this.gradientSpec[0])[0]);
				this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
			} else {
				colors[0] = c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(this.gradientSpec[0])[0]);
				colors[1] = c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(this.gradientSpec[0])[1]);
			}
			float[] positions = {0.0f, 1.0f};
			Shader.TileMode mode = Shader.TileMode.CLAMP;
			int angle = this.gradientSpec[1];
			if (angle == 0) {
				this.gradient = new LinearGradient(
						this.bounds.left,
						this.bounds.height() / 2.0f,
						this.bounds.right,
						this.bounds.height() / 2.0f,
						colors, positions, mode
				);
			} else if (angle == 45) {
				this.gradient = new LinearGradient(
						this.bounds.left,
						this.bounds.top,
						this.bounds.right,
						this.bounds.bottom,
						colors, positions, mode
				);
			} else if (angle == 90) {
				this.gradient = new LinearGradient(
						this.bounds.width() / 2.0f,
						this.bounds.top,
						this.bounds.width() / 2.0f,
						this.bounds.bottom,
						colors, positions, mode
				);
			} else if (angle == 135) {
				this.gradient = new LinearGradient(
						this.bounds.right,
						this.bounds.top,
						this.bounds.left,
						this.bounds.bottom,
						colors, positions, mode
				);
			}
		}

		// fillPaint is reset after the body fill above, so only the gradient shader reaches
		// drawFinishing.
		this.path.reset();
		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.fillPaint.setShader(gradient);

		drawFinishing(canvas);
	}

	/**
	 * Draws a light glow above and a dark glow below a rounded body, then sets fillPaint to
	 * colorHex for drawFinishing.
	 */
	public final void drawGlowShape(Canvas canvas) {
		this.bounds.set(0, 0, this.size, this.size);

		// With a size of 200: glow radius 20, inset 12, corner 50; the upper glow rectangle ends
		// 48 above the bottom edge (at 140) and the lower one starts 48 below the top (at 60).
		float shadowRadius = this.bounds.width() * 0.1f;
		float inset = this.bounds.width() * 0.06f;
		float corner = this.bounds.width() * 0.25f;

		this.bounds.left += inset;
		this.bounds.top += inset;
		this.bounds.right -= inset;
		this.bounds.bottom -= inset;

		this.shadowBounds.left = this.bounds.left;
		this.shadowBounds.top = this.bounds.top;
		this.shadowBounds.right = this.bounds.right;
		this.shadowBounds.bottom = this.bounds.bottom - inset * 4f;

		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setStyle(Paint.Style.FILL);

		// top light glow effect
		this.fillPaint.setColor(Color.parseColor("#00000000"));
		// The blur is half the radius and the vertical shift is a quarter of it (10 and -5 here);
		// there is no horizontal shift.
		this.fillPaint.setShadowLayer(shadowRadius / 2f, 0f, -shadowRadius / 4f, Color.parseColor("#99FFFFFF"));
		canvas.drawRoundRect(this.shadowBounds, corner, corner, fillPaint);

		// bottom dark glow for depth
		this.fillPaint.setColor(Color.parseColor("#00000000"));
		this.fillPaint.setShadowLayer(shadowRadius / 2f, 0f, shadowRadius / 4f, Color.parseColor("#80000000"));

		this.shadowBounds.left = this.bounds.left;
		this.shadowBounds.top = this.bounds.top + inset * 4f;
		this.shadowBounds.right = this.bounds.right;
		this.shadowBounds.bottom = this.bounds.bottom;

		canvas.drawRoundRect(this.shadowBounds, corner, corner, fillPaint);

		float innerInset = this.bounds.width() * 0.04f;
		this.bounds.left += innerInset;
		this.bounds.top += innerInset;
		this.bounds.right -= innerInset;
		this.bounds.bottom -= innerInset;

		// main shape fill using accent color
		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setStyle(Paint.Style.FILL);
		PaintUtils.setPaintColor(new StringBuilder("#"), this.primaryColor, this.fillPaint);

		canvas.drawRoundRect(bounds, corner, corner, this.strokePaint);

		this.path.reset();
		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		// colorHex must be a hex string without its leading "#", or Color.parseColor throws.
		this.fillPaint.setColor(Color.parseColor("#" + this.colorHex)); // custom color fill

		// render foreground shape
		drawFinishing(canvas);
	}

	/**
	 * Paints white over the bounds left by the previous call, then a vertical frame gradient from
	 * style.fontNames inside a 2% margin, and finally leaves a wallpaper gradient on fillPaint
	 * for drawFinishing.
	 */
	public void drawPaletteBackground(Canvas canvas) {
		float scale = 0.02f; // border scale
		this.fillPaint.setColor(Color.parseColor("#ffffff")); // white base
		this.fillPaint.setStyle(Paint.Style.FILL);
		// This rectangle uses bounds before it is reset below, so its area depends on whichever
		// method ran last.
		canvas.drawRect(this.bounds, this.fillPaint); // draw base background

		this.bounds.set(0, 0, this.size, this.size);
		float scaleF = scale * this.bounds.width(); // apply scale

		this.bounds.left += scaleF;
		this.bounds.top += scaleF;
		this.bounds.right -= scaleF;
		this.bounds.bottom -= scaleF;

		this.gradient = new LinearGradient(
				this.bounds.centerX(), this.bounds.top,
				this.bounds.centerX(), this.bounds.bottom,
				new int[]{
						c_2.parseColor(new StringBuilder("#"), this.style.fontNames[0]), // start color
						c_2.parseColor(new StringBuilder("#"), this.style.fontNames[1])  // end color
				},
				new float[]{0, 1},
				Shader.TileMode.CLAMP
		);

		this.fillPaint.setStyle(Paint.Style.FILL);
		this.fillPaint.setShader(gradient);

		canvas.drawRect(this.bounds, this.fillPaint); // draw gradient frame

		// The stops 0 and 0.6 reach the second wallpaper color at 60% of the height, and CLAMP
		// keeps that color down to the bottom.
		this.gradient = new LinearGradient(
				this.bounds.centerX(), this.bounds.top,
				this.bounds.centerX(), this.bounds.bottom,
				new int[]{
						c_2.parseColor(new StringBuilder("#"), this.style.wallpapers[0]), // top wallpaper color
						c_2.parseColor(new StringBuilder("#"), this.style.wallpapers[1])  // bottom wallpaper color
				},
				new float[]{0, 0.6f},
				Shader.TileMode.CLAMP
		);
		this.path.reset();
		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setShader(gradient);
		this.fillPaint.setStyle(Paint.Style.FILL);
		this.drawFinishing(canvas);
	}

	/**
	 * One-shot growth guarded by animated: a width of 90 with extra 5 becomes 100, and repeated
	 * calls do nothing until animated is cleared elsewhere.
	 */
	public final void expandBorder(float extra) {
		if (!this.animated) {
			this.animated = true;
			this.borderBounds.set(
					this.borderBounds.left - extra,
					this.borderBounds.top - extra,
					this.borderBounds.right + extra,
					this.borderBounds.bottom + extra
			);
			this.borderWidthScaled = this.borderBounds.width();
		}
	}

	/**
	 * gradientSpec must already hold at least two entries; the draw methods allocate it just before
	 * setColorForIP13.
	 */
	public final void setGradientSpec(int startIndex, int direction) {
		this.gradientSpec[0] = startIndex;
		this.gradientSpec[1] = direction;
	}

	/**
	 * Reads bounds as left by earlier drawing, fills a rounded rectangle with the given hex color,
	 * then strokes its outline in a fixed color.
	 */
	public final void drawColoredBadge(Canvas canvas, String text) {
		this.strokeWidth = this.bounds.width() * 0.04f; // stroke width scale
		// Insetting by just under half the stroke keeps the stroked edge inside bounds; a bounds
		// width of 200 gives a stroke of 8 and an inset of 3.92.
		float offset = this.strokeWidth * 0.49f; // half stroke offset

		this.borderBounds.left = this.bounds.left + offset;
		this.borderBounds.top = this.bounds.top + offset;
		this.borderBounds.right = this.bounds.right - offset;
		this.borderBounds.bottom = this.bounds.bottom - offset;

		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setColor(Color.parseColor("#".concat(text)));

		canvas.drawRoundRect(this.borderBounds, this.borderBounds.width() * 0.22f, this.borderBounds.width() * 0.22f, fillPaint);

		this.fillPaint.setColor(Color.parseColor("#741a45")); // fixed accent overlay color

		this.fillPaint.setStyle(Paint.Style.STROKE);

		// The x radius is whatever DrawHelper.applyStrokeWidth returns; the y radius is 22% of the
		// width.
		canvas.drawRoundRect(
				this.borderBounds,
				DrawHelper.applyStrokeWidth(this.strokeWidth, 0.22f, this.fillPaint, this.borderBounds),
				this.borderBounds.width() * 0.22f,
				this.fillPaint
		);
	}

	/**
	 * Fills bounds exactly (the inset is zero) and only then sets strokeWidth to 1.7% of the
	 * width, the value a later drawGridFrame uses for its inset.
	 */
	public final void drawColorFill(Canvas canvas, String colorCode) {
		float sw = 0f;
		this.borderBounds.left = this.bounds.left + sw;
		this.borderBounds.top = this.bounds.top + sw;
		this.borderBounds.right = this.bounds.right - sw;
		this.borderBounds.bottom = this.bounds.bottom - sw;

		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setColor(Color.parseColor("#".concat(colorCode)));

		canvas.drawRoundRect(this.borderBounds, this.borderBounds.width() * 0.22f, this.borderBounds.width() * 0.22f, fillPaint);

		this.strokeWidth = this.bounds.width() * 0.017f;
	}

	/**
	 * Strokes a rounded outline in lineColor, then clips the canvas to the same shape and draws
	 * diagonal hatching from two opposite corners.
	 */
	public final void drawGridFrame(Canvas canvas, String bgColor, String lineColor) {
		float sw = this.strokeWidth * 0.5f;
		this.borderBounds.left = this.bounds.left + sw;
		this.borderBounds.top = this.bounds.top + sw;
		this.borderBounds.right = this.bounds.right - sw;
		this.borderBounds.bottom = this.bounds.bottom - sw;

		this.fillPaint.reset();
		this.fillPaint.setAntiAlias(true);
		this.fillPaint.setColor(Color.parseColor("#".concat(bgColor)));

		this.fillPaint.setStyle(Paint.Style.STROKE);
		// The stroke width is 2% of the inset width, independent of the strokeWidth field used for
		// the inset.
		this.fillPaint.setStrokeWidth(this.borderBounds.width() * 0.02f);

		path.reset();
		fillPaint.setColor(Color.parseColor("#" + lineColor));
		canvas.drawRoundRect(this.borderBounds, this.borderBounds.width() * 0.22f, this.borderBounds.width() * 0.22f, fillPaint);
		fillPaint.setColor(Color.parseColor("#".concat(bgColor)));

		float spacing = this.borderBounds.width() * 0.08f; // spacing between diagonal lines

		path.reset();
		path.addRoundRect(
				this.borderBounds,
				this.borderBounds.width() * 0.22f,
				this.borderBounds.width() * 0.22f,
				Path.Direction.CW
		);
		// The clip is not saved or restored here, so anything drawn later on this canvas stays
		// inside the rounded shape.
		canvas.clipPath(path);

		// diagonals from the top-left corner
		for (int i = 2; i < 13; i++) {
			float offset = spacing * i;
			path.moveTo(this.borderBounds.left, this.borderBounds.top + offset);
			path.lineTo(this.borderBounds.left + offset, this.borderBounds.top);
		}

		// diagonals from the bottom-right corner
		for (int i = 2; i < 13; i++) {
			float offset = spacing * i;
			path.moveTo(this.borderBounds.right, this.borderBounds.bottom - offset);
			path.lineTo(this.borderBounds.right - offset, this.borderBounds.bottom);
		}

		// path still holds the rounded rectangle added above, so this stroke also retraces the
		// outline along with the diagonals.
		DrawHelper.drawPathWithColor(canvas, path, fillPaint, "#", lineColor);
		canvas.drawRoundRect(this.borderBounds, this.borderBounds.width() * 0.22f, this.borderBounds.width() * 0.22f, fillPaint);
	}

	/**
	 * Drawing stages that subclasses implement; the methods above only call drawFinishing.
	 */
	public abstract void drawBackground2(Canvas canvas);

	public abstract void drawContent(Canvas canvas);

	public abstract void drawForeground(Canvas canvas);

	public abstract void drawDecoration(Canvas canvas);

	public abstract void drawLabel(Canvas canvas, String color);

	public abstract void drawDoubleFrame(Canvas canvas, String firstColor, String secondColor);

	public abstract void drawAccentFrame(Canvas canvas, String firstColor, String secondColor);

	public abstract void drawShadowFrame(Canvas canvas, String firstColor, String secondColor);

	public abstract void drawOverlay(Canvas canvas);

	/**
	 * Called at the end of the gradient, glow and palette routines, which leave fillPaint set up
	 * with a shader or color and path reset for it to use.
	 */
	public abstract void drawFinishing(Canvas canvas);
    /*
     * Renders a square icon whose look is chosen by iconStyle: drawIcon either hands the canvas to a
     * style-specific helper or draws the layers inline, then usually ends in drawFinishing,
     * drawOverlay or a frame helper. Every style shares one set of mutable drawing objects (paint,
     * shapePaint, path and several RectF fields), so each branch resets the paint it uses and rewrites
     * bounds or frameBounds before drawing, and later calls see whatever an earlier branch left.
     * Colours are kept as hex strings without the leading '#', which the drawing code adds before
     * parsing. Several styles build a LinearGradient from a colour-pair index and an angle left in
     * gradientSpec after setColorForIP13 runs.
     */

    /**
     * Draws the icon for the current drawMode. The opening reset leaves fillPaint anti-aliased with
     * no shader, and the locals alias the shared fields so inline branches mutate the same
     * objects; every branch returns at once, so exactly one style is drawn per call.
     */
    public final void drawIcon(Canvas canvas) {
        Path path = this.path;
        int size = this.size;
        Paint fillPaint = this.fillPaint;
        fillPaint.reset();
        fillPaint.setAntiAlias(true);
        int drawMode = this.drawMode;
        RectF frame = this.borderBounds;
        String secondaryColor = this.secondaryColor;
        ThemeConfig theme = this.style;
        int shapeType = this.shapeType;
        Paint strokePaint = this.strokePaint;
        RectF bounds = this.bounds;
        switch (drawMode) {
            case 0:
                drawGradientShape(canvas);
                return;
            case 1:
                drawSolidShape(canvas);
                return;
            case 2:
                drawBorderedShape(canvas);
                return;
            case 3:
                drawShape(canvas);
                return;
            case 4:
                drawBackground(canvas);
                return;
            case 5:
                drawButton(canvas);
                return;
            case 6:
                drawGradientStroke(canvas);
                return;
            case 7:
                drawShadowedFill(canvas);
                return;
            case 8:
                drawGlowShape(canvas);
                return;
            case 9:
                drawPaletteBackground(canvas);
                return;
            case 10:
                drawGradientShapeWide(canvas);
                return;
            case 11:
                drawSolidShapeWide(canvas);
                return;
            case 12:
                drawPaletteGradient(canvas);
                return;
            case 13:
                drawPaletteGradientSolid(canvas);
                return;
            case 14:
                drawStroke(canvas);
                return;
            case 15:
                // Style 15 fills the outline with strokePaint, then sets fillPaint to the foreground
                // colour for drawFinishing.
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(strokePaint, true, "#"), theme.fontPath, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);
                if (shapeType == 0) {
                    // The circle fills the bounds square: a width of 100 gives radius 50 around
                    // the centre.
                    canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / ((float) 2), strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), strokePaint);
                }
                fillPaint.setColor(Color.parseColor("#" + colorHex));
                drawFinishing(canvas);
                return;
            case 16:
                drawCircleStroke(canvas);
                return;
            case 17:
                drawStrokedShape(canvas);
                return;
            case 18:
                drawFilledShape(canvas);
                return;
            case 19: {
                // Style 19 draws a gradient ring as an open arc, with a stroke 5% of the bounds
                // width.
                Paint arcPaint = this.fillPaint;
                arcPaint.reset();
                arcPaint.setAntiAlias(true);
                arcPaint.setStyle(Paint.Style.STROKE);
                RectF arcBounds = this.bounds;
                arcPaint.setStrokeWidth(arcBounds.width() * 0.05f);
                float side = (float) size;
                arcBounds.set(0.0f, 0.0f, side, side);
                // Inset by 2.5% on each side: size 100 gives a ring rectangle from 2.5 to 97.5.
                float width = arcBounds.width() * 0.025f;
                arcBounds.left += width;
                arcBounds.top += width;
                arcBounds.right -= width;
                arcBounds.bottom -= width;
                // The gradient runs diagonally from top-left to bottom-right; the first theme
                // colour holds until 30% along, blends into the second by 70%, and CLAMP extends
                // the end colours beyond.
                gradient = new LinearGradient(arcBounds.left, arcBounds.top, arcBounds.right, arcBounds.bottom,
                        new int[]{c_2.parseColor(new StringBuilder("#"), theme.wallpapers[0]),
                                c_2.parseColor(new StringBuilder("#"), theme.wallpapers[1])},
                        new float[]{0.3f, 0.7f}, Shader.TileMode.CLAMP);
                arcPaint.setShader(gradient);
                // Android measures arc angles clockwise from three o'clock, so a 270 degree sweep
                // from 0 leaves the top-right quarter open; useCenter false keeps the ends from
                // joining the centre.
                canvas.drawArc(arcBounds, 0.0f, 270.0f, false, arcPaint);
                path.reset();
                // Leaves fillPaint as a filled version of the same gradient so drawFinishing paints in
                // matching colours.
                arcPaint.reset();
                arcPaint.setAntiAlias(true);
                arcPaint.setStyle(Paint.Style.FILL);
                arcPaint.setShader(gradient);
                drawFinishing(canvas);
                return;
            }
            case 20:
                drawShadowedCircle(canvas);
                return;
            case 21:
                drawGradientButton(canvas);
                return;
            case 22: {
                // Style 22 draws a rounded square outline plus two curved strokes near its bottom.
                // The square is inset by half of 15% of its height: size 100 gives 7.5 on each
                // side, a width of 85 and a corner radius of 0.35 × 85 = 29.75.
                bounds.set(0.0f, 0.0f, (float) size, (float) size);
                float height = bounds.height() * 0.15f;
                bounds.left += height / 2.0f;
                bounds.top += height / 2.0f;
                bounds.right -= height / 2.0f;
                bounds.bottom -= height / 2.0f;
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setStrokeWidth(4.0f);
                float corner = bounds.width() * 0.35f;
                PaintUtils.applyColor(c_2.styleAndStartColor(Paint.Style.STROKE, fillPaint, "#"), colorHex, fillPaint);
                canvas.drawRoundRect(bounds, corner, corner, fillPaint);
                path.reset();
                // The first curve starts at the middle of the right edge, drops 17.9% of the
                // height, turns the bottom-right corner, sweeps across to bounds.left plus the
                // corner near the bottom, turns up on the left and rises 20% of the height.
                path.moveTo(bounds.right, bounds.centerY());
                path.rLineTo(0.0f, bounds.height() * 0.179f);
                float negCorner = -corner;
                path.rQuadTo(0.0f, corner, negCorner * 0.9f, corner + 2.0f);
                path.quadTo(bounds.centerX(), ViewUtils2.heightScaled(bounds, 0.022f, bounds.bottom), bounds.left + corner, ViewUtils2.heightScaled(bounds, 0.05f, bounds.bottom));
                path.rQuadTo(negCorner, 0.0f, negCorner, 1.5f * negCorner);
                path.rLineTo(0.0f, -bounds.height() * 0.2f);
                canvas.drawPath(path, fillPaint);
                path.reset();
                // The second curve repeats the shape from a start 5% of the height lower, with
                // slightly tighter offsets, giving a doubled line.
                path.moveTo(bounds.right, bounds.centerY() + (bounds.height() * 0.05f));
                path.rLineTo(0.0f, bounds.height() * 0.179f);
                path.rQuadTo(0.0f, corner, negCorner * 0.8f, corner);
                path.quadTo(bounds.centerX(), ViewUtils2.heightScaled(bounds, 0.059f, bounds.bottom), bounds.left + corner, ViewUtils2.heightScaled(bounds, 0.09f, bounds.bottom));
                path.rQuadTo(negCorner, 0.0f, negCorner, negCorner);
                path.rLineTo(0.0f, -bounds.height() * 0.25f);
                canvas.drawPath(path, fillPaint);
                path.reset();
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setColor(Color.parseColor(c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#").append(colorHex).toString()));
                drawFinishing(canvas);
                return;
            }
            case 23:
                drawTintedButton(canvas);
                return;
            case 24:
                drawBackgroundLayer(canvas);
                return;
            case 25:
                drawGlossButton(canvas);
                return;
            case 26:
                // Style 26 draws the outline with strokePaint at a corner radius of 20% of the
                // width, then hands over to drawOverlay.
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, fillPaint);
                fillPaint.setStyle(Paint.Style.FILL);
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), strokePaint);
                }
                drawOverlay(canvas);
                return;
            case 27:
                drawOutline(canvas);
                return;
            case 28:
                drawBody(canvas);
                return;
            case 29: {
                // Style 29 draws a glassy blob; the inset factor is zero, so bounds span the full
                // icon square.
                float side = (float) size;
                bounds.set(0.0f, 0.0f, side, side);
                float inset = bounds.width() * 0.0f;
                bounds.left += inset;
                bounds.top += inset;
                bounds.right -= inset;
                bounds.bottom -= inset;
                // A fresh two-slot spec is installed before setColorForIP13 so the reads below see
                // what that call leaves there; the null check skips the gradient build if the
                // field is null afterwards.
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                int[] spec = gradientSpec;
                if (spec != null) {
                    // In this style pair index 43 is always replaced by 44, whatever the
                    // wallpaper.
                    if (spec[0] == 43) {
                        spec[0] = 44;
                    }
                    int[] colors;
                    // Angles of 180 or more are folded back by swapping the two colours and
                    // subtracting 180: a spec of 225 becomes the 45 degree gradient running from
                    // the second colour to the first, the same line in reverse.
                    if (gradientSpec[1] >= 180) {
                        colors = new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(gradientSpec[0])[1]), c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(gradientSpec[0])[0])};
                        int[] angleSpec = gradientSpec;
                        angleSpec[1] = Math.abs(angleSpec[1] - 180);
                    } else {
                        colors = new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(gradientSpec[0])[0]), c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(gradientSpec[0])[1])};
                    }
                    float[] positions = {0.0f, 1.0f};
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    // Only 0, 45, 90 and 135 build a shader; any other angle leaves gradient as it
                    // was from an earlier draw, possibly null.
                    int gradientAngle = gradientSpec[1];
                    if (gradientAngle == 0) {
                        // Horizontal, left to right; the y value has no effect on a horizontal
                        // gradient.
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, colors, positions, tileMode);
                    } else if (gradientAngle == 45) {
                        // Diagonal, top-left to bottom-right.
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 90) {
                        // Vertical, top to bottom; the x value has no effect on a vertical
                        // gradient.
                        gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 135) {
                        // Diagonal, top-right to bottom-left.
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
                    }
                }
                // Inner inset and shadow unit as fractions of the width: width 100 gives an inset
                // of 10 and a unit of 2.5, so the shadow below uses a blur radius and downward
                // offset of 3.75.
                float innerInset = bounds.width() / ((float) 10);
                float shadowUnit = bounds.width() / ((float) 40);
                strokePaint.reset();
                strokePaint.setAntiAlias(true);
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setShader(gradient);
                // With a shader set, Android takes only the alpha from this colour; without one
                // the blob fills in the wallpaper colour.
                strokePaint.setColor(Color.parseColor("#" + theme.wallpaper));
                // canvas.drawPath reads the shared path right after this call, so buildBlobPath
                // has to leave its outline there.
                buildBlobPath(bounds, bounds.width());
                canvas.drawPath(path, strokePaint);
                // Top highlight: the #99 and #00 prefixes put alpha bytes in front of the
                // wallpaper hex, so it fades from translucent at bounds.top to clear, with stops
                // at 0 and 0.4.
                secondaryGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), ViewUtils2.widthScaledOffset(bounds, 0.25f, bounds.top), new int[]{c_2.parseColor(new StringBuilder("#99"), theme.wallpaper), c_2.parseColor(new StringBuilder("#00"), theme.wallpaper)}, new float[]{0.0f, 0.4f}, Shader.TileMode.CLAMP);
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setShader(secondaryGradient);
                fillPaint.setColor(Color.parseColor("#" + theme.wallpaper));
                float width = bounds.width();
                blobCenterX = bounds.centerX();
                blobCenterY = bounds.centerY();
                path.reset();
                // A cap across the top: it starts a quarter of the width down on the left, arches
                // slightly above the top edge at the centre and comes back to the same height on
                // the right; Android fills the open path as if closed by a straight chord.
                path.moveTo(bounds.left + (0.038f * width), bounds.top + (0.25f * width));
                path.quadTo(bounds.left + (0.09f * width), bounds.top + (0.09f * width), blobCenterX - (0.25f * width), bounds.top + (0.038f * width));
                path.quadTo(blobCenterX, bounds.top - (0.028f * width), blobCenterX + (0.25f * width), bounds.top + (0.038f * width));
                path.quadTo(bounds.right - (0.09f * width), bounds.top + (0.09f * width), bounds.right - (0.038f * width), bounds.top + (0.25f * width));
                canvas.drawPath(path, fillPaint);
                // Rim stroke: the wallpaper colour fades from opaque at the top to clear at 40% of
                // the height, drawn 2% of borderWidthScaled wide along the blob outline.
                secondaryGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{c_2.parseColor(new StringBuilder("#"), theme.wallpaper), c_2.parseColor(new StringBuilder("#00"), theme.wallpaper)}, new float[]{0.0f, 0.4f}, Shader.TileMode.CLAMP);
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.STROKE);
                fillPaint.setStrokeWidth(borderWidthScaled * 0.02f);
                fillPaint.setShader(secondaryGradient);
                fillPaint.setColor(Color.parseColor("#" + theme.wallpaper));
                buildBlobPath(bounds, bounds.width());
                canvas.drawPath(path, fillPaint);
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.parseColor("#" + theme.wallpaper));
                // The inner blob casts an #CC000000 shadow straight down, with no horizontal
                // offset.
                fillPaint.setShadowLayer((shadowUnit * ((float) 3)) / 2.0f, 0.0f, (shadowUnit * ((float) 3)) / 2.0f, Color.parseColor("#CC000000"));
                // The inner rectangle is bounds shrunk by a tenth of the width on every side:
                // 0..100 becomes 10..90, and the blob is rebuilt at width 80.
                innerBounds.set(bounds.left + innerInset, bounds.top + innerInset, bounds.right - innerInset, bounds.bottom - innerInset);
                buildBlobPath(innerBounds, innerBounds.width());
                canvas.drawPath(path, fillPaint);
                path.reset();
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                // Leaves fillPaint carrying the main gradient for drawFinishing.
                fillPaint.setShader(gradient);
                drawFinishing(canvas);
                return;
            }
            case 30:
                drawPattern(canvas);
                return;
            case 31: {
                // Style 31 draws a cluster of organic shapes filled with a translucent gradient,
                // within whatever bounds already hold.
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                int[] spec = gradientSpec;
                if (spec != null) {
                    // Pair 43 swaps to 44 on a wallpaper of 000000 and 44 to 43 on FFFFFF,
                    // compared without regard to case; other wallpapers keep the index.
                    if (spec[0] == 43 && theme.wallpaper.equalsIgnoreCase("000000")) {
                        gradientSpec[0] = 44;
                    } else if (gradientSpec[0] == 44 && theme.wallpaper.equalsIgnoreCase("FFFFFF")) {
                        gradientSpec[0] = 43;
                    }
                    int[] colors;
                    if (gradientSpec[1] >= 180) {
                        // The #CC prefixes give both gradient colours a partial alpha byte, so the
                        // shapes let the background show through.
                        colors = new int[]{c_2.parseColor(new StringBuilder("#CC"), AppInfo.colorPairs.get(gradientSpec[0])[1]), c_2.parseColor(new StringBuilder("#CC"), AppInfo.colorPairs.get(gradientSpec[0])[0])};
                        int[] angleSpec = gradientSpec;
                        angleSpec[1] = Math.abs(angleSpec[1] - 180);
                    } else {
                        colors = new int[]{c_2.parseColor(new StringBuilder("#CC"), AppInfo.colorPairs.get(gradientSpec[0])[0]), c_2.parseColor(new StringBuilder("#CC"), AppInfo.colorPairs.get(gradientSpec[0])[1])};
                    }
                    float[] positions = {0.0f, 1.0f};
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    int gradientAngle = gradientSpec[1];
                    if (gradientAngle == 0) {
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, colors, positions, tileMode);
                    } else if (gradientAngle == 45) {
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 90) {
                        gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 135) {
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
                    }
                }
                Path blobPath = this.path;
                blobPath.reset();
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setShader(gradient);
                float width = bounds.width();
                blobPath.reset();
                // First blob: six cubic segments around the square, starting and ending at the
                // vertical middle of the left side so the outline closes on itself. Every point is
                // bounds.left or bounds.top plus a fraction of the width, so the shape scales with
                // the square; a few control points, such as 1.03 × width, lie outside it.
                blobPath.moveTo(bounds.left + (width * 0.055f), bounds.centerY());
                blobPath.cubicTo(bounds.left + (width * 0.055f), bounds.centerY() - (0.13f * width), bounds.left + (0.28f * width), bounds.top + (0.33f * width), bounds.centerX(), bounds.top + (0.09f * width));
                blobPath.cubicTo(bounds.left + (0.6f * width), bounds.top + (width * 0.01f), bounds.left + (0.85f * width), bounds.top + (0.06f * width), bounds.left + (0.83f * width), bounds.top + (0.25f * width));
                blobPath.cubicTo(bounds.left + (0.78f * width), bounds.top + (0.55f * width), bounds.left + (0.93f * width), bounds.top + (0.57f * width), bounds.left + (0.92f * width), bounds.top + (0.75f * width));
                blobPath.cubicTo(bounds.left + (0.9f * width), bounds.top + (0.9f * width), bounds.left + (0.73f * width), bounds.top + (width * 1.03f), bounds.left + (0.45f * width), bounds.top + (width * 0.93f));
                blobPath.cubicTo(bounds.left + (0.3f * width), bounds.top + (0.82f * width), bounds.left + (0.35f * width), bounds.top + (0.82f * width), bounds.left + (0.155f * width), bounds.centerY() + (0.25f * width));
                blobPath.cubicTo(bounds.left + (0.03f * width), bounds.top + (0.72f * width), bounds.left + (0.04f * width), bounds.top + (0.57f * width), bounds.left + (0.055f * width), bounds.centerY());
                // Each sub-shape is passed to DrawHelper.closeDrawAndReset before the next moveTo
                // starts a new one on the same path.
                DrawHelper.closeDrawAndReset(blobPath, canvas, blobPath, fillPaint);
                blobPath.moveTo(bounds.left + (0.14f * width), bounds.centerY() - (0.13f * width));
                blobPath.cubicTo(bounds.left + (0.22f * width), bounds.top + (0.03f * width), bounds.left + (0.55f * width), bounds.top + (0.01f * width), bounds.left + (0.75f * width), bounds.top + (width * 0.2f));
                blobPath.quadTo(bounds.left + (0.83f * width), bounds.top + (0.28f * width), bounds.left + (0.82f * width), bounds.top + (0.37f * width));
                // This x is 1.03 of the width from bounds.left, so both control points pull the
                // curve out past the right edge.
                float farLeft = bounds.left + (1.03f * width);
                blobPath.cubicTo(farLeft, bounds.top + (0.47f * width), farLeft, bounds.top + (0.7f * width), bounds.left + (0.83f * width), bounds.top + (0.81f * width));
                blobPath.cubicTo(bounds.left + (0.77f * width), bounds.top + (0.85f * width), bounds.left + (0.6f * width), bounds.top + (0.88f * width), bounds.left + (0.5f * width), bounds.top + (0.83f * width));
                blobPath.cubicTo(bounds.left + (0.4f * width), bounds.top + (0.8f * width), bounds.left + (0.24f * width), bounds.top + (0.9f * width), bounds.left + (0.165f * width), bounds.top + (0.84f * width));
                blobPath.quadTo(bounds.left + (0.06f * width), bounds.top + (0.73f * width), bounds.left + (0.135f * width), bounds.top + (0.63f * width));
                blobPath.cubicTo(bounds.left + (0.23f * width), bounds.top + (0.53f * width), bounds.left + (0.12f * width), bounds.top + (0.43f * width), bounds.left + (0.14f * width), bounds.centerY() - (0.13f * width));
                DrawHelper.closeDrawAndReset(blobPath, canvas, blobPath, fillPaint);
                // Two small teardrop shapes follow, one near the upper left side and one near the
                // upper right.
                blobPath.moveTo(bounds.left + (0.03f * width), bounds.centerY() - (0.2f * width));
                blobPath.cubicTo(bounds.left + (0.07f * width), bounds.centerY() - (0.27f * width), bounds.left + (0.12f * width), bounds.centerY() - (0.27f * width), bounds.left + (0.11f * width), bounds.centerY() - (0.18f * width));
                blobPath.cubicTo(bounds.left + (0.08f * width), bounds.centerY() - (0.08f * width), bounds.left, bounds.centerY() - (0.07f * width), bounds.left + (0.03f * width), bounds.centerY() - (0.2f * width));
                DrawHelper.closeDrawAndReset(blobPath, canvas, blobPath, fillPaint);
                blobPath.moveTo(bounds.right - (0.065f * width), bounds.centerY() - (0.2f * width));
                blobPath.cubicTo(bounds.right - (0.07f * width), bounds.centerY() - (0.27f * width), bounds.right - (width * 0.125f), bounds.centerY() - (0.27f * width), bounds.right - (0.125f * width), bounds.centerY() - (0.18f * width));
                blobPath.cubicTo(bounds.right - (0.13f * width), bounds.centerY() - (0.12f * width), bounds.right - (width * 0.05f), bounds.centerY() - (0.13f * width), bounds.right - (0.065f * width), bounds.centerY() - (0.2f * width));
                // The last teardrop is closed and drawn here, and the two dots below use the same
                // gradient fillPaint.
                blobPath.close();
                canvas.drawPath(blobPath, fillPaint);
                // Two dots of radius 2% of the width near the top corners.
                canvas.drawCircle(bounds.left + (width * 0.14f), bounds.top + (0.2f * width), width * 0.02f, fillPaint);
                canvas.drawCircle(bounds.right - (width * 0.12f), bounds.top + (width * 0.16f), width * 0.02f, fillPaint);
                blobPath.reset();
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.parseColor("#" + colorHex));
                drawFinishing(canvas);
                return;
            }
            case 32: {
                // Style 32 draws a layered glossy tile. bounds is the icon square inset by 6%:
                // size 100 gives 6..94 and a width of 88.
                float side = (float) size;
                bounds.set(0.0f, 0.0f, side, side);
                float inset = bounds.width() * 0.06f;
                bounds.left += inset;
                bounds.top += inset;
                bounds.right -= inset;
                bounds.bottom -= inset;
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                int[] spec = gradientSpec;
                if (spec != null) {
                    // Same pair swap as style 31, keyed on the wallpaper colour.
                    if (spec[0] == 43 && theme.wallpaper.equalsIgnoreCase("000000")) {
                        gradientSpec[0] = 44;
                    } else if (gradientSpec[0] == 44 && theme.wallpaper.equalsIgnoreCase("FFFFFF")) {
                        gradientSpec[0] = 43;
                    }
                    int[] colors;
                    if (gradientSpec[1] >= 180) {
                        colors = new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(gradientSpec[0])[1]), c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(gradientSpec[0])[0])};
                        int[] angleSpec = gradientSpec;
                        angleSpec[1] = Math.abs(angleSpec[1] - 180);
                    } else {
                        colors = new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(gradientSpec[0])[0]), c_2.parseColor(new StringBuilder("#"), AppInfo.colorPairs.get(gradientSpec[0])[1])};
                    }
                    float[] positions = {0.0f, 1.0f};
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    int gradientAngle = gradientSpec[1];
                    if (gradientAngle == 0) {
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f, colors, positions, tileMode);
                    } else if (gradientAngle == 45) {
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 90) {
                        gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top, bounds.width() / 2.0f, bounds.bottom, colors, positions, tileMode);
                    } else if (gradientAngle == 135) {
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors, positions, tileMode);
                    }
                }
                // For a width of 88: a border inset of 3.52 and a corner radius of 15.84, shared
                // by every layer.
                float borderInset = bounds.width() * 0.04f;
                float corner = bounds.width() * 0.18f;
                strokePaint.reset();
                strokePaint.setAntiAlias(true);
                // Base layer: an opaque black outline whose half-transparent black shadow is
                // shifted left and down by the 6% inset and blurred by the same amount.
                DrawHelper.setStyleAndColor(Paint.Style.FILL, strokePaint, "#000000");
                strokePaint.setShadowLayer(inset, -inset, inset, Color.parseColor("#80000000"));
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, corner, corner, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), strokePaint);
                }
                strokePaint.reset();
                strokePaint.setAntiAlias(true);
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setShader(gradient);
                // Second layer: the gradient fill; -16777216 is 0xFF000000, opaque black, which
                // only supplies the alpha under the shader.
                strokePaint.setColor(-16777216);
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, corner, corner, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), strokePaint);
                }
                // Third layer: a white sheen along the diagonal from top-right to bottom-left,
                // clear for the first 70% and rising to #99 alpha at the bottom-left corner.
                secondaryGradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#99FFFFFF")}, new float[]{0.7f, 1.0f}, Shader.TileMode.CLAMP);
                strokePaint.reset();
                strokePaint.setAntiAlias(true);
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setColor(Color.parseColor("#FFFFFF"));
                strokePaint.setShader(secondaryGradient);
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, corner, corner, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), strokePaint);
                }
                strokePaint.reset();
                strokePaint.setAntiAlias(true);
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setShader(gradient);
                strokePaint.setColor(Color.parseColor("#000000"));
                // Fourth layer: the gradient again on a face inset by 4% of the width. faceBounds,
                // edgeBounds and glossBounds are all innerBounds, so each layer overwrites the
                // same rectangle.
                RectF faceBounds = innerBounds;
                faceBounds.left = bounds.left + borderInset;
                faceBounds.top = bounds.top + borderInset;
                faceBounds.right = bounds.right - borderInset;
                faceBounds.bottom = bounds.bottom - borderInset;
                if (shapeType == 0) {
                    canvas.drawRoundRect(faceBounds, corner, corner, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, faceBounds), strokePaint);
                }
                strokePaint.reset();
                strokePaint.setAntiAlias(true);
                strokePaint.setStyle(Paint.Style.STROKE);
                // Fifth layer: a 30% black stroke, 3% of the width, around the same face rectangle
                // to mark its edge.
                strokePaint.setColor(Color.parseColor("#4D000000"));
                strokePaint.setStrokeWidth(bounds.width() * 0.03f);
                RectF edgeBounds = innerBounds;
                edgeBounds.left = bounds.left + borderInset;
                edgeBounds.top = bounds.top + borderInset;
                edgeBounds.right = bounds.right - borderInset;
                edgeBounds.bottom = bounds.bottom - borderInset;
                if (shapeType == 0) {
                    canvas.drawRoundRect(edgeBounds, corner, corner, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, edgeBounds), strokePaint);
                }
                float glossInset = bounds.width() * 0.055f;
                // Gloss: two stops at 0.5 make a hard edge, so the upper half gets a faint white
                // sheen that brightens toward the middle while the lower half stays clear; its
                // rectangle is inset by 5.5% of the width.
                secondaryGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#26FFFFFF"), Color.parseColor("#4DFFFFFF"), Color.parseColor("#00FFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{0.1f, 0.5f, 0.5f, 0.9f}, Shader.TileMode.CLAMP);
                strokePaint.reset();
                strokePaint.setAntiAlias(true);
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setShader(secondaryGradient);
                RectF glossBounds = innerBounds;
                glossBounds.left = bounds.left + glossInset;
                glossBounds.top = bounds.top + glossInset;
                glossBounds.right = bounds.right - glossInset;
                glossBounds.bottom = bounds.bottom - glossInset;
                if (shapeType == 0) {
                    canvas.drawRoundRect(glossBounds, corner, corner, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, glossBounds), strokePaint);
                }
                path.reset();
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(Color.parseColor("#" + colorHex));
                drawFinishing(canvas);
                return;
            }
            case 33:
                // Style 33 only sets a filled foreground fillPaint and leaves all drawing to
                // drawFinishing.
                fillPaint.setColor(Color.parseColor(c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#").append(colorHex).toString()));
                drawFinishing(canvas);
                return;
            case 34:
                fillPaint.reset();
                fillPaint.setAntiAlias(true);
                fillPaint.setColor(Color.parseColor(c_2.styleAndStartColor(Paint.Style.FILL, fillPaint, "#").append(colorHex).toString()));
                drawOverlay(canvas);
                return;
            case 35:
                // Style 35 insets the frame once; clearing the flag stops repeated draws from
                // shrinking it again. A borderWidthScaled of 100 gives a stroke of 4.5, an inset of 2.25
                // on each side and a new borderWidthScaled of 95.5.
                if (needsInit) {
                    needsInit = false;
                    strokeWidth = borderWidthScaled * 0.045f;
                    frame.set(frame.left + (strokeWidth / 2.0f), frame.top + (strokeWidth / 2.0f), frame.right - (strokeWidth / 2.0f), frame.bottom - (strokeWidth / 2.0f));
                    borderWidthScaled = frame.width();
                }
                fillPaint.setStrokeWidth(strokeWidth);
                fillPaint.setStyle(Paint.Style.STROKE);
                drawDecoration(canvas);
                return;
            case 36: {
                // Stroke 4% of the width, with the frame inset by half of it so the stroke sits
                // inside: width 100 gives a stroke of 4 and a frame from bounds.left + 2 to
                // bounds.right - 2.
                strokeWidth = bounds.width() * 0.04f;
                float halfStroke = strokeWidth * 0.5f;
                frame.left = bounds.left + halfStroke;
                frame.top = bounds.top + halfStroke;
                frame.right = bounds.right - halfStroke;
                frame.bottom = bounds.bottom - halfStroke;
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, strokePaint);
                strokePaint.setStyle(Paint.Style.FILL);
                if (shapeType == 0) {
                    // Corner radius 30% of the frame width; drawDoubleFrame then gets a thinner
                    // stroke of 3% of the bounds width.
                    canvas.drawRoundRect(frame, frame.width() * 0.3f, frame.width() * 0.3f, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, frame), strokePaint);
                }
                strokeWidth = bounds.width() * 0.03f;
                drawDoubleFrame(canvas, colorHex, secondaryColor);
                bounds.width();
                return;
            }
            case 37:
                drawContent(canvas);
                return;
            case 38:
                // strokeWidth is shared and other styles leave different values in it, so each
                // helper style sets its own fraction of the bounds width just before the call.
                strokeWidth = bounds.width() * 0.016f;
                drawBackground2(canvas);
                return;
            case 39:
                drawForeground(canvas);
                bounds.width();
                return;
            case 40:
                strokeWidth = bounds.width() * 0.03f;
                drawLabel(canvas, theme.wallpaper);
                bounds.width();
                return;
            case 41: {
                strokeWidth = bounds.width() * 0.04f;
                float halfStroke = strokeWidth * 0.5f;
                frame.left = bounds.left + halfStroke;
                frame.top = bounds.top + halfStroke;
                frame.right = bounds.right - halfStroke;
                frame.bottom = bounds.bottom - halfStroke;
                // Style 41 strokes the frame in the background colour instead of filling it, with
                // 22% corners, then passes a fixed colour string and the background colour to
                // drawDoubleFrame.
                PaintUtils.applyColor(new StringBuilder("#"), primaryColor, fillPaint);
                fillPaint.setStyle(Paint.Style.STROKE);
                fillPaint.setStrokeWidth(strokeWidth);
                if (shapeType == 0) {
                    canvas.drawRoundRect(frame, frame.width() * 0.22f, frame.width() * 0.22f, fillPaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, frame), fillPaint);
                }
                strokeWidth = bounds.width() * 0.03f;
                drawDoubleFrame(canvas, "00ffff00", primaryColor);
                bounds.width();
                return;
            }
            case 42:
                strokeWidth = bounds.width() * 0.017f;
                drawAccentFrame(canvas, colorHex, secondaryColor);
                bounds.width();
                return;
            case 43:
                strokeWidth = bounds.width() * 0.03f;
                drawShadowFrame(canvas, colorHex, secondaryColor);
                bounds.width();
                return;
            case 44:
                // Style 44 draws the outline with strokePaint as it already stands; nothing in this
                // branch sets its colour.
                if (shapeType == 0) {
                    canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, strokePaint);
                } else {
                    canvas.drawPath(createShapePath(shapeType, bounds), strokePaint);
                }
                drawFinishing(canvas);
                return;
            case 45:
                drawShadow(canvas);
                return;
            // Any style outside 0 to 45 falls back to drawShadow, the same as 45.
            default:
                drawShadow(canvas);
                return;
        }
    }
    /*
     * Paints an icon background in several styles on a RelativeLayout. Each draw method first paints
     * the shape with strokePaint: a rounded rect when shapeType is 0, otherwise a path from
     * createShapePath. It then sets up fillPaint and passes the canvas to drawFinishing, drawOverlay
     * or drawDecoration. Gradients are kept in gradient and secondaryGradient. Palette gradients take
     * their palette index and angle from gradientSpec, which the subclass fills in setColorForIP13.
     * The first stroke pass while needsInit is set fixes strokeWidth and borderBounds, so the result
     * depends on call order.
     */

    /**
     * The draw methods only call this for non-zero shape types, because type 0 is drawn directly
     * with drawRoundRect.
     */
    public final Path createShapePath(int shapeType, RectF bounds) {
        Path path = new Path();

        switch (shapeType) {
            case 1: // Square
                path.addRect(bounds, Path.Direction.CCW);
                break;

            // The corner radius comes from the view's own bounds field, not from the bounds
            // parameter, so a smaller rectangle passed in still gets the full-size radius.
            case 2: // Rounded rectangle
                // Radius = 30% of the view's bounds width
                path.addRoundRect(bounds, this.bounds.width() * 0.3f, this.bounds.width() * 0.3f, Path.Direction.CCW);

                break;
            case 3: // Circle
                float centerX = bounds.centerX();
                float centerY = bounds.centerY();
                // The radius comes from the width only, so a rectangle that is not square gives a
                // circle as wide as it, spilling past its top and bottom.
                float radius = bounds.width() / 2f; // always CCW direction
                path.addCircle(centerX, centerY, radius, Path.Direction.CCW);

                break;
        }

        // The draw methods allocate a new Path on every call.
        return path; // Other shape types return an empty path
    }

    // Builds an organic blob shape from quadratic Bezier curves
    public final void buildBlobPath(RectF bounds, float scale) {
        // The centre is stored in fields, not locals, so it stays available after the path is
        // built.
        centerX2 = bounds.centerX();
        centerY2 = bounds.centerY();
        // With scale 100 the offset is 2.8, and the path starts at centerX - 25, top + 3.8.
        float offset = BLOB_OFFSET_RATIO * scale; // Control point offset


        // This reuses the shared path field, so any shape built into it before is discarded.
        path.reset();

        // Top-left: [centerX - 0.25*s, top + 0.038*s]
        path.moveTo(centerX2 - (0.25f * scale), bounds.top + (0.038f * scale));

        // Top-center: control point [centerX, top - 0.028*s], end [centerX + 0.25*s, top + 0.038*s]
        path.quadTo(centerX2, bounds.top - offset, centerX2 + (0.25f * scale), bounds.top + (0.038f * scale));

        // Top-right: control [right - 0.09*s, top + 0.09*s], end [right - 0.038*s, top + 0.25*s]
        float cpOffset = 0.09f * scale;
        // Each corner curve pulls toward a point 0.09*s inside the corner. The mid-side curves
        // push 0.035*s beyond the left and right edges, so the sides bow outward.
        path.quadTo(bounds.right - cpOffset, bounds.top + cpOffset, bounds.right - (0.038f * scale), bounds.top + (0.25f * scale));

        // Right-center: control [right + 0.035*s, centerY], end [right - 0.038*s, bottom - 0.25*s]
        float rightOffset = 0.035f * scale;
        path.quadTo(bounds.right + rightOffset, centerY2, bounds.right - (0.038f * scale), bounds.bottom - (0.25f * scale));

        // Bottom-right: control [right - 0.09*s, bottom - 0.09*s], end [centerX + 0.25*s, bottom - 0.038*s]
        path.quadTo(bounds.right - cpOffset, bounds.bottom - cpOffset, centerX2 + (0.25f * scale), bounds.bottom - (0.038f * scale));

        // Bottom-center: control [centerX, bottom + 0.028*s], end [centerX - 0.25*s, bottom - 0.038*s]
        path.quadTo(centerX2, bounds.bottom + offset, centerX2 - (0.25f * scale), bounds.bottom - (0.038f * scale));

        // Bottom-left: control [left + 0.09*s, bottom - 0.09*s], end [left + 0.038*s, bottom - 0.25*s]
        path.quadTo(bounds.left + cpOffset, bounds.bottom - cpOffset, bounds.left + (0.038f * scale), bounds.bottom - (0.25f * scale));

        // Left-center: control [left - 0.035*s, centerY], end [left + 0.038*s, top + 0.25*s]
        path.quadTo(bounds.left - rightOffset, centerY2, bounds.left + (0.038f * scale), bounds.top + (0.25f * scale));

        // Top-left: control [left + 0.09*s, top + 0.09*s], end [centerX - 0.25*s, top + 0.038*s]
        path.quadTo(bounds.left + cpOffset, bounds.top + cpOffset, centerX2 - (0.25f * scale), bounds.top + (0.038f * scale));

        // Eight quadratic segments end back at the start point, giving a closed outline.
        path.close();
    }

    // Creates the primary gradient from the first two colors, if not created yet
    public final void createStartGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        // The gradient is built only once. With fewer than two colors it stays null, and a later
        // setShader(null) leaves the paint without a shader.
        if (gradient == null && colors != null) {
            String[] sc = colors;

            // Only the first two colors are used, with positions p0 and p1 and clamping outside
            // them.
            if (sc.length >= 2) {
                gradient = new LinearGradient(sx, sy, ex, ey, new int[]{c_2.parseColor(new StringBuilder("#"), sc[0]), c_2.parseColor(new StringBuilder("#"), sc[1])}, new float[]{p0, p1}, Shader.TileMode.CLAMP);
            }
        }
    }

    // Creates the secondary gradient from the first two colors, if not created yet
    public final void createEndGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        // Works like createStartGradient but fills secondaryGradient, so the two shaders can have
        // different geometry over the same two colors.
        if (secondaryGradient == null && colors != null) {
            String[] sc = colors;

            if (sc.length >= 2) {
                secondaryGradient = new LinearGradient(sx, sy, ex, ey, new int[]{c_2.parseColor(new StringBuilder("#"), sc[0]), c_2.parseColor(new StringBuilder("#"), sc[1])}, new float[]{p0, p1}, Shader.TileMode.CLAMP);
            }
        }
    }

    public final void drawGradientShape(Canvas canvas) {
        // Corner radius here is 20% of the width: 40 for a 200-wide icon.
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, bounds.width() * 0.20f, bounds.width() * 0.20f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        // Color.parseColor throws IllegalArgumentException when colorHex is null or not a valid
        // hex color, because the string becomes "#null" or malformed.
        fillPaint.setColor(Color.parseColor("#" + this.colorHex));

        // Only fillPaint's color is set here; its style and shader are left as earlier calls set
        // them.
        drawFinishing(canvas);
    }

    /**
     * Implementations are expected to write palette index and angle into gradientSpec. If they
     * write nothing, both stay 0, meaning palette 0 at angle 0.
     */
    public abstract void setColorForIP13(Canvas canvas);

    /**
     * Same stroke pass as drawGradientShape, but it ends in drawOverlay instead of drawFinishing.
     */
    public final void drawSolidShape(Canvas canvas) {
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.2f, this.bounds.width() * 0.20f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);
        fillPaint.setColor(Color.parseColor("#" + this.colorHex));

        this.drawOverlay(canvas);
    }

    /**
     * Same as drawGradientShape except the corner radius is 30% of the width.
     */
    public final void drawGradientShapeWide(Canvas canvas) {
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, bounds.width() * 0.30f, bounds.width() * 0.30f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        fillPaint.setColor(Color.parseColor("#" + this.colorHex));

        drawFinishing(canvas);
    }

    /**
     * Same as drawSolidShape except the corner radius is 30% of the width.
     */
    public final void drawSolidShapeWide(Canvas canvas) {
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.30f, this.bounds.width() * 0.30f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);
        fillPaint.setColor(Color.parseColor("#" + this.colorHex));

        this.drawOverlay(canvas);
    }

    /**
     * Fills the shape with the primary color and puts a palette gradient on the fill paint.
     */
    public final void drawPaletteGradient(Canvas canvas) {
        // strokePaint is colored from primaryColor and switched to FILL, so this pass paints a
        // solid background under the gradient.
        PaintColors.applyColor(ViewUtils2.preparePaint(strokePaint, true, "#"), this.primaryColor, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);
        // A new zeroed array is made each time, so values from the previous call are not carried
        // over.
        gradientSpec = new int[2];

        setColorForIP13(canvas);
        if ((gradientSpec != null)) {
            // Palette 43 is drawn with palette 44
            if (gradientSpec[0] == 43) {
                // This method reads from AppInfo.extraPalettes, and palette 43 is redirected to 44
                // there. drawPaletteGradientSolid does the reverse with AppInfo.palettes.
                gradientSpec[0] = 44;

            }

            int[] sc;


            // Angles of 180 or more swap the two colors and use the angle minus 180
            if (gradientSpec[1] >= 180) {
                // Angles of 180 or more reverse the color order and reduce the angle by 180. For
                // example, 225 becomes 45, a top-left to bottom-right gradient with swapped
                // colors.
                sc = new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.extraPalettes.get(gradientSpec[0])[1]), c_2.parseColor(new StringBuilder("#"), AppInfo.extraPalettes.get(gradientSpec[0])[0])};
                // The angle is changed in place, so later reads of gradientSpec see the reduced
                // value. An angle of 360 becomes 180, which matches no branch below.
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);

            } else {
                sc = new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.extraPalettes.get(gradientSpec[0])[0]), c_2.parseColor(new StringBuilder("#"), AppInfo.extraPalettes.get(gradientSpec[0])[1])};
            }

            // Only 0, 45, 90 and 135 build a new shader. Any other angle leaves gradient as it
            // was, possibly null.
            float[] gradientStops = {0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;


            // Create the gradient based on the angle
            if (gradientSpec[1] == 0) {
                // Horizontal gradient (Left to Right)
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 45) {
                // Diagonal gradient (Top-Left to Bottom-Right)
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 90) {
                // Vertical gradient (Top to Bottom)
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 135) {
                // Diagonal gradient (Top-Right to Bottom-Left)
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, sc, gradientStops, tileMode);
            }

        }
        if (needsInit) {
            needsInit = false;
            // Example: borderWidthScaled 200 gives strokeWidth 9. Each side moves in 4.5, so the
            // width becomes 191.
            strokeWidth = borderWidthScaled * STROKE_RATIO;
            borderBounds.set(borderBounds.left + strokeWidth / 2, borderBounds.top + strokeWidth / 2, borderBounds.right - strokeWidth / 2, borderBounds.bottom - strokeWidth / 2);
            borderWidthScaled = borderBounds.width();
        }
        // fillPaint gets the palette shader, and drawFinishing draws with it.
        fillPaint.setShader(gradient);
        this.drawFinishing(canvas);
    }

    /**
     * IP13 solid gradient fill (fills shape interior).
     */
    public final void drawPaletteGradientSolid(Canvas canvas) {
        // This is the same palette flow as drawPaletteGradient, but the gradient goes on
        // strokePaint as the background fill.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        // Palette 44 is drawn with palette 43
        if (gradientSpec[0] == 44) {
            // Palette 44 is drawn from palette 43 of AppInfo.palettes.
            gradientSpec[0] = 43;
        }

        // Create gradient if not cached yet
        if (gradient == null && gradientSpec != null) {
            // Because of the null check above, only the first call's palette and angle decide the
            // gradient. Later calls still call setColorForIP13 but keep the cached shader.
            int[] sc;


            // Angles of 180 or more swap the two colors and use the angle minus 180
            if (gradientSpec[1] >= 180) {
                // The swap and the angle reduction match drawPaletteGradient: 270 becomes 90 with
                // reversed colors.
                sc = new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(gradientSpec[0])[1]), c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(gradientSpec[0])[0])};
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);

            } else {
                sc = new int[]{c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(gradientSpec[0])[0]), c_2.parseColor(new StringBuilder("#"), AppInfo.palettes.get(gradientSpec[0])[1])};
            }

            float[] gradientStops = {0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;


            // Create the gradient based on the angle
            if (gradientSpec[1] == 0) {
                // Horizontal gradient (Left to Right)
                gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 45) {
                // Diagonal gradient (Top-Left to Bottom-Right)
                gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 90) {
                // Vertical gradient (Top to Bottom)
                gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, sc, gradientStops, tileMode);
            } else if (gradientSpec[1] == 135) {
                // Diagonal gradient (Top-Right to Bottom-Left)
                gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, sc, gradientStops, tileMode);
            }

        }
        // Resetting first clears any color, style or shader left on strokePaint by other draw
        // methods before the gradient fill is applied.
        strokePaint.reset();
        strokePaint.setAntiAlias(true);
        strokePaint.setShader(gradient);
        strokePaint.setStyle(Paint.Style.FILL);

        // Fill background
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        // The color string is the builder returned by ViewUtils2.preparePaint with colorHex
        // appended, so parsing fails if colorHex is not valid hex.
        fillPaint.setColor(Color.parseColor(ViewUtils2.preparePaint(fillPaint, true, "#").append(this.colorHex).toString()));

        this.drawFinishing(canvas);
    }


    public final void drawStroke(Canvas canvas) {
        // This runs before setStrokeWidth so that the very first call already uses the computed
        // width. If needsInit was never set, strokeWidth stays 0.
        if (needsInit) {
            needsInit = false;
            strokeWidth = borderWidthScaled * STROKE_RATIO;
            borderBounds.set(borderBounds.left + strokeWidth / 2, borderBounds.top + strokeWidth / 2, borderBounds.right - strokeWidth / 2, borderBounds.bottom - strokeWidth / 2);
            borderWidthScaled = borderBounds.width();
        }

        // Draw the shape with the stroke paint
        if (shapeType == 0)
            canvas.drawRoundRect(this.bounds, bounds.width() * 0.30f, bounds.width() * 0.30f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        // Switch the fill paint to stroke style
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStyle(Paint.Style.STROKE);

        // fillPaint is now a stroke paint of width strokeWidth, and drawDecoration draws with it.
        drawDecoration(canvas);
    }

    public final void drawCircleStroke(Canvas canvas) {
        // Set circle fill color
        PaintColors.applyColor(ViewUtils2.preparePaint(strokePaint, true, "#"), this.style.fontPath, strokePaint);
        strokePaint.setStyle(Paint.Style.FILL);
        // Draw solid circle fill
        if (shapeType == 0)
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2f, strokePaint);
        else
            canvas.drawPath(createShapePath(shapeType, this.bounds), strokePaint);

        // The border is prepared after the fill is drawn but before fillPaint gets its width, so
        // the first call still strokes with the computed value.
        if (needsInit) {
            needsInit = false;
            strokeWidth = borderWidthScaled * STROKE_RATIO;
            borderBounds.set(borderBounds.left + strokeWidth / 2, borderBounds.top + strokeWidth / 2, borderBounds.right - strokeWidth / 2, borderBounds.bottom - strokeWidth / 2);
            borderWidthScaled = borderBounds.width();
        }
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        // Set stroke color
        fillPaint.setColor(Color.parseColor("#" + this.style.wallpaper));
        // The outline color is style.wallpaper with "#" added in front, so it must be a hex string
        // without its own "#".
        drawDecoration(canvas);
    }

    // The steps above under the names the icon styles of app.icons2 (and some of app.icon2) call
    // them by: the backdrops their frame hooks start with, the primary gradient, the colour-pair
    // choice and the whole drawing.

    public final void drawAccentFill(Canvas canvas, String colorCode) {
        drawColorFill(canvas, colorCode);
    }

    public final void drawAccentBackground(Canvas canvas, String colorCode) {
        drawColorFill(canvas, colorCode);
    }

    public final void drawFilledColor(Canvas canvas, String colorCode) {
        drawColorFill(canvas, colorCode);
    }

    public final void drawShadowBackground(Canvas canvas, String bgColor, String lineColor) {
        drawGridFrame(canvas, bgColor, lineColor);
    }

    public final void drawBorderedColor(Canvas canvas, String bgColor, String lineColor) {
        drawGridFrame(canvas, bgColor, lineColor);
    }

    public final void drawRoundedFill(Canvas canvas, String text) {
        drawColoredBadge(canvas, text);
    }

    public final void drawStrokedColor(Canvas canvas, String text) {
        drawColoredBadge(canvas, text);
    }

    public final void updateGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void createGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void buildGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void applyGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void createGradientColors(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void buildLinearGradient(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void setTriangleGradient(float sx, float sy, float ex, float ey, int p0, int p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }

    public final void setColorPair(int startIndex, int direction) {
        setGradientSpec(startIndex, direction);
    }

    public final void drawByStyle(Canvas canvas) {
        drawIcon(canvas);
    }

    public final void drawForStyle(Canvas canvas) {
        drawIcon(canvas);
    }

    /**
     * Working points of the icon styles: a pivot (scaleJ0, scaleK0), the centre of the shape and
     * of the glyph. Each style sets them from borderBounds before it draws with them.
     */
    public float scaleJ0, scaleK0, shapeCenterX, shapeCenterY, iconCenterX, iconCenterY;

    /** The primary gradient's geometry under the name DrawnIcon's overlay calls it by. */
    public final void drawShape(float sx, float sy, float ex, float ey, float p0, float p1) {
        createStartGradient(sx, sy, ex, ey, p0, p1);
    }
}
