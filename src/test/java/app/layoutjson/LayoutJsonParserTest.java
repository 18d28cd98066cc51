/*
 * Round-trips the home layout through JSON. describe flattens each HomeItem into a string of type,
 * page index, cell, span, page type and content details, and home lists these page by page, with
 * "--" after each desktop page and the dock last. Each test compares that list before and after
 * serializeSettings followed by parseSettings. One test stores NaN, which JSON cannot hold, in a
 * widget's properties and expects the layout to read back unchanged; another feeds truncated JSON
 * and expects a RuntimeException caused by JSONException, with the held object left in place.
 */
package app.layoutjson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.launcher.core.AppSettings;
import app.launcher2.TaggedDispatcher;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;

import com.alvaria.nillauncher.Host;

import folder.FolderData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home layout written as JSON (TaggedDispatcher.serializeSettings) and read back (parseSettings). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class LayoutJsonParserTest {

    static String describe(HomeItem item) {
        StringBuilder sb = new StringBuilder();
        // Reads type, then index:x,y, then colSpan x rowSpan and the page type; an item at index
        // 0, cell 1,2, spanning 2 by 1 gives "<type> 0:1,2 2x1 <pageType>".
        sb.append(item.type).append(' ').append(item.position.index).append(':').append(item.position.x).append(',').append(item.position.y)
                .append(' ').append(item.position.colSpan).append('x').append(item.position.rowSpan).append(' ').append(item.position.pageType);
        if (item.content instanceof WidgetData) {
            WidgetData data = (WidgetData) item.content;
            WidgetStyle style = data.style;
            // A widget without extra writes null for its id instead of failing.
            sb.append(' ').append(data.type).append(':').append(data.extra == null ? null : data.extra.widgetId);
            if (style != null) {
                sb.append(" style ").append(style.backgroundType).append(' ').append(style.backgroundColor).append(' ').append(style.backgroundGradient)
                        .append(' ').append(style.primaryColor).append(' ').append(style.secondaryColor).append(' ').append(style.highlightColor);
            }
        } else if (item.content instanceof FolderData) {
            FolderData folder = (FolderData) item.content;
            // A folder is described by its type and item count only, not by its items.
            sb.append(" folder ").append(folder.folderType).append(' ').append(folder.items.size());
        } else if (item.content != null) {
            sb.append(' ').append(item.content.text);
        }
        return sb.toString();
    }

    static List<String> home(String key) {
        List<String> all = new ArrayList<>();
        TaggedDispatcher dispatcher = TaggedDispatcher.getInstance();
        for (Object page : dispatcher.getDesktopItemsForScreen(key)) {
            for (Object item : (List) page) {
                all.add(describe((HomeItem) item));
            }
            // The separator keeps items on different pages from comparing equal after a move
            // between pages.
            all.add("--");
        }
        for (Object item : dispatcher.getDockItems()) {
            all.add("dock " + describe((HomeItem) item));
        }
        return all;
    }

    @Test
    public void aLayoutSavedAsJsonReadsBackTheSame() {
        Host.start();
        String key = app.config.LauncherUtils.getScreenSizeKey();
        List<String> saved = home(key);
        // More than 20 lines ensure the started layout has enough in it for the comparison to mean
        // something.
        assertTrue(saved.size() > 20);
        TaggedDispatcher.serializeSettings();
        String json = AppSettings.getInstance().readString(2131755739, null);
        TaggedDispatcher.getInstance().parseSettings(json);
        assertEquals(saved, home(key));
    }

    @Test
    public void aWidgetDataMapJsonRefusesLeavesTheRestOfTheLayoutReadable() {
        Host.start();
        String key = app.config.LauncherUtils.getScreenSizeKey();
        WidgetData widget = null;
        for (Object page : TaggedDispatcher.getInstance().getDesktopItemsForScreen(key)) {
            for (Object item : (List) page) {
                if (widget == null && ((HomeItem) item).content instanceof WidgetData) {
                    widget = (WidgetData) ((HomeItem) item).content;
                }
            }
        }
        widget.properties = new HashMap<>();
        // NaN has no JSON form, so this property cannot be written, yet the rest of the layout
        // must still read back the same.
        widget.properties.put("ID_TEXT", Double.NaN);
        List<String> saved = home(key);
        TaggedDispatcher.serializeSettings();
        TaggedDispatcher.getInstance().parseSettings(AppSettings.getInstance().readString(2131755739, null));
        assertEquals(saved, home(key));
    }

    @Test
    public void malformedJsonKeepsTheLayoutInPlace() {
        Host.start();
        Object before = TaggedDispatcher.getInstance().second;
        try {
            TaggedDispatcher.getInstance().parseSettings("{\"appliedScrSizeKey\": \"x\", \"screens\": [");
            // fail throws an AssertionError, which is not a RuntimeException, so it escapes the
            // catch if parsing does not throw.
            fail("a malformed layout is refused");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof org.json.JSONException);
        }
        // Compared by identity: a refused parse must not replace the held object.
        assertSame(before, TaggedDispatcher.getInstance().second);
    }
}
