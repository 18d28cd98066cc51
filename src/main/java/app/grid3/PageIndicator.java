/*
 * Abstract horizontal bar drawn centred in the view, with a dot area in dotsBounds, geometry for a
 * label, and a round arrow button on each side. Once attached through setViewPager it receives
 * page events: onPageScrolled sizes the bar from the adapter's page count (capped at seven), calls
 * updateStyle to recompute bounds and paints, then calls the subclass's layoutIndicators. Colours,
 * gradients and arrow visibility come from TaggedDispatcher's page-indicator config. onTouch maps
 * taps on the left arrow to the alarms screen and taps on the right arrow or the dot area to a
 * drawer page. Taps on the dot area act only through the listener and only outside edit mode.
 */
package app.grid3;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.adapter.BaseTouchView;
import app.adapter.OnPageChangeListener;
import app.adapter.TaskRunnable;
import app.badge.TaggedDelegate;
import app.launcher2.TaggedDispatcher;
import app.launcher.core.LauncherUtils;
import com.alvaria.nillauncher.Launcher;
import gradient.GradientFactory;
import sizing.SizeClassifier;
import app.drawer.swipe.DrawerSwipeView;

import java.util.ArrayList;

public abstract class PageIndicator extends View implements OnPageChangeListener, View.OnTouchListener {

    public final RectF bounds;

    /**
     * Pill spanning startX..endX and inset vertically by strokeWidth; the label, arrow and icon
     * bounds are all placed relative to it.
     */
    public final RectF dotsBounds;
    public final RectF labelBounds2;
    public final RectF rightArrowBounds;
    public final RectF leftArrowBounds;

    public final Paint fillPaint;
    public final Paint dotPaint;
    public final Paint strokePaint;
    public final Path dotPath;

    public final int dotRadius;
    /**
     * dotGap and arrowGap are derived from dotRadius in updateStyle; dotCount mirrors the page
     * count but never exceeds 7.
     */
    public int dotGap;
    public int dotCount;
    public int dotSpacingHalf;
    public final Drawable leftArrowIcon;
    public final Drawable rightArrowIcon;
    public final Drawable defaultIcon;

    public final String label;
    public final TextPaint textPaint;
    /**
     * Posted 1000 ms after each page selection, and re-posting cancels any earlier pending run.
     */
    public final TaskRunnable hideRunnable;
    public final Handler handler;
    public TaggedDelegate listener;
    public BaseTouchView viewPager;
    /**
     * startX and endX are the bar's horizontal edges. touchX and touchY hold the latest event's
     * position, and releaseX holds the position at release.
     */
    public float touchX, touchY, releaseX, startX, endX;
    /**
     * Recorded on ACTION_DOWN inside the dot area, as the start point for the tap test on
     * ACTION_UP.
     */
    private float downX, downY;
    public final int height, viewWidth, strokeWidth;
    public int indicatorWidth;
    public int arrowGap;
    /**
     * Set by every onPageScrolled call and cleared by down, cancel and up in the dot area; it
     * tells isTapGesture whether the pages moved during the gesture.
     */
    public boolean scrolling = false;
    /**
     * Measured text bounds of label, rebuilt on each updateStyle; onPageScrolled reads its width,
     * so the constructor's updateStyle call must run first.
     */
    public Rect labelBounds;
    public boolean showLeftArrow = true, showRightArrow = true;

    /**
     * width, height and dotRadius are fixed for the view's life. startX and endX stay 0 until the
     * first page count change, so the bounds built by the closing updateStyle call are collapsed
     * until then.
     */
    public PageIndicator(Launcher launcher, int width, int height, int dotRadius) {
        super(launcher);
        this.bounds = new RectF();
        this.height = height;
        this.viewWidth = width;
        this.dotRadius = dotRadius;

        this.setOnTouchListener(this);
        this.dotPath = new Path();
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokeWidth = LauncherUtils.dpToPx(1);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dotPaint.setStyle(Paint.Style.FILL);

        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // updateStyle replaces this 16dp size with 45% of the bar height.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int textColor = Color.parseColor("#FFFFFF");
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);    // for proper center

        label = launcher.getResources().getString(com.alvaria.nillauncher.R.string.clock);

        labelBounds2 = new RectF();
        leftArrowBounds = new RectF();
        rightArrowBounds = new RectF();
        dotsBounds = new RectF();

        Resources resources = launcher.getResources();
        defaultIcon = resources.getDrawable(com.alvaria.nillauncher.R.drawable.clock_icon, null);
        rightArrowIcon = launcher.getResources().getDrawable(com.alvaria.nillauncher.R.drawable.right_state, null);
        leftArrowIcon = launcher.getResources().getDrawable(com.alvaria.nillauncher.R.drawable.left_state, null);

        this.handler = new Handler();
        this.hideRunnable = new TaskRunnable(this, 24);

        updateStyle();
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Every selection restarts the 1000 ms delay, so quick successive selections keep
        // postponing hideRunnable.
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postDelayed(this.hideRunnable, 1000);
    }

    /**
     * Geometry is rebuilt only when the adapter count differs from dotCount. With more than seven
     * pages the stored 7 never equals the count, so the rebuild runs on every call.
     */
    @Override
    public final void onPageScrolled(int i, float v) {
        this.scrolling = true;

        int pageIndicatorItemsCount = 0;
        if (this.viewPager != null && this.viewPager.getAdapter() != null) {
            pageIndicatorItemsCount = this.viewPager.getAdapter().getCount();
        }
        if (pageIndicatorItemsCount != this.dotCount) {
            this.dotCount = pageIndicatorItemsCount;

            if (this.dotCount > 7) {
                this.dotCount = 7;   // show max 7 items
            }

            // With dotRadius 4 and 3 pages: dotGap 8, arrowGap 22, so width = 24 + 2*8 + 2*22 =
            // 84.
            this.indicatorWidth = this.dotRadius * 2 * this.dotCount + (this.dotCount - 1) * this.dotGap + this.arrowGap * 2;  // arrow gap is double

            // The floor is the label width plus two heights; a 60px label with height 30 raises 84
            // to 120.
            if (this.indicatorWidth < this.labelBounds.width() + this.height * 2) {   // if label's cant fit there
                this.indicatorWidth = this.labelBounds.width() + this.height * 2;
            }

            // Centred in the view: width 1080 and indicatorWidth 120 give startX 480 and endX 600.
            this.startX = (this.viewWidth / 2f) - this.indicatorWidth / 2f;
            this.endX = (this.viewWidth / 2f) + this.indicatorWidth / 2f;

            // updateStyle reads startX and endX into dotsBounds, so it has to follow the two lines
            // above.
            updateStyle();
            layoutIndicators();
        }

        this.invalidate();
    }

    /**
     * Recomputes every bound and paint from dotRadius, height and the current startX/endX; it is
     * called at construction and whenever the dot count changes.
     */
    public final void updateStyle() {

        this.dotGap = 2 * this.dotRadius;
        this.arrowGap = (int) (5.5f * this.dotRadius);
        this.dotSpacingHalf = this.height / 2;
        // Shared size for the text and for the label and arrow squares; height 30 gives 13.
        int padding = (int) (0.45F * this.height);   // padding from height
        this.dotsBounds.set(this.startX, this.strokeWidth, this.endX, this.height - this.strokeWidth);
        textPaint.setTextSize(padding);
        labelBounds = new Rect();
        textPaint.getTextBounds(label, 0, label.length(), labelBounds);

        //label bounds
        labelBounds2.set(((dotsBounds.centerX() - padding) - labelBounds.width() / 2) - padding * .4f,
                (0.5F * height - padding / 2),
                ((dotsBounds.centerX() - padding) - labelBounds.width() / 2) - padding * .4f + padding,
                (0.5F * height + padding / 2));

        //arrow left
        leftArrowBounds.set(
                (dotsBounds.left - (3 * arrowGap) / 2) - padding,
                dotsBounds.centerY() - padding,
                (dotsBounds.left - (3 * arrowGap) / 2) + padding,
                dotsBounds.centerY() + padding);
        //arrow right
        rightArrowBounds.set(
                (dotsBounds.right + (3 * arrowGap) / 2) - padding,
                (int) (dotsBounds.centerY() - padding),
                (dotsBounds.right + (3 * arrowGap) / 2) + padding,
                (int) (dotsBounds.centerY() + padding));

        // ICONS
        int offset = (padding * 25) / 100;    // 25 %

        if (leftArrowIcon != null) {
            leftArrowIcon.setBounds((int) leftArrowBounds.left + offset, (int) leftArrowBounds.top + offset, (int) leftArrowBounds.right - offset, (int) leftArrowBounds.bottom - offset);
        }
        if (rightArrowIcon != null) {
            rightArrowIcon.setBounds((int) rightArrowBounds.left + offset, (int) rightArrowBounds.top + offset, (int) rightArrowBounds.right - offset, (int) rightArrowBounds.bottom - offset);
        }

        // Type 1 sets a solid colour from the config hex string with '#' prepended, and type 2
        // sets a gradient shader over dotsBounds; any other type leaves fillPaint as it was.
        if (SizeClassifier.isSame(TaggedDispatcher.getInstance().getPageIndicatorConfig().fillType, 1)) {    // color
            fillPaint.setColor(Color.parseColor("#" + TaggedDispatcher.getInstance().getPageIndicatorConfig().fillColor));
        } else if (SizeClassifier.isSame(TaggedDispatcher.getInstance().getPageIndicatorConfig().fillType, 2)) {   // gradient
            fillPaint.setShader(GradientFactory.createOverlayGradient(TaggedDispatcher.getInstance().getPageIndicatorConfig().fillGradient, dotsBounds));
        }

        if (SizeClassifier.isSame(TaggedDispatcher.getInstance().getPageIndicatorConfig().strokeType, 1)) {    // color
            strokePaint.setColor(Color.parseColor("#" + TaggedDispatcher.getInstance().getPageIndicatorConfig().strokeColor));
        } else if (SizeClassifier.isSame(TaggedDispatcher.getInstance().getPageIndicatorConfig().strokeType, 2)) {   // gradient
            strokePaint.setShader(GradientFactory.createGradient(TaggedDispatcher.getInstance().getPageIndicatorConfig().strokeGradient, dotsBounds));
        }

        // One config flag drives both arrows, so they always show or hide together.
        showLeftArrow = showRightArrow = (TaggedDispatcher.getInstance().getPageIndicatorConfig().showArrows);
    }

    /**
     * Subclass hook, run right after updateStyle whenever the dot count changes.
     */
    public abstract void layoutIndicators();

    /**
     * Arrow backgrounds use a corner radius of half their height, giving round buttons, and are
     * filled before being stroked. Both backgrounds are gated by showLeftArrow, which updateStyle
     * keeps equal to showRightArrow.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.showLeftArrow) {
            canvas.drawRoundRect(this.leftArrowBounds, this.leftArrowBounds.height() / 2F, this.leftArrowBounds.height() / 2F, this.fillPaint);   // here is the background of arrow
            canvas.drawRoundRect(this.leftArrowBounds, this.leftArrowBounds.height() / 2F, this.leftArrowBounds.height() / 2F, this.strokePaint);
            canvas.drawRoundRect(this.rightArrowBounds, this.rightArrowBounds.height() / 2F, this.rightArrowBounds.height() / 2F, this.fillPaint);
            canvas.drawRoundRect(this.rightArrowBounds, this.rightArrowBounds.height() / 2F, this.rightArrowBounds.height() / 2F, this.strokePaint);
        }

        if (this.showLeftArrow) {
            leftArrowIcon.draw(canvas);
        }

        if (this.showRightArrow) {
            rightArrowIcon.draw(canvas);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.touchX = motionEvent.getX();
        this.touchY = motionEvent.getY();

        if (this.showLeftArrow & (this.touchX > this.leftArrowBounds.left & this.touchX < this.leftArrowBounds.right & this.touchY > this.leftArrowBounds.top) && this.touchY < this.leftArrowBounds.bottom) {
            if (motionEvent.getAction() != MotionEvent.ACTION_DOWN && motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            this.releaseX = motionEvent.getX();
            float releaseY = motionEvent.getY();

            if (LauncherUtils.isTapGesture(this.touchX, releaseX, this.touchY, releaseY, false, false)) {
                LauncherUtils.openAlarms(getContext());
            }

            this.invalidate();
            return false;
        }

        if (this.showRightArrow & (this.touchX > this.rightArrowBounds.left & this.touchX < this.rightArrowBounds.right & this.touchY > this.rightArrowBounds.top) && this.touchY < this.rightArrowBounds.bottom) {
            if (motionEvent.getAction() != MotionEvent.ACTION_DOWN && motionEvent.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            this.releaseX = motionEvent.getX();
            float releaseY2 = motionEvent.getY();

            if (LauncherUtils.isTapGesture(this.touchX, this.releaseX, this.touchY, releaseY2, false, false)) {
                final Launcher launcher = Launcher.instance;
                DrawerSwipeView drawerSwipeView = launcher.getDrawerView();
                // The time elapsed since launcher.startTime is passed to openPage along with the
                // drawer page index.
                long j = System.currentTimeMillis() - launcher.startTime;

                drawerSwipeView.openPage(j, Launcher.drawerPageIndex);
            }

            this.invalidate();
            return false;
        }

        if ((this.touchX > this.dotsBounds.left & this.touchX < this.dotsBounds.right & this.touchY > this.dotsBounds.top) && this.touchY < this.dotsBounds.bottom) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.scrolling = false;
                    this.downX = this.touchX;
                    this.downY = this.touchY;
                    return true;

                case MotionEvent.ACTION_CANCEL:
                    this.scrolling = false;
                    this.invalidate();
                    return true;

                case MotionEvent.ACTION_UP:
                    boolean wasScrolling = this.scrolling;
                    this.scrolling = false;
                    this.releaseX = motionEvent.getX();
                    float y = motionEvent.getY();

                    // The tap test runs from the stored down point to this up point, including
                    // whether a page scroll happened in between.
                    if (LauncherUtils.isTapGesture(this.downX, this.releaseX, this.downY, y, wasScrolling, false)) {
                        TaggedDelegate listenerRef = this.listener;
                        if (listenerRef != null) {
                            // The listener's target must be the Launcher, or this cast fails.
                            Launcher launcher = (Launcher) listenerRef.target;

                            // In edit mode a tap on the dots does nothing.
                            if (!Launcher.instance.getDragController().getInEditMode()) {
                                DrawerSwipeView drawerSwipeView = launcher.getDrawerView();
                                long j = System.currentTimeMillis() - launcher.startTime;

                                drawerSwipeView.openPage(j, Launcher.drawerPageIndex);

                                // Any text in the search box is cleared after the drawer page
                                // opens.
                                if (launcher.getSearchBar() != null && launcher.getSearchBar().getSearchBoxView() != null) {
                                    launcher.getSearchBar().getSearchBoxView().clearSearch();
                                }
                            }
                        }
                    }

                    this.invalidate();
                    return true;
                default:
                    return true;
            }
        }

        // Touches outside all three regions are left unconsumed.
        return false;
    }

    public void setOnPageIndicatorListener(TaggedDelegate onPageIndicatorListener) {
        this.listener = onPageIndicatorListener;
    }

    /**
     * Passing null detaches by removing this view from the current pager's listener list. A
     * non-null pager is stored and registered without touching an earlier pager, and null with no
     * pager set simply stores null.
     */
    public final void setViewPager(BaseTouchView pager) {
        if (pager == null && this.viewPager != null) {
            ArrayList arrayList = this.viewPager.pageChangeListeners;
            if (arrayList != null) {
                arrayList.remove(this);
            }
            this.viewPager = null;
        } else {
            this.viewPager = pager;

            if (pager != null) {
                pager.addOnPageChangeListener(this);
            }
        }
        this.invalidate();
    }
}
