/*
 * Turns one integer variant into two display settings, overriding HomeScreenBuilder's page-state
 * and layout-state methods. Both methods switch on the same final field, so one instance always
 * answers both with values for the same variant. Each call builds a new object from fixed
 * literals, so there is no shared mutable state and no required call order. Variants 0 through 28
 * have their own entries. Any other value, negative or larger, falls to a shared default in both
 * methods.
 */
package app.widget;

import app.home.HomeScreenBuilder;
import app.model.ColorScheme;
import app.model.ScrollAnchor;

// Maps each variant to its colour scheme and scroll anchor.
public final class WidgetCatalog extends HomeScreenBuilder {

    /**
     * Selects the row used by both switches. Because it is final, it cannot change after
     * construction, and repeated calls return equal settings.
     */
    public final int variant;

    /**
     * Builds a new ColorScheme on every call, setting primaryColor and mode from the case for the
     * current variant. A caller that edits the returned object therefore does not affect later
     * calls.
     */
    @Override
    public final ColorScheme getPageState() {
        // Mode values are distinct across all 30 branches and together cover exactly 1 through 35,
        // so mode alone identifies the branch taken. Modes 1 to 4 go to variants 10, 21, 28 and
        // the default. The rest run in blocks: variants 0 to 9 give 10 to 19 (plus 10), 11 to 20
        // give 20 to 29 (plus 9), and 22 to 27 give 30 to 35 (plus 8).
        return switch (variant) {
            case 0 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "D90429";
                scheme.mode = 10;
                yield scheme;
            }
            case 1 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "C4A6D8";
                scheme.mode = 11;
                yield scheme;
            }
            case 2 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "986CFF";
                scheme.mode = 12;
                yield scheme;
            }
            case 3 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "DDC1A6";
                scheme.mode = 13;
                yield scheme;
            }
            case 4 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "AD7D56";
                scheme.mode = 14;
                yield scheme;
            }
            case 5 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "FEBE10";
                scheme.mode = 15;
                yield scheme;
            }
            case 6 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "888888";
                scheme.mode = 16;
                yield scheme;
            }
            case 7 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "A9BAC4";
                scheme.mode = 17;
                yield scheme;
            }
            case 8 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "EA9216";
                scheme.mode = 18;
                yield scheme;
            }
            case 9 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "1a1a1a";
                scheme.mode = 19;
                yield scheme;
            }
            // Variant 10 takes mode 1 instead of continuing the run, which is why the next block
            // is offset by 9: variant 11 gives 20.
            case 10 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "CCBB00";
                scheme.mode = 1;
                yield scheme;
            }
            case 11 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "1B6A59";
                scheme.mode = 20;
                yield scheme;
            }
            case 12 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "F0A202";
                scheme.mode = 21;
                yield scheme;
            }
            case 13 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "E2D4E0";
                scheme.mode = 22;
                yield scheme;
            }
            case 14 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "74B4DA";
                scheme.mode = 23;
                yield scheme;
            }
            case 15 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "54ACBF";
                scheme.mode = 24;
                yield scheme;
            }
            case 16 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "9AB788";
                scheme.mode = 25;
                yield scheme;
            }
            // Variants 17 and 18 share the same primaryColor string and differ only in mode (26
            // versus 27), so code that must tell them apart has to read mode.
            case 17 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "eb4034";
                scheme.mode = 26;
                yield scheme;
            }
            case 18 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "eb4034";
                scheme.mode = 27;
                yield scheme;
            }
            case 19 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "465975";
                scheme.mode = 28;
                yield scheme;
            }
            case 20 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "FFBA00";
                scheme.mode = 29;
                yield scheme;
            }
            // Variant 21 takes mode 2, which shifts the following block to an offset of 8: variant
            // 22 gives 30.
            case 21 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "028A4F";
                scheme.mode = 2;
                yield scheme;
            }
            case 22 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "fdf2d4";
                scheme.mode = 30;
                yield scheme;
            }
            case 23 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "1F2A44";
                scheme.mode = 31;
                yield scheme;
            }
            case 24 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "373A43";
                scheme.mode = 32;
                yield scheme;
            }
            case 25 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "F9B95C";
                scheme.mode = 33;
                yield scheme;
            }
            case 26 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "444444";
                scheme.mode = 34;
                yield scheme;
            }
            // Variant 27's primaryColor matches variant 9's except for letter case, so a
            // case-sensitive String.equals treats them as different.
            case 27 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "1A1A1A";
                scheme.mode = 35;
                yield scheme;
            }
            // Variant 28 is the last explicit case and takes mode 3.
            case 28 -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "F2B14F";
                scheme.mode = 3;
                yield scheme;
            }
            // Reached for any variant outside 0 to 28, for example -1 or 29, which gives mode 4,
            // so no input makes the switch throw.
            default -> {
                ColorScheme scheme = new ColorScheme();
                scheme.primaryColor = "CA563F";
                scheme.mode = 4;
                yield scheme;
            }
        };
    }

    /**
     * Returns a new ScrollAnchor from four constructor arguments chosen by the same variant as
     * getPageState, so the two results stay paired for one instance.
     */
    @Override
    public final ScrollAnchor getLayoutState() {
        // Every row's first argument is distinct, ranging from 0 (variant 8) to 153 (variant 26).
        // Most rows use "00" for the third argument and 0 for the second and fourth.
        return switch (variant) {
            case 0 -> new ScrollAnchor(121, 0, "00", 0);
            case 1 -> new ScrollAnchor(135, 0, "00", 0);
            case 2 -> new ScrollAnchor(103, 0, "00", 0);
            case 3 -> new ScrollAnchor(102, 0, "00", 0);
            case 4 -> new ScrollAnchor(54, 0, "30", 0);
            case 5 -> new ScrollAnchor(118, 0, "00", 0);
            case 6 -> new ScrollAnchor(59, 0, "00", 0);
            case 7 -> new ScrollAnchor(33, 0, "00", 0);
            // Variant 8 is one of five rows, along with 13, 16, 18 and 19, whose second argument
            // is 1.
            case 8 -> new ScrollAnchor(0, 1, "30", 0);
            case 9 -> new ScrollAnchor(147, 0, "00", 0);
            case 10 -> new ScrollAnchor(120, 0, "4D", 0);
            case 11 -> new ScrollAnchor(149, 0, "59", 0);
            case 12 -> new ScrollAnchor(129, 0, "00", 0);
            case 13 -> new ScrollAnchor(8, 1, "40", 0);
            case 14 -> new ScrollAnchor(36, 0, "00", 0);
            case 15 -> new ScrollAnchor(23, 0, "00", 0);
            case 16 -> new ScrollAnchor(110, 1, "00", 0);
            case 17 -> new ScrollAnchor(19, 0, "00", 0);
            case 18 -> new ScrollAnchor(2, 1, "00", 0);
            // Variant 19 is the only row with 1 as the fourth argument, and it also has 1 as the
            // second.
            case 19 -> new ScrollAnchor(109, 1, "00", 1);
            case 20 -> new ScrollAnchor(13, 0, "25", 0);
            case 21 -> new ScrollAnchor(148, 0, "00", 0);
            case 22 -> new ScrollAnchor(9, 0, "00", 0);
            case 23 -> new ScrollAnchor(49, 0, "8C", 0);
            case 24 -> new ScrollAnchor(133, 0, "00", 0);
            case 25 -> new ScrollAnchor(106, 0, "00", 0);
            case 26 -> new ScrollAnchor(153, 0, "00", 0);
            case 27 -> new ScrollAnchor(116, 0, "00", 0);
            case 28 -> new ScrollAnchor(48, 0, "00", 0);
            // Out-of-range variants share this row, just as they share the default branch of
            // getPageState.
            default -> new ScrollAnchor(38, 0, "00", 0);
        };
    }
}
