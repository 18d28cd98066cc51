/*
 * Draws one of two dock tiles chosen by the mode passed to the constructor. Mode 1 builds a
 * settings icon with two centred text lines. Any other mode loads four drawables and attaches a
 * different touch listener. The fields leftIcon, topLabel and bottomLabel therefore hold drawables
 * in one layout and a TextPaint and strings in the other, and onDraw casts them to match: its case
 * 0 pairs with the constructor's default branch and its default pairs with mode 1. onDraw passes
 * the bounds field to drawIcon for the background and then lays out every child relative to those
 * bounds.
 */
package app.volume;

import androidx.core.content.ContextCompat;
import app.gesture.SwipeActionListener;
import app.gesture.ThemeValues;
import app.shape.ShapedIconView;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import util2.PaintUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;

public final class DockButtonView extends ShapedIconView{
    /**
     * Selects both the constructor branch and the onDraw branch: 1 gives the text layout and 0
     * gives the four-circle layout.
     */
    public final int mode;
    public final Paint paint;
    public final Drawable mainIcon;
    /**
     * Holds a Drawable in the constructor's default branch and a TextPaint in mode 1; the Object
     * type lets one field carry either, and onDraw casts it accordingly.
     */
    public final Object leftIcon;
    /**
     * A Drawable outside mode 1 and a String label in mode 1, like bottomLabel.
     */
    public final Object topLabel;
    public final Object bottomLabel;
    public final RectF bounds;
    /**
     * Recomputed on every draw from bounds: a quarter of bounds.right in the circle layout and 30%
     * of bounds.bottom in the text layout.
     */
    public int circleSize;


    public DockButtonView(Launcher context, int mode) {
        super(context);
        this.mode = mode;
        switch (mode) {
            default:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                mainIcon = ContextCompat.getDrawable(context, R.drawable.ic_tile_wifi);
                leftIcon = ContextCompat.getDrawable(context, R.drawable.ic_dock_lock);
                topLabel = ContextCompat.getDrawable(context, R.drawable.ic_flashlight);
                bottomLabel = ContextCompat.getDrawable(context, R.drawable.ic_dock_rotation);
                setOnTouchListener(new TileTouchAction(this, this, 2));
                break;
            case 1:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                mainIcon = ContextCompat.getDrawable(context, R.drawable.ic_settings);
                leftIcon = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint leftPaint = (TextPaint) leftIcon;
                leftPaint.setColor(Color.WHITE);
                leftPaint.setTextAlign(Paint.Align.CENTER);
                // Converts 14dp to pixels for this display's density and truncates to int; at
                // density 2.0 this gives 28px.
                int textSize = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14,
                        getResources().getDisplayMetrics()
                );

                leftPaint.setTextSize(textSize);
                topLabel = context.getResources().getString(R.string.notification);
                bottomLabel = context.getResources().getString(R.string.pinnedApps);

                setOnTouchListener(new SwipeActionListener(this,5,false));
                break;
        }
    }

    /**
     * Fills a disc 35% larger than radius and then draws the icon in a 2*radius square centred on
     * (cx, cy), so the icon sits inside the disc with a margin. The fill starts green and turns
     * grey when icon is one of the four stored drawables. It writes into the shared paint field,
     * so the colour the caller set is overwritten.
     */
    public void drawCircleIcon(Canvas canvas, int cx, int cy, int radius, Drawable icon) {
        Paint paint2 = paint;
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.GREEN);

        if(icon == (Drawable) leftIcon) {
            paint2.setColor(Color.parseColor("#737272"));
        }
        else if(icon == (Drawable) bottomLabel) {
            paint2.setColor(Color.parseColor("#737272"));
        }
        else if(icon == mainIcon) {
            paint2.setColor(Color.parseColor("#737272"));
        }
        else if(icon == (Drawable) topLabel) {
            paint2.setColor(Color.parseColor("#737272"));
        }

        // The integer product is taken before the float division: radius 25 gives 3375 / 100f =
        // 33.75.
        float radiusScaled = radius * 135 / 100f;

        canvas.drawCircle(cx, cy,radiusScaled, paint2);

        // Draw icon in center
        if (icon != null) {
            // Bounds are set on each call because a Drawable keeps whatever bounds it was last
            // given.
            icon.setBounds(
                    cx - radius,
                    cy - radius,
                    cx + radius,
                    cy + radius
            );
            icon.draw(canvas);
        }
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mode) {
            case 0:
                // The paint is passed here before drawIcon because drawCircleIcon left it grey or
                // green on the previous frame.
                PaintUtils.applyHexColor(new StringBuilder("#"), ThemeValues.scrimColor,paint);
                drawIcon(canvas, paint, bounds, null);
                paint.setColor(Color.WHITE);
                // For bounds.right 200, circleSize is 50 and padding is 50*8/100 = 4 under integer
                // division.
                circleSize = (int) (bounds.right * 25 / 100);
                int padding = (circleSize * 8 / 100);

// Top-left circle
                int leftX = (int) (bounds.left) + circleSize + (padding);
                int leftY = (int) bounds.top + circleSize + (padding);
                // The centre lies circleSize + padding in from the left and top edges. With bounds
                // starting at 0, circleSize 50 and padding 4, that is (54, 54), and the radius of
                // 25 becomes a 33.75 disc.
                int radius = circleSize / 2;
                drawCircleIcon(canvas, leftX, leftY, radius, (Drawable) bottomLabel);

// Top-right circle
                int rightX = (int) (bounds.right) - circleSize - (padding);
                // Mirrors the left circle by stepping in from the right edge by circleSize plus
                // padding.
                int rightY = (int) bounds.top + circleSize + (padding);
                drawCircleIcon(canvas, rightX, rightY, circleSize / 2, (Drawable) topLabel);

// Bottom-left circle
                int leftX2 = (int) bounds.left + circleSize + (padding);
                int leftY2 = (int) bounds.bottom - circleSize - (padding);
                drawCircleIcon(canvas, leftX2, leftY2, circleSize / 2, mainIcon);

// Bottom-right circle
                int rightX2 = (int) bounds.right - circleSize - (padding);
                int rightY2 = (int) bounds.bottom - circleSize - (padding);
                drawCircleIcon(canvas, rightX2, rightY2, circleSize / 2, (Drawable) leftIcon);
                break;
            default:
                drawIcon(canvas, paint, bounds, null);
                // In the text layout, circleSize is 30% of bounds.bottom, so a bottom of 100 gives
                // 30.
                circleSize = (int) (bounds.bottom * 30 / 100);

                // The settings icon spans from 2.5 circleSize to 0.5 circleSize left of centre,
                // and circleSize above and below it. With centre (150, 50) and circleSize 30, that
                // is left 75, top 20, right 135, bottom 80, a 60px square.
                int left = (int) (bounds.centerX() - (circleSize * 5/2));
                int top = (int) (bounds.centerY() - circleSize);
                int right = (int) (bounds.centerX() - (circleSize/2));
                int bottom = (int) (bounds.centerY() + circleSize);

                mainIcon.setBounds(left, top, right, bottom);
                mainIcon.draw(canvas);
                // Both lines sit at 75% of bounds.right, which is their midpoint because the paint
                // aligns CENTER; they are placed at 40% and 65% of bounds.bottom.
                float xPos1 = bounds.right * 75/100;
                float yPos1 = bounds.bottom * 40/100;

                // In this branch leftIcon is the TextPaint built by the constructor's mode 1
                // branch.
                TextPaint leftPaint = (TextPaint) leftIcon;

                canvas.drawText(
                        (String) topLabel,
                        xPos1,
                        c_2.e(leftPaint,leftPaint.descent(), 2, yPos1),
                        leftPaint
                );
                float xPos2 = bounds.right * 75/100;
                float yPos2 = bounds.bottom * 65/100;
                canvas.drawText(
                        (String) bottomLabel,
                        xPos2,
                        c_2.e(leftPaint,leftPaint.descent(), 2, yPos2),
                        leftPaint
                );
                break;
        }
    }
}
