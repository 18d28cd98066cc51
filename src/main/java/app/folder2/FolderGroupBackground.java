/*
 * Paints the rounded background of a folder popup. The constructor picks a grey hex code by saved
 * style. onDraw fills the whole view with either that code or the gradient, using corner radii
 * tied to the width. setFolderColor switches to a new code, drops the gradient and schedules a
 * redraw.
 */
package app.folder2;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import com.alvaria.nillauncher.Launcher;

import app.state.LauncherState;

import util2.PaintUtils;

public final class FolderGroupBackground extends RelativeLayout implements View.OnClickListener {
    /**
     * FolderPopupView.close subtracts its own pivot from these to get how far the shrinking
     * background moves.
     */
    public float pivotX;
    public float pivotY;
    public final Paint paint;
    public ScaleAnimation scaleIn;
    /**
     * Replaced by FolderPopupView.close with each new shrink animation.
     */
    public ScaleAnimation scaleOut;
    public final RectF bounds;
    public LinearGradient gradient;
    public String colorHex;

    public FolderGroupBackground(Launcher launcher) {
        super(launcher);
        Handler mainHandler = LauncherUtils.mainHandler;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = new RectF();
        AppSettings.getInstance();
        // Style 1 takes the first code and every other style the second; neither has a leading
        // '#', which onDraw adds.
        this.colorHex = (AppSettings.getSavedStyle() == 1) ? "585858" : "BEBEBE";
        // ViewGroups skip onDraw by default; turning this off lets the background be painted.
        this.setWillNotDraw(false);
        // Registering a listener makes the view clickable, so taps on the background stop here;
        // onClick itself does nothing.
        this.setOnClickListener(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.bounds.set(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
        LinearGradient gradient = this.gradient;
        Paint paint = this.paint;
        // When gradient and colorHex are both set, or both null, neither branch runs and the paint
        // keeps its last shader and color.
        if (gradient == null && this.colorHex != null) {
            paint.setShader(null);
            PaintUtils.applyHexColor(new StringBuilder("#"), this.colorHex, paint);
        } else if (gradient != null && this.colorHex == null) {
            paint.setShader(gradient);
            paint.setColor(-16777216);
        }

        // Radius is width * 0.2237 / 2 on both axes, e.g. a 200 px wide view gets about 22.4 px
        // corners.
        float width = (float) this.getWidth();
        LauncherState state = Launcher.utilityHelper;
        // Corner radius is a fixed fraction of the width.
        canvas.drawRoundRect(this.bounds, width * 0.2237F / 2.0F, (float) this.getWidth() * 0.2237F / 2.0F, paint);
    }

    public void setFolderColor(String colorHex) {
        this.colorHex = colorHex;
        // Clearing the gradient sends the next onDraw down the hex branch, and invalidate
        // schedules that draw.
        this.gradient = null;
        this.invalidate();
    }
}
