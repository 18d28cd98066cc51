/*
 * Draws a flashlight tile whose background colour follows the torch state, and attaches a
 * TorchTouchListener that flips that state. The constructor looks up the camera service, stores
 * the first id in its camera list, and only then attaches the listener, which reads cameraId,
 * cameraManager and icon from this view.
 */
package app.volume;

import androidx.core.content.ContextCompat;
import app.gesture.ThemeValues;
import app.shape.ShapedIconView;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import util2.PaintUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;

public final class TorchView extends ShapedIconView {
    /**
     * Written by TorchTouchListener after a successful setTorchMode; onDraw reads it to choose the
     * background colour.
     */
    public boolean torchOn = false;
    public final Paint paint;
    public final Drawable icon;
    /**
     * Stays null when the device lists no cameras or the lookup throws, and in that case swipes
     * change nothing.
     */
    public String cameraId = null;
    public final RectF bounds = new RectF();
    public final CameraManager cameraManager;

    public TorchView(Launcher context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#" + ThemeValues.scrimColor));
        icon = ContextCompat.getDrawable(context, R.drawable.ic_tile_flash);
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Only the first listed camera is used; the code does not check it for a flash unit.
            if (cameraManager.getCameraIdList().length > 0) {
                cameraId = cameraManager.getCameraIdList()[0];
            }
        } catch (Exception ignored) {}

        setOnTouchListener(new TorchTouchListener(this, this,context));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Background color depends on torch state
        if(!torchOn) {
            PaintUtils.applyHexColor(new StringBuilder("#"), ThemeValues.scrimColor, paint);
        }
        else {
            PaintUtils.applyHexColor(new StringBuilder("#"), ThemeValues.lightColor, paint);
        }
        drawIcon(canvas, paint, bounds, icon);
    }
}
