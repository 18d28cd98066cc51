package managers;

import app.config.LauncherUtils;
import app.launcher2.TaggedDispatcher;

import core.Prefs;

import drawerconfig.GridDrawerConfig;

import layoutdata.LayoutState;
import layoutsource.LayoutSource;

import pages.PageSet;

import store.Repository;

import java.util.HashMap;
import java.util.List;

/**
 * The applied home layout as the launcher lays it out. The pages, dock items and the dock and
 * indicator styles come from the home settings that TaggedDispatcher holds; the layout state and
 * the per-layout values below are kept here.
 */
public final class LayoutManager {
    public static LayoutManager instance;

    private LayoutState layoutState;
    public final Layout layout = new Layout();
    public final DesktopData data = new DesktopData();

    public static synchronized LayoutManager getInstance() {
        if (instance == null) {
            instance = new LayoutManager();
        }
        return instance;
    }

    /**
     * Built on first use for the current screen key, from the layout named in the prefs. Setting
     * null makes the next read start over, as resetToDefaults does.
     */
    public LayoutState getLayoutState() {
        if (layoutState == null) {
            String key = LauncherUtils.getScreenSizeKey();
            layoutState = new LayoutState(key, new LayoutSource(Prefs.getInstance().layoutName()));
            ((HashMap) layoutState.variants).put(key, new PageSet(Repository.loader(null).pages()));
            data.pages = null;
        }
        return layoutState;
    }

    public void setLayoutState(LayoutState state) {
        this.layoutState = state;
        if (state == null) {
            data.pages = null;
            data.initState = 0;
        }
    }

    public Layout currentLayout() {
        return layout;
    }

    public BarSettings widgetBarSettings() {
        BarSettings settings = new BarSettings();
        Object dock = TaggedDispatcher.getInstance().getDockConfig();
        if (dock != null) {
            settings.style = ((style.DockConfig) dock).styleNum;
            // Style 0 switches the dock off.
            settings.visible = settings.style == 0 ? 0 : 1;
        }
        return settings;
    }

    public BarSettings indicatorSettings() {
        BarSettings settings = new BarSettings();
        Object indicator = TaggedDispatcher.getInstance().getPageIndicatorConfig();
        if (indicator != null) {
            // The layouts and the layout JSON keep the style number as labelStyleNum.
            style.LabelStyle label = (style.LabelStyle) indicator;
            settings.style = label.labelStyleNum != 0 ? label.labelStyleNum : label.style;
            // Style 0 hides the indicator.
            settings.visible = settings.style == 0 ? 0 : 1;
        }
        return settings;
    }

    /**
     * The dock's items.
     */
    public List iconSettings() {
        return TaggedDispatcher.getInstance().getDockItems();
    }

    public DesktopData desktopData() {
        return data;
    }

    /**
     * 0 when the dock is switched off in the dock settings.
     */
    public int dockMode() {
        return widgetBarSettings().visible == 0 ? 0 : 1;
    }

    /**
     * Style of a bar (dock or page indicator); visible 0 hides it.
     */
    public static final class BarSettings {
        public int style = 1;
        public int visible = 1;
    }

    /**
     * Values of the applied layout that the launcher sets from the computed grid.
     */
    public static final class Layout {
        public int indicatorStyle = 1;
        public int widgetStyle = 1;
        public int drawerType = 1;
        public Object drawerConfig = new GridDrawerConfig();
    }

    /**
     * The desktop pages (one list of home items per page) and whether their one-time background
     * work has been started (initState 1).
     */
    public static final class DesktopData {
        public List pages;
        public int initState;
    }
}
