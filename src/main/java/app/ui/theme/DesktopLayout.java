/*
 * Builds and paints a still preview of a launcher home screen inside a RelativeLayout: a status
 * bar with a clock and icons, a desktop grid of icon placeholders, a dock, a page indicator and a
 * navigation bar. applyConfig copies sizes from a GridLayoutMetrics, creates every Paint and
 * rectangle, computes the cell grids and placeholder rects, and then refreshes the dock and
 * indicator paints from the optional DockConfig and LabelStyle. onDraw only reads those
 * precomputed fields, so applyConfig must have run before the first draw; the constructor makes
 * sure of this. The three public setters swap in new settings and call invalidate to repaint.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import com.alvaria.nillauncher.Launcher;

import app.launcher.core.LauncherUtils;
import style.DockConfig;
import style.LabelStyle;
import app.battery.ViewUtils2;
import gradient.GradientFactory;
import app.layout.grid.GridLayoutMetrics;
import app.colorwidget.LayoutFormat;
import sizing.SizeClassifier;

import java.util.ArrayList;

/**
 * Geometry is computed in absolute screen pixels from the static Launcher dimensions and insets,
 * not from this view's measured size. A change in the view's size therefore moves nothing until
 * applyConfig runs again.
 */
public final class DesktopLayout extends RelativeLayout
{
    /**
     * Loaded once in the constructor. applyConfig only sets its bounds inside pageArrowRightRect,
     * and onDraw draws it when hasPageArrows is true.
     */
    public final Drawable pageArrowRightIcon;
    /**
     * Desktop placeholder rectangles in screen pixels, refilled by applyConfig. A merged block of
     * cells adds one entry, and the other cells of that block add none.
     */
    public ArrayList<RectF> iconRects;
    /**
     * Final and set to 1 in the constructor. onDraw therefore always outlines the desktop cells,
     * and it outlines the dock cells in layout styles 1 and 2.
     */
    public final int gridVisible;
    public int dockHeight;
    public RectF statusBarRect;
    public RectF timeRect;
    public RectF desktopRect;
    public RectF pageIndicatorRect;
    public RectF pageDotsRect;
    public int columnCount;
    public Paint desktopPaint;
    public Paint gridLinePaint;
    public Paint dockFillPaint;
    public Paint appCellPaint;
    public TextPaint appNamePaint;
    public Paint pageDotPaint;
    public Paint pageStrokePaint;
    public RectF tempRect;
    public int desktopRows;
    public int desktopColumns;
    public int iconSize;
    public int iconGridGap;
    public int iconTopOffset;
    public int iconBottomOffset;
    /**
     * Copied from iconScale. onDraw draws the page indicator only when this value equals 1.
     */
    public int pageIndicatorVisible;
    public DockConfig dockConfig;
    public Paint dockStrokePaint;
    public Paint whitePaint;
    public LabelStyle pageIndicatorConfig;
    public boolean hasPageArrows;
    public RectF iconRectOne;
    public RectF iconRectTwo;
    public RectF iconRectThree;
    public Path arcPath;
    public int dockIconStyle;
    public Paint backgroundPaint;
    /**
     * Read from the navigation_mode secure setting. Values 0 and 1 draw three button icons, 2
     * draws a gesture line, and any other value draws nothing.
     */
    public int navigationMode;
    public float statusIconX;
    public float thirdIconX;
    public Drawable statusIconRightDrawable;
    public Drawable statusIconMiddleDrawable;
    public float appNameBaseline;
    public RectF navBarRect;
    public int pageIndicatorStyle;
    public Drawable navRecentIconDrawable;
    public Paint clockInnerPaint;
    public int clockX;
    public Paint clockCirclePaint;
    public RectF pageArrowLeftRect;
    public Drawable statusIconLeftDrawable;
    public TextPaint clockPaint;
    public Drawable navHomeIconDrawable;
    public float middleIconX;
    public Paint navLinePaint;
    public Drawable navBackIconDrawable;
    public RectF screenRect;
    public int layoutStyle;
    /**
     * Corner radius of the full-screen black background, taken from the constructor argument.
     */
    public final int cornerRadiusField;
    public RectF pageArrowRightRect;
    public RectF dockRect;
    public RectF dockContentRect;
    /**
     * Copied from iconCount. The dock shape, its grid and its icons are drawn only when this value
     * equals 1.
     */
    public int dockVisible;
    public int dockRadius;
    public int iconRadius;
    /**
     * Copied from radius. When it is 1, placeholders leave room for label margins and onDraw draws
     * a sample label under each desktop placeholder.
     */
    public int layoutStyle2;
    public int borderWidth;
    /**
     * Desktop cell grid sized [desktopRows][desktopColumns]. The first index steps right by
     * cellWidthPx and the second steps down by cellHeightPx.
     */
    public Rect[][] desktopCells;
    /**
     * Dock cells sized [dockRows][dockColumns]. applyConfig sets dockColumns to 1, so this is one
     * horizontal row of squares with side iconGridGap.
     */
    public Rect[][] dockCells;

    public int dockRightInset;

    /**
     * Corner radius of the desktop placeholders, 22 percent of iconSize.
     */
    public int cellRadius = 0;
    public int iconInset;
    public int cellHeightPx;
    public int rowCount;
    public ArrayList<RectF> dockIconRects;

    public int dockBottomPadding;

    public int dockLeftPadding;

    public int dockRightPadding;

    public int dockTopPadding;

    public int gridBottomPadding;
    public int gridTopPadding;

    /**
     * Total desktop area height and width in pixels, not per cell, copied from labelPadding and
     * labelOffset.
     */
    public int cellHeight;
    public int cellWidth;

    public int dockLeftInset;

    public int cellWidthPx;

    public int dockRows;
    public int dockColumns;

    public final Drawable pageArrowLeftIcon;

    public RectF backgroundContainerRect;

    /**
     * Loads the eight drawables against the launcher's theme, then runs applyConfig so every field
     * that onDraw reads exists before the first draw. dockConfig and pageIndicatorConfig are still
     * null at this point, so the default styles and paint colors apply.
     */
    public DesktopLayout(Launcher launcher, GridLayoutMetrics gridTemplate, int cornerRadius) {
        super(launcher);
        gridVisible = 1;
        cornerRadiusField = cornerRadius;
        Resources r = launcher.getResources();
        statusIconLeftDrawable = r.getDrawable(2131165315, launcher.getTheme());
        statusIconMiddleDrawable = launcher.getResources().getDrawable(2131165938, launcher.getTheme());
        statusIconRightDrawable = launcher.getResources().getDrawable(2131165757, launcher.getTheme());
        navHomeIconDrawable = launcher.getResources().getDrawable(2131165754, launcher.getTheme());
        navRecentIconDrawable = launcher.getResources().getDrawable(2131165755, launcher.getTheme());
        navBackIconDrawable = launcher.getResources().getDrawable(2131165753, launcher.getTheme());
        pageArrowLeftIcon = launcher.getResources().getDrawable(2131165578, launcher.getTheme());
        pageArrowRightIcon = launcher.getResources().getDrawable(2131165309, launcher.getTheme());

        applyConfig(gridTemplate);
    }

    /**
     * Can be called again and again. The two placeholder lists are cleared and refilled, while
     * rects, paints and cell arrays are replaced by new objects. The steps must keep their order
     * because each rect is derived from earlier ones: screen, status and nav bars, side inset,
     * desktop, page indicator, dock, cells, placeholders, arrows and dots. The shaders come last
     * because they take their bounds from dockContentRect and pageDotsRect.
     */
    public final void applyConfig(GridLayoutMetrics gridTemplate) {
        this.cellHeight                    = gridTemplate.labelPadding;
        this.cellWidth                   = gridTemplate.labelOffset;
        this.dockHeight              = gridTemplate.dockHeight;
        this.dockTopPadding                     = gridTemplate.folderSize;
        this.dockBottomPadding                  = gridTemplate.folderPadding;
        this.dockLeftPadding                    = gridTemplate.folderRadius;
        this.dockRightPadding                   = gridTemplate.folderIconSize;
        // gapY and gapX are each copied twice: rowCount and dockRightInset get gapY, and
        // columnCount and gridBottomPadding get gapX. Below, rowCount and columnCount serve as
        // pixel paddings, while gridBottomPadding and dockRightInset serve as cell counts.
        this.rowCount                         = gridTemplate.gapY;
        this.columnCount                      = gridTemplate.gapX;
        this.dockLeftInset       = gridTemplate.searchBarHeight;
        this.gridTopPadding               = gridTemplate.hotseatSize;
        this.gridBottomPadding            = gridTemplate.gapX;
        this.dockRightInset      = gridTemplate.gapY;
        // Both cell sizes are recomputed from the desktop size further down, before anything reads
        // them.
        this.cellWidthPx        = gridTemplate.paddingStart;
        this.cellHeightPx         = gridTemplate.paddingBottom;
        this.iconGridGap              = gridTemplate.titleMargin;
        this.iconSize                 = gridTemplate.paddingTop;
        this.layoutStyle2                   = gridTemplate.radius;
        this.dockVisible                   = gridTemplate.iconCount;
        this.pageIndicatorVisible      = gridTemplate.iconScale;
        this.iconTopOffset                 = gridTemplate.smallMargin;
        this.iconBottomOffset              = gridTemplate.largeMargin;
        // The default dock style 1 is kept unless a dock config with a nonzero style has been set.
        dockIconStyle               = 1;
        if (dockConfig != null && dockConfig.styleNum != 0) {
            dockIconStyle = dockConfig.styleNum;
        }
        // A zero indicator style keeps the default of 1 and also leaves hasPageArrows at its
        // previous value.
        pageIndicatorStyle          = 1;
        if (pageIndicatorConfig != null && pageIndicatorConfig.style != 0) {
            pageIndicatorStyle   = pageIndicatorConfig.style;
            hasPageArrows        = pageIndicatorConfig.showArrows;
        }
        // Here screenWidth holds a layout style. Values 1 and 2 turn on the dock placeholders
        // below and the dock cell outlines in onDraw.
        layoutStyle = gridTemplate.screenWidth;

        // Sizes come from static Launcher fields, not from this view's measured size, so every
        // rect is in full-screen pixel coordinates.
        int screenHeight = Launcher.screenHeight;
        int screenWidth = Launcher.screenWidth;
        borderWidth = 6;
        arcPath = new Path();
        
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setStyle(Paint.Style.FILL);
        
        new Paint(Paint.ANTI_ALIAS_FLAG).setStyle(Paint.Style.FILL);
        
        desktopPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        desktopPaint.setStyle(Paint.Style.FILL);

        gridLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridLinePaint.setColor(Color.parseColor("#585858"));
        gridLinePaint.setStyle(Paint.Style.STROKE);
        gridLinePaint.setStrokeWidth(2.0f);
        
        clockCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clockCirclePaint.setColor(Color.DKGRAY);
        clockCirclePaint.setStyle(Paint.Style.FILL);
        
        clockInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clockInnerPaint.setColor(Color.parseColor("#696969"));
        clockInnerPaint.setStyle(Paint.Style.FILL);

        navLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A 3dp white stroke with round caps, used for the gesture navigation line.
        navLinePaint.setStrokeWidth((float) LauncherUtils.dpToPx(3.0f));
        navLinePaint.setStyle(Paint.Style.STROKE);
        navLinePaint.setColor(-1);
        navLinePaint.setStrokeCap(Paint.Cap.ROUND);
        
        pageDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pageDotPaint.setColor(Color.parseColor("#A9A9A9"));
        pageDotPaint.setStyle(Paint.Style.FILL);
        
        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(-1);
        whitePaint.setStyle(Paint.Style.FILL);
        
        pageStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pageStrokePaint.setStrokeWidth(1.0f);
        pageStrokePaint.setStyle(Paint.Style.STROKE);
        
        dockFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dockFillPaint.setStyle(Paint.Style.FILL);
        
        dockStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dockStrokePaint.setStyle(Paint.Style.STROKE);
        
        appCellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        appCellPaint.setColor(Color.parseColor("#A9A9A9"));
        appCellPaint.setStyle(Paint.Style.FILL);
        
        appNamePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        appNamePaint.setColor(-1);
        appNamePaint.setTextAlign(Paint.Align.CENTER);

        screenRect = new RectF();
        screenRect.set(0, 0, screenWidth, screenHeight);
        // ViewGroups skip onDraw by default. Clearing that flag is what lets this layout paint
        // itself.
        setWillNotDraw(false);

        clockPaint = new TextPaint();
        clockPaint.setStyle(Paint.Style.FILL);
        clockPaint.setColor(-1);

        new RectF().set(0.0f, 0.0f, (float) screenWidth, (float) screenHeight);
        dockRadius = LauncherUtils.dpToPx(22.0f);
        backgroundContainerRect = new RectF();
        // Half the 6 px border, which is 3 px by integer division, is trimmed from every side of
        // the screen for the rounded background.
        backgroundContainerRect.set(screenRect.left + (float) (borderWidth / 2), screenRect.top + (float) (borderWidth / 2), screenRect.right - (float) (borderWidth / 2), screenRect.bottom - (float) (borderWidth / 2));
        statusBarRect = new RectF();
        statusBarRect.set(screenRect.left, screenRect.top, screenRect.right, screenRect.top + (float) Launcher.topInset);
        // The clock text is 40 percent of the status bar height; for example, a 100 px top inset
        // gives 40 px text.
        clockPaint.setTextSize((statusBarRect.height() * 40.0f) / 100.0f);
        
        // Navigation bar strip at the bottom of the screen
        navBarRect = new RectF();
        navBarRect.set(
            screenRect.left,
            screenRect.bottom - Launcher.bottomInset,
            screenRect.right,
            screenRect.bottom
        );
        
        // Left inset strip between status bar and navigation bar
        timeRect = new RectF();
        // The right edge of this strip is where the desktop, the page indicator and the dock all
        // start horizontally.
        timeRect.set(
            screenRect.left,
            statusBarRect.bottom,
            screenRect.left + Launcher.leftInset,
            navBarRect.top
        );
        
        RectF rightTimeRect = new RectF();
        rightTimeRect.set(
            screenRect.right - Launcher.rightInset,
            statusBarRect.bottom,
            screenRect.right,
            navBarRect.top
        );
        
        // Desktop area starts right of the left inset and below the status bar
        desktopRect = new RectF();
        // The desktop rect is the whole grid area, cellWidth by cellHeight pixels, placed at the
        // left inset and just below the status bar.
        desktopRect.left = timeRect.right;
        desktopRect.top = statusBarRect.bottom;
        desktopRect.right = desktopRect.left + (float) cellWidth;
        desktopRect.bottom = desktopRect.top + (float)cellHeight;
        
        // A 20dp strip directly below the desktop; the dots pill is its middle 80dp.
        pageIndicatorRect = new RectF();
        pageIndicatorRect.set(desktopRect.left, desktopRect.bottom, desktopRect.right,
                desktopRect.bottom + (float) LauncherUtils.dpToPx(20.0f));
        pageDotsRect = new RectF();
        float pageDotsLeft = pageIndicatorRect.centerX() - (float) LauncherUtils.dpToPx(40.0f);
        pageDotsRect.set(pageDotsLeft, pageIndicatorRect.top, pageIndicatorRect.centerX() + (float) LauncherUtils.dpToPx(40.0f),
                pageIndicatorRect.bottom);
        // This is not a per-icon size. onDraw uses 22 percent of it, about 13dp, as the corner
        // radius of the dock icons.
        iconRadius = LauncherUtils.dpToPx(60.0f);
        
        // Dock sits directly above the navigation bar
        dockRect = new RectF();
        // The dock's bottom equals the nav bar's top, and the dock spans the same width as the
        // desktop.
        float dockBottom = screenRect.bottom - navBarRect.height();
        float dockTop = dockBottom - dockHeight;
        dockRect.set(
            desktopRect.left,
            dockTop,
            desktopRect.right,
            dockBottom
        );
        
        dockContentRect = new RectF();
        // The padded dock area. It is the shape drawn for the dock and the bounds for its
        // gradients.
        dockContentRect.set(dockRect.left + (float) dockLeftPadding, dockRect.top + (float) dockTopPadding, dockRect.right - (float) dockRightPadding, dockRect.bottom - (float) dockBottomPadding);
        
        RectF dockIconsRect = new RectF();
        dockIconsRect.set(
            dockRect.left,
            dockRect.top + dockTopPadding,
            dockRect.right,
            dockRect.bottom - dockBottomPadding
        );

        // Horizontal room for cells is the desktop width less rowCount and columnCount, which act
        // as side paddings. Integer division then splits it into gridBottomPadding columns; for
        // example, width 1000 with paddings 5 and 4 gives 991, and 991 / 4 = 247 px per cell,
        // leaving 3 px unused at the right. A count of zero throws ArithmeticException.
        int gridWidth = (int) (desktopRect.right - desktopRect.left) - rowCount - columnCount;
        desktopRows = gridBottomPadding;
        desktopColumns = dockRightInset;
        dockRows = gridBottomPadding;
        dockColumns = 1;
        cellWidthPx = gridWidth / gridBottomPadding;
        // Vertical room is the desktop height less dockLeftInset at the top and gridTopPadding at
        // the bottom, split into desktopColumns rows; for example, (1600 - 100 - 200) / 5 = 260 px
        // per cell.
        cellHeightPx = ((int) (desktopRect.bottom - desktopRect.top) - dockLeftInset - gridTopPadding) / desktopColumns;
        // The first cell starts rowCount pixels right of the desktop edge and dockLeftInset pixels
        // below its top.
        int cellLeft = (int) (desktopRect.left + rowCount);
        int cellTop = (int) (desktopRect.top + dockLeftInset);

        desktopCells = new Rect[desktopRows][desktopColumns];
        
        new RectF().set(0.0f, desktopRect.top, desktopRect.right, cellTop);
        new RectF().set(0.0f, desktopRect.bottom - gridTopPadding, desktopRect.right, desktopRect.bottom);
        
        // Lay out the desktop cells column by column
        int cellRight = cellWidthPx + cellLeft;
        int cellBottom = cellHeightPx + cellTop;
        // Cell [i][j] ends up at (cellLeft + i*cellWidthPx, cellTop + j*cellHeightPx) with size
        // cellWidthPx by cellHeightPx. The outer index moves right and the inner one moves down.
        for (int column = 0; column < desktopRows; column++) {
            if (column != 0) {
                cellLeft += cellWidthPx;
                cellRight += cellWidthPx;
            }
            int rowTop = cellTop;
            for (int row = 0; row < desktopColumns; row++) {
                if (row != 0) {
                    rowTop += cellHeightPx;
                    cellBottom += cellHeightPx;
                }
                Rect cellRect = new Rect(cellLeft, rowTop, cellRight, cellBottom);
                desktopCells[column][row] = cellRect;
            }
            // Resets the bottom edge for the next column, since the inner loop advanced it.
            cellBottom = cellTop + cellHeightPx;
        }

        // Dock cells start at the dock's padded top-left corner. This relies on dockRows and
        // dockColumns, which are set just above.
        buildDockCells((int)(dockRect.left + dockLeftPadding), (int)(dockRect.top + dockTopPadding), dockBottomPadding);

        tempRect = new RectF();
        // Half the spare width of a desktop cell, which centers an iconSize box horizontally; for
        // example, (247 - 120) / 2 = 63. It turns negative when iconSize is wider than the cell,
        // and it is also used to inset the dock cells.
        int tempWidth = cellWidthPx - iconSize;
        iconInset = tempWidth / 2;
        // Integer math; for example, 120 * 22 / 100 = 26.
        cellRadius = iconSize * 22 / 100;
        Context baseContext = Launcher.instance;

        // The navigation_mode setting is read only on API 29 and later. Older versions and a
        // missing setting both fall back to mode 0, which draws the three button icons.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                navigationMode = Settings.Secure.getInt(baseContext.getContentResolver(), "navigation_mode");
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                navigationMode = 0;
            }
        } else {
            navigationMode = 0;
        }

        // The 30dp value is both the clock's x position from the left and the right margin before
        // the status icons.
        clockX = LauncherUtils.dpToPx(30.0f);

        // Each status icon is sized from this value, which is 30 percent of the status bar height.
        float statusIconSize = statusBarRect.height() * 0.3f;

        // Icons are placed from right to left: statusIconLeftDrawable sits rightmost at
        // statusIconX, then statusIconRightDrawable, then statusIconMiddleDrawable. For example, a
        // bar 1080 px wide and 100 px tall with clockX 90 gives statusIconX = 1080 - 30 - 90 =
        // 960.
        statusIconX = statusBarRect.width() - statusIconSize - (float)clockX;

        // The drawable returned by tintDrawable replaces the field, and that object is the one
        // that gets bounds and is drawn.
        statusIconLeftDrawable = LauncherUtils.tintDrawable(statusIconLeftDrawable, Color.WHITE);

        float _left_margin = statusIconSize * 0.75f;

        // The half-size is 0.75 of statusIconSize, so this icon is 1.5 times statusIconSize wide,
        // for example 45 px for a size of 30. It is centered vertically on the bar.
        statusIconLeftDrawable.setBounds((int)(statusIconX - _left_margin), (int)(statusBarRect.centerY() - _left_margin), (int)(statusIconX + _left_margin), (int)(statusBarRect.centerY() + _left_margin));

        // Next icon center: one statusIconSize plus 10dp to the left of the first. Its box is
        // twice statusIconSize wide and tall.
        thirdIconX = statusIconX - statusIconSize - (float) LauncherUtils.dpToPx(10.0f);

        statusIconRightDrawable = LauncherUtils.tintDrawable(statusIconRightDrawable, Color.WHITE);

        statusIconRightDrawable.setBounds((int)(thirdIconX - statusIconSize), (int)(statusBarRect.centerY() - statusIconSize), (int)(thirdIconX + statusIconSize), (int)(statusBarRect.centerY() + statusIconSize));

        // Third icon center: a further statusIconSize plus 5dp to the left.
        middleIconX = thirdIconX - statusIconSize - LauncherUtils.dpToPx(5.0f);
        
        statusIconMiddleDrawable = LauncherUtils.tintDrawable(statusIconMiddleDrawable, Color.WHITE);
        
        statusIconMiddleDrawable.setBounds((int)(middleIconX - statusIconSize), (int)(statusBarRect.centerY() - statusIconSize), (int)(middleIconX + statusIconSize), (int)(statusBarRect.centerY() + statusIconSize));
        
        // Button icons get bounds only in modes 0 and 1. In other modes they keep their default
        // bounds, and onDraw does not draw them.
        if (navigationMode == 0 || navigationMode == 1) {
            // Half-size of each button icon, one third of the nav bar height. The back and recent
            // icons sit 100dp left and right of the centered home icon.
            float navWidth = navBarRect.height() * 0.33f;
            int centerX = (int)navBarRect.centerX();
            
            // Home button (center)
            navHomeIconDrawable = LauncherUtils.tintDrawable(navHomeIconDrawable, Color.WHITE);
            navHomeIconDrawable.setBounds(
                (int)(centerX - navWidth),
                (int)(navBarRect.centerY() - navWidth),
                (int)(centerX + navWidth),
                (int)(navBarRect.centerY() + navWidth)
            );
            
            // Back button (left of home)
            navBackIconDrawable = LauncherUtils.tintDrawable(navBackIconDrawable, Color.WHITE);
            navBackIconDrawable.setBounds(
                (int)(centerX - LauncherUtils.dpToPx(100.0f) - navWidth),
                (int)(navBarRect.centerY() - navWidth),
                (int)(centerX - LauncherUtils.dpToPx(100.0f) + navWidth),
                (int)(navBarRect.centerY() + navWidth)
            );
            
            // Recent apps button (right of home)
            navRecentIconDrawable = LauncherUtils.tintDrawable(navRecentIconDrawable, Color.WHITE);
            navRecentIconDrawable.setBounds(
                (int)(centerX + LauncherUtils.dpToPx(100.0f) - navWidth),
                (int)(navBarRect.centerY() - navWidth),
                (int)(centerX + LauncherUtils.dpToPx(100.0f) + navWidth),
                (int)(navBarRect.centerY() + navWidth)
            );
        }
        
        // The list is cleared instead of appended to, so repeated applyConfig calls do not
        // duplicate dock icons.
        if (dockIconRects == null) {
            dockIconRects = new ArrayList<RectF>();
        } else {
            dockIconRects.clear();
        }
        
        // Dock icon placeholders only for layout styles 1 and 2
        if (gridTemplate.screenWidth == 2 || gridTemplate.screenWidth == 1) {
            int gridLeft = 0;
            
            for (int i = gridLeft; i < dockRows; i++) {
                int r = 0;
                
                for (int c = r; c < dockColumns; c++) {
                    if (i < dockCells.length && c < dockCells[0].length) {
                        Rect dockCell = dockCells[i][c];
                        
                        // Each dock icon is its square dock cell shrunk by iconInset on all sides.
                        // iconInset comes from the desktop cell width, so a 150 px dock cell with
                        // inset 40 gives a 70 px icon.
                        tempRect.left = dockCell.left + iconInset;
                        tempRect.top = dockCell.top + iconInset;
                        tempRect.right = dockCell.right - iconInset;
                        tempRect.bottom = dockCell.bottom - iconInset;
                        
                        dockIconRects.add(new RectF(tempRect));
                    }
                }
            }
        }
        
        // Store all desktop icon rectangles in the app icon rects
        if (iconRects == null) {
            iconRects = new ArrayList<RectF>();
        } else {
            iconRects.clear();
        }

        // Each of the three large widget blocks is added only once
        boolean firstBlockDone = false;
        boolean secondBlockDone = false;
        boolean thirdBlockDone = false;

        // Despite the names row and col, the first index steps right across desktopRows columns
        // and the second steps down across desktopColumns rows. Each of the first three ranges
        // below merges a block of cells into one placeholder, added at the first cell visited;
        // later cells in that range add nothing. Every other cell gets its own placeholder.
        for (int row = 0; row < desktopRows; row++) {
            for (int col = 0; col < desktopColumns; col++) {
                if (row < desktopCells.length && col < desktopCells[0].length) {
                    Rect appCell = desktopCells[row][col];
                    backgroundPaint.setStrokeWidth(LauncherUtils.dpToPx(2.0f));
                    
                    // Vertical space left in the cell around icon and label
                    int verticalOffset = (cellHeightPx - (iconSize + iconTopOffset + iconBottomOffset)) / 2;
                    
                    // First block: first index 0 to 3 and second index 0 to 1, which needs a grid
                    // of at least 4 by 2. It is added at cell [0][0] and reaches to [3][1], four
                    // cells wide and two tall.
                    if (row >= 0 && row <= 3 && col >= 0 && col <= 1 && desktopRows >= 4 && desktopColumns >= 2) {
                        if (!firstBlockDone) {
                            Rect otherCell = desktopCells[row + 3][col + 1];
                            
                            // In label style 1 with square cells, the box runs from the first
                            // cell's left to the far cell's right, each less iconInset, leaving
                            // verticalOffset plus the label margins above and below. With
                            // non-square cells, it runs from iconSize/2 left of the first center
                            // to iconSize/2 right of the far center, and from the first top plus
                            // verticalOffset to the far top plus verticalOffset plus iconSize. For
                            // example, 247 by 260 cells with a 120 icon give a box of 3 * 247 +
                            // 120 = 861 by 260 + 120 = 380.
                            if (layoutStyle2 == 1) {
                                if (cellWidthPx == cellHeightPx) {
                                    tempRect.left = appCell.left + iconInset;
                                    tempRect.top = appCell.top + verticalOffset + iconTopOffset;
                                    tempRect.right = otherCell.right - iconInset;
                                    tempRect.bottom = otherCell.bottom - verticalOffset - iconBottomOffset;
                                } else {
                                    tempRect.left = appCell.centerX() - iconSize / 2;
                                    tempRect.top = appCell.top + verticalOffset;
                                    tempRect.right = otherCell.centerX() + iconSize / 2;
                                    tempRect.bottom = otherCell.top + verticalOffset + iconSize;
                                }
                            } else {
                                // Without labels, square cells are inset by iconInset on every
                                // side across the block. Non-square cells span from iconSize/2
                                // outside the first cell's center to iconSize/2 outside the far
                                // cell's center, in both directions.
                                if (cellWidthPx == cellHeightPx) {
                                    tempRect.left = appCell.left + iconInset;
                                    tempRect.top = appCell.top + iconInset;
                                    tempRect.right = otherCell.right - iconInset;
                                    tempRect.bottom = otherCell.bottom - iconInset;
                                } else {
                                    tempRect.left = appCell.centerX() - iconSize / 2;
                                    tempRect.top = appCell.centerY() - iconSize / 2;
                                    tempRect.right = otherCell.centerX() + iconSize / 2;
                                    tempRect.bottom = otherCell.centerY() + iconSize / 2;
                                }
                            }
                            
                            iconRects.add(new RectF(tempRect));
                            firstBlockDone = true;
                        }
                        
                    } else if (row >= 0 && row <= 1 && col >= 2 && col <= 3 && desktopRows >= 4 && desktopColumns >= 4) {
                        // Second block: first index 0 to 1 and second index 2 to 3, which needs at
                        // least 4 by 4 cells. It is added at [0][2] and reaches to [1][3], two by
                        // two, sized by the same four cases as the first block.
                        if (!secondBlockDone) {
                            Rect otherCell = desktopCells[row + 1][col + 1];
                            
                            if (layoutStyle2 == 1) {
                                if (cellWidthPx == cellHeightPx) {
                                    tempRect.left = appCell.left + iconInset;
                                    tempRect.top = appCell.top + verticalOffset + iconTopOffset;
                                    tempRect.right = otherCell.right - iconInset;
                                    tempRect.bottom = otherCell.bottom - verticalOffset - iconBottomOffset;
                                } else {
                                    tempRect.left = appCell.centerX() - iconSize / 2;
                                    tempRect.top = appCell.top + verticalOffset;
                                    tempRect.right = otherCell.centerX() + iconSize / 2;
                                    tempRect.bottom = otherCell.top + verticalOffset + iconSize;
                                }
                            } else {
                                if (cellWidthPx == cellHeightPx) {
                                    tempRect.left = appCell.left + iconInset;
                                    tempRect.top = appCell.top + iconInset;
                                    tempRect.right = otherCell.right - iconInset;
                                    tempRect.bottom = otherCell.bottom - iconInset;
                                } else {
                                    tempRect.left = appCell.centerX() - iconSize / 2;
                                    tempRect.top = appCell.centerY() - iconSize / 2;
                                    tempRect.right = otherCell.centerX() + iconSize / 2;
                                    tempRect.bottom = otherCell.centerY() + iconSize / 2;
                                }
                            }
                            
                            iconRects.add(new RectF(tempRect));
                            secondBlockDone = true;
                        }
                        
                    } else if (row >= 2 && row <= 3 && col >= 2 && col <= 3 && desktopRows >= 4 && desktopColumns >= 4) {
                        // Third block: both indexes 2 to 3, added at [2][2] and reaching to
                        // [3][3]. When the grid is smaller than 4 by 4, the cells of the second
                        // and third ranges fall through to single placeholders.
                        if (!thirdBlockDone) {
                            Rect otherCell = desktopCells[row + 1][col + 1];
                            
                            if (layoutStyle2 == 1) {
                                if (cellWidthPx == cellHeightPx) {
                                    tempRect.left = appCell.left + iconInset;
                                    tempRect.top = appCell.top + verticalOffset + iconTopOffset;
                                    tempRect.right = otherCell.right - iconInset;
                                    tempRect.bottom = otherCell.bottom - verticalOffset - iconBottomOffset;
                                } else {
                                    tempRect.left = appCell.centerX() - iconSize / 2;
                                    tempRect.top = appCell.top + verticalOffset;
                                    tempRect.right = otherCell.centerX() + iconSize / 2;
                                    tempRect.bottom = otherCell.top + verticalOffset + iconSize;
                                }
                            } else {
                                if (cellWidthPx == cellHeightPx) {
                                    tempRect.left = appCell.left + iconInset;
                                    tempRect.top = appCell.top + iconInset;
                                    tempRect.right = otherCell.right - iconInset;
                                    tempRect.bottom = otherCell.bottom - iconInset;
                                } else {
                                    tempRect.left = appCell.centerX() - iconSize / 2;
                                    tempRect.top = appCell.centerY() - iconSize / 2;
                                    tempRect.right = otherCell.centerX() + iconSize / 2;
                                    tempRect.bottom = otherCell.centerY() + iconSize / 2;
                                }
                            }
                            
                            iconRects.add(new RectF(tempRect));
                            thirdBlockDone = true;
                        }
                        
                    } else {
                        // Single cell in label style 1: square cells are inset by iconInset at the
                        // sides and by verticalOffset plus the label margins at the top and
                        // bottom. Otherwise an iconSize square is centered horizontally and starts
                        // verticalOffset below the cell top.
                        if (layoutStyle2 == 1) {
                            if (cellWidthPx == cellHeightPx) {
                                tempRect.left = appCell.left + iconInset;
                                tempRect.top = appCell.top + verticalOffset + iconTopOffset;
                                tempRect.right = appCell.right - iconInset;
                                tempRect.bottom = appCell.bottom - verticalOffset - iconBottomOffset;
                            } else {
                                tempRect.left = appCell.centerX() - iconSize / 2;
                                tempRect.top = appCell.top + verticalOffset;
                                tempRect.right = appCell.centerX() + iconSize / 2;
                                tempRect.bottom = tempRect.top + iconSize;
                            }
                        } else {
                            // Without labels, square cells are inset by iconInset on every side.
                            // Otherwise the box keeps the iconInset side margins and an iconSize
                            // height centered vertically.
                            if (cellWidthPx == cellHeightPx) {
                                tempRect.left = appCell.left + iconInset;
                                tempRect.top = appCell.top + iconInset;
                                tempRect.right = appCell.right - iconInset;
                                tempRect.bottom = appCell.bottom - iconInset;
                            } else {
                                tempRect.left = appCell.left + iconInset;
                                tempRect.top = appCell.centerY() - iconSize / 2;
                                tempRect.right = appCell.right - iconInset;
                                tempRect.bottom = tempRect.top + iconSize;
                            }
                        }
                        
                        iconRects.add(new RectF(tempRect));
                    }
                    
                    // Label text size follows the smaller cell dimension
                    if (layoutStyle2 == 1) {
                        // Integer math; for example, a narrow side of 247 px gives 247 * 13 / 100
                        // = 32 px text. The same value is set for every cell, and outside label
                        // style 1 the text size is left as it was.
                        if (cellWidthPx < cellHeightPx) {
                            appNamePaint.setTextSize(cellWidthPx * 13 / 100);
                        } else {
                            appNamePaint.setTextSize(cellHeightPx * 13 / 100);
                        }
                    }
                }
            }
        }
        
        // Calculate page indicator height and arrow sizes
        float arrowSize = pageIndicatorRect.height() * 0.5f;
        // Each arrow rect runs from 3.5 to 1.5 arrowSize outside the dots rect and is 2 arrowSize
        // tall, so it is square. For example, a 60 px indicator gives arrowSize 30 and a 60 px
        // square ending 45 px left of the dots. Coordinates are truncated to whole pixels.
        float arrowOuter = 7.0f * arrowSize / 2.0f;
        float arrowGap = arrowSize * 3.0f / 2.0f;
        
        // Setup page arrow rectangles
        pageArrowLeftRect = new RectF();
        pageArrowLeftRect.set(
            (int)(pageDotsRect.left - arrowOuter),
            (int)(pageDotsRect.centerY() - arrowSize),
            (int)(pageDotsRect.left - arrowGap),
            (int)(pageDotsRect.centerY() + arrowSize)
        );
        
        pageArrowRightRect = new RectF();
        pageArrowRightRect.set(
            (int)(pageDotsRect.right + arrowGap),
            (int)(pageDotsRect.centerY() - arrowSize),
            (int)(pageDotsRect.right + arrowOuter),
            (int)(pageDotsRect.centerY() + arrowSize)
        );
        
        // Scale the arrow icons
        float arrowIconSize = pageIndicatorRect.height() * 0.4f;

        // Icons are centered in their arrow rects with a half-size of 0.4 times the indicator
        // height, for example a 48 px square inside the 60 px arrow rect of a 60 px indicator.
        if (pageArrowLeftIcon != null) {
            pageArrowLeftIcon.setBounds(
                (int)(pageArrowLeftRect.centerX() - arrowIconSize),
                (int)(pageArrowLeftRect.centerY() - arrowIconSize),
                (int)(pageArrowLeftRect.centerX() + arrowIconSize),
                (int)(pageArrowLeftRect.centerY() + arrowIconSize)
            );
        }

        if (pageArrowRightIcon != null) {
            pageArrowRightIcon.setBounds(
                (int)(pageArrowRightRect.centerX() - arrowIconSize),
                (int)(pageArrowRightRect.centerY() - arrowIconSize),
                (int)(pageArrowRightRect.centerX() + arrowIconSize),
                (int)(pageArrowRightRect.centerY() + arrowIconSize)
            );
        }
        
        // Calculate page indicator dots arrangement
        iconRectOne = new RectF();
        iconRectTwo = new RectF();
        iconRectThree = new RectF();
        
        // The dots sit at 25, 50 and 75 percent across the dots rect with a half-size of 0.15
        // times the indicator height, for example 18 px squares for a 60 px indicator.
        float dotSize = pageIndicatorRect.height() * 0.15f;
        
        // Set positions for the three indicator dots
        iconRectOne.set(
            pageDotsRect.left + pageDotsRect.width() * 0.25f - dotSize,
            pageDotsRect.centerY() - dotSize,
            pageDotsRect.left + pageDotsRect.width() * 0.25f + dotSize,
            pageDotsRect.centerY() + dotSize
        );
        
        iconRectTwo.set(
            pageDotsRect.left + pageDotsRect.width() * 0.5f - dotSize,
            pageDotsRect.centerY() - dotSize,
            pageDotsRect.left + pageDotsRect.width() * 0.5f + dotSize,
            pageDotsRect.centerY() + dotSize
        );
        
        iconRectThree.set(
            pageDotsRect.left + pageDotsRect.width() * 0.75f - dotSize,
            pageDotsRect.centerY() - dotSize,
            pageDotsRect.left + pageDotsRect.width() * 0.75f + dotSize,
            pageDotsRect.centerY() + dotSize
        );
        
        // These calls run last because the gradients are bounded by dockContentRect and
        // pageDotsRect, which are rebuilt above. With null configs, both calls leave the paints
        // unchanged.
        updateDockShaders();
        updatePageIndicatorShaders();
    }

    /**
     * Fills dockCells with squares of side iconGridGap, starting at (startX, desktopTop); the
     * first index steps right and the second steps down, each by iconGridGap. It reads dockRows,
     * dockColumns, dockRect and iconGridGap, so applyConfig must set them first. For example,
     * startX 100, top 2000 and side 150 put cell [2][0] at left 400, top 2000, right 550, bottom
     * 2150.
     */
    public final void buildDockCells(int startX, int desktopTop, int desktopRight) {
        dockCells = new Rect[dockRows][dockColumns];
        
        new RectF().set(0.0f, dockRect.top, dockRect.right, desktopTop);
        new RectF().set(0.0f, dockRect.bottom - desktopRight, dockRect.right, dockRect.bottom);
        
        // Dock cells are square with side iconGridGap
        int cellRight = startX + iconGridGap;
        int cellBottom = iconGridGap + desktopTop;
        for (int column = 0; column < dockRows; column++) {
            if (column != 0) {
                startX += iconGridGap;
                cellRight += iconGridGap;
            }
            int cellTop = desktopTop;
            for (int row = 0; row < dockColumns; row++) {
                if (row != 0) {
                    cellTop += iconGridGap;
                    cellBottom += iconGridGap;
                }
                Rect cellRect = new Rect(startX, cellTop, cellRight, cellBottom);
                dockCells[column][row] = cellRect;
            }
            // Restores the bottom edge for the next column after the inner loop advanced it.
            cellBottom = iconGridGap + desktopTop;
        }
    }

    /**
     * Does nothing while dockConfig is null. Type 1 sets a solid color and removes any earlier
     * shader. Type 2 keeps the color and adds a gradient bounded by dockContentRect; a Paint with
     * a shader takes only its alpha from that color. Any other type leaves the paint as it was.
     * Colors are hex text without the leading #, and Color.parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    public final void updateDockShaders() {
        if (dockConfig != null) {
            
            if (SizeClassifier.matches(dockConfig.bgType, 1)) {
                dockFillPaint.setColor(Color.parseColor("#" + dockConfig.bgColor));
                dockFillPaint.setShader(null);
            } else if (SizeClassifier.matches(dockConfig.bgType, 2)) {
                dockFillPaint.setColor(Color.parseColor("#" + dockConfig.bgColor));
                dockFillPaint.setShader(GradientFactory.createOverlayGradient(dockConfig.bgGradientNum, dockContentRect));
            }
            
            
            // The border follows the same rules but builds its gradient with createGradient
            // instead of createOverlayGradient.
            if (SizeClassifier.matches(dockConfig.borderType, 1)) {

                dockStrokePaint.setColor(Color.parseColor("#" + dockConfig.borderColor));
                dockStrokePaint.setShader(null);

            } else if (SizeClassifier.matches(dockConfig.borderType, 2)) {

                dockStrokePaint.setColor(Color.parseColor("#" + dockConfig.borderColor));
                dockStrokePaint.setShader(GradientFactory.createGradient(dockConfig.borderGradientNum, dockContentRect));

            }
        }
    }

    /**
     * Does nothing while pageIndicatorConfig is null. Unlike the dock, type 2 sets only the
     * shader, so the fill keeps its previous color, which is the gray #A9A9A9 after applyConfig.
     * Type 1 sets a solid color and removes the shader.
     */
    public final void updatePageIndicatorShaders() {
        if (pageIndicatorConfig != null) {


            if (SizeClassifier.matches(pageIndicatorConfig.fillType, 1)) {

                pageDotPaint.setColor(Color.parseColor("#" + pageIndicatorConfig.fillColor));
                pageDotPaint.setShader(null);

            } else if (SizeClassifier.matches(pageIndicatorConfig.fillType, 2)) {

                pageDotPaint.setShader(GradientFactory.createOverlayGradient(pageIndicatorConfig.fillGradient, pageDotsRect));

            }



            // The outline gets no color in applyConfig, so until a type 1 stroke is applied it
            // draws in the Paint default, opaque black.
            if (SizeClassifier.matches(pageIndicatorConfig.strokeType, 1)) {

                pageStrokePaint.setColor(Color.parseColor("#" + pageIndicatorConfig.strokeColor));
                pageStrokePaint.setShader(null);

            } else if (SizeClassifier.matches(pageIndicatorConfig.strokeType, 2)) {

                pageStrokePaint.setShader(GradientFactory.createGradient(pageIndicatorConfig.strokeGradient, pageDotsRect));

            }
        }
    }

    /**
     * These getters return the live field. applyConfig replaces these rects with new objects, so a
     * reference kept from an earlier call no longer follows the layout.
     */
    public RectF getDesktopRect() {
        return this.desktopRect;
    }


    public RectF getDockRect() {
        return this.dockRect;
    }

    public RectF getPageIndicatorRect() {
        return this.pageIndicatorRect;
    }

    /**
     * Paints from back to front using the fields prepared by applyConfig: background, desktop and
     * its grid, placeholders and labels, dock, page indicator, status bar and navigation bar. Only
     * the label and clock baselines are computed while drawing.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        canvas.drawRoundRect(backgroundContainerRect, (float) this.cornerRadiusField, (float) this.cornerRadiusField, backgroundPaint);
        canvas.drawRect(desktopRect, desktopPaint);
        
        if (gridVisible == 1) {
            for(int j = 0; j < desktopRows; ++j) {
                for(int s = 0; s < desktopColumns; ++s) {
                    if (j < desktopCells.length && s < desktopCells[0].length) {
                        canvas.drawRect(desktopCells[j][s], gridLinePaint);
                    }
                }
            }
        }

        for(RectF iconRect : iconRects) {
            canvas.drawRoundRect(iconRect, (float) cellRadius, (float) cellRadius, appCellPaint);

            if (layoutStyle2 == 1) {
                TextPaint.FontMetrics appNameFontMetrics = appNamePaint.getFontMetrics();
                // Centers the label text on a line iconBottomOffset/2 below the placeholder. Half
                // the text height from ascent to descent, less the descent, gives the baseline's
                // offset from that line. The label is fixed sample text centered under the
                // placeholder.
                appNameBaseline = (appNameFontMetrics.descent - appNameFontMetrics.ascent) / 2.0f - appNameFontMetrics.descent + (iconRect.bottom + iconBottomOffset / 2);
                
                canvas.drawText("App Name", iconRect.centerX(), appNameBaseline, appNamePaint);
            }
        }

        if (dockVisible == 1) {
            // dockIconStyle and dockRadius choose the shape drawn over dockContentRect with the
            // fill and outline paints.
            app.config.LauncherUtils.drawShape(canvas, dockIconStyle, dockContentRect, dockRadius, dockFillPaint, dockStrokePaint);
            // This is the same style 1 or 2 condition that decided whether dock placeholders were
            // built.
            if (gridVisible == 1 && (layoutStyle == 2 || layoutStyle == 1)) {
                for(int y = 0; y < dockRows; ++y) {
                    for(int x = 0; x < dockColumns; ++x) {
                        if (y < dockCells.length && x < dockCells[0].length) {
                            canvas.drawRect(dockCells[y][x], gridLinePaint);
                        }
                    }
                }
            }

            for(RectF dockIconRect : this.dockIconRects) {
                // Draw icon with rounded corners
                float dockIconRadius = iconRadius * 0.22f;

                canvas.drawRoundRect(dockIconRect, dockIconRadius, dockIconRadius, appCellPaint);
            }
        }
        
        // Draw page indicators
        if (pageIndicatorVisible == 1) {
            // Draw page indicator background
            canvas.drawRoundRect(pageDotsRect, pageDotsRect.height() * 0.5f, pageDotsRect.height() * 0.5f, pageDotPaint);
            // Fill and outline both use a radius of half the height, which turns the dots rect
            // into a pill. The outline is drawn second so it stays visible.
            canvas.drawRoundRect(pageDotsRect, pageDotsRect.height() * 0.5f, pageDotsRect.height() * 0.5f, pageStrokePaint);
            
            // A radius of five times the height is larger than the rect, and Canvas shrinks it to
            // fit, so each square arrow rect is drawn as a circle, with the fill first and the
            // outline on top.
            if (hasPageArrows) {
                // Draw page arrow buttons
                canvas.drawRoundRect(pageArrowLeftRect, pageArrowLeftRect.height() * 5.0f, pageArrowLeftRect.height() * 5.0f, pageDotPaint);
                canvas.drawRoundRect(pageArrowLeftRect, pageArrowLeftRect.height() * 5.0f, pageArrowLeftRect.height() * 5.0f, pageStrokePaint);
                canvas.drawRoundRect(pageArrowRightRect, pageArrowRightRect.height() * 5.0f, pageArrowRightRect.height() * 5.0f, pageDotPaint);
                canvas.drawRoundRect(pageArrowRightRect, pageArrowRightRect.height() * 5.0f, pageArrowRightRect.height() * 5.0f, pageStrokePaint);
            }
            
            // Draw indicator dots; the path is reset only once
            arcPath.reset();
            com.bumptech.glide.c_2.i(arcPath, pageIndicatorStyle, iconRectOne);
            canvas.drawPath(arcPath, whitePaint);
            canvas.drawPath(arcPath, whitePaint);
            
            com.bumptech.glide.c_2.i(arcPath, pageIndicatorStyle, iconRectTwo);
            canvas.drawPath(arcPath, whitePaint);

            com.bumptech.glide.c_2.i(arcPath, pageIndicatorStyle, iconRectThree);
            canvas.drawPath(arcPath, whitePaint);
            

            // Arrow icons are drawn after the circles so they sit on top, using the bounds set in
            // applyConfig.
            if (hasPageArrows) {
                this.pageArrowLeftIcon.draw(canvas);
                this.pageArrowRightIcon.draw(canvas);
            }
        }
        
        // Draw status bar icons
        statusIconLeftDrawable.draw(canvas);
        statusIconRightDrawable.draw(canvas);
        statusIconMiddleDrawable.draw(canvas);
        
        // Draw clock text
        float clockCenterY = statusBarRect.centerY();
        float clockAscent = clockPaint.ascent();
        // Fixed sample time drawn at clockX. clockPaint keeps the default left alignment, so
        // clockX is the left edge of the text.
        canvas.drawText("10:10 PM", (float)clockX, LayoutFormat.centeredBaseline(clockPaint, clockAscent, 2.0f, clockCenterY), clockPaint);
        
        // Draw the camera cutout circles in the middle of the status bar
        canvas.drawCircle(statusBarRect.centerX(), statusBarRect.centerY(), ViewUtils2.fractionOf(statusBarRect, 30.0f, 100.0f), clockCirclePaint);
        // The inner circle is drawn after the outer one so it lies on top; both are centered on
        // the status bar.
        canvas.drawCircle(statusBarRect.centerX(), statusBarRect.centerY(), ViewUtils2.fractionOf(statusBarRect, 15.0f, 100.0f), clockInnerPaint);
        
        // Draw navigation bar visual indicator
        if (navigationMode == 0 || navigationMode == 1) {
            // Three-button navigation
            navHomeIconDrawable.draw(canvas);
            // These icons use the bounds from applyConfig, which were assigned only for these two
            // modes.
            navBackIconDrawable.draw(canvas);
            navRecentIconDrawable.draw(canvas);
        } else if (navigationMode == 2) {
            // Gesture navigation
            
            canvas.drawLine(navBarRect.centerX() - LauncherUtils.dpToPx(100.0f), navBarRect.centerY(), 
                           navBarRect.centerX() + LauncherUtils.dpToPx(100.0f), navBarRect.centerY(), navLinePaint);
        }
    }

    /**
     * Takes the dock style straight from the config, even 0, whereas applyConfig falls back to 1
     * for 0. Only the paints are refreshed, against the current dockContentRect, and the geometry
     * is not rebuilt. A null config throws NullPointerException at the first field read.
     */
    public void setDockConfig(DockConfig config) {
        this.dockConfig = config;
        dockIconStyle = config.styleNum;
        updateDockShaders();
        invalidate();
    }

    /**
     * Fully rebuilds the geometry, placeholders and paints from a new template, then requests a
     * repaint.
     */
    public void setLauncherViewsWidthHeightCalc(GridLayoutMetrics gridTemplate) {
        applyConfig(gridTemplate);
        invalidate();
    }

    /**
     * Copies style and showArrows even when style is 0; a later applyConfig would then reset the
     * style to 1 but keep showArrows. Paints are refreshed against the current pageDotsRect, and a
     * null config throws NullPointerException.
     */
    public void setPageIndicatorConfig(LabelStyle config) {
        this.pageIndicatorConfig = config;
        pageIndicatorStyle = config.style;
        hasPageArrows = config.showArrows;
        updatePageIndicatorShaders();
        invalidate();
    }
}
