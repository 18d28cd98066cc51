/*
 * Builds a grid of either theme cards or wallpaper thumbnails, chosen once by mode in the
 * constructor. Mode 0 takes the default constructor branch, which sets cardLoader, and then the
 * theme branches of onCreateViewHolder and onBindViewHolder, which read it; mode 1 sets
 * imageLoader and takes the wallpaper branches. Bitmaps come from a cache or are loaded on an
 * executor and handed to a BitmapRequest bound to the holder. Text size, colour name and typeface
 * are fixed at construction and shared by all labels.
 */
package app.theme2;

import app.colorwidget.LayoutFormat;
import home.ThemeItem;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.settings.DropAnimator;
import app.launcher.task.LauncherTask;
import app.launcher.tasks.BitmapRequest;
import app.launcher2.TaggedDispatcher;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import imageloading.BitmapLoadTask;
import imageloading.WallpaperViewHolder;

import iconcache.BitmapCache;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import recycler.ListViewHolder;
import recycler.RecyclerAdapter;

import app.constants.AppConstants;

public final class ThemeAdapter extends RecyclerAdapter {
    public final String fontName;
    public final int itemSize;
    public final Launcher launcher;
    public final int textSize;
    public final int mode;
    public final ArrayList items;
    public final Typeface typeface;
    public Object cardLoader;
    public Object imageLoader;

    /**
     * mode is assigned before the switch that reads it; both branches assign every final field,
     * and each sets only one of cardLoader or imageLoader, leaving the other null.
     */
    public ThemeAdapter(int itemSize, int mode, Launcher launcher, ArrayList items) {
        this.mode = mode;
        switch (this.mode){
            case 1:
                this.launcher = launcher;
                this.items = items;
                this.itemSize = itemSize;
                this.fontName = AppConstants.textColor;
                this.textSize = AppSettings.getInstance().getAlignment();
                // Throws NullPointerException here if Launcher.instance has not been set yet,
                // before any loader is built.
                Launcher.instance.getClass();
                this.typeface = Typeface.DEFAULT;
                this.imageLoader = new TaggedDispatcher(this.launcher);
                break;
            default:
                this.launcher = launcher;
                this.items = items;
                this.itemSize = itemSize;
                LauncherUtils.dpToPx(5.0f);
                this.textSize = AppSettings.getInstance().getAlignment();
                Launcher.instance.getClass();
                this.typeface = Typeface.DEFAULT;
                this.fontName = AppSettings.getInstance().getTextColor();
                this.cardLoader = new DropAnimator(this.launcher, 7);
                break;
        }

    }

    /**
     * Both modes count the same list, one cell per element; a null items list throws here.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode){
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ListViewHolder holder, int position) {
        // Theme branch: expects ThemeItem elements and a ThemeViewHolder made by the matching
        // onCreateViewHolder branch.
        switch (this.mode){
            case 0:
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
                StringBuilder sb = new StringBuilder("ss/theme");
                ArrayList arrayList = this.items;
                // The key built from the "ss/theme" prefix, the item's themeNumber and ".webp" is
                // used both as the cache lookup key and as the value handed to the load task.
                String appendIntAndString = LayoutFormat.appendIntAndString(((ThemeItem) arrayList.get(position)).themeNumber, ".webp", sb);
                String str = this.launcher.getResources().getString(2131755951) + " " + ((ThemeItem) arrayList.get(position)).themeNumber;
                themeViewHolder.label.setText(str);
                // The placeholder is set first so a recycled holder does not keep showing the
                // previous card's image while the new bitmap loads.
                themeViewHolder.icon.setImageResource(2131165491);
                BitmapRequest bitmapRequest = new BitmapRequest(themeViewHolder, 9);
                DropAnimator themeCardLoader = (DropAnimator) this.cardLoader;
                // A cache hit is delivered synchronously on this thread; a miss queues a
                // LauncherTask on the loader's executor with the same key and request, so the
                // result reaches this holder later.
                Bitmap bitmap = (Bitmap) ((BitmapCache) themeCardLoader.bitmapCache).get(appendIntAndString);
                if (bitmap != null) {
                    bitmapRequest.onBitmapLoaded(bitmap);
                } else {
                    LauncherTask themeCardTask = new LauncherTask(themeCardLoader, appendIntAndString, bitmapRequest, 4);
                    ((ExecutorService) themeCardLoader.executor).execute(themeCardTask);
                }
                Integer themeNumber = ((ThemeItem) arrayList.get(position)).themeNumber;
                // The theme number is stored as a view tag under this resource key;
                // ThemeViewHolder.onClick reads it back to know which theme was tapped.
                themeViewHolder.itemView.setTag(2131755036, themeNumber);break;
            default:
                WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
                // The holder's binding position, not the position argument, selects the item, and
                // it is bounds-checked so a negative or too-large position leaves the cell
                // untouched.
                int callLastReplaceOneModel = wallpaperViewHolder.getBindingPosition();
                ArrayList arrayList2 = this.items;
                if (arrayList2 != null && callLastReplaceOneModel >= 0 && callLastReplaceOneModel < arrayList2.size()) {
                    // Thumbnail width is 90 percent of itemSize and its height 2.16 times that
                    // width, matching onCreateViewHolder; for example itemSize 200 gives 180 by
                    // 388.
                    int i = (this.itemSize * 90) / 100;
                    wallpaperViewHolder.thumbnail.setImageResource(2131165491);
                    // Elements in this mode are Integers, unboxed here and passed to
                    // BitmapLoadTask together with the computed width and height.
                    int intValue = (Integer) arrayList2.get(callLastReplaceOneModel);
                    BitmapRequest wallpaperRequest = new BitmapRequest(wallpaperViewHolder, 10);
                    TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.imageLoader;
                    taggedDispatcher.getClass();
                    BitmapLoadTask bitmapLoadTaskWrapper = new BitmapLoadTask(taggedDispatcher, intValue, i, (int) (((float) i) * 2.16f), wallpaperRequest, 1);
                    ((ExecutorService) taggedDispatcher.first).execute(bitmapLoadTaskWrapper);
                    // The label uses the 1-based position, so position 0 shows the resource string
                    // followed by " 1".
                    String str2 = this.launcher.getResources().getString(2131755979) + " " + (callLastReplaceOneModel + 1);
                    wallpaperViewHolder.label.setText(str2);
                    Object obj = arrayList2.get(callLastReplaceOneModel);
                    View view = wallpaperViewHolder.itemView;
                    // The item value and a "NO" marker are stored as view tags under separate
                    // resource keys for later readers of this view.
                    view.setTag(2131755039, obj);
                    view.setTag(2131755038, "NO");
                }
        }

    }

    /**
     * Theme branch: a vertical LinearLayout with the icon at index 0 and the label at index 1;
     * ThemeViewHolder relies on that child order.
     */
    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (this.mode){
            case 0:
                int itemSize = this.itemSize;
                int i2 = itemSize * 2;
                // Card height is twice itemSize for the icon plus 40dp for the label; for example
                // itemSize 100 gives a 100 by 200 icon in a card 200px plus dpToPx(40) tall.
                int totalHeight = LauncherUtils.dpToPx(40.0f) + i2;
                Launcher launcher = this.launcher;
                LinearLayout themeContainer = new LinearLayout(launcher);
                themeContainer.setLayoutParams(new LinearLayout.LayoutParams(itemSize, totalHeight));
                // Orientation 1 is VERTICAL and gravity 49 is TOP combined with CENTER_HORIZONTAL,
                // so the icon and label stack down from the top, centred.
                themeContainer.setOrientation(1);
                themeContainer.setGravity(49);
                ImageView themeIcon = new ImageView(launcher);
                themeIcon.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, i2));
                themeContainer.addView(themeIcon);
                TextView themeLabel = new TextView(launcher);
                // -1 is MATCH_PARENT, so the label fills the space left under the icon.
                themeLabel.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                themeLabel.setGravity(49);
                themeLabel.setPadding(0, LauncherUtils.dpToPx(5.0f), 0, 0);
                LauncherUtils.styleText(themeLabel, 12, this.textSize, this.fontName, this.typeface, 0);
                themeContainer.addView(themeLabel);
                return new ThemeViewHolder(this, themeContainer);
            default:
                // Same 90 percent and 2.16 factors as onBindViewHolder, so the image view and the
                // requested bitmap size agree; k stays a float until it is cast.
                int j = (this.itemSize * 90) / 100;
                float k = ((float) j) * 2.16f;
                float dpToPx = LauncherUtils.dpToPx(40.0f) + k;
                LauncherUtils.dpToPx(6.0f);
                Launcher launcher1 = this.launcher;
                LinearLayout singleWallpaperContainer = new LinearLayout(launcher1);
                // The container is itemSize wide with an int height of image height plus 40dp,
                // while the image is only j wide, leaving side margins centred by
                // CENTER_HORIZONTAL.
                singleWallpaperContainer.setLayoutParams(new LinearLayout.LayoutParams(this.itemSize, (int) dpToPx));
                singleWallpaperContainer.setOrientation(1);
                singleWallpaperContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView wallpaperImage = new ImageView(launcher1);
                wallpaperImage.setLayoutParams(new RelativeLayout.LayoutParams(j, (int) k));
                singleWallpaperContainer.addView(wallpaperImage);
                TextView wallpaperLabel = new TextView(launcher1);
                wallpaperLabel.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                wallpaperLabel.setGravity(49);
                wallpaperLabel.setPadding(0, 0, 0, 0);
                LauncherUtils.styleText(wallpaperLabel, 12, this.textSize, this.fontName, this.typeface, 0);
                singleWallpaperContainer.addView(wallpaperLabel);
                return new WallpaperViewHolder(this, singleWallpaperContainer);
        }

    }
}
