/*
 * Builds and shows a touchable grid of 46 preset outlines and records which one the user presses.
 * The constructor styles four paints and then calls initGrid, which lays out square cells row by
 * row from viewSize and columns. initGrid fills cellRects and shapePaths so that the same index
 * names the same cell, building each outline with a switch that mostly calls the static
 * create*Path builders. onDraw walks both lists by index and picks a corner rounding effect from
 * the index. onTouchEvent maps a press to a cell index, stores it in selectedIndex, writes it into
 * the bound editor panel's settings and redraws.
 */
package app.photo.ui;

import app.launcher.core.LauncherUtils;

import app.paint.PaintHelper;

import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;

import app.badge.DrawHelper;

import app.ui.GridItemBinding;
import app.ui.ItemEditorPanel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;

public final class ShapePickerView extends View {
    /**
     * Side length in pixels that initGrid divides among the columns and the gaps. It is read only
     * in initGrid, once, from the constructor, so a later change in the view's laid-out size does
     * not move or resize the cells.
     */
    public final int viewSize;
    /**
     * Cells per row; it must be positive. initGrid divides by it, and with zero the float division
     * gives an infinite cell size, then the integer (i + 1) % columns throws ArithmeticException.
     */
    public final int columns;
    /**
     * One fill paint shared by every shape. onDraw resets its path effect for each cell before
     * drawing, so whatever effect it carries from the previous cell never reaches the next one.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * White 2px stroke around each cell, drawn first. shadowPaint then fills the same rounded
     * rect, and because a stroke is centred on its outline, only the outer half of this stroke
     * stays visible.
     */
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 선택된 셀 테두리 */
    public final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dark gray fill for the cell background, drawn after the border and before the shape, so
     * shapes with even-odd holes show this colour through them.
     */
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cell rectangles in grid order. Index i here is the same cell as index i in shapePaths, and
     * the index of the rect that onTouchEvent hits is what becomes selectedIndex and the stored
     * setting.
     */
    public final ArrayList cellRects = new ArrayList();
    /**
     * Outlines parallel to cellRects. onDraw chooses corner rounding by index, so moving a case in
     * the initGrid switch also changes which shape gets rounded and which number a press stores.
     */
    public final ArrayList shapePaths = new ArrayList();
    /**
     * Equal to the 20dp padding. It is the space around the grid and between cells, the amount x
     * is reset to at each new row, and, times 1.5, the inset that shrinks each cell into its shape
     * box.
     */
    public float gap;
    /**
     * Zero-radius rounding, used to clear the effect on fillPaint. All three effects are built in
     * initGrid from cellSize: 0, 5 percent and 10 percent of the cell, so with cellSize 175 the
     * radii are 0, 8.75 and 17.5 pixels.
     */
    public CornerPathEffect noCornerEffect;
    /**
     * Applied by onDraw only to the shapes at indices 8, 10, 11, 14, 31, 38 and 40, all built from
     * straight segments.
     */
    public CornerPathEffect smallCornerEffect;
    /**
     * Applied only to index 4, the diamond, whose vertices reach 5 percent of the shape size
     * beyond its box.
     */
    public CornerPathEffect largeCornerEffect;
    /** 현재 선택된 도형 인덱스 */
    public int selectedIndex = -1;
    /** 셀 크기 */
    public float cellSize;
    /**
     * Told about presses. onTouchEvent casts it to GridItemBinding, so a listener of any other
     * class makes that cast throw ClassCastException. Null is allowed: a press then only changes
     * selectedIndex and redraws.
     */
    public OnShapeSelectedListener listener;

    public ShapePickerView(Launcher activity, int size, int cols) {
        // The Launcher is handed to View as its context; this class keeps no other reference to
        // it.
        super(activity);
        viewSize = size;
        columns = cols;
        // The paints are styled before initGrid, though only onDraw reads them. fillPaint must
        // stay FILL so that the even-odd shapes show their inner contours as holes.
        fillPaint.setColor(Color.LTGRAY);
        fillPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        shadowPaint.setColor(Color.DKGRAY);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Blue 5px stroke that onDraw adds after the selected cell's shape, so the highlight sits
        // on top of it.
        selectionPaint.setColor(Color.parseColor("#2196F3"));
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(5f);
        // Runs once, after viewSize and columns are set, because it reads both. It only appends to
        // cellRects and shapePaths, so calling it a second time would add another 46 cells after
        // the first set instead of replacing them.
        initGrid();
    }

    /** 네 변이 안쪽으로 오목한 쿠션 모양 */
    public static Path createCushionPath(RectF bounds) {
        Path path = new Path();
        // size is the shorter side of bounds cut to a whole number, so an 85.6 by 90 box gives 85.
        // Every point below is an edge or the centre of bounds plus a fraction of size, so the
        // outline scales with the box. The other builders compute size the same way.
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The helper is handed the path and the start coordinates (centerX − 0.33·size, top +
        // 0.075·size), and its returned float becomes the x of the quad's control point. From
        // there the outline runs clockwise: each side is a quad whose control lies 0.16·size in
        // from the edge, denting that side inward, and each corner is a cubic whose controls at
        // ±0.45·size round it off.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.075f, path, bounds.centerX() - size * 0.33f, bounds);
        path.quadTo(x, bounds.top + size * 0.16f, bounds.centerX() + size * 0.33f, bounds.top + size * 0.075f);
        path.cubicTo(bounds.centerX() + size * 0.45f, bounds.top + size * 0.05f, bounds.centerX() + size * 0.45f, bounds.top + size * 0.1f, bounds.right - size * 0.075f, bounds.centerY() - size * 0.33f);
        path.quadTo(bounds.right - size * 0.16f, bounds.centerY(), bounds.right - size * 0.075f, bounds.centerY() + size * 0.33f);
        path.cubicTo(bounds.centerX() + size * 0.45f, bounds.bottom - size * 0.1f, bounds.centerX() + size * 0.45f, bounds.bottom - size * 0.05f, bounds.centerX() + size * 0.33f, bounds.bottom - size * 0.075f);
        path.quadTo(bounds.centerX(), bounds.bottom - size * 0.16f, bounds.centerX() - size * 0.33f, bounds.bottom - size * 0.075f);
        path.cubicTo(bounds.centerX() - size * 0.45f, bounds.bottom - size * 0.05f, bounds.centerX() - size * 0.45f, bounds.bottom - size * 0.1f, bounds.left + size * 0.075f, bounds.centerY() + size * 0.33f);
        path.quadTo(bounds.left + size * 0.16f, bounds.centerY(), bounds.left + size * 0.075f, bounds.centerY() - size * 0.33f);
        path.cubicTo(bounds.centerX() - size * 0.45f, bounds.top + size * 0.1f, bounds.centerX() - size * 0.45f, bounds.top + size * 0.05f, bounds.centerX() - size * 0.33f, bounds.top + size * 0.075f);
        // The last cubic ends at (centerX − 0.33·size, top + 0.075·size), the same coordinates
        // handed to the start helper, and close then seals the contour there.
        path.close();
        return path;
    }

    /** 셔츠 모양 */
    public static Path createShirtPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The outline starts at the left of the collar, at (centerX − 0.185·size, top + 0.3·size).
        // The right half uses literal points: collar cubic at top + 0.1, shoulder out to
        // 0.42·size, sleeve cubic to 0.45·size at 0.47, sleeve edge in to 0.29 at 0.635, side down
        // to 0.885 and a rounded hem corner at 0.96. Each helper's returned float is reused as an
        // x in the next call.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.3f, path, bounds.centerX() - size * 0.185f, bounds);
        x = DrawHelper.lineToAndGetCenterX(bounds.top, size * 0.1f, path, x - size * 0.08f, bounds);
        path.cubicTo(x - size * 0.04f, bounds.top + size * 0.02f, bounds.centerX() + size * 0.04f, bounds.top + size * 0.02f, bounds.centerX() + size * 0.08f, bounds.top + size * 0.1f);
        x = DrawHelper.lineToAndGetCenterX(bounds.top, size * 0.3f, path, bounds.centerX() + size * 0.185f, bounds);
        x = DrawHelper.lineToAndGetCenterX(bounds.top, size * 0.33f, path, x + size * 0.42f, bounds);
        path.cubicTo(x + size * 0.49f, bounds.top + size * 0.34f, bounds.centerX() + size * 0.49f, bounds.top + size * 0.43f, bounds.centerX() + size * 0.45f, bounds.top + size * 0.47f);
        path.lineTo(bounds.centerX() + size * 0.29f, bounds.top + size * 0.635f);
        path.lineTo(bounds.centerX() + size * 0.33f, bounds.top + size * 0.885f);
        path.cubicTo(bounds.centerX() + size * 0.33f, bounds.top + size * 0.95f, bounds.centerX() + size * 0.27f, bounds.top + size * 0.98f, bounds.centerX() + size * 0.22f, bounds.top + size * 0.96f);
        DrawHelper.lineToAtFraction(size, 0.84f, bounds.top, path, bounds.centerX());
        // Java evaluates the nested helper call before cubicTo runs, so anything that helper adds
        // to the path comes before this cubic, and its return value becomes the cubic's first
        // control x. The left half repeats the right half's y fractions (0.96, 0.885, 0.635, 0.47,
        // 0.33) with every x offset negated, which keeps the shirt symmetric about centerX.
        path.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.96f, path, bounds.centerX() - size * 0.22f, bounds, size * 0.27f), bounds.top + size * 0.98f, bounds.centerX() - size * 0.33f, bounds.top + size * 0.95f, bounds.centerX() - size * 0.33f, bounds.top + size * 0.885f);
        x = PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.635f, path, bounds.centerX() - size * 0.29f, bounds, size * 0.45f);
        path.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.47f, path, x, bounds, size * 0.49f), bounds.top + size * 0.43f, bounds.centerX() - size * 0.49f, bounds.top + size * 0.34f, bounds.centerX() - size * 0.42f, bounds.top + size * 0.33f);
        // The final helper is handed the collar start coordinates again (centerX − 0.185·size, top
        // + 0.3·size) along with the path, so the outline ends where it began.
        DrawHelper.lineToAndClose(bounds.top, size * 0.3f, bounds.centerX() - size * 0.185f, path);
        return path;
    }

    /** 머리, 몸통, 팔로 이루어진 사람 모양 */
    public static Path createPersonPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // 머리
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.06f, path, bounds.centerX() + size * 0.07f, bounds);
        // The head runs clockwise from (centerX + 0.07·size, top + 0.06·size): a cubic out to the
        // right side at y 0.23, a cubic whose controls reach y 0.61 to round the chin over to the
        // left side, a cubic up to the crown, and a shallow quad through top + 0.03·size back to
        // the start.
        path.cubicTo(x + size * 0.17f, bounds.top - size * 0.04f, bounds.centerX() + size * 0.36f, bounds.top + size * 0.07f, bounds.centerX() + size * 0.25f, bounds.top + size * 0.23f);
        path.cubicTo(bounds.centerX() + size * 0.27f, bounds.top + size * 0.61f, bounds.centerX() - size * 0.27f, bounds.top + size * 0.61f, bounds.centerX() - size * 0.25f, bounds.top + size * 0.23f);
        path.cubicTo(bounds.centerX() - size * 0.36f, bounds.top + size * 0.07f, bounds.centerX() - size * 0.17f, bounds.top - size * 0.04f, bounds.centerX() - size * 0.07f, bounds.top + size * 0.06f);
        path.quadTo(bounds.centerX(), 0.03f * size + bounds.top, bounds.centerX() + size * 0.07f, bounds.top + size * 0.06f);
        // close ends the head. Head, body and both arms are separate closed contours in one Path,
        // and no fill type is set here, unlike the face builders, so where they overlap the
        // default non-zero winding rule decides what is filled.
        path.close();
        // 몸통
        x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.31f, path, bounds.centerX() + size * 0.29f, bounds);
        // The body starts at the right shoulder (centerX + 0.29·size, top + 0.31·size), swings out
        // through a control at 0.62·size, narrows to the waist and drops to the bottom edge at
        // 0.985 between ±0.1·size, then the left side mirrors it with negated x offsets.
        path.cubicTo(x + size * 0.35f, bounds.top + size * 0.26f, bounds.centerX() + size * 0.62f, bounds.top + size * 0.28f, bounds.centerX() + size * 0.38f, bounds.top + size * 0.6f);
        path.quadTo(bounds.centerX() + size * 0.1f, bounds.top + size * 0.65f, bounds.centerX() + size * 0.1f, bounds.top + size * 0.985f);
        path.quadTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.985f, path, bounds.centerX() - size * 0.1f, bounds, size * 0.1f), bounds.top + size * 0.65f, bounds.centerX() - size * 0.38f, bounds.top + size * 0.6f);
        path.cubicTo(bounds.centerX() - size * 0.62f, bounds.top + size * 0.28f, bounds.centerX() - size * 0.35f, bounds.top + size * 0.26f, bounds.centerX() - size * 0.29f, bounds.top + size * 0.31f);
        // The last body cubic has both controls at y 0.64 between the shoulder points at y 0.31,
        // so the body's top edge curves down under the head rather than running straight across.
        path.cubicTo(bounds.centerX() - size * 0.21f, bounds.top + size * 0.64f, bounds.centerX() + size * 0.21f, size * 0.64f + bounds.top, bounds.centerX() + size * 0.29f, bounds.top + size * 0.31f);
        path.close();
        // 오른팔
        x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.985f, path, bounds.centerX() + size * 0.13f, bounds);
        // Right arm: starts at (centerX + 0.13·size, top + 0.985·size), bows out to the elbow with
        // controls near x 0.44 to 0.5·size, and returns along a quad through top + 0.99·size to
        // the same start point.
        path.quadTo(x + size * 0.11f, bounds.top + size * 0.78f, bounds.centerX() + size * 0.32f, bounds.top + size * 0.65f);
        path.cubicTo(bounds.centerX() + size * 0.44f, bounds.top + size * 0.6f, bounds.centerX() + size * 0.5f, bounds.top + size * 0.7f, bounds.centerX() + size * 0.48f, bounds.top + size * 0.8f);
        path.quadTo(bounds.centerX() + size * 0.4f, bounds.top + size * 0.99f, bounds.centerX() + size * 0.13f, bounds.top + size * 0.985f);
        path.close();
        // 왼팔
        path.moveTo(bounds.centerX() - size * 0.13f, bounds.top + size * 0.985f);
        // The left arm copies the right arm with every x offset negated, but begins with a plain
        // moveTo at the mirrored start point instead of the helper.
        path.quadTo(bounds.centerX() - size * 0.11f, bounds.top + size * 0.78f, bounds.centerX() - size * 0.32f, bounds.top + size * 0.65f);
        path.cubicTo(bounds.centerX() - size * 0.44f, bounds.top + size * 0.6f, bounds.centerX() - size * 0.5f, bounds.top + size * 0.7f, bounds.centerX() - size * 0.48f, bounds.top + size * 0.8f);
        path.quadTo(bounds.centerX() - size * 0.4f, bounds.top + size * 0.99f, bounds.centerX() - size * 0.13f, bounds.top + size * 0.985f);
        path.close();
        return path;
    }

    /** (x, y)를 중심으로 눈물방울 하나를 추가 */
    public static void addTearDrop(float x, float y, float radius, Path path) {
        // Adds one closed contour to the caller's path without resetting it. Worked example: x =
        // 100, y = 100, radius = 10 gives the top point at (100, 92.5) and the bottom point at
        // (100, 108); outer = 12.5 and inner = 11.5 set how far the side controls reach, and the
        // control rows sit at y 88.5 and 106.
        float topY = y - 0.75f * radius;
        path.moveTo(x, topY);
        float outer = radius * 1.25f;
        float inner = radius * 1.15f;
        float upperY = y - inner;
        float lowerY = 0.6f * radius + y;
        // The second cubic uses the first cubic's controls mirrored about x, so the drop is
        // symmetric and ends exactly on the top point before close.
        path.cubicTo(x + outer, upperY, x + inner, lowerY, x, 0.8f * radius + y);
        path.cubicTo(x - inner, lowerY, x - outer, upperY, x, topY);
        path.close();
    }

    /** (x, y)를 중심으로 아래가 넓은 물방울 하나를 추가 */
    public static void addWaterDrop(float x, float y, float radius, Path path) {
        // Adds one closed contour without resetting the path. Worked example: x = 100, y = 100,
        // radius = 10 gives a top point at (100, 94) and a bottom point at (100, 108.5); the upper
        // controls sit at y 87 and x ±9, the lower ones at y 101 and x ±16, so the drop is widest
        // low down. Both cubics mirror each other about x.
        float topY = y - 0.6f * radius;
        path.moveTo(x, topY);
        float inner = radius * 0.9f;
        float upperY = y - 1.3f * radius;
        float outer = radius * 1.6f;
        float lowerY = 0.1f * radius + y;
        path.cubicTo(x + inner, upperY, x + outer, lowerY, x, 0.85f * radius + y);
        path.cubicTo(x - outer, lowerY, x - inner, upperY, x, topY);
        path.close();
    }

    /** 8개 돌기 배지 모양 */
    public static Path createEightPointBadgePath(RectF bounds) {
        Path path = new Path();
        // radius is 49 percent of size, leaving about 1 percent of size clear on each side. Tips
        // sit at 0.97 of the radius and notches at 0.85, so with size 85 the radius is 41.65, tips
        // 40.4 and notches 35.4 pixels from the centre.
        float size = (int) Math.min(bounds.width(), bounds.height());
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        float radius = size * 0.49f;
        double startAngle = Math.toRadians(0.0);
        // The start coordinates come from the c_2 calls given angle 0 in radians and the full
        // radius, while the loop below hands PathPaintHelper its angles in degrees.
        float startX = (float) com.google.android.gms.internal.ads.c_2.pointY(startAngle, radius, centerX);
        double startY = com.google.android.gms.internal.ads.c_2.pointX(startAngle, radius, centerY);
        path.reset();
        path.moveTo(startX, (float) startY);
        // Runs for angle 22.5, 67.5 … 337.5, eight passes. Each adds four lines: a tip 13 degrees
        // before the angle at 0.97·radius, the notch at the angle at 0.85·radius, a tip 13 degrees
        // after, and the outer point at angle + 22.5 on the full radius. The last pass ends at 360
        // degrees, the angle the start point was given.
        for (float angle = 22.5f; angle < 360.0f; angle += 45.0f) {
            double tipRadius = 0.97f * radius;
            path.lineTo((float) PathPaintHelper.polarX(angle - 13.0f, tipRadius, centerX), (float) PathPaintHelper.polarY(angle - 13.0f, tipRadius, centerY));
            double notchRadius = 0.85f * radius;
            path.lineTo((float) PathPaintHelper.polarX(angle, notchRadius, centerX), (float) PathPaintHelper.polarY(angle, notchRadius, centerY));
            path.lineTo((float) PathPaintHelper.polarX(13.0f + angle, tipRadius, centerX), (float) PathPaintHelper.polarY(13.0f + angle, tipRadius, centerY));
            double nextAngle = angle + 22.5;
            path.lineTo((float) PathPaintHelper.polarX(nextAngle, radius, centerX), (float) PathPaintHelper.polarY(nextAngle, radius, centerY));
        }
        path.close();
        return path;
    }

    /** 12개 돌기 배지 모양 */
    public static Path createTwelvePointBadgePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        // Same radius and margins as the eight-point badge: 0.49·size, with tips at 0.97 and the
        // notch at 0.91 of that, a shallower notch than the eight-point version's 0.85.
        float radius = size * 0.49f;
        double startAngle = Math.toRadians(0.0);
        float startX = (float) com.google.android.gms.internal.ads.c_2.pointY(startAngle, radius, centerX);
        double startY = com.google.android.gms.internal.ads.c_2.pointX(startAngle, radius, centerY);
        path.reset();
        path.moveTo(startX, (float) startY);
        // Integer angles 15, 45 … 345 give twelve passes, each spanning 30 degrees. Tips sit 8
        // degrees either side of the notch, and each pass ends at angle + 15, so the last ends at
        // 360 degrees, the start's angle.
        for (int angle = 15; angle < 360; angle += 30) {
            double tipRadius = 0.97f * radius;
            path.lineTo((float) PathPaintHelper.polarX(angle - 8, tipRadius, centerX), (float) PathPaintHelper.polarY(angle - 8, tipRadius, centerY));
            double notchRadius = 0.91f * radius;
            path.lineTo((float) PathPaintHelper.polarX(angle, notchRadius, centerX), (float) PathPaintHelper.polarY(angle, notchRadius, centerY));
            path.lineTo((float) PathPaintHelper.polarX(angle + 8, tipRadius, centerX), (float) PathPaintHelper.polarY(angle + 8, tipRadius, centerY));
            path.lineTo((float) PathPaintHelper.polarX(angle + 15, radius, centerX), (float) PathPaintHelper.polarY(angle + 15, radius, centerY));
        }
        path.close();
        return path;
    }

    /** 둥근 마름모 모양 */
    public static Path createRoundedBlobPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        path.moveTo(bounds.centerX(), bounds.top + size * 0.05f); // top
        // x coordinates here are bounds.left plus a fraction of size rather than offsets from
        // centerX, so in a wider-than-tall box the blob stays anchored to the left edge. The
        // controls reach 5 percent of size beyond left and right and 7 percent beyond top and
        // bottom, which pulls each side outward into a rounded, nearly square outline.
        path.cubicTo(bounds.left + size * 0.90f, bounds.top - size * 0.07f, bounds.left + size * 1.05f, bounds.top + size * 0.25f, bounds.left + size * 0.95f, bounds.centerY()); // right-top
        path.cubicTo(bounds.left + size * 1.05f, bounds.top + size * 0.75f, bounds.left + size * 0.90f, bounds.top + size * 1.07f, bounds.centerX(), bounds.top + size * 0.95f); // bottom
        path.cubicTo(bounds.left + size * 0.10f, bounds.top + size * 1.07f, bounds.left - size * 0.05f, bounds.top + size * 0.75f, bounds.left + size * 0.05f, bounds.centerY()); // left-bottom
        path.cubicTo(bounds.left - size * 0.05f, bounds.top + size * 0.25f, bounds.left + size * 0.10f, bounds.top - size * 0.07f, bounds.centerX(), bounds.top + size * 0.05f); // back to top
        path.close();
        return path;
    }

    /** 우상단과 좌하단이 둥근 나뭇잎 모양 */
    public static Path createLeafPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // addArc starts a new contour on the circle inset 2.5 percent of size. Android measures
        // arc angles clockwise from the positive x axis, so 270 is straight up and this 90-degree
        // sweep is the top-right quarter. The path then runs down the right edge, and the quads
        // below turn the bottom-right and top-left into near-square corners.
        path.addArc(bounds.left + size * 0.025f, bounds.top + size * 0.025f, bounds.left + size * 0.975f, bounds.top + size * 0.975f, 270f, 90f);
        DrawHelper.lineToAtFraction(size, 0.78f, bounds.top, path, bounds.left + size * 0.975f);
        // The control at (0.955, 0.975)·size sits close to the box corner, so this corner is only
        // slightly rounded; the quad ends on the bottom edge 0.75·size from the left, where the
        // bottom-left arc from 90 to 180 degrees takes over.
        path.quadTo(bounds.left + size * 0.955f, bounds.top + size * 0.975f, bounds.left + size * 0.75f, bounds.top + size * 0.975f);
        path.arcTo(bounds.left + size * 0.025f, bounds.top + size * 0.025f, bounds.left + size * 0.975f, bounds.top + size * 0.975f, 90f, 90f, false);
        DrawHelper.lineToAtFraction(size, 0.22f, bounds.top, path, bounds.left + size * 0.025f);
        // This quad mirrors the bottom-right one in the top-left, ending at 0.25·size from the
        // left on the top edge; close then draws the short straight top edge back to the arc's
        // start at the top centre.
        path.quadTo(bounds.left + size * 0.025f, bounds.top + size * 0.025f, bounds.left + size * 0.25f, bounds.top + size * 0.025f);
        path.close();
        return path;
    }

    /** 하트 모양 */
    public static Path createHeartPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The outline starts and ends at the top notch, (centerX, top + 0.16·size). The left
        // lobe's controls lie outside the box at top − 0.20·size and left − 0.265·size, so the
        // lobes bulge past bounds into the cell margin; with size 85 that is 17 pixels above and
        // 22.5 pixels to the left.
        path.moveTo(bounds.centerX(), bounds.top + size * 0.16f);
        // left
        path.cubicTo(bounds.left + size * 0.23f, bounds.top - size * 0.20f, bounds.left - size * 0.265f, bounds.top + size * 0.30f, bounds.left + size * 0.195f, bounds.top + size * 0.695f);
        // slight arc bottom-left
        path.quadTo(bounds.left + size * 0.39f, bounds.top + size * 0.88f, bounds.left + size * 0.44f, bounds.top + size * 0.92f);
        // The bottom point is a short cubic between x 0.44 and 0.56·size whose controls sit at y
        // 0.97, rounding the tip slightly above the box bottom.
        path.cubicTo(bounds.left + size * 0.49f, bounds.top + size * 0.97f, bounds.left + size * 0.51f, bounds.top + size * 0.97f, bounds.left + size * 0.56f, bounds.top + size * 0.92f);
        // bottom-right curve
        path.quadTo(bounds.left + size * 0.61f, bounds.top + size * 0.88f, bounds.left + size * 0.805f, bounds.top + size * 0.695f);
        // right
        path.cubicTo(bounds.left + size * 1.265f, bounds.top + size * 0.30f, bounds.right - size * 0.23f, bounds.top - size * 0.20f, bounds.centerX(), bounds.top + size * 0.16f);
        // The right lobe's cubic uses left + 1.265·size and right − 0.23·size, mirrors of the left
        // lobe's values when the box is exactly size wide, and it ends on the start point before
        // close.
        path.close();
        return path;
    }

    /** 네 변 가운데가 살짝 들어간 둥근 사각형 */
    public static Path createPinchedSquarePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // Eight cubics, two per side. The first of each pair rounds a corner, with controls 5
        // percent of size outside the box; the second runs along the side's middle with controls 7
        // percent of size in from the edge, denting the side inward between points 2 percent in.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.02f, path, bounds.centerX() + size * 0.15f, bounds);
        path.cubicTo(x + size * 0.37f, bounds.top - size * 0.05f, bounds.right + size * 0.05f, bounds.centerY() - size * 0.37f, bounds.right - size * 0.02f, bounds.centerY() - size * 0.15f);
        // Example with size 85: the right side's dent runs from 12.75 pixels above centre to 12.75
        // below, with both controls 5.95 pixels in from the edge and only 0.85 pixels either side
        // of centerY.
        path.cubicTo(bounds.right - size * 0.07f, bounds.centerY() - size * 0.01f, bounds.right - size * 0.07f, bounds.centerY() + size * 0.01f, bounds.right - size * 0.02f, bounds.centerY() + size * 0.15f);
        path.cubicTo(bounds.right + size * 0.05f, bounds.centerY() + size * 0.37f, bounds.centerX() + size * 0.37f, bounds.bottom + size * 0.05f, bounds.centerX() + size * 0.15f, bounds.bottom - size * 0.02f);
        path.cubicTo(bounds.centerX() + size * 0.01f, bounds.bottom - size * 0.07f, bounds.centerX() - size * 0.01f, bounds.bottom - size * 0.07f, bounds.centerX() - size * 0.15f, bounds.bottom - size * 0.02f);
        path.cubicTo(bounds.centerX() - size * 0.37f, bounds.bottom + size * 0.05f, bounds.left - size * 0.05f, bounds.centerY() + size * 0.37f, bounds.left + size * 0.02f, bounds.centerY() + size * 0.15f);
        path.cubicTo(bounds.left + size * 0.07f, bounds.centerY() + size * 0.01f, bounds.left + size * 0.07f, bounds.centerY() - size * 0.01f, bounds.left + size * 0.02f, bounds.centerY() - size * 0.15f);
        path.cubicTo(bounds.left - size * 0.05f, bounds.centerY() - size * 0.37f, bounds.centerX() - size * 0.37f, bounds.top - size * 0.05f, bounds.centerX() - size * 0.15f, bounds.top + size * 0.02f);
        path.cubicTo(bounds.centerX() - size * 0.01f, bounds.top + size * 0.07f, bounds.centerX() + size * 0.01f, bounds.top + size * 0.07f, bounds.centerX() + size * 0.15f, bounds.top + size * 0.02f);
        path.close();
        return path;
    }

    /** 좌상단만 모난 물방울 모양 */
    public static Path createTeardropPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // Starting at 270 and sweeping 270 degrees, the arc covers three quarters of the inset
        // circle (top-right, bottom-right, bottom-left) and ends at 180, the left point; the
        // top-left quarter is left out for the corner built next.
        path.addArc(bounds.left + size * 0.025f, bounds.top + size * 0.025f, bounds.left + size * 0.975f, bounds.top + size * 0.975f, 270f, 270f);
        DrawHelper.lineToAtFraction(size, 0.22f, bounds.top, path, bounds.left + size * 0.025f);
        // The quad's control sits at 3 percent of size from the top-left corner, making that
        // corner nearly square; close then joins its end at 0.25·size along the top edge back to
        // the arc's start at the top centre.
        path.quadTo(bounds.left + size * 0.03f, size * 0.03f + bounds.top, bounds.left + size * 0.25f, bounds.top + size * 0.025f);
        path.close();
        return path;
    }

    /** 어긋난 두 반원을 이은 모양 */
    public static Path createDoubleArcPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // Two circles of radius 0.35·size whose centres are offset by +0.12·size in x and
        // −0.125·size in y for the first and the opposite for the second. The first arc runs from
        // 220 degrees through 180 of sweep to 40.
        path.addArc(bounds.centerX() + size * 0.12f - size * 0.35f, bounds.centerY() - size * 0.125f - size * 0.35f, bounds.centerX() + size * 0.12f + size * 0.35f, bounds.centerY() - size * 0.125f + size * 0.35f, 220f, 180f);
        // With forceMoveTo false, arcTo first draws a straight line from the first arc's end to
        // this arc's start at 40 degrees on the other circle. This arc then sweeps to 220, and
        // close joins it to the first arc's start.
        path.arcTo(bounds.centerX() - size * 0.12f - size * 0.35f, bounds.centerY() + size * 0.125f - size * 0.35f, bounds.centerX() - size * 0.12f + size * 0.35f, bounds.centerY() + size * 0.125f + size * 0.35f, 40f, 180f, false);
        path.close();
        return path;
    }

    /** 육각형 */
    public static Path createHexagonPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        // radius is half of size, so the vertices reach the box's inscribed circle with no margin,
        // unlike the badges' 0.49·size.
        double radius = size / 2.0f;
        // 1.0471975511965976 = 60도 (라디안)
        float startX = (float) com.google.android.gms.internal.ads.c_2.pointX(1.0471975511965976, radius, bounds.centerX());
        float startY = (float) com.google.android.gms.internal.ads.c_2.pointY(1.0471975511965976, radius, bounds.centerY());
        path.reset();
        path.moveTo(startX, startY);
        // Counts down 360, 300 … 60: six passes, each converting degrees to radians for the c_2
        // calls. The last vertex is computed at 60 degrees, the same angle as the start point.
        for (int angle = 360; angle > 0; angle -= 60) {
            double radians = angle * Math.PI / 180.0;
            path.lineTo((float) com.google.android.gms.internal.ads.c_2.pointX(radians, radius, bounds.centerX()),
                    (float) com.google.android.gms.internal.ads.c_2.pointY(radians, radius, bounds.centerY()));
        }
        path.close();
        return path;
    }

    /** 6개의 둥근 꽃잎 모양 */
    public static Path createSixLobePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        // radius is 43 percent of size. Every anchor point lies on this circle, and the curves
        // between them bulge past it through control points offset by up to 0.3·radius or
        // 0.13·size.
        float radius = size * 0.43f;
        // Anchor angles come in pairs 18 degrees apart (351 and 9, 51 and 69, 111 and 129, 171 and
        // 189, 231 and 249, 291 and 309) with 42-degree gaps between pairs, giving six repeats.
        // The cubic inside each pair uses small control offsets (0.025 to 0.05·size), while the
        // cubics across the gaps use larger ones. Every angle is converted with Math.toRadians
        // before the c_2 calls.
        double angle = Math.toRadians(351.0);
        float startX = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float startY = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.reset();
        path.moveTo(startX, startY);
        angle = Math.toRadians(9.0);
        float x1 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y1 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(startX - size * 0.025f, startY + size * 0.05f, x1 - size * 0.025f, y1 - size * 0.05f, x1, y1);
        angle = Math.toRadians(51.0);
        float x2 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y2 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(0.15f * radius + x1, y1 + radius * 0.3f, x2 + radius * 0.3f, y2, x2, y2);
        angle = Math.toRadians(69.0);
        float x3 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y3 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x2 - size * 0.05f, y2 + size * 0.005f, x3 + size * 0.03f, y3 - size * 0.045f, x3, y3);
        angle = Math.toRadians(111.0);
        float x4 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y4 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x3 - size * 0.07f, y3 + size * 0.11f, x4 + size * 0.07f, y4 + size * 0.11f, x4, y4);
        angle = Math.toRadians(129.0);
        float x5 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y5 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x4 - size * 0.03f, y4 - size * 0.045f, x5 + size * 0.05f, y5 + size * 0.005f, x5, y5);
        angle = Math.toRadians(171.0);
        float x6 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y6 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x5 - size * 0.13f, y5, x6 - size * 0.07f, y6 + size * 0.13f, x6, y6);
        angle = Math.toRadians(189.0);
        float x7 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y7 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x6 + size * 0.025f, y6 - size * 0.05f, x7 + size * 0.025f, y7 + size * 0.05f, x7, y7);
        angle = Math.toRadians(231.0);
        float x8 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y8 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x7 - size * 0.07f, y7 - size * 0.13f, x8 - size * 0.13f, y8, x8, y8);
        angle = Math.toRadians(249.0);
        float x9 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y9 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x8 + size * 0.05f, y8 - size * 0.005f, x9 - size * 0.03f, y9 + size * 0.045f, x9, y9);
        angle = Math.toRadians(291.0);
        float x10 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y10 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x9 + size * 0.07f, y9 - size * 0.11f, x10 - size * 0.07f, y10 - size * 0.11f, x10, y10);
        angle = Math.toRadians(309.0);
        float x11 = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float y11 = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        path.cubicTo(x10 + size * 0.03f, y10 + size * 0.045f, x11 - size * 0.05f, y11 - size * 0.005f, x11, y11);
        angle = Math.toRadians(351.0);
        float endX = (float) com.google.android.gms.internal.ads.c_2.pointY(angle, radius, centerX);
        float endY = (float) com.google.android.gms.internal.ads.c_2.pointX(angle, radius, centerY);
        // The end point is computed with the same c_2 calls and arguments as the start (351
        // degrees, same radius and centre), so the contour comes back to its first point before
        // close.
        path.cubicTo(x11 + size * 0.13f, y11, endX + size * 0.07f, endY - size * 0.13f, endX, endY);
        path.close();
        return path;
    }

    /** 찡그린 눈과 입이 뚫린 얼굴 모양 */
    public static Path createAngryFacePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        float radius = 0.485f * size;
        path.reset();
        // The head arc starts at 335 degrees and sweeps 230 clockwise through the bottom to 205,
        // leaving the top of the circle open. The lines and curves after it build a flat top with
        // two raised corners at ±0.4·size, top + 0.035·size, instead of the missing arc.
        path.addArc(centerX - radius, centerY - radius, centerX + radius, radius + centerY, 335f, 230f);
        float x = DrawHelper.lineToAndGetCenterX(bounds.top, size * 0.1f, path, bounds.centerX() - size * 0.47f, bounds);
        path.cubicTo(x - size * 0.49f, bounds.top + size * 0.01f, bounds.centerX() - size * 0.44f, bounds.top + size * 0.01f, bounds.centerX() - size * 0.4f, bounds.top + 0.035f * size);
        // The helper inside quadTo's argument list runs first, so whatever it adds to the path
        // precedes the quad, and its return value becomes the control x. The control's y at top −
        // 0.06·size lies above the box.
        path.quadTo(DrawHelper.lineToAndGetCenterX(bounds.top, size * 0.1f, path, bounds.centerX() - size * 0.28f, bounds), bounds.top - 0.06f * size, bounds.centerX() + size * 0.28f, bounds.top + size * 0.1f);
        path.lineTo(bounds.centerX() + size * 0.4f, bounds.top + 0.035f * size);
        path.cubicTo(bounds.centerX() + size * 0.44f, bounds.top + size * 0.01f, bounds.centerX() + size * 0.49f, bounds.top + size * 0.01f, bounds.centerX() + size * 0.47f, bounds.top + size * 0.1f);
        // close joins the right corner at (centerX + 0.47·size, top + 0.1·size) back to the arc's
        // start at 335 degrees, finishing the head contour.
        path.close();
        // 입
        path.quadTo(DrawHelper.moveToAndGetCenterX(bounds.centerY(), size * 0.17f, path, bounds.centerX() - size * 0.21f, bounds), 0.03f * size + bounds.centerY(), bounds.centerX() + size * 0.21f, bounds.centerY() + size * 0.17f);
        // The mouth contour, begun by the helper call inside the quadTo just above, is a
        // frown-shaped band: its upper edge arches through a control at centerY + 0.03·size, its
        // lower edge through centerY + 0.09·size, with curled ends reaching ±0.25·size.
        path.cubicTo(bounds.centerX() + size * 0.25f, bounds.centerY() + size * 0.19f, bounds.centerX() + size * 0.24f, bounds.centerY() + size * 0.25f, bounds.centerX() + size * 0.18f, bounds.centerY() + 0.22f * size);
        path.quadTo(bounds.centerX(), 0.09f * size + bounds.centerY(), bounds.centerX() - size * 0.18f, bounds.centerY() + 0.22f * size);
        path.cubicTo(bounds.centerX() - size * 0.24f, bounds.centerY() + size * 0.25f, bounds.centerX() - size * 0.25f, bounds.centerY() + size * 0.19f, bounds.centerX() - size * 0.21f, bounds.centerY() + size * 0.17f);
        path.close();
        // 오른눈
        x = PaintHelper.moveToAboveAndGetCenterX(bounds.centerY(), size * 0.08f, path, bounds.centerX() + size * 0.18f, bounds);
        // The right eye begins through the helper at 0.18·size right of and 0.08·size above
        // centre; the cubics and the helper call form a slanted almond whose outer corner rises to
        // 0.21·size above centre. The left eye repeats it with negated x offsets and plain moveTo
        // and lineTo.
        path.cubicTo(x + size * 0.2f, bounds.centerY() - size * 0.0f, bounds.centerX() + size * 0.08f, bounds.centerY() - size * 0.0f, bounds.centerX() + size * 0.1f, bounds.centerY() - 0.085f * size);
        x = PaintHelper.lineToAboveCenterAndGetCenterX(bounds, size * 0.18f, path, bounds.centerX() + 0.22f * size);
        path.cubicTo(x + size * 0.27f, bounds.centerY() - size * 0.21f, bounds.centerX() + size * 0.28f, bounds.centerY() - size * 0.155f, bounds.centerX() + size * 0.25f, bounds.centerY() - size * 0.135f);
        path.close();
        // 왼눈
        path.moveTo(bounds.centerX() - size * 0.18f, bounds.centerY() - size * 0.08f);
        path.cubicTo(bounds.centerX() - size * 0.2f, bounds.centerY() - size * 0.0f, bounds.centerX() - size * 0.08f, bounds.centerY() - size * 0.0f, bounds.centerX() - size * 0.1f, bounds.centerY() - 0.085f * size);
        path.lineTo(bounds.centerX() - 0.22f * size, bounds.centerY() - size * 0.18f);
        path.cubicTo(bounds.centerX() - size * 0.27f, bounds.centerY() - size * 0.21f, bounds.centerX() - size * 0.28f, bounds.centerY() - size * 0.155f, bounds.centerX() - size * 0.25f, bounds.centerY() - size * 0.135f);
        path.close();
        // With EVEN_ODD, a point inside the mouth or an eye is enclosed by two contours, an even
        // count, so it is left unfilled and the cell background shows through; a point inside the
        // head only is enclosed once and is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 뾰족한 귀와 눈, 코가 뚫린 여우 얼굴 모양 */
    public static Path createFoxFacePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The outer contour starts at (centerX − 0.17·size, top + 0.07·size) and runs clockwise:
        // the right ear's controls reach above the box to top − 0.05·size and out to 0.53·size,
        // then cheek and jaw come down to 0.98. At the bottom centre the outline climbs to about
        // 0.74 between x ±0.1·size before the left side mirrors the right.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.07f, path, bounds.centerX() - size * 0.17f, bounds);
        path.quadTo(x, bounds.top + 0.01f * size, bounds.centerX() + size * 0.17f, bounds.top + size * 0.07f);
        path.cubicTo(bounds.centerX() + size * 0.28f, bounds.top - size * 0.05f, bounds.centerX() + size * 0.53f, bounds.top + size * 0.06f, bounds.centerX() + size * 0.37f, bounds.top + size * 0.27f);
        path.quadTo(bounds.centerX() + size * 0.45f, bounds.top + size * 0.45f, bounds.centerX() + size * 0.32f, bounds.top + size * 0.6f);
        path.quadTo(bounds.centerX() + size * 0.38f, bounds.top + size * 0.7f, bounds.centerX() + size * 0.35f, bounds.top + size * 0.8f);
        path.cubicTo(bounds.centerX() + size * 0.43f, bounds.top + size * 0.83f, bounds.centerX() + size * 0.43f, bounds.top + size * 0.95f, bounds.centerX() + size * 0.34f, bounds.top + 0.98f * size);
        // The helper is handed (centerX + 0.1·size, top + 0.98·size) and 0.01·size; its return
        // value is used as the next cubic's first control x.
        x = PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.98f * size, path, bounds.centerX() + size * 0.1f, bounds, 0.01f * size);
        path.cubicTo(x, bounds.top + 0.98f * size, bounds.centerX() + size * 0.015f, bounds.top + size * 0.825f, bounds.centerX() + size * 0.1f, bounds.top + 0.77f * size);
        path.cubicTo(bounds.centerX() + size * 0.12f, bounds.top + size * 0.755f, bounds.centerX() + size * 0.1f, bounds.top + size * 0.735f, bounds.centerX() + size * 0.09f, bounds.top + 0.74f * size);
        path.quadTo(bounds.centerX(), 0.76f * size + bounds.top, bounds.centerX() - size * 0.09f, bounds.top + 0.74f * size);
        path.cubicTo(bounds.centerX() - size * 0.1f, bounds.top + size * 0.735f, bounds.centerX() - size * 0.12f, bounds.top + size * 0.755f, bounds.centerX() - size * 0.1f, bounds.top + 0.77f * size);
        path.cubicTo(bounds.centerX() - size * 0.015f, bounds.top + size * 0.825f, bounds.centerX() + 0.01f * size, bounds.top + 0.98f * size, bounds.centerX() - size * 0.1f, bounds.top + 0.98f * size);
        // Evaluated before cubicTo runs, this helper call adds its part first, so the left jaw
        // continues from the notch; the remaining left side repeats the right side's y fractions
        // with negated x offsets.
        path.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.98f * size, path, bounds.centerX() - size * 0.34f, bounds, size * 0.43f), bounds.top + size * 0.95f, bounds.centerX() - size * 0.43f, bounds.top + size * 0.83f, bounds.centerX() - size * 0.35f, bounds.top + size * 0.8f);
        path.quadTo(bounds.centerX() - size * 0.38f, bounds.top + size * 0.7f, bounds.centerX() - size * 0.32f, bounds.top + size * 0.6f);
        path.quadTo(bounds.centerX() - size * 0.45f, bounds.top + size * 0.45f, bounds.centerX() - size * 0.37f, bounds.top + size * 0.27f);
        path.cubicTo(bounds.centerX() - size * 0.53f, bounds.top + size * 0.06f, bounds.centerX() - size * 0.28f, bounds.top - size * 0.05f, bounds.centerX() - size * 0.17f, bounds.top + size * 0.07f);
        path.close();
        // 코
        x = DrawHelper.moveToAndGetCenterX(bounds.centerY(), size * 0.02f, path, bounds.centerX() - 0.01f * size, bounds);
        // The nose is a small rounded triangle between x ±0.05·size, from centerY − 0.04·size to
        // centerY + 0.03·size, begun by the helper call above; it lies inside the outer contour,
        // so EVEN_ODD leaves it unfilled.
        path.quadTo(x, bounds.centerY() + size * 0.03f, bounds.centerX() + 0.01f * size, bounds.centerY() + size * 0.02f);
        path.cubicTo(bounds.centerX() + size * 0.05f, bounds.centerY() - 0.01f * size, bounds.centerX() + size * 0.05f, bounds.centerY() - size * 0.04f, bounds.centerX(), bounds.centerY() - size * 0.04f);
        path.cubicTo(bounds.centerX() - size * 0.05f, bounds.centerY() - size * 0.04f, bounds.centerX() - size * 0.05f, bounds.centerY() - 0.01f * size, bounds.centerX() - 0.01f * size, bounds.centerY() + size * 0.02f);
        path.close();
        // 오른눈
        path.moveTo(bounds.centerX() + size * 0.04f, bounds.centerY() - size * 0.1f);
        // The right eye is a closed loop from (+0.04, −0.1) out to (+0.19, −0.13) relative to
        // centre, with controls reaching centerY and centerY − 0.23·size; the left eye negates
        // every x offset.
        path.cubicTo(bounds.centerX() + size * 0.09f, bounds.centerY() + size * 0.0f, bounds.centerX() + size * 0.21f, bounds.centerY() + size * 0.0f, bounds.centerX() + size * 0.19f, bounds.centerY() - 0.13f * size);
        path.cubicTo(bounds.centerX() + size * 0.17f, bounds.centerY() - size * 0.23f, bounds.centerX(), bounds.centerY() - size * 0.23f, bounds.centerX() + size * 0.04f, bounds.centerY() - size * 0.1f);
        path.close();
        // 왼눈
        path.moveTo(bounds.centerX() - size * 0.04f, bounds.centerY() - size * 0.1f);
        path.cubicTo(bounds.centerX() - size * 0.09f, bounds.centerY() + size * 0.0f, bounds.centerX() - size * 0.21f, bounds.centerY() + size * 0.0f, bounds.centerX() - size * 0.19f, bounds.centerY() - 0.13f * size);
        path.cubicTo(bounds.centerX() - size * 0.17f, bounds.centerY() - size * 0.23f, bounds.centerX(), bounds.centerY() - size * 0.23f, bounds.centerX() - size * 0.04f, bounds.centerY() - size * 0.1f);
        path.close();
        // 입
        path.moveTo(bounds.centerX(), bounds.centerY() + size * 0.06f);
        // The mouth is six cubics forming a thin band from x −0.08 to +0.08·size between centerY +
        // 0.03 and centerY + 0.09·size, starting and ending at (centerX, centerY + 0.06·size).
        path.cubicTo(bounds.centerX() + size * 0.02f, bounds.centerY() + size * 0.09f, bounds.centerX() + size * 0.06f, bounds.centerY() + size * 0.09f, bounds.centerX() + size * 0.08f, bounds.centerY() + size * 0.06f);
        path.cubicTo(bounds.centerX() + size * 0.1f, bounds.centerY() + size * 0.03f, bounds.centerX() + size * 0.07f, bounds.centerY() + size * 0.03f, bounds.centerX() + size * 0.07f, bounds.centerY() + size * 0.04f);
        path.cubicTo(bounds.centerX() + size * 0.05f, bounds.centerY() + size * 0.07f, bounds.centerX() + size * 0.03f, bounds.centerY() + size * 0.07f, bounds.centerX(), bounds.centerY() + size * 0.04f);
        path.cubicTo(bounds.centerX() - size * 0.03f, bounds.centerY() + size * 0.07f, bounds.centerX() - size * 0.05f, bounds.centerY() + size * 0.07f, bounds.centerX() - size * 0.07f, bounds.centerY() + size * 0.04f);
        path.cubicTo(bounds.centerX() - size * 0.07f, bounds.centerY() + size * 0.03f, bounds.centerX() - size * 0.1f, bounds.centerY() + size * 0.03f, bounds.centerX() - size * 0.08f, bounds.centerY() + size * 0.06f);
        path.cubicTo(bounds.centerX() - size * 0.06f, bounds.centerY() + size * 0.09f, bounds.centerX() - size * 0.02f, bounds.centerY() + size * 0.09f, bounds.centerX(), bounds.centerY() + size * 0.06f);
        path.close();
        // EVEN_ODD makes the nose, eyes and mouth, all inside the outer contour, render as holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 뾰족한 귀와 두 눈이 뚫린 고양이 얼굴 모양 */
    public static Path createCatFacePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The outline begins at (centerX + 0.27·size, top + 0.17·size) at the inner base of the
        // right ear; later x arguments are built from each helper's return plus a fraction of
        // size. The right side climbs to the ear at 0.085, drops to the cheek at 0.48·size, curves
        // to the chin at (0.04, 0.96), then forms a small nose-and-mouth outline between 0.64 and
        // 0.8 before the left side mirrors it.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.17f, path, bounds.centerX() + size * 0.27f, bounds);
        x = DrawHelper.lineToAndGetCenterX(bounds.top, 0.085f * size, path, x + size * 0.35f, bounds);
        path.cubicTo(x + size * 0.4f, bounds.top + size * 0.03f, bounds.centerX() + size * 0.47f, bounds.top + size * 0.05f, bounds.centerX() + size * 0.48f, bounds.top + size * 0.1f);
        x = DrawHelper.lineToAndGetCenterX(bounds.top, 0.5f * size, path, bounds.centerX() + size * 0.48f, bounds);
        path.quadTo(x + size * 0.45f, bounds.top + size * 0.9f, bounds.centerX() + size * 0.04f, bounds.top + size * 0.96f);
        path.lineTo(bounds.centerX() + size * 0.04f, bounds.top + size * 0.8f);
        x = DrawHelper.lineToAndGetCenterX(bounds.top, 0.74f * size, path, bounds.centerX() + size * 0.1f, bounds);
        path.cubicTo(x + size * 0.13f, bounds.top + size * 0.71f, bounds.centerX() + size * 0.12f, bounds.top + size * 0.64f, bounds.centerX() + size * 0.04f, bounds.top + size * 0.695f);
        DrawHelper.lineToAtFraction(size, 0.725f, bounds.top, path, bounds.centerX());
        path.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.695f, path, bounds.centerX() - size * 0.04f, bounds, size * 0.12f), bounds.top + size * 0.64f, bounds.centerX() - size * 0.13f, bounds.top + size * 0.71f, bounds.centerX() - size * 0.1f, bounds.top + 0.74f * size);
        x = PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.8f, path, bounds.centerX() - size * 0.04f, bounds, size * 0.04f);
        path.quadTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.96f, path, x, bounds, size * 0.45f), bounds.top + size * 0.9f, bounds.centerX() - size * 0.48f, bounds.top + 0.5f * size);
        path.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.1f, path, bounds.centerX() - size * 0.48f, bounds, size * 0.47f), bounds.top + size * 0.05f, bounds.centerX() - size * 0.4f, bounds.top + size * 0.03f, bounds.centerX() - size * 0.35f, bounds.top + 0.085f * size);
        // The last quad spans the head top between the ears, from −0.27 to +0.27·size at y 0.17,
        // with its control at top + 0.01·size so the crown arches upward; it ends on the start
        // coordinates.
        path.quadTo(DrawHelper.lineToAndGetCenterX(bounds.top, size * 0.17f, path, bounds.centerX() - size * 0.27f, bounds), 0.01f * size + bounds.top, bounds.centerX() + size * 0.27f, bounds.top + size * 0.17f);
        path.close();
        // 두 눈
        path.addCircle(bounds.centerX() - 0.2f * size, bounds.centerY() + 0.045f * size, size * 0.055f, Path.Direction.CW);
        // Eyes are circles of radius 0.055·size at ±0.2·size, 0.045·size below centre; addCircle
        // adds each as its own closed contour.
        path.addCircle(bounds.centerX() + 0.2f * size, bounds.centerY() + 0.045f * size, size * 0.055f, Path.Direction.CW);
        // With EVEN_ODD the two circles inside the head are left unfilled.
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 안쪽에 구멍이 있는 씨앗 모양 */
    public static Path createSeedPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // Subtracting 0.24·size from the helper's return gives the first control x. The outer
        // contour sweeps left and down to the base at (−0.03, 0.98), climbs an inner arch peaking
        // near y 0.4 between ±0.13·size, drops to (+0.03, 0.98), and sweeps up the right side to
        // near top + 0.045·size before returning to the start.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.32f, path, bounds.centerX() - size * 0.19f, bounds) - 0.24f * size;
        path.cubicTo(x, bounds.top + 0.23f * size, bounds.centerX() - 0.3f * size, bounds.top + 0.23f * size, bounds.centerX() - 0.37f * size, bounds.top + 0.31f * size);
        path.cubicTo(bounds.centerX() - 0.51f * size, 0.51f * size + bounds.top, bounds.centerX() - 0.46f * size, bounds.top + 0.9f * size, bounds.centerX() - size * 0.03f, bounds.top + 0.98f * size);
        path.cubicTo(bounds.centerX() - size * 0.34f, bounds.top + size * 0.87f, bounds.centerX() - size * 0.22f, bounds.top + size * 0.6f, bounds.centerX() - size * 0.13f, bounds.top + 0.5f * size);
        path.cubicTo(bounds.centerX() - 0.05f * size, bounds.top + size * 0.4f, bounds.centerX() + 0.05f * size, bounds.top + size * 0.4f, bounds.centerX() + size * 0.13f, bounds.top + 0.5f * size);
        path.cubicTo(bounds.centerX() + size * 0.22f, bounds.top + size * 0.6f, bounds.centerX() + size * 0.34f, bounds.top + size * 0.87f, bounds.centerX() + size * 0.03f, bounds.top + 0.98f * size);
        path.cubicTo(bounds.centerX() + 0.55f * size, bounds.top + 0.85f * size, bounds.centerX() + 0.57f * size, bounds.top + 0.35f * size,
                bounds.centerX() + 0.08f * size, bounds.top + 0.045f * size);
        path.cubicTo(bounds.centerX() - 0.01f * size, bounds.top, bounds.centerX() - 0.1f * size, bounds.top, bounds.centerX() - size * 0.19f, bounds.top + size * 0.32f);
        path.close();
        // The second contour is a rounded loop between x ±0.18·size from y 0.65 down to about
        // 0.98, sitting under the arch of the outer contour. No fill type is set here, so the
        // default non-zero rule applies.
        x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.65f, path, bounds.centerX() - size * 0.17f, bounds);
        path.cubicTo(x - 0.06f * size, bounds.top + size * 0.4f, bounds.centerX() + 0.06f * size, bounds.top + size * 0.4f, bounds.centerX() + size * 0.17f, bounds.top + size * 0.65f);
        path.quadTo(bounds.centerX() + size * 0.2f, bounds.top + size * 0.73f, bounds.centerX() + 0.18f * size, bounds.top + 0.81f * size);
        path.cubicTo(bounds.centerX() + size * 0.12f, bounds.top + 0.98f * size, bounds.centerX() - size * 0.12f, bounds.top + 0.98f * size, bounds.centerX() - 0.18f * size, 0.81f * size + bounds.top);
        path.quadTo(bounds.centerX() - size * 0.2f, bounds.top + size * 0.73f, bounds.centerX() - size * 0.17f, bounds.top + size * 0.65f);
        path.close();
        return path;
    }

    /** 둥근 귀와 다리, 눈, 입이 있는 괴물 모양 */
    public static Path createMonsterPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The body starts at (−0.33, 0.355) and its first cubic arches over the head with controls
        // at top − 0.09·size, above the box. Ear bumps follow at ±0.39 to 0.52·size, the sides run
        // down to 0.9, and the bottom edge is a row of cubics dipping between 0.9 and 0.995 across
        // x ±0.4·size.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, 0.355f * size, path, bounds.centerX() - 0.33f * size, bounds);
        path.cubicTo(x - 0.3f * size, bounds.top - 0.09f * size, bounds.centerX() + 0.3f * size, bounds.top - 0.09f * size, bounds.centerX() + 0.33f * size, bounds.top + 0.355f * size);
        x = DrawHelper.lineToAndGetCenterX(bounds.top, size * 0.335f, path, bounds.centerX() + size * 0.39f, bounds);
        path.cubicTo(x + size * 0.44f, bounds.top + size * 0.31f, bounds.centerX() + size * 0.52f, bounds.top + size * 0.335f, bounds.centerX() + 0.48f * size, bounds.top + size * 0.43f);
        x = DrawHelper.lineToAndGetCenterX(bounds.top, 0.62f * size, path, bounds.centerX() + 0.37f * size, bounds);
        path.lineTo(x + size * 0.4f, bounds.top + size * 0.9f);
        path.cubicTo(bounds.centerX() + size * 0.4f, bounds.top + size * 0.99f, bounds.centerX() + 0.3f * size, bounds.top + size * 0.95f, bounds.centerX() + 0.3f * size, bounds.top + size * 0.95f);
        path.cubicTo(bounds.centerX() + size * 0.2f, bounds.top + size * 0.9f, bounds.centerX() + size * 0.2f, bounds.top + size * 0.9f, bounds.centerX() + size * 0.1f, bounds.top + size * 0.95f);
        path.cubicTo(bounds.centerX(), bounds.top + 0.995f * size, bounds.centerX(), 0.995f * size + bounds.top, bounds.centerX() - size * 0.1f, bounds.top + size * 0.95f);
        path.cubicTo(bounds.centerX() - size * 0.2f, bounds.top + size * 0.9f, bounds.centerX() - size * 0.2f, bounds.top + size * 0.9f, bounds.centerX() - 0.3f * size, bounds.top + size * 0.95f);
        path.cubicTo(bounds.centerX() - 0.3f * size, bounds.top + size * 0.95f, bounds.centerX() - size * 0.4f, bounds.top + size * 0.99f, bounds.centerX() - size * 0.4f, bounds.top + size * 0.9f);
        x = PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.62f * size, path, bounds.centerX() - 0.37f * size, bounds, 0.48f * size);
        path.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.43f, path, x, bounds, size * 0.52f), bounds.top + size * 0.335f, bounds.centerX() - size * 0.44f, bounds.top + size * 0.31f, bounds.centerX() - size * 0.39f,
                bounds.top + size * 0.335f);
        path.close();
        // 입
        x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.55f, path, bounds.centerX() + size * 0.2f, bounds);
        // The mouth is a closed shape from (+0.2, 0.55) sagging through controls at 0.74 to the
        // centre at 0.6, then on to (−0.17, 0.55); it lies inside the body, so EVEN_ODD cuts it
        // out.
        path.cubicTo(x + size * 0.21f, bounds.top + 0.74f * size, bounds.centerX() + 0.02f * size, bounds.top + 0.74f * size, bounds.centerX(), bounds.top + 0.6f * size);
        path.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.6f * size, path, bounds.centerX() - size * 0.17f, bounds, size * 0.21f), bounds.top + 0.6f * size, bounds.centerX() - size * 0.21f, bounds.top + size * 0.55f,
                bounds.centerX() - size * 0.17f, bounds.top + size * 0.55f);
        path.close();
        // 두 눈
        path.addCircle(bounds.centerX() - 0.125f * size, bounds.top + 0.38f * size, size * 0.06f, Path.Direction.CW);
        // Eyes are circles of radius 0.06·size at ±0.125·size and top + 0.38·size, which EVEN_ODD
        // also leaves unfilled.
        path.addCircle(bounds.centerX() + 0.125f * size, bounds.top + 0.38f * size, size * 0.06f, Path.Direction.CW);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 두 눈이 뚫린 유령 모양 */
    public static Path createGhostPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The head starts on the left side at 0.45·size below top and arches over with both
        // controls at top − 0.1·size, above the box, to the right side; the sides then run
        // straight down at ±0.44·size to 0.93.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, 0.45f * size, path, bounds.centerX() - size * 0.44f, bounds);
        path.cubicTo(x - 0.4f * size, bounds.top - size * 0.1f, bounds.centerX() + 0.4f * size, bounds.top - size * 0.1f, bounds.centerX() + size * 0.44f, bounds.top + 0.45f * size);
        path.lineTo(bounds.centerX() + size * 0.44f, bounds.top + size * 0.93f);
        // The hem is seven cubics that alternate dips toward 0.9 and points at 0.95 to 0.98,
        // symmetric about centerX, ending at (−0.44, 0.93); close then draws the straight left
        // side up to the start handed to the helper.
        path.cubicTo(bounds.centerX() + size * 0.44f, bounds.top + size * 0.98f, bounds.centerX() + size * 0.43f, bounds.top + size * 0.98f, bounds.centerX() + size * 0.385f, bounds.top + 0.95f * size);
        path.cubicTo(bounds.centerX() + size * 0.3f, bounds.top + size * 0.9f, bounds.centerX() + size * 0.25f, bounds.top + size * 0.9f, bounds.centerX() + size * 0.17f, bounds.top + 0.95f * size);
        path.cubicTo(bounds.centerX() + size * 0.14f, bounds.top + size * 0.97f, bounds.centerX() + size * 0.13f, bounds.top + size * 0.97f, bounds.centerX() + size * 0.1f, bounds.top + 0.95f * size);
        path.cubicTo(bounds.centerX() + 0.02f * size, bounds.top + size * 0.9f, bounds.centerX() - 0.02f * size, bounds.top + size * 0.9f, bounds.centerX() - size * 0.1f, bounds.top + 0.95f * size);
        path.cubicTo(bounds.centerX() - size * 0.14f, bounds.top + size * 0.97f, bounds.centerX() - size * 0.13f, bounds.top + size * 0.97f, bounds.centerX() - size * 0.17f, bounds.top + 0.95f * size);
        path.cubicTo(bounds.centerX() - size * 0.25f, bounds.top + size * 0.9f, bounds.centerX() - size * 0.3f, bounds.top + size * 0.9f, bounds.centerX() - size * 0.385f, bounds.top + 0.95f * size);
        path.cubicTo(bounds.centerX() - size * 0.43f, bounds.top + size * 0.98f, bounds.centerX() - size * 0.44f, bounds.top + size * 0.98f, bounds.centerX() - size * 0.44f, bounds.top + size * 0.93f);
        path.close();
        // 두 눈
        path.addCircle(bounds.centerX() - size * 0.13f, bounds.top + 0.46f * size, size * 0.06f, Path.Direction.CW);
        // Eyes are circles of radius 0.06·size at ±0.13·size, 0.46·size below top; EVEN_ODD makes
        // them holes in the body.
        path.addCircle(bounds.centerX() + size * 0.13f, bounds.top + 0.46f * size, size * 0.06f, Path.Direction.CW);
        path.close();
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 눈물방울이 붙은 웃는 얼굴 모양 */
    public static Path createTearFacePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        // The face circle has radius 0.485·size; left, top, right and bottom below are its
        // bounding box, shared by both arcs so they lie on one circle.
        float radius = size * 0.485f;
        path.reset();
        float left = centerX - radius;
        float top = centerY - radius;
        float right = centerX + radius;
        float bottom = centerY + radius;
        // The first arc runs clockwise from 330 degrees through 150 of sweep to 120, down the
        // right and across the bottom. The path then bends inward around the lower-left tear
        // before rejoining the circle at 153 degrees.
        path.addArc(left, top, right, bottom, 330f, 150f);
        path.cubicTo(bounds.centerX() - size * 0.18f, bounds.centerY() + 0.35f * size, bounds.centerX() - 0.16f * size, bounds.centerY() + size * 0.19f, bounds.centerX() - 0.32f * size, bounds.centerY() + 0.21f * size);
        // The helpers are handed the same 153-degree angle and radius that the following arcTo
        // starts at, and later the 330 degrees where the first arc began, so the quad and the
        // final cubic end at those arc positions.
        double arcStartX = PathPaintHelper.polarX(153.0, radius, centerX);
        float arcStartY = (float) PathPaintHelper.polarY(153.0, radius, centerY);
        path.quadTo(bounds.centerX() - size * 0.38f, bounds.centerY() + size * 0.19f, (float) arcStartX, arcStartY);
        path.arcTo(left, top, right, bottom, 153f, 145f, false);
        float arcEndX = (float) PathPaintHelper.polarX(330.0, radius, centerX);
        float arcEndY = (float) PathPaintHelper.polarY(330.0, radius, centerY);
        // This cubic bends inward around the upper-right tear, with controls near top + 0.21·size,
        // replacing the circle between 298 and 330 degrees, and ends at the 330-degree point
        // before close.
        path.cubicTo(bounds.centerX() + size * 0.1f, bounds.top + 0.21f * size, arcEndX - size * 0.1f, arcEndY + size * 0.12f, arcEndX, arcEndY);
        path.close();
        // Tear drops of radius 0.1·size sit in the notches the outline bends around. With size 85
        // the upper drop is centred 27.6 pixels right of centre and 15.3 pixels below top, its top
        // point 6.4 pixels above that centre.
        addTearDrop(bounds.centerX() + 0.325f * size, bounds.top + size * 0.18f, size * 0.1f, path);
        addTearDrop(bounds.centerX() - 0.325f * size, bounds.bottom - size * 0.18f, size * 0.1f, path);
        // 입
        path.quadTo(DrawHelper.moveToAndGetCenterX(bounds.centerY(), size * 0.08f, path, bounds.centerX() - size * 0.17f, bounds), 0.25f * size + bounds.centerY(), bounds.centerX() + size * 0.17f,
                bounds.centerY() + size * 0.08f);
        // The mouth, begun by the helper inside the quadTo just above at (−0.17·size, centerY +
        // 0.08·size), sags into a smile through quad controls at 0.25 and 0.3·size below centre,
        // with curled corners at ±0.2 to 0.22·size.
        path.cubicTo(bounds.centerX() + size * 0.2f, bounds.centerY() + 0.05f * size, bounds.centerX() + size * 0.22f, bounds.centerY() + size * 0.08f, bounds.centerX() + 0.21f * size, bounds.centerY() + size * 0.1f);
        path.quadTo(bounds.centerX(), 0.3f * size + bounds.centerY(), bounds.centerX() - size * 0.2f, 0.11f * size + bounds.centerY());
        path.cubicTo(bounds.centerX() - size * 0.22f, bounds.centerY() + size * 0.08f, bounds.centerX() - size * 0.195f, bounds.centerY() + size * 0.06f, bounds.centerX() - size * 0.17f, bounds.centerY() + size * 0.08f);
        path.close();
        // 오른눈
        path.moveTo(bounds.centerX() + size * 0.08f, bounds.centerY() - size * 0.1f);
        // The right eye is an arch from (+0.08, −0.1) up to −0.18 and back, with an inner curve at
        // −0.13 giving it thickness; the left eye negates every x offset.
        path.cubicTo(bounds.centerX() + size * 0.1f, bounds.centerY() - size * 0.18f, bounds.centerX() + 0.21f * size, bounds.centerY() - size * 0.18f, bounds.centerX() + size * 0.23f, bounds.centerY() - size * 0.1f);
        path.cubicTo(bounds.centerX() + size * 0.235f, bounds.centerY() - size * 0.06f, bounds.centerX() + size * 0.195f, bounds.centerY() - size * 0.06f, bounds.centerX() + size * 0.19f, bounds.centerY() - 0.09f * size);
        path.cubicTo(bounds.centerX() + size * 0.18f, bounds.centerY() - size * 0.13f, bounds.centerX() + size * 0.13f, bounds.centerY() - size * 0.13f, bounds.centerX() + size * 0.12f, bounds.centerY() - 0.09f * size);
        path.cubicTo(bounds.centerX() + size * 0.115f, bounds.centerY() - size * 0.06f, bounds.centerX() + size * 0.075f, bounds.centerY() - size * 0.06f, bounds.centerX() + size * 0.08f, bounds.centerY() - size * 0.1f);
        path.close();
        // 왼눈
        path.moveTo(bounds.centerX() - size * 0.08f, bounds.centerY() - size * 0.1f);
        path.cubicTo(bounds.centerX() - size * 0.1f, bounds.centerY() - size * 0.18f, bounds.centerX() - 0.21f * size, bounds.centerY() - size * 0.18f, bounds.centerX() - size * 0.23f, bounds.centerY() - size * 0.1f);
        path.cubicTo(bounds.centerX() - size * 0.235f, bounds.centerY() - size * 0.06f, bounds.centerX() - size * 0.195f, bounds.centerY() - size * 0.06f, bounds.centerX() - size * 0.19f, bounds.centerY() - 0.09f * size);
        path.cubicTo(bounds.centerX() - size * 0.18f, bounds.centerY() - size * 0.13f, bounds.centerX() - size * 0.13f, bounds.centerY() - size * 0.13f, bounds.centerX() - size * 0.12f, bounds.centerY() - 0.09f * size);
        path.cubicTo(bounds.centerX() - size * 0.115f, bounds.centerY() - size * 0.06f, bounds.centerX() - size * 0.075f, bounds.centerY() - size * 0.06f, bounds.centerX() - size * 0.08f, bounds.centerY() - size * 0.1f);
        path.close();
        // The mouth and eyes lie inside the face contour, so EVEN_ODD leaves them unfilled; the
        // tear drops lie in the notches outside it and are filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 물방울 두 개가 곁들여진 물 튀김 모양 */
    public static Path createSplashPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The main splash starts at the top centre 0.185·size below top. Its first cubic throws
        // controls 0.6·size above centre and 0.65·size to the right, well outside the box, before
        // coming in at (+0.4, +0.085) relative to centre. The left side is not an exact mirror:
        // its outer control reaches 0.7·size rather than 0.65.
        PaintHelper.moveToAtFraction(size, 0.185f, bounds.top, path, bounds.centerX());
        path.cubicTo(bounds.centerX() + size * 0.25f, bounds.centerY() - 0.6f * size, bounds.centerX() + 0.65f * size, bounds.centerY() - size * 0.28f, bounds.centerX() + 0.4f * size, bounds.centerY() + 0.085f * size);
        path.quadTo(0.31f * size + bounds.centerX(), 0.06f * size + bounds.centerY(), bounds.centerX() + size * 0.25f, 0.105f * size + bounds.centerY());
        path.cubicTo(bounds.centerX() + 0.05f * size, 0.01f * size + bounds.centerY(), bounds.centerX() - 0.05f * size, bounds.centerY() + size * 0.23f, bounds.centerX() + 0.07f * size, bounds.centerY() + 0.365f * size);
        path.quadTo(0.035f * size + bounds.centerX(), 0.395f * size + bounds.centerY(), bounds.centerX(), 0.415f * size + bounds.centerY());
        path.quadTo(bounds.centerX() - 0.1f * size, 0.37f * size + bounds.centerY(), bounds.centerX() - 0.155f * size, 0.32f * size + bounds.centerY());
        path.cubicTo(bounds.centerX() - 0.09f * size, bounds.centerY() + size * 0.25f, bounds.centerX() - 0.1f * size, 0.13f * size + bounds.centerY(),
                bounds.centerX() - size * 0.23f, bounds.centerY() + 0.16f * size);
        path.quadTo(bounds.centerX() - 0.29f * size, 0.14f * size + bounds.centerY(), bounds.centerX() - 0.33f * size, bounds.centerY() + 0.18f * size);
        path.cubicTo(bounds.centerX() - 0.7f * size, bounds.centerY() - 0.3f * size, bounds.centerX() - 0.27f * size,
                bounds.centerY() - 0.57f * size, bounds.centerX(), 0.18f * size + bounds.top);
        path.close();
        // Two water drops of radius 0.2·size and 0.08·size (17 and 6.8 pixels at size 85) are
        // appended as their own closed contours near the lower right and lower left. No fill type
        // is set, so any overlap with the main body follows the default non-zero rule.
        addWaterDrop(bounds.centerX() + size * 0.25f, bounds.centerY() + size * 0.28f, 0.2f * size, path);
        addWaterDrop(bounds.centerX() - 0.24f * size, 0.255f * size + bounds.centerY(), size * 0.08f, path);
        return path;
    }

    /** 새싹 모양 */
    public static Path createSproutPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // Three closed contours: a small bud at the top from 0.04 to 0.355·size, a left leaf from
        // the base at (−0.22, 0.925) curling up to (−0.37, 0.2), and a larger right leaf from
        // (−0.17, 0.95) sweeping out to +0.49·size. The first control x is the helper's return
        // minus 0.09·size.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, 0.355f * size, path, bounds.centerX() - 0.03f * size, bounds) - 0.09f * size;
        path.quadTo(x, bounds.top + size * 0.26f, bounds.centerX() - 0.21f * size, 0.195f * size + bounds.top);
        path.quadTo(DrawHelper.lineToAndGetCenterX(bounds.top, 0.04f * size, path, bounds.centerX() - 0.05f * size, bounds), bounds.top, bounds.centerX() + 0.05f * size, bounds.top + 0.04f * size);
        path.lineTo(bounds.centerX() + 0.21f * size, bounds.top + 0.19f * size);
        path.quadTo(bounds.centerX() + 0.05f * size, bounds.top + size * 0.26f, bounds.centerX() - 0.03f * size, bounds.top + 0.355f * size);
        path.close();
        path.moveTo(bounds.centerX() - size * 0.22f, bounds.top + size * 0.925f);
        path.quadTo(bounds.centerX() - size * 0.22f, 0.57f * size + bounds.top, bounds.centerX() - 0.07f * size, 0.4f * size + bounds.top);
        path.quadTo(bounds.centerX() - 0.16f * size, 0.25f * size + bounds.top, bounds.centerX() - 0.37f * size, bounds.top + size * 0.2f);
        // bounds.left + 0.01·size is the leftmost point of the left leaf, 1 percent inside the box
        // edge.
        path.cubicTo(bounds.centerX() - 0.44f * size, bounds.top + 0.19f * size, bounds.centerX() - size * 0.49f, 0.19f * size + bounds.top, bounds.left + 0.01f * size, 0.305f * size + bounds.top);
        path.quadTo(bounds.centerX() - 0.5f * size, 0.8f * size + bounds.top, bounds.centerX() - size * 0.22f, bounds.top + size * 0.925f);
        path.close();
        path.moveTo(bounds.centerX() - size * 0.17f, bounds.top + size * 0.95f);
        path.quadTo(bounds.centerX() - size * 0.22f, 0.35f * size + bounds.top, 0.36f * size + bounds.centerX(), bounds.top + size * 0.2f);
        path.cubicTo(bounds.centerX() + 0.43f * size, bounds.top + 0.18f * size, bounds.centerX() + size * 0.49f, bounds.top + size * 0.2f, bounds.centerX() + size * 0.49f,
                bounds.top + size * 0.26f);
        // The right leaf's second control reaches top + 1.04·size, below the box, so its lower
        // curve bulges into the cell margin.
        path.cubicTo(bounds.centerX() + 0.53f * size, bounds.top + 0.88f * size, bounds.centerX() + size * 0.2f, bounds.top + size * 1.04f,
                bounds.centerX() - size * 0.17f, bounds.top + size * 0.95f);
        path.close();
        return path;
    }

    /** 층진 가지와 줄기가 있는 전나무 모양 */
    public static Path createPineTreePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // Traced clockwise from the left base of the top tier at (−0.16, 0.36): up to an apex
        // rounded near top + 0.01·size, down to the right tier joint, out along two wider tiers to
        // ±0.46·size, along the trunk between ±0.05·size from 0.76 to a rounded foot at 0.98, and
        // back up the mirrored left side.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.36f, path, bounds.centerX() - size * 0.16f, bounds);
        path.quadTo(x - 0.15f * size, bounds.top + size * 0.19f, bounds.centerX() - size * 0.04f, bounds.top + size * 0.05f);
        path.cubicTo(bounds.centerX() - 0.01f * size, bounds.top + 0.01f * size, bounds.centerX() + 0.01f * size, bounds.top + 0.01f * size, bounds.centerX() + size * 0.04f, bounds.top + size * 0.05f);
        path.quadTo(bounds.centerX() + 0.15f * size, bounds.top + size * 0.19f, bounds.centerX() + size * 0.16f, bounds.top + size * 0.36f);
        path.quadTo(bounds.centerX() + size * 0.26f, bounds.top + size * 0.29f, bounds.centerX() + size * 0.4f, bounds.top + size * 0.27f);
        path.cubicTo(bounds.centerX() + size * 0.46f, bounds.top + size * 0.27f, bounds.centerX() + size * 0.46f, bounds.top + size * 0.3f, bounds.centerX() + size * 0.46f, bounds.top + size * 0.32f);
        path.quadTo(bounds.centerX() + size * 0.44f, bounds.top + size * 0.48f, bounds.centerX() + size * 0.31f, bounds.top + size * 0.62f);
        path.quadTo(bounds.centerX() + size * 0.4f, bounds.top + size * 0.64f, bounds.centerX() + size * 0.46f, bounds.top + size * 0.695f);
        path.cubicTo(bounds.centerX() + size * 0.48f, bounds.top + size * 0.715f, bounds.centerX() + size * 0.48f, bounds.top + size * 0.74f, bounds.centerX() + size * 0.46f, bounds.top + 0.76f * size);
        path.cubicTo(bounds.centerX() + size * 0.33f, bounds.top + size * 0.865f, bounds.centerX() + 0.2f * size, bounds.top + size * 0.865f, bounds.centerX() + size * 0.05f, bounds.top + 0.76f * size);
        path.lineTo(bounds.centerX() + size * 0.05f, bounds.top + 0.92f * size);
        path.cubicTo(bounds.centerX() + size * 0.04f, bounds.top + size * 0.98f, bounds.centerX() - size * 0.04f, bounds.top + size * 0.98f, bounds.centerX() - size * 0.05f, bounds.top + 0.92f * size);
        path.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.76f * size, path, bounds.centerX() - size * 0.05f, bounds, 0.2f * size), bounds.top + size * 0.865f, bounds.centerX() - size * 0.33f, bounds.top + size * 0.865f,
                bounds.centerX() - size * 0.46f, bounds.top + 0.76f * size);
        path.cubicTo(bounds.centerX() - size * 0.48f, bounds.top + size * 0.74f, bounds.centerX() - size * 0.48f, bounds.top + size * 0.715f, bounds.centerX() - size * 0.46f, bounds.top + size * 0.695f);
        path.quadTo(bounds.centerX() - size * 0.4f, bounds.top + size * 0.64f, bounds.centerX() - size * 0.31f, bounds.top + size * 0.62f);
        path.quadTo(bounds.centerX() - size * 0.44f, bounds.top + size * 0.48f, bounds.centerX() - size * 0.46f, bounds.top + size * 0.32f);
        path.cubicTo(bounds.centerX() - size * 0.46f, bounds.top + size * 0.3f, bounds.centerX() - size * 0.46f, bounds.top + size * 0.27f, bounds.centerX() - size * 0.4f, bounds.top + size * 0.27f);
        path.quadTo(bounds.centerX() - size * 0.26f, bounds.top + size * 0.29f, bounds.centerX() - size * 0.16f, bounds.top + size * 0.36f);
        path.close();
        return path;
    }

    /** 늘어진 귀와 눈, 코가 뚫린 강아지 얼굴 모양 */
    public static Path createDogFacePath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The helper inside quadTo's argument list is evaluated before the quad is appended; it is
        // handed the forehead start (−0.22·size, top + 0.065·size) and its result becomes the
        // control x, with the control's y at top − 0.015·size, above the box.
        path.quadTo(DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.065f, path, bounds.centerX() - size * 0.22f, bounds), bounds.top - 0.015f * size, bounds.centerX() + size * 0.22f, bounds.top + size * 0.065f);
        path.cubicTo(bounds.centerX() + size * 0.32f, bounds.top - size * 0.05f, bounds.centerX() + size * 0.44f, bounds.top + size * 0.1f, bounds.centerX() + size * 0.32f, bounds.top + 0.15f * size);
        path.cubicTo(bounds.centerX() + size * 0.35f, bounds.top + size * 0.2f, bounds.centerX() + size * 0.45f, bounds.top + size * 0.47f, bounds.centerX() + size * 0.21f, bounds.top + 0.53f * size);
        path.cubicTo(bounds.centerX() + size * 0.18f, bounds.top + 0.53f * size, bounds.centerX() + size * 0.18f, bounds.top + size * 0.565f, bounds.centerX() + size * 0.21f, bounds.top + size * 0.565f);
        // From the head side at (+0.21, 0.53) the outline makes a small loop, then swings out
        // through the hanging ear with controls reaching 0.49 to 0.53·size down to 0.755, returns
        // inside it to the cheek, and follows the jaw to the chin between ±0.07·size. The left
        // side mirrors it.
        path.quadTo(bounds.centerX() + size * 0.27f, bounds.top + size * 0.565f, bounds.centerX() + size * 0.35f, bounds.top + size * 0.5f);
        path.cubicTo(bounds.centerX() + size * 0.49f, bounds.top + 0.53f * size, bounds.centerX() + 0.53f * size, bounds.top + size * 0.755f, bounds.centerX() + size * 0.38f, bounds.top + size * 0.755f);
        path.quadTo(bounds.centerX() + size * 0.36f, bounds.top + size * 0.67f, bounds.centerX() + size * 0.305f, bounds.top + size * 0.62f);
        path.cubicTo(bounds.centerX() + size * 0.29f, bounds.top + size * 0.6f, bounds.centerX() + size * 0.265f, bounds.top + size * 0.6f, bounds.centerX() + size * 0.275f, bounds.top + 0.63f * size);
        path.cubicTo(bounds.centerX() + size * 0.36f, bounds.top + size * 0.75f, bounds.centerX() + size * 0.36f, bounds.top + size * 0.85f, bounds.centerX() + size * 0.275f, bounds.top + 0.94f * size);
        path.quadTo(bounds.centerX() + size * 0.18f, bounds.top + 1.02f * size, bounds.centerX() + 0.07f * size, bounds.top + 0.92f * size);
        path.quadTo(bounds.centerX(), 0.95f * size + bounds.top, bounds.centerX() - 0.07f * size, bounds.top + 0.92f * size);
        path.quadTo(bounds.centerX() - size * 0.18f, bounds.top + 1.02f * size, bounds.centerX() - size * 0.275f, bounds.top + 0.94f * size);
        path.cubicTo(bounds.centerX() - size * 0.36f, bounds.top + size * 0.85f, bounds.centerX() - size * 0.36f, bounds.top + size * 0.75f, bounds.centerX() - size * 0.275f, bounds.top + 0.63f * size);
        path.cubicTo(bounds.centerX() - size * 0.265f, bounds.top + size * 0.6f, bounds.centerX() - size * 0.29f, bounds.top + size * 0.6f, bounds.centerX() - size * 0.305f, bounds.top + size * 0.62f);
        path.quadTo(bounds.centerX() - size * 0.36f, bounds.top + size * 0.67f, bounds.centerX() - size * 0.38f, bounds.top + size * 0.755f);
        path.cubicTo(bounds.centerX() - 0.53f * size, bounds.top + size * 0.755f, bounds.centerX() - size * 0.49f, bounds.top + 0.53f * size, bounds.centerX() - size * 0.35f, bounds.top + size * 0.5f);
        path.quadTo(bounds.centerX() - size * 0.27f, bounds.top + size * 0.565f, bounds.centerX() - size * 0.21f, bounds.top + size * 0.565f);
        path.cubicTo(bounds.centerX() - size * 0.18f, bounds.top + size * 0.565f, bounds.centerX() - size * 0.18f, bounds.top + 0.53f * size, bounds.centerX() - size * 0.21f, bounds.top + 0.53f * size);
        path.cubicTo(bounds.centerX() - size * 0.45f, bounds.top + size * 0.47f, bounds.centerX() - size * 0.35f, bounds.top + size * 0.2f, bounds.centerX() - size * 0.32f, bounds.top + 0.15f * size);
        path.cubicTo(bounds.centerX() - size * 0.44f, bounds.top + size * 0.1f, bounds.centerX() - size * 0.32f, bounds.top - size * 0.05f, bounds.centerX() - size * 0.22f, bounds.top + size * 0.065f);
        path.close();
        // 오른눈
        path.moveTo(bounds.centerX() + size * 0.135f, bounds.centerY() - size * 0.2f);
        // Eyes are closed ovals spanning 0.135 to 0.23·size either side of centre and 0.115 to
        // 0.275·size above centre.
        path.cubicTo(bounds.centerX() + size * 0.135f, bounds.centerY() - size * 0.115f, bounds.centerX() + size * 0.23f, bounds.centerY() - size * 0.115f, bounds.centerX() + size * 0.23f, bounds.centerY() - size * 0.2f);
        path.cubicTo(bounds.centerX() + size * 0.23f, bounds.centerY() - size * 0.275f, bounds.centerX() + size * 0.135f, bounds.centerY() - size * 0.275f, bounds.centerX() + size * 0.135f,
                bounds.centerY() - size * 0.2f);
        path.close();
        // 왼눈
        path.moveTo(bounds.centerX() - size * 0.135f, bounds.centerY() - size * 0.2f);
        path.cubicTo(bounds.centerX() - size * 0.135f, bounds.centerY() - size * 0.115f, bounds.centerX() - size * 0.23f, bounds.centerY() - size * 0.115f, bounds.centerX() - size * 0.23f,
                bounds.centerY() - size * 0.2f);
        path.cubicTo(bounds.centerX() - size * 0.23f, bounds.centerY() - size * 0.275f, bounds.centerX() - size * 0.135f, bounds.centerY() - size * 0.275f, bounds.centerX() - size * 0.135f,
                bounds.centerY() - size * 0.2f);
        path.close();
        // 코
        path.moveTo(bounds.centerX(), bounds.centerY() - size * 0.1f);
        // The nose is seven cubics round a shape between ±0.09·size, from 0.09 to 0.21·size above
        // centre, starting and ending at centerY − 0.1·size.
        path.cubicTo(bounds.centerX() + size * 0.02f, bounds.centerY() - size * 0.09f, bounds.centerX() + size * 0.06f, bounds.centerY() - size * 0.09f, bounds.centerX() + size * 0.08f, bounds.centerY() - 0.12f * size);
        path.cubicTo(bounds.centerX() + size * 0.09f, bounds.centerY() - size * 0.13f, bounds.centerX() + size * 0.09f, bounds.centerY() - size * 0.16f, bounds.centerX() + size * 0.06f, bounds.centerY() - 0.14f * size);
        path.cubicTo(bounds.centerX() + size * 0.02f, bounds.centerY() - size * 0.1f, bounds.centerX() + size * 0.01f, bounds.centerY() - size * 0.16f, bounds.centerX() + size * 0.03f, bounds.centerY() - size * 0.17f);
        path.cubicTo(bounds.centerX() + size * 0.03f, bounds.centerY() - size * 0.21f, bounds.centerX() - size * 0.03f, bounds.centerY() - size * 0.21f, bounds.centerX() - size * 0.03f,
                bounds.centerY() - size * 0.17f);
        path.cubicTo(bounds.centerX() - size * 0.01f, bounds.centerY() - size * 0.16f, bounds.centerX() - size * 0.02f, bounds.centerY() - size * 0.1f, bounds.centerX() - size * 0.06f,
                bounds.centerY() - 0.14f * size);
        path.cubicTo(bounds.centerX() - size * 0.09f, bounds.centerY() - size * 0.16f, bounds.centerX() - size * 0.09f, bounds.centerY() - size * 0.13f, bounds.centerX() - size * 0.08f,
                bounds.centerY() - 0.12f * size);
        path.cubicTo(bounds.centerX() - size * 0.06f, bounds.centerY() - size * 0.09f, bounds.centerX() - size * 0.02f, bounds.centerY() - size * 0.09f, bounds.centerX(),
                bounds.centerY() - size * 0.1f);
        path.close();
        // The eyes and nose lie inside the head contour, so EVEN_ODD turns them into holes.
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 눈과 코가 뚫린 해골 모양 */
    public static Path createSkullPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        // offsetY lifts the cranium ellipse 0.1·size above centre; it also serves as a plain x
        // offset at the jaw's lower right (centerX + offsetY).
        float offsetY = 0.1f * size;
        float radiusX = 0.405f * size;
        // jawX and jawY are computed at 153 degrees with the ellipse's two radii and raised
        // centre, the same angle where addArc below starts, and the last jaw quad ends there.
        float jawX = (float) PathPaintHelper.polarX(153.0, radiusX, centerX);
        float radiusY = 0.38f * size;
        float jawY = (float) PathPaintHelper.polarY(153.0, radiusY, centerY - offsetY);
        path.reset();
        // The cranium arc sweeps 234 degrees from 153 to 27, over the top of the ellipse; the jaw
        // then narrows to ±0.17·size and a flat bottom at 0.98.
        path.addArc(bounds.centerX() - radiusX, bounds.centerY() - offsetY - radiusY, bounds.centerX() + radiusX, bounds.centerY() - offsetY + radiusY, 153f, 234f);
        path.quadTo(bounds.centerX() + size * 0.4f, bounds.top + size * 0.78f, bounds.centerX() + 0.17f * size, bounds.top + 0.845f * size);
        path.lineTo(bounds.centerX() + 0.17f * size, bounds.top + size * 0.93f);
        path.quadTo(bounds.centerX() + 0.17f * size, bounds.top + size * 0.96f, bounds.centerX() + offsetY, bounds.top + 0.98f * size);
        path.lineTo(bounds.centerX(), bounds.top + 0.98f * size);
        path.quadTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.98f * size, path, bounds.left + size * 0.4f, bounds, 0.17f * size), bounds.top + size * 0.96f, bounds.centerX() - 0.17f * size, bounds.top + size * 0.93f);
        path.quadTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.845f * size, path, bounds.centerX() - 0.17f * size, bounds, size * 0.4f), bounds.top + size * 0.78f, jawX, jawY);
        path.close();
        // 코
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.73f, path, bounds.centerX() - size * 0.05f, bounds);
        // The nose is a small rounded shape between ±0.055·size from about 0.65 to 0.8·size below
        // top.
        path.cubicTo(x - 0.035f * size, bounds.top + 0.65f * size, bounds.centerX() + 0.035f * size, 0.65f * size + bounds.top, bounds.centerX() + size * 0.05f, bounds.top + size * 0.73f);
        path.cubicTo(bounds.centerX() + 0.055f * size, bounds.top + 0.805f * size, bounds.centerX() - 0.055f * size, 0.805f * size + bounds.top, bounds.centerX() - size * 0.05f, bounds.top + size * 0.73f);
        path.close();
        // 두 눈
        path.addCircle(bounds.centerX() - 0.13f * size, bounds.centerY() + 0.095f * size, size * 0.08f, Path.Direction.CW);
        // Eyes are circles of radius 0.08·size at ±0.13·size, 0.095·size below centre; together
        // with the nose they lie inside the head and become holes under EVEN_ODD.
        path.addCircle(bounds.centerX() + 0.13f * size, bounds.centerY() + 0.095f * size, size * 0.08f, Path.Direction.CW);
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 웃는 얼굴 모양 */
    public static Path createSmileyPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // The face is a circle of radius 0.49·size; the eyes, radius 0.058·size, sit 0.16·size
        // either side of and 0.095·size above centre. Worked example for EVEN_ODD: a point inside
        // an eye is inside two contours, an even count, so it is left unfilled, while a point on
        // the cheek is inside one and is filled.
        path.addCircle(bounds.centerX(), bounds.centerY(), 0.49f * size, Path.Direction.CW);
        path.close();
        // 두 눈
        path.addCircle(bounds.centerX() - 0.16f * size, bounds.centerY() - 0.095f * size, 0.058f * size, Path.Direction.CW);
        path.addCircle(bounds.centerX() + 0.16f * size, bounds.centerY() - 0.095f * size, 0.058f * size, Path.Direction.CW);
        // 입
        path.quadTo(DrawHelper.moveToAndGetCenterX(bounds.centerY(), size * 0.15f, path, bounds.centerX() - size * 0.18f, bounds), 0.29f * size + bounds.centerY(), bounds.centerX() + size * 0.18f,
                bounds.centerY() + size * 0.15f);
        // The mouth, begun by the helper inside the quadTo just above at (−0.18·size, centerY +
        // 0.15·size), has its upper edge sagging through a control at 0.29·size below centre and
        // its lower edge through 0.37, with curled corners out to ±0.25·size.
        path.cubicTo(bounds.centerX() + size * 0.22f, bounds.centerY() + size * 0.11f, bounds.centerX() + size * 0.25f, bounds.centerY() + size * 0.17f, bounds.centerX() + size * 0.22f,
                bounds.centerY() + 0.193f * size);
        path.quadTo(bounds.centerX(), 0.37f * size + bounds.centerY(), bounds.centerX() - size * 0.22f, size * 0.19f + bounds.centerY());
        path.cubicTo(bounds.centerX() - size * 0.25f, bounds.centerY() + size * 0.17f, bounds.centerX() - size * 0.22f, bounds.centerY() + size * 0.11f, bounds.centerX() - size * 0.18f,
                bounds.centerY() + size * 0.15f);
        path.close();
        // Applies the even-odd rule to the eyes and mouth; without it, the default non-zero rule
        // would decide by contour direction.
        path.setFillType(Path.FillType.EVEN_ODD);
        return path;
    }

    /** 네 날개 바람개비 모양 */
    public static Path createPinwheelPath(RectF bounds) {
        Path path = new Path();
        float size = (int) Math.min(bounds.width(), bounds.height());
        path.reset();
        // Five loops, each ended by its own close. The first curls from (−0.17, 0.25) through a
        // quad near the top to (+0.01, 0.03), then a cubic brings it down to just right of centre
        // at (+0.037, 0.51) before a quad returns to the start.
        float x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.25f, path, bounds.centerX() - size * 0.17f, bounds);
        path.quadTo(x - size * 0.1f, bounds.top + size * 0.01f, bounds.centerX() + size * 0.01f, bounds.top + size * 0.03f);
        path.cubicTo(bounds.centerX() + size * 0.2f, bounds.top + 0.09f * size, bounds.centerX() + size * 0.23f, bounds.top + size * 0.4f, bounds.centerX() + 0.037f * size, 0.51f * size + bounds.top);
        path.quadTo(0.0f * size + bounds.centerX(), 0.33f * size + bounds.top, bounds.centerX() - size * 0.17f, bounds.top + size * 0.25f);
        path.close();
        // The second loop's first control x is the helper's return plus 0.47·size; it reaches the
        // right side at 0.485·size, 0.4 below top, and curls back to just right of centre at
        // (+0.03, 0.56).
        path.quadTo(0.47f * size + DrawHelper.moveToAndGetCenterX(bounds.top, 0.29f * size, path, bounds.centerX() + size * 0.21f, bounds), bounds.top + size * 0.25f, 0.485f * size + bounds.centerX(),
                bounds.top + size * 0.4f);
        path.cubicTo(bounds.centerX() + size * 0.49f, bounds.top + 0.59f * size, bounds.centerX() + size * 0.2f, 0.69f * size + bounds.top, bounds.centerX() + size * 0.03f,
                0.56f * size + bounds.top);
        path.quadTo(bounds.centerX() + size * 0.2f, bounds.top + size * 0.45f, bounds.centerX() + size * 0.21f, bounds.top + 0.29f * size);
        path.close();
        // The third loop's x is the helper's return plus 0.42·size; it sweeps down to (+0.26,
        // 0.95) and back up near the centre at (−0.02, 0.57).
        x = 0.42f * size + DrawHelper.moveToAndGetCenterX(bounds.top, 0.65f * size, path, bounds.centerX() + size * 0.3f, bounds);
        path.quadTo(x, bounds.top + 0.85f * size, 0.26f * size + bounds.centerX(), 0.95f * size + bounds.top);
        path.cubicTo(bounds.centerX() + size * 0.21f, bounds.top + 0.97f * size, bounds.centerX() - 0.06f * size, bounds.top + 0.97f * size, bounds.centerX() - 0.02f * size, bounds.top + 0.57f * size);
        path.quadTo(0.16f * size + bounds.centerX(), 0.7f * size + bounds.top, bounds.centerX() + size * 0.3f, bounds.top + 0.65f * size);
        path.close();
        // The fourth loop's control x is the helper's return minus 0.13·size; it reaches (−0.3,
        // 0.94) and comes back to near the centre at (−0.03, 0.53).
        path.quadTo(DrawHelper.moveToAndGetCenterX(bounds.top, 0.85f * size, path, bounds.centerX() - 0.02f * size, bounds) - 0.13f * size, 0.99f * size + bounds.top, bounds.centerX() - size * 0.3f,
                0.94f * size + bounds.top);
        path.cubicTo(bounds.centerX() - size * 0.4f, bounds.top + 0.8f * size, bounds.centerX() - size * 0.3f, bounds.top + 0.5f * size, bounds.centerX() - size * 0.03f,
                bounds.top + 0.53f * size);
        path.quadTo(bounds.centerX() - 0.12f * size, 0.67f * size + bounds.top, bounds.centerX() - 0.02f * size, bounds.top + 0.85f * size);
        path.close();
        // The fifth loop runs from (−0.3, 0.6) out to −0.48·size and back to near the centre at
        // (−0.01, 0.49). No fill type is set, so where loops meet near the centre the default
        // non-zero rule applies.
        x = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.6f, path, bounds.centerX() - size * 0.3f, bounds);
        path.quadTo(x - size * 0.46f, bounds.top + 0.57f * size, bounds.centerX() - 0.48f * size, bounds.top + size * 0.4f);
        path.cubicTo(bounds.centerX() - size * 0.45f, bounds.top + size * 0.2f, bounds.centerX() - size * 0.1f, bounds.top + size * 0.23f, bounds.centerX() - size * 0.01f, bounds.top + size * 0.49f);
        path.quadTo(bounds.centerX() - size * 0.2f, bounds.top + size * 0.46f, bounds.centerX() - size * 0.3f, bounds.top + size * 0.6f);
        path.close();
        return path;
    }

    public final void initGrid() {
        // The 20dp value converted to pixels by dpToPx serves as outer padding, as the gap between
        // cells and, through shapeSize, as the inset of each shape from its cell.
        float padding = LauncherUtils.dpToPx(20.0f);
        gap = padding;
        // Worked example: viewSize 1000, columns 4 and 60 pixels of padding leave 1000 − 60 × 5 =
        // 700 for cells, so cellSize is 175. A row of n cells has n − 1 gaps plus one at each end,
        // hence columns + 1. If the padding alone exceeds viewSize, cellSize goes negative and
        // every RectF below is inverted.
        float available = viewSize - padding * (columns + 1);
        cellSize = available / columns;
        // The corner effects depend on cellSize, so they must be created after it; with cellSize
        // 175 the small and large radii are 8.75 and 17.5 pixels.
        noCornerEffect = new CornerPathEffect(0.0f);
        smallCornerEffect = new CornerPathEffect(cellSize * 0.05f);
        largeCornerEffect = new CornerPathEffect(cellSize * 0.1f);
        // 46 cells are built whatever viewSize is, and rows keep growing downward: with 4 columns
        // there are 12 rows, the last holding 2 cells, reaching 60 + 12 × 235 = 2880 pixels in the
        // example, well past a 1000-pixel viewSize.
        int totalShapes = 46;
        float x = padding, y = padding;
        for (int i = 0; i < totalShapes; i++) {
            // Each cell is a cellSize square at the running (x, y); in the example the first is at
            // (60, 60) and the next at x = 295.
            RectF cell = new RectF(x, y, x + cellSize, cellSize + y);
            cellRects.add(cell);
            // shapeSize leaves 0.75·gap of margin on each side of the shape. Example: 175 − 90 =
            // 85, so bounds is an 85-pixel square centred in the cell. Builders that put points or
            // controls outside bounds, such as the diamond, heart and blob, reach into this
            // margin.
            float shapeSize = cell.width() - gap * 1.5f;
            RectF bounds = new RectF();
            bounds.left = cell.centerX() - shapeSize / 2;
            bounds.top = cell.centerY() - shapeSize / 2;
            bounds.right = cell.centerX() + shapeSize / 2;
            bounds.bottom = cell.centerY() + shapeSize / 2;
            // Cases 0 to 2 add to this Path; every other case assigns its own new Path instead.
            Path shape = new Path();
            switch (i) {
                case 0: shape.addRect(bounds, Path.Direction.CW); break;
                // The 15-pixel corner radius is fixed rather than scaled by cellSize, so how round
                // the corners look depends on viewSize and columns.
                case 1: shape.addRoundRect(bounds, 15.0f, 15.0f, Path.Direction.CW); break;
                case 2: shape.addOval(bounds, Path.Direction.CW); break;
                case 3: shape = createHeartPath(bounds); break;
                case 4: {
                    // 마름모
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // Each vertex is pushed 5 percent of size beyond bounds, 4.25 pixels for an
                    // 85-pixel shape; onDraw draws this index with largeCornerEffect, which rounds
                    // the four points and so shortens them.
                    shape.moveTo(bounds.centerX(), bounds.top - size * 0.05f);
                    shape.lineTo(bounds.right + size * 0.05f, bounds.centerY());
                    shape.lineTo(bounds.centerX(), bounds.bottom + size * 0.05f);
                    shape.lineTo(bounds.left - size * 0.05f, bounds.centerY());
                    shape.close();
                    break;
                }
                case 5: shape = createPinchedSquarePath(bounds); break;
                case 6: shape = createTeardropPath(bounds); break;
                case 7: shape = createDoubleArcPath(bounds); break;
                case 8: shape = createHexagonPath(bounds); break;
                case 9: shape = createSixLobePath(bounds); break;
                case 10: shape = createEightPointBadgePath(bounds); break;
                case 11: shape = createTwelvePointBadgePath(bounds); break;
                case 12: shape = createRoundedBlobPath(bounds); break;
                case 13: shape = createLeafPath(bounds); break;
                case 14: {
                    // 팔각형
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    float cx2 = bounds.centerX();
                    float cy2 = bounds.centerY();
                    double startAngle = Math.toRadians(0.0);
                    // r is 49 percent of size; with size 85, r = 41.65.
                    double r = size * 49.0f / 100.0f;
                    double startX2 = com.google.android.gms.internal.ads.c_2.pointY(startAngle, r, cx2);
                    double startY2 = com.google.android.gms.internal.ads.c_2.pointX(startAngle, r, cy2);
                    shape.reset();
                    shape.moveTo((float) startX2, (float) startY2);
                    // Passes at 45, 90 … 315 add seven vertices after the start at 0 degrees,
                    // eight corners in all; close supplies the eighth edge back to the start.
                    for (float angle = 45.0f; angle < 360.0f; angle += 45.0f) {
                        double radians = Math.toRadians(angle);
                        shape.lineTo((float) com.google.android.gms.internal.ads.c_2.pointY(radians, r, cx2),
                                (float) com.google.android.gms.internal.ads.c_2.pointX(radians, r, cy2));
                    }
                    shape.close();
                    break;
                }
                case 15: shape = createSplashPath(bounds); break;
                case 16: shape = createPineTreePath(bounds); break;
                case 17: shape = createGhostPath(bounds); break;
                case 18: shape = createPinwheelPath(bounds); break;
                case 19: shape = createDogFacePath(bounds); break;
                case 20: shape = createFoxFacePath(bounds); break;
                case 21: shape = createTearFacePath(bounds); break;
                case 22: shape = createAngryFacePath(bounds); break;
                case 23: shape = createMonsterPath(bounds); break;
                case 24: shape = createPersonPath(bounds); break;
                case 25: shape = createSmileyPath(bounds); break;
                case 26: shape = createCatFacePath(bounds); break;
                case 27: shape = createSeedPath(bounds); break;
                case 28: shape = createShirtPath(bounds); break;
                case 29: shape = createSproutPath(bounds); break;
                case 30: shape = createSkullPath(bounds); break;
                case 31: {
                    // 18개 돌기 배지
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    float cx2 = bounds.centerX();
                    float cy2 = bounds.centerY();
                    float r = size * 0.49f;
                    // The start is at 10 degrees on the full radius r; tips sit at 0.97·r and
                    // notches at 0.87·r.
                    double startAngle = Math.toRadians(10.0);
                    float startX2 = (float) com.google.android.gms.internal.ads.c_2.pointY(startAngle, r, cx2);
                    double startY2 = com.google.android.gms.internal.ads.c_2.pointX(startAngle, r, cy2);
                    shape.reset();
                    shape.moveTo(startX2, (float) startY2);
                    // Steps 20, 40 … 360 give eighteen passes of 20 degrees each. Every pass adds
                    // a tip 5.5 degrees before the step, the notch at the step, a tip 5.5 degrees
                    // after, and the outer point at step + 10, so the last pass ends at 370, which
                    // is 10 degrees again.
                    for (int step = 20; step < 370; step += 20) {
                        double angle = step;
                        double before = angle - 5.5;
                        double tipRadius = 0.97f * r;
                        shape.lineTo((float) PathPaintHelper.polarX(before, tipRadius, cx2), (float) PathPaintHelper.polarY(before, tipRadius, cy2));
                        double notchRadius = 0.87f * r;
                        shape.lineTo((float) PathPaintHelper.polarX(angle, notchRadius, cx2), (float) PathPaintHelper.polarY(angle, notchRadius, cy2));
                        double after = angle + 5.5;
                        shape.lineTo((float) PathPaintHelper.polarX(after, tipRadius, cx2), (float) PathPaintHelper.polarY(after, tipRadius, cy2));
                        double next = step + 10;
                        shape.lineTo((float) PathPaintHelper.polarX(next, r, cx2), (float) PathPaintHelper.polarY(next, r, cy2));
                    }
                    shape.close();
                    break;
                }
                case 32: shape = createCushionPath(bounds); break;
                case 33: {
                    // 반원 12개를 이어 붙인 물결 원
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    float cx2 = bounds.centerX();
                    float cy2 = bounds.centerY();
                    float r = size * 0.49f;
                    Math.toRadians(0.0);
                    shape.reset();
                    // Twelve semicircles of radius 0.21·r are centred on a ring of radius 0.79·r,
                    // 30 degrees apart. Ring plus arc radius is exactly r, so the outermost points
                    // reach 0.49·size. With size 85: r = 41.65, ring 32.9, arc radius 8.75 pixels.
                    double ringRadius = 0.79f * r;
                    float arcX = (float) PathPaintHelper.polarX(90.0, ringRadius, cx2);
                    float arcY = (float) PathPaintHelper.polarY(90.0, ringRadius, cy2);
                    float arcRadius = r * 0.21f;
                    // The first arc, centred at 90 degrees, uses forceMoveTo true, so the contour
                    // begins at the arc's start rather than with a line from the path's origin.
                    shape.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, 0.0f, 180.0f, true);
                    int startAngle = 30;
                    // Angles 120 … 420 give the other eleven arcs, twelve in all. startAngle stays
                    // 90 degrees behind each centre angle (120 pairs with 30, 420 with 330), so
                    // every arc covers the same half of its circle relative to the ring angle.
                    // These arcs use forceMoveTo false, so arcTo draws a line from the previous
                    // arc's end to each new start.
                    for (int angle = 120; angle < 450; angle += 30) {
                        arcX = (float) PathPaintHelper.polarX(angle, ringRadius, cx2);
                        arcY = (float) PathPaintHelper.polarY(angle, ringRadius, cy2);
                        shape.arcTo(arcX - arcRadius, arcY - arcRadius, arcX + arcRadius, arcY + arcRadius, startAngle, 180.0f, false);
                        startAngle += 30;
                    }
                    shape.close();
                    break;
                }
                case 34: {
                    // 아래가 좁아지는 방패
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // Starts at the top centre 0.01·size below top, bulges out to ±0.465·size
                    // around y 0.47, sweeps in to ±0.105·size at 0.78, then down to a narrow
                    // rounded bottom between ±0.135·size reaching 0.99. The left side repeats the
                    // right with negated offsets, using helper results as control x values.
                    float cx2 = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.01f, shape, bounds.centerX(), bounds);
                    shape.cubicTo(cx2 + size * 0.23f, bounds.top + size * 0.12f, bounds.centerX() + 0.4f * size, bounds.top + size * 0.24f, bounds.centerX() + 0.465f * size, bounds.top + size * 0.47f);
                    shape.cubicTo(bounds.centerX() + 0.52f * size, bounds.top + size * 0.7f, bounds.centerX() + 0.32f * size, bounds.top + size * 0.9f, bounds.centerX() + size * 0.105f, bounds.top + 0.78f * size);
                    cx2 = DrawHelper.lineToAndGetCenterX(bounds.top, 0.94f * size, shape, bounds.centerX() + 0.135f * size, bounds);
                    shape.quadTo(cx2 + size * 0.145f, bounds.top + size * 0.99f, bounds.centerX() + size * 0.1f, bounds.top + size * 0.99f);
                    shape.quadTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, size * 0.99f, shape, bounds.centerX() - size * 0.1f, bounds, size * 0.145f), bounds.top + size * 0.99f, bounds.centerX() - 0.135f * size,
                            bounds.top + 0.94f * size);
                    shape.cubicTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.78f * size, shape, bounds.centerX() - size * 0.105f, bounds, 0.32f * size), bounds.top + size * 0.9f, bounds.centerX() - 0.52f * size,
                            bounds.top + size * 0.7f, bounds.centerX() - 0.465f * size, bounds.top + size * 0.47f);
                    shape.cubicTo(bounds.centerX() - 0.4f * size, bounds.top + size * 0.24f, bounds.centerX() - size * 0.23f, bounds.top + size * 0.12f, bounds.centerX(),
                            bounds.top + size * 0.01f);
                    shape.close();
                    break;
                }
                case 35: {
                    // 받침대 위의 종
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // The nested helper begins the contour at the crown (−0.09·size, top +
                    // 0.05·size) and returns the quad's control x. The bell flares to ±0.445·size
                    // at y 0.5 and curls in to ±0.05·size at 0.76, where a base bar from y 0.91 to
                    // 0.99 with rounded ends is drawn, measured from bounds.left on one side and
                    // bounds.right on the other.
                    shape.quadTo(DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.05f, shape, bounds.centerX() - 0.09f * size, bounds), bounds.top - 0.03f * size, bounds.centerX() + 0.09f * size,
                            bounds.top + size * 0.05f);
                    shape.cubicTo(bounds.centerX() + 0.21f * size, bounds.top + 0.15f * size, bounds.centerX() + 0.38f * size, bounds.top + 0.3f * size, bounds.centerX() + size * 0.445f, bounds.top + 0.5f * size);
                    shape.cubicTo(bounds.centerX() + 0.5f * size, bounds.top + 0.7f * size, bounds.centerX() + 0.3f * size, bounds.top + 0.95f * size, bounds.centerX() + size * 0.05f, bounds.top + 0.76f * size);
                    shape.quadTo(bounds.left + 0.55f * size, bounds.top + size * 0.91f, bounds.left + 0.66f * size, bounds.top + size * 0.91f);
                    shape.lineTo(bounds.left + size * 0.74f, bounds.top + size * 0.91f);
                    shape.cubicTo(bounds.left + 0.8f * size, bounds.top + size * 0.91f, bounds.left + 0.8f * size, bounds.top + size * 0.99f, bounds.left + size * 0.74f, bounds.top + size * 0.99f);
                    shape.lineTo(bounds.right - size * 0.74f, bounds.top + size * 0.99f);
                    shape.cubicTo(bounds.right - 0.8f * size, bounds.top + size * 0.99f, bounds.right - 0.8f * size, bounds.top + size * 0.91f, bounds.right - size * 0.74f, bounds.top + size * 0.91f);
                    shape.lineTo(bounds.right - 0.66f * size, bounds.top + size * 0.91f);
                    shape.quadTo(bounds.right - 0.55f * size, bounds.top + size * 0.91f, bounds.centerX() - size * 0.05f, bounds.top + 0.76f * size);
                    shape.cubicTo(bounds.centerX() - 0.3f * size, bounds.top + 0.95f * size, bounds.centerX() - 0.5f * size, bounds.top + 0.7f * size,
                            bounds.centerX() - size * 0.445f, bounds.top + 0.5f * size);
                    shape.cubicTo(bounds.centerX() - 0.38f * size, bounds.top + 0.3f * size, bounds.centerX() - 0.21f * size, bounds.top + 0.15f * size,
                            bounds.centerX() - 0.09f * size, bounds.top + size * 0.05f);
                    shape.close();
                    break;
                }
                case 36: {
                    // 받침대 위의 세 잎 클로버
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    // Three leaf circles of radius 0.245·size: left and right at ±0.197·size and y
                    // 0.575, the top one at y 0.25. With size 85: radius 20.8 pixels, side centres
                    // 16.7 pixels from centerX.
                    float leftLeafX = bounds.centerX() - 0.197f * size;
                    float sideLeafY = bounds.top + 0.575f * size;
                    float leafRadius = 0.245f * size;
                    shape.reset();
                    // The first arc starts a new contour at 50 degrees on the left circle and
                    // sweeps 212 degrees; endX and endY are computed from the same 50 degrees,
                    // radius and centre, and the final quad ends there before close.
                    shape.arcTo(leftLeafX - leafRadius, sideLeafY - leafRadius, leftLeafX + leafRadius, sideLeafY + leafRadius, 50.0f, 212.0f, true);
                    float endX = (float) PathPaintHelper.polarX(50.0, leafRadius, leftLeafX);
                    float endY = (float) PathPaintHelper.polarY(50.0, leafRadius, sideLeafY);
                    float topLeafX = bounds.centerX();
                    float topLeafY = 0.25f * size + bounds.top;
                    // Each later arcTo first draws a line from the current point to its start: 160
                    // degrees on the top leaf, then 278 degrees on the right leaf.
                    shape.arcTo(topLeafX - leafRadius, topLeafY - leafRadius, topLeafX + leafRadius, topLeafY + leafRadius, 160.0f, 220.0f, false);
                    float rightLeafX = bounds.centerX() + 0.197f * size;
                    float rightLeafY = bounds.top + 0.575f * size;
                    shape.arcTo(rightLeafX - leafRadius, rightLeafY - leafRadius, rightLeafX + leafRadius, rightLeafY + leafRadius, 278.0f, 212.0f, false);
                    float baseY = bounds.top + 0.91f * size;
                    // After the leaves the outline drops to the same base bar as the bell, between
                    // y 0.91 and 0.99, then returns to (endX, endY).
                    shape.quadTo(bounds.left + 0.55f * size, baseY, bounds.left + size * 0.66f, baseY);
                    shape.lineTo(bounds.left + size * 0.74f, bounds.top + 0.91f * size);
                    float footX = bounds.left + 0.8f * size;
                    float bottomY = bounds.top + size * 0.99f;
                    shape.cubicTo(footX, bounds.top + 0.91f * size, footX, bottomY, bounds.left + size * 0.74f, bottomY);
                    shape.lineTo(bounds.right - size * 0.74f, bounds.top + size * 0.99f);
                    footX = bounds.right - 0.8f * size;
                    baseY = bounds.top + 0.91f * size;
                    shape.cubicTo(footX, bounds.top + size * 0.99f, footX, baseY, bounds.right - size * 0.74f, baseY);
                    shape.lineTo(bounds.right - size * 0.66f, bounds.top + 0.91f * size);
                    shape.quadTo(bounds.right - 0.55f * size, bounds.top + 0.91f * size, endX, endY);
                    shape.close();
                    break;
                }
                case 37: {
                    // 가장자리가 굽이진 방패
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // Ten quads end on points mirrored across centerX: ±0.195 at 0.255, ±0.49 at
                    // 0.38, ±0.32 at 0.63 and ±0.3 at 0.95, with the bottom rising back to 0.875
                    // at the centre and the top dipping to 0.03; every turn is curved through its
                    // control point.
                    float cx2 = DrawHelper.moveToAndGetCenterX(bounds.top, 0.03f * size, shape, bounds.centerX(), bounds);
                    shape.quadTo(cx2 + 0.19f * size, bounds.top + 0.08f * size, bounds.centerX() + 0.195f * size, bounds.top + 0.255f * size);
                    shape.quadTo(bounds.centerX() + 0.4f * size, bounds.top + 0.23f * size, bounds.centerX() + 0.49f * size, bounds.top + 0.38f * size);
                    shape.quadTo(bounds.centerX() + 0.48f * size, bounds.top + 0.57f * size, bounds.centerX() + 0.32f * size, bounds.top + 0.63f * size);
                    shape.quadTo(bounds.centerX() + 0.4f * size, bounds.top + 0.8f * size, bounds.centerX() + 0.3f * size, bounds.top + 0.95f * size);
                    shape.quadTo(bounds.centerX() + 0.11f * size, bounds.top + size * 0.995f, bounds.centerX(), size * 0.875f + bounds.top);
                    shape.quadTo(bounds.centerX() - 0.11f * size, bounds.top + size * 0.995f, bounds.centerX() - 0.3f * size, bounds.top + 0.95f * size);
                    shape.quadTo(bounds.centerX() - 0.4f * size, bounds.top + 0.8f * size, bounds.centerX() - 0.32f * size, bounds.top + 0.63f * size);
                    shape.quadTo(bounds.centerX() - 0.48f * size, bounds.top + 0.57f * size, bounds.centerX() - 0.49f * size, bounds.top + 0.38f * size);
                    shape.quadTo(bounds.centerX() - 0.4f * size, bounds.top + 0.23f * size, bounds.centerX() - 0.195f * size, bounds.top + 0.255f * size);
                    shape.quadTo(bounds.centerX() - 0.19f * size, bounds.top + 0.08f * size, bounds.centerX(), bounds.top + 0.03f * size);
                    shape.close();
                    break;
                }
                case 38: {
                    // 6개 돌기 배지
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    float cx2 = bounds.centerX();
                    float cy2 = bounds.centerY();
                    float r = size * 0.49f;
                    double startAngle = Math.toRadians(30.0);
                    double startX2 = com.google.android.gms.internal.ads.c_2.pointY(startAngle, r, cx2);
                    double startY2 = com.google.android.gms.internal.ads.c_2.pointX(startAngle, r, cy2);
                    shape.reset();
                    shape.moveTo((float) startX2, (float) startY2);
                    // Start at 30 degrees; angles 60, 120 … 360 give six passes. Each places tips
                    // 15 degrees either side at 0.95·r, the notch at 0.78·r, the deepest notch of
                    // the badges here, and the outer point at angle + 30, so the last ends at 390,
                    // which is 30 degrees.
                    for (float angle = 60.0f; angle < 390.0f; angle += 60.0f) {
                        double tipRadius = r * 0.95f;
                        shape.lineTo((float) PathPaintHelper.polarX(angle - 15.0f, tipRadius, cx2), (float) PathPaintHelper.polarY(angle - 15.0f, tipRadius, cy2));
                        double notchRadius = r * 0.78f;
                        float notchX = (float) PathPaintHelper.polarX(angle, notchRadius, cx2);
                        float notchY = (float) PathPaintHelper.polarY(angle, notchRadius, cy2);
                        shape.lineTo(notchX, notchY);
                        shape.lineTo(notchX, notchY);
                        shape.lineTo((float) PathPaintHelper.polarX(angle + 15.0f, tipRadius, cx2), (float) PathPaintHelper.polarY(angle + 15.0f, tipRadius, cy2));
                        shape.lineTo((float) PathPaintHelper.polarX(30.0f + angle, r, cx2), (float) PathPaintHelper.polarY(30.0f + angle, r, cy2));
                    }
                    shape.close();
                    break;
                }
                case 39: {
                    // 받침대 위의 둥근 덩어리
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // Literal points put the sides at ±0.483·size, 0.19·size above centre, and the
                    // lower corners at ±0.38·size, 0.28·size below, with quads rounding the bottom
                    // at centerY + 0.335·size; the top is built from helpers handed heights
                    // measured from centerY.
                    float cx2 = PaintHelper.moveToAboveAndGetCenterX(bounds.centerY(), 0.14f * size, shape, bounds.centerX() - 0.225f * size, bounds);
                    shape.quadTo(PathDrawUtils.lineToAboveAndGetCenterX(bounds.centerY(), size * 0.445f, shape, cx2 - size * 0.05f, bounds), bounds.centerY() - 0.52f * size,
                            bounds.centerX() + size * 0.05f, bounds.centerY() - size * 0.445f);
                    cx2 = PaintHelper.lineToAboveCenterAndGetCenterX(bounds, 0.14f * size, shape, bounds.centerX() + 0.225f * size);
                    cx2 = PathDrawUtils.lineToAboveAndGetCenterX(bounds.centerY(), size * 0.25f, shape, cx2 + 0.35f * size, bounds);
                    shape.cubicTo(cx2 + 0.4f * size, bounds.centerY() - 0.3f * size, bounds.centerX() + 0.485f * size, bounds.centerY() - 0.29f * size, bounds.centerX() + 0.483f * size,
                            bounds.centerY() - 0.19f * size);
                    cx2 = DrawHelper.lineToAndGetCenterX(bounds.centerY(), 0.28f * size, shape, bounds.centerX() + 0.38f * size, bounds);
                    shape.quadTo(cx2 + 0.36f * size, bounds.centerY() + 0.335f * size, bounds.centerX() + 0.3f * size, bounds.centerY() + 0.335f * size);
                    shape.quadTo(DrawHelper.lineToBelowCenterAndGetX(bounds, 0.335f * size, shape, bounds.centerX() - 0.3f * size, 0.36f * size), bounds.centerY() + 0.335f * size,
                            bounds.centerX() - 0.38f * size, bounds.centerY() + 0.28f * size);
                    shape.lineTo(bounds.centerX() - 0.483f * size, bounds.centerY() - 0.19f * size);
                    shape.cubicTo(bounds.centerX() - 0.485f * size, bounds.centerY() - 0.29f * size, bounds.centerX() - 0.4f * size, bounds.centerY() - 0.3f * size,
                            bounds.centerX() - 0.35f * size, bounds.centerY() - size * 0.25f);
                    shape.close();
                    // A second closed contour: a bar from y 0.895 to 0.99 between x ±0.26·size
                    // with rounded ends reaching ±0.32·size. No fill type is set, so this bar and
                    // the lump follow the default non-zero rule.
                    shape.moveTo(bounds.centerX() - size * 0.26f, bounds.top + 0.895f * size);
                    cx2 = DrawHelper.lineToAndGetCenterX(bounds.top, 0.895f * size, shape, bounds.centerX() + size * 0.26f, bounds);
                    shape.cubicTo(cx2 + size * 0.32f, bounds.top + 0.895f * size, bounds.centerX() + size * 0.32f, bounds.top + size * 0.99f, bounds.centerX() + size * 0.26f, bounds.top + size * 0.99f);
                    DrawHelper.lineToAtFraction(size, 0.995f, bounds.top, shape, bounds.centerX() - size * 0.26f);
                    shape.cubicTo(bounds.centerX() - size * 0.32f, bounds.top + size * 0.99f, bounds.centerX() - size * 0.32f, bounds.top + 0.895f * size,
                            bounds.centerX() - size * 0.26f, bounds.top + 0.895f * size);
                    shape.close();
                    break;
                }
                case 40: {
                    // 8개 돌기 배지 (얕은 홈)
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    float cx2 = bounds.centerX();
                    float cy2 = bounds.centerY();
                    float r = size * 0.49f;
                    double startAngle = Math.toRadians(0.0);
                    double startX2 = com.google.android.gms.internal.ads.c_2.pointY(startAngle, r, cx2);
                    double startY2 = com.google.android.gms.internal.ads.c_2.pointX(startAngle, r, cy2);
                    shape.reset();
                    shape.moveTo((float) startX2, (float) startY2);
                    // Laid out like createEightPointBadgePath, but tips sit 12 degrees either side
                    // of each notch instead of 13, and notches are at 0.84·r instead of 0.85.
                    for (float angle = 22.5f; angle < 360.0f; angle += 45.0f) {
                        double tipRadius = 0.97f * r;
                        shape.lineTo((float) PathPaintHelper.polarX(angle - 12.0f, tipRadius, cx2), (float) PathPaintHelper.polarY(angle - 12.0f, tipRadius, cy2));
                        double notchRadius = 0.84f * r;
                        float notchX = (float) PathPaintHelper.polarX(angle, notchRadius, cx2);
                        float notchY = (float) PathPaintHelper.polarY(angle, notchRadius, cy2);
                        shape.lineTo(notchX, notchY);
                        shape.lineTo(notchX, notchY);
                        shape.lineTo((float) PathPaintHelper.polarX(12.0f + angle, tipRadius, cx2), (float) PathPaintHelper.polarY(12.0f + angle, tipRadius, cy2));
                        double nextAngle = angle + 22.5;
                        shape.lineTo((float) PathPaintHelper.polarX(nextAngle, r, cx2), (float) PathPaintHelper.polarY(nextAngle, r, cy2));
                    }
                    shape.close();
                    break;
                }
                case 41: {
                    // 네 변이 볼록한 둥근 사각형
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // Four quads pass through edge midpoints 0.485·size from centre with controls
                    // at the box corners, ±0.49·size. A quad at t = 0.5 sits at 0.25·start +
                    // 0.5·control + 0.25·end, here (0.366, −0.366)·size from centre, so the sides
                    // bulge outward and the corners are well rounded.
                    float cx2 = PaintHelper.moveToAboveAndGetCenterX(bounds.centerY(), size * 0.485f, shape, bounds.centerX(), bounds);
                    shape.quadTo(cx2 + size * 0.49f, bounds.centerY() - size * 0.49f, bounds.centerX() + size * 0.485f, bounds.centerY());
                    shape.quadTo(bounds.centerX() + size * 0.49f, bounds.centerY() + size * 0.49f, bounds.centerX(), bounds.centerY() + size * 0.485f);
                    shape.quadTo(bounds.centerX() - size * 0.49f, bounds.centerY() + size * 0.49f, bounds.centerX() - size * 0.485f, bounds.centerY());
                    shape.quadTo(bounds.centerX() - size * 0.49f, bounds.centerY() - size * 0.49f, bounds.centerX(), bounds.centerY() - size * 0.485f);
                    shape.close();
                    break;
                }
                case 42: {
                    // 위아래가 살짝 들어간 둥근 모양
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // Top and bottom points sit 0.09·size inside the box while the sides reach
                    // ±0.41·size at centerY. Controls at ±0.63·size and 0.06·size past the top and
                    // bottom push the curves beyond those points, leaving a slight dip at the top
                    // and bottom centre.
                    float cx2 = DrawHelper.moveToAndGetCenterX(bounds.top, size * 0.09f, shape, bounds.centerX(), bounds);
                    shape.cubicTo(cx2 + 0.3f * size, bounds.top - 0.06f * size, bounds.centerX() + 0.63f * size, bounds.top + 0.01f * size, bounds.centerX() + size * 0.41f, bounds.centerY());
                    shape.cubicTo(bounds.centerX() + 0.63f * size, bounds.bottom - 0.01f * size, bounds.centerX() + 0.3f * size, bounds.bottom + 0.06f * size,
                            bounds.centerX(), bounds.bottom - size * 0.09f);
                    shape.cubicTo(bounds.centerX() - 0.3f * size, bounds.bottom + 0.06f * size, bounds.centerX() - 0.63f * size, bounds.bottom - 0.01f * size,
                            bounds.centerX() - size * 0.41f, bounds.centerY());
                    shape.cubicTo(bounds.centerX() - 0.63f * size, bounds.top + 0.01f * size, bounds.centerX() - 0.3f * size, bounds.top - 0.06f * size, bounds.centerX(),
                            bounds.top + size * 0.09f);
                    shape.close();
                    break;
                }
                case 43: {
                    // 원 세 개를 겹친 클로버
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    // Three circles of radius 0.295·size: two lower ones at ±0.187·size and y
                    // 0.652, the top one at centerX and y 0.33.
                    float rightX = bounds.centerX() + 0.187f * size;
                    float lowerY = 0.652f * size + bounds.top;
                    float leafRadius = 0.295f * size;
                    shape.reset();
                    float lowerTop = lowerY - leafRadius;
                    float lowerBottom = lowerY + leafRadius;
                    // Each arc sweeps 198 degrees, starting at 291, 51 and 171, which are 120
                    // degrees apart. The first uses forceMoveTo true to begin the contour; the
                    // next two get a connecting line from the previous arc's end.
                    shape.arcTo(rightX - leafRadius, lowerTop, rightX + leafRadius, lowerBottom, 291.0f, 198.0f, true);
                    float leftX = bounds.centerX() - 0.187f * size;
                    shape.arcTo(leftX - leafRadius, lowerTop, leftX + leafRadius, lowerBottom, 51.0f, 198.0f, false);
                    float topX = bounds.centerX();
                    float topY = size * 0.33f + bounds.top;
                    shape.arcTo(topX - leafRadius, topY - leafRadius, topX + leafRadius, topY + leafRadius, 171.0f, 198.0f, false);
                    shape.close();
                    break;
                }
                case 44: {
                    // 꼭대기가 뾰족한 집 모양
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // The roof apex is rounded by a quad between ±0.06·size with its control at
                    // top + 0.01·size; the eaves reach bounds.right and bounds.left at 0.39
                    // through quad controls, and the walls come down to a rounded floor at 0.955
                    // between ±0.26·size.
                    shape.quadTo(DrawHelper.moveToAndGetCenterX(bounds.top, 0.055f * size, shape, bounds.centerX() - 0.06f * size, bounds), 0.01f * size + bounds.top, bounds.centerX() + 0.06f * size,
                            bounds.top + 0.055f * size);
                    shape.lineTo(bounds.centerX() + 0.46f * size, bounds.top + size * 0.355f);
                    shape.quadTo(bounds.right, bounds.top + 0.39f * size, bounds.centerX() + size * 0.475f, bounds.top + size * 0.45f);
                    float cx2 = DrawHelper.lineToAndGetCenterX(bounds.top, 0.89f * size, shape, bounds.centerX() + 0.33f * size, bounds);
                    shape.quadTo(cx2 + size * 0.305f, bounds.top + 0.955f * size, bounds.centerX() + size * 0.26f, bounds.top + 0.955f * size);
                    shape.quadTo(PaintHelper.lineToAndGetCenterXMinus(bounds.top, 0.955f * size, shape, bounds.centerX() - size * 0.26f, bounds, size * 0.305f), bounds.top + 0.955f * size, bounds.centerX() - 0.33f * size,
                            bounds.top + 0.89f * size);
                    shape.lineTo(bounds.centerX() - size * 0.475f, bounds.top + size * 0.45f);
                    shape.quadTo(bounds.left, bounds.top + 0.39f * size, bounds.centerX() - 0.46f * size, bounds.top + size * 0.355f);
                    shape.close();
                    break;
                }
                case 45: {
                    // 둥근 덩어리
                    shape = new Path();
                    float size = (int) Math.min(bounds.width(), bounds.height());
                    shape.reset();
                    // Built like case 39 without the base bar: the top from helpers near centerY −
                    // 0.385·size, the sides at ±0.485·size from 0.27 above to 0.18 below centre,
                    // and the bottom curve near centerY + 0.38·size.
                    float cx2 = PaintHelper.moveToAboveAndGetCenterX(bounds.centerY(), 0.2f * size, shape, bounds.centerX() - 0.235f * size, bounds);
                    shape.quadTo(PathDrawUtils.lineToAboveAndGetCenterX(bounds.centerY(), 0.385f * size, shape, cx2 - size * 0.05f, bounds), bounds.centerY() - 0.43f * size,
                            bounds.centerX() + size * 0.05f, bounds.centerY() - 0.385f * size);
                    cx2 = PaintHelper.lineToAboveCenterAndGetCenterX(bounds, 0.2f * size, shape, bounds.centerX() + 0.235f * size);
                    cx2 = PathDrawUtils.lineToAboveAndGetCenterX(bounds.centerY(), size * 0.3f, shape, cx2 + 0.35f * size, bounds);
                    shape.cubicTo(cx2 + 0.39f * size, bounds.centerY() - 0.34f * size, bounds.centerX() + 0.465f * size, bounds.centerY() - 0.34f * size, bounds.centerX() + 0.485f * size, bounds.centerY() - 0.27f * size);
                    cx2 = DrawHelper.lineToAndGetCenterX(bounds.centerY(), 0.18f * size, shape, bounds.centerX() + 0.485f * size, bounds);
                    shape.cubicTo(cx2 + 0.48f * size, bounds.centerY() + 0.31f * size, bounds.centerX() + size * 0.38f, bounds.centerY() + 0.385f * size, bounds.centerX() + size * 0.26f, bounds.centerY() + size * 0.38f);
                    shape.cubicTo(DrawHelper.lineToBelowCenterAndGetX(bounds, size * 0.38f, shape, bounds.centerX() - size * 0.26f, size * 0.38f), bounds.centerY() + 0.385f * size,
                            bounds.centerX() - 0.48f * size, bounds.centerY() + 0.31f * size, bounds.centerX() - 0.485f * size, bounds.centerY() + 0.18f * size);
                    shape.lineTo(bounds.centerX() - 0.485f * size, bounds.centerY() - 0.27f * size);
                    shape.cubicTo(bounds.centerX() - 0.465f * size, bounds.centerY() - 0.34f * size, bounds.centerX() - 0.39f * size, bounds.centerY() - 0.34f * size,
                            bounds.centerX() - 0.35f * size, bounds.centerY() - size * 0.3f);
                    shape.close();
                    break;
                }
                default: break;
            }
            // One path is appended per pass, so shapePaths always grows in step with cellRects and
            // the two lists share indices.
            shapePaths.add(shape);
            // Advance one cell plus one gap; after every columns-th cell, x resets to gap and y
            // moves down a row. Example with 4 columns: i = 3 triggers the wrap, so i = 4 starts
            // the second row at (60, 295).
            x += cellSize + gap;
            if ((i + 1) % columns == 0) {
                x = gap;
                y += cellSize + gap;
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Walks shapePaths and reads cellRects at the same index, relying on initGrid having
        // filled both lists to the same length.
        for (int i = 0; i < shapePaths.size(); i++) {
            RectF cell = (RectF) cellRects.get(i);
            // The order matters: white stroke, then the dark fill over the same rounded rect,
            // which covers the stroke's inner half, then the shape, then the selection stroke on
            // top of everything.
            canvas.drawRoundRect(cell, 8.0f, 8.0f, borderPaint);
            canvas.drawRoundRect(cell, 8.0f, 8.0f, shadowPaint);
            Paint paint = fillPaint;
            // fillPaint is shared by all cells, so the zero-radius effect is set for each one;
            // without this, the rounding picked for one cell would carry over to every later cell.
            paint.setPathEffect(noCornerEffect);
            // Indices 8, 10, 11, 14, 31, 38 and 40 are the hexagon, the eight- and twelve-point
            // badges, the octagon, the 18-point badge, the six-point badge and the second
            // eight-point badge, all made of straight segments; CornerPathEffect rounds their
            // joints by 5 percent of cellSize.
            if (i == 8 || i == 10 || i == 11 || i == 14 || i == 31 || i == 38 || i == 40) {
                paint.setPathEffect(smallCornerEffect);
            } else if (i == 4) {
                paint.setPathEffect(largeCornerEffect);
            }
            Path path = (Path) shapePaths.get(i);
            // Shapes whose fill type is EVEN_ODD leave their inner contours unfilled, so the dark
            // cell background shows through as eyes, mouths and noses.
            canvas.drawPath(path, paint);
            // selectedIndex of -1, or any value outside 0 to 45, matches no cell, so no highlight
            // is drawn.
            if (i == selectedIndex) {
                canvas.drawRoundRect(cell, 8.0f, 8.0f, selectionPaint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined, yet every action returns true, so the view takes the whole
        // gesture and a drag across cells keeps the selection made at the press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX(), y = event.getY();
            // Linear scan of the cells; the first rect containing the point wins. RectF.contains
            // includes the left and top edges but excludes the right and bottom ones, and cells
            // never overlap, so a point in a gap or the padding matches nothing.
            for (int i = 0; i < cellRects.size(); i++) {
                RectF cell = (RectF) cellRects.get(i);
                if (cell.contains(x, y)) {
                    selectedIndex = i;
                    // The listener is read once into a local. Its GridItemBinding presenter panel
                    // stores the index as a decimal string under the binding's item key and then
                    // refreshes its preview container. Example: pressing the heart cell stores
                    // "3".
                    OnShapeSelectedListener currentListener = listener;
                    if (currentListener != null) {
                        GridItemBinding binding = (GridItemBinding) currentListener;
                        ItemEditorPanel panel = binding.presenter;
                        panel.settingValues.put(binding.item.key, String.valueOf(i));
                        panel.showPreview(panel.previewContainer);
                    }
                    // invalidate schedules onDraw so the selection stroke moves to the new cell;
                    // it runs whether or not a listener is set.
                    invalidate();
                    return true;
                }
            }
            // A press in the padding or a gap leaves selectedIndex and the settings unchanged but
            // still consumes the event.
            return true;
        }
        return true;
    }

    /** 리스너 등록 */
    public void setOnShapeSelectedListener(OnShapeSelectedListener l) {
        // Replacing the listener with null stops the settings writes on later presses; presses
        // still change selectedIndex and redraw.
        listener = l;
    }

    public void setSelectedIndex(int value) {
        // Stores the index without calling invalidate, so the highlight moves only on the next
        // redraw; values outside 0 to 45 match no cell and draw no highlight.
        selectedIndex = value;
    }
}
