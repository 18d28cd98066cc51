/*
 * Draws the row of tabs inside TabScrollView, each as a centred rounded pill with its title. The
 * selected tab has a light fill with dark text and the others dark gray with white text.
 * layoutTabs computes every tab's hit rectangle and pill from the scroll view's list, width and
 * height. It must run again whenever the list changes, because drawing, measuring and touch
 * handling all read its results. A tap sets the scroll view's selectedIndex and calls its listener
 * with the tapped title.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.util.Iterator;

public final class TabStripView extends View {

    public final int textBaseline;
    public final TabScrollView tabs;
    public final Paint selectedPaint;
    public final Paint normalPaint;
    public final TextPaint normalTextPaint;
    public final TextPaint selectedTextPaint;
    public int cornerRadius;
    public float touchDownX;
    public float touchDownY;
    public int scrollCenterX;
    public int tabWidth;
    public int offsetX;
    public int contentWidth;
    public int lastIndex;

    public TabStripView(TabScrollView tabScrollView, Launcher launcher) {
        super(launcher);
        this.tabs = tabScrollView;
        setWillNotDraw(false);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.selectedPaint = paint;
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        paint.setColor(Color.parseColor("#FAFAFA"));
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.normalPaint = paint2;
        paint2.setStyle(style);
        paint2.setColor(Color.DKGRAY);
        int textSize = (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics());
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.normalTextPaint = textPaint;
        textPaint.setTextSize((float) textSize);
        textPaint.setColor(-1);
        Paint.Align align = Paint.Align.CENTER;
        textPaint.setTextAlign(align);
        TextPaint paint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.selectedTextPaint = paint3;
        paint3.setTextSize((float) textSize);
        paint3.setColor(-16777216);
        paint3.setTextAlign(align);
        float f2 = ((float) (tabScrollView.height * 50)) / 100.0f;
        // The baseline is fixed here from the text paint and half the strip height, and layoutTabs
        // does not recompute it.
        this.textBaseline = (int) c_2.e(textPaint, textPaint.descent(), 2.0f, f2);
        layoutTabs();
    }

    // Centers the tabs when they fit, otherwise lays them out from the left edge
    public final void layoutTabs() {
        int dp = LauncherUtils.dpToPx(70.0f);
        this.tabWidth = dp;
        TabScrollView scrollView = this.tabs;
        int i = scrollView.height;
        int i2 = 0;
        int size = scrollView.items.size() * dp;
        int i3 = scrollView.width;
        // When the tabs are wider than the view they start at 0 so they can scroll; otherwise they
        // are centred. With width 1080, 70dp as 210 px and three tabs, the row is 630 wide and
        // starts at 225.
        if (size > i3) {
            this.offsetX = 0;
        } else {
            this.offsetX = (i3 / 2) - (size / 2);
        }
        int i4 = this.offsetX;
        // Half the strip height, used as the corner radius of every pill.
        this.cornerRadius = (i * 50) / 100;
        int dp2 = LauncherUtils.dpToPx(60.0f);
        int dp3 = LauncherUtils.dpToPx(30.0f);
        while (i2 < scrollView.items.size()) {
            RectF rectF = new RectF();
            rectF.left = (float) i4;
            rectF.top = 0.0f;
            rectF.right = ((float) i4) + ((float) this.tabWidth);
            rectF.bottom = 0.0f + ((float) i);
            TabItem2 tabItem2 = (TabItem2) scrollView.items.get(i2);
            tabItem2.bounds = rectF;
            tabItem2.index = i2;
            RectF rectF2 = new RectF();
            float f3 = (float) dp2;
            // The pill is 60dp by 30dp, centred in its tab. In a 210 px tab with 60dp as 180 px,
            // it is inset 15 px from the tab's left edge.
            rectF2.left = (((rectF.width() - f3) / 2.0f) + rectF.left) - 0.0f;
            rectF2.top = (rectF.centerY() - ((float) (dp3 / 2))) - 0.0f;
            rectF2.right = rectF2.left + f3;
            rectF2.bottom = rectF2.top + ((float) dp3);
            tabItem2.drawBounds = rectF2;
            i4 += this.tabWidth;
            i2++;
        }
        // contentWidth is the right edge of the last tab, so it includes the centring offset. With
        // no tabs it equals offsetX, which is half the width.
        this.contentWidth = i4;
    }

    public final void draw(Canvas canvas) {
        super.draw(canvas);
        TabScrollView tabScrollView = this.tabs;
        Iterator it = tabScrollView.items.iterator();
        while (it.hasNext()) {
            TabItem2 tabItem2 = (TabItem2) it.next();
            // Tabs are matched to the selection by index, which layoutTabs sets to each item's
            // list position.
            int i = tabScrollView.selectedIndex;
            int i2 = tabItem2.index;
            int i3 = this.textBaseline;
            String str = tabItem2.title;
            if (i == i2) {
                RectF rectF = tabItem2.drawBounds;
                int i4 = this.cornerRadius;
                canvas.drawRoundRect(rectF, (float) i4, (float) i4, this.selectedPaint);
                canvas.drawText(str, tabItem2.drawBounds.centerX(), (float) i3, this.selectedTextPaint);
            } else {
                RectF rectF2 = tabItem2.drawBounds;
                int i5 = this.cornerRadius;
                canvas.drawRoundRect(rectF2, (float) i5, (float) i5, this.normalPaint);
                canvas.drawText(str, tabItem2.drawBounds.centerX(), (float) i3, this.normalTextPaint);
            }
        }
    }

    public final void onMeasure(int i, int i2) {
        // Width comes from contentWidth so the enclosing HorizontalScrollView can scroll when the
        // tabs are wider than it.
        setMeasuredDimension(View.resolveSize(this.contentWidth, i), View.resolveSize(this.tabs.height, i2));
    }

    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Every event returns true, so this view keeps receiving the later events of a gesture
        // after a down.
        if (action != MotionEvent.ACTION_DOWN) {
            // The hit test uses the touch-down point, not the release
            // point.
            if (action == MotionEvent.ACTION_UP && LauncherUtils.isTapGesture(this.touchDownX, motionEvent.getX(), this.touchDownY, motionEvent.getY(), false, false)) {
                TabScrollView tabScrollView = this.tabs;
                Iterator it = tabScrollView.items.iterator();
                do {
                    if (it.hasNext()) {
                        TabItem2 tabItem2 = (TabItem2) it.next();
                        float f2 = this.touchDownX;
                        RectF rectF = tabItem2.bounds;
                        // Strict comparisons, so a touch exactly on a tab border selects nothing.
                        if (f2 > rectF.left && f2 < rectF.right) {
                            float f3 = this.touchDownY;
                            if (f3 > rectF.top && f3 < rectF.bottom) {
                                int i = tabScrollView.selectedIndex;
                                int i2 = tabItem2.index;
                                // Tapping the tab that is already selected changes nothing and
                                // calls no listener.
                                if (i != i2) {
                                    tabScrollView.selectedIndex = i2;
                                    invalidate();
                                    TabSelectedListener tabSelectedListener = tabScrollView.listener;
                                    if (tabSelectedListener != null) {
                                        tabSelectedListener.onTabSelected(tabItem2.title);
                                        return true;
                                    }
                                }
                                return true;
                            }
                        }
                    } else {
                        break;
                    }
                } while (true);
                return true;
            }
        } else {
            this.touchDownX = motionEvent.getX();
            this.touchDownY = motionEvent.getY();
        }
        return true;
    }
}
