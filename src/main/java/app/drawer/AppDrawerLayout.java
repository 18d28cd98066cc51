/*
 * Builds the app drawer screen in code and keeps one section view per entry of the list held by
 * LauncherDelegate.getInstance().delegate, read as a DockStyleUpdater whose container is an
 * ArrayList of AppSection. The constructor stacks an overlay, the search box, a grid container (a
 * scroll view plus the alphabet bar) and a hidden search-list container, all sized from Launcher's
 * static screen size and insets. setListType, setOrientationChange and refresh bring the children
 * of gridList in line with the sections: trimSections runs first, then bindGridSection or
 * bindListSection for each index. The alphabet bar then gets the same list, and the search box is
 * repainted. The section list must not change between the trim and the bind loop, because child i
 * is matched to section i.
 */
package app.drawer;

import app.widget.remove.RemoveIconView;

import app.listeners.DrawerAlphabetListener;
import app.darkness.WallpaperBlurController;
import app.dock.DockStyleUpdater;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher2.LauncherDelegate;
import ads.dialog.PremiumDialog;
import app.webview.compat.WebViewCallbacks;
import app.icons.AppUtils;
import app.dispatch.MultiCallback;
import app.grid.ViewActionHandler;

import search.SearchBoxTouchListener;
import search.SearchBoxView;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Each final child view is created in the constructor, so after construction the null checks on
 * them in later methods always find a view.
 */
public final class AppDrawerLayout extends RelativeLayout {

    /**
     * gridScroll scrolls gridList, the column of section views; searchScroll scrolls searchList
     * inside the search-list container.
     */
    public final AppScrollView gridScroll;
    public final AppScrollView searchScroll;

    public final RelativeLayout gridContainer;
    public final LinearLayout gridList;
 public final RemoveIconView overlay;

    public final RelativeLayout listContainer;
    public final LinearLayout searchList; public final SearchBoxView searchBox;

    public final AlphabetView alphabetBar;
    public SearchGridView headerView;

    /**
     * Set once in the constructor; bind methods read listWidth only when they create a section
     * view, so a new value reaches existing sections only after they are rebuilt, as
     * setOrientationChange does.
     */
    public int listWidth, listHeight;
    public int iconSize,cellHeight ,sideBarWidth;
    public final int alphabetBarWidth ,searchBarHeight;
    public final LinkedList viewQueue = new LinkedList();
    public AppListView listView;
    public AppGridView gridView;
    /**
     * Children are added in drawing order, so the overlay added first is drawn beneath the search
     * box and both containers added after it.
     */
    public AppDrawerLayout(Launcher launcher) {
        super(launcher);

        // ----- Overlay -----
        overlay = new RemoveIconView(Launcher.instance);
        // The overlay fills the whole layout and is clickable, so while visible it takes touches
        // that reach it; it starts hidden, and refresh hides it again.
        overlay.setLayoutParams(new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setClickable(true);
        overlay.setVisibility(INVISIBLE);
        addView(overlay);

        searchBarHeight = LauncherUtils.dpToPx(50);
        // Example: screenHeight 2400, topInset 80, bottomInset 48 and a 150 px search bar give a
        // list height of 2400 - 80 - 48 - 150 = 2122.
        listHeight = Launcher.screenHeight - Launcher.topInset - Launcher.bottomInset - searchBarHeight;
        // Integer math truncates: a 1080 px screen gives 99360 / 100 = 993 for the list and 1080 -
        // 993 = 87 for the side bar.
        listWidth = (Launcher.screenWidth*92)/100;
        sideBarWidth = Launcher.screenWidth - listWidth;
        alphabetBarWidth = LauncherUtils.dpToPx(70);

        // ----- Search Box -----
        searchBox = new SearchBoxView(Launcher.instance);
        searchBox.expanded = false;
        searchBox.launcher = Launcher.instance;
        searchBox.setWillNotDraw(false);
        TextPaint hintPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        searchBox.textPaint = hintPaint;
        // applyDimension converts 14 dip to pixels with the display metrics, and the int cast
        // drops the fraction before it becomes the hint text size.
        int hintTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0F, searchBox.getResources().getDisplayMetrics());
        hintPaint.setColor(Color.parseColor("#E8E8E8"));
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setTextAlign(Paint.Align.LEFT);
        Paint searchBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        searchBox.paint = searchBorderPaint;
        searchBorderPaint.setStrokeWidth(2.0F);
        searchBorderPaint.setStyle(Paint.Style.STROKE);
        searchBorderPaint.setColor(Color.WHITE);
        searchBox.boxRect = new RectF();
        searchBox.iconRect = new RectF();
        searchBox.gridButtonRect = new RectF();
        searchBox.listButtonRect = new RectF();
        searchBox.sortButtonRect = new RectF();
        searchBox.backButtonRect = new RectF();
        searchBox.clearButtonRect = new RectF();
        Resources resources = Launcher.instance.getResources();
        // Strings and drawables are looked up by raw resource id, so these ids must match the
        // app's generated resources.
        searchBox.title = resources.getString(2131755866);
        searchBox.searchIcon = resources.getDrawable(2131165887, null);
        searchBox.backIcon = resources.getDrawable(2131165448, null);
        searchBox.clearIcon = resources.getDrawable(2131165439, null);
        searchBox.gridIconSelected = resources.getDrawable(2131165479, null);
        searchBox.gridIconDefault = resources.getDrawable(2131165478, null);
        searchBox.listIconSelected = resources.getDrawable(2131165489, null);
        searchBox.listIconDefault = resources.getDrawable(2131165488, null);
        searchBox.sortIcon = resources.getDrawable(2131165517, null);
        searchBox.confirmIcon = resources.getDrawable(2131165424, null);
        AppSettings.getInstance();
        // layoutType gets the same AppSettings.getAccountName() value that refresh passes to
        // setListType, and updateSearchBoxView reapplies it after each rebuild.
        searchBox.layoutType = AppSettings.getAccountName();
        AppSettings.getInstance();
        searchBox.accentColor = AppSettings.getInstance().getAccentColor();
        searchBox.setOnTouchListener(new SearchBoxTouchListener(searchBox, searchBox));
        searchBox.setLayoutParams(new LayoutParams( LayoutParams.MATCH_PARENT, searchBarHeight));
        // Placed at topInset so the bar starts just below the top inset; the containers below are
        // offset by this plus searchBarHeight.
        searchBox.setY(Launcher.topInset);
        addView(searchBox);

        // ----- Header View -----
        headerView = new SearchGridView(Launcher.instance);
        AppSettings.getInstance();
        headerView.iconInset = 0.0F;
        headerView.selectedIndex = -1;
        headerView.setWillNotDraw(false);
        headerView.touchRect = new RectF();
        Paint headerBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerView.paint = headerBorderPaint;
        headerBorderPaint.setStrokeWidth(2.0F);
        headerBorderPaint.setStyle(Paint.Style.STROKE);
        headerBorderPaint.setColor(Color.WHITE);
        TextPaint headerTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        headerView.titlePaint = headerTitlePaint;
        headerView.applyTextSize(headerTitlePaint, 18);
        headerTitlePaint.setColor(Color.WHITE);
        headerTitlePaint.setTextAlign(Paint.Align.CENTER);
        TextPaint headerLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        headerView.labelPaint = headerLabelPaint;
        int headerLabelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, headerView.getResources().getDisplayMetrics());
        headerLabelPaint.setColor(Color.WHITE);
        headerLabelPaint.setTextSize(headerLabelSize);
        headerLabelPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint headerSmallPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        headerView.badgePaint = headerSmallPaint;
        int headerSmallSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, headerView.getResources().getDisplayMetrics());
        headerSmallPaint.setColor(Color.WHITE);
        headerSmallPaint.setTextSize(headerSmallSize);
        headerSmallPaint.setTextAlign(Paint.Align.CENTER);
        headerView.bounds = new RectF();
        headerView.iconRect = new RectF();
        headerView.setOnTouchListener(new ViewActionHandler(headerView, Launcher.instance, 6));
        headerView.updateLayout(Launcher.screenWidth);
        ViewGroup.LayoutParams headerParams = new ViewGroup.LayoutParams(Launcher.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(headerParams);
        // Both the header click listener and the search box button callback are built with this
        // layout, so their handlers can reach the drawer.
        headerView.setOnClickListener(new WebViewCallbacks(this, 15));
        searchBox.setOnSearchBoxButtonsListener(new MultiCallback(this, 19));

        // Setup Container with Scroll
        gridContainer = new RelativeLayout(Launcher.instance);
        LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(Launcher.screenWidth, listHeight);
        // The grid container sits directly under the search bar and spans the full screen width
        // for listHeight pixels.
        gridContainer.setY(Launcher.topInset + searchBarHeight);
        gridContainer.setLayoutParams(lllp);
        addView(gridContainer);

        gridScroll = new AppScrollView(Launcher.instance);
        // The scroll view is only listWidth wide, leaving sideBarWidth pixels on the right where
        // the alphabet bar's strip lies.
        lllp = new LinearLayout.LayoutParams(listWidth, listHeight);
        gridScroll.setLayoutParams(lllp);
        gridScroll.setVerticalScrollBarEnabled(false);
        // fillViewport stretches gridList to at least the viewport height even when the sections
        // are shorter.
        gridScroll.setFillViewport(true);
        gridContainer.addView(gridScroll);

        // Setup Grid List
        gridList = new LinearLayout(Launcher.instance);
        lllp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        gridList.setLayoutParams(lllp);
        gridList.setOrientation(LinearLayout.VERTICAL);
        gridScroll.addView(gridList);

        // Right Side Bar
        alphabetBar = new AlphabetView(Launcher.instance);
        // The alphabet bar starts with no bubble shown and an empty last letter, so its first
        // touch always counts as a new letter.
        alphabetBar.bubbleY = 0;
        alphabetBar.lastLetter = "";
        alphabetBar.showBubble = false;
        Paint alphabetBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        alphabetBar.strokePaint = alphabetBorderPaint;
        alphabetBorderPaint.setStrokeWidth(2.0F);
        alphabetBorderPaint.setStyle(Paint.Style.STROKE);
        alphabetBorderPaint.setColor(Color.WHITE);
        TextPaint letterPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        alphabetBar.textPaint = letterPaint;
        int letterSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, alphabetBar.getResources().getDisplayMetrics());
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextSize(letterSize);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        TextPaint bubblePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        alphabetBar.bubblePaint = bubblePaint;
        int bubbleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0F, alphabetBar.getResources().getDisplayMetrics());
        bubblePaint.setColor(Color.WHITE);
        bubblePaint.setTextSize(bubbleSize);
        bubblePaint.setTextAlign(Paint.Align.CENTER);
        alphabetBar.arrowPath = new Path();
        alphabetBar.itemRect = new Rect();
        alphabetBar.sidebarRect = new Rect();
        alphabetBar.arcRect = new RectF();
        AppSettings.getInstance();
        alphabetBar.bubbleColor = AppSettings.getInstance().getAccentColor();
        // The bar is its own touch listener, and letter callbacks go to a DrawerAlphabetListener
        // built with this layout.
        alphabetBar.setOnTouchListener(alphabetBar);
        alphabetBar.sidebarWidth = sideBarWidth;
        // Example: sideBarWidth 87 and a dpToPx(70) of 210 give a 297 px bar; setX then places it
        // at 1080 - 297 = 783, so it overlaps the scroll view's last 210 px.
        int barWidth = alphabetBarWidth +sideBarWidth ;
        alphabetBar.setLayoutParams(new ViewGroup.LayoutParams(barWidth, listHeight));
        gridContainer.addView(alphabetBar);
        alphabetBar.setX(Launcher.screenWidth - barWidth);
        alphabetBar.setOnAllAppsAlphabetListener(new DrawerAlphabetListener(this, 19));

        // Setup Search List
        listContainer = new RelativeLayout(Launcher.instance);
        // The search-list container has the same position and size as the grid container and
        // starts INVISIBLE, so the two share one screen area.
        lllp = new LinearLayout.LayoutParams(Launcher.screenWidth, listHeight);
        listContainer.setY(Launcher.topInset + searchBarHeight);
        listContainer.setLayoutParams(lllp);
        listContainer.setVisibility(View.INVISIBLE);
        addView(listContainer);

        searchScroll = new AppScrollView(Launcher.instance);
        // Unlike gridScroll, the search scroll view spans the full screen width and does not set
        // fillViewport.
        lllp = new LinearLayout.LayoutParams(Launcher.screenWidth, listHeight);
        searchScroll.setLayoutParams(lllp);
        searchScroll.setVerticalScrollBarEnabled(false);
        listContainer.addView(searchScroll);

        searchList = new LinearLayout(Launcher.instance);
        lllp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        searchList.setLayoutParams(lllp);
        searchList.setOrientation(LinearLayout.VERTICAL);
        searchScroll.addView(searchList);

        // The drawer registers itself on the prefs object only when Launcher.getPrefs() returns
        // one; otherwise nothing is recorded.
        if (Launcher.getPrefs() != null) {
            Launcher.getPrefs().appDrawer = this;
        }

        // A new WallpaperBlurController becomes the swipe-up opening listener of the launcher's
        // drawer view each time a drawer layout is built.
        Launcher.instance.getDrawerView().setSwipeUpViewOpeningListener(new WallpaperBlurController());

    }

    // ====================================================================================
    public void setListType(String type) {
        // Keeps existing section views when the mode is unchanged and clears gridList when it
        // changes; a type other than "GRID_TYPE" or "LIST_TYPE" binds nothing and leaves the tag
        // as it was, but still refreshes the alphabet bar and search box.
        if (gridList != null) {

            // The tag remembers which layout type the current children were built for
            String container = (String) gridList.getTag(2131755936);
            // A missing tag means the current children's mode is unknown, so they are all dropped
            // before rebinding.
            if (container == null) {
                gridList.removeAllViews();
            }
            if (type.equals("GRID_TYPE")) {
                // Without this clear, a list-mode child at index i would fail the instanceof check
                // in bindGridSection, and the new grid view would be appended after the stale
                // ones.
                if (container != null && !container.equals("GRID_TYPE")) {
                    gridList.removeAllViews();
                }
                // Set Grid View children
                gridList.setTag(2131755936, "GRID_TYPE");
                // Trimming first keeps the child count at or below the section count, so a reused
                // child at index i matches section i and each new view is appended exactly at
                // index i.
                trimSections();
                for (int i=0; i < ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).size(); i++) {
                    bindGridSection(i);
                }
            } else if (type.equals("LIST_TYPE")) {
                if (container != null && !container.equals("LIST_TYPE")) {
                    gridList.removeAllViews();
                }
                // Set List View children
                gridList.setTag(2131755936, "LIST_TYPE");
                trimSections();
                for (int i=0; i < ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).size(); i++) {
                    bindListSection(i);
                }
            }
            // Children may be reused or added, so layout is requested and the view redrawn even
            // when no child changed.
            gridList.requestLayout();
            gridList.invalidate();

            // The alphabet bar is given the same section list the loop just bound, so its letters
            // follow the sections.
            alphabetBar.setAlphabetList((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container);
            updateSearchBoxView();
        }
    }

    /**
     * Unlike setListType, every child is removed whatever the tag says, so each section view is
     * rebuilt with the current listWidth and column count; the trim that follows finds nothing to
     * remove.
     */
    public void setOrientationChange(String type) {
        if (gridList != null) {

            String container = (String) gridList.getTag(2131755936);
            if (container == null) {
                gridList.removeAllViews();
            }
            if (type.equals("GRID_TYPE")) {

                // Set Grid View children
                gridList.removeAllViews();
                gridList.setTag(2131755936, "GRID_TYPE");
                trimSections();
                for (int i=0; i < ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).size(); i++) {
                    bindGridSection(i);
                }
            } else if (type.equals("LIST_TYPE")) {

                // Set List View children
                gridList.removeAllViews();
                gridList.setTag(2131755936, "LIST_TYPE");
                trimSections();
                for (int i=0; i < ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).size(); i++) {
                    bindListSection(i);
                }
            }
            gridList.requestLayout();
            gridList.invalidate();

            alphabetBar.setAlphabetList((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container);
            updateSearchBoxView();
        }
    }

    // ====================================================================================

    public final void bindGridSection(int index) {
        // getChildAt returns null past the last child, which falls into the create branch; a child
        // of another type also gets a new grid view appended at the end instead of replaced.
        if (gridList == null) return;
        View gridContentView = gridList.getChildAt(index);
        if (gridContentView instanceof AppGridView) {
            AppSection apps = (AppSection) ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).get(index);
            ((AppGridView) gridContentView).setApps(apps);
        } else {
            // Create AppGridView
            int width = listWidth;
            AppGridView view = new AppGridView(Launcher.instance);
            AppSettings.getInstance();
            view.iconInset = 0.0F;
            view.selectedIndex = -1;
            view.setWillNotDraw(false);
            view.touchRect = new RectF();
            // Column count comes from Launcher.profile.appDrawerColumns and must be positive,
            // since cellWidth below divides by it.
            int columns = view.columns = Launcher.profile.appDrawerColumns;
            view.width = width;
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            view.paint = borderPaint;
            borderPaint.setStrokeWidth(2.0F);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            view.titlePaint = titlePaint;
            view.applyTextSize(titlePaint, 18);
            titlePaint.setColor(Color.WHITE);
            titlePaint.setTextAlign(Paint.Align.CENTER);
            TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            view.labelPaint = labelPaint;
            int labelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0F, view.getResources().getDisplayMetrics());
            labelPaint.setColor(Color.WHITE);
            labelPaint.setTextSize(labelSize);
            labelPaint.setTextAlign(Paint.Align.CENTER);
            TextPaint smallPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            view.badgePaint = smallPaint;
            int smallSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, view.getResources().getDisplayMetrics());
            smallPaint.setColor(Color.WHITE);
            smallPaint.setTextSize(smallSize);
            smallPaint.setTextAlign(Paint.Align.CENTER);
            // Example with listWidth 993 and 5 columns: side strip 99, cellWidth (993 - 99) / 5 =
            // 178, icon 178 - 6230 / 100 = 178 - 62 = 116.
            view.sidebarWidth = width * 10 / 100;
            int cellWidth = (width - view.sidebarWidth) / columns;
            view.cellWidth = cellWidth;
            view.iconSize = cellWidth - cellWidth * 35 / 100;
            int maxIconSize = LauncherUtils.dpToPx(56);
            // The icon is capped at dpToPx(56); with a cap of 168 the 116 px icon from the example
            // stays as it is.
            if (view.iconSize > maxIconSize) {
                view.iconSize = maxIconSize;
            }
            int iconSize = view.iconSize;
            // Continuing the example: padding 2088 / 100 = 20 and cellHeight 116 + 20 + 7540 / 100
            // = 116 + 20 + 75 = 211.
            view.padding = iconSize * 18 / 100;
            view.cellHeight = iconSize + view.padding + iconSize * 65 / 100;
            view.cellRect = new RectF();
            // iconInset was set to 0 above, so scaling it by the icon size leaves the inset at 0.
            view.iconInset = view.iconSize * view.iconInset;
            view.iconRect = new RectF();
            view.setOnTouchListener(new ViewActionHandler(view, Launcher.instance, 4));
            // Each section view is listWidth wide with WRAP_CONTENT height, so the sections stack
            // vertically inside gridList.
            view.setLayoutParams(new ViewGroup.LayoutParams(listWidth, LayoutParams.WRAP_CONTENT));
            AppSection apps = (AppSection) ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).get(index);
            view.setApps(apps);
            view.setOnClickListener(new PremiumDialog(8));
            gridList.addView(view);
        }
    }

    public final void bindListSection(int index)
    {
        // Works like bindGridSection: a list view already at index i is reused with the new
        // section, and otherwise a fresh AppListView is configured and appended to gridList.
        if (gridList == null) return;
        View listContentView  = gridList.getChildAt(index);
        if (listContentView instanceof AppListView)
        {
            AppSection apps = (AppSection) ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).get(index);
            ((AppListView) listContentView).setApps ( apps );

        }
        else {
            // Create AppListView
            int width = listWidth;
            AppListView view= new AppListView(Launcher.instance);
            view.selectedIndex = -1;
            AppSettings.getInstance();
            view.iconInset = 0.0F;
            view.setWillNotDraw(false);
            view.width = width;
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            view.paint = borderPaint;
            borderPaint.setStrokeWidth(2.0F);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            view.titlePaint = titlePaint;
            view.applyTextSize(titlePaint, 18);
            titlePaint.setColor(Color.WHITE);
            titlePaint.setTextAlign(Paint.Align.CENTER);
            TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            view.labelPaint = labelPaint;
            // Row labels use a 14 size applied through applyTextSize and are left-aligned, unlike
            // the centred grid labels.
            view.applyTextSize(labelPaint, 14);
            labelPaint.setColor(Color.WHITE);
            labelPaint.setTextAlign(Paint.Align.LEFT);
            TextPaint smallPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            view.badgePaint = smallPaint;
            int smallSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, view.getResources().getDisplayMetrics());
            smallPaint.setColor(Color.WHITE);
            smallPaint.setTextSize(smallSize);
            smallPaint.setTextAlign(Paint.Align.CENTER);
            view.cellRect = new RectF();
            // Example with listWidth 993: left padding 99, panel 894, icon 13410 / 100 = 134
            // before the cap.
            view.leftPadding = width * 10 / 100;
            view.panelWidth = width - view.leftPadding;
            int iconSize = view.iconSize = view.panelWidth * 15 / 100;
            int maxIconSize = LauncherUtils.dpToPx(56);
            // The local copy is checked against the cap and then reread from view.iconSize, so
            // everything below uses the capped size.
            if (iconSize > maxIconSize) {
                view.iconSize = maxIconSize;
            }
            iconSize = view.iconSize;
            // For a 134 px icon: top padding 2412 / 100 = 24, row height 24 * 2 + 134 = 182, icon
            // margin 2680 / 100 = 26.
            view.topPadding = iconSize * 18 / 100;
            view.rowHeight = view.topPadding * 2 + iconSize;
            view.iconMargin = iconSize * 20 / 100;
            view.iconInset = iconSize * 0.0F;
            view.touchRect = new RectF();
            view.iconRect = new RectF();
            view.setOnTouchListener(new ViewActionHandler(view, Launcher.instance, 5));
            view.setLayoutParams(new ViewGroup.LayoutParams(listWidth, LayoutParams.WRAP_CONTENT));
            AppSection apps = (AppSection) ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).get(index);
            view.setApps(apps);
            view.setOnClickListener(new AppUtils());
            gridList.addView(view);

        }
    }

    // Drops surplus children from the top so the child count matches the section count
    public final void trimSections() {
        // Surplus is child count minus section count; when it is zero or negative the loop does
        // not run. Example: 7 children and 5 sections remove two.
        int toRemove = gridList.getChildCount() - ((ArrayList) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).container).size();
        for (int i=0; i<toRemove; i++) {
            // Each removal at index 0 shifts the rest down, so the first children go and the last
            // ones are kept.
            gridList.removeViewAt(0);
        }
    }

    public final void loadIcons()
    {
        // Visits every child and calls loadIcons on the grid or list section views; children of
        // other types are skipped.
        if (gridList!=null && gridList.getChildCount()>0) {
            for (int i=0; i< gridList.getChildCount(); i++) {
                View content = gridList.getChildAt(i);
                if (content instanceof AppGridView) {
                    AppGridView grid = (AppGridView) content;
                    grid.loadIcons();
                } else if (content instanceof AppListView) {
                    AppListView list = (AppListView) content;
                    list.loadIcons();
                }
            }
        }
    }

    public final void refresh() {
        // Hides the overlay and rebuilds gridList for the mode AppSettings.getAccountName()
        // returns, keeping section views where the mode is unchanged.
        if(overlay!=null) overlay.setVisibility(INVISIBLE);
        AppSettings.getInstance();
        String model =  AppSettings.getAccountName();
        setListType(model);
    }

    private void updateSearchBoxView() {
        // Copies the current layout type and accent color from AppSettings onto the search box and
        // asks it to redraw, so the box matches the mode that was just bound.
        SearchBoxView searchBoxView = getSearchBoxView();
        AppSettings.getInstance();
        searchBoxView.layoutType = AppSettings.getAccountName();
        AppSettings.getInstance();
        searchBoxView.accentColor = AppSettings.getInstance().getAccentColor();
        searchBoxView.invalidate();
    }

    public SearchBoxView getSearchBoxView() {
        return searchBox;
    }



    public int getCellHeight(){
        return cellHeight;
    }

    public int getIconSize(){
        return iconSize;
    }

    public float getYOfAppListRecyclerViewBase() {
        try {
            // Returns the grid container's current y, which the constructor sets to topInset +
            // searchBarHeight; returns 0 if the container is null or the call throws.
            return (gridContainer != null) ? gridContainer.getY() : 0;
        } catch (Exception ignored) {
            return 0;
        }
    }

    public float getAppListScrollY() {
        try {
            // Vertical scroll offset of the grid scroll view, or 0 if it is null or reading it
            // throws.
            return (gridScroll != null) ? gridScroll.getScrollY() : 0;
        } catch (Exception ignored) {
            return 0;
        }
    }

    public float getSearchListScrollY() {
        try {
            // Vertical scroll offset of the search-list scroll view, with the same fallback to 0.
            return (searchScroll != null) ? searchScroll.getScrollY() : 0;
        } catch (Exception ignored) {
            return 0;
        }
    }
}
