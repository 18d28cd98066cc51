/*
 * Draws a wrapping grid of tall rounded swatches, one per color hex string, and lets a tap pick
 * one. Each swatch is split into three horizontal bands, colored from the configuration that
 * AppConstants derives from its color. onDraw lays out and paints every swatch and rebuilds the
 * items list of hit rectangles, which onTouchEvent then searches, so taps only register after a
 * first draw. A pick stores selectedIndex, reports the swatch's hex to the listener and redraws it
 * with a white ring; setIndex sets the ring without notifying.
 */
package app.iconpack2;

import app.launcher.core.LauncherUtils;
import app.launcher.tasks.AdConfig;
import app.constants.AppConstants;
import color.ColorSwatch;
import util2.PaintUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class ColorStripView extends View {

    /**
     * Recomputed on each draw from stripWidth, not from the view's measured width.
     */
    public int columns;
    public final float stripWidth;

    public OnColorChangeListener colorChangeListener;

    public AdConfig currentColor;

    /**
     * Hit rectangles from the latest draw, in the same order as colorHexList.
     */
    public final ArrayList<ColorSwatch> items = new ArrayList<>();
    /**
     * Each entry is parsed after a "#" is prepended, so entries are bare hex digits.
     */
    public ArrayList<String> colorHexList;

    public final Path clipPath, topPath, middlePath, bottomPath;

    public final Paint topPaint, middlePaint, bottomPaint, selectionPaint;
    /**
     * -1 means no swatch is ringed; an index past the list also draws no ring.
     */
    public int selectedIndex = -1;

    public final int swatchSize = LauncherUtils.dpToPx(40);
    public final int swatchGap = LauncherUtils.dpToPx(10);
    public final float stripHeight = LauncherUtils.dpToPx(100);

    public int itemLeft;
    public int itemRight;
    public float rowTop;
    public float rowBottom;

    public float touchX;
    public float touchY;

    public final RectF itemRect;
    public final RectF selectionRect;

    // Height of each of the three color bands of a swatch
    public final float segmentHeight;
    // How far the selection ring extends beyond the swatch
    public final float selectionInset;

    public ColorStripView(Launcher launcher, final float stripWidth, ArrayList<String> colorCodeList) {
        super(launcher);
        this.stripWidth = stripWidth;
        this.colorHexList = colorCodeList;

        clipPath = new Path();
        topPath = new Path();
        middlePath = new Path();
        bottomPath = new Path();

        topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        middlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);



        selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(LauncherUtils.dpToPx(1));
        selectionPaint.setColor(Color.parseColor("#" + "FFFFFF"));

        itemRect = new RectF();
        selectionRect = new RectF();

        topPaint.setStyle(Paint.Style.FILL);
        middlePaint.setStyle(Paint.Style.FILL);
        bottomPaint.setStyle(Paint.Style.FILL);

        // Thirds of the 100dp strip height, so the three bands fill each swatch exactly; the ring
        // sits 3% (3dp) outside it.
        segmentHeight = stripHeight / 3f;
        selectionInset = stripHeight * 0.03f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Columns are the whole number of swatch-plus-gap cells that fit after the leading gap.
        // With a 40 swatch and a 10 gap, a width of 300 gives (300 - 10) / 50 = 5.8, so 5 columns.
        // The width must fit at least one column, because the loop divides by columns.
        float totalContentWidth = stripWidth - swatchGap;
        columns = (int)(totalContentWidth / (swatchSize + swatchGap));
        items.clear();

        for (int index = 0; index < colorHexList.size(); index++) {

            int row = index / columns;
            int column = index % columns;

            // Index 7 with 5 columns lands at row 1, column 2. That gives left = 2 * 50 + 10 = 110
            // and top = 1 * (100 + 10) + 10 = 120, in the units above.
            itemLeft = column * (swatchSize + swatchGap) + swatchGap;
            rowTop = row * (stripHeight + swatchGap) + swatchGap;

            itemRight = itemLeft + swatchSize;
            rowBottom = rowTop + stripHeight;

            itemRect.set(itemLeft, rowTop, itemRight, rowBottom);
            items.add(new ColorSwatch(itemLeft, rowTop, itemRight, rowBottom, colorHexList.get(index)));

            selectionRect.set(itemRect.left - selectionInset, itemRect.top - selectionInset, itemRect.right + selectionInset, itemRect.bottom + selectionInset);
            clipPath.reset();
            // A corner radius of half the swatch height clips the three bands into a rounded
            // shape.
            clipPath.addRoundRect(itemRect, itemRect.height() * 0.5f, itemRect.height() * 0.5f, Path.Direction.CW);

            topPath.reset();
            topPath.addRect(itemRect.left, itemRect.top, itemRect.right, itemRect.top + segmentHeight, Path.Direction.CW);

            middlePath.reset();
            middlePath.addRect(itemRect.left, itemRect.top + segmentHeight, itemRect.right, itemRect.top + 2 * segmentHeight, Path.Direction.CW);

            bottomPath.reset();
            bottomPath.addRect(itemRect.left, itemRect.top + 2 * segmentHeight, itemRect.right, itemRect.top + 3 * segmentHeight, Path.Direction.CW);

            // Every swatch uses the true variant of its color configuration: base on top, light in
            // the middle, dark at the bottom.
            currentColor = AppConstants.getColorConfig(Color.parseColor("#" + colorHexList.get(index)), true);

            PaintUtils.setHexColor(new StringBuilder("#"), currentColor.baseColor, topPaint);
            PaintUtils.setHexColor(new StringBuilder("#"), currentColor.lightColor, middlePaint);
            bottomPaint.setColor(Color.parseColor("#" + currentColor.darkColor));

            // save and restore keep each swatch's clip from cutting the next swatch or the
            // selection ring.
            canvas.save();
            canvas.clipPath(clipPath);
            canvas.drawPath(topPath, topPaint);
            canvas.drawPath(middlePath, middlePaint);
            canvas.drawPath(bottomPath, bottomPaint);
            canvas.restore();

            if (index == selectedIndex) {
                canvas.drawRoundRect(selectionRect, selectionRect.height() / 2, selectionRect.height() / 2, selectionPaint);
            }

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float currentX = event.getX();
                float currentY = event.getY();

                // Hit-testing uses the down position, and runs only when
                // LauncherUtils.isTapGesture accepts the down/up pair; the first swatch containing
                // the point wins.
                if (LauncherUtils.isTapGesture(touchX, currentX, touchY, currentY, false, false)) {
                    for (int index = 0; index < items.size(); index++) {
                        ColorSwatch item = items.get(index);
                        if (touchX >= item.left && touchX <= item.right && touchY >= item.top && touchY <= item.bottom) {
                            selectedIndex = index;
                            if (colorChangeListener != null) {
                                colorChangeListener.onColorSelected(items.get(index).color);
                            }
                            invalidate();
                            return true;
                        }
                    }
                }
                break;
        }
        // Returning true for every event, ACTION_DOWN included, is what keeps the later ACTION_UP
        // coming to this view.
        return true;
    }

    /**
     * Selects programmatically, without calling the listener.
     */
    public void setIndex(int index){
        selectedIndex = index;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        colorChangeListener = listener;
    }

}
