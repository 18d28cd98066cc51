/*
 * Builds a settings page for the home-screen layout: a scaled phone-frame preview of the desktop
 * sits above a bottom panel of layout tabs, option overlays and style dialogs for the dock and the
 * page indicator. Every layout change goes through one of the apply*Layout methods. Each of them
 * fills a shape, wraps it in a StyleSpec, runs CellSizer.computeLayout, replaces pageLayout with
 * the result and reloads the gridSizes list. refreshPreview then pushes pageLayout into
 * previewView. createView must run first, because it creates previewView and overlayContainer and
 * sets the heights that rebuildTabs and the show*Tab builders read. canDismiss handles a dismiss
 * request: it closes the most specific open dialog or overlay first and otherwise offers the save
 * dialog.
 */
package app.ui.theme;

import app.badge.BadgeView;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.constants.AppConstants;
import app.iconpack.RoundGradientView;
import app.dock.DockStyleUpdater;
import app.dock2.ColorCircleView;
import app.dock2.DistanceSelectorLayout;
import app.dock2.DockLayout;
import app.dock2.GradientCircleView;
import app.dock2.GradientGrid;
import app.dock2.GradientSwatch;
import app.dock2.LabelledRect;
import app.dock2.PageIndicatorView;
import app.dock2.PhoneFrameView;
import app.dock2.StyleScrollView;
import app.dock2.TabBarView;
import app.dock2.TabItem;
import app.dock2.TabItem2;
import app.dock2.TabItem3;
import app.dock2.TabScrollView;
import app.dock2.TabScrollView2;
import app.dock2.TitleIconView;
import app.dock2.ToggleSwitch;
import dock.DockStyle;
import app.drawer2.TaskHandler;
import app.launcher.settings.ClickActionListener;
import app.launcher2.TaggedDispatcher;
import app.layout.grid.CellSizer;
import app.layout.grid.GridLayoutMetrics;
import app.metrics.LayoutMetrics;
import app.shape.BarShape;
import app.shape.BarShape2;
import app.shape.BorderStyle;
import app.shape.CircleShape;
import app.screen.grid.SideSpaceShape;
import styles.DockStyles;
import style.DockConfig;
import style.LabelStyle;
import app.style.StyleSpec;
import app.ui.ModeClickListener;
import app.toggle.ToggleHandler;
import app.range.StyleClickHandler;
import app.ui.indicator.IndicatorStyle;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import sizing.SizeClassifier;
import settings.RulerSettings;
import views.IconView;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.Map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The page inherits the launcher, column width, controller, dialog helpers and root views from
 * BaseDialogHelper. It implements ApplyChecker through canDismiss, which decides what a dismiss
 * request closes.
 */
public final class ThemeSettingsPage extends BaseDialogHelper implements ApplyChecker {

    /**
     * Bottom panel that holds either the tab UI (tabLayout plus a tab bar) or exactly one option
     * overlay. Each overlay builder empties it with removeAllViews before adding its layout, and
     * canDismiss looks at the tag of child 0 to tell which of the two is showing.
     */
    public RelativeLayout overlayContainer;
    /**
     * Recreated by every rebuildTabs call. The show*Tab builders append their content to it, so
     * they can only run after rebuildTabs has assigned it.
     */
    public RelativeLayout tabLayout;
    /**
     * Set to 240dp in createView. It is the height of overlayContainer and of every overlay layout
     * placed in it.
     */
    public int bottomPanelHeight;
    /**
     * Set to 50dp in createView. rebuildTabs subtracts it from bottomPanelHeight so the tab
     * content leaves room for the tab bar anchored at the panel's bottom.
     */
    public int bottomBarHeight;
    /**
     * Height left for the phone preview: the screen minus the status bar, navigation bar, bottom
     * panel and a further 120dp. computePreviewScale receives it as the starting height.
     */
    public int pageHeight;
    /**
     * bottomPanelHeight minus bottomBarHeight, for example 240dp − 50dp = 190dp. Each tab splits
     * this into a 40dp settings strip and two equal selector rows.
     */
    public int tabContentHeight;
    /**
     * Layout currently being edited. The apply methods replace it with a new object rather than
     * changing fields in place. applyOptionToggle and rebuildTabs dispatch on layoutType: 1
     * circle, 2 bar, 3 grid, 4 bar shape and 5 wide bar.
     */
    public GridLayoutMetrics pageLayout;
    /**
     * Copy of the dispatcher's dock config made in createView. showBackgroundDialog clones it
     * again when it is called with styleNum 0, so dialog edits land on a second copy.
     */
    public DockConfig dockConfig;
    /**
     * Copy of the dispatcher's page-indicator config made in createView. It also seeds the enable
     * toggle in createGradientPickerView, even when that dialog edits a different config.
     */
    public LabelStyle pageIndicatorConfig;
    /**
     * Desktop preview inside the phone frame. refreshPreview feeds pageLayout to it.
     */
    public DesktopLayout previewView;
    /**
     * Raw list of TabItem2 entries whose titles are formatGridSize labels such as "5 X 6". The
     * load methods refill it in place, and the tab builders hand it to their size scroll views.
     */
    public ArrayList gridSizes;
    /**
     * Index into gridSizes of the entry whose title equals pageLayout.gridLabel. Only
     * loadGridSizes clamps it into range. The other load methods leave the old value when nothing
     * matches, and loadCircleSizes then moves it to the last entry.
     */
    public int selectedIndex;
    /**
     * Side padding passed to applyGridLayout and applyBarLayout, including from applyOptionToggle.
     * It is also the starting value of the bar tab's padding ruler.
     */
    public int defaultPadding = 20;
    /**
     * Indicator style that createGradientPickerView last settled on. It preselects the entry in
     * that dialog's style strip.
     */
    public int gradientStyleIndex = 0;
    /**
     * Dock style that showBackgroundDialog last settled on. It picks the DockStyles capabilities
     * and preselects the dialog's style strip.
     */
    public int tileStyleIndex = 0;

    /**
     * Reads the column count from a "C X R" label. The label is lower-cased, its spaces are
     * removed, and it is split on 'x'. For "5 X 6" this gives "5x6", then ["5","6"], and returns
     * 5. It returns -1 for null, for any split that is not exactly two parts (split drops trailing
     * empties, so "5x" gives one part), and for a non-numeric part ("x5" gives "" and parseInt
     * throws).
     */
    public static int parseWidth(String value) {
        if (value == null)
            return -1;
        // Lower-casing lets the upper-case X written by formatGridSize split the same way as a
        // lower-case one.
        value = value.toLowerCase().replace(" ", "");
        String[] parts = value.split("x");
        if (parts.length != 2)
            return -1;
        try {
            return Integer.parseInt(parts[0]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Builds the label for a size entry, for example (5, 6) becomes "5 X 6". The load methods
     * compare these labels to pageLayout.gridLabel by exact String.equals, so the spacing and
     * upper-case X have to match whatever produced gridLabel.
     */
    public static String formatGridSize(int columns, int rows) {
        return columns + " X " + rows;
    }

    /**
     * Same parsing as parseWidth but returns the second part. "4 x 10" becomes "4x10", then
     * ["4","10"], and returns 10. Null, the wrong part count or a non-numeric part give -1.
     */
    public static int parseHeight(String value) {
        if (value == null) {
            return -1;
        }
        value = value.toLowerCase().replace(" ", "");
        String[] parts = value.split("x");
        if (parts.length != 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static void showEmptyOverlay(ThemeSettingsPage settingsPage) {
        // Clearing first keeps overlayContainer at a single child, which is what canDismiss checks
        // at index 0.
        settingsPage.overlayContainer.removeAllViews();
        LinearLayout layout = new LinearLayout(settingsPage.launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, settingsPage.bottomPanelHeight));
        layout.setOrientation(1);
        // The "OVERLAY_UI" tag under this key is the marker canDismiss matches to treat a dismiss
        // as closing the overlay rather than leaving the page.
        layout.setTag(2131231118, "OVERLAY_UI");
        throw null;
    }

    /**
     * Builds the page-indicator style dialog. From top to bottom it holds a live PageIndicatorView
     * preview, a scroll list with an enable toggle and the colour and gradient rows from
     * addStyleButtons, a strip of three numbered styles, and an apply button wired to
     * ModeClickListener with mode 2.
     */
    public static RelativeLayout createGradientPickerView(ThemeSettingsPage settingsPage, LabelStyle indicatorConfig) {
        LabelStyle editedConfig = indicatorConfig;
        // A styleIndex of 0 means no style was picked yet. The dialog then edits a clone of the
        // page's current indicator config and records that config's style. Otherwise it edits the
        // passed config directly and records its style index.
        if (indicatorConfig.styleIndex == 0) {
            LabelStyle current = settingsPage.pageIndicatorConfig;
            settingsPage.gradientStyleIndex = current.styleIndex;
            editedConfig = current.clone();
        } else {
            settingsPage.gradientStyleIndex = indicatorConfig.styleIndex;
        }
        // 90% of the smaller of the column width and 400dp. Multiplying before dividing keeps
        // integer precision: a 1050px cap gives 1050 * 90 / 100 = 945.
        int dialogWidth = Math.min(settingsPage.columnWidth, LauncherUtils.dpToPx(400)) * 90 / 100;
        // Height is capped at 500dp, or at the screen height on short screens.
        int dialogHeight = Math.min(Launcher.screenHeight, LauncherUtils.dpToPx(500));

        Launcher context = settingsPage.launcher;
        RelativeLayout dialogLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
        dialogLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        LauncherUtils.setRoundedBackgroundStroked(dialogLayout, "444444", "00000000", 0, LauncherUtils.dpToPx(20));
        dialogLayout.setClickable(true);
        // The header preview takes 60% of the dialog width and the bottom button takes 90%.
        int previewAreaWidth = dialogWidth * 60 / 100;
        int previewArrowWidth = dialogWidth * 90 / 100;
        int headerHeight = LauncherUtils.dpToPx(75);
        int paddingSmall = LauncherUtils.dpToPx(15);
        int toggleHeight = LauncherUtils.dpToPx(60);
        int colorHeaderHeight = LauncherUtils.dpToPx(50);
        // Leaves the scroll list whatever remains after the header, the style strip, the button
        // and three small paddings. At density 1 with a 48px default icon size, that is 500 − 75 −
        // 50 − 48 − 45 = 282px.
        int styleListHeight = dialogHeight - headerHeight - colorHeaderHeight
                - LayoutMetrics.getDefaultIconSize() - paddingSmall * 3;
        RelativeLayout headerContainer = new RelativeLayout(settingsPage.launcher);
        headerContainer.setLayoutParams(new ViewGroup.LayoutParams(-1, headerHeight));
        headerContainer.setGravity(Gravity.CENTER);
        dialogLayout.addView(headerContainer);
        int headerPanelHeight = LauncherUtils.dpToPx(30);
        PageIndicatorView indicatorConfigPanel = new PageIndicatorView(
                settingsPage.launcher,
                previewAreaWidth,
                headerPanelHeight,
                editedConfig.enabled,
                editedConfig
        );
        // The preview gets a fixed 30dp height inside the 75dp header, which centres it through
        // its gravity.
        indicatorConfigPanel.setLayoutParams(new RelativeLayout.LayoutParams(previewAreaWidth, headerPanelHeight));
        headerContainer.addView(indicatorConfigPanel);
        // The selected style's capabilities decide whether addStyleButtons builds any colour or
        // gradient rows.
        IndicatorStyle capabilities = app.config.LauncherUtils.createStyleForType(editedConfig.styleIndex);
        ScrollView scrollView = new ScrollView(settingsPage.launcher);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, styleListHeight));
        dialogLayout.addView(scrollView);
        // The ScrollView has no position rules, so its top is still 0 before layout. setY
        // therefore acts as a translation of headerHeight that moves the list below the header.
        scrollView.setY(headerHeight);
        LinearLayout scrollContentLayout = new LinearLayout(settingsPage.launcher);
        scrollContentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        scrollContentLayout.setOrientation(1);
        scrollView.addView(scrollContentLayout);
        // Dividers span the whole dialog width above and below the toggle.
        scrollContentLayout.addView(settingsPage.createDivider(dialogWidth));
        Launcher toggleContext = settingsPage.launcher;
        String toggleLabelText = toggleContext.getString(2131755820);
        // 98% of the dialog width leaves a thin margin on each side of the toggle row.
        int toggleWidth = dialogWidth * 98 / 100;
        ToggleSwitch toggleSwitch = new ToggleSwitch(toggleWidth, toggleHeight, toggleContext, toggleLabelText);
        toggleSwitch.setLayoutParams(new RelativeLayout.LayoutParams(toggleWidth, toggleHeight));
        // The toggle starts from the page's indicator config, even when a different config was
        // passed in. The header preview instead uses editedConfig.enabled.
        toggleSwitch.setToggleState(settingsPage.pageIndicatorConfig.enabled);
        // A one-slot array so ToggleHandler, StyleClickHandler and ModeClickListener all hold the
        // same reference. A value stored in its slot through any one of them is seen by the other
        // two.
        boolean[] tempEnabled = {settingsPage.pageIndicatorConfig.enabled};
        ToggleHandler toggleHandler = new ToggleHandler();
        toggleHandler.state = tempEnabled;
        // The handler also gets the header preview as its target, together with the shared enabled
        // slot.
        toggleHandler.target = indicatorConfigPanel;
        toggleSwitch.setOnToggleChangeListener(toggleHandler);
        scrollContentLayout.addView(toggleSwitch);
        scrollContentLayout.addView(settingsPage.createDivider(dialogWidth));
        LinearLayout itemContainerLayout = new LinearLayout(settingsPage.launcher);
        RelativeLayout.LayoutParams itemContainerParams = new RelativeLayout.LayoutParams(dialogWidth, -1);
        itemContainerLayout.setLayoutParams(itemContainerParams);
        itemContainerLayout.setOrientation(1);
        // Rule 14 is RelativeLayout.CENTER_HORIZONTAL. It centres the button container across the
        // dialog width.
        itemContainerParams.addRule(14);
        itemContainerLayout.setGravity(Gravity.CENTER_VERTICAL);
        scrollContentLayout.addView(itemContainerLayout);
        // Fills the container with the colour and gradient rows for the current style.
        // StyleClickHandler below receives this same container and width.
        settingsPage.addStyleButtons(editedConfig, capabilities, itemContainerLayout, dialogWidth);
        ArrayList items = new ArrayList<>();
        // Each entry pairs the same string resource plus a number with a style id from 1 to 3. The
        // strip reports that id when an entry is clicked.
        items.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 1", 1));
        items.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 2", 2));
        items.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 3", 3));
        StyleScrollView styleScrollViewPanel = new StyleScrollView(items, colorHeaderHeight);
        // The strip is as wide as the page column rather than the dialog, so it can scroll
        // horizontally past the dialog edges.
        RelativeLayout.LayoutParams styleScrollParams = new RelativeLayout.LayoutParams(settingsPage.columnWidth, colorHeaderHeight);
        styleScrollViewPanel.setLayoutParams(styleScrollParams);
        // Rule 12 is ALIGN_PARENT_BOTTOM. The bottom margin of one icon height plus two small
        // paddings puts the strip one padding above the apply button, which sits one padding above
        // the dialog bottom.
        styleScrollParams.addRule(12);
        styleScrollParams.setMargins(0, 0, 0, paddingSmall * 2 + LayoutMetrics.getDefaultIconSize());
        dialogLayout.addView(styleScrollViewPanel);
        // Preselects the style recorded at the top of this method, so the strip matches the config
        // being edited.
        styleScrollViewPanel.setSelectedStyleIndex(settingsPage.gradientStyleIndex);
        // The style handler gets the edited config, the shared enabled slot, the preview and the
        // button container. It then has everything the dialog shows for a style.
        styleScrollViewPanel.setStyleClickedListener(new StyleClickHandler(settingsPage, editedConfig, tempEnabled,

                indicatorConfigPanel, itemContainerLayout, dialogWidth));
        String label1 = settingsPage.launcher.getString(2131755256);
        // When the alignment setting is anything other than 1, the button label gets a second
        // string appended after four spaces.
        if (AppSettings.getInstance().getAlignment() != 1) {
            label1 = settingsPage.launcher.getString(2131755256) + "    "
                    + settingsPage.launcher.getString(2131755812);
        }

        View iconView = new IconView(settingsPage.launcher, label1, AppConstants.BUTTON_STYLE);
        int iconViewHeight = LayoutMetrics.getDefaultIconSize();
        // The apply button uses the default icon size as its height and 90% of the dialog width.
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(previewArrowWidth, iconViewHeight);
        iconParams.addRule(14);
        iconParams.addRule(12);
        iconParams.setMargins(0, 0, 0, paddingSmall);
        iconView.setLayoutParams(iconParams);
        dialogLayout.addView(iconView);
        // Mode 2 is passed with the edited config and the shared enabled slot, so the listener
        // sees the toggle state stored through that slot.
        iconView.setOnClickListener(new ModeClickListener(settingsPage, editedConfig, tempEnabled, 2));
        return dialogLayout;
    }

    /**
     * Applies one on/off option to the current layout family. SizeClassifier.ordinalOf maps the
     * option: 1 puts value in the dock flag, 2 in the top-bar flag and 3 in the indicator flag.
     * Each branch recalls the family's apply method with the other settings taken from pageLayout.
     * Grid and bar reuse defaultPadding rather than pageLayout.padding. Any other ordinal changes
     * nothing and only refreshes the preview.
     */
    public static void applyOptionToggle(ThemeSettingsPage settingsPage, int option, int value) {
        int ordinal = SizeClassifier.ordinalOf(option);
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // The indicator flag is the fifth argument of the bar-shape and wide-bar
                    // methods and the sixth or later of the others. The circle method takes no row
                    // count.
                    GridLayoutMetrics metrics = settingsPage.pageLayout;
                    int layoutType = metrics.layoutType;
                    if (layoutType == 4) {
                        settingsPage.applyBarShapeLayout(metrics.iconSize, metrics.columns, metrics.rows,
                                metrics.dockEnabled, value, metrics.topBarEnabled);
                    } else if (layoutType == 5) {
                        settingsPage.applyWideBarLayout(metrics.iconSize, metrics.columns, metrics.rows,
                                metrics.dockEnabled, value, metrics.topBarEnabled);
                    } else if (layoutType == 1) {
                        settingsPage.applyCircleLayout(metrics.iconSize, metrics.columns,
                                metrics.dockEnabled, value, metrics.topBarEnabled);
                    } else if (layoutType == 2) {
                        settingsPage.applyBarLayout(metrics.iconSize, metrics.columns, metrics.rows,
                                settingsPage.defaultPadding, metrics.dockEnabled, value, metrics.topBarEnabled);
                    } else if (layoutType == 3) {
                        settingsPage.applyGridLayout(metrics.iconSize, metrics.columns, metrics.rows,
                                settingsPage.defaultPadding, metrics.gapX, metrics.gapY,
                                metrics.dockEnabled, value, metrics.topBarEnabled);
                    }
                }
            } else {
                // The top-bar flag is always the last argument, so value goes at the end of each
                // call.
                GridLayoutMetrics metrics = settingsPage.pageLayout;
                int layoutType = metrics.layoutType;
                if (layoutType == 4) {
                    settingsPage.applyBarShapeLayout(metrics.iconSize, metrics.columns, metrics.rows,
                            metrics.dockEnabled, metrics.indicatorEnabled, value);
                } else if (layoutType == 5) {
                    settingsPage.applyWideBarLayout(metrics.iconSize, metrics.columns, metrics.rows,
                            metrics.dockEnabled, metrics.indicatorEnabled, value);
                } else if (layoutType == 1) {
                    settingsPage.applyCircleLayout(metrics.iconSize, metrics.columns,
                            metrics.dockEnabled, metrics.indicatorEnabled, value);
                } else if (layoutType == 2) {
                    settingsPage.applyBarLayout(metrics.iconSize, metrics.columns, metrics.rows,
                            settingsPage.defaultPadding, metrics.dockEnabled, metrics.indicatorEnabled, value);
                } else if (layoutType == 3) {
                    settingsPage.applyGridLayout(metrics.iconSize, metrics.columns, metrics.rows,
                            settingsPage.defaultPadding, metrics.gapX, metrics.gapY,
                            metrics.dockEnabled, metrics.indicatorEnabled, value);
                }
            }
        } else {
            GridLayoutMetrics metrics = settingsPage.pageLayout;
            int layoutType = metrics.layoutType;
            int rows = metrics.rows;
            int dockEnabled = metrics.dockEnabled;
            // Only the bar-shape and wide-bar families adjust rows here. Turning the dock on
            // (value 1) over a 6-row layout with no dock gives 5 rows, turning it off gives 7, and
            // re-sending the current state leaves 6.
            if (layoutType == 4) {
                // The row count follows the dock being switched on or off
                if (value == 1 && dockEnabled == 0) {
                    rows--;
                } else if (value == 0 && dockEnabled == 1) {
                    rows++;
                }
                settingsPage.applyBarShapeLayout(metrics.iconSize, metrics.columns, rows,
                        value, metrics.indicatorEnabled, metrics.topBarEnabled);
            } else if (layoutType == 5) {
                if (value == 1 && dockEnabled == 0) {
                    rows--;
                } else if (value == 0 && dockEnabled == 1) {
                    rows++;
                }
                settingsPage.applyWideBarLayout(metrics.iconSize, metrics.columns, rows,
                        value, metrics.indicatorEnabled, metrics.topBarEnabled);
            } else if (layoutType == 1) {
                settingsPage.applyCircleLayout(metrics.iconSize, metrics.columns,
                        value, metrics.indicatorEnabled, metrics.topBarEnabled);
            } else if (layoutType == 2) {
                // Bar and grid layouts pass the unchanged row count along with the new dock value.
                settingsPage.applyBarLayout(metrics.iconSize, metrics.columns, rows,
                        settingsPage.defaultPadding, value, metrics.indicatorEnabled, metrics.topBarEnabled);
            } else if (layoutType == 3) {
                settingsPage.applyGridLayout(metrics.iconSize, metrics.columns, rows,
                        settingsPage.defaultPadding, metrics.gapX, metrics.gapY,
                        value, metrics.indicatorEnabled, metrics.topBarEnabled);
            }
        }
        // Runs for every option, including unmatched ordinals, so the preview always reflects
        // pageLayout afterwards.
        settingsPage.refreshPreview();
    }

    /**
     * Builds the gradient picker for the page indicator: a 300×220dp card holding a title and a
     * GradientGrid of 50dp cells. Grid clicks go to TaskHandler with the gradient key, the
     * indicator config and code 16. The card's own clicks go to ClickActionListener(15), the
     * reverse of the codes in createDockGradientDialog.
     */
    public static RelativeLayout createIndicatorGradientDialog(ThemeSettingsPage settingsPage, String gradientKey, LabelStyle indicatorConfig) {
        int width = LauncherUtils.dpToPx(300);
        int height = LauncherUtils.dpToPx(220);
        RelativeLayout dialogLayout = new RelativeLayout(settingsPage.launcher);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        dialogLayout.setLayoutParams(layoutParams);
        dialogLayout.setBackgroundColor(Color.DKGRAY);
        LauncherUtils.setRoundedBackgroundStroked(dialogLayout, "262626", "00000000", 0, LauncherUtils.dpToPx(10));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The card takes its own clicks, so taps on empty card space go to this listener instead
        // of anything behind the card.
        dialogLayout.setOnClickListener(new ClickActionListener(15));
        int titleHeight = LauncherUtils.dpToPx(17);
        TextView titleTextView = new TextView(settingsPage.launcher);
        titleTextView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight));
        titleTextView.setText(2131755881);
        ((RelativeLayout.LayoutParams) titleTextView.getLayoutParams())
                .setMargins(LauncherUtils.dpToPx(28), LauncherUtils.dpToPx(15), 0, LauncherUtils.dpToPx(5));
        LauncherUtils.styleText(titleTextView, 14, AppSettings.getInstance().getAlignment(), "FFFFFF", null, 0);
        dialogLayout.addView(titleTextView);
        int cellWidth = LauncherUtils.dpToPx(50);
        int cellHeight = LauncherUtils.dpToPx(50);
        GradientGrid gradientGrid = new GradientGrid(cellWidth, cellHeight, settingsPage.launcher, gradientKey);
        // Five by three cells, so the grid is 250×150dp and fits inside the 300×220dp card.
        RelativeLayout.LayoutParams gradientParams = new RelativeLayout.LayoutParams(5 * cellWidth, 3 * cellHeight);
        gradientGrid.setLayoutParams(gradientParams);
        // Before layout the grid's top is 0, so setY becomes a 17dp translation. That shifts the
        // centred grid down by the title height.
        gradientGrid.setY(LauncherUtils.dpToPx(17));
        gradientParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The final false argument and code 16 distinguish this handler from the dock picker's,
        // which passes code 15.
        gradientGrid.setOnGridItemClickListener(new TaskHandler(settingsPage, gradientKey, indicatorConfig, 16, false));
        dialogLayout.addView(gradientGrid);
        return dialogLayout;
    }

    /**
     * Builds the dock style dialog. It holds a drawn dock preview with four icon slots, a scroll
     * list of fill and border colour buttons from addColorButtons, a strip of seven numbered
     * styles handled by DockStyleUpdater, and an apply button handled by DockStyleClickListener.
     * It mirrors createGradientPickerView, but the capabilities come from DockStyles for the
     * recorded style.
     */
    public static RelativeLayout showBackgroundDialog(ThemeSettingsPage settingsPage, DockConfig dockConfig) {
        DockConfig editedConfig = dockConfig;
        int styleIndex = dockConfig.styleNum;
        // A styleNum of 0 means no style was chosen yet. The dialog then edits a clone of the
        // page's dockConfig and records its style. Otherwise it edits the passed config and
        // records styleNum.
        if (styleIndex == 0) {
            DockConfig current = settingsPage.dockConfig;
            settingsPage.tileStyleIndex = current.styleNum;
            editedConfig = current.clone();
        } else {
            settingsPage.tileStyleIndex = styleIndex;
        }
        DockStyle capabilities = DockStyles.capabilitiesFor(settingsPage.tileStyleIndex);
        int dialogWidth = Math.min(settingsPage.columnWidth, LauncherUtils.dpToPx(400)) * 90 / 100;
        // The dock dialog is shorter than the indicator one, capped at 360dp instead of 500dp.
        int dialogHeight = Math.min(Launcher.screenHeight, LauncherUtils.dpToPx(360));

        RelativeLayout dialogLayout = new RelativeLayout(settingsPage.launcher);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(dialogWidth, dialogHeight);
        dialogLayout.setLayoutParams(layoutParams);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        dialogLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        LauncherUtils.setRoundedBackgroundStroked(dialogLayout, "444444", "00000000", 0, LauncherUtils.dpToPx(20));
        dialogLayout.setClickable(true);
        // The dock preview, the colour rows and the apply button all use 90% of the dialog width.
        int previewAreaWidth = dialogWidth * 90 / 100;
        int headerHeight = LauncherUtils.dpToPx(80);
        int paddingSmall = LauncherUtils.dpToPx(15);
        LauncherUtils.dpToPx(60);
        int colorHeaderHeight = LauncherUtils.dpToPx(50);
        // Five small paddings are subtracted here, against three in the indicator dialog. They
        // cover the gaps above and below the dock preview. At density 1 with a 48px icon: 360 − 80
        // − 50 − 48 − 75 = 107px.
        int styleListHeight = dialogHeight - headerHeight - colorHeaderHeight
                - LayoutMetrics.getDefaultIconSize() - paddingSmall * 5;
        DockLayout dockLayout = new DockLayout(settingsPage.launcher);
        // The preview draws from fields set directly on DockLayout: style, config, corner radius,
        // paints and rects.
        dockLayout.cornerRadius = LauncherUtils.dpToPx(22);
        String backgroundColor = editedConfig.bgColor;
        dockLayout.style = editedConfig.styleNum;
        dockLayout.config = editedConfig;
        Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dockLayout.edgePaint = highlightPaint;
        Paint.Style fillStyle = Paint.Style.FILL;
        highlightPaint.setStyle(fillStyle);
        // The edge paint is fixed at half-alpha white.
        highlightPaint.setColor(Color.parseColor("#80FFFFFF"));
        (dockLayout.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG)).setStyle(fillStyle);
        int strokeWidth = LauncherUtils.dpToPx(2);
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dockLayout.borderPaint = strokePaint;
        strokePaint.setStyle(Paint.Style.STROKE);
        float stroke = strokeWidth;
        strokePaint.setStrokeWidth(stroke);
        // The border paint starts fully transparent (colour 0).
        strokePaint.setColor(0);
        (dockLayout.bgBounds = new RectF()).set(stroke, stroke, previewAreaWidth - strokeWidth, headerHeight - strokeWidth);
        // The four slot rects are attached to the view before updateColors and positioned below.
        // The view holds these same objects, so positioning them afterwards still changes what it
        // draws.
        RectF firstSlot = dockLayout.edgeTop = new RectF();
        RectF secondSlot = dockLayout.edgeRight = new RectF();
        RectF thirdSlot = dockLayout.edgeBottom = new RectF();
        RectF fourthSlot = dockLayout.edgeLeft = new RectF();
        dockLayout.updateColors();
        // Four icon slots spread evenly across the dock preview
        float previewHeight = headerHeight;
        // At an 80px height the radius is 28. With a 360px width the gap is (360 − 224) / 5 =
        // 27.2, giving centres 55.2, 138.4, 221.6 and 304.8. Five gaps plus four 56px slots fill
        // exactly 360px. A width below eight radii makes the gap negative, and the slots then
        // overlap.
        float slotRadius = 0.35F * previewHeight;
        float slotGap = (previewAreaWidth - 8.0F * slotRadius) / 5.0F;
        float centerY = previewHeight / 2.0F;
        float firstCenter = slotGap + slotRadius;
        float slotTop = centerY - slotRadius;
        float slotBottom = centerY + slotRadius;
        firstSlot.set(firstCenter - slotRadius, slotTop, firstCenter + slotRadius, slotBottom);
        float secondCenter = slotRadius * 3.0F + slotGap * 2.0F;
        secondSlot.set(secondCenter - slotRadius, slotTop, secondCenter + slotRadius, slotBottom);
        float thirdCenter = 5.0F * slotRadius + slotGap * 3.0F;
        thirdSlot.set(thirdCenter - slotRadius, slotTop, thirdCenter + slotRadius, slotBottom);
        float fourthCenter = 7.0F * slotRadius + 4.0F * slotGap;
        fourthSlot.set(fourthCenter - slotRadius, slotTop, fourthCenter + slotRadius, slotBottom);
        // ViewGroups skip their own onDraw by default. Clearing this flag lets DockLayout paint
        // its background and slots.
        dockLayout.setWillNotDraw(false);
        RelativeLayout.LayoutParams dockLayoutParams =
                new RelativeLayout.LayoutParams(previewAreaWidth, headerHeight);
        dockLayout.setLayoutParams(dockLayoutParams);
        // Rule 14 keeps the preview centred horizontally. setY before layout adds one small
        // padding of space above it.
        dockLayout.setY(paddingSmall);
        dockLayoutParams.addRule(14);
        dialogLayout.addView(dockLayout);
        // The scroll list starts two paddings below the header height: one for the padding above
        // the preview and one for the gap below it.
        int scrollLayoutHeight = paddingSmall * 2;
        ScrollView scrollView = new ScrollView(settingsPage.launcher);
        ViewGroup.LayoutParams scrollParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        styleListHeight);
        scrollView.setLayoutParams(scrollParams);
        dialogLayout.addView(scrollView);
        scrollView.setY(headerHeight + scrollLayoutHeight);
        LinearLayout scrollContentLayout =
                new LinearLayout(settingsPage.launcher);
        // The content layout has a fixed 100dp height inside the ScrollView, whatever number of
        // colour rows addColorButtons adds.
        scrollContentLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                dialogWidth,
                LauncherUtils.dpToPx(100)
        ));
        scrollView.addView(scrollContentLayout);
        scrollContentLayout.setOrientation(1);
        // The colour rows get the preview's width and the preview itself, so their click listeners
        // can reach the DockLayout shown above.
        settingsPage.addColorButtons(editedConfig, capabilities, previewAreaWidth,
                scrollContentLayout, dockLayout);
        ArrayList styleButtons = new ArrayList<>();
        // Seven entries, ids 1 to 7, each labelled with the same string resource plus its number.
        styleButtons.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 1", 1));
        styleButtons.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 2", 2));
        styleButtons.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 3", 3));
        styleButtons.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 4", 4));
        styleButtons.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 5", 5));
        styleButtons.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 6", 6));
        styleButtons.add(new LabelledRect(settingsPage.launcher.getString(2131755929) + " 7", 7));
        StyleScrollView styleScrollViewPanel =
                new StyleScrollView(styleButtons, colorHeaderHeight);
        RelativeLayout.LayoutParams styleScrollParams = new RelativeLayout.LayoutParams(
                settingsPage.columnWidth,
                colorHeaderHeight
        );
        styleScrollViewPanel.setLayoutParams(styleScrollParams);
        styleScrollParams.addRule(12);
        // The bottom margin is one icon height plus two paddings, so the strip sits one padding
        // above the apply button.
        styleScrollParams.setMargins(0, 0, 0, LayoutMetrics.getDefaultIconSize() + scrollLayoutHeight);
        dialogLayout.addView(styleScrollViewPanel);
        // Preselects the style recorded at the top of this method.
        styleScrollViewPanel.setSelectedStyleIndex(settingsPage.tileStyleIndex);
        // The updater is filled through fields. Its mode field receives previewAreaWidth, the same
        // width given to addColorButtons, and its container is the scroll content.
        DockStyleUpdater dockStyleUpdater = new DockStyleUpdater();
        dockStyleUpdater.controller = settingsPage;
        dockStyleUpdater.dockConfig = editedConfig;
        dockStyleUpdater.dockView = dockLayout;
        dockStyleUpdater.container = scrollContentLayout;
        dockStyleUpdater.mode = previewAreaWidth;
        styleScrollViewPanel.setStyleClickedListener(dockStyleUpdater);
        String baseText = settingsPage.launcher.getString(2131755256);
        // As in the indicator dialog, any alignment other than 1 appends a second string after
        // four spaces.
        if (AppSettings.getInstance().getAlignment() != 1) {
            baseText = settingsPage.launcher.getString(2131755256) + "    " +
                    settingsPage.launcher.getString(2131755812);
        }
        View iconView = new IconView(settingsPage.launcher, baseText,
                AppConstants.BUTTON_STYLE);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                previewAreaWidth,
                LayoutMetrics.getDefaultIconSize()
        );
        iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iconParams.addRule(12);
        iconParams.setMargins(0, 0, 0, paddingSmall);
        iconView.setLayoutParams(iconParams);
        dialogLayout.addView(iconView);
        // The two-argument listener receives only the page and the edited dock config.
        iconView.setOnClickListener(new DockStyleClickListener(settingsPage, editedConfig));
        return dialogLayout;
    }

    /**
     * Dock counterpart of createIndicatorGradientDialog with the same 300×220dp card and 5×3 grid.
     * Here the card click uses ClickActionListener(16), and grid clicks go to TaskHandler with the
     * dock config and code 15.
     */
    public static RelativeLayout createDockGradientDialog(ThemeSettingsPage settingsPage, String gradientKey, DockConfig dockConfig) {
        int width = LauncherUtils.dpToPx(300);
        int height = LauncherUtils.dpToPx(220);
        RelativeLayout dialogLayout = new RelativeLayout(settingsPage.launcher);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        dialogLayout.setLayoutParams(layoutParams);
        dialogLayout.setBackgroundColor(Color.DKGRAY);
        LauncherUtils.setRoundedBackgroundStroked(dialogLayout, "262626", "00000000", 0, LauncherUtils.dpToPx(10));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        dialogLayout.setOnClickListener(new ClickActionListener(16));
        int titleHeight = LauncherUtils.dpToPx(17);
        TextView titleTextView = new TextView(settingsPage.launcher);
        titleTextView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, titleHeight));
        titleTextView.setText(2131755881);
        ((RelativeLayout.LayoutParams) titleTextView.getLayoutParams())
                .setMargins(LauncherUtils.dpToPx(28), LauncherUtils.dpToPx(15), 0, LauncherUtils.dpToPx(5));
        LauncherUtils.styleText(titleTextView, 14, AppSettings.getInstance().getAlignment(), "FFFFFF", null, 0);
        dialogLayout.addView(titleTextView);
        int cellWidth = LauncherUtils.dpToPx(50);
        int cellHeight = LauncherUtils.dpToPx(50);
        GradientGrid gradientGrid = new GradientGrid(cellWidth, cellHeight, settingsPage.launcher, gradientKey);
        RelativeLayout.LayoutParams gradientParams = new RelativeLayout.LayoutParams(5 * cellWidth, 3 * cellHeight);
        gradientGrid.setLayoutParams(gradientParams);
        // As in the indicator picker, setting Y before layout shifts the centred grid down by the
        // 17dp title height.
        gradientGrid.setY(LauncherUtils.dpToPx(17));
        gradientParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        gradientGrid.setOnGridItemClickListener(new TaskHandler(settingsPage, gradientKey, dockConfig, 15, false));
        dialogLayout.addView(gradientGrid);
        return dialogLayout;
    }

    /**
     * Replaces the panel content with a title row and a full-width icon-size ruler. The ruler's
     * range runs from pageLayout.minIconSize to maxIconSize and it starts at the current icon
     * size. Tapping the title icon goes to OverlayPageHandler with code 0.
     */
    public static void showIconSizeOverlay(ThemeSettingsPage settingsPage, int headerHeight) {
        settingsPage.overlayContainer.removeAllViews();
        LinearLayout layout = new LinearLayout(settingsPage.launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, settingsPage.bottomPanelHeight));
        layout.setOrientation(LinearLayout.VERTICAL);
        // canDismiss matches this tag and returns to the tabs instead of leaving the page.
        layout.setTag(2131231118, "OVERLAY_UI");
        Context context = settingsPage.launcher;
        TitleIconView titleView = new TitleIconView(context, settingsPage.columnWidth, headerHeight, context.getString(2131755342));
        titleView.setLayoutParams(new RelativeLayout.LayoutParams(-1, headerHeight));
        titleView.setOnIconClickListener(new OverlayPageHandler(settingsPage, 0));
        layout.addView(titleView);
        int selectorHeight = LauncherUtils.dpToPx(60);
        GridLayoutMetrics metrics = settingsPage.pageLayout;
        RulerSettings range = new RulerSettings(metrics.minIconSize, metrics.maxIconSize);
        Context selectorContext = settingsPage.launcher;
        DistanceSelectorLayout selector = new DistanceSelectorLayout(selectorContext, settingsPage.columnWidth,
                selectorHeight, range, selectorContext.getString(2131755342));
        selector.setLayoutParams(new RelativeLayout.LayoutParams(settingsPage.columnWidth, selectorHeight));
        layout.addView(selector);
        // The listener is attached before selectItem sets the ruler to pageLayout.iconSize.
        selector.setDistanceSelectorListener(new PageCallback(settingsPage));
        selector.selectItem(settingsPage.pageLayout.iconSize);
        // The overlay is attached only after it is fully built, as the sole child of the emptied
        // container.
        settingsPage.overlayContainer.addView(layout);
    }

    /**
     * Builds the dock option overlay. It holds a title, a divider, an on/off toggle seeded from
     * pageLayout.dockEnabled, and one more option row with a label and an icon. The row is visible
     * only while the dock is on. Its clicks go to SettingsClickListener(1), and toggle changes go
     * to VisibilityToggleListener with the same row and code 1.
     */
    public static void showDockOptionOverlay(ThemeSettingsPage settingsPage, int headerHeight, int rowHeight) {
        settingsPage.overlayContainer.removeAllViews();
        LinearLayout layout = new LinearLayout(settingsPage.launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, settingsPage.bottomPanelHeight));
        layout.setOrientation(1);
        layout.setTag(2131231118, "OVERLAY_UI");
        Context context = settingsPage.launcher;
        TitleIconView titleView = new TitleIconView(context, settingsPage.columnWidth, headerHeight, context.getString(2131755251));
        titleView.setLayoutParams(new RelativeLayout.LayoutParams(-1, headerHeight));
        // Code 2 for the title icon here, against 0 in the icon-size and indicator overlays and 1
        // in the top-bar overlay.
        titleView.setOnIconClickListener(new OverlayPageHandler(settingsPage, 2));
        layout.addView(titleView);
        layout.addView(settingsPage.createDivider(settingsPage.columnWidth));
        Launcher toggleContext = settingsPage.launcher;
        ToggleSwitch toggleSwitch = new ToggleSwitch(settingsPage.columnWidth, rowHeight, toggleContext,
                toggleContext.getString(2131755247));
        RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(-1, rowHeight);
        toggleSwitch.setLayoutParams(toggleParams);
        toggleParams.setMargins(0, LauncherUtils.dpToPx(5), 0, LauncherUtils.dpToPx(5));
        // The flag is an int, so only a value of exactly 1 counts as on.
        toggleSwitch.setToggleState(settingsPage.pageLayout.dockEnabled == 1);
        layout.addView(toggleSwitch);
        int iconSize = LauncherUtils.dpToPx(30);
        RelativeLayout optionRow = new RelativeLayout(settingsPage.launcher);
        optionRow.setLayoutParams(new RelativeLayout.LayoutParams(settingsPage.columnWidth, rowHeight));
        // 20dp side padding keeps the label and the right-aligned icon off the panel edges.
        optionRow.setPadding(LauncherUtils.dpToPx(20), 0, LauncherUtils.dpToPx(20), 0);
        layout.addView(optionRow);
        optionRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView textView = new TextView(settingsPage.launcher);
        textView.setLayoutParams(new ViewGroup.LayoutParams(settingsPage.columnWidth, iconSize));
        textView.setText(2131755253);
        LauncherUtils.styleText(textView, 14, 0, "ffffff", null, 0);
        // 19 is Gravity.LEFT (3) combined with Gravity.CENTER_VERTICAL (16).
        textView.setGravity(19);
        optionRow.addView(textView);
        int iconPadding = LauncherUtils.dpToPx(3);
        ImageView imageView = new ImageView(settingsPage.launcher);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        // The 30dp icon sits at the row's right edge, with 3dp of padding around its image.
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(iconParams);
        imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        imageView.setImageResource(2131165829);
        imageView.setColorFilter(Color.parseColor("#a3a3a3"));
        optionRow.addView(imageView);
        if (settingsPage.pageLayout.dockEnabled == 1) {
            optionRow.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so nothing below it moves when the
            // dock is toggled.
            optionRow.setVisibility(View.INVISIBLE);
        }
        optionRow.setOnClickListener(new SettingsClickListener(settingsPage, 1));
        // The toggle listener receives the row so it can change the row's visibility when the
        // switch flips.
        toggleSwitch.setOnToggleChangeListener(new VisibilityToggleListener(settingsPage, optionRow, 1));
        settingsPage.overlayContainer.addView(layout);
    }

    /**
     * Builds the top-bar overlay: a title and one toggle seeded from pageLayout.topBarEnabled ==
     * 1, with changes sent to IndicatorToggleListener. It has no divider and no extra option row,
     * so the toggle gets a 12dp top margin instead.
     */
    public static void showTopBarOverlay(ThemeSettingsPage settingsPage, int headerHeight, int rowHeight) {
        settingsPage.overlayContainer.removeAllViews();
        LinearLayout layout = new LinearLayout(settingsPage.launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, settingsPage.bottomPanelHeight));
        layout.setOrientation(1);
        layout.setTag(2131231118, "OVERLAY_UI");
        Context context = settingsPage.launcher;
        TitleIconView titleView = new TitleIconView(context, settingsPage.columnWidth, headerHeight, context.getString(2131755103));
        titleView.setLayoutParams(new RelativeLayout.LayoutParams(-1, headerHeight));
        titleView.setOnIconClickListener(new OverlayPageHandler(settingsPage, 1));
        layout.addView(titleView);
        Launcher toggleContext = settingsPage.launcher;
        ToggleSwitch toggleSwitch = new ToggleSwitch(settingsPage.columnWidth, rowHeight, toggleContext,
                toggleContext.getString(2131755103));
        RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(-1, rowHeight);
        toggleSwitch.setLayoutParams(toggleParams);
        toggleParams.setMargins(0, LauncherUtils.dpToPx(12), 0, 0);
        toggleSwitch.setToggleState(settingsPage.pageLayout.topBarEnabled == 1);
        toggleSwitch.setOnToggleChangeListener(new IndicatorToggleListener(settingsPage));
        layout.addView(toggleSwitch);
        settingsPage.overlayContainer.addView(layout);
    }

    /**
     * Page-indicator counterpart of showDockOptionOverlay, driven by pageLayout.indicatorEnabled.
     * Both the option row listener and the visibility listener use code 0 here, and the title icon
     * goes to OverlayPageHandler(0).
     */
    public static void showIndicatorOptionOverlay(ThemeSettingsPage settingsPage, int headerHeight, int rowHeight) {
        settingsPage.overlayContainer.removeAllViews();
        LinearLayout layout = new LinearLayout(settingsPage.launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, settingsPage.bottomPanelHeight));
        layout.setOrientation(1);
        layout.setTag(2131231118, "OVERLAY_UI");
        Context context = settingsPage.launcher;
        TitleIconView titleView = new TitleIconView(context, settingsPage.columnWidth, headerHeight, context.getString(2131755580));
        titleView.setLayoutParams(new RelativeLayout.LayoutParams(-1, headerHeight));
        titleView.setOnIconClickListener(new OverlayPageHandler(settingsPage, 0));
        layout.addView(titleView);
        layout.addView(settingsPage.createDivider(settingsPage.columnWidth));
        Launcher toggleContext = settingsPage.launcher;
        ToggleSwitch toggleSwitch = new ToggleSwitch(settingsPage.columnWidth, rowHeight, toggleContext,
                toggleContext.getString(2131755580));
        RelativeLayout.LayoutParams toggleParams = new RelativeLayout.LayoutParams(-1, rowHeight);
        toggleSwitch.setLayoutParams(toggleParams);
        toggleParams.setMargins(0, LauncherUtils.dpToPx(5), 0, LauncherUtils.dpToPx(5));
        toggleSwitch.setToggleState(settingsPage.pageLayout.indicatorEnabled == 1);
        layout.addView(toggleSwitch);
        int iconSize = LauncherUtils.dpToPx(30);
        RelativeLayout optionRow = new RelativeLayout(settingsPage.launcher);
        optionRow.setLayoutParams(new RelativeLayout.LayoutParams(settingsPage.columnWidth, rowHeight));
        optionRow.setPadding(LauncherUtils.dpToPx(20), 0, LauncherUtils.dpToPx(20), 0);
        optionRow.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(optionRow);
        TextView textView = new TextView(settingsPage.launcher);
        textView.setLayoutParams(new ViewGroup.LayoutParams(settingsPage.columnWidth, iconSize));
        textView.setText(2131755581);
        LauncherUtils.styleText(textView, 14, 0, "ffffff", null, 0);
        textView.setGravity(19);
        optionRow.addView(textView);
        int iconPadding = LauncherUtils.dpToPx(3);
        ImageView imageView = new ImageView(settingsPage.launcher);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(iconParams);
        imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        imageView.setImageResource(2131165829);
        imageView.setColorFilter(Color.parseColor("#a3a3a3"));
        optionRow.addView(imageView);
        // The test runs the other way round from the dock overlay: 0 hides the row, and any other
        // value shows it.
        if (settingsPage.pageLayout.indicatorEnabled == 0) {
            optionRow.setVisibility(View.INVISIBLE);
        } else {
            optionRow.setVisibility(View.VISIBLE);
        }
        optionRow.setOnClickListener(new SettingsClickListener(settingsPage, 0));
        toggleSwitch.setOnToggleChangeListener(new VisibilityToggleListener(settingsPage, optionRow, 0));
        settingsPage.overlayContainer.addView(layout);
    }

    /**
     * Wide-bar family: a BorderStyle shape at 100% scale with 10-unit spacing and variant 0.
     * pageLayout is replaced before loadWideBarSizes runs, so the list is built from the new dock
     * flag and grid label.
     */
    public final void applyWideBarLayout(int iconSize, int columns, int rows, int dockEnabled, int indicatorEnabled, int topBarEnabled) {
        BorderStyle shape = new BorderStyle();
        shape.columns = columns;
        shape.rows = rows;
        shape.iconSize = iconSize;
        shape.scalePercent = 100;
        shape.spacingX = 10;
        shape.spacingY = 10;
        StyleSpec spec = new StyleSpec();
        spec.gridShape = shape;
        spec.dockEnabled = dockEnabled;
        spec.indicatorEnabled = indicatorEnabled;
        spec.topBarEnabled = topBarEnabled;
        spec.variant = 0;
        CellSizer sizer = new CellSizer(spec);
        pageLayout = new GridLayoutMetrics(sizer.computeLayout());
        loadWideBarSizes();
    }

    /**
     * For fill and for border, when the style is visible and that part is enabled, adds a divider
     * and then one row. A type of 1 adds a solid-colour circle wired to DockColorClickListener
     * (index 0 fill, 1 border). A type of 2 adds a gradient circle wired to DockStyleClickListener
     * (code 1 fill, 2 border). Any other type leaves only the divider.
     */
    public final void addColorButtons(DockConfig config, DockStyle capabilities, int width,
                                      LinearLayout layout, DockLayout preview) {
        // Dividers are capped at 400dp or the column width, independently of the width given to
        // the rows.
        int dividerWidth = Math.min(columnWidth, LauncherUtils.dpToPx(400));
        int buttonHeight = LauncherUtils.dpToPx(40);
        int verticalMargin = LauncherUtils.dpToPx(5);
        int horizontalMargin = LauncherUtils.dpToPx(15);
        if (capabilities.visible) {
            if (capabilities.fillEnabled) {
                layout.addView(createDivider(dividerWidth));
                if (SizeClassifier.isSame(capabilities.fillType, 1)) {
                    Launcher context = launcher;
                    ColorCircleView colorView = new ColorCircleView(context, width, buttonHeight,
                            config.bgColor, context.getString(2131755248));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, buttonHeight);
                    params.addRule(14);
                    colorView.setLayoutParams(params);
                    // The margins are set on the same params object already attached, so they
                    // still take effect when the row is laid out.
                    params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    colorView.setBackgroundColor(0);
                    colorView.setCircleColor(config.bgColor);
                    layout.addView(colorView);
                    colorView.setOnClickListener(new DockColorClickListener(this, config, colorView, preview, 0));
                } else if (SizeClassifier.isSame(capabilities.fillType, 2)) {
                    Launcher context = launcher;
                    // "BACKGROUND" and "BORDER" tag the two gradient rows. The selected gradient
                    // numbers come from config.bgGradientNum and config.borderGradientNum.
                    GradientCircleView gradientView = new GradientCircleView(context, width, buttonHeight, "BACKGROUND",
                            config.bgGradientNum, context.getString(2131755315));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, buttonHeight);
                    params.addRule(14);
                    gradientView.setLayoutParams(params);
                    params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    gradientView.setBackgroundColor(0);
                    gradientView.setCircleGradient(config.bgGradientNum);
                    layout.addView(gradientView);
                    gradientView.setOnClickListener(new DockStyleClickListener(this, capabilities, config, 1));
                }
                LauncherUtils.dpToPx(55);
            }
            if (capabilities.borderEnabled) {
                layout.addView(createDivider(dividerWidth));
                if (SizeClassifier.isSame(capabilities.borderType, 1)) {
                    Launcher context = launcher;
                    ColorCircleView colorView = new ColorCircleView(context, width, buttonHeight,
                            config.borderColor, context.getString(2131755132));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, buttonHeight);
                    params.addRule(14);
                    colorView.setLayoutParams(params);
                    params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    colorView.setBackgroundColor(0);
                    colorView.setCircleColor(config.borderColor);
                    layout.addView(colorView);
                    colorView.setOnClickListener(new DockColorClickListener(this, config, colorView, preview, 1));
                } else if (SizeClassifier.isSame(capabilities.borderType, 2)) {
                    Launcher context = launcher;
                    GradientCircleView gradientView = new GradientCircleView(context, width, buttonHeight, "BORDER",
                            config.borderGradientNum, context.getString(2131755132));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, buttonHeight);
                    params.addRule(14);
                    gradientView.setLayoutParams(params);
                    params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    gradientView.setBackgroundColor(0);
                    gradientView.setCircleGradient(config.borderGradientNum);
                    layout.addView(gradientView);
                    gradientView.setOnClickListener(new DockStyleClickListener(this, capabilities, config, 2));
                }
                LauncherUtils.dpToPx(50);
            }
        }
    }

    /**
     * Builds the save prompt: a rounded card with a title and two full-width buttons. Save goes to
     * SettingsClickListener(2) and discard to code 3. canDismiss and createView show it under the
     * "SAVE_DIALOG" key.
     */
    public final RoundGradientView createSaveDialog() {
        int cardPadding = LauncherUtils.dpToPx(22);
        RoundGradientView card = new RoundGradientView(launcher, cardPadding);
        // The width comes from a scaled dp dimension and the height wraps the content. Rule 13
        // with anchor 1 centres the card in its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LauncherUtils.dpToPx(LayoutMetrics.getScaledDimension()), -2);
        params.addRule(13, 1);
        card.setLayoutParams(params);
        card.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
        LinearLayout layout = new LinearLayout(launcher);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        layout.setOrientation(1);
        card.addView(layout);
        TextView titleView = new TextView(launcher);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        // Two spacing units above the title and four below separate it from the buttons.
        titleParams.setMargins(0, LayoutMetrics.getDefaultSpacing() * 2, 0, LayoutMetrics.getDefaultSpacing() * 4);
        titleView.setLayoutParams(titleParams);
        titleView.setText(2131756001);
        int fontIndex = AppSettings.getInstance().getAlignment();
        Typeface typeface = Typeface.DEFAULT;
        LauncherUtils.styleTextDefault(titleView, 20, fontIndex, "000000");
        layout.addView(titleView);
        Context context = launcher;
        View saveButton = new IconView(context, context.getString(2131755863), AppConstants.BUTTON_STYLE);
        LinearLayout.LayoutParams saveParams = new LinearLayout.LayoutParams(-1, LayoutMetrics.getDefaultIconSize());
        saveParams.setMargins(0, LayoutMetrics.getDefaultSpacing(), 0, 0);
        saveButton.setLayoutParams(saveParams);
        layout.addView(saveButton);
        Context discardContext = launcher;
        View discardButton = new IconView(discardContext, discardContext.getString(2131755255), AppConstants.BUTTON_STYLE);
        LinearLayout.LayoutParams discardParams = new LinearLayout.LayoutParams(-1, LayoutMetrics.getDefaultIconSize());
        discardParams.setMargins(0, LayoutMetrics.getDefaultSpacing(), 0, 0);
        discardButton.setLayoutParams(discardParams);
        layout.addView(discardButton);
        saveButton.setOnClickListener(new SettingsClickListener(this, 2));
        discardButton.setOnClickListener(new SettingsClickListener(this, 3));
        return card;
    }

    // Shrinks the available height until the scaled frame also fits the column width
    public final float computePreviewScale(int availableHeight, int frameHeight, int frameWidth) {
        // The height is made a float so the ratio below is not integer division.
        float height = availableHeight;
        float scale = height / frameHeight;
        float scaledWidth = frameWidth * scale;
        int columnWidth = this.columnWidth;
        // Example: height 1500 over frame height 2000 gives scale 0.75. A frame width of 1110
        // becomes 832.5, which exceeds a column of 800 by 32.5. With an edgePadding of 10 the
        // retry uses (int)(1500 − 32.5 − 40) = 1427, giving about 0.7135 and a width of about 792,
        // which fits.
        if (scaledWidth > columnWidth) {
            // Each retry removes the overflow plus four edge paddings, so the height only shrinks
            // until the width fits. The int cast drops any fraction.
            return computePreviewScale((int) (height - (scaledWidth - columnWidth) - controller.edgePadding * 4), frameHeight, frameWidth);
        }
        return scale;
    }

    /**
     * Portrait only: a landscape orientation (value 2) returns without touching the list or the
     * selection. With the dock on there are 24 fixed sizes, and with it off there are 26, adding 4
     * X 11 and 6 X 13. The selection is the first title equal to pageLayout.gridLabel. Otherwise
     * the previous index is kept and clamped.
     */
    public final void loadGridSizes() {
        if (!(app.config.LauncherUtils.getOrientation() == 2)) {
            ArrayList sizes = this.gridSizes;
            // The list is created once and afterwards cleared in place, so the same list object is
            // kept rather than replaced.
            if (sizes == null) {
                this.gridSizes = new ArrayList<>();
            } else {
                sizes.clear();
            }
            if (pageLayout.dockEnabled == 1) {
                this.gridSizes.add(new TabItem2(formatGridSize(4, 4)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 9)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 10)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 4)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 9)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 10)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 11)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 12)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 9)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 10)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 11)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 12)));
            } else {
                this.gridSizes.add(new TabItem2(formatGridSize(4, 4)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 9)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 10)));
                this.gridSizes.add(new TabItem2(formatGridSize(4, 11)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 4)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 9)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 10)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 11)));
                this.gridSizes.add(new TabItem2(formatGridSize(5, 12)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 9)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 10)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 11)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 12)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 13)));
            }
            for (int index = 0; index < this.gridSizes.size(); index++) {
                if (((TabItem2) this.gridSizes.get(index)).title.equals(pageLayout.gridLabel)) {
                    selectedIndex = index;
                    break;
                }
            }
            // Clamping covers a stale index from a longer list. An index of 25 left from the
            // 26-entry list becomes 23 when the dock is on and nothing matches.
            if (selectedIndex >= this.gridSizes.size()) {
                selectedIndex = this.gridSizes.size() - 1;
            }
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
        }
    }

    /**
     * Portrait only. For 4 to 8 columns it computes a circle layout with the given icon size and
     * the current flags. It keeps "C X rows" when the icon's pixel size fits the usable height,
     * with the rows CellSizer chose. The selection goes to the first matching title, or to the
     * last entry when nothing matches. An empty list leaves selectedIndex unchanged.
     */
    public final void loadCircleSizes(int iconSize) {
        if (!(app.config.LauncherUtils.getOrientation() == 2)) {
            ArrayList sizes = this.gridSizes;
            if (sizes == null) {
                this.gridSizes = new ArrayList<>();
            } else {
                sizes.clear();
            }
            int topBarEnabled = this.pageLayout.topBarEnabled;
            int columns = 4;
            int index = 0;
            if (topBarEnabled == 1) {
                for (; columns <= 8; columns++) {
                    CircleShape shape = new CircleShape();
                    shape.columns = columns;
                    shape.iconSize = iconSize;
                    shape.spacingX = 10;
                    shape.spacingY = 10;
                    StyleSpec spec = new StyleSpec();
                    spec.gridShape = shape;
                    GridLayoutMetrics current = this.pageLayout;
                    spec.dockEnabled = current.dockEnabled;
                    spec.indicatorEnabled = current.indicatorEnabled;
                    spec.topBarEnabled = current.topBarEnabled;
                    spec.variant = 0;
                    CellSizer sizer = new CellSizer(spec);
                    GridLayoutMetrics candidate = new GridLayoutMetrics(sizer.computeLayout());
                    // With the top bar on, its height also comes off the usable height, and an
                    // exact fit counts. A 147px icon against 300 − 40 − 60 = 200 is kept.
                    if (LauncherUtils.dpToPx(iconSize) <= candidate.availableHeight - candidate.topInset - candidate.topBarHeight) {
                        this.gridSizes.add(new TabItem2(formatGridSize(columns, candidate.rows)));
                    }
                }
            } else {
                for (; columns <= 8; columns++) {
                    CircleShape shape = new CircleShape();
                    shape.columns = columns;
                    shape.iconSize = iconSize;
                    shape.spacingX = 10;
                    shape.spacingY = 10;
                    StyleSpec spec = new StyleSpec();
                    spec.gridShape = shape;
                    GridLayoutMetrics current = this.pageLayout;
                    spec.dockEnabled = current.dockEnabled;
                    spec.indicatorEnabled = current.indicatorEnabled;
                    spec.topBarEnabled = current.topBarEnabled;
                    spec.variant = 0;
                    CellSizer sizer = new CellSizer(spec);
                    GridLayoutMetrics candidate = new GridLayoutMetrics(sizer.computeLayout());
                    // Without the top bar the icon must be strictly smaller than the available
                    // height minus the top inset.
                    if (LauncherUtils.dpToPx(iconSize) < candidate.availableHeight - candidate.topInset) {
                        this.gridSizes.add(new TabItem2(formatGridSize(columns, candidate.rows)));
                    }
                }
            }
            for (; index < this.gridSizes.size(); index++) {
                if (((TabItem2) this.gridSizes.get(index)).title.equals(this.pageLayout.gridLabel)) {
                    selectedIndex = index;
                    return;
                }
            }
            if (this.gridSizes.size() > 0) {
                selectedIndex = this.gridSizes.size() - 1;
            }
        }
    }

    /**
     * Portrait only. It adds one entry for each of 4 to 7 columns with no fit test, so the list
     * always has four entries. Each row count comes from a BarShape layout built with the given
     * side padding, the icon size and 10dp dock paddings.
     */
    public final void loadRowList(int padding, int iconSize) {
        if (!(app.config.LauncherUtils.getOrientation() == 2)) {
            ArrayList sizes = this.gridSizes;
            if (sizes == null) {
                this.gridSizes = new ArrayList<>();
            } else {
                sizes.clear();
            }
            int columns = 4;
            int index;
            while (true) {
                // index is reset on every pass and the loop exits through the break, so the search
                // below always starts at 0.
                index = 0;
                if (columns > 7) {
                    break;
                }
                BarShape shape = new BarShape();
                shape.columns = columns;
                shape.setCol(columns);
                shape.setSideSpaceInDp(padding);
                shape.setIconSize(iconSize);
                shape.setDockTopPaddingInDp(10);
                shape.setDockBottomPaddingInDP(10);
                StyleSpec spec = new StyleSpec();
                spec.gridShape = shape;
                GridLayoutMetrics current = this.pageLayout;
                spec.dockEnabled = current.dockEnabled;
                spec.indicatorEnabled = current.indicatorEnabled;
                spec.topBarEnabled = current.topBarEnabled;
                spec.variant = 0;
                CellSizer sizer = new CellSizer(spec);
                GridLayoutMetrics candidate = new GridLayoutMetrics(sizer.computeLayout());
                this.gridSizes.add(new TabItem2(formatGridSize(columns, candidate.rows)));
                columns++;
            }
            // When no title matches, selectedIndex keeps its previous value with no clamping to
            // this four-entry list.
            for (; index < this.gridSizes.size(); index++) {
                if (((TabItem2) this.gridSizes.get(index)).title.equals(this.pageLayout.gridLabel)) {
                    selectedIndex = index;
                    return;
                }
            }
        }
    }

    /**
     * Landscape only, the reverse of the portrait loaders. With the dock on, each size has one row
     * fewer than columns (5 X 4 up to 10 X 9). With it off they are square (5 X 5 up to 10 X 10).
     * No match leaves selectedIndex unchanged.
     */
    public final void loadWideBarSizes() {
        if ((app.config.LauncherUtils.getOrientation() == 2)) {
            ArrayList sizes = this.gridSizes;
            if (sizes == null) {
                this.gridSizes = new ArrayList<>();
            } else {
                sizes.clear();
            }
            if (pageLayout.dockEnabled == 1) {
                this.gridSizes.add(new TabItem2(formatGridSize(5, 4)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(7, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(8, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(9, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(10, 9)));
            } else {
                this.gridSizes.add(new TabItem2(formatGridSize(5, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(7, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(8, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(9, 9)));
                this.gridSizes.add(new TabItem2(formatGridSize(10, 10)));
            }
            for (int index = 0; index < this.gridSizes.size(); index++) {
                if (((TabItem2) this.gridSizes.get(index)).title.equals(pageLayout.gridLabel)) {
                    selectedIndex = index;
                    return;
                }
            }
        }
    }

    /**
     * Builds the same six landscape entries as loadWideBarSizes under the same dock rule, and
     * selects the same way. It is the list used by the bar-shape family.
     */
    public final void loadShapeList() {
        if ((app.config.LauncherUtils.getOrientation() == 2)) {
            ArrayList sizes = this.gridSizes;
            if (sizes == null) {
                this.gridSizes = new ArrayList<>();
            } else {
                sizes.clear();
            }
            if (pageLayout.dockEnabled == 1) {
                this.gridSizes.add(new TabItem2(formatGridSize(5, 4)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(7, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(8, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(9, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(10, 9)));
            } else {
                this.gridSizes.add(new TabItem2(formatGridSize(5, 5)));
                this.gridSizes.add(new TabItem2(formatGridSize(6, 6)));
                this.gridSizes.add(new TabItem2(formatGridSize(7, 7)));
                this.gridSizes.add(new TabItem2(formatGridSize(8, 8)));
                this.gridSizes.add(new TabItem2(formatGridSize(9, 9)));
                this.gridSizes.add(new TabItem2(formatGridSize(10, 10)));
            }
            for (int index = 0; index < this.gridSizes.size(); index++) {
                if (((TabItem2) this.gridSizes.get(index)).title.equals(pageLayout.gridLabel)) {
                    selectedIndex = index;
                    return;
                }
            }
        }
    }

    /**
     * Sets up the base screen and registers this page as current. On a restricted setup in
     * portrait with device type 2, it shows only a not-available card. Otherwise it copies the
     * saved configs, computes the layout, builds the scaled phone preview and the bottom panel,
     * and reopens the save dialog if the state map says it was open. It returns the base class's
     * root layout in both cases.
     */
    public final View createView(SettingsScreen settingsScreen, Map state) {
        init(settingsScreen, state);
        setupLayout(null);
        settingsScreen.currentScreen = this;
        if (Launcher.settingsRestricted && !(app.config.LauncherUtils.getOrientation() == 2) && app.config.LauncherUtils.getDeviceType() == 2) {
            int cardPadding = LauncherUtils.dpToPx(22);
            RoundGradientView card = new RoundGradientView(launcher, cardPadding);
            int cardWidth = LauncherUtils.dpToPx(LayoutMetrics.getScaledDimension());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cardWidth, -2);
            params.addRule(13, 1);
            card.setLayoutParams(params);
            card.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
            LinearLayout layout = new LinearLayout(launcher);
            layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            layout.setOrientation(1);
            card.addView(layout);
            TextView messageView = new TextView(launcher);
            LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(-1, -2);
            messageParams.setMargins(0, LayoutMetrics.getDefaultSpacing() * 2, 0, LayoutMetrics.getDefaultSpacing() * 4);
            messageView.setLayoutParams(messageParams);
            messageView.setText(2131755898);
            int fontIndex = AppSettings.getInstance().getAlignment();
            Typeface typeface = Typeface.DEFAULT;
            LauncherUtils.styleTextDefault(messageView, 20, fontIndex, "000000");
            layout.addView(messageView);
            Context context = launcher;
            String buttonText = context.getString(2131755567);
            View closeButton = new IconView(context, buttonText, AppConstants.BUTTON_STYLE);
            int buttonHeight = LayoutMetrics.getDefaultIconSize();
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, buttonHeight);
            buttonParams.setMargins(0, LayoutMetrics.getDefaultSpacing(), 0, 0);
            closeButton.setLayoutParams(buttonParams);
            layout.addView(closeButton);
            // The close button uses code 4, and taps on the dim overlay use
            // ClickActionListener(14). canDismiss also handles this dialog's key by clearing
            // currentScreen.
            closeButton.setOnClickListener(new SettingsClickListener(this, 4));
            showDialog(card, "SETTING_NOT_AVAILABLE_DIALOG");
            dialogOverlay.setOnClickListener(new ClickActionListener(14));
        } else {
            // Clones of the dispatcher's home, dock and indicator configs, so the page edits
            // copies rather than the dispatcher's own objects.
            StyleSpec gridStyle = TaggedDispatcher.getInstance().getHomeConfig().clone();
            dockConfig = TaggedDispatcher.getInstance().getDockConfig().clone();
            this.pageIndicatorConfig = TaggedDispatcher.getInstance().getPageIndicatorConfig().clone();
            app.layout.grid.GridLayoutInfo layoutInfo = new CellSizer(gridStyle).computeLayout();
            this.pageLayout = new GridLayoutMetrics(layoutInfo);
            this.bottomPanelHeight = LauncherUtils.dpToPx(240);
            bottomBarHeight = LauncherUtils.dpToPx(50);
            int visibleHeight = Launcher.screenHeight - Launcher.statusBarHeight;
            // Example: 2400 − 80 status − 130 navigation − 630 panel − 315 (120dp) = 1245px for
            // the preview.
            this.pageHeight = visibleHeight - Launcher.navigationBarHeight - this.bottomPanelHeight - LauncherUtils.dpToPx(120);
            ViewGroup root = this.contentColumn;
            LinearLayout previewColumn = new LinearLayout(launcher);
            previewColumn.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0F));
            previewColumn.setOrientation(1);
            int frameMargin = LauncherUtils.dpToPx(30);
            int desktopPadding = LauncherUtils.dpToPx(20);
            // A two-pane controller gives the desktop preview 30dp padding instead of 20dp.
            if (controller.twoPane) {
                desktopPadding = LauncherUtils.dpToPx(30);
            }
            // The frame's corner radius grows with the desktop padding, so it stays 8dp more than
            // the padding.
            int frameCornerRadius = LauncherUtils.dpToPx(8) + desktopPadding;
            // The frame is the screen size plus a 30dp margin. The preview centred inside it (rule
            // 13) therefore leaves half that margin on each side.
            int frameWidth = Launcher.screenWidth + frameMargin;
            int frameHeight = Launcher.screenHeight + frameMargin;
            PhoneFrameView frameView = new PhoneFrameView(launcher);
            frameView.cornerRadius = 0.0F;
            Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            frameView.framePaint = framePaint;
            framePaint.setColor(Color.parseColor("#727272"));
            framePaint.setStyle(Paint.Style.FILL);
            RectF outerRect = new RectF();
            RectF innerRect = frameView.innerRect = new RectF();
            RectF leftButtonRect = frameView.leftButtonRect = new RectF();
            RectF rightButtonRect = frameView.rightButtonRect = new RectF();
            float frameWidthF = frameWidth;
            outerRect.set(0.0F, 0.0F, frameWidthF, frameHeight);
            int borderWidth = LauncherUtils.dpToPx(4);
            float border = borderWidth;
            // The inner rect is inset by the 4dp border on every side of the outer frame.
            innerRect.set(border, border, frameWidth - borderWidth, frameHeight - borderWidth);
            frameView.cornerRadius = frameCornerRadius;
            float left = outerRect.left;
            float leftButtonTop = outerRect.height() * 0.2F;
            float leftEdge = outerRect.left;
            float buttonDepth = borderWidth * 2;
            // The left side button runs from 20% to 35% of the frame height and is two border
            // widths deep. The right one is placed at 30% to 40% on the right edge.
            leftButtonRect.set(left, leftButtonTop, leftEdge + buttonDepth, outerRect.height() * 0.35F);
            rightButtonRect.set(outerRect.right, outerRect.height() * 0.3F, outerRect.right - buttonDepth, outerRect.height() * 0.4F);
            frameView.setLayoutParams(new RelativeLayout.LayoutParams(frameWidth, frameHeight));
            frameView.setBackgroundColor(0);
            previewColumn.addView(frameView);
            previewView = new DesktopLayout(launcher, this.pageLayout, desktopPadding);
            RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(Launcher.screenWidth, Launcher.screenHeight);
            previewParams.addRule(13);
            previewView.setLayoutParams(previewParams);
            previewView.setBackgroundColor(0);
            // The preview takes the dispatcher's dock and indicator configs directly, not the
            // cloned dockConfig and pageIndicatorConfig fields.
            previewView.setDockConfig(TaggedDispatcher.getInstance().getDockConfig());
            previewView.setPageIndicatorConfig(TaggedDispatcher.getInstance().getPageIndicatorConfig());
            frameView.addView(previewView);
            float scale = computePreviewScale(this.pageHeight, frameHeight, frameWidth);
            // The pivot at the top-left makes scaling shrink toward the origin, so setX and setY
            // can place the scaled frame exactly. For a 1080px column, a 1159px frame and scale
            // 0.5: (1080 − 579.5) / 2 = 250.25.
            frameView.setPivotX(0.0F);
            frameView.setPivotY(0.0F);
            frameView.setScaleX(scale);
            frameView.setScaleY(scale);
            frameView.setX((columnWidth - frameWidthF * scale) / 2.0F);
            float scaledHeight = Launcher.screenHeight * scale;
            // The vertical centring uses the scaled screen height rather than the frame height,
            // plus a 10dp offset downward.
            frameView.setY((this.pageHeight - scaledHeight) / 2.0F + LauncherUtils.dpToPx(10));
            root.addView(previewColumn);
            ViewGroup overlayRoot = this.contentColumn;
            overlayContainer = new RelativeLayout(launcher);
            RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, this.bottomPanelHeight);
            overlayContainer.setLayoutParams(overlayParams);
            // Rule 12 pins the panel to the bottom of the content column.
            overlayParams.addRule(12);
            // rebuildTabs only needs overlayContainer to exist, so the tabs are filled before the
            // container is attached.
            rebuildTabs();
            overlayRoot.addView(overlayContainer);
            // The save dialog reopens only when the saved state holds Boolean true under
            // "SAVE_DIALOG".
            if (state.get("SAVE_DIALOG") != null && (Boolean) state.get("SAVE_DIALOG")) {
                showDialog(createSaveDialog(), "SAVE_DIALOG");
            }
        }
        return rootLayout;
    }

    /**
     * Makes sure pageLayout is a grid layout (type 3). With no layout it defaults to a 56 icon
     * size, 6×5, defaultPadding, gaps of 10 and all flags on. From another family it keeps the
     * current flags. It then reloads sizes, refreshes the preview and builds a six-entry settings
     * strip above a size scroll row and an icon-size ruler.
     */
    public final void showGridTab() {
        GridLayoutMetrics metrics = this.pageLayout;
        if (metrics == null) {
            applyGridLayout(56, 6, 5, defaultPadding, 10, 10, 1, 1, 1);
        } else if (metrics.layoutType != 3) {
            applyGridLayout(56, 6, 5, defaultPadding, 10, 10, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
        }
        int padding = this.pageLayout.padding;
        // Reloads even when the layout was already a grid, because applyGridLayout, which also
        // loads, runs only when switching families.
        loadGridSizes();
        refreshPreview();
        LinearLayout layout = new LinearLayout(launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.tabContentHeight));
        layout.setOrientation(1);
        tabLayout.addView(layout);
        int contentHeight = this.tabContentHeight;
        int stripHeight = LauncherUtils.dpToPx(40);
        // Example: 190dp of content minus a 40dp strip leaves 150dp, split into two 75dp rows for
        // the size list and the ruler.
        int selectorAreaHeight = contentHeight - stripHeight;
        ArrayList tabs = new ArrayList<>();
        // The strip entries carry ids 2, 3, 4, 7, 8 and 9. All of them go to OverlayPageHandler
        // with code 2.
        tabs.add(new TabItem3(launcher.getString(2131755247), 2));
        tabs.add(new TabItem3(launcher.getString(2131755352), 3));
        tabs.add(new TabItem3(launcher.getString(2131755580), 4));
        tabs.add(new TabItem3(launcher.getString(2131755912), 7));
        tabs.add(new TabItem3(launcher.getString(2131755959), 8));
        tabs.add(new TabItem3(launcher.getString(2131755135), 9));
        TabScrollView2 settingsStrip = new TabScrollView2(tabs, stripHeight);
        settingsStrip.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, stripHeight));
        layout.addView(settingsStrip);
        settingsStrip.setSettingClickedListener(new OverlayPageHandler(this, 2));
        LinearLayout selectorLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams selectorParams = new LinearLayout.LayoutParams(columnWidth, selectorAreaHeight);
        selectorLayout.setOrientation(1);
        selectorLayout.setLayoutParams(selectorParams);
        int rowHeight = selectorAreaHeight / 2;
        TabScrollView sizeScrollView = new TabScrollView(launcher, columnWidth, rowHeight, selectedIndex, gridSizes);
        sizeScrollView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, rowHeight));
        sizeScrollView.setHorizontalScrollBarEnabled(false);
        sizeScrollView.setOverScrollMode(2);
        selectorLayout.addView(sizeScrollView);
        GridLayoutMetrics current = this.pageLayout;
        RulerSettings range = new RulerSettings(current.minIconSize, current.maxIconSize);
        Context context = launcher;
        DistanceSelectorLayout selector = new DistanceSelectorLayout(context, columnWidth, rowHeight, range, context.getString(2131755342));
        selector.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, rowHeight));
        selectorLayout.addView(selector);
        // The two selectors are cross-wired. The ruler's callback receives the size scroll view,
        // and the scroll view's listener receives both itself and the ruler.
        selector.setDistanceSelectorListener(new GridSelectorCallback(this, sizeScrollView, 0));
        sizeScrollView.setTabSelectedListener(new GridTabSelectedListener(this, sizeScrollView, selector, 0));
        selector.selectItem(this.pageLayout.iconSize);
        // Pushes the current list and selection after the ruler is set, so the size row highlights
        // the entry matching pageLayout.
        sizeScrollView.updateTabs(gridSizes, selectedIndex);
        layout.addView(selectorLayout);
    }

    /**
     * Circle-family tab (type 1). It defaults to a 56 icon size and 6 columns with all flags on,
     * keeping the existing flags when switching from another family. The size list comes from
     * loadCircleSizes at the current icon size. The strip has entries 2, 3 and 4 with handler code
     * 0.
     */
    public final void showCircleTab() {
        GridLayoutMetrics metrics = this.pageLayout;
        if (metrics == null) {
            applyCircleLayout(56, 6, 1, 1, 1);
        } else if (metrics.layoutType != 1) {
            applyCircleLayout(56, 6, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
        }
        loadCircleSizes(this.pageLayout.iconSize);
        refreshPreview();
        LinearLayout layout = new LinearLayout(launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.tabContentHeight));
        layout.setOrientation(1);
        tabLayout.addView(layout);
        int contentHeight = this.tabContentHeight;
        int stripHeight = LauncherUtils.dpToPx(40);
        int selectorAreaHeight = contentHeight - stripHeight;
        ArrayList tabs = new ArrayList<>();
        tabs.add(new TabItem3(launcher.getString(2131755247), 2));
        tabs.add(new TabItem3(launcher.getString(2131755352), 3));
        tabs.add(new TabItem3(launcher.getString(2131755580), 4));
        TabScrollView2 settingsStrip = new TabScrollView2(tabs, stripHeight);
        settingsStrip.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, stripHeight));
        layout.addView(settingsStrip);
        settingsStrip.setSettingClickedListener(new OverlayPageHandler(this, 0));
        LinearLayout selectorLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams selectorParams = new LinearLayout.LayoutParams(columnWidth, selectorAreaHeight);
        selectorLayout.setOrientation(1);
        selectorLayout.setLayoutParams(selectorParams);
        int rowHeight = selectorAreaHeight / 2;
        TabScrollView sizeScrollView = new TabScrollView(launcher, columnWidth, rowHeight, selectedIndex, gridSizes);
        sizeScrollView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, rowHeight));
        sizeScrollView.setHorizontalScrollBarEnabled(false);
        sizeScrollView.setOverScrollMode(2);
        selectorLayout.addView(sizeScrollView);
        GridLayoutMetrics current = this.pageLayout;
        RulerSettings range = new RulerSettings(current.minIconSize, current.maxIconSize);
        Context context = launcher;
        DistanceSelectorLayout selector = new DistanceSelectorLayout(context, columnWidth, rowHeight, range, context.getString(2131755342));
        selector.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, rowHeight));
        selectorLayout.addView(selector);
        // Ruler changes go to DistanceChangedListener with code 1, and size picks go to
        // GridSelectorCallback with code 2.
        selector.setDistanceSelectorListener(new DistanceChangedListener(this, sizeScrollView, 1));
        sizeScrollView.setTabSelectedListener(new GridSelectorCallback(this, sizeScrollView, 2));
        selector.selectItem(this.pageLayout.iconSize);
        sizeScrollView.updateTabs(gridSizes, selectedIndex);
        layout.addView(selectorLayout);
    }

    /**
     * Bar-family tab (type 2). It defaults to a 100 icon size, 6×5 and defaultPadding. Unlike the
     * other tabs, its ruler sets padding from 0 to 50 and starts at defaultPadding, not at the
     * icon size. The icon-size label appears as an extra strip entry with id 1.
     */
    public final void showBarTab() {
        GridLayoutMetrics metrics = this.pageLayout;
        if (metrics == null) {
            applyBarLayout(100, 6, 5, defaultPadding, 1, 1, 1);
        } else if (metrics.layoutType != 2) {
            applyBarLayout(100, 6, 5, defaultPadding, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
        }
        GridLayoutMetrics current = this.pageLayout;
        // The row list is rebuilt from the current padding and icon size, because each bar row
        // count depends on both.
        loadRowList(current.padding, current.iconSize);
        refreshPreview();
        LinearLayout layout = new LinearLayout(launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.tabContentHeight));
        layout.setOrientation(1);
        tabLayout.addView(layout);
        int contentHeight = this.tabContentHeight;
        int stripHeight = LauncherUtils.dpToPx(40);
        int selectorAreaHeight = contentHeight - stripHeight;
        ArrayList tabs = new ArrayList<>();
        tabs.add(new TabItem3(launcher.getString(2131755342), 1));
        tabs.add(new TabItem3(launcher.getString(2131755247), 2));
        tabs.add(new TabItem3(launcher.getString(2131755352), 3));
        tabs.add(new TabItem3(launcher.getString(2131755580), 4));
        TabScrollView2 settingsStrip = new TabScrollView2(tabs, stripHeight);
        settingsStrip.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, stripHeight));
        layout.addView(settingsStrip);
        settingsStrip.setSettingClickedListener(new OverlayPageHandler(this, 2));
        LinearLayout selectorLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams selectorParams = new LinearLayout.LayoutParams(columnWidth, selectorAreaHeight);
        selectorLayout.setOrientation(1);
        selectorLayout.setLayoutParams(selectorParams);
        int rowHeight = selectorAreaHeight / 2;
        TabScrollView sizeScrollView = new TabScrollView(launcher, columnWidth, rowHeight, selectedIndex, gridSizes);
        sizeScrollView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, rowHeight));
        sizeScrollView.setHorizontalScrollBarEnabled(false);
        sizeScrollView.setOverScrollMode(2);
        selectorLayout.addView(sizeScrollView);
        RulerSettings range = new RulerSettings(0, 50);
        Context context = launcher;
        DistanceSelectorLayout selector = new DistanceSelectorLayout(context, columnWidth, rowHeight, range, context.getString(2131755912));
        selector.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, rowHeight));
        selectorLayout.addView(selector);
        // DistanceChangedListener code 2 and GridSelectorCallback code 3 distinguish the bar tab's
        // events from the circle tab's.
        selector.setDistanceSelectorListener(new DistanceChangedListener(this, sizeScrollView, 2));
        sizeScrollView.setTabSelectedListener(new GridSelectorCallback(this, sizeScrollView, 3));
        selector.selectItem(defaultPadding);
        sizeScrollView.updateTabs(gridSizes, selectedIndex);
        layout.addView(selectorLayout);
    }

    /**
     * Bar-shape tab (type 4), shown only in landscape by rebuildTabs. It defaults to a 56 icon
     * size and 6×5 and uses loadShapeList for sizes. The strip handler has code 1, the ruler uses
     * DistanceChangedListener code 0, and size picks use GridTabSelectedListener code 2.
     */
    public final void showBarShapeTab() {
        GridLayoutMetrics metrics = this.pageLayout;
        if (metrics == null) {
            applyBarShapeLayout(56, 6, 5, 1, 1, 1);
        } else if (metrics.layoutType != 4) {
            applyBarShapeLayout(56, 6, 5, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
        }
        loadShapeList();
        refreshPreview();
        LinearLayout layout = new LinearLayout(launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.tabContentHeight));
        layout.setOrientation(1);
        tabLayout.addView(layout);
        int contentHeight = this.tabContentHeight;
        int stripHeight = LauncherUtils.dpToPx(40);
        int selectorAreaHeight = contentHeight - stripHeight;
        ArrayList tabs = new ArrayList<>();
        tabs.add(new TabItem3(launcher.getString(2131755247), 2));
        tabs.add(new TabItem3(launcher.getString(2131755352), 3));
        tabs.add(new TabItem3(launcher.getString(2131755580), 4));
        TabScrollView2 settingsStrip = new TabScrollView2(tabs, stripHeight);
        settingsStrip.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, stripHeight));
        layout.addView(settingsStrip);
        settingsStrip.setSettingClickedListener(new OverlayPageHandler(this, 1));
        LinearLayout selectorLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams selectorParams = new LinearLayout.LayoutParams(columnWidth, selectorAreaHeight);
        selectorLayout.setOrientation(1);
        selectorLayout.setLayoutParams(selectorParams);
        int rowHeight = selectorAreaHeight / 2;
        TabScrollView sizeScrollView = new TabScrollView(launcher, columnWidth, rowHeight, selectedIndex, gridSizes);
        sizeScrollView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, rowHeight));
        sizeScrollView.setHorizontalScrollBarEnabled(false);
        sizeScrollView.setOverScrollMode(2);
        selectorLayout.addView(sizeScrollView);
        GridLayoutMetrics current = this.pageLayout;
        RulerSettings range = new RulerSettings(current.minIconSize, current.maxIconSize);
        Context context = launcher;
        DistanceSelectorLayout selector = new DistanceSelectorLayout(context, columnWidth, rowHeight, range, context.getString(2131755342));
        selector.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, rowHeight));
        selectorLayout.addView(selector);
        selector.setDistanceSelectorListener(new DistanceChangedListener(this, sizeScrollView, 0));
        sizeScrollView.setTabSelectedListener(new GridTabSelectedListener(this, sizeScrollView, selector, 2));
        selector.selectItem(this.pageLayout.iconSize);
        sizeScrollView.updateTabs(gridSizes, selectedIndex);
        layout.addView(selectorLayout);
    }

    /**
     * Wide-bar tab (type 5), the other landscape family. It has the same defaults as the bar-shape
     * tab, but its ruler uses GridSelectorCallback code 1, size picks use GridTabSelectedListener
     * code 1, and the strip handler has code 0.
     */
    public final void showWideBarTab() {
        GridLayoutMetrics metrics = this.pageLayout;
        if (metrics == null) {
            applyWideBarLayout(56, 6, 5, 1, 1, 1);
        } else if (metrics.layoutType != 5) {
            applyWideBarLayout(56, 6, 5, metrics.dockEnabled, metrics.indicatorEnabled, metrics.topBarEnabled);
        }
        loadWideBarSizes();
        refreshPreview();
        LinearLayout layout = new LinearLayout(launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.tabContentHeight));
        layout.setOrientation(1);
        tabLayout.addView(layout);
        int contentHeight = this.tabContentHeight;
        int stripHeight = LauncherUtils.dpToPx(40);
        int selectorAreaHeight = contentHeight - stripHeight;
        ArrayList tabs = new ArrayList<>();
        tabs.add(new TabItem3(launcher.getString(2131755247), 2));
        tabs.add(new TabItem3(launcher.getString(2131755352), 3));
        tabs.add(new TabItem3(launcher.getString(2131755580), 4));
        TabScrollView2 settingsStrip = new TabScrollView2(tabs, stripHeight);
        settingsStrip.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, stripHeight));
        layout.addView(settingsStrip);
        settingsStrip.setSettingClickedListener(new OverlayPageHandler(this, 0));
        LinearLayout selectorLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams selectorParams = new LinearLayout.LayoutParams(columnWidth, selectorAreaHeight);
        selectorLayout.setOrientation(1);
        selectorLayout.setLayoutParams(selectorParams);
        int rowHeight = selectorAreaHeight / 2;
        TabScrollView sizeScrollView = new TabScrollView(launcher, columnWidth, rowHeight, selectedIndex, gridSizes);
        sizeScrollView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, rowHeight));
        sizeScrollView.setHorizontalScrollBarEnabled(false);
        sizeScrollView.setOverScrollMode(2);
        selectorLayout.addView(sizeScrollView);
        GridLayoutMetrics current = this.pageLayout;
        RulerSettings range = new RulerSettings(current.minIconSize, current.maxIconSize);
        Context context = launcher;
        DistanceSelectorLayout selector = new DistanceSelectorLayout(context, columnWidth, rowHeight, range, context.getString(2131755342));
        selector.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, rowHeight));
        selectorLayout.addView(selector);
        selector.setDistanceSelectorListener(new GridSelectorCallback(this, sizeScrollView, 1));
        sizeScrollView.setTabSelectedListener(new GridTabSelectedListener(this, sizeScrollView, selector, 1));
        selector.selectItem(this.pageLayout.iconSize);
        sizeScrollView.updateTabs(gridSizes, selectedIndex);
        layout.addView(selectorLayout);
    }

    /**
     * Applies pageLayout to the preview and requests a redraw. It needs previewView, which only
     * createView's non-restricted branch creates.
     */
    public final void refreshPreview() {
        previewView.applyConfig(pageLayout);
        previewView.invalidate();
    }

    /**
     * Handles a dismiss request in a fixed order. Any open dock or indicator gradient, colour
     * picker or style dialog is closed first, passing through dismissDialog's result. Next an open
     * overlay is swapped back to the tabs. Then the not-available dialog closes and the page lets
     * go (false). An already open save dialog also returns false. Otherwise the save dialog is
     * shown and the dismiss is consumed.
     */
    @Override
    public final boolean canDismiss() {
        if (dialogStates.get("DOCK_GRADIENT_DIALOG") != null && (Boolean) dialogStates.get("DOCK_GRADIENT_DIALOG")) {
            return dismissDialog("DOCK_GRADIENT_DIALOG");
        }
        if (dialogStates.get("DOCK_COLOR_PICKER_DIALOG") != null && (Boolean) dialogStates.get("DOCK_COLOR_PICKER_DIALOG")) {
            return dismissDialog("DOCK_COLOR_PICKER_DIALOG");
        }
        if (dialogStates.get("DOCK_STYLE_DIALOG") != null && (Boolean) dialogStates.get("DOCK_STYLE_DIALOG")) {
            return dismissDialog("DOCK_STYLE_DIALOG");
        }
        if (dialogStates.get("INDICATOR_GRADIENT_DIALOG") != null && (Boolean) dialogStates.get("INDICATOR_GRADIENT_DIALOG")) {
            return dismissDialog("INDICATOR_GRADIENT_DIALOG");
        }
        if (dialogStates.get("INDICATOR_COLOR_PICKER_DIALOG") != null && (Boolean) dialogStates.get("INDICATOR_COLOR_PICKER_DIALOG")) {
            return dismissDialog("INDICATOR_COLOR_PICKER_DIALOG");
        }
        if (dialogStates.get("INDICATOR_STYLE_DIALOG") != null && (Boolean) dialogStates.get("INDICATOR_STYLE_DIALOG")) {
            return dismissDialog("INDICATOR_STYLE_DIALOG");
        }
        ViewGroup overlay = this.overlayContainer;
        // In the tab state child 0 is tabLayout, tagged "TAB_UI", so this test fails and falls
        // through. Only an overlay tagged "OVERLAY_UI" triggers the swap back.
        if (overlay != null && overlay.getChildCount() > 0 && this.overlayContainer.getChildAt(0).getTag(2131231118).equals("OVERLAY_UI")) {
            this.overlayContainer.removeAllViews();
            rebuildTabs();
            return true;
        }
        if (dialogStates.get("SETTING_NOT_AVAILABLE_DIALOG") != null && (Boolean) dialogStates.get("SETTING_NOT_AVAILABLE_DIALOG")) {
            dismissDialog("SETTING_NOT_AVAILABLE_DIALOG");
            // Clearing currentScreen together with returning false lets the page be left while the
            // not-available card is up.
            controller.currentScreen = null;
            return false;
        }
        if (dialogStates.get("SAVE_DIALOG") != null && (Boolean) dialogStates.get("SAVE_DIALOG")) {
            return false;
        }
        // The first dismiss with unsaved edits shows the save prompt. A second one finds
        // "SAVE_DIALOG" open and returns false.
        showDialog(createSaveDialog(), "SAVE_DIALOG");
        return true;
    }

    /**
     * Rebuilds the indicator colour rows in the given container. It clears the container first, so
     * repeated calls with the same container replace rather than stack rows. When the style
     * supports it, there is a background row and a border row, split by a divider. Each row is a
     * label over a horizontal strip with a solid colour chip and a gradient swatch, using click
     * codes 0 and 1 for background and 2 and 3 for border.
     */
    public final void addStyleButtons(LabelStyle indicatorConfig, IndicatorStyle capabilities, LinearLayout layout, int width) {
        layout.removeAllViews();
        if (capabilities.enabled) {
            int labelPadding = LauncherUtils.dpToPx(15);
            LinearLayout backgroundRow = new LinearLayout(launcher);
            backgroundRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            backgroundRow.setOrientation(1);
            backgroundRow.setPadding(LauncherUtils.dpToPx(4), LauncherUtils.dpToPx(10), 0, LauncherUtils.dpToPx(20));
            TextView backgroundLabel = new TextView(launcher);
            backgroundLabel.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            backgroundLabel.setText(launcher.getString(2131755900) + ":");
            backgroundLabel.setPadding(labelPadding, 0, 0, LauncherUtils.dpToPx(7));
            LauncherUtils.styleText(backgroundLabel, 13, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
            backgroundRow.addView(backgroundLabel);
            LauncherUtils.dpToPx(105);
            int chipHeight = LauncherUtils.dpToPx(35);
            LauncherUtils.dpToPx(7);
            HorizontalScrollView backgroundScroll = new HorizontalScrollView(launcher);
            backgroundScroll.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            backgroundScroll.setHorizontalScrollBarEnabled(false);
            backgroundRow.addView(backgroundScroll);
            LinearLayout backgroundChips = new LinearLayout(launcher);
            // The chip strip wraps its width, so the HorizontalScrollView around it scrolls once
            // the chips exceed the row width.
            backgroundChips.setLayoutParams(new RelativeLayout.LayoutParams(-2, chipHeight));
            backgroundChips.setOrientation(0);
            backgroundScroll.addView(backgroundChips);
            int colorChipMargin = LauncherUtils.dpToPx(10);
            Launcher colorContext = launcher;
            View colorChip = new BadgeView(chipHeight, colorContext, colorContext.getString(2131755900), indicatorConfig.backgroundColor);
            LinearLayout.LayoutParams colorChipParams = new LinearLayout.LayoutParams(-2, chipHeight);
            colorChip.setLayoutParams(colorChipParams);
            colorChip.setBackgroundColor(0);
            colorChipParams.setMargins(colorChipMargin, 0, colorChipMargin, 0);
            colorChip.setOnClickListener(new IndicatorStyleClickListener(this, indicatorConfig, 0));
            backgroundChips.addView(colorChip);
            int gradientMargin = LauncherUtils.dpToPx(10);
            Launcher gradientContext = launcher;
            View gradientSwatch = new GradientSwatch(gradientContext, chipHeight, gradientContext.getString(2131755315),
                    indicatorConfig.backgroundGradient, "BG_GRADIENT");
            LinearLayout.LayoutParams gradientParams = new LinearLayout.LayoutParams(-2, chipHeight);
            gradientSwatch.setLayoutParams(gradientParams);
            gradientParams.setMargins(gradientMargin, 0, gradientMargin, 0);
            gradientSwatch.setOnClickListener(new IndicatorStyleClickListener(this, indicatorConfig, 1));
            backgroundChips.addView(gradientSwatch);
            layout.addView(backgroundRow);
            layout.addView(createDivider(width));
            int borderLabelPadding = LauncherUtils.dpToPx(15);
            LinearLayout borderRow = new LinearLayout(launcher);
            borderRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            borderRow.setOrientation(1);
            borderRow.setPadding(LauncherUtils.dpToPx(4), LauncherUtils.dpToPx(10), 0, LauncherUtils.dpToPx(12));
            borderRow.setBackgroundColor(0);
            TextView borderLabel = new TextView(launcher);
            borderLabel.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            borderLabel.setText(launcher.getString(2131755133) + ":");
            borderLabel.setPadding(borderLabelPadding, 0, 0, LauncherUtils.dpToPx(7));
            LauncherUtils.styleText(borderLabel, 13, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
            borderRow.addView(borderLabel);
            LauncherUtils.dpToPx(105);
            int borderChipHeight = LauncherUtils.dpToPx(35);
            LauncherUtils.dpToPx(7);
            HorizontalScrollView borderScroll = new HorizontalScrollView(launcher);
            borderScroll.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            borderScroll.setHorizontalScrollBarEnabled(false);
            borderScroll.setBackgroundColor(0);
            borderRow.addView(borderScroll);
            LinearLayout borderChips = new LinearLayout(launcher);
            borderChips.setLayoutParams(new RelativeLayout.LayoutParams(-2, borderChipHeight));
            borderChips.setOrientation(0);
            borderScroll.addView(borderChips);
            int borderColorMargin = LauncherUtils.dpToPx(10);
            Launcher borderColorContext = launcher;
            View borderColorChip = new BadgeView(borderChipHeight, borderColorContext,
                    borderColorContext.getString(2131755133), indicatorConfig.borderColor);
            LinearLayout.LayoutParams borderColorParams = new LinearLayout.LayoutParams(-2, borderChipHeight);
            borderColorChip.setLayoutParams(borderColorParams);
            borderColorChip.setBackgroundColor(0);
            borderColorParams.setMargins(borderColorMargin, 0, borderColorMargin, 0);
            borderColorChip.setOnClickListener(new IndicatorStyleClickListener(this, indicatorConfig, 2));
            borderChips.addView(borderColorChip);
            int borderGradientMargin = LauncherUtils.dpToPx(10);
            Launcher borderGradientContext = launcher;
            View borderGradientSwatch = new GradientSwatch(borderGradientContext, borderChipHeight,
                    borderGradientContext.getString(2131755315), indicatorConfig.borderGradient, "BORDER_GRADIENT");
            LinearLayout.LayoutParams borderGradientParams = new LinearLayout.LayoutParams(-2, borderChipHeight);
            borderGradientSwatch.setLayoutParams(borderGradientParams);
            borderGradientParams.setMargins(borderGradientMargin, 0, borderGradientMargin, 0);
            borderGradientSwatch.setOnClickListener(new IndicatorStyleClickListener(this, indicatorConfig, 3));
            borderChips.addView(borderGradientSwatch);
            layout.addView(borderRow);
        }
    }

    /**
     * Returns a 1dp rule of the given width, centred horizontally by rule 14 and drawn in
     * semi-transparent grey. Each call makes a new view, since a view can have only one parent.
     */
    public final RelativeLayout createDivider(int width) {
        RelativeLayout divider = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, LauncherUtils.dpToPx(1));
        divider.setLayoutParams(params);
        params.addRule(14);
        divider.setBackgroundColor(Color.parseColor("#59b3b3b3"));
        return divider;
    }

    /**
     * Builds the tab UI inside overlayContainer without clearing it, so callers must hand it an
     * empty container. It adds a new tabLayout, fills it through the builder for the current
     * family, and adds a tab bar at the bottom. Landscape has two tabs: bar shape selects 0, wide
     * bar keeps 1, and anything else selects -1 with no content. Portrait has three tabs: circle
     * 0, bar 1, grid 2, otherwise -1.
     */
    public final void rebuildTabs() {
        boolean landscape = (app.config.LauncherUtils.getOrientation() == 2);
        int selectedTab = 1;
        if (landscape) {
            // Landscape and portrait use the same content height. Only the tab lists and the
            // family builders differ.
            tabContentHeight = bottomPanelHeight - bottomBarHeight;
            tabLayout = new RelativeLayout(launcher);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, tabContentHeight);
            tabLayout.setLayoutParams(params);
            overlayContainer.addView(tabLayout);
            // canDismiss checks this tag at child 0. It is not "OVERLAY_UI", so a dismiss with the
            // tabs showing moves on to the next checks.
            tabLayout.setTag(2131231118, "TAB_UI");
            tabLayout.setVisibility(View.VISIBLE);
            LauncherUtils.dpToPx(60);
            int tabBarHeight = LauncherUtils.dpToPx(50);
            ArrayList tabs = new ArrayList<>();
            tabs.add(new TabItem(launcher.getString(2131755830), 1, 2131165880));
            tabs.add(new TabItem(launcher.getString(2131755923), 2, 2131165924));
            int layoutType = pageLayout.layoutType;
            if (layoutType == 4) {
                showBarShapeTab();
                selectedTab = 0;
            } else if (layoutType == 5) {
                showWideBarTab();
            } else {
                selectedTab = -1;
            }
            TabBarView tabBar = new TabBarView(tabs, columnWidth, tabBarHeight, selectedTab);
            RelativeLayout.LayoutParams tabBarParams = new RelativeLayout.LayoutParams(columnWidth, tabBarHeight);
            tabBar.setLayoutParams(tabBarParams);
            tabBarParams.addRule(12);
            tabBarParams.addRule(14);
            // The tab bar is added after tabLayout and anchored to the bottom centre, so it sits
            // below the tab content.
            overlayContainer.addView(tabBar);
            // Landscape tab clicks use IndexedPageCallback code 0, and portrait ones use code 1.
            tabBar.setOnTabClickedListener(new IndexedPageCallback(this, 0));
            return;
        }
        tabContentHeight = bottomPanelHeight - bottomBarHeight;
        tabLayout = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, tabContentHeight);
        tabLayout.setLayoutParams(params);
        overlayContainer.addView(tabLayout);
        tabLayout.setTag(2131231118, "TAB_UI");
        tabLayout.setVisibility(View.VISIBLE);
        LauncherUtils.dpToPx(60);
        int tabBarHeight = LauncherUtils.dpToPx(50);
        ArrayList tabs = new ArrayList<>();
        tabs.add(new TabItem(launcher.getString(2131755924), 1, 2131165923));
        tabs.add(new TabItem(launcher.getString(2131755925), 2, 2131165924));
        tabs.add(new TabItem(launcher.getString(2131755830), 3, 2131165880));
        int layoutType = pageLayout.layoutType;
        if (layoutType == 1) {
            showCircleTab();
            selectedTab = 0;
        } else if (layoutType == 2) {
            showBarTab();
        } else if (layoutType == 3) {
            showGridTab();
            selectedTab = 2;
        } else {
            selectedTab = -1;
        }
        TabBarView tabBar = new TabBarView(tabs, columnWidth, tabBarHeight, selectedTab);
        RelativeLayout.LayoutParams tabBarParams = new RelativeLayout.LayoutParams(columnWidth, tabBarHeight);
        tabBar.setLayoutParams(tabBarParams);
        tabBarParams.addRule(12);
        tabBarParams.addRule(14);
        overlayContainer.addView(tabBar);
        tabBar.setOnTabClickedListener(new IndexedPageCallback(this, 1));
    }

    /**
     * Grid family (type 3): a SideSpaceShape with side margin, gaps, icon size and fixed 10-unit
     * spacing. pageLayout is replaced before loadGridSizes, so the size list uses the new dock
     * flag and grid label.
     */
    public final void applyGridLayout(int iconSize, int columns, int rows, int padding, int gapX, int gapY,
                                      int dockEnabled, int indicatorEnabled, int topBarEnabled) {
        SideSpaceShape shape = new SideSpaceShape();
        shape.columns = columns;
        shape.rows = rows;
        shape.sideMargin = padding;
        shape.gapX = gapX;
        shape.gapY = gapY;
        shape.setIconSize(iconSize);
        shape.spacingX = 10;
        shape.spacingY = 10;
        StyleSpec spec = new StyleSpec();
        spec.gridShape = shape;
        spec.dockEnabled = dockEnabled;
        spec.indicatorEnabled = indicatorEnabled;
        spec.topBarEnabled = topBarEnabled;
        spec.variant = 0;
        CellSizer sizer = new CellSizer(spec);
        pageLayout = new GridLayoutMetrics(sizer.computeLayout());
        loadGridSizes();
    }

    /**
     * Circle family (type 1). The maximum icon size is computed for 4 columns at the new layout's
     * screen height. A computed icon size under 35 retries at 35 with one column fewer, and one
     * above the maximum retries at the maximum. Once in range, the size list is loaded for the
     * requested icon size.
     */
    public final void applyCircleLayout(int iconSize, int columns, int dockEnabled, int indicatorEnabled, int topBarEnabled) {
        app.config.LauncherUtils.computeCellSize(pageLayout.screenHeight, columns, topBarEnabled);
        CircleShape shape = new CircleShape();
        shape.columns = columns;
        shape.iconSize = iconSize;
        shape.spacingX = 10;
        shape.spacingY = 10;
        StyleSpec spec = new StyleSpec();
        spec.gridShape = shape;
        spec.dockEnabled = dockEnabled;
        spec.indicatorEnabled = indicatorEnabled;
        spec.topBarEnabled = topBarEnabled;
        spec.variant = 0;
        CellSizer sizer = new CellSizer(spec);
        // pageLayout is assigned inside this expression, so the maximum is computed from the new
        // layout's screen height, not the previous one.
        int maxIconSize = app.config.LauncherUtils.computeCellSize((pageLayout = new GridLayoutMetrics(sizer.computeLayout())).screenHeight, 4, topBarEnabled);
        int currentIconSize = pageLayout.iconSize;
        // Retry with the icon size clamped to the allowed range
        if (currentIconSize < 35) {
            // Each retry drops a column, so a 6-column layout yielding 30 retries at 35 with 5
            // columns, then 4, until the size reaches 35 or more.
            applyCircleLayout(35, columns - 1, dockEnabled, indicatorEnabled, topBarEnabled);
            return;
        }
        if (currentIconSize > maxIconSize) {
            applyCircleLayout(maxIconSize, columns, dockEnabled, indicatorEnabled, topBarEnabled);
            return;
        }
        // Uses the icon size passed in rather than pageLayout.iconSize. A clamped retry therefore
        // loads with its clamped value.
        loadCircleSizes(iconSize);
    }

    /**
     * Bar family (type 2): a BarShape with columns, a minimum row count, side padding, icon size
     * and 10dp dock paddings. The row list is then rebuilt from the same padding and icon size.
     */
    public final void applyBarLayout(int iconSize, int columns, int rows, int padding,
                                     int dockEnabled, int indicatorEnabled, int topBarEnabled) {
        BarShape shape = new BarShape();
        shape.columns = columns;
        shape.setCol(columns);
        shape.setMinRowRequired(rows);
        shape.setSideSpaceInDp(padding);
        shape.setIconSize(iconSize);
        shape.setDockTopPaddingInDp(10);
        shape.setDockBottomPaddingInDP(10);
        StyleSpec spec = new StyleSpec();
        spec.gridShape = shape;
        spec.dockEnabled = dockEnabled;
        spec.indicatorEnabled = indicatorEnabled;
        spec.topBarEnabled = topBarEnabled;
        spec.variant = 0;
        CellSizer sizer = new CellSizer(spec);
        pageLayout = new GridLayoutMetrics(sizer.computeLayout());
        loadRowList(padding, iconSize);
    }

    /**
     * Bar-shape family (type 4): a BarShape2 at 100% scale with 10-unit spacing and variant 0.
     * pageLayout is replaced before loadShapeList, which reads its dock flag and grid label.
     */
    public final void applyBarShapeLayout(int iconSize, int columns, int rows, int dockEnabled, int indicatorEnabled, int topBarEnabled) {
        BarShape2 shape = new BarShape2();
        shape.columns = columns;
        shape.rows = rows;
        shape.iconSize = iconSize;
        shape.scalePercent = 100;
        shape.spacingX = 10;
        shape.spacingY = 10;
        StyleSpec spec = new StyleSpec();
        spec.gridShape = shape;
        spec.dockEnabled = dockEnabled;
        spec.indicatorEnabled = indicatorEnabled;
        spec.topBarEnabled = topBarEnabled;
        spec.variant = 0;
        CellSizer sizer = new CellSizer(spec);
        pageLayout = new GridLayoutMetrics(sizer.computeLayout());
        loadShapeList();
    }
}
