package listeners;

import android.widget.RelativeLayout;

import app.darkness.BlurBackgroundHolder;

/**
 * Told by the blur toggle of the apply-wallpaper page when blur is switched on or off. It records
 * the level on the page and rebuilds the wallpaper preview in its container at the same size.
 */
public final class BlurChangeListener {
    public final BlurBackgroundHolder page;
    public final RelativeLayout previewContainer;
    public final int previewWidth;
    public final int previewHeight;

    public BlurChangeListener(BlurBackgroundHolder page, RelativeLayout previewContainer, int previewWidth, int previewHeight) {
        this.page = page;
        this.previewContainer = previewContainer;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    /**
     * Level 1 means blurred, 0 plain; the apply button stores this level with the wallpaper.
     */
    public void onBlurChanged(boolean blurEnabled) {
        page.blurLevel = blurEnabled ? 1 : 0;
        previewContainer.removeAllViews();
        previewContainer.addView(page.createBlurView(previewWidth, previewHeight, page.blurLevel));
    }
}
