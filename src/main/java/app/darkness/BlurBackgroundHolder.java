/*
 * Builds the rounded, darkened preview view for a dialog from a stored bitmap. createBlurView can
 * blur and resize sourceBitmap, then fills the drawing fields of a RoundedBlurImageView, whose
 * onDraw reads them all, so they must be set before the view is first drawn. The finished view is
 * kept in blurView and given layout parameters that centre it in a RelativeLayout parent.
 */
package app.darkness;

import app.launcher.core.LauncherUtils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

import app.ui2.BaseDialogHelper;
import app.model.ScrollAnchor;

public final class BlurBackgroundHolder extends BaseDialogHelper {
    public RoundedBlurImageView blurView;
    public String darknessColor;

    public int blurLevel;
    public int mode3;

    public Bitmap sourceBitmap;
    public ScrollAnchor settings;
    public Bitmap blurredBitmap;

    /**
     * Returns blurView. When sourceBitmap is null nothing is built, and the previous blurView,
     * possibly null, comes back unchanged. Only mode 1 blurs and scales. Any other mode passes the
     * source at its own size, and RoundedBlurImageView stretches it into its inset rectangle when
     * drawing.
     */
    public final RoundedBlurImageView createBlurView(int width, int height, int mode) {
        Bitmap source = sourceBitmap;
        blurredBitmap = source;

        if (source != null) {
            if (mode == 1) {
                Bitmap blurProcess = LauncherUtils.blurBitmapLarge(source);
                if (blurProcess != null) {
                    // If the large blur returns null, the unblurred source is scaled instead.
                    blurredBitmap = blurProcess;
                }
                blurredBitmap = Bitmap.createScaledBitmap(blurredBitmap, width, height, false);
            }
            Launcher context = launcher;
            String darknessColor = this.darknessColor;
            RoundedBlurImageView view = new RoundedBlurImageView(context);
            view.sourceImage = blurredBitmap;
            view.width = width;
            view.height = height;
            // label is the hex colour RoundedBlurImageView uses for the border around the image;
            // inset also sets that border's stroke width.
            view.label = "FFFFFF";
            view.darknessColor = darknessColor;
            view.inset = LauncherUtils.dpToPx(3.0F);
            view.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            view.cornerRadius = LauncherUtils.dpToPx(20.0F);
            view.clipRect = new RectF();
            blurView = view;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            blurView.setLayoutParams(params);
            // Any background drawable, even a transparent one, makes the layout run its onDraw,
            // which a RelativeLayout otherwise skips.
            blurView.setBackgroundColor(Color.TRANSPARENT);
        }

        return blurView;
    }
}
