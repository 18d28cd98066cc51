/*
 * A pill-shaped tab bar where the selected tab grows wide enough to show a white capsule with its
 * label, and the other tabs share the remaining width and show only a grey icon. layoutTabs lays
 * out the tabs and must run again after every selection change, because tab widths depend on the
 * selected label. onDraw and the touch hit-test both read the bounds it writes. A tap selects a
 * tab only when a listener is set and a different tab was hit, and the bar then re-lays out,
 * notifies the listener and redraws.
 */
package app.dock2;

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

import app.launcher.core.LauncherUtils;
import util2.PaintUtils;

import java.util.ArrayList;

public final class TabBarView extends View {

    public final RectF barRect;
    public final float cornerRadius;
    public final Paint fillPaint, strokePaint;
    public final TextPaint textPaint;
    public final int textBaselineY;
    public final int padding;

    public final ArrayList<TabItem> tabs;
    public int selectedIndex = 0;

    public TabSelectListener tabClickListener;
    public float touchX, touchY;
    public final int barWidth, barHeight;

    /**
     * selectedIndex must be a valid index into tabs, because the constructor's call to layoutTabs
     * reads tabs.get(selectedIndex).
     */
    public TabBarView(ArrayList<TabItem> tabs, int w, int h, int selectedIndex) {
        super(Launcher.instance);
        setWillNotDraw(false);

        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
        barHeight = h;
        barWidth = w;

        int indicatorDiameter = LauncherUtils.dpToPx(100);
        int indicatorHeight = LauncherUtils.dpToPx(16);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.DKGRAY);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(LauncherUtils.dpToPx(1));

        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.parseColor("#4f4f51"));
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(LauncherUtils.dpToPx(1));

        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10,
                getResources().getDisplayMetrics());

        // This paint is used only to compute the shared text baseline below.
        TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(textSize);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);

        padding = LauncherUtils.dpToPx(5);
        barRect = new RectF();
        // The bar is inset by padding on all sides, and every tab is laid out inside this
        // rectangle.
        barRect.set(padding, padding, barWidth - padding, barHeight - padding);
        // Half the bar height as the radius gives semicircular ends.
        cornerRadius = barRect.height() / 2f;

        // The baseline is computed once from the full bar height, and every selected label reuses
        // it.
        textBaselineY = (int) com.google.android.gms.internal.ads.c_2.e(labelPaint, labelPaint.descent(), 2f, barHeight * 50 / 100f);

        layoutTabs();
    }

    /**
     * The selected tab's width is the bar height plus its label width plus four paddings; the
     * other tabs split the rest evenly. With a 290x40 bar, padding 5, a 60px label and 4 tabs: 40
     * + 60 + 20 = 120, and each other tab gets (290 - 120) / 3 ≈ 56.7.
     */
    public final void layoutTabs() {
        String label = tabs.get(this.selectedIndex).label;

        float widthLabel = textPaint.measureText(label);
        float idealWidth = barRect.height() + widthLabel;
        idealWidth += padding * 4;

        float widthLeft = barRect.width() - idealWidth;
        float remainingwidth = tabs.size() - 1;

        float divWidth = widthLeft / remainingwidth;

        // Each tab starts where the previous one ended, so the tabs fill the bar from left to
        // right without gaps.
        float leftAccum = barRect.left;
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tab = tabs.get(i);
            // The index is rewritten on every layout; onDraw and the touch handler compare it with
            // selectedIndex.
            tab.index = i;
            tab.bounds.left = leftAccum;
            tab.bounds.top = barRect.top;

            if (i == selectedIndex) {
                // wider cell for the selected tab
                tab.bounds.right = leftAccum + idealWidth;
                tab.bounds.bottom = barRect.bottom;
                Drawable icon = tabs.get(i).icon;
                if (icon != null) {
                    RectF bounds = tab.bounds;
                    float x = PaintUtils.rectCenterInset(bounds, 2, bounds.centerX());
                    float left = x - (widthLabel / 2) + padding;

                    // x is reassigned here, so the right edge comes from the tab's center, shifted
                    // left by half its height and half the label width.
                    x = bounds.centerX() - bounds.height() / 2 - (widthLabel / 2);
                    float right = x + bounds.height() - padding;

                    float top = bounds.centerY() - bounds.height() / 2 + padding;
                    float bottom = bounds.centerY() + bounds.height() / 2 - padding;
                    icon.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    // The selected icon is tinted black to show on the white capsule, and the
                    // other icons are tinted grey.
                    icon.setTint(Color.BLACK);
                }
            } else {
                tab.bounds.right = leftAccum + divWidth;
                tab.bounds.bottom = barRect.bottom;
                Drawable icon = tabs.get(i).icon;
                if (icon != null) {
                    RectF b = tab.bounds;
                    float x = PaintUtils.rectCenterInset(b, 2, b.centerX());
                    float left = x + padding;

                    x = b.centerX();
                    // An unselected icon's right edge is half a tab height past the center, minus
                    // padding.
                    float right = x + b.height() / 2 - padding;

                    float top = b.centerY() - b.height() / 2 + padding;
                    float bottom = b.centerY() + b.height() / 2 - padding;
                    icon.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    icon.setTint(Color.parseColor("#7a7a7a"));
                }
            }

            leftAccum = tab.bounds.right;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredWidth = View.resolveSize(barWidth, widthMeasureSpec);
        int measuredHeight = View.resolveSize(barHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onDraw(Canvas c) {
        super.onDraw(c);

        // draw bar
        c.drawRoundRect(barRect, cornerRadius, cornerRadius, fillPaint);

        // draw buttons
        for (TabItem button : tabs) {
            // Only the selected tab gets a capsule and a label; the other tabs draw only their
            // icon.
            if (selectedIndex == button.index) {
                // oval for button
                float left = button.bounds.left + padding;
                float top = button.bounds.top + padding;
                float right = button.bounds.right - padding;
                float bottom = button.bounds.bottom - padding;
                // A radius of half the tab height makes the capsule's ends fully round.
                float rx = button.bounds.height() * 0.5f;
                float ry = button.bounds.height() * 0.5f;
                c.drawRoundRect(left, top, right, bottom, rx, ry, strokePaint);

                // text for button
                float x = com.google.android.gms.internal.ads.c_2.addHeightPart(button.bounds, 2f, button.bounds.centerX());
                float y = textBaselineY;
                c.drawText(button.label, x, y, textPaint);
            }

            // draw icon
            if (button.icon != null) {
                button.icon.draw(c);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The DOWN position is kept because the hit test on UP uses where the finger went
                // down, not where it lifted.
                touchX = e.getX();
                touchY = e.getY();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float upX = e.getX();
                float upY = e.getY();
                // The tab is hit-tested only when LauncherUtils judges the DOWN and UP points to
                // be a tap; other gestures are consumed with no effect.
                if (LauncherUtils.isTapGesture(touchX, upX, touchY, upY, false, false)) {
                    for (TabItem b : tabs) {
                        // The strict comparisons mean a touch exactly on a tab's edge selects
                        // nothing.
                        if (touchX > b.bounds.left && touchX < b.bounds.right &&
                                touchY > b.bounds.top && touchY < b.bounds.bottom) {
                            // A tap on the tab that is already selected, or any tap with no
                            // listener set, changes nothing.
                            if (tabClickListener != null && selectedIndex != b.index) {
                                selectedIndex = b.index;
                                // The layout is rebuilt before the listener runs, so the listener
                                // sees the new bounds.
                                layoutTabs();
                                tabClickListener.onTabSelected(b);
                                invalidate();
                                break;
                            }
                        }
                    }
                } else {
                    return true;
                }
            }
            break;
        }
        return true;
    }

    public void setOnTabClickedListener(TabSelectListener clickListener) {
        this.tabClickListener = clickListener;
    }

    /**
     * This sets the selection from code: it re-lays out and redraws but does not call the
     * listener.
     */
    public void setSelectedTabIndex(int index) {
        this.selectedIndex = index;
        layoutTabs();

        invalidate();
    }

}
