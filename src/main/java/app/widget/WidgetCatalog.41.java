/*
 * Builds one fixed home-screen arrangement as a single list of items, for a builder that extends
 * HomeScreenBuilder. buildWidgets14 reads two LauncherUtils checks to choose among three
 * hard-coded layouts. It then fills the list in statement order. App entries take their data from
 * successive nextItem() calls and are placed through DrawHelper. Widgets are wrapped by HomeItem
 * factory methods, each with its own new WidgetStyle, and two of the layouts also add a folder
 * built from getFirstFolder(). Every position, style id and colour string is a literal, so
 * changing a layout means editing the matching branch directly.
 */
package app.widget;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.color.ColorSpec;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.shim.ShimAdapter;
import app.ui.layout.CircleLayout;
import app.ui.layout.SpacerWidget;
import app.ui.model.WidgetStyle;
import ui.panel.PanelDelegate;
import app.widget.compass.CompassWidget;
import facts.FactsWidget;
import app.widget.game.RockPaperScissorsWidget;
import google.GoogleWidget;
import app.widget.inspiration.InspirationWidget;
import app.widget.lite.LiteQuoteWidget;
import personalise.PersonaliseWidget;
import app.widget.quicksetting.QuickSettingWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds no state beyond variant; nextItem() and getFirstFolder() are called unqualified and are not
 * declared here, so they come from HomeScreenBuilder, and any state behind them lives there.
 */
public final class WidgetCatalog extends HomeScreenBuilder {

    /**
     * Final, so it is assigned once per instance; buildWidgets14 never reads it, so the chosen
     * layout depends only on the two LauncherUtils checks.
     */
    public final int variant;

    // Three fixed layouts, picked by the two LauncherUtils checks.
    private final List buildWidgets14() {
        // Raw ArrayList handed back as a raw List. It receives the HomeItem objects added here and
        // is also passed itself, not a copy, to every DrawHelper call. Its order is exactly the
        // order of the statements below.
        ArrayList result = new ArrayList<>();

        // When this is false only the final else runs, and isSquarish is never consulted.
        if (LauncherUtils.isLargeScreen()) {
            // Large and squarish: sixteen nextItem() calls, eight widgets and one circular folder.
            // Large but not squarish goes to the else, with seventeen nextItem() calls, five
            // widgets and a grid folder.
            if (LauncherUtils.isSquarish()) {
                // Each cell is paired with the result of the nextItem() call right after it, so
                // moving a block changes which returned item lands in which cell. The first six
                // cells share second argument -1 and step the first argument from 0 to 5.
                GridPosition position = HomeScreenBuilder.createDesktopCell(0, -1, 1);
                PathInfo appInfo = nextItem();
                // The helper gets the same item twice, raw and converted by toAppInfo, plus that
                // item's ext and the shared result list.
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(1, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                // Cells with second argument -2 start here at 3, 4 and 5. The 2 and 6 cells on
                // that row are filled further down, by the second styled shortcut and a later
                // plain entry.
                position = HomeScreenBuilder.createDesktopCell(3, -2, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(4, -2, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(5, -2, 1);
                appInfo = nextItem();
                // The ninth nextItem() result gets a themed shortcut instead of a plain entry. Its
                // ThemeConfig is a new object, so later edits to the second one below do not reach
                // this entry.
                ThemeConfig themeConfig = new ThemeConfig();
                themeConfig.iconSize = 36;
                themeConfig.iconPack = "ICON_PACK_STUDIO";
                themeConfig.iconIndex = 11;
                themeConfig.iconVariant = 0;
                themeConfig.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.backgroundColor = "FFE5E5E5";
                // Gradient fields get a Java null, while backgroundImage and outlineImage get the
                // four-letter text "null". These are different values, so keep each form as
                // written when copying this block.
                themeConfig.backgroundGradient = null;
                themeConfig.backgroundImage = "null";
                themeConfig.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.primaryColor = "FFDDC1A6";
                themeConfig.primaryGradient = null;
                themeConfig.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                themeConfig.secondaryColor = "FF000000";
                themeConfig.secondaryGradient = null;
                themeConfig.iconScale = 50;
                themeConfig.outlineMode = 1;
                themeConfig.outlineColor = "BFe4eef0";
                themeConfig.outlineGradient = null;
                themeConfig.outlineImage = "null";
                // Styled entries go through createShortcut with the theme instead of toAppInfo,
                // and through addStyledTaskEntry instead of addTaskEntryAtCenter. The rest of the
                // call has the same shape as the plain entries.
                DrawHelper.addStyledTaskEntry(appInfo, HomeScreenBuilder.createShortcut(appInfo, themeConfig), position, appInfo.ext, result);

                // Widgets use the five-argument createSizedDesktopItem, and every call in this
                // file ends with 1. The other four values vary, for example (2, -3, 1, 1) here
                // against (3, 1, 4, 2) for the inspiration widget below.
                position = HomeScreenBuilder.createSizedDesktopItem(2, -3, 1, 1, 1);
                // Each widget gets a new WidgetStyle. Reassigning style later only rebinds the
                // local, so items already added keep the object they were given.
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFE5E5E5";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.tertiaryColor = "null";
                // The widget object carries only a styleId. Colours come from the WidgetStyle, and
                // both go to the matching HomeItem factory together with the position and false,
                // which is passed to every factory call in this file.
                GoogleWidget googleWidget = new GoogleWidget();
                googleWidget.styleId = "Google_5";
                result.add(HomeItem.googleItem(googleWidget, style, position, false));

                // This style and the next one have identical field values, yet each quick-settings
                // widget receives its own instance.
                position = HomeScreenBuilder.createSizedDesktopItem(2, -5, 1, 1, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFDDC1A6";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.tertiaryColor = "null";
                // The quickSetting local is reused for three widgets, QuickSetting_1,
                // QuickSetting_5 and QuickSetting_3. Each is a new instance, so no two items share
                // a widget object.
                QuickSettingWidget quickSetting = new QuickSettingWidget();
                quickSetting.styleId = "QuickSetting_1";
                result.add(HomeItem.quickSettingsItem(quickSetting, style, position, false));

                position = HomeScreenBuilder.createSizedDesktopItem(2, 1, 1, 1, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFDDC1A6";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.tertiaryColor = "null";
                quickSetting = new QuickSettingWidget();
                quickSetting.styleId = "QuickSetting_5";
                result.add(HomeItem.quickSettingsItem(quickSetting, style, position, false));

                // The three widgets with second argument 0 use first arguments 0, 3 and 4 and
                // third arguments 3, 1 and 3: personalise, the third quick-settings widget and
                // this facts widget.
                position = HomeScreenBuilder.createSizedDesktopItem(4, 0, 3, 1, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFDDC1A6";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "FF000000";
                style.accentColor = "FF000000";
                style.tertiaryColor = "null";
                FactsWidget factsWidget = new FactsWidget();
                factsWidget.styleId = "Facts_2";
                result.add(HomeItem.factsItem(factsWidget, style, position, false));

                position = HomeScreenBuilder.createSizedDesktopItem(3, 1, 4, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF000000";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FFDDC1A6";
                style.secondaryColor = "444444";
                style.accentColor = "FFFFFFFF";
                style.tertiaryColor = "null";
                InspirationWidget inspirationWidget = new InspirationWidget();
                inspirationWidget.styleId = "Inspiration_22";
                result.add(HomeItem.inspirationItem(inspirationWidget, style, position, false));

                // The compass style is the only one in this branch whose tertiaryColor is not the
                // text "null".
                position = HomeScreenBuilder.createSizedDesktopItem(0, 1, 2, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFD9D9D9";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "FF666666";
                style.accentColor = "FFDDC1A6";
                style.tertiaryColor = "757479";
                CompassWidget compassWidget = new CompassWidget();
                compassWidget.styleId = "Compass_5";
                result.add(HomeItem.compassItem(compassWidget, style, position, false));

                position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 1, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFDDC1A6";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FFDDC1A6";
                style.secondaryColor = "444444";
                style.accentColor = "FF000000";
                style.tertiaryColor = "null";
                PersonaliseWidget personaliseWidget = new PersonaliseWidget();
                personaliseWidget.styleId = "Personalise_11";
                result.add(HomeItem.personaliseItem(personaliseWidget, style, position, false));

                // The folder is positioned with createDesktopSlot, not createDesktopCell, and
                // shaded by a ColorSpec of type 1 with a literal colour string.
                position = HomeScreenBuilder.createDesktopSlot(0, -3, 1);
                ColorSpec colorSpec10 = new ColorSpec();
                colorSpec10.type = 1;
                colorSpec10.color = "84000000";
                // getFirstFolder() is called twice, once for the items and once for the label, so
                // the two match only while it returns the same folder both times. A new
                // CircleLayout is made for this folder.
                result.add(HomeItem.folderCircleItem(new CircleLayout(), position, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec10, getFirstFolder().label));

                // This second styled shortcut takes the tenth nextItem() result and the -2 row
                // cell with first argument 2. The themeConfig local is rebound to a new object
                // holding the same values as the first one.
                position = HomeScreenBuilder.createDesktopCell(2, -2, 1);
                appInfo = nextItem();
                themeConfig = new ThemeConfig();
                themeConfig.iconSize = 36;
                themeConfig.iconPack = "ICON_PACK_STUDIO";
                themeConfig.iconIndex = 11;
                themeConfig.iconVariant = 0;
                themeConfig.backgroundFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                themeConfig.backgroundColor = "FFE5E5E5";
                themeConfig.backgroundGradient = null;
                themeConfig.backgroundImage = "null";
                themeConfig.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                themeConfig.primaryColor = "FFDDC1A6";
                themeConfig.primaryGradient = null;
                themeConfig.secondaryFillType = "ICON_SECONDARY_FILL_TYPE_COLOR";
                themeConfig.secondaryColor = "FF000000";
                themeConfig.secondaryGradient = null;
                themeConfig.iconScale = 50;
                themeConfig.outlineMode = 1;
                themeConfig.outlineColor = "BFe4eef0";
                themeConfig.outlineGradient = null;
                themeConfig.outlineImage = "null";
                DrawHelper.addStyledTaskEntry(appInfo, HomeScreenBuilder.createShortcut(appInfo, themeConfig), position, appInfo.ext, result);

                position = HomeScreenBuilder.createSizedDesktopItem(3, 0, 1, 1, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF000000";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FFDDC1A6";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.tertiaryColor = "null";
                quickSetting = new QuickSettingWidget();
                quickSetting.styleId = "QuickSetting_3";
                result.add(HomeItem.quickSettingsItem(quickSetting, style, position, false));

                // The last six nextItem() calls, the eleventh to the sixteenth, fill (3,-3),
                // (6,-2), (6,-1), (6,-3), (4,-3) and (5,-3) in that order. List order therefore
                // does not follow cell order.
                position = HomeScreenBuilder.createDesktopCell(3, -3, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(6, -2, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(6, -3, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(4, -3, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(5, -3, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);
            } else {
                // In this branch the folder is added first, so it precedes every app entry in the
                // list. Its slot, (0, 5, 1), uses a non-negative second argument.
                GridPosition position = HomeScreenBuilder.createDesktopSlot(0, 5, 1);
                ColorSpec colorSpec8 = new ColorSpec();
                colorSpec8.type = 1;
                colorSpec8.color = "7FE5E5E5";
                // This is a grid folder built by folder4x4Item with a new SpacerWidget. As in the
                // squarish branch, getFirstFolder() supplies the items and the label through two
                // separate calls.
                result.add(HomeItem.folder4x4Item(new SpacerWidget(), position, HomeScreenBuilder.createFolderItems(getFirstFolder()), colorSpec8, getFirstFolder().label));

                // Ten plain entries come first. They fill first arguments 2 to 6 with second
                // argument -1, then the same first arguments with -2, using nextItem() calls one
                // to ten.
                position = HomeScreenBuilder.createDesktopCell(2, -1, 1);
                PathInfo appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(3, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(4, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(5, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(6, -1, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(2, -2, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(3, -2, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(4, -2, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(5, -2, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(6, -2, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                // Calls eleven to fourteen go to (2,3), (4,4), (1,3) and (0,3), out of cell order.
                // Widgets follow, then three more entries, for seventeen in all.
                position = HomeScreenBuilder.createDesktopCell(2, 3, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(4, 4, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(1, 3, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(0, 3, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                // Inspiration and compass both have first argument 5 and middle values 2, 2; their
                // second arguments are 0 and 2.
                position = HomeScreenBuilder.createSizedDesktopItem(5, 0, 2, 2, 1);
                WidgetStyle style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFDDC1A6";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "444444";
                style.accentColor = "FFE5E5E5";
                style.tertiaryColor = "null";
                InspirationWidget inspirationWidget = new InspirationWidget();
                inspirationWidget.styleId = "Inspiration_6";
                result.add(HomeItem.inspirationItem(inspirationWidget, style, position, false));

                position = HomeScreenBuilder.createSizedDesktopItem(5, 2, 2, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFDDC1A6";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "444444";
                style.accentColor = "FF000000";
                style.tertiaryColor = "null";
                CompassWidget compassWidget = new CompassWidget();
                compassWidget.styleId = "Compass_4";
                result.add(HomeItem.compassItem(compassWidget, style, position, false));

                position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 3, 1, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FF000000";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "FFE5E5E5";
                style.accentColor = "FFDDC1A6";
                style.tertiaryColor = "null";
                // A LiteQuoteWidget with styleId "Ai_2" is wrapped by aiItem, so the factory name
                // and the widget class differ here. Keep the two paired when editing.
                LiteQuoteWidget liteQuoteWidget = new LiteQuoteWidget();
                liteQuoteWidget.styleId = "Ai_2";
                result.add(HomeItem.aiItem(liteQuoteWidget, style, position, false));

                // These are entries fifteen and sixteen; the seventeenth comes after the game
                // widget.
                position = HomeScreenBuilder.createDesktopCell(5, 4, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createDesktopCell(6, 4, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

                position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 3, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "FFDDC1A6";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "FF000000";
                style.secondaryColor = "444444";
                style.accentColor = "FFE5E5E5";
                style.tertiaryColor = "null";
                // calendarItem takes a PanelDelegate carrying the styleId "Calender_11". The same
                // type and styleId appear again in the small-screen branch, with a different
                // style.
                PanelDelegate calendarWidget = new PanelDelegate();
                calendarWidget.styleId = "Calender_11";
                result.add(HomeItem.calendarItem(calendarWidget, style, position, false));

                position = HomeScreenBuilder.createSizedDesktopItem(3, 0, 2, 2, 1);
                style = new WidgetStyle();
                style.backgroundType = "ID_BACKGROUND_COLOR";
                style.backgroundColor = "1a1a1a";
                style.backgroundMode = 1;
                style.backgroundImagePath = "download/image.jpg";
                style.primaryColor = "d9d9d9";
                style.secondaryColor = "444444";
                style.accentColor = "cc0000";
                style.tertiaryColor = "null";
                // This style uses six-digit colour strings for background and primary, while most
                // styles here use eight-digit ones. Copy the exact strings rather than
                // reformatting them.
                RockPaperScissorsWidget gameWidget = new RockPaperScissorsWidget();
                gameWidget.styleId = "RockPaperScissors";
                result.add(HomeItem.gameItem(gameWidget, style, position, false));

                // The seventeenth and last nextItem() call in this branch, so the list ends with
                // an app entry, not a widget.
                position = HomeScreenBuilder.createDesktopCell(3, 4, 1);
                appInfo = nextItem();
                DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);
            }
        } else {
            // Not a large screen: fourteen plain entries, five widgets and no folder.
            GridPosition position = HomeScreenBuilder.createDesktopCell(0, -1, 1);
            PathInfo appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(1, -1, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(2, -1, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(3, -1, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            // Calls one to four fill the row with second argument -1 at first arguments 0 to 3.
            // Calls five to eight, starting here, fill the same first arguments with -2.
            position = HomeScreenBuilder.createDesktopCell(0, -2, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(1, -2, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(2, -2, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(3, -2, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            // Calls nine to fourteen go to (0,2), (0,3), (2,4), (1,2), (1,3) and (3,4). These
            // interleave columns, so list order differs from any row-by-row reading.
            position = HomeScreenBuilder.createDesktopCell(0, 2, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(0, 3, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(2, 4, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(1, 2, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(1, 3, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            position = HomeScreenBuilder.createDesktopCell(3, 4, 1);
            appInfo = nextItem();
            DrawHelper.addTaskEntryAtCenter(appInfo, HomeScreenBuilder.toAppInfo(appInfo), position, appInfo.ext, result);

            // All five widgets in this branch come after the app entries, so they end the list.
            // The calendar has the largest middle values, 4 and 2.
            position = HomeScreenBuilder.createSizedDesktopItem(0, 0, 4, 2, 1);
            WidgetStyle style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFDDC1A6";
            style.backgroundMode = 1;
            style.backgroundImagePath = "download/image.jpg";
            style.primaryColor = "FF000000";
            style.secondaryColor = "FF666666";
            style.accentColor = "FFFFFFFF";
            style.tertiaryColor = "null";
            PanelDelegate calendarWidget = new PanelDelegate();
            calendarWidget.styleId = "Calender_11";
            result.add(HomeItem.calendarItem(calendarWidget, style, position, false));

            position = HomeScreenBuilder.createSizedDesktopItem(2, 2, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFDDC1A6";
            style.backgroundMode = 1;
            style.backgroundImagePath = "download/image.jpg";
            style.primaryColor = "FF000000";
            style.secondaryColor = "444444";
            style.accentColor = "FFE5E5E5";
            style.tertiaryColor = "null";
            CompassWidget compassWidget = new CompassWidget();
            compassWidget.styleId = "Compass_4";
            result.add(HomeItem.compassItem(compassWidget, style, position, false));

            position = HomeScreenBuilder.createSizedDesktopItem(0, 4, 2, 1, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FF000000";
            style.backgroundMode = 1;
            style.backgroundImagePath = "download/image.jpg";
            style.primaryColor = "FFD9D9D9";
            style.secondaryColor = "444444";
            style.accentColor = "cc0000";
            style.tertiaryColor = "null";
            // A ShimAdapter carrying styleId "App_Container_1" is wrapped by appContainerItem.
            // This is the only app-container item in the file.
            ShimAdapter appContainer = new ShimAdapter();
            appContainer.styleId = "App_Container_1";
            result.add(HomeItem.appContainerItem(appContainer, style, position, false));

            // tertiaryColor here is the literal "666666", while most styles in this file set the
            // text "null".
            position = HomeScreenBuilder.createSizedDesktopItem(0, 5, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFDDC1A6";
            style.backgroundMode = 1;
            style.backgroundImagePath = "download/image.jpg";
            style.primaryColor = "FF000000";
            style.secondaryColor = "444444";
            style.accentColor = "FFE5E5E5";
            style.tertiaryColor = "666666";
            InspirationWidget inspirationWidget = new InspirationWidget();
            inspirationWidget.styleId = "Inspiration_6";
            result.add(HomeItem.inspirationItem(inspirationWidget, style, position, false));

            position = HomeScreenBuilder.createSizedDesktopItem(2, 5, 2, 2, 1);
            style = new WidgetStyle();
            style.backgroundType = "ID_BACKGROUND_COLOR";
            style.backgroundColor = "FFE5E5E5";
            style.backgroundMode = 1;
            style.backgroundImagePath = "download/image.jpg";
            style.primaryColor = "FF000000";
            style.secondaryColor = "FF000000";
            style.accentColor = "FFDDC1A6";
            style.tertiaryColor = "null";
            // RockPaperScissorsWidget has the same styleId in both layouts that include it, but
            // each gets a different set of WidgetStyle colours.
            RockPaperScissorsWidget gameWidget = new RockPaperScissorsWidget();
            gameWidget.styleId = "RockPaperScissors";
            result.add(HomeItem.gameItem(gameWidget, style, position, false));
        }

        // Each call builds a new list and calls nextItem() again for every entry; nothing from an
        // earlier call is reused here.
        return result;
    }
}
