/*
 * Shows a list of ThemeConfig entries as icon-ring previews with a caption. onCreateViewHolder
 * builds a vertical item layout holding an AppIconRing and a label, seeding the ring with the
 * list's first theme, and IconPackViewHolder picks up both children. onBindViewHolder then puts
 * the theme at the holder's adapter position into the ring and writes the caption. It also stores
 * that index as a tag on the item view, which the holder reads back on click.
 */
package app.iconpack3;

import app.grid.AppIconRing;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

import app.model.ThemeConfig;

import recycler.RecyclerAdapter;
import recycler.ListViewHolder;

import app.customize.PaletteSelectListener;

public final class IconPackAdapter extends RecyclerAdapter {
   public final ArrayList items;
   public final int itemWidth;
   public final int padding;
   public PaletteSelectListener listener;
   public final Typeface typeface;
   public final Launcher launcher = Launcher.instance;
   public final ArrayList colors;

   public IconPackAdapter(int itemWidth, ArrayList items, ArrayList colors) {
      this.items = items;
      this.itemWidth = itemWidth;
      // Passed to LauncherUtils.styleText for every label.
      this.padding = AppSettings.getInstance().getAlignment();
      this.typeface = Typeface.DEFAULT;
      this.colors = colors;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(ListViewHolder viewHolder, int position) {
      IconPackViewHolder holder = (IconPackViewHolder)viewHolder;
      int adapterPosition = holder.getAdapterPosition();
      ArrayList themes = this.items;
      if (themes == null) {
         return;
      }

      // A negative or out-of-range adapter position leaves the view as it was last bound.
      if (adapterPosition < 0 || adapterPosition >= themes.size()) {
         return;
      }

      ThemeConfig theme = (ThemeConfig)themes.get(adapterPosition);
      AppIconRing iconRing = holder.iconView;
      iconRing.theme = theme;
      iconRing.setupBackground();
      iconRing.initIcons();
      iconRing.invalidate();
      StringBuilder label = new StringBuilder();
      label.append(this.launcher.getResources().getString(2131755336));
      label.append(" ");
      // The caption is the string resource, a space, and the theme's column count.
      label.append(((ThemeConfig)themes.get(adapterPosition)).columns);
      String text = label.toString();
      TextView labelView = holder.labelView;
      labelView.setText(text);
      // The tag keeps the bound index on the view for IconPackViewHolder.onClick, which reads it
      // with the same key.
      holder.itemView.setTag(2131755030, adapterPosition);
   }

   @Override
   public final ListViewHolder onCreateViewHolder(ViewGroup parent) {
      int margin = LauncherUtils.dpToPx(20.0F);
      LinearLayout layout = new LinearLayout(this.launcher);
      int width = this.itemWidth;
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, -2);
      layout.setLayoutParams(layoutParams);
      layoutParams.setMargins(0, 0, 0, margin);
      layout.setOrientation(1);
      layout.setGravity(49);
      layout.setBackgroundColor(0);
      // The ring takes 90% of the item width and is about 3.25 quarters of that width tall, in
      // integer steps: itemWidth 200 gives 180 wide and 135 + 11 = 146 high.
      int ringWidth = width * 90 / 100;
      int quarter = ringWidth / 4;
      int ringHeight = quarter * 3 + quarter / 4;
      // Needs a non-empty list; the ring shows the first theme until it is bound.
      ThemeConfig firstTheme = (ThemeConfig)this.items.get(0);
      ArrayList iconColors = this.colors;
      AppIconRing iconRing = new AppIconRing(this.launcher, ringWidth, ringHeight, iconColors, firstTheme, 3, 4);
      RelativeLayout.LayoutParams ringParams = new RelativeLayout.LayoutParams(ringWidth, ringHeight);
      ringParams.setMargins(0, margin, 0, margin / 2);
      ringParams.addRule(13);
      iconRing.setLayoutParams(ringParams);
      layout.addView(iconRing);
      TextView labelView = new TextView(layout.getContext());
      labelView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      labelView.setGravity(Gravity.LEFT);
      LauncherUtils.styleText(labelView, 10, this.padding, "ffffff", this.typeface, 0);
      // Left padding is a tenth of the item width, for example 20 for a width of 200.
      labelView.setPadding(width * 10 / 100, 0, 0, 0);
      layout.addView(labelView);
      return new IconPackViewHolder(this, layout);
   }
}
