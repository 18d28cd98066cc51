/*
 * Supplies the home-screen builder with a DockStyleUpdater chosen by the instance's variant
 * number. getModel reads variant once, switches over the values 0 through 28, and returns a newly
 * built model. Every branch sets mode to 4 and dockConfig to the literal GRID_TYPE, and only the
 * dockView string changes between branches. Any other variant, negatives included, drops to the
 * default branch. Nothing is cached or shared between calls, so the order of calls does not
 * matter.
 */
package app.widget;

import app.dock.DockStyleUpdater;
import app.home.HomeScreenBuilder;

// Maps each variant index to its "GRID_TYPE" setting; unknown variants get a default value.
public final class WidgetCatalog extends HomeScreenBuilder {
    /**
     * The only input to getModel. Because it is final, one instance always yields the same
     * dockView, so getting a different entry takes a different WidgetCatalog instance.
     */
    public final int variant;

    /**
     * Each call allocates a fresh DockStyleUpdater, so a caller that edits the returned fields
     * does not change what later calls return. The result is never null here, since every branch,
     * default included, returns a populated model.
     */
    @Override
    public final DockStyleUpdater getModel() {
        // Each branch assigns the same three fields and returns at once, so no case falls through
        // into the next. A new variant needs a case with all three assignments; leaving one out
        // keeps whatever value DockStyleUpdater gives that field on construction.
        switch (variant) {
            // Variants 0, 2, 4, 5, 6, 7, 18, 20 and 22 all end with the identical dockView string,
            // so changing that shared value means editing each of those nine branches.
            case 0: {
                DockStyleUpdater model = new DockStyleUpdater();
                // Mode is 4 in every branch, so mode alone can never tell one variant's model from
                // another's.
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                // dockView is stored as the raw string literal, with no parsing or validation
                // here, so a malformed value would reach the consumer unchanged.
                model.dockView = "292828";
                return model;
            }
            case 1: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "FF000000";
                return model;
            }
            case 2: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "292828";
                return model;
            }
            case 3: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "1F2221";
                return model;
            }
            case 4: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "292828";
                return model;
            }
            case 5: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "292828";
                return model;
            }
            case 6: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "292828";
                return model;
            }
            case 7: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "292828";
                return model;
            }
            case 8: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                // Values differ in length, eight characters here against six in most branches, and
                // are copied as written, so whatever reads dockView receives both forms.
                model.dockView = "FF39464F";
                return model;
            }
            case 9: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "EB5E28";
                return model;
            }
            case 10: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "5B5B5B";
                return model;
            }
            case 11: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "FFF2A93B";
                return model;
            }
            case 12: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "FF4C4B4B";
                return model;
            }
            case 13: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "FF344763";
                return model;
            }
            case 14: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "151932";
                return model;
            }
            case 15: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "18293D";
                return model;
            }
            case 16: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "29351A";
                return model;
            }
            case 17: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "434546";
                return model;
            }
            case 18: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "292828";
                return model;
            }
            case 19: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "FF888888";
                return model;
            }
            case 20: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "292828";
                return model;
            }
            case 21: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "BAA038";
                return model;
            }
            case 22: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "292828";
                return model;
            }
            case 23: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "FFC6A75E";
                return model;
            }
            case 24: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                // Letter case is kept exactly as typed, lowercase in this branch and uppercase
                // elsewhere, because the string is assigned verbatim.
                model.dockView = "FF9e8777";
                return model;
            }
            case 25: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "FF2E2E2E";
                return model;
            }
            case 26: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "6091B0";
                return model;
            }
            case 27: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "FF526279";
                return model;
            }
            // This is the highest explicit index, so a variant of 29 or more goes to the default
            // branch below.
            case 28: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                model.dockView = "0F2119";
                return model;
            }
            // Catches every variant outside 0 to 28, for example -1 or 29, and still returns a
            // complete model, so an out-of-range variant never causes an exception or a null here.
            default: {
                DockStyleUpdater model = new DockStyleUpdater();
                model.mode = 4;
                model.dockConfig = "GRID_TYPE";
                // This fallback string matches none of the explicit branches, so a model built for
                // an unknown variant can be told apart from every listed one by dockView alone.
                model.dockView = "444444";
                return model;
            }
        }
    }
}
