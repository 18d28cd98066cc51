/*
 * Draws a resizable widget whose icon is made of two filled vector paths, scaled to the widget's
 * frame. bind stores the item and its data, sets a default size, attaches the touch listener,
 * creates the path, paint and bounds objects, and then builds the geometry. onResize and
 * resetState build it again from the current frame and colors. drawIcon paints the back path and
 * then the front path over it. Outside edit mode, onTouch records where a press starts and tests
 * the release for a tap, but it never consumes the event.
 */
package app.widget4;

import app.battery.ViewUtils2;
import app.badge.DrawHelper;
import app.launcher.core.LauncherUtils;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import app.paint.PaintHelper;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * The fields below are created in bind and not in the constructor, so they stay null until bind
 * runs. Every method that uses them either runs after bind or is guarded by the initialized flag.
 */
public final class BlinkView extends BaseWidget {

    /**
     * fillPaint fills firstPath using fillColorHex, and secondPaint fills secondPath using
     * strokeColorHex. Both are anti-aliased and both use FILL style, so neither path is drawn as
     * an outline.
     */
    public Paint fillPaint, secondPaint;

    /**
     * secondPath is a single rounded rectangle drawn underneath. firstPath holds eight closed
     * outlines and one circle, and it is drawn on top of secondPath.
     */
    public Path firstPath, secondPath;
    /**
     * iconBounds is the frame moved inward by the same inset on every side. Every coordinate in
     * both paths is measured from its left and top edges.
     */
    public RectF iconBounds;
    /**
     * iconSize is the height of iconBounds. It scales both x and y offsets, so the shape keeps its
     * proportions. On a frame wider than it is tall, the extra width is left empty on the right.
     */
    public float iconSize;
    /**
     * touchDownX and touchDownY hold the position of the last ACTION_DOWN. The tap test on
     * ACTION_UP compares against them. Before the first press they are 0.
     */
    public float touchDownX, touchDownY;

    /**
     * The order of steps matters. The item and its data are stored before setup and sizing. The
     * drawing objects exist before initialized becomes true. The geometry is built last, because
     * rebuildPaths does nothing while initialized is false.
     */
    @Override
    public final void bind(HomeItem b) {
        setItem(b);
        // The cast assumes the item's content is a WidgetData. Any other type makes the cast throw
        // a ClassCastException, and bind stops at this point.
        bindData((WidgetData) b.content);
        setup();
        setDefaultSize(1, 1);
        releaseResources();
        // When touch is disabled, no listener is attached, so onTouch is never called for this
        // view.
        if (!touchDisabled) {
            setOnTouchListener(this);
        }
        iconBounds = new RectF();
        firstPath = new Path();
        secondPath = new Path();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Setting initialized only after all five objects exist lets onResize and resetState call
        // rebuildPaths before bind without touching null fields.
        initialized = true;
        rebuildPaths();
    }

    // Rebuilds the icon shapes, scaled to the frame inset by 2% on each side.
    public final void rebuildPaths() {
        // This guard covers calls that arrive before bind has created the paths, the paints and
        // iconBounds.
        if (!initialized) return;

        ensurePaints();
        
        // Each color is passed as a builder that starts with "#" together with the stored hex
        // value. The paints are recolored on every rebuild, so a changed color takes effect on the
        // next resize or reset.
        PaintUtils.setHexColor(new StringBuilder("#"), fillColorHex, fillPaint);
        fillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.setHexColor(new StringBuilder("#"), strokeColorHex, secondPaint);
        secondPaint.setStyle(Paint.Style.FILL);

        // Both paths are cleared before any segments are added. Without this, every rebuild would
        // add another copy of the shape on top of the old one.
        this.firstPath.reset();
        this.secondPath.reset();
        // b is the inset the helper returns for the frame at factor 0.02. Each edge then moves
        // inward by b. For example, a frame from (0,0) to (200,200) with b = 4 gives bounds from
        // (4,4) to (196,196) and an iconSize of 192.
        float b = ViewUtils2.widthProduct(frame, 0.02f, 0.0f);
        this.iconBounds.left = frame.left + b;
        this.iconBounds.top = (frame.top + b);
        this.iconBounds.right = (frame.right - b);
        this.iconBounds.bottom = (frame.bottom - b);
        // Every coordinate below has the form edge + iconSize × fraction. With the example bounds,
        // an x fraction of 0.5 gives 4 + 96 = 100.
        this.iconSize = this.iconBounds.height();
        this.firstPath.reset();
        Path firstPath = this.firstPath;
        RectF bounds = this.iconBounds;
        float size = this.iconSize;
        // The first outline starts at x fraction 0.2765. With the example size of 192, that is 4 +
        // 53.088 = 57.088. The helper is given the size, the level fraction 0.225 and the top edge
        // separately, while the x value is computed here.
        PaintHelper.moveTo(size, 0.225f, bounds.top
                , firstPath, size * 0.2765f + bounds.left);
        Path firstPath2 = this.firstPath;
        RectF bounds2 = this.iconBounds;
        float size2 = this.iconSize;
        DrawHelper.lineToScaledOffset(size2, 0.375f, bounds2.top
                , firstPath2, size2 * 0.2765f + bounds2.left);
        Path firstPath3 = this.firstPath;
        RectF bounds3 = this.iconBounds;
        float size3 = this.iconSize;
        // The quadratic curve bends from x 0.2765 to 0.235, with its end at level 0.39. The
        // control point at level 0.415 sets how sharply it turns.
        firstPath3.quadTo(size3 * 0.2765f + bounds3.left, (0.415f * size3) + bounds3.top,
                (size3 * 0.235f) + bounds3.left, 0.39f * size3 + bounds3.top);
        Path firstPath4 = this.firstPath;
        RectF bounds4 = this.iconBounds;
        float size4 = this.iconSize;
        DrawHelper.lineToScaledOffset(size4, 0.4575f, bounds4.top
                , firstPath4, (size4 * 0.235f) + bounds4.left);
        Path firstPath5 = this.firstPath;
        RectF bounds5 = this.iconBounds;
        float size5 = this.iconSize;
        // The lower curve runs from x 0.235 across to 0.34, with its control point as low as level
        // 0.475. This closes the bottom of the first outline, which spans x 0.235 to 0.34.
        firstPath5.quadTo((0.335f * size5) + bounds5.left, bounds5.top + (size5 * 0.475f),
                bounds5.left + (size5 * 0.34f), bounds5.top + (size5 * 0.41f));
        Path firstPath6 = this.firstPath;
        RectF bounds6 = this.iconBounds;
        float size6 = this.iconSize;
        DrawHelper.lineToScaledOffset(size6, 0.225f, bounds6.top
                , firstPath6, bounds6.left + (size6 * 0.34f));
        // Closing the outline adds a straight edge back to the start at level 0.225. The next
        // moveTo then begins a separate outline inside the same path.
        this.firstPath.close();
        Path firstPath7 = this.firstPath;
        RectF bounds7 = this.iconBounds;
        float size7 = this.iconSize;
        // The second outline spans x 0.35 to 0.505. Its two vertical edges are joined at the
        // bottom by a cubic curve.
        PaintHelper.moveTo(size7, 0.225f, bounds7.top
                , firstPath7, bounds7.left + (size7 * 0.35f));
        Path firstPath8 = this.firstPath;
        RectF bounds8 = this.iconBounds;
        float size8 = this.iconSize;
        DrawHelper.lineToScaledOffset(size8, 0.405f, bounds8.top
                , firstPath8, bounds8.left + (0.35f * size8));
        Path firstPath9 = this.firstPath;
        RectF bounds9 = this.iconBounds;
        float size9 = this.iconSize;
        float f = bounds9.top;
        // Both control points sit at level 0.4825, below the end points at 0.405. The bottom edge
        // therefore sags into a rounded base between x 0.35 and 0.505.
        firstPath9.cubicTo(size9 * 0.36f + bounds9.left, size9 * 0.4825f + f,
                size9 * 0.5f + bounds9.left, size9 * 0.4825f + f,
                size9 * 0.505f + bounds9.left, f + (size9 * 0.405f));
        Path firstPath10 = this.firstPath;
        RectF bounds10 = this.iconBounds;
        float size10 = this.iconSize;
        DrawHelper.lineToScaledOffset(size10, 0.225f, bounds10.top
                , firstPath10, bounds10.left + (size10 * 0.505f));
        Path firstPath11 = this.firstPath;
        RectF bounds11 = this.iconBounds;
        float size11 = this.iconSize;
        // The outline runs back along level 0.225 to x 0.445, goes down to 0.395, makes a small
        // curve to 0.4125 and returns up. This cuts a narrow opening into the second outline's
        // interior.
        DrawHelper.lineToScaledOffset(size11, 0.225f, bounds11.top
                , firstPath11, (size11 * 0.445f) + bounds11.left);
        Path firstPath12 = this.firstPath;
        RectF bounds12 = this.iconBounds;
        float size12 = this.iconSize;
        DrawHelper.lineToScaledOffset(size12, 0.395f, bounds12.top
                , firstPath12, (size12 * 0.445f) + bounds12.left);
        Path firstPath13 = this.firstPath;
        RectF bounds13 = this.iconBounds;
        float size13 = this.iconSize;
        firstPath13.quadTo((0.42f * size13) + bounds13.left, bounds13.top + (size13 * 0.405f),
                bounds13.left + (size13 * 0.4125f), bounds13.top + (size13 * 0.395f));
        Path firstPath14 = this.firstPath;
        RectF bounds14 = this.iconBounds;
        float size14 = this.iconSize;
        DrawHelper.lineToScaledOffset(size14, 0.225f, bounds14.top
                , firstPath14, (0.4125f * size14) + bounds14.left);
        this.firstPath.close();
        Path firstPath15 = this.firstPath;
        RectF bounds15 = this.iconBounds;
        float size15 = this.iconSize;
        // The third outline starts at x 0.752 on level 0.225. It runs left to 0.62, then follows a
        // chain of cubic and quadratic curves down to level 0.475 before coming back up on the
        // right.
        PaintHelper.moveTo(size15, 0.225f, bounds15.top
                , firstPath15, bounds15.left + (size15 * 0.752f));
        Path firstPath16 = this.firstPath;
        RectF bounds16 = this.iconBounds;
        float size16 = this.iconSize;
        DrawHelper.lineToScaledOffset(size16, 0.225f, bounds16.top
                , firstPath16, bounds16.left + (size16 * 0.62f));
        Path firstPath17 = this.firstPath;
        RectF bounds17 = this.iconBounds;
        float size17 = this.iconSize;
        DrawHelper.lineToScaledOffset(size17, 0.23f, bounds17.top
                , firstPath17, bounds17.left + (size17 * 0.62f));
        Path firstPath18 = this.firstPath;
        RectF bounds18 = this.iconBounds;
        float size18 = this.iconSize;
        // This cubic curve turns the top edge from x 0.62 down to 0.5125 at level 0.275. The three
        // quadratic curves after it form a bulge that reaches out to x 0.585.
        firstPath18.cubicTo(bounds18.left + (0.565f * size18), bounds18.top + (size18 * 0.205f),
                bounds18.left + (size18 * 0.525f), bounds18.top + (size18 * 0.235f),
                bounds18.left + (size18 * 0.5125f), bounds18.top + (size18 * 0.275f));
        Path firstPath19 = this.firstPath;
        RectF bounds19 = this.iconBounds;
        float size19 = this.iconSize;
        firstPath19.quadTo((0.51f * size19) + bounds19.left, bounds19.top + (size19 * 0.3f),
                bounds19.left + (size19 * 0.5125f), bounds19.top + (size19 * 0.32f));
        Path firstPath20 = this.firstPath;
        RectF bounds20 = this.iconBounds;
        float size20 = this.iconSize;
        firstPath20.quadTo(bounds20.left + (0.535f * size20), bounds20.top + (0.36f * size20),
                bounds20.left + (size20 * 0.555f), bounds20.top + (size20 * 0.37f));
        Path firstPath21 = this.firstPath;
        RectF bounds21 = this.iconBounds;
        float size21 = this.iconSize;
        firstPath21.quadTo((0.585f * size21) + bounds21.left, bounds21.top + (size21 * 0.395f),
                bounds21.left + (size21 * 0.545f), bounds21.top + (size21 * 0.405f));
        Path firstPath22 = this.firstPath;
        RectF bounds22 = this.iconBounds;
        float size22 = this.iconSize;
        firstPath22.quadTo((0.525f * size22) + bounds22.left, bounds22.top + (0.405f * size22),
                bounds22.left + (size22 * 0.515f), bounds22.top + (size22 * 0.385f));
        Path firstPath23 = this.firstPath;
        RectF bounds23 = this.iconBounds;
        float size23 = this.iconSize;
        DrawHelper.lineToScaledOffset(size23, 0.455f, bounds23.top
                , firstPath23, (size23 * 0.515f) + bounds23.left);
        Path firstPath24 = this.firstPath;
        RectF bounds24 = this.iconBounds;
        float size24 = this.iconSize;
        // This cubic curve bends from x 0.515 at level 0.455 out to x 0.6585, then rises to 0.6225
        // at level 0.345.
        firstPath24.cubicTo(bounds24.left + (0.59f * size24), bounds24.top + (size24 * 0.475f),
                bounds24.left + (0.6585f * size24), bounds24.top + (0.435f * size24),
                bounds24.left + (0.6225f * size24), bounds24.top + (0.345f * size24));
        Path firstPath25 = this.firstPath;
        RectF bounds25 = this.iconBounds;
        float size25 = this.iconSize;
        firstPath25.quadTo(bounds25.left + (0.605f * size25), bounds25.top + (size25 * 0.325f),
                bounds25.left + (0.575f * size25), bounds25.top + (size25 * 0.3f));
        Path firstPath26 = this.firstPath;
        RectF bounds26 = this.iconBounds;
        float size26 = this.iconSize;
        firstPath26.quadTo(bounds26.left + (0.575f * size26), bounds26.top + (0.275f * size26),
                bounds26.left + (0.605f * size26), bounds26.top + (size26 * 0.2825f));
        Path firstPath27 = this.firstPath;
        RectF bounds27 = this.iconBounds;
        float size27 = this.iconSize;
        // From this point the edges are straight steps: to x 0.625, then 0.655, down to level
        // 0.46, across to 0.7175, up to 0.285, and across to 0.752. The outline then closes.
        DrawHelper.lineToScaledOffset(size27, 0.305f, bounds27.top
                , firstPath27, (0.625f * size27) + bounds27.left);
        Path firstPath28 = this.firstPath;
        RectF bounds28 = this.iconBounds;
        float size28 = this.iconSize;
        DrawHelper.lineToScaledOffset(size28, 0.285f, bounds28.top
                , firstPath28, (0.625f * size28) + bounds28.left);
        Path firstPath29 = this.firstPath;
        RectF bounds29 = this.iconBounds;
        float size29 = this.iconSize;
        DrawHelper.lineToScaledOffset(size29, 0.285f, bounds29.top
                , firstPath29, (0.655f * size29) + bounds29.left);
        Path firstPath30 = this.firstPath;
        RectF bounds30 = this.iconBounds;
        float size30 = this.iconSize;
        DrawHelper.lineToScaledOffset(size30, 0.46f, bounds30.top
                , firstPath30, bounds30.left + (size30 * 0.655f));
        Path firstPath31 = this.firstPath;
        RectF bounds31 = this.iconBounds;
        float size31 = this.iconSize;
        DrawHelper.lineToScaledOffset(size31, 0.46f, bounds31.top
                , firstPath31, bounds31.left + (size31 * 0.7175f));
        Path firstPath32 = this.firstPath;
        RectF bounds32 = this.iconBounds;
        float size32 = this.iconSize;
        DrawHelper.lineToScaledOffset(size32, 0.285f, bounds32.top
                , firstPath32, bounds32.left + (0.7175f * size32));
        Path firstPath33 = this.firstPath;
        RectF bounds33 = this.iconBounds;
        float size33 = this.iconSize;
        DrawHelper.lineToScaledOffset(size33, 0.285f, bounds33.top
                , firstPath33, bounds33.left + (size33 * 0.752f));
        this.firstPath.close();
        Path firstPath34 = this.firstPath;
        RectF bounds34 = this.iconBounds;
        float size34 = this.iconSize;
        // The fourth outline belongs to the lower band, which spans levels 0.49 to 0.77. Its
        // straight edge runs at x 0.295, and its left side is curved out to x 0.1675 by four
        // quadratic curves.
        PaintHelper.moveTo(size34, 0.515f, bounds34.top
                , firstPath34, (size34 * 0.295f) + bounds34.left);
        Path firstPath35 = this.firstPath;
        RectF bounds35 = this.iconBounds;
        float size35 = this.iconSize;
        DrawHelper.lineToScaledOffset(size35, 0.575f, bounds35.top
                , firstPath35, (size35 * 0.295f) + bounds35.left);
        Path firstPath36 = this.firstPath;
        RectF bounds36 = this.iconBounds;
        float size36 = this.iconSize;
        firstPath36.quadTo((size36 * 0.23f) + bounds36.left, bounds36.top + (size36 * 0.5475f),
                bounds36.left + (size36 * 0.225f), bounds36.top + (size36 * 0.625f));
        Path firstPath37 = this.firstPath;
        RectF bounds37 = this.iconBounds;
        float size37 = this.iconSize;
        // The edge curves back to x 0.295 at level 0.6825, then drops straight to 0.74 before the
        // outer curve starts. This leaves a notch between the inner and outer curves.
        firstPath37.quadTo((0.23f * size37) + bounds37.left, bounds37.top + (size37 * 0.715f),
                bounds37.left + (size37 * 0.295f), bounds37.top + (size37 * 0.6825f));
        Path firstPath38 = this.firstPath;
        RectF bounds38 = this.iconBounds;
        float size38 = this.iconSize;
        DrawHelper.lineToScaledOffset(size38, 0.74f, bounds38.top
                , firstPath38, bounds38.left + (size38 * 0.295f));
        Path firstPath39 = this.firstPath;
        RectF bounds39 = this.iconBounds;
        float size39 = this.iconSize;
        firstPath39.quadTo((0.205f * size39) + bounds39.left, bounds39.top + (0.77f * size39),
                bounds39.left + (size39 * 0.1675f), bounds39.top + (0.675f * size39));
        Path firstPath40 = this.firstPath;
        RectF bounds40 = this.iconBounds;
        float size40 = this.iconSize;
        firstPath40.quadTo((0.16f * size40) + bounds40.left, bounds40.top + (0.645f * size40),
                bounds40.left + (size40 * 0.1675f), bounds40.top + (size40 * 0.595f));
        Path firstPath41 = this.firstPath;
        RectF bounds41 = this.iconBounds;
        float size41 = this.iconSize;
        firstPath41.quadTo((0.19f * size41) + bounds41.left, bounds41.top + (0.49f * size41),
                bounds41.left + (size41 * 0.295f), bounds41.top + (size41 * 0.515f));
        this.firstPath.close();
        Path firstPath42 = this.firstPath;
        RectF bounds42 = this.iconBounds;
        float size42 = this.iconSize;
        // The fifth outline spans x 0.3065 to 0.4575 and levels 0.515 to 0.745. Its inner curves
        // at x 0.365 to 0.3975 cut a gap into it.
        PaintHelper.moveTo(size42, 0.515f, bounds42.top
                , firstPath42, (0.3065f * size42) + bounds42.left);
        Path firstPath43 = this.firstPath;
        RectF bounds43 = this.iconBounds;
        float size43 = this.iconSize;
        DrawHelper.lineToScaledOffset(size43, 0.745f, bounds43.top
                , firstPath43, (0.3065f * size43) + bounds43.left);
        Path firstPath44 = this.firstPath;
        RectF bounds44 = this.iconBounds;
        float size44 = this.iconSize;
        DrawHelper.lineToScaledOffset(size44, 0.745f, bounds44.top
                , firstPath44, (size44 * 0.365f) + bounds44.left);
        Path firstPath45 = this.firstPath;
        RectF bounds45 = this.iconBounds;
        float size45 = this.iconSize;
        DrawHelper.lineToScaledOffset(size45, 0.655f, bounds45.top
                , firstPath45, (size45 * 0.365f) + bounds45.left);
        Path firstPath46 = this.firstPath;
        RectF bounds46 = this.iconBounds;
        float size46 = this.iconSize;
        firstPath46.quadTo((0.3775f * size46) + bounds46.left, bounds46.top + (size46 * 0.645f),
                bounds46.left + (size46 * 0.3975f), bounds46.top + (0.655f * size46));
        Path firstPath47 = this.firstPath;
        RectF bounds47 = this.iconBounds;
        float size47 = this.iconSize;
        DrawHelper.lineToScaledOffset(size47, 0.745f, bounds47.top
                , firstPath47, (0.3975f * size47) + bounds47.left);
        Path firstPath48 = this.firstPath;
        RectF bounds48 = this.iconBounds;
        float size48 = this.iconSize;
        DrawHelper.lineToScaledOffset(size48, 0.745f, bounds48.top
                , firstPath48, bounds48.left + (0.4575f * size48));
        Path firstPath49 = this.firstPath;
        RectF bounds49 = this.iconBounds;
        float size49 = this.iconSize;
        DrawHelper.lineToScaledOffset(size49, 0.515f, bounds49.top
                , firstPath49, (0.4575f * size49) + bounds49.left);
        Path firstPath50 = this.firstPath;
        RectF bounds50 = this.iconBounds;
        float size50 = this.iconSize;
        DrawHelper.lineToScaledOffset(size50, 0.515f, bounds50.top
                , firstPath50, (0.3975f * size50) + bounds50.left);
        Path firstPath51 = this.firstPath;
        RectF bounds51 = this.iconBounds;
        float size51 = this.iconSize;
        DrawHelper.lineToScaledOffset(size51, 0.595f, bounds51.top
                , firstPath51, (0.3975f * size51) + bounds51.left);
        Path firstPath52 = this.firstPath;
        RectF bounds52 = this.iconBounds;
        float size52 = this.iconSize;
        firstPath52.quadTo((size52 * 0.375f) + bounds52.left, bounds52.top + (size52 * 0.605f),
                bounds52.left + (size52 * 0.365f), bounds52.top + (0.595f * size52));
        Path firstPath53 = this.firstPath;
        RectF bounds53 = this.iconBounds;
        float size53 = this.iconSize;
        DrawHelper.lineToScaledOffset(size53, 0.515f, bounds53.top
                , firstPath53, bounds53.left + (size53 * 0.365f));
        this.firstPath.close();
        Path firstPath54 = this.firstPath;
        RectF bounds54 = this.iconBounds;
        float size54 = this.iconSize;
        // The sixth outline is four points built from only two x fractions, 0.47 and 0.53, and two
        // level fractions, 0.515 and 0.745. Every edge is therefore straight.
        PaintHelper.moveTo(size54, 0.515f, bounds54.top
                , firstPath54, bounds54.left + (0.47f * size54));
        Path firstPath55 = this.firstPath;
        RectF bounds55 = this.iconBounds;
        float size55 = this.iconSize;
        DrawHelper.lineToScaledOffset(size55, 0.745f, bounds55.top
                , firstPath55, bounds55.left + (0.47f * size55));
        Path firstPath56 = this.firstPath;
        RectF bounds56 = this.iconBounds;
        float size56 = this.iconSize;
        DrawHelper.lineToScaledOffset(size56, 0.745f, bounds56.top
                , firstPath56, bounds56.left + (0.53f * size56));
        Path firstPath57 = this.firstPath;
        RectF bounds57 = this.iconBounds;
        float size57 = this.iconSize;
        DrawHelper.lineToScaledOffset(size57, 0.515f, bounds57.top
                , firstPath57, (0.53f * size57) + bounds57.left);
        this.firstPath.close();
        Path firstPath58 = this.firstPath;
        RectF bounds58 = this.iconBounds;
        float size58 = this.iconSize;
        // The seventh outline has six points with right-angle steps. It spans x 0.54 to 0.645 and
        // has a step at level 0.69 and x 0.605.
        PaintHelper.moveTo(size58, 0.515f, bounds58.top
                , firstPath58, (0.54f * size58) + bounds58.left);
        Path firstPath59 = this.firstPath;
        RectF bounds59 = this.iconBounds;
        float size59 = this.iconSize;
        DrawHelper.lineToScaledOffset(size59, 0.745f, bounds59.top
                , firstPath59, (0.54f * size59) + bounds59.left);
        Path firstPath60 = this.firstPath;
        RectF bounds60 = this.iconBounds;
        float size60 = this.iconSize;
        DrawHelper.lineToScaledOffset(size60, 0.745f, bounds60.top
                , firstPath60, bounds60.left + (0.645f * size60));
        Path firstPath61 = this.firstPath;
        RectF bounds61 = this.iconBounds;
        float size61 = this.iconSize;
        DrawHelper.lineToScaledOffset(size61, 0.69f, bounds61.top
                , firstPath61, bounds61.left + (0.645f * size61));
        Path firstPath62 = this.firstPath;
        RectF bounds62 = this.iconBounds;
        float size62 = this.iconSize;
        DrawHelper.lineToScaledOffset(size62, 0.69f, bounds62.top
                , firstPath62, bounds62.left + (0.605f * size62));
        Path firstPath63 = this.firstPath;
        RectF bounds63 = this.iconBounds;
        float size63 = this.iconSize;
        DrawHelper.lineToScaledOffset(size63, 0.515f, bounds63.top
                , firstPath63, (0.605f * size63) + bounds63.left);
        this.firstPath.close();
        Path firstPath64 = this.firstPath;
        RectF bounds64 = this.iconBounds;
        float size64 = this.iconSize;
        // The eighth outline repeats the seventh's pattern with x 0.655, 0.76 and 0.715. It sits
        // just to the right of the seventh.
        PaintHelper.moveTo(size64, 0.515f, bounds64.top
                , firstPath64, bounds64.left + (0.655f * size64));
        Path firstPath65 = this.firstPath;
        RectF bounds65 = this.iconBounds;
        float size65 = this.iconSize;
        DrawHelper.lineToScaledOffset(size65, 0.745f, bounds65.top
                , firstPath65, (0.655f * size65) + bounds65.left);
        Path firstPath66 = this.firstPath;
        RectF bounds66 = this.iconBounds;
        float size66 = this.iconSize;
        DrawHelper.lineToScaledOffset(size66, 0.745f, bounds66.top
                , firstPath66, bounds66.left + (size66 * 0.76f));
        Path firstPath67 = this.firstPath;
        RectF bounds67 = this.iconBounds;
        float size67 = this.iconSize;
        DrawHelper.lineToScaledOffset(size67, 0.69f, bounds67.top
                , firstPath67, (size67 * 0.76f) + bounds67.left);
        Path firstPath68 = this.firstPath;
        RectF bounds68 = this.iconBounds;
        float size68 = this.iconSize;
        DrawHelper.lineToScaledOffset(size68, 0.69f, bounds68.top
                , firstPath68, (size68 * 0.715f) + bounds68.left);
        Path firstPath69 = this.firstPath;
        RectF bounds69 = this.iconBounds;
        float size69 = this.iconSize;
        DrawHelper.lineToScaledOffset(size69, 0.515f, bounds69.top
                , firstPath69, bounds69.left + (size69 * 0.715f));
        this.firstPath.close();
        Path firstPath70 = this.firstPath;
        RectF bounds70 = this.iconBounds;
        float size70 = this.iconSize;
        // The circle is added as its own closed contour, centred at (0.7945, 0.7125) of the size
        // with a radius of 0.035 of the size. At size 192, the radius is 6.72.
        firstPath70.addCircle((size70 * 0.7945f) + bounds70.left, bounds70.top + (0.7125f * size70)
                , 0.035f * size70, Path.Direction.CW);
        // The back shape is a rectangle from x 0.15 to 0.85 and levels 0.485 to 0.78. With the
        // example bounds, it spans x 32.8 to 167.2. The lower outlines in firstPath fall inside
        // this band and are drawn over it.
        this.secondPath.reset();
        Path secondPath = this.secondPath;
        RectF bounds71 = this.iconBounds;
        float size71 = this.iconSize;
        PaintHelper.moveTo(size71, 0.505f, bounds71.top
                , secondPath, (size71 * 0.15f) + bounds71.left);
        Path secondPath2 = this.secondPath;
        RectF bounds72 = this.iconBounds;
        float size72 = this.iconSize;
        DrawHelper.lineToScaledOffset(size72, 0.765f, bounds72.top
                , secondPath2, (size72 * 0.15f) + bounds72.left);
        Path secondPath3 = this.secondPath;
        RectF bounds73 = this.iconBounds;
        float size73 = this.iconSize;
        // Each corner of the rectangle is rounded by one quadratic curve whose control point sits
        // on the sharp corner. The rounding is about 0.015 to 0.025 of the size.
        secondPath3.quadTo(bounds73.left + (size73 * 0.15f), bounds73.top + (0.785f * size73),
                bounds73.left + (size73 * 0.165f), bounds73.top + (size73 * 0.78f));
        Path secondPath4 = this.secondPath;
        RectF bounds74 = this.iconBounds;
        float size74 = this.iconSize;
        DrawHelper.lineToScaledOffset(size74, 0.78f, bounds74.top
                , secondPath4, (0.835f * size74) + bounds74.left);
        Path secondPath5 = this.secondPath;
        RectF bounds75 = this.iconBounds;
        float size75 = this.iconSize;
        float f2 = bounds75.top;
        secondPath5.quadTo((0.85f * size75) + bounds75.left, size75 * 0.78f + f2,
                bounds75.left + (0.85f * size75), f2 + (size75 * 0.765f));
        Path secondPath6 = this.secondPath;
        RectF bounds76 = this.iconBounds;
        float size76 = this.iconSize;
        DrawHelper.lineToScaledOffset(size76, 0.505f, bounds76.top
                , secondPath6, bounds76.left + (0.85f * size76));
        Path secondPath7 = this.secondPath;
        RectF bounds77 = this.iconBounds;
        float size77 = this.iconSize;
        float f3 = bounds77.top;
        secondPath7.quadTo((0.85f * size77) + bounds77.left, size77 * 0.485f + f3,
                (size77 * 0.835f) + bounds77.left, f3 + (size77 * 0.485f));
        Path secondPath8 = this.secondPath;
        RectF bounds78 = this.iconBounds;
        float size78 = this.iconSize;
        DrawHelper.lineToScaledOffset(size78, 0.485f, bounds78.top
                , secondPath8, (0.175f * size78) + bounds78.left);
        Path secondPath9 = this.secondPath;
        RectF bounds79 = this.iconBounds;
        float size79 = this.iconSize;
        secondPath9.quadTo((0.15f * size79) + bounds79.left, bounds79.top + (0.485f * size79),
                bounds79.left + (size79 * 0.15f), bounds79.top + (size79 * 0.505f));
        // Closing draws the last straight edge up the left side, from level 0.505 back to the
        // starting point.
        this.secondPath.close();
    }

    /**
     * rebuildPaths runs after setSpan, so the new geometry is measured from whatever frame the
     * stored span leaves. The layout update follows afterwards.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y) {
        setSpan(spanX, spanY, x, y);
        rebuildPaths();
        updateLayout();
        // The four span and position values are joined into one text along with the
        // "WIDGET_RESIZE" tag.
        c_2.logPair(new StringBuilder("spanX:").append(spanX).append(", spanY:").append(spanY).append(", x:"), x,
                ", y:", y, "WIDGET_RESIZE");
    }
    /**
     * The cached bitmap is dropped and the paths are rebuilt before invalidate. The redraw that
     * follows uses the current colors and frame, not stale content.
     */
    @Override
    public final void resetState() {
        releaseResources();
        cachedBitmap = null;
        rebuildPaths();
        invalidate();
    }
    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.id = "ID_BACKGROUND_COLOR";
        style.primaryColor = primaryColor;
        style.secondaryColor = secondaryColor;
        style.tertiaryColor = tertiaryColor;
        style.quaternaryColor = quaternaryColor;
        style.strokeColor = strokeColor;
        style.accentColor = accentColor;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBorder(canvas);
        drawLayer(canvas, layerAlpha);
        drawOverlay(canvas);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // In edit mode, the base class handles the event, and this view's tap logic is skipped
        // completely.
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, event);
        }
        // Other actions fall through and only return false.
        // The order of the case labels has no effect.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // The release point is compared with the stored press point. A gesture that moved
                // too far counts as no tap. Both boolean flags are passed as false.
                float motionX = event.getX();
                float y = event.getY();
                if (!LauncherUtils.isTapGesture(this.touchDownX, motionX, this.touchDownY, y, false, false)) {
                    break;
                } else {
                    // A tap is detected but triggers no action.
                    float left = this.iconBounds.left;
                    break;
                }
            case MotionEvent.ACTION_DOWN:
                // The press position is stored so that a later ACTION_UP can be tested against it.
                // Each new press overwrites the previous one.
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                break;
        }
        // Returning false means the event is not consumed, so other handlers can still receive it.
        return false;
    }
    @Override
    public final void drawIcon(Canvas canvas) {
        canvas.drawPath(this.secondPath, this.secondPaint);
        canvas.drawPath(this.firstPath, this.fillPaint);
    }

    /**
     * Only the context and type are passed to the base class. The paths, paints and bounds stay
     * null until bind creates them.
     */
    public BlinkView(Context context, int type) {
        super(context, type);
    }
}
