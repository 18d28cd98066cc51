/*
 * Draws a vertical bar whose fill height tracks the media stream volume, with an icon showing the
 * current volume level. The constructor reads the maximum and current music volume once from
 * AudioManager and loads four icons tinted gray. onDraw sizes the fill as a fraction of the bar
 * height and picks one of three shapes for the fill from its height. The fill and icon then draw
 * from the shared mutable rects and clip path, which each draw reuses.
 */
package app.volume;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;
import app.gesture.ThemeValues;
import app.grid.ViewActionHandler;
import app.battery.ViewUtils2;
import app.shape.ShapedIconView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class VolumeBar extends ShapedIconView {
    public final android.graphics.Paint paint;

    public final android.media.AudioManager audioManager;

    public final android.graphics.Path clipPath;
    
    public final int maxVolume;

    public final RectF bounds;
    
    public final RectF barRect;
    
    public final RectF topRect;
    
    public final RectF bottomRect;

    public final Drawable lowIcon;
    
    public final Drawable mediumIcon;
    
    public final Drawable highIcon;
    
    public final Drawable muteIcon;
    
    /**
     * Current music step as a float; onDraw uses this field as is, and the constructor sets it
     * only once.
     */
    public float volume;
    public float barHeight;
    public float fillHeight;
    public float iconSize3;
    public float emptyHeight;
    public float cornerRadius;
    public float fillGap;
    
    public VolumeBar(final Launcher launcher) {
        super(launcher);
        this.clipPath = new android.graphics.Path();
        this.bounds = new RectF();
        this.paint = new android.graphics.Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
        barRect = new RectF();
        bottomRect = new RectF();
        topRect = new RectF();
        lowIcon = ContextCompat.getDrawable(launcher,R.drawable.ic_volume_low);
        highIcon = ContextCompat.getDrawable(launcher,R.drawable.ic_volume_high);
        mediumIcon = ContextCompat.getDrawable(launcher,R.drawable.ic_volume_medium);
        muteIcon = ContextCompat.getDrawable(launcher,R.drawable.ic_volume_mute);
        // mutate() gives each drawable its own state, so the gray tint does not spread to other
        // users of the same resource.
        lowIcon.mutate().setTint(Color.GRAY);
        highIcon.mutate().setTint(Color.GRAY);
        mediumIcon.mutate().setTint(Color.GRAY);
        muteIcon.mutate().setTint(Color.GRAY);
        this.audioManager = (AudioManager) (launcher.getSystemService(Context.AUDIO_SERVICE));
        this.maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        this.volume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Touches go to ViewActionHandler with action code 7.
        this.setOnTouchListener(new ViewActionHandler(this,launcher,7));
    }

    /**
     * Eight radius values in four pairs: the first two pairs use cornerRadius and the last two use
     * marginLarge.
     */
    private float[] getCornerRad() {
        float rad = this.cornerRadius;
        return new float[] {rad, rad, rad, rad,
                ThemeValues.marginLarge, ThemeValues.marginLarge,
                ThemeValues.marginLarge, ThemeValues.marginLarge,};
    }

    // Picks the icon by absolute volume step: mute, 1-4, 5-10, above 10.
    public final Drawable iconForVolume(final int volume) {
        if (volume == 0) {
            return muteIcon;
        } else if (volume > 0 && volume < 5) {
            return lowIcon;
        } else if (volume >= 5 && volume <= 10) {
            return mediumIcon;
        } else if (volume > 10) {
            return highIcon;
        } else {
            // Only reached for negative steps, which fall back to the medium icon.
            return mediumIcon;
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(
                Color.parseColor("#" + ThemeValues.scrimColor));
        // The base icon is drawn before barRect is set, so barRect always matches the current
        // bounds at this point.
        drawIcon(canvas, paint, this.bounds, null);
        barRect.set(this.bounds.left,
                this.bounds.top,
                this.bounds.right,
                this.bounds.bottom);
        // Fully transparent paint, so this rounded rect leaves no visible mark.
        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawRoundRect(barRect, ThemeValues.marginLarge,
                ThemeValues.marginLarge, paint);

        this.barHeight = barRect.height();
        // Fill is proportional: barHeight 300, maxVolume 15 and volume 5 give fillHeight 100 and
        // emptyHeight 200.
        fillHeight = (this.barHeight / (float) maxVolume) * volume;
        paint.setColor(Color.parseColor("#ffffff"));
        emptyHeight = this.barHeight - fillHeight;
        // cornerRadius is only read through getCornerRad in the last branch. With width 80 and
        // emptyHeight 200 it is 20 - 200 = -180.
        cornerRadius = barRect.width() / 4 - emptyHeight;
        fillGap = 100 - fillHeight;
        clipPath.reset();
        // The fill is narrowed near the bottom, square-topped in the middle and fully rounded near the top.
        if (fillHeight < ViewUtils2.heightDivided(barRect,7,100)) {
            clipPath.reset();
            // The side inset is 16% of the width less the fill: width 80 and fillHeight 10 give
            // 12.8 - 10 = 2.8 per side.
            float inset = ((float) 16 * barRect.width()) / (float) 100;
            inset = (inset - fillHeight);
            topRect.set(barRect.left + inset,
                    barRect.bottom - fillHeight,
                    barRect.right - inset,
                    barRect.bottom);
            drawRoundRectPath(
                    clipPath,
                    paint,
                    topRect,
                    new float[]{0, 0, 0, 0, fillGap, fillGap, fillGap, fillGap},
                    canvas);
        } else if (fillHeight < ViewUtils2.heightDivided(barRect,92,100)) {
            bottomRect.set(barRect.left,
                    barRect.bottom - fillHeight,
                    barRect.right,
                    barRect.bottom);
            drawRoundRectPath(
                    clipPath,
                    paint,
                    bottomRect,
                    new float[]{0, 0, 0, 0,
                            ThemeValues.marginLarge,
                            ThemeValues.marginLarge,
                            ThemeValues.marginLarge,
                            ThemeValues.marginLarge,},
                    canvas);
        } else {
            // The tallest fills span the full width and use getCornerRad radii.
            bottomRect.set(barRect.left,
                    barRect.bottom - fillHeight,
                    barRect.right,
                    barRect.bottom);
            drawRoundRectPath(
                    clipPath,
                    paint,
                    bottomRect,
                    getCornerRad(),
                    canvas);
        }
        // The icon is a square 40% of the bar width. Width 80 gives 32, centered on
        // barRect.centerX() and on the 80/100 height point of bounds.
        iconSize3 = barRect.width() * 0.4F;
        Drawable icon = iconForVolume((int) volume);
        icon.setBounds((int) (barRect.centerX() - (iconSize3 / 2)),
                (int) ((ViewUtils2.heightDivided(this.bounds,80,100)) - iconSize3 / 2),
                (int) (barRect.centerX() + (iconSize3 / 2)),
                (int) ((ViewUtils2.heightDivided(this.bounds,80,100)) + iconSize3 / 2));
        // iconForVolume returns the same drawable for the same volume, so the bounds just set
        // apply to the icon drawn here.
        iconForVolume((int) volume).draw(canvas);
    }
}
