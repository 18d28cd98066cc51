/*
 * Draws a date-and-time home-screen widget on a Canvas as circles, rounded panels and text,
 * choosing one of several arrangements by a size index. bind creates the paints, rectangles and
 * path, then calls updateLayout. updateLayout insets the bounds by the padding and writes every
 * position, radius, text size and baseline into public fields for the current index, and the draw
 * methods read those fields. loadSettings copies the hour, minute, day, month and year strings
 * from WidgetState, and the time and date callbacks rerun it and repaint while the view is
 * attached. Preview instances get fixed sample strings in bind and skip the load on attach. Taps
 * open the alarms screen when they start inside the top panel, and calendar apps when they start
 * elsewhere in the widget.
 */
package app.widget.date;

import app.icon2.PathDrawUtils;
import app.battery.ViewUtils2;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import com.bumptech.glide.WidgetState;
import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;
import render.TickListener;
import render.TimeListener;
import sizing.SizeClassifier;
import util2.PaintUtils;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fields such as bounds, padding, layoutSize, initialized, isPreview, the colors and cornerRadius
 * are inherited, not declared here; this class only fills in geometry and text and draws it.
 */
public final class ClockWidgetView2 extends BaseWidget implements TimeListener, TickListener {
    
    /**
     * Paints, rectangles and the path stay null until bind, so updateLayout must not run before
     * bind has finished.
     */
    public ClockWidgetView2(Context context,int widgetId){super(context,widgetId);}
    
    /**
     * shortDateA holds the hour text and shortDateB the minute text from WidgetState. The weekday
     * strings are upper-cased copies of the short and full day names.
     */
    public String shortDateA,shortDateB,weekdayShort,weekdayLong;
    /**
     * dayDigit1 and dayDigit2 are the first two characters of dayOfMonth, for layouts that put
     * each digit in its own circle.
     */
    public String monthShort,yearText,dayOfMonth,dayDigit1,dayDigit2;
    /**
     * topDigit1 and topDigit2 are the two hour characters, and topDigit3 and topDigit4 the two
     * minute characters, drawn one per circle in the top row of the grid layouts.
     */
    public String topDigit1,topDigit2,topDigit3,topDigit4;
    
    /**
     * panelPaint fills the top panel, the divider bars, the weekday box and the second circles
     * with panelColor. dotPaint fills the day circles with dotColor. Both are recolored on every
     * updateLayout.
     */
    public Paint panelPaint,dotPaint;
    /**
     * Case 1 sets topTextPaint left-aligned and cases 4, 5, 7 and 8 set it centered. The other
     * cases leave whatever alignment it already had.
     */
    public TextPaint topTextPaint,timeTextPaint;
    
    /**
     * dotRadius is shared by every circle drawn in the current layout. topCornerRadius is half the
     * panel height, which rounds the panel ends into semicircles.
     */
    public float digitTextSize,dotRadius,topCornerRadius;
    /**
     * leftDotX and rightDotX are the centers of the two lower circles on the row dotCenterY. In
     * single-circle layouts, rightDotX is reused as the x anchor for the weekday text.
     */
    public float dotCenterY,leftDotX,rightDotX,mainTextBaseline;
    public float topTextX,topTextBaseline,yearTextBaseline,weekdayTextBaseline;
    /**
     * topDotX1 to topDotX4 center the four top-row circles on topDotY. secondRowY is the row below
     * it that carries the H and M labels.
     */
    public float topDotX1,topDotX2,topDotX3,topDotX4,topDotY,secondRowY,labelBaseline;
    /**
     * touchDownX and touchDownY are recorded on ACTION_DOWN, and the tap on ACTION_UP is
     * hit-tested at that point, not at the release point.
     */
    public float layoutMinSize,touchDownX,touchDownY;
    /**
     * Two horizontal bars that fill the space between each widget edge and the nearer lower
     * circle, one circle diameter tall.
     */
    public float dividerLeft1,dividerRight1,dividerLeft2,dividerRight2,dividerTop,dividerBottom;
    public float rightSideTextX,sideTextX;
    
    /**
     * Allocated once in bind and changed in place on each layout pass, so no layout allocates new
     * rectangles.
     */
    public RectF topBounds,bottomBounds,contentBounds,weekdayBounds;
    /**
     * Rebuilt only by case 6, as the line that the weekday text follows.
     */
    public Path curvePath;
    public Typeface customTypeface;
    
    /**
     * Set only for non-preview views between attach and detach. It decides whether time and date
     * changes trigger a repaint.
     */
    public boolean attached;
    
    public final void loadSettings(){
        shortDateA=WidgetState.hourText;
        // The hour is split only when it has at least two characters. Example: "07" gives "0" and
        // "7". A shorter string leaves topDigit1 and topDigit2 at their previous values, which are
        // null before the first split.
        if(shortDateA.length()>=2){topDigit1=shortDateA.substring(0,1);topDigit2=shortDateA.substring(1,2);}
        shortDateB=WidgetState.minuteText;
        if(shortDateB.length()>=2){topDigit3=shortDateB.substring(0,1);topDigit4=shortDateB.substring(1,2);}
        // The no-argument toUpperCase uses the default locale, so "Wed" becomes "WED".
        weekdayShort=WidgetState.shortDayName.toUpperCase();
        weekdayLong=WidgetState.fullDayName.toUpperCase();
        monthShort=WidgetState.shortMonthName.toUpperCase();
        yearText=WidgetState.year;
        dayOfMonth=WidgetState.dayOfMonthText;
        // Same rule for the day: "31" gives "3" and "1", while "5" leaves both digit fields
        // unchanged.
        if(dayOfMonth.length()>=2){dayDigit1=dayOfMonth.substring(0,1);dayDigit2=dayOfMonth.substring(1,2);}
    }
    
    @Override
    public final void onWidgetResize(int w,int h,int cols,int rows){
        // applyResize runs before updateLayout, so anything it sets is in place when geometry is
        // recomputed. refreshWidget runs only after the new geometry exists.
        applyResize(w,h,cols,rows);
        updateLayout();refreshWidget();
        // Logs the four resize arguments with their labels under the WIDGET_RESIZE tag.
        c_2.logPair(PathDrawUtils.concatPair(w,h,"spanX:",", spanY:",", x:"),cols,", y:",rows,"WIDGET_RESIZE");
    }
    
    @Override
    public final void resetLayout(){reset();layoutCache=null;updateLayout();invalidate();}
    
    @Override
    public final void bind(HomeItem item){
        // item.content must be a WidgetData; any other type throws ClassCastException here, before
        // any paint exists.
        applyItem(item);WidgetData data=(WidgetData)item.content;applyData(data);
        // The span is fixed to one by one before reset, whatever the item carried.
        resetDefaults();setSpan(1,1);reset();
        // Previews get fixed strings with every digit field filled, so each layout has text
        // without WidgetState. Only live widgets get the touch listener.
        if(isPreview){
            shortDateA="02";shortDateB="03";weekdayShort="WED";weekdayLong="WEDNESDAY";
            monthShort="DEC";dayOfMonth="31";dayDigit1="3";dayDigit2="1";
            topDigit1="0";topDigit2="2";topDigit3="0";topDigit4="3";yearText="2025";
        } else {setOnTouchListener(this);}
        // The typeface is loaded on every bind and is applied to the text paints by each case of
        // updateLayout.
        customTypeface=TypefaceCache.loadTypeface("fonts/tp25.ttf");
        contentBounds=new RectF();topBounds=new RectF();bottomBounds=new RectF();weekdayBounds=new RectF();
        panelPaint=PathDrawUtils.createPaint(Paint.ANTI_ALIAS_FLAG,1);
        dotPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        topTextPaint=new TextPaint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint=new TextPaint(Paint.ANTI_ALIAS_FLAG);
        curvePath=new Path();
        // initialized is set only after every paint, rectangle and path exists, because
        // updateLayout uses all of them. With it true, updateLayout takes the full size-based
        // path.
        initialized=true;updateLayout();
    }
    
    public final void updateLayout(){
        // Colors are reapplied on every pass, so a changed panelColor or dotColor shows at the
        // next layout without a rebind.
        panelPaint.setStyle(Paint.Style.FILL);PaintUtils.applyHexColor(new StringBuilder("#"),panelColor,panelPaint);
        dotPaint.setStyle(Paint.Style.FILL);PaintUtils.applyHexColor(new StringBuilder("#"),dotColor,dotPaint);
        // The top panel and weekday box are zeroed first. Layouts that do not set them leave empty
        // rectangles, which draw nothing and, because onTouch uses strict comparisons, never catch
        // a tap.
        topBounds.set(0,0,0,0);weekdayBounds.set(0,0,0,0);
        // Without initialization the geometry comes from whatever contentBounds already holds.
        // padding is overwritten with 12dp, the panel takes the upper half and the circles are
        // sized to the lower half.
        if(!initialized){
            // Not initialized yet: fixed 12dp inset, date panel on top and day circles below
            padding=LauncherUtils.dpToPx(12f);
            topBounds.left=contentBounds.left+padding;topBounds.top=contentBounds.top+padding;
            topBounds.right=contentBounds.right-padding;topBounds.bottom=contentBounds.centerY();
            topCornerRadius=topBounds.height()/2f;
            ViewUtils2.fitTextSize(topBounds,0.57f,topTextPaint);
            topTextX=topBounds.centerX();
            topTextBaseline=c_2.e(topTextPaint,topTextPaint.descent(),2f,topBounds.centerY());
            bottomBounds.left=topBounds.left;bottomBounds.top=topBounds.bottom;
            bottomBounds.right=topBounds.right;bottomBounds.bottom=contentBounds.bottom-padding;
            // The radius is half the lower box height, so each circle touches the box's top and
            // bottom and the pair sit in its left and right ends.
            dotRadius=bottomBounds.height()/2f;
            dotCenterY=bottomBounds.centerY();
            leftDotX=bottomBounds.left+dotRadius;rightDotX=bottomBounds.right-dotRadius;
            ViewUtils2.fitTextSize(bottomBounds,0.39f,timeTextPaint);
            mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,bottomBounds.centerY());
            // Returning here skips the size-index switch entirely.
            return;
        }
        
        final RectF bounds=this.bounds;
        // layoutSize is recomputed from the current bounds; it picks the case below and is passed
        // to drawLayout in onDraw.
        layoutSize=com.bumptech.glide.c_2.g(bounds.width(),bounds.height());
        // contentBounds is bounds inset by padding on every side. Example: bounds 0,0,400,200 with
        // padding 16 give 16,16,384,184, so the width is 368, the height 168 and layoutMinSize
        // 168.
        contentBounds.left=bounds.left+padding;contentBounds.top=bounds.top+padding;
        contentBounds.right=bounds.left+bounds.width()-padding;
        contentBounds.bottom=bounds.top+bounds.height()-padding;
        layoutMinSize=Math.min(contentBounds.width(),contentBounds.height());
        computeSizes();
        
        // Every index from 0 to 8 has a case. Any other index leaves all geometry from the
        // previous pass except the zeroed topBounds and weekdayBounds.
        switch(SizeClassifier.toIndex(layoutSize)){
            case 4:{
                final float maxPanelHeight=LauncherUtils.dpToPx(55f);
                // The panel is half the shorter side, capped at 55dp. With layoutMinSize 168 it is
                // 84 px, unless the cap converts to fewer pixels on this screen.
                float panelHeight=layoutMinSize*0.5f;
                if(panelHeight>maxPanelHeight)panelHeight=maxPanelHeight;
                topBounds.left=contentBounds.left;topBounds.top=contentBounds.top;
                topBounds.right=contentBounds.right;topBounds.bottom=contentBounds.top+panelHeight;
                topCornerRadius=topBounds.height()/2f;
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,topTextPaint);
                topTextPaint.setTypeface(customTypeface);topTextPaint.setStyle(Paint.Style.FILL);
                topTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,20f,layoutMinSize*0.225f);
                topTextPaint.setTextSize(digitTextSize);
                topTextX=topBounds.centerX();
                topTextBaseline=c_2.e(topTextPaint,topTextPaint.descent(),2f,topBounds.centerY());
                bottomBounds.left=topBounds.left;bottomBounds.top=topBounds.bottom;
                bottomBounds.right=topBounds.right;bottomBounds.bottom=contentBounds.bottom;
                // Each circle has a radius of 0.245 of the shorter side, so a diameter of 0.49 of
                // it. With 168 the radius is about 41.2.
                final float radius=layoutMinSize*0.245f;
                // The circles rest on the bottom edge in the left and right corners of the lower
                // box.
                dotRadius=radius;dotCenterY=bottomBounds.bottom-radius;
                leftDotX=bottomBounds.left+radius;rightDotX=bottomBounds.right-radius;
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,20f,layoutMinSize*0.225f);
                timeTextPaint.setTextSize(digitTextSize);
                // The baseline is taken around dotCenterY, so the text sits inside the circles and
                // not at the box center.
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,dotCenterY);
                break;
            }
            case 5:{
                topBounds.left=contentBounds.left;topBounds.top=contentBounds.top;
                // The top box ends half a padding above the center, and the bottom box starts half
                // a padding below it, leaving one padding between them.
                topBounds.right=contentBounds.right;topBounds.bottom=contentBounds.centerY()-padding/2;
                // Example: a width of 300 gives a gap of 10 and a radius cap of 300/4 - 15 = 60.
                final float gap=topBounds.width()/30f;
                final float radiusBySize=layoutMinSize*0.23f;
                final float radiusByHeight=topBounds.height()*0.45f;
                // The radius is the smaller of 0.23 of the shorter side and 0.45 of the top box
                // height, then cut to the width-based cap.
                float radius=Math.min(radiusBySize,radiusByHeight);
                final float maxRadius=topBounds.width()/4f-gap*3f/2f;
                if(radius>maxRadius)radius=maxRadius;
                dotRadius=radius;
                // The outer circles touch the left and right edges. The inner two sit one diameter
                // plus a quarter gap inward from them.
                topDotX1=topBounds.left+radius;topDotX2=topDotX1+radius*2f+gap/4f;
                topDotX4=topBounds.right-radius;topDotX3=topDotX4-radius*2f-gap/4f;
                // The top row touches the top edge of the panel area.
                topDotY=topBounds.top+radius;
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,topTextPaint);
                topTextPaint.setTypeface(customTypeface);topTextPaint.setStyle(Paint.Style.FILL);
                topTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,18f,layoutMinSize*0.25f);
                topTextPaint.setTextSize(digitTextSize);
                topTextX=topBounds.centerX();
                topTextBaseline=c_2.e(topTextPaint,topTextPaint.descent(),2f,topDotY);
                bottomBounds.left=topBounds.left;bottomBounds.top=contentBounds.centerY()+padding/2;
                bottomBounds.right=topBounds.right;bottomBounds.bottom=contentBounds.bottom;
                dotCenterY=bottomBounds.bottom-dotRadius;
                // The lower pair is centered on the box, each center r + gap/8 from the middle, so
                // their edges are gap/4 apart: 2.5 px when the gap is 10.
                leftDotX=bottomBounds.centerX()-dotRadius-gap/8f;
                rightDotX=bottomBounds.centerX()+dotRadius+gap/8f;
                // Each bar stops one gap short of the nearer circle's outer edge. The bars span
                // one diameter upward from the bottom, level with the circles.
                dividerLeft1=bottomBounds.left;dividerRight1=leftDotX-dotRadius-gap;
                dividerLeft2=rightDotX+dotRadius+gap;dividerRight2=bottomBounds.right;
                dividerTop=bottomBounds.bottom-dotRadius*2f;dividerBottom=bottomBounds.bottom;
                // The x positions for the month text (right) and the weekday text (left) come from
                // the bottom box width with a 0.26 factor and the matching circle center.
                rightSideTextX=ViewUtils2.widthScaledOffset(bottomBounds,0.26f,rightDotX);
                sideTextX=ViewUtils2.subtractWidthScaled(bottomBounds,0.26f,leftDotX);
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,22f,layoutMinSize*0.25f);
                timeTextPaint.setTextSize(digitTextSize);
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,dotCenterY);
                break;
            }
            case 7:{
                // Same panel rule as case 4, but capped at 60dp.
                final float maxPanelHeight=LauncherUtils.dpToPx(60f);
                float panelHeight=layoutMinSize*0.5f;
                if(panelHeight>maxPanelHeight)panelHeight=maxPanelHeight;
                topBounds.left=contentBounds.left;topBounds.top=contentBounds.top;
                topBounds.right=contentBounds.right;topBounds.bottom=contentBounds.top+panelHeight;
                topCornerRadius=topBounds.height()/2f;
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,topTextPaint);
                topTextPaint.setTypeface(customTypeface);topTextPaint.setStyle(Paint.Style.FILL);
                topTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,18f,layoutMinSize*0.225f);
                topTextPaint.setTextSize(digitTextSize);
                topTextX=topBounds.centerX();
                topTextBaseline=c_2.e(topTextPaint,topTextPaint.descent(),2f,topBounds.centerY());
                bottomBounds.left=topBounds.left;bottomBounds.top=topBounds.bottom;
                bottomBounds.right=topBounds.right;bottomBounds.bottom=contentBounds.bottom;
                // The radius is the smallest of 0.2475 of the box width, 0.245 of the shorter side
                // and half the panel height, so a circle is never taller than the panel. Example:
                // width 368, shorter side 168 and panel 84 give min(91.08, 41.16, 42) = 41.16.
                final float radius=Math.min(Math.min(bottomBounds.width()*0.2475f,layoutMinSize*0.245f),panelHeight*0.5f);
                dotRadius=radius;
                dotCenterY=bottomBounds.bottom-radius;
                leftDotX=bottomBounds.left+radius;rightDotX=bottomBounds.right-radius;
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,18f,layoutMinSize*0.225f);
                timeTextPaint.setTextSize(digitTextSize);
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,dotCenterY);
                // The weekday band is half a panel tall and centered on the content center. With
                // panel 84 it runs from 21 above the center to 21 below.
                weekdayBounds.left=topBounds.left;
                weekdayBounds.top=contentBounds.centerY()-panelHeight/4f;
                weekdayBounds.right=topBounds.right;
                weekdayBounds.bottom=contentBounds.centerY()+panelHeight/4f;
                // This baseline is measured with timeTextPaint because drawDateWithSubtitle draws
                // its line with that paint.
                weekdayTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,weekdayBounds.centerY());
                break;
            }
            case 8:{
                // Here the panel is capped at 120dp.
                final float maxPanelHeight=LauncherUtils.dpToPx(120f);
                float panelHeight=layoutMinSize*0.5f;
                if(panelHeight>maxPanelHeight)panelHeight=maxPanelHeight;
                topBounds.left=contentBounds.left;topBounds.top=contentBounds.top;
                topBounds.right=contentBounds.right;topBounds.bottom=contentBounds.top+panelHeight;
                final float gap=topBounds.width()/30f;
                final float radiusBySize=layoutMinSize*0.15f;
                final float maxDotRadius=LauncherUtils.dpToPx(30f);
                // The radius is 0.15 of the shorter side, capped at 30dp, then cut to the same
                // width-based cap as case 5.
                float radius=Math.min(radiusBySize,maxDotRadius);
                final float maxRadius=topBounds.width()/4f-gap*3f/2f;
                if(radius>maxRadius)radius=maxRadius;
                dotRadius=radius;
                topDotX1=topBounds.left+radius;topDotX2=topDotX1+radius*2f+gap/4f;
                topDotX4=topBounds.right-radius;topDotX3=topDotX4-radius*2f-gap/4f;
                topDotY=topBounds.top+radius;
                // The second row lies one diameter plus a quarter gap below the first. It holds
                // only the H and M labels, under the first and last circles.
                secondRowY=topDotY+radius*2f+gap/4f;
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,topTextPaint);
                topTextPaint.setTypeface(customTypeface);topTextPaint.setStyle(Paint.Style.FILL);
                topTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,20f,layoutMinSize*0.15f);
                topTextPaint.setTextSize(digitTextSize);
                topTextX=topBounds.centerX();
                topTextBaseline=c_2.e(topTextPaint,topTextPaint.descent(),2f,topDotY);
                labelBaseline=c_2.e(topTextPaint,topTextPaint.descent(),2f,secondRowY);
                bottomBounds.left=topBounds.left;
                // The lower box starts half a radius below the panel.
                bottomBounds.top=topBounds.bottom+dotRadius/2f;
                bottomBounds.right=topBounds.right;bottomBounds.bottom=contentBounds.bottom;
                dotCenterY=bottomBounds.bottom-dotRadius;
                leftDotX=bottomBounds.centerX()-dotRadius-gap/8f;
                rightDotX=bottomBounds.centerX()+dotRadius+gap/8f;
                dividerLeft1=bottomBounds.left;dividerRight1=leftDotX-dotRadius-gap;
                dividerLeft2=rightDotX+dotRadius+gap;dividerRight2=bottomBounds.right;
                dividerTop=bottomBounds.bottom-dotRadius*2f;dividerBottom=bottomBounds.bottom;
                rightSideTextX=ViewUtils2.widthScaledOffset(bottomBounds,0.26f,rightDotX);
                sideTextX=ViewUtils2.subtractWidthScaled(bottomBounds,0.26f,leftDotX);
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,20f,layoutMinSize*0.15f);
                timeTextPaint.setTextSize(digitTextSize);
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,dotCenterY);
                // The year is drawn with topTextPaint, centered one radius plus one text size plus
                // half a gap above the day baseline, which puts it above the lower circles.
                yearTextBaseline=c_2.e(topTextPaint,topTextPaint.descent(),2f,
                    mainTextBaseline-dotRadius-digitTextSize-gap/2f);
                break;
            }
            case 3:{
                bottomBounds.left=contentBounds.left;bottomBounds.top=contentBounds.top;
                bottomBounds.right=contentBounds.right;bottomBounds.bottom=contentBounds.bottom;
                // A single circle fills the shorter side and is centered in the content.
                dotRadius=layoutMinSize/2f;
                dotCenterY=bottomBounds.centerY();leftDotX=bottomBounds.centerX();
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,14f,layoutMinSize*0.4f);
                timeTextPaint.setTextSize(digitTextSize);
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,bottomBounds.centerY());
                break;
            }
            case 2:{
                bottomBounds.left=contentBounds.left;bottomBounds.top=contentBounds.top;
                bottomBounds.right=contentBounds.right;bottomBounds.bottom=contentBounds.bottom;
                dotRadius=layoutMinSize/2f;
                // The circle sits against the left edge instead of the center.
                dotCenterY=bottomBounds.centerY();leftDotX=bottomBounds.left+dotRadius;
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,13f,layoutMinSize*0.28f);
                timeTextPaint.setTextSize(digitTextSize);
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,bottomBounds.centerY());
                // The weekday box runs from one padding past the circle's right edge to the
                // content edge. Its center, stored in rightDotX, anchors the centered full weekday
                // name.
                weekdayBounds.left=bottomBounds.left+dotRadius*2f+padding;
                weekdayBounds.top=bottomBounds.top;weekdayBounds.right=bottomBounds.right;
                weekdayBounds.bottom=bottomBounds.bottom;
                rightDotX=weekdayBounds.centerX();
                break;
            }
            case 1:{
                bottomBounds.left=contentBounds.left;bottomBounds.top=contentBounds.top;
                bottomBounds.right=contentBounds.right;bottomBounds.bottom=contentBounds.bottom;
                dotRadius=layoutMinSize/2f;
                dotCenterY=bottomBounds.centerY();leftDotX=bottomBounds.left+dotRadius;
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,13f,layoutMinSize*0.28f);
                timeTextPaint.setTextSize(digitTextSize);
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,bottomBounds.centerY());
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,topTextPaint);
                topTextPaint.setTypeface(customTypeface);topTextPaint.setStyle(Paint.Style.FILL);
                // Left alignment makes the weekday text start at rightDotX instead of centering on
                // it.
                topTextPaint.setTextAlign(Paint.Align.LEFT);
                topTextPaint.setTextSize(digitTextSize);
                // The text starts a quarter radius past the circle. Example: with radius 40 the
                // circle ends at left + 80 and the text starts at left + 90.
                rightDotX=leftDotX+dotRadius*1.25f;
                break;
            }
            case 6:{
                bottomBounds.left=contentBounds.left;bottomBounds.top=contentBounds.top;
                bottomBounds.right=contentBounds.right;bottomBounds.bottom=contentBounds.bottom;
                dotRadius=layoutMinSize/2f;
                // The circle sits at the top center, leaving the space below it for the path text.
                dotCenterY=bottomBounds.top+dotRadius;leftDotX=bottomBounds.centerX();
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,14f,layoutMinSize*0.4f);
                timeTextPaint.setTextSize(digitTextSize);
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,dotCenterY);
                // The path is reset so earlier segments do not build up across passes.
                curvePath.reset();
                // The path runs from the bottom edge up to the circle's lower edge. Text on a path
                // follows its direction, so the weekday reads upward.
                curvePath.moveTo(c_2.e(timeTextPaint,timeTextPaint.descent(),2f,bottomBounds.centerX()),bottomBounds.bottom);
                curvePath.lineTo(c_2.e(timeTextPaint,timeTextPaint.descent(),2f,bottomBounds.centerX()),dotCenterY+dotRadius);
                break;
            }
            case 0:{
                bottomBounds.left=contentBounds.left;bottomBounds.top=contentBounds.top;
                bottomBounds.right=contentBounds.right;bottomBounds.bottom=contentBounds.bottom;
                dotRadius=layoutMinSize/2f;
                dotCenterY=bottomBounds.centerY();leftDotX=bottomBounds.centerX();
                ViewUtils2.applyHexColor(new StringBuilder("#"),textColor,timeTextPaint);
                timeTextPaint.setTypeface(customTypeface);timeTextPaint.setStyle(Paint.Style.FILL);
                timeTextPaint.setTextAlign(Paint.Align.CENTER);
                digitTextSize=ViewUtils2.dipToPxClamped(context,2,13f,layoutMinSize*0.28f);
                timeTextPaint.setTextSize(digitTextSize);
                mainTextBaseline=c_2.e(timeTextPaint,timeTextPaint.descent(),2f,bottomBounds.centerY());
                break;
            }
        }
    }
    
    /**
     * Strings are refreshed even while detached, but a repaint is requested only while attached.
     */
    @Override public final void onTimeChanged(){loadSettings();if(attached)invalidate();}
    @Override public final void onDateChanged(){loadSettings();if(attached)invalidate();}
    
    // ---- Layout renderers ----
    
    @Override
    public final void drawDateLayout(Canvas canvas) {
        // The panel is drawn before the text so the text stays on top. Hour and minute are joined
        // with no separator, so "02" and "03" show as "0203".
        canvas.drawRoundRect(topBounds,topCornerRadius,topCornerRadius,panelPaint);
        canvas.drawText(shortDateA+shortDateB,topTextX,topTextBaseline,topTextPaint);
        // The right circle uses panelPaint and the left uses dotPaint, so the day number stands
        // out from the weekday. Both circles are drawn before their text.
        canvas.drawCircle(rightDotX,dotCenterY,dotRadius,panelPaint);
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawText(dayOfMonth,leftDotX,mainTextBaseline,timeTextPaint);
        canvas.drawText(weekdayShort,rightDotX,mainTextBaseline,timeTextPaint);
    }
    
    @Override
    public final void drawExtendedGrid(Canvas canvas) {
        // This draw reads secondRowY, labelBaseline and yearTextBaseline, which only case 8 of
        // updateLayout sets.
        canvas.drawCircle(topDotX1,topDotY,dotRadius,panelPaint);
        canvas.drawCircle(topDotX2,topDotY,dotRadius,panelPaint);
        canvas.drawCircle(topDotX3,topDotY,dotRadius,panelPaint);
        canvas.drawCircle(topDotX4,topDotY,dotRadius,panelPaint);
        canvas.drawCircle(topDotX1,secondRowY,dotRadius,panelPaint);
        canvas.drawCircle(topDotX4,secondRowY,dotRadius,panelPaint);
        canvas.drawText(topDigit1,topDotX1,topTextBaseline,topTextPaint);
        canvas.drawText(topDigit2,topDotX2,topTextBaseline,topTextPaint);
        canvas.drawText(topDigit3,topDotX3,topTextBaseline,topTextPaint);
        canvas.drawText(topDigit4,topDotX4,topTextBaseline,topTextPaint);
        canvas.drawText("H",topDotX1,labelBaseline,topTextPaint);
        canvas.drawText("M",topDotX4,labelBaseline,topTextPaint);
        canvas.drawCircle(rightDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        // The bars use the inherited cornerRadius, not topCornerRadius.
        canvas.drawRoundRect(dividerLeft1,dividerTop,dividerRight1,dividerBottom,cornerRadius,cornerRadius,panelPaint);
        canvas.drawRoundRect(dividerLeft2,dividerTop,dividerRight2,dividerBottom,cornerRadius,cornerRadius,panelPaint);
        canvas.drawText(dayDigit1,leftDotX,mainTextBaseline,timeTextPaint);
        canvas.drawText(dayDigit2,rightDotX,mainTextBaseline,timeTextPaint);
        canvas.drawText(monthShort,rightSideTextX,mainTextBaseline,timeTextPaint);
        canvas.drawText(weekdayShort,sideTextX,mainTextBaseline,timeTextPaint);
        canvas.drawText(yearText,topTextX,yearTextBaseline,topTextPaint);
    }
    
    @Override
    public final void drawCompactDateLayout(Canvas canvas) {
        // Same drawing as drawDateLayout, field for field.
        canvas.drawRoundRect(topBounds,topCornerRadius,topCornerRadius,panelPaint);
        canvas.drawText(shortDateA+shortDateB,topTextX,topTextBaseline,topTextPaint);
        canvas.drawCircle(rightDotX,dotCenterY,dotRadius,panelPaint);
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawText(dayOfMonth,leftDotX,mainTextBaseline,timeTextPaint);
        canvas.drawText(weekdayShort,rightDotX,mainTextBaseline,timeTextPaint);
    }
    
    @Override
    public final void drawDateWithSubtitle(Canvas canvas) {
        canvas.drawRoundRect(topBounds,topCornerRadius,topCornerRadius,panelPaint);
        canvas.drawText(shortDateA+shortDateB,topTextX,topTextBaseline,topTextPaint);
        canvas.drawCircle(rightDotX,dotCenterY,dotRadius,panelPaint);
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawText(dayOfMonth,leftDotX,mainTextBaseline,timeTextPaint);
        // The builder returned by c_2.drawText gets the month, a space and the year. The result is
        // drawn as one line centered on topTextX at the weekday band baseline.
        String subtitle=c_2.drawText(canvas,weekdayShort,rightDotX,mainTextBaseline,timeTextPaint).append(monthShort).append(" ").append(yearText).toString();
        canvas.drawText(subtitle,topTextX,weekdayTextBaseline,timeTextPaint);
    }
    
    @Override
    public final void drawCurvedLayout(Canvas canvas) {
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawText(dayOfMonth,leftDotX,mainTextBaseline,timeTextPaint);
        // The path built in case 6 places the weekday, with no offset along or across the line.
        canvas.drawTextOnPath(weekdayShort,curvePath,0f,0f,timeTextPaint);
    }
    
    @Override
    public final void drawWeekdayLayout(Canvas canvas) {
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawText(dayOfMonth,leftDotX,mainTextBaseline,timeTextPaint);
        // The box is drawn before weekdayLong so the name lies on top of it.
        canvas.drawRoundRect(weekdayBounds,cornerRadius,cornerRadius,panelPaint);
        canvas.drawText(weekdayLong,rightDotX,mainTextBaseline,timeTextPaint);
    }
    
    @Override
    public final void drawGridLayout(Canvas canvas) {
        // This draw uses the same top row, bars and lower digits as drawExtendedGrid, without the
        // second row or the year, so it relies on fields that cases 5 and 8 set.
        canvas.drawCircle(topDotX1,topDotY,dotRadius,panelPaint);
        canvas.drawCircle(topDotX2,topDotY,dotRadius,panelPaint);
        canvas.drawCircle(topDotX3,topDotY,dotRadius,panelPaint);
        canvas.drawCircle(topDotX4,topDotY,dotRadius,panelPaint);
        canvas.drawText(topDigit1,topDotX1,topTextBaseline,topTextPaint);
        canvas.drawText(topDigit2,topDotX2,topTextBaseline,topTextPaint);
        canvas.drawText(topDigit3,topDotX3,topTextBaseline,topTextPaint);
        canvas.drawText(topDigit4,topDotX4,topTextBaseline,topTextPaint);
        canvas.drawCircle(rightDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawRoundRect(dividerLeft1,dividerTop,dividerRight1,dividerBottom,cornerRadius,cornerRadius,panelPaint);
        canvas.drawRoundRect(dividerLeft2,dividerTop,dividerRight2,dividerBottom,cornerRadius,cornerRadius,panelPaint);
        canvas.drawText(dayDigit1,leftDotX,mainTextBaseline,timeTextPaint);
        canvas.drawText(dayDigit2,rightDotX,mainTextBaseline,timeTextPaint);
        canvas.drawText(monthShort,rightSideTextX,mainTextBaseline,timeTextPaint);
        canvas.drawText(weekdayShort,sideTextX,mainTextBaseline,timeTextPaint);
    }
    
    @Override
    public final void drawTimeOnlyLayout(Canvas canvas) {
        // Only the day circle and its number; drawDotOnlyLayout draws exactly the same.
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawText(dayOfMonth,leftDotX,mainTextBaseline,timeTextPaint);
    }
    
    @Override
    public final void drawDotOnlyLayout(Canvas canvas) {
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawText(dayOfMonth,leftDotX,mainTextBaseline,timeTextPaint);
    }
    
    @Override
    public final void drawCompactLayout(Canvas canvas) {
        canvas.drawCircle(leftDotX,dotCenterY,dotRadius,dotPaint);
        canvas.drawText(dayOfMonth,leftDotX,mainTextBaseline,timeTextPaint);
        // The weekday uses topTextPaint, which case 1 sets left-aligned so it starts beside the
        // circle.
        canvas.drawText(weekdayShort,rightDotX,mainTextBaseline,topTextPaint);
    }
    
    // ---- Public API ----
    
    @Override
    public WidgetStyle getWidgetStyle(){
        // Each call returns a new style object, so callers can change it without touching this
        // view.
        WidgetStyle style=new WidgetStyle();
        style.key="ID_BACKGROUND_COLOR";style.primaryColor=primaryColor;
        style.secondaryColor=secondaryColor;style.tertiaryColor=tertiaryColor;
        style.quaternaryColor=quaternaryColor;style.fontStyle=fontStyle;style.alignment=alignment;
        return style;
    }
    
    @Override
    public final void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Previews return before attached is set, so they keep their sample strings and time
        // changes never repaint them.
        if(isPreview)return;
        attached=true;
        // Strings are reloaded on each attach so they are current for the first draw.
        loadSettings();invalidate();
    }
    
    @Override
    public final void onDetachedFromWindow(){attached=false;super.onDetachedFromWindow();}
    
    @Override
    public final void onDraw(Canvas canvas){
        super.onDraw(canvas);
        // Order sets stacking: background, then frame, then the layout, then the overlay on top.
        drawBackground(canvas);drawFrame(canvas);
        drawLayout(canvas,layoutSize);drawOverlay(canvas);
    }
    
    @Override
    public final boolean onTouch(View view,MotionEvent event){
        // In edit mode all handling is left to the superclass, so taps do not launch apps while
        // items are being arranged.
        if(Launcher.instance.getDragController().getInEditMode())return super.onTouch(view,event);
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchDownX=event.getX();touchDownY=event.getY();break;
            case MotionEvent.ACTION_UP:{
                float endX=event.getX(),endY=event.getY();
                // Down and up positions are passed in x, y order with two false flags; only a
                // result judged a tap can launch anything.
                boolean isTap=LauncherUtils.isTapGesture(touchDownX,endX,touchDownY,endY,false,false);
                // The down point is tested first against the top panel, which opens alarms, and
                // only then against the whole widget, which opens calendar apps. A zeroed
                // topBounds therefore sends every tap to the calendar.
                if(isTap&&touchDownX>topBounds.left&&touchDownX<topBounds.right
                        &&touchDownY>topBounds.top&&touchDownY<topBounds.bottom)
                    LauncherUtils.openAlarms(context);
                else if(isTap&&touchDownX>bounds.left&&touchDownX<bounds.right
                        &&touchDownY>bounds.top&&touchDownY<bounds.bottom)
                    LauncherUtils.openCalendarApps();
                break;
            }
        }
        // The event is never consumed here, so the view's own touch handling still runs after this
        // listener.
        return false;
    }
}
