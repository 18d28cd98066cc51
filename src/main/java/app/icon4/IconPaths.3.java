package app.icon4;

import app.badge.DrawHelper;
import app.paint.PaintHelper;
import app.icon2.PathDrawUtils;
import app.icon2.PathPaintHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.c_2;

import util2.PaintUtils;
import widget3.BaseWidgetView;

/**
 * Widget view that fills the widget with one of 46 numbered shapes (0 to 45) and caches the
 * selected photo clipped to that shape. The shape helpers keep their scratch values in the public
 * fields below and overwrite them on every call.
 */
public final class IconPaths extends BaseWidgetView {

    public Paint bitmapPaint;
    public Path fillPath;
    public Path mainPath;
    public Paint strokePaint2;
    public Paint fillPaint2;
    public Paint highlightPaint;
    public Bitmap maskBitmap;
    public Canvas canvas;
    public Bitmap cachedBitmap2;
    public float bitmapScale;
    public int scaledWidth;
    public int scaledHeight;
    public String label;
    public CornerPathEffect cornerEffect2;

    /**
     * Leaves label unchanged when the photo list is null or empty. An index at or past the end of
     * the list falls back to the first photo.
     */
    public final void selectPhotoPath() {

        if ( getPhotosArr() !=null && getPhotosArr().size() > 0 ) {
			if ( getSelectedPhotoIndex() < getPhotosArr().size() ) {
				label = getPhotosArr().get( getSelectedPhotoIndex() ).toString();
			} else {
				// Fallback to first photo if index is out of range
				label =  getPhotosArr().get( 0 ).toString();
			}
		}
    }

    @Override
    public final void onLayoutBounds(int layoutWidth, int layoutHeight, int imageWidth, int imageHeight) {
        // Padding and bounds are applied before the shape is rebuilt, because buildShape reads
        // widgetRect.
        setPaddingBounds(layoutWidth, layoutHeight, imageWidth, imageHeight);
        buildShape();
        refresh();
        c_2.o(PathDrawUtils.buildSpanMessage(layoutWidth, layoutHeight, "spanX:", ", spanY:", ", x:"), imageWidth, ", y:", imageHeight, "WIDGET_RESIZE");
    }
    @Override
    public final void onSetup() {
        selectPhotoPath();
        // buildShape only builds the masked bitmap while cachedBitmap is null, so it is cleared
        // here to force a rebuild for the current photo and shape.
        this.cachedBitmap = null;
        buildShape();
        invalidate();
    }
    public float arcRadius;
    public float auxY;
    public float auxX;
    public RectF bounds;
    public CornerPathEffect cornerEffect;
    public double angle;
    public float radius2;
    public float centerY;
    public float size;
    public float centerX;
    public float pointX;
    public float pointY;


    /**
     * Does nothing in edit mode. It rebuilds mainPath for the current shape number and, only when
     * cachedBitmap is null, builds a bitmap of the photo clipped to the same shape.
     */
    public final void buildShape() {
        if (!this.inEditMode) {
            updateBackground();

            fillPaint2.setStyle(Paint.Style.FILL);
            PaintUtils.applyColor(new StringBuilder("#"), colorHex, fillPaint2);


            bounds.left = widgetRect.left;
            bounds.top = widgetRect.top;
            bounds.right = bounds.left +widgetRect.width();
            bounds.bottom = bounds.top + widgetRect.height();

            // Corner radii scale with the widget width. For a width of 200, largeCornerEffect
            // rounds by 20 and cornerEffect by 40. cornerEffect2 has no rounding.
            cornerEffect2 = new CornerPathEffect(0);
            largeCornerEffect = new CornerPathEffect(widgetRect.width() * 0.1f);
            cornerEffect = new CornerPathEffect(widgetRect.width() * 0.2f);

            // Any shape number outside 0 to 45 hits the default case and leaves the path empty
            // after this reset. Cases 0 to 2 never set a path effect, so the paints keep whatever
            // effect the previous shape installed.
            mainPath.reset();
            // This switch must stay in step with the one that builds fillPath below. Otherwise the
            // drawn outline and the clipped photo take different shapes.
            switch ( getPhotoShapeNumber()) {
                case 0:
                    mainPath.addRect(bounds, Path.Direction.CW);
                    break;
                case 1:
                    mainPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
                    break;
                case 2:
                    mainPath.addCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, Path.Direction.CW);
                    break;
                case 3:
                    heart(mainPath, bounds);
                    break;
                case 4:
                    leaf(mainPath, bounds);
                    break;
                case 5:
                    diamond(this.mainPath, this.bounds);
                    break;
                case 6:
                    drawTeardrop(this.mainPath, this.bounds);
                    break;
                case 7:
                    drawArcShape(this.mainPath, this.bounds);
                    break;
                case 8:
                    drawHexagon(this.mainPath, this.bounds);
                    break;
                case 9:
                    drawScallopedStar(mainPath, bounds);
                    break;
                case 10:
                    starburst8(mainPath, bounds);
                    break;
                case 11:
                    starburst12(mainPath, bounds);
                    break;
                case 12:
                   blob(mainPath, bounds);
                    break;
                case 13:
                    cloud(mainPath, bounds);
                    break;
                case 14:
                    octagon(mainPath, bounds);
                    break;
                case 15:
                    buildLeafPath3(mainPath, bounds);
                    break;
                case 16:
                    buildWavePath(mainPath, bounds);
                    break;
                case 17:
                    buildLeafPath2(mainPath, bounds);
                    break;
                case 18:
                    buildLeafPath(mainPath, bounds);
                    break;
                case 19:
                    buildFacePath(mainPath, bounds);
                    break;
                case 20:
                    buildOutlinePath(mainPath, bounds);
                    break;
                case 21:
                    buildBadgePath(mainPath, bounds);
                    break;
                case 22:
                    chevron(mainPath, bounds);
                    break;
                case 23:
                    buildFlowerPath(mainPath, bounds);
                    break;
                case 24:
                    buildScrollPath(mainPath, bounds);
                    break;
                case 25:
                    buildRoundFace(mainPath, bounds);
                    break;
                case 26:
                    buildDotsPath(mainPath, bounds);
                    break;
                case 27:
                    appendShieldPath(mainPath, bounds);
                    break;
                case 28:
                    buildPetalPath(mainPath, bounds);
                    break;
                case 29:
                    banner(mainPath, bounds);
                    break;
                case 30:
                    buildFace(mainPath, bounds);
                    break;
                case 31:
                    buildScallopPath(mainPath, bounds);
                    break;
                case 32:
                    buildFramePath(mainPath, bounds);
                    break;
                case 33:
                    buildSun(mainPath, bounds);
                    break;
                case 34:
                    buildFlame(mainPath, bounds);
                    break;
                case 35:
                    arrow(mainPath, bounds);
                    break;
                case 36:
                    appendArcPath(mainPath, bounds);
                    break;
                case 37:
                    appendDropPath(mainPath, bounds);
                    break;
                case 38:
                    appendGearPath(mainPath, bounds);
                    break;
                case 39:
                    appendFlowerPath(mainPath, bounds);
                    break;
                case 40:
                    buildStarPath(mainPath, bounds);
                    break;
                case 41:
                    buildLoopPath(mainPath, bounds);
                    break;
                case 42:
                    buildDropPath(mainPath, bounds);
                    break;
                case 43:
                    trefoil(mainPath, bounds);
                    break;
                case 44:
                    buildWingPath(mainPath, bounds);
                    break;
                case 45:
                    appendLeafPath(mainPath, bounds);
                    break;

                default:
                    break;
            }
            // The label is refreshed right before it is used, so the bitmap matches the currently
            // selected index.
            selectPhotoPath();

            if (cachedBitmap == null) {
                // If this yields null, no mask is built and cachedBitmap stays null, so the next
                // buildShape call tries again.
                cachedBitmap = d_2.r(2131165766, label);
                if (cachedBitmap != null) {
                    int width = (int) bounds.width();
                    int height = (int) bounds.height();
                    // Bitmap.createBitmap throws on a zero or negative size. Clearing cachedBitmap
                    // here also lets a later call retry once the bounds have a size.
                    if (width <= 0 || height <= 0) {
                        cachedBitmap = null;
                    } else {
                        // 1. Preparação e Escala da Imagem
                        bitmapScale = Math.min((float) width / cachedBitmap.getWidth(), (float) height / cachedBitmap.getHeight());
                        int w = Math.round(cachedBitmap.getWidth() * bitmapScale);
                        int h = Math.round(cachedBitmap.getHeight() * bitmapScale);

                        scaledWidth = w;
                        scaledHeight = h;

                        cachedBitmap2 = Bitmap.createScaledBitmap(cachedBitmap, w, h, true);

                        // 2. Criação da Máscara
                        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(maskBitmap);
                        RectF maskBounds = new RectF(0f, 0f, (float) width, (float) height);

                        fillPath.reset();
                        switch ( getPhotoShapeNumber()) {
                            case 0:
                                fillPath.addRect(maskBounds, Path.Direction.CW);
                                break;
                            case 1:
                                fillPath.addRoundRect(maskBounds, cornerRadius, cornerRadius, Path.Direction.CW);
                                break;
                            case 2:
                                // The radius is centerX of a rect at the origin, which is half the
                                // width, the same radius that case 2 gives mainPath.
                                fillPath.addCircle(maskBounds.centerX(), maskBounds.centerY(), maskBounds.centerX(), Path.Direction.CW);
                                break;
                            case 3:
                                heart(fillPath, maskBounds);
                                break;
                            case 4:
                                leaf(fillPath, maskBounds);
                                break;
                            case 5:
                                diamond(this.fillPath, maskBounds);
                                break;
                            case 6:
                                drawTeardrop(this.fillPath, maskBounds);
                                break;
                            case 7:
                                drawArcShape(this.fillPath, maskBounds);
                                break;
                            case 8:
                                drawHexagon(this.fillPath, maskBounds);
                                break;
                            case 9:
                                drawScallopedStar(fillPath, maskBounds);
                                break;
                            case 10:
                                starburst8(fillPath, maskBounds);
                                break;
                            case 11:
                                starburst12(fillPath, maskBounds);
                                break;
                            case 12:
                                   blob(fillPath, maskBounds);
                                    break;
                            case 13:
                                  cloud(fillPath, maskBounds);
                                    break;
                            case 14:
                                octagon(fillPath, maskBounds);
                                break;
                            case 15:
                                buildLeafPath3(fillPath, maskBounds);
                                break;
                            case 16:
                                buildWavePath(fillPath, maskBounds);
                                break;
                            case 17:
                                buildLeafPath2(fillPath, maskBounds);
                                break;
                            case 18:
                                buildLeafPath(fillPath, maskBounds);
                                break;
                            case 19:
                                buildFacePath(fillPath, maskBounds);
                                break;
                            case 20:
                                buildOutlinePath(fillPath, maskBounds);
                                break;
                            case 21:
                                buildBadgePath(fillPath, maskBounds);
                                break;
                            case 22:
                                chevron(fillPath, maskBounds);
                                break;
                            case 23:
                                buildFlowerPath(fillPath, maskBounds);
                                break;
                            case 24:
                                buildScrollPath(fillPath, maskBounds);
                                break;
                            case 25:
                                buildRoundFace(fillPath, maskBounds);
                                break;
                            case 26:
                                buildDotsPath(fillPath, maskBounds);
                                break;
                            case 27:
                                appendShieldPath(fillPath, maskBounds);
                                break;
                            case 28:
                                buildPetalPath(fillPath, maskBounds);
                                break;
                            case 29:
                                banner(fillPath, maskBounds);
                                break;
                            case 30:
                                buildFace(fillPath, maskBounds);
                                break;
                            case 31:
                                buildScallopPath(fillPath, maskBounds);
                                break;
                            case 32:
                                buildFramePath(fillPath, maskBounds);
                                break;
                            case 33:
                                buildSun(fillPath, maskBounds);
                                break;
                            case 34:
                                buildFlame(fillPath, maskBounds);
                                break;
                            case 35:
                                arrow(fillPath, maskBounds);
                                break;
                            case 36:
                                appendArcPath(fillPath, maskBounds);
                                break;
                            case 37:
                                appendDropPath(fillPath, maskBounds);
                                break;
                            case 38:
                                appendGearPath(fillPath, maskBounds);
                                break;
                            case 39:
                                appendFlowerPath(fillPath, maskBounds);
                                break;
                            case 40:
                                buildStarPath(fillPath, maskBounds);
                                break;
                            case 41:
                                buildLoopPath(fillPath, maskBounds);
                                break;
                            case 42:
                                buildDropPath(fillPath, maskBounds);
                                break;
                            case 43:
                                 trefoil(fillPath, maskBounds);
                                break;
                            case 44:
                                buildWingPath(fillPath, maskBounds);
                                break;
                            case 45:
                                appendLeafPath(fillPath, maskBounds);
                                break;
                            default:
                                break;
                        }

                        // The shape is drawn first so its pixels carry alpha. SRC_IN then keeps
                        // the photo only where the shape was drawn.
                        canvas.drawPath(fillPath, strokePaint2);

                        // 3. Desenhando a imagem dentro da máscara
                        highlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                        // Calcula a posição exata para centralizar a imagem
                        float left = (width - scaledWidth) / 2f;
                        float top = (height - scaledHeight) / 2f;

                        canvas.drawBitmap(cachedBitmap2, left, top, highlightPaint);
                        // From here on, cachedBitmap holds the masked result, not the source
                        // image. The null check above then skips all of this until cachedBitmap is
                        // cleared again.
                        cachedBitmap = maskBitmap;
                    }
                }
            }
        }
    }
    public CornerPathEffect largeCornerEffect;
    /**
     * Eight-point burst. Like every shape helper here, it installs its corner effect on both
     * fillPaint2 and strokePaint2 and resets outPath itself.
     */
    public final void starburst8(Path outPath, RectF rect) {

        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);


        // The cast truncates to a whole number, and the shorter side sets the size so the shape
        // fits a non-square rect. A size of 200 gives radius2 = 98.
        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius2 = size * 0.49f;

        // --- START ---
        angle = Math.toRadians(0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        outPath.reset();
        outPath.moveTo(pointX, pointY);

        // Runs for 22.5, 67.5 and so on up to 337.5, which is 8 passes of 4 points each. The last
        // point lands at 360 degrees, on the start point, before close().
        for (float deg = 22.5f; deg < 360f; deg += 45f) {


            // --- 1. Vale (Interior) ---
            angle = deg - 13f;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.97f, centerY);
            outPath.lineTo(pointX, pointY);

            // --- 2. Topo (Centro da Ponta) ---
            angle = deg;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.85f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.85f, centerY);
            outPath.lineTo(pointX, pointY);

            // --- 3. Vale (Interior) ---
            angle = deg + 13f;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.97f, centerY);
            outPath.lineTo(pointX, pointY);

            // --- 4. Vale (Exterior / Divisor) ---
            angle = deg + 22.5;
            pointX = (float) PathPaintHelper.polarX(angle, radius2, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2, centerY);
            outPath.lineTo(pointX, pointY);
        }

        outPath.close();
    }

    /**
     * Twelve-point version of starburst8 with steps of 30 degrees.
     */
    public final void starburst12(Path outPath, RectF rect) {

        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);

        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX();
        centerY = rect.centerY();
        radius2 = size * 0.49f;
        float deg;
        // --- START ---
        angle = Math.toRadians(0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);
        outPath.reset();
        outPath.moveTo(pointX, pointY);

        // Runs for 15, 45 and so on up to 345, which is 12 passes. The last point at deg + 15
        // reaches 360 and meets the start point.
        for ( deg = 15; deg < 360; deg += 30) {

            // With radius2 = 98, this is 89.18, while the points 8 degrees to each side sit at
            // 95.06.
            float innerRadius = radius2 * 0.91f;
            float spread = 8f;
            // Vale Esquerdo
            angle = deg - spread;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.97f, centerY);
            outPath.lineTo(pointX, pointY);

            // Topo da Ponta
            angle = deg;
            pointX = (float) PathPaintHelper.polarX(angle, innerRadius, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, innerRadius, centerY);
            outPath.lineTo(pointX, pointY);

            // Vale Direito
            angle = deg + spread;
            pointX = (float) PathPaintHelper.polarX(angle, radius2 * 0.97f, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2 * 0.97f, centerY);
            outPath.lineTo(pointX, pointY);

            // Vale Exterior (Próxima ponta esquerda)
            angle = deg + 15;
            pointX = (float) PathPaintHelper.polarX(angle, radius2, centerX);
            pointY = (float) PathPaintHelper.polarY(angle, radius2, centerY);
            outPath.lineTo(pointX, pointY);
        }

        outPath.close();
    }

    /**
     * The size comes from the shorter side and is measured from left and top, while the curve ends
     * use the centre of the rect.
     */
    public final void blob(Path outPath, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rect.width(), rect.height());
        outPath.reset();

        // 1. Começa no topo
        PaintHelper.moveToOffset(size, 0.05f, rect.top, outPath, rect.centerX());

        // 2. Topo → Direita (blob superior)
        outPath.cubicTo(rect.left + size * 0.90f, rect.top - size * 0.07f,
                rect.left + size * 1.05f, rect.top + size * 0.25f,
                rect.left + size * 0.95f, rect.centerY());

        // 3. Direita → Base (blob inferior)
        outPath.cubicTo(rect.left + size * 1.05f, rect.top + size * 0.75f,
                rect.left + size * 0.90f, rect.top + size * 1.07f,
                rect.centerX(), rect.top + size * 0.95f);

        // 4. Base → Esquerda (blob inferior-esquerdo)
        outPath.cubicTo(rect.left + size * 0.10f, rect.top + size * 1.07f,
                rect.left - size * 0.05f, rect.top + size * 0.75f,
                rect.left + size * 0.05f, rect.centerY());

        // 5. Esquerda → Topo (blob superior-esquerdo)
        outPath.cubicTo(rect.left - size * 0.05f, rect.top + size * 0.25f,
                rect.left + size * 0.10f, rect.top - size * 0.07f,
                rect.centerX(), rect.top + size * 0.05f);

        outPath.close();
    }

    public final void cloud(Path outPath, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        // The local size below shadows the field but takes the same truncated value.
        this.size = (int) Math.min(rect.width(), rect.height());
        outPath.reset();

        float left = rect.left;
        float top = rect.top;
        float size = this.size;

        // 1. Canto superior direito (arco de 90 graus)
        // O arco começa no topo (270) e varre no sentido horário até a direita (0)
        outPath.addArc(left + size * 0.025f, top + size * 0.025f, left + size * 0.975f, top + size * 0.975f, 270f, 90f);

        // 2. Borda Direita
        float xRightStraight = left + size *0.975f;
        DrawHelper.lineToScaledOffset(size, 0.78f, top, outPath, xRightStraight);

        // Curva no canto inferior direito
        outPath.quadTo(left + size * 0.955f, top + size * 0.975f, left + size * 0.75f, top + size * 0.975f);

        // 3. Canto inferior esquerdo (arco de 90 graus)
        // Começa embaixo (ângulo 90) e varre no sentido horário até a esquerda (ângulo 180)
        outPath.arcTo(left + size * 0.025f, top + size * 0.025f, left + size * 0.975f, top + size * 0.975f, 90f, 90f, false);

        // 4. Borda Esquerda
        float xLeftStraight = left + size * 0.025f;
        DrawHelper.lineToScaledOffset(size, 0.22f, top, outPath, xLeftStraight);

        // Curva no canto superior esquerdo
        outPath.quadTo(xLeftStraight, top + size * 0.025f, left + size * 0.25f, top + size * 0.025f);

        // Fecha a nuvem
        outPath.close();
    }
    /**
     * A regular octagon with vertices at radius 0.49 of the shorter side, starting at angle 0.
     */
    public final void octagon(Path outPath, RectF rect) {

        fillPaint2.setPathEffect(largeCornerEffect);
        strokePaint2.setPathEffect(largeCornerEffect);

        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX();
        centerY = rect.centerY();
        // Equal to size * 0.49, as in the other radial shapes. A size of 200 gives 98.
        radius2 = size * 49f / 100f;

        // 1. Define o ângulo inicial para a direita.
        angle = Math.toRadians(0);
        pointX = (float) c_2.a(angle, radius2, centerX);
        pointY = (float) c_2.v(angle, radius2, centerY);

        outPath.reset();
        outPath.moveTo(pointX, pointY); // move sem desenhar

        // O avanço de 45 graus por iteração garante os 8 vértices perfeitos (360 / 45 = 8).
        for (float deg = 45; deg < 360; deg += 45) {
            angle = Math.toRadians(deg);
            pointX = (float) c_2.a(angle, radius2, centerX);
            pointY = (float) c_2.v(angle, radius2, centerY);
            outPath.lineTo(pointX, pointY);
        }

        // Retorna ao primeiro vértice
        outPath.close();
    }


    /**
     * The outline starts and ends at centerX, top + 0.16 size. The left and right halves use
     * mirrored fractions, for example 0.195 and 0.805, and 0.39 and 0.61.
     */
    public final void heart(Path outPath, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);

        // The shape is sized from rect.left and rect.top, so in a non-square rect it hugs the
        // top-left square.
        size = (int) Math.min(rect.width(), rect.height());
        outPath.reset();

        // Ponto inicial
        PaintHelper.moveToOffset(size, 0.16f, rect.top, outPath, rect.centerX());

        // 1. Lóbulo esquerdo: a curvatura desce até o lado esquerdo
        outPath.cubicTo(rect.left + (size *  0.23f), rect.top -(size*0.2f),
                rect.left - (size * 0.265f), rect.top + (size * 0.3f),
                rect.left + (size * 0.195f), rect.top + (size * 0.695f));

        // 2. Desce em direção ao centro inferior
        outPath.quadTo(rect.left + (size * 0.39f), rect.top + (size * 0.88f),
                rect.left + (size * 0.44f), rect.top + (size * 0.92f));

        // Ponta inferior central
        outPath.cubicTo(rect.left + (size * 0.49f), rect.top + (size * 0.97f),
                rect.left + (size * 0.51f), rect.top + (size * 0.97f),
                rect.left + (size * 0.56f), rect.top + (size * 0.92f));

        // Lóbulo direito (simétrico ao esquerdo)
        // 3. Sobe da base central até o lado direito
        outPath.quadTo(rect.left + (size * 0.61f), rect.top + (size * 0.88f),
                rect.left + (size * 0.805f), rect.top + (size * 0.695f));


        // 4. Volta para o ponto inicial
        outPath.cubicTo(rect.left + (size * 1.265f), rect.top + (size * 0.3f),
                rect.right -  (size * 0.23f), rect.top -(size*0.2f),
                rect.centerX(), rect.top + (size * 0.16f));

        outPath.close();
    }

    public final void leaf(Path outPath, RectF rect) {
        // Uses the 20%-of-width rounding. A width of 200 gives a corner radius of 40.
        fillPaint2.setPathEffect(cornerEffect);
        strokePaint2.setPathEffect(cornerEffect);
        size = (int) Math.min(rect.width(), rect.height());
        outPath.reset();
        DrawHelper.moveToScaledOffset(size, 0.05f, rect.top, outPath, rect.centerX());
        float nextX = PathDrawUtils.lineToCenterY(rect, outPath, size * 0.05f + rect.right);
        DrawHelper.lineToScaledOffset(size, 0.05f, rect.bottom, outPath, nextX);
        PathPaintHelper.finishSide(rect, outPath, rect.left - size * 0.05f);

    }

    /**
     * Three overlapping circles of radius 0.295 size joined into one outline. For a size of 200,
     * the radius is 59, the lower centres sit at centerX ± 37.4 and top + 130.4, and the upper
     * centre sits at top + 66.
     */
    public final void trefoil(Path outPath, RectF rect) {
        fillPaint2.setPathEffect(cornerEffect2);
        strokePaint2.setPathEffect(cornerEffect2);
        size = (int) Math.min(rect.width(), rect.height());
        centerX = rect.centerX() + size * 0.187f;
        centerY = rect.top + size * 0.652f;
        radius2 = size * 0.295f;
        outPath.reset();

        // Lóbulo inferior direito
        outPath.arcTo(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2, 291f, 198f, true);

        // Lóbulo inferior esquerdo
        centerX = rect.centerX() - size * 0.187f;
        // Each lobe sweeps 198 degrees, and the start angles are 120 degrees apart (291, 51, 171),
        // so the three lobes go once around the centre.
        outPath.arcTo(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2, 51f, 198f, false);

        // Lóbulo superior
        centerX = rect.centerX();
        centerY = rect.top + size * 0.33f;
        outPath.arcTo(centerX - radius2, centerY - radius2, centerX + radius2, centerY + radius2, 171f, 198f, false);

        outPath.close();
    }


}
