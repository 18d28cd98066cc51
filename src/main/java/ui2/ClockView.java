/*
 * Draws a small mock phone: a gray rounded rectangle with a white border, three status icons
 * toward its top right and a time label toward its top left. The constructor computes every
 * position once from the width and height passed in, and onDraw only paints with those values, so
 * resizing the view moves nothing. setStatusBarIconColor recolors the icons and text and triggers
 * a redraw.
 */
package ui2;

import app.launcher.core.LauncherUtils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

public final class ClockView extends RelativeLayout {

    public final Drawable signalIcon;
    public final Drawable wifiIcon;
    public final Drawable batteryIcon;

    public final Paint fillPaint;
    public final Paint strokePaint;

    public final Paint textPaint;

    /**
     * Inset by the padding from the constructor's width and height, not from the view's measured
     * size.
     */
    public final RectF bounds;

    /**
     * 7% of the width, e.g. 42 px for a 600 px width.
     */
    public final float cornerRadius;

    public final float iconY;
    /**
     * Half the drawn icon width, because drawIcon extends this far on each side of the centre.
     */
    public final float iconSize;
    public final float signalX;
    public final float wifiX;
    public final float batteryX;

    /**
     * Horizontal centre of the time text, since textPaint is centre-aligned; timeY is its
     * baseline.
     */
    public final float timeX;
    public final float timeY;

    public ClockView(Launcher context, int width, int height) {
        super(context);
        int padding = LauncherUtils.dpToPx(10);

        // -----------------
        // Paint
        // -----------------

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // -----------------
        // Geometry
        // -----------------

        cornerRadius = width * 0.07f;

        bounds = new RectF();

        // -----------------
        // Icons
        // -----------------

        signalIcon =
                context.getResources()
                        .getDrawable(
                                com.alvaria.nillauncher.R.drawable.signal,
                                context.getTheme()
                        );

        batteryIcon =
                context.getResources()
                        .getDrawable(
                                com.alvaria.nillauncher.R.drawable.battery_3,
                                context.getTheme()
                        );

        wifiIcon =
                context.getResources()
                        .getDrawable(
                                com.alvaria.nillauncher.R.drawable.wifi,
                                context.getTheme()
                        );

        // The stroke width below equals this padding; a stroke is centred on the rectangle's edge,
        // so its outer half (5dp) still fits inside the 10dp margin.
        bounds.set(padding, padding, width - padding, height - padding);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.GRAY);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#FFFFFF")); // border color
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(10)); // border thickness

        iconSize = LauncherUtils.dpToPx(9);

        int fontSize =
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        10,
                        getResources().getDisplayMetrics()
                );

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.RED);

        float iconRight = width * 98 / 100f;

        // Centres step left by twice iconSize: with width 600 and iconSize 30, iconRight is 588
        // and the signal, wifi and battery centres are 468, 408 and 348, so full-size icons touch
        // edge to edge.
        signalX = iconRight - iconSize * 4;
        wifiX = signalX - iconSize * 2;
        batteryX = wifiX - iconSize * 2;

        iconY = LauncherUtils.dpToPx(27);

        // 2% of width plus four icon sizes; width 600 and iconSize 30 give 132.
        timeX =
                width * 2 / 100f +
                        iconSize * 4;

        timeY =
                LauncherUtils.dpToPx(30);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The fill is drawn before the stroke so the white border paints over the edge of the gray
        // body.
        super.onDraw(canvas);

        // ---------------------------------------------------------
        // Phone background only
        // ---------------------------------------------------------

        canvas.drawRoundRect(
                bounds,
                cornerRadius,
                cornerRadius,
                fillPaint
        );

        // ---------------------------------------------------------
        // Phone border
        // ---------------------------------------------------------

        canvas.drawRoundRect(
                bounds,
                cornerRadius,
                cornerRadius,
                strokePaint
        );

        // ---------------------------------------------------------
        // Status Icons
        // ---------------------------------------------------------

        drawIcon(
                signalX,
                iconY,
                iconSize,
                signalIcon,
                canvas
        );

        drawIcon(
                wifiX,
                iconY,
                iconSize,
                wifiIcon,
                canvas
        );

        // At 0.8 the battery is narrower: with iconSize 30 it spans 324 to 372 while wifi starts
        // at 378.
        drawIcon(
                batteryX,
                iconY,
                iconSize * 0.8f,
                batteryIcon,
                canvas
        );

        // ---------------------------------------------------------
        // Time
        // ---------------------------------------------------------

        String time = "08:40";

        canvas.drawText(
                time,
                timeX,
                timeY,
                textPaint
        );
    }

    public static void drawIcon(
            float centerX,
            float centerY,
            float size,
            Drawable drawable,
            Canvas canvas
    ) {

        if (drawable == null) {
            return;
        }

        // The centre is truncated to whole pixels before size is added, so centre 348.7 with size
        // 24 gives bounds 324 to 372.
        int x = (int) centerX;
        int y = (int) centerY;

        drawable.setBounds(
                (int) (x - size),
                (int) (y - size),
                (int) (x + size),
                (int) (y + size)
        );

        drawable.draw(canvas);
    }

    public void setStatusBarIconColor(int selCol) {
        Paint paint = textPaint;
        Drawable batDraw = batteryIcon;
        Drawable wifiDraw = wifiIcon;
        Drawable signalDraw = signalIcon;
        // Only 1 selects black; every other value, including 0, selects white. Tinting alters the
        // drawables in place, and invalidate makes onDraw repaint with the new colours.
        if (selCol == 1) {
            LauncherUtils.tintDrawable(signalDraw, Color.BLACK);
            LauncherUtils.tintDrawable(wifiDraw, Color.BLACK);
            LauncherUtils.tintDrawable(batDraw, Color.BLACK);
            paint.setColor(Color.BLACK);
        } else {
            LauncherUtils.tintDrawable(signalDraw, Color.WHITE);
            LauncherUtils.tintDrawable(wifiDraw, Color.WHITE);
            LauncherUtils.tintDrawable(batDraw, Color.WHITE);
            paint.setColor(Color.WHITE);
        }
        invalidate();

    }
}
