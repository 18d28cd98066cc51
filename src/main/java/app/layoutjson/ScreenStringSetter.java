/*
 * Routes one value to a field on a target held only as Object; the index decides both the class
 * the target is cast to and the field written. Most indexes write a String text field. Indexes 10
 * to 12 and 14 unbox an Integer into folderLocked or hasWallpaperApplied, and 13 writes
 * appliedScreenKey. Whoever builds the setter must pair index and target correctly: a target of
 * another class fails at the cast with ClassCastException when accept runs, not at construction.
 */
package app.layoutjson;

import app.compat.DefaultTileView;
import app.extras.PlaceholderPage;
import app.launcher.task.AppHolder;
import folder.FolderData;
import model2.LayoutItem;
import app.shim.ShimAdapter;
import screenconfig.AppSection;
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetData;
import app.widget.base.WidgetBase;
import app.widget.lite.LiteQuoteWidget;
import app.widgets.extra.ExtraWidget;
import facts.FactsWidget;
import app.widget.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.layout.CircleLayout;
import app.layout.ClockWidgetAlt;
import app.layout.SpacerWidget;
import overlay.EmptyOverlayItem;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import worldclock.WorldClockWidget;
import app.photo.select.MultiPhotoSelectListener;
import launcher.menu.MenuEntry;
import theme.DefaultTheme;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;
import java.util.function.Consumer;

public final class ScreenStringSetter implements Consumer {
    public final int index;
    /**
     * Typed as Object and cast anew in each case, since the thirty arms reach thirty differently
     * named classes.
     */
    public final Object target;

    /**
     * Nothing here ties the target to the index, so a mismatch only shows when accept runs.
     */
    public ScreenStringSetter(Object target, int i) {
        this.index = i;
        this.target = target;
    }

    // The index selects which target type and field receive the value.
    @Override
    public final void accept(Object obj) {
        // Example: index 1 casts the target to WorldClockWidget and stores the String in its text,
        // while index 40 falls to the default and casts the target to WeatherWidget.
        switch (this.index) {
            case 0:
                ((ExtraWidget) this.target).text = (String) obj;
                return;
            case 1:
                ((WorldClockWidget) this.target).text = (String) obj;
                return;
            case 2:
                ((DefaultTileView) this.target).text = (String) obj;
                return;
            case 3:
                ((PanelDelegate) this.target).text = (String) obj;
                return;
            case 4:
                ((ThemeDialog) this.target).text = (String) obj;
                return;
            case 5:
                ((ShimAdapter) this.target).text = (String) obj;
                return;
            case 6:
                ((WidgetBase) this.target).text = (String) obj;
                return;
            case 7:
                ((PlaceholderPage) this.target).text = (String) obj;
                return;
            case 8:
                ((FactsWidget) this.target).text = (String) obj;
                return;
            case 9:
                ((RockPaperScissorsWidget) this.target).text = (String) obj;
                return;
            // Indexes 10 to 12 expect an Integer: null fails unboxing with NullPointerException,
            // and a String fails the cast with ClassCastException.
            case 10:
                ((SpacerWidget) this.target).folderLocked = ((Integer) obj).intValue();
                return;
            case 11:
                ((ClockWidgetAlt) this.target).folderLocked = ((Integer) obj).intValue();
                return;
            case 12:
                ((CircleLayout) this.target).folderLocked = ((Integer) obj).intValue();
                return;
            // Index 13 is the only String arm that writes appliedScreenKey instead of text.
            case 13:
                ((AppHolder) this.target).appliedScreenKey = (String) obj;
                return;
            // Index 14 unboxes an Integer into the AppSection from screenconfig, not the
            // app.drawer AppSection that MixedFieldSetter writes.
            case 14:
                ((AppSection) this.target).hasWallpaperApplied = ((Integer) obj).intValue();
                return;
            // From index 15 on, every arm writes a String text field again, and the arms differ
            // only in the target class.
            case 15:
                ((LayoutItem) this.target).text = (String) obj;
                return;
            case 16:
                ((FolderData) this.target).text = (String) obj;
                return;
            case 17:
                ((WidgetData) this.target).text = (String) obj;
                return;
            case 18:
                ((MenuEntry) this.target).text = (String) obj;
                return;
            case 19:
                ((LiteQuoteWidget) this.target).text = (String) obj;
                return;
            case 20:
                ((GoogleWidget) this.target).text = (String) obj;
                return;
            case 21:
                ((DefaultSettingsPage) this.target).text = (String) obj;
                return;
            case 22:
                ((MultiPhotoSelectListener) this.target).text = (String) obj;
                return;
            case 23:
                ((DefaultDrawer) this.target).text = (String) obj;
                return;
            case 24:
                ((PersonaliseWidget) this.target).text = (String) obj;
                return;
            case 25:
                ((PhotosWidget) this.target).text = (String) obj;
                return;
            case 26:
                ((EmptyOverlayItem) this.target).text = (String) obj;
                return;
            case 27:
                ((QuotesWidget) this.target).text = (String) obj;
                return;
            case 28:
                ((DefaultTheme) this.target).text = (String) obj;
                return;
            // Any index above 28 or below 0 assumes the target is a WeatherWidget.
            default:
                ((WeatherWidget) this.target).text = (String) obj;
                return;
        }
    }
}
