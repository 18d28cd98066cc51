package charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import features.FeatureRow;

import java.util.ArrayList;

/**
 * The free-versus-premium table of the purchase screen. UiBuilderTask sets every field: the
 * bounds, the content area inside the padding, the header cell of column two (primaryRect) and
 * the block of columns two and three under the header (secondaryRect), the column x positions
 * (column one is drawn left-aligned from col1X, columns two and three centred on col2X and
 * col3X), the row height and the paints. Each entry is a FeatureRow: its label goes in column one,
 * its free value in column two and its premium value in column three.
 */
public class ChartView extends View {
    public String subtitleText;
    public String titleText;
    public float rowHeight;
    public ArrayList entries;
    /** Corner radius of the block behind columns two and three. */
    public float barSpacing;
    public Paint basePaint;
    public Paint barPaint;
    public Paint altBarPaint;
    public TextPaint labelPaint;
    public TextPaint valuePaint;
    public TextPaint nameTextPaint;
    public float nameBaselineY;
    public TextPaint subLabelPaint;
    public float subLabelBaselineY;
    public TextPaint countPaint;
    public RectF bounds;
    public RectF primaryRect;
    public RectF secondaryRect;
    public RectF contentRect;
    public float labelY;
    public float col1X;
    public float col2X;
    public float col3X;

    public ChartView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.entries == null || this.secondaryRect == null || this.primaryRect == null) {
            return;
        }
        // The block behind the value columns, with every other row a shade lighter.
        float radius = Math.min(this.barSpacing, this.rowHeight / 2.0f);
        canvas.drawRoundRect(this.secondaryRect, radius, radius, this.barPaint);
        RectF stripe = new RectF();
        for (int i = 1; i < this.entries.size(); i += 2) {
            stripe.set(this.secondaryRect.left, this.secondaryRect.top + i * this.rowHeight,
                    this.secondaryRect.right, this.secondaryRect.top + (i + 1) * this.rowHeight);
            canvas.drawRect(stripe, this.altBarPaint);
        }
        // Header: the free column in the muted colour, the premium column in white.
        canvas.drawText(this.subtitleText, this.col2X, this.labelY, this.subLabelPaint);
        canvas.drawText(this.titleText, this.col3X, this.labelY, this.countPaint);
        // The labels may use the width left of column two.
        float nameWidth = this.primaryRect.left - this.col1X;
        for (int i = 0; i < this.entries.size(); i++) {
            FeatureRow row = (FeatureRow) this.entries.get(i);
            float centerY = this.secondaryRect.top + (i + 0.5f) * this.rowHeight;
            CharSequence name = TextUtils.ellipsize(row.label, this.nameTextPaint, nameWidth, TextUtils.TruncateAt.END);
            canvas.drawText(name, 0, name.length(), this.col1X, centerY - this.nameBaselineY, this.nameTextPaint);
            canvas.drawText(row.freeValue, this.col2X, centerY - this.subLabelBaselineY, this.labelPaint);
            canvas.drawText(row.premiumValue, this.col3X, centerY - this.subLabelBaselineY, this.valuePaint);
        }
    }
}
