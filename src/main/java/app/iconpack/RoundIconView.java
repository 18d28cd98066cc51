/*
 * Draws a square icon tile made of nested rounded rectangles, with colors taken from a ThemeConfig
 * and a layout chosen by a variant number fixed at construction. onMeasure reports a size × size
 * box. onDraw paints the layers from the outside in, and each layer covers the middle of the one
 * before it. Before drawing, a non-null style replaces palette, so callers can set either field.
 * paint, size and a palette or style must all be set before the first draw, because the class
 * creates none of them.
 */
package app.iconpack;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import app.battery.ViewUtils2;
import app.model.ThemeConfig;
import util2.PaintUtils;

/**
 * Extends RelativeLayout, which is a ViewGroup, so the framework calls onDraw only after
 * setWillNotDraw(false) is called or a background is set; the constructor here does neither.
 */
public class RoundIconView extends RelativeLayout {
    /**
     * Shared by every layer of a draw, and each layer changes its color in place, so after onDraw
     * it holds the color of the last layer drawn. Not created here; it must be assigned before the
     * first draw.
     */
    public Paint paint;
    /**
     * Edge length in pixels. It is the measured width and height and also the base for every
     * fractional inset and corner radius; at 0 the view measures 0 × 0.
     */
    public int size;
    /**
     * Holds color strings without a leading '#', which is prepended before parsing;
     * Color.parseColor throws IllegalArgumentException on text that is not a hex color. Replaced
     * by style on each draw while style is non-null.
     */
    public ThemeConfig palette;
    /**
     * Picks the branch in both onDraw and onMeasure. Values 0 to 27 have their own case, and any
     * other int, negative ones included, falls to default.
     */
    public final int variant;

    public RoundIconView(Context context, int variant) {
        super(context);
        this.variant = variant;
    }

    /**
     * Every branch calls super.onDraw first and then fills a size × size rounded square with
     * corner radius 0.22 × size (22 px at size 100). Some branches then stack one or two smaller
     * squares on top. Later draws cover earlier ones, so the layer order decides which color shows
     * at the edge.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // IconPackStyle hands the preset over as style.
        if (this.style != null) {
            // Runs on every draw, so while style is non-null any palette assigned directly is
            // replaced before it is read.
            this.palette = this.style;
        }
        switch (this.variant) {
            // Two layers: fontPath as the border, then wallpaper inset by 0.135 × size with the
            // same 0.22 radius. At size 100 the inner square spans 13.5 to 86.5, leaving a 13.5 px
            // ring.
            case 0: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                // applyColor gets a fresh "#" builder and the palette string, and the next
                // drawRoundRect uses whatever color it leaves on paint. Each layer builds its own
                // builder, so no text carries over between layers.
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.135f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Three layers: fontPath border, wallpaper at 0.07 × size with radius 0.18, then
            // choices[0] at twice that inset with radius 0.13. At size 100 these are 0–100 r22,
            // 7–93 r18 and 14–86 r13.
            case 1: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.07f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.18f, size * 0.18f, paint);
                // choices must hold at least one entry; an empty array throws
                // ArrayIndexOutOfBoundsException here, after two layers have already been drawn.
                paint.setColor(Color.parseColor("#" + palette.choices[0]));
                // Derived from the middle inset rather than from size, so changing 0.07 moves both
                // inner squares.
                float innerInset = inset * 2.0f;
                canvas.drawRoundRect(innerInset, innerInset, size - innerInset, size - innerInset, size * 0.13f, size * 0.13f, paint);
                return;
            }
            // Draws the same two layers with the same numbers as case 0; the two bodies are
            // separate copies, so an edit to one does not reach the other.
            case 2: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.135f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Identical to case 1, including the need for at least one entry in choices.
            case 3: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.07f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.18f, size * 0.18f, paint);
                paint.setColor(Color.parseColor("#" + palette.choices[0]));
                float innerInset = inset * 2.0f;
                canvas.drawRoundRect(innerInset, innerInset, size - innerInset, size - innerInset, size * 0.13f, size * 0.13f, paint);
                return;
            }
            // One layer only: a wallpaper-colored rounded square that fills the view. Cases 9, 11,
            // 20 and default draw the same.
            case 4: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(new StringBuilder("#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Like case 1, but the innermost square takes palette.summary instead of choices[0],
            // so no array entry is needed. Case 8 matches it.
            case 5: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.07f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.18f, size * 0.18f, paint);
                paint.setColor(Color.parseColor("#" + palette.summary));
                float innerInset = inset * 2.0f;
                canvas.drawRoundRect(innerInset, innerInset, size - innerInset, size - innerInset, size * 0.13f, size * 0.13f, paint);
                return;
            }
            // paint is passed to ViewUtils2.resetPaintAndWrap, and the builder it returns feeds
            // applyColor. The middle layer uses a fixed 10 px inset rather than a fraction of
            // size, so the ring stays 10 px wide at every size (10 to 190 at size 200). Case 14 is
            // identical.
            case 6: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = ViewUtils2.resetPaintAndWrap(paint, true, "#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                // Sets the color directly with parseColor instead of going through applyColor;
                // both paths take the palette string without '#'.
                paint.setColor(Color.parseColor("#" + palette.wallpaper));
                canvas.drawRoundRect(10.0f, 10.0f, size - 10, size - 10, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Two layers with the wallpaper inset at 0.14 × size (14 px at size 100) instead of
            // 0.135. Case 12 draws the same shapes but starts from a plain builder rather than
            // resetPaintAndWrap.
            case 7: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = ViewUtils2.resetPaintAndWrap(paint, true, "#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.14f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Same three layers and numbers as case 5, with summary at the center.
            case 8: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.07f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.18f, size * 0.18f, paint);
                paint.setColor(Color.parseColor("#" + palette.summary));
                float innerInset = inset * 2.0f;
                canvas.drawRoundRect(innerInset, innerInset, size - innerInset, size - innerInset, size * 0.13f, size * 0.13f, paint);
                return;
            }
            case 9: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(new StringBuilder("#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // A single full-size wallpaper square, drawn after resetPaintAndWrap. Cases 15 to 19
            // and 23 are the same.
            case 10: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 11: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(new StringBuilder("#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 12: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.14f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Three layers with fixed insets of 10 and 20 px: fontPath border, wallpaper ring,
            // choices[0] center. At size 100 the rectangles are 0–100, 10–90 and 20–80, all with
            // radius 22. At size 40 the center square has zero width. Case 27 is identical.
            case 13: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                paint.setColor(Color.parseColor("#" + palette.wallpaper));
                canvas.drawRoundRect(10.0f, 10.0f, size - 10, size - 10, size * 0.22f, size * 0.22f, paint);
                paint.setColor(Color.parseColor("#" + palette.choices[0]));
                canvas.drawRoundRect(20.0f, 20.0f, size - 20, size - 20, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Same as case 6: a fontPath border and a wallpaper square at the fixed 10 px inset.
            case 14: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = ViewUtils2.resetPaintAndWrap(paint, true, "#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                paint.setColor(Color.parseColor("#" + palette.wallpaper));
                canvas.drawRoundRect(10.0f, 10.0f, size - 10, size - 10, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 15: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 16: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 17: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 18: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 19: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 20: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(new StringBuilder("#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Reverses the usual colors: wallpaper is the outer fill and summary the inner square,
            // inset by a fixed 12 px (12 to 88 at size 100).
            case 21: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                paint.setColor(Color.parseColor("#" + palette.summary));
                canvas.drawRoundRect(12.0f, 12.0f, size - 12, size - 12, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // One full-size square in fontPath instead of wallpaper, drawn after
            // resetPaintAndWrap. Case 24 is the same.
            case 22: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 23: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 24: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(ViewUtils2.resetPaintAndWrap(paint, true, "#"), this.palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // summary forms the border, with a wallpaper square inset 0.14 × size and a radius of
            // 0.18 × size (14 to 86, r18, at size 100).
            case 25: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = ViewUtils2.resetPaintAndWrap(paint, true, "#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.summary, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                float inset = size * 0.14f;
                PaintUtils.applyColor(new StringBuilder("#"), palette.wallpaper, paint);
                canvas.drawRoundRect(inset, inset, size - inset, size - inset, size * 0.18f, size * 0.18f, paint);
                return;
            }
            // summary border with a wallpaper square at the fixed 10 px inset, so it is case 26's
            // version of case 6 with summary in place of fontPath.
            case 26: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = ViewUtils2.resetPaintAndWrap(paint, true, "#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.summary, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                paint.setColor(Color.parseColor("#" + palette.wallpaper));
                canvas.drawRoundRect(10.0f, 10.0f, size - 10, size - 10, size * 0.22f, size * 0.22f, paint);
                return;
            }
            case 27: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                StringBuilder builder = new StringBuilder("#");
                ThemeConfig palette = this.palette;
                PaintUtils.applyColor(builder, palette.fontPath, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                paint.setColor(Color.parseColor("#" + palette.wallpaper));
                canvas.drawRoundRect(10.0f, 10.0f, size - 10, size - 10, size * 0.22f, size * 0.22f, paint);
                paint.setColor(Color.parseColor("#" + palette.choices[0]));
                canvas.drawRoundRect(20.0f, 20.0f, size - 20, size - 20, size * 0.22f, size * 0.22f, paint);
                return;
            }
            // Reached for every variant outside 0–27, and draws the single wallpaper square of
            // case 4.
            default: {
                super.onDraw(canvas);
                Paint paint = this.paint;
                PaintUtils.applyColor(new StringBuilder("#"), this.palette.wallpaper, paint);
                int size = this.size;
                canvas.drawRoundRect(0.0f, 0.0f, size, size, size * 0.22f, size * 0.22f, paint);
                return;
            }
        }
    }

    /**
     * Every branch does the same thing. super.onMeasure measures any children against the incoming
     * specs, then setMeasuredDimension overrides the view's own size with size × size, so the
     * parent's constraints do not change it. The call must come after super, or super's result
     * would stand.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Switching on variant does not change the result; every case, default included, measures
        // size × size.
        switch (this.variant) {
            case 0: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 1: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 2: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 3: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 4: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 5: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 6: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 7: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 8: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 9: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 10: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 11: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 12: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 13: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 14: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 15: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 16: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 17: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 18: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 19: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 20: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 21: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 22: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 23: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 24: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 25: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 26: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            case 27: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
            default: {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int size = this.size;
                setMeasuredDimension(size, size);
                return;
            }
        }
    }

    /** The preset under the name IconPackStyle sets; onDraw takes it as palette. */
    public ThemeConfig style;
}
