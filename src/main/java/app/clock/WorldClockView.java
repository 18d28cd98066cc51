/*
 * Draws a launcher widget of one to four analog dials, each showing the current time in a zone id
 * read from AppSettings. The getSecondsInDegree methods turn the current instant into second,
 * minute and hour angles in degrees and store them in four float arrays. The build methods turn
 * those angles into Paths around each dial center. updateLayout picks the centers, radius, text
 * sizes and stroke widths from the widget's size class and then rebuilds the paths that layout
 * needs, so angles must be set before paths are built. The draw methods only read the prepared
 * paths, paints and coordinates.
 */
package app.clock;

import app.battery.ViewUtils2;

import colors.PaintColors;

import app.colorwidget.LayoutFormat;

import color.ColorHelper;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.TypefaceCache;
import app.icon2.PathDrawUtils;
import app.config.LayoutMath;
import app.model2.HomeItem;
import render.WidgetCallbacks;
import sizing.SizeClassifier;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import widget.clock2.ViewRefreshTask;
import app.timezone.CityViewIntent;
import widget.BaseWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.c_2;
import com.alvaria.nillauncher.Launcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * All geometry sits in mutable public fields shared by layout, path building and drawing.
 * handAngle, tipX, tipY and baseX are scratch values that every build method overwrites, and
 * hourValue, minuteValue, calendar and currentDate are overwritten by every getSecondsInDegree
 * method. So those fields only mean something right after the call that set them, and no caller
 * should read them as per-zone state.
 */
public final class WorldClockView extends BaseWidget implements WidgetCallbacks {

    // Hand angles in degrees per zone: [second, minute, hour]
    public final float[] hourColorHsv;
    /**
     * Same three-slot angle layout for the second zone. It is read by the builders for the dial at
     * centerX2 in a row of dials and for the lower-left dial (centerX, centerY2) of the 2x2 grid.
     */
    public final float[] minuteColorHsv;
    /**
     * Angles of the third zone. They are read by the builders for the dial at centerX3 in a row,
     * and for the upper-right grid dial at (centerX2, centerY).
     */
    public final float[] thirdColorHsv;
    /**
     * Angles of the fourth zone. They are read by the builders for the dial at centerX4 in a row,
     * and for the lower-right grid dial at (centerX2, centerY2).
     */
    public final float[] fourthColorHsv;

    /**
     * Horizontal center of the first dial. It is the single dial's center in one-dial layouts and
     * the leftmost dial otherwise.
     */
    public float centerX;
    public float centerY;
    /**
     * Center y of the lower row of dials, assigned only in the size class 7 branch as
     * clockBounds.bottom minus the radius. The grid builders and drawGridFace read it.
     */
    public float centerY2;
    /**
     * Number baseline for lower-row dials, centerY2 plus 0.075 of the radius. It is the lower-row
     * counterpart of numberBaseY and is used by drawGridFace for the lower dials' digits.
     */
    public float dialY;
    /**
     * Widget bounds shrunk by padding on each side. dialSize is the shorter side of this
     * rectangle, and clockBounds is derived from it.
     */
    public RectF faceBounds;
    /**
     * Second hand of the first zone, built by buildSecondHand as one line from 90% of the radius
     * on one side of the center to a short tail on the other. The draw methods stroke it with
     * hourHandPaint.
     */
    public Path hourHandPath;
    /**
     * Second hand of the third zone around centerX3, stroked with hourHandPaint by the three- and
     * four-dial draw methods.
     */
    public Path minuteHandPath;
    /**
     * Second hand of the second zone around centerX2. It is the only second hand stroked with
     * secondHandPaint, which uses the secondary color instead of the accent color.
     */
    public Path secondHandPath;
    /**
     * Second hand of the fourth zone around centerX4, built by buildSecondHand6.
     */
    public Path minuteHandPath2;
    /**
     * Fill paint in the primary color for the pin of the second dial. The other dials use pinPaint
     * in the secondary color.
     */
    public Paint pinPaint2;
    /**
     * Thin stroke in the secondary color, faceRadius/24 wide, for the hour and minute hand stems
     * that start at the center of dials 1, 3 and 4.
     */
    public Paint tickPaint;
    /**
     * Thick round-capped stroke in the secondary color, faceRadius/14 wide, for the outer segments
     * of hour and minute hands that start a fifth of the radius from the center.
     */
    public Paint tickStrokePaint;
    /**
     * Fill paint in the secondary color for the pin circle of radius pinRadius drawn over the hand
     * roots of dials other than the second one.
     */
    public Paint pinPaint;
    /**
     * Fill paint in the secondary color for the small center dot of the second dial, drawn last
     * over its second hand.
     */
    public Paint secondCirclePaint;
    /**
     * Fill paint in the accent color for the center dot of every dial except the second one.
     */
    public Paint centerPaint;
    /**
     * Thin primary-color stroke for the second dial's hand stems. It pairs with tickStrokePaint3
     * the same way tickPaint pairs with tickStrokePaint.
     */
    public Paint tickStrokePaint2;
    /**
     * Zone 1 hour hand stem: a line from the dial center to 55% of the radius, built by
     * buildHourHand.
     */
    public Path hourTickPath;
    /**
     * Thick round-capped primary-color stroke, faceRadius/14 wide, for the second dial's outer
     * hand segments.
     */
    public Paint tickStrokePaint3;
    /**
     * Zone 1 hour hand outer segment, from a fifth of the radius out to the same tip as
     * hourTickPath. It is drawn over the stem with the thicker paint.
     */
    public Path minuteTickPath;
    /**
     * Hour hand stem and outer segment for the second zone (hourTickPath2, minuteTickPath2), then
     * the third zone (hourTickPath3, minuteTickPath3), then the fourth (hourTickPath4,
     * minuteTickPath4). They are built by buildHourHand2, buildHourHand4 and buildHourHand6 around
     * centerX2, centerX3 and centerX4.
     */
    public Path hourTickPath2;
    /**
     * Radius of every dial face. The hand lengths, number offsets, stroke widths, pin and dot
     * sizes are all fixed fractions of it, so each layout branch sets it before deriving those
     * values.
     */
    public float faceRadius;
    public Path minuteTickPath2;
    public Path hourTickPath3;
    public Path minuteTickPath3;
    public Path hourTickPath4;
    public Path minuteTickPath4;
    /**
     * Zone 1 minute hand stem, from the center to 80% of the radius, built by buildMinuteHand. The
     * minutePointPath field below holds its thick outer segment.
     */
    public Path hourPointPath;
    public Path minutePointPath;
    /**
     * Minute hand stems and outer segments for zones 2, 3 and 4, built by buildMinuteHand2,
     * buildMinuteHand4 and buildMinuteHand6 around centerX2, centerX3 and centerX4.
     */
    public Path hourPointPath2;
    public Path minutePointPath2;
    public Path hourPointPath3;
    public Path minutePointPath3;
    public Path hourPointPath4;
    public Path minutePointPath4;
    /**
     * Accent-colored stroke, faceRadius/24 wide, used for the second hands of every dial except
     * the second one in a row.
     */
    public Paint hourHandPaint;
    /**
     * Secondary-color round-capped stroke for the second dial's second hand, and for the
     * lower-left second hand in the grid.
     */
    public Paint secondHandPaint;
    /**
     * Radius of the center dot, faceRadius/24. The dot is drawn after the second hand so it covers
     * the point where the hand crosses the center.
     */
    public float secondRadius;
    /**
     * Radius of the pin circle, faceRadius/13. It is drawn after the hour and minute hands and
     * before the second hand, hiding where the stems meet.
     */
    public float pinRadius;
    /**
     * Primary-color fill for every dial face except the second one. facePaint2 fills the second
     * face in the accent color.
     */
    public Paint facePaint;
    public Paint facePaint2;
    /**
     * Area the dials are laid out in. The size-class branches copy faceBounds into it, and the
     * fallback layout insets it a further 6 dp on each side.
     */
    public RectF clockBounds;
    /**
     * Line along which drawCityFace writes the ellipsized city text. Size class 6 sets it as a
     * vertical segment below the dial, running from near the bottom up toward the dial.
     */
    public Path cityPath;
    public Typeface typeface;
    /**
     * Baseline for the digits of upper-row dials, the center y plus 0.075 of the radius. The digit
     * positions in the draw methods are offsets from it.
     */
    public float numberBaseY;
    /**
     * Baseline of the top text row under the dials, where city1Name to city4Name are drawn. It is
     * computed upward from zoneBaseY.
     */
    public float dateBaseY;
    /**
     * Digit text size. It is also scaled by 1.5 or 1.7 for dateTextPaint, and by 2.01 for
     * cityTextPaint.
     */
    public float labelTextSize;
    /**
     * Baseline of the middle text row. The two-dial and four-city faces draw a literal "today"
     * there; the four-zone and full faces draw the part of each zone id before the slash.
     */
    public float cityBaseY;
    /**
     * Baseline of the bottom text row, equal to clockBounds.bottom, where the formatted zone
     * offsets are drawn.
     */
    public float zoneBaseY;
    /**
     * Center-aligned secondary-color paint for the twelve digits of each dial except the second
     * one.
     */
    public TextPaint numberPaint;
    /**
     * Digit paint for the second dial, and for the lower dials of the grid. It gets the same text
     * size as numberPaint in the branches that set it.
     */
    public TextPaint numberPaint2;
    /**
     * Center-aligned primary-color paint for the three text rows beneath multi-dial layouts.
     */
    public TextPaint dateTextPaint;
    /**
     * Left-aligned primary-color paint for the city text that drawCityFace writes along cityPath.
     */
    public TextPaint cityTextPaint;
    public float centerX2;
    /**
     * Distance from the dial center to the 12, 3, 6 and 9 digits, 0.8 of the radius.
     */
    public float hourMarkerLength;
    public float centerX3;
    /**
     * Half of hourMarkerLength. It is the short offset of the 1, 5, 7 and 11 digits horizontally
     * and of the 2, 4, 8 and 10 digits vertically.
     */
    public float hourMarkerHalf;
    public float centerX4;
    /**
     * 0.87 of hourMarkerLength, the long offset of the diagonal digits. With radius 100 the "1"
     * sits 40 right and 69.6 up from the baseline point, about 80.2 from center, so all twelve
     * digits lie near the 0.8 radius circle.
     */
    public float hourMarkerOffset;
    /**
     * Shorter side of faceBounds. Each size class takes the dial radius as a fraction of it.
     */
    public float dialSize;
    /**
     * attached is set on attach and cleared on detach; onRefresh only invalidates while it is
     * true. detached holds the inverse.
     */
    public boolean attached = false;
    public boolean detached = false;
    /**
     * Handler created on attach. It is bound to the looper of the thread that runs
     * onAttachedToWindow.
     */
    public Handler handler;
    public ViewRefreshTask refreshTask;
    /**
     * Scratch value holding the seconds of the zone last computed, because formatHours uses the
     * pattern "ss". minuteValue holds that zone's minutes.
     */
    public int hourValue;
    public int minuteValue;
    public Calendar calendar;
    public Date currentDate;
    /**
     * Formatters created by initFormatters. Until then they are null, and the getSecondsInDegree
     * methods do nothing.
     */
    public SimpleDateFormat formatHours;
    public SimpleDateFormat formatMinutes;
    /**
     * Pattern "hh" yields the 12-hour clock hour 01 to 12, so 12 o'clock gives 12 × 30 = 360
     * degrees, the same direction as 0.
     */
    public SimpleDateFormat formatHours12;
    /**
     * Pattern "Z" yields the zone's offset as sign and four digits, such as +0530. It is stored
     * per zone as offset1 to offset4.
     */
    public SimpleDateFormat formatZone;
    /**
     * Scratch angle in radians, (180 − dial degrees) × π / 180, passed with a length and a center
     * to c_2.pointX and c_2.pointY.
     */
    public double handAngle;
    public float tipX;
    public float tipY;
    /**
     * Position of the last ACTION_DOWN. onTouch compares it with the ACTION_UP position to decide
     * whether the touch was a tap.
     */
    public float touchX;
    public float touchY;
    public float baseX;
    /**
     * Paths only for the 2x2 grid. hourPath5, hourPath12 and hourPath13 are the second hands of
     * the lower-left, upper-right and lower-right dials. hourPath7/minutePath6,
     * hourPath8/minutePath7 and hourPath9/minutePath8 are their hour hands. hourPath6/minutePath5,
     * hourPath10/minutePath9 and hourPath11/minutePath10 are their minute hands.
     */
    public Path hourPath5;
    public Path hourPath6;
    public Path minutePath5;
    public Path hourPath7;
    public Path minutePath6;
    public Path hourPath8;
    public Path minutePath7;
    public Path hourPath9;
    public Path minutePath8;
    public Path hourPath10;
    public Path minutePath9;
    public Path hourPath11;
    public Path minutePath10;
    public Path hourPath12;
    public Path hourPath13;
    /**
     * Per-zone names from WidgetState.cityName, drawn on the dateBaseY row. Preview mode fills
     * them with sample names instead.
     */
    public String city1Name;
    public String city2Name;
    public String city3Name;
    public String city4Name;
    /**
     * Per-zone offsets produced by formatZone, drawn on the zoneBaseY row.
     */
    public String offset1;
    public String offset2;
    public String offset3;
    public String offset4;
    /**
     * Zone ids from AppSettings. They are re-read on every bindItem and onRefresh and fed to
     * TimeZone.getTimeZone and getCityName.
     */
    public String cityZoneId1;
    public String cityZoneId2;
    public String cityZoneId3;
    public String cityZoneId4;
    public TimeZone timeZone1;
    public TimeZone timeZone2;
    public TimeZone timeZone3;
    public TimeZone timeZone4;

    /**
     * Allocates the four angle arrays, which start at zero degrees. It fills every name, offset
     * and zone id with an empty string so drawText and getCityName never get null before the first
     * refresh.
     */
    public WorldClockView(Context context) {
        super(context, 16);
        this.hourColorHsv = new float[3];
        this.minuteColorHsv = new float[3];
        this.thirdColorHsv = new float[3];
        this.fourthColorHsv = new float[3];
        this.city1Name = "";
        this.city2Name = "";
        this.city3Name = "";
        this.city4Name = "";
        this.offset1 = "";
        this.offset2 = "";
        this.offset3 = "";
        this.offset4 = "";
        this.cityZoneId1 = "";
        this.cityZoneId2 = "";
        this.cityZoneId3 = "";
        this.cityZoneId4 = "";
    }

    // Part of the zone id before the first '/'
    public static String getCityName(String s) {
        // For "Europe/Paris" the slash is at index 6 and the result is "Europe". An id with no
        // slash, such as "UTC", is returned whole. A null id throws from indexOf.
        int index = s.indexOf('/');
        return (index != -1) ? s.substring(0, index) : s;
    }

    /**
     * Computes the first zone's hand angles from one reading of the system clock. Seconds × 6
     * gives the second angle. Seconds × 0.1 plus minutes × 6 gives the minute angle, so the minute
     * hand creeps between minutes. Minutes × 0.5 plus the 12-hour hour × 30 gives the hour angle.
     * It also refreshes offset1 and city1Name; buildHourHand, buildMinuteHand and buildSecondHand
     * read the results.
     */
    public void getSecondsInDegree_timeZone1() {
        // While initFormatters has not yet created the formatters, this returns without change, so
        // preview sample angles or the initial zeros stay in place.
        if (formatHours != null && formatMinutes != null && formatHours12 != null) {
            // An id that Java does not recognise makes TimeZone.getTimeZone return GMT, so a bad
            // setting shows GMT time instead of failing.
            timeZone1 = TimeZone.getTimeZone(cityZoneId1);
            calendar = Calendar.getInstance();
            // Each zone method reads the clock on its own. Four zones computed across a second
            // boundary can therefore be one second apart.
            calendar.setTimeInMillis(System.currentTimeMillis());
            currentDate = calendar.getTime();
            // All four formatters are pointed at this zone before formatting. The same formatter
            // objects are then retargeted by the next zone method, so their zone only holds until
            // then.
            LayoutFormat.setFormatTimeZone(timeZone1, formatHours);
            LayoutFormat.setFormatTimeZone(timeZone1, formatMinutes);
            LayoutFormat.setFormatTimeZone(timeZone1, formatHours12);
            LayoutFormat.setFormatTimeZone(timeZone1, formatZone);
            offset1 = formatZone.format(calendar.getTime());
            city1Name = com.bumptech.glide.WidgetState.cityName(cityZoneId1);
            // The formatters use Locale.ENGLISH, so the strings are ASCII digits that
            // Integer.parseInt accepts.
            hourValue = Integer.parseInt(formatHours.format(currentDate));
            minuteValue = Integer.parseInt(formatMinutes.format(currentDate));
            int s = Integer.parseInt(formatHours12.format(currentDate));
            // At 10:20:30 the seconds are 30, giving slot 0 = 180, slot 1 = 3 + 120 = 123 and slot
            // 2 = 10 + 300 = 310 degrees.
            hourColorHsv[0] = hourValue * 6;
            hourColorHsv[1] = hourValue * 0.1f + minuteValue * 6;
            hourColorHsv[2] = minuteValue * 0.5f + s * 30;
        }
    }

    /**
     * Same steps as the first zone, for the second zone id. It writes offset2, city2Name and
     * minuteColorHsv, which feed the dial at centerX2 and the lower-left grid dial.
     */
    public void getSecondsInDegree_timeZone2() {
        if (formatHours != null && formatMinutes != null && formatHours12 != null) {
            timeZone2 = TimeZone.getTimeZone(cityZoneId2);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            currentDate = calendar.getTime();
            LayoutFormat.setFormatTimeZone(timeZone2, formatHours);
            LayoutFormat.setFormatTimeZone(timeZone2, formatMinutes);
            LayoutFormat.setFormatTimeZone(timeZone2, formatHours12);
            LayoutFormat.setFormatTimeZone(timeZone2, formatZone);
            offset2 = formatZone.format(calendar.getTime());
            city2Name = com.bumptech.glide.WidgetState.cityName(cityZoneId2);
            hourValue = Integer.parseInt(formatHours.format(currentDate));
            minuteValue = Integer.parseInt(formatMinutes.format(currentDate));
            int s = Integer.parseInt(formatHours12.format(currentDate));
            minuteColorHsv[0] = hourValue * 6;
            minuteColorHsv[1] = hourValue * 0.1f + minuteValue * 6;
            minuteColorHsv[2] = minuteValue * 0.5f + s * 30;
        }
    }

    /**
     * Same steps for the third zone id. It writes offset3, city3Name and thirdColorHsv, read by
     * the dial at centerX3 and the upper-right grid dial.
     */
    public void getSecondsInDegree_timeZone3() {
        if (formatHours != null && formatMinutes != null && formatHours12 != null) {
            timeZone3 = TimeZone.getTimeZone(cityZoneId3);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            currentDate = calendar.getTime();
            LayoutFormat.setFormatTimeZone(timeZone3, formatHours);
            LayoutFormat.setFormatTimeZone(timeZone3, formatMinutes);
            LayoutFormat.setFormatTimeZone(timeZone3, formatHours12);
            LayoutFormat.setFormatTimeZone(timeZone3, formatZone);
            offset3 = formatZone.format(calendar.getTime());
            city3Name = com.bumptech.glide.WidgetState.cityName(cityZoneId3);
            hourValue = Integer.parseInt(formatHours.format(currentDate));
            minuteValue = Integer.parseInt(formatMinutes.format(currentDate));
            int s = Integer.parseInt(formatHours12.format(currentDate));
            thirdColorHsv[0] = hourValue * 6;
            thirdColorHsv[1] = hourValue * 0.1f + minuteValue * 6;
            thirdColorHsv[2] = minuteValue * 0.5f + s * 30;
        }
    }

    /**
     * Same steps for the fourth zone id. It writes offset4, city4Name and fourthColorHsv, read by
     * the dial at centerX4 and the lower-right grid dial.
     */
    public void getSecondsInDegree_timeZone4() {
        if (formatHours != null && formatMinutes != null && formatHours12 != null) {
            timeZone4 = TimeZone.getTimeZone(cityZoneId4);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            currentDate = calendar.getTime();
            LayoutFormat.setFormatTimeZone(timeZone4, formatHours);
            LayoutFormat.setFormatTimeZone(timeZone4, formatMinutes);
            LayoutFormat.setFormatTimeZone(timeZone4, formatHours12);
            LayoutFormat.setFormatTimeZone(timeZone4, formatZone);
            offset4 = formatZone.format(calendar.getTime());
            city4Name = com.bumptech.glide.WidgetState.cityName(cityZoneId4);
            hourValue = Integer.parseInt(formatHours.format(currentDate));
            minuteValue = Integer.parseInt(formatMinutes.format(currentDate));
            int s = Integer.parseInt(formatHours12.format(currentDate));
            fourthColorHsv[0] = hourValue * 6;
            fourthColorHsv[1] = hourValue * 0.1f + minuteValue * 6;
            fourthColorHsv[2] = minuteValue * 0.5f + s * 30;
        }
    }

    /**
     * Rebuilds the first zone's second hand around (centerX, centerY) as one straight segment. The
     * tip is at 90% of faceRadius along the second angle. The tail is at a sixth of the radius
     * along the angle turned by a further half turn, so the line passes through the center. It
     * reads faceRadius and the center, so layout must have set them first.
     */
    public final void buildSecondHand() {
        hourHandPath.reset();
        // Angle 0 (12 o'clock) becomes 180°, or π radians. A second angle of 90 (15 seconds)
        // becomes 90°, or π/2.
        handAngle = (180.0f - hourColorHsv[0]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 90.0f / 100.0f, centerX);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 90.0f / 100.0f, centerY);
        hourHandPath.moveTo(tipX, tipY);
        // Subtracting another 180 gives −a degrees, exactly half a turn from the tip angle. For a
        // = 90 the tail angle is −π/2 against the tip's π/2.
        handAngle = (180.0f - hourColorHsv[0] - 180.0f) * Math.PI / 180.0;
        // With faceRadius 60 the tail length is 10 and the tip length 54. The tail's y stays local
        // because only the path needs it.
        baseX = (float) c_2.pointX(handAngle, faceRadius / 6.0f, centerX);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 6.0f, centerY);
        hourHandPath.lineTo(baseX, baseY);
    }

    /**
     * Second hand of the second zone, built into secondHandPath around (centerX2, centerY) with
     * the same 90% tip and one-sixth tail.
     */
    public final void buildSecondHand2() {
        secondHandPath.reset();
        handAngle = (180.0f - minuteColorHsv[0]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 90.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 90.0f / 100.0f, centerY);
        secondHandPath.moveTo(tipX, tipY);
        handAngle = (180.0f - minuteColorHsv[0] - 180.0f) * Math.PI / 180.0;
        baseX = (float) c_2.pointX(handAngle, faceRadius / 6.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 6.0f, centerY);
        secondHandPath.lineTo(baseX, baseY);
    }

    /**
     * Second hand of the second zone for the grid's lower-left dial at (centerX, centerY2), built
     * into hourPath5. drawGridFace strokes it with secondHandPaint.
     */
    public final void buildSecondHand3() {
        hourPath5.reset();
        handAngle = (180.0f - minuteColorHsv[0]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 90.0f / 100.0f, centerX);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 90.0f / 100.0f, centerY2);
        hourPath5.moveTo(tipX, tipY);
        handAngle = (180.0f - minuteColorHsv[0] - 180.0f) * Math.PI / 180.0;
        baseX = (float) c_2.pointX(handAngle, faceRadius / 6.0f, centerX);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 6.0f, centerY2);
        hourPath5.lineTo(baseX, baseY);
    }

    /**
     * Second hand of the third zone around (centerX3, centerY) into minuteHandPath, for three- and
     * four-dial rows.
     */
    public final void buildSecondHand4() {
        minuteHandPath.reset();
        handAngle = (180.0f - thirdColorHsv[0]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 90.0f / 100.0f, centerX3);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 90.0f / 100.0f, centerY);
        minuteHandPath.moveTo(tipX, tipY);
        handAngle = (180.0f - thirdColorHsv[0] - 180.0f) * Math.PI / 180.0;
        baseX = (float) c_2.pointX(handAngle, faceRadius / 6.0f, centerX3);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 6.0f, centerY);
        minuteHandPath.lineTo(baseX, baseY);
    }

    /**
     * Second hand of the third zone for the grid's upper-right dial at (centerX2, centerY), built
     * into hourPath12.
     */
    public final void buildSecondHand5() {
        hourPath12.reset();
        handAngle = (180.0f - thirdColorHsv[0]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 90.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 90.0f / 100.0f, centerY);
        hourPath12.moveTo(tipX, tipY);
        handAngle = (180.0f - thirdColorHsv[0] - 180.0f) * Math.PI / 180.0;
        baseX = (float) c_2.pointX(handAngle, faceRadius / 6.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 6.0f, centerY);
        hourPath12.lineTo(baseX, baseY);
    }

    /**
     * Second hand of the fourth zone around (centerX4, centerY) into minuteHandPath2, for
     * four-dial rows.
     */
    public final void buildSecondHand6() {
        minuteHandPath2.reset();
        handAngle = (180.0f - fourthColorHsv[0]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 90.0f / 100.0f, centerX4);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 90.0f / 100.0f, centerY);
        minuteHandPath2.moveTo(tipX, tipY);
        handAngle = (180.0f - fourthColorHsv[0] - 180.0f) * Math.PI / 180.0;
        baseX = (float) c_2.pointX(handAngle, faceRadius / 6.0f, centerX4);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 6.0f, centerY);
        minuteHandPath2.lineTo(baseX, baseY);
    }

    /**
     * Second hand of the fourth zone for the grid's lower-right dial at (centerX2, centerY2),
     * built into hourPath13.
     */
    public final void buildSecondHand7() {
        hourPath13.reset();
        handAngle = (180.0f - fourthColorHsv[0]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 90.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 90.0f / 100.0f, centerY2);
        hourPath13.moveTo(tipX, tipY);
        handAngle = (180.0f - fourthColorHsv[0] - 180.0f) * Math.PI / 180.0;
        baseX = (float) c_2.pointX(handAngle, faceRadius / 6.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 6.0f, centerY2);
        hourPath13.lineTo(baseX, baseY);
    }

    /**
     * Builds the first zone's hour hand as two overlapping segments along the hour angle in slot
     * 2. The stem runs from the center to 55% of the radius, and the outer segment runs from a
     * fifth of the radius to the same tip. Drawn thin then thick, they make a narrow neck near the
     * center and a wider blade. With faceRadius 100 the stem is 0 to 55 and the blade 20 to 55.
     */
    public final void buildHourHand() {
        hourTickPath.reset();
        hourTickPath.moveTo(centerX, centerY);
        handAngle = (180.0f - hourColorHsv[2]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 55.0f / 100.0f, centerX);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 55.0f / 100.0f, centerY);
        hourTickPath.lineTo(tipX, tipY);
        // The outer segment reuses tipX and tipY from the stem, so the stem must be built first in
        // this method.
        minuteTickPath.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minuteTickPath.moveTo(baseX, baseY);
        minuteTickPath.lineTo(tipX, tipY);
    }

    /**
     * Hour hand of the second zone around (centerX2, centerY), with the same 55% tip and one-fifth
     * start.
     */
    public final void buildHourHand2() {
        hourTickPath2.reset();
        hourTickPath2.moveTo(centerX2, centerY);
        handAngle = (180.0f - minuteColorHsv[2]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 55.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 55.0f / 100.0f, centerY);
        hourTickPath2.lineTo(tipX, tipY);
        minuteTickPath2.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minuteTickPath2.moveTo(baseX, baseY);
        minuteTickPath2.lineTo(tipX, tipY);
    }

    /**
     * Hour hand of the second zone for the grid's lower-left dial at (centerX, centerY2), built
     * into hourPath7 and minutePath6.
     */
    public final void buildHourHand3() {
        hourPath7.reset();
        hourPath7.moveTo(centerX, centerY2);
        handAngle = (180.0f - minuteColorHsv[2]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 55.0f / 100.0f, centerX);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 55.0f / 100.0f, centerY2);
        hourPath7.lineTo(tipX, tipY);
        minutePath6.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY2);
        minutePath6.moveTo(baseX, baseY);
        minutePath6.lineTo(tipX, tipY);
    }

    /**
     * Hour hand of the third zone around (centerX3, centerY) into hourTickPath3 and
     * minuteTickPath3.
     */
    public final void buildHourHand4() {
        hourTickPath3.reset();
        hourTickPath3.moveTo(centerX3, centerY);
        handAngle = (180.0f - thirdColorHsv[2]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 55.0f / 100.0f, centerX3);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 55.0f / 100.0f, centerY);
        hourTickPath3.lineTo(tipX, tipY);
        minuteTickPath3.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX3);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minuteTickPath3.moveTo(baseX, baseY);
        minuteTickPath3.lineTo(tipX, tipY);
    }

    /**
     * Hour hand of the third zone for the grid's upper-right dial at (centerX2, centerY), built
     * into hourPath8 and minutePath7.
     */
    public final void buildHourHand5() {
        hourPath8.reset();
        hourPath8.moveTo(centerX2, centerY);
        handAngle = (180.0f - thirdColorHsv[2]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 55.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 55.0f / 100.0f, centerY);
        hourPath8.lineTo(tipX, tipY);
        minutePath7.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minutePath7.moveTo(baseX, baseY);
        minutePath7.lineTo(tipX, tipY);
    }

    /**
     * Hour hand of the fourth zone around (centerX4, centerY) into hourTickPath4 and
     * minuteTickPath4.
     */
    public final void buildHourHand6() {
        hourTickPath4.reset();
        hourTickPath4.moveTo(centerX4, centerY);
        handAngle = (180.0f - fourthColorHsv[2]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 55.0f / 100.0f, centerX4);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 55.0f / 100.0f, centerY);
        hourTickPath4.lineTo(tipX, tipY);
        minuteTickPath4.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX4);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minuteTickPath4.moveTo(baseX, baseY);
        minuteTickPath4.lineTo(tipX, tipY);
    }

    /**
     * Hour hand of the fourth zone for the grid's lower-right dial at (centerX2, centerY2), built
     * into hourPath9 and minutePath8.
     */
    public final void buildHourHand7() {
        hourPath9.reset();
        hourPath9.moveTo(centerX2, centerY2);
        handAngle = (180.0f - fourthColorHsv[2]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 55.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 55.0f / 100.0f, centerY2);
        hourPath9.lineTo(tipX, tipY);
        minutePath8.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY2);
        minutePath8.moveTo(baseX, baseY);
        minutePath8.lineTo(tipX, tipY);
    }

    /**
     * Builds the first zone's minute hand from slot 1 in the same two-segment way as the hour
     * hand, but reaching 80% of the radius. With faceRadius 100 the thin stem is 0 to 80 and the
     * thick blade 20 to 80, so it is longer than the 55 of the hour hand and shorter than the 90
     * of the second hand.
     */
    public final void buildMinuteHand() {
        hourPointPath.reset();
        hourPointPath.moveTo(centerX, centerY);
        handAngle = (180.0f - hourColorHsv[1]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 80.0f / 100.0f, centerX);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 80.0f / 100.0f, centerY);
        hourPointPath.lineTo(tipX, tipY);
        minutePointPath.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minutePointPath.moveTo(baseX, baseY);
        minutePointPath.lineTo(tipX, tipY);
    }

    /**
     * Minute hand of the second zone around (centerX2, centerY).
     */
    public final void buildMinuteHand2() {
        hourPointPath2.reset();
        hourPointPath2.moveTo(centerX2, centerY);
        handAngle = (180.0f - minuteColorHsv[1]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 80.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 80.0f / 100.0f, centerY);
        hourPointPath2.lineTo(tipX, tipY);
        minutePointPath2.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minutePointPath2.moveTo(baseX, baseY);
        minutePointPath2.lineTo(tipX, tipY);
    }

    /**
     * Minute hand of the second zone for the grid's lower-left dial, built into hourPath6 and
     * minutePath5.
     */
    public final void buildMinuteHand3() {
        hourPath6.reset();
        hourPath6.moveTo(centerX, centerY2);
        handAngle = (180.0f - minuteColorHsv[1]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 80.0f / 100.0f, centerX);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 80.0f / 100.0f, centerY2);
        hourPath6.lineTo(tipX, tipY);
        minutePath5.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY2);
        minutePath5.moveTo(baseX, baseY);
        minutePath5.lineTo(tipX, tipY);
    }

    /**
     * Minute hand of the third zone around (centerX3, centerY).
     */
    public final void buildMinuteHand4() {
        hourPointPath3.reset();
        hourPointPath3.moveTo(centerX3, centerY);
        handAngle = (180.0f - thirdColorHsv[1]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 80.0f / 100.0f, centerX3);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 80.0f / 100.0f, centerY);
        hourPointPath3.lineTo(tipX, tipY);
        minutePointPath3.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX3);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minutePointPath3.moveTo(baseX, baseY);
        minutePointPath3.lineTo(tipX, tipY);
    }

    /**
     * Minute hand of the third zone for the grid's upper-right dial, built into hourPath10 and
     * minutePath9.
     */
    public final void buildMinuteHand5() {
        hourPath10.reset();
        hourPath10.moveTo(centerX2, centerY);
        handAngle = (180.0f - thirdColorHsv[1]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 80.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 80.0f / 100.0f, centerY);
        hourPath10.lineTo(tipX, tipY);
        minutePath9.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minutePath9.moveTo(baseX, baseY);
        minutePath9.lineTo(tipX, tipY);
    }

    /**
     * Minute hand of the fourth zone around (centerX4, centerY).
     */
    public final void buildMinuteHand6() {
        hourPointPath4.reset();
        hourPointPath4.moveTo(centerX4, centerY);
        handAngle = (180.0f - fourthColorHsv[1]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 80.0f / 100.0f, centerX4);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 80.0f / 100.0f, centerY);
        hourPointPath4.lineTo(tipX, tipY);
        minutePointPath4.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX4);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY);
        minutePointPath4.moveTo(baseX, baseY);
        minutePointPath4.lineTo(tipX, tipY);
    }

    /**
     * Minute hand of the fourth zone for the grid's lower-right dial, built into hourPath11 and
     * minutePath10.
     */
    public final void buildMinuteHand7() {
        hourPath11.reset();
        hourPath11.moveTo(centerX2, centerY2);
        handAngle = (180.0f - fourthColorHsv[1]) * Math.PI / 180.0;
        tipX = (float) c_2.pointX(handAngle, faceRadius * 80.0f / 100.0f, centerX2);
        tipY = (float) c_2.pointY(handAngle, faceRadius * 80.0f / 100.0f, centerY2);
        hourPath11.lineTo(tipX, tipY);
        minutePath10.reset();
        baseX = (float) c_2.pointX(handAngle, faceRadius / 5.0f, centerX2);
        float baseY = (float) c_2.pointY(handAngle, faceRadius / 5.0f, centerY2);
        minutePath10.moveTo(baseX, baseY);
        minutePath10.lineTo(tipX, tipY);
    }

    /**
     * Creates fresh formatters, computes all four zones' angles, names and offsets, then rebuilds
     * every hand path, including the grid-only ones. The builders use whatever radius and centers
     * the last updateLayout left, so after a refresh each path matches the current time whichever
     * layout is showing. Centers a layout never set stay at their previous or zero values.
     */
    public final void initFormatters() {
        // Field names aside, the patterns are seconds ("ss"), minutes ("mm"), 12-hour hour ("hh")
        // and offset ("Z"). The angle formulas depend on exactly these fields.
        formatHours = new SimpleDateFormat("ss", Locale.ENGLISH);
        formatMinutes = new SimpleDateFormat("mm", Locale.ENGLISH);
        formatHours12 = new SimpleDateFormat("hh", Locale.ENGLISH);
        formatZone = new SimpleDateFormat("Z", Locale.ENGLISH);
        // The angle arrays must be filled before any builder runs, because every builder reads
        // them. Calling the builders first would draw the previous time.
        getSecondsInDegree_timeZone1();
        getSecondsInDegree_timeZone2();
        getSecondsInDegree_timeZone3();
        getSecondsInDegree_timeZone4();
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
        buildHourHand2();
        buildMinuteHand2();
        buildSecondHand2();
        buildSecondHand3();
        buildMinuteHand3();
        buildHourHand3();
        buildHourHand4();
        buildMinuteHand4();
        buildSecondHand4();
        buildHourHand6();
        buildMinuteHand6();
        buildSecondHand6();
        buildHourHand5();
        buildMinuteHand5();
        buildSecondHand5();
        buildHourHand7();
        buildMinuteHand7();
        buildSecondHand7();
    }

    /**
     * Restyles every paint from the base color fields, then, when useSizeLayout is set, chooses a
     * dial arrangement from the size class. Otherwise it falls through to a four-column layout.
     * Each branch sets radius, centers, text sizes and stroke widths, and then rebuilds only the
     * paths its arrangement uses. It dereferences the paints, rectangles and paths, so bindItem
     * must allocate them before calling it.
     */
    public final void updateLayout() {
        updateBackground();
        Paint.Style fill = Paint.Style.FILL;
        facePaint.setStyle(fill);
        // Dial faces use the primary color except the second face, which uses the accent color so
        // one dial stands out.
        ColorHelper.applyHexColor(new StringBuilder("#"), primaryColor, facePaint);
        facePaint2.setStyle(fill);
        ColorHelper.applyHexColor(new StringBuilder("#"), accentColor, facePaint2);
        dateTextPaint.setStyle(fill);
        dateTextPaint.setTypeface(typeface);
        Paint.Align center = Paint.Align.CENTER;
        dateTextPaint.setTextAlign(center);
        // The text rows beneath the dials and the vertical city text take the primary color, while
        // the digits below take the secondary color.
        PaintColors.applyColor(new StringBuilder("#"), primaryColor, dateTextPaint);
        cityTextPaint.setStyle(fill);
        cityTextPaint.setTypeface(typeface);
        cityTextPaint.setTextAlign(Paint.Align.LEFT);
        PaintColors.applyColor(new StringBuilder("#"), primaryColor, cityTextPaint);
        numberPaint.setStyle(fill);
        numberPaint.setTypeface(typeface);
        numberPaint.setTextAlign(center);
        PaintColors.applyColor(new StringBuilder("#"), secondaryColor, numberPaint);
        numberPaint2.setStyle(fill);
        numberPaint2.setTypeface(typeface);
        numberPaint2.setTextAlign(center);
        PaintColors.applyColor(new StringBuilder("#"), secondaryColor, numberPaint2);
        // Stroke paints draw the hands, and round caps on the thick ones give the blades rounded
        // ends.
        Paint.Style stroke = Paint.Style.STROKE;
        tickPaint.setStyle(stroke);
        ColorHelper.applyHexColor(new StringBuilder("#"), secondaryColor, tickPaint);
        tickStrokePaint.setStyle(stroke);
        ColorHelper.applyHexColor(new StringBuilder("#"), secondaryColor, tickStrokePaint);
        Paint.Cap round = Paint.Cap.ROUND;
        tickStrokePaint.setStrokeCap(round);
        tickStrokePaint2.setStyle(stroke);
        // The second dial's hand paints use the primary color, again setting that dial apart from
        // the others.
        ColorHelper.applyHexColor(new StringBuilder("#"), primaryColor, tickStrokePaint2);
        tickStrokePaint2.setStrokeCap(round);
        tickStrokePaint3.setStyle(stroke);
        ColorHelper.applyHexColor(new StringBuilder("#"), primaryColor, tickStrokePaint3);
        tickStrokePaint3.setStrokeCap(round);
        ColorHelper.applyHexColor(new StringBuilder("#"), secondaryColor, pinPaint);
        pinPaint.setStyle(fill);
        ColorHelper.applyHexColor(new StringBuilder("#"), primaryColor, pinPaint2);
        pinPaint2.setStyle(fill);
        hourHandPaint.setStyle(stroke);
        ColorHelper.applyHexColor(new StringBuilder("#"), accentColor, hourHandPaint);
        centerPaint.setStyle(fill);
        ColorHelper.applyHexColor(new StringBuilder("#"), accentColor, centerPaint);
        secondHandPaint.setStyle(stroke);
        ColorHelper.applyHexColor(new StringBuilder("#"), secondaryColor, secondHandPaint);
        secondHandPaint.setStrokeCap(round);
        secondCirclePaint.setStyle(fill);
        ColorHelper.applyHexColor(new StringBuilder("#"), secondaryColor, secondCirclePaint);
        if (useSizeLayout) {
            // The size class is computed from the bounds' width and height and kept in sizeType,
            // which onDraw also passes to drawContent.
            sizeType = com.bumptech.glide.c_2.g(bounds.width(), bounds.height());
            // With bounds left 10, top 20, width 300, height 200 and padding 8, faceBounds becomes
            // 18, 28, 302, 212, and dialSize is 184.
            faceBounds.left = bounds.left + padding;
            faceBounds.top = bounds.top + padding;
            faceBounds.right = bounds.width() + bounds.left - padding;
            faceBounds.bottom = bounds.height() + bounds.top - padding;
            dialSize = Math.min(faceBounds.width(), faceBounds.height());
            // The arrangement of the dials depends on the widget's size class
            switch (SizeClassifier.ordinal(sizeType)) {
                // Single dial filling the square side of faceBounds, with digit text based on 13
                // and a quarter of the radius. Only the first zone's paths are rebuilt.
                case 0: {
                    LauncherUtils.dpToPx(3.0f);
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    faceRadius = dialSize / 2.0f;
                    centerX = clockBounds.centerX();
                    centerY = clockBounds.centerY();
                    // Every branch sets this text size before measuring anything from it, since
                    // the row spacing below depends on the text size.
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 13.0f, faceRadius / 4.0f);
                    numberPaint.setTextSize(labelTextSize);
                    // The 0.8 factor keeps the digits inside the face. Radius 92 puts 12, 3, 6 and
                    // 9 at 73.6 from center and the diagonal offsets at 36.8 and about 64.0.
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    // Digits are drawn up from their baseline, so lowering it by 0.075 of the
                    // radius shifts each digit down toward its marker point.
                    numberBaseY = 0.075f * faceRadius + centerY;
                    // With radius 92 the thin strokes and center dot are about 3.8 wide, the thick
                    // strokes about 6.6, and the pin radius about 7.1.
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    return;
                }
                // Same single-dial geometry as size class 0. Only the first dial's paths are
                // rebuilt.
                case 1: {
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    faceRadius = dialSize / 2.0f;
                    centerX = clockBounds.centerX();
                    centerY = clockBounds.centerY();
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 13.0f, faceRadius / 4.0f);
                    numberPaint.setTextSize(labelTextSize);
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    numberBaseY = 0.075f * faceRadius + centerY;
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    return;
                }
                // Three dials on one row, each with radius half of dialSize. The outer dials touch
                // the left and right edges and the middle one is centered. In a 300 by 100 area
                // the radius is 50 and the centers are 50, 150 and 250 from the left.
                case 2: {
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    faceRadius = dialSize / 2.0f;
                    centerX = clockBounds.left + faceRadius;
                    centerX2 = clockBounds.centerX();
                    centerX3 = clockBounds.right - faceRadius;
                    centerY = clockBounds.centerY();
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 13.0f, faceRadius / 4.0f);
                    numberPaint.setTextSize(labelTextSize);
                    // numberPaint2 and dateTextPaint get sizes here because dials 2 and 3 are set
                    // up in this branch, unlike the single-dial cases.
                    numberPaint2.setTextSize(labelTextSize);
                    dateTextPaint.setTextSize(labelTextSize);
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    numberBaseY = 0.075f * faceRadius + centerY;
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    buildHourHand2();
                    buildMinuteHand2();
                    buildSecondHand2();
                    // The third dial's paths come from the third zone through buildHourHand4,
                    // buildMinuteHand4 and buildSecondHand4.
                    buildHourHand4();
                    buildMinuteHand4();
                    buildSecondHand4();
                    return;
                }
                // Single dial again, with a larger base text size of 15.
                case 3: {
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    faceRadius = dialSize / 2.0f;
                    centerX = clockBounds.centerX();
                    centerY = clockBounds.centerY();
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 15.0f, faceRadius / 4.0f);
                    numberPaint.setTextSize(labelTextSize);
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    numberBaseY = 0.075f * faceRadius + centerY;
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    return;
                }
                // Two dials pinned to the top-left and top-right corners, with radius 0.235 of
                // dialSize, leaving room below for three text rows. In a 400 by 200 area the
                // radius is 47, the centers are 47 from each side, and the center y is 47 below
                // the top.
                case 4: {
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    float radius = dialSize * 0.235f;
                    faceRadius = radius;
                    centerX = clockBounds.left + radius;
                    centerX2 = clockBounds.right - radius;
                    centerY = clockBounds.top + radius;
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, radius * 0.28f);
                    numberPaint.setTextSize(labelTextSize);
                    numberPaint2.setTextSize(labelTextSize);
                    dateTextPaint.setTextSize(labelTextSize * 1.5f);
                    // The rows share what remains below the dials. If the date text size were 20,
                    // rowGap would be (200 − 94 − 14) / 7.5, about 12.3. The bottom row then sits
                    // on the bottom edge, the middle row 16 + 12.3 above it, and the top row 14 +
                    // 12.3 above that.
                    float rowGap = (clockBounds.height() - faceRadius * 2.0f - dateTextPaint.getTextSize() * 0.7f) / 7.5f;
                    zoneBaseY = clockBounds.bottom;
                    cityBaseY = zoneBaseY - dateTextPaint.getTextSize() * 0.8f - rowGap;
                    dateBaseY = cityBaseY - dateTextPaint.getTextSize() * 0.7f - rowGap;
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    numberBaseY = 0.075f * faceRadius + centerY;
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    buildHourHand2();
                    buildMinuteHand2();
                    buildSecondHand2();
                    return;
                }
                // Four dials in a row. The outer two touch the edges, and the inner two sit a gap
                // from LayoutMath.gap beyond their neighbours. With radius 40 and a gap of 10, the
                // centers are 40, 130, and mirrored on the right.
                case 5: {
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    float radius = dialSize * 0.235f;
                    faceRadius = radius;
                    centerX = clockBounds.left + radius;
                    centerX4 = clockBounds.right - radius;
                    float gap = LayoutMath.gap(faceRadius, 8.0f, faceBounds.width(), 3.0f);
                    centerX2 = centerX + faceRadius + gap + faceRadius;
                    centerX3 = centerX4 - faceRadius - gap - faceRadius;
                    centerY = clockBounds.top + faceRadius;
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 17.0f, faceRadius * 0.28f);
                    numberPaint.setTextSize(labelTextSize);
                    numberPaint2.setTextSize(labelTextSize);
                    dateTextPaint.setTextSize(labelTextSize * 1.5f);
                    // Same row stacking as size class 4, with a divisor of 8.15 giving slightly
                    // tighter gaps.
                    float rowGap = (clockBounds.height() - faceRadius * 2.0f - dateTextPaint.getTextSize() * 0.7f) / 8.15f;
                    zoneBaseY = clockBounds.bottom;
                    cityBaseY = zoneBaseY - dateTextPaint.getTextSize() * 0.8f - rowGap;
                    dateBaseY = cityBaseY - dateTextPaint.getTextSize() * 0.7f - rowGap;
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    numberBaseY = 0.075f * faceRadius + centerY;
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    buildHourHand2();
                    buildMinuteHand2();
                    buildSecondHand2();
                    buildHourHand4();
                    buildMinuteHand4();
                    buildSecondHand4();
                    buildHourHand6();
                    buildMinuteHand6();
                    buildSecondHand6();
                    return;
                }
                // One dial at the top of a tall area, with the city text written along a vertical
                // line below it at twice the digit size.
                case 6: {
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    faceRadius = dialSize / 2.0f;
                    centerX = clockBounds.centerX();
                    centerY = clockBounds.top + faceRadius;
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, faceRadius / 4.0f);
                    numberPaint.setTextSize(labelTextSize);
                    cityTextPaint.setTextSize(labelTextSize * 2.01f);
                    // Vertical baseline for the city name below the dial
                    cityPath.reset();
                    // The path starts near the bottom and ends just below the dial, so
                    // drawTextOnPath runs the text upward. Its x comes from c_2.e with the text
                    // paint's descent and the area's center.
                    cityPath.moveTo(c_2.e(cityTextPaint, cityTextPaint.descent(), 2.0f, clockBounds.centerX()),
                            clockBounds.bottom - padding);
                    cityPath.lineTo(c_2.e(cityTextPaint, cityTextPaint.descent(), 2.0f, clockBounds.centerX()),
                            faceRadius * 2.0f + clockBounds.top + padding);
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    float numberOffset = 0.075f * faceRadius;
                    numberBaseY = centerY + numberOffset;
                    dialY = numberOffset + centerY2;
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    return;
                }
                // 2x2 grid. The radius is 0.235 of the smaller of dialSize and dpToPx(160), so
                // large widgets do not grow the dials without limit. The upper row is at centerY
                // and the lower row at centerY2. Zones 2, 3 and 4 fill the lower-left, upper-right
                // and lower-right dials.
                case 7: {
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    float radius = Math.min(dialSize, LauncherUtils.dpToPx(160.0f)) * 0.235f;
                    faceRadius = radius;
                    centerX = clockBounds.left + radius;
                    centerX2 = clockBounds.right - radius;
                    centerY = clockBounds.top + radius;
                    centerY2 = clockBounds.bottom - radius;
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 18.0f, radius / 4.0f);
                    numberPaint.setTextSize(labelTextSize);
                    numberPaint2.setTextSize(labelTextSize);
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    float numberOffset = 0.075f * faceRadius;
                    numberBaseY = centerY + numberOffset;
                    // The lower row needs its own number baseline because its center differs from
                    // centerY.
                    dialY = numberOffset + centerY2;
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    buildHourHand3();
                    buildMinuteHand3();
                    buildSecondHand3();
                    buildHourHand5();
                    buildMinuteHand5();
                    buildSecondHand5();
                    buildHourHand7();
                    buildMinuteHand7();
                    buildSecondHand7();
                    Log.d("RICH", "RICH");
                    return;
                }
                // Four dials in a row, with radius at least dpToPx(30) and otherwise 0.12 of
                // dialSize, so short wide widgets keep a readable dial. Text rows are stacked from
                // the bottom with c_2.d, using factors 1.8 and 1.7.
                case 8: {
                    clockBounds.left = faceBounds.left;
                    clockBounds.top = faceBounds.top;
                    clockBounds.right = faceBounds.right;
                    clockBounds.bottom = faceBounds.bottom;
                    float radius = Math.max(dialSize * 0.12f, LauncherUtils.dpToPx(30.0f));
                    faceRadius = radius;
                    centerX = clockBounds.left + radius;
                    centerX4 = clockBounds.right - radius;
                    float gap = LayoutMath.gap(faceRadius, 8.0f, faceBounds.width(), 3.0f);
                    centerX2 = centerX + faceRadius + gap + faceRadius;
                    centerX3 = centerX4 - faceRadius - gap - faceRadius;
                    centerY = clockBounds.top + faceRadius;
                    labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 22.0f, faceRadius / 4.0f);
                    numberPaint.setTextSize(labelTextSize);
                    numberPaint2.setTextSize(labelTextSize);
                    dateTextPaint.setTextSize(labelTextSize * 1.7f);
                    clockBounds.height();
                    dateTextPaint.getTextSize();
                    zoneBaseY = clockBounds.bottom;
                    cityBaseY = c_2.d(dateTextPaint, 1.8f, zoneBaseY);
                    dateBaseY = c_2.d(dateTextPaint, 1.7f, cityBaseY);
                    float markerLength = 0.8f * faceRadius;
                    hourMarkerLength = markerLength;
                    hourMarkerHalf = 0.5f * markerLength;
                    hourMarkerOffset = markerLength * 0.87f;
                    numberBaseY = 0.075f * faceRadius + centerY;
                    tickPaint.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
                    tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
                    tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
                    pinRadius = faceRadius / 13.0f;
                    hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
                    secondRadius = faceRadius / 24.0f;
                    buildHourHand();
                    buildMinuteHand();
                    buildSecondHand();
                    buildHourHand2();
                    buildMinuteHand2();
                    buildSecondHand2();
                    buildHourHand4();
                    buildMinuteHand4();
                    buildSecondHand4();
                    buildHourHand6();
                    buildMinuteHand6();
                    buildSecondHand6();
                    return;
                }
                // Any other size class returns at once. This skips the fallback below as well, so
                // the previous radius, centers and paths stay unchanged.
                default:
                    return;
            }
        }
        // Fallback when size layout is off: four equal columns inside faceBounds inset by a
        // further 6 dp, with the radius tied to height instead of width.
        float inset = LauncherUtils.dpToPx(6.0f);
        clockBounds.left = faceBounds.left + inset;
        clockBounds.top = faceBounds.top + inset;
        clockBounds.right = faceBounds.right - inset;
        clockBounds.bottom = faceBounds.bottom - inset;
        // With a 400 by 200 area the radius is 46, each column is 100 wide, and the centers fall
        // at 50, 150, 250 and 350 from the left.
        faceRadius = clockBounds.height() * 0.23f;
        float columnWidth = clockBounds.width() / 4.0f;
        centerX = columnWidth / 2.0f + clockBounds.left;
        centerX2 = centerX + columnWidth;
        centerX3 = centerX2 + columnWidth;
        centerX4 = centerX3 + columnWidth;
        centerY = clockBounds.top + faceRadius;
        labelTextSize = ViewUtils2.dipToPxClamped(context, 2, 16.0f, faceRadius / 4.0f);
        numberPaint.setTextSize(labelTextSize);
        numberPaint2.setTextSize(labelTextSize);
        dateTextPaint.setTextSize(labelTextSize * 1.5f);
        // The remaining height is split by 6. Unlike the size-class branches, the middle row here
        // sits 0.7 of the text size above the bottom row, not 0.8.
        float rowGap = (clockBounds.height() - faceRadius * 2.0f - dateTextPaint.getTextSize() * 0.7f) / 6.0f;
        zoneBaseY = clockBounds.bottom;
        cityBaseY = zoneBaseY - dateTextPaint.getTextSize() * 0.7f - rowGap;
        dateBaseY = cityBaseY - dateTextPaint.getTextSize() * 0.7f - rowGap;
        float markerLength = 0.8f * faceRadius;
        hourMarkerLength = markerLength;
        hourMarkerHalf = 0.5f * markerLength;
        hourMarkerOffset = markerLength * 0.87f;
        numberBaseY = 0.075f * faceRadius + centerY;
        tickPaint.setStrokeWidth(faceRadius / 24.0f);
        tickStrokePaint.setStrokeWidth(faceRadius / 14.0f);
        tickStrokePaint2.setStrokeWidth(faceRadius / 24.0f);
        tickStrokePaint3.setStrokeWidth(faceRadius / 14.0f);
        pinRadius = faceRadius / 13.0f;
        hourHandPaint.setStrokeWidth(faceRadius / 24.0f);
        secondHandPaint.setStrokeWidth(faceRadius / 24.0f);
        secondRadius = faceRadius / 24.0f;
        buildHourHand();
        buildMinuteHand();
        buildSecondHand();
        buildHourHand2();
        buildMinuteHand2();
        buildSecondHand2();
        buildHourHand4();
        buildMinuteHand4();
        buildSecondHand4();
        buildHourHand6();
        buildMinuteHand6();
        buildSecondHand6();
    }

    @Override
    public WidgetStyle getWidgetStyle() {
        WidgetStyle style = new WidgetStyle();
        style.styleId = "ID_BACKGROUND_COLOR";
        style.backgroundColor = backgroundColor;
        style.backgroundAlpha = backgroundAlpha;
        style.backgroundShape = backgroundShape;
        style.borderColor = borderColor;
        style.defaultColor = "000000";
        style.cornerRadius = cornerRadius;
        return style;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPreview) {
            attached = true;
            detached = false;
            handler = new Handler();
            refreshTask = new ViewRefreshTask(this, 28);
            refreshTask.run();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        attached = false;
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWidgetBackground(canvas);
        drawFrame(canvas);
        drawContent(canvas, sizeType);
        drawOverlay(canvas);
    }

    @Override
    public final void onRefresh() {
        cityZoneId1 = AppSettings.getInstance().getPrimaryTimeZone();
        cityZoneId2 = AppSettings.getInstance().getSecondTimeZone();
        cityZoneId3 = AppSettings.getInstance().getThirdTimeZone();
        cityZoneId4 = AppSettings.getInstance().getFourthTimeZone();
        initFormatters();
        if (attached) {
            invalidate();
        }
    }

    @Override
    public final void onResize(int spanX, int spanY, int width, int height) {
        updateSpan(spanX, spanY, width, height);
        updateLayout();
        applySize();
        c_2.logPair(PathDrawUtils.buildNumberedString(spanX, spanY, "spanX:", ", spanY:", ", x:"), width, ", y:", height, "WIDGET_RESIZE");
    }

    @Override
    public final void resetView() {
        loadStyle();
        backgroundCache = null;
        updateLayout();
        invalidate();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (Launcher.instance.getDragController().getInEditMode()) {
            return super.onTouch(view, motionEvent);
        }
        int action = motionEvent.getAction();
        // Events other than down and up, such as moves, fall through to return false without
        // changing touchX or touchY.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // The tap test compares the down and up positions, and the down point must be
                // strictly inside bounds. A touch that starts on the edge or outside does nothing.
                if (LauncherUtils.isTapGesture(touchX, x, touchY, y, false, false)
                        && touchX > bounds.left && touchX < bounds.right
                        && touchY > bounds.top && touchY < bounds.bottom) {
                    LauncherUtils.showPanel(new CityViewIntent().create(), "CITY_VIEW");
                }
            }
            return false;
        }
        touchX = motionEvent.getX();
        touchY = motionEvent.getY();
        return false;
    }

    @Override
    public final void bindItem(HomeItem homeItem) {
        setHomeItem(homeItem);
        setWidgetData((WidgetData) homeItem.content);
        initBase();
        setMinSpan(1, 1);
        calendar = Calendar.getInstance();
        loadStyle();
        if (isPreview) {
            // Sample zone 1 shows the second hand at 120°, the minute hand at 60° and the hour
            // hand at 305°.
            hourColorHsv[0] = 120.0f;
            hourColorHsv[1] = 60.0f;
            hourColorHsv[2] = 305.0f;
            minuteColorHsv[0] = 180.0f;
            minuteColorHsv[1] = 90.0f;
            minuteColorHsv[2] = 340.0f;
            thirdColorHsv[0] = 160.0f;
            thirdColorHsv[1] = 90.0f;
            thirdColorHsv[2] = 305.0f;
            fourthColorHsv[0] = 80.0f;
            fourthColorHsv[1] = 90.0f;
            fourthColorHsv[2] = 180.0f;
            city1Name = "Chicago";
            city2Name = "Paris";
            city3Name = "Kolkata";
            city4Name = "Sydney";
            offset1 = "-0600";
            offset2 = "+0100";
            offset3 = "+0530";
            offset4 = "+1100";
        } else {
            setOnTouchListener(this);
        }
        // Zone ids are read even in preview, but because initFormatters does not run here, the
        // sample names and offsets above stay in place.
        cityZoneId1 = AppSettings.getInstance().getPrimaryTimeZone();
        cityZoneId2 = AppSettings.getInstance().getSecondTimeZone();
        cityZoneId3 = AppSettings.getInstance().getThirdTimeZone();
        cityZoneId4 = AppSettings.getInstance().getFourthTimeZone();
        typeface = TypefaceCache.loadTypeface("fonts/tp38.ttf");
        faceBounds = new RectF();
        clockBounds = new RectF();
        tickPaint = PathDrawUtils.createPaint(1, 1);
        tickStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickStrokePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickStrokePaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        facePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        numberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        numberPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        dateTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        cityTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Every path must exist before updateLayout, because its branches reset and refill them.
        hourTickPath = new Path();
        minuteTickPath = new Path();
        hourTickPath2 = new Path();
        minuteTickPath2 = new Path();
        hourTickPath3 = new Path();
        minuteTickPath3 = new Path();
        hourTickPath4 = new Path();
        minuteTickPath4 = new Path();
        hourPointPath = new Path();
        minutePointPath = new Path();
        hourPointPath2 = new Path();
        minutePointPath2 = new Path();
        hourPointPath3 = new Path();
        minutePointPath3 = new Path();
        hourPointPath4 = new Path();
        minutePointPath4 = new Path();
        hourHandPath = new Path();
        secondHandPath = new Path();
        minuteHandPath = new Path();
        minuteHandPath2 = new Path();
        hourPath5 = new Path();
        hourPath6 = new Path();
        minutePath5 = new Path();
        hourPath7 = new Path();
        minutePath6 = new Path();
        hourPath8 = new Path();
        minutePath7 = new Path();
        hourPath9 = new Path();
        minutePath8 = new Path();
        hourPath10 = new Path();
        minutePath9 = new Path();
        hourPath11 = new Path();
        minutePath10 = new Path();
        hourPath12 = new Path();
        hourPath13 = new Path();
        cityPath = new Path();
        // Turning size layout on makes updateLayout choose by size class, not the four-column
        // fallback.
        useSizeLayout = true;
        updateLayout();
    }

    @Override
    public final void drawPlainFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
    }

    @Override
    public final void drawClassicFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
    }

    @Override
    public final void drawCityFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        String cityName = getCityName(cityZoneId1);
        // The text fits within the area's height minus padding and the dial. With height 300,
        // padding 8 and radius 100 that is 288 − 16 − 200 = 72, inside the 84-long path from size
        // class 6.
        float textWidth = clockBounds.height() * 0.96f - padding * 2 - faceRadius * 2.0f;
        canvas.drawTextOnPath((String) TextUtils.ellipsize(cityName, cityTextPaint, textWidth, TextUtils.TruncateAt.END),
                cityPath, 0.0f, 0.0f, cityTextPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
    }

    @Override
    public final void drawTwoZoneFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX2, centerY, faceRadius, facePaint2);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX2, numberBaseY - hourMarkerLength, numberPaint2);
        canvas.drawText("3", centerX2 + hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("6", centerX2, numberBaseY + hourMarkerLength, numberPaint2);
        canvas.drawText("9", centerX2 - hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("1", centerX2 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("2", centerX2 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("4", centerX2 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("5", centerX2 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("7", centerX2 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("8", centerX2 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("10", centerX2 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("11", centerX2 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        // dateBaseY is the top row and zoneBaseY the bottom edge, so each column reads name,
        // "today", then offset from top to bottom.
        canvas.drawText(city1Name, centerX, dateBaseY, dateTextPaint);
        canvas.drawText(city2Name, centerX2, dateBaseY, dateTextPaint);
        canvas.drawText("today", centerX, cityBaseY, dateTextPaint);
        canvas.drawText("today", centerX2, cityBaseY, dateTextPaint);
        canvas.drawText(offset1, centerX, zoneBaseY, dateTextPaint);
        canvas.drawText(offset2, centerX2, zoneBaseY, dateTextPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourTickPath2, tickStrokePaint2);
        canvas.drawPath(minuteTickPath2, tickStrokePaint3);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawPath(hourPointPath2, tickStrokePaint2);
        canvas.drawPath(minutePointPath2, tickStrokePaint3);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX2, centerY, pinRadius, pinPaint2);
        // Second hands are drawn after both pins, and center dots are drawn last, so each dot
        // covers where its second hand crosses the center.
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX2, centerY, secondRadius, secondCirclePaint);
    }

    @Override
    public final void drawThreeZoneFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX2, centerY, faceRadius, facePaint2);
        canvas.drawCircle(centerX3, centerY, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX2, numberBaseY - hourMarkerLength, numberPaint2);
        canvas.drawText("3", centerX2 + hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("6", centerX2, numberBaseY + hourMarkerLength, numberPaint2);
        canvas.drawText("9", centerX2 - hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("1", centerX2 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("2", centerX2 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("4", centerX2 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("5", centerX2 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("7", centerX2 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("8", centerX2 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("10", centerX2 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("11", centerX2 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("12", centerX3, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX3 + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX3, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX3 - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX3 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX3 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX3 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX3 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX3 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX3 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX3 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX3 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourTickPath2, tickStrokePaint2);
        canvas.drawPath(minuteTickPath2, tickStrokePaint3);
        canvas.drawPath(hourTickPath3, tickPaint);
        canvas.drawPath(minuteTickPath3, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawPath(hourPointPath2, tickStrokePaint2);
        canvas.drawPath(minutePointPath2, tickStrokePaint3);
        canvas.drawPath(hourPointPath3, tickPaint);
        canvas.drawPath(minutePointPath3, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX2, centerY, pinRadius, pinPaint2);
        canvas.drawCircle(centerX3, centerY, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawPath(minuteHandPath, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX2, centerY, secondRadius, secondCirclePaint);
        canvas.drawCircle(centerX3, centerY, secondRadius, centerPaint);
    }

    @Override
    public final void drawGridFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX, centerY2, faceRadius, facePaint2);
        canvas.drawCircle(centerX2, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX2, centerY2, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        // Lower-row digits are offset from dialY, not numberBaseY, because that row has its own
        // center.
        canvas.drawText("12", centerX, dialY - hourMarkerLength, numberPaint2);
        canvas.drawText("3", centerX + hourMarkerLength, dialY, numberPaint2);
        canvas.drawText("6", centerX, dialY + hourMarkerLength, numberPaint2);
        canvas.drawText("9", centerX - hourMarkerLength, dialY, numberPaint2);
        canvas.drawText("1", centerX + hourMarkerHalf, dialY - hourMarkerOffset, numberPaint2);
        canvas.drawText("2", centerX + hourMarkerOffset, dialY - hourMarkerHalf, numberPaint2);
        canvas.drawText("4", centerX + hourMarkerOffset, dialY + hourMarkerHalf, numberPaint2);
        canvas.drawText("5", centerX + hourMarkerHalf, dialY + hourMarkerOffset, numberPaint2);
        canvas.drawText("7", centerX - hourMarkerHalf, dialY + hourMarkerOffset, numberPaint2);
        canvas.drawText("8", centerX - hourMarkerOffset, dialY + hourMarkerHalf, numberPaint2);
        canvas.drawText("10", centerX - hourMarkerOffset, dialY - hourMarkerHalf, numberPaint2);
        canvas.drawText("11", centerX - hourMarkerHalf, dialY - hourMarkerOffset, numberPaint2);
        canvas.drawText("12", centerX2, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX2 + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX2, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX2 - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX2 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX2 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX2 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX2 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX2 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX2 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX2 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX2 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX2, dialY - hourMarkerLength, numberPaint2);
        canvas.drawText("3", centerX2 + hourMarkerLength, dialY, numberPaint2);
        canvas.drawText("6", centerX2, dialY + hourMarkerLength, numberPaint2);
        canvas.drawText("9", centerX2 - hourMarkerLength, dialY, numberPaint2);
        canvas.drawText("1", centerX2 + hourMarkerHalf, dialY - hourMarkerOffset, numberPaint2);
        canvas.drawText("2", centerX2 + hourMarkerOffset, dialY - hourMarkerHalf, numberPaint2);
        canvas.drawText("4", centerX2 + hourMarkerOffset, dialY + hourMarkerHalf, numberPaint2);
        canvas.drawText("5", centerX2 + hourMarkerHalf, dialY + hourMarkerOffset, numberPaint2);
        canvas.drawText("7", centerX2 - hourMarkerHalf, dialY + hourMarkerOffset, numberPaint2);
        canvas.drawText("8", centerX2 - hourMarkerOffset, dialY + hourMarkerHalf, numberPaint2);
        canvas.drawText("10", centerX2 - hourMarkerOffset, dialY - hourMarkerHalf, numberPaint2);
        canvas.drawText("11", centerX2 - hourMarkerHalf, dialY - hourMarkerOffset, numberPaint2);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourPath7, tickStrokePaint2);
        canvas.drawPath(minutePath6, tickStrokePaint3);
        canvas.drawPath(hourPath8, tickPaint);
        canvas.drawPath(minutePath7, tickStrokePaint);
        canvas.drawPath(hourPath9, tickPaint);
        canvas.drawPath(minutePath8, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawPath(hourPath6, tickStrokePaint2);
        canvas.drawPath(minutePath5, tickStrokePaint3);
        canvas.drawPath(hourPath10, tickPaint);
        canvas.drawPath(minutePath9, tickStrokePaint);
        canvas.drawPath(hourPath11, tickPaint);
        canvas.drawPath(minutePath10, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX, centerY2, pinRadius, pinPaint2);
        canvas.drawCircle(centerX2, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX2, centerY2, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(hourPath5, secondHandPaint);
        canvas.drawPath(hourPath12, hourHandPaint);
        canvas.drawPath(hourPath13, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX, centerY2, secondRadius, secondCirclePaint);
        canvas.drawCircle(centerX2, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX2, centerY2, secondRadius, centerPaint);
    }

    @Override
    public final void drawFourCityFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX2, centerY, faceRadius, facePaint2);
        canvas.drawCircle(centerX4, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX3, centerY, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX2, numberBaseY - hourMarkerLength, numberPaint2);
        canvas.drawText("3", centerX2 + hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("6", centerX2, numberBaseY + hourMarkerLength, numberPaint2);
        canvas.drawText("9", centerX2 - hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("1", centerX2 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("2", centerX2 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("4", centerX2 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("5", centerX2 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("7", centerX2 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("8", centerX2 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("10", centerX2 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("11", centerX2 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("12", centerX3, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX3 + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX3, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX3 - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX3 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX3 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX3 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX3 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX3 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX3 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX3 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX3 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX4, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX4 + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX4, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX4 - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX4 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX4 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX4 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX4 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX4 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX4 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX4 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX4 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText(city1Name, centerX, dateBaseY, dateTextPaint);
        canvas.drawText(city2Name, centerX2, dateBaseY, dateTextPaint);
        canvas.drawText(city3Name, centerX3, dateBaseY, dateTextPaint);
        canvas.drawText(city4Name, centerX4, dateBaseY, dateTextPaint);
        canvas.drawText("today", centerX, cityBaseY, dateTextPaint);
        canvas.drawText("today", centerX2, cityBaseY, dateTextPaint);
        canvas.drawText("today", centerX3, cityBaseY, dateTextPaint);
        canvas.drawText("today", centerX4, cityBaseY, dateTextPaint);
        canvas.drawText(offset1, centerX, zoneBaseY, dateTextPaint);
        canvas.drawText(offset2, centerX2, zoneBaseY, dateTextPaint);
        canvas.drawText(offset3, centerX3, zoneBaseY, dateTextPaint);
        canvas.drawText(offset4, centerX4, zoneBaseY, dateTextPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourTickPath2, tickStrokePaint2);
        canvas.drawPath(minuteTickPath2, tickStrokePaint3);
        canvas.drawPath(hourTickPath3, tickPaint);
        canvas.drawPath(minuteTickPath3, tickStrokePaint);
        canvas.drawPath(hourTickPath4, tickPaint);
        canvas.drawPath(minuteTickPath4, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawPath(hourPointPath2, tickStrokePaint2);
        canvas.drawPath(minutePointPath2, tickStrokePaint3);
        canvas.drawPath(hourPointPath3, tickPaint);
        canvas.drawPath(minutePointPath3, tickStrokePaint);
        canvas.drawPath(hourPointPath4, tickPaint);
        canvas.drawPath(minutePointPath4, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX2, centerY, pinRadius, pinPaint2);
        canvas.drawCircle(centerX3, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX4, centerY, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawPath(minuteHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath2, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX2, centerY, secondRadius, secondCirclePaint);
        canvas.drawCircle(centerX3, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX4, centerY, secondRadius, centerPaint);
    }

    @Override
    public final void drawFourZoneFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX2, centerY, faceRadius, facePaint2);
        canvas.drawCircle(centerX4, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX3, centerY, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX2, numberBaseY - hourMarkerLength, numberPaint2);
        canvas.drawText("3", centerX2 + hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("6", centerX2, numberBaseY + hourMarkerLength, numberPaint2);
        canvas.drawText("9", centerX2 - hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("1", centerX2 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("2", centerX2 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("4", centerX2 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("5", centerX2 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("7", centerX2 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("8", centerX2 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("10", centerX2 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("11", centerX2 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("12", centerX3, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX3 + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX3, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX3 - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX3 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX3 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX3 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX3 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX3 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX3 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX3 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX3 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX4, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX4 + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX4, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX4 - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX4 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX4 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX4 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX4 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX4 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX4 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX4 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX4 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText(city1Name, centerX, dateBaseY, dateTextPaint);
        canvas.drawText(city2Name, centerX2, dateBaseY, dateTextPaint);
        canvas.drawText(city3Name, centerX3, dateBaseY, dateTextPaint);
        canvas.drawText(city4Name, centerX4, dateBaseY, dateTextPaint);
        canvas.drawText(getCityName(cityZoneId1), centerX, cityBaseY, dateTextPaint);
        canvas.drawText(getCityName(cityZoneId2), centerX2, cityBaseY, dateTextPaint);
        canvas.drawText(getCityName(cityZoneId3), centerX3, cityBaseY, dateTextPaint);
        canvas.drawText(getCityName(cityZoneId4), centerX4, cityBaseY, dateTextPaint);
        canvas.drawText(offset1, centerX, zoneBaseY, dateTextPaint);
        canvas.drawText(offset2, centerX2, zoneBaseY, dateTextPaint);
        canvas.drawText(offset3, centerX3, zoneBaseY, dateTextPaint);
        canvas.drawText(offset4, centerX4, zoneBaseY, dateTextPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourTickPath2, tickStrokePaint2);
        canvas.drawPath(minuteTickPath2, tickStrokePaint3);
        canvas.drawPath(hourTickPath3, tickPaint);
        canvas.drawPath(minuteTickPath3, tickStrokePaint);
        canvas.drawPath(hourTickPath4, tickPaint);
        canvas.drawPath(minuteTickPath4, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawPath(hourPointPath2, tickStrokePaint2);
        canvas.drawPath(minutePointPath2, tickStrokePaint3);
        canvas.drawPath(hourPointPath3, tickPaint);
        canvas.drawPath(minutePointPath3, tickStrokePaint);
        canvas.drawPath(hourPointPath4, tickPaint);
        canvas.drawPath(minutePointPath4, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX2, centerY, pinRadius, pinPaint2);
        canvas.drawCircle(centerX3, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX4, centerY, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawPath(minuteHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath2, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX2, centerY, secondRadius, secondCirclePaint);
        canvas.drawCircle(centerX3, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX4, centerY, secondRadius, centerPaint);
    }

    @Override
    public final void drawFullFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX2, centerY, faceRadius, facePaint2);
        canvas.drawCircle(centerX4, centerY, faceRadius, facePaint);
        canvas.drawCircle(centerX3, centerY, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX2, numberBaseY - hourMarkerLength, numberPaint2);
        canvas.drawText("3", centerX2 + hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("6", centerX2, numberBaseY + hourMarkerLength, numberPaint2);
        canvas.drawText("9", centerX2 - hourMarkerLength, numberBaseY, numberPaint2);
        canvas.drawText("1", centerX2 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("2", centerX2 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("4", centerX2 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("5", centerX2 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("7", centerX2 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint2);
        canvas.drawText("8", centerX2 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint2);
        canvas.drawText("10", centerX2 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint2);
        canvas.drawText("11", centerX2 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint2);
        canvas.drawText("12", centerX3, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX3 + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX3, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX3 - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX3 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX3 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX3 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX3 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX3 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX3 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX3 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX3 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("12", centerX4, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX4 + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX4, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX4 - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX4 + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX4 + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX4 + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX4 + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX4 - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX4 - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX4 - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX4 - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText(city1Name, centerX, dateBaseY, dateTextPaint);
        canvas.drawText(city2Name, centerX2, dateBaseY, dateTextPaint);
        canvas.drawText(city3Name, centerX3, dateBaseY, dateTextPaint);
        canvas.drawText(city4Name, centerX4, dateBaseY, dateTextPaint);
        canvas.drawText(getCityName(cityZoneId1), centerX, cityBaseY, dateTextPaint);
        canvas.drawText(getCityName(cityZoneId2), centerX2, cityBaseY, dateTextPaint);
        canvas.drawText(getCityName(cityZoneId3), centerX3, cityBaseY, dateTextPaint);
        canvas.drawText(getCityName(cityZoneId4), centerX4, cityBaseY, dateTextPaint);
        canvas.drawText(offset1, centerX, zoneBaseY, dateTextPaint);
        canvas.drawText(offset2, centerX2, zoneBaseY, dateTextPaint);
        canvas.drawText(offset3, centerX3, zoneBaseY, dateTextPaint);
        canvas.drawText(offset4, centerX4, zoneBaseY, dateTextPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourTickPath2, tickStrokePaint2);
        canvas.drawPath(minuteTickPath2, tickStrokePaint3);
        canvas.drawPath(hourTickPath3, tickPaint);
        canvas.drawPath(minuteTickPath3, tickStrokePaint);
        canvas.drawPath(hourTickPath4, tickPaint);
        canvas.drawPath(minuteTickPath4, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawPath(hourPointPath2, tickStrokePaint2);
        canvas.drawPath(minutePointPath2, tickStrokePaint3);
        canvas.drawPath(hourPointPath3, tickPaint);
        canvas.drawPath(minutePointPath3, tickStrokePaint);
        canvas.drawPath(hourPointPath4, tickPaint);
        canvas.drawPath(minutePointPath4, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX2, centerY, pinRadius, pinPaint2);
        canvas.drawCircle(centerX3, centerY, pinRadius, pinPaint);
        canvas.drawCircle(centerX4, centerY, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawPath(secondHandPath, secondHandPaint);
        canvas.drawPath(minuteHandPath, hourHandPaint);
        canvas.drawPath(minuteHandPath2, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX2, centerY, secondRadius, secondCirclePaint);
        canvas.drawCircle(centerX3, centerY, secondRadius, centerPaint);
        canvas.drawCircle(centerX4, centerY, secondRadius, centerPaint);
    }

    @Override
    public final void drawMinimalFace(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, faceRadius, facePaint);
        canvas.drawText("12", centerX, numberBaseY - hourMarkerLength, numberPaint);
        canvas.drawText("3", centerX + hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("6", centerX, numberBaseY + hourMarkerLength, numberPaint);
        canvas.drawText("9", centerX - hourMarkerLength, numberBaseY, numberPaint);
        canvas.drawText("1", centerX + hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawText("2", centerX + hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("4", centerX + hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("5", centerX + hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("7", centerX - hourMarkerHalf, numberBaseY + hourMarkerOffset, numberPaint);
        canvas.drawText("8", centerX - hourMarkerOffset, numberBaseY + hourMarkerHalf, numberPaint);
        canvas.drawText("10", centerX - hourMarkerOffset, numberBaseY - hourMarkerHalf, numberPaint);
        canvas.drawText("11", centerX - hourMarkerHalf, numberBaseY - hourMarkerOffset, numberPaint);
        canvas.drawPath(hourTickPath, tickPaint);
        canvas.drawPath(minuteTickPath, tickStrokePaint);
        canvas.drawPath(hourPointPath, tickPaint);
        canvas.drawPath(minutePointPath, tickStrokePaint);
        canvas.drawCircle(centerX, centerY, pinRadius, pinPaint);
        canvas.drawPath(hourHandPath, hourHandPaint);
        canvas.drawCircle(centerX, centerY, secondRadius, centerPaint);
    }
}
