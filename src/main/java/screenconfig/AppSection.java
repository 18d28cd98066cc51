package screenconfig;

import java.util.List;

import app.model2.HomeItem;
import app.style.StyleSpec;

/**
 * One screen size's part of the saved home layout, stored in the layout holder's screens map under
 * its screen size key: whether a wallpaper was applied, the home config (grid, dock and page
 * indicator styles), the dock items and the desktop pages, each page a list of items.
 */
public class AppSection {
    public int hasWallpaperApplied;
    public StyleSpec homeConfig;
    public List<HomeItem> dockItems;
    public List<List<HomeItem>> desktopItems;
    /** Position of this section among the saved ones; sections built from defaults use 0. */
    public int index;

    public void setWallpaper(int applied) {
        this.hasWallpaperApplied = applied;
    }
}
