/*
 * Draws a vertical strip of section letters along the right edge of the view. While the user drags
 * over the strip, it also draws a round bubble with a pointer showing the letter under the finger.
 * onDraw recomputes the row height, the strip rectangle and the top of the centred list on every
 * pass. onTouch relies on those values (sidebarRect, listTop, itemHeight) to map a touch to a
 * section index, so it only matches rows laid out by the latest draw. When a new letter is hit,
 * the touch handler records it, redraws with the bubble, stops the drawer's scroll view and posts
 * the section index to it through the listener.
 */
package app.drawer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import util2.PaintUtils;
import app.listeners.DrawerAlphabetListener;
import app.tasks.IndexedRunnable;

import java.util.List;

public final class AlphabetView extends View implements View.OnTouchListener
{
    public RectF arcRect;
    public Path arrowPath;
    public String bubbleColor;
    public TextPaint bubblePaint;
    /**
     * Vertical centre of the touched row; the bubble's circle and the tip of its pointer are drawn
     * at this y.
     */
    public int bubbleY;
    public int currentY;
    public int itemHeight;
    public Rect itemRect;
    public String bubbleText;
    public int listTop;
    /**
     * Letter of the last row that fired; further touches on the same row are ignored until this
     * changes.
     */
    public String lastLetter;
    public AlphabetListener listener;
    public List sections;
    public boolean showBubble;
    public Rect sidebarRect;
    public int sidebarWidth;
    public Paint strokePaint;
    public TextPaint textPaint;
    public float touchX;
    public float touchY;

    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setColor(-1);

        int i = getWidth() - sidebarWidth;
        int j = getWidth();
        int k = getHeight();
        sidebarRect.set(i, 0, j, k);
        if(sections != null)
        {
            // Each row is the text height plus a quarter of it as spacing
            float f = textPaint.descent() - textPaint.ascent();
            // For a text height of 20 px this gives 20/4 + 20 = 25 px per row, truncated to int.
            itemHeight = (int)((textPaint.descent() - textPaint.ascent()) / 4F + f);
            i = getHeight() / 2;
            int y = itemHeight;
            // Centres the column vertically: with a 1000 px tall view and 26 sections of 25 px,
            // listTop is 500 - 650/2 = 175.
            listTop = i - (sections.size() * y) / 2;
            currentY = listTop;
            int l;
            for(l = 0; l < sections.size(); l++)
            {
                int i1 = sidebarRect.left;
                i = currentY;
                int j1 = sidebarRect.right;
                int k1 = currentY;
                y = itemHeight;
                itemRect.set(i1, i, j1, k1 + y);
                // Appending to a StringBuilder turns a null label into the text "null" rather than
                // throwing.
                String s = (new StringBuilder()).append(((AppSection)sections.get(l)).label).append("").toString();
                // Text starts 40% of the way across the sidebar; for a 60 px sidebar starting at
                // 1020, that is 1020 + 24 = 1044.
                float f3 = sidebarRect.width() * 40 / 100 + sidebarRect.left;
                float f5 = itemHeight / 2 + currentY;
                // Adding half the text height and subtracting the descent puts the baseline where
                // the glyphs sit vertically centred on the row midpoint f5.
                canvas.drawText(s, f3, (textPaint.descent() - textPaint.ascent()) / 2.0F + f5 - textPaint.descent(), textPaint);
                currentY += itemHeight;
            }
        }
        if(showBubble)
        {
            strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
            // Bubble radius is 37% of the area left of the sidebar; a 1080 px wide view with a 60
            // px sidebar gives 1020*37/100 = 377 with integer division.
            int y = (getWidth() - sidebarRect.width()) * 37 / 100;
            PaintUtils.applyColor(com.google.android.gms.internal.ads.c_2.styleAndStartColor(Paint.Style.FILL, strokePaint, "#E6"), bubbleColor, strokePaint);
            // The circle of that radius is centred at (radius, bubbleY), so it touches the view's
            // left edge.
            arcRect.set(0.0F, bubbleY - y, y + y, bubbleY + y);
            arrowPath.reset();
            // Sweeping 280 degrees from 40 leaves an 80 degree gap around the right side, facing
            // the sidebar, where the pointer joins.
            arrowPath.arcTo(arcRect, 40F, 280F);
            canvas.drawPath(arrowPath, strokePaint);

            // Pointer of the bubble towards the sidebar
            double d = y;
            float f = (float) com.google.android.gms.internal.ads.c_2.pointX(2.2689280275926285D, d, d);
            float f1 = (float) com.google.android.gms.internal.ads.c_2.pointY(2.2689280275926285D, d, bubbleY);
            arrowPath.reset();
            // The pointer is a closed triangle from this tip, half a radius beyond the circle's
            // right edge at the row's height, to the two points computed around it.
            arrowPath.moveTo(y + y + y / 2, bubbleY);
            arrowPath.lineTo(f, f1);
            f = (float)(Math.sin(0.8726646259971648D) * d + d);
            f1 = (float) com.google.android.gms.internal.ads.c_2.pointY(0.8726646259971648D, d, bubbleY);
            arrowPath.lineTo(f, f1);
            arrowPath.close();
            canvas.drawPath(arrowPath, strokePaint);
            // The letter starts at x = radius, the circle's centre, with the same baseline
            // centring used for the sidebar rows.
            canvas.drawText(bubbleText, y, (bubblePaint.descent() - bubblePaint.ascent()) / 2.0F + bubbleY - bubblePaint.descent(), bubblePaint);
        }
    }
    
    /**
     * Clearing lastLetter lets the same letter trigger again on the next
     * touch.
     */
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() == MotionEvent.ACTION_UP)
        {
            lastLetter = "";
            showBubble = false;
            invalidate();
            return true;
        }
        touchX = motionevent.getX();
        touchY = motionevent.getY();
        // Bounds are strict, so a touch exactly on the strip's left or right edge counts as
        // outside.
        if(touchX > (float)sidebarRect.left && touchX < (float)sidebarRect.right)
        {
            if(sections != null)
            {
                int i = listTop;
                int j = listTop;
                int k = 0;
                do
                {
                    // Stops once i reaches the bottom of the last row, listTop + sections.size() *
                    // itemHeight; k counts the row index in step with i.
                    if(i >= sections.size() * itemHeight + j)
                        break;
                    if(touchY > (float)i && touchY < (float)(itemHeight + i))
                    {
                        String s;
                        if(k >= 0 && k < sections.size())
                            s = (new StringBuilder()).append(((AppSection)sections.get(k)).label).append("").toString();
                        else
                            s = null;
                        bubbleText = s;
                        // Repeated move events over the same row cause no redraw or scroll.
                        if(bubbleText != null && !lastLetter.equals(bubbleText))
                        {
                            // Equals the row midpoint i + itemHeight/2, e.g. 175 + 12 = 187 for
                            // the first row in the example above.
                            bubbleY = i + ((itemHeight + i) - i) / 2;
                            showBubble = true;
                            invalidate();
                            lastLetter = bubbleText;
                            // Stop the drawer's list and hand it the touched section index
                            DrawerAlphabetListener alphabetListener = (DrawerAlphabetListener) listener;
                            // The listener must be a DrawerAlphabetListener whose owner is an
                            // AppDrawerLayout; any other type fails the cast with
                            // ClassCastException.
                            AppDrawerLayout drawer = (AppDrawerLayout) alphabetListener.owner;
                            ScrollView scrollView = drawer.gridScroll;
                            if(scrollView != null)
                            {
                                // fling(0) halts any ongoing fling before the posted runnable runs
                                // with the row index k.
                                scrollView.fling(0);
                                drawer.gridScroll.post(new IndexedRunnable(k, 5, alphabetListener));
                            }
                            return true;
                        }
                    }
                    k++;
                    i += itemHeight;
                } while(true);
            }
        } else
        {
            // Leaving the strip hides the bubble and returns false, so the event is not consumed
            // here; lastLetter is kept, so returning to the same row does not fire again.
            showBubble = false;
            invalidate();
            return false;
        }
	// Touches inside the strip that hit no row, repeat the last letter or arrive with no sections
	// are still consumed.
	return true;
    }

    public AlphabetView(Context context)
    {
        super(context);
    }

    /**
     * Stores the list reference and redraws; onDraw and onTouch both read it, so later changes to
     * the list show up on the next draw.
     */
    public void setAlphabetList(List<AppSection> list)
    {
        sections = list;
        invalidate();
    }
    
    public void setOnAllAppsAlphabetListener(AlphabetListener alphabetlistener)
    {
        listener = alphabetlistener;
    }
}
