/*
 * Places five 2x2 compass widgets on the current desktop page, drives them with accelerometer and
 * magnetometer events sent through Robolectric's shadow SensorManager, and checks what each widget
 * draws or which heading it holds. placeCompasses builds and places the widgets, and hold repeats
 * one flat reading with a chosen magnetic direction until the widgets' smoothing settles. The
 * tests then compare Shot snapshots or read each widget's own heading field. The sensors are added
 * to the shadow manager before the widgets that use them are placed; the first test places a fresh
 * set after adding them rather than reusing the set placed without them.
 */
package app.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;

import java.util.ArrayList;
import java.util.List;

import app.grid2.GridCell;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import app.music.MusicWidgetsTest.Shot;
import ui.base.ThemeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The compass widgets on a desktop page, turning with the sensors' heading. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CompassWidgetsTest {

    /**
     * Every widget is placed at cell (0, 0) with a 2x2 span, so all five overlap on the page; the
     * tests inspect each view on its own, never the page layout. Host.settle runs once, after all
     * five are placed, so their layout and first drawing are done before the caller looks at them.
     */
    static List<View> placeCompasses(Launcher launcher) {
        List<View> widgets = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            ThemeDialog content = new ThemeDialog();
            content.text = "Compass_" + i;
            GridPosition position = new GridPosition();
            position.colSpan = 2;
            position.rowSpan = 2;
            position.pageType = PageType.Desktop;
            // The factory's result is cast to GridCell on the next line, so it must be one for
            // placeView to take it.
            View widget = com.bumptech.glide.c_2.f(launcher, HomeItem.compassItem(content, null, position, false), null, 0);
            launcher.findDesktop().getCurrentPageView().placeView(0, 0, 2, 2, (GridCell) widget);
            widgets.add(widget);
        }
        Host.settle();
        return widgets;
    }

    /** The device lies flat; magnetic north is along (x, y) of the screen; readings repeat until the smoothing settles. */
    static void hold(SensorManager sensors, Sensor accelerometer, Sensor magnetometer, float x, float y) {
        // Sends 120 pairs of readings with timestamps 0 to 119. Gravity lies along +z (device
        // flat, screen up), and the field is (x, y, -40). For example, (0, 22) points the field
        // straight up the screen, which is heading 0, and (-22, 0) points it to the left edge,
        // which is read as facing east, heading 90.
        for (int i = 0; i < 120; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {0, 0, 9.81f}).setTimestamp(i).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                    .setValues(new float[] {x, y, -40}).setTimestamp(i).build());
        }
        Host.settle();
    }

    /**
     * Without an accelerometer and a magnetometer the compasses say the device has none
     * (Compass_5 draws its plain dial); with them, each compass turns its dial or needle when
     * the heading moves from north to east.
     */
    @Test
    public void compassesTurnWithTheHeadingAndSayWhenTheSensorsAreMissing() {
        Launcher launcher = Host.start().get();
        SensorManager sensors = launcher.getSystemService(SensorManager.class);
        List<View> without = placeCompasses(launcher);
        for (int i = 0; i < 4; i++) {
            // Only Compass_1 to Compass_4 are checked for the "compass" text; Compass_5 draws its
            // plain dial instead.
            assertTrue("Compass_" + (i + 1), new Shot(without.get(i)).texts.contains("compass"));
        }
        // Clears the widgets placed without sensors so the second set starts on an empty page.
        launcher.findDesktop().getCurrentPageView().removeAllViews();

        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // addSensor makes the shadow SensorManager report these sensors to widgets created
        // afterwards, which is why placeCompasses is called again below.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        List<View> compasses = placeCompasses(launcher);
        hold(sensors, accelerometer, magnetometer, 0, 22);
        List<Shot> north = new ArrayList<>();
        for (View compass : compasses) {
            Shot shot = new Shot(compass);
            assertFalse(shot.texts.contains("compass"));
            north.add(shot);
        }
        hold(sensors, accelerometer, magnetometer, -22, 0);
        // Facing east: the heading the needle compass turns by is 90 degrees.
        assertEquals(90, ((CompassNeedleWidget) compasses.get(0)).azimuth, 1);
        for (int i = 0; i < 5; i++) {
            // sameAs compares pixels, so each compass must have redrawn differently after the
            // heading moved from 0 to 90.
            assertFalse("Compass_" + (i + 1), new Shot(compasses.get(i)).bitmap.sameAs(north.get(i).bitmap));
        }
    }

    /**
     * Turning across north from 350 to 10 degrees: each compass takes the short way, a few
     * degrees on past 350, not back through 180.
     */
    @Test
    public void crossingNorthTurnsTheCompassesTheShortWay() {
        Launcher launcher = Host.start().get();
        SensorManager sensors = launcher.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        List<View> compasses = placeCompasses(launcher);
        // Roughly s = 3.82 and c = 21.67, a field of magnitude 22 turned 10 degrees toward +x,
        // which settles at heading 350. The single reading with -s that follows mirrors it to
        // heading 10, so the smoothed value should move only a little, across north.
        float s = (float) (22 * Math.sin(Math.toRadians(10))), c = (float) (22 * Math.cos(Math.toRadians(10)));
        hold(sensors, accelerometer, magnetometer, s, c);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[] {-s, c, -40}).setTimestamp(200).build());
        Host.settle();
        StringBuilder wrong = new StringBuilder();
        for (View compass : compasses) {
            // Each compass class keeps its heading in its own field; anything that is not one of
            // the first four classes is cast to CompassRoseWidget.
            float heading = compass instanceof CompassArcWidget ? ((CompassArcWidget) compass).azimuth
                    : compass instanceof CompassNeedleWidget2 ? ((CompassNeedleWidget2) compass).azimuth
                    : compass instanceof CompassWidget ? ((CompassWidget) compass).heading
                    : compass instanceof CompassNeedleWidget ? ((CompassNeedleWidget) compass).azimuth
                    : ((CompassRoseWidget) compass).azimuth;
            // Wraps heading - 350 into [-180, 180). Java's % keeps the sign, so +540 makes the
            // value positive first. For example, 352 gives 2 and passes; 2 gives 12 and fails as
            // too far; 170, reached the long way round, gives -180 and fails.
            float past350 = ((heading - 350) % 360 + 540) % 360 - 180;
            if (!(past350 > 0 && past350 < 5)) wrong.append(compass.getClass().getSimpleName()).append(": ").append(heading).append("; ");
        }
        assertEquals("", wrong.toString());
    }
}
