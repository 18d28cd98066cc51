package app.widget4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.WidgetsOnDesktop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.grid2.GridCell;
import app.grid3.CellLayout;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.PageType;
import ui.settings.DefaultSettingsPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The inspiration widgets, each built by the widget factory and placed on a desktop page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class InspirationWidgetsTest {

    /**
     * Share of the pixels inside the view's frame (its middle 80 % each way, clear of the rounded
     * corners and edges) that differ from their most common colour (the background).
     */
    static float figure(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Map<Integer, Integer> counts = new HashMap<>();
        int total = 0;
        for (int y = bitmap.getHeight() / 10; y < bitmap.getHeight() * 9 / 10; y += 2) {
            for (int x = bitmap.getWidth() / 10; x < bitmap.getWidth() * 9 / 10; x += 2) {
                int pixel = bitmap.getPixel(x, y);
                if (pixel >>> 24 != 0) {
                    counts.merge(pixel, 1, Integer::sum);
                    total++;
                }
            }
        }
        int background = counts.values().stream().max(Integer::compare).orElse(0);
        return total == 0 ? 0 : (total - background) / (float) total;
    }

    /**
     * Inspiration_1..40 in every size class a desktop cell span reaches (one and two rows;
     * one, two and four columns), each drawing its figure on its background. (Inspiration_5
     * used to recurse without end in its reset step.)
     */
    @Test
    public void everyInspirationWidgetDrawsInEachSizeClass() {
        Launcher launcher = Host.start().get();
        CellLayout page = launcher.findDesktop().getCurrentPageView();
        int[][] spans = {{1, 1}, {2, 1}, {4, 1}, {1, 2}, {2, 2}, {4, 2}};
        List<String> blank = new ArrayList<>();
        for (int i = 1; i <= 40; i++) {
            for (int[] span : spans) {
                DefaultSettingsPage content = new DefaultSettingsPage();
                content.text = "Inspiration_" + i;
                GridPosition position = new GridPosition();
                position.colSpan = span[0];
                position.rowSpan = span[1];
                position.pageType = PageType.Desktop;
                View widget = com.bumptech.glide.c_2.f(launcher, HomeItem.inspirationItem(content, null, position, false), null, 0);
                page.removeAllViews();
                page.placeView(0, 0, span[0], span[1], (GridCell) widget);
                Host.settle();
                int sizeClass = com.bumptech.glide.c_2.g(widget.getWidth(), widget.getHeight());
                float figure = figure(widget);
                if (figure < 0.002f) {
                    blank.add(content.text + " class " + sizeClass + ": " + figure);
                }
            }
        }
        assertTrue(blank.toString(), blank.isEmpty());
    }

    /**
     * The sketch's outline is 0.6 % of the sketch's size as laid out now: on the first layout and
     * after a resize to another height.
     */
    @Test
    public void theSketchOutlineFollowsTheSketchSize() {
        Launcher launcher = Host.start().get();
        DefaultSettingsPage content = new DefaultSettingsPage();
        content.text = "Inspiration_14";
        GridPosition position = new GridPosition();
        position.colSpan = 2;
        position.rowSpan = 2;
        position.pageType = PageType.Desktop;
        SketchWidget sketch = (SketchWidget) WidgetsOnDesktop.put(launcher, HomeItem.inspirationItem(content, null, position, false), 0, 0);
        WidgetsOnDesktop.draw(sketch);
        assertTrue(sketch.innerSize > 0);
        assertEquals(sketch.innerSize * 0.006f, sketch.outlinePaint.getStrokeWidth(), 0.001f);
        WidgetsOnDesktop.resize(launcher, sketch, 2, 1);
        assertEquals(sketch.innerSize * 0.006f, sketch.outlinePaint.getStrokeWidth(), 0.001f);
    }
}
