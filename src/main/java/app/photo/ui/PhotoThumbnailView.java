/*
 * Square single-photo slot that draws the photo at photoPath inside a bordered frame. Tapping the
 * image hands this view to a ClickHandler. Construction registers the view as WidgetState's static
 * photo callback. A pick then replaces the image, writes the URI into the ItemEditorPanel held by
 * photoSelectListener and refreshes that panel's preview.
 */
package app.photo.ui;

import app.launcher.core.LauncherUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.badge.TaggedDelegate;
import app.settings.ClickHandler;
import app.ui.ItemEditorPanel;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class PhotoThumbnailView extends RelativeLayout implements PhotoSelectedCallback {
    public final RelativeLayout frame;
    public final Launcher launcher;
    public final int size;
    public String photoPath;
    public final String photoKey;
    /**
     * Must be a TaggedDelegate whose target is the ItemEditorPanel before any photo is picked.
     */
    public PhotoSelectListener photoSelectListener;

    public PhotoThumbnailView(int size, Launcher launcher, String photoPath, String photoKey) {
        super(launcher);
        this.launcher = launcher;
        this.size = size;
        this.photoPath = photoPath;
        this.photoKey = photoKey;
        com.bumptech.glide.WidgetState.photoCallback = this;

        frame = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(size, size);
        frame.setLayoutParams(frameParams);
        frameParams.addRule(CENTER_HORIZONTAL);
        frame.setBackgroundColor(-65536);
        LauncherUtils.setRoundedBackgroundStroked(
                frame, "00000000", "ffffff", LauncherUtils.dpToPx(2), LauncherUtils.dpToPx(0));
        addView(frame);
        frame.addView(getImage());
    }

    private View getImage() {
        // The image is 95 percent of the frame, e.g. a 200 px frame gives 190 px, leaving room for
        // the border.
        int imageSize = size * 95 / 100;
        ImageView thumbnail = new ImageView(launcher);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageSize, imageSize);
        thumbnail.setLayoutParams(imageParams);
        imageParams.addRule(CENTER_IN_PARENT);
        thumbnail.setImageBitmap(com.bumptech.glide.WidgetState.loadPhoto(R.drawable.non_transparent_image, photoPath));
        LauncherUtils.setRoundedBackground(thumbnail, "b0b3b8", "00444444", 0, 0);
        thumbnail.setOnClickListener(new ClickHandler(this, 2));
        return thumbnail;
    }

    @Override
    public final void onPhotoSelected(String uri) {
        photoPath = uri;
        // The frame is emptied and a fresh image view is built, rather than updating the old one.
        frame.removeAllViews();
        frame.addView(getImage());
        // The setting key comes from the static WidgetState.photoKey, not this view's photoKey
        // field.
        String key = com.bumptech.glide.WidgetState.photoKey;
        ItemEditorPanel panel = (ItemEditorPanel) ((TaggedDelegate) photoSelectListener).target;
        panel.settingValues.put(key, uri);
        panel.showPreview(panel.previewContainer);
    }

    public void setPhotoSelectListener(PhotoSelectListener listener) {
        photoSelectListener = listener;
    }
}
