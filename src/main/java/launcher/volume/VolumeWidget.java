/*
 * A launcher card showing sound state. The constructor reads the maximum volume of the system,
 * notification, ring and music streams once, reads the zen mode and the label, and hands touches
 * to ViewActionHandler. Each onDraw recomputes the card bounds from the view size and draws the
 * backdrop, then the wrapped label in the upper area and the accent box with its text below the
 * centre. Between the label and the box it draws four stream bars filled from the live volumes.
 */
package launcher.volume;

import app.grid.ViewActionHandler;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import com.alvaria.nillauncher.Launcher;

import app.gesture.ThemeValues;

import app.battery.ViewUtils2;

import app.shape.ShapedIconView;

public final class VolumeWidget extends ShapedIconView {
    /**
     * Backdrop paint in the theme's scrim colour, fixed at construction.
     */
    public final Paint fillPaint;
    public final Paint accentPaint;
    public final TextPaint textPaint;
    public final RectF bounds;
    public final RectF iconBounds;
    /**
     * volumeBounds, dndBounds, ringBounds and ringInnerBounds hold the system, notification, ring
     * and music bars in that order, whatever their names say; drawStreamBars rewrites them on
     * every frame.
     */
    public final RectF volumeBounds;
    public final RectF dndBounds;
    public final RectF ringBounds;
    public final RectF ringInnerBounds;
    public final AudioManager audioManager;
    /**
     * Stream maxima are read once; a stream whose maximum is 0 shows an empty bar instead of
     * dividing by zero.
     */
    public final int maxMusicVolume;
    public final int maxNotificationVolume;
    public final int maxSystemVolume;
    public final int maxRingVolume;
    /**
     * The global zen_mode setting, read once in the constructor; it stays 0 if it cannot be read.
     */
    public int zenMode = 0;
    /**
     * Both are rewritten in onDraw from the current card width and serve as the bar gap and the
     * bar width.
     */
    public float cornerRadius;
    public float ringWidth;

    public String label = "";

    public VolumeWidget(Launcher launcher) {
        super(launcher);

        new Path();
        new Path();

        bounds = new RectF();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));

        Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.WHITE);

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setColor(Color.RED);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12dp in pixels; onDraw replaces it with 6% of the card width before any text is drawn.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        ContextCompat.getDrawable(launcher, 2131165584);
        ContextCompat.getDrawable(launcher, 2131165583);
        ContextCompat.getDrawable(launcher, 2131165585);
        ContextCompat.getDrawable(launcher, 2131165586);

        new RectF();
        iconBounds = new RectF();
        volumeBounds = new RectF();
        dndBounds = new RectF();
        ringBounds = new RectF();
        ringInnerBounds = new RectF();

        audioManager = (AudioManager) launcher.getSystemService(Context.AUDIO_SERVICE);
        maxMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        maxNotificationVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        maxSystemVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        maxRingVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        int currentMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int currentSystemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        int currentNotificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        int currentRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);

        label = getContext().getString(2131755240);

        // Settings.Global.getInt without a default throws Settings.SettingNotFoundException for a
        // missing setting, and the catch keeps zenMode at 0.
        try {
            zenMode = Settings.Global.getInt(Launcher.instance.getContentResolver(), "zen_mode");
        } catch (Exception e) {
            // zen mode not readable, keep the default
        }
        ViewActionHandler viewActionHandler = new ViewActionHandler(this, launcher, 8);
        setOnTouchListener(viewActionHandler);

    }

    private float[] getCornerRad() {
        return new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The card is the view inset by marginSmall on every side, recomputed on each draw so it
        // follows the current view size.
        bounds.set(ThemeValues.marginSmall, ThemeValues.marginSmall, getWidth() - ThemeValues.marginSmall, getHeight() - ThemeValues.marginSmall);
        // Four bars and three gaps take 0.174 x 4 + 0.1 x 3 = 0.996 of the card width, so the row
        // fits just inside the card.
        ringWidth = bounds.width() * 0.174F;
        cornerRadius = bounds.width() * 0.1F;

        canvas.drawRoundRect(bounds, ThemeValues.marginLarge, ThemeValues.marginLarge, fillPaint);

        // The text size is 6% of the card width, for example 12px on a 200px card.
        textPaint.setTextSize(6 * bounds.width() / 100);
        // The wrap width is the full canvas width less six marginSmall.
        int textWidth = canvas.getWidth() - (int) ThemeValues.marginSmall * 6;
        StaticLayout staticLayout = new StaticLayout(
                label,
                textPaint,
                textWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1f,
                0f,
                true
        );
        // save and restore keep the translate from shifting what is drawn afterwards; the layout's
        // origin sits at the card's centre x and at half its centre y.
        canvas.save();
        canvas.translate(bounds.centerX(), bounds.centerY() / 2);
        staticLayout.draw(canvas);
        canvas.restore();

        // The accent box sits below the card centre; its edges come from shares of bounds computed
        // by ViewUtils2 helpers.
        iconBounds.set(
                ViewUtils2.subtractWidthDiv(bounds, 30f, 100, bounds.centerX()),
                ViewUtils2.heightDivPlus(bounds, 17f, 100, bounds.centerY()),
                ViewUtils2.widthDivPlus(bounds, 30f, 100, bounds.centerX()),
                ViewUtils2.widthDivPlus(bounds, 15f, 100, ViewUtils2.heightDivPlus(bounds, 17f, 100, bounds.centerY()))
        );
        canvas.drawRoundRect(iconBounds, ThemeValues.marginLarge / 4, ThemeValues.marginLarge / 4, accentPaint);
        canvas.drawText(getContext().getString(2131755962), iconBounds.centerX(), ViewUtils2.heightDivPlus(iconBounds, 10, 100, iconBounds.centerY()), textPaint);
        // The bars fill the space from marginSmall below the label's last line to marginSmall
        // above the accent box.
        drawStreamBars(canvas, bounds.centerY() / 2 + staticLayout.getHeight() + ThemeValues.marginSmall, iconBounds.top - ThemeValues.marginSmall);

    }

    /**
     * The four stream bars between the label and the accent box, side by side across the card:
     * system, notification, ring and music. Each is ringWidth wide with a cornerRadius gap, as
     * ViewActionHandler (kind 8) hit tests them, and is filled from the bottom in proportion to
     * the stream's current volume, read on every draw so a change shows at once.
     */
    private void drawStreamBars(Canvas canvas, float top, float bottom) {
        // A card too small to leave room between the label and the box draws no bars.
        if (bottom <= top) {
            return;
        }
        RectF[] bars = {volumeBounds, dndBounds, ringBounds, ringInnerBounds};
        int[] streams = {AudioManager.STREAM_SYSTEM, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC};
        int[] maxima = {maxSystemVolume, maxNotificationVolume, maxRingVolume, maxMusicVolume};
        // Both paints are made on each draw: a translucent black track (alpha 64 of 255) and a
        // white level.
        Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.argb(64, 0, 0, 0));
        Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelPaint.setColor(Color.WHITE);
        float radius = ringWidth / 4;
        for (int i = 0; i < bars.length; i++) {
            // On a 200px-wide card, ringWidth 34.8 and gap 20 place the bars at offsets 0, 54.8,
            // 109.6 and 164.4 from bounds.left.
            float left = bounds.left + i * (ringWidth + cornerRadius);
            bars[i].set(left, top, left + ringWidth, bottom);
            canvas.drawRoundRect(bars[i], radius, radius, trackPaint);
            int max = maxima[i];
            // A volume of 7 out of a maximum of 15 gives a level of about 0.467, so the white fill
            // covers the lower 46.7% of the bar. A level above 1 is capped at the full bar, and a
            // level of 0 draws only the track.
            float level = max > 0 ? (float) audioManager.getStreamVolume(streams[i]) / max : 0f;
            if (level > 0f) {
                RectF fill = new RectF(bars[i].left, bars[i].bottom - bars[i].height() * Math.min(1f, level), bars[i].right, bars[i].bottom);
                canvas.drawRoundRect(fill, radius, radius, levelPaint);
            }
        }
    }
}
