/*
 * Shared base for folder cells on the desktop and dock: it sizes the cell's inner rectangle and
 * label from the page type and layout settings, picks the folder's fill from its colour spec or
 * the wallpaper config, sums notification counts into a corner badge, and on a short tap launches
 * the entry under a sub-rectangle. Subclasses supply binding and icon drawing and are expected to
 * call layoutFolder before updateColors, layoutIcon and the badge and label drawing, because those
 * read the rectangle, diameter and badge size that layoutFolder stores.
 */
package app.collage;

import app.grid2.GridCell;

import app.icon2.PathDrawUtils;

import app.launcher.core.AppSettings;

import app.launcher.core.LauncherUtils;

import app.layout.grid.GridLayoutMetrics;

import app.model2.HomeItem;

import app.model2.PageType;

import app.launcher2.TaggedDispatcher;

import model2.LayoutItem;

import launcher.menu.MenuEntry;

import folder.FolderData;

import app.folder.FolderType;

import sizing.SizeClassifier;

import app.constants.AppConstants;

import gradient.GradientFactory;

import store.NotificationCountStore;

import ui.callbacks.Listener;

import com.alvaria.nillauncher.Launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class FolderView extends GridCell implements Listener, View.OnTouchListener
{
    public FolderData folder;

    public int itemCount;

    /**
     * Holds HomeItem objects whose content is a LayoutItem; the badge sum and cell taps cast to
     * those types.
     */
    public List items;

    public int badgeCount = 0;

    public float iconSize;
    public CharSequence label;

    public final RectF labelRect;

    public float labelX, labelY;
    public final GridLayoutMetrics settings;

    public boolean showLabel = true, showBadge = false;
    public float circleLeft, circleRight, circleTop;

    public float badgeX, badgeY;
    public float badgeSize;
    public final RectF badgeRect;
    public float centerX, centerY, diameter;
    public FolderType folderStyle = FolderType.FOLDER_TYPE_4X4;
    public boolean isMultiCell;
    public float rightPadding;
    public float miniRadius;
    public final Paint bgPaint, circlePaint,  fillPaint, strokePaint;
    public final Paint highlightPaint,badgePaint;

    public final TextPaint labelPaint,badgeTextPaint;
    /**
     * Nine hit rectangles, one per sub-cell; an empty rectangle matches no touch because the
     * containment tests are strict.
     */
    public final ArrayList cellRects = new ArrayList<RectF>(9);

    /**
     * Kept from ACTION_DOWN because both the tap tests and handleCellTap use the down point, not
     * the up point.
     */
    public float touchDownX, touchDownY;
    public FolderView(Context context)
    {
        super(context);
        this.context = context;

        settings = Launcher.layoutConfig.metrics;
        showLabel = true;

        badgeRect = new RectF();
        labelRect = new RectF();

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG, 1);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.parseColor("#80FFFFFF"));

        //Label
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setShadowLayer(5, 1, 1, Color.BLACK);
        labelPaint.setTypeface(Typeface.DEFAULT);

        badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The accent colour is stored without a leading '#', so it is prefixed before parsing.
        badgePaint.setColor(Color.parseColor("#"+ AppSettings.getInstance().getAccentColor()));

        badgeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // 11dp turned into pixels for this screen; at density 2 that gives 22.
        int badgeTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                11, getResources().getDisplayMetrics());
        badgeTextPaint.setColor(Color.WHITE);
        badgeTextPaint.setTextSize(badgeTextSize);

        //initialize all the rect
        cellRects.add(new RectF());
        cellRects.add(new RectF());
        cellRects.add(new RectF());
        cellRects.add(new RectF());
        cellRects.add(new RectF());
        cellRects.add(new RectF());
        cellRects.add(new RectF());
        cellRects.add(new RectF());
        cellRects.add(new RectF());;

        badgePaint.setStyle(Paint.Style.FILL);
        badgePaint.setColor(Color.parseColor("#"+ AppSettings.getInstance().getAccentColor()));

        badgeTextPaint.setTextAlign(Paint.Align.CENTER);
        badgeTextPaint.setColor(Color.WHITE);

        bgPaint.setStyle(Paint.Style.FILL);
        // Routes this view's touches to onTouch; setWillNotDraw(false) makes sure onDraw is
        // called.
        setOnTouchListener(this);
        setWillNotDraw(false);

    }

    private void getCountValueForFolder() {
        int countValue = 0;
        // Adds the stored notification count for each item's package; items whose entry is not
        // single or whose position is not 1, 2 or 3 add nothing, so counts 3 and 4 on two such
        // apps give 7.
        for (HomeItem item : (List<HomeItem>) items) {
            LayoutItem layoutItem = (LayoutItem) item.content;
            androidx.appcompat.view.menu.ShortcutComponent menuItem = null;
            if (layoutItem.count == 1) {
                MenuEntry menuEntry = (MenuEntry) layoutItem.info;
                if (menuEntry.position == 1) {
                    menuItem = menuEntry.menuItem;
                } else if (menuEntry.position == 3) {
                    menuItem = menuEntry.menuItem;
                } else if (menuEntry.position == 2) {
                    menuItem = menuEntry.menuItem;
                }
            }
            if (menuItem != null) {
                // Packages missing from the count map, or a null map, add nothing rather than
                // failing.
                if (NotificationCountStore.counts != null && (NotificationCountStore.counts.get(menuItem.packageName) != null)) {
                    countValue = countValue + NotificationCountStore.counts.get(menuItem.packageName);
                }
            }
        }
        badgeCount = countValue;
    }

    @Override
    public final void onStart() {
        // Reapplies the fill colours and reloads the subclass's icon.
        updateColors();
        loadIcon();
    }

    public FolderData getFolder() {
        return folder;
    }

    public FolderType getFolderStyle() {
        return folderStyle;
    }

    @Override
    public final void onStop() {
        updateBadge();
        invalidate();
    }

    public final void drawPill(Canvas canvas, RectF area)
    {
        // A corner radius of half the height gives a pill with fully round ends.
        canvas.drawRoundRect(area, area.height()/2, area.height()/2, highlightPaint);
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event)
    {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                final float x = event.getX();
                final float y = event.getY();
                final float dx = Math.abs(touchDownX - x);
                final float dy = Math.abs(touchDownY - y);

                // A finger that moved more than 80 pixels on either axis is treated as a drag, not
                // a tap.
                if (dx > 80 || dy > 80) {
                    return false;
                }
                // in edit mode, a tap on the top-left corner is consumed here
                if (Launcher.utilityHelper.getDragController().getInEditMode() && SizeClassifier.matches(itemType, 1)) {
                    float positionXRemovedIcon = viewRect.left + (badgeSize * 0.6f);
                    float positionYRemovedIcon = viewRect.top + (badgeSize * 0.6f);
                    if (touchDownX > positionXRemovedIcon - badgeSize && touchDownX < positionXRemovedIcon + badgeSize && touchDownY > positionYRemovedIcon - badgeSize && touchDownY < positionYRemovedIcon + badgeSize) {
                        return true;
                    }
                }
                // Outside edit mode, wide folders check the first 8, 3 or 6 sub-rectangles for
                // their style; other styles and single-column folders fall through and return
                // false.
                if (folderStyle == FolderType.FOLDER_TYPE_9X9 && isMultiCell && !Launcher.utilityHelper.getDragController().getInEditMode()) {
                    return handleCellTap(8);
                } else if (folderStyle == FolderType.FOLDER_TYPE_4X4 && isMultiCell && !Launcher.utilityHelper.getDragController().getInEditMode()) {
                    return handleCellTap(3);
                } else if (folderStyle == FolderType.FOLDER_TYPE_CIRCLE && isMultiCell && !Launcher.utilityHelper.getDragController().getInEditMode()) {
                    return handleCellTap(6);
                }
                break;

            default:
                break;
        }

        return false;
    }

    public final void layoutFolder()
    {
        // Desktop cells take their size from the current page's cell size times the span, and the
        // inner rectangle is that size inset by the page's cell paddings.
        if (itemStyle.pageType == PageType.Desktop) {
            cellWidth = Launcher.utilityHelper.getDesktop2().getCurrentPageView().getCellWidth() * itemStyle.colSpan;
            cellHeight = Launcher.utilityHelper.getDesktop2().getCurrentPageView().getCellHeight() * itemStyle.rowSpan;
            viewRect.left = Launcher.utilityHelper.getDesktop2().getCurrentPageView().getCellLeftPadding();
            viewRect.top = Launcher.utilityHelper.getDesktop2().getCurrentPageView().getCellTopPadding();
            viewRect.right = cellWidth - Launcher.utilityHelper.getDesktop2().getCurrentPageView().getCellRightPadding();
            viewRect.bottom = cellHeight - Launcher.utilityHelper.getDesktop2().getCurrentPageView().getCellBottomPadding();
            rightPadding = Launcher.utilityHelper.getDesktop2().getCurrentPageView().getCellRightPadding();

        } else if (itemStyle.pageType == PageType.Dock) {
            // Dock cells use titleMargin and titleSize from the layout metrics as the unit cell
            // size, inset by the widget view's paddings; other page types leave the rectangle
            // unchanged.
            cellWidth = settings.titleMargin * itemStyle.colSpan;
            cellHeight = settings.titleSize * itemStyle.rowSpan;
            viewRect.left = Launcher.utilityHelper.getWidgetView().getCellLeftPadding();
            viewRect.top = Launcher.utilityHelper.getWidgetView().getCellTopPadding();
            viewRect.right = cellWidth - Launcher.utilityHelper.getWidgetView().getCellRightPadding();
            viewRect.bottom = cellHeight - Launcher.utilityHelper.getWidgetView().getCellBottomPadding();
            rightPadding = Launcher.utilityHelper.getWidgetView().getCellRightPadding();
        }
        // badgeSize must be set before updateBadge below, which places the badge from it.
        badgeSize = settings.smallMargin * 2;
        showLabel = false;
        // A label is shown only when radius is 1 and the cell is not in the dock; it fills the
        // strip from the inner rectangle's bottom to the cell's bottom.
        if(settings.radius==1) {
            if (itemStyle.pageType != null && itemStyle.pageType != PageType.Dock) {
                showLabel = true;
                labelRect.left = 0;
                labelRect.top = viewRect.bottom;
                labelRect.right = cellWidth;
                labelRect.bottom = cellHeight;

                final TextPaint labelPaint = this.labelPaint;

                Paint.FontMetrics fm = labelPaint.getFontMetrics();
                // Text size is 20% of paddingTop, capped at half the label strip; paddingTop 60
                // with a 20-pixel strip gives 12, capped to 10.
                float textSize = settings.paddingTop*20/100.0f;
                if (textSize > labelRect.height() * 50 / 100) {
                    labelPaint.setTextSize(labelRect.height() * 50 / 100);
                } else {
                    labelPaint.setTextSize(textSize);
                }
                labelPaint.setTypeface(Typeface.DEFAULT);
                label = TextUtils.ellipsize(folder.text, labelPaint, labelRect.width() - 10, TextUtils.TruncateAt.END);
                labelX = labelRect.centerX();
                fm = labelPaint.getFontMetrics();
                // Subtracting half of ascent plus descent puts the text's vertical middle on the
                // strip's centre line.
                labelY = labelRect.centerY() - (fm.ascent + fm.descent) / 2;
            }
        }
        updateBadge();

        //Icon size
        if(itemStyle.colSpan==2 && itemStyle.rowSpan==2) {
            iconSize= LauncherUtils.dpToPx(28);
        }else{
            iconSize = viewRect.width() * 0.22f;
        }
        itemCount = items.size();

        folderStyle = folder.folderType;
        // Only folders wider than one column take sub-cell taps in onTouch.
        isMultiCell = itemStyle.colSpan != 1;
        centerX = viewRect.centerX();
        centerY = viewRect.centerY();
        diameter = Math.min(viewRect.width(), viewRect.height());
        miniRadius = diameter / 3;
        // Clears every hit rectangle so no old positions survive a relayout.
        for (int i = 0; i < cellRects.size(); i++) {
            ((RectF) cellRects.get(i)).setEmpty();
        }
    }

    public abstract void bindItem3(final HomeItem item);

    /**
     * Scans the first rowIndex hit rectangles for the down point; the first hit launches that
     * item's app when its entry is single with position 1, 2 or 3, and returns true even when
     * nothing is launched.
     */
    public final boolean handleCellTap(int rowIndex) {
        //when clicked on grid view in mini grid
        for (int i = 0; i < rowIndex; i++) {
            if (touchDownX > ((RectF) cellRects.get(i)).left && touchDownX < ((RectF) cellRects.get(i)).right && touchDownY > ((RectF) cellRects.get(i)).top && touchDownY < ((RectF) cellRects.get(i)).bottom) {
                // Rectangle i maps to item i, so the list must hold at least as many items as hit
                // rectangles that were filled.
                HomeItem item = (HomeItem) items.get(i);
                LayoutItem layoutItem = (LayoutItem) item.content;
                if (layoutItem.count == 1) {
                    MenuEntry menuEntry = (MenuEntry) layoutItem.info;
                    androidx.appcompat.view.menu.ShortcutComponent menuItem = null;
                    if (menuEntry.position == 1) {
                        menuItem = menuEntry.menuItem;
                    } else if (menuEntry.position == 3) {
                        menuItem = menuEntry.menuItem;
                    } else if (menuEntry.position == 2) {
                        menuItem = menuEntry.menuItem;
                    }
                    if (menuItem != null) {
                        LauncherUtils.showAppOrLockedScreen(menuItem.packageName, menuItem.className, layoutItem.text, menuEntry.text);
                    }
                }
                return true;
            }
        }
        return false;
    }

    public abstract void loadIcon();

    public void setLabel(final String text) {
        // Writes the new name to the folder and re-ellipsizes it with the current text size and
        // strip width; nothing here redraws the view.
        this.folder.text = text;
        label = TextUtils.ellipsize(text, labelPaint, labelRect.width() - 10, TextUtils.TruncateAt.END);
    }

    public void setShowLabel(final boolean showLabel) {
        this.showLabel = showLabel;
        // layoutFolder recomputes showLabel from the settings and page type, then the view is
        // redrawn.
        layoutFolder();
        invalidate();
    }

    public final void updateColors()
    {
        // The layouts and the layout JSON name the fill bgType, shapeColor and gradientArr; the
        // folder code (this view, the settings panel, the colour pickers) names it type, color and
        // gradient. The folder's names take the layout's when unset, and the layout's then follow
        // the folder's, so what is saved is what is shown.
        final app.color.ColorSpec spec = folder.color;
        if (spec != null) {
            if (spec.type == 0) spec.type = spec.bgType;
            if (spec.color == null) spec.color = spec.shapeColor;
            if (spec.gradient == null) spec.gradient = spec.gradientArr;
            spec.bgType = spec.type;
            spec.shapeColor = spec.color;
            spec.gradientArr = spec.gradient;
            spec.colors = (String[]) spec.gradient;
        }
        final Paint fillPaint = this.fillPaint;
        final RectF iconRect = this.viewRect;
        fillPaint.setStyle(Paint.Style.FILL);
        AppSettings.getInstance();
        // This colour is the starting fill before the spec or wallpaper config is checked.
        fillPaint.setColor(Color.parseColor("#" + AppSettings.getLocation()));

        try
        {
            if (folder.color != null && SizeClassifier.matches(folder.color.type, 1))
            {
                // Solid fills clear the shader, since a shader set earlier would otherwise paint
                // over the colour.
                fillPaint.setColor(Color.parseColor("#" + (String) folder.color.color));
                fillPaint.setShader(null);
            }
            else if (folder.color != null && SizeClassifier.matches(folder.color.type, 2))
            {
                final String[] gradientColor = (String[]) folder.color.gradient;
                // The gradient runs from the inner rectangle's top-left to its bottom-right using
                // the first two colours.
                final Shader gradient = new LinearGradient(0, 0, iconRect.width(), iconRect.height(), Color.parseColor("#" + gradientColor[0]), Color.parseColor("#" + gradientColor[1]), Shader.TileMode.CLAMP);
                fillPaint.setShader(gradient);
            }
            else
            {
                if (TaggedDispatcher.getInstance().getWallpaperConfig() != null) {
                    AppSettings.getInstance();
                    // Only the "ICON_PACK_STUDIO" icon pack takes its folder fill from the
                    // wallpaper config; other packs get the default colour.
                    if (AppSettings.getIconPackName().equals("ICON_PACK_STUDIO")) {
                        if (SizeClassifier.matches(TaggedDispatcher.getInstance().getWallpaperConfig().version, 1)) {
                            fillPaint.setColor(Color.parseColor("#" + TaggedDispatcher.getInstance().getWallpaperConfig().value));
                            fillPaint.setShader(null);
                        } else {
                            final String[] gradientColor = TaggedDispatcher.getInstance().getWallpaperConfig().values;
                            final Shader gradient = new LinearGradient(0, 0, iconRect.width(), iconRect.height(), Color.parseColor("#" + gradientColor[0]), Color.parseColor("#" + gradientColor[1]), Shader.TileMode.CLAMP);
                            fillPaint.setShader(gradient);
                        }
                    } else {
                        fillPaint.setColor(Color.parseColor(AppConstants.DEFAULT_COLOR));
                        fillPaint.setShader(null);
                    }
                }else{
                    fillPaint.setColor(Color.parseColor(AppConstants.DEFAULT_COLOR));
                    fillPaint.setShader(null);
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a bad colour string, a null value or a short gradient array,
            // falls back to the default solid colour.
            fillPaint.setColor(Color.parseColor(AppConstants.DEFAULT_COLOR));
            fillPaint.setShader(null);
        }

        final HashMap<String, Integer> gradientCache = GradientFactory.gradientCache;

        final Paint strokePaint = this.strokePaint;
        // Stroke width is 3% of the inner width; a 200-pixel rectangle gives 6.
        strokePaint.setStrokeWidth(iconRect.width() * 3 / 100);
        strokePaint.setStyle(Paint.Style.STROKE);
        AppSettings.getInstance();
        strokePaint.setColor(Color.parseColor("#" + AppSettings.getLocation()));
    }

    public abstract void layoutIcon();

    public final void drawBadgeAndLabel(final Canvas canvas) {
        if (showBadge) {
            // A corner radius of badgeSize on a rectangle 2×badgeSize tall makes a circle or a
            // pill.
            canvas.drawRoundRect(badgeRect, badgeSize, badgeSize, badgePaint);
            canvas.drawText(String.valueOf(badgeCount), badgeX, badgeY, badgeTextPaint);
        }
        if (showLabel) {
            canvas.drawText(String.valueOf(label), labelX, labelY, labelPaint);
        }
    }

    public final void updateBadge() {
        showBadge = false;
        // Badges are computed only when the page index setting is 1; otherwise showBadge stays
        // false.
        if (AppSettings.getInstance().getPageIndex() == 1) {
            getCountValueForFolder();
            if (badgeCount > 0) {
                showBadge = true;
                float textW = badgeTextPaint.measureText(String.valueOf(badgeCount));
                // Width needed is the text width plus 0.8 badgeSize; above 2×badgeSize the badge
                // stretches into a pill, otherwise it is a square circle.
                float tempBadgeSize = badgeSize * 0.8f;
                float adjustedTextLength = textW + tempBadgeSize;
                float displacementX = viewRect.right - (badgeSize * 0.6f);
                float displacementY = viewRect.top + (badgeSize * 0.6f);
                float newDisplacedValue = badgeSize * 2;
                if (adjustedTextLength > newDisplacedValue) {
                    // With badgeSize 20 and text 30 wide, the width needed is 46 > 40, so the pill
                    // is 46 wide, centred 12 in from the right edge.
                    badgeRect.left = displacementX - adjustedTextLength / 2;
                    badgeRect.top = displacementY - badgeSize;
                    badgeRect.right = displacementX + adjustedTextLength / 2;
                    badgeRect.bottom = badgeRect.top + newDisplacedValue;
                    // shift a wide badge left so it does not overflow the cell
                    float spaceLeftSide = Math.abs(viewRect.right - displacementX);
                    float tempSpaceLeft = spaceLeftSide + rightPadding;
                    // In that example, the room to the right is 12 plus rightPadding 5, which is
                    // 17, and half-width 23 exceeds it by 6, so the pill moves 6 left and ends at
                    // the cell's edge.
                    float tempAdjustValue = (badgeRect.width() / 2) - tempSpaceLeft;
                    if (tempAdjustValue > 0) {
                        badgeRect.left = badgeRect.left - tempAdjustValue;
                        badgeRect.right = badgeRect.right - tempAdjustValue;
                    }
                } else {
                    // With text 10 wide, 26 ≤ 40, so the badge is a 40×40 square from right-32 to
                    // right+8 and top-8 to top+32.
                    badgeRect.left = displacementX - badgeSize;
                    badgeRect.top = displacementY - badgeSize;
                    badgeRect.right = badgeRect.left + (newDisplacedValue);
                    badgeRect.bottom = badgeRect.top + (newDisplacedValue);
                }
                badgeX = badgeRect.centerX();
                final Paint badgeTextPaint = this.badgeTextPaint;
                final Paint.FontMetrics bm = badgeTextPaint.getFontMetrics();
                // Same baseline centring as the label, so the count sits in the badge's vertical
                // middle.
                badgeY = badgeRect.centerY() - (bm.ascent + bm.descent) / 2;
            }
        }
    }

    /** The home view factory's name for bindItem3. */
    public final void bindFolder(HomeItem item) {
        bindItem3(item);
    }
}
