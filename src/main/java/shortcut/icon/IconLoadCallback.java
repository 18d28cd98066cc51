/*
 * Receives a loaded bitmap and gives it to a CustomShortcutIconView.
 */
package shortcut.icon;

import android.graphics.Bitmap;

import imageloading.BitmapCallback;

public final class IconLoadCallback implements BitmapCallback {

    /**
     * Set by the creator; CustomShortcutIconView passes 0.
     */
    public final int kind;
    public final CustomShortcutIconView view;

    public IconLoadCallback(CustomShortcutIconView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // Every kind applies the loaded bitmap the same way.
        switch (kind) {
            case 0:
                // Assigning the bitmap alone does not repaint; invalidate makes the next onDraw
                // draw it.
                view.icon = bitmap;
                view.invalidate();
                break;
            default:
                view.icon = bitmap;
                view.invalidate();
                break;
        }
    }
}
