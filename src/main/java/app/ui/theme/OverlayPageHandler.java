/*
 * Builds the bottom overlay that edits one layout value once a tab is clicked. onTabClick sizes
 * every row at a fifth of the bottom panel height and lets SizeClassifier map the tab index to a
 * case. It then either delegates to a static builder on ThemeSettingsPage or builds a padding,
 * horizontal gap or vertical gap editor itself. Each inline editor is a title row whose back icon
 * gets a mode-0 handler, plus a distance selector opened on the stored value, and it replaces
 * whatever the overlay container held.
 */
package app.ui.theme;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import settings.RulerSettings;

import app.dock2.DistanceSelectorLayout;
import app.dock2.OnTabClickListener;
import app.dock2.TabItem3;
import app.dock2.TabPageCallback;
import app.dock2.TitleIconView;

import sizing.SizeClassifier;

/**
 * Replaces the theme page's overlay container with the editor for the clicked tab; onIconClick()
 * (the overlay's back icon) removes that overlay again, the same for every mode value.

 */
public final class OverlayPageHandler implements TabPageCallback, OnTabClickListener {
    public final int mode;
    public final ThemeSettingsPage page;

    public OverlayPageHandler(ThemeSettingsPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onTabClick(final TabItem3 item) {
        ThemeSettingsPage page = this.page;
        // Integer math truncates: a panel height of 257 gives 5140 / 100 = 51, and 250 gives 50.
        // The same value is used as the row height and as the size arguments passed to the
        // delegated builders.
        final int iconSize = (page.bottomPanelHeight * 20) / 100;
        // The case comes from classify, not from the tab index directly; 5 and any value not
        // listed fall to default and change nothing.
        switch (SizeClassifier.classify(item.index)) {
            case 0:
                ThemeSettingsPage.showIconSizeOverlay(page, iconSize);
                return;
            case 1:
                ThemeSettingsPage.showDockOptionOverlay(page, iconSize, iconSize);
                return;
            case 2:
                ThemeSettingsPage.showTopBarOverlay(page, iconSize, iconSize);
                return;
            case 3:
                ThemeSettingsPage.showIndicatorOptionOverlay(page, iconSize, iconSize);
                return;
            case 4:
                ThemeSettingsPage.showEmptyOverlay(page);
                return;
            default:
                return;
            case 6:
                // Clearing first leaves this editor as the container's only child.
                page.overlayContainer.removeAllViews();
                LinearLayout linearLayout = new LinearLayout(page.launcher);
                // -1 is MATCH_PARENT, so the column spans the width and takes the full bottom
                // panel height; orientation 1 stacks the title above the selector.
                linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, page.bottomPanelHeight));
                linearLayout.setOrientation(1);
                // The value OVERLAY_UI is set under a resource-id key, the same tag each inline
                // editor gets.
                linearLayout.setTag(2131231118, "OVERLAY_UI");
                // The title row is iconSize high and as wide as the parent; its text comes from a
                // string resource.
                TitleIconView titleIconView = new TitleIconView(page.launcher, page.columnWidth, iconSize, page.launcher.getString(2131755912));
                titleIconView.setLayoutParams(new RelativeLayout.LayoutParams(-1, iconSize));
                // As in the gap editors, the back icon returns to the tab list.
                titleIconView.setOnIconClickListener(new OverlayPageHandler(page, 0));
                linearLayout.addView(titleIconView);
                // The selector gets a RulerSettings built from 0 and 80, the same for all three
                // inline editors.
                RulerSettings multiRange = new RulerSettings(0, 80);
                int i = page.pageLayout.padding;
                DistanceSelectorLayout distanceSelectorLayout = new DistanceSelectorLayout(page.launcher, page.columnWidth, iconSize, multiRange, page.launcher.getString(2131755342));
                // The selector is one column wide, unlike the title row, which spans the parent.
                distanceSelectorLayout.setLayoutParams(new RelativeLayout.LayoutParams(page.columnWidth, iconSize));
                // Padding changes go to a DistanceListener in mode 0; the vertical gap editor uses
                // mode 2, and the horizontal gap editor uses IndicatorToggleListener instead.
                distanceSelectorLayout.setDistanceSelectorListener(new DistanceListener(page, 0));
                // The selector opens on the stored padding.
                distanceSelectorLayout.selectItem(page.pageLayout.padding);
                linearLayout.addView(distanceSelectorLayout);
                // Only after both rows are added is the column attached to the emptied container.
                page.overlayContainer.addView(linearLayout);
                return;
            case 7:
                // Same layout as the padding editor; only the title string, the listener and the
                // stored value differ.
                page.overlayContainer.removeAllViews();
                LinearLayout linearLayout2 = new LinearLayout(page.launcher);
                linearLayout2.setLayoutParams(new RelativeLayout.LayoutParams(-1, page.bottomPanelHeight));
                linearLayout2.setOrientation(1);
                linearLayout2.setTag(2131231118, "OVERLAY_UI");
                TitleIconView titleIconView2 = new TitleIconView(page.launcher, page.columnWidth, iconSize, page.launcher.getString(2131755959));
                titleIconView2.setLayoutParams(new RelativeLayout.LayoutParams(-1, iconSize));
                // The title icon gets a new handler in mode 0, whose onIconClick() clears this overlay
                // and rebuilds the tabs.
                titleIconView2.setOnIconClickListener(new OverlayPageHandler(page, 0));
                linearLayout2.addView(titleIconView2);
                RulerSettings multiRange2 = new RulerSettings(0, 80);
                int i2 = page.pageLayout.gapX;
                DistanceSelectorLayout distanceSelectorLayout2 = new DistanceSelectorLayout(page.launcher, page.columnWidth, iconSize, multiRange2, page.launcher.getString(2131755342));
                distanceSelectorLayout2.setLayoutParams(new RelativeLayout.LayoutParams(page.columnWidth, iconSize));
                // Picking a value writes it into gapX and refreshes the preview, but only when
                // it differs from the current value.
                distanceSelectorLayout2.setDistanceSelectorListener(new IndicatorToggleListener(page));
                // The selector opens on the stored gapX.
                distanceSelectorLayout2.selectItem(page.pageLayout.gapX);
                linearLayout2.addView(distanceSelectorLayout2);
                page.overlayContainer.addView(linearLayout2);
                return;
            case 8:
                // Vertical gap editor, laid out like the other two.
                page.overlayContainer.removeAllViews();
                LinearLayout linearLayout3 = new LinearLayout(page.launcher);
                linearLayout3.setLayoutParams(new RelativeLayout.LayoutParams(-1, page.bottomPanelHeight));
                linearLayout3.setOrientation(1);
                linearLayout3.setTag(2131231118, "OVERLAY_UI");
                TitleIconView titleIconView3 = new TitleIconView(page.launcher, page.columnWidth, iconSize, page.launcher.getString(2131755135));
                titleIconView3.setLayoutParams(new RelativeLayout.LayoutParams(-1, iconSize));
                titleIconView3.setOnIconClickListener(new OverlayPageHandler(page, 0));
                linearLayout3.addView(titleIconView3);
                RulerSettings multiRange3 = new RulerSettings(0, 80);
                int i3 = page.pageLayout.gapY;
                DistanceSelectorLayout distanceSelectorLayout3 = new DistanceSelectorLayout(page.launcher, page.columnWidth, iconSize, multiRange3, page.launcher.getString(2131755342));
                distanceSelectorLayout3.setLayoutParams(new RelativeLayout.LayoutParams(page.columnWidth, iconSize));
                distanceSelectorLayout3.setDistanceSelectorListener(new DistanceListener(page, 2));
                // The selector opens on the stored gapY.
                distanceSelectorLayout3.selectItem(page.pageLayout.gapY);
                linearLayout3.addView(distanceSelectorLayout3);
                page.overlayContainer.addView(linearLayout3);
                return;
        }
    }

    @Override
    public void onIconClick() {
        switch (this.mode) {
            case 0:
                ThemeSettingsPage page = this.page;
                // Emptying the container comes before rebuildTabs in both branches.
                page.overlayContainer.removeAllViews();
                page.rebuildTabs();
                return;
            default:
                ThemeSettingsPage page2 = this.page;
                page2.overlayContainer.removeAllViews();
                page2.rebuildTabs();
                return;
        }
    }
}
