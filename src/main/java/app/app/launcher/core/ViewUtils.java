package app.app.launcher.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.TextView;

import app.launcher.core.LauncherUtils;
import app.music.MusicController;

/**
 * Small view and drawing helpers of the settings pages and the media and search widgets.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setTextFromRes(Context context, int resId, TextView textView) {
        textView.setText(context.getString(resId));
    }

    /** Sets the paint's colour from prefix + hex, for example "#" and "FF0000". */
    public static void applyColor(StringBuilder prefix, String hex, Paint paint) {
        paint.setColor(Color.parseColor(prefix.append(hex).toString()));
    }

    public static int dpToPx(float dp) {
        return LauncherUtils.dpToPx(dp);
    }

    /** base moved up by fraction of the rect's height. */
    public static float minusFraction(RectF rect, float fraction, float base) {
        return base - rect.height() * fraction;
    }

    /** base moved down by fraction of the rect's height. */
    public static float plusFraction(RectF rect, float fraction, float base) {
        return base + rect.height() * fraction;
    }

    /** numerator / denominator of the rect's width. */
    public static float fractionOfWidth(RectF rect, int numerator, int denominator) {
        return rect.width() * numerator / denominator;
    }

    /** base less value * numerator / denominator. */
    public static float scaledOffset(float value, float numerator, float denominator, float base) {
        return base - value * numerator / denominator;
    }

    public static boolean isTap(float x1, float x2, float y1, float y2, boolean scrolled, boolean longPressed) {
        return LauncherUtils.isTapGesture(x1, x2, y1, y2, scrolled, longPressed);
    }

    /** Draws the play button's circle and tells whether music is playing (pause icon) or not. */
    public static boolean drawCircleAndCheck(Canvas canvas, float cx, float cy, float radius, Paint paint) {
        canvas.drawCircle(cx, cy, radius, paint);
        return MusicController.getInstance().isPlaying();
    }
}
