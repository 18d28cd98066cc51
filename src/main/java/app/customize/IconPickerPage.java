/*
 * Builds the icon customization page inside a settings dialog: an AppIconRing preview drawn from
 * items and the icon pack, a pill-shaped store button, and a pager with a tab strip whose tabs get
 * custom icon-and-label views. buildContent must run first, since it reads the icon pack from the
 * map and sets gridView, iconPack and spacing, which refreshGrid and updateTabStyles read later.
 * Static helpers build the gradient popup grid and a divider line. Color pickers opened by
 * PickerClickListener share the key that canDismiss checks.
 */
package app.customize;

import app.grid.TintedLabelLayout;

import app.launcher.core.LauncherUtils;

import compat.ThreadLocalHolder;

import app.ui2.BaseDialogHelper;

import app.ui2.ApplyChecker;

import app.ui2.SettingsScreen;

import tabs.Section;

import tabs.SectionRepository;


import app.grid.LabelView;

import app.grid.AppIconRing;

import app.grid.GradientGridView;

import app.icon.GradientPalettes;

import app.model.ThemeConfig;

import app.iconpack.BaseIconStyle;

import app.iconpack3.ActionCallback;

import app.folder2.MultiClickListener;

import app.grid3.PagesAdapter;

import ui.view.PassThroughView;

import app.launcher.core.AppSettings;


import app.constants.AppConstants;

import app.badge.DrawHelper;


import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements ApplyChecker through canDismiss; launcher, controller, columnWidth, contentColumn,
 * rootLayout, showDialog and dismissDialog are inherited from BaseDialogHelper.
 */
public final class IconPickerPage extends BaseDialogHelper implements ApplyChecker {

    public static final ArrayList cachedViews = new ArrayList();
    public boolean isLoaded;
    public AppIconRing gridView;
    public ArrayList items;
    public ThemeConfig iconPack;
    public BaseIconStyle settings;
    public List icons;
    /**
     * Estimated pixel height of the icon rows; it is read only to give the vertical container a
     * fixed height when useScroll is set.
     */
    public int contentHeight;
    public int maxHeight;
    public int itemWidth;
    public int columns;
    public boolean useScroll;
    public int pageLimit;
    public int tabHeight;
    public int spacing;
    public int gridColumns;
    public int gridRows;
    /**
     * 14 when more than one column fits, otherwise 7; it feeds the contentHeight estimate.
     */
    public int itemsPerRow;
    public RelativeLayout buildIconGrid;

    /**
     * Sizes the popup from the shared gradient list at 7 swatches per row, each cell 50 dp square.
     * The page argument only supplies the launcher context, and a null page throws right away.
     */
    public static GradientGridView createIconGrid(IconPickerPage iconShape) {
        iconShape.getClass();
        ArrayList arrayList = GradientPalettes.gradients;
        // Integer row count: 21 gradients give 3 rows, so the layout below is 7 x 50 dp wide and 3
        // x 50 dp tall.
        int size = arrayList.size() / 7;
        int dpToPx = LauncherUtils.dpToPx(50.0f);
        int dpToPx2 = LauncherUtils.dpToPx(50.0f);
        GradientGridView gradientGridView = new GradientGridView(iconShape.launcher, size, dpToPx, dpToPx2);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dpToPx * 7, size * dpToPx2);
        gradientGridView.setLayoutParams(layoutParams);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT; the params object is shared with the view,
        // so adding the rule after setLayoutParams still takes effect.
        layoutParams.addRule(13);
        gradientGridView.setBackgroundColor(-16777216);
        LauncherUtils.setRoundedBackgroundStroked(gradientGridView, "6e6e6e", "000000", 0, LauncherUtils.dpToPx(10.0f));
        return gradientGridView;
    }

    /**
     * Full-width line two pixels tall in the accent color; it uses Launcher.instance, so it needs
     * no page. accentColor must be hex digits without the leading '#', which is added here before
     * parsing.
     */
    public static RelativeLayout createDivider() {
        RelativeLayout nillauncher = new RelativeLayout(Launcher.instance);
        nillauncher.setLayoutParams(new RelativeLayout.LayoutParams(-1, 2));
        nillauncher.setBackgroundColor(Color.parseColor("#" + AppConstants.accentColor));
        return nillauncher;
    }

    /**
     * Checks only the color picker key, the one PickerClickListener opens its dialogs under; the
     * gradient popup's key is not consulted here.
     */
    @Override
    public final boolean canDismiss() {
        return dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN");
    }

    /**
     * Tab sizes scale with containerHeightPx: the tab is 68 percent of it, the icon 28 percent,
     * inside a wrapper three icons wide and one and a half tall. With 240 px that gives a 163 px
     * tab, a 67 px icon and a 201 by 100 px wrapper. The wrapper must stay the first child,
     * because updateTabStyles casts child 0 to RelativeLayout.
     */
    public final LinearLayout createTab(int containerWidthPx, int containerHeightPx, String label, int iconResId) {
        LinearLayout tabContainer = new LinearLayout(launcher);
        tabContainer.setLayoutParams(new LinearLayout.LayoutParams(containerWidthPx, (containerHeightPx * 68) / 100));
        tabContainer.setBackgroundColor(0);
        tabContainer.setGravity(Gravity.CENTER);
        tabContainer.setOrientation(LinearLayout.VERTICAL);

        int indicatorContentSizePx = (containerHeightPx * 28) / 100;
        RelativeLayout indicatorWrapper = new RelativeLayout(launcher);
        indicatorWrapper.setLayoutParams(new RelativeLayout.LayoutParams(
                indicatorContentSizePx * 3,
                (indicatorContentSizePx * 150) / 100
        ));
        indicatorWrapper.setBackgroundColor(Color.GREEN);
        indicatorWrapper.setGravity(Gravity.CENTER);
        tabContainer.addView(indicatorWrapper);

        ImageView iconImageView = new ImageView(launcher);
        iconImageView.setLayoutParams(new LinearLayout.LayoutParams(indicatorContentSizePx, indicatorContentSizePx));
        iconImageView.setImageResource(iconResId);
        indicatorWrapper.addView(iconImageView);

        TextView labelView = new TextView(launcher);
        labelView.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        labelView.setText(label);
        Launcher.instance.getClass();
        LauncherUtils.styleText(labelView, 9, 0, "ffffff", Typeface.DEFAULT, 0);
        labelView.setGravity(Gravity.CENTER);
        labelView.setPadding(0, 5, 0, 0);
        tabContainer.addView(labelView);

        labelView.setTypeface(Typeface.DEFAULT);
        return tabContainer;
    }

    /**
     * Needs map to hold a ThemeConfig under ICON_PACK_DATA: another type throws
     * ClassCastException, and a missing entry throws once iconPack.columns is read below. Returns
     * the base helper's rootLayout; the page content hangs under contentColumn.
     */
    public final View buildContent(SettingsScreen settingsScreen, Map map) {
        init(settingsScreen, map);
        setupLayout(createLabelRow(launcher.getString(R.string.icons_title)));
        settingsScreen.currentScreen = this;
        this.iconPack = (ThemeConfig) map.get("ICON_PACK_DATA");
        this.items = new ArrayList();
        // items gets the default excluded apps before the preview ring is built from it.
        app.config.LauncherUtils.addDefaultExcludedApps(items);
        this.spacing = LauncherUtils.dpToPx(5.0f);
        // Column count is the padded width in dp divided by 300, rounded down unless the fraction
        // reaches 0.75: 680 dp gives 2.27 and so 2 columns, 825 dp gives 2.75 and so 3.
        double requiredColumns = LauncherUtils.pxToDp(columnWidth - (controller.edgePadding * 2)) / 300.0d;
        int columnCount = (int) requiredColumns;
        if (requiredColumns - ((double) columnCount) >= 0.75d) {
            columnCount++;
        }
        // Below 225 dp the count is 0 and is raised here to 1.
        if (columnCount < 1) {
            columnCount = 1;
        }
        this.columns = columnCount;
        this.itemWidth = DrawHelper.divideResidualInt(controller.edgePadding, 2, columnWidth, this.columns);
        this.maxHeight = (columnWidth * 90) / 100;
        this.itemsPerRow = this.columns > 1 ? 14 : 7;

        this.settings = app.launcher.util.LauncherUtils.createStyleConfig(this.iconPack.columns);
        this.icons = this.settings.getStyles();

        // Estimate with 2 percent gaps: for maxHeight 900, 7 per row and 20 icons, the gap is 18,
        // usable height 900 - 18 x 8 = 756, cell 108, rowCount 2, the rows span 108 x 3 = 324 and
        // contentHeight is 324 + 4 x 18 = 396.
        float spacingRatio = this.maxHeight * 0.02f;
        float usableHeight = this.maxHeight - (spacingRatio * ((float) (this.itemsPerRow + 1)));
        int rowCount = this.icons.size() / this.itemsPerRow;
        float size = (usableHeight / ((float) this.itemsPerRow)) * ((float) (rowCount + 1));
        this.contentHeight = (int) (size + (((float) (rowCount + 2)) * spacingRatio));

        contentColumn.setBackgroundColor(0);
        // Holds either the ScrollView or the column itself, decided at the end of this method.
        this.buildIconGrid = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams gridLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
        this.buildIconGrid.setLayoutParams(gridLayoutParams);
        this.buildIconGrid.setBackgroundColor(0);
        this.buildIconGrid.setPadding(LauncherUtils.dpToPx(2.0f), 0, LauncherUtils.dpToPx(2.0f), 0);
        contentColumn.addView(this.buildIconGrid);

        // Scroll only on a single pane in landscape
        if (!settingsScreen.twoPane) {
            Launcher.instance.getClass();
            if (Launcher.screenWidth > Launcher.screenHeight) {
                this.useScroll = true;
            }
        }

        RelativeLayout parent = this.buildIconGrid;
        ScrollView scrollView = new ScrollView(launcher);
        ViewGroup.LayoutParams scrollParams = new ViewGroup.LayoutParams(-1, -1);
        scrollView.setLayoutParams(scrollParams);

        // Vertical column that receives the preview, the store button and the tab container at
        // indexes 0, 1 and 2.
        LinearLayout linearLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(-1, -1);
        linearLayout.setLayoutParams(linearLayoutParams);
        linearLayout.setBackgroundColor(0);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        if (this.useScroll) {
            scrollView.addView(linearLayout);
        }

        // 280 dp divided by gridRows (4) gives 70 dp, and 3 gridColumns of that make the 210 dp
        // height, so the ring is a 280 by 210 dp box.
        this.gridColumns = 3;
        this.gridRows = 4;
        int ringDiameter = LauncherUtils.dpToPx(280.0f);
        int widthPerColumn = ringDiameter / this.gridRows;
        this.gridView = new AppIconRing(launcher, ringDiameter, widthPerColumn * this.gridColumns, this.items, this.iconPack, this.gridColumns, this.gridRows);
        RelativeLayout.LayoutParams gridViewLayoutParams = new RelativeLayout.LayoutParams(ringDiameter, widthPerColumn * this.gridColumns);
        gridViewLayoutParams.setMargins(0, this.spacing * 2, 0, 0);
        this.gridView.setLayoutParams(gridViewLayoutParams);
        this.gridView.setBackgroundColor(0);
        gridViewLayoutParams.addRule(14);
        linearLayout.addView(this.gridView, 0);

        int labelWidth = LauncherUtils.dpToPx(280.0f);
        int labelHeight = LauncherUtils.dpToPx(40.0f);
        String openStoreLabel = launcher.getString(R.string.open_store);
        // The select text is appended only when the style config is marked selected and the schema
        // version differs from 1.
        if (this.settings.selected && AppSettings.getInstance().getSchemaVersion() != 1) {
            openStoreLabel = launcher.getString(R.string.open_store) + "    " + launcher.getString(R.string.select);
        }

        // Set up the store button's paints, bounds and arrow icon
        LabelView labelView = new LabelView(launcher);
        float labelWidthF = labelWidth;
        float labelHeightF = labelHeight;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelView.textPaint = textPaint;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 15 dp converted to pixels.
        textPaint.setTextSize((int) TypedValue.applyDimension(1, 15.0f, labelView.getResources().getDisplayMetrics()));
        textPaint.setColor(-1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelView.paint = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#2a6fde"));
        RectF bounds = new RectF();
        labelView.bounds = bounds;
        labelView.setWillNotDraw(false);
        Resources resources = launcher.getResources();
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        Drawable arrow = labelView.icon = resources.getDrawable(R.drawable.ic_right_arrow, null);
        labelView.text = openStoreLabel;
        bounds.left = 0.0f;
        bounds.top = 0.0f;
        bounds.right = 0.0f + labelWidthF;
        bounds.bottom = 0.0f + labelHeightF;
        // Half the height as corner radius turns the ends into a semicircle, 20 dp for the 40 dp
        // button.
        labelView.cornerRadius = 0.5f * labelHeightF;
        // The arrow is a square half the button height, 20 dp, centered at 22 percent of the width
        // (about 62 dp of 280) and the vertical middle; the text is centered at 55 percent.
        int arrowHalfSize = (int) (bounds.height() * 0.25f);
        int arrowCenterX = (int) (0.22f * labelWidthF);
        int arrowCenterY = (int) bounds.centerY();
        arrow.setBounds(arrowCenterX - arrowHalfSize, arrowCenterY - arrowHalfSize, arrowCenterX + arrowHalfSize, arrowCenterY + arrowHalfSize);
        labelView.textX = labelWidthF * 0.55f;
        labelView.textY = com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2.0f, labelHeightF / 2.0f);
        RelativeLayout.LayoutParams labelViewLayoutParams = new RelativeLayout.LayoutParams(labelWidth, labelHeight);
        labelViewLayoutParams.setMargins(0, this.spacing * 3, 0, 0);
        labelView.setLayoutParams(labelViewLayoutParams);
        labelView.setBackgroundColor(0);
        labelViewLayoutParams.addRule(14);
        labelView.setOnClickListener(new MultiClickListener(this, 2));
        linearLayout.addView(labelView, 1);

        int tabCellWidth = this.itemWidth * 90 / 100 / this.gridRows;
        // 80 dp tab row; createTab takes 68 percent of it for each tab.
        this.tabHeight = (LauncherUtils.dpToPx(80.0f));

        LinearLayout verticalContainer = new LinearLayout(launcher);
        // A ScrollView measures its child without a height limit, so when scrolling the container
        // gets a fixed height of contentHeight plus the tab row plus 10 dp; otherwise it fills its
        // parent.
        LinearLayout.LayoutParams verticalContainerLayoutParams = this.useScroll
                ? new LinearLayout.LayoutParams(-1, this.contentHeight + this.tabHeight + LauncherUtils.dpToPx(10.0f))
                : new LinearLayout.LayoutParams(-1, -1);
        verticalContainer.setLayoutParams(verticalContainerLayoutParams);
        verticalContainerLayoutParams.setMargins(0, this.spacing * 3, 0, 0);
        verticalContainer.setOrientation(LinearLayout.VERTICAL);
        verticalContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        PassThroughView passThroughView = new PassThroughView(launcher);
        // Zero height with weight 1 lets the pager take whatever space the tab row leaves.
        LinearLayout.LayoutParams passThroughParams = new LinearLayout.LayoutParams(columnWidth, 0, 1.0f);
        passThroughView.setLayoutParams(passThroughParams);
        passThroughView.setOffscreenPageLimit(this.pageLimit);
        passThroughView.setId(View.generateViewId());
        verticalContainer.addView(passThroughView);

        LinearLayout tabRow = new LinearLayout(launcher);
        tabRow.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, this.tabHeight));
        tabRow.setBackgroundColor(Color.parseColor("#303030"));
        // Without a background the tab row is never attached, so the tabs built below stay off
        // screen; pageLimit becomes 2 with the row and 1 without.
        if (this.settings.showBackground) {
            this.pageLimit = 2;
            verticalContainer.addView(tabRow);
        } else {
            this.pageLimit = 1;
        }

        AppSettings.getInstance();
        String location = AppSettings.getLocation();
        TintedLabelLayout tintedLabelLayout = new TintedLabelLayout(launcher);
        tintedLabelLayout.labelText = location;
        // Geometry and drawing objects are set only when itemWidth or tabHeight is nonzero; the
        // label starts hidden with a gray background.
        if (this.itemWidth != 0 || this.tabHeight != 0) {
            tintedLabelLayout.layoutWidth = this.itemWidth;
            tintedLabelLayout.layoutHeight = this.tabHeight;
            tintedLabelLayout.outlinePath = new Path();
            tintedLabelLayout.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        RelativeLayout.LayoutParams tintedLabelParams = new RelativeLayout.LayoutParams(this.itemWidth, this.tabHeight);
        tintedLabelLayout.setLayoutParams(tintedLabelParams);
        tintedLabelParams.addRule(13);
        tintedLabelLayout.setBackgroundColor(-7829368);
        tintedLabelLayout.setVisibility(View.GONE);
        tabRow.addView(tintedLabelLayout);

        passThroughView.setAdapter(new PagesAdapter(this));
        passThroughView.setCurrentItem(0);

        SectionRepository sectionRepository = new SectionRepository(launcher);
        sectionRepository.setLayoutParams(new LinearLayout.LayoutParams(columnWidth, this.tabHeight));
        sectionRepository.setSelectedTabIndicatorColor(-16711681);
        // With indicator height 0, selection is marked only by the icon wrapper background that
        // updateTabStyles sets.
        sectionRepository.setSelectedTabIndicatorHeight(0);
        sectionRepository.setupWithViewPager(passThroughView);
        tabRow.addView(sectionRepository);

        // Tab 0 is assumed to exist; tab 1 gets a custom view only if the repository returns one.
        sectionRepository.getTab(0).setCustomView(createTab(this.itemWidth, this.tabHeight, launcher.getString(R.string.icons), R.drawable.ic_icons));
        if (sectionRepository.getTab(1) != null) {
            sectionRepository.getTab(1).setCustomView(createTab(this.itemWidth, this.tabHeight, launcher.getString(R.string.layers), R.drawable.ic_grid_layout));
        }

        passThroughView.getHeight();
        // Must follow setCustomView, since updateTabStyles skips tabs whose custom view is not a
        // LinearLayout.
        updateTabStyles(sectionRepository);
        sectionRepository.addListener(new ActionCallback(this, sectionRepository, 1));

        // Added last at index 2, which requires the preview and the button at 0 and 1; with fewer
        // children the call throws IndexOutOfBoundsException.
        linearLayout.addView(verticalContainer, 2);
        // Only one wrapper is attached: the ScrollView, already holding the column, or the column
        // itself.
        parent.addView(this.useScroll ? scrollView : linearLayout);
        return rootLayout;
    }

    /**
     * Gives the selected tab's icon wrapper a dark rounded fill with a corner of spacing x 5 (25
     * dp) and the others a transparent fill; null tabs and tabs without a LinearLayout view are
     * skipped.
     */
    public final void updateTabStyles(SectionRepository tabs) {
        for (int tabIndex = 0; tabIndex < tabs.getTabCount(); tabIndex++) {
            Section section = tabs.getTab(tabIndex);
            if (section != null) {
                View tabView = section.customView;
                if (tabView instanceof LinearLayout) {
                    LinearLayout tabContentLayout = (LinearLayout) tabView;
                    // Child 0 is the wrapper createTab adds first; the cast fails if that order
                    // changes.
                    RelativeLayout iconWrapper = (RelativeLayout) tabContentLayout.getChildAt(0);
                    if (section.isSelected()) {
                        LauncherUtils.setRoundedBackgroundStroked(iconWrapper, "181818", "00000000", 0, spacing * 5);
                    } else {
                        LauncherUtils.setRoundedBackgroundStroked(iconWrapper, "00000000", "00000000", 0, spacing * 5);
                    }
                }
            }
        }
    }

    /**
     * Pushes the current iconPack into the preview and rebuilds its background and icons before
     * redrawing; PaletteSelectListener calls this after replacing the pack's values. gridView is
     * null until buildContent runs.
     */
    public final void refreshGrid() {
        AppIconRing appIconRing = this.gridView;
        appIconRing.theme = this.iconPack;
        appIconRing.setupBackground();
        appIconRing.initIcons();
        appIconRing.invalidate();
    }

}
