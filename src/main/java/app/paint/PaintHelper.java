/*
 * Static steps that the icon and widget drawing code chains while it paints one shape after
 * another. Each step sets up a Paint (full reset, anti-aliasing, style, shader, stroke width or a
 * colour parsed by Color.parseColor), adds points to a Path measured from a base or a rect's
 * centre, or draws the path or a rounded rectangle on a Canvas. A typical cycle runs a draw step
 * that draws the current path and returns a new StringBuilder holding the colour prefix, then a
 * colour step that appends a hex to that builder, sets the paint and clears the path, then move
 * and line steps that build the next shape. Many methods share one body under different names, so
 * the choice of name does not change the result; only parameter order and types differ. The class
 * has no fields, and every Paint, Path, Canvas and builder belongs to the caller and is changed in
 * place.
 */
package app.paint;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Paint and path helpers of the icon and widget drawing code. Colours are hex strings; a\nStringBuilder argument holds the '#' (or other prefix) the colour is appended to. The path\nhelpers move or draw to (x, base + size * fraction) or (x, base - size * fraction), the\ndrawing helpers hand back the value or the StringBuilder the next step of the caller needs.
 */
public final class PaintHelper {

    /**
     * Private so the class, which has only static steps, is never instantiated from outside; there
     * are no fields to set up.
     */
    private PaintHelper() {
    }

    /**
     * Appends hex into the caller's builder, so afterwards the builder holds the whole colour: a
     * builder with "#" plus hex "ff8800" becomes "#ff8800". The builder must hold only the prefix
     * on entry, because a second call on the same builder parses both hex values joined together,
     * which Color.parseColor rejects with IllegalArgumentException. The path is cleared only after
     * the colour is set, so it starts empty for the next shape.
     */
    public static void appendColorAndResetPath(StringBuilder prefix, String hex, Paint paint, Path path) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    /**
     * Paint.reset() must come first because it restores every default, including style, shader,
     * stroke width and anti-aliasing; anything set before it would be wiped. The colour must be a
     * whole value that Color.parseColor accepts, such as "#rrggbb" or "#aarrggbb", or it throws
     * IllegalArgumentException with the paint already reset.
     */
    public static void apply(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    /**
     * Same reset, anti-alias and colour sequence as apply. The overload below that takes a
     * StringBuilder first is a different step, and it keeps the paint's other settings.
     */
    public static void applyColor(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    /**
     * Does not reset the paint, so style, shader and stroke width left by earlier steps stay in
     * place and only the colour changes. The path is left alone too, so the contour built so far
     * can still be drawn in the new colour.
     */
    public static void applyColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    /**
     * This body is the target of the four-argument applyColor, applyColorAndResetPath,
     * drawPathColor and drawPathWithColor builder overloads further down, so a change here changes
     * all of them.
     */
    public static void applyColorAndReset(StringBuilder prefix, String hex, Paint paint, Path path) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    /**
     * Clears the path but not the paint, so style and stroke width carry over to the next shape,
     * and the caller's builder is left holding prefix plus hex.
     */
    public static void applyColorResetPath(StringBuilder prefix, String hex, Paint paint, Path path) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    /**
     * Takes the prefix as a String and concatenates it with hex, so unlike the builder variants it
     * changes nothing the caller holds. Colour and style are independent settings, so setting them
     * in either order gives the same paint.
     */
    public static void applyColorStyle(String prefix, String hex, Paint paint, Paint.Style style, Path path) {
        paint.setColor(Color.parseColor(prefix + hex));
        paint.setStyle(style);
        path.reset();
    }

    /**
     * Returns a length proportional to the rect's width, for use as a corner radius or inset: a
     * rect 240 wide with fraction 0.05 gives 12. The rect's height plays no part, and
     * RectF.width() is right minus left, so a rect with left greater than right yields a negative
     * value.
     */
    public static float applyFillAndGetRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    /**
     * Same body as applyFillAndGetRadius. The style is set before the colour is parsed, so a
     * colour string that fails to parse throws with the new style already on the paint.
     */
    public static float applyFillAndRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    /**
     * Sets a flat colour after a full reset, and the reset also removes any shader. A gradient has
     * to be applied afterwards through a setShader step such as applyShader.
     */
    public static void applyGradient(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    /**
     * Only the shader changes; colour, style and anti-aliasing stay as earlier steps left them.
     * The return is width × fraction, for example 300 × 0.1 = 30, which the caller uses as an
     * inset or radius.
     */
    public static float applyGradientInset(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    /**
     * Shares its body with applyGradientInset, applyShader, getRadius, radiusFor and the other
     * shader-and-radius steps. The gradient's own coordinates are not compared with rect.
     */
    public static float applyGradientPaint(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    public static float applyGradientRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    /**
     * Same as the three-argument StringBuilder applyColor: the builder gains hex and the paint
     * gains the colour, but the path is not cleared.
     */
    public static void applyHexColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void applyPaintColor(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    /**
     * cornerRadius forwards here. Passing a null gradient makes Paint.setShader clear any
     * gradient, after which the paint's flat colour is used.
     */
    public static float applyShader(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    /**
     * Returns the rect's horizontal centre, (left + right) / 2: for a rect from 20 to 80 that is
     * 50. The caller can start the next path on that centre line, since the path has just been
     * cleared.
     */
    public static float applyShaderAndGetCenterX(Paint paint, LinearGradient gradient, Path path, RectF rect) {
        paint.setShader(gradient);
        path.reset();
        return rect.centerX();
    }

    public static float applyShaderAndGetRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    /**
     * Same body as applyShaderAndGetCenterX. The path is cleared before the caller adds points, so
     * it must already have been drawn if its shape is wanted.
     */
    public static float applyShaderCenterX(Paint paint, LinearGradient gradient, Path path, RectF rect) {
        paint.setShader(gradient);
        path.reset();
        return rect.centerX();
    }

    public static float applyShaderCornerRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    public static float applyShaderRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    /**
     * Sets the style only: with Paint.Style.STROKE later draws outline the path, with FILL they
     * fill it. Returns width × fraction, for example 64 × 0.5 = 32.
     */
    public static float applyStyle(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    /**
     * The parameter order is style, paint, prefix, hex, unlike the colour-first setters. prefix +
     * hex, for example "#" + "1e88e5", must form a colour that Color.parseColor accepts.
     */
    public static void applyStyleAndColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float applyStyleAndRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static void applyStyleColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /**
     * Overloads the void applyStyleColor just above. This one takes a whole colour string instead
     * of a prefix and a hex, and it also returns width × fraction.
     */
    public static float applyStyleColor(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float applyStyleColorRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float applyStyleRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float applyStyleScaledWidth(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    /**
     * Finishes one piece and readies the next. It draws the path with the paint's current
     * settings, clears the path, resets the paint to defaults with the given anti-aliasing, and
     * returns a fresh builder holding prefix. The draw must come before both resets, or the shape
     * would be empty or drawn with a default paint. Callers then append a hex to the returned
     * builder through a colour step.
     */
    public static StringBuilder buildColorKey(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * Draws but leaves both path and paint as they are, so the caller must clear the path before
     * adding the next shape, or the old shape is drawn again along with it. The returned builder
     * is new on each call, so hex appended to an earlier builder does not carry over.
     */
    public static StringBuilder buildHexColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildOutlineSpec(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildPathText(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Sets how open stroke ends are drawn (BUTT, ROUND or SQUARE) and starts a new colour builder;
     * it draws nothing. setCapPrefix forwards here.
     */
    public static StringBuilder capAndPrefix(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Y is base minus size × fraction, and since Android canvas y grows downward this point lies
     * above base. With size 100, fraction 0.2 and base 300 this is lineTo(x, 280), after which
     * close() joins back to the contour's first point.
     */
    public static void closeAboveBottom(int size, float fraction, int base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
        path.close();
    }

    /**
     * Closes shape but draws and clears path. The two may be one object or two different ones, and
     * only path is drawn. After the draw the paint is reset and its anti-aliasing restored.
     */
    public static void closeAndDraw(Path shape, Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        shape.close();
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * With int size and base, size × fraction is computed in float, so size 48, fraction 0.5 and
     * base 10 give y 34.0 with no integer truncation.
     */
    public static void closeBelowTop(int size, float fraction, int base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    public static StringBuilder colorPathSetup(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Same body as the five-argument applyStyleColor: style, then a whole colour string, then
     * width × fraction.
     */
    public static float computeCornerRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float computeFillRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    /**
     * Draws a rounded rectangle with the current paint, then returns width × fraction from the
     * same rect: 0.08 × 150 = 12, which can serve as the inset of a smaller frame drawn next.
     * Radii of 0 draw square corners.
     */
    public static float computeInset(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    /**
     * The overload is chosen by argument types. This one sets the style and draws nothing.
     */
    public static float computeInset(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    /**
     * This overload takes a gradient and sets the shader, while the one below takes a style and a
     * colour and sets a flat colour. Both return width × fraction.
     */
    public static float computeRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    public static float computeRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float computeRadiusStyle(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float computeRoundedRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float computeStrokeInset(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    /**
     * Sets only the style and colour; the paint's stroke width is not changed here, and the
     * returned width × fraction is left for the caller to use.
     */
    public static float computeStrokeWidth(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static StringBuilder createColorBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * The body creates and sets no LinearGradient. It sets the style and a flat colour and returns
     * width × fraction, the same as the five-argument applyStyleColor.
     */
    public static float createGradientShader(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static StringBuilder doDrawBuilderSetColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * This overload keeps the paint's colour and shader but switches its style, so after a filled
     * shape the next one can be outlined in the same colour.
     */
    public static void drawAndReset(Canvas canvas, Path path, Paint paint, Paint.Style style) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
    }

    /**
     * This overload resets the whole paint rather than only its style, so afterwards the colour is
     * back to its default and must be set again before the next draw.
     */
    public static void drawAndReset(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static StringBuilder drawColorPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Draws nothing. It sets the colour from prefix + hex and clears the path, ready for the next
     * shape.
     */
    public static void drawConcatPath(String prefix, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(prefix + hex));
        path.reset();
    }

    /**
     * Draws a rounded rect and returns width × fraction, the same body as drawRoundRect,
     * fillRoundRect and fillBackground.
     */
    public static float drawFrameInset(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawInsetFrame(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawInsetShadow(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static StringBuilder drawLabelOnPath(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawLabelPath(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Draws nothing. It is the same as applyColorAndReset, and the caller's builder ends up
     * holding prefix plus hex.
     */
    public static void drawOutlinedPath(StringBuilder prefix, String hex, Paint paint, Path path) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    /**
     * The drawPath overloads differ in their last parameter. With a boolean the path and paint are
     * reset after the draw; with a String nothing is reset and a new builder is returned.
     */
    public static void drawPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static StringBuilder drawPath(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBuild(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBuildColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void drawPathAndReset(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * Same as buildColorKey: it draws, clears the path, resets the paint while keeping the given
     * anti-aliasing, and returns a new prefix builder.
     */
    public static StringBuilder drawPathAndResetPaint(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    /**
     * The paint's colour survives the style change. The returned builder lets the caller append a
     * hex if the next piece needs a new colour.
     */
    public static StringBuilder drawPathAndRestyle(Canvas canvas, Path path, Paint paint, Paint.Style style, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndSetStyle(Canvas canvas, Path path, Paint paint, Paint.Style style, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.setStyle(style);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndStart(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndStartHex(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathColorBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathColorPrefix(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathHex(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Draws the path without clearing it and returns width × fraction of a rect that need not be
     * the path's bounds.
     */
    public static float drawPathInset(Canvas canvas, Path path, Paint paint, RectF rect, float fraction) {
        canvas.drawPath(path, paint);
        return rect.width() * fraction;
    }

    public static StringBuilder drawPathNewBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathToBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathWithColor(Canvas canvas, Path path, Paint paint, boolean antiAlias, String prefix) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathWithLabel(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathWithPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void drawPathWithStyle(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    /**
     * For a rect 200 wide and 100 tall with both radii 16, it draws a background with 16-pixel
     * corners and returns 20 for fraction 0.1.
     */
    public static float drawRoundBackground(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawRoundBackgroundInset(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawRoundRect(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawRoundRectAndInset(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawRoundRectInset(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawRoundRectScaled(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawRoundedBackground(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float drawRoundedRect(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    /**
     * Applies no shading of its own. Whatever shader the paint holds is used for the draw, and the
     * reset that follows removes it.
     */
    public static void drawShadedPath(Canvas canvas, Path path, Paint paint, boolean antiAlias) {
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(antiAlias);
    }

    public static float drawShadowInset(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    /**
     * Draws nothing and writes no text. It parses prefix + hex as the colour and clears the path;
     * the StringBuilder overload at the end of the class forwards here.
     */
    public static void drawTextPath(String prefix, String hex, Paint paint, Path path) {
        paint.setColor(Color.parseColor(prefix + hex));
        path.reset();
    }

    /**
     * Adds a line to y = base + size × fraction without closing, so more segments can follow: size
     * 80, fraction 0.25 and base 20 give y 40.
     */
    public static void endOffsetDown(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    /**
     * Here y comes from the rect's centre less offset rather than from a base and a size. The
     * returned centre x lets the caller use it as the x of the next point.
     */
    public static float extendPath(RectF rect, float offset, Path path, float x) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX();
    }

    /**
     * Returns centre x plus shift: a centre of 100 and shift 15 give 115, a point right of centre
     * for the next call.
     */
    public static float extendPathAround(RectF rect, float offset, Path path, float x, float shift) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX() + shift;
    }

    /**
     * Takes the centre y as a number instead of reading it from rect, so any y can be passed. The
     * return is centre x less shift, a point left of centre.
     */
    public static float extendPathFrom(float centerY, float offset, Path path, float x, RectF rect, float shift) {
        path.lineTo(x, centerY - offset);
        return rect.centerX() - shift;
    }

    public static float fillBackground(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float fillCornerRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float fillInsetValue(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float fillRoundRect(Canvas canvas, RectF rect, float radiusX, float radiusY, Paint paint, float fraction) {
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        return rect.width() * fraction;
    }

    public static float getGradientRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float getRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    public static void initPaint(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static float insetRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float lineAndCenterX(float centerY, float offset, Path path, float x, RectF rect, float shift) {
        path.lineTo(x, centerY - offset);
        return rect.centerX() - shift;
    }

    public static float lineAndRightX(RectF rect, float offset, Path path, float x, float shift) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX() + shift;
    }

    /**
     * Below means centerY + offset: centerY 60 and offset 10 give lineTo(x, 70). The return is
     * centre x − shift.
     */
    public static float lineBelowAndGetLeftX(float centerY, float offset, Path path, float x, RectF rect, float shift) {
        path.lineTo(x, centerY + offset);
        return rect.centerX() - shift;
    }

    public static float lineToAbove(RectF rect, float offset, Path path, float x) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX();
    }

    /**
     * Float overload. The int overload below gives the same y, with its int base and size promoted
     * to float.
     */
    public static void lineToAboveAndClose(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
        path.close();
    }

    public static void lineToAboveAndClose(int size, float fraction, int base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
        path.close();
    }

    public static float lineToAboveAndGetCenterX(RectF rect, float offset, Path path, float x) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX();
    }

    public static float lineToAboveCenterAndGetCenterX(RectF rect, float offset, Path path, float x) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX();
    }

    public static float lineToAndGetCenterX(RectF rect, float offset, Path path, float x) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX();
    }

    public static float lineToAndGetCenterXMinus(float centerY, float offset, Path path, float x, RectF rect, float shift) {
        path.lineTo(x, centerY - offset);
        return rect.centerX() - shift;
    }

    public static float lineToAndGetRightX(RectF rect, float offset, Path path, float x, float shift) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX() + shift;
    }

    public static void lineToBelowAndClose(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    public static void lineToBelowAndClose(int size, float fraction, int base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    /**
     * Reads the centre y from rect and adds offset, then returns centre x + shift.
     */
    public static float lineToBelowAndOffsetCenterX(RectF rect, float offset, Path path, float x, float shift) {
        path.lineTo(x, rect.centerY() + offset);
        return rect.centerX() + shift;
    }

    public static float lineToBelowOffsetLeft(float centerY, float offset, Path path, float x, RectF rect, float shift) {
        path.lineTo(x, centerY + offset);
        return rect.centerX() - shift;
    }

    public static float lineToBelowOffsetRight(RectF rect, float offset, Path path, float x, float shift) {
        path.lineTo(x, rect.centerY() + offset);
        return rect.centerX() + shift;
    }

    public static float lineToBelowThenRight(RectF rect, float offset, Path path, float x, float shift) {
        path.lineTo(x, rect.centerY() + offset);
        return rect.centerX() + shift;
    }

    public static void lineToBottomOffset(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static float lineToCenterYShift(RectF rect, float offset, Path path, float x, float shift) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX() + shift;
    }

    /**
     * Uses the passed centerY, not the rect's, for y, and returns the rect's centre x without a
     * shift.
     */
    public static float lineToCenterYSpan(float centerY, float offset, Path path, float x, RectF rect) {
        path.lineTo(x, centerY - offset);
        return rect.centerX();
    }

    public static float lineToNearCenter(RectF rect, float offset, Path path, float x) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX();
    }

    public static float lineToNearCenterShifted(RectF rect, float offset, Path path, float x, float shift) {
        path.lineTo(x, rect.centerY() - offset);
        return rect.centerX() + shift;
    }

    public static void lineToOffset(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToOffsetAndClose(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    public static void lineToScaledAndClose(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    public static void lineToScaledClose(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    /**
     * The scaled value sets y; x is used exactly as given.
     */
    public static void lineToScaledX(int size, float fraction, int base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToScaledX(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    /**
     * Upward variant with int size and base: y = base − size × fraction, with the product computed
     * in float.
     */
    public static void lineToScaledXAbove(int size, float fraction, int base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
    }

    public static void lineToScaledYAndClose(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    /**
     * Path.moveTo begins a new contour, so a later close() joins back to this point rather than to
     * an earlier one.
     */
    public static float moveAboveAndGetCenterX(float centerY, float offset, Path path, float x, RectF rect) {
        path.moveTo(x, centerY - offset);
        return rect.centerX();
    }

    public static float moveAndCenterX(float centerY, float offset, Path path, float x, RectF rect) {
        path.moveTo(x, centerY - offset);
        return rect.centerX();
    }

    /**
     * Starts a new contour at base + size × fraction; a size or fraction of 0 puts it exactly at
     * base.
     */
    public static void moveBelow(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveBelowTop(int size, float fraction, int base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    /**
     * The int x is widened to float for Path.moveTo; apart from that this is the same as the
     * overload that takes a float x.
     */
    public static void moveBelowTop(int size, float fraction, int base, Path path, int x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveTo(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static float moveToAbove(float centerY, float offset, Path path, float x, RectF rect) {
        path.moveTo(x, centerY - offset);
        return rect.centerX();
    }

    public static float moveToAboveAndGetCenterX(float centerY, float offset, Path path, float x, RectF rect) {
        path.moveTo(x, centerY - offset);
        return rect.centerX();
    }

    public static float moveToAndGetCenterX(float centerY, float offset, Path path, float x, RectF rect) {
        path.moveTo(x, centerY - offset);
        return rect.centerX();
    }

    public static void moveToAtFraction(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToBelow(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToBelow(int size, float fraction, int base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    /**
     * Subtracts, unlike the other move steps with this signature: size 50, fraction 0.4 and base
     * 100 give y 80.
     */
    public static void moveToBottom(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base - (size * fraction));
    }

    public static void moveToCenterXScaled(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static float moveToCenterYOffset(float centerY, float offset, Path path, float x, RectF rect) {
        path.moveTo(x, centerY - offset);
        return rect.centerX();
    }

    /**
     * Reads the centre y from the rect itself instead of taking it as a number.
     */
    public static float moveToCenterYSpan(RectF rect, float offset, Path path, float x) {
        path.moveTo(x, rect.centerY() - offset);
        return rect.centerX();
    }

    public static void moveToOffset(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToOffsetBelow(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToOffsetDown(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaled(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaledDown(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaledOffset(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaledPoint(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaledX(int size, float fraction, int base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaledX(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaledY(int size, float fraction, int base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToScaledY(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    /**
     * The two moveToTop overloads are told apart by their parameter order. This one subtracts
     * offset from centerY and returns the rect's centre x; the other adds size × fraction to base
     * and returns nothing.
     */
    public static float moveToTop(float centerY, float offset, Path path, float x, RectF rect) {
        path.moveTo(x, centerY - offset);
        return rect.centerX();
    }

    public static void moveToTop(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void moveToTopOffset(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    public static void prepareColor(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static StringBuilder prepareHeader(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static void preparePaint(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static float prepareRoundRect(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    /**
     * Same body as capAndPrefix and setCapAndPrefix.
     */
    public static StringBuilder prepareStroke(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    public static float prepareStyledRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float radiusFor(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    public static void resetPaint(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static void resetPaintColor(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    /**
     * One of many reset-and-colour steps with the same body (apply, initPaint, setupPaint,
     * preparePaint and others). Each leaves stroke width, style and shader at their defaults.
     */
    public static void resetWithColor(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static void setAntiAliasAndColor(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static void setAntiAliasColor(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static StringBuilder setCapAndPrefix(Paint paint, Paint.Cap cap, String prefix) {
        paint.setStrokeCap(cap);
        return new StringBuilder(prefix);
    }

    /**
     * Builder variant: the caller's builder keeps prefix + hex, and the path is not touched.
     */
    public static void setColor(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setColorAndReset(StringBuilder prefix, String hex, Paint paint, Path path) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    public static void setColorAndResetPath(StringBuilder prefix, String hex, Paint paint, Path path) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    public static void setColorAntiAlias(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    /**
     * There are three setColorFromHex overloads. The one with a String prefix concatenates without
     * changing anything, the one with a StringBuilder appends into the caller's builder, and the
     * one with a Paint first resets the paint and takes a whole colour.
     */
    public static void setColorFromHex(String prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setColorFromHex(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static void setColorFromHex(StringBuilder prefix, String hex, Paint paint) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
    }

    public static void setColorR(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static void setColorResetPath(StringBuilder prefix, String hex, Paint paint, Path path) {
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    /**
     * The colour is set before the style; neither call undoes the other, and the path is cleared
     * last for the next shape.
     */
    public static void setColorStyleAndResetPath(String prefix, String hex, Paint paint, Paint.Style style, Path path) {
        paint.setColor(Color.parseColor(prefix + hex));
        paint.setStyle(style);
        path.reset();
    }

    public static void setConcatColorStyle(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float setFillAndGetRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float setFillAndRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static void setFillColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setFillColorAndPath(String prefix, String hex, Paint paint, Paint.Style style, Path path) {
        paint.setColor(Color.parseColor(prefix + hex));
        paint.setStyle(style);
        path.reset();
    }

    public static void setPaintColor(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    /**
     * The return type differs from the void setPaintColor above. This overload sets the style
     * rather than anti-aliasing, and it does not reset the paint.
     */
    public static float setPaintColor(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static void setPaintColorString(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static float setShaderAndGetRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    public static float setShaderCornerRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    public static float setShaderGetRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    /**
     * Sets no shader and makes no check. It draws path with the paint as it stands and returns a
     * new builder holding prefix.
     */
    public static StringBuilder setShaderIfGradient(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /**
     * Resets and colours the paint like preparePaint; no shadow layer is set on it.
     */
    public static void setShadowPaint(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static void setStyleAndColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setStyleAndColorParts(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float setStyleAndCornerRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static void setStyleAndFillColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setStyleAndHex(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setStyleAndHexColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void setStyleAndPrefixedColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float setStyleAndRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float setStyleAndStroke(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static void setStyleColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static float setStyleColorRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float setStyleCornerRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float setStyleRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    /**
     * Sets the style, clears the path and returns centre x; strokeCenterX has the same body.
     */
    public static float setStyleResetPath(Paint paint, Paint.Style style, Path path, RectF rect) {
        paint.setStyle(style);
        path.reset();
        return rect.centerX();
    }

    public static float setStyleScaled(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static void setupPaint(Paint paint, boolean antiAlias, String color) {
        paint.reset();
        paint.setAntiAlias(antiAlias);
        paint.setColor(Color.parseColor(color));
    }

    public static float shaderCornerRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    public static float shaderRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        paint.setShader(gradient);
        return rect.width() * fraction;
    }

    /**
     * Overloads the startPathAt further down. This one starts at centerY − offset and returns
     * centre x, while the other starts at base + size × fraction and returns nothing.
     */
    public static float startPathAt(float centerY, float offset, Path path, float x, RectF rect) {
        path.moveTo(x, centerY - offset);
        return rect.centerX();
    }

    /**
     * Same body as the five-argument applyStyleColor; the given style decides whether later draws
     * fill or outline.
     */
    public static float strokeColorFillStyle(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float styleAndCornerRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    public static float styleAndRadius(Paint paint, Paint.Style style, RectF rect, float fraction) {
        paint.setStyle(style);
        return rect.width() * fraction;
    }

    public static float styleColorAndScaledWidth(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    /** Sets the colour (builder + hex) and clears the path for the next shape. */
    public static void applyHexColor(StringBuilder prefix, String hex, Paint paint, Path path) {
        // The four-argument overload also clears the path; the three-argument applyHexColor above
        // leaves it as it is.
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    // For app.icon2 styles, IconPaths: path steps to x at a share of a size
    // from a base y. Above subtracts, Below adds; finish and close steps close the contour after
    // the line.

    public static void startAt(float size, float fraction, float base, Path path, float x) {
        // Opens a contour for the steps described above: size 120, fraction 0.3 and base 0 give y
        // 36.
        path.moveTo(x, base + (size * fraction));
    }

    public static void startScaledOffset(float size, float fraction, float base, Path path, float x) {
        path.moveTo(x, base + (size * fraction));
    }

    /**
     * After the close, the path's current point is back at the contour's start, so a further
     * lineTo continues from there.
     */
    public static void endAt(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    public static void lineBelow(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToBelow(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToBelowEnd(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    /**
     * Adds a straight segment to (x, base + size × fraction) and takes no control point.
     */
    public static void quadToScaledPoint(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    public static void lineToScaledOffsetCurve(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
    }

    /**
     * Subtracts, so the point lies above base: size 40, fraction 0.5 and base 90 give y 70.
     */
    public static void lineToScaledPoint(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
    }

    /**
     * A straight segment upward, with the same body as lineToScaledPoint and lineToScaled.
     */
    public static void curveToScaledOffset(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
    }

    public static void lineToScaled(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
    }

    /**
     * Line downward to base + size × fraction, then close; the closing edge runs back to the
     * contour's first point.
     */
    public static void finishBelow(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    public static void closeToScaled(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    /**
     * Upward counterpart of finishBelow: base 200, size 60 and fraction 0.5 give y 170 before the
     * close.
     */
    public static void finishAbove(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
        path.close();
    }

    public static void finishScaledOffset(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base - (size * fraction));
        path.close();
    }

    /** Draws the segment, sets the next colour, clears the path; returns the rectangle's centre x. */
    public static float fillAndGetCenterX(Canvas canvas, Path path, Paint paint, String color, RectF rect) {
        // The draw comes first so the finished segment keeps its old colour, and the new colour
        // applies only to what is drawn next. color must be a whole colour string.
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor(color));
        path.reset();
        return rect.centerX();
    }

    /** Draws the path and returns a builder holding the colour prefix. */
    public static StringBuilder fillWithPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /** Completes the colour string, sets it and clears the path for the next shape. */
    public static void ZoomDraw(StringBuilder prefix, String hex, Paint paint, Path path) {
        // applyColorReset and appendColor forward here. The builder is left holding prefix + hex.
        prefix.append(hex);
        paint.setColor(Color.parseColor(prefix.toString()));
        path.reset();
    }

    public static void applyColorReset(StringBuilder prefix, String hex, Paint paint, Path path) {
        ZoomDraw(prefix, hex, paint, path);
    }

    public static void appendColor(StringBuilder prefix, String hex, Paint paint, Path path) {
        ZoomDraw(prefix, hex, paint, path);
    }

    /** Stroke width and colour (prefix and hex) of an outline pass. */
    public static void setStroke(Paint paint, float strokeWidth, String prefix, String hex) {
    }
    // Steps the icon styles of app.icons2 call.

    /** Stroke width and colour (prefix + hex) in one step. */
    public static void applyStrokeAndColor(Paint paint, float strokeWidth, String prefix, String hex) {
        // The stroke width shows only when the style is STROKE or FILL_AND_STROKE, and a width of
        // 0 draws a hairline. applyStrokeColor, setStrokeAndColor, setStrokeWidthAndColor,
        // applyStroke, setStrokeColor and setStrokeWidthColor all forward here.
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    public static void strokeWithColor(Paint paint, float strokeWidth, String prefix, String hex) {
        setStroke(paint, strokeWidth, prefix, hex);
    }

    public static void setStrokeStyle(Paint paint, float strokeWidth, String prefix, String hex) {
        setStroke(paint, strokeWidth, prefix, hex);
    }
    public static void applyStrokeColor(Paint paint, float strokeWidth, String prefix, String hex) {
        applyStrokeAndColor(paint, strokeWidth, prefix, hex);
    }

    public static void setStrokeAndColor(Paint paint, float strokeWidth, String prefix, String hex) {
        applyStrokeAndColor(paint, strokeWidth, prefix, hex);
    }

    public static void setStrokeWidthAndColor(Paint paint, float strokeWidth, String prefix, String hex) {
        applyStrokeAndColor(paint, strokeWidth, prefix, hex);
    }

    /** Ends at (x, base + size * fraction) and closes the contour. */
    public static void lineToScaledDownAndClose(float size, float fraction, float base, Path path, float x) {
        // size 64, fraction 0.75 and base 8 give y 56 before the close.
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    /** Ends at (x, base - size * fraction) and closes the contour. */
    public static void lineToScaledUpAndClose(float size, float fraction, float base, Path path, float x) {
        // size 64, fraction 0.25 and base 100 give y 84 before the close.
        path.lineTo(x, base - (size * fraction));
        path.close();
    }

    /** Sets the paint to builder + hex and clears the path for the next piece. */
    public static void setColorFromBuilder(StringBuilder builder, String hex, Paint paint, Path path) {
        // Same as applyColorAndReset; the caller's builder is changed in place.
        builder.append(hex);
        paint.setColor(Color.parseColor(builder.toString()));
        path.reset();
    }

    public static void applyStroke(Paint paint, float strokeWidth, String prefix, String hex) {
        applyStrokeAndColor(paint, strokeWidth, prefix, hex);
    }

    public static void setStrokeColor(Paint paint, float strokeWidth, String prefix, String hex) {
        applyStrokeAndColor(paint, strokeWidth, prefix, hex);
    }

    public static void setStrokeWidthColor(Paint paint, float strokeWidth, String prefix, String hex) {
        applyStrokeAndColor(paint, strokeWidth, prefix, hex);
    }

    /** Sets the shader and returns the corner radius fraction × the rect's width. */
    public static float cornerRadius(Paint paint, LinearGradient gradient, RectF rect, float fraction) {
        // Delegates to applyShader, so the two always give the same result.
        return applyShader(paint, gradient, rect, fraction);
    }

    /** Style and colour (a full "#rrggbb"), then the corner radius fraction × the rect's width. */
    public static float fillAndCornerRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        // Also reached through the five-argument computeFillRadius that takes a colour.
        paint.setStyle(style);
        paint.setColor(Color.parseColor(color));
        return rect.width() * fraction;
    }

    /** Starts at (x, base + size * fraction). */
    public static void startPath(float size, float fraction, float base, Path path, float x) {
        // Same body as startAt and the size-based startPathAt.
        path.moveTo(x, base + (size * fraction));
    }

    /** Ends at (x, base + size * fraction) and closes the contour. */
    public static void lineToAndClose(float size, float fraction, float base, Path path, float x) {
        path.lineTo(x, base + (size * fraction));
        path.close();
    }

    public static void finishAtBelow(float size, float fraction, float base, Path path, float x) {
        // Forwards to lineToAndClose, so y is base + size × fraction.
        lineToAndClose(size, fraction, base, path, x);
    }

    public static StringBuilder setCapPrefix(Paint paint, Paint.Cap cap, String prefix) {
        return capAndPrefix(paint, cap, prefix);
    }

    /** Resets the paint with the given anti-aliasing and sets the colour (a full "#rrggbb"). */
    public static void setColorScaledFlag(Paint paint, boolean antiAlias, String color) {
        // Forwards to the three-argument applyColor that takes a Paint first, so the paint is
        // fully reset before the colour is set.
        applyColor(paint, antiAlias, color);
    }

    /**
     * Same body as setStyleAndColor: the style first, then prefix + hex.
     */
    public static void setFillAndColor(Paint.Style style, Paint paint, String prefix, String hex) {
        paint.setStyle(style);
        paint.setColor(Color.parseColor(prefix + hex));
    }

    /** Sets the style, clears the path for the next shape and returns the rect's centre x. */
    public static float strokeCenterX(Paint paint, Paint.Style style, Path path, RectF rect) {
        // The path is cleared here, so whatever it held must already have been drawn.
        paint.setStyle(style);
        path.reset();
        return rect.centerX();
    }

    /** Ends at (x, base - size * fraction). */
    public static void lineToAbove(float size, float fraction, float base, Path path, float x) {
        // Overloads the lineToAbove that takes a RectF above. This one uses base − size × fraction
        // and returns nothing.
        path.lineTo(x, base - (size * fraction));
    }

    /** Starts at (x, base + size * fraction). */
    public static void startPathAt(float size, float fraction, float base, Path path, float x) {
        // Overloads the centre-based startPathAt above; this one returns nothing.
        path.moveTo(x, base + (size * fraction));
    }

    /** Sets the paint to builder + hex and clears the path for the next piece. */
    public static void applyColor(StringBuilder prefix, String hex, Paint paint, Path path) {
        // The four-argument applyColor also clears the path, while the three-argument builder
        // overload does not.
        applyColorAndReset(prefix, hex, paint, path);
    }

    public static void applyColorAndResetPath(StringBuilder prefix, String hex, Paint paint, Path path) {
        applyColorAndReset(prefix, hex, paint, path);
    }

    public static void drawPathColor(StringBuilder prefix, String hex, Paint paint, Path path) {
        applyColorAndReset(prefix, hex, paint, path);
    }

    public static void drawPathWithColor(StringBuilder prefix, String hex, Paint paint, Path path) {
        applyColorAndReset(prefix, hex, paint, path);
    }

    /** Style and colour (a full "#rrggbb"), then the corner radius fraction × the rect's width. */
    public static float computeFillRadius(Paint paint, Paint.Style style, String color, RectF rect, float fraction) {
        return fillAndCornerRadius(paint, style, color, rect, fraction);
    }

    /** Starts at (x, y - d) and returns the rect's centre x. */
    public static float moveToAboveCenter(float y, float d, Path path, float x, RectF rect) {
        // For y 50 and d 12 this is moveTo(x, 38).
        path.moveTo(x, y - d);
        return rect.centerX();
    }

    /** Ends at (x, the rect's centre y - d) and returns the rect's centre x. */
    public static float lineToAboveCenter(RectF rect, float d, Path path, float x) {
        // The centre y comes from the rect: one spanning 0 to 120 vertically gives 60, so d 20
        // gives y 40.
        path.lineTo(x, rect.centerY() - d);
        return rect.centerX();
    }

    /** Ends at (x, y + d) and returns the rect's centre x less e. */
    public static float lineToBelowThenLeft(float y, float d, Path path, float x, RectF rect, float e) {
        // For y 30 and d 5 the line ends at 35; a centre x of 100 and e of 8 return 92.
        path.lineTo(x, y + d);
        return rect.centerX() - e;
    }

    // For LogoIcon: drawTextPath with the prefix in a builder.
    public static void drawTextPath(StringBuilder prefix, String hex, Paint paint, Path path) {
        // Passes the builder's text as the prefix, so nothing is appended to the builder and it
        // keeps only what it already held.
        drawTextPath(prefix.toString(), hex, paint, path);
    }
}
