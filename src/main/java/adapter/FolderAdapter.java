/*
 * Both list kinds share this class: tapping a folder row (type 0) creates a type-1 adapter for
 * that folder's grid. Picks are kept in BaseActivity.instance.images as file URIs, so every grid
 * reads and toggles that one list, and picks made in one folder stay when another folder is
 * opened. Thumbnails are decoded in onBindViewHolder, sampled down by powers of two to about
 * thumbSize.
 */
package adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagepicker.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import loader.FolderLoader;
import ui.ViewStyler;

/**
 * Rows of the image picker (com.example.imagepicker.BaseActivity). Type 0 lists the folders that
 * hold images: entry i of imagePaths is the cover (newest image) of folder i, shown beside the
 * folder's name; a tap opens the folder's images as a page over the list. Type 1 is that page's
 * grid of one folder's images: a tap picks an image or drops it again, up to the activity's
 * MAX_IMAGE_SIZE, and the Done button shows how many are picked.
 */
public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.Holder> {
    /**
     * Side of a thumbnail in pixels. It is the image size in a folder row, the height of a grid
     * cell, and the target size when decoding.
     */
    public final int thumbSize;
    /**
     * Null in the grid adapter that openFolder makes; only type 0 reads it.
     */
    public ArrayList<String> folders;
    /**
     * In type 0 its entries line up with folders by index; if it is shorter, the extra rows show
     * no image.
     */
    public ArrayList<String> imagePaths;
    public final int type;

    public FolderAdapter(int thumbSize, ArrayList<String> folders, ArrayList<String> imagePaths, int type) {
        this.thumbSize = thumbSize;
        this.folders = folders;
        this.imagePaths = imagePaths;
        this.type = type;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView label;

        public Holder(View view, ImageView thumbnail, TextView label) {
            super(view);
            this.thumbnail = thumbnail;
            this.label = label;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        ArrayList<String> list = type == 0 ? folders : imagePaths;
        return list == null ? 0 : list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The views are built in code on the picker's static instance rather than on the parent's
        // context.
        BaseActivity activity = BaseActivity.instance;
        ImageView thumbnail = new ImageView(activity);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (type == 0) {
            int margin = activity.margin;
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // The row is the thumbnail plus one margin above and one below; for example, thumbSize
            // 120 and margin 10 give a 140 px row.
            row.setLayoutParams(new RecyclerView.LayoutParams(-1, thumbSize + 2 * margin));
            thumbnail.setLayoutParams(new LinearLayout.LayoutParams(thumbSize, thumbSize));
            row.addView(thumbnail);
            TextView label = new TextView(activity);
            // Width 0 with weight 1 lets the label take all the width left beside the thumbnail.
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            labelParams.setMargins(2 * margin, 0, 0, 0);
            label.setLayoutParams(labelParams);
            ViewStyler.styleText(label, 15, "000000", null);
            row.addView(label);
            return new Holder(row, thumbnail, label);
        }
        FrameLayout cell = new FrameLayout(activity);
        // openFolder sets thumbSize to the column width, so a cell as tall as thumbSize is square.
        cell.setLayoutParams(new RecyclerView.LayoutParams(-1, thumbSize));
        // Gap around each image, at least 1 px: thumbSize 200 gives 5, and thumbSize 30 gives 30 /
        // 40 = 0, raised to 1.
        int inset = Math.max(1, thumbSize / 40);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-1, -1);
        imageParams.setMargins(inset, inset, inset, inset);
        thumbnail.setLayoutParams(imageParams);
        cell.addView(thumbnail);
        return new Holder(cell, thumbnail, null);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (type == 0) {
            String folder = folders.get(position);
            holder.thumbnail.setImageBitmap(thumbnail(position < imagePaths.size() ? imagePaths.get(position) : null));
            holder.label.setText(new File(folder).getName());
            // folder is captured at each bind, so a recycled row opens the folder it now shows.
            holder.itemView.setOnClickListener(view -> openFolder(folder));
            return;
        }
        String path = imagePaths.get(position);
        holder.thumbnail.setImageBitmap(thumbnail(path));
        // Bound again every time, because a recycled cell may still show the previous image's
        // picked look.
        showPicked(holder, path);
        holder.itemView.setOnClickListener(view -> {
            togglePicked(path);
            showPicked(holder, path);
        });
    }

    /** A picked image is dimmed on a blue cell. */
    private void showPicked(Holder holder, String path) {
        boolean picked = isPicked(path);
        holder.itemView.setBackgroundColor(picked ? Color.parseColor("#0000FF") : Color.TRANSPARENT);
        holder.thumbnail.setAlpha(picked ? 0.6f : 1.0f);
    }

    private static boolean isPicked(String path) {
        BaseActivity activity = BaseActivity.instance;
        // It compares the same Uri.fromFile form that togglePicked stores, so a path matches its
        // earlier pick.
        return activity.images != null && activity.images.contains(Uri.fromFile(new File(path)));
    }

    private static void togglePicked(String path) {
        BaseActivity activity = BaseActivity.instance;
        if (activity.images == null) {
            activity.images = new ArrayList<>();
        }
        Uri uri = Uri.fromFile(new File(path));
        if (activity.images.contains(uri)) {
            activity.images.remove(uri);
        } else if (activity.images.size() < activity.MAX_IMAGE_SIZE) {
            activity.images.add(uri);
        }
        activity.updateDoneCount(activity.images.size());
    }

    /**
     * Shows the folder's images as a page over the folder list; back closes it (the page stack
     * holds "IMAGE_FOLDER").
     */
    private void openFolder(String folder) {
        BaseActivity activity = BaseActivity.instance;
        ArrayList<String> paths = new ArrayList<>();
        // loadInBackground is called directly, so the query finishes before the page is built. A
        // null cursor leaves the grid empty.
        android.database.Cursor cursor = new FolderLoader(1, activity, folder).loadInBackground();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Only the folder's own images, not those of its subfolders.
                if (path != null && folder.equals(new File(path).getParent())) {
                    paths.add(path);
                }
            }
            cursor.close();
        }
        RelativeLayout page = new RelativeLayout(activity);
        page.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        page.setBackgroundColor(Color.WHITE);
        // The page starts below the header. The grid is the screen height minus the header, for
        // example 2000 − 200 = 1800 px.
        page.setY(activity.headerHeight);
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutParams(new RelativeLayout.LayoutParams(-1, activity.getResources().getDisplayMetrics().heightPixels - activity.headerHeight));
        grid.setPadding(activity.margin, 0, activity.margin, 0);
        int columns = 4;
        grid.setLayoutManager(new GridLayoutManager(activity, columns));
        // The width inside the padding is split over the four columns; for example, screenWidth
        // 1080 and margin 20 give (1080 − 40) / 4 = 260 px per cell.
        grid.setAdapter(new FolderAdapter((activity.screenWidth - 2 * activity.margin) / columns, null, paths, 1));
        page.addView(grid);
        // Replaces everything contentLayout held, the folder list included, with this page.
        activity.contentLayout.removeAllViews();
        activity.contentLayout.addView(page);
        activity.fragmentStack.push("IMAGE_FOLDER");
    }

    /** The image at path decoded at about the cell size, or null when it cannot be read. */
    private Bitmap thumbnail(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // The floor of 1 keeps the loop below finite; with size 0 its test would hold for every
        // sample.
        int size = Math.max(1, thumbSize);
        // Doubles while half the sampled image still covers size on both sides. For example, a
        // 4000×3000 image with size 260 goes 2, 4, 8 and stops at 16 (250 < 260), so it is decoded
        // at 500×375.
        while (bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // Null when the file cannot be decoded, and setImageBitmap(null) then leaves the cell
        // without an image.
        return BitmapFactory.decodeFile(path, options);
    }
}
