/*
 * Fills a RecyclerView grid with one square cell per widget provider in the list. Each cell shows
 * the provider's preview image, or its app icon when the preview can't be loaded.
 * onCreateViewHolder builds an empty rounded container for each cell. onBindViewHolder clears that
 * container, adds a centred image and attaches a WidgetClickListener that carries a HomeItem
 * describing the provider together with the drawable shown.
 */
package app.widgetpicker;

import app.launcher.core.LauncherUtils;
import app.data.WidgetBinding;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.widget.settings.SettingItem;
import app.widget2.WidgetClickListener;
import app.launcher2.TaggedHandler;

import androidx.core.content.ContextCompat;

import app.widgets.WidgetInfo;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

import java.util.List;

import recycler.RecyclerAdapter;
import recycler.ListViewHolder;

public final class WidgetAdapter extends RecyclerAdapter {
    public final Launcher launcher;
    public final List widgets;
    public final TaggedHandler clickListener;
    public final float itemWidth;
    public final PackageManager packageManager;
    public final float itemHeight;

    /**
     * itemWidth sets both dimensions, so itemHeight always equals it and every cell is square.
     */
    public WidgetAdapter(Launcher launcher, List widgets, TaggedHandler clickListener, float itemWidth) {
        this.launcher = launcher;
        this.widgets = widgets;
        this.clickListener = clickListener;
        this.packageManager = Launcher.instance.getPackageManager();
        this.itemWidth = itemWidth;
        this.itemHeight = itemWidth;
    }

    @Override
    public final int getItemCount() {
        // A null list gives an empty grid instead of failing on size().
        return this.widgets != null ? this.widgets.size() : 0;
    }

    @Override
    public final void onBindViewHolder(ListViewHolder listViewHolder, int i) {
        WidgetViewHolder holder = (WidgetViewHolder) listViewHolder;
        // The position comes from the holder rather than from i, and it is range-checked, so an
        // out-of-range binding leaves the cell untouched.
        int bindPosition = holder.getBindingPosition();

        if (this.widgets != null && bindPosition >= 0 && bindPosition < this.widgets.size()) {
            // Remember the bound position on the item view
            holder.itemView.setTag(2131755030, bindPosition);
            WidgetInfo info = (WidgetInfo) this.widgets.get(bindPosition);
            AppWidgetProviderInfo providerInfo = WidgetBinding.getProviderInfo(info.packageName, info.className);
            Drawable widgetPreview = null;
            // A previewImage of 0 means no preview is declared. Otherwise the id belongs to the
            // provider's own resources, so it is resolved through a context for that package.
            if (providerInfo.previewImage != 0) {
                try {
                    Context widgetContext = Launcher.instance.createPackageContext(info.packageName, 3);
                    widgetPreview = ContextCompat.getDrawable(widgetContext, providerInfo.previewImage);
                } catch (Exception e) {
                    Log.d("Rowan", "Preview not found for " + info.packageName + ": " + e.getMessage());
                }
            }

            // Falls back to the app icon when the preview is absent or failed to load. If that
            // also fails, the image gets null and shows nothing.
            if (widgetPreview == null) {
                try {
                    widgetPreview = this.packageManager.getApplicationIcon(info.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.d("Rowan", "Icon fallback failed for " + info.packageName + ": " + e.getMessage());
                }
            }

            ViewGroup parent = holder.container;
            // Holders are recycled, so the previous image must go before a new one is added, or
            // views would pile up in the cell.
            parent.removeAllViews();

            ImageView previewImageview = new ImageView(Launcher.instance);
            // The image is itemWidth square and drawn at 85% scale, e.g. 400px shows as 340px,
            // leaving the cell's background visible around it.
            RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams((int) this.itemWidth, (int) this.itemWidth);
            imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            previewImageview.setLayoutParams(imgParams);
            previewImageview.setScaleX(0.85F);
            previewImageview.setScaleY(0.85F);
            previewImageview.setImageDrawable(widgetPreview);
            parent.addView(previewImageview);


            // The item carries an empty GridPosition; the listener receives this adapter, the item
            // and the same drawable shown in the cell.
            GridPosition pos = new GridPosition();
            HomeItem widgetItem = new HomeItem();
            widgetItem.type = 4;
            SettingItem widgetSetting = new SettingItem();
            // The click handler receives the provider's package in label, its class in description
            // and its title in text.
            widgetSetting.type = 0;
            widgetSetting.label = info.packageName;
            widgetSetting.description = info.className;
            widgetSetting.text = info.title;
            widgetItem.content = widgetSetting;
            widgetItem.position = pos;
            holder.itemView.setOnClickListener(new WidgetClickListener(this, widgetItem, widgetPreview));
        }
    }

    @Override
    public final ListViewHolder onCreateViewHolder(ViewGroup parent) {
        RelativeLayout container = new RelativeLayout(this.launcher);
        // Sized to match the bound image, with 5dp margins on each side; these account for the
        // 10dp that WidgetListPage subtracts from its column width.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams((int) this.itemWidth, (int) this.itemHeight);
        container.setLayoutParams(containerParams);
        containerParams.setMargins(
                LauncherUtils.dpToPx(5.0F),
                LauncherUtils.dpToPx(5.0F),
                LauncherUtils.dpToPx(5.0F),
                LauncherUtils.dpToPx(5.0F)
        );
        containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.setClipToPadding(false);
        container.setClipChildren(false);
        LauncherUtils.setRoundedBackgroundStroked(container, "444444", "00000000", 0, LauncherUtils.dpToPx(20.0F));
        // Kept on the holder so binding can reach the container without searching the view tree.
        WidgetViewHolder holder = new WidgetViewHolder(container);
        holder.container = container;

        return holder;
    }
}
