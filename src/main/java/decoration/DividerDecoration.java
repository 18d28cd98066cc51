/*
 * Reserves space below each child equal to the divider's intrinsic height (getItemOffsets), then
 * paints the divider into that space for each child on a draw pass (onDraw). The drawable is read
 * once from the theme's listDivider attribute. When it is null, no space is reserved and nothing
 * is drawn.
 */
package decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider under every row of a vertical list (the city list, the home-screen settings
 * lists). The divider starts as the theme's list divider; callers replace it by setting
 * {@link #drawable}.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Rect bounds = new Rect();
    public Drawable drawable;

    public DividerDecoration(Context context) {
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.drawable = attrs.getDrawable(0);
        attrs.recycle();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || drawable == null) {
            return;
        }
        canvas.save();
        int left;
        int right;
        // With clipToPadding, dividers span only the area inside the padding and are clipped to
        // it; otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the bottom offset from getItemOffsets. Adding
            // translationY makes the divider follow a moving row: bottom 200 and translationY 3.6
            // give 204, so a 2-pixel divider fills 202 to 204.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge gets space, matching where onDraw paints.
        outRect.set(0, 0, 0, drawable == null ? 0 : drawable.getIntrinsicHeight());
    }
}
