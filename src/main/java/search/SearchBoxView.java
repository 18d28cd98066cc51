/*
 * Draws the top bar of an app drawer and switches it between a collapsed mode and an expanded
 * text-entry mode. In collapsed mode, onDraw paints a rounded search pill holding the search icon
 * and title, then four square buttons (grid, list, sort, clear) to its right. showSearchBox sets
 * expanded, adds an EditText child and swaps the drawer from its grid container to its list
 * container; onLayout then places that field inside rectangles computed by the last onDraw, and
 * collapse undoes all of this. The drawer is reached through buttonsListener.target, so
 * setOnSearchBoxButtonsListener must run before showSearchBox or collapse. The paints, rects,
 * title, layoutType and the drawables that onDraw uses without null checks must also be assigned
 * before the first draw.
 */
package search;

import app.drawer.AppDrawerLayout;
import app.drawer.SearchTextWatcher;
import app.dispatch.MultiCallback;
import app.launcher.core.LauncherUtils;
import app.launcher.tasks.TaskRunnable;
import app.launcher2.TaggedHandler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

public final class SearchBoxView extends ViewGroup {
    public EditText searchField;
    /**
     * Rounded search pill, recomputed on every draw; onLayout reads it, so the field's position
     * follows the most recent onDraw.
     */
    public RectF boxRect;
    public RectF iconRect;
    /**
     * Each button rectangle is written only by onDraw and records where that button was last
     * drawn; the expanded branch refreshes only the back button.
     */
    public RectF backButtonRect;
    public RectF listButtonRect;
    public RectF gridButtonRect;
    public RectF sortButtonRect;
    public RectF clearButtonRect;
    public TextPaint textPaint;
    public Paint paint;
    public String title;
    public Drawable searchIcon;
    public Drawable backIcon;
    public Drawable confirmIcon;
    public Drawable gridIconSelected;
    public Drawable gridIconDefault;
    public Drawable listIconSelected;
    public Drawable listIconDefault;
    public Drawable sortIcon;
    public Drawable clearIcon;
    /**
     * Recomputed each draw as 14% of the height; horizontalInset is 5% of the width.
     */
    public int verticalInset;
    public int horizontalInset;
    /**
     * Chooses the drawing mode in onDraw and onLayout, and guards collapse so that repeated calls
     * do nothing.
     */
    public boolean expanded;
    public Launcher launcher;
    public int iconSize;
    /**
     * Reused within one draw: first the cell width (height minus verticalInset), then the icon
     * edge (box height).
     */
    public float cellSize;
    public MultiCallback buttonsListener;
    /**
     * Compared with "GRID_TYPE" and "LIST_TYPE" to choose the selected icons; it must not be null.
     */
    public String layoutType;
    /**
     * Six hex digits without '#'; onDraw prefixes "#" for opaque colours or "#80" for half alpha.
     */
    public String accentColor;

    public final void collapse() {
        if (this.expanded) {
            // Clearing the text before the field is removed fires its text watcher with an empty
            // string.
            this.searchField.setText("");
            this.expanded = false;
            this.removeView(this.searchField);
            LauncherUtils.postDecorUpdate();
            this.invalidate();
            AppDrawerLayout appState = (AppDrawerLayout) this.buttonsListener.target;
            // Restores the grid container and hides the list container, the reverse of
            // showSearchBox.
            appState.gridContainer.setVisibility(View.VISIBLE);
            appState.listContainer.setVisibility(View.INVISIBLE);
        }
    }

    public final void showSearchBox() {
        this.expanded = true;
        // A new EditText is created on every call, not reused.
        this.searchField = new EditText(this.launcher);
        this.searchField.setBackgroundColor(0);
        this.searchField.setTypeface(Typeface.DEFAULT);
        // Gravity.LEFT | Gravity.CENTER_VERTICAL
        this.searchField.setGravity(19);
        this.searchField.setTextSize(14.0f);
        this.searchField.setInputType(1);
        this.searchField.setHint(R.string.search);
        this.searchField.setMaxLines(1);
        // Top padding is cut to 70% here and then multiplied by 1.25 further down, so a default of
        // 20 becomes 14 and then 17, after truncation from 17.5.
        this.searchField.setPadding(this.searchField.getPaddingLeft(), this.searchField.getPaddingTop() * 70 / 100, this.searchField.getPaddingRight(), 0);
        this.addView(this.searchField);
        this.invalidate();
        this.searchField.setText("");
        this.searchField.requestFocus();
        // Posts a TaskRunnable for this view with code 16, to run 300 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 16), 300L);
        final EditText editText2 = this.searchField;
        final MultiCallback multiCallback = this.buttonsListener;
        final AppDrawerLayout drawer = (AppDrawerLayout) multiCallback.target;
        drawer.gridContainer.setVisibility(View.INVISIBLE);
        drawer.listContainer.setVisibility(View.VISIBLE);
        // The header receives the shared TaggedHandler entries in reverse order and the screen
        // width, and is then placed as searchList's only child.
        drawer.headerView.setApps(TaggedHandler.getSharedInstance().getReversedEntries(), Launcher.screenWidth);
        drawer.searchList.removeAllViews();
        drawer.searchList.addView(drawer.headerView);
        editText2.setPadding(0, (int)(editText2.getPaddingTop() * 1.25f), 0, 0);
        // The watcher gets the same MultiCallback, so typed text reaches the drawer's callback.
        editText2.addTextChangedListener(new SearchTextWatcher(multiCallback, 0));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 1080×100 view gives verticalInset 14 and horizontalInset 54.
        this.verticalInset = this.getHeight() * 14 / 100;
        this.horizontalInset = this.getWidth() * 5 / 100;
        if (this.searchIcon != null) {
            // A MULTIPLY filter tints each icon. The search, back and confirm icons use a fixed
            // light grey, and the rest use the accent colour. All filters are reapplied on every
            // frame.
            this.searchIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }
        if (this.backIcon != null) {
            this.backIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }
        if (this.confirmIcon != null) {
            this.confirmIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }
        if (this.gridIconSelected != null) {
            this.gridIconSelected.setColorFilter(Color.parseColor("#" + this.accentColor), PorterDuff.Mode.MULTIPLY);
            this.gridIconSelected.setColorFilter(Color.parseColor("#" + this.accentColor), PorterDuff.Mode.MULTIPLY);
        }
        if (this.gridIconDefault != null) {
            this.gridIconDefault.setColorFilter(Color.parseColor("#" + this.accentColor), PorterDuff.Mode.MULTIPLY);
        }
        if (this.listIconSelected != null) {
            this.listIconSelected.setColorFilter(Color.parseColor("#" + this.accentColor), PorterDuff.Mode.MULTIPLY);
            this.listIconSelected.setColorFilter(Color.parseColor("#" + this.accentColor), PorterDuff.Mode.MULTIPLY);
        }
        if (this.listIconDefault != null) {
            this.listIconDefault.setColorFilter(Color.parseColor("#" + this.accentColor), PorterDuff.Mode.MULTIPLY);
        }
        if (this.sortIcon != null) {
            this.sortIcon.setColorFilter(Color.parseColor("#" + this.accentColor), PorterDuff.Mode.MULTIPLY);
        }
        if (this.clearIcon != null) {
            this.clearIcon.setColorFilter(Color.parseColor("#" + this.accentColor), PorterDuff.Mode.MULTIPLY);
        }
        this.textPaint.setTypeface(Typeface.DEFAULT);
        if (this.expanded) {
            // Input mode: full-width box with the confirm icon on the left and the back icon on the right
            this.boxRect.set((float)this.horizontalInset, (float)this.verticalInset, (float)(this.getWidth() - this.horizontalInset), (float)(this.getHeight() - this.verticalInset));
            this.paint.setStyle(Paint.Style.FILL);
            // The "#80" prefix makes an #AARRGGBB colour at half alpha for the fill, and the
            // stroke then outlines it in the opaque accent.
            this.paint.setColor(Color.parseColor("#80" + this.accentColor));
            // The corner radius is half the width, more than half the height, so the ends come out
            // fully rounded.
            canvas.drawRoundRect(this.boxRect, this.boxRect.width() / 2.0f, this.boxRect.width() / 2.0f, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(4.0f);
            this.paint.setColor(Color.parseColor("#" + this.accentColor));
            canvas.drawRoundRect(this.boxRect, this.boxRect.width() / 2.0f, this.boxRect.width() / 2.0f, this.paint);
            final RectF iconRect = this.iconRect;
            final float left = this.boxRect.left + LauncherUtils.dpToPx(5.0f);
            final float top = this.boxRect.top;
            final float left2 = this.boxRect.left;
            final float dpToPx = LauncherUtils.dpToPx(10.0f);
            final float bottom = this.boxRect.bottom;
            // Spans from 5dp inside the left edge to 10dp plus the box height, giving about one
            // box-height square; the confirm icon is drawn at half the box height, centred in it.
            iconRect.set(left, top, left2 + dpToPx + (bottom - this.boxRect.top), bottom);
            this.iconSize = (int)(0.5f * this.boxRect.height());
            canvas.save();
            // Moves the origin so that icon bounds starting at (0,0) are centred in the rect;
            // iconSize/2 uses integer division.
            canvas.translate(this.iconRect.centerX() - this.iconSize / 2, this.iconRect.centerY() - this.iconSize / 2);
            this.confirmIcon.setBounds(0, 0, this.iconSize, this.iconSize);
            this.confirmIcon.draw(canvas);
            canvas.restore();
            // Mirrors the confirm slot on the right, from 10dp plus the box height inside the
            // right edge to 5dp inside it; the back icon is 60% of the box height.
            this.backButtonRect.set(this.boxRect.right - LauncherUtils.dpToPx(10.0f) - this.boxRect.height(), this.boxRect.top, this.boxRect.right - LauncherUtils.dpToPx(5.0f), this.boxRect.bottom);
            final RectF backButtonRect = this.backButtonRect;
            this.iconSize = (int)(0.6f * this.boxRect.height());
            canvas.save();
            canvas.translate(backButtonRect.centerX() - this.iconSize / 2, backButtonRect.centerY() - this.iconSize / 2);
            this.backIcon.setBounds(0, 0, this.iconSize, this.iconSize);
            this.backIcon.draw(canvas);
            canvas.restore();
            // In expanded mode nothing else is drawn, and the grid, list, sort and clear rects
            // keep their last collapsed values.
            return;
        }
        this.getWidth();
        this.cellSize = (float)(this.getHeight() - this.verticalInset);
        // With 1080×100: cellSize is 86, and right = 1080 − 54 − 344 − 27 + 21.5 = 676.5. The
        // bottom is cellSize (86), not height minus the inset, so the pill spans y 14 to 86.
        this.boxRect.set((float)this.horizontalInset, (float)this.verticalInset, this.getWidth() - this.horizontalInset - 4.0f * this.cellSize - this.horizontalInset * 0.5f + 0.25f * this.cellSize, this.cellSize);
        // Four square buttons laid out one after another to the right of the search box
        final float gridLeft = this.boxRect.right + this.horizontalInset * 0.5f;
        this.gridButtonRect.set(gridLeft, (float)this.verticalInset, gridLeft + this.cellSize, this.getHeight() - this.verticalInset);
        this.listButtonRect.set(this.gridButtonRect.right, (float)this.verticalInset, this.gridButtonRect.right + this.cellSize, this.getHeight() - this.verticalInset);
        this.sortButtonRect.set(this.listButtonRect.right, (float)this.verticalInset, this.listButtonRect.right + this.cellSize, this.getHeight() - this.verticalInset);
        this.clearButtonRect.set(this.sortButtonRect.right, (float)this.verticalInset, this.sortButtonRect.right + this.cellSize, this.getHeight() - this.verticalInset);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.parseColor("#80" + this.accentColor));
        canvas.drawRoundRect(this.boxRect, this.boxRect.width() / 2.0f, this.boxRect.width() / 2.0f, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(4.0f);
        this.paint.setColor(Color.parseColor("#" + this.accentColor));
        canvas.drawRoundRect(this.boxRect, this.boxRect.width() / 2.0f, this.boxRect.width() / 2.0f, this.paint);
        this.iconRect.set(this.boxRect.left + LauncherUtils.dpToPx(5.0f), this.boxRect.top, this.boxRect.left + LauncherUtils.dpToPx(10.0f) + this.boxRect.height(), this.boxRect.top + this.boxRect.height());
        this.iconSize = (int)(0.5f * this.boxRect.height());
        canvas.save();
        canvas.translate(this.iconRect.centerX() - this.iconSize / 2, this.iconRect.centerY() - this.iconSize / 2);
        this.searchIcon.setBounds(0, 0, this.iconSize, this.iconSize);
        this.searchIcon.draw(canvas);
        canvas.restore();
        // The title starts where the icon slot ends. Its baseline is placed so the text's
        // ascent-to-descent span is centred on the view's middle.
        canvas.drawText(this.title, this.iconRect.right, this.getHeight() / 2 + (this.textPaint.descent() - this.textPaint.ascent()) / 2.0f - this.textPaint.descent(), this.textPaint);
        // From here icons are box-height squares (72 in the example), centred in the wider
        // 86-pixel cells.
        this.cellSize = this.boxRect.height();
        this.paint.setColor(-1);
        canvas.save();
        canvas.translate(this.gridButtonRect.centerX() - this.cellSize / 2.0f, this.gridButtonRect.centerY() - this.cellSize / 2.0f);
        // Any layoutType other than "GRID_TYPE" or "LIST_TYPE" draws both grid and list buttons
        // with their default icons.
        if (this.layoutType.equals("GRID_TYPE")) {
            this.gridIconSelected.setBounds(0, 0, (int) this.cellSize, (int) this.cellSize);
            this.gridIconSelected.draw(canvas);
        } else {
            this.gridIconDefault.setBounds(0, 0, (int)this.cellSize, (int)this.cellSize);
            this.gridIconDefault.draw(canvas);
        }
        canvas.restore();
        this.paint.setColor(-1);
        canvas.save();
        canvas.translate(this.listButtonRect.centerX() - this.cellSize / 2.0f, this.listButtonRect.centerY() - this.cellSize / 2.0f);
        if (this.layoutType.equals("LIST_TYPE")) {
            this.listIconSelected.setBounds(0, 0, (int) this.cellSize, (int) this.cellSize);
            this.listIconSelected.draw(canvas);
        } else {
            this.listIconDefault.setBounds(0, 0, (int)this.cellSize, (int)this.cellSize);
            this.listIconDefault.draw(canvas);
        }
        canvas.restore();
        this.paint.setColor(-1);
        canvas.save();
        canvas.translate(this.sortButtonRect.centerX() - this.cellSize / 2.0f, this.sortButtonRect.centerY() - this.cellSize / 2.0f);
        this.sortIcon.setBounds(0, 0, (int)this.cellSize, (int)this.cellSize);
        this.sortIcon.draw(canvas);
        canvas.restore();
        this.paint.setColor(-1);
        canvas.save();
        canvas.translate(this.clearButtonRect.centerX() - this.cellSize / 2.0f, this.clearButtonRect.centerY() - this.cellSize / 2.0f);
        this.clearIcon.setBounds(0, 0, (int)this.cellSize, (int)this.cellSize);
        this.clearIcon.draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (this.expanded && this.searchField != null) {
            // Only an expanded mode with a live field is laid out. The field is measured EXACTLY
            // to the size it is laid out at, from iconRect.right to boxRect.width() − 1.3 ×
            // horizontalInset. For a 1080-wide view that right edge is 972 − 70.2, truncated to
            // 901.
            this.searchField.measure(View.MeasureSpec.makeMeasureSpec((int)(this.boxRect.width() - this.horizontalInset * 1.3f) - (int)this.iconRect.right, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int)this.boxRect.bottom - (int)this.boxRect.top, View.MeasureSpec.EXACTLY));
            this.searchField.layout((int)this.iconRect.right, (int)this.boxRect.top, (int)(this.boxRect.width() - this.horizontalInset * 1.3f), (int)this.boxRect.bottom);
        }
    }

    /**
     * Clears and closes the search field, as collapse does.
     */
    public final void clearSearch() {
        // Holds no state of its own, so it behaves exactly like collapse, including doing nothing
        // when not expanded.
        collapse();
    }

    /**
     * The listener is later cast to MultiCallback by showSearchBox and collapse.
     */
    public void setOnSearchBoxButtonsListener(final MultiCallback buttonsListener) {
        // Only stored here; showSearchBox and collapse later read its target as an
        // AppDrawerLayout.
        this.buttonsListener = buttonsListener;
    }

    /**
     * Fields are left null, so the rects, paints, icons, strings and launcher must be assigned
     * before drawing or expanding.
     */
    public SearchBoxView(Context context) {
        super(context);
    }
}
