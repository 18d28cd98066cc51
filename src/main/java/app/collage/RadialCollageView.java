/*
 * Draws a folder preview as a circle with app icons spaced evenly around a ring and a centre
 * square holding four small pills. bindItem3 binds the folder, fixes the view centre, calls
 * layoutIcon to place up to five ring slots (six in multi-cell), then calls loadIcon to request
 * icons from ImageLoader. onDraw paints the circular background and the ring icons from the
 * bitmaps list. In multi-cell mode it also copies ring slot bounds into cellRects and always draws
 * the four centre pills.
 */
package app.collage;

import iconcache.AppEntry;
import app.image.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.customize.Dispatcher;
import app.model2.HomeItem;
import com.google.android.gms.internal.ads.c_2;
import folder.FolderData;
import gradient.GradientFactory;
import launcher.menu.MenuEntry;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import model2.LayoutItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class RadialCollageView extends FolderView {

    public RectF slot0Bounds;
    public RectF slot1Bounds;
    public RectF slot2Bounds;
    public RectF slot3Bounds;
    public RectF slot4Bounds;
    public RectF slot5Bounds;
    /**
     * Square at the view centre that only frames the four sub-squares; no icon is drawn into it.
     */
    public RectF centerBounds;
    public RectF subSlot0Bounds;
    public RectF subSlot1Bounds;
    public RectF subSlot2Bounds;
    public RectF subSlot3Bounds;
    /**
     * Icons read by drawSlot by item index; loadIcon clears it before each request.
     */
    public ArrayList bitmaps;
    /**
     * Angle in radians of the slot being laid out, measured from the ring's left.
     */
    public float angle;

    public RadialCollageView(final Context context) {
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
        this.slot4Bounds = new RectF();
        this.slot5Bounds = new RectF();
        this.centerBounds = new RectF();
        this.subSlot0Bounds = new RectF();
        this.subSlot1Bounds = new RectF();
        this.subSlot2Bounds = new RectF();
        this.subSlot3Bounds = new RectF();
        // 6 is only an initial capacity, not a limit.
        this.bitmaps = new ArrayList(6);
        final RectF viewRect = this.viewRect;
        this.centerX = viewRect.centerX();
        this.centerY = viewRect.centerY();
        final float min = Math.min(viewRect.width(), viewRect.height());
        // centerX and centerY are set only here, so later layoutIcon calls reuse this centre. The
        // one-third radius is replaced by 0.32 of min as soon as layoutIcon runs below.
        this.miniRadius = min / 3f;
        this.layoutIcon();
        this.loadIcon();
    }

    @Override
    public final void layoutIcon() {
        // Used below as the number of ring positions, so it is capped before the loop divides the
        // circle by it.
        this.itemCount = this.items.size();
        final RectF viewRect = this.viewRect;
        final float min = Math.min(viewRect.width(), viewRect.height());

        if (this.isMultiCell) {
            // With min 200, ring slots are 40 wide in multi-cell and 36 otherwise.
            this.scale = min * 20f / 100f;
        } else {
            this.scale = min * 18f / 100f;
        }

        // Cap itemCount at 6 (multi-cell) or 5
        if (this.isMultiCell) {
            // The cap also sets the angular spacing, so seven items in multi-cell get six
            // positions 60 degrees apart. Items past the cap have no ring slot.
            if (this.itemCount > 6) {
                this.itemCount = 6;
            }
        } else {
            if (this.itemCount > 5) {
                this.itemCount = 5;
            }
        }

        // Radius is 32% of the smaller side
        this.miniRadius = min * 0.32f;

        // With zero items the loop does not run, so 360 / itemCount is never evaluated. Slots at
        // or past itemCount keep whatever bounds they last had.
        for (int k = 0; k < this.itemCount; k++) {
            // Angle in radians: starts at -180 degrees, evenly spaced
            this.angle = (float) ((360.0f / this.itemCount * k - 180.0f) * 0.017453292519943295);
            // Degrees are turned into radians by π/180. With five items k runs 0 to 4, giving
            // -180, -108, -36, 36 and 108 degrees. Each point from c_2 is shifted by half of scale
            // so the square is centred on it.
            this.circleLeft = (float) (c_2.pointY(this.angle, this.miniRadius, this.centerX) - this.scale / 2f);
            this.circleTop = (float) (c_2.pointX(this.angle, this.miniRadius, this.centerY) - this.scale / 2f);

            // The cap keeps k at 5 or below, so this chain covers every index the loop can reach.
            if (k == 0) {
                this.slot0Bounds.set(this.circleLeft, this.circleTop,
                        this.circleLeft + this.scale, this.circleTop + this.scale);
            } else if (k == 1) {
                this.slot1Bounds.set(this.circleLeft, this.circleTop,
                        this.circleLeft + this.scale, this.circleTop + this.scale);
            } else if (k == 2) {
                this.slot2Bounds.set(this.circleLeft, this.circleTop,
                        this.circleLeft + this.scale, this.circleTop + this.scale);
            } else if (k == 3) {
                this.slot3Bounds.set(this.circleLeft, this.circleTop,
                        this.circleLeft + this.scale, this.circleTop + this.scale);
            } else if (k == 4) {
                this.slot4Bounds.set(this.circleLeft, this.circleTop,
                        this.circleLeft + this.scale, this.circleTop + this.scale);
            } else if (k == 5) {
                this.slot5Bounds.set(this.circleLeft, this.circleTop,
                        this.circleLeft + this.scale, this.circleTop + this.scale);
            }
        }

        // --- Center slot with 4 sub-slots ---
        this.circleLeft = viewRect.centerX() - this.scale / 2f;
        // The centre square has the same side as the ring slots.
        this.circleTop = viewRect.centerY() - this.scale / 2f;
        this.centerBounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + this.scale, this.circleTop + this.scale);

        final float subSize = this.scale * 0.30f;
        // With scale 40, subSize is 12 and subPad 6, leaving 40 − 2·12 − 2·6 = 4 between
        // neighbouring sub-squares.
        final float subPad = this.scale * 0.15f;

        // Sub-slot 0: top-left
        this.circleLeft = this.centerBounds.left + subPad;
        this.circleTop = this.centerBounds.top + subPad;
        this.subSlot0Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 1: top-right
        this.circleLeft = this.centerBounds.right - subSize - subPad;
        this.circleTop = this.centerBounds.top + subPad;
        this.subSlot1Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 2: bottom-left
        this.circleLeft = this.centerBounds.left + subPad;
        // Bottom sub-squares are measured up from centerBounds.bottom, mirroring the top ones.
        this.circleTop = this.centerBounds.bottom - subSize - subPad;
        this.subSlot2Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);

        // Sub-slot 3: bottom-right
        this.circleLeft = this.centerBounds.right - subSize - subPad;
        this.circleTop = this.centerBounds.bottom - subSize - subPad;
        this.subSlot3Bounds.set(this.circleLeft, this.circleTop,
                this.circleLeft + subSize, this.circleTop + subSize);
    }

    @Override
    public final void loadIcon() {
        // Prevents earlier bitmaps from being drawn against a new item list.
        this.bitmaps.clear();

        final ArrayList imageList = new ArrayList();
        final Iterator iterator = this.items.iterator();

        while (iterator.hasNext()) {
            // Items must be HomeItem, LayoutItem and MenuEntry in turn, or the casts throw
            // ClassCastException.
            final MenuEntry entry = (MenuEntry) ((LayoutItem) ((HomeItem) iterator.next()).content).info;

            // Only these two menuItem types add an AppEntry, so imageList can be shorter than
            // items.
            if (entry.menuItem instanceof MenuItemHolder) {
                final MenuItemHolder holder = (MenuItemHolder) entry.menuItem;
                imageList.add(new AppEntry(holder.packageName, holder.className, entry.text, holder.item));
            } else if (entry.menuItem instanceof MenuSubItem) {
                final MenuSubItem subItem = (MenuSubItem) entry.menuItem;
                imageList.add(new AppEntry(subItem.packageName, subItem.className, entry.text, null));
            }
        }

        // The list goes to the shared ImageLoader paired with a Dispatcher built from this view
        // and 7.
        ImageLoader.getInstance().loadIcons(imageList, new Dispatcher(this, 7));
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final HashMap gradients = GradientFactory.gradientCache;

        // Draw the circular background
        final RectF viewRect = this.viewRect;
        // The circle is centred on viewRect with radius diameter / 2.
        canvas.drawCircle(viewRect.centerX(), viewRect.centerY(),
                this.diameter / 2f, this.fillPaint);

        final int size = this.items.size();
        // Reset to the full, uncapped item count, so the checks below compare against every item
        // and not the layout cap.
        this.itemCount = size;

        // Both filled and empty slots write cellRects indexes 0 to 5, so cellRects needs at least
        // six rects.
        if (this.isMultiCell) {
            // Draw 6 main slots and record their cell bounds based on item count
            final ArrayList cellRects = this.cellRects;
            if (size > 0) {
                this.drawSlot(canvas, 0, this.slot0Bounds);
                ((RectF) cellRects.get(0)).set(this.slot0Bounds);
            } else {
                // Zeroed bounds persist until layoutIcon rewrites this slot, which it does only
                // when the slot is again below the cap.
                this.slot0Bounds.set(0f, 0f, 0f, 0f);
                ((RectF) cellRects.get(0)).set(this.slot0Bounds);
            }

            if (this.itemCount > 1) {
                this.drawSlot(canvas, 1, this.slot1Bounds);
                ((RectF) cellRects.get(1)).set(this.slot1Bounds);
            } else {
                this.slot1Bounds.set(0f, 0f, 0f, 0f);
                ((RectF) cellRects.get(1)).set(this.slot1Bounds);
            }

            if (this.itemCount > 2) {
                this.drawSlot(canvas, 2, this.slot2Bounds);
                ((RectF) cellRects.get(2)).set(this.slot2Bounds);
            } else {
                this.slot2Bounds.set(0f, 0f, 0f, 0f);
                ((RectF) cellRects.get(2)).set(this.slot2Bounds);
            }

            if (this.itemCount > 3) {
                this.drawSlot(canvas, 3, this.slot3Bounds);
                ((RectF) cellRects.get(3)).set(this.slot3Bounds);
            } else {
                this.slot3Bounds.set(0f, 0f, 0f, 0f);
                ((RectF) cellRects.get(3)).set(this.slot3Bounds);
            }

            if (this.itemCount > 4) {
                this.drawSlot(canvas, 4, this.slot4Bounds);
                ((RectF) cellRects.get(4)).set(this.slot4Bounds);
            } else {
                this.slot4Bounds.set(0f, 0f, 0f, 0f);
                ((RectF) cellRects.get(4)).set(this.slot4Bounds);
            }

            if (this.itemCount > 5) {
                this.drawSlot(canvas, 5, this.slot5Bounds);
                ((RectF) cellRects.get(5)).set(this.slot5Bounds);
            } else {
                this.slot5Bounds.set(0f, 0f, 0f, 0f);
                ((RectF) cellRects.get(5)).set(this.slot5Bounds);
            }
        } else {
            // Single-cell mode draws at most five ring icons, leaves cellRects untouched and does
            // not zero unused slots.
            if (size > 0) {
                this.drawSlot(canvas, 0, this.slot0Bounds);
            }
            if (this.itemCount > 1) {
                this.drawSlot(canvas, 1, this.slot1Bounds);
            }
            if (this.itemCount > 2) {
                this.drawSlot(canvas, 2, this.slot2Bounds);
            }
            if (this.itemCount > 3) {
                this.drawSlot(canvas, 3, this.slot3Bounds);
            }
            if (this.itemCount > 4) {
                this.drawSlot(canvas, 4, this.slot4Bounds);
            }
        }

        // Draw the 4 sub-slots inside the center slot (multi-cell only)
        if (this.isMultiCell) {
            // The pills are drawn whatever the item count, even for an empty folder.
            this.drawPill(canvas, this.subSlot0Bounds);
            this.drawPill(canvas, this.subSlot1Bounds);
            this.drawPill(canvas, this.subSlot2Bounds);
            this.drawPill(canvas, this.subSlot3Bounds);
        }

        // Drawn after the icons so the badge and label stay on top.
        this.drawBadgeAndLabel(canvas);
    }

    public final void drawSlot(final Canvas canvas, final int index, final RectF bounds) {
        // Skips the slot unless index is within both items and bitmaps and the bitmap is non-null;
        // a null source rect scales the whole bitmap into bounds.
        if (this.items.size() > index && index >= 0 && this.bitmaps.size() > index) {
            final Bitmap bitmap = (Bitmap) this.bitmaps.get(index);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, bounds, this.bgPaint);
            }
        }
    }
}
