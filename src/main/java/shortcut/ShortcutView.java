package shortcut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.InputStream;

import app.model.text.ThemeItem;
import app.model2.HomeItem;

import model2.LayoutItem;

import ui.badge.BadgeView;

/**
 * Home icon of a launcher action (layout item of app type ACTION). Its info is a ThemeItem: text
 * holds the icon path in the assets and themeName the action the tap runs (see
 * ActionClickListener action 7). Without an icon asset the launcher's own icon is shown.
 */
public final class ShortcutView extends BadgeView {
    public Bitmap icon = null;

    public ShortcutView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (icon != null) {
            canvas.drawBitmap(icon, null, viewRect, defaultPaint);
        }

        if (showingLabel && label != null) {
            label = TextUtils.ellipsize(label, labelPaint, labelBounds.width() - 10, TextUtils.TruncateAt.END);
            canvas.drawText(String.valueOf(label), labelX, labelY, labelPaint);
        }
    }

    @Override
    public final void applyIconStyle() {
        loadIcon();
        invalidate();
    }

    @Override
    public final void bindItem2(HomeItem item) {
        bindItem(item);
        // The content must be a LayoutItem, or the cast throws ClassCastException.
        model = (LayoutItem) item.content;
        info = model.info;
        // An action of the launcher itself names no app, so no notification count is shown on it.
        menu = new androidx.appcompat.view.menu.ShortcutComponent() { };
        computeLayout();
        loadIcon();
        applyLabelStyle();
        invalidate();
    }

    /**
     * Decodes the icon named by the ThemeItem's text from the assets; a missing or unreadable
     * asset falls back to the application icon.
     */
    public final void loadIcon() {
        String path = info instanceof ThemeItem ? info.text : null;
        Bitmap bitmap = null;
        if (path != null && !path.isEmpty()) {
            try (InputStream in = getContext().getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            try {
                Drawable drawable = getContext().getPackageManager().getApplicationIcon(getContext().getApplicationInfo());
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        icon = bitmap;
    }
}
