/*
 * Builds one of five fixed tiles selected by mode, each with its own drawable and touch listener,
 * and draws it as a scrim-coloured shape with that icon. The constructor alone chooses paint, icon
 * and listener, and onDraw reads them back. Modes 1, 2 and 3 hand touches to SwipeActionListener
 * with codes 2, 3 and 4, and any other value uses code 1. Mode 4 instead uses SettingsLaunchAction
 * with type 2, whose default branch opens the general settings screen.
 */
package app.volume;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.gesture.SwipeActionListener;
import app.gesture.ThemeValues;
import androidx.core.content.ContextCompat;
import app.shape.ShapedIconView;

import com.alvaria.nillauncher.Launcher;

public final class QuickToggleTile extends ShapedIconView {
    public final int mode;
    public final RectF bounds;
    public final Paint paint;
    public final Drawable icon;

    public QuickToggleTile(Launcher launcher, int i) {
        super(launcher);
        // mode is assigned before the switch because both the switch below and onDraw branch on
        // this field.
        mode = i;
        switch (mode) {
            case 1:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                icon = ContextCompat.getDrawable(launcher, 2131165546);
                setOnTouchListener(new SwipeActionListener(this, 2, true));
                break;
            case 2:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                icon = ContextCompat.getDrawable(launcher, 2131165581);
                setOnTouchListener(new SwipeActionListener(this, 3, true));
                break;
            case 3:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                icon = ContextCompat.getDrawable(launcher, 2131165553);
                // Mode 3 is the only SwipeActionListener case that passes false as the third
                // argument; the others pass true.
                setOnTouchListener(new SwipeActionListener(this, 4, false));
                break;
            case 4:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                icon = ContextCompat.getDrawable(launcher, 2131165578);
                setOnTouchListener(new SettingsLaunchAction(this, launcher, 2));
                break;
            // Any mode outside 1–4, including 0 and negatives, lands here and gets the code-1
            // listener.
            default:
                bounds = new RectF();
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
                icon = ContextCompat.getDrawable(launcher, 2131165544);
                setOnTouchListener(new SwipeActionListener(this, 1, true));
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Every branch does the same work, the superclass draw followed by drawIcon with this
        // tile's paint, bounds and icon, so the look does not depend on mode.
        switch (mode) {
            case 1:
                super.onDraw(canvas);
                drawIcon(canvas, paint, bounds, icon);
                break;
            case 2:
                super.onDraw(canvas);
                drawIcon(canvas, paint, bounds, icon);
                break;
            case 3:
                super.onDraw(canvas);
                drawIcon(canvas, paint, bounds, icon);
                break;
            case 4:
                super.onDraw(canvas);
                drawIcon(canvas, paint, bounds, icon);
                break;
            default:
                super.onDraw(canvas);
                drawIcon(canvas, paint, bounds, icon);
        }
    }
}
