/*
 * Draws a folder as a filled circle, centred on the cell's inner rectangle, with one drawable
 * centred inside it at half the rectangle's shorter side, then the inherited badge and label.
 * bindItem3 runs the base layout and colour steps first, then fetches the drawable for the
 * folder's cover number and sizes it.
 */
package app.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import gradient.GradientFactory;

import app.model2.HomeItem;

import folder.FolderData;

import app.layout.CoverLayout;

import java.util.HashMap;

public final class FolderIconView extends FolderView
{
    public RectF iconBounds;
    public CoverLayout iconInfo;
    public Drawable icon;

    public FolderIconView(final Context context)
    {
        super(context);
    }

    @Override
    public final void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);
        final float centerX = viewRect.centerX();
        final float centerY = viewRect.centerY();
        final HashMap<String, Integer> gradientCache = GradientFactory.gradientCache;
        // The circle uses the diameter and fill paint that layoutFolder and updateColors set up.
        canvas.drawCircle(centerX, centerY, diameter / 2, fillPaint);
        if (icon != null) {
            icon.draw(canvas);
        }
        drawBadgeAndLabel(canvas);
    }

    @Override
    public final void bindItem3(final HomeItem item)
    {
        bindItem(item);
        folder = (FolderData) item.content;
        items = folder.items;

        layoutFolder();
        updateColors();

        iconInfo = (CoverLayout) folder.layout;
        iconBounds = new RectF();

        // iconBounds is still empty at this point, so loadIcon gives the drawable zero bounds;
        // layoutIcon must run after it to give the real ones.
        loadIcon();
        layoutIcon();

        invalidate();
    }

    @Override
    public final void loadIcon()
    {
        // The drawable comes from the folder layout's coverNumber; when the call returns null,
        // nothing is drawn inside the circle.
        icon = com.bumptech.glide.c_2.h(iconInfo.coverNumber);

        if (icon != null)
        {
            RectF iconBounds = this.iconBounds;
            icon.setBounds((int) iconBounds.left, (int) iconBounds.top, (int) iconBounds.right, (int) iconBounds.bottom);
        }
    }

    @Override
    public final void layoutIcon()
    {
        final RectF iconRect = this.viewRect;

        // Half the shorter side: a 200×160 rectangle gives scale 80, so the icon is an 80×80
        // square centred on the rectangle.
        scale = (Math.min(iconRect.width(), iconRect.height()) * 50) / 100;
        circleLeft = (iconRect.centerX() - scale / 2);
        circleTop = iconRect.centerY() - scale / 2;
        iconBounds.set(circleLeft, circleTop, circleLeft + scale, circleTop + scale);

        Drawable icon = this.icon;
        if (icon != null)
        {
            RectF bounds = this.iconBounds;
            icon.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
        }
    }
}
