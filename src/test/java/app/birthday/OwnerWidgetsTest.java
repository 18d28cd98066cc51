package app.birthday;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetType;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.WidgetsOnDesktop;

import java.util.Calendar;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Birthday, holiday and owner-name widgets on a desktop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class OwnerWidgetsTest {

    /** A birthday widget's stored title and date. */
    static HashMap<String, Object> adasBirthday(Calendar date) {
        HashMap<String, Object> stored = new HashMap<>();
        stored.put("ID_TEXT", "Ada's birthday");
        stored.put("ID_DATE", String.valueOf(date.getTimeInMillis()));
        return stored;
    }

    static String shown(Launcher launcher, String name, HashMap<String, Object> stored, int spanX, int spanY) {
        HomeItem item = WidgetsOnDesktop.item(WidgetType.OTHERS, name, spanX, spanY);
        ((WidgetData) item.content).properties = stored;
        View widget = WidgetsOnDesktop.place(launcher, item);
        return WidgetsOnDesktop.drawnText(widget);
    }

    @Test
    public void birthdayHolidayAndOwnerWidgetsShowTheStoredDateTheNextHolidayAndTheOwner() throws Exception {
        Launcher launcher = Host.start().get();
        Calendar birthday = Calendar.getInstance();
        birthday.set(1990, Calendar.AUGUST, 5, 9, 0);
        HashMap<String, Object> stored = adasBirthday(birthday);
        String shown = shown(launcher, "Other_1", stored, 4, 1);
        assertTrue(shown, shown.contains("Ada's birthday") && shown.contains("05") && shown.contains("Aug") && shown.contains("Sun"));
        // 2x2 lays out the date, the next event and the title, and the holiday with its label.
        shown = shown(launcher, "Other_1", stored, 2, 2) + shown(launcher, "Other_2", null, 2, 2);
        assertTrue(shown, shown.contains("Ada's birthday") && shown.contains("Next Event") && shown.contains("HOLIDAYS"));
        shown = shown(launcher, "Other_2", null, 4, 1);
        // The widget reads the real date: the next holiday of its table lies after today, less
        // than 40 days on (its largest gap), in this year; on 31 December it is 1 January of the next.
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.MONTH) == Calendar.DECEMBER && today.get(Calendar.DAY_OF_MONTH) == 31) {
            assertTrue(shown, shown.contains("01 January|HOLIDAYS|" + (today.get(Calendar.YEAR) + 1)));
        } else {
            String[] parts = shown.split("\\|");
            assertTrue(shown, parts.length >= 3 && parts[0].length() > 0 && parts[2].equals("HOLIDAYS"));
            Calendar next = Calendar.getInstance();
            next.setTime(new java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale.ENGLISH).parse(parts[1] + " " + today.get(Calendar.YEAR)));
            long days = (next.getTimeInMillis() - today.getTimeInMillis()) / 86_400_000L;
            assertTrue(shown, next.after(today) && days < 40);
        }
        HashMap<String, Object> owner = new HashMap<>();
        owner.put("ID_TEXT", "Grace Hopper");
        shown = shown(launcher, "Other_3", owner, 4, 1);
        assertTrue(shown, shown.contains("Grace Hopper"));
    }

    /** A new date stored through the widget's settings shows once the settings close. */
    @Test
    public void aBirthdayWidgetShowsTheNewlyStoredDate() {
        Launcher launcher = Host.start().get();
        Calendar birthday = Calendar.getInstance();
        birthday.set(1990, Calendar.AUGUST, 5, 9, 0);
        HashMap<String, Object> stored = adasBirthday(birthday);
        HomeItem item = WidgetsOnDesktop.item(WidgetType.OTHERS, "Other_1", 4, 1);
        ((WidgetData) item.content).properties = stored;
        widget.BaseWidget shown = (widget.BaseWidget) WidgetsOnDesktop.place(launcher, item);
        birthday.set(1990, Calendar.MARCH, 17, 9, 0);
        stored.put("ID_DATE", String.valueOf(birthday.getTimeInMillis()));
        shown.onSetup();
        String text = WidgetsOnDesktop.drawnText(shown);
        assertTrue(text, text.contains("17") && text.contains("Mar"));
    }

    /**
     * A title too long for its box is shortened at the size it is drawn at: in each size class
     * with a title (2x1, 4x1, 2x2, 4x2 on this grid), reached by resizing from another, the drawn
     * title is no wider than the width it was shortened to.
     */
    @Test
    public void aLongBirthdayTitleIsShortenedAtTheSizeItIsDrawn() {
        Launcher launcher = Host.start().get();
        Calendar birthday = Calendar.getInstance();
        birthday.set(1990, Calendar.AUGUST, 5, 9, 0);
        HashMap<String, Object> stored = adasBirthday(birthday);
        stored.put("ID_TEXT", "Ada's birthday party at the lake house with the whole family and all of her friends from school");
        HomeItem item = WidgetsOnDesktop.item(WidgetType.OTHERS, "Other_1", 1, 1);
        ((WidgetData) item.content).properties = stored;
        app.grid2.GridCell cell = WidgetsOnDesktop.place(launcher, item);
        BirthdayWidget widget = (BirthdayWidget) cell;
        StringBuilder wider = new StringBuilder();
        for (int[] span : new int[][] {{2, 1}, {4, 1}, {2, 2}, {4, 2}, {2, 1}}) {
            WidgetsOnDesktop.resize(launcher, cell, span[0], span[1]);
            // Class 6 (4x1) shortens to 0.73 of half the content width, the others to 0.9 of the title box.
            float box = widget.sizeClass == 6 ? widget.contentRect.width() / 2F * 0.73F : widget.bottomRect.width() * 0.9F;
            float drawn = widget.titlePaint.measureText(widget.ellipsizedTitle);
            if (widget.ellipsizedTitle.length() >= widget.title.length() || drawn > box + 1F) {
                wider.append(span[0]).append('x').append(span[1]).append(": ").append(drawn).append(" > ").append(box).append("; ");
            }
        }
        assertTrue(wider.toString(), wider.length() == 0);
    }
}
