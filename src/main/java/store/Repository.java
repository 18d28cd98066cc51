package store;

import app.config.LauncherUtils;
import app.constants.AppConstants;
import app.launcher2.TaggedDispatcher;
import app.model2.HomeItem;

import managers.LayoutManager;

import layoutdata.LayoutState;

import pages.PageSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Where home items are loaded from and saved to: the home settings of TaggedDispatcher.
 */
public final class Repository {
    /**
     * Hex colour of the theme without '#', used for scrims.
     */
    public static String themeColor = "000000";

    private Repository() {
    }

    public static Loader loader(String layoutName) {
        return new Loader(layoutName);
    }

    /**
     * Registers a newly placed item with the stored layout.
     */
    public static void insert(HomeItem item) {
        AppConstants.register(item);
    }

    /**
     * Loads the pages of one layout for the current screen key.
     */
    public static final class Loader {
        public final String layoutName;
        public List pages;

        public Loader(String layoutName) {
            this.layoutName = layoutName;
        }

        /**
         * The desktop pages stored for the current screen key; an empty page list when none are
         * stored.
         */
        public List pages() {
            if (pages == null) {
                List stored = TaggedDispatcher.getInstance().getDesktopItemsForScreen(LauncherUtils.getScreenSizeKey());
                pages = stored != null ? stored : new ArrayList();
            }
            return pages;
        }

        public void loadApps() {
            pages();
        }

        /**
         * Widgets are items of the same pages, so loading the pages loads them too.
         */
        public void loadWidgets() {
            pages();
        }

        /**
         * Stores the loaded pages as the variant for the current key and saves the settings.
         */
        public void persist() {
            LayoutState state = LayoutManager.getInstance().getLayoutState();
            ((HashMap) state.variants).put((String) state.currentKey, new PageSet(pages()));
            TaggedDispatcher.serializeSettings();
        }
    }
}
