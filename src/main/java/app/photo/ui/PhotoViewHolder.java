/*
 * Row holder whose thumbnail and delete button PhotoAdapter assigns after construction.
 */
package app.photo.ui;

import android.view.View;
import android.widget.ImageView;

import recycler.ListViewHolder;

public final class PhotoViewHolder extends ListViewHolder {
    public ImageView deleteButton;
    public ImageView thumbnail;

    public PhotoViewHolder(View view) {
        super(view);
    }
}
