package app.icon;

import static app.iconpack3.ThemePageTest.GALLERY;
import static app.iconpack3.ThemePageTest.drawnIcons;
import static app.iconpack3.ThemePageTest.find;
import static app.iconpack3.ThemePageTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.IconPickerPage;
import app.drawer.AppGridView;
import app.iconpack3.IconPackAdapter;
import app.iconpack3.ThemePageTest;
import app.iconstyle.IconStyleFactory;
import app.launcher.task.AppHolder;
import app.launcher2.TaggedDispatcher;
import app.model.ThemeConfig;
import app.util.CompatUtils;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.R;
import com.bumptech.glide.manager.LauncherStep;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App icons on the home screen and in the drawer draw in the icon style the icon pack selects. */
@RunWith(RobolectricTestRunner.class)
public class IconStyleTest {

    static final String GALLERY_KEY = GALLERY + "/" + GALLERY + ".app.GalleryActivity";

    /** The gallery's icon as the drawer keeps it to draw. */
    static Bitmap drawerIcon() {
        for (AppGridView grid : find(root(), AppGridView.class, v -> v.bitmapCache != null && v.bitmapCache.get(GALLERY_KEY) != null, new ArrayList<>())) {
            return (Bitmap) grid.bitmapCache.get(GALLERY_KEY);
        }
        throw new AssertionError("the drawer has no gallery icon");
    }

    /** Opens the icon pack page, applies the system icons, and opens the first style's page. */
    static IconPickerPage stylePage() {
        ThemePageTest.openIconPackPage();
        View system = (View) ThemePageTest.text(RuntimeEnvironment.getApplication().getString(R.string.text_system)).getParent();
        app.iconpack3.ThemePage themePage = ThemePageTest.page(system);
        system.performClick();
        Host.settle();
        RecyclerView styles = find(root(), RecyclerView.class, v -> v.getAdapter() instanceof IconPackAdapter, new ArrayList<>()).get(0);
        styles.getChildAt(0).performClick();
        Host.settle();
        return (IconPickerPage) themePage.controller.currentScreen;
    }

    /** What the style page's button does past its premium check (app.folder2.MultiClickListener). */
    static void apply(IconPickerPage page, ThemeConfig style) {
        ((ThemeConfig) ((AppHolder) TaggedDispatcher.getInstance().second).iconPackConfig).label = "ICON_PACK_STUDIO";
        CompatUtils.executeAsync(new LauncherStep(14, page, style));
        Host.settle();
    }

    @Test
    public void everyStyleFamilyDrawsTheIconsOnTheDesktopInTheDockAndInTheDrawer() {
        Host.start();
        IconPickerPage page = stylePage();
        // The gallery's own icon goes on the style's shape; the launcher draws Chrome itself.
        String[] apps = {GALLERY, "com.android.chrome"};
        List<List<Bitmap>> plain = new ArrayList<>();
        for (String app : apps) {
            plain.add(drawnIcons(app));
        }
        Bitmap plainInDrawer = drawerIcon();
        List<String> unstyled = new ArrayList<>();
        List<List<Bitmap>> previous = plain;
        for (int family = 0; family < 44; family++) {
            ThemeConfig style = IconStyleFactory.create(family).getStyle(0);
            apply(page, style);
            List<List<Bitmap>> now = new ArrayList<>();
            for (int a = 0; a < apps.length; a++) {
                List<Bitmap> styled = drawnIcons(apps[a]);
                now.add(styled);
                for (int i = 0; i < styled.size(); i++) {
                    // Drawn anew in this family's style: not plain, and the style class's drawing
                    // not the previous family's.
                    if (styled.get(i).sameAs(plain.get(a).get(i)) || a == 1 && styled.get(i).sameAs(previous.get(a).get(i))) {
                        unstyled.add(family + " " + apps[a] + " " + i);
                    }
                }
            }
            previous = now;
            if (drawerIcon().sameAs(plainInDrawer)) {
                unstyled.add(family + " drawer");
            }
        }
        assertTrue(unstyled.toString(), unstyled.isEmpty());
    }

    static void touch(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        Host.settle();
    }

    static void clickApply() {
        find(root(), app.grid.LabelView.class, v -> v.text != null
                && v.text.startsWith(RuntimeEnvironment.getApplication().getString(R.string.open_store)), new ArrayList<>()).get(0).performClick();
        Host.settle();
    }

    @Test
    public void choosingAnotherStyleRedrawsTheHomeIconsInIt() {
        Host.start();
        IconPickerPage page = stylePage();
        clickApply();
        List<Bitmap> first = drawnIcons(GALLERY);
        // The first style's background colour shows; the style chosen next has its own.
        assertTrue(ThemePageTest.count(first.get(0), 0xFFFFC300) > 20);

        app.grid.ColorSwatchGrid grid = find(root(), app.grid.ColorSwatchGrid.class, v -> true, new ArrayList<>()).get(0);
        android.graphics.RectF cell = (android.graphics.RectF) grid.cellRects.get(5);
        touch(grid, cell.centerX(), cell.centerY());
        assertTrue(page.iconPack == grid.colors.get(5));
        clickApply();
        List<Bitmap> second = drawnIcons(GALLERY);
        for (int i = 0; i < second.size(); i++) {
            assertFalse(second.get(i).sameAs(first.get(i)));
            assertTrue(ThemePageTest.count(second.get(i), 0xFF5733FF) > 20);
            assertTrue(ThemePageTest.count(second.get(i), 0xFFFFC300) == 0);
        }
    }

    /** In the default style the ring badge shows its ring: a white gap between disc and ring. */
    @Test
    public void theRingBadgeInTheDefaultStyleShowsTheGapInsideItsRing() {
        com.alvaria.nillauncher.Launcher launcher = Host.start().get();
        Bitmap icon = styles.DockStyles.createCustomIcon("dolby_misc", launcher, app.iconpack.IconPackStyle.defaultStyle(), 200);
        // The ring's box is 142 wide (inset 29): the gap between radius 35.5 and 41.9 left of centre.
        assertTrue(Integer.toHexString(icon.getPixel(100 - 39, 100)), icon.getPixel(100 - 39, 100) == 0xFFFFFFFF);
        assertTrue(icon.getPixel(100 - 55, 100) == 0xFFFF0033);
    }

    /** An app's own drawable on a style's background comes at the size asked, its background filling it. */
    @Test
    public void anIconOnAStyleBackgroundFillsTheSizeAsked() {
        com.alvaria.nillauncher.Launcher launcher = Host.start().get();
        Bitmap icon = styles.DockStyles.createCustomIcon("ic_basestroke_settings", launcher, app.iconpack.IconPackStyle.solidBackgroundPreset(2, "ff0000"), 192);
        assertEquals(192, icon.getWidth());
        // The background's red frame runs down the right edge too, not only round the top-left corner.
        assertTrue(ThemePageTest.count(Bitmap.createBitmap(icon, 144, 0, 48, 192), 0xFFFF0000) > 20);
    }

    /**
     * In the app-icon style the symbol is filled with its gradient and outlined in black, not in
     * the gradient: a pixel just above the symbol's top bar, inside its outline, is black.
     */
    @Test
    public void theGradientSymbolsOutlineIsBlack() {
        com.alvaria.nillauncher.Launcher launcher = Host.start().get();
        ThemeConfig config = new ThemeConfig();
        config.columns = 38;
        app.icons2.GradientIconView2 icon = new app.icons2.GradientIconView2(launcher, config);
        icon.bounds.set(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        icon.drawIcon(new android.graphics.Canvas(bitmap));
        // The symbol box is inset 36 (128 wide), so its top bar's edge is at y 37.28, with a
        // 3.2 wide outline (1.6 % of the width) centred on it.
        assertEquals(Integer.toHexString(bitmap.getPixel(130, 36)), 0xFF000000, bitmap.getPixel(130, 36));
    }
}
