/*
 * Draws a fixed-size label: a rounded rectangle in one colour, with the clear_memory string in
 * grey on top. The text is shortened with an ellipsis when it is too long and centred
 * horizontally.
 */
package launcher.labelview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class LabelView extends View {

    public final Launcher launcher;
    public final Paint fillPaint;
    public final RectF bounds;

    /**
     * Scratch rectangle reused in onDraw: first it holds the canvas clip bounds, then it is
     * overwritten with the measured text bounds.
     */
    public final Rect clipRect;
    public final TextPaint textPaint;
    public final int width;
    public final int height;

    public LabelView(Launcher launcher, int width, int height) {
        super(launcher);
        this.launcher = launcher;
        this.width = width;
        this.height = height;
        bounds = new RectF();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        clipRect = new Rect();

        setWillNotDraw(false);


        clipRect.set(0, 0, width, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        bounds.set(0, 0, width, height);
        float radius = 0.25f * width;
        fillPaint.setColor(Color.parseColor("#F2EEDD"));
        canvas.drawRoundRect(bounds, radius, radius, fillPaint);

        textPaint.setTextSize(0.6f * height);
        textPaint.setColor(Color.parseColor("#79797A"));

        String text = launcher.getString(R.string.clear_memory);

        canvas.getClipBounds(clipRect);
        int cHeight = clipRect.height()/2;
        // The centring width is 110% of the clip width, so a clip width of 200 gives 220, and the
        // text may take up to 80% of that, 176.
        int cWidth = 110*clipRect.width()/100;

        textPaint.setTextAlign(Paint.Align.LEFT);
        text = TextUtils.ellipsize(text, textPaint, 0.8f * cWidth, TextUtils.TruncateAt.END).toString();
        textPaint.getTextBounds(text, 0, text.length(), clipRect);

        // Centre the text inside an area 10% wider than the clip bounds
        float x = (cWidth / 2f) - (clipRect.width() / 2f) - clipRect.left;
        // With cWidth 220, a text width of 100 and left 2, x = 110 − 50 − 2 = 58; y is then
        // shifted down by 0.23 × height when drawing.
        float y = cHeight/2f+(clipRect.height() / 2f)  - clipRect.bottom;

        canvas.drawText((String) TextUtils.ellipsize(text, textPaint, 0.8f * cWidth, TextUtils.TruncateAt.END),
                x, y+(0.23f*height), textPaint);
    }
}
