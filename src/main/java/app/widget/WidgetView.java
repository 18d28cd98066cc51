package app.widget;

import android.content.Context;
import android.graphics.Canvas;

import widget.BaseWidget;

/**
 * A BaseWidget that names its size-class layouts by their cell shape (draw1x1Layout,
 * draw4x2Layout ...) instead of listing them in widget.WidgetHooks.SLOTS. drawLayout picks the
 * layout of the size class (com.bumptech.glide.c_2.g: rows up to 72 dp, up to 162 dp, taller;
 * columns under 108 dp, under 270 dp, wider):
 * <pre>
 *   1 short, narrow   drawPreviewLayout (the level as text only)
 *   2 short, medium   draw1x1Layout
 *   3 short, wide     draw4x1Layout
 *   4 medium, narrow  draw2x1Layout
 *   5 medium, medium  draw2x2Layout
 *   6 medium, wide    draw4x4Layout
 *   7 tall, narrow    draw4x2Layout (text along a path)
 *   8 tall, medium    draw2x4Layout
 *   9 tall, wide      draw4x3Layout
 * </pre>
 * A layout the widget does not draw stays empty.
 */
public abstract class WidgetView extends BaseWidget {

    /** Colour of the progress (the charged part of a gauge, the status text): the highlight colour. */
    public String progressColor = "cc0000";
    /** Colour of accented text: the highlight colour. */
    public String accentTextColor = "cc0000";

    public WidgetView(Context context, int category) {
        super(context, category);
        // It lays out by size class through drawLayout (the picker lists it as Responsive).
        inEditMode = true;
    }

    /** Loads the style into the colour fields, then the two colours of this kind of widget. */
    @Override
    public void initColors() {
        super.initColors();
        progressColor = highlightColor;
        accentTextColor = highlightColor;
    }

    /** Frame and style for a new item: the frame from the item's span, the style's colours. */
    public void onInit() {
        updateBaseBounds();
        initColors();
    }

    /** Drops the cached drawings, so the next draw builds them for the current size and style. */
    public void onRemove() {
        clearState();
    }

    @Override
    public void drawLayout(Canvas canvas, int size) {
        switch (size) {
            case 1:
                drawPreviewLayout(canvas);
                break;
            case 2:
                draw1x1Layout(canvas);
                break;
            case 3:
                draw4x1Layout(canvas);
                break;
            case 4:
                draw2x1Layout(canvas);
                break;
            case 5:
                draw2x2Layout(canvas);
                break;
            case 6:
                draw4x4Layout(canvas);
                break;
            case 7:
                draw4x2Layout(canvas);
                break;
            case 8:
                draw2x4Layout(canvas);
                break;
            case 9:
                draw4x3Layout(canvas);
                break;
            default:
                break;
        }
    }

    public void drawPreviewLayout(Canvas canvas) {
    }

    public void draw1x1Layout(Canvas canvas) {
    }

    public void draw2x1Layout(Canvas canvas) {
    }

    public void draw4x1Layout(Canvas canvas) {
    }

    public void draw2x2Layout(Canvas canvas) {
    }

    public void draw4x2Layout(Canvas canvas) {
    }

    public void draw2x4Layout(Canvas canvas) {
    }

    public void draw4x3Layout(Canvas canvas) {
    }

    public void draw4x4Layout(Canvas canvas) {
    }
}
