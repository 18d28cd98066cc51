/*
 * Draws a page indicator whose look depends on the style fixed at construction. For each of
 * dotCount pages it places a shape at equal steps across dotsBounds, tinted with the accent colour
 * for the pager's current page and translucent white otherwise. Style 0 adds a rounded pill behind
 * the dots while scrolling; when idle it shows a pill holding an icon and a label instead of dots.
 * Style 1 draws only the shapes, and any other style draws wider ones. Every branch ends by
 * calling the base onDraw.
 */
package app.ui.indicator;

import android.graphics.Canvas;
import android.graphics.Color;

import app.battery.ViewUtils2;
import app.constants.AppConstants;
import app.grid3.PageIndicator;

import com.bumptech.glide.c_2;
import com.alvaria.nillauncher.Launcher;

public final class DotIndicatorView extends PageIndicator {
    /**
     * Set once in the constructor: 0 and 1 pick their own branches, and every other value takes
     * the default branch.
     */
    public final int style;

    public DotIndicatorView(Launcher launcher, int top, int width, int spacing, int style) {
        super(launcher, top, width, spacing);
        this.style = style;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (style) {
            case 0:
                boolean isScrolling = this.scrolling;
                if (isScrolling) {
                    // The pill appears only once the span endX minus startX is at least as wide as
                    // the pill.
                    if (this.endX - this.startX >= this.dotsBounds.width()) {
                        // Corner radius is half of indicatorWidth. The fill is drawn before the
                        // stroke so the outline sits on top.
                        canvas.drawRoundRect(this.dotsBounds, this.indicatorWidth / 2.0f, this.indicatorWidth / 2.0f, this.fillPaint);
                        canvas.drawRoundRect(this.dotsBounds, this.indicatorWidth / 2.0f, this.indicatorWidth / 2.0f, this.strokePaint);
                    }
                    // dotCount + 1 gaps leave equal margins: 4 dots across 100 px give 20 px
                    // steps, placing dots at 20, 40, 60 and 80. With a dotCount of 0 the loop
                    // draws nothing.
                    float spacing = this.dotsBounds.width() / (this.dotCount + 1);
                    int index = 0;
                    while (index < this.dotCount) {
                        float dotX = this.dotsBounds.left + (index + 1) * spacing;
                        // The pager's current item is read again for each dot, and only the
                        // matching index gets the accent colour.
                        if (index == this.viewPager.getCurrentItem()) {
                            this.dotPaint.setColor(Color.parseColor(AppConstants.ACCENT_COLOR));
                        } else {
                            this.dotPaint.setColor(Color.parseColor("#80FFFFFF"));
                        }
                        // A square of side 2 x dotRadius, centred on dotX horizontally and on
                        // dotSpacingHalf vertically; dotPath is then passed with shape code 1 and
                        // these bounds to c_2.i before it is drawn.
                        this.bounds.set(dotX - this.dotRadius, this.dotSpacingHalf - this.dotRadius, dotX + this.dotRadius, this.dotSpacingHalf + this.dotRadius);
                        c_2.i(this.dotPath, 1, this.bounds);
                        canvas.drawPath(this.dotPath, this.dotPaint);
                        index++;
                    }
                } else {
                    // A corner radius of half the height makes both ends fully round.
                    canvas.drawRoundRect(this.dotsBounds, this.dotsBounds.height() / 2.0f, this.dotsBounds.height() / 2.0f, this.fillPaint);
                    canvas.drawRoundRect(this.dotsBounds, this.dotsBounds.height() / 2.0f, this.dotsBounds.height() / 2.0f, this.strokePaint);
                    // Translating lets the icon be bounded from 0,0, and restore undoes it so the
                    // label text is not shifted.
                    canvas.save();
                    canvas.translate(this.labelBounds2.left, this.labelBounds2.top);
                    // The casts to int drop any fraction of the icon's size.
                    this.defaultIcon.setBounds(0, 0, (int) this.labelBounds2.width(), (int) this.labelBounds2.height());
                    this.defaultIcon.draw(canvas);
                    canvas.restore();
                    String str = this.label;
                    float centerX = this.dotsBounds.centerX();
                    // x = centerX + 70/100 of the icon width: a centre of 150 and icon width 20
                    // give 164.
                    float widthDivPlus = ViewUtils2.widthDivPlus(this.labelBounds2, 70.0f, 100.0f, centerX);
                    float centerY = this.dotsBounds.centerY();
                    // Baseline = centerY + (descent - ascent)/2 - descent, which centres the
                    // text's full height on centerY; with an ascent of -30, descent 10 and centre
                    // 50 this gives 50 + 20 - 10 = 60.
                    canvas.drawText(str, widthDivPlus, ((centerY + ((this.textPaint.descent() - this.textPaint.ascent()) / 2.0f)) - this.textPaint.descent()), this.textPaint);
                }
                super.onDraw(canvas);
                return;
            case 1:
                // Same spacing and colouring as style 0, but there is no pill and shape code 2 is
                // passed to c_2.i.
                float spacing2 = this.dotsBounds.width() / (this.dotCount + 1);
                for (int index = 0; index < this.dotCount; index++) {
                    float dotX = this.dotsBounds.left + ((index + 1) * spacing2);
                    if (index == this.viewPager.getCurrentItem()) {
                        this.dotPaint.setColor(Color.parseColor(AppConstants.ACCENT_COLOR));
                    } else {
                        this.dotPaint.setColor(Color.parseColor("#80FFFFFF"));
                    }
                    this.bounds.set(dotX - this.dotRadius, this.dotSpacingHalf - this.dotRadius, dotX + this.dotRadius, this.dotSpacingHalf + this.dotRadius);
                    c_2.i(this.dotPath, 2, this.bounds);
                    canvas.drawPath(this.dotPath, this.dotPaint);
                }
                super.onDraw(canvas);
                return;
            default:
                this.dotsBounds.width();
                // Same spacing as the other styles; shape code 3 is used below.
                float spacing3 = this.dotsBounds.width() / (this.dotCount + 1);
                for (int index = 0; index < this.dotCount; index++) {
                    float dotX = this.dotsBounds.left + ((index + 1) * spacing3);
                    if (index == this.viewPager.getCurrentItem()) {
                        this.dotPaint.setColor(Color.parseColor(AppConstants.ACCENT_COLOR));
                    } else {
                        this.dotPaint.setColor(Color.parseColor("#80FFFFFF"));
                    }
                    // Wider shape: half-width is 1.5 times the radius (integer math)
                    this.bounds.set(dotX - ((this.dotRadius * 3) / 2), this.dotSpacingHalf - this.dotRadius, dotX + ((this.dotRadius * 3) / 2), this.dotSpacingHalf + this.dotRadius);
                    c_2.i(this.dotPath, 3, this.bounds);
                    canvas.drawPath(this.dotPath, this.dotPaint);
                }
                super.onDraw(canvas);
                return;
        }
    }

    @Override
    public final void layoutIndicators() {
        // Every style only invalidates, so the next onDraw recomputes all positions from the
        // current fields.
        switch (this.style) {
            case 0:
                invalidate();
                return;
            case 1:
                invalidate();
                return;
            default:
                invalidate();
                return;
        }
    }
}
