/*
 * Draws a battery gauge: a disc split from the top into a charged slice and a remaining slice,
 * with a filled icon in the middle, plus the level as "N%" and a CHARGING or DISCHARGING label.
 * onBind creates every paint, path and rect, marks the view initialized and runs doLayout.
 * doLayout picks an arrangement for the current size category and rebuilds the slice and icon
 * paths through buildRingPaths; the draw*Layout methods only replay those cached paths and text
 * positions. Live views read the level and charging flag from WidgetState on attach and on each
 * onBatteryChanged, then run doLayout again so the slice angles follow the level. Preview views
 * skip battery watching and touch handling and show a fixed sample.
 */
package app.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import colors.PaintColors;
import common.CommonUtils;
import app.graphics.PathUtils;
import app.model2.HomeItem;
import sizing.SizeClassifier;
import app.listeners.BatteryListener;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.text.TextFormat;
import app.utils.Fonts;
import app.utils.UiUtils;
import app.widget.WidgetView;

import com.alvaria.nillauncher.Launcher;

/**
 * Battery widget that shows the charge level as a pie ring around an icon,
 * together with the percentage and the charging status.
 */
public final class BatteryWidget7 extends WidgetView implements BatteryListener {

    // ── State ──
    public int batteryLevel = 0;
    /**
     * Label for the status-text layouts. It is assigned only in onBind for previews, or from
     * WidgetState on attach and on battery change, so it stays null before then.
     */
    public String statusText;

    // ── Bounds ──
    public RectF contentBounds;
    /**
     * Despite the name, cases 1 to 8 use this as the box the ring is fitted into, with ringRadius
     * taken as half its height; case 0 sets it to the whole content area. onTouch also hit-tests
     * against it.
     */
    public RectF percentBounds;
    /**
     * Text area beside, below or over the ring. Most layouts anchor right-aligned text to its
     * right edge, its bottom or its centre line.
     */
    public RectF statusBounds;

    // ── Text positions ──
    public float percentX, percentY;
    /**
     * statusX is set only by cases 4, 7 and 8. Several draw methods place the status text at
     * percentX instead.
     */
    public float statusX, statusY;

    // ── Paints ──
    public TextPaint percentPaint;
    public TextPaint statusPaint;
    /**
     * The remaining slice is filled in trackColor, the charged slice uses chargePaint in
     * progressColor, and the icon uses boltPaint in foregroundColor.
     */
    public Paint ringPaint;
    public Paint chargePaint;
    public Paint boltPaint;

    // ── Text sizes ──
    public float textSize;

    // ── Pre-built paths ──
    public Path remainArcPath;
    public Path chargeArcPath;
    public Path boltPath;
    /**
     * Vertical baseline that only case 6 builds. draw4x2Layout draws the percent text along it;
     * other cases leave it untouched.
     */
    public Path textPath;

    // ── Arc parameters ──
    public float ringCenterX, ringCenterY, ringRadius;
    /**
     * In most cases this is half the ring's diameter, because the ring box spans iconSize * 2.
     * Case 5 uses it as the full diameter.
     */
    public float iconSize;

    // ── Dimensions ──
    public float minDimension;

    // ── Touch ──
    public float touchDownX, touchDownY;

    /**
     * True from attach to detach for non-preview views. onBatteryChanged still recomputes layout
     * while this is false, but it only invalidates while it is set.
     */
    public boolean attached = false;

    /**
     * Loaded from asset fonts in onBind and wrapped with Typeface.create on every doLayout.
     */
    public Typeface percentTypeface, statusTypeface;

    /**
     * Only forwards to WidgetView. Paints, paths and rects stay null until onBind creates them.
     */
    public BatteryWidget7(Context context, int type) { super(context, type); }

    /**
     * Recomputes all geometry from bounds: the inset content area, paint styles and colours, then
     * a size-specific arrangement of ring, percent and status text. Every branch that shows the
     * ring sets ringCenterX/Y and ringRadius before calling buildRingPaths, because the paths read
     * those fields. Callers rerun this whenever the size or the battery level changes.
     */
    public final void doLayout() {
        // initialized is set at the end of onBind, after the paints, paths and rects exist. The
        // steps below dereference all of them, so layout must wait until then.
        if (!initialized) return;

        // sizeCategory is recomputed from the current bounds on each layout. Both the switch below
        // and drawLayout in onDraw use it.
        sizeCategory = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());

        // Shrinks bounds by inset on every side. For example, bounds 0,0 to 400,200 with inset 16
        // give content 16,16 to 384,184 and a minDimension of 168.
        contentBounds.left = bounds.left + inset;
        contentBounds.top = bounds.top + inset;
        contentBounds.right = bounds.left + bounds.width() - inset;
        contentBounds.bottom = bounds.top + bounds.height() - inset;

        // Most sizes below scale from the shorter content side, so the ring and text fit in either
        // orientation.
        minDimension = Math.min(contentBounds.width(), contentBounds.height());

        initColors();

        // Ring paints — filled solid, no stroke
        ringPaint.setStyle(Paint.Style.FILL);
        // The remaining slice, the charged slice and the icon each take their own colour, and the
        // icon path is drawn last in every draw method.
        PaintColors.applyColor(new StringBuilder("#"), trackColor, ringPaint);

        chargePaint.setStyle(Paint.Style.FILL);
        PaintColors.applyColor(new StringBuilder("#"), progressColor, chargePaint);

        boltPaint.setStyle(Paint.Style.FILL);
        PaintColors.applyColor(new StringBuilder("#"), foregroundColor, boltPaint);

        percentPaint.setStyle(Paint.Style.FILL);
        ViewUtils2.applyTextColor(new StringBuilder("#"), foregroundColor, percentPaint);
        percentPaint.setTypeface(Typeface.create(percentTypeface, Typeface.NORMAL));

        statusPaint.setStyle(Paint.Style.FILL);
        // The status text shares progressColor with the charged slice.
        ViewUtils2.applyTextColor(new StringBuilder("#"), progressColor, statusPaint);
        statusPaint.setTextAlign(Paint.Align.RIGHT);
        statusPaint.setTypeface(Typeface.create(statusTypeface, Typeface.NORMAL));

        // Ordinals 0 to 8 each pick one arrangement. Any other value falls to default and leaves
        // the previous positions and paths as they were.
        switch (SizeClassifier.ordinal(sizeCategory)) {
            case 0:
                // Text-only arrangement: the percent is centred in the content area. No ring paths
                // are built here, so remainArcPath, chargeArcPath and boltPath keep whatever an
                // earlier layout left in them.
                percentBounds.set(contentBounds);
                percentPaint.setTextAlign(Paint.Align.CENTER);
                textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minDimension * 0.35f);
                percentPaint.setTextSize(textSize);
                percentY = com.google.android.gms.internal.ads.c_2.e(percentPaint, percentPaint.descent(), 2f, bounds.centerY());
                // Uses the centre of the full bounds rather than the content area. The two agree
                // because the inset is the same on both sides.
                percentX = bounds.centerX();
                break;

            case 1:
                // The ring box is minDimension wide (2 * iconSize) and as tall as the content. For
                // example, content 300×100 gives minDimension 100, a 100×100 box, radius 50, and
                // status text running from left + 100 to the right edge.
                iconSize = minDimension * 0.5f;
                percentBounds.left = contentBounds.left;
                percentBounds.top = contentBounds.top;
                percentBounds.right = contentBounds.left + iconSize * 2;
                percentBounds.bottom = contentBounds.bottom;
                ringRadius = percentBounds.height() * 0.5f;
                ringCenterX = percentBounds.centerX();
                ringCenterY = percentBounds.centerY();
                // Must follow the three ring assignments above, because buildRingPaths reads them.
                buildRingPaths();
                statusBounds.left = percentBounds.right;
                statusBounds.top = contentBounds.top;
                statusBounds.right = contentBounds.right;
                statusBounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minDimension * 0.35f);
                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.RIGHT);
                percentY = com.google.android.gms.internal.ads.c_2.e(percentPaint, percentPaint.descent(), 2f, statusBounds.centerY());
                // Right-aligned percent text ends 5% of minDimension short of the text area's
                // right edge.
                percentX = statusBounds.right - minDimension * 0.05f;
                break;

            case 2:
                // A square of side minDimension at the left, centred vertically on the content, so
                // ringRadius is minDimension / 2.
                iconSize = minDimension * 0.5f;
                percentBounds.left = contentBounds.left;
                percentBounds.top = contentBounds.centerY() - iconSize;
                percentBounds.right = percentBounds.left + iconSize * 2;
                percentBounds.bottom = contentBounds.centerY() + iconSize;
                ringRadius = percentBounds.height() * 0.5f;
                ringCenterX = percentBounds.centerX();
                ringCenterY = percentBounds.centerY();
                buildRingPaths();
                statusBounds.left = percentBounds.right;
                statusBounds.top = contentBounds.top;
                // The text column stops 15% of minDimension short of the content's right edge.
                statusBounds.right = contentBounds.right - minDimension * 0.15f;
                statusBounds.bottom = contentBounds.bottom;
                textSize = ViewUtils2.dipToPxClamped(context, 2, 12f, minDimension * 0.3f);
                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.RIGHT);
                percentY = ViewUtils2.subtractHeightScaled(statusBounds, 0.02f, statusBounds.centerY());
                percentX = statusBounds.right;
                // Status text is drawn at 70% of the percent size.
                statusPaint.setTextSize(textSize * 0.7f);
                statusPaint.setTextAlign(Paint.Align.RIGHT);
                // Adding one status text height moves the status baseline a full line below the
                // offset point, so the label sits under the percent.
                statusY = ViewUtils2.heightScaledPlus(statusBounds, 0.02f, statusBounds.centerY()) + statusPaint.getTextSize();
                break;

            case 3:
                // Ring only, centered
                iconSize = minDimension * 0.5f;
                // A square of side minDimension centred in the content, so the ring touches the
                // two nearer edges.
                percentBounds.left = contentBounds.centerX() - iconSize;
                percentBounds.top = contentBounds.centerY() - iconSize;
                percentBounds.right = contentBounds.centerX() + iconSize;
                percentBounds.bottom = contentBounds.centerY() + iconSize;
                ringRadius = percentBounds.height() * 0.5f;
                ringCenterX = percentBounds.centerX();
                ringCenterY = percentBounds.centerY();
                buildRingPaths();
                break;

            case 4:
                // Ring top-left, percent and status bottom-right
                iconSize = minDimension * 0.25f;
                percentBounds.left = contentBounds.left;
                percentBounds.top = contentBounds.top;
                percentBounds.right = contentBounds.left + iconSize * 2;
                percentBounds.bottom = contentBounds.top + iconSize * 2;
                ringRadius = percentBounds.height() * 0.5f;
                ringCenterX = percentBounds.centerX();
                ringCenterY = percentBounds.centerY();
                buildRingPaths();
                statusBounds.left = contentBounds.left;
                statusBounds.top = contentBounds.top;
                statusBounds.right = contentBounds.right;
                statusBounds.bottom = contentBounds.bottom;
                // Each text size is the smaller of a fraction of minDimension and a fixed sp size
                // converted with the display metrics. For example, minDimension 400 on a 3x
                // display at font scale 1 gives min(44, 36) = 36 px for the status line.
                textSize = Math.min(minDimension * 0.11f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
                statusPaint.setTextSize(textSize);
                statusPaint.setTextAlign(Paint.Align.RIGHT);
                statusX = statusBounds.right;
                statusY = statusBounds.bottom;
                // textSize is reused here: this assignment overwrites the status size, which
                // statusPaint already holds.
                textSize = Math.min(minDimension * 0.2f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 22f, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.RIGHT);
                percentX = statusBounds.right;
                percentY = com.google.android.gms.internal.ads.c_2.d(percentPaint, 0.75f, statusBounds.bottom);
                break;

            case 5:
                // Ring left, percent and status right-aligned
                iconSize = Math.min(minDimension, UiUtils.dpToPx(75f));
                percentBounds.left = contentBounds.left;
                percentBounds.top = contentBounds.centerY() - iconSize / 2f;
                percentBounds.right = contentBounds.left + iconSize;
                percentBounds.bottom = contentBounds.centerY() + iconSize / 2f;
                ringRadius = percentBounds.height() * 0.5f;
                ringCenterX = percentBounds.centerX();
                ringCenterY = percentBounds.centerY();
                buildRingPaths();
                statusBounds.left = contentBounds.left;
                statusBounds.top = contentBounds.top;
                statusBounds.right = contentBounds.right;
                statusBounds.bottom = contentBounds.bottom;
                textSize = Math.min(minDimension * 0.25f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.RIGHT);
                percentX = statusBounds.right;
                statusPaint.setTextSize(textSize * 0.7f);
                statusPaint.setTextAlign(Paint.Align.RIGHT);
                // Same split around the centre line as case 2: percent just above it, status one
                // status-text height below it.
                percentY = ViewUtils2.subtractHeightScaled(statusBounds, 0.02f, statusBounds.centerY());
                statusY = ViewUtils2.heightScaledPlus(statusBounds, 0.02f, statusBounds.centerY()) + statusPaint.getTextSize();
                break;

            case 6:
                // Ring on top, percent drawn vertically along a path below it
                iconSize = minDimension * 0.5f;
                percentBounds.left = contentBounds.left;
                percentBounds.top = contentBounds.top;
                percentBounds.right = contentBounds.right;
                percentBounds.bottom = contentBounds.top + iconSize * 2;
                ringRadius = percentBounds.height() * 0.5f;
                ringCenterX = percentBounds.centerX();
                ringCenterY = percentBounds.centerY();
                buildRingPaths();
                statusBounds.left = contentBounds.left;
                statusBounds.top = percentBounds.bottom;
                statusBounds.right = contentBounds.right;
                statusBounds.bottom = contentBounds.bottom - minDimension * 0.1f;
                textSize = ViewUtils2.dipToPxClamped(context, 2, 14f, minDimension * 0.3f);
                percentPaint.setTextSize(textSize);
                // With left alignment on a path, the text starts at the path's first point, which
                // here is the strip's bottom.
                percentPaint.setTextAlign(Paint.Align.LEFT);
                percentX = com.google.android.gms.internal.ads.c_2.e(percentPaint, percentPaint.descent(), 2f, statusBounds.centerX());
                // Bottom-to-top line the percent text follows
                textPath.reset();
                // Because the line runs upward, drawTextOnPath lays the glyphs rotated to read
                // from bottom to top. The reset before it keeps relayouts from appending a second
                // segment.
                textPath.moveTo(percentX, statusBounds.bottom);
                textPath.lineTo(percentX, statusBounds.top);
                break;

            case 7:
                // The ring diameter, 2 * iconSize, is the smaller of 0.54 × minDimension and twice
                // UiUtils.dpToPx(37f). The text follows the same bottom-right pattern as case 4,
                // with different fractions and caps.
                iconSize = Math.min(minDimension * 0.27f, UiUtils.dpToPx(37f));
                percentBounds.left = contentBounds.left;
                percentBounds.top = contentBounds.top;
                percentBounds.right = contentBounds.left + iconSize * 2;
                percentBounds.bottom = contentBounds.top + iconSize * 2;
                ringRadius = percentBounds.height() * 0.5f;
                ringCenterX = percentBounds.centerX();
                ringCenterY = percentBounds.centerY();
                buildRingPaths();
                statusBounds.left = contentBounds.left;
                statusBounds.top = contentBounds.top;
                statusBounds.right = contentBounds.right;
                statusBounds.bottom = contentBounds.bottom;
                textSize = Math.min(minDimension * 0.14f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
                statusPaint.setTextSize(textSize);
                statusPaint.setTextAlign(Paint.Align.RIGHT);
                statusX = statusBounds.right;
                statusY = statusBounds.bottom;
                // As in case 4, this second assignment replaces the status size with the percent
                // size.
                textSize = Math.min(minDimension * 0.24f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 24f, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.RIGHT);
                percentX = statusBounds.right;
                percentY = com.google.android.gms.internal.ads.c_2.d(percentPaint, 0.65f, statusBounds.bottom);
                break;

            case 8:
                // Same pattern as case 7, with a larger ring cap, a smaller status fraction of
                // minDimension and higher sp caps.
                iconSize = Math.min(minDimension * 0.28f, UiUtils.dpToPx(55f));
                percentBounds.left = contentBounds.left;
                percentBounds.top = contentBounds.top;
                percentBounds.right = contentBounds.left + iconSize * 2;
                percentBounds.bottom = contentBounds.top + iconSize * 2;
                ringRadius = percentBounds.height() * 0.5f;
                ringCenterX = percentBounds.centerX();
                ringCenterY = percentBounds.centerY();
                buildRingPaths();
                statusBounds.left = contentBounds.left;
                statusBounds.top = contentBounds.top;
                statusBounds.right = contentBounds.right;
                statusBounds.bottom = contentBounds.bottom;
                textSize = Math.min(minDimension * 0.1f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics()));
                statusPaint.setTextSize(textSize);
                statusPaint.setTextAlign(Paint.Align.RIGHT);
                statusX = statusBounds.right;
                statusY = statusBounds.bottom;
                textSize = Math.min(minDimension * 0.17f, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 27f, getResources().getDisplayMetrics()));
                percentPaint.setTextSize(textSize);
                percentPaint.setTextAlign(Paint.Align.RIGHT);
                percentX = statusBounds.right;
                percentY = com.google.android.gms.internal.ads.c_2.d(percentPaint, 0.65f, statusBounds.bottom);
                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds the slices and the centre icon from ringCenterX/Y, ringRadius and batteryLevel, so
     * it must run after those are set and again whenever the level changes. Both slices start at
     * the top. The charged slice sweeps clockwise by batteryLevel × 3.6°, and the remaining slice
     * sweeps counter-clockwise by the rest. For example, level 70 gives a 252° charged sweep and a
     * −108° remaining sweep, which together cover the disc.
     */
    public final void buildRingPaths() {
        // Start at the top of the ring
        float startAngle = 270f;

        // Pie slice for the remaining (empty) portion, swept counter-clockwise
        remainArcPath.reset();
        // Resetting drops the slice from the previous level. Each slice starts with a line from
        // the centre to the top point, so its implicitly closed fill is a pie wedge rather than a
        // chord segment. Android angles run clockwise from 3 o'clock, which makes 270° the top.
        remainArcPath.moveTo(ringCenterX, ringCenterY);
        remainArcPath.lineTo(ringCenterX, ringCenterY - ringRadius);
        // With forceMoveTo false, the arc joins the line just drawn instead of starting a new
        // contour.
        remainArcPath.arcTo(ringCenterX - ringRadius, ringCenterY - ringRadius,
                ringCenterX + ringRadius, ringCenterY + ringRadius,
                startAngle, -(360f - batteryLevel * 3.6f), false);

        // Pie slice for the charged portion, swept clockwise
        chargeArcPath.reset();
        chargeArcPath.moveTo(ringCenterX, ringCenterY);
        chargeArcPath.lineTo(ringCenterX, ringCenterY - ringRadius);
        chargeArcPath.arcTo(ringCenterX - ringRadius, ringCenterY - ringRadius,
                ringCenterX + ringRadius, ringCenterY + ringRadius,
                startAngle, batteryLevel * 3.6f, false);

        // At 100% use a full circle instead of a 360° sweep
        if (batteryLevel == 100) {
            // arcTo treats the sweep modulo 360, so a 360° sweep at 100% would leave the charged
            // slice empty. The full circle replaces it.
            chargeArcPath.reset();
            chargeArcPath.addCircle(ringCenterX, ringCenterY, ringRadius, Path.Direction.CW);
        }

        // ── Centre icon as a single filled path ──
        // Sized relative to ringRadius, centered on ringCenterX/Y;
        // inner shapes are cut out with EVEN_ODD fill, dots are appended circles
        float s = ringRadius; // shorthand

        // The icon geometry is given in multiples of s relative to the ring centre, so the icon
        // scales with the ring in every layout.
        boltPath.reset();

        // Outer body with rounded corners
        PathUtils.moveToScaledOffset(s, 0.5f, ringCenterY, boltPath, ringCenterX - s * 0.25f);
        PathUtils.lineToScaledY(s, 0.5f, ringCenterY, boltPath, ringCenterX + s * 0.25f);
        // The body's corner curves have control points at ±0.3 s horizontally and ±0.5 s
        // vertically, giving a body about 0.6 s wide and s tall with corners rounded over about
        // 0.05 s.
        boltPath.quadTo(ringCenterX + s * 0.3f, ringCenterY - s * 0.5f, ringCenterX + s * 0.3f, ringCenterY - s * 0.45f);
        PathUtils.lineToScaledOffset(s, 0.45f, ringCenterY, boltPath, ringCenterX + s * 0.3f);
        boltPath.quadTo(ringCenterX + s * 0.3f, ringCenterY + s * 0.5f, ringCenterX + s * 0.25f, ringCenterY + s * 0.5f);
        PathUtils.lineToScaledOffset(s, 0.5f, ringCenterY, boltPath, ringCenterX - s * 0.25f);
        boltPath.quadTo(ringCenterX - s * 0.3f, ringCenterY + s * 0.5f, ringCenterX - s * 0.3f, ringCenterY + s * 0.45f);
        PathUtils.lineToScaledY(s, 0.45f, ringCenterY, boltPath, ringCenterX - s * 0.3f);
        boltPath.quadTo(ringCenterX - s * 0.3f, ringCenterY - s * 0.5f, ringCenterX - s * 0.25f, ringCenterY - s * 0.5f);
        boltPath.close();
        // Although set partway through the build, the fill type applies to every contour of the
        // path, including those added after this line.
        boltPath.setFillType(Path.FillType.EVEN_ODD);
        // Left cut-outs — upper
        PathUtils.moveToScaledOffset(s, 0.45f, ringCenterY, boltPath, ringCenterX - s * 0.2f);
        PathUtils.lineToScaledY(s, 0.45f, ringCenterY, boltPath, ringCenterX - s * 0.05f);
        boltPath.quadTo(ringCenterX - s * 0.025f, ringCenterY - s * 0.45f, ringCenterX - s * 0.025f, ringCenterY - s * 0.4f);
        PathUtils.lineToScaledY(s, 0.3f, ringCenterY, boltPath, ringCenterX - s * 0.025f);
        boltPath.quadTo(ringCenterX - s * 0.025f, ringCenterY - s * 0.25f, ringCenterX - s * 0.05f, ringCenterY - s * 0.25f);
        PathUtils.lineToScaledY(s, 0.25f, ringCenterY, boltPath, ringCenterX - s * 0.2f);
        boltPath.quadTo(ringCenterX - s * 0.225f, ringCenterY - s * 0.25f, ringCenterX - s * 0.225f, ringCenterY - s * 0.3f);
        PathUtils.lineToScaledY(s, 0.4f, ringCenterY, boltPath, ringCenterX - s * 0.225f);
        boltPath.quadTo(ringCenterX - s * 0.225f, ringCenterY - s * 0.45f, ringCenterX - s * 0.2f, ringCenterY - s * 0.45f);
        boltPath.close();
        // Left cut-outs — lower
        PathUtils.moveToScaledOffset(s, 0.2f, ringCenterY, boltPath, ringCenterX - s * 0.2f);
        PathUtils.lineToScaledY(s, 0.2f, ringCenterY, boltPath, ringCenterX - s * 0.05f);
        boltPath.quadTo(ringCenterX - s * 0.025f, ringCenterY - s * 0.2f, ringCenterX - s * 0.025f, ringCenterY - s * 0.15f);
        PathUtils.lineToScaledY(s, 0.05f, ringCenterY, boltPath, ringCenterX - s * 0.025f);
        boltPath.quadTo(ringCenterX - s * 0.025f, ringCenterY, ringCenterX - s * 0.05f, ringCenterY);
        boltPath.lineTo(ringCenterX - s * 0.2f, ringCenterY);
        boltPath.quadTo(ringCenterX - s * 0.225f, ringCenterY, ringCenterX - s * 0.225f, ringCenterY - s * 0.05f);
        PathUtils.lineToScaledY(s, 0.15f, ringCenterY, boltPath, ringCenterX - s * 0.225f);
        boltPath.quadTo(ringCenterX - s * 0.225f, ringCenterY - s * 0.2f, ringCenterX - s * 0.2f, ringCenterY - s * 0.2f);
        boltPath.close();

        // Right cut-outs — upper
        PathUtils.moveToScaledOffset(s, 0.45f, ringCenterY, boltPath, ringCenterX + s * 0.2f);
        PathUtils.lineToScaledY(s, 0.45f, ringCenterY, boltPath, ringCenterX + s * 0.05f);
        boltPath.quadTo(ringCenterX + s * 0.025f, ringCenterY - s * 0.45f, ringCenterX + s * 0.025f, ringCenterY - s * 0.4f);
        PathUtils.lineToScaledY(s, 0.3f, ringCenterY, boltPath, ringCenterX + s * 0.025f);
        boltPath.quadTo(ringCenterX + s * 0.025f, ringCenterY - s * 0.25f, ringCenterX + s * 0.05f, ringCenterY - s * 0.25f);
        PathUtils.lineToScaledY(s, 0.25f, ringCenterY, boltPath, ringCenterX + s * 0.2f);
        boltPath.quadTo(ringCenterX + s * 0.225f, ringCenterY - s * 0.25f, ringCenterX + s * 0.225f, ringCenterY - s * 0.3f);
        PathUtils.lineToScaledY(s, 0.4f, ringCenterY, boltPath, ringCenterX + s * 0.225f);
        boltPath.quadTo(ringCenterX + s * 0.225f, ringCenterY - s * 0.45f, ringCenterX + s * 0.2f, ringCenterY - s * 0.45f);
        boltPath.close();
        // Right cut-outs — lower
        PathUtils.moveToScaledOffset(s, 0.2f, ringCenterY, boltPath, ringCenterX + s * 0.2f);
        PathUtils.lineToScaledY(s, 0.2f, ringCenterY, boltPath, ringCenterX + s * 0.05f);
        boltPath.quadTo(ringCenterX + s * 0.025f, ringCenterY - s * 0.2f, ringCenterX + s * 0.025f, ringCenterY - s * 0.15f);
        PathUtils.lineToScaledY(s, 0.05f, ringCenterY, boltPath, ringCenterX + s * 0.025f);
        boltPath.quadTo(ringCenterX + s * 0.025f, ringCenterY, ringCenterX + s * 0.05f, ringCenterY);
        boltPath.lineTo(ringCenterX + s * 0.2f, ringCenterY);
        boltPath.quadTo(ringCenterX + s * 0.225f, ringCenterY, ringCenterX + s * 0.225f, ringCenterY - s * 0.05f);
        PathUtils.lineToScaledY(s, 0.15f, ringCenterY, boltPath, ringCenterX + s * 0.225f);
        boltPath.quadTo(ringCenterX + s * 0.225f, ringCenterY - s * 0.2f, ringCenterX + s * 0.2f, ringCenterY - s * 0.2f);
        boltPath.close();

        // Three dots in the lower half
        boltPath.addCircle(ringCenterX - s * 0.2f, ringCenterY + s * 0.375f, s * 0.065f, Path.Direction.CW);
        boltPath.addCircle(ringCenterX, ringCenterY + s * 0.375f, s * 0.065f, Path.Direction.CW);
        boltPath.addCircle(ringCenterX + s * 0.2f, ringCenterY + s * 0.375f, s * 0.065f, Path.Direction.CW);
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        // Builds a fresh WidgetStyle on every call from the inherited colour fields.
        WidgetStyle style = new WidgetStyle();
        style.key = "ID_BACKGROUND_COLOR";
        style.background = backgroundColor;
        style.accentText = accentTextColor;
        style.text = textColor;
        style.primary = primaryColor;
        style.secondary = secondaryColor;
        style.tertiary = tertiaryColor;
        return style;
    }

    // ── Draw ──
    @Override
    public final void draw1x1Layout(Canvas canvas) {
        // The percent text is drawn first, then the remaining slice, the charged slice and the
        // icon, so the paths paint over any text they overlap.
        StringBuilder builder = new StringBuilder();
        canvas.drawText(TextFormat.concat(batteryLevel, "%", builder), percentX, percentY, percentPaint);
        canvas.drawPath(remainArcPath, ringPaint);
        canvas.drawPath(chargeArcPath, chargePaint);
        canvas.drawPath(boltPath, boltPaint);
    }

    @Override
    public final void drawPreviewLayout(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        // The preview shows the bare number without the percent sign.
        canvas.drawText(TextFormat.concat(batteryLevel, "", builder), percentX, percentY, percentPaint);
    }

    @Override
    public final void draw4x2Layout(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        // The percent text follows textPath, which only case 6 of doLayout builds. Offsets of 0
        // start it at the path's bottom end, on the line itself.
        canvas.drawTextOnPath(TextFormat.concat(batteryLevel, "%", builder), textPath, 0f, 0f, percentPaint);
        canvas.drawPath(remainArcPath, ringPaint);
        canvas.drawPath(chargeArcPath, chargePaint);
        canvas.drawPath(boltPath, boltPaint);
    }

    @Override
    public final void draw2x4Layout(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(TextFormat.concat(batteryLevel, "%", builder), percentX, percentY, percentPaint);
        // Status text uses statusX/statusY, which the bottom-right arrangements (cases 4, 7 and 8)
        // set.
        canvas.drawText(statusText, statusX, statusY, statusPaint);
        canvas.drawPath(remainArcPath, ringPaint);
        canvas.drawPath(chargeArcPath, chargePaint);
        canvas.drawPath(boltPath, boltPaint);
    }

    @Override
    public final void draw2x2Layout(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(TextFormat.concat(batteryLevel, "%", builder), percentX, percentY, percentPaint);
        // The status text shares percentX, and statusPaint is always right-aligned, so the label
        // ends at the percent's anchor x.
        canvas.drawText(statusText, percentX, statusY, statusPaint);
        canvas.drawPath(remainArcPath, ringPaint);
        canvas.drawPath(chargeArcPath, chargePaint);
        canvas.drawPath(boltPath, boltPaint);
    }

    @Override
    public final void draw4x1Layout(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(TextFormat.concat(batteryLevel, "%", builder), percentX, percentY, percentPaint);
        canvas.drawText(statusText, percentX, statusY, statusPaint);
        canvas.drawPath(remainArcPath, ringPaint);
        canvas.drawPath(chargeArcPath, chargePaint);
        canvas.drawPath(boltPath, boltPaint);
    }

    @Override
    public final void draw4x3Layout(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(TextFormat.concat(batteryLevel, "%", builder), percentX, percentY, percentPaint);
        // Same order as draw2x4Layout: text first, then the paths on top.
        canvas.drawText(statusText, statusX, statusY, statusPaint);
        canvas.drawPath(remainArcPath, ringPaint);
        canvas.drawPath(chargeArcPath, chargePaint);
        canvas.drawPath(boltPath, boltPaint);
    }

    @Override
    public final void draw4x4Layout(Canvas canvas) {
        StringBuilder builder = new StringBuilder();
        canvas.drawText(TextFormat.concat(batteryLevel, "%", builder), percentX, percentY, percentPaint);
        canvas.drawText(statusText, percentX, statusY, statusPaint);
        canvas.drawPath(remainArcPath, ringPaint);
        canvas.drawPath(chargeArcPath, chargePaint);
        canvas.drawPath(boltPath, boltPaint);
    }

    @Override
    public final void draw2x1Layout(Canvas canvas) {
        // Ring and icon only, with no text.
        canvas.drawPath(remainArcPath, ringPaint);
        canvas.drawPath(chargeArcPath, chargePaint);
        canvas.drawPath(boltPath, boltPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Layers are drawn in order: base view, background, frame, the size-specific layout chosen
        // by sizeCategory, then the foreground on top.
        super.onDraw(canvas);
        drawBackground(canvas);
        drawFrame(canvas);
        drawLayout(canvas, sizeCategory);
        drawForeground(canvas);
    }

    // ── Lifecycle ──
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preview views keep the fixed sample set in onBind and never register with
        // BatteryReceiver.
        if(!preview) {
            attached = true;
            BatteryReceiver.watch(this);
            batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
            if (com.bumptech.glide.WidgetState.isCharging) {
                statusText = "CHARGING";
            } else {
                statusText = "DISCHARGING";
            }
            // Relayout rebuilds the slices for the level just read, before the redraw.
            doLayout();
            invalidate();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cleared before the super call. Later battery callbacks still update the level, text and
        // layout, but no longer invalidate.
        attached = false;
        super.onDetachedFromWindow();
    }

    // ── Listeners ──
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // In the launcher's edit mode, touches go to the base handling instead.
        if (Launcher.instance.getDragController().getInEditMode()) return super.onTouch(v, event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Remembered for the tap test on ACTION_UP.
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float touchUpX = event.getX(), touchUpY = event.getY();
                // Only a tap whose down point lies strictly inside bounds or percentBounds opens
                // the battery info. The up point serves only the tap test.
                if (UiUtils.isTap(touchDownX, touchUpX, touchDownY, touchUpY, false, false)) {
                    if (touchDownX > bounds.left && touchDownX < bounds.right
                            && touchDownY > bounds.top && touchDownY < bounds.bottom) {
                        UiUtils.openBatteryInfo(context);
                    } else if (touchDownX > percentBounds.left && touchDownX < percentBounds.right
                            && touchDownY > percentBounds.top && touchDownY < percentBounds.bottom) {
                        UiUtils.openBatteryInfo(context);
                    }
                }
                break;
        }
        // Returns false for every event this listener handles itself.
        return false;
    }

    // ── Battery listener ──
    @Override
    public final void onBatteryChanged() {
        // Mirrors the attach path: read the level and charging flag, then rebuild the geometry so
        // the slice angles match.
        batteryLevel = com.bumptech.glide.WidgetState.batteryLevel;
        if (com.bumptech.glide.WidgetState.isCharging) {
            statusText = "CHARGING";
        } else {
            statusText = "DISCHARGING";
        }
        doLayout();
        if (attached) invalidate();
    }

    @Override
    public final void refreshWidget() {
        // onRemove runs and cachedBitmap is dropped before doLayout and invalidate.
        onRemove();
        cachedBitmap = null;
        doLayout();
        invalidate();
    }

    @Override
    public final void onBind(HomeItem item) {
        // Order matters here. Item data and base init come first, then the preview sample or the
        // touch listener, then every paint, path, rect and typeface. Only after that come
        // initialized = true and doLayout, which would otherwise return early.
        bindItem(item);
        applyData((WidgetData) item.content);
        onInit();
        setDefaultSpan(1, 1);
        onRemove();
        if (preview) {
            // Previews show a fixed 70% discharging sample. Live views keep batteryLevel at 0 and
            // statusText null until onAttachedToWindow reads WidgetState.
            batteryLevel = 70;
            statusText = "DISCHARGING";
        } else {
            setOnTouchListener(this);
        }
        percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        statusPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = CommonUtils.newPaint(1, 1);
        chargePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boltPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        remainArcPath = new Path();
        chargeArcPath = new Path();
        boltPath = new Path();
        textPath = new Path();
        contentBounds = new RectF();
        percentBounds = new RectF();
        statusBounds = new RectF();
        // Both typefaces are read here once per bind and reused by every later doLayout.
        percentTypeface = Fonts.get("fonts/tp25.ttf");
        statusTypeface = Fonts.get("fonts/tp4.ttf");
        // Set only after all fields above exist, since doLayout dereferences them.
        initialized = true;
        doLayout();
    }

    @Override
    public final void onResize(int spanX, int spanY, int cellX, int cellY) {
        // Relayout runs after the new span is stored, and a widget layout pass is requested
        // afterwards.
        setSpan(spanX, spanY, cellX, cellY);
        doLayout();
        requestWidgetLayout();
        com.google.android.gms.internal.ads.c_2.logPair(CommonUtils.join(spanX, spanY, "spanX:", ", spanY:", ", x:"), cellX, ", y:", cellY,
                "WIDGET_RESIZE");
    }
}
