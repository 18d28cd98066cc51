/*
 * Fills an icon outline on a Canvas with a two-colour linear gradient, then sets up a solid fill
 * paint and passes the canvas to drawFinishing for the rest of the drawing. drawShape first lets
 * setColorForIP13 fill gradientSpec with a palette index and an angle. It turns that pair into a
 * LinearGradient across bounds and installs it on strokePaint. The outline is either the path
 * built inline for shapeType 0, scaled from the centre and half-width of bounds, or the path
 * createShapePath returns for other types. The path, both paints, the gradient and the centre
 * fields are instance state that every call overwrites, so calls on one view must not overlap.
 */
package app.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import app.badge.DrawHelper;
import app.model.ThemeConfig;

import com.google.android.gms.internal.ads.c_2;

// View that fills the icon shape with a gradient, then prepares the solid paint
// for the finishing pass.
public abstract class GradientIconView extends RelativeLayout {
    /**
     * Rectangle that the gradient endpoints and the shapeType 0 outline are measured from. Each
     * drawShape call turns its centre into centerX and centerY and half its width into handleX, so
     * resizing bounds rescales both the gradient and the outline.
     */
    public final RectF bounds;
    public final RectF borderBounds;
    public final RectF highlightBounds;
    /**
     * Solid paint that drawShape rebuilds at the very end from colorHex. It is reset first, so no
     * shader or style from an earlier call survives into drawFinishing.
     */
    public final Paint fillPaint;
    /**
     * Despite its name, drawShape sets this paint to Paint.Style.FILL and gives it the gradient
     * shader, so the outline is filled with the gradient rather than stroked.
     */
    public final Paint strokePaint;
    /**
     * Reused outline path. It is cleared before the shapeType 0 outline is built and again after
     * drawing, so it is always empty when drawFinishing runs.
     */
    public final Path path;

    /**
     * Two ints written by setColorForIP13. Slot 0 picks an entry of GradientPalette.gradients and
     * slot 1 is the angle in degrees. drawShape rewrites both slots in place: it swaps the index
     * and folds the angle.
     */
    public int[] gradientSpec;
    /**
     * Most recently built shader. It is replaced only when the folded angle is exactly 0, 45, 90
     * or 135, so any other angle leaves the previous gradient, or null, on strokePaint.
     */
    public LinearGradient gradient;

    /**
     * Chooses the outline: 0 uses the path built inline in drawShape, and any other value is
     * passed with bounds to createShapePath.
     */
    public final int shapeType;
    /**
     * Only its wallpaper string is read here; it decides whether palette entries 43 and 44 are
     * exchanged before their colours are looked up.
     */
    public final ThemeConfig style;

    /**
     * Hex digits without the leading '#', which drawShape prepends. For example, "FF8800" becomes
     * "#FF8800" before Color.parseColor sees it.
     */
    public String colorHex;
    /**
     * centerY, centerX and handleX are recomputed from bounds on every drawShape call before the
     * outline uses them. For a 200-pixel-wide bounds starting at 0, centerX is 100 and handleX is
     * 100.
     */
    public float centerY;
    public float centerX;
    public float handleX;

    public float arcStart;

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
                colors = new int[]{c_2.h(new StringBuilder("#"), ((String[]) GradientPalette.gradients.get(this.gradientSpec[0]))[1]), c_2.h(new StringBuilder("#"), ((String[]) GradientPalette.gradients.get(this.gradientSpec[0]))[0])};
                // Swapping the stops on an unchanged line looks the same as turning the gradient
                // by 180 degrees, so the angle is folded down. For example, 225 becomes 45 and 315
                // becomes 135, which then runs top-right to bottom-left with entry[1] at the
                // top-right. 180 itself becomes 0.
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            } else {
                // Angles below 180 keep the palette order, with entry[0] at the start of the line.
                colors = new int[]{c_2.h(new StringBuilder("#"), ((String[]) GradientPalette.gradients.get(this.gradientSpec[0]))[0]), c_2.h(new StringBuilder("#"), ((String[]) GradientPalette.gradients.get(this.gradientSpec[0]))[1])};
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
}
