/*
 * Supplies pages to a BaseTouchView pager for four kinds of owner: desktop, folder, theme page and
 * icon picker. Which constructor runs sets kind, and the owner is stored in source. Desktop and
 * folder owners keep their CellLayout pages in pageViews, which the constructor empties and
 * addTile later appends to. The theme and icon-picker constructors build every page view up front
 * and store them in cachedItems or the static IconPickerPage.cachedViews. getCount,
 * instantiateItem, destroyItem and isViewFromObject then switch on kind to read the right list, so
 * each page object is the view itself: it is attached on instantiate and detached on destroy.
 */
package app.grid3;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import app.adapter.BaseTouchView;
import app.adapter.PageAdapter;
import app.badge.ActionClickListener;
import app.badge.BadgeView;
import app.badge.DrawHelper;
import app.badge.GradientBadgeView;
import app.badge.TaggedDelegate;
import app.customize.Dispatcher;
import app.customize.GradientClickListener;
import app.customize.IconPickerPage;
import app.customize.PaletteSelectListener;
import app.customize.PickerClickListener;
import app.customize.RoundedCornerLayout;
import app.customize.ShapeSelectorView;
import app.folder2.FolderPager;
import app.grid.ColorSwatchGrid;
import app.grid.StepSlider;
import app.grid.TileGridView;
import app.icon.GradientPalettes;
import app.iconpack3.IconPackAdapter;
import app.iconpack3.ThemePage;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher2.TaggedHandler;
import app.model2.PageType;

import java.util.ArrayList;

public final class PagesAdapter extends PageAdapter {
    /**
     * Every override casts this back to the owner type that kind names, so kind and source must
     * always be set together, as each constructor does.
     */
    public final Object source;
    /**
     * Each override switches on this value, and anything other than 0, 1 or 2 falls to the default
     * branch, which treats source as an IconPickerPage.
     */
    public final int kind;

    // case 0: desktop pages
    public PagesAdapter(DesktopPager pager) {
        this.kind = 0;
        this.source = pager;
        // Emptying the list starts the adapter at zero pages. getCount reads this list's size on
        // each call, and addTile is what appends desktop pages to it.
        pager.pageViews.clear();
    }

    // case 1: folder pages
    public PagesAdapter(FolderPager pager) {
        this.kind = 1;
        this.source = pager;
        // Same reset for a folder pager; instantiateItem casts each entry of this list to
        // CellLayout, so only CellLayouts may be added to it later.
        pager.pageViews.clear();
    }

    // case 2: theme page — always two pages
    public PagesAdapter(ThemePage page) {
        this.kind = 2;
        this.source = page;
        // Cleared first so that the package grid lands at index 0 and the scrolling column at
        // index 1, matching getCount's fixed count of two and the indexes instantiateItem
        // requests.
        page.cachedItems.clear();

        // Page 1: horizontal grid list
        RelativeLayout packageBarHost = new RelativeLayout(page.launcher);
        // -1 is MATCH_PARENT for both width and height.
        packageBarHost.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        RecyclerView pkgRecycler = new RecyclerView(page.launcher, null);
        LinearLayout.LayoutParams pkgLp = new LinearLayout.LayoutParams(-1, -1, 1.0f);
        pkgLp.gravity = Gravity.CENTER_HORIZONTAL;
        pkgRecycler.setLayoutParams(pkgLp);
        // The bottom is left unpadded; with clipToPadding off, rows scroll through the padded area
        // instead of being cut at its edge.
        pkgRecycler.setPadding(page.controller.edgePadding, page.controller.edgePadding, page.controller.edgePadding, 0);
        pkgRecycler.setClipToPadding(false);
        packageBarHost.addView(pkgRecycler);
        // One span per 300dp of usable width; a remainder of .75 or more adds a span
        double colsExact = LauncherUtils.pxToDp(page.columnWidth - (page.controller.edgePadding * 2)) / 300.0d;
        // Example: a usable width of 780dp gives 2.6, which truncates to 2 and stays there because
        // .6 is below .75; 840dp gives 2.8, which truncates to 2 and is then raised to 3.
        int colCount = (int) colsExact;
        if (colsExact - colCount >= 0.75d) {
            colCount++;
        }
        // Any usable width under 225dp gives 0 spans, and GridLayoutManager rejects a span count
        // below one, so at least one span is forced.
        if (colCount < 1) {
            colCount = 1;
        }
        // selectedTab stores the span count, and the item-size call below divides by it, so it has
        // to be set before that call runs.
        page.selectedTab = colCount;
        pkgRecycler.setLayoutManager(new GridLayoutManager(page.launcher, colCount));
        // The item size is derived from the edge padding, the column width and the span count, so
        // it stays in step with the grid's column count.
        IconPackAdapter packAdapter = new IconPackAdapter(DrawHelper.divideResidualInt(page.controller.edgePadding, 2, page.columnWidth, page.selectedTab), page.iconNames, page.recentItems);
        pkgRecycler.setAdapter(packAdapter);
        // The listener is handed the ThemePage, so palette selections from this adapter are
        // handled by the page that built the grid.
        packAdapter.listener = new PaletteSelectListener(page);
        // Added first, so this is page index 0.
        page.cachedItems.add(packageBarHost);

        // Page 2: scrolling column with the tile grid and the theme grid
        RelativeLayout tabBarHost = new RelativeLayout(page.launcher);
        tabBarHost.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        tabBarHost.setPadding(0, LauncherUtils.dpToPx(20.0f), 0, 0);
        ScrollView tabScroll = new ScrollView(page.launcher);
        tabScroll.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        tabBarHost.addView(tabScroll);
        // The column is stored on the page, and the tile grid and theme grid are inserted into it
        // below at explicit indexes 0 and 1.
        page.tabBarLayout = new LinearLayout(page.launcher);
        RelativeLayout.LayoutParams barLp = new RelativeLayout.LayoutParams(-1, -2);
        page.tabBarLayout.setLayoutParams(barLp);
        // Orientation 1 is vertical.
        page.tabBarLayout.setOrientation(1);
        page.tabBarLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        tabScroll.addView(page.tabBarLayout);

        ViewGroup barContent = page.tabBarLayout;
        int cellSize = (page.columnWidth - (page.controller.edgePadding * 2)) / page.selectedTab;
        int gridWidth = LauncherUtils.dpToPx(280.0f);
        // The tile grid is 280dp wide and split into quarters, and its height is three cells plus
        // a quarter cell. Example: if 280dp is 700px, gridCell is 175 and gridHeight is 43 + 525 =
        // 568.
        int gridCell = gridWidth / 4;
        int gridHeight = (gridCell / 4) + (gridCell * 3);
        page.themeStore = new TileGridView(gridWidth, gridHeight, page.launcher, page.previewPackages);
        RelativeLayout.LayoutParams gridLp = new RelativeLayout.LayoutParams(gridWidth, gridHeight);
        page.themeStore.setLayoutParams(gridLp);
        gridLp.setMargins(0, 0, 0, 0);
        // Colour value 0 is fully transparent.
        page.themeStore.setBackgroundColor(0);
        // Rule 14 is RelativeLayout.CENTER_HORIZONTAL.
        gridLp.addRule(14);
        // Inserting at 0 must come before the theme grid is added at index 1 on the next line, or
        // that index would be past the end of the child list.
        barContent.addView(page.themeStore, 0);
        page.tabBarLayout.addView(page.buildThemeGrid(), 1);
        // Becomes page index 1, the last page getCount reports for this kind.
        page.cachedItems.add(tabBarHost);
    }

    // case 3: icon picker — ColorSwatchGrid page, plus an options page when enabled
    public PagesAdapter(IconPickerPage page) {
        this.kind = 3;
        this.source = page;
        // cachedViews is static and shared by every IconPickerPage, so building a new picker
        // adapter discards the pages held for any earlier one.
        ArrayList<View> cache = IconPickerPage.cachedViews;
        cache.clear();

        // The radius is 4.5% of the column width with more than one column and 9% with one.
        // Example: a 1000px column gives 45 with two columns and 90 with one.
        int cornerRadiusFraction = (page.columns > 1) ? (int) (((float) page.columnWidth) * 0.045f) : (int) (((float) page.columnWidth) * 0.09f);
        RoundedCornerLayout root = new RoundedCornerLayout(page.launcher);
        // Anti-aliasing smooths the rounded border.
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        root.borderPaint = borderPaint;
        borderPaint.setColor(Color.parseColor("#262626"));
        borderPaint.setStyle(Paint.Style.FILL);
        // Each root gets its own Path instead of sharing one between layouts.
        root.borderPath = new Path();
        root.radius = cornerRadiusFraction;
        root.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        root.setBackgroundColor(0);

        ScrollView gridScroll = new ScrollView(page.launcher);
        LinearLayout.LayoutParams gridScrollLp = new LinearLayout.LayoutParams(-1, -2);
        // page.spacing is used both as this outer margin and as gridContent's inner padding, so
        // the grid sits two spacings from the top and bottom.
        gridScrollLp.setMargins(0, page.spacing, 0, page.spacing);
        gridScroll.setLayoutParams(gridScrollLp);
        // When the content is shorter than the scroll view, fillViewport stretches it to the
        // scroll view's height.
        gridScroll.setFillViewport(true);
        root.addView(gridScroll);
        gridScroll.setBackgroundColor(0);

        LinearLayout gridContent = new LinearLayout(page.launcher);
        gridContent.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        gridContent.setOrientation(1);
        gridContent.setGravity(Gravity.CENTER_HORIZONTAL);
        gridContent.setPadding(0, page.spacing, 0, page.spacing);
        gridScroll.addView(gridContent);

        ColorSwatchGrid picker = new ColorSwatchGrid(page.launcher, page.icons, page.settings,
                page.maxHeight, page.itemsPerRow);
        // page.maxHeight serves as the swatch grid's width here and is also passed to its
        // constructor; contentHeight sets its height.
        RelativeLayout.LayoutParams pickerLp = new RelativeLayout.LayoutParams(page.maxHeight, page.contentHeight);
        picker.setLayoutParams(pickerLp);
        pickerLp.addRule(14);
        picker.setBackgroundColor(0);
        gridContent.addView(picker);
        // The handler gets the page and the number 24, while the shape and padding callbacks below
        // get 22 and 21, so each callback carries its own number.
        picker.setOnColorSelectListener(new TaggedHandler(page, 24));

        // Always page index 0 of the picker, whether or not an options page follows.
        cache.add(root);

        // Only with showBackground set is a second view cached; otherwise cachedViews holds just
        // the grid, while getCount still reports page.pageLimit.
        if (page.settings.showBackground) {
            ScrollView optionsScroll = new ScrollView(page.launcher);
            optionsScroll.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            LinearLayout optionsContent = new LinearLayout(page.launcher);
            optionsContent.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            optionsContent.setOrientation(1);
            // 10dp left and right inset for the whole options column.
            optionsContent.setPadding(LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f), 0);
            optionsScroll.addView(optionsContent);

            if (page.settings.showPrimary) {
                LinearLayout shapeRow = new LinearLayout(page.launcher);
                shapeRow.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                shapeRow.setOrientation(1);
                shapeRow.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f));
                TextView shapeLabel = new TextView(page.launcher);
                shapeLabel.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                shapeLabel.setText(page.launcher.getString(R.string.content_shape) + ":");
                shapeLabel.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
                LauncherUtils.styleText(shapeLabel, 14,
                        AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
                shapeRow.addView(shapeLabel);

                // The shape selector is a 40dp square, and its horizontal scroll is given the same
                // height.
                int shapeSize = LauncherUtils.dpToPx(40.0f);
                HorizontalScrollView shapeScroll = new HorizontalScrollView(page.launcher);
                shapeScroll.setLayoutParams(new ViewGroup.LayoutParams(-2, shapeSize));
                shapeRow.addView(shapeScroll);
                LinearLayout shapeItems = new LinearLayout(page.launcher);
                shapeItems.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                ((LinearLayout.LayoutParams) shapeItems.getLayoutParams()).setMargins(LauncherUtils.dpToPx(10.0f), 0, 0, 0);
                // Orientation 0 is horizontal, so the shape items sit in one row.
                shapeItems.setOrientation(0);
                shapeScroll.addView(shapeItems);

                ShapeSelectorView shapeSelector = new ShapeSelectorView(page.launcher, shapeSize, shapeSize);
                shapeItems.addView(shapeSelector);
                shapeSelector.setOnShapeSelectedListener(new Dispatcher(page, 22));
                optionsContent.addView(shapeRow);
            }

            // Background shape fill (color / gradient)
            if (page.settings.bgFillTypes.length > 0) {
                // Every section from here on begins with a divider, so separators fall between the
                // option groups.
                optionsContent.addView(IconPickerPage.createDivider());
                int rowHeight = LauncherUtils.dpToPx(50.0f);
                LinearLayout bgRow = new LinearLayout(page.launcher);
                bgRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                bgRow.setOrientation(1);
                bgRow.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f));
                TextView bgLabel = new TextView(page.launcher);
                bgLabel.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                bgLabel.setText(page.launcher.getString(R.string.content_background) + ":");
                bgLabel.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
                LauncherUtils.styleText(bgLabel, 14,
                        AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
                bgRow.addView(bgLabel);

                int labelWidth = LauncherUtils.dpToPx(105.0f);
                int itemHeight = LauncherUtils.dpToPx(40.0f);
                int itemWidth = LauncherUtils.dpToPx(7.0f);
                HorizontalScrollView itemScroll = new HorizontalScrollView(page.launcher);
                itemScroll.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                itemScroll.setHorizontalScrollBarEnabled(false);
                bgRow.addView(itemScroll);
                LinearLayout itemStack = new LinearLayout(page.launcher);
                itemStack.setLayoutParams(new RelativeLayout.LayoutParams(-2, itemHeight));
                ((RelativeLayout.LayoutParams) itemStack.getLayoutParams()).setMargins(0, LauncherUtils.dpToPx(5.0f), 0, LauncherUtils.dpToPx(15.0f));
                itemStack.setOrientation(0);
                itemScroll.addView(itemStack);

                String[] bgShapeFill = page.settings.bgFillTypes;
                // If the first fill type names neither the colour type nor the gradient type, this
                // row shows its label with no chip.
                if (bgShapeFill != null && bgShapeFill.length > 0 && bgShapeFill[0].equals("BG_SHAPE_FILL_TYPE_COLOR")) {
                    int spacing = LauncherUtils.dpToPx(10.0f);
                    BadgeView chip = new BadgeView(page.launcher, itemHeight, page.launcher.getString(R.string.content_background), page.iconPack.fontPath);
                    LinearLayout.LayoutParams chipLp = new LinearLayout.LayoutParams(-2, itemHeight);
                    chip.setLayoutParams(chipLp);
                    // Each chip has 10dp on both sides, so neighbouring chips end up 20dp apart.
                    chipLp.setMargins(spacing, 0, spacing, 0);
                    // The PickerClickListeners in this method get 2, 3, 0 and 1, and the
                    // GradientClickListeners get 3, 0, 1 and 2, so no two chips of one listener
                    // class share a number.
                    chip.setOnClickListener(new PickerClickListener(page, chip, 2));
                    itemStack.addView(chip);
                }

                String[] bgShapeFill2 = page.settings.bgFillTypes;
                // Both checks compare against the same first entry, so at most one of the colour
                // and gradient background chips is added.
                if (bgShapeFill2 != null && bgShapeFill2.length > 0 && bgShapeFill2[0].equals("BG_SHAPE_FILL_TYPE_GRADIENT")) {
                    int spacing = LauncherUtils.dpToPx(10.0f);
                    GradientBadgeView chip = new GradientBadgeView(page.launcher, page.launcher.getString(R.string.content_background),
                            page.iconPack.fontNames[0], page.iconPack.fontNames[1], itemHeight);
                    LinearLayout.LayoutParams chipLp = new LinearLayout.LayoutParams(-2, itemHeight);
                    chip.setLayoutParams(chipLp);
                    chipLp.setMargins(spacing, 0, spacing, 0);
                    chip.setOnClickListener(new GradientClickListener(page, chip, 3));
                    itemStack.addView(chip);
                }
                optionsContent.addView(bgRow);
            }

            // This section and the next both depend on showSecondary, so they are shown or left
            // out together.
            if (page.settings.showSecondary) {
                optionsContent.addView(IconPickerPage.createDivider());
                LinearLayout primaryRow = new LinearLayout(page.launcher);
                primaryRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                primaryRow.setOrientation(1);
                primaryRow.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f));
                TextView primaryLabel = new TextView(page.launcher);
                primaryLabel.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                primaryLabel.setText(page.launcher.getString(R.string.content_icon_color) + ":");
                primaryLabel.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
                LauncherUtils.styleText(primaryLabel, 14,
                        AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
                primaryRow.addView(primaryLabel);

                int labelWidth = LauncherUtils.dpToPx(105.0f);
                int itemHeight = LauncherUtils.dpToPx(40.0f);
                int itemWidth = LauncherUtils.dpToPx(7.0f);
                HorizontalScrollView itemScroll = new HorizontalScrollView(page.launcher);
                itemScroll.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                itemScroll.setHorizontalScrollBarEnabled(false);
                primaryRow.addView(itemScroll);
                LinearLayout itemStack = new LinearLayout(page.launcher);
                itemStack.setLayoutParams(new RelativeLayout.LayoutParams(-2, itemHeight));
                ((RelativeLayout.LayoutParams) itemStack.getLayoutParams()).setMargins(0, LauncherUtils.dpToPx(5.0f), 0, LauncherUtils.dpToPx(15.0f));
                itemStack.setOrientation(0);
                itemScroll.addView(itemStack);

                String primaryFill = page.settings.primaryFillType;
                // Primary and secondary are chosen independently, each adding a colour chip, a
                // gradient chip or nothing. Chips are added in this order: primary colour,
                // secondary colour, primary gradient, secondary gradient. Example: a primary
                // gradient with a secondary colour puts the secondary chip first.
                if (primaryFill != null && primaryFill.equals("ICON_PRIMARY_FILL_TYPE_COLOR")) {
                    int spacing = LauncherUtils.dpToPx(10.0f);
                    BadgeView chip = new BadgeView(page.launcher, itemHeight, page.launcher.getString(R.string.content_primary), page.iconPack.wallpaper);
                    LinearLayout.LayoutParams chipLp = new LinearLayout.LayoutParams(-2, itemHeight);
                    chip.setLayoutParams(chipLp);
                    chipLp.setMargins(spacing, 0, spacing, 0);
                    chip.setOnClickListener(new PickerClickListener(page, chip, 3));
                    itemStack.addView(chip);
                }

                String secondaryFill = page.settings.secondaryFillType;
                if (secondaryFill != null && secondaryFill.equals("ICON_SECONDARY_FILL_TYPE_COLOR")) {
                    int spacing = LauncherUtils.dpToPx(10.0f);
                    BadgeView chip = new BadgeView(page.launcher, itemHeight, page.launcher.getString(R.string.content_secondary), page.iconPack.summary);
                    LinearLayout.LayoutParams chipLp = new LinearLayout.LayoutParams(-2, itemHeight);
                    chip.setLayoutParams(chipLp);
                    chipLp.setMargins(spacing, 0, spacing, 0);
                    chip.setOnClickListener(new PickerClickListener(page, chip, 0));
                    itemStack.addView(chip);
                }

                String primaryFill2 = page.settings.primaryFillType;
                if (primaryFill2 != null && primaryFill2.equals("ICON_PRIMARY_FILL_TYPE_GRADIENT")) {
                    int spacing = LauncherUtils.dpToPx(10.0f);
                    GradientBadgeView chip = new GradientBadgeView(page.launcher, page.launcher.getString(R.string.content_primary),
                            page.iconPack.wallpapers[0], page.iconPack.wallpapers[1], itemHeight);
                    LinearLayout.LayoutParams chipLp = new LinearLayout.LayoutParams(-2, itemHeight);
                    chip.setLayoutParams(chipLp);
                    chipLp.setMargins(spacing, 0, spacing, 0);
                    chip.setOnClickListener(new GradientClickListener(page, chip, 0));
                    itemStack.addView(chip);
                }

                String secondaryFill2 = page.settings.secondaryFillType;
                if (secondaryFill2 != null && secondaryFill2.equals("ICON_SECONDARY_FILL_TYPE_GRADIENT")) {
                    int spacing = LauncherUtils.dpToPx(10.0f);
                    GradientBadgeView chip = new GradientBadgeView(page.launcher, page.launcher.getString(R.string.content_secondary),
                            page.iconPack.choices[0], page.iconPack.choices[1], itemHeight);
                    LinearLayout.LayoutParams chipLp = new LinearLayout.LayoutParams(-2, itemHeight);
                    chip.setLayoutParams(chipLp);
                    chipLp.setMargins(spacing, 0, spacing, 0);
                    chip.setOnClickListener(new GradientClickListener(page, chip, 1));
                    itemStack.addView(chip);
                }
                optionsContent.addView(primaryRow);
            }

            if (page.settings.showSecondary) {
                optionsContent.addView(IconPickerPage.createDivider());
                int rowHeight = LauncherUtils.dpToPx(50.0f);
                LinearLayout colorRow = new LinearLayout(page.launcher);
                colorRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                colorRow.setOrientation(1);
                colorRow.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f));
                TextView colorLabel = new TextView(page.launcher);
                colorLabel.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                colorLabel.setText(page.launcher.getString(R.string.content_fill) + ":");
                colorLabel.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
                LauncherUtils.styleText(colorLabel, 14,
                        AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
                colorRow.addView(colorLabel);

                int labelWidth = LauncherUtils.dpToPx(105.0f);
                int itemHeight = LauncherUtils.dpToPx(40.0f);
                int itemWidth = LauncherUtils.dpToPx(7.0f);
                HorizontalScrollView itemScroll = new HorizontalScrollView(page.launcher);
                itemScroll.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
                itemScroll.setHorizontalScrollBarEnabled(false);
                colorRow.addView(itemScroll);
                LinearLayout itemStack = new LinearLayout(page.launcher);
                itemStack.setLayoutParams(new RelativeLayout.LayoutParams(-2, itemHeight));
                ((RelativeLayout.LayoutParams) itemStack.getLayoutParams()).setMargins(0, LauncherUtils.dpToPx(5.0f), 0, LauncherUtils.dpToPx(15.0f));
                itemStack.setOrientation(0);
                itemScroll.addView(itemStack);

                int spacing = LauncherUtils.dpToPx(10.0f);
                // Falls back to shadowColor when iconPack.value is null, so the chip always
                // receives a value.
                BadgeView chip = new BadgeView(page.launcher, itemHeight, page.launcher.getString(R.string.content_color), page.iconPack.value != null ? page.iconPack.value : page.iconPack.shadowColor);
                LinearLayout.LayoutParams chipLp = new LinearLayout.LayoutParams(-2, itemHeight);
                chip.setLayoutParams(chipLp);
                chipLp.setMargins(spacing, 0, spacing, 0);
                chip.setOnClickListener(new PickerClickListener(page, chip, 1));
                itemStack.addView(chip);

                int spacing2 = LauncherUtils.dpToPx(10.0f);
                GradientBadgeView gradChip = new GradientBadgeView(page.launcher, page.launcher.getString(R.string.content_gradient),
                        GradientPalettes.gradients.get(0)[0], GradientPalettes.gradients.get(0)[1], itemHeight);
                LinearLayout.LayoutParams gradLp = new LinearLayout.LayoutParams(-2, itemHeight);
                gradChip.setLayoutParams(gradLp);
                gradLp.setMargins(spacing2, 0, spacing2, 0);
                gradChip.setOnClickListener(new GradientClickListener(page, gradChip, 2));
                itemStack.addView(gradChip);
                optionsContent.addView(colorRow);
            }

            if (page.settings.useGradient) {
                optionsContent.addView(IconPickerPage.createDivider());
                LinearLayout paddingRow = new LinearLayout(page.launcher);
                paddingRow.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                paddingRow.setOrientation(1);
                paddingRow.setPadding(0, LauncherUtils.dpToPx(10.0f), 0, LauncherUtils.dpToPx(10.0f));
                TextView paddingLabel = new TextView(page.launcher);
                paddingLabel.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                paddingLabel.setText(page.launcher.getString(R.string.content_padding) + ":");
                paddingLabel.setPadding(0, 0, 0, LauncherUtils.dpToPx(7.0f));
                LauncherUtils.styleText(paddingLabel, 14,
                        AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
                paddingRow.addView(paddingLabel);

                int sliderInset = LauncherUtils.dpToPx(20.0f);
                // The slider spans the column width less 20dp on each side, and its height is 16%
                // of its width. Example: a 1080px column with 20dp equal to 50px gives 980px wide
                // and 156px tall.
                int sliderSize = page.columnWidth - (sliderInset * 2);
                StepSlider stepSlider = new StepSlider(page.launcher);
                stepSlider.setLayoutParams(new RelativeLayout.LayoutParams(sliderSize, (sliderSize * 16) / 100));
                paddingRow.addView(stepSlider);
                // The starting value is set before the listener is attached, so nothing is
                // reported back while the slider is being set up.
                stepSlider.setIconPaddingValue(page.iconPack.selected);
                stepSlider.setOnIconPaddingChange(new TaggedDelegate(page, 21));
                optionsContent.addView(paddingRow);
            }

            // Cached as page index 1, after the grid page.
            cache.add(optionsScroll);
        }
    }

    @Override
    public final void destroyItem(BaseTouchView baseTouchView, Object obj) {
        // Every branch only detaches the view. The owner's list still holds it, so instantiateItem
        // can attach it again later.
        switch (kind) {
            case 0:
                baseTouchView.removeView((View) obj);
                return;
            case 1:
                baseTouchView.removeView((View) obj);
                return;
            case 2:
                baseTouchView.removeView((View) obj);
                return;
            default:
                baseTouchView.removeView((View) obj);
                return;
        }
    }

    @Override
    public final int getCount() {
        // Desktop and folder counts follow their live lists, the theme count is fixed at two, and
        // the picker count is the page's pageLimit rather than the size of cachedViews.
        switch (kind) {
            case 0:
                return ((DesktopPager) source).pageViews.size();
            case 1:
                return ((FolderPager) source).pageViews.size();
            case 2:
                return 2;
            default:
                return ((IconPickerPage) source).pageLimit;
        }
    }

    @Override
    public final Object instantiateItem(BaseTouchView baseTouchView, int i) {
        switch (kind) {
            case 0:
                // i must be below the list size, or get throws IndexOutOfBoundsException.
                CellLayout cellLayout = ((DesktopPager) source).pageViews.get(i);
                baseTouchView.addView(cellLayout);
                return cellLayout;
            case 1:
                CellLayout cellLayout2 = (CellLayout) ((FolderPager) source).pageViews.get(i);
                baseTouchView.addView(cellLayout2);
                return cellLayout2;
            case 2:
                RelativeLayout relativeLayout = (RelativeLayout) ((ThemePage) source).cachedItems.get(i);
                baseTouchView.addView(relativeLayout);
                return relativeLayout;
            default:
                // Read from the static shared list that the picker constructor filled.
                View view = (View) IconPickerPage.cachedViews.get(i);
                baseTouchView.addView(view);
                return view;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Pages are the views themselves, so comparing by identity is enough to match a view to
        // its page in every branch.
        switch (kind) {
            case 0:
                return view == obj;
            case 1:
                return view == obj;
            case 2:
                return view == obj;
            default:
                return view == obj;
        }
    }

    public void addTile() {
        // Appends one empty desktop page and makes the pager recount. Only valid for the desktop
        // kind, since any other source fails this cast with ClassCastException.
        DesktopPager pager = (DesktopPager) source;
        ArrayList<CellLayout> pages = pager.pageViews;
        // The static Launcher.instance serves as the view's context.
        CellLayout cell = new CellLayout(Launcher.instance);
        // gridMarginX pads left and right, and gridMarginY pads top and bottom.
        cell.setPadding(pager.gridMarginX, pager.gridMarginY, pager.gridMarginX, pager.gridMarginY);
        int cellWidth = pager.screenWidth;
        int cellHeight = pager.desktopHeight;
        PageType pageType = PageType.Desktop;
        int iconSize = Launcher.layoutConfig.iconSize;
        int labelSize = Launcher.layoutConfig.labelSize;
        // Position mode 1 centres the icon with its label lines below it.
        cell.setCellConfig(cellWidth, cellHeight, pageType, 1, 0, iconSize, labelSize * Launcher.layoutConfig.labelLines);
        // Columns and rows come from the pager, so every added page shares one grid.
        cell.setGridSize(pager.col, pager.rows);
        cell.setShowGrid(false);
        // The click listener is given this adapter and the number 16.
        cell.setOnClickListener(new ActionClickListener(this, 16));
        cell.setOnLongClickListener(new LongClickHandler(0));
        // Appended last, so the new page takes the highest index.
        pages.add(cell);
        // Called after the add, so the next getCount call sees the new size.
        notifyDataSetChanged();
    }

    /** The pager reads the page count again. */
    public final void notifyPagesChanged() {
        // Needed after any outside change to the owner's page list, because getCount reads that
        // list again on each call.
        notifyDataSetChanged();
    }
}
