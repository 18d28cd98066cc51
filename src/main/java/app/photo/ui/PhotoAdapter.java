/*
 * Grid adapter for the picked photo paths, where each cell shows a thumbnail loaded through
 * WidgetState.loadPhoto with a round delete button at its top right. Clicking delete hands the
 * cell's index to an ActionClickListener, which edits photos, prefs and owner. The photos list is
 * shared with owner, which reassigns it in savePhotos.
 */
package app.photo.ui;

import app.launcher.core.LauncherUtils;

import compat.ThreadLocalHolder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.HashMap;

import recycler.RecyclerAdapter;
import recycler.ListViewHolder;

public final class PhotoAdapter extends RecyclerAdapter {

    /**
     * May be null, in which case getItemCount reports 0 and binding does nothing.
     */
    public ArrayList photos;
    public final HashMap prefs;
    public final int itemSize;
    public final PhotoPickerView owner;
    public final Launcher launcher;

    public PhotoAdapter(ArrayList photos, HashMap prefs, PhotoPickerView owner, int itemSize) {
        this.prefs = prefs;
        this.owner = owner;
        launcher = Launcher.instance;
        this.photos = photos;
        this.itemSize = itemSize;
    }

    @Override
    public final int getItemCount() {
        if (photos != null) {
            return photos.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(ListViewHolder holder, int position) {
        PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        // The live adapter position is used and range-checked, so a holder bound during a list
        // change with an out-of-range index keeps its old content.
        int index = photoHolder.getAdapterPosition();
        if (photos == null || index < 0 || index >= photos.size()) {
            return;
        }
        Bitmap bitmap = com.bumptech.glide.WidgetState.loadPhoto(R.drawable.non_transparent_image, (String) photos.get(index));
        photoHolder.thumbnail.setImageBitmap(bitmap);
        // A new listener per bind captures the current index, and the notifyDataSetChanged after a
        // delete rebinds all cells.
        ActionClickListener click = new ActionClickListener(index, 0, this);
        photoHolder.deleteButton.setOnClickListener(click);
    }

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent) {
        int dp = LauncherUtils.dpToPx(5);

        RelativeLayout layout = new RelativeLayout(launcher);
        // Square cell of itemSize pixels per side.
        ViewGroup.LayoutParams cardParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        layout.setLayoutParams(cardParams);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.TRANSPARENT);

        LauncherUtils.setRoundedBackgroundStroked(layout, "00000000", "ffffff", 0, 5);

        // The thumbnail fills 80 percent of the cell and is centred, e.g. a 200 px cell gives a
        // 160 px image.
        int imageSize = itemSize * 8 / 10;
        ImageView thumbnail = new ImageView(launcher);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageSize, imageSize);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        thumbnail.setLayoutParams(imageParams);
        thumbnail.setPadding(dp, dp, dp, dp);
        layout.addView(thumbnail);

        // The button is six 5 dp steps, so 30 dp square.
        int btnSize = dp * 6;
        ImageView removeButton = new ImageView(launcher);
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(btnSize, btnSize);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Shifts the button 13 px left and 13 px down from the top-right corner so it sits inside
        // the cell's border.
        removeButton.setX(-13f);
        removeButton.setY(13f);
        removeButton.setLayoutParams(btnParams);
        ThreadLocal cache = ThreadLocalHolder.threadLocal;
        removeButton.setImageDrawable(launcher.getResources().getDrawable(R.drawable.image_cross, launcher.getTheme()));
        layout.addView(removeButton);

        android.graphics.drawable.GradientDrawable buttonBg = new android.graphics.drawable.GradientDrawable();
        buttonBg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        buttonBg.setColor(Color.parseColor("#ffffff"));
        buttonBg.setStroke(0, Color.parseColor("#000000"));
        buttonBg.setCornerRadius(0);
        removeButton.setBackground(buttonBg);

        // Children are read back by index, so the thumbnail must be added before the delete
        // button.
        PhotoViewHolder holder = new PhotoViewHolder(layout);
        holder.thumbnail = (ImageView) layout.getChildAt(0);
        holder.deleteButton = (ImageView) layout.getChildAt(1);

        return holder;
    }

}
