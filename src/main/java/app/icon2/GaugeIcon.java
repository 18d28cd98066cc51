/*
 * Draws a dial-like icon and a mark of three crossing strokes at 0, 60 and 120 degrees. The dial
 * has an arc band split into three shapes, five dots plus one accent dot on an intermediate
 * circle, and a horizontal needle from the centre. Most passes set their colours and an inset,
 * then drawGaugeScaled recomputes borderBounds, three concentric rectangles and scaleW, and calls
 * drawGauge twice: once filled and once as an outline. All geometry lives in inherited fields such
 * as borderBounds, borderWidthScaled, radius and strokeWidth. Each pass therefore reads what
 * earlier ones left, and drawAsterisk and drawFinishing need borderBounds and borderWidthScaled
 * set by an earlier pass.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.colorwidget.LayoutFormat;
import app.icon.GradientIconView;
import app.model.ThemeConfig;
import util2.PaintUtils;

public final class GaugeIcon extends GradientIconView {
    /**
     * Degrees of the stroke drawAsterisk is building; it is overwritten on each call and holds 120
     * afterwards.
     */
    public int angle;

    public GaugeIcon(Context context, ThemeConfig config) {
        super(context, config);
    }

    /**
     * Builds and strokes three segments, each between the points c_2.pointY and c_2.pointX give
     * for angle and for angle + 180 degrees at radius around the centre of borderBounds. It
     * overwrites the inherited fields radius, angleRadians, center_x and center_y. The caller must
     * set the stroke width and colour first.
     */
    public final void drawAsterisk(Canvas canvas) {

        Paint paint = fillPaint;
        // Set here because callers such as drawOverlay reset fillPaint just before calling, which
        // would otherwise leave it in FILL style with a butt cap.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        Path path = this.path;
        path.reset();
        // Replaces whatever radius the dial geometry left; for a borderWidthScaled of 148 it
        // becomes 60.68.
        radius = borderWidthScaled * 0.41f;
        // three strokes through the centre, each from angle to angle + 180
        angle = 0;
        angleRadians  = Math.PI * angle / 180.0;
        center_x = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRadians , radius, borderBounds.centerX());
        center_y = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRadians , radius, borderBounds.centerY());
        // Each moveTo starts a separate subpath, so the three segments are not joined to each
        // other.
        path.moveTo( center_x,center_y);
        angleRadians = Math.PI * (angle + 180) / 180.0 ;
        center_x = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRadians, radius, borderBounds.centerX());
        center_y = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRadians, radius, borderBounds.centerY());
        path.lineTo( center_x,center_y);
        angle = 60  ;
        // For angle 60 this is π/3, about 1.047; the lineTo end below uses 240 degrees, about
        // 4.189.
        angleRadians = Math.PI * angle / 180.0 ;
        center_x = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRadians, radius, borderBounds.centerX());
        center_y = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRadians, radius, borderBounds.centerY());
        path.moveTo(center_x,center_y);
        angleRadians = Math.PI * (angle + 180) / 180.0 ;
        center_x = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRadians, radius, borderBounds.centerX());
        center_y = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRadians, radius, borderBounds.centerY());
        path.lineTo(center_x,center_y);
        angle = 120 ;
        angleRadians = Math.PI * angle / 180.0 ;
        center_x = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRadians, radius, borderBounds.centerX());
        center_y = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRadians, radius, borderBounds.centerY());
        path.moveTo(center_x,center_y);
        angleRadians = Math.PI * (angle + 180) / 180.0;
        center_x = (float) com.google.android.gms.internal.ads.c_2.pointY(angleRadians, radius, borderBounds.centerX());
        center_y = (float) com.google.android.gms.internal.ads.c_2.pointX(angleRadians, radius, borderBounds.centerY());
        path.lineTo(center_x,center_y);

        // All three subpaths are stroked in one call, so they share one width and colour.
        canvas.drawPath(path,paint);

    }


    /**
     * Draws the dial, using fillColor for the first band, glowColor passed on for the second,
     * strokeColor and strokeDecoColor around the third shape, centerColor for the dot at 45 and
     * arrowColor for the needle. It reads highlightBounds, clipBounds, gradientBounds, scaleW,
     * scaleJ0 and scaleK0, so drawGaugeScaled or drawContent must set them first. It leaves
     * fillPaint in STROKE style with a ROUND cap and a width of 0.09 of borderWidthScaled.
     */
    public final void drawGauge (Canvas canvas, String fillColor,String glowColor,String strokeColor
            ,String strokeDecoColor,String centerColor,String arrowColor){
        Paint paint = this.fillPaint;

        PaintHelper.setColorFromHex("#",fillColor,paint);
        Path path = this.path;
        path.reset();
        // Outer circle from 315 degrees, sweeping back 251 to 64; Android measures these angles
        // clockwise from the positive x axis, and forceMoveTo starts a fresh contour.
        path.arcTo(this.highlightBounds,315,-251,true);
        // A straight line joins the outer arc's end to the inner circle at 75 degrees, which then
        // sweeps 240 clockwise to 315, so the filled shape is the band between radius and radius1.
        path.arcTo(this.clipBounds,75,240);
        LayoutFormat.setColorResetPath(IconDrawing.drawAndStartColor(path, canvas, path, paint, "#"), glowColor, paint, path);
        // Second band: outer circle from 64 back to 0, then inner circle from 0 to 75, covering
        // the part of the ring the first band left out on that side.
        path.arcTo(this.highlightBounds,64,-64,true);
        path.arcTo(this.clipBounds,0,75);
        DrawHelper.drawAndReset(path, canvas, path, paint);
        // Third shape: gradientBounds from 0 sweeping back 225 to 135 through the top, then a line
        // to clipBounds at 75 and back along it to 0, closed.
        path.arcTo(this.gradientBounds,0,-225,true);
        path.arcTo(this.clipBounds,75,-75);
        path.close();
        PaintUtils.setColorFromBuilder(new StringBuilder("#"), strokeColor, paint);
        DrawHelper.drawColor(canvas, path, paint, "#", strokeDecoColor);
        // Five dots at 90, 135, 180, 225 and 270; step goes into angleRadians unchanged. scaleW,
        // 0.393 of the width, lies between radius1 (0.31) and radius (0.48).
        for (int step = 90; step <= 270; step += 45){
            angleRadians = step;
            gradientScaleX = (float) IconDrawing.cosOffset(angleRadians, scaleW, scaleJ0);
            gradientScaleY = (float) IconDrawing.sinOffset(angleRadians, scaleW,scaleK0 );
            canvas.drawCircle(gradientScaleX, gradientScaleY, borderWidthScaled*0.03f, paint);
        }
        PaintHelper.setColorFromHex("#",centerColor,paint);
        // Drawn after the colour change, so only this dot takes centerColor.
        angleRadians = 45;
        gradientScaleX = (float) IconDrawing.cosOffset(angleRadians, scaleW, scaleJ0);
        gradientScaleY = (float) IconDrawing.sinOffset(angleRadians, scaleW,scaleK0 );
        canvas.drawCircle(gradientScaleX, gradientScaleY, borderWidthScaled*0.03f, paint);
        PaintHelper.setColorFromHex("#",arrowColor,paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(borderWidthScaled * 0.09f) ;
        // The needle ends 0.40 of the width right of centre; for a width of 148 that is 59.2 px,
        // with a stroke 13.32 wide.
        canvas.drawLine(borderBounds.centerX(), borderBounds.centerY(), borderWidthScaled  * 0.40f + borderBounds.centerX(), borderBounds.centerY(), paint);
    }

    /**
     * Insets borderBounds by scalefit of the bounds width on each side, derives every radius from
     * the new width, then draws the dial filled and again as outlines in outlineColor. Example:
     * bounds width 200 and scalefit 0.13 give offset 26, width 148, radius 71.04, radius1 45.88,
     * radius_incircle 22.2 and scaleW 58.164.
     */
    public final void drawGaugeScaled (float scalefit, Canvas canvas,String fillColor,String glowColor,String strokeColor
            ,String strokeDecoColor,String centerColor,String arrowColor,String outlineColor){
        float offset = bounds.width() * scalefit;
        borderBounds.set(bounds.left + offset, bounds.top + offset, bounds.right - offset, bounds.bottom - offset);
        borderWidthScaled = borderBounds.width();

        Paint paint = this.fillPaint;
        // FILL for the coloured pass; drawGauge itself changes style only for the needle.
        paint.setStyle(Paint.Style.FILL);
        scaleJ0 = borderBounds.centerX();
        scaleK0 = borderBounds.centerY();
        radius =  0.48f * borderWidthScaled;
        radius1 = 0.31f * borderWidthScaled;
        radius_incircle = 0.15f * borderWidthScaled;
        scaleW = 0.393f * borderWidthScaled;
        this.highlightBounds.set(scaleJ0 - radius, scaleK0 - radius, scaleJ0 + radius, scaleK0 + radius);
        this.clipBounds.set(scaleJ0 - radius1, scaleK0 - radius1, scaleJ0 + radius1, scaleK0 + radius1);
        this.gradientBounds.set( scaleJ0-radius_incircle, scaleK0 -radius_incircle, scaleJ0  +radius_incircle, scaleK0  + radius_incircle);

        drawGauge (canvas,fillColor,glowColor,strokeColor,strokeDecoColor,centerColor,arrowColor);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        // The calling pass sets strokeWidth; the outline pass uses it for every shape except the
        // needle, which drawGauge widens again to 0.09 of the width.
        paint.setStrokeWidth(strokeWidth);
        // outline pass over the same shapes
        drawGauge (canvas,outlineColor,outlineColor,outlineColor,outlineColor,outlineColor,outlineColor);

        // The needle is redrawn last in arrowColor, narrower by two stroke widths, so the
        // outline-coloured needle beneath shows strokeWidth on each side. With width 148 and
        // strokeWidth 4: 13.32 minus 8 gives 5.32.
        IconDrawing.setStyleColor(style, paint, "#", arrowColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(borderWidthScaled * 0.09f - strokeWidth * 2) ;
        canvas.drawLine(borderBounds.centerX(), borderBounds.centerY(), borderWidthScaled  * 0.40f + borderBounds.centerX(), borderBounds.centerY(), paint);
    }

    /**
     * Draws the dial once in fixed greys on a shadowed paint, with no outline pass. The inset
     * comes from LayoutFormat.computeInset with a corner size of 0.22 of the bounds width and
     * scalefit 0.130, and the radii repeat drawGaugeScaled's ratios so the shapes match the other
     * passes.
     */
    @Override
    public final void drawContent(Canvas canvas) {

        Paint p = this.fillPaint;

        LayoutFormat.setupShadowPaint(p, true, "#6d6d6d");
        p.setStyle(Paint.Style.FILL);

        float scalefit = 0.130f;
        float offset = LayoutFormat.computeInset(canvas, bounds, bounds.width() * 0.22f, bounds.width() * 0.22f, p, scalefit);
        borderBounds.set(bounds.left + offset, bounds.top + offset, bounds.right - offset, bounds.bottom - offset);
        borderWidthScaled = borderBounds.width();


        scaleJ0 = borderBounds.centerX();
        scaleK0 = borderBounds.centerY();
        radius =  0.48f * borderWidthScaled;
        radius1 = 0.31f * borderWidthScaled;
        radius_incircle = 0.15f * borderWidthScaled;
        scaleW = 0.393f * borderWidthScaled;

        Path path = this.path;

        this.highlightBounds.set(scaleJ0 - radius, scaleK0 - radius, scaleJ0 + radius, scaleK0 + radius);
        this.clipBounds.set(scaleJ0 - radius1, scaleK0 - radius1, scaleJ0 + radius1, scaleK0 + radius1);
        this.gradientBounds.set( scaleJ0-radius_incircle, scaleK0 -radius_incircle, scaleJ0  +radius_incircle, scaleK0  + radius_incircle);

        p.setColor(Color.parseColor("#afafaf"));

        path.reset();
        path.arcTo(this.highlightBounds,315,-251,true);
        path.arcTo(this.clipBounds,75,240);
        IconDrawing.drawAndSetColor(path, canvas, path, p, "#656565");
        path.arcTo(this.highlightBounds,64,-64,true);
        path.arcTo(this.clipBounds,0,75);
        DrawHelper.drawAndReset(path, canvas, path, p);
        path.arcTo(this.gradientBounds,0,-225,true);
        path.arcTo(this.clipBounds,75,-75);
        path.close();

        p.setColor(Color.parseColor("#505050"));

        LayoutFormat.drawOutlineColor(canvas, path, p, "#c9c9c9");

        for (int step = 90; step <= 270; step += 45){
            angleRadians = step;
            gradientScaleX = (float) IconDrawing.cosOffset(angleRadians, scaleW, scaleJ0);
            gradientScaleY = (float) IconDrawing.sinOffset(angleRadians, scaleW,scaleK0 );
            canvas.drawCircle(gradientScaleX, gradientScaleY, borderWidthScaled*0.03f, p);
        }
        // Set after the loop so only the dot at 45 gets this grey, as centerColor does in
        // drawGauge.
        p.setColor(Color.parseColor("#838383"));
        angleRadians = 45;
        gradientScaleX = (float) IconDrawing.cosOffset(angleRadians, scaleW, scaleJ0);
        gradientScaleY = (float) IconDrawing.sinOffset(angleRadians, scaleW,scaleK0 );
        canvas.drawCircle(gradientScaleX, gradientScaleY, borderWidthScaled*0.03f, p);

        p.setColor(Color.parseColor("#b6b6b6"));

        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        // The start x comes from ArcGeometry.strokeCenterX with the 0.09 ratio, while the end sits
        // 0.40 of the width right of centre.
        canvas.drawLine(ArcGeometry.strokeCenterX(borderWidthScaled, 0.09f, p, borderBounds), borderBounds.centerY(), borderBounds.centerX() + borderWidthScaled * 0.40f, borderBounds.centerY(), p);
    }

    /**
     * 表示内容を描画する（アイコン用）
     */
    @Override
    public final void drawOverlay(Canvas canvas) {

        // Draws the strokes twice: first solid in colorHex at 0.17 of the width, then with the
        // gradient at 0.13. A band of the solid colour, about 0.02 of the width, shows along each
        // side of the gradient strokes. Each reset() clears style and shader, which is why
        // drawAsterisk sets STROKE and ROUND itself.
        Paint p = this.fillPaint;
        p.reset();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);


        PaintUtils.setColorFromBuilder(new StringBuilder("#"),colorHex,p);
        p.setStrokeWidth(borderWidthScaled  * 0.17f) ;
        drawAsterisk(canvas);

        // 発光用レイヤーの描画
        p.reset();
        p.setAntiAlias(true);
        // The gradient runs down the centre line from borderBounds.top to its bottom, and must
        // exist before setShader reads the gradient field.
        createStartGradient(borderBounds.centerX(), borderBounds.top, borderBounds.centerX(), borderBounds.bottom, 0.2f, 1.0f);
        p.setShader(gradient);
        p.setStrokeWidth(borderWidthScaled * 0.13F);

        // 発光部の描画
        drawAsterisk(canvas);

        // シェーダは破棄する
        p.reset();
        p.setAntiAlias(true);

    }
    /**
     * アイコンの背景2を描画する（アイコン用）
     */
    @Override
    public final void drawBackground2(Canvas canvas) {

        // The offset of 0.49 strokeWidth keeps a stroke centred on borderBounds roughly inside
        // bounds; strokeWidth 4 gives 1.96.
        String lineColor = "000000";

        float offset;
        float scalefit;

        // 枠線用の領域をセットする
        offset = strokeWidth * 0.49f;
        borderBounds.set(bounds.left + offset, bounds.top + offset, bounds.right - offset, bounds.bottom - offset);

        Paint p = this.fillPaint;

        // 背景の下地を描く
        LayoutFormat.setupShadowPaint(p, true, "#6d6d6d");
        // The x corner radius comes from LayoutFormat.computeCornerY, called with FILL and the
        // 0.22 ratio; the y radius is 0.22 of bounds width. The fill goes down first, then the
        // black border, then the dial on top.
        canvas.drawRoundRect(borderBounds, LayoutFormat.computeCornerY(p, Paint.Style.FILL, bounds, 0.22f), bounds.width() * 0.22f, p);

        // 背景の枠線を描く
        p.setColor(Color.parseColor("#" + lineColor));
        p.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(borderBounds, DrawHelper.applyStrokeWidth(strokeWidth, 0.22f, p, bounds), bounds.width() * 0.22f, p);

        String baseColor = "afafaf";
        String line1 = "656565";
        String line2 = "505050";
        String line3 = "c9c9c9";
        String line4 = "838383";
        String line5 = "b6b6b6";
        scalefit = 0.13f;
        // Uses scalefit 0.13 and the same greys as drawContent, with lineColor as the outline
        // colour.
        drawGaugeScaled(scalefit,canvas,baseColor,line1,line2,line3,line4,line5,lineColor);
    }

    /**
     * 一つ前面ｄの背景を描画する（アイコン用）
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        String coloring = "cbcbe5";
        String lineColor = "741a45";
        float scalefit = 0.1975f;
        float penWidth = 0.02f;

        // 枠線の下地相当を指定色（半透過なし）で塗る
        drawColoredBadge(canvas, coloring);

        // strokeWidth becomes 0.02 of the bounds width, e.g. 4 for width 200. It is set after
        // drawColoredBadge and stays in the field for later passes such as drawDecoration.
        penWidth *= bounds.width();
        this.strokeWidth = penWidth;

        String decoColor = "fff6ed";
        String arrowColor = "b28bfe";
        // Five parts share decoColor; only the needle differs.
        drawGaugeScaled(scalefit,canvas,decoColor,decoColor,decoColor,decoColor,decoColor,arrowColor,lineColor);
    }

    /**
     * ラベルの最前面色を描画する（アイコン用）
     * @param canvas 対象のキャンバス
     * @param lineColor 枠線の色
     */
    @Override
    public final void drawLabel(Canvas canvas, String lineColor) {
        String baseColor = "b2d0f4";
        String arrowColor = "f6f3fc";
        float scalefit = 0.115f;
        float penWidth = 0.02f;

        // Recomputes strokeWidth from bounds rather than scaling the value left in the field.
        penWidth *= bounds.width();
        this.strokeWidth = penWidth;
        drawGaugeScaled(scalefit,canvas,baseColor,baseColor,baseColor,baseColor,baseColor,arrowColor,lineColor);

    }

    /**
     * @param canvas 対象のキャンバス
     * @param logoColor 図柄の色
     * @param backColor 枠線の色
     */
    @Override
    public final void drawDoubleFrame(Canvas canvas, String logoColor, String backColor) {
        float penWidth = 0.02f;
        float scalefit = 0.175f;
        penWidth *= bounds.width();
        this.strokeWidth = penWidth;
        // All six part colours are logoColor, so only the backColor outline separates the parts;
        // strokeWidth is 0.02 of the width.
        drawGaugeScaled(scalefit,canvas,logoColor,logoColor,logoColor,logoColor,logoColor,logoColor,backColor);
    }

    /**
     * @param canvas 対象のキャンバス
     * @param logoColor 図柄の色
     * @param backColor 枠線の色
     */
    @Override
    public final void drawAccentFrame(Canvas canvas, String logoColor, String backColor) {
        // strokeWidth is scaled from whatever value is in the field, not recomputed from bounds,
        // so the outline width depends on the pass before; from 4 it becomes 2.8.
        String baseColor = "646d7b";
        float scalefit = 0.175f;

        // 枠線の下地相当を指定色（半透過なし）で塗る
        drawColorFill(canvas, baseColor);

        // ベースから少し幅狭にした枠線を指定色で描写する
        this.strokeWidth *= 0.7f;
        drawGaugeScaled(scalefit,canvas,logoColor,logoColor,logoColor,logoColor,logoColor,logoColor,backColor);

    }

    /**
     * @param canvas 対象のキャンバス
     * @param logoColor 図柄の色
     * @param backColor 枠線の色
     */
    @Override
    public final void drawShadowFrame(Canvas canvas, String logoColor, String backColor) {
        // As in drawAccentFrame, strokeWidth is scaled from its current value; from 4 it becomes
        // 2.4.
        String baseColor = "c4a9b2";
        float scalefit = 0.15f;

        drawGridFrame(canvas, baseColor, backColor);

        this.strokeWidth *= 0.6f;

        drawGaugeScaled(scalefit,canvas,logoColor,logoColor,logoColor,logoColor,logoColor,logoColor,backColor);
    }
    @Override
    public final void drawDecoration(Canvas canvas) {
        // contentBounds sits half a stroke inside borderBounds, so a line of strokeWidth on it
        // stays within borderBounds. borderBounds then shrinks by three strokes per side and
        // borderWidthScaled follows, so the strokes here and in any later drawFinishing are
        // smaller. Example: strokeWidth 4 and width 148 give 124 and a stroke of 21.08.
        contentBounds.set(  borderBounds.left + strokeWidth / 2,
                borderBounds.top + strokeWidth / 2,
                borderBounds.right - strokeWidth / 2,
                borderBounds.bottom - strokeWidth / 2);
        borderBounds.set(  borderBounds.left + strokeWidth * 3,
                borderBounds.top + strokeWidth * 3,
                borderBounds.right - strokeWidth * 3,
                borderBounds.bottom - strokeWidth * 3);
        borderWidthScaled = borderBounds.width();

        Paint paint = this.fillPaint;
        PaintUtils.setColorFromBuilder(LayoutFormat.setCapStyle(paint, Paint.Cap.ROUND,"#"),secondaryColor,paint);
        // Two 170-degree arcs, 5 to 175 through the bottom in secondaryColor and 185 to 355
        // through the top in colorHex, leave 10-degree gaps at 0 and 180; useCenter false draws
        // only the curve.
        canvas.drawArc(contentBounds, 5, 170, false, paint);
        PaintUtils.setColorFromBuilder(new StringBuilder("#"),colorHex,paint);
        canvas.drawArc(contentBounds, 185, 170, false, paint);

        paint.setStrokeWidth(borderWidthScaled * 0.17f) ;
        drawAsterisk(canvas);

        // Clears colour, width and cap so the next pass starts from a fresh paint.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * 仕上げの描画を行う（アイコン用）
     */
    @Override
    public final void drawFinishing(Canvas canvas) {
        // Redraws the strokes with whatever colour, style and shader fillPaint holds, at the
        // borderWidthScaled earlier passes left.
        fillPaint.setStrokeWidth(borderWidthScaled * 0.17f) ;
        drawAsterisk(canvas);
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

        // The canvas is not used; only the gradient spec is set.
        setGradientSpec(15, 90);
    }

}
