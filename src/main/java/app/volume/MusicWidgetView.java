/*
 * Draws a music tile with the current song title above a row of previous, play-or-pause and next
 * icons, plus a repeat icon near the top-right. The constructor seeds songTitle from the
 * MusicController singleton. onMetadata replaces it and requests a redraw only while the attached
 * flag, kept by the attach and detach callbacks, is true. onDraw rebuilds every rectangle from
 * bounds and iconSize2 on each frame, ellipsizes the title to fit titleRect, and reads the
 * controller's playing state at draw time to choose between the pause and play icons.
 */
package app.volume;

import app.battery.ViewUtils2;
import app.gesture.ThemeValues;
import app.math.MathUtils;
import app.music.MusicController;
import app.music.MusicListener;
import app.shape.ShapedIconView;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import util2.PaintUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

public final class MusicWidgetView extends ShapedIconView implements MusicListener {
    public Paint paint;
    public final RectF bounds;
    /**
     * Set true in onAttachedToWindow and false in onDetachedFromWindow; onMetadata and onReset
     * invalidate only while it is true.
     */
    public boolean attached;
    public final TextPaint titlePaint;
    public final TextPaint artistPaint;
    public final RectF mainIconRect;
    public final RectF leftIconRect;
    public final RectF rightIconRect;
    public final RectF titleRect;
    public final RectF artistRect;
    public final RectF extraIconRect;

    public final Drawable playIcon;
    public final Drawable pauseIcon;
    public final Drawable nextIcon;
    public final Drawable previousIcon;
    public final Drawable repeatIcon;
    /**
     * 14% of the bounds width, recomputed on each draw. It is the side of the main, previous and
     * next icon squares, and scaled by 0.8 it is the side of the repeat icon.
     */
    public float iconSize2;
    /**
     * The constructor replaces this default with the controller's title, or with a fixed message
     * when that title reads unknown in any letter case.
     */
    public String songTitle = "Unknown";

    public MusicWidgetView(Launcher context) {
        super(context);
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // 14dp converted to pixels for this display's density and truncated to int.
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14,
                getResources().getDisplayMetrics()
        );

        titlePaint.setTextSize(textSize);

        artistPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        artistPaint.setColor(Color.WHITE);
        artistPaint.setTextAlign(Paint.Align.LEFT);

        // onDraw later overwrites this size, colour and alignment, sizing the text to 80% of
        // artistRect's height.
        int textSize2 = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20,
                getResources().getDisplayMetrics()
        );
        artistPaint.setColor(Color.LTGRAY);
        artistPaint.setTextSize(textSize2);

        mainIconRect = new RectF();
        leftIconRect = new RectF();
        rightIconRect = new RectF();
        titleRect = new RectF();
        artistRect = new RectF();
        extraIconRect = new RectF();
        playIcon = context.getResources().getDrawable(2131165569, context.getTheme());
        pauseIcon = context.getResources().getDrawable(2131165871, context.getTheme());
        nextIcon = context.getResources().getDrawable(2131165571, context.getTheme());
        previousIcon = context.getResources().getDrawable(2131165570, context.getTheme());

        repeatIcon = context.getResources().getDrawable(R.drawable.ic_repeat,context.getTheme());

        // The controller's title must be non-null, because equalsIgnoreCase is called on it
        // directly.
        songTitle = MusicController.getInstance().title;
        if(songTitle.equalsIgnoreCase("unknown")) {
            songTitle = "No Music Playing";
        }
        String artist = MusicController.getInstance().artist;

        if(artist.equalsIgnoreCase("unknown")){

        }

        setOnTouchListener(new TileTouchAction(this, this, 1));
    }

    @Override
    public void onMetadata(String title, String artist) {
        // A null title is ignored, so songTitle keeps its last value and stays non-null for
        // drawing. Every later non-null title still replaces it.
        if (title != null) {
            songTitle = title;
            CharSequence trimmedSongName = TextUtils.ellipsize(
                    title, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);

        }
        // songTitle is updated even while detached; only the redraw request is skipped, so the new
        // title appears whenever onDraw next runs.
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void onProgress(int position, String positionFormatted, String durationFormatted) {

    }

    @Override
    public void onReset() {
        // Nothing is cleared here; the redraw simply re-reads songTitle and the controller's
        // playing state.
        if (attached) {
            invalidate();
        }
    }

    @Override
    public void onArtwork(Bitmap art) {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before super, mirroring attach, where the flag is set after super.
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        PaintUtils.applyHexColor(new StringBuilder("#"), ThemeValues.scrimColor,paint);
        drawIcon(canvas, paint, bounds, null);

        // A 300px-wide tile gives an iconSize2 of 42.
        iconSize2 = bounds.width() * 0.14f;
        // mainIconRect is a square of side iconSize2; its top-left corner comes from ViewUtils2
        // applied to bounds with factors 0.43 across and 0.65 down.
        mainIconRect.set(
                ViewUtils2.widthScaledOffset(bounds,0.43f,bounds.left),
                ViewUtils2.heightScaledPlus(bounds,0.65f,bounds.top),
                ViewUtils2.widthScaledOffset(bounds,0.43f,bounds.left)+iconSize2,
                ViewUtils2.heightScaledPlus(bounds,0.65f,bounds.top) + iconSize2
        );

        // The previous icon leaves a gap of one icon width to the left of the main icon. With main
        // left 129 and iconSize2 42, it spans 45 to 87.
        leftIconRect.set(
                mainIconRect.left - iconSize2 *2,
                mainIconRect.top,
                mainIconRect.left - iconSize2,
                mainIconRect.bottom
        );
        // The next icon mirrors the previous one: it starts one iconSize2 past the main icon's
        // right edge and is iconSize2 wide.
        rightIconRect.set(
                mainIconRect.right + iconSize2,
                mainIconRect.top,
                mainIconRect.right + iconSize2 *2,
                mainIconRect.bottom
        );

        // A square of side 0.8*iconSize2 (33.6 for 42). ViewUtils2 with a 0.05 factor sets its
        // right and top edges, and it extends left and down from there.
        extraIconRect.set(
                ViewUtils2.subtractWidthScaled(bounds,0.05f,bounds.right) - iconSize2 * 0.8f,
                ViewUtils2.heightScaledPlus(bounds,0.05f,bounds.top),
                ViewUtils2.subtractWidthScaled(bounds,0.05f,bounds.right),
                ViewUtils2.heightScaledPlus(bounds,0.05f,bounds.top) + iconSize2*0.8f
        );

        paint.setColor(Color.MAGENTA);
        titleRect.set(MathUtils.scaleOffset(iconSize2,20,100,bounds.left),
                ViewUtils2.heightScaledPlus(bounds,0.24f,bounds.top),
                PaintUtils.scaledEdge(iconSize2,20,100,bounds.right),
                ViewUtils2.heightScaledPlus(bounds,0.37f,bounds.top)
        );

        ViewUtils2.applyTextSize(titleRect, 0.8f, titlePaint);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        // The title is ellipsized to titleRect's width after the text size has been set from that
        // rect. MIDDLE truncation keeps both the start and the end of a long title.
        CharSequence trimmedSongName = TextUtils.ellipsize(
                songTitle, titlePaint, titleRect.width(), TextUtils.TruncateAt.MIDDLE);

        // The x coordinate is the rect's centre, which centres the text because titlePaint aligns
        // CENTER.
        canvas.drawText(trimmedSongName.toString(),
                titleRect.centerX(),
                c_2.e(titlePaint,titlePaint.descent(), 2,titleRect.centerY()),
                titlePaint
        );

        // Shares the title's horizontal span and takes the band between factors 0.45 and 0.55 of
        // the bounds height.
        artistRect.set(
                titleRect.left,
                ViewUtils2.heightScaledPlus(bounds,0.45f,bounds.top),
                titleRect.right,
                ViewUtils2.heightScaledPlus(bounds,0.55f,bounds.top)
        );

        // Text size is 80% of the band height, so a 30px band gives 24px text.
        artistPaint.setTextSize(artistRect.height() * 0.8f);
        artistPaint.setTextAlign(Paint.Align.CENTER);
        artistPaint.setColor(Color.WHITE);

        // The playing state is read only here, so the icon changes only when something invalidates
        // the view, such as onMetadata or onReset while attached.
        if (MusicController.getInstance().isPlaying()) {
            canvas.save();
            // The icon is bound at the origin after translating, using the width for both sides
            // because each icon rect is square. save and restore undo the translate before the
            // next icon is drawn.
            canvas.translate(mainIconRect.left, mainIconRect.top);
            pauseIcon.setBounds(0, 0, (int) mainIconRect.width(), (int) mainIconRect.width());
            pauseIcon.draw(canvas);
            canvas.restore();
        }
        else{
            canvas.save();
            canvas.translate(mainIconRect.left, mainIconRect.top);
            playIcon.setBounds(0, 0, (int) mainIconRect.width(), (int) mainIconRect.width());
            playIcon.draw(canvas);
            canvas.restore();
        }

        if (previousIcon != null) {
            canvas.save();
            canvas.translate(leftIconRect.left, leftIconRect.top);
            previousIcon.setBounds(0, 0, (int) leftIconRect.width(), (int) leftIconRect.width());
            previousIcon.draw(canvas);
            canvas.restore();
        }

        if (nextIcon != null) {
            canvas.save();
            canvas.translate(rightIconRect.left, rightIconRect.top);
            nextIcon.setBounds(0, 0, (int) rightIconRect.width(), (int) rightIconRect.width());
            nextIcon.draw(canvas);
            canvas.restore();
        }

        if (repeatIcon != null) {
            canvas.save();
            canvas.translate(extraIconRect.left, extraIconRect.top);
            // The int casts truncate, so a 33.6px repeat rect draws a 33px icon.
            repeatIcon.setBounds(0, 0, (int) extraIconRect.width(), (int) extraIconRect.width());
            repeatIcon.draw(canvas);
            canvas.restore();
        }
    }
}
