/*
 * A LinearLayout that paints a thin strip along one edge, behind its children, and recomputes the
 * strip whenever the view's size changes.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.LinearLayout;

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.LauncherUtils;

// Mode 0 draws a line along the left edge, mode 1 along the bottom edge.
public final class BorderLayout extends LinearLayout {
    public final int mode;
    public Paint paint;
    public RectF rect;
    public int inset;

    public BorderLayout(Context context) {
        super(context);
        this.mode = 0;
    }

    /**
     * Java picks this overload over the Context one whenever the argument's static type is
     * Launcher, which is how callers get mode 1.
     */
    public BorderLayout(Launcher launcher) {
        super(launcher);
        this.mode = 1;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        // -12303292 is 0xFF444444, the value of Color.DKGRAY.
        paint.setColor(-12303292);
        this.rect = new RectF();
        // Strip thickness is 1 dp in pixels, e.g. 3 px at 3 px per dp.
        this.inset = LauncherUtils.dpToPx(1.0f);
        // LinearLayout skips onDraw by default; without this call the strip is never painted.
        setWillNotDraw(false);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        switch (this.mode) {
            case 0:
                super.onSizeChanged(w, h, oldw, oldh);
                this.rect.set(0.0f, 0.0f, this.inset, h);
                break;
            default:
                super.onSizeChanged(w, h, oldw, oldh);
                // The bottom strip spans the full width; e.g. h = 100 and inset = 3 give top 97
                // and bottom 100.
                this.rect.set(0.0f, h - this.inset, w, h);
                break;
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        switch (this.mode) {
            case 0:
                // onDraw runs before the children are drawn, so the children overlap the strip.
                super.onDraw(canvas);
                canvas.drawRect(this.rect, this.paint);
                break;
            default:
                super.onDraw(canvas);
                canvas.drawRect(this.rect, this.paint);
                break;
        }
    }
}
