/*
 * Lays out TabScrollView2's tabs once, in the constructor, writing bounds into each TabItem3. It
 * draws every tab as a white outlined pill with white centered text and has no selected state. A
 * tap that starts inside a tab is passed to owner.clickListener. The tabs must exist before
 * construction, but the listener is read at tap time.
 */
package app.dock2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.launcher.core.LauncherUtils;
import com.alvaria.nillauncher.Launcher;

public final class TabRowView extends View {
    /**
     * 16 dp gap before the first tab, between tabs and after the last one.
     */
    public final int padding;
    public final Paint linePaint;
    public final TextPaint textPaint;
    /**
     * Baseline shared by all titles, computed from the text paint and half of barHeight.
     */
    public final int baselineY;
    public final int totalWidth;

    public float downX;
    public float downY;

    /**
     * Supplies the tabs, barHeight and clickListener; barHeight must already be set when this
     * constructor runs.
     */
    public final TabScrollView2 owner;

    public TabRowView(TabScrollView2 owner) {
        super(Launcher.instance);
        this.owner = owner;
        setWillNotDraw(false);


        LauncherUtils.dpToPx(100);
        padding = LauncherUtils.dpToPx(16);

        // Paint
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(LauncherUtils.dpToPx(1));


        // Text
        int textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()
        );
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Layout Calculation
        float y = (50 * owner.barHeight) / 100f;
        this.baselineY = (int) com.google.android.gms.internal.ads.c_2.e(textPaint, textPaint.descent(), 2f, y);

        float currentX = padding;

        // A tab is its title width plus 30 dp wide, starts 15% of barHeight from the top and is
        // 70% tall. With barHeight 120 and 1 dp = 1 px, a 50 px title gives a tab from x 16 to 96
        // and y 18 to 102, and the next tab starts at x 112.
        for (int i = 0; i < owner.tabs.size(); i++) {
            float textContentWidth = textPaint.measureText(owner.tabs.get(i).title);
            float tabWidth = textContentWidth + LauncherUtils.dpToPx(30);

            owner.tabs.get(i).bounds.left = currentX;
            owner.tabs.get(i).bounds.top = 0.15f * owner.barHeight;
            owner.tabs.get(i).bounds.right = (currentX + tabWidth);
            owner.tabs.get(i).bounds.bottom = (owner.barHeight * 0.7f) + owner.tabs.get(i).bounds.top;

            currentX = owner.tabs.get(i).bounds.right + padding;
        }

        // Includes the trailing padding after the last tab.
        totalWidth = (int) currentX;

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (TabItem3 tab : owner.tabs) {

            canvas.drawRoundRect(tab.bounds, tab.bounds.height() * 0.5f, tab.bounds.height() * 0.5f, linePaint);
            canvas.drawText(tab.title, tab.bounds.centerX(), baselineY, textPaint);

        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is barHeight; resolveSize keeps each wanted size unless the parent's spec fixes
        // or caps it.
        int heightSize = owner.barHeight;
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

            // On release, a tap inside a tab is passed to the listener
            float x = event.getX();
            float y = event.getY();

            boolean isClick = LauncherUtils.isTapGesture(downX, x, downY, y, false, false);
            if (isClick) {
                for (TabItem3 tab : owner.tabs) {
                    // The hit test uses the down point with strict comparisons, and the first
                    // matching tab wins.
                    if (downX > tab.bounds.left && downX < tab.bounds.right &&
                            downY > tab.bounds.top && downY < tab.bounds.bottom) {

                        // Without a listener the tap is consumed and ignored.
                        if(owner.clickListener != null){
                            owner.clickListener.onTabClick(tab);
                        }
                        return true;
                    }
                }
            }
            return true;

        }

        return true;
    }

}
