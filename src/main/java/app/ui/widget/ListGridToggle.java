/*
 * Draws a two-option selector for the app list layout, grid or list, inside a rounded panel on the
 * right of the view, with a footer label at the left edge. The constructor computes every
 * rectangle, icon bound and text position once from the given size and picks the initially
 * highlighted option from the stored setting. Taps are hit-tested against the two option
 * rectangles and passed to setValue, which, when a listener is set, pushes the new type to the
 * dock config, the saved app list, the search bar and the appearance page before redrawing.
 */
package app.ui.widget;

import app.badge.TaggedDelegate;

import app.battery.ViewUtils2;

import app.dock.DockStyleUpdater;

import app.launcher.core.AppSettings;

import app.launcher.core.LauncherUtils;

import app.launcher2.LauncherDelegate;

import app.ui.appearance.AppearancePage;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.Objects;

public final class ListGridToggle extends View {
    public String currentType;
    public TaggedDelegate listener;
    public RectF selectedRect;
    public final RectF outerBounds;
    public final Paint bgPaint;
    public final RectF listRect;
    public final Drawable listIcon;
    public final float listTextY;
    public final float listTextX;
    public final RectF gridRect;
    public final Paint selectedPaint;
    public final TextPaint labelPaint;
    public final Drawable gridIcon;
    public final float gridTextY;
    public final float gridTextX;
    public final TextPaint footerPaint;
    public final float footerBaseline;
    public final String listLabel;
    public final String footerText;
    public final String gridLabel;
    public float touchX;
    public float touchY;

    public ListGridToggle(Launcher launcher, int width, int height) {
        super(launcher);
        int bgColor = Color.parseColor("#363636");
        int selectedColor = Color.parseColor("#181818");
        setWillNotDraw(false);
        AppSettings.getInstance();
        int alignment = AppSettings.getInstance().getAlignment();
        this.gridIcon = launcher.getResources().getDrawable(R.drawable.ic_grid, launcher.getTheme());
        this.listIcon = launcher.getResources().getDrawable(R.drawable.ic_list, launcher.getTheme());
        this.labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.footerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        RectF bounds = new RectF();
        bounds.set(0.0f, 0.0f, width, height);
        // The panel takes the right 36% of the width and 70% of the height, centred vertically;
        // with a 1000 by 200 view it runs from x 640 to 1000 and from y 30 to 170.
        float screenHeight = bounds.height() * 7.0f / 10.0f;
        this.outerBounds = new RectF();
        this.outerBounds.left = (bounds.right - (bounds.width() * 0.36f)) - 0.0f;
        this.outerBounds.top = bounds.centerY() - (screenHeight / 2.0f);
        this.outerBounds.right = bounds.right - 0.0f;
        this.outerBounds.bottom = this.outerBounds.top + screenHeight;
        // The inset, 2% of the panel width (7.2 in the example above), pads both options from the
        // panel edge and splits the gap between them at the centre line.
        float inset = this.outerBounds.width() * 0.02f;
        this.gridRect = new RectF();
        this.gridRect.left = this.outerBounds.left + inset;
        this.gridRect.top = this.outerBounds.top + inset;
        this.gridRect.right = this.outerBounds.centerX() - (inset / 2.0f);
        this.gridRect.bottom = this.outerBounds.bottom - inset;
        this.listRect = new RectF();
        this.listRect.left = this.outerBounds.centerX() + (inset / 2.0f);
        this.listRect.top = this.outerBounds.top + inset;
        this.listRect.right = this.outerBounds.right - inset;
        this.listRect.bottom = this.outerBounds.bottom - inset;
        bounds.height();
        // selectedRect is always one of the two option rectangles, since drawOption compares it by
        // reference.
        this.selectedRect = this.gridRect;
        // Half the icon size, taken as 23 of 100 parts of the outer bounds
        float heightDivided = ViewUtils2.fractionOf(this.outerBounds, 23.0f, 100.0f);
        this.bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint.Style style = Paint.Style.FILL;
        this.bgPaint.setStyle(style);
        this.bgPaint.setColor(bgColor);
        this.selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.selectedPaint.setStyle(style);
        this.selectedPaint.setColor(selectedColor);
        AppSettings.getInstance();
        String accountName = AppSettings.getAccountName();
        this.currentType = accountName;
        this.gridLabel = launcher.getString(R.string.grid_type);
        this.listLabel = launcher.getString(R.string.list_type);
        this.footerText = launcher.getString(R.string.grid);
        this.labelPaint.setColor(-1);
        Paint.Align align = Paint.Align.CENTER;
        this.labelPaint.setTextAlign(align);
        this.labelPaint.setTextSize((int) TypedValue.applyDimension(2, alignment + 13, launcher.getResources().getDisplayMetrics()));
        this.footerPaint.setColor(-1);
        this.footerPaint.setTextAlign(align);
        this.footerPaint.setTextSize((int) TypedValue.applyDimension(2, alignment + 15, launcher.getResources().getDisplayMetrics()));
        // This replaces the alignment set two lines above, so the footer is left-aligned and drawn
        // from x 0.
        this.footerPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fontMetrics = this.footerPaint.getFontMetrics();
        // Half of ascent plus descent is subtracted so the footer text sits on the vertical centre
        // of the whole view, not of the panel.
        this.footerBaseline = (bounds.height() / 2.0f) - ((fontMetrics.ascent + fontMetrics.descent) / 2.0f);
        // Only the exact string LIST_TYPE highlights the list option; any other stored value falls
        // back to grid.
        if (accountName.equals("LIST_TYPE")) {
            this.selectedRect = this.listRect;
        } else {
            this.selectedRect = this.gridRect;
        }
        this.listTextX = ViewUtils2.widthScaledOffset(this.listRect, 0.15f, this.listRect.centerX());
        // Both labels are centred vertically in their own rectangle by the same ascent and descent
        // correction.
        this.listTextY = this.listRect.centerY() - ((this.labelPaint.descent() + this.labelPaint.ascent()) / 2.0f);
        this.gridTextX = ViewUtils2.widthScaledOffset(this.gridRect, 0.15f, this.gridRect.centerX());
        this.gridTextY = this.gridRect.centerY() - ((this.labelPaint.descent() + this.labelPaint.ascent()) / 2.0f);
        if (this.listIcon != null) {
            // Each icon is a square with sides twice heightDivided, centred 22% of the way across
            // its rectangle and on its vertical centre.
            this.listIcon.setBounds((int) ((this.listRect.left + (this.listRect.width() * 0.22f)) - heightDivided), (int) (this.listRect.centerY() - heightDivided), (int) ((this.listRect.left + (this.listRect.width() * 0.22f)) + heightDivided), (int) (this.listRect.centerY() + heightDivided));
        }
        if (this.gridIcon != null) {
            this.gridIcon.setBounds((int) ((this.gridRect.left + (this.gridRect.width() * 0.22f)) - heightDivided), (int) (this.gridRect.centerY() - heightDivided), (int) ((this.gridRect.left + (this.gridRect.width() * 0.22f)) + heightDivided), (int) (this.gridRect.centerY() + heightDivided));
        }
    }

    public final void drawOption(Canvas canvas, RectF rect, String label, float x, float y, Drawable icon) {
        // The highlight is drawn behind the label and icon, and only for the rectangle that is the
        // same object as selectedRect.
        if (this.selectedRect == rect) {
            canvas.drawRoundRect(this.selectedRect, 20.0f, 20.0f, this.selectedPaint);
        }
        canvas.drawText(label, x, y, this.labelPaint);
        if (icon != null) {
            // mutate gives this drawable its own state, so the white tint (-1 is opaque white)
            // does not change other drawables loaded from the same resource.
            Drawable tinted = icon.mutate();
            tinted.setTint(-1);
            tinted.draw(canvas);
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The panel is drawn first and the options over it, so the highlight and labels stay
        // visible.
        canvas.drawRoundRect(this.outerBounds, 20.0f, 20.0f, this.bgPaint);
        drawOption(canvas, this.gridRect, this.gridLabel, this.gridTextX, this.gridTextY, this.gridIcon);
        drawOption(canvas, this.listRect, this.listLabel, this.listTextX, this.listTextY, this.listIcon);
        canvas.drawText(this.footerText, 0.0f, this.footerBaseline, this.footerPaint);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Consuming the down event keeps the following move and up events coming to this view;
            // the down point is stored for the tap check.
            case MotionEvent.ACTION_DOWN:
                this.touchX = motionEvent.getX();
                this.touchY = motionEvent.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The hit test uses the down point, not the up point, and strict comparisons, so a
                // tap exactly on an edge selects nothing; grid is checked first.
                if (LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false)) {
                    float downX = this.touchX;
                    float downY = this.touchY;
                    if (downX > this.gridRect.left && downX < this.gridRect.right && downY > this.gridRect.top && downY < this.gridRect.bottom) {
                        setValue("GRID_TYPE");
                        return true;
                    }
                    if (downX > this.listRect.left && downX < this.listRect.right && downY > this.listRect.top && downY < this.listRect.bottom) {
                        setValue("LIST_TYPE");
                        return true;
                    }
                }
                return true;
            // Every other action also returns true, marking it as handled.
            default:
                return true;
        }
    }

    public void setOnListTypeChangeListener(TaggedDelegate appState) {
        this.listener = appState;
    }

    public void setValue(String listType) {
        // Objects.equals makes a repeated value, including two nulls, a no-op with no redraw.
        if (Objects.equals(this.currentType, listType)) {
            return;
        }
        this.currentType = listType;
        if (this.listener != null) {
            // The listener's target must be an AppearancePage and the shared delegate a
            // DockStyleUpdater, or these casts throw ClassCastException.
            AppearancePage appearancePage = (AppearancePage) this.listener.target;
            AppSettings.getInstance();
            ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).dockConfig = listType;
            LauncherDelegate.getInstance();
            // The new type is saved before the search bar and the appearance colour views are
            // rebuilt with it.
            LauncherDelegate.saveAppListJson();
            Launcher.instance.getSearchBar().setListType(listType);
            appearancePage.rebuildColorViews();
        }
        // The redraw runs even without a listener, when only currentType has changed.
        invalidate();
    }
}
