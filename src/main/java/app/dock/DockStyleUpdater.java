/*
 * Reacts to a tab selection by turning the selected size class into a tile style number from 1 to
 * 7 and applying it to a dock view. When that number differs from the style stored in
 * TaggedDispatcher's dock config, it copies the style's capabilities from DockStyles into its own
 * DockConfig and hands that to the DockLayout; otherwise the stored config is shown again. Either
 * way the container is emptied and ThemeSettingsPage rebuilds its colour buttons for the chosen
 * style. onTabSelected casts dockView, dockConfig, container and controller to DockLayout,
 * DockConfig, LinearLayout and ThemeSettingsPage.
 */
package app.dock;

import android.widget.LinearLayout;

import app.dock2.DockLayout;
import app.dock2.LabelledRect;
import app.dock2.OnTabSelectListener;
import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedDispatcher;
import app.ui.theme.ThemeSettingsPage;

import style.DockConfig;
import dock.DockStyle;

import sizing.SizeClassifier;

import styles.DockStyles;

public final class DockStyleUpdater implements OnTabSelectListener {

    public Object dockView;
    public Object dockConfig;
    public Object container;
    /**
     * Passed unchanged to addColorButtons.
     */
    public int mode;

    public Object controller;

    /**
     * The updater LauncherDelegate holds as its delegate. In that role it is the app drawer's
     * model: mode the grid column count, dockView the list background colour, dockConfig the list
     * type, container the section list and controller the sorted app list.
     */
    public static DockStyleUpdater getInstance() {
        return (DockStyleUpdater) LauncherDelegate.getInstance().delegate;
    }

    @Override
    public void onTabSelected(LabelledRect rect) {
        // Ordinals 0 through 6 map to styles 1 through 7, e.g. ordinal 2 selects style 3; any
        // other ordinal leaves tileStyleIndex unchanged.
        switch (SizeClassifier.ordinal(rect.value)) {
            case 0:
                ((ThemeSettingsPage) controller).tileStyleIndex = 1;
                break;
            case 1:
                ((ThemeSettingsPage) controller).tileStyleIndex = 2;
                break;
            case 2:
                ((ThemeSettingsPage) controller).tileStyleIndex = 3;
                break;
            case 3:
                ((ThemeSettingsPage) controller).tileStyleIndex = 4;
                break;
            case 4:
                ((ThemeSettingsPage) controller).tileStyleIndex = 5;
                break;
            case 5:
                ((ThemeSettingsPage) controller).tileStyleIndex = 6;
                break;
            case 6:
                ((ThemeSettingsPage) controller).tileStyleIndex = 7;
                break;
        }
        DockStyle digitalDock;
        // Decides between building a new config and reusing the stored one.
        if (((ThemeSettingsPage) controller).tileStyleIndex
                != TaggedDispatcher.getInstance()
                .getDockConfig().styleNum) {
            digitalDock = DockStyles.capabilitiesFor(((ThemeSettingsPage) controller).tileStyleIndex);

            int columns = digitalDock.columns;
            String styleName = digitalDock.styleName;
            int gapBottom = digitalDock.gapBottom;
            int borderWidth = digitalDock.borderWidth;
            String borderStyle = digitalDock.borderStyle;
            int marginLeft = digitalDock.startX;

            // This local names the same object as the dockConfig field, so the field's config is
            // the one changed and passed on.
            DockConfig dockConfig = (DockConfig) this.dockConfig;

            // Every capability field is overwritten, so the config matches the chosen style in
            // columns, name, bottom gap, border and start position.
            dockConfig.styleNum = ((ThemeSettingsPage) controller).tileStyleIndex;
            dockConfig.columns = columns;
            dockConfig.styleName = styleName;
            dockConfig.gapBottom = gapBottom;
            dockConfig.borderWidth = borderWidth;
            dockConfig.borderStyle = borderStyle;
            dockConfig.startX = marginLeft;
            ((DockLayout) dockView).setDockConfig(dockConfig);
            ((DockLayout) dockView).setDockStyleNum(((ThemeSettingsPage) controller).tileStyleIndex);
            ((LinearLayout) container).removeAllViews();
            ((ThemeSettingsPage) controller).addColorButtons(dockConfig, DockStyles.capabilitiesFor(((ThemeSettingsPage) controller).tileStyleIndex), mode, ((LinearLayout) container), ((DockLayout) dockView));
        } else {
            ((DockConfig) dockConfig).styleNum = ((ThemeSettingsPage) controller).tileStyleIndex;
            ((DockLayout) dockView).setDockConfig(TaggedDispatcher.getInstance().getDockConfig());
            ((DockLayout) dockView).setDockStyleNum(((ThemeSettingsPage) controller).tileStyleIndex);
            ((LinearLayout) container).removeAllViews();
            // On a match the stored config is shown and its buttons rebuilt; of this updater's own
            // config, only styleNum changes.
            DockConfig model = TaggedDispatcher.getInstance().getDockConfig();
            digitalDock = DockStyles.capabilitiesFor(((ThemeSettingsPage) controller).tileStyleIndex);
            ((ThemeSettingsPage) controller).addColorButtons(model, digitalDock, mode, ((LinearLayout) container), ((DockLayout) dockView));
        }
    }
}
