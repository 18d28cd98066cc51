/*
 * Writes one of eighteen ThemeConfig fields per call, chosen by the index fixed at construction.
 * The expected value type depends on that index: Integers for columns, selected, rows and padding
 * (0, 5, 10, 11), String arrays for wallpapers, choices, values and fontNames (1, 4, 7, 14), and
 * Strings for every other field.
 */
package app.layoutjson;

import app.model.ThemeConfig;
import java.util.function.Consumer;

public final class LargePropertySetter implements Consumer {
    public final int index;
    public final ThemeConfig target;

    public LargePropertySetter(ThemeConfig target, int i) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                // The Integer arms unbox the value, so null throws NullPointerException here, and
                // a value of the wrong type throws ClassCastException at the cast.
                this.target.columns = ((Integer) obj).intValue();
                return;
            case 1:
                // The array is assigned by reference, so later changes to the caller's array show
                // through wallpapers, and the same holds for choices, values and fontNames.
                this.target.wallpapers = (String[]) obj;
                return;
            case 2:
                this.target.title = (String) obj;
                return;
            case 3:
                this.target.summary = (String) obj;
                return;
            case 4:
                this.target.choices = (String[]) obj;
                return;
            case 5:
                this.target.selected = ((Integer) obj).intValue();
                return;
            case 6:
                this.target.value = (String) obj;
                return;
            case 7:
                this.target.values = (String[]) obj;
                return;
            case 8:
                this.target.key = (String) obj;
                return;
            case 9:
                this.target.label = (String) obj;
                return;
            case 10:
                this.target.rows = ((Integer) obj).intValue();
                return;
            case 11:
                this.target.padding = ((Integer) obj).intValue();
                return;
            case 12:
                this.target.fontName = (String) obj;
                return;
            case 13:
                this.target.fontPath = (String) obj;
                return;
            case 14:
                this.target.fontNames = (String[]) obj;
                return;
            case 15:
                this.target.iconPath = (String) obj;
                return;
            case 16:
                this.target.iconName = (String) obj;
                return;
            // Any index outside 0 to 16, including a negative one, lands here and sets wallpaper.
            default:
                this.target.wallpaper = (String) obj;
                return;
        }
    }
}
