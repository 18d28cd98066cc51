/*
 * Delivers a loaded bitmap to the view given at construction. kind chooses which view class the
 * target is cast to; the bitmap is then stored in or set on that view, and the view is invalidated
 * so its next draw shows the icon.
 */
package app.launcher.settings;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import imageloading.BitmapCallback;

public final class BitmapApplier implements BitmapCallback {
    public final int kind;
    public final View target;

    public BitmapApplier(int i, View view) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // kind must match the target's class, or the cast throws ClassCastException. Any value
        // other than 0 to 3 treats the target as the drawer2 AppIconView.
        switch (this.kind) {
            case 0:
                AppIconView appIconView = (AppIconView) this.target;
                appIconView.icon = bitmap;
                appIconView.invalidate();
                return;
            case 1:
                shortcut.icon.ShortcutIconView shortcutIconView = (shortcut.icon.ShortcutIconView) this.target;
                shortcutIconView.icon = bitmap;
                shortcutIconView.invalidate();
                return;
            case 2:
                ImageView imageView = (ImageView) this.target;
                imageView.setImageBitmap(bitmap);
                imageView.invalidate();
                return;
            case 3:
                app.picker.AppIconView appIconView2 = (app.picker.AppIconView) this.target;
                appIconView2.icon = bitmap;
                appIconView2.invalidate();
                return;
            default:
                app.drawer2.AppIconView appIconView3 = (app.drawer2.AppIconView) this.target;
                appIconView3.icon = bitmap;
                appIconView3.invalidate();
                return;
        }
    }
}
