/*
 * Base view for a launcher grid item. It sizes itself from the host page's cell metrics, prepares
 * paints and geometry for an icon with an optional label, and in edit mode turns a short tap near
 * the corner badge into removal of the item. The constructor sets up the paints from fixed colors
 * and the stored accent color. computeLayout needs itemStyle and model to be set first, because it
 * reads the page type and spans and ends by setting the label from model.text. Subclasses supply
 * applyIconStyle and applyLabelStyle, which the final Listener callbacks call.
 */
package app.ui.workspace;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.menu.ShortcutComponent;

import app.grid2.GridCell;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.layout.grid.GridLayoutMetrics;
import app.model2.ItemContent;
import app.model2.PageType;
import com.alvaria.nillauncher.Launcher;
import java.util.ArrayList;
import model2.LayoutItem;
import ui.callbacks.Listener;

public abstract class AbstractIconView extends GridCell implements Listener, View.OnTouchListener {
    public final TextPaint labelPaint;
    public final TextPaint countPaint;
    public final Paint accentPaint;
    public final Paint backgroundPaint;
    public final Paint strokePaint;
    public final RectF cellBounds;
    public final RectF labelBounds;
    public boolean showingLabel;
    public boolean removeIconVisible;
    /**
     * The touch-down position is kept between events so that ACTION_UP can measure the movement
     * and hit-test the badge with it.
     */
    public float labelX, labelY, iconSize, handleX, handleY, touchDownX, touchDownY;
    public CharSequence label;
    public LayoutItem model;
    public int dragMode;
    public boolean dragging;
    /**
     * computeLayout fills the badge positions from viewRect and iconSize; cellRightPadding holds
     * the right inset used for the current page type.
     */
    public float cellRightPadding, removeIconX, removeIconY, settingsIconX, settingsIconY, infoIconX, infoIconY;
    public ShortcutComponent menu;
    public final GridLayoutMetrics iconConfig;
    public final Paint defaultPaint;
    public ItemContent info;

    public AbstractIconView(Context context) {
        super(context);

        new ArrayList<>();
        removeIconVisible = false;
        dragMode = 0;
        this.context = context;

        iconConfig = Launcher.gridMetrics;
        new RectF();
        cellBounds = new RectF();
        new Rect();
        labelBounds = new RectF();
        defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setShadowLayer(5f, 1, 1, Color.BLACK);
        countPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        countPaint.setColor(Color.WHITE);
        countPaint.setTextSize(textSize);

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color.parseColor throws IllegalArgumentException if the stored accent value with a
        // leading # is not a valid color string.
        accentPaint.setColor(Color.parseColor("#" + AppSettings.getInstance().getAccentColor()));
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#D0D0D0"));
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(2));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Color.BLACK);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setColor(Color.parseColor("#" + AppSettings.getInstance().getAccentColor()));

        countPaint.setTextAlign(Paint.Align.CENTER);
        countPaint.setColor(Color.WHITE);
        // Registering itself as touch listener routes this view's events to onTouch.
        // setWillNotDraw(false) keeps the framework from skipping this view's drawing.
        setOnTouchListener(this);
        setWillNotDraw(false);
    }

    /**
     * onStart applies the icon style and onStop the label style; both delegate to the subclass.
     */
    @Override
    public final void onStart() {
        applyIconStyle();

    }

    @Override
    public final void onStop() {
        applyLabelStyle();
    }

    public abstract void applyLabelStyle();

    public abstract void applyIconStyle();


    public final void computeLayout() {
        // Desktop, and any page type not matched below, take the cell size from the desktop's
        // current page; Dock uses the widget view instead. Cell size is the host's cell size times
        // the span, and viewRect is the cell inset by the host paddings. For example, a 100 px
        // cell with colSpan 2 and 10 px left and right padding gives left 10 and right 190.
        if (itemStyle.pageType == PageType.Desktop) {

            this.cellWidth = Launcher.instance.getDesktop().getCurrentPageView().getCellWidth() * this.itemStyle.colSpan;
            this.cellHeight = Launcher.instance.getDesktop().getCurrentPageView().getCellHeight() * this.itemStyle.rowSpan;

            this.viewRect.left = Launcher.instance.getDesktop().getCurrentPageView().getCellLeftPadding();
            this.viewRect.top = Launcher.instance.getDesktop().getCurrentPageView().getCellTopPadding();

            this.viewRect.right = cellWidth - Launcher.instance.getDesktop().getCurrentPageView().getCellRightPadding();
            this.viewRect.bottom = cellHeight - Launcher.instance.getDesktop().getCurrentPageView().getCellBottomPadding();

            cellRightPadding = Launcher.instance.getDesktop().getCurrentPageView().getCellRightPadding();
        } else if (itemStyle.pageType == PageType.Dock) {

            this.cellWidth = Launcher.instance.getWidgetView().getCellWidth() * this.itemStyle.colSpan;
            this.cellHeight = Launcher.instance.getWidgetView().getCellHeight() * this.itemStyle.rowSpan;

            this.viewRect.left = Launcher.instance.getWidgetView().getCellLeftPadding();
            this.viewRect.top = Launcher.instance.getWidgetView().getCellTopPadding();

            this.viewRect.right = cellWidth - Launcher.instance.getWidgetView().getCellRightPadding();
            this.viewRect.bottom = cellHeight - Launcher.instance.getWidgetView().getCellBottomPadding();

            cellRightPadding = Launcher.instance.getWidgetView().getCellRightPadding();

        } else if (itemStyle.pageType == PageType.Folder) {
            // Folder items use a fixed 100 dp square cell rather than the host grid.
            int size = LauncherUtils.dpToPx(80 + 20);

            this.cellWidth = size;
            this.cellHeight = size;

            // At density 3 the cell is 300 px and the cap is 180 px, so a paddingTop of 150 gives
            // padV 150.
            int maxIconSize = LauncherUtils.dpToPx(60);

            int paddingTop = iconConfig.paddingTop;

            // The icon side is capped by the configured size
            int padV = paddingTop < maxIconSize ? paddingTop : maxIconSize;

            int paddingV = padV;

            cellRightPadding = cellWidth - padV;

            // With radius 1, the stack of smallMargin, icon and largeMargin is centred vertically
            // and the icon horizontally. For a 300 px cell, padV 150, smallMargin 10 and
            // largeMargin 40: outerClosed is 150, totalInnerHeight 200 and innerTop 50. viewRect
            // is then left 75, top 60, right 225 and bottom 210, an icon 150 px high.
            if (iconConfig.radius == 1) {
                int smallMargin = iconConfig.smallMargin;
                int largeMargin = iconConfig.largeMargin;

                int outerClosed = cellWidth / 2;
                int totalInnerHeight = smallMargin + padV + largeMargin;
                int innerTop = outerClosed - totalInnerHeight / 2;

                int left = outerClosed - padV / 2;
                int top = innerTop + smallMargin;

                this.viewRect.left = left;
                this.viewRect.top = top;

                this.viewRect.right = cellWidth - left;
                this.viewRect.bottom = cellHeight - (innerTop + largeMargin);

            } else {
                // Otherwise the icon is a padV square centred in the cell. Integer halving makes
                // it one pixel smaller when padV is odd.
                this.viewRect.left = cellWidth / 2 - paddingV / 2;
                this.viewRect.top = cellHeight / 2 - paddingV / 2;
                this.viewRect.right = cellWidth / 2 + paddingV / 2;
                this.viewRect.bottom = cellHeight / 2 + paddingV / 2;
            }


        } else {

            this.cellWidth = Launcher.instance.getDesktop().getCurrentPageView().getCellWidth() * this.itemStyle.colSpan;
            this.cellHeight = Launcher.instance.getDesktop().getCurrentPageView().getCellHeight() * this.itemStyle.rowSpan;

            this.viewRect.left = Launcher.instance.getDesktop().getCurrentPageView().getCellLeftPadding();
            this.viewRect.top = Launcher.instance.getDesktop().getCurrentPageView().getCellTopPadding();

            this.viewRect.right = cellWidth - Launcher.instance.getDesktop().getCurrentPageView().getCellRightPadding();
            this.viewRect.bottom = cellHeight - Launcher.instance.getDesktop().getCurrentPageView().getCellBottomPadding();

            cellRightPadding = Launcher.instance.getDesktop().getCurrentPageView().getCellRightPadding();
        }

        // Badge scale is twice the small margin, whatever the page type.
        this.iconSize = this.iconConfig.smallMargin * 2.0F;
        this.showingLabel = false;
        // A label is laid out only for radius 1 and a non-null page type other than Dock; every
        // other case leaves showingLabel false.
        if (this.iconConfig.radius == 1) {
            PageType pageType = this.itemStyle.pageType;
            if (pageType != null && pageType != PageType.Dock) {
                this.showingLabel = true;
                this.labelBounds.left = 0.0F;
                this.labelBounds.top = this.viewRect.bottom;

                // The label spans the full cell width below the icon
                this.labelBounds.right = this.cellWidth;
                this.labelBounds.bottom = this.cellHeight;

                TextPaint paint = this.labelPaint;

                // The text size is 20% of paddingTop, capped at half the band below the icon.
                // paddingTop 150 gives 30; a 90 px band (cell 300, bottom 210) caps it at 45, so
                // 30 stays.
                float textSize = (float) (iconConfig.paddingTop * 20) / 100.0F;
                if (textSize > this.labelBounds.height() * 0.5F) {
                    textSize = this.labelBounds.height() * 0.5F;
                }
                paint.setTextSize(textSize);
                paint.setTypeface(Typeface.DEFAULT);
                Paint.FontMetrics fm = paint.getFontMetrics();
                this.labelX = this.labelBounds.centerX();
                // Ascent is negative, so subtracting half of ascent plus descent lowers the
                // baseline until the glyphs are centred. For example, ascent -28 and descent 7 put
                // the baseline 10.5 px below the band centre.
                this.labelY = this.labelBounds.centerY() - (fm.ascent + fm.descent) / 2.0F;

            }
        }


        // Badges sit three quarters of iconSize in from viewRect's top-left corner. With iconSize
        // 20, remove is at left+15, settings at left+0 and info at left+30, all at top+15.
        this.removeIconX = this.viewRect.left + (this.iconSize * 0.75F);
        this.removeIconY = this.viewRect.top + (iconSize * 0.75F);
        this.settingsIconX = this.viewRect.left + (iconSize * 0.75F) - iconSize * 0.75F;
        this.settingsIconY = this.viewRect.top + (iconSize * 0.75F);
        this.infoIconX = this.viewRect.left + (iconSize * 0.75F) + iconSize * 0.75F;
        this.infoIconY = this.viewRect.top + (iconSize * 0.75F);

        // model must be non-null here, or this line throws NullPointerException.
        setLabel(model.text);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upx = event.getX();
                float upy = event.getY();

                float distanceX = Math.abs(touchDownX - upx);
                float distanceY = Math.abs(touchDownY - upy);
                // The threshold is in raw pixels from MotionEvent and is not scaled by density.
                // Movement beyond 80 on either axis counts as a drag, not a tap.
                int moveThreshold = 80;

                if (distanceX > moveThreshold || distanceY > moveThreshold) {
                    break;
                }

                // In edit mode a tap on the remove badge removes the item
                if (Launcher.instance.getDragController().getInEditMode()) {
                    // The hit box is centred 0.6 iconSize in from viewRect's top-left corner and
                    // reaches iconSize either way, tested at the down position. With left 30 and
                    // iconSize 20 the centre x is 42, so an x between 22 and 62 hits.
                    if (sizing.SizeClassifier.matches(this.itemType, 1)) {
                        float left = this.viewRect.left;
                        float scaledSize = this.iconSize * 0.6F;

                        float horizontalCenter = left + scaledSize;
                        if (touchDownX > horizontalCenter - this.iconSize &&
                                touchDownX < horizontalCenter + this.iconSize) {
                            float top = this.viewRect.top;
                            float verticalCenter = top + scaledSize;
                            if (touchDownY > verticalCenter - this.iconSize &&
                                    touchDownY < verticalCenter + this.iconSize) {
                                LauncherUtils.removeItem(this.item);
                                // The gesture is consumed only after a removal; every other path
                                // returns false, so normal handling still runs.
                                return true;
                            }
                        }
                    }
                }


                break;

        }
        return false;

    }

    /**
     * Stores the label and invalidates so that the next draw uses it.
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setRemoveIconVisibility(boolean visible) {
        removeIconVisible = visible;
    }

    /**
     * Recomputes the layout, which itself sets showingLabel from radius and page type, then
     * invalidates.
     */
    public void setShowLabel(boolean show) {
        this.computeLayout();
        invalidate();
    }

}
