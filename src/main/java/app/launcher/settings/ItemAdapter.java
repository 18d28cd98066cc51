/*
 * Supplies rows for a settings list in three layouts, chosen by kind. Kind 0 binds picker AppInfo
 * entries to AppIconView tiles held in a FolderHolder. Kind 1 binds name strings to a horizontal
 * row of five rendered icon previews followed by a numbered label. Any other kind binds RepoRef
 * entries to drawer AppIconView tiles. onCreateViewHolder builds the views, and onBindViewHolder
 * fills them from the items list using each holder's binding position.
 */
package app.launcher.settings;

import app.launcher.core.LauncherUtils;

import styles.DockStyles;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.drawer2.AppViewHolder;
import app.model.ThemeConfig;
import app.repo.RepoRef;
import app.work.AppListLoader;
import home.item.AppSlotHolder;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.ListViewHolder;

import app.picker.AppInfo;

public final class ItemAdapter extends RecyclerAdapter {
    /**
     * Both onCreateViewHolder and onBindViewHolder switch on this value, and the two switches must
     * agree, because each bind branch casts the holder to the type its create branch built.
     */
    public final int kind;
    public final Launcher launcher;
    /**
     * The element type depends on kind: picker AppInfo for 0, String for 1 and RepoRef otherwise.
     * The bind branches cast without checking, so a list of the wrong type fails with a
     * ClassCastException. getItemCount calls size() on this field directly, so it needs a non-null
     * list.
     */
    public ArrayList items;


    /**
     * Takes its launcher from the static Launcher.instance and leaves items unassigned. The first
     * argument is not read, so items has to be set separately before the count is asked for.
     */
    public ItemAdapter(final int ignored,
                       final int kind) {
        super();
        this.kind = kind;
        launcher = Launcher.instance;
    }


    /**
     * Always builds a kind 1 adapter, whatever the components list holds, so its elements are
     * expected to be name strings.
     */
    public ItemAdapter(final Launcher launcher, final ArrayList components) {
        super();
        kind = 1;
        this.launcher = launcher;
        items = components;
    }


    @Override
    public final ListViewHolder onCreateViewHolder(final ViewGroup group) {
        ListViewHolder holder;
        switch (kind) {
            case 0: {
                final var item_size_dp = 90.0F;
                // Converts 90 dp to pixels for the tile width; the height of -2 is WRAP_CONTENT,
                // so the tile grows to fit its content.
                final var item_size = LauncherUtils.dpToPx(item_size_dp);
                final var iconView = new AppIconView(this.launcher, item_size);

                final var iconParams = new RelativeLayout.LayoutParams(item_size, -2);
                iconView.setLayoutParams(iconParams);
                final var folderHolder = new FolderHolder(iconView);
                folderHolder.item = iconView;
                // Each tile gets its own new AppListLoader as its click listener.
                iconView.setOnClickListener(new AppListLoader());
                holder = folderHolder;
                break;
            }

            case 1: {
                var icon_size = LauncherUtils.getIconSizeForDevice();
                var margin = LauncherUtils.dpToPx(5.0F);

                Launcher context = this.launcher;
                LinearLayout row = new LinearLayout(context);
                // The row height is 110 percent of the device icon size in integer arithmetic. For
                // example, an icon size of 96 px gives 96 * 110 / 100 = 105 px, which leaves room
                // around the square previews. The width wraps its content.
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-2, icon_size * 110 / 100);
                row.setLayoutParams(rowParams);
                // Orientation 0 is LinearLayout.HORIZONTAL, so the five previews and the label
                // line up from left to right.
                row.setOrientation(0);
                row.setX(0.0F / 100.0F);
                // The margins are written into the params object already attached to the row,
                // which gives 5 dp above and below each row.
                rowParams.setMargins(0, margin, 0, margin);

                // five preview icons share the same square layout params
                RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(icon_size, icon_size);
                for (int index = 0; index < 5; index++) {
                    // Each preview has a transparent background (color 0) and 10 px of right
                    // padding, which spaces the icons apart.
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(iconParams);
                    imageView.setBackgroundColor(0);
                    imageView.setPadding(0, 0, 10, 0);
                    row.addView(imageView);
                }

                TextView labelText = new TextView(context);
                RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(-2, -2);
                labelText.setLayoutParams(labelParams);
                labelText.setTextSize(13.0F);
                // A color of -1 is opaque white as an ARGB int.
                labelText.setTextColor(-1);
                row.addView(labelText);
                AppSlotHolder slotHolder = new AppSlotHolder(row);
                // Children are fetched by index, so the order of the addView calls above fixes the
                // mapping: indices 0 to 4 are the five images in order, and index 5 is the label.
                slotHolder.iconView = (ImageView) row.getChildAt(0);
                slotHolder.leftIcon = (ImageView) row.getChildAt(1);
                slotHolder.rightIcon = (ImageView) row.getChildAt(2);
                slotHolder.topIcon = (ImageView) row.getChildAt(3);
                slotHolder.bottomIcon = (ImageView) row.getChildAt(4);
                slotHolder.labelView = (TextView) row.getChildAt(5);
                // The holder itself handles clicks on the whole row.
                row.setOnClickListener(slotHolder);
                holder = slotHolder;
                break;
            }

            // Builds the same 90 dp tile as kind 0, but from the drawer AppIconView, wrapped in an
            // AppViewHolder.
            default: {
                final var item_size_dp = 90.0F;
                final var item_size = LauncherUtils.dpToPx(item_size_dp);
                final var tileView = new app.drawer2.AppIconView(this.launcher, item_size);

                final var tileParams = new RelativeLayout.LayoutParams(item_size, -2);
                tileView.setLayoutParams(tileParams);
                final var appViewHolder = new AppViewHolder(tileView);
                appViewHolder.item = tileView;
                tileView.setOnClickListener(new AppListLoader());
                holder = appViewHolder;
            }
        }

        return holder;
    }


    @Override
    public final void onBindViewHolder(final ListViewHolder holder, final int position) {
        switch (kind) {
            case 0: {
                FolderHolder folderHolder = (FolderHolder) holder;
                // Reads the holder's binding position instead of the position argument. When that
                // position falls outside the list, or the list is null, nothing is bound and the
                // tile keeps whatever it showed before.
                int i = folderHolder.getBindingPosition();
                ArrayList list = items;
                if (list != null && i >= 0 && i < list.size()) {
                    folderHolder.item.setConfiguredApp((AppInfo) items.get(i));
                }
                return;
            }

            case 1: {
                // preview the item's icon in five icon pack styles
                AppSlotHolder slotHolder = (AppSlotHolder) holder;
                int i = slotHolder.getBindingPosition();
                ArrayList list = items;
                if (list != null && i >= 0 && i < list.size()) {
                    // A fresh ThemeConfig is built for each of the five previews on every bind.
                    // The configs differ in columns, string fields, icon size and shadow values,
                    // and each resulting bitmap goes to the image view at the matching child
                    // index.
                    ThemeConfig firstConfig = new ThemeConfig();
                    firstConfig.columns = 0;
                    firstConfig.label = "ICON_PACK_STUDIO";
                    firstConfig.padding = 0;
                    firstConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    firstConfig.fontPath = "2C2F33";
                    firstConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    firstConfig.wallpaper = "ffffff";
                    firstConfig.iconSize = 50;
                    firstConfig.shadowStyle = 1;
                    firstConfig.shadowColor = "BF000000";
                    firstConfig.shadowRadius = 1;
                    // The same list entry is passed as the name to all five DockStyles.renderIcon
                    // calls, and each call gets Launcher.getStatusBarHeight() as its size
                    // argument.
                    String name = (String) list.get(i);
                    int size = Launcher.getStatusBarHeight();
                    Launcher launcher = this.launcher;
                    Bitmap firstIcon = DockStyles.renderIcon(name, launcher, firstConfig, size);
                    slotHolder.iconView.setImageBitmap(firstIcon);

                    ThemeConfig secondConfig = new ThemeConfig();
                    secondConfig.columns = 1;
                    secondConfig.label = "ICON_PACK_STUDIO";
                    secondConfig.padding = 0;
                    secondConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    secondConfig.fontPath = "ffffff";
                    secondConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    secondConfig.wallpaper = "000000";
                    secondConfig.title = "ICON_SECONDARY_FILL_TYPE_GRADIENT";
                    // Only this second config sets choices, here to a two-element string array.
                    secondConfig.choices = new String[]{"FFC107", "FF5722"};
                    secondConfig.iconSize = 40;
                    secondConfig.shadowStyle = 1;
                    secondConfig.shadowColor = "BFFFFFFF";
                    secondConfig.shadowRadius = 0;
                    Bitmap secondIcon = DockStyles.renderIcon((String) list.get(i), launcher, secondConfig, Launcher.getStatusBarHeight());
                    slotHolder.leftIcon.setImageBitmap(secondIcon);

                    ThemeConfig thirdConfig = new ThemeConfig();
                    thirdConfig.columns = 2;
                    thirdConfig.label = "ICON_PACK_STUDIO";
                    thirdConfig.padding = 2;
                    thirdConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    thirdConfig.fontPath = "000000";
                    thirdConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    thirdConfig.wallpaper = "FFFFFF";
                    thirdConfig.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    thirdConfig.summary = "FF0000";
                    thirdConfig.iconSize = 40;
                    thirdConfig.shadowStyle = 1;
                    thirdConfig.shadowColor = "BF121212";
                    thirdConfig.shadowRadius = 10;
                    Bitmap thirdIcon = DockStyles.renderIcon((String) list.get(i), launcher, thirdConfig, Launcher.getStatusBarHeight());
                    slotHolder.rightIcon.setImageBitmap(thirdIcon);

                    ThemeConfig fourthConfig = new ThemeConfig();
                    fourthConfig.columns = 38;
                    fourthConfig.label = "ICON_PACK_STUDIO";
                    fourthConfig.padding = 0;
                    fourthConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    fourthConfig.fontPath = "000000";
                    fourthConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    fourthConfig.wallpaper = "000000";
                    fourthConfig.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    fourthConfig.summary = "000000";
                    fourthConfig.iconSize = 30;
                    fourthConfig.shadowStyle = 1;
                    fourthConfig.shadowColor = "BF000000";
                    fourthConfig.shadowRadius = 1;
                    Bitmap fourthIcon = DockStyles.renderIcon((String) list.get(i), launcher, fourthConfig, Launcher.getStatusBarHeight());
                    slotHolder.topIcon.setImageBitmap(fourthIcon);

                    ThemeConfig fifthConfig = new ThemeConfig();
                    fifthConfig.columns = 37;
                    fifthConfig.label = "ICON_PACK_STUDIO";
                    fifthConfig.padding = 0;
                    fifthConfig.fontName = "BG_SHAPE_FILL_TYPE_COLOR";
                    fifthConfig.fontPath = "000000";
                    fifthConfig.iconName = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    fifthConfig.wallpaper = "000000";
                    fifthConfig.title = "ICON_SECONDARY_FILL_TYPE_COLOR";
                    fifthConfig.summary = "000000";
                    fifthConfig.iconSize = 30;
                    fifthConfig.shadowStyle = 1;
                    fifthConfig.shadowColor = "BF000000";
                    fifthConfig.shadowRadius = 1;
                    Bitmap fifthIcon = DockStyles.renderIcon((String) list.get(i), launcher, fifthConfig, Launcher.getStatusBarHeight());
                    slotHolder.bottomIcon.setImageBitmap(fifthIcon);

                    // Java evaluates left to right, so i + 1 is added as numbers before the string
                    // is joined. For example, position 0 with the name Clock gives the label
                    // 1.Clock.
                    String label = i + 1 + "." + (String) list.get(i);
                    slotHolder.labelView.setText(label);
                }
                return;
            }

            default: {
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                int i = appViewHolder.getBindingPosition();
                ArrayList list = items;
                if (list != null && i >= 0 && i < list.size()) {
                    // Any kind other than 0 or 1 treats its entries as RepoRef.
                    appViewHolder.item.setConfiguredApp((RepoRef) items.get(i));
                }
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        int count;
        // All three branches return the same items.size(); the switch only mirrors the layout
        // switches in the other methods.
        switch (kind) {
            case 0:
                count = items.size();
                break;

            case 1:
                count = items.size();
                break;

            default:
                count = items.size();
        }

        return count;
    }
}
