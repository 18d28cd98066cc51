package app.adapter;

/**
 * Told by a BaseTouchView as its pages scroll: the position and offset while scrolling, the page
 * that became current, and scroll state changes (idle, dragging, settling).
 */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
