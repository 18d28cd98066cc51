/*
 * Draws four analog dials in a 2x2 grid, one per time zone id read from AppSettings; each dial has
 * numerals, a three-letter city code and hour, minute and second strokes. initClock creates shared
 * ss/mm/hh formatters and asks the four getSecondsInDegree methods to turn the current time in
 * each zone into degree angles in the zoneNAngles arrays. It then asks the twelve build methods to
 * turn those angles and the current layout geometry into Paths. updateLayout derives all geometry
 * and paint styles from the widget rect and rebuilds the same Paths, so drawContent only paints
 * prepared Paths, circles and text. Preview mode uses fixed angles and city codes; outside
 * preview, a tap inside the widget opens the city view panel.
 */
package app.clock;

import colors.PaintColors;

import app.icon2.PathDrawUtils;

import app.colorwidget.LayoutFormat;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.model2.HomeItem;
import app.timezone.CityViewIntent;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import util2.PaintUtils;
import render.WidgetCallbacks;
import widget.BaseWidget;
import widget.clock2.ViewRefreshTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// 四时区模拟时钟小部件：2x2 排列四个表盘，每个表盘显示一个时区的时、分、秒针与城市缩写。
public final class AnalogClockWidget
        extends BaseWidget
        implements WidgetCallbacks
{
    /**
     * Filled from zoneId1..zoneId4 by the matching getSecondsInDegree method on each initClock
     * pass; they are used only to set up the shared formatters and are not read when drawing.
     */
    public TimeZone timeZone1;
    public TimeZone timeZone2;
    public TimeZone timeZone3;
    public TimeZone timeZone4;
    /**
     * Scratch state overwritten by every getSecondsInDegree call. Each call takes a fresh Calendar
     * at System.currentTimeMillis() and snapshots it into now, so the four zones are formatted
     * from four slightly different instants.
     */
    public Calendar calendar;
    public Date now;
    /**
     * One set of formatters shared by all four zones. Each zone method first passes them, with its
     * own TimeZone, to LayoutFormat.setFormatTimeZone and only then formats. They stay null until
     * initClock creates them, and every zone method returns early while any of them is null.
     */
    public SimpleDateFormat secondFormat;
    public SimpleDateFormat minuteFormat;
    public SimpleDateFormat hourFormat;
    /**
     * Holds the seconds value (secondFormat output, 0..59) of whichever zone was processed last.
     * It feeds both the second angle and the minute angle of that zone. The preview branch of
     * setup sets it to 55.
     */
    public int hourValue;
    /**
     * Minutes (0..59) of the zone processed last; they feed the minute angle and the hour angle.
     */
    public int minuteValue;
    // 角度（度）：index_0=秒针 index_1=分针 index_2=时针
    public float[] zone1Angles = new float[3];
    /**
     * Same index layout as zone1Angles. Zone 1 is drawn at (leftCenterX, topY), zone 2 at (rightX,
     * topY), zone 3 at (leftCenterX, bottomY) and zone 4 at (rightX, bottomY).
     */
    public float[] zone2Angles = new float[3];
    public float[] zone3Angles = new float[3];
    public float[] zone4Angles = new float[3];
    /**
     * Three-character codes cut from each city name, drawn upper-cased above each dial centre.
     * They are set by the zone methods, or by the preview branch of setup.
     */
    public String cityName1, cityName2, cityName3, cityName4;
    /**
     * Zone ids read from AppSettings in setup and onSettingsChanged, in dial order: top-left,
     * top-right, bottom-left, bottom-right.
     */
    public String zoneId1, zoneId2, zoneId3, zoneId4;
    public RectF dialBounds;   // 内缩后的表盘区域

    /**
     * Position of the last ACTION_DOWN. onTouch uses it for the tap test and for the bounds check.
     */
    public float touchDownX, touchDownY;

    /**
     * All set up in updateLayout. The top-right dial uses rimPaint, secondHandPaint,
     * secondTailPaint, pivotPaint, secondaryTickPaint and centerPaint. The other three dials share
     * rimFillPaint, hourHandPaint, minuteHandPaint, markerPaint, tickPaint and centerDotPaint.
     */
    public Paint
            hourHandPaint,
            minuteHandPaint,
            secondHandPaint,
            secondTailPaint,
            rimPaint,
            rimFillPaint,
            pivotPaint,
            markerPaint,
            tickPaint,
            centerDotPaint,
            secondaryTickPaint,
            centerPaint;
    /**
     * numeralPaint draws the hour numerals and cityLabelPaint the city codes. Both are
     * centre-aligned with text size dialRadius/4, so the x passed to drawText is the horizontal
     * middle of the text.
     */
    public TextPaint cityLabelPaint, numeralPaint;
    /**
     * Geometry derived in updateLayout. leftCenterX/rightX and topY/bottomY are the four dial
     * centres, and centerY/lowerCenterY are the reference lines of the numeral rows. tipX, tipY
     * and tailX are scratch outputs that each build method overwrites.
     */
    public float bottomY, centerY, lowerCenterY, topY, largeCircleRadius, dialRadius, rightX,
                  borderWidth, leftCenterX, numeralOffsetX, numeralOffsetDiag1, numeralOffsetDiag2,
                  cityLabelTopY, cityLabelBottomY, smallCircleRadius, tipY, tailX, tipX;
    /**
     * Fetched once in setup; updateLayout applies it to both text paints.
     */
    public Typeface typeface;
    /**
     * Set true here only after the preview check in onAttachedToWindow, so a preview instance
     * leaves it false. detached mirrors it and is not read in this class.
     */
    public boolean attached;
    public boolean detached;
    public Handler handler;
    /**
     * Scratch angle in radians, rewritten by every build method as PI*(180-degrees)/180. For
     * example, 90 degrees gives PI/2 and 0 degrees gives PI.
     */
    public double angleRad;
    /**
     * hand1..hand4 are the hour strokes (angle index 2) and hand5..hand8 the minute strokes (index
     * 1) of dials 1..4, each with its own Tail path. tick1..tick4 are the second strokes (index
     * 0). All are allocated in setup, then reset and refilled in place by the build methods.
     */
    public Path hand1Path,
                 hand1TailPath,
                 hand2Path,
                 hand2TailPath,
                 hand3Path,
                 hand3TailPath,
                 hand4Path,
                 hand4TailPath,
                 hand5Path,
                 hand5TailPath,
                 hand6Path,
                 hand6TailPath,
                 hand7Path,
                 hand7TailPath,
                 hand8Path,
                 hand8TailPath,
                 tick1Path,
                 tick2Path,
                 tick3Path,
                 tick4Path;
    /**
     * Created and run once in onAttachedToWindow outside preview, with this widget and the value
     * 29.
     */
    public ViewRefreshTask refreshTask;
    /**
     * Copy of the inherited widgetRect made in updateLayout. It bounds the tap test and is inset
     * by 6dp to form dialBounds.
     */
    public RectF widgetBounds;

    /**
     * Passes both arguments to BaseWidget. Paints and paths stay null until setup allocates them,
     * so no build or draw method can run before setup.
     */
    public AnalogClockWidget(Context c, int i) {
        super(c, i);
    }
    
    
    /**
     * Builds the top-left dial's hour stroke from zone1Angles[2]. hand1Path runs from the dial
     * centre to a tip at 55% of dialRadius. hand1TailPath runs from a point at dialRadius/5 along
     * the same angle to that same tip, so it overlays the outer part of the hand and is drawn with
     * the thicker minuteHandPaint. The tip must be computed before the tail because the tail's
     * lineTo reuses the tipX and tipY fields.
     */
    public final void buildHandOne() 
    {
        this.hand1Path.reset();
        this.hand1Path.moveTo(this.leftCenterX, this.topY);
        this.angleRad = (Math.PI * (180.0f - this.zone1Angles[2])) / 180.0d;
        Path path = this.hand1Path;
        double centerX = this.leftCenterX;
        float tipRadius = this.dialRadius;
        // Tip distance example: dialRadius 44 gives 44*55/100 = 24.2 px from the centre.
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 55.0f) / 100.0f, centerX);
        double centerY = this.topY;
        double tipRadiusY = (this.dialRadius * 55.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.lineTo(this.tipX, this.tipY);
        this.hand1TailPath.reset();
        Path tailPath = this.hand1TailPath;
        double tailCenterX = this.leftCenterX;
        float tailRadius = this.dialRadius;
        // The tail starts at one fifth of the radius: 44/5 = 8.8 px for dialRadius 44.
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 5.0f, tailCenterX);
        double tailCenterY = this.topY;
        double tailRadiusY = this.dialRadius / 5.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.moveTo(this.tailX, tailY);
		
        this.hand1TailPath.lineTo(this.tipX, this.tipY);
    }

    /**
     * Same construction as buildHandOne for the top-right dial, centred at (rightX, topY) and
     * driven by zone2Angles[2]; drawContent strokes it with secondHandPaint and secondTailPaint.
     */
    public final void buildHandTwo() 
	{
        this.hand2Path.reset();
        this.hand2Path.moveTo(this.rightX, this.topY);
        this.angleRad = (Math.PI * (180.0f - this.zone2Angles[2])) / 180.0d;
        Path path = this.hand2Path;
        double centerX = this.rightX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 55.0f) / 100.0f, centerX);
        double centerY = this.topY;
        double tipRadiusY = (this.dialRadius * 55.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.lineTo(this.tipX, this.tipY);
        this.hand2TailPath.reset();
        Path tailPath = this.hand2TailPath;
        double tailCenterX = this.rightX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 5.0f, tailCenterX);
        double tailCenterY = this.topY;
        double tailRadiusY = this.dialRadius / 5.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.moveTo(this.tailX, tailY);


        this.hand2TailPath.lineTo(this.tipX, this.tipY);
    }

    /**
     * Hour stroke for the bottom-left dial at (leftCenterX, bottomY) from zone3Angles[2], built
     * the same way as buildHandOne.
     */
    public final void buildHandThree() 
	{
        this.hand3Path.reset();
        this.hand3Path.moveTo(this.leftCenterX, this.bottomY);
        this.angleRad = (Math.PI * (180.0f - this.zone3Angles[2])) / 180.0d;
        Path path = this.hand3Path;
        double centerX = this.leftCenterX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 55.0f) / 100.0f, centerX);
        double centerY = this.bottomY;
        double tipRadiusY = (this.dialRadius * 55.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.lineTo(this.tipX, this.tipY);
        this.hand3TailPath.reset();
        Path tailPath = this.hand3TailPath;
        double tailCenterX = this.leftCenterX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 5.0f, tailCenterX);
        double tailCenterY = this.bottomY;
        double tailRadiusY = this.dialRadius / 5.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.moveTo(this.tailX, tailY);
        this.hand3TailPath.lineTo(this.tipX, this.tipY);
    }

    /**
     * Hour stroke for the bottom-right dial at (rightX, bottomY) from zone4Angles[2], built the
     * same way as buildHandOne.
     */
    public final void buildHandFour() 
	{

        this.hand4Path.reset();
        this.hand4Path.moveTo(this.rightX, this.bottomY);
        this.angleRad = (Math.PI * (180.0f - this.zone4Angles[2])) / 180.0d;
        Path path = this.hand4Path;
        double centerX = this.rightX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 55.0f) / 100.0f, centerX);
        double centerY = this.bottomY;
        double tipRadiusY = (this.dialRadius * 55.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.lineTo(this.tipX, this.tipY);
        this.hand4TailPath.reset();
        Path tailPath = this.hand4TailPath;
        double tailCenterX = this.rightX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 5.0f, tailCenterX);
        double tailCenterY = this.bottomY;
        double tailRadiusY = this.dialRadius / 5.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.moveTo(this.tailX, tailY);
        this.hand4TailPath.lineTo(this.tipX, this.tipY);
    }

    /**
     * Minute stroke of the top-left dial. It has the same shape as the hour stroke but is driven
     * by zone1Angles[1], with the tip at 80% of dialRadius. For dialRadius 44 it therefore reaches
     * 35.2 px against the hour hand's 24.2 px, while the tail still starts at dialRadius/5.
     */
    public final void buildHandFive() 
	{

        this.hand5Path.reset();
        this.hand5Path.moveTo(this.leftCenterX, this.topY);
        this.angleRad = (Math.PI * (180.0f - this.zone1Angles[1])) / 180.0d;
        Path path = this.hand5Path;
        double centerX = this.leftCenterX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 80.0f) / 100.0f, centerX);
        double centerY = this.topY;
        double tipRadiusY = (this.dialRadius * 80.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.lineTo(this.tipX, this.tipY);
        this.hand5TailPath.reset();
        Path tailPath = this.hand5TailPath;
        double tailCenterX = this.leftCenterX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 5.0f, tailCenterX);
        double tailCenterY = this.topY;
        double tailRadiusY = this.dialRadius / 5.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.moveTo(this.tailX, tailY);
        this.hand5TailPath.lineTo(this.tipX, this.tipY);
    }

    /**
     * Minute stroke of the top-right dial from zone2Angles[1], centred at (rightX, topY), with an
     * 80% tip as in buildHandFive.
     */
    public final void buildHandSix() 
	{

        this.hand6Path.reset();
        this.hand6Path.moveTo(this.rightX, this.topY);
        this.angleRad = (Math.PI * (180.0f - this.zone2Angles[1])) / 180.0d;
        Path path = this.hand6Path;
        double centerX = this.rightX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 80.0f) / 100.0f, centerX);
        double centerY = this.topY;
        double tipRadiusY = (this.dialRadius * 80.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.lineTo(this.tipX, this.tipY);
        this.hand6TailPath.reset();
        Path tailPath = this.hand6TailPath;
        double tailCenterX = this.rightX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 5.0f, tailCenterX);
        double tailCenterY = this.topY;
        double tailRadiusY = this.dialRadius / 5.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.moveTo(this.tailX, tailY);
        this.hand6TailPath.lineTo(this.tipX, this.tipY);
    }

    /**
     * Minute stroke of the bottom-left dial from zone3Angles[1], centred at (leftCenterX,
     * bottomY).
     */
    public final void buildHandSeven() 
	{

        this.hand7Path.reset();
        this.hand7Path.moveTo(this.leftCenterX, this.bottomY);
        this.angleRad = (Math.PI * (180.0f - this.zone3Angles[1])) / 180.0d;
        Path path = this.hand7Path;
        double centerX = this.leftCenterX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 80.0f) / 100.0f, centerX);
        double centerY = this.bottomY;
        double tipRadiusY = (this.dialRadius * 80.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.lineTo(this.tipX, this.tipY);
        this.hand7TailPath.reset();
        Path tailPath = this.hand7TailPath;
        double tailCenterX = this.leftCenterX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 5.0f, tailCenterX);
        double tailCenterY = this.bottomY;
        double tailRadiusY = this.dialRadius / 5.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.moveTo(this.tailX, tailY);
        this.hand7TailPath.lineTo(this.tipX, this.tipY);
    }

    /**
     * Minute stroke of the bottom-right dial from zone4Angles[1], centred at (rightX, bottomY).
     */
    public final void buildHandEight() 
	{
        this.hand8Path.reset();
        this.hand8Path.moveTo(this.rightX, this.bottomY);
        this.angleRad = (Math.PI * (180.0f - this.zone4Angles[1])) / 180.0d;

        Path path = this.hand8Path;
        double centerX = this.rightX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 80.0f) / 100.0f, centerX);
        double centerY = this.bottomY;
        double tipRadiusY = (this.dialRadius * 80.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.lineTo(this.tipX, this.tipY);
        this.hand8TailPath.reset();
        Path tailPath = this.hand8TailPath;
        double tailCenterX = this.rightX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 5.0f, tailCenterX);
        double tailCenterY = this.bottomY;
        double tailRadiusY = this.dialRadius / 5.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.moveTo(this.tailX, tailY);
        this.hand8TailPath.lineTo(this.tipX, this.tipY);
    }

    // 秒针：从 90% 半径处穿过中心，延伸到反方向 1/6 半径处
    public final void buildTickOne() 
	{

        this.tick1Path.reset();
        this.angleRad = (Math.PI * (180.0f - this.zone1Angles[0])) / 180.0d;
        Path path = this.tick1Path;
        double centerX = this.leftCenterX;
        float tipRadius = this.dialRadius;
        // For dialRadius 44 the first point lies 39.6 px from the centre along the second angle.
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 90.0f) / 100.0f, centerX);
        double centerY = this.topY;
        double tipRadiusY = (this.dialRadius * 90.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.moveTo(this.tipX, this.tipY);
        // Worked example: a second angle of 90 gives angleRad PI/2 for the point above and 0 here.
        // The second point comes from the same pointX/pointY calls with only the angle and the
        // radius (44/6, about 7.3 px) changed.
        this.angleRad = (Math.PI * ((180.0f - this.zone1Angles[0]) - 180.0f)) / 180.0d;
        Path tailPath = this.tick1Path;
        double tailCenterX = this.leftCenterX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 6.0f, tailCenterX);
        double tailCenterY = this.topY;
        double tailRadiusY = this.dialRadius / 6.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.lineTo(this.tailX, tailY);
    }

    /**
     * Second stroke for the top-right dial from zone2Angles[0], built like buildTickOne; drawn
     * with secondaryTickPaint instead of tickPaint.
     */
    public final void buildTickTwo() 
	{

        this.tick2Path.reset();
        this.angleRad = (Math.PI * (180.0f - this.zone2Angles[0])) / 180.0d;
        Path path = this.tick2Path;
        double centerX = this.rightX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 90.0f) / 100.0f, centerX);
        double centerY = this.topY;
        double tipRadiusY = (this.dialRadius * 90.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.moveTo(this.tipX, this.tipY);
        this.angleRad = (Math.PI * ((180.0f - this.zone2Angles[0]) - 180.0f)) / 180.0d;
        Path tailPath = this.tick2Path;
        double tailCenterX = this.rightX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 6.0f, tailCenterX);
        double tailCenterY = this.topY;
        double tailRadiusY = this.dialRadius / 6.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.lineTo(this.tailX, tailY);
    }

    /**
     * Second stroke for the bottom-left dial from zone3Angles[0], centred at (leftCenterX,
     * bottomY).
     */
    public final void buildTickThree() 
	{

        this.tick3Path.reset();
        this.angleRad = (Math.PI * (180.0f - this.zone3Angles[0])) / 180.0d;
        Path path = this.tick3Path;
        double centerX = this.leftCenterX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 90.0f) / 100.0f, centerX);
        double centerY = this.bottomY;
        double tipRadiusY = (this.dialRadius * 90.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.moveTo(this.tipX, this.tipY);
        this.angleRad = (Math.PI * ((180.0f - this.zone3Angles[0]) - 180.0f)) / 180.0d;
        Path tailPath = this.tick3Path;
        double tailCenterX = this.leftCenterX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 6.0f, tailCenterX);
        double tailCenterY = this.bottomY;
        double tailRadiusY = this.dialRadius / 6.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.lineTo(this.tailX, tailY);
    }

    /**
     * Second stroke for the bottom-right dial from zone4Angles[0], centred at (rightX, bottomY).
     */
    public final void buildTickFour() 
	{

        this.tick4Path.reset();
        this.angleRad = (Math.PI * (180.0f - this.zone4Angles[0])) / 180.0d;
        Path path = this.tick4Path;
        double centerX = this.rightX;
        float tipRadius = this.dialRadius;
        this.tipX = (float) c_2.pointX(this.angleRad, (tipRadius * 90.0f) / 100.0f, centerX);
        double centerY = this.bottomY;
        double tipRadiusY = (this.dialRadius * 90.0f) / 100.0f;
        this.tipY = (float) c_2.pointY(this.angleRad, tipRadiusY, centerY);
        path.moveTo(this.tipX, this.tipY);
        this.angleRad = (Math.PI * ((180.0f - this.zone4Angles[0]) - 180.0f)) / 180.0d;
        Path tailPath = this.tick4Path;
        double tailCenterX = this.rightX;
        float tailRadius = this.dialRadius;
        this.tailX = (float) c_2.pointX(this.angleRad, tailRadius / 6.0f, tailCenterX);
        double tailCenterY = this.bottomY;
        double tailRadiusY = this.dialRadius / 6.0f;
        float tailY = (float) c_2.pointY(this.angleRad, tailRadiusY, tailCenterY);
        tailPath.lineTo(this.tailX, tailY);
    }

    /**
     * Computes the top-left dial's three angles for the current instant in zoneId1 and stores its
     * city code. It does nothing until initClock has created the formatters, which is why
     * initClock creates them before calling it.
     */
    public void getSecondsInDegree_timeZone1() 
	{
        if((this.secondFormat == null) || (this.minuteFormat == null) || (this.hourFormat == null))
            return;
       
        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an unknown setting
        // shows GMT time rather than failing here.
        this.timeZone1 = TimeZone.getTimeZone(this.zoneId1);
        Calendar myCalendar = Calendar.getInstance();
        this.calendar = myCalendar;
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        this.now = this.calendar.getTime();
        // Each shared formatter is passed this zone before it formats now below; the next zone
        // method then passes the same formatters its own zone.
        LayoutFormat.setFormatTimeZone(this.timeZone1, this.secondFormat);
        LayoutFormat.setFormatTimeZone(this.timeZone1, this.minuteFormat);
        LayoutFormat.setFormatTimeZone(this.timeZone1, this.hourFormat);
        String cityName = com.bumptech.glide.WidgetState.cityName(this.zoneId1);
        // Keeps only the first three characters of the name from WidgetState.cityName, so that
        // name must be at least three characters long or substring throws
        // StringIndexOutOfBoundsException.
        String cityCode = cityName.substring(0, 3);
        this.cityName1 = cityCode;
        // The Locale.ENGLISH formatters produce ASCII digits that parseInt accepts: "ss" and "mm"
        // give 0..59 and "hh" gives 1..12.
        this.hourValue = Integer.parseInt(this.secondFormat.format(this.now));
        this.minuteValue = Integer.parseInt(this.minuteFormat.format(this.now));
        int hour = Integer.parseInt(this.hourFormat.format(this.now));
        // Worked example at 3:15:30: 30 seconds give 180 degrees; the minute angle is 30*0.1 +
        // 15*6 = 93; the hour angle is 15*0.5 + 3*30 = 97.5. At twelve o'clock "hh" yields 12, so
        // the hour angle is 360 plus the minute part, which is the same position as 0.
        this.zone1Angles[0] = this.hourValue * 6;
        this.zone1Angles[1] = (this.hourValue * 0.1f) + (this.minuteValue * 6);
        this.zone1Angles[2] = (this.minuteValue * 0.5f) + (hour * 30);
    }

    /**
     * Same steps as getSecondsInDegree_timeZone1, for zoneId2, writing timeZone2, cityName2 and
     * zone2Angles. hourValue and minuteValue hold this zone's values until the next zone method
     * runs.
     */
    public void getSecondsInDegree_timeZone2() 
	{
        if((this.secondFormat == null) || (this.minuteFormat == null) || (this.hourFormat == null))
            return;
        this.timeZone2 = TimeZone.getTimeZone(this.zoneId2);
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        this.now = this.calendar.getTime();
        LayoutFormat.setFormatTimeZone(this.timeZone2, this.secondFormat);
        LayoutFormat.setFormatTimeZone(this.timeZone2, this.minuteFormat);
        LayoutFormat.setFormatTimeZone(this.timeZone2, this.hourFormat);
        String cityName = com.bumptech.glide.WidgetState.cityName(this.zoneId2);
        String cityCode = cityName.substring(0, 3);
        this.cityName2 = cityCode;
        this.hourValue = Integer.parseInt(this.secondFormat.format(this.now));
        this.minuteValue = Integer.parseInt(this.minuteFormat.format(this.now));
        int hour = Integer.parseInt(this.hourFormat.format(this.now));
        this.zone2Angles[0] = this.hourValue * 6;
        this.zone2Angles[1] = (this.hourValue * 0.1f) + (this.minuteValue * 6);
        this.zone2Angles[2] = (this.minuteValue * 0.5f) + (hour * 30);

    }

    /**
     * Same steps as getSecondsInDegree_timeZone1, for zoneId3, writing timeZone3, cityName3 and
     * zone3Angles.
     */
    public void getSecondsInDegree_timeZone3() 
	{
        if((this.secondFormat == null) || (this.minuteFormat == null) || (this.hourFormat == null))
            return;
        this.timeZone3 = TimeZone.getTimeZone(this.zoneId3);
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        this.now = this.calendar.getTime();
        LayoutFormat.setFormatTimeZone(this.timeZone3, this.secondFormat);
        LayoutFormat.setFormatTimeZone(this.timeZone3, this.minuteFormat);
        LayoutFormat.setFormatTimeZone(this.timeZone3, this.hourFormat);

        String cityName = com.bumptech.glide.WidgetState.cityName(this.zoneId3);
        String cityCode = cityName.substring(0, 3);
        this.cityName3 = cityCode;

        this.hourValue = Integer.parseInt(this.secondFormat.format(this.now));
        this.minuteValue = Integer.parseInt(this.minuteFormat.format(this.now));
        int hour = Integer.parseInt(this.hourFormat.format(this.now));

        this.zone3Angles[0] = this.hourValue * 6;
        this.zone3Angles[1] = (this.hourValue * 0.1f) + (this.minuteValue * 6);
        this.zone3Angles[2] = (this.minuteValue * 0.5f) + (hour * 30);
    }

    /**
     * Same steps as getSecondsInDegree_timeZone1, for zoneId4. Because initClock calls it last,
     * hourValue and minuteValue end up holding zone 4's values.
     */
    public void getSecondsInDegree_timeZone4() 
	{
        if((this.secondFormat == null) || (this.minuteFormat == null) || (this.hourFormat == null))
            return;
        this.timeZone4 = TimeZone.getTimeZone(this.zoneId4);
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        this.now = this.calendar.getTime();
        LayoutFormat.setFormatTimeZone(this.timeZone4, this.secondFormat);
        LayoutFormat.setFormatTimeZone(this.timeZone4, this.minuteFormat);
        LayoutFormat.setFormatTimeZone(this.timeZone4, this.hourFormat);
        String cityName = com.bumptech.glide.WidgetState.cityName(this.zoneId4);
        String cityCode = cityName.substring(0, 3);
        this.cityName4 = cityCode;

        this.hourValue = Integer.parseInt(this.secondFormat.format(this.now));
        this.minuteValue = Integer.parseInt(this.minuteFormat.format(this.now));
        int hour = Integer.parseInt(this.hourFormat.format(this.now));

        this.zone4Angles[0] = this.hourValue * 6;
        this.zone4Angles[1] = (this.hourValue * 0.1f) + (this.minuteValue * 6);
        this.zone4Angles[2] = (this.minuteValue * 0.5f) + (hour * 30);
    }

    
    /**
     * Binds the home item and its WidgetData, loads colours and bounds, then allocates every Paint
     * and Path before updateLayout, because updateLayout styles those paints and the build methods
     * reset those paths. setup itself never calls initClock, so outside preview the angle arrays
     * start at zero.
     */
    @Override
    public final void setup(HomeItem item)
    {
        bindItem(item);
        applyWidgetData((WidgetData) item.content);
        loadColors();
        setSpan(1, 1);
        updateBounds();

        // 预览模式使用固定的示例时间与城市
        if(isPreview)
        {
            // These values bypass the formatters, so preview dials stay fixed. For instance,
            // zone1's hour angle of 305 lies between the 10 and 11 marks (305/30 is about 10.2).
            this.zone1Angles[0] = 120.0f;
            this.zone1Angles[1] = 60.0f;
            this.zone1Angles[2] = 305.0f;
            this.zone2Angles[0] = 180.0f;
            this.zone2Angles[1] = 90.0f;
            this.zone2Angles[2] = 340.0f;
            this.zone3Angles[0] = 160.0f;
            this.zone3Angles[1] = 90.0f;
            this.zone3Angles[2] = 305.0f;
            this.zone4Angles[0] = 80.0f;
            this.zone4Angles[1] = 90.0f;
            this.zone4Angles[2] = 180.0f;
            this.hourValue = 55;
            this.minuteValue = 15;
            this.cityName1 = "CHI";
            this.cityName2 = "PAR";
            this.cityName3 = "KOL";
            this.cityName4 = "SYD";
        }
        else
        {
            // Touch handling is registered only outside preview, so preview instances do not react
            // to taps.
            setOnTouchListener(this);
        }

        // Zone ids are read even in preview; there they matter only if initClock runs later.
        this.zoneId1 = AppSettings.getInstance().getPrimaryTimeZone();
        this.zoneId2 = AppSettings.getInstance().getSecondTimeZone();
        this.zoneId3 = AppSettings.getInstance().getThirdTimeZone();
        this.zoneId4 = AppSettings.getInstance().getFourthTimeZone();
        this.typeface = TypefaceCache.get("fonts/tp38.ttf");
        this.widgetBounds = new RectF();
        this.dialBounds = new RectF();
        // Unlike the other paints, hourHandPaint comes from PathDrawUtils.createPaint;
        // updateLayout then sets its style, colour, cap and width.
        this.hourHandPaint = PathDrawUtils.createPaint(1, 1);
        this.minuteHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondTailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rimFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.pivotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondaryTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.numeralPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.cityLabelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.hand1Path = new Path();
        this.hand1TailPath = new Path();
        this.hand2Path = new Path();
        this.hand2TailPath = new Path();
        this.hand3Path = new Path();
        this.hand3TailPath = new Path();
        this.hand4Path = new Path();
        this.hand4TailPath = new Path();
        this.hand5Path = new Path();
        this.hand5TailPath = new Path();
        this.hand6Path = new Path();
        this.hand6TailPath = new Path();
        this.hand7Path = new Path();
        this.hand7TailPath = new Path();
        this.hand8Path = new Path();
        this.hand8TailPath = new Path();
        this.tick1Path = new Path();
        this.tick2Path = new Path();
        this.tick3Path = new Path();
        this.tick4Path = new Path();
        // Cleared just before updateLayout, which returns immediately while layoutLocked is set.
        layoutLocked = false;
        updateLayout();
	}
	
    
    /**
     * Re-reads the four zone ids. initClock then recreates the formatters, recomputes all angles
     * and city codes and rebuilds the paths. A redraw is requested only while attached, which
     * stays false for a preview.
     */
    @Override
    public final void onSettingsChanged() 
	{
        this.zoneId1 = AppSettings.getInstance().getPrimaryTimeZone();
        this.zoneId2 = AppSettings.getInstance().getSecondTimeZone();
        this.zoneId3 = AppSettings.getInstance().getThirdTimeZone();
        this.zoneId4 = AppSettings.getInstance().getFourthTimeZone();
        initClock();
        if(this.attached)
            invalidate();
    }

    /**
     * Outside preview, marks the widget attached, creates a Handler bound to the calling thread's
     * Looper and runs the refresh task once directly.
     */
    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if(isPreview)return;
        this.attached = true;
        this.detached = false;
        this.handler = new Handler();
        this.refreshTask = new ViewRefreshTask(this, 29);
        this.refreshTask.run();
    }

	/**
	 * Clears attached, so later settings changes no longer request a redraw.
	 */
	@Override
    public final void onDetachedFromWindow() 
	{
        this.attached = false;
        this.detached = true;
        super.onDetachedFromWindow();
    }
    
	/**
	 * Calls the BaseWidget drawing helpers in a fixed order: background, border, shape with
	 * argument 0, then foreground.
	 */
	@Override
    public final void onDraw(Canvas canvas) 
	{
        super.onDraw(canvas);
        drawBackground(canvas);
		drawBorder(canvas);
  		drawShape(canvas,0);
     	drawForeground(canvas);  	
    }
    
    
    /**
     * Paints back to front: dial discs, numerals, city codes, hour and minute strokes, large pivot
     * dots, second strokes, then small centre dots, so each later layer covers earlier ones where
     * they overlap. It only reads the geometry, text and Paths; all angle and layout work happens
     * earlier, in initClock and updateLayout.
     */
    @Override
    public final void drawContent(Canvas canvas) {

        canvas.drawCircle(this.leftCenterX, this.topY, this.dialRadius, this.rimFillPaint);
        canvas.drawCircle(this.leftCenterX, this.bottomY, this.dialRadius, this.rimFillPaint);
        canvas.drawCircle(this.rightX, this.bottomY, this.dialRadius, this.rimFillPaint);
        // The top-right disc uses rimPaint (accentColor) where the other three use rimFillPaint
        // (primaryColor).
        canvas.drawCircle(this.rightX, this.topY, this.dialRadius, this.rimPaint);

        // time 1

        canvas.drawText("12", this.leftCenterX, this.centerY - this.numeralOffsetX, this.numeralPaint);
        // With dialRadius 44, numeralOffsetX is 35.2, so "3" lands 35.2 px right of the centre and
        // "1" lands 17.6 px right and 30.6 px above the numeral row.
        canvas.drawText("3", this.leftCenterX + this.numeralOffsetX, this.centerY, this.numeralPaint);
        canvas.drawText("6", this.leftCenterX, this.centerY + this.numeralOffsetX, this.numeralPaint);
        canvas.drawText("9", this.leftCenterX - this.numeralOffsetX, this.centerY, this.numeralPaint);

        canvas.drawText("1", this.leftCenterX + this.numeralOffsetDiag1, this.centerY - this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("2", this.leftCenterX + this.numeralOffsetDiag2, this.centerY - this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("4", this.leftCenterX + this.numeralOffsetDiag2, this.centerY + this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("5", this.leftCenterX + this.numeralOffsetDiag1, this.centerY + this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("7", this.leftCenterX - this.numeralOffsetDiag1, this.centerY + this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("8", this.leftCenterX - this.numeralOffsetDiag2, this.centerY + this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("10", this.leftCenterX - this.numeralOffsetDiag2, this.centerY - this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("11", this.leftCenterX - this.numeralOffsetDiag1, this.centerY - this.numeralOffsetDiag2, this.numeralPaint);

        // time 2

        canvas.drawText("12", this.rightX, this.centerY - this.numeralOffsetX, this.numeralPaint);
        // The top-right dial repeats the same twelve offsets around rightX.
        canvas.drawText("3", this.rightX + this.numeralOffsetX, this.centerY, this.numeralPaint);
        canvas.drawText("6", this.rightX, this.centerY + this.numeralOffsetX, this.numeralPaint);
        canvas.drawText("9", this.rightX - this.numeralOffsetX, this.centerY, this.numeralPaint);

        canvas.drawText("1", this.rightX + this.numeralOffsetDiag1, this.centerY - this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("2", this.rightX + this.numeralOffsetDiag2, this.centerY - this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("4", this.rightX + this.numeralOffsetDiag2, this.centerY + this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("5", this.rightX + this.numeralOffsetDiag1, this.centerY + this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("7", this.rightX - this.numeralOffsetDiag1, this.centerY + this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("8", this.rightX - this.numeralOffsetDiag2, this.centerY + this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("10", this.rightX - this.numeralOffsetDiag2, this.centerY - this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("11", this.rightX - this.numeralOffsetDiag1, this.centerY - this.numeralOffsetDiag2, this.numeralPaint);

        // time 3

        canvas.drawText("12", this.leftCenterX, this.lowerCenterY - this.numeralOffsetX, this.numeralPaint);
        // The bottom row uses lowerCenterY, which is bottomY plus borderWidth, just as centerY is
        // topY plus borderWidth for the top row.
        canvas.drawText("3", this.leftCenterX + this.numeralOffsetX, this.lowerCenterY, this.numeralPaint);
        canvas.drawText("6", this.leftCenterX, this.lowerCenterY + this.numeralOffsetX, this.numeralPaint);
        canvas.drawText("9", this.leftCenterX - this.numeralOffsetX, this.lowerCenterY, this.numeralPaint);

        canvas.drawText("1", this.leftCenterX + this.numeralOffsetDiag1, this.lowerCenterY - this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("2", this.leftCenterX + this.numeralOffsetDiag2, this.lowerCenterY - this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("4", this.leftCenterX + this.numeralOffsetDiag2, this.lowerCenterY + this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("5", this.leftCenterX + this.numeralOffsetDiag1, this.lowerCenterY + this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("7", this.leftCenterX - this.numeralOffsetDiag1, this.lowerCenterY + this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("8", this.leftCenterX - this.numeralOffsetDiag2, this.lowerCenterY + this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("10", this.leftCenterX - this.numeralOffsetDiag2, this.lowerCenterY - this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("11", this.leftCenterX - this.numeralOffsetDiag1, this.lowerCenterY - this.numeralOffsetDiag2, this.numeralPaint);

        // time 4

        canvas.drawText("12", this.rightX, this.lowerCenterY - this.numeralOffsetX, this.numeralPaint);
        canvas.drawText("3", this.rightX + this.numeralOffsetX, this.lowerCenterY, this.numeralPaint);
        canvas.drawText("6", this.rightX, this.lowerCenterY + this.numeralOffsetX, this.numeralPaint);
        canvas.drawText("9", this.rightX - this.numeralOffsetX, this.lowerCenterY, this.numeralPaint);

        canvas.drawText("1", this.rightX + this.numeralOffsetDiag1, this.lowerCenterY - this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("2", this.rightX + this.numeralOffsetDiag2, this.lowerCenterY - this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("4", this.rightX + this.numeralOffsetDiag2, this.lowerCenterY + this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("5", this.rightX + this.numeralOffsetDiag1, this.lowerCenterY + this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("7", this.rightX - this.numeralOffsetDiag1, this.lowerCenterY + this.numeralOffsetDiag2, this.numeralPaint);
        canvas.drawText("8", this.rightX - this.numeralOffsetDiag2, this.lowerCenterY + this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("10", this.rightX - this.numeralOffsetDiag2, this.lowerCenterY - this.numeralOffsetDiag1, this.numeralPaint);
        canvas.drawText("11", this.rightX - this.numeralOffsetDiag1, this.lowerCenterY - this.numeralOffsetDiag2, this.numeralPaint);

       // time1 - city

        canvas.drawText(this.cityName1.toUpperCase(), this.leftCenterX, this.cityLabelTopY,this.cityLabelPaint);


         // time2 - city
  
        canvas.drawText(this.cityName2.toUpperCase(), this.rightX, this.cityLabelTopY,this.cityLabelPaint);

         // time3  - city
   
        canvas.drawText(this.cityName3.toUpperCase(), this.leftCenterX,this.cityLabelBottomY, this.cityLabelPaint);

        // time4 - city

        canvas.drawText(this.cityName4.toUpperCase(), this.rightX, this.cityLabelBottomY,this.cityLabelPaint);

        // 时针

        canvas.drawPath(this.hand1Path, this.hourHandPaint);
        // Each tail overlays the outer part of its hand with the thicker minuteHandPaint
        // (dialRadius/14 against dialRadius/24).
        canvas.drawPath(this.hand1TailPath,this.minuteHandPaint);
        // The top-right strokes use primaryColor paints where the other dials use secondaryColor.
        canvas.drawPath(this.hand2Path, this.secondHandPaint);
        canvas.drawPath(this.hand2TailPath, this.secondTailPaint);

        canvas.drawPath(this.hand3Path,this.hourHandPaint);
        canvas.drawPath(this.hand3TailPath, this.minuteHandPaint);
        canvas.drawPath(this.hand4Path, this.hourHandPaint);
        canvas.drawPath(this.hand4TailPath, this.minuteHandPaint);

        // 分针

        canvas.drawPath(this.hand5Path, this.hourHandPaint);
        // Minute strokes follow the same paint pattern as the hour strokes above.
        canvas.drawPath(this.hand5TailPath, this.minuteHandPaint);
        canvas.drawPath(this.hand6Path, this.secondHandPaint);
        canvas.drawPath(this.hand6TailPath, this.secondTailPaint);

        canvas.drawPath(this.hand7Path, this.hourHandPaint);
        canvas.drawPath(this.hand7TailPath, this.minuteHandPaint);
        canvas.drawPath(this.hand8Path, this.hourHandPaint);
        canvas.drawPath(this.hand8TailPath, this.minuteHandPaint);

        // 中心大圆点

        canvas.drawCircle(this.leftCenterX, this.topY , this.largeCircleRadius, this.markerPaint);
        // Large dots of radius dialRadius/13 are drawn after the hands so they cover the hand
        // roots; the top-right dot is primaryColor and the others are secondaryColor.
        canvas.drawCircle(this.rightX, this.topY , this.largeCircleRadius, this.pivotPaint);

        canvas.drawCircle(this.leftCenterX, this.bottomY , this.largeCircleRadius, this.markerPaint);
        canvas.drawCircle(this.rightX, this.bottomY , this.largeCircleRadius, this.markerPaint);

        // 秒针

        canvas.drawPath(this.tick1Path, this.tickPaint);
        // Second strokes are drawn after the pivots, so they pass over them; the top-right one is
        // secondaryColor and the others accentColor.
        canvas.drawPath(this.tick2Path, this.secondaryTickPaint);
        canvas.drawPath(this.tick3Path, this.tickPaint);
        canvas.drawPath(this.tick4Path, this.tickPaint);

        // 中心小圆点

        canvas.drawCircle(this.leftCenterX, this.topY , this.smallCircleRadius, this.centerDotPaint);
        // Small centre dots go last, on top of the second strokes; the top-right dot is
        // secondaryColor and the others accentColor.
        canvas.drawCircle(this.rightX, this.topY , this.smallCircleRadius, this.centerPaint);

        canvas.drawCircle(this.leftCenterX, this.bottomY , this.smallCircleRadius, this.centerDotPaint);
        canvas.drawCircle(this.rightX, this.bottomY , this.smallCircleRadius, this.centerDotPaint);

    }

	/**
	 * These layer hooks are left empty, so this widget draws nothing in them; its visible dials
	 * come from drawContent.
	 */
	@Override
	public final void drawBackdrop(Canvas canvas) {}
	@Override
	public final void drawFrame(Canvas canvas) {}
	@Override
	public final void drawShadow(Canvas canvas) {}
	@Override
	public final void drawGlow(Canvas canvas) {}
	@Override
	public final void drawDecoration(Canvas canvas) {}
	
	@Override
	public final void drawOverlay(Canvas canvas) {}
	@Override
	public final void drawHighlight(Canvas canvas) {}
	@Override
	public final void drawBadge(Canvas canvas) {}
	@Override
	public final void drawTopLayer(Canvas canvas) {}
	/**
	 * Packs the inherited background colour, alpha, shape, border colour and border size into a
	 * new WidgetStyle under the id ID_BACKGROUND_COLOR, with defaultColor given as six hex digits
	 * without a '#'.
	 */
	@Override
	public WidgetStyle getWidgetStyle()
	{
		WidgetStyle style = new WidgetStyle();
		style.colorId = "ID_BACKGROUND_COLOR";
		style.color = backgroundColor;

		style.alpha = backgroundAlpha;
		style.shape = backgroundShape;

		style.borderColor = borderColor;
	
		style.defaultColor = "1d1d1d";
		style.borderSize = borderSize;
		return style;
	}
	
	/**
	 * In edit mode the base class handles the event. Otherwise the widget records the down point,
	 * and on a tap (per LauncherUtils.isTapGesture) whose down point lies inside widgetBounds it
	 * opens the city view panel. Every non-edit path returns false, so this method never reports
	 * the event as consumed.
	 */
	@Override
    public final boolean onTouch(View v, MotionEvent event)
	{
        if(Launcher.instance.getHomeScreen().getInEditMode())
            return super.onTouch(v, event);
        switch(event.getAction())
        {
            // The down position is kept for the tap test on
            // ACTION_UP.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                // Only the down point is checked against the bounds; the up point matters only for
                // the tap test.
                if(LauncherUtils.isTapGesture(touchDownX, x, touchDownY, y, false, false))
					{
					 	// The comparisons are strict, so a down point exactly on an edge of
					 	// widgetBounds does not open the panel.
					 	if(touchDownX > widgetBounds.left && touchDownX < widgetBounds.right)
							if(touchDownY > widgetBounds.top && touchDownY < widgetBounds.bottom)
							{
								LauncherUtils.showPanel(new CityViewIntent().create(), "CITY_VIEW");
							}
					}

                break;

            default:
                return false;
        }

       return false;
    }

    /**
     * Stores the new span and position, then recomputes geometry and paths with updateLayout
     * before saveLayout runs, then logs the span and position under the tag WIDGET_RESIZE.
     */
    @Override
    public final void onResize(int spanX, int spanY, int x, int y)
    {
        setSpanPosition(spanX, spanY, x, y);
        updateLayout();
        saveLayout();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), x, ", y:", y, "WIDGET_RESIZE");
    }

    /**
     * Recomputes bounds and sets cachedBackground to null before relayout, so the next draw does
     * not reuse the old cached background; then requests a redraw.
     */
    @Override
    public final void refresh()
    {
        updateBounds();
        cachedBackground = null;
        updateLayout();
        invalidate();
    }

    /**
     * Creates the shared formatters with Locale.ENGLISH, fills all four angle sets and city codes,
     * then rebuilds the twelve paths from the new angles using the geometry from the last
     * updateLayout. "hh" is the 12-hour field, so afternoon hours fall on the same 30-degree steps
     * as morning ones.
     */
    public final void initClock() 
	{
        Locale locale  = Locale.ENGLISH;
        this.secondFormat = new SimpleDateFormat("ss", locale);
        this.minuteFormat = new SimpleDateFormat("mm", locale);
        this.hourFormat = new SimpleDateFormat("hh", locale);

        getSecondsInDegree_timeZone1();
        getSecondsInDegree_timeZone2();
        getSecondsInDegree_timeZone3();
        getSecondsInDegree_timeZone4();

        // The paths are rebuilt here because updateLayout only rebuilds them from whatever angles
        // are stored; without this step the strokes would keep their previous angles.
        buildHandOne();
        buildHandFive();
        buildTickOne();
        buildHandTwo();
        buildHandSix();
        buildTickTwo();
        buildHandThree();
        buildHandSeven();
        buildTickThree();
        buildHandFour();
        buildHandEight();
        buildTickFour();
    }

    /**
     * Styles all paints from the inherited colours, derives the dial grid from widgetRect and
     * rebuilds every path. It changes nothing while layoutLocked is true.
     */
    public final void updateLayout() 
	{
        if(layoutLocked)return;
        preparePaints();
        rimFillPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, rimFillPaint);

        rimPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), accentColor, rimPaint);

        cityLabelPaint.setStyle(Paint.Style.FILL);
        cityLabelPaint.setTypeface(typeface);
        cityLabelPaint.setTextAlign(Paint.Align.CENTER);
        PaintColors.applyColor(new StringBuilder("#"), secondaryColor, cityLabelPaint);

        numeralPaint.setStyle(Paint.Style.FILL);
        numeralPaint.setTypeface(typeface);
        numeralPaint.setTextAlign(Paint.Align.CENTER);
        PaintColors.applyColor(new StringBuilder("#"), secondaryColor, numeralPaint);

        hourHandPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, hourHandPaint);
        hourHandPaint.setStrokeCap(Paint.Cap.ROUND);

        minuteHandPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, minuteHandPaint);
        minuteHandPaint.setStrokeCap(Paint.Cap.ROUND);

        secondHandPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, secondHandPaint);
        secondHandPaint.setStrokeCap(Paint.Cap.ROUND);

        secondTailPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, secondTailPaint);
        secondTailPaint.setStrokeCap(Paint.Cap.ROUND);

        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, markerPaint);
        markerPaint.setStyle(Paint.Style.FILL);

        PaintUtils.applyHexColor(new StringBuilder("#"), primaryColor, pivotPaint);
        pivotPaint.setStyle(Paint.Style.FILL);

        tickPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyHexColor(new StringBuilder("#"), accentColor, tickPaint);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        centerDotPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), accentColor, centerDotPaint);

        secondaryTickPaint.setStyle(Paint.Style.STROKE);
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, secondaryTickPaint);
        secondaryTickPaint.setStrokeCap(Paint.Cap.ROUND);

        centerPaint.setStyle(Paint.Style.FILL);
        PaintUtils.applyHexColor(new StringBuilder("#"), secondaryColor, centerPaint);

        // widgetBounds copies widgetRect; right and bottom are rebuilt from left/top plus
        // width/height.
        this.widgetBounds.left = widgetRect.left;
        this.widgetBounds.top = widgetRect.top;
        this.widgetBounds.right = widgetRect.width() + widgetBounds.left;
        this.widgetBounds.bottom = widgetBounds.top + widgetRect.height();

        this.widgetBounds.height();
        float marginDp = 6.0f;
        // A 6dp margin on each side; dialBounds is the area the 2x2 grid is laid out in.
        float inset = LauncherUtils.dpToPx(marginDp);
        this.dialBounds.left = (this.widgetBounds.left) + inset;
        this.dialBounds.top = this.widgetBounds.top + inset;
        this.dialBounds.right = this.widgetBounds.right - inset;
        this.dialBounds.bottom = this.widgetBounds.bottom - inset;

		// The radius is 22% of the smaller side, so each diameter (44%) stays below the half-width
		// and half-height cell its dial gets. Example: a 400x200 dialBounds gives min(44, 88) =
		// 44.
		this.dialRadius = Math.min( (this.dialBounds.height() * 22.0f) / 100.0f,
									(this.dialBounds.width() * 22.0f) / 100.0f);
        // One seventieth of the width (about 5.7 px for 400); here it only shifts the numeral
        // rows.
        this.borderWidth = this.dialBounds.width() / 70.0f;
     
        // Centres sit at the quarter points across the width: with left 0 and width 400,
        // leftCenterX is 100 and rightX is 300.
        this.leftCenterX = this.dialBounds.left + (this.dialBounds.width() / 4.0f);
        this.rightX = this.dialBounds.right - (this.dialBounds.width() / 4.0f);

        // With top 0 and height 200, topY is 50 and bottomY is 150, so vertically adjacent dials
        // with radius 44 leave a 12 px gap.
        this.topY = this.dialBounds.top + (this.dialBounds.height() / 4.0f);
        this.bottomY = this.dialBounds.bottom - (this.dialBounds.height() / 4.0f);
        // Text size dialRadius/4 gives 11 px for radius 44, for both numerals and city codes.
        this.numeralPaint.setTextSize(this.dialRadius / 4.0f);
        this.cityLabelPaint.setTextSize(this.dialRadius / 4.0f);
    
        // 0.8 of the radius keeps the numerals inside the rim. The factors 0.5 and 0.87
        // approximate cos 60 and sin 60 degrees, which puts the diagonal numerals on the same
        // circle at 30-degree steps.
        this.numeralOffsetX = (this.dialRadius * 0.8f);
        this.numeralOffsetDiag1 = this.numeralOffsetX * 0.5f;
        this.numeralOffsetDiag2 = this.numeralOffsetX * 0.87f;

        // Numeral rows sit borderWidth below the dial centres. City codes sit dialRadius/4 above
        // the centres, the same amount as their text size.
        this.centerY = this.topY + this.borderWidth;
        this.lowerCenterY = this.bottomY + this.borderWidth;
        this.cityLabelTopY = this.topY - (this.dialRadius/4.0f);
        this.cityLabelBottomY = this.bottomY - (this.dialRadius/4.0f);
        // hand

        this.hourHandPaint.setStrokeWidth(this.dialRadius / 24.0f);
        // Tails are thicker than hands: dialRadius/14 against dialRadius/24, which is about 3.1 px
        // and 1.8 px for radius 44.
        this.minuteHandPaint.setStrokeWidth(this.dialRadius / 14.0f);
        this.secondHandPaint.setStrokeWidth(this.dialRadius / 24.0f);
        this.secondTailPaint.setStrokeWidth(this.dialRadius / 14.0f);

        // Large pivot dots use dialRadius/13, about 3.4 px for radius 44. The small dots use
        // dialRadius/24, matching the width of the thin strokes.
        this.largeCircleRadius = this.dialRadius / 13.0f;
        this.tickPaint.setStrokeWidth(this.dialRadius / 24.0f);
        this.secondaryTickPaint.setStrokeWidth(this.dialRadius / 24.0f);
        this.smallCircleRadius = this.dialRadius / 24.0f;

        // Paths are rebuilt last because every build method reads dialRadius and the dial centres
        // set above; they use whatever angles are currently stored.
        buildHandOne();
        buildHandFive();
        buildTickOne();
        buildHandTwo();
        buildHandSix();
        buildTickTwo();
        buildHandThree();
        buildHandSeven();
        buildTickThree();
        buildHandFour();
        buildHandEight();
        buildTickFour();
    }
}
