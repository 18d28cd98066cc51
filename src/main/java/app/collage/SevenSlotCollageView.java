/*
 * Draws a folder preview as a 2x2 grid of large app icons on a rounded-rect background. bindItem3
 * binds the folder, allocates the rectangles, calls layoutIcon to position them and then loadIcon
 * to request icons from ImageLoader. onDraw draws items 0 to 2 in the first three squares. In
 * single-cell mode item 3 fills the fourth square. In multi-cell mode items 3 to 6 fill four
 * circle-painted sub-squares inside it, so up to seven icons are visible.
 */
package app.collage;

import app.badge.TaggedDelegate;

import iconcache.AppEntry;
import app.image.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.battery.ViewUtils2;
import app.model2.HomeItem;
import folder.FolderData;
import gradient.GradientFactory;
import launcher.menu.MenuEntry;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import model2.LayoutItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class SevenSlotCollageView extends FolderView {

    public RectF slot0Bounds;
    public RectF slot1Bounds;
    public RectF slot2Bounds;
    public RectF slot3Bounds;
    /**
     * Corner sub-squares inside slot3 that receive items 3 to 6 in multi-cell mode.
     */
    public RectF subSlot0Bounds;
    public RectF subSlot1Bounds;
    public RectF subSlot2Bounds;
    public RectF subSlot3Bounds;
    /**
     * Shared by drawSlot and drawSubSlot, both indexing it by item position; loadIcon clears it
     * before each request.
     */
    public ArrayList bitmaps;

    public SevenSlotCollageView(final Context context) {
        super(context);
    }

    @Override
    public final void bindItem3(final HomeItem item) {
        bindItem(item);
        this.folder = (FolderData) item.content;
        this.items = this.folder.items;
        this.layoutFolder();
        this.updateColors();
        this.slot0Bounds = new RectF();
        this.slot1Bounds = new RectF();
        this.slot2Bounds = new RectF();
        this.slot3Bounds = new RectF();
        this.subSlot0Bounds = new RectF();
        this.subSlot1Bounds = new RectF();
        this.subSlot2Bounds = new RectF();
        this.subSlot3Bounds = new RectF();
        // 7 matches the most icons the layout can show, but it is only an initial capacity.
        this.bitmaps = new ArrayList(7);
        this.layoutIcon();
        this.loadIcon();
    }

    @Override
    public final void layoutIcon() {
        final RectF viewRect = this.viewRect;
        final float min = Math.min(viewRect.width(), viewRect.height());
        // onDraw recounts items itself; the positions computed here do not depend on this value.
        this.itemCount = this.items.size();

        if (this.isMultiCell) {
            // With min 200, each main square is 76 wide in multi-cell and 70 otherwise.
            this.scale = min * 38f / 100f;
        } else {
            this.scale = min * 35f / 100f;
        }

        // --- 4 main slots in a 2x2 grid ---
        // Top-Left
        this.circleLeft = ViewUtils2.widthScaledOffset(viewRect, 0.27f, viewRect.left) - this.scale / 2f;
        // Each square is centred on a point found with the 0.27 factor, by subtracting half of
        // scale from both coordinates.
        this.circleTop = ViewUtils2.heightScaledPlus(viewRect, 0.27f, viewRect.top) - this.scale / 2f;
        this.slot0Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Top-Right
        this.circleLeft = ViewUtils2.subtractWidthScaled(viewRect, 0.27f, viewRect.right) - this.scale / 2f;
        this.circleTop = ViewUtils2.heightScaledPlus(viewRect, 0.27f, viewRect.top) - this.scale / 2f;
        this.slot1Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Bottom-Left
        this.circleLeft = ViewUtils2.widthScaledOffset(viewRect, 0.27f, viewRect.left) - this.scale / 2f;
        this.circleTop = ViewUtils2.subtractHeightScaled(viewRect, 0.27f, viewRect.bottom) - this.scale / 2f;
        this.slot2Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // Bottom-Right
        this.circleLeft = ViewUtils2.subtractWidthScaled(viewRect, 0.27f, viewRect.right) - this.scale / 2f;
        this.circleTop = ViewUtils2.subtractHeightScaled(viewRect, 0.27f, viewRect.bottom) - this.scale / 2f;
        this.slot3Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        // --- Sub-slots inside slot3, used in multi-cell mode ---
        final float subSize = this.scale * 0.42f;
        // With scale 76, subSize is 31.92 and subPad 2.28, leaving 76 − 2·31.92 − 2·2.28 = 7.6
        // between neighbouring sub-squares.
        final float subPad = this.scale * 0.03f;

        // Sub-slot 0: top-left
        this.circleLeft = this.slot3Bounds.left + subPad;
        this.circleTop = this.slot3Bounds.top + subPad;
        this.subSlot0Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 1: top-right
        this.circleLeft = this.slot3Bounds.right - subSize - subPad;
        this.circleTop = this.slot3Bounds.top + subPad;
        this.subSlot1Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 2: bottom-left
        this.circleLeft = this.slot3Bounds.left + subPad;
        // Bottom sub-squares are measured up from slot3.bottom by subSize plus subPad.
        this.circleTop = this.slot3Bounds.bottom - subSize - subPad;
        this.subSlot2Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 3: bottom-right
        this.circleLeft = this.slot3Bounds.right - subSize - subPad;
        this.circleTop = this.slot3Bounds.bottom - subSize - subPad;
        this.subSlot3Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);
    }

    @Override
    public final void loadIcon() {
        // Cleared so earlier bitmaps are not matched against the new items.
        this.bitmaps.clear();

        final ArrayList imageList = new ArrayList();
        final Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            // Each item must be a HomeItem holding a LayoutItem whose info is a MenuEntry, or the
            // casts throw ClassCastException.
            final MenuEntry entry = (MenuEntry) ((LayoutItem) ((HomeItem) iterator.next()).content).info;

            // Items of neither menuItem type add no AppEntry, so imageList can be shorter than
            // items.
            if (entry.menuItem instanceof MenuItemHolder) {
                final MenuItemHolder holder = (MenuItemHolder) entry.menuItem;
                imageList.add(new AppEntry(holder.packageName, holder.className, entry.text, holder.item));
            } else if (entry.menuItem instanceof MenuSubItem) {
                final MenuSubItem subItem = (MenuSubItem) entry.menuItem;
                imageList.add(new AppEntry(subItem.packageName, subItem.className, entry.text, null));
            }
        }

        // The list goes to the shared ImageLoader paired with a TaggedDelegate built from this
        // view and 5.
        ImageLoader.getInstance().loadIcons(imageList, new TaggedDelegate(this, 5));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final HashMap gradients = GradientFactory.gradientCache;

        // Corner radii in both directions equal iconSize.
        canvas.drawRoundRect(this.viewRect, this.iconSize, this.iconSize, this.fillPaint);
        final ArrayList cellRects = this.cellRects;
        this.itemCount = this.items.size();

        // Draw the first 3 slots and record their cell bounds based on item count
        if (this.itemCount > 0) {
            this.drawSlot(canvas, 0, this.slot0Bounds);
            // Filled squares copy their bounds into cellRects only in multi-cell mode.
            if (this.isMultiCell) {
                ((RectF) cellRects.get(0)).set(this.slot0Bounds);
            }
        } else {
            // Empty squares are zeroed and copied into cellRects in either mode, so cellRects
            // needs at least three rects. A zeroed square stays zero until layoutIcon runs again.
            this.slot0Bounds.set(0f, 0f, 0f, 0f);
            ((RectF) cellRects.get(0)).set(this.slot0Bounds);
        }

        if (this.itemCount > 1) {
            this.drawSlot(canvas, 1, this.slot1Bounds);
            if (this.isMultiCell) {
                ((RectF) cellRects.get(1)).set(this.slot1Bounds);
            }
        } else {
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
            // In multi-cell mode slot3 itself gets no icon and cellRects index 3 is never written.
            // Items past the seventh are not drawn in this mode, nor items past the fourth in
            // single-cell mode.
            if (this.isMultiCell) {
                // Draw 4 sub-slots inside slot3
                if (this.itemCount > 3) {
                    // Item 3 takes the top-left sub-square, then items 4, 5 and 6 go
                    // clockwise-free in reading order: top-right, bottom-left, bottom-right.
                    this.drawSubSlot(canvas, 3, this.subSlot0Bounds);
                }
                if (this.itemCount > 4) {
                    this.drawSubSlot(canvas, 4, this.subSlot1Bounds);
                }
                if (this.itemCount > 5) {
                    this.drawSubSlot(canvas, 5, this.subSlot2Bounds);
                }
                if (this.itemCount > 6) {
                    this.drawSubSlot(canvas, 6, this.subSlot3Bounds);
                }
            } else {
                this.drawSlot(canvas, 3, this.slot3Bounds);
            }
        }

        // Drawn after all icons so it stays on top.
        this.drawBadgeAndLabel(canvas);
    }

    public final void drawSlot(final Canvas canvas, final int index, final RectF bounds) {
        // Draws only when index is within both items and bitmaps and the bitmap is non-null; the
        // whole bitmap is scaled into bounds.
        if (this.items.size() > index && index >= 0 && this.bitmaps.size() > index) {
            final Bitmap bitmap = (Bitmap) this.bitmaps.get(index);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, this.bgPaint);
            }
        }
    }

    public final void drawSubSlot(final Canvas canvas, final int index, final RectF bounds) {
        if (this.items.size() > index && index >= 0 && this.bitmaps.size() > index) {
            final Bitmap bitmap = (Bitmap) this.bitmaps.get(index);
            if (bitmap != null) {
                // Same guards as drawSlot; the only difference is circlePaint in place of bgPaint.
                canvas.drawBitmap(bitmap, null, bounds, this.circlePaint);
            }
        }
    }
}
