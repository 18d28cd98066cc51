/*
 * Draws a leaf with a hooked stem. drawLeaf builds a closed outline from two mirrored cubic curves
 * and two quadratic ones, and drawHook builds an open stem from two small circular arcs joined by
 * lines. Both read borderBounds and borderWidthScaled, and drawHook starts at the centerX, centerY
 * and radius that drawLeaf leaves, so it must run after drawLeaf. Most passes set colours,
 * strokeWidth and an inset through drawScaledSymbol, which fills both shapes and then strokes them
 * in an outline colour. drawDecoration adds a separate arched line shape.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.badge.DrawHelper;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import util2.PaintUtils;

public final class LeafIcon extends GradientIconView {

    public LeafIcon(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Stores the first stem circle's centre and radius in the inherited fields, then builds the
     * outline and draws it in fillPaint's current style. With borderBounds.left 30 and width 140,
     * centerX is 81.8 and radius 7.7, and the two cubics meet at the centre x, 23.8 below the top.
     */
    public final void drawLeaf(Canvas canvas) {
        centerX = borderBounds.left + borderWidthScaled * 0.37f;
        centerY = borderBounds.centerY() + borderWidthScaled * 0.23f;
        radius = borderWidthScaled * 0.055f;

        Path path = this.path;
        path.reset();
        LayoutFormat.moveToScaled(borderWidthScaled, 0.68f, borderBounds.top, path, borderBounds.left + borderWidthScaled * 0.26f);
        DrawHelper.lineToScaled(borderWidthScaled, 0.53f, borderBounds.top, path, borderBounds.left + borderWidthScaled * 0.1f);
        // The two cubics mirror each other about the vertical centre line: control points at left
        // - 0.115 and left + 0.18 on one side match right + 0.115 and right - 0.18 on the other.
        path.cubicTo(borderBounds.left - borderWidthScaled * 0.115f, borderBounds.top + borderWidthScaled * 0.3f, borderBounds.left + borderWidthScaled * 0.18f, borderBounds.top - borderWidthScaled * 0.11f, borderBounds.centerX(), borderBounds.top + borderWidthScaled * 0.17f);
        path.cubicTo(borderBounds.right - borderWidthScaled * 0.18f, borderBounds.top - borderWidthScaled * 0.11f, borderBounds.right + borderWidthScaled * 0.115f, borderBounds.top + borderWidthScaled * 0.3f, borderBounds.left + borderWidthScaled * 0.9f,borderBounds.top + borderWidthScaled * 0.53f);
        // The quadratics and the line return along the lower edge, and close() seals the shape
        // back to the start point.
        path.quadTo(borderBounds.left + borderWidthScaled * 0.79f,borderBounds.top + borderWidthScaled * 0.4f,borderBounds.left + borderWidthScaled * 0.67f,borderBounds.top + borderWidthScaled * 0.5f);
        DrawHelper.lineToScaled(borderWidthScaled, 0.67f, borderBounds.top, path, borderBounds.left + borderWidthScaled * 0.5f);
        path.quadTo(borderBounds.left + borderWidthScaled * 0.36f,borderBounds.top + borderWidthScaled * 0.54f,borderBounds.left + borderWidthScaled * 0.26f,borderBounds.top + borderWidthScaled * 0.68f);
        path.close();
        canvas.drawPath(path, fillPaint);

    }
    /**
     * Builds the stem path and draws it with fillPaint. The path is not closed, so with FILL style
     * its ends are joined by a straight edge. It uses the circle drawLeaf set, then moves centerX
     * and centerY to a second circle, so calling it again without drawLeaf between starts from
     * that second circle.
     */
    public final void drawHook(Canvas canvas) {
        Path path = this.path;
        path.reset();
        contentBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        path.reset();
        // From 135 degrees sweeping 180 to 315; forceMoveTo starts the contour at the arc's first
        // point.
        path.arcTo(contentBounds, 135.0f, 180, true);

        DrawHelper.lineToScaled(borderWidthScaled, 0.78f, borderBounds.top, path, borderBounds.centerX());
        centerX = borderBounds.left + borderWidthScaled * 0.776f;
        centerY = borderBounds.centerY() + borderWidthScaled * 0.085f;

        radius = borderWidthScaled * 0.055f;


        contentBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Starts at 225 and sweeps 180 to 45; without forceMoveTo, a straight line joins it from
        // the previous point.
        path.arcTo(contentBounds, 90+135, 180);
        LayoutFormat.lineToScaledTop(borderWidthScaled, 0.93f, borderBounds.top, path, borderBounds.centerX());
        canvas.drawPath(path,fillPaint);
    }


    /**
     * スケールを縮小して葉と茎を描画する（塗りの後に枠線を重ねる）
     * @param scale アイコン縮小のスケール
     * @param canvas 対象のキャンバス
     * @param leafColor 葉の塗り色
     * @param stemColor 茎の色
     * @param lineColor 枠線の色
     */
    public final void drawScaledSymbol(float scale, Canvas canvas, String leafColor, String stemColor, String lineColor) {
        // Example: bounds width 200 and scale 0.15 give offset 30 and a symbol width of 140.
        float offset = bounds.width() * scale;
        borderBounds.set(bounds.left + offset, bounds.top + offset, bounds.right - offset, bounds.bottom - offset);
        borderWidthScaled = borderBounds.width();

        Paint p = this.fillPaint;
        p.setStrokeWidth(strokeWidth);
        // The first pass fills the leaf in leafColor and the stem in stemColor. The second pass
        // strokes both in lineColor at the strokeWidth set above.
        LayoutFormat.setStyleWithColor(Paint.Style.FILL, p,"#" ,leafColor );

        centerX = borderBounds.left + borderWidthScaled * 0.37f;
        centerY = borderBounds.centerY() + borderWidthScaled * 0.23f;
        radius = borderWidthScaled * 0.055f;

        drawLeaf(canvas);
        p.setColor(Color.parseColor("#" + stemColor));
        drawHook(canvas);

        LayoutFormat.setStyleWithColor(Paint.Style.STROKE, p,"#" ,lineColor );
        centerX = borderBounds.left + borderWidthScaled * 0.37f;
        centerY = borderBounds.centerY() + borderWidthScaled * 0.23f;
        radius = borderWidthScaled * 0.055f;

        drawLeaf(canvas);
        drawHook(canvas);
    }

    /**
     * Draws the leaf and stem once, filled, on a shadowed paint, inset by
     * LayoutFormat.computeInset with a corner size of 0.22 of the width. The local radius holds
     * that corner size, so the stem radius has to go through this.radius.
     */
    @Override
    public final void drawContent(Canvas canvas) {

        String baseColor = "ffffff";

        float offset;
        float radius;
        float scalefit = 0.16f;

        Paint p = this.fillPaint;
        LayoutFormat.setupShadowPaint(p, true, "#" + baseColor);
        p.setStyle(Paint.Style.FILL);

        radius = 0.22f * bounds.width();
        offset = LayoutFormat.computeInset(canvas, bounds, radius, radius, p, scalefit);
        borderBounds.set(bounds.left + offset, bounds.top + offset, bounds.right - offset, bounds.bottom - offset);
        borderWidthScaled = borderBounds.width();
        p.setColor(Color.parseColor("#ff7300"));
        centerX = borderBounds.left + borderWidthScaled * 0.37f;
        centerY = borderBounds.centerY() + borderWidthScaled * 0.23f;
        this.radius = borderWidthScaled * 0.055f;
        drawLeaf(canvas);
        p.setColor(Color.parseColor("#00a24a"));
        drawHook(canvas);
    }

    /**
     * 表示内容を描画する（アイコン用）
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        // The gradient runs horizontally across 0.4 of the width, centred on borderBounds.
        float leftX = borderBounds.centerX()-0.2f * borderWidthScaled;
        float leftY = borderBounds.centerY();
        float rightX = borderBounds.centerX() + 0.2f * borderWidthScaled;
        float rightY = borderBounds.centerY();
        // 発光用レイヤーの描画
        createStartGradient(leftX, leftY, rightX, rightY, 0.0f, 1.0f);

        Paint p = this.fillPaint;
        p.setColor(Color.parseColor("#" + colorHex));
        drawLeaf(canvas);
        // The shader is set after the leaf is drawn, so only the stem uses the gradient and the
        // leaf keeps colorHex.
        p.setShader(gradient);
        drawHook(canvas);

        // シェーダは破棄する
        p.reset();
        p.setAntiAlias(true);
    }

    /**
     * アイコンの背景2を描画する（アイコン用）
     */
    @Override
    public final void drawBackground2(Canvas canvas) {

        String baseColor = "70e1f5";
        String lineColor = "000000";

        float offset;
        float scalefit;

        // 枠線用の領域をセットする
        offset = strokeWidth * 0.49f;
        borderBounds.set(bounds.left + offset, bounds.top + offset, bounds.right - offset, bounds.bottom - offset);

        Paint p = this.fillPaint;
        // reset() drops any shader or style left by earlier passes before the background fill.
        p.reset();
        p.setAntiAlias(true);

        // The x corner radius comes from LayoutFormat.computeCornerX, which also receives FILL and
        // the base colour; the y radius is 0.22 of borderBounds width.
        canvas.drawRoundRect(borderBounds, LayoutFormat.computeCornerX(p, Paint.Style.FILL, "#" + baseColor, borderBounds, 0.22f), borderBounds.width() * 0.22f, p);

        LayoutFormat.setupShadowPaint(p, true, "#" + lineColor);
        p.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, p, borderBounds), borderBounds.width() * 0.22f, p);

        String leafColor = "ff7300";
        String stemColor = "00a24a";
        scalefit = 0.15f;
        drawScaledSymbol(scalefit,canvas,leafColor,stemColor,lineColor);
    }

    /**
     * 一つ前面ｄの背景を描画する（アイコン用）
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        String coloring = "5fc1be";
        String lineColor = "741a45";
        String leafColor = "f63e3f";
        String stemColor = "ffb94a";
        float scalefit = 0.195f;
        float penWidth = 0.02f;

        // 枠線の下地相当を指定色（半透過なし）で塗る
        drawColoredBadge(canvas, coloring);

        // 0.02 of the bounds width, e.g. 4 for width 200; the field keeps this value for later
        // passes.
        penWidth *= bounds.width();
        strokeWidth = penWidth;

        drawScaledSymbol(scalefit,canvas,leafColor,stemColor,lineColor);
    }

    /**
     * ラベルの最前面色を描画する（アイコン用）
     * @param canvas 対象のキャンバス
     * @param lineColor 枠線の色
     */
    @Override
    public final void drawLabel(Canvas canvas, String lineColor) {
        String leafColor = "f63e3f";
        String stemColor = "27b447";
        float penWidth = 0.02f;
        float scalefit = 0.115f;

        penWidth *= bounds.width();
        strokeWidth = penWidth;
        drawScaledSymbol(scalefit,canvas,leafColor,stemColor,lineColor);
    }

    /**
     * @param canvas 対象のキャンバス
     * @param logoColor 図柄の色
     * @param backColor 枠線の色
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String logoColor, String backColor) {
        // Uses strokeWidth as an earlier pass left it; leaf and stem share logoColor.
        float scalefit = 0.175f;
        drawScaledSymbol(scalefit,canvas,logoColor,logoColor,backColor);

    }

    /**
     * @param canvas 対象のキャンバス
     * @param logoColor 図柄の色
     * @param backColor 枠線の色
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String logoColor, String backColor) {
        String coloring = "97d26f";
        float penWidth;
        float scalefit;

        drawColorFill(canvas,coloring);

        scalefit = 0.175f;
        // 0.015 of the width, e.g. 3 for width 200, a thinner outline than drawForeground and
        // drawLabel use.
        penWidth = 0.015f;
        penWidth *= bounds.width();
        this.strokeWidth = penWidth;
        drawScaledSymbol(scalefit, canvas, logoColor, logoColor, backColor);

    }

    /**
     * @param canvas 対象のキャンバス
     * @param logoColor 図柄の色
     * @param backColor 枠線の色
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String logoColor, String backColor) {
        String coloring = "49b971";
        float penWidth;
        float scalefit;

        drawGridFrame(canvas, coloring, backColor);

        scalefit = 0.135f;
        // Same 0.015 ratio as drawAccentFrame, with a smaller inset of 0.135.
        penWidth = 0.015f;
        penWidth *= bounds.width();
        strokeWidth = penWidth;
        drawScaledSymbol(scalefit, canvas, logoColor, logoColor, backColor);


    }

    @Override
    public final void drawDecoration(Canvas canvas) {

        // Draws an arched curve and a second path of line segments in the paint's current style,
        // with a round cap. The curve starts where ArcGeometry.moveToCenterY places it, and that
        // call's return value plus 0.56 of the width becomes the first control x. It runs up the
        // right side, over the top through the centre at 0.345 above centre, down the left and to
        // 0.2 below centre.
        Paint p = fillPaint;

        PaintUtils.setColorFromBuilder(new StringBuilder("#"),colorHex,p);

        p.setStrokeCap(Paint.Cap.ROUND);

        Path path = this.path;
        path.reset();

        float pointStartAXmove = ArcGeometry.moveToCenterY(borderBounds, path, borderBounds.centerX() + borderWidthScaled * 0.42f);
        float pointEndAX = (pointStartAXmove + borderWidthScaled * 0.56f);
        path.quadTo(pointEndAX, borderBounds.centerY() - borderWidthScaled * 0.19f, borderBounds.centerX() + borderWidthScaled * 0.4075f, borderBounds.centerY() - borderWidthScaled * 0.35f);
        path.quadTo(borderBounds.centerX() + borderWidthScaled * 0.19f, borderBounds.centerY() - borderWidthScaled * 0.5275f , borderBounds.centerX()    , borderBounds.centerY() - borderWidthScaled * 0.345f );
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.19f, borderBounds.centerY() - borderWidthScaled * 0.5275f , borderBounds.centerX() - borderWidthScaled * 0.405f, borderBounds.centerY() - borderWidthScaled * 0.35f );
        path.quadTo(borderBounds.centerX() - borderWidthScaled * 0.63f, borderBounds.centerY() - borderWidthScaled * 0.16f ,  borderBounds.centerX() - borderWidthScaled * 0.25f, borderBounds.centerY() + borderWidthScaled * 0.2f);

        // The arched path goes through LayoutFormat.drawPathBuilder and
        // IconDrawing.applyColorCenterX with secondaryColor. The x value returned, less 0.17 of
        // the width, is where the next path starts.
        float lastX1 = IconDrawing.applyColorCenterX(LayoutFormat.drawPathBuilder(canvas, path, p, "#"), secondaryColor, p, path, borderBounds);
        float lastX = lastX1 - borderWidthScaled * 0.17f;
        float lastY = borderBounds.centerY();
        LayoutFormat.moveToScaled(borderWidthScaled, 0.27f,lastY, path, lastX);

        // Each lineToScaled gets borderBounds.centerY, an x, and a fraction (0.44, then 0.08) with
        // borderWidthScaled.
        lastX = borderBounds.centerX();
        lastY = borderBounds.centerY();
        DrawHelper.lineToScaled(borderWidthScaled, 0.44f,lastY, path, lastX);
        lastX = borderBounds.centerX() + borderWidthScaled * 0.36f;
        lastY = borderBounds.centerY() ;
        DrawHelper.lineToScaled(borderWidthScaled,0.08f, lastY, path, lastX);
        canvas.drawPath(path,p);
    }

    /**
     * 仕上げの描画を行う（アイコン用）
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        // drawLeaf runs first so drawHook starts from the circle it sets up.
        drawLeaf(canvas);
        drawHook(canvas);
    }

    /**
     * 表示内容を描画するメソッド
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        // super.onDraw runs before drawIcon, so the icon passes paint over whatever the parent
        // draws.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {

        // The canvas is not used; only the gradient spec is set, with values that differ from
        // GaugeIcon's.
        setGradientSpec(37, 90);
    }
}
