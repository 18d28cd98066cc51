/*
 * Holds helpers shared by the icon pack tests and tests for the icon pack page. installPack
 * registers a fake pack app under the themes intent filter, together with a Resources subclass
 * that answers its appfilter and a single drawable. find walks the window's view tree depth first,
 * and drawnIcons and count render home icons to bitmaps and count the pixels of one exact colour.
 * The pack tile's click stops at a premium dialog, so applyPackBehindTheCheck takes the tile's
 * ThemePage from its click listener by reflection and does the rest itself: it stores the pack
 * name, labels the held icon pack config, resets the pages and runs a step on the page.
 */
package app.iconpack3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.core.LauncherUtils;
import app.ui2.SettingsScreen;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import shortcut.icon.ShortcutIconView;

/** The icon pack page lists the packs and the icon styles; choosing one redraws the home icons with it. */
@RunWith(RobolectricTestRunner.class)
public class ThemePageTest {

    public static final String PACK = "com.example.neonpack";
    public static final String GALLERY = "com.android.gallery3d";
    /**
     * Opaque magenta in ARGB; the pack's drawable is filled with it, so finding this value in an
     * icon shows that the pack's drawable was drawn.
     */
    public static final int PACK_COLOUR = 0xFFFF00FF;

    /**
     * Installs an icon pack app as launchers find them (the "org.adw.launcher.THEMES" action), with
     * its res/xml/appfilter.xml naming its drawable for the gallery and a solid magenta drawable.
     */
    public static void installPack() {
        // The appfilter maps the gallery's GalleryActivity component to the drawable neon_gallery.
        installPack(PACK, "Neon Pack", "<resources><item component=\"ComponentInfo{" + GALLERY + "/" + GALLERY
                + ".app.GalleryActivity}\" drawable=\"neon_gallery\"/></resources>");
    }

    /** A pack app with this appfilter (none when null) and the one drawable "neon_gallery". */
    public static void installPack(String pack, String label, String appfilter) {
        Context context = RuntimeEnvironment.getApplication();
        Host.installApp(pack, pack + ".Main", label);
        // Launchers find pack apps by this action in the DEFAULT category, so the filter is
        // attached to the pack's main activity through the package manager shadow.
        IntentFilter themes = new IntentFilter("org.adw.launcher.THEMES");
        themes.addCategory("android.intent.category.DEFAULT");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(new ComponentName(pack, pack + ".Main"), themes);
        Resources own = context.getResources();
        // The pack's resources reuse the app's own assets, metrics and configuration and override
        // getIdentifier, getXml and getDrawable.
        ShadowPackageManager.resources.put(pack, new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                // Answers nonzero only for this package, and only for appfilter as xml when an
                // appfilter was given or for neon_gallery as a drawable. The id is 0x7f990000 plus
                // the length of the type name, so xml gets 0x7f990003 and drawable 0x7f990008.
                // Every other name, "missing" included, gets 0, which getIdentifier returns for
                // not found.
                return pack.equals(pkg) && ("appfilter".equals(name) && "xml".equals(type) && appfilter != null
                        || "neon_gallery".equals(name) && "drawable".equals(type)) ? 0x7f990000 + type.length() : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                // Whatever id is asked for, the parser reads the appfilter string.
                try {
                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                    parser.setInput(new StringReader(appfilter));
                    // XmlResourceParser is an interface, so a dynamic proxy forwards each call to
                    // the pull parser by method name and parameter types. close answers null
                    // because XmlPullParser has no such method, and any other method absent from
                    // XmlPullParser fails in getMethod.
                    return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {XmlResourceParser.class},
                            (proxy, method, args) -> method.getName().equals("close") ? null
                                    : XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(parser, args));
                } catch (Exception e) {
                    // Any failure while building the parser fails the test as an AssertionError.
                    throw new AssertionError(e);
                }
            }

            @Override
            public Drawable getDrawable(int id) {
                // Every drawable id gives a fresh 96 by 96 bitmap filled with PACK_COLOUR, which
                // is 9216 pixels of that colour.
                Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(PACK_COLOUR);
                return new BitmapDrawable(own, bitmap);
            }
        });
    }

    /**
     * Visits the parent before its children, so out holds the matches in tree order. The caller
     * passes in the list to fill and gets the same list back; an empty list means nothing matched.
     */
    public static <T extends View> List<T> find(View view, Class<T> type, Predicate<T> test, List<T> out) {
        if (type.isInstance(view) && test.test(type.cast(view))) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, test, out);
            }
        }
        return out;
    }

    public static View root() {
        return Launcher.instance.getWindow().getDecorView();
    }

    /**
     * When several views say the text, the last one in tree order is returned; the assertion's
     * message names the text when none does.
     */
    public static TextView text(String text) {
        List<TextView> views = find(root(), TextView.class, v -> text.contentEquals(v.getText()), new ArrayList<>());
        assertTrue("no view says " + text, !views.isEmpty());
        return views.get(views.size() - 1);
    }

    /** The home screen's icons of an app (desktop pages and dock), each as drawn into a bitmap. */
    public static List<Bitmap> drawnIcons(String pkg) {
        List<Bitmap> out = new ArrayList<>();
        // Only BadgeViews whose menu names the package are drawn; views without a menu are
        // skipped.
        for (ui.badge.BadgeView icon : find(root(), ui.badge.BadgeView.class, v -> v.menu != null && pkg.equals(v.menu.packageName), new ArrayList<>())) {
            // Each icon is drawn at its laid-out size, and createBitmap throws for a zero width or
            // height, so the icons must already be laid out.
            Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
            icon.draw(new Canvas(bitmap));
            out.add(bitmap);
        }
        // Fails when the app has no icon on the home screen.
        assertTrue(out.size() > 0);
        return out;
    }

    /**
     * Counts the pixels equal to the colour, alpha included, so a pixel whose value differs in any
     * channel is not counted.
     */
    public static int count(Bitmap bitmap, int colour) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == colour ? 1 : 0;
            }
        }
        return n;
    }

    public static void openIconPackPage() {
        // Opens the icon pack entry of the settings screen, passed as both arguments, as the
        // "SETTING" panel.
        LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_ICON_PACK_SETTING", "OPEN_ICON_PACK_SETTING"), "SETTING");
        Host.settle();
    }

    @Test
    public void thePageListsPacksAndStyles_choosingOneRedrawsTheHomeIcons() {
        installPack();
        Host.start();
        openIconPackPage();
        // The packs: the system's icons and the installed pack; the styles: one entry per style.
        View system = (View) text(RuntimeEnvironment.getApplication().getString(R.string.text_system)).getParent();
        View pack = (View) text("Neon Pack").getParent();
        RecyclerView styles = find(root(), RecyclerView.class, v -> v.getAdapter() instanceof IconPackAdapter, new ArrayList<>()).get(0);
        assertEquals(44, styles.getAdapter().getItemCount());

        system.performClick();
        Host.settle();
        // With the system icons chosen, the gallery icon is the baseline, holding no pixel of the
        // pack colour.
        Bitmap plain = drawnIcons(GALLERY).get(0);
        assertEquals(0, count(plain, PACK_COLOUR));

        // A third-party pack is a premium choice: the click shows the premium dialog, and the
        // test begins behind that check with what the click does past it.
        pack.performClick();
        Host.settle();
        assertNotNull(text(RuntimeEnvironment.getApplication().getString(R.string.premium_header)));
        // The tile's ThemePage is taken from its click listener, and the work past the premium
        // check is done directly.
        applyPackBehindTheCheck(page(pack));
        for (Bitmap icon : drawnIcons(GALLERY)) {
            // More than 200 pack-coloured pixels in every gallery icon show that the pack's
            // drawable was drawn in place of the app's own.
            assertTrue(count(icon, PACK_COLOUR) > 200);
        }
        // Apps the pack has no drawable for keep their own icon.
        assertEquals(0, count(drawnIcons("com.android.dialer").get(0), PACK_COLOUR));

        system.performClick();
        Host.settle();
        // Going back to the system icons must redraw the gallery icon pixel for pixel as the
        // baseline.
        assertTrue(drawnIcons(GALLERY).get(0).sameAs(plain));

        // A style: its entry opens the style's page, whose button applies it.
        styles.getChildAt(0).performClick();
        Host.settle();
        // The style page's apply button is the LabelView whose text begins with the open_store
        // string; a null text is skipped before startsWith is called.
        find(root(), app.grid.LabelView.class, v -> v.text != null && v.text.startsWith(RuntimeEnvironment.getApplication().getString(R.string.open_store)), new ArrayList<>()).get(0).performClick();
        Host.settle();
        for (Bitmap icon : drawnIcons(GALLERY)) {
            assertTrue(!icon.sameAs(plain));
        }
    }

    /** The page of a tile on the icon pack page. */
    public static ThemePage page(View tile) {
        // The click listener keeps the page in its field named data; the cast fails if that field
        // holds something else.
        return (ThemePage) org.robolectric.util.ReflectionHelpers.getField(tileListener(tile), "data");
    }

    static Object tileListener(View tile) {
        // View keeps its listeners in the object returned by its private getListenerInfo, and the
        // click listener in that object's mOnClickListener field, so both are read by reflection.
        return org.robolectric.util.ReflectionHelpers.getField(
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(View.class, tile, "getListenerInfo"), "mOnClickListener");
    }

    /** What the pack tile's click does past its premium check (app.launcher.menu.ActionClickListener). */
    public static void applyPackBehindTheCheck(ThemePage page) {
        applyPackBehindTheCheck(page, PACK);
    }

    public static void applyPackBehindTheCheck(ThemePage page, String pack) {
        // The page's loading state is shown first.
        page.showLoading();
        app.launcher.core.AppSettings settings = app.launcher.core.AppSettings.getInstance();
        // The pack name goes both into the settings' title field and into the string preference
        // with that id.
        settings.title = pack;
        settings.putStringPref(2131755789, pack);
        ((app.model.ThemeConfig) ((app.launcher.task.AppHolder) app.launcher2.TaggedDispatcher.getInstance().second).iconPackConfig).label = "THIRD_PARTY";
        app.launcher.core.LauncherUtils.resetPages();
        // The remaining work runs as a DelayedStep built from the page and 17 and handed to
        // executeAsync; the settle that follows lets the tests read the redrawn icons straight
        // after.
        app.util.CompatUtils.executeAsync(new com.google.android.gms.common.api.internal.DelayedStep(page, 17));
        Host.settle();
    }

    @Test
    public void aPacksFirstEntryForAnAppWins_anAppWhoseDrawableIsMissingKeepsItsIcon_andAPackWithoutAppfilterChangesNothing() {
        // A template for one appfilter item: first the component's package/class, then the
        // drawable name.
        String component = "<item component=\"ComponentInfo{%s}\" drawable=\"%s\"/>";
        // The gallery gets two entries, neon_gallery first and missing second, and the dialer one
        // entry naming missing, for which getIdentifier answers 0.
        installPack(PACK, "Neon Pack", "<resources>"
                + String.format(component, GALLERY + "/" + GALLERY + ".app.GalleryActivity", "neon_gallery")
                + String.format(component, GALLERY + "/" + GALLERY + ".app.GalleryActivity", "missing")
                + String.format(component, "com.android.dialer/com.android.dialer.DialtactsActivity", "missing") + "</resources>");
        // The empty pack is given a null appfilter, so getIdentifier answers 0 when asked for it.
        installPack("com.example.emptypack", "Empty Pack", null);
        Host.start();
        openIconPackPage();
        ThemePage page = page((View) text("Neon Pack").getParent());

        applyPackBehindTheCheck(page, PACK);
        // The first entry wins: the gallery shows neon_gallery, not the later entry that names
        // missing.
        assertTrue(count(drawnIcons(GALLERY).get(0), PACK_COLOUR) > 200);
        List<Bitmap> dialerInPack = drawnIcons("com.android.dialer");
        // The dialer's only entry names a drawable the pack lacks, so the dialer keeps its own
        // icon.
        assertEquals(0, count(dialerInPack.get(0), PACK_COLOUR));

        List<Bitmap> gallery = drawnIcons(GALLERY);
        applyPackBehindTheCheck(page, "com.example.emptypack");
        List<Bitmap> after = drawnIcons(GALLERY);
        // Switching to the pack without an appfilter must leave each gallery icon the same, by
        // index, as the Neon pack drew it.
        for (int i = 0; i < after.size(); i++) {
            assertTrue(after.get(i).sameAs(gallery.get(i)));
        }
    }
}
