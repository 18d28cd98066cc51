/*
 * Tests home-screen folders: tapping one opens a paged popup whose apps launch, each FolderType
 * draws a different preview, and the folder settings panel gives a desktop folder a gradient fill
 * and the cover type, and the folder keeps them. folderOnDesktop and find are depth-first lookups
 * used to reach the views under test.
 */
package app.folder2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.collage.FolderIconView;
import app.collage.FolderView;
import app.color.ColorSpec;
import app.folder.FolderSettingsPanel;
import app.folder.FolderType;
import app.folder.FolderTypeView;
import app.grid3.CellLayout;
import app.grid3.HomeDesktopTest;
import app.home.HomeScreenBuilder;
import app.layout.CoverLayout;
import app.layout.SpacerWidget;
import app.model2.HomeItem;
import com.alvaria.nillauncher.Host;
import com.alvaria.nillauncher.Launcher;
import com.bumptech.glide.CoreWidgetFactoryTest;
import com.bumptech.glide.c_2;
import folder.FolderData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Folders open, launch their apps, draw their styles and take their settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeFolderTest {

    /**
     * Pages are scanned in order and the first FolderView child found is returned. If there is
     * none, an AssertionError names the failure instead of leading to a null dereference later.
     */
    static FolderView folderOnDesktop(Launcher launcher) {
        for (CellLayout page : launcher.findDesktop().pageViews) {
            for (int i = 0; i < page.getChildCount(); i++) {
                if (page.getChildAt(i) instanceof FolderView) {
                    return (FolderView) page.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no folder on the desktop");
    }

    /**
     * Pre-order depth-first search: the view itself is checked before its children, and null comes
     * back when nothing matches. The instanceof test in the loop condition stops the search at
     * non-group views.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tappingAFolderOpensItsPagedPopupAndItsAppsLaunch() {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        FolderView icon = folderOnDesktop(launcher);
        FolderData folder = (FolderData) ((HomeItem) icon.getTag()).content;

        icon.performClick();
        HomeDesktopTest.frames(launcher, 400);
        FolderPopupView popup = launcher.findFolder();
        assertTrue(popup.isOpen);
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertTrue(popup.desktop.getPageViewList().size() >= 1);
        CellLayout firstPage = (CellLayout) popup.desktop.getPageViewList().get(0);
        // The first page holds at most nine apps: a folder of twelve shows nine, while one of five
        // shows all five.
        assertEquals(Math.min(9, folder.items.size()), firstPage.getChildCount());
        assertTrue(popup.pageIndicator != null);

        View app = firstPage.getChildAt(0);
        HomeItem appItem = (HomeItem) app.getTag();
        app.performClick();
        Intent launch = null;
        // The launch may land after several settles, so it is polled up to 200 times. If none
        // comes, launch stays null and the assertion below throws.
        for (int i = 0; i < 200 && launch == null; i++) {
            Host.settle();
            launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The expected package comes from the tapped item's own menu entry, so the check does not
        // depend on which app sorts first.
        assertEquals(((launcher.menu.MenuEntry) ((model2.LayoutItem) appItem.content).info).menuItem.packageName, launch.getComponent().getPackageName());
    }

    @Test
    public void eachFolderStyleDrawsItsOwnPreview() {
        Launcher launcher = Host.start().get();
        Set<Integer> looks = new HashSet<>();
        for (FolderType type : FolderType.values()) {
            // Each type gets a fresh folder of every device app, so no state carries over between
            // types.
            ArrayList<HomeItem> apps = new ArrayList<>();
            for (String[] app : Host.DEVICE_APPS) {
                apps.add(CoreWidgetFactoryTest.app(app[0], app[1], app[2]));
            }
            ColorSpec color = new ColorSpec();
            color.bgType = 1;
            color.shapeColor = "80000000";
            HomeItem item = HomeItem.folder4x4Item(new SpacerWidget(), HomeScreenBuilder.createDesktopSlot(0, 0, 0), apps, color, "Apps");
            FolderData data = (FolderData) item.content;
            data.folderType = type;
            // The cover type needs a CoverLayout. Other types keep the layout that folder4x4Item
            // gave them.
            data.layout = type == FolderType.FOLDER_TYPE_COVER ? new CoverLayout() : data.layout;
            View view = c_2.f(launcher, item, null, 0);
            Host.settle();
            // A fixed 600 by 600 measure and layout keeps every bitmap the same size, so the pixel
            // hashes can be compared.
            view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 600, 600);
            Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            int[] pixels = new int[600 * 600];
            bitmap.getPixels(pixels, 0, 600, 0, 0, 600, 600);
            Set<Integer> colours = new HashSet<>();
            for (int pixel : pixels) {
                colours.add(pixel);
            }
            // More than two distinct colours means something beyond a plain fill was drawn.
            assertTrue(type + " draws nothing", colours.size() > 2);
            // The fill is the folder's colour (half-transparent black), as the layouts give it.
            assertEquals(0x80000000, ((FolderView) view).fillPaint.getColor());
            looks.add(java.util.Arrays.hashCode(pixels));
        }
        // Each distinct pixel hash counts once, so two types drawing the same picture would bring
        // the count below four.
        assertEquals(4, looks.size());
    }

    @Test
    public void theFolderSettingsPanelGivesAFolderAGradientFillAndTheCoverType() throws Exception {
        Launcher launcher = Host.start().get();
        HomeDesktopTest.acceptTerms(launcher);
        FolderView icon = folderOnDesktop(launcher);
        HomeItem item = (HomeItem) icon.getTag();
        // This precondition makes the later cover assertion prove that the type changed.
        assertNotEquals(FolderType.FOLDER_TYPE_COVER, ((FolderData) item.content).folderType);

        app.launcher.menu.CoreIconActionsTest.menuAction(launcher, icon, 2131755222);
        FolderSettingsPanel panel = (FolderSettingsPanel) launcher.overflowMenu;
        // Fill: the gradient chip opens the gradients; the fourth one is picked.
        find(launcher.getPanelContainer(), app.badge.GradientBadgeView.class).performClick();
        HomeDesktopTest.frames(launcher, 100);
        app.grid.GradientGridView gradients = find(panel.contentLayout, app.grid.GradientGridView.class);
        android.graphics.RectF cell = (android.graphics.RectF) gradients.cells.get(3);
        // Only a down event is sent. The type chosen on down is checked right after the second
        // dispatch.
        gradients.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY(), 0));
        FolderTypeView types = find(launcher.getPanelContainer(), FolderTypeView.class);
        // Box 3 of the type picker is the cover type, as the assertion on panel.folderType below
        // confirms.
        android.graphics.Rect cover = types.bounds[3];
        types.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cover.exactCenterX(), cover.exactCenterY(), 0));
        assertEquals(FolderType.FOLDER_TYPE_COVER, panel.folderType);
        ((View) panel.coverViews.get(5)).performClick();
        assertEquals(5, panel.selectedCover);

        // Dismissing the popups applies the panel's choices to the item. The checks that follow
        // read the item's data, not the panel.
        launcher.dismissPopups();
        Host.settle();
        FolderData data = (FolderData) item.content;
        assertEquals(FolderType.FOLDER_TYPE_COVER, data.folderType);
        assertEquals(5, ((CoverLayout) data.layout).coverNumber);
        // After the change, the desktop shows a FolderIconView whose fill paint carries a shader
        // from the gradient.
        FolderView shown = (FolderView) app.drag.HomeDragDropTest.viewOf(launcher, item);
        assertTrue(shown instanceof FolderIconView);
        assertTrue(shown.fillPaint.getShader() != null);
        // A gradient fill sets bgType to 2, and the stored settings string records the gradient
        // fill type.
        assertEquals(2, data.color.bgType);
        assertTrue(app.launcher.core.AppSettings.getInstance().readString(2131755739, null).contains("BG_SHAPE_FILL_TYPE_GRADIENT"));
    }
}
