package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import app.model.ThemeConfig;

/**
 * The background shape an icon pack puts behind an app's own icon: the pack's shape (padding: 0
 * rounded square, 1 square, 2 rounder square, 3 circle, 4 none) filled with its colour or
 * gradient (fontName BG_SHAPE_FILL_TYPE_COLOR with fontPath, or ..._GRADIENT with fontNames). It
 * draws over the whole canvas it is given, so it can be drawn straight into a bitmap without
 * being laid out.
 */
public final class IconBackgroundView extends View {
    public final ThemeConfig config;
    public final int kind;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public IconBackgroundView(Context context, ThemeConfig config, int kind) {
        super(context);
        this.config = config;
        this.kind = kind;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        bounds.set(0, 0, width, height);
        ThemeConfig theme = this.config;
        if (theme == null || theme.padding == 4) {
            return;
        }
        paint.setShader(null);
        if ("BG_SHAPE_FILL_TYPE_GRADIENT".equals(theme.fontName) && theme.fontNames != null && theme.fontNames.length >= 2) {
            paint.setShader(new LinearGradient(bounds.left, bounds.centerY(), bounds.right, bounds.centerY(),
                    Color.parseColor("#" + theme.fontNames[0]), Color.parseColor("#" + theme.fontNames[1]), Shader.TileMode.CLAMP));
        } else if (theme.fontPath != null) {
            paint.setColor(Color.parseColor("#" + theme.fontPath));
        } else {
            paint.setColor(Color.WHITE);
        }
        switch (theme.padding) {
            case 1:
                canvas.drawRect(bounds, paint);
                break;
            case 2:
                canvas.drawRoundRect(bounds, width * 0.3f, width * 0.3f, paint);
                break;
            case 3:
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), width / 2f, paint);
                break;
            default:
                canvas.drawRoundRect(bounds, width * 0.22f, width * 0.22f, paint);
                break;
        }
    }
}
