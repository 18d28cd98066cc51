/*
 * Holds the icon ring and caption of one item built by IconPackAdapter and turns a click on the
 * item into opening the icon-pack customization screen. The ring must be child 0 and the label
 * child 1, matching the layout the adapter builds.
 */
package app.iconpack3;

import app.grid.AppIconRing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;

import java.util.HashMap;

import app.ui2.SettingsScreen;

import app.customize.PaletteSelectListener;

import recycler.ListViewHolder;

public final class IconPackViewHolder extends ListViewHolder implements View.OnClickListener {
   public final IconPackAdapter parent;
   public final AppIconRing iconView;
   public final TextView labelView;

   public IconPackViewHolder(IconPackAdapter adapter, LinearLayout layout) {
      super(layout);
      this.parent = adapter;
      this.iconView = (AppIconRing)layout.getChildAt(0);
      this.labelView = (TextView)layout.getChildAt(1);
      layout.setOnClickListener(this);
   }

   @Override
   public final void onClick(View view) {
      IconPackAdapter adapter = this.parent;
      if (adapter.listener != null) {
         // Reads the index stored by onBindViewHolder and uses it to pick the icon pack name from
         // the owning ThemePage; clicks are ignored while the adapter has no listener.
         int index = (Integer)view.getTag(2131755030);
         PaletteSelectListener listener = adapter.listener;
         Launcher.instance.maybeShowInterstitial();
         ThemePage page = (ThemePage)listener.owner;
         HashMap action = SettingsScreen.createActionMap("OPEN_APPLY_ICON_PACK_CUSTOMIZATION");
         action.put("ICON_PACK_DATA", page.iconNames.get(index));
         page.controller.openScreen(action);
      }

   }
}
