/*
 * Abstract base for grid views: it holds a cell's span, pixel size, scale, the bound item and the
 * animators that drive it, plus a RectF for the view's area that the position getters read.
 * bindItem copies the item's type and position into fields, so those fields match the item only
 * when items are bound through it. This class never writes viewRect's coordinates, so they stay
 * zero until a caller sets them.
 */
package app.grid2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import app.model2.GridPosition;
import app.model2.HomeItem;

public abstract class GridCell extends RelativeLayout {

    /**
     * Kept final so every getter reads the same object. getViewRect returns it directly, so
     * callers update its edges in place and the change shows through every getter.
     */
    public final RectF viewRect;

    /**
     * Spans default to one cell in each direction.
     */
    public int rowSpan=1;

    public int colSpan=1;

    public int cellHeight;

    public int cellWidth;

    public float scale;
    public int itemType;

    public AnimatorSet animatorSet;

    public ObjectAnimator scaleXAnim;

    public ObjectAnimator scaleYAnim;
    public GridPosition itemStyle;
    public HomeItem item;
    public Context context;


    public GridCell(Context context) {
        super(context);
        this.context = context;
        this.viewRect = new RectF();
    }

    public AnimatorSet getAnimatorSet() {
        return this.animatorSet;
    }

    public int getCellHgt() {
        return this.cellHeight;
    }

    public int getCellWid() {
        return this.cellWidth;
    }


    public HomeItem getItem() {
        return this.item;
    }


    public ObjectAnimator getScaleXAnim() {
        return this.scaleXAnim;
    }

    public ObjectAnimator getScaleYAnim() {
        return this.scaleYAnim;
    }

    /**
     * The edge getters box the float into Float, while the centre and size getters return
     * primitives computed from the current edges.
     */
    public Float getViewBottom() {
        return this.viewRect.bottom;
    }

    public float getViewCenterX() {
        return this.viewRect.centerX();
    }

    public float getViewCenterY() {
        return this.viewRect.centerY();
    }

    public float getViewHeight() {
        return this.viewRect.height();
    }

    public Float getViewLeft() {
        return this.viewRect.left;
    }

    public RectF getViewRect() {
        return this.viewRect;
    }

    public Float getViewRight() {
        return this.viewRect.right;
    }

    public Float getViewTop() {
        return this.viewRect.top;
    }

    public float getViewWidth() {
        return this.viewRect.width();
    }

    /**
     * Only requests a redraw; a subclass can override it to reset its own state.
     */
    public void onReset() {
        invalidate();
    }

    /**
     * Caches the item's type and position in fields; a null item throws NullPointerException on
     * the itemId read before any field but item is set.
     */
    public void bindItem(HomeItem homeItem) {
        this.item = homeItem;
        String str = homeItem.itemId;
        this.itemType = homeItem.type;
        this.itemStyle = homeItem.position;
    }

    public void setAnimatorSet(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    /**
     * Takes an animator rather than a float, so it overloads View.setScaleX instead of overriding
     * it and only stores the reference.
     */
    public void setScaleX(ObjectAnimator objectAnimator) {
        this.scaleXAnim = objectAnimator;
    }

    public void setScaleY(ObjectAnimator objectAnimator) {
        this.scaleYAnim = objectAnimator;
    }
}
