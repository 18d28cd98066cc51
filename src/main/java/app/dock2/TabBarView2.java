/*
 * Lays out a row of labelled options once, in the constructor, by writing 1-based positions and
 * bounds into the model's shared LabelledRect items. It then draws and hit-tests those same rects.
 * The option whose position equals model.selectedStyleIndex is drawn as a filled white pill with
 * black text, and the rest as white outlines with white text. A tap that starts inside an option
 * sets selectedStyleIndex, notifies model.styleListener and redraws.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import com.alvaria.nillauncher.Launcher;

/**
 * Horizontal bar of labelled options to pick from.
 *
 * The selected option is drawn filled, the others outlined.
 *
 **/
public final class TabBarView2 extends View {

    /**
     * 16 dp gap before the first option, between options and after the last one.
     */
    public final int padding;
    public final Paint selectedBgPaint;
    public final Paint unselectedBorderPaint;
    public final TextPaint unselectedTextPaint;
    public final TextPaint selectedTextPaint;
    /**
     * Baseline shared by all labels, computed from the text paint and half the bar height.
     */
    public final int baselineY;
    /**
     * Distance from the left edge to the end of the trailing padding after the last option;
     * onMeasure asks for this width.
     */
    public final int totalWidth;

    /**
     * Where the current touch went down. The hit test on release uses this point, not the release
     * point.
     */
    public float downX;
    public float downY;

    /**
     * Source of the options, the bar height (cellWidth), the selected index and the listener.
     */
    public final StyleScrollView model;

    /**
     * model.styles must be filled before this runs, because options added later get no bounds or
     * position.
     */
    public TabBarView2(StyleScrollView model) {
        super(Launcher.instance);
        this.model = model;
        setWillNotDraw(false);

        LauncherUtils.dpToPx(100);
        padding = LauncherUtils.dpToPx(16);

        // Paint
        selectedBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedBgPaint.setColor(Color.parseColor("#FFFFFF"));
        selectedBgPaint.setStrokeCap(Paint.Cap.ROUND);
        selectedBgPaint.setStyle(Paint.Style.FILL);
        selectedBgPaint.setStrokeWidth(LauncherUtils.dpToPx(1));

        unselectedBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedBorderPaint.setColor(Color.parseColor("#FFFFFF"));
        unselectedBorderPaint.setStrokeCap(Paint.Cap.ROUND);
        unselectedBorderPaint.setStyle(Paint.Style.STROKE);
        unselectedBorderPaint.setStrokeWidth(LauncherUtils.dpToPx(1));

        // Text
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()
        );
        unselectedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        unselectedTextPaint.setTextSize(textSize);
        unselectedTextPaint.setColor(Color.WHITE);
        unselectedTextPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setColor(Color.BLACK);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        // Layout Calculation
        float y = (50 * model.cellWidth)/100f;

        // y is half of cellWidth, the vertical middle of the bar.
        this.baselineY =  (int) com.google.android.gms.internal.ads.c_2.e(unselectedTextPaint, unselectedTextPaint.descent(), 2f, y);

        float currentX = padding;

        // Each option is its label width plus 30 dp wide, starts 15% of cellWidth from the top and
        // is 70% tall, so it is vertically centered. With 1 dp = 1 px, cellWidth 100 and labels 40
        // and 60 px wide, option 1 spans x 16–86 and option 2 spans x 102–192, both from y 15 to
        // 85, and totalWidth is 208.
        for (int i = 0; i < model.styles.size(); i++) {
            float textContentWidth = unselectedTextPaint.measureText(model.styles.get(i).label);
            float tabWidth = textContentWidth + LauncherUtils.dpToPx(30);

            // Positions start at 1, so a selectedStyleIndex of 0 matches no option.
            model.styles.get(i).position = i + 1;

            model.styles.get(i).bounds.left = currentX;
            model.styles.get(i).bounds.top = 0.15f * model.cellWidth;
            model.styles.get(i).bounds.right = (currentX + tabWidth);
            model.styles.get(i).bounds.bottom = (model.cellWidth * 0.7f) + model.styles.get(i).bounds.top;

            currentX = model.styles.get(i).bounds.right + padding;
        }

        totalWidth = (int) currentX;

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (LabelledRect item : model.styles) {

            float baseline = this.baselineY;
            String text = item.label;
            RectF rect = item.bounds;

            // Corner radii are half the height, so both ends are fully round.
            if(model.selectedStyleIndex == item.position) {
                // Background
                canvas.drawRoundRect(rect, rect.height() * 0.5f, rect.height() * 0.5f, selectedBgPaint);
                // Text
                canvas.drawText(text, rect.centerX(), baseline, selectedTextPaint);
            } else {
                // Background
                canvas.drawRoundRect(rect, rect.height() * 0.5f, rect.height() * 0.5f, unselectedBorderPaint);
                // Text
                canvas.drawText(text, rect.centerX(), baseline, unselectedTextPaint);
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is cellWidth; resolveSize keeps each wanted size unless the parent's spec fixes
        // or caps it.
        int heightSize = model.cellWidth;
        setMeasuredDimension(
                resolveSize(totalWidth, widthMeasureSpec),
                resolveSize(heightSize, heightMeasureSpec)
        );
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();

        // Returning true on down is what lets the view receive the later up event.
        if (action == MotionEvent.ACTION_DOWN) {

            // Remember where the touch started
            downX = event.getX();
            downY = event.getY();
            return true;

        }

        else if (action == MotionEvent.ACTION_UP) {

            // On release, a tap inside an option selects it
            float x = event.getX();
            float y = event.getY();

            // Only a gesture that LauncherUtils.isTapGesture accepts can change the selection.
            boolean isClick = LauncherUtils.isTapGesture(downX, x, downY, y, false, false);

            if (isClick) {

                for (LabelledRect item : model.styles) {
                    // The comparisons are strict, so a touch exactly on an edge hits nothing; the
                    // first matching option in list order wins.
                    if (downX > item.bounds.left && downX < item.bounds.right &&
                            downY > item.bounds.top && downY < item.bounds.bottom) {

                        // Without a listener the selection stays unchanged, though the tap is
                        // still consumed.
                        if(model.styleListener != null){
                            // The index is set before the callback, so the listener already sees
                            // the new selection in the model.
                            model.selectedStyleIndex = item.position;
                            model.styleListener.onTabSelected(item);
                            invalidate();
                        }
                        return true;
                    }
                }

            }

            return true;

        }

        // Every event is consumed, whether or not it hit an option.
        return true;
    }


}
