/*
 * Draws a fixed vector figure inside a home-screen widget, scaled to the widget's current bounds.
 * bind allocates the rectangles, paths and paints and marks the widget initialized. updateLayout
 * then derives an inset inner rectangle and two scale units from the bounds, sets both paint
 * colors and calls buildPaths, which rebuilds two paths whose every point is a fraction of those
 * units. onReset and onResize rerun updateLayout so the figure follows new bounds, and drawPaths
 * paints the two paths. Outside edit mode, touches record a down point and test the up point for a
 * tap; in edit mode they go to the base class.
 */
package app.widget4;

import app.icon2.PathDrawUtils;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

/**
 * Widget with a fixed 2 by 1 span whose content is two filled paths, one in the fill color and one
 * in the stroke color. Its geometry fields stay null until bind runs, and updateLayout rebuilds
 * them together whenever the bounds change.
 */
public final class ShapeWidget2 extends BaseWidget {

    /**
     * The bounds shrunk by the same inset on all four sides; every path point is measured from its
     * left and top edges.
     */
    public RectF innerRect;
    /**
     * x of the last ACTION_DOWN seen outside edit mode, compared with the ACTION_UP position in
     * onTouch; 0 until the first down event.
     */
    public float touchX;
    public float touchY;
    /**
     * Shape painted with fillPaint; buildPaths resets and fully rebuilds it, using even-odd
     * filling so nested contours cut holes.
     */
    public Path fillPath;
    /**
     * Shape painted second, with strokePaint. That paint is set to FILL, so these contours are
     * filled solid rather than outlined.
     */
    public Path strokePath;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Width of innerRect, the horizontal unit for every x fraction in buildPaths.
     */
    public float innerWidth;
    /**
     * Copy of bounds taken in updateLayout before the inset is applied.
     */
    public RectF outerRect;
    /**
     * Twice innerRect's height, used as the vertical unit, so a y fraction f lands at 2f of the
     * inner height; the range used, 0.135 to 0.36, covers 27% to 72% of it.
     */
    public float iconHeight;
    /**
     * Horizontal center of the nested rounded rectangles in fillPath, 24.8% of the inner width
     * from its left edge.
     */
    public float centerX;
    /**
     * Vertical center of those rectangles, at 0.31 of iconHeight, which is 62% of the inner height
     * below its top.
     */
    public float centerY;

    /**
     * Binds the item, casting its content to WidgetData, then applies defaults and a fixed 2 by 1
     * span, allocates the geometry objects and computes the layout. Content of any other type
     * makes the cast throw ClassCastException.
     */
    @Override
    public final void bind(HomeItem data) {
        bindBase(data);

        setData((WidgetData) data.content);

        setupDefaults();
        setSpan(2, 1);
        clearState();
        // Registers this view as its own touch listener so onTouch below receives events. The flag
        // comes from the base class, and this method does not set it.
        if (!touchListenerSet) {
            setOnTouchListener(this);
        }
        // Fresh objects on every bind, so geometry from an earlier binding is discarded rather
        // than reused.
        this.outerRect = new RectF();
        this.innerRect = new RectF();
        this.fillPath = new Path();
        this.strokePath = new Path();
        // Anti-aliasing smooths the curved and diagonal edges of both
        // paths.
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Set only after all six objects exist, because the guard in updateLayout relies on it to
        // avoid touching null fields.
        initialized = true;
        // First layout pass. Colors and paths are computed only from here on, so nothing can be
        // painted before bind.
        updateLayout();
    }

    /**
     * Recomputes every derived measure from the current bounds, reapplies both colors and rebuilds
     * the paths. It is called from bind, onReset and onResize, and returns at once before bind so
     * those callers never reach the still-null rectangles and paints.
     */
    public final void updateLayout() {
        if (!initialized) {
            return;
        }
        // Bounds are refreshed first, since every value below is taken from them.
        updateBounds();
        // Copied as four float values, so outerRect keeps them even if bounds is later changed in
        // place.
        outerRect.left = bounds.left;
        outerRect.top = bounds.top;
        outerRect.right = bounds.right;
        outerRect.bottom = bounds.bottom;

        // A single inset on all four sides keeps innerRect centered in bounds. If the inset were
        // more than half the width or height, left would pass right or top would pass bottom, and
        // width() or height() would turn negative.
        float inset = ViewUtils2.widthProduct(this.bounds, 0.01F, 0.49F);
        this.innerRect.left = this.bounds.left + inset;
        this.innerRect.top = this.bounds.top + inset;
        this.innerRect.right = this.bounds.right - inset;
        this.innerRect.bottom = this.bounds.bottom - inset;
        // Example: for an inner rectangle 400 wide and 100 tall, iconHeight is 200, innerWidth is
        // 400, centerX is left + 99.2 and centerY is top + 0.31 * 200 = top + 62.
        this.iconHeight = this.innerRect.height() * 2.0F;
        this.innerWidth = this.innerRect.width();
        this.centerX = this.innerRect.left + (this.innerWidth * 0.248F);
        this.centerY = this.innerRect.top + (this.iconHeight * 0.31F);

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. The '#' is
        // prepended here, so fillHex must hold only the color digits.
        this.fillPaint.setColor(Color.parseColor("#" + this.fillHex));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeJoin(Paint.Join.ROUND);

        this.strokePaint.setColor(Color.parseColor("#" + this.strokeHex));
        // With FILL style, strokePath is painted as solid area in the stroke color, not as an
        // outline.
        this.strokePaint.setStyle(Paint.Style.FILL);
        // Paths are built last so they use the measures computed above.
        this.buildPaths();
    }

    /**
     * Rebuilds both paths from innerRect, innerWidth and iconHeight. Each point is left +
     * innerWidth * fx and top + iconHeight * fy, so the figure scales with the widget. The points
     * fall in two rows: y from 0.135 to 0.235 and from 0.26 to 0.36 of iconHeight. It must run
     * after updateLayout has set those measures.
     */
    public final void buildPaths() {
        // reset empties the path so that repeated layouts do not stack old contours under the new
        // ones.
        this.fillPath.reset();
        // Example of the mapping: with left 0, top 0, innerWidth 400 and iconHeight 200, this
        // start point is (44, 27).
        this.fillPath.moveTo(this.innerRect.left + this.innerWidth * 0.11F, this.innerRect.top + this.iconHeight * 0.135F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.11F, this.innerRect.top + this.iconHeight * 0.235F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.18F, this.innerRect.top + this.iconHeight * 0.235F);
        // Two quadratic segments form a curved right side that bulges out to x 0.205 before the
        // contour closes back along its top edge.
        this.fillPath.quadTo(this.innerRect.left + this.innerWidth * 0.205F, this.innerRect.top + this.iconHeight * 0.22F,
                this.innerRect.left + this.innerWidth * 0.19F, this.innerRect.top + this.iconHeight * 0.185F);
        this.fillPath.quadTo(this.innerRect.left + this.innerWidth * 0.205F, this.innerRect.top + this.iconHeight * 0.15F,
                this.innerRect.left + this.innerWidth * 0.18F, this.innerRect.top + this.iconHeight * 0.135F);
        this.fillPath.close();
        // Two small rounded rectangles inside the contour above; with the even-odd fill set next,
        // they become holes instead of adding area. With innerWidth 400 and iconHeight 200, each
        // is 18 by 4 with corner radius 4.
        this.fillPath.addRoundRect(this.innerRect.left + this.innerWidth * 0.13F, this.innerRect.top + this.iconHeight * 0.158F, this.innerRect.left + this.innerWidth * 0.175F, this.innerRect.top + this.iconHeight * 0.178F, this.innerWidth * 0.01F, this.innerWidth * 0.01F, Path.Direction.CW);
        this.fillPath.addRoundRect(this.innerRect.left + this.innerWidth * 0.13F, this.innerRect.top + this.iconHeight * 0.198F, this.innerRect.left + this.innerWidth * 0.175F, this.innerRect.top + this.iconHeight * 0.218F, this.innerWidth * 0.01F, this.innerWidth * 0.01F, Path.Direction.CW);
        // Fill type belongs to the whole path, not to the contours added so far, so it also
        // governs the contours added after this line; the second call below sets the same value.
        this.fillPath.setFillType(Path.FillType.EVEN_ODD);
        // Closed polygon of straight segments only, in the first row between x 0.215 and 0.295.
        this.fillPath.moveTo(this.innerRect.left + this.innerWidth * 0.215F, this.innerRect.top + this.iconHeight * 0.135F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.215F, this.innerRect.top + this.iconHeight * 0.235F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.287F, this.innerRect.top + this.iconHeight * 0.235F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.295F, this.innerRect.top + this.iconHeight * 0.217F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.235F, this.innerRect.top + this.iconHeight * 0.217F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.235F, this.innerRect.top + this.iconHeight * 0.195F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.278F, this.innerRect.top + this.iconHeight * 0.195F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.288F, this.innerRect.top + this.iconHeight * 0.178F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.235F, this.innerRect.top + this.iconHeight * 0.178F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.235F, this.innerRect.top + this.iconHeight * 0.156F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.289F, this.innerRect.top + this.iconHeight * 0.156F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.289F, this.innerRect.top + this.iconHeight * 0.135F);
        this.fillPath.close();
        // Straight-edged polygon in the second row, from y 0.26 to 0.355 and between x 0.11 and
        // 0.195.
        this.fillPath.moveTo(this.innerRect.left + this.innerWidth * 0.11F, this.innerRect.top + this.iconHeight * 0.26F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.14F, this.innerRect.top + this.iconHeight * 0.31F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.14F, this.innerRect.top + this.iconHeight * 0.355F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.165F, this.innerRect.top + this.iconHeight * 0.355F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.165F, this.innerRect.top + this.iconHeight * 0.31F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.195F, this.innerRect.top + this.iconHeight * 0.26F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.17F, this.innerRect.top + this.iconHeight * 0.26F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.152F, this.innerRect.top + this.iconHeight * 0.29F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.135F, this.innerRect.top + this.iconHeight * 0.26F);
        this.fillPath.close();
        // Two concentric rounded rectangles around centerX and centerY; under even-odd filling
        // only the band between them is painted, whatever their direction. With innerWidth 400 and
        // iconHeight 200, the outer one is 36 by 20 with radius 8 and the inner 20 by 12 with
        // radius 4, which leaves a band 8 wide at the sides and 4 at top and bottom.
        this.fillPath.addRoundRect(this.centerX - (this.innerWidth * 0.045F), this.centerY - (this.iconHeight * 0.05F), this.centerX + (this.innerWidth * 0.045F), this.centerY + (this.iconHeight * 0.05F), this.innerWidth * 0.02F, this.innerWidth * 0.02F, Path.Direction.CCW);
        this.fillPath.setFillType(Path.FillType.EVEN_ODD);
        this.fillPath.addRoundRect(this.centerX - (this.innerWidth * 0.025F), this.centerY - (this.iconHeight * 0.03F), this.centerX + (this.innerWidth * 0.025F), this.centerY + (this.iconHeight * 0.03F), this.innerWidth * 0.01F, this.innerWidth * 0.01F, Path.Direction.CCW);
        // Outline with rounded bottom corners made by quadratic segments. The inner edge, from x
        // 0.33 to 0.375, runs back up, so the closed shape is a band 0.02 units thick on both
        // sides and along the bottom.
        this.fillPath.moveTo(this.innerRect.left + this.innerWidth * 0.31F, this.innerRect.top + this.iconHeight * 0.26F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.31F, this.innerRect.top + this.iconHeight * 0.335F);
        this.fillPath.quadTo(this.innerRect.left + this.innerWidth * 0.31F, this.innerRect.top + this.iconHeight * 0.355F,
                this.innerRect.left + this.innerWidth * 0.33F, this.innerRect.top + this.iconHeight * 0.355F);
        this.fillPath.quadTo(this.innerRect.left + this.innerWidth * 0.355F, this.innerRect.top + this.iconHeight * 0.358F,
                this.innerRect.left + this.innerWidth * 0.38F, this.innerRect.top + this.iconHeight * 0.355F);
        this.fillPath.quadTo(this.innerRect.left + this.innerWidth * 0.395F, this.innerRect.top + this.iconHeight * 0.355F,
                this.innerRect.left + this.innerWidth * 0.395F, this.innerRect.top + this.iconHeight * 0.335F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.395F, this.innerRect.top + this.iconHeight * 0.26F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.375F, this.innerRect.top + this.iconHeight * 0.26F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.375F, this.innerRect.top + this.iconHeight * 0.325F);
        this.fillPath.quadTo(this.innerRect.left + this.innerWidth * 0.375F, this.innerRect.top + this.iconHeight * 0.335F,
                this.innerRect.left + this.innerWidth * 0.365F, this.innerRect.top + this.iconHeight * 0.335F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.34F, this.innerRect.top + this.iconHeight * 0.335F);
        this.fillPath.quadTo(this.innerRect.left + this.innerWidth * 0.33F, this.innerRect.top + this.iconHeight * 0.335F,
                this.innerRect.left + this.innerWidth * 0.33F, this.innerRect.top + this.iconHeight * 0.325F);
        this.fillPath.lineTo(this.innerRect.left + this.innerWidth * 0.33F, this.innerRect.top + this.iconHeight * 0.26F);
        this.fillPath.close();
        // Second path, built with the same mapping. Its contours lie to the right of fillPath's:
        // from x 0.31 to 0.89 in the first row and from 0.415 in the second.
        this.strokePath.reset();
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.31F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.31F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.38F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.385F, this.innerRect.top + this.iconHeight * 0.218F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.33F, this.innerRect.top + this.iconHeight * 0.218F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.33F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.close();
        // addRect adds a closed bar 0.02 units wide spanning the first row; with innerWidth 400
        // and iconHeight 200, it is 8 by 20.
        this.strokePath.addRect(this.innerRect.left + this.innerWidth * 0.4F, this.innerRect.top + this.iconHeight * 0.135F, this.innerRect.left + this.innerWidth * 0.42F, this.innerRect.top + this.iconHeight * 0.235F, Path.Direction.CW);
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.435F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.435F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.507F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.515F, this.innerRect.top + this.iconHeight * 0.217F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.455F, this.innerRect.top + this.iconHeight * 0.217F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.455F, this.innerRect.top + this.iconHeight * 0.195F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.498F, this.innerRect.top + this.iconHeight * 0.195F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.508F, this.innerRect.top + this.iconHeight * 0.178F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.455F, this.innerRect.top + this.iconHeight * 0.178F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.455F, this.innerRect.top + this.iconHeight * 0.156F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.509F, this.innerRect.top + this.iconHeight * 0.156F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.509F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.close();
        // V-shaped contour. Its outer edges meet the bottom between x 0.565 and 0.585, and its
        // inner edges meet at (0.575, 0.205).
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.525F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.565F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.585F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.625F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.6F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.6F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.575F, this.innerRect.top + this.iconHeight * 0.205F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.55F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.close();
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.635F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.635F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.707F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.715F, this.innerRect.top + this.iconHeight * 0.217F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.655F, this.innerRect.top + this.iconHeight * 0.217F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.655F, this.innerRect.top + this.iconHeight * 0.195F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.698F, this.innerRect.top + this.iconHeight * 0.195F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.708F, this.innerRect.top + this.iconHeight * 0.178F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.655F, this.innerRect.top + this.iconHeight * 0.178F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.655F, this.innerRect.top + this.iconHeight * 0.156F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.709F, this.innerRect.top + this.iconHeight * 0.156F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.709F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.close();
        this.strokePath.addRect(this.innerRect.left + this.innerWidth * 0.77F, this.innerRect.top + this.iconHeight * 0.135F, this.innerRect.left + this.innerWidth * 0.79F, this.innerRect.top + this.iconHeight * 0.235F, Path.Direction.CW);
        // Two vertical bars, each 0.02 wide, joined by a diagonal band from (0.825, 0.175) down to
        // (0.87, 0.235) that returns in parallel from (0.87, 0.195) to (0.825, 0.135).
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.805F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.805F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.825F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.825F, this.innerRect.top + this.iconHeight * 0.175F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.87F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.89F, this.innerRect.top + this.iconHeight * 0.235F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.89F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.87F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.87F, this.innerRect.top + this.iconHeight * 0.195F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.825F, this.innerRect.top + this.iconHeight * 0.135F);
        this.strokePath.close();
        // Same straight-edged outline as the contours starting at x 0.215, 0.435 and 0.635, here
        // placed in the second row at x 0.62.
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.62F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.62F, this.innerRect.top + this.iconHeight * 0.36F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.692F, this.innerRect.top + this.iconHeight * 0.36F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.7F, this.innerRect.top + this.iconHeight * 0.342F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.64F, this.innerRect.top + this.iconHeight * 0.342F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.64F, this.innerRect.top + this.iconHeight * 0.32F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.683F, this.innerRect.top + this.iconHeight * 0.32F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.693F, this.innerRect.top + this.iconHeight * 0.303F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.64F, this.innerRect.top + this.iconHeight * 0.303F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.64F, this.innerRect.top + this.iconHeight * 0.281F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.694F, this.innerRect.top + this.iconHeight * 0.281F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.694F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.close();
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.715F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.715F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.78F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.79F, this.innerRect.top + this.iconHeight * 0.335F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.735F, this.innerRect.top + this.iconHeight * 0.335F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.735F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.close();
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.805F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.805F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.825F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.825F, this.innerRect.top + this.iconHeight * 0.315F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.875F, this.innerRect.top + this.iconHeight * 0.315F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.88F, this.innerRect.top + this.iconHeight * 0.297F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.825F, this.innerRect.top + this.iconHeight * 0.297F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.825F, this.innerRect.top + this.iconHeight * 0.279F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.885F, this.innerRect.top + this.iconHeight * 0.279F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.885F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.close();
        // Contour whose right side is a cubic curve back to the top; the rounded rectangle added
        // after it lies inside it, and even-odd filling cuts it out.
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.415F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.415F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.435F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.435F, this.innerRect.top + this.iconHeight * 0.317F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.453F, this.innerRect.top + this.iconHeight * 0.317F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.473F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.497F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.477F, this.innerRect.top + this.iconHeight * 0.315F);
        this.strokePath.cubicTo(this.innerRect.left + this.innerWidth * 0.505F, this.innerRect.top + this.iconHeight * 0.32F, this.innerRect.left + this.innerWidth * 0.505F, this.innerRect.top + this.iconHeight * 0.255F, this.innerRect.left + this.innerWidth * 0.477F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.close();
        this.strokePath.addRoundRect(this.innerRect.left + this.innerWidth * 0.435F, this.innerRect.top + this.iconHeight * 0.278F, this.innerRect.left + this.innerWidth * 0.475F, this.innerRect.top + this.iconHeight * 0.298F, this.innerWidth * 0.01F, this.innerWidth * 0.01F, Path.Direction.CW);
        // Set after the rounded rectangle so the whole stroke path uses even-odd filling. Without
        // it, whether the nested rectangle is cut out would depend on the directions of the two
        // contours.
        this.strokePath.setFillType(Path.FillType.EVEN_ODD);
        // Last contour, made mostly of quadratic segments in the second row between x 0.51 and
        // 0.605; close joins its end point (0.545, 0.26) back to its start (0.555, 0.26).
        this.strokePath.moveTo(this.innerRect.left + this.innerWidth * 0.555F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.585F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.6F, this.innerRect.top + this.iconHeight * 0.26F,
                this.innerRect.left + this.innerWidth * 0.603F, this.innerRect.top + this.iconHeight * 0.28F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.603F, this.innerRect.top + this.iconHeight * 0.297F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.58F, this.innerRect.top + this.iconHeight * 0.288F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.583F, this.innerRect.top + this.iconHeight * 0.278F,
                this.innerRect.left + this.innerWidth * 0.571F, this.innerRect.top + this.iconHeight * 0.28F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.55F, this.innerRect.top + this.iconHeight * 0.28F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.535F, this.innerRect.top + this.iconHeight * 0.28F,
                this.innerRect.left + this.innerWidth * 0.54F, this.innerRect.top + this.iconHeight * 0.29F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.555F, this.innerRect.top + this.iconHeight * 0.295F,
                this.innerRect.left + this.innerWidth * 0.585F, this.innerRect.top + this.iconHeight * 0.307F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.605F, this.innerRect.top + this.iconHeight * 0.315F,
                this.innerRect.left + this.innerWidth * 0.602F, this.innerRect.top + this.iconHeight * 0.34F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.6F, this.innerRect.top + this.iconHeight * 0.355F,
                this.innerRect.left + this.innerWidth * 0.575F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.53F, this.innerRect.top + this.iconHeight * 0.355F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.51F, this.innerRect.top + this.iconHeight * 0.35F,
                this.innerRect.left + this.innerWidth * 0.515F, this.innerRect.top + this.iconHeight * 0.322F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.537F, this.innerRect.top + this.iconHeight * 0.327F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.535F, this.innerRect.top + this.iconHeight * 0.34F,
                this.innerRect.left + this.innerWidth * 0.545F, this.innerRect.top + this.iconHeight * 0.338F);
        this.strokePath.lineTo(this.innerRect.left + this.innerWidth * 0.575F, this.innerRect.top + this.iconHeight * 0.338F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.59F, this.innerRect.top + this.iconHeight * 0.33F,
                this.innerRect.left + this.innerWidth * 0.565F, this.innerRect.top + this.iconHeight * 0.32F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.55F, this.innerRect.top + this.iconHeight * 0.315F,
                this.innerRect.left + this.innerWidth * 0.535F, this.innerRect.top + this.iconHeight * 0.309F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.515F, this.innerRect.top + this.iconHeight * 0.305F,
                this.innerRect.left + this.innerWidth * 0.515F, this.innerRect.top + this.iconHeight * 0.285F);
        this.strokePath.quadTo(this.innerRect.left + this.innerWidth * 0.515F, this.innerRect.top + this.iconHeight * 0.26F,
                this.innerRect.left + this.innerWidth * 0.545F, this.innerRect.top + this.iconHeight * 0.26F);
        this.strokePath.close();
    }

    /**
     * Clears base state and drops the cached preview, then recomputes the layout and requests a
     * redraw. invalidate comes last so the next draw sees the rebuilt paths.
     */
    @Override
    public final void onReset() {
        clearState();
        this.previewCache = null;
        updateLayout();
        invalidate();
    }

    /**
     * Returns a new WidgetStyle on each call. It stores the string ID_BACKGROUND_COLOR in a and
     * copies the widget's current color, corner radius and padding values into the other fields; f
     * is not assigned here.
     */
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle widgetStyle = new WidgetStyle();
        widgetStyle.a = "ID_BACKGROUND_COLOR";
        widgetStyle.b = this.backgroundColor;
        widgetStyle.c = this.foregroundColor;
        widgetStyle.d = this.accentColor;
        widgetStyle.e = this.borderColor;
        widgetStyle.g = this.cornerRadius;
        widgetStyle.h = this.padding;
        return widgetStyle;
    }

    /**
     * Only forwards to the base class; nothing is registered or released here.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Only forwards to the base class, like onAttachedToWindow.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Layers are painted in this order, each over the last: frame, shadow, content at
     * contentAlpha, then border on top. Changing the order changes which layer covers which.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
        drawShadow(canvas);
        drawContent(canvas, this.contentAlpha);
        drawBorder(canvas);
    }

    /**
     * While the launcher's drag controller is in edit mode, events go to the base handler.
     * Otherwise a down point is stored and the up point tested for a tap. Every branch outside
     * edit mode returns false, so the event is never consumed here.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        } else {
            switch (event.getAction()) {
                // Only the down position is recorded, and
                // returning false leaves the event for the view's own handling.
                case MotionEvent.ACTION_DOWN:
                    this.touchX = event.getX();
                    this.touchY = event.getY();
                    return false;
                // The up position is compared with the recorded down
                // position. isTapGesture takes the coordinates interleaved: start x, end x, start
                // y, end y. If no ACTION_DOWN came first, touchX and touchY still hold the last
                // recorded position, or 0 before the first one.
                case MotionEvent.ACTION_UP:
                    float x = event.getX();
                    float y = event.getY();
                    if (LauncherUtils.isTapGesture(this.touchX, x, this.touchY, y, false, false)) {
                        // A tap is detected, but no action follows.
                        float left = this.innerRect.left;
                    }
            }
            // Move, cancel and other actions reach this line directly, as does ACTION_UP after the
            // tap check.
            return false;
        }
    }

    /**
     * Applies the new span and position through the base class, then rebuilds the geometry for the
     * new bounds before refreshDimensions runs.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        this.resizeBase(spanX, spanY, x, y);
        updateLayout();
        refreshDimensions();

        // Passes spanX, spanY, x and y with their labels to logPair, together with the string
        // WIDGET_RESIZE; this call changes nothing that is drawn.
        com.google.android.gms.internal.ads.c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Paints fillPath first and strokePath second, so the stroke color shows wherever they
     * overlap. Both paths and paints exist only after bind.
     */
    @Override
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(this.fillPath, this.fillPaint);
        canvas.drawPath(this.strokePath, this.strokePaint);
    }

    /**
     * Passes context and id to the base class; the widget has no geometry until bind is called.
     */
    public ShapeWidget2(Context context, int id) {
        super(context, id);
    }
}
