/*
 * Draws a folder preview as a 3x3 grid of app icons on a rounded-rect background. bindItem3 takes
 * the folder's items, allocates the slot rectangles, calls layoutIcon to position them, then calls
 * loadIcon to request icons from ImageLoader. onDraw paints one bitmap from the bitmaps list per
 * filled slot and collapses the rest to empty rects. In multi-cell mode it also copies slot bounds
 * into the inherited cellRects list. In that mode, with more than eight items, it draws four small
 * pills inside the ninth slot instead of a ninth icon.
 */
package app.collage;

import iconcache.AppEntry;
import app.image.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.battery.ViewUtils2;
import app.model2.HomeItem;
import app.launcher2.TaggedHandler;
import folder.FolderData;
import gradient.GradientFactory;
import launcher.menu.MenuEntry;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import model2.LayoutItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class NineSlotCollageView extends FolderView {

    /**
     * Nine slot squares numbered row by row: 0 to 2 top, 3 to 5 middle, 6 to 8 bottom. layoutIcon
     * sizes them and onDraw zeroes any slot that has no item.
     */
    public RectF slot0Bounds;
    public RectF slot1Bounds;
    public RectF slot2Bounds;
    public RectF slot3Bounds;
    public RectF slot4Bounds;
    public RectF slot5Bounds;
    public RectF slot6Bounds;
    public RectF slot7Bounds;
    public RectF slot8Bounds;
    /**
     * Four smaller squares set into the corners of slot8. They are drawn only in multi-cell mode
     * with more than eight items, in place of slot8's icon.
     */
    public RectF subSlot0Bounds;
    public RectF subSlot1Bounds;
    public RectF subSlot2Bounds;
    public RectF subSlot3Bounds;
    /**
     * Icons that drawSlot reads by item index; loadIcon empties it before each request, and
     * drawSlot leaves a slot blank while the list has no entry at that index.
     */
    public ArrayList bitmaps;

    public NineSlotCollageView(final Context context) {
        super(context);
    }

    @Override
    public final void bindItem3(final HomeItem item) {
        bindItem(item);
        this.folder = (FolderData) item.content;
        this.items = this.folder.items;
        this.layoutFolder();
        this.updateColors();
        // The rectangles and list must exist before layoutIcon and loadIcon run, since both
        // dereference them and would throw on null fields.
        this.slot0Bounds = new RectF();
        this.slot1Bounds = new RectF();
        this.slot2Bounds = new RectF();
        this.slot3Bounds = new RectF();
        this.slot4Bounds = new RectF();
        this.slot5Bounds = new RectF();
        this.slot6Bounds = new RectF();
        this.slot7Bounds = new RectF();
        this.slot8Bounds = new RectF();
        this.subSlot0Bounds = new RectF();
        this.subSlot1Bounds = new RectF();
        this.subSlot2Bounds = new RectF();
        this.subSlot3Bounds = new RectF();
        // 12 is only the initial capacity; the list grows if more icons are added.
        this.bitmaps = new ArrayList(12);
        this.layoutIcon();
        this.loadIcon();
    }

    @Override
    public final void layoutIcon() {
        final RectF viewRect = this.viewRect;
        final float min = Math.min(viewRect.width(), viewRect.height());

        // Slot side is a share of the shorter view side: a 200 by 300 rect gives min 200, so scale
        // is 48 in multi-cell and 44 otherwise.
        if (this.isMultiCell) {
            this.scale = min * 24f / 100f;
        } else {
            this.scale = min * 22f / 100f;
        }

        // 3x3 grid

        // Row 0: Top row
        // Top-Left
        this.circleLeft = ViewUtils2.widthScaledOffset(viewRect, 0.2f, viewRect.left) - this.scale / 2f;
        // Each position is a column or row coordinate minus half of scale, so the square of side
        // scale is centred on it. circleTop carries over to the next two slots of the same row.
        this.circleTop = ViewUtils2.heightScaledPlus(viewRect, 0.2f, viewRect.top) - this.scale / 2f;
        this.slot0Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Top-Center (same row)
        this.circleLeft = viewRect.centerX() - this.scale / 2f;
        // The middle column is centred on viewRect.centerX(): centerX 100 with scale 48 gives left
        // 76 and right 124.
        this.slot1Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Top-Right (same row)
        this.circleLeft = ViewUtils2.subtractWidthScaled(viewRect, 0.2f, viewRect.right) - this.scale / 2f;
        this.slot2Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Row 1: Middle row
        // Middle-Left
        this.circleLeft = ViewUtils2.widthScaledOffset(viewRect, 0.2f, viewRect.left) - this.scale / 2f;
        // The middle row is centred vertically; scale * 0.5f is the same half-side used elsewhere.
        this.circleTop = viewRect.centerY() - this.scale * 0.5f;
        this.slot3Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Middle-Center (same row)
        this.circleLeft = viewRect.centerX() - this.scale / 2f;
        this.slot4Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Middle-Right (same row)
        this.circleLeft = ViewUtils2.subtractWidthScaled(viewRect, 0.2f, viewRect.right) - this.scale / 2f;
        this.slot5Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Row 2: Bottom row
        // Bottom-Left
        this.circleLeft = ViewUtils2.widthScaledOffset(viewRect, 0.2f, viewRect.left) - this.scale / 2f;
        // The bottom row uses subtractHeightScaled from viewRect.bottom with the same 0.2 factor,
        // mirroring the top row's offset from viewRect.top.
        this.circleTop = ViewUtils2.subtractHeightScaled(viewRect, 0.2f, viewRect.bottom) - this.scale / 2f;
        this.slot6Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Bottom-Center (same row)
        this.circleLeft = viewRect.centerX() - this.scale / 2f;
        this.slot7Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Bottom-Right (same row)
        this.circleLeft = ViewUtils2.subtractWidthScaled(viewRect, 0.2f, viewRect.right) - this.scale / 2f;
        this.slot8Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // --- Sub-slots inside slot8, used in multi-cell mode ---
        final float subSize = this.scale * 0.25f;
        // With scale 48, subSize is 12 and subPad 9.6. Each sub-square sits 9.6 in from two edges
        // of slot8, leaving 48 − 2·12 − 2·9.6 = 4.8 between neighbours.
        final float subPad = this.scale * 0.20f;

        // Sub-slot 0: top-left
        this.circleLeft = this.slot8Bounds.left + subPad;
        this.circleTop = this.slot8Bounds.top + subPad;
        this.subSlot0Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 1: top-right
        this.circleLeft = this.slot8Bounds.right - subSize - subPad;
        this.circleTop = this.slot8Bounds.top + subPad;
        this.subSlot1Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 2: bottom-left
        this.circleLeft = this.slot8Bounds.left + subPad;
        // Bottom sub-squares are measured up from slot8.bottom by subSize plus subPad, mirroring
        // the top ones.
        this.circleTop = this.slot8Bounds.bottom - subSize - subPad;
        this.subSlot2Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 3: bottom-right
        this.circleLeft = this.slot8Bounds.right - subSize - subPad;
        this.circleTop = this.slot8Bounds.bottom - subSize - subPad;
        this.subSlot3Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);
    }

    @Override
    public final void loadIcon() {
        // Emptied first so bitmaps from an earlier call are not drawn against the current items.
        this.bitmaps.clear();

        final ArrayList imageList = new ArrayList();
        final Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            // Every item must be a HomeItem whose content is a LayoutItem whose info is a
            // MenuEntry; any other shape throws ClassCastException here.
            final MenuEntry entry = (MenuEntry) ((LayoutItem) ((HomeItem) iterator.next()).content).info;

            // Only these two menuItem types produce an AppEntry and any other adds nothing.
            // imageList positions therefore match item positions only when every item is one of
            // them.
            if (entry.menuItem instanceof MenuItemHolder) {
                final MenuItemHolder holder = (MenuItemHolder) entry.menuItem;
                imageList.add(new AppEntry(holder.packageName, holder.className, entry.text, holder.item));
            } else if (entry.menuItem instanceof MenuSubItem) {
                final MenuSubItem subItem = (MenuSubItem) entry.menuItem;
                // Sub-items pass null as the last AppEntry argument, where holders pass their own
                // item.
                imageList.add(new AppEntry(subItem.packageName, subItem.className, entry.text, null));
            }
        }

        // The whole list goes to the shared ImageLoader in one call, paired with a TaggedHandler
        // built from this view and 7.
        ImageLoader.getInstance().loadIcons(imageList, new TaggedHandler(this, 7));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final HashMap gradients = GradientFactory.gradientCache;

        // The background corners use iconSize as both x and y radius.
        canvas.drawRoundRect(this.viewRect, this.iconSize, this.iconSize, this.fillPaint);
        final ArrayList cellRects = this.cellRects;
        // Recounted on every draw, so adding or removing items changes which slots are drawn on
        // the next frame.
        this.itemCount = this.items.size();

        // Draw the first 8 slots and record their cell bounds based on item count
        if (this.itemCount > 0) {
            this.drawSlot(canvas, 0, this.slot0Bounds);
            // Filled slots copy their bounds into cellRects only in multi-cell mode; in
            // single-cell mode those entries keep their earlier values.
            if (this.isMultiCell) {
                ((RectF) cellRects.get(0)).set(this.slot0Bounds);
            }
        } else {
            // An empty slot collapses to a zero rect, and its cellRects entry is zeroed even in
            // single-cell mode. cellRects must therefore hold at least eight rects, or get throws
            // IndexOutOfBoundsException.
            this.slot0Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(0)).set(this.slot0Bounds);
        }

        if (this.itemCount > 1) {
            this.drawSlot(canvas, 1, this.slot1Bounds);
            if (this.isMultiCell) {
                ((RectF) cellRects.get(1)).set(this.slot1Bounds);
            }
        } else {
            // A zeroed slot stays zero until layoutIcon runs again, so an item added later is
            // drawn into an empty rect until then.
            this.slot1Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(1)).set(this.slot1Bounds);
        }

        if (this.itemCount > 2) {
            this.drawSlot(canvas, 2, this.slot2Bounds);
            if (this.isMultiCell) {
                ((RectF) cellRects.get(2)).set(this.slot2Bounds);
            }
        } else {
            this.slot2Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(2)).set(this.slot2Bounds);
        }

        if (this.itemCount > 3) {
            this.drawSlot(canvas, 3, this.slot3Bounds);
            if (this.isMultiCell) {
                ((RectF) cellRects.get(3)).set(this.slot3Bounds);
            }
        } else {
            this.slot3Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(3)).set(this.slot3Bounds);
        }

        if (this.itemCount > 4) {
            this.drawSlot(canvas, 4, this.slot4Bounds);
            if (this.isMultiCell) {
                ((RectF) cellRects.get(4)).set(this.slot4Bounds);
            }
        } else {
            this.slot4Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(4)).set(this.slot4Bounds);
        }

        if (this.itemCount > 5) {
            this.drawSlot(canvas, 5, this.slot5Bounds);
            if (this.isMultiCell) {
                ((RectF) cellRects.get(5)).set(this.slot5Bounds);
            }
        } else {
            this.slot5Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(5)).set(this.slot5Bounds);
        }

        if (this.itemCount > 6) {
            this.drawSlot(canvas, 6, this.slot6Bounds);
            if (this.isMultiCell) {
                ((RectF) cellRects.get(6)).set(this.slot6Bounds);
            }
        } else {
            this.slot6Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(6)).set(this.slot6Bounds);
        }

        if (this.itemCount > 7) {
            this.drawSlot(canvas, 7, this.slot7Bounds);
            if (this.isMultiCell) {
                ((RectF) cellRects.get(7)).set(this.slot7Bounds);
            }
        } else {
            this.slot7Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(7)).set(this.slot7Bounds);
        }

        if (this.itemCount > 8) {
            // In multi-cell mode four pills fill the sub-squares and no ninth icon is drawn.
            // Neither branch writes cellRects index 8 or zeroes slot8 when there are eight or
            // fewer items.
            if (this.isMultiCell) {
                // Draw 4 sub-slots inside slot8
                this.drawPill(canvas, this.subSlot0Bounds);
                this.drawPill(canvas, this.subSlot1Bounds);
                this.drawPill(canvas, this.subSlot2Bounds);
                this.drawPill(canvas, this.subSlot3Bounds);
            } else {
                // Single-cell shows the ninth icon in slot8; items beyond the ninth have no slot
                // and are never drawn.
                this.drawSlot(canvas, 8, this.slot8Bounds);
            }
        }

        // Drawn last so the badge and label sit above the icons.
        this.drawBadgeAndLabel(canvas);
    }

    public final void drawSlot(final Canvas canvas, final int index, final RectF bounds) {
        // Draws only when index falls within both items and bitmaps, so a short or empty bitmaps
        // list leaves the slot blank instead of throwing. A null entry is skipped as well.
        if (this.items.size() > index && index >= 0 && this.bitmaps.size() > index) {
            final Bitmap bitmap = (Bitmap) this.bitmaps.get(index);
            if (bitmap != null) {
                // A null source rect makes the whole bitmap scale to fill bounds, painted with
                // bgPaint.
                canvas.drawBitmap(bitmap, null, bounds, this.bgPaint);
            }
        }
    }
}
