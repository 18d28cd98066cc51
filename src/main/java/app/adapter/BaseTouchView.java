/*
 * Each child is laid out beside the others at its position times the page width. The pager moves
 * between pages by scrolling itself, so scrollX divided by the page width gives the page and the
 * remainder gives the offset. onInterceptTouchEvent decides whether a horizontal drag belongs to
 * the pager or to a child that can scroll. onTouchEvent then scrolls with the finger, and on
 * release setCurrentItem either settles with the OverScroller, which computeScroll steps once per
 * frame, or jumps. The touch, settle and layout paths all share scrollState and the listener list,
 * and listeners are called on a copy of that list.
 */
package app.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import java.util.ArrayList;

/**
 * Horizontal pager of full-size pages, filled from a PageAdapter: the adapter adds each page view
 * in instantiateItem and takes it away in destroyItem. A horizontal drag moves the pages with the
 * finger; on release the pager settles on the page the drag or fling ended nearest to. Listeners
 * hear the scroll position, the page that became current and the scroll state (0 idle, 1 dragging,
 * 2 settling).
 */
public class BaseTouchView extends ViewGroup {
    /**
     * setScrollState passes these values to onPageScrollStateChanged, and only when the state
     * changes.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Every settle lasts this long, however far it travels.
     */
    private static final int SETTLE_DURATION_MS = 300;
    /**
     * Converted to pixels in the constructor; at density 2.75 it is 1100 px per second. A release
     * faster than this picks the page by direction instead of by offset.
     */
    private static final int MIN_FLING_VELOCITY_DP = 400;

    /** One page the adapter made: the object it returned and the page's position. */
    private static final class Page {
        final Object object;
        int position;

        Page(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    public PageAdapter adapter;
    public final ArrayList pageChangeListeners = new ArrayList();
    public int currentItem;
    public int offscreenPageLimit = 1;
    public int scrollState = SCROLL_STATE_IDLE;

    /**
     * After populate there is one entry per adapter position, from 0 to count - 1.
     */
    private final ArrayList<Page> pages = new ArrayList<>();
    private final OverScroller scroller;
    /**
     * Distance in pixels the finger must move horizontally before a drag starts.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * Obtained lazily on the first tracked event and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    /**
     * downX and downY mark where the gesture began; the slop checks measure against them.
     */
    private float downX;
    private float downY;
    /**
     * X of the last event that moved the pages; the next scroll step is measured from it.
     */
    private float lastX;
    /**
     * Set once the pager owns the gesture; while it is set, onInterceptTouchEvent returns true.
     */
    private boolean dragging;
    /**
     * setAdapter hands this observer to the adapter, and a change signalled through it rebuilds
     * the pages.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public BaseTouchView(Context context) {
        this(context, null);
    }

    public BaseTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        scroller = new OverScroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        // For example, at density 2.75 this gives 400 * 2.75 = 1100.
        minFlingVelocity = (int) (MIN_FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- adapter and pages

    public void setAdapter(PageAdapter adapter) {
        // The old adapter gives up the observer only if it still holds this pager's observer,
        // checked under the adapter's lock. Each old page is then destroyed so that the adapter
        // removes its views.
        if (this.adapter != null) {
            synchronized (this.adapter) {
                if (this.adapter.observer == observer) {
                    this.adapter.observer = null;
                }
            }
            for (Page page : pages) {
                this.adapter.destroyItem(this, page.object);
            }
            pages.clear();
        }
        this.adapter = adapter;
        this.currentItem = 0;
        // Cleared so that the next layout with a size tells listeners the position again.
        this.laidOut = false;
        if (adapter != null) {
            synchronized (adapter) {
                adapter.observer = observer;
            }
        }
        // Without an adapter, populate returns at once, leaving no pages and an empty pager
        // scrolled to 0.
        populate();
        scrollTo(0, 0);
    }

    public PageAdapter getAdapter() {
        return adapter;
    }

    /**
     * Makes the pages match the adapter: pages past the count are destroyed, missing ones are
     * made, and the current page is kept within range.
     */
    public void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // Walks backwards so that removing by index does not skip the entry after it.
        for (int i = pages.size() - 1; i >= 0; i--) {
            Page page = pages.get(i);
            // For example, if the count drops from 5 to 3, the pages at positions 3 and 4 are
            // destroyed.
            if (page.position >= count) {
                adapter.destroyItem(this, page.object);
                pages.remove(i);
            }
        }
        // Only missing positions are created, so a change that keeps the count keeps the existing
        // pages.
        for (int position = 0; position < count; position++) {
            if (findPage(position) == null) {
                pages.add(new Page(adapter.instantiateItem(this, position), position));
            }
        }
        if (currentItem >= count) {
            // An empty adapter gives max(0, -1) = 0.
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    private Page findPage(int position) {
        for (Page page : pages) {
            if (page.position == position) {
                return page;
            }
        }
        return null;
    }

    private int positionOf(View child) {
        // Returns -1 when no page's object owns the child; onLayout then falls back to the child's
        // index.
        if (adapter == null) {
            return -1;
        }
        for (Page page : pages) {
            if (adapter.isViewFromObject(child, page.object)) {
                return page.position;
            }
        }
        return -1;
    }

    private int pageCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setOffscreenPageLimit(int limit) {
        // Any limit below 1 is raised to 1.
        this.offscreenPageLimit = Math.max(1, limit);
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    // ---------------------------------------------------------------- current page

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = pageCount();
        // With no pages the index is reset without scrolling or telling listeners.
        if (count == 0) {
            currentItem = 0;
            return;
        }
        // Clamped into range; asking for 7 with 3 pages gives 2.
        item = Math.max(0, Math.min(item, count - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        // The page's left edge in scroll coordinates; page 2 at width 1080 is 2160.
        int target = item * pageWidth();
        // Before the first layout the width is 0, so the pager jumps instead of animating.
        if (smoothScroll && getWidth() > 0) {
            settleTo(target);
        } else {
            // A jump cancels any running settle, reports the new position and goes idle.
            scroller.abortAnimation();
            scrollTo(target, 0);
            dispatchScrolled();
            setScrollState(SCROLL_STATE_IDLE);
        }
        // onPageSelected fires only when the index changed, after the scroll has started.
        if (changed) {
            for (Object listener : new ArrayList(pageChangeListeners)) {
                ((OnPageChangeListener) listener).onPageSelected(item);
            }
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Adding the same listener twice has no effect.
        if (!pageChangeListeners.contains(listener)) {
            pageChangeListeners.add(listener);
        }
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    public void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (Object listener : new ArrayList(pageChangeListeners)) {
            ((OnPageChangeListener) listener).onPageScrollStateChanged(state);
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    private int pageWidth() {
        // Zero before the first layout, which the division paths check for.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void dispatchScrolled() {
        int width = pageWidth();
        if (width <= 0) {
            return;
        }
        int x = getScrollX();
        // For example, width 1000 and scrollX 1250 give position 1 and offset 0.25.
        int position = x / width;
        float offset = (x - position * width) / (float) width;
        for (Object listener : new ArrayList(pageChangeListeners)) {
            ((OnPageChangeListener) listener).onPageScrolled(position, offset);
        }
    }

    private void settleTo(int targetX) {
        int startX = getScrollX();
        int dx = targetX - startX;
        // Already at the target, the pager goes straight to idle with no animation.
        if (dx == 0) {
            scroller.abortAnimation();
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        // startScroll only records the motion; the posted frame makes the system call
        // computeScroll, which moves the pages.
        scroller.startScroll(startX, 0, dx, 0, SETTLE_DURATION_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame moves, reports and asks for the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            dispatchScrolled();
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A size given as unspecified measures as 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        // Each visible child is measured exactly to the inner area, so every page fills the pager.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int position = positionOf(child);
            if (position < 0) {
                position = i;
            }
            // Pages sit side by side; with width 1000 and no padding, page 2 starts at 2000.
            int left = getPaddingLeft() + position * width;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // Only while idle is the scroll snapped to the current page, so a resize keeps it aligned;
        // a drag or settle keeps its own position.
        if (scrollState == SCROLL_STATE_IDLE && width > 0) {
            scrollTo(currentItem * width, 0);
            // As a ViewPager does, the first layout with a size tells the listeners the position
            // (a page indicator sizes its dots from it).
            if (!laidOut) {
                laidOut = true;
                dispatchScrolled();
            }
        }
    }

    /** Set once the pager has been laid out with a size and has told its listeners the position. */
    private boolean laidOut;

    // ---------------------------------------------------------------- touch

    /**
     * Whether some view under the point can scroll by dx itself; the pager then leaves the drag
     * to it. checkV also asks v itself.
     */
    public boolean canScroll(View v, int dx, int x, int y, boolean checkV) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();
            // Children are searched from the last (topmost) down. The point is moved into each
            // child's coordinates, including the group's own scroll.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
                        && canScroll(child, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop(), true)) {
                    return true;
                }
            }
        }
        // A positive dx (finger moving right) asks whether content can scroll left. The pager
        // passes checkV false so that its own scrolling does not count.
        return checkV && v.canScrollHorizontally(-dx);
    }

    /**
     * The pager itself scrolls left while it is past its first page and right while it is before
     * its last one, so a pager around it leaves such drags to it.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        // With 3 pages of width 1000, scrolling right is possible while scrollX is below 2000.
        return direction < 0 ? getScrollX() > 0 : getScrollX() < (pageCount() - 1) * pageWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A down during a settle intercepts at once and starts a drag from where the pages
                // stopped.
                if (!scroller.isFinished()) {
                    // A touch during settling catches the pages where they are.
                    scroller.abortAnimation();
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                float dx = x - lastX;
                float xDiff = Math.abs(x - downX);
                float yDiff = Math.abs(ev.getY() - downY);
                // A drag needs horizontal travel past slop that is more than twice the vertical;
                // xDiff 40 and yDiff 15 pass, because 20 > 15.
                if (!dragging && xDiff > touchSlop && xDiff * 0.5f > yDiff) {
                    // A child that can scroll keeps the gesture. dragging stays false, so later
                    // moves are checked again.
                    if (canScroll(this, (int) dx, (int) x, (int) ev.getY(), false)) {
                        lastX = x;
                        return false;
                    }
                    dragging = true;
                    lastX = x;
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) {
                        // Stops an enclosing scroller from taking the gesture back.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                trackVelocity(ev);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                recycleVelocity();
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no pages, events are not consumed.
        if (pageCount() == 0) {
            return false;
        }
        // Every event is tracked, so the tracker exists by the time ACTION_UP reads it.
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                downX = lastX = ev.getX();
                downY = ev.getY();
                // A down that reaches here is consumed so that the rest of the gesture follows.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = ev.getX();
                // Only horizontal travel is checked here, because no child took the gesture.
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    // Finger moving left makes dx positive and scrolls toward the next page.
                    float dx = lastX - x;
                    lastX = x;
                    int max = Math.max(0, (pageCount() - 1) * pageWidth());
                    // Clamped to the pages, with no overscroll; 3 pages of width 1000 allow 0 to
                    // 2000.
                    int target = (int) Math.max(0, Math.min(max, getScrollX() + dx));
                    scrollTo(target, 0);
                    dispatchScrolled();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getXVelocity();
                    int width = Math.max(1, pageWidth());
                    // For example, scrollX 1300 at width 1000 gives page 1 and offset 0.3.
                    int page = getScrollX() / width;
                    float offset = (getScrollX() - page * width) / (float) width;
                    int target;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // A fast leftward fling (negative velocity) goes to the next page; any
                        // other fling goes to the page on the left edge.
                        target = velocity < 0 ? page + 1 : page;
                    } else {
                        // Slow releases round: offset 0.3 stays on page 1, and 0.6 moves to page
                        // 2.
                        target = offset > 0.5f ? page + 1 : page;
                    }
                    dragging = false;
                    // setCurrentItem clamps page + 1 when the drag ended on the last page.
                    setCurrentItem(target, true);
                }
                recycleVelocity();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // A cancelled drag settles back onto the current page.
                    setCurrentItem(currentItem, true);
                }
                recycleVelocity();
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            // The tracker goes back to the platform's pool; it is nulled so the next gesture
            // obtains a fresh one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
