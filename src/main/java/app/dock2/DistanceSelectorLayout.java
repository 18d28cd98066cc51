/*
 * Composite distance picker made of a horizontally scrolling ruler, a fixed marker centred over
 * it, and a transparent IconView at each end. It holds the state that the ruler and its scroll
 * view share: the tick list, the current and snap indices, the touch and haptic flags, and the
 * listener. getCurrentValue reads the value of the tick at currentIndex.
 */
package app.dock2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.RelativeLayout;

import app.launcher.core.LauncherUtils;
import ruler.Range;
import views.IconView;

import java.util.ArrayList;

public final class DistanceSelectorLayout extends RelativeLayout {

    public final DistanceScrollView scrollView;
    /**
     * Assigned by the DistanceScrollView constructor, so it is already set once that constructor
     * returns.
     */
    public RulerView scroller;
    public final IconView rightHandle;
    public final ArrayList<Tick> items = new ArrayList<Tick>();
    public int count;
    public int currentIndex;
    public int snapIndex;
    public boolean touching = false;
    public int centerX;
    public final int width;
    public final String label;
    public boolean hapticEnabled;
    public IntListener listener;

    public DistanceSelectorLayout(Context context, int w, int rulerHeight, Range settings, String label) {
        super(context);
        this.label = label;
        this.width = w;
        // Building the scroll view also builds the ruler and sets scroller as a side effect.
        scrollView = new DistanceScrollView(this, context, rulerHeight, settings);
        scrollView.setLayoutParams(new LayoutParams(w, rulerHeight));
        addView(scrollView);
        int lineWidth = LauncherUtils.dpToPx(100.0F);
        DividerView dividerView = new DividerView(context);
        dividerView.dividerWidth = lineWidth;
        dividerView.dividerHeight = rulerHeight;
        dividerView.setWillNotDraw(false);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerView.paint = paint;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth((float) LauncherUtils.dpToPx(2.0F));
        paint.setColor(Color.parseColor("#FFFF00"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#FFFF00"));
        textPaint.setTextSize((float) LauncherUtils.dpToPx(10.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float f2 = (float) (w / 2);
        // Centres the 100dp marker. With w of 1000 px and 100dp equal to 200 px, it starts at 400
        // and spans to 600.
        dividerView.setX(f2 - ((float) LauncherUtils.dpToPx(50.0F)));
        addView(dividerView);
        IconView iconView = new IconView(this, context);
        // Each end handle is a fifth of the width, so with w of 1000 they cover 0 to 200 and 800
        // to 1000.
        int i2 = (int) (((float) w) * 0.2F);
        LayoutParams layoutParams = new LayoutParams(i2, rulerHeight);
        iconView.setLayoutParams(layoutParams);
        iconView.setBackgroundColor(0);
        iconView.setX(0.0F);
        iconView.setY(0.0F);
        addView(iconView);
        IconView rightHandle = new IconView(this, context, i2, rulerHeight);
        rightHandle.setLayoutParams(new LayoutParams(i2, rulerHeight));
        rightHandle.setLayoutParams(layoutParams);
        rightHandle.setBackgroundColor(0);
        rightHandle.setX((float) (w - i2));
        rightHandle.setY(0.0F);
        addView(rightHandle);
        this.rightHandle = rightHandle;
    }

    public final void selectItem(int i) {
        // Clearing hapticEnabled makes the scroll changes from this call skip the vibration and
        // the listener until the next touch-down sets the flag again.
        this.hapticEnabled = false;
        this.scroller.setCurrentValue(i);
    }

    /**
     * Throws IndexOutOfBoundsException when items is empty or currentIndex is out of range.
     */
    public int getCurrentValue() {
        return this.items.get(this.currentIndex).value;
    }

    public void setDistanceSelectorListener(IntListener intListener) {
        this.listener = intListener;
    }
}
