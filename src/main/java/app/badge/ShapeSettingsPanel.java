/*
 * Builds and runs the options panel for editing one icon's shape and colours. buildOptionSections
 * clears optionsLayout and rebuilds it from the style that StyleConfigs derives from
 * shapeConfig.columns. Each section it enables gets a divider, a title and controls whose
 * listeners receive this panel and a slot index. The preview helpers put one view into
 * previewContainer or take it out again. On dismissal, applyPendingEdits reads the needsRefresh
 * and hasPendingEdit flags to reload the current page or restyle its icon view, and
 * persistShapeConfig drops the edited icon's cached image and loads it again.
 */
package app.badge;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.grid.GradientGridView;
import app.grid.StepSlider;
import app.ui2.Dismissable;
import app.iconpack.BaseIconStyle;
import app.icon.GradientPalettes;
import app.model.ThemeConfig;
import app.model2.HomeItem;
import app.ui.workspace.AbstractIconView;
import app.customize.ShapeSelectorView;
import app.launcher2.AppHelper;
import app.launcher2.LauncherDelegate;
import launcher.menu.MenuEntry;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import shortcut.icon.CustomShortcutIconView;
import shortcut.icon.IconLoadCallback;
import app.constants.AppConstants;
import sizing.SizeClassifier;
import iconcache.AppEntry;
import app.image.ImageLoader;
import styles.StyleConfigs;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class ShapeSettingsPanel implements Dismissable {
    /**
     * Page item whose view applyPendingEdits looks up and reloads.
     */
    public HomeItem currentPage;
    public CustomShortcutIconView editorState;
    public Launcher launcher;
    /**
     * Available width in pixels, used to size the gradient slider in buildOptionSections.
     */
    public int panelWidth;
    public LinearLayout rootLayout;
    /**
     * Replaced on every buildOptionSections call, so it always matches the shapeConfig.columns
     * value of the most recent build.
     */
    public BaseIconStyle shapeInfo;
    public ThemeConfig shapeConfig;
    public RelativeLayout previewContainer;
    /**
     * When set, applyPendingEdits resets and reloads currentPage; nothing in this class clears it.
     */
    public boolean needsRefresh = false;
    /**
     * Chooses between the menu-entry conversion branch and the plain applyIconStyle branch in
     * applyPendingEdits; nothing here clears it.
     */
    public boolean hasPendingEdit = false;
    /**
     * When true, buildOptionSections empties the options and stops after updating shapeInfo,
     * leaving the panel with no controls.
     */
    public boolean isLocked = false;
    public ThemeConfig backupConfig;
    public ThemeConfig secondaryConfig;
    public LinearLayout optionsLayout;
    /**
     * Read and rewritten by applyPendingEdits only when hasPendingEdit is set, so it must be
     * non-null in that case.
     */
    public MenuEntry selectedComponent;

    /**
     * View.INVISIBLE, so the emptied container keeps its layout space.
     */
    public static void hidePreview(ShapeSettingsPanel shapeSettingsPanel) {
        shapeSettingsPanel.previewContainer.setVisibility(View.INVISIBLE);
        // Clearing here matters because showPreview only adds and never removes; two showPreview
        // calls without a hidePreview between them would stack both views.
        shapeSettingsPanel.previewContainer.removeAllViews();
    }

    /**
     * Makes the container visible and appends the view, expecting hidePreview to have emptied it
     * first.
     */
    public static void showPreview(ShapeSettingsPanel shapeSettingsPanel, View view) {
        shapeSettingsPanel.previewContainer.setVisibility(View.VISIBLE);
        shapeSettingsPanel.previewContainer.addView(view);
    }

    public static GradientGridView createShapeGrid(ShapeSettingsPanel shapeSettingsPanel) {
        shapeSettingsPanel.getClass();
        // Row count uses integer division by the seven fixed columns, so with 23 gradients there
        // are 3 rows and the last 2 gradients fall outside the computed height.
        int size = GradientPalettes.gradients.size() / 7;
        int iDpToPx = LauncherUtils.dpToPx(50.0f);
        int iDpToPx2 = LauncherUtils.dpToPx(50.0f);
        GradientGridView gradientGridView = new GradientGridView(shapeSettingsPanel.launcher, size, iDpToPx, iDpToPx2);
        // Width is seven 50dp cells and height is rows times 50dp, so the view's size matches the
        // grid exactly.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iDpToPx * 7, size * iDpToPx2);
        gradientGridView.setLayoutParams(layoutParams);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the grid in its container.
        layoutParams.addRule(13);
        // -16777216 is 0xFF000000, opaque black, painted under the stroked rounded background
        // applied next.
        gradientGridView.setBackgroundColor(-16777216);
        LauncherUtils.setRoundedBackgroundStroked(gradientGridView, "6e6e6e", "000000", 0, LauncherUtils.dpToPx(10.0f));
        return gradientGridView;
    }

    public static RelativeLayout createDivider() {
        // Uses the static Launcher.instance rather than a panel's launcher, so it works without a
        // panel but needs that instance to exist.
        RelativeLayout relativeLayout = new RelativeLayout(Launcher.instance);
        // Full parent width and a fixed 2 pixels tall, not dp, so the line stays two physical
        // pixels on every density.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, 2));
        // dividerColor must be six or eight hex digits without '#', otherwise Color.parseColor
        // throws IllegalArgumentException.
        relativeLayout.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
        return relativeLayout;
    }

    @Override
    public final boolean canDismiss() {
        // Commits edits and refreshes like dismiss, then returns false whether or not there was
        // anything to apply.
        applyPendingEdits();
        LauncherUtils.refreshLayout();
        return false;
    }

    @Override
    public final void dismiss() {
        // Because the flags are never reset, each call redoes the same reload or restyle work.
        applyPendingEdits();
        LauncherUtils.refreshLayout();
    }

    public final void buildOptionSections() {
        // Clearing first lets this method be called again after a config change without
        // duplicating rows.
        this.optionsLayout.removeAllViews();
        BaseIconStyle baseIconStyleCreateStyleConfig = StyleConfigs.createStyleConfig(this.shapeConfig.columns);
        this.shapeInfo = baseIconStyleCreateStyleConfig;
        // shapeInfo is assigned before this check, so it is current even when the panel is locked.
        if (this.isLocked) {
            return;
        }
        if (baseIconStyleCreateStyleConfig.showPrimary) {
            this.optionsLayout.addView(createDivider());
            ViewGroup viewGroup = this.optionsLayout;
            LinearLayout linearLayout = new LinearLayout(this.launcher);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            linearLayout.setOrientation(1);
            linearLayout.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(15.0f));
            TextView textView = new TextView(this.launcher);
            textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            textView.setText(this.launcher.getString(R.string.shape) + ":");
            textView.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
            LauncherUtils.styleText(textView, 14, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
            linearLayout.addView(textView);
            int iDpToPx = LauncherUtils.dpToPx(40.0f);
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this.launcher);
            horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(-2, iDpToPx));
            linearLayout.addView(horizontalScrollView);
            LinearLayout linearLayout2 = new LinearLayout(this.launcher);
            linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            ((LinearLayout.LayoutParams) linearLayout2.getLayoutParams()).setMargins(LauncherUtils.dpToPx(10.0f), 0, 0, 0);
            linearLayout2.setOrientation(0);
            horizontalScrollView.addView(linearLayout2);
            // The selector is a 40dp square inside a horizontal scroller, indented 10dp from the
            // left.
            ShapeSelectorView shapeSelectorView = new ShapeSelectorView(this.launcher, iDpToPx, iDpToPx);
            linearLayout2.addView(shapeSelectorView);
            // Preselects the current shape using shapeConfig.padding as the index.
            shapeSelectorView.setSelectedIndex(this.shapeConfig.padding);
            // AppHelper gets this panel and slot 1, so the handler can reach shapeConfig and the
            // rest of the panel state.
            shapeSelectorView.setOnShapeSelectedListener(new AppHelper(this, 1));
            viewGroup.addView(linearLayout);
        }
        String[] strArr = this.shapeInfo.bgFillTypes;
        // The background row appears only when the first fill type is the colour type; with an
        // array holding only the gradient type, no background row is built.
        if (strArr.length > 0 && strArr[0].equals("BG_SHAPE_FILL_TYPE_COLOR")) {
            this.optionsLayout.addView(createDivider());
            ViewGroup viewGroup2 = this.optionsLayout;
            LauncherUtils.dpToPx(50.0f);
            LinearLayout linearLayout3 = new LinearLayout(this.launcher);
            linearLayout3.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            linearLayout3.setOrientation(1);
            linearLayout3.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(15.0f));
            TextView textView2 = new TextView(this.launcher);
            textView2.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            textView2.setText(this.launcher.getString(R.string.background) + ":");
            textView2.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
            LauncherUtils.styleText(textView2, 14, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
            linearLayout3.addView(textView2);
            LauncherUtils.dpToPx(105.0f);
            int iDpToPx4 = LauncherUtils.dpToPx(40.0f);
            LauncherUtils.dpToPx(7.0f);
            HorizontalScrollView horizontalScrollView2 = new HorizontalScrollView(this.launcher);
            horizontalScrollView2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            horizontalScrollView2.setHorizontalScrollBarEnabled(false);
            linearLayout3.addView(horizontalScrollView2);
            LinearLayout linearLayout4 = new LinearLayout(this.launcher);
            linearLayout4.setLayoutParams(new RelativeLayout.LayoutParams(-2, iDpToPx4));
            ((RelativeLayout.LayoutParams) linearLayout4.getLayoutParams()).setMargins(0, LauncherUtils.dpToPx(5.0f), 0, 0);
            linearLayout4.setOrientation(0);
            horizontalScrollView2.addView(linearLayout4);
            String[] strArr2 = this.shapeInfo.bgFillTypes;
            // Always true here because the outer test already checked the same element, so the
            // colour button is always added to this row.
            if (strArr2 != null && strArr2[0].equals("BG_SHAPE_FILL_TYPE_COLOR")) {
                int iDpToPx6 = LauncherUtils.dpToPx(10.0f);
                BadgeView badgeView = new BadgeView(this.launcher, iDpToPx4, this.launcher.getString(R.string.background), this.shapeConfig.fontPath);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, iDpToPx4);
                badgeView.setLayoutParams(layoutParams);
                layoutParams.setMargins(iDpToPx6, 0, iDpToPx6, 0);
                // Slot 0 tells the colour picker listener it is editing the background colour,
                // held in shapeConfig.fontPath.
                badgeView.setOnClickListener(new ColorPickerClickListener(this, badgeView, 0));
                linearLayout4.addView(badgeView);
            }
            String[] strArr3 = this.shapeInfo.bgFillTypes;
            // A second entry equal to the gradient type adds a gradient button after the colour
            // button, built from the two-colour pair in shapeConfig.fontNames.
            if (strArr3.length > 1 && strArr3[1].equals("BG_SHAPE_FILL_TYPE_GRADIENT")) {
                int iDpToPx7 = LauncherUtils.dpToPx(10.0f);
                // fontNames must hold at least two entries, or indexing [1] throws
                // ArrayIndexOutOfBoundsException.
                GradientBadgeView gradientBadgeView = new GradientBadgeView(this.launcher, this.launcher.getString(R.string.background), this.shapeConfig.fontNames[0], this.shapeConfig.fontNames[1], iDpToPx4);
                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, iDpToPx4);
                gradientBadgeView.setLayoutParams(layoutParams2);
                layoutParams2.setMargins(iDpToPx7, 0, iDpToPx7, 0);
                // GridItemClickListener gets slot 0, the same background slot the colour button
                // uses, so both edit the background.
                gradientBadgeView.setOnClickListener(new GridItemClickListener(this, gradientBadgeView, 0));
                linearLayout4.addView(gradientBadgeView);
            }
            viewGroup2.addView(linearLayout3);
        }
        if (this.shapeInfo.showSecondary) {
            this.optionsLayout.addView(createDivider());
            ViewGroup viewGroup3 = this.optionsLayout;
            LinearLayout linearLayout5 = new LinearLayout(this.launcher);
            linearLayout5.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            linearLayout5.setOrientation(1);
            linearLayout5.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(15.0f));
            TextView textView3 = new TextView(this.launcher);
            textView3.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            textView3.setText(this.launcher.getString(R.string.icon_colors) + ":");
            textView3.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
            LauncherUtils.styleText(textView3, 14, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
            linearLayout5.addView(textView3);
            LauncherUtils.dpToPx(105.0f);
            int iDpToPx10 = LauncherUtils.dpToPx(40.0f);
            LauncherUtils.dpToPx(7.0f);
            HorizontalScrollView horizontalScrollView3 = new HorizontalScrollView(this.launcher);
            horizontalScrollView3.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            horizontalScrollView3.setHorizontalScrollBarEnabled(false);
            linearLayout5.addView(horizontalScrollView3);
            LinearLayout linearLayout6 = new LinearLayout(this.launcher);
            linearLayout6.setLayoutParams(new RelativeLayout.LayoutParams(-2, iDpToPx10));
            ((RelativeLayout.LayoutParams) linearLayout6.getLayoutParams()).setMargins(0, LauncherUtils.dpToPx(5.0f), 0, 0);
            linearLayout6.setOrientation(0);
            horizontalScrollView3.addView(linearLayout6);
            // Up to four buttons can share this row: colour or gradient for the foreground, and
            // colour or gradient for the symbol; a null fill type adds none for that part.
            String str = this.shapeInfo.primaryFillType;
            if (str != null && str.equals("ICON_PRIMARY_FILL_TYPE_COLOR")) {
                int iDpToPx12 = LauncherUtils.dpToPx(10.0f);
                BadgeView badgeView2 = new BadgeView(this.launcher, iDpToPx10, this.launcher.getString(R.string.foreground), this.shapeConfig.wallpaper);
                ViewGroup.MarginLayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, iDpToPx10);
                badgeView2.setLayoutParams(layoutParams3);
                layoutParams3.setMargins(iDpToPx12, 0, iDpToPx12, 0);
                // Slot 1 is the foreground; its colour lives in shapeConfig.wallpaper.
                badgeView2.setOnClickListener(new ColorPickerClickListener(this, badgeView2, 1));
                linearLayout6.addView(badgeView2);
            }
            String str2 = this.shapeInfo.secondaryFillType;
            if (str2 != null && str2.equals("ICON_SECONDARY_FILL_TYPE_COLOR")) {
                int iDpToPx13 = LauncherUtils.dpToPx(10.0f);
                BadgeView badgeView3 = new BadgeView(this.launcher, iDpToPx10, this.launcher.getString(R.string.symbol), this.shapeConfig.summary);
                ViewGroup.MarginLayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, iDpToPx10);
                badgeView3.setLayoutParams(layoutParams4);
                layoutParams4.setMargins(iDpToPx13, 0, iDpToPx13, 0);
                // Slot 2 is the symbol; its colour lives in shapeConfig.summary.
                badgeView3.setOnClickListener(new ColorPickerClickListener(this, badgeView3, 2));
                linearLayout6.addView(badgeView3);
            }
            String str3 = this.shapeInfo.primaryFillType;
            if (str3 != null && str3.equals("ICON_PRIMARY_FILL_TYPE_GRADIENT")) {
                int iDpToPx14 = LauncherUtils.dpToPx(10.0f);
                // The gradient foreground reads the pair from shapeConfig.wallpapers, which must
                // have at least two entries.
                GradientBadgeView gradientBadgeView2 = new GradientBadgeView(this.launcher, this.launcher.getString(R.string.foreground), this.shapeConfig.wallpapers[0], this.shapeConfig.wallpapers[1], iDpToPx10);
                ViewGroup.MarginLayoutParams layoutParams5 = new LinearLayout.LayoutParams(-2, iDpToPx10);
                gradientBadgeView2.setLayoutParams(layoutParams5);
                layoutParams5.setMargins(iDpToPx14, 0, iDpToPx14, 0);
                gradientBadgeView2.setOnClickListener(new GridItemClickListener(this, gradientBadgeView2, 1));
                linearLayout6.addView(gradientBadgeView2);
            }
            String str4 = this.shapeInfo.secondaryFillType;
            if (str4 != null && str4.equals("ICON_SECONDARY_FILL_TYPE_GRADIENT")) {
                int iDpToPx15 = LauncherUtils.dpToPx(10.0f);
                // The gradient symbol reads the pair from shapeConfig.choices, with the same
                // two-entry need.
                GradientBadgeView gradientBadgeView3 = new GradientBadgeView(this.launcher, this.launcher.getString(R.string.symbol), this.shapeConfig.choices[0], this.shapeConfig.choices[1], iDpToPx10);
                ViewGroup.MarginLayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, iDpToPx10);
                gradientBadgeView3.setLayoutParams(layoutParams6);
                layoutParams6.setMargins(iDpToPx15, 0, iDpToPx15, 0);
                gradientBadgeView3.setOnClickListener(new GridItemClickListener(this, gradientBadgeView3, 2));
                linearLayout6.addView(gradientBadgeView3);
            }
            viewGroup3.addView(linearLayout5);
        }
        if (this.shapeInfo.useGradient) {
            this.optionsLayout.addView(createDivider());
            ViewGroup viewGroup4 = this.optionsLayout;
            LinearLayout linearLayout7 = new LinearLayout(this.launcher);
            linearLayout7.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            linearLayout7.setOrientation(1);
            linearLayout7.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f));
            TextView textView4 = new TextView(this.launcher);
            textView4.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            textView4.setText(this.launcher.getString(R.string.gradient) + ":");
            textView4.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
            LauncherUtils.styleText(textView4, 14, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
            linearLayout7.addView(textView4);
            int iDpToPx16 = LauncherUtils.dpToPx(20.0f);
            // Slider width is panelWidth minus 20dp on each side; for example, if 20dp is 60px and
            // panelWidth is 1000, width is 880.
            int i = this.panelWidth - (iDpToPx16 * 2);
            StepSlider stepSlider = new StepSlider(this.launcher);
            // Height is 16% of the width, capped at 100dp; with width 880 and 100dp at 300px this
            // gives min(140, 300) = 140.
            stepSlider.setLayoutParams(new RelativeLayout.LayoutParams(i, Math.min((i * 16) / 100, LauncherUtils.dpToPx(100.0f))));
            stepSlider.setBackgroundColor(0);
            linearLayout7.addView(stepSlider);
            // The slider starts at shapeConfig.selected, and LauncherDelegate with slot 1 receives
            // later changes.
            stepSlider.setIconPaddingValue(this.shapeConfig.selected);
            stepSlider.setOnIconPaddingChange(new LauncherDelegate(this, 1));
            viewGroup4.addView(linearLayout7);
        }
    }

    public final void applyPendingEdits() {
        // If the page view is missing or is not an AbstractIconView, the method does nothing at
        // all, including the final refreshPages.
        View pageView = AppConstants.findPageView(this.currentPage);
        if (pageView instanceof AbstractIconView) {
            AbstractIconView abstractIconView = (AbstractIconView) pageView;
            // This reload can run and then run again in the hasPendingEdit branch below when both
            // flags are set.
            if (this.needsRefresh) {
                AppConstants.resetPage(this.currentPage);
                AppConstants.reloadPage(this.currentPage);
            }
            if (this.hasPendingEdit) {
                // Only entries whose position matches SizeClassifier class 3 are converted; other
                // pending edits skip straight to refreshPages.
                if (SizeClassifier.matches(this.selectedComponent.position, 3)) {
                    this.selectedComponent.position = 1;
                    // The cast throws ClassCastException if menuItem is not a MenuItemHolder.
                    MenuItemHolder menuItemHolder = (MenuItemHolder) this.selectedComponent.menuItem;
                    // Swaps the holder for a MenuSubItem that carries only its package and class
                    // names.
                    MenuSubItem menuSubItem = new MenuSubItem();
                    menuSubItem.packageName = menuItemHolder.packageName;
                    menuSubItem.className = menuItemHolder.className;
                    MenuEntry menuEntry = this.selectedComponent;
                    menuEntry.menuItem = menuSubItem;
                    // The entry's text becomes "package/class", for example "a.b/a.b.Main", built
                    // from the old holder's fields.
                    menuEntry.text = menuItemHolder.packageName + "/" + menuItemHolder.className;
                    // Reload happens after the entry is rewritten so the page is rebuilt from the
                    // converted entry.
                    AppConstants.resetPage(this.currentPage);
                    AppConstants.reloadPage(this.currentPage);
                }
            } else {
                // With no pending edit, only the icon view is restyled in place, without a page
                // reload.
                abstractIconView.applyIconStyle();
            }
            LauncherUtils.refreshPages();
        }
    }

    public final void persistShapeConfig() {
        CustomShortcutIconView customShortcutIconView = this.editorState;
        // The AppEntry takes package and class from the shortcut item, and info.text is both its
        // label argument and the cache key below.
        AppEntry appEntry = new AppEntry(customShortcutIconView.customShortcutItem.packageName, customShortcutIconView.customShortcutItem.className, customShortcutIconView.info.text, customShortcutIconView.customShortcutItem.item);
        ImageLoader imageLoader = ImageLoader.getInstance();
        String str = customShortcutIconView.info.text;
        // The cached image is evicted and invalidated before load, so the load cannot return the
        // old bitmap for that key.
        imageLoader.cache.remove(str);
        ImageLoader.invalidate(str);
        // IconLoadCallback gets the icon view and mode 1 and handles the freshly loaded image.
        ImageLoader.getInstance().load(customShortcutIconView.info.text, appEntry, new IconLoadCallback(customShortcutIconView, 1));
    }
}
