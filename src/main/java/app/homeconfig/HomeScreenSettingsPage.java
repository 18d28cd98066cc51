/*
 * Builds the views for several settings pages of a launcher dialog, and writes Java-like source
 * text that recreates the current home screen. The page number given to the constructor decides
 * what createView builds later and what items starts with. createView calls init and setupLayout
 * from the base class, fills contentColumn and returns rootLayout. The static generators read home
 * items and the dispatcher singleton and only write text. appendDesktopPages and appendDockItems
 * share one pattern: each item adds a call line to the caller's builder and a private method to a
 * local buffer, and that buffer is appended after a closing brace at the end.
 */
package app.homeconfig;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.nillauncher.Launcher;

import app.dispatch.MultiCallback;

import app.settings.ClickHandler;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import app.layout.CoverLayout;

import decoration.DividerDecoration;

import app.badge.DrawHelper;

import sizing.SizeClassifier;

import folder.FolderData;

import app.colorwidget.LayoutFormat;
import app.icon2.PathDrawUtils;

import home.ThemeItem;

import app.model2.HomeItem;

import model2.LayoutItem;

import launcher.menu.MenuEntry;

import launcher.menu2.MenuItemHolder;

import util2.PaintUtils;

import styles.DockStyles;

import app.launcher2.TaggedDispatcher;

import app.model.ThemeConfig;

import app.theme2.ThemeAdapter;

import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;

import app.ui.model.WidgetData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A settings page whose content depends on pageType. Type 0 is a language list, type 1 is a grid
 * of themes, and any other value is a numeric export form. The static text generators are kept on
 * the same class but use no instance state.
 */
public final class HomeScreenSettingsPage extends BaseDialogHelper {

    /**
     * Set once at construction. createView switches on it every time it runs, so one instance
     * always builds the same kind of page.
     */
    public final int pageType;
    /**
     * A raw list whose element type depends on the page. It holds Integers from the constructor's
     * default branch, AppEntry rows on page 0, ThemeItem entries on page 1 and EditText inputs on
     * the export form. The adapters on pages 0 and 1 are given this list.
     */
    public ArrayList items;

    /**
     * Sets only pageType and ignores the boolean. items stays null, and the pageType 1 branch is
     * the only branch of createView that assigns items itself before using it.
     */
    public HomeScreenSettingsPage(int i, boolean unused) {
        this.pageType = i;
    }

    /**
     * Seeds items by page type. Types 0 and 3 start with an empty list, and every other value
     * starts with the fixed list of Integers built below.
     */
    public HomeScreenSettingsPage(int i) {
        this.pageType = i;
        switch (i) {
            case 0: // the language page fills its own list of languages
            case 3:
                this.items = new ArrayList();
                return;
            // Page type 1 replaces this list in createView. Every other page type that reaches
            // this branch gets the export form, which appends its input fields after these
            // entries.
            default:
                // Collects 33 Integer values in ascending order with no repeats, then assigns the
                // finished list to items in one step.
                final ArrayList grid = new ArrayList();
                grid.add(Integer.valueOf(0));
                grid.add(Integer.valueOf(2));
                grid.add(Integer.valueOf(4));
                grid.add(Integer.valueOf(8));
                grid.add(Integer.valueOf(9));
                grid.add(Integer.valueOf(13));
                grid.add(Integer.valueOf(19));
                grid.add(Integer.valueOf(23));
                grid.add(Integer.valueOf(32));
                grid.add(Integer.valueOf(33));
                grid.add(Integer.valueOf(36));
                grid.add(Integer.valueOf(38));
                grid.add(Integer.valueOf(48));
                grid.add(Integer.valueOf(49));
                grid.add(Integer.valueOf(54));
                grid.add(Integer.valueOf(59));
                grid.add(Integer.valueOf(102));
                grid.add(Integer.valueOf(103));
                grid.add(Integer.valueOf(106));
                grid.add(Integer.valueOf(109));
                grid.add(Integer.valueOf(110));
                grid.add(Integer.valueOf(116));
                grid.add(Integer.valueOf(118));
                grid.add(Integer.valueOf(120));
                grid.add(Integer.valueOf(121));
                grid.add(Integer.valueOf(129));
                grid.add(Integer.valueOf(132));
                grid.add(Integer.valueOf(133));
                grid.add(Integer.valueOf(135));
                grid.add(Integer.valueOf(147));
                grid.add(Integer.valueOf(148));
                grid.add(Integer.valueOf(149));
                grid.add(Integer.valueOf(153));
                this.items = grid;
                return;
        }
    }

    /**
     * Writes source text that builds a DockConfig and a PageIndicatorConfig from the dispatcher
     * singleton's current settings, then assigns both to a variable named homeScrConfig. The
     * generated text never declares that variable, so the caller must have written its declaration
     * into buf earlier. Each field is read through a fresh getInstance() call, so every line
     * reflects the state at the moment it is appended.
     */
    public static void appendHomeConfig(StringBuilder buf) {
        buf.append("DockConfig dockConfig = new DockConfig(); \n");

        // Numeric fields are appended bare, so the generated line becomes an int literal, for
        // example dockConfig.dockStyleNum = 3; when styleNum is 3.
        buf.append("dockConfig.dockStyleNum = ");
        buf.append(TaggedDispatcher.getInstance().getDockConfig().styleNum);
        buf.append(";\n");

        // PaintUtils turns the background type into a constant name, which is appended after the
        // qualified enum prefix. The generated code compiles only when that name is a constant of
        // DockConfig.DockBgType.
        buf.append("dockConfig.dockBgType = DockConfig.DockBgType.");
        buf.append(PaintUtils.dockBgTypeName(TaggedDispatcher.getInstance().getDockConfig().bgType));
        buf.append(";\n");

        // Color values go between quotes as string literals and are inserted without escaping. A
        // quote or backslash in the value would therefore end up verbatim inside the generated
        // literal.
        buf.append("dockConfig.dockBgColor = \"");
        buf.append(TaggedDispatcher.getInstance().getDockConfig().bgColor);
        buf.append("\";\n");

        buf.append("dockConfig.dockBgGradientNum = ");
        buf.append(TaggedDispatcher.getInstance().getDockConfig().bgGradientNum);
        buf.append(";\n");

        buf.append("dockConfig.dockBorderType = DockConfig.DockBorderType.");
        buf.append(PaintUtils.dockBorderTypeName(TaggedDispatcher.getInstance().getDockConfig().borderType));
        buf.append(";\n");

        buf.append("dockConfig.dockBorderColor = \"");
        buf.append(TaggedDispatcher.getInstance().getDockConfig().borderColor);
        buf.append("\";\n");

        buf.append("dockConfig.dockBorderGradientNum = ");
        buf.append(TaggedDispatcher.getInstance().getDockConfig().borderGradientNum);
        buf.append(";\n");

        // A blank line separates the dock block from the page indicator block. The page indicator
        // lines that follow mirror the dock lines field for field and add one action button flag.
        buf.append("homeScrConfig.dockConfig = dockConfig;  \n\n");

        buf.append("PageIndicatorConfig pageIndicatorConfig = new PageIndicatorConfig(); \n");

        buf.append("pageIndicatorConfig.pageIndicatorStyleNum = ");
        buf.append(TaggedDispatcher.getInstance().getPageIndicatorConfig().styleNum);
        buf.append(";\n");

        buf.append("pageIndicatorConfig.pageIndicatorBgType = PageIndicatorConfig.PageIndicatorBgType.");
        buf.append(PaintUtils.pageIndicatorBgTypeName(TaggedDispatcher.getInstance().getPageIndicatorConfig().bgType));
        buf.append(";\n");

        buf.append("pageIndicatorConfig.pageIndicatorBgColor = \"");
        buf.append(TaggedDispatcher.getInstance().getPageIndicatorConfig().bgColor);
        buf.append("\";\n");

        buf.append("pageIndicatorConfig.pageIndicatorBgGradientNum = ");
        buf.append(TaggedDispatcher.getInstance().getPageIndicatorConfig().bgGradientNum);
        buf.append(";\n");

        buf.append("pageIndicatorConfig.pageIndicatorBorderType = PageIndicatorConfig.PageIndicatorBorderType.");
        buf.append(PaintUtils.pageIndicatorBorderTypeName(TaggedDispatcher.getInstance().getPageIndicatorConfig().borderType));
        buf.append(";\n");

        buf.append("pageIndicatorConfig.pageIndicatorBorderColor = \"");
        buf.append(TaggedDispatcher.getInstance().getPageIndicatorConfig().borderColor);
        buf.append("\";\n");
        buf.append("pageIndicatorConfig.pageIndicatorBorderGradientNum = ");
        buf.append(TaggedDispatcher.getInstance().getPageIndicatorConfig().borderGradientNum);
        buf.append(";\n");
        // The boolean is appended as true or false, which is already a valid Java literal in the
        // generated text.
        buf.append("pageIndicatorConfig.pageIndicatorIsActionBtnVisible = ");
        buf.append(TaggedDispatcher.getInstance().getPageIndicatorConfig().actionBtnVisible);
        buf.append(";\n");

        // This is the last statement. No blank line follows it here, unlike the dock block, so
        // whatever the caller appends next starts on the very next line.
        buf.append("homeScrConfig.pageIndicatorConfig = pageIndicatorConfig; \n");
    }

    /**
     * Generates the body of one desktop page. Each item adds a call such as
     * addSimpleShortcutAppDesk<prefix><page>_<x>X<yPos>(page); to builder and a matching private
     * method to subViewMethod. After the loop, builder gets a closing brace and then every
     * collected method. The caller must therefore have opened a method in builder and must not
     * close it. Example: prefix Main, page 2, x 1 and yPos 3 give
     * addSimpleShortcutAppDeskMain2_1X3(page);. Items whose kind or subtype has no case produce
     * nothing.
     */
    public static void appendDesktopPages(List items, StringBuilder builder, int page, int xCount, int yCount, String prefix) {
        // Collects the generated method bodies separately so they can be emitted after the method
        // that calls them. Appending them to builder directly would nest them inside the caller's
        // open method.
        StringBuilder subViewMethod = new StringBuilder();

        for (Object obj : items) {
            // Every element must be a HomeItem, because the cast throws ClassCastException for
            // anything else.
            HomeItem item = (HomeItem) obj;

            // yPos is the text used in the generated method names and starts as the row number.
            // xPos is the number passed to the generated layout call, and it also starts from
            // position.y.
            String yPos = String.valueOf(item.position.y);
            int xPos = item.position.y;
            // positions in the bottom rows are written relative to the total row count
            if (xPos >= xCount - yCount) {
                xPos -= Launcher.totalRows;
                // Math.abs keeps the minus sign out of the name, since a hyphen cannot appear in a
                // Java identifier. A row equal to totalRows gives minus0.
                yPos = "minus" + Math.abs(xPos);
            }

            // The item kind picks the content class: 0 expects LayoutItem, 1 expects FolderData
            // and 2 expects WidgetData. Each cast throws if the content does not match, and any
            // other kind is skipped.
            switch (SizeClassifier.ordinal(item.type)) {
                case 0:
                    LayoutItem layoutItem = (LayoutItem) item.content;
                    // Inside a layout item, 0 leads to an app shortcut described by its MenuEntry
                    // and 1 leads to an action entry. Any other value adds nothing.
                    switch (SizeClassifier.ordinal(layoutItem.count)) {
                        case 0:
                            MenuEntry menuEntry = (MenuEntry) layoutItem.info;
                            // The shortcut flavor decides the output: 0 writes a plain app
                            // shortcut and 2 writes a shortcut with its own icon pack settings.
                            // Any other value, including 1, adds neither a call nor a method.
                            switch (SizeClassifier.ordinal(menuEntry.position)) {
                                case 0:
                                    // The call line and the method header are built from the same
                                    // parts in the same order. If one is changed without the
                                    // other, the generated call no longer names an existing
                                    // method.
                                    builder.append("addSimpleShortcutAppDesk");
                                    builder.append(prefix);
                                    builder.append(page);
                                    builder.append("_");
                                    builder.append(item.position.x);
                                    builder.append("X");
                                    builder.append(yPos);
                                    builder.append("(page); \n");

                                    subViewMethod.append("\n private void addSimpleShortcutAppDesk");
                                    subViewMethod.append(prefix);
                                    subViewMethod.append(page);
                                    subViewMethod.append("_");
                                    subViewMethod.append(item.position.x);
                                    subViewMethod.append("X");
                                    subViewMethod.append(yPos);
                                    // The generated method asks getDesktopItemLayoutInfo for its
                                    // placement and adds a simple app item for the next configured
                                    // app to the page list. appendMixedParts receives x, a comma,
                                    // xPos and a comma, and position.index is appended after it as
                                    // the last argument.
                                    subViewMethod.append("(List<Item> page){\nItemLayoutInfo itemLayoutInfo = getDesktopItemLayoutInfo(");
                                    PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", xPos, ",");
                                    subViewMethod.append(item.position.index);
                                    // Every generated shortcut method calls getNextIndexApp. The
                                    // apps handed out therefore follow the order in which the
                                    // generated calls run, which is the order of items in this
                                    // list.
                                    subViewMethod.append(");\nConfiguredAppsData configuredAppsData = getNextIndexApp();\npage.add(Item.newSimpleAppItem(getSimpleShortcut(configuredAppsData), itemLayoutInfo, configuredAppsData.getAppName(), configuredAppsData.getPkgAndActName()));\n}\n\n");
                                    break;
                                case 2:
                                    // A custom shortcut carries a MenuItemHolder, whose
                                    // ThemeConfig supplies the icon pack settings written below.
                                    // The cast throws for any other menuItem type.
                                    MenuItemHolder menuItem = (MenuItemHolder) menuEntry.menuItem;
                                    builder.append("addCustomShortcutAppDesk");
                                    builder.append(prefix);
                                    builder.append(page);
                                    builder.append("_");
                                    builder.append(item.position.x);
                                    builder.append("X");
                                    builder.append(yPos);
                                    builder.append("(page); \n");

                                    subViewMethod.append("\n private void addCustomShortcutAppDesk");
                                    subViewMethod.append(prefix);
                                    subViewMethod.append(page);
                                    subViewMethod.append("_");
                                    subViewMethod.append(item.position.x);
                                    subViewMethod.append("X");
                                    subViewMethod.append(yPos);
                                    subViewMethod.append("(List<Item> page){\nItemLayoutInfo itemLayoutInfo = getDesktopItemLayoutInfo(");
                                    PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", xPos, ",");
                                    subViewMethod.append(item.position.index);
                                    // From here, ThemeConfig fields are written into
                                    // IconPackConfig assignments by position, not by matching
                                    // names. columns becomes iconPackNo, label becomes
                                    // iconPackType, rows becomes settingBgGradientIndex, padding
                                    // becomes shapeNum, and so on. Renaming a field on either side
                                    // means keeping this mapping in step, here and in the dock
                                    // generator.
                                    subViewMethod.append(");\nConfiguredAppsData configuredAppsData = getNextIndexApp();\n\nIconPackConfig iconPackConfig = new IconPackConfig();\niconPackConfig.iconPackNo = ");
                                    ThemeConfig iconConfig = menuItem.item;
                                    subViewMethod.append(iconConfig.columns);
                                    subViewMethod.append(";\niconPackConfig.iconPackType = \"");
                                    subViewMethod.append(iconConfig.label);
                                    subViewMethod.append("\";\niconPackConfig.settingBgGradientIndex = ");
                                    subViewMethod.append(iconConfig.rows);
                                    subViewMethod.append(";\niconPackConfig.shapeNum = ");
                                    subViewMethod.append(iconConfig.padding);
                                    subViewMethod.append(";\niconPackConfig.shapeFillType = \"");
                                    subViewMethod.append(iconConfig.fontName);
                                    subViewMethod.append("\";\niconPackConfig.shapeColor = \"");
                                    subViewMethod.append(iconConfig.fontPath);
                                    subViewMethod.append("\";\n");
                                    // Every optional string array follows one rule. A null array
                                    // yields an explicit = null; line. Otherwise each element is
                                    // quoted and the elements are joined, and an empty array gives
                                    // new String[]{};.
                                    if (iconConfig.fontNames != null) {
                                        subViewMethod.append("iconPackConfig.shapeGradientClrArr = new String[]{");
                                        for (int index = 0; index < iconConfig.fontNames.length; index++) {
                                            subViewMethod.append("\"");
                                            subViewMethod.append(iconConfig.fontNames[index]);
                                            subViewMethod.append("\"");
                                            // The separator is written only between elements, so a
                                            // two-element array yields {"a", "b"} with no trailing
                                            // comma.
                                            if (index < iconConfig.fontNames.length - 1) {
                                                subViewMethod.append(", ");
                                            }
                                        }
                                        subViewMethod.append("};\n");
                                    } else {
                                        subViewMethod.append("iconPackConfig.shapeGradientClrArr = null;\n");
                                    }
                                    subViewMethod.append("iconPackConfig.shapeImagePath = \"");
                                    subViewMethod.append(iconConfig.iconPath);
                                    subViewMethod.append("\";\niconPackConfig.primaryType = \"");
                                    subViewMethod.append(iconConfig.iconName);
                                    subViewMethod.append("\";\niconPackConfig.primaryColor = \"");
                                    subViewMethod.append(iconConfig.wallpaper);
                                    subViewMethod.append("\";\n");
                                    if (iconConfig.wallpapers != null) {
                                        subViewMethod.append("iconPackConfig.primaryGradientClrArr = new String[]{");
                                        for (int index = 0; index < iconConfig.wallpapers.length; index++) {
                                            subViewMethod.append("\"");
                                            subViewMethod.append(iconConfig.wallpapers[index]);
                                            subViewMethod.append("\"");
                                            if (index < iconConfig.wallpapers.length - 1) {
                                                subViewMethod.append(", ");
                                            }
                                        }
                                        subViewMethod.append("};\n");
                                    } else {
                                        subViewMethod.append("iconPackConfig.primaryGradientClrArr = null;\n");
                                    }
                                    subViewMethod.append("iconPackConfig.secondaryType = \"");
                                    subViewMethod.append(iconConfig.title);
                                    subViewMethod.append("\";\niconPackConfig.secondaryColor = \"");
                                    subViewMethod.append(iconConfig.summary);
                                    subViewMethod.append("\";\n");
                                    if (iconConfig.choices != null) {
                                        subViewMethod.append("iconPackConfig.secondaryGradientClrArr = new String[]{");
                                        for (int index = 0; index < iconConfig.choices.length; index++) {
                                            subViewMethod.append("\"");
                                            subViewMethod.append(iconConfig.choices[index]);
                                            subViewMethod.append("\"");
                                            if (index < iconConfig.choices.length - 1) {
                                                subViewMethod.append(", ");
                                            }
                                        }
                                        subViewMethod.append("};\n");
                                    } else {
                                        subViewMethod.append("iconPackConfig.secondaryGradientClrArr = null;\n");
                                    }
                                    subViewMethod.append("iconPackConfig.padding = ");
                                    subViewMethod.append(iconConfig.selected);
                                    subViewMethod.append(";\niconPackConfig.folderBgType = FolderBGStyle.BGType.");
                                    // folderBgType is built the same way as the enum lines in
                                    // appendHomeConfig. LayoutFormat names the version value, and
                                    // the name is appended after the FolderBGStyle.BGType prefix.
                                    subViewMethod.append(LayoutFormat.bgFillTypeName(iconConfig.version));
                                    subViewMethod.append(";\niconPackConfig.folderBgColor = \"");
                                    subViewMethod.append(iconConfig.value);
                                    subViewMethod.append("\";\n");
                                    if (iconConfig.values != null) {
                                        subViewMethod.append("iconPackConfig.folderBgGradientArr = new String[]{");
                                        for (int index = 0; index < iconConfig.values.length; index++) {
                                            subViewMethod.append("\"");
                                            subViewMethod.append(iconConfig.values[index]);
                                            subViewMethod.append("\"");
                                            if (index < iconConfig.values.length - 1) {
                                                subViewMethod.append(", ");
                                            }
                                        }
                                        subViewMethod.append("};\n");
                                    } else {
                                        subViewMethod.append("iconPackConfig.folderBgGradientArr = null;\n");
                                    }
                                    subViewMethod.append("iconPackConfig.folderBgImagePath = \"");
                                    subViewMethod.append(iconConfig.key);
                                    // The custom icon item is keyed by Util.getKeyForCustomIcon
                                    // applied to the package-and-activity string. The simple
                                    // shortcut passes that string directly instead.
                                    subViewMethod.append("\";\n\npage.add(Item.newCustomIconItem(getCustomShortcut(configuredAppsData, iconPackConfig), itemLayoutInfo, configuredAppsData.getAppName(), Util.getKeyForCustomIcon(configuredAppsData.getPkgAndActName())));\n} \n\n");
                                    break;
                                default:
                                    break;
                            }
                            break;
                        // Action entries are always generated with the LAUNCHER_SETTING action,
                        // whatever the item holds. Their names are built from prefix, x and yPos
                        // only, without the page number that the other desktop names include.
                        case 1:
                            // The leading space is part of the call text. It affects only the
                            // indentation of the generated line, not the name that must match the
                            // method below.
                            LayoutFormat.appendThree(builder, " addActionApp", prefix, "_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(yPos);
                            builder.append("(page);\n");

                            LayoutFormat.appendThree(subViewMethod, "private void addActionApp", prefix, "_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(yPos);
                            subViewMethod.append("(List<Item> page) { \nItemLayoutInfo itemLayoutInfo = getDesktopItemLayoutInfo(");
                            PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", xPos, ",");
                            subViewMethod.append(item.position.index);
                            subViewMethod.append(");\nAction action = getAction(ActionItemUtil.LAUNCHER_SETTING);\nItem actionItem = Item.newActionItem(action, itemLayoutInfo);\npage.add(actionItem);} \n\n");
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    // For folder content, the ordinal of the folder type picks 4X4, 9X9, circle or
                    // cover. Any other ordinal adds nothing.
                    FolderData folderData = (FolderData) item.content;
                    switch (folderData.folderType.ordinal()) {
                        case 0:
                            builder.append("addFolder4X4Desk");
                            builder.append(prefix);
                            builder.append(page);
                            builder.append("_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(yPos);
                            builder.append("(page);  \n");
                            subViewMethod.append(" private void addFolder4X4Desk");
                            subViewMethod.append(prefix);
                            subViewMethod.append(page);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(yPos);
                            // Folders use getDesktopFolderItemLayoutInfo, which takes colSpan and
                            // rowSpan between the coordinate part and the index. A folder spanning
                            // 2 by 2 at index 3 therefore ends the call with 2,2,3).
                            subViewMethod.append("(List<Item> page) {  \nItemLayoutInfo itemLayoutInfo = getDesktopFolderItemLayoutInfo(");
                            PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", xPos, ",");
                            subViewMethod.append(item.position.colSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.rowSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.index);
                            subViewMethod.append(");\nFolderBGStyle folderBGStyle = new FolderBGStyle();\nfolderBGStyle.bgType = FolderBGStyle.BGType.");
                            // The background type follows the same enum-prefix rule as the icon
                            // pack's folderBgType, but the name comes from bgFillTypeNameOrNull.
                            subViewMethod.append(LayoutFormat.bgFillTypeNameOrNull(folderData.color.type));
                            subViewMethod.append(";\n folderBGStyle.shapeColor = \"");
                            // The color field is cast to String here and the gradient to String[]
                            // below. Any other stored type throws ClassCastException while the
                            // text is being generated.
                            subViewMethod.append((String) folderData.color.color);
                            subViewMethod.append("\";\n");
                            // When a gradient exists, only its first two entries are written. The
                            // array must hold at least two entries, and any extra ones are
                            // dropped. With no gradient, no gradientArr line is written and the
                            // generated FolderBGStyle keeps its default for that field.
                            if (((String[]) folderData.color.gradient) != null) {
                                subViewMethod.append(" folderBGStyle.gradientArr = new String[]{\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[0]);
                                subViewMethod.append("\",\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[1]);
                                subViewMethod.append("\"}; \n");
                            }
                            // The generated FolderType4X4 is created without setting any of its
                            // fields. Of the four folder types, only the cover branch sets a field
                            // on its folder type object.
                            subViewMethod.append("FolderType4X4 folderType4X4 = new FolderType4X4();\npage.add(Item.newFolderType4X4(folderType4X4, itemLayoutInfo, getFolderItems(getFolderApp()), folderBGStyle, getFolderApp().getAppName())); \n} \n\n");
                            break;
                        // The 9X9 and circle branches repeat the 4X4 branch with only the type and
                        // factory names changed. Keep all four folder branches aligned when
                        // editing one of them.
                        case 1:
                            builder.append("addFolder9X9Desk");
                            builder.append(prefix);
                            builder.append(page);
                            builder.append("_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(yPos);
                            builder.append("(page);  \n");
                            subViewMethod.append(" private void addFolder9X9Desk");
                            subViewMethod.append(prefix);
                            subViewMethod.append(page);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(yPos);
                            subViewMethod.append("(List<Item> page) {  \nItemLayoutInfo itemLayoutInfo = getDesktopFolderItemLayoutInfo(");
                            PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", xPos, ",");
                            subViewMethod.append(item.position.colSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.rowSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.index);
                            subViewMethod.append(");\nFolderBGStyle folderBGStyle = new FolderBGStyle();\nfolderBGStyle.bgType = FolderBGStyle.BGType.");
                            subViewMethod.append(LayoutFormat.bgFillTypeNameOrNull(folderData.color.type));
                            subViewMethod.append(";\n folderBGStyle.shapeColor = \"");
                            subViewMethod.append((String) folderData.color.color);
                            subViewMethod.append("\";\n");
                            if (((String[]) folderData.color.gradient) != null) {
                                subViewMethod.append(" folderBGStyle.gradientArr = new String[]{\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[0]);
                                subViewMethod.append("\",\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[1]);
                                subViewMethod.append("\"}; \n");
                            }
                            subViewMethod.append("FolderType9X9 folderType9X9 = new FolderType9X9();\npage.add(Item.newFolderType9X9(folderType9X9, itemLayoutInfo, getFolderItems(getFolderApp()), folderBGStyle, getFolderApp().getAppName())); \n} \n\n");
                            break;
                        case 2:
                            builder.append("addFolderCircleDesk");
                            builder.append(prefix);
                            builder.append(page);
                            builder.append("_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(yPos);
                            builder.append("(page);  \n");
                            subViewMethod.append(" private void addFolderCircleDesk");
                            subViewMethod.append(prefix);
                            subViewMethod.append(page);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(yPos);
                            subViewMethod.append("(List<Item> page) {  \nItemLayoutInfo itemLayoutInfo = getDesktopFolderItemLayoutInfo(");
                            PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", xPos, ",");
                            subViewMethod.append(item.position.colSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.rowSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.index);
                            subViewMethod.append(");\nFolderBGStyle folderBGStyle = new FolderBGStyle();\nfolderBGStyle.bgType = FolderBGStyle.BGType.");
                            subViewMethod.append(LayoutFormat.bgFillTypeNameOrNull(folderData.color.type));
                            subViewMethod.append(";\n folderBGStyle.shapeColor = \"");
                            subViewMethod.append((String) folderData.color.color);
                            subViewMethod.append("\";\n");
                            if (((String[]) folderData.color.gradient) != null) {
                                subViewMethod.append(" folderBGStyle.gradientArr = new String[]{\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[0]);
                                subViewMethod.append("\",\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[1]);
                                subViewMethod.append("\"}; \n");
                            }
                            subViewMethod.append("FolderTypeCircle folderTypeCircle = new FolderTypeCircle();\npage.add(Item.newFolderTypeCircle(folderTypeCircle, itemLayoutInfo, getFolderItems(getFolderApp()), folderBGStyle, getFolderApp().getAppName())); \n} \n\n");
                            break;
                        case 3:
                            builder.append("addFolderCoverDesk");
                            builder.append(prefix);
                            builder.append(page);
                            builder.append("_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(yPos);
                            builder.append("(page);  \n");
                            subViewMethod.append(" private void addFolderCoverDesk");
                            subViewMethod.append(prefix);
                            subViewMethod.append(page);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(yPos);
                            subViewMethod.append("(List<Item> page) {  \nItemLayoutInfo itemLayoutInfo = getDesktopFolderItemLayoutInfo(");
                            PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", xPos, ",");
                            subViewMethod.append(item.position.colSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.rowSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.index);
                            subViewMethod.append(");\nFolderBGStyle folderBGStyle = new FolderBGStyle();\nfolderBGStyle.bgType = FolderBGStyle.BGType.");
                            subViewMethod.append(LayoutFormat.bgFillTypeNameOrNull(folderData.color.type));
                            subViewMethod.append(";\n folderBGStyle.shapeColor = \"");
                            subViewMethod.append((String) folderData.color.color);
                            subViewMethod.append("\";\n");
                            if (((String[]) folderData.color.gradient) != null) {
                                subViewMethod.append(" folderBGStyle.gradientArr = new String[]{\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[0]);
                                subViewMethod.append("\",\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[1]);
                                subViewMethod.append("\"}; \n");
                            }
                            // Cover folders carry one extra setting, coverNumber, read from
                            // folderData.layout. The layout must then be a CoverLayout, or the
                            // cast throws.
                            subViewMethod.append("FolderTypeCover folderTypeCover = new FolderTypeCover();\nfolderTypeCover.coverNumber = ");
                            subViewMethod.append(((CoverLayout) folderData.layout).coverNumber);
                            subViewMethod.append(";\npage.add(Item.newFolderTypeCover(folderTypeCover, itemLayoutInfo, getFolderItems(getFolderApp()), folderBGStyle, getFolderApp().getAppName())); \n} \n\n");
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    // Widget names are built by passing prefix and widgetId to appendFour,
                    // followed by the index, x and yPos. Two widgets in the same cell can
                    // therefore still get different names.
                    WidgetData widget = (WidgetData) item.content;
                    // widgetId is read once and used both in the generated names and in the
                    // generated widgetId string assignment. It must be text that is valid inside
                    // an identifier and inside a string literal, and widget.extra must not be
                    // null.
                    String widgetId = widget.extra.widgetId;

                    LayoutFormat.appendFour(builder, "addWidget", prefix, widgetId, "_");
                    builder.append(item.position.index);
                    builder.append("_");
                    builder.append(item.position.x);
                    builder.append("X");
                    builder.append(yPos);
                    builder.append("(page);\n");

                    LayoutFormat.appendFour(subViewMethod, "\n private void addWidget", prefix, widgetId, "_");
                    subViewMethod.append(item.position.index);
                    subViewMethod.append("_");
                    subViewMethod.append(item.position.x);
                    subViewMethod.append("X");
                    subViewMethod.append(yPos);
                    // Widgets call getWidgetItemLayoutInfo with the same argument order as
                    // folders: the coordinate part, then colSpan, rowSpan and index.
                    subViewMethod.append("(List<Item> page){\nItemLayoutInfo itemLayoutInfo = getWidgetItemLayoutInfo(");
                    PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", xPos, ",");
                    subViewMethod.append(item.position.colSpan);
                    subViewMethod.append(",");
                    subViewMethod.append(item.position.rowSpan);
                    subViewMethod.append(",");
                    subViewMethod.append(item.position.index);
                    subViewMethod.append(");\n");
                    // A styled widget gets a WidgetStyle filled from widget.style. Without a
                    // style, the generated code declares widgetStyle as null and passes that null
                    // to the widget factory.
                    if (widget.style != null) {
                        subViewMethod.append(" WidgetStyle widgetStyle = new WidgetStyle(); \nwidgetStyle.backgroundType =\"");
                        subViewMethod.append(widget.style.backgroundType);
                        subViewMethod.append("\";\nwidgetStyle.backgroundColor = \"");
                        subViewMethod.append(widget.style.backgroundColor);
                        subViewMethod.append("\";\nwidgetStyle.backgroundGradient = ");
                        // backgroundGradient is the one style field written without quotes. Its
                        // value must therefore already be valid Java text for that field.
                        subViewMethod.append(widget.style.backgroundGradient);
                        subViewMethod.append(";\nwidgetStyle.backgroundImage = \"");
                        subViewMethod.append(widget.style.backgroundImage);
                        subViewMethod.append("\";\nwidgetStyle.primaryColor = \"");
                        subViewMethod.append(widget.style.primaryColor);
                        subViewMethod.append("\";\nwidgetStyle.secondaryColor =\"");
                        subViewMethod.append(widget.style.secondaryColor);
                        subViewMethod.append("\";\nwidgetStyle.highlightColor =\"");
                        subViewMethod.append(widget.style.highlightColor);
                        subViewMethod.append("\";\nwidgetStyle.mutedColor =\"");
                        subViewMethod.append(widget.style.mutedColor);
                        subViewMethod.append("\";\n");
                    } else {
                        subViewMethod.append(" WidgetStyle widgetStyle = null;\n");
                    }
                    // Each widget type ordinal with a case writes a declaration of widgetItemView
                    // from its matching factory, always passing false as the last argument.
                    // Ordinals 5, 6, 7, 12 and 19, and any above 25, write no declaration line.
                    switch (widget.type.ordinal()) {
                        case 0:
                            LayoutFormat.appendThree(subViewMethod, "DigitalClock  digitalClock = new DigitalClock();\ndigitalClock.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newDigitalClockWidgetItem(digitalClock, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 1:
                            LayoutFormat.appendThree(subViewMethod, "AnalogClock analogClock = new AnalogClock();\nanalogClock.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newAnalogClockWidgetItem(analogClock, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 2:
                            LayoutFormat.appendThree(subViewMethod, "Battery  battery = new Battery();\nbattery.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newBatteryWidgetItem(battery, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 3:
                            LayoutFormat.appendThree(subViewMethod, "Weather weather = new Weather();\nweather.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newWeatherWidgetItem(weather, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 4:
                            LayoutFormat.appendThree(subViewMethod, "Calender calender = new Calender();\ncalender.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newCalenderWidgetItem(calender, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 8:
                            LayoutFormat.appendThree(subViewMethod, "PhotosWidget photosWidget = new PhotosWidget();\nphotosWidget.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newPhotoWidgetItem(photosWidget, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 9:
                            LayoutFormat.appendThree(subViewMethod, "Music music = new Music();\nmusic.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newMusicWidgetItem(music, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 10:
                            LayoutFormat.appendThree(subViewMethod, "WorldClock worldClock = new WorldClock();\nworldClock.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newWorldClockWidgetItem(worldClock, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 11:
                            LayoutFormat.appendThree(subViewMethod, " Quotes quotes = new Quotes();\nquotes.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newQuotesWidgetItem(quotes, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 13:
                            LayoutFormat.appendThree(subViewMethod, "Compass compass = new Compass();\ncompass.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newCompassWidgetItem(compass, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 14:
                            LayoutFormat.appendThree(subViewMethod, "Facts facts = new Facts();\nfacts.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newFactsWidgetItem(facts, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 15:
                            LayoutFormat.appendThree(subViewMethod, "UserQuote userQuote = new UserQuote();\nuserQuote.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newUserQuoteWidgetItem(userQuote, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 16:
                            LayoutFormat.appendThree(subViewMethod, "QuickSetting quickSetting = new QuickSetting();\nquickSetting.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newQuickSettingWidgetItem(quickSetting, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 17:
                            LayoutFormat.appendThree(subViewMethod, "Personalise personalise = new Personalise();\npersonalise.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newPersonaliseWidgetItem(personalise, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 18:
                            LayoutFormat.appendThree(subViewMethod, "Others others = new Others();\nothers.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newOtherWidgetItem(others, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 20:
                            LayoutFormat.appendThree(subViewMethod, "Game game = new Game();\ngame.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newGameWidgetItem(game, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 21:
                            LayoutFormat.appendThree(subViewMethod, "DeviceInfo deviceInfo = new DeviceInfo();\ndeviceInfo.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newDeviceInfoWidgetItem(deviceInfo, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 22:
                            LayoutFormat.appendThree(subViewMethod, "Ai ai = new Ai();\nai.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newAiWidgetItem(ai, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 23:
                            LayoutFormat.appendThree(subViewMethod, "AppContainer appContainer = new AppContainer();\nappContainer.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newAppContainerWidgetItem(appContainer, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 24:
                            LayoutFormat.appendThree(subViewMethod, "Google google = new Google();\ngoogle.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newGoogleWidgetItem(google, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        case 25:
                            LayoutFormat.appendThree(subViewMethod, "Inspiration inspiration = new Inspiration();\ninspiration.widgetId =\"", widgetId, "\";\nItem widgetItemView = Item.newInspirationWidgetItem(inspiration, widgetStyle, itemLayoutInfo, false);\n");
                            break;
                        default:
                            break;
                    }
                    // These two lines are written for every widget after the type switch, adding
                    // the item to the page and closing the generated method.
                    subViewMethod.append("page.add(widgetItemView);\n");
                    subViewMethod.append("}\n\n");
                    break;
                default:
                    break;
            }
        }

        // Closes the method the caller opened in builder, then appends every generated method
        // after it at class level.
        builder.append("}\n");
        builder.append(subViewMethod);
    }

    /**
     * Generates the dock's call lines and methods with the same two-buffer pattern as
     * appendDesktopPages. Dock entries have no page number. Names take the form prefix_xXy, and
     * layout calls get x and y without an index. The calls pass dockItemsList, while the generated
     * methods name their parameter dockItems. Widgets (kind 2) have no case here and are skipped.
     */
    public static void appendDockItems(String prefix, StringBuilder builder, List items) {
        StringBuilder subViewMethod = new StringBuilder();

        for (Object obj : items) {
            HomeItem item = (HomeItem) obj;

            // Only the simple shortcut branch uses this copy of the row. The other branches append
            // position.y directly, which gives the same number because no bottom-row adjustment is
            // made for the dock.
            int yPos = item.position.y;

            switch (SizeClassifier.ordinal(item.type)) {
                case 0:
                    LayoutItem layoutItem = (LayoutItem) item.content;
                    switch (SizeClassifier.ordinal(layoutItem.count)) {
                        case 0:
                            MenuEntry menuEntry = (MenuEntry) layoutItem.info;
                            switch (SizeClassifier.ordinal(menuEntry.position)) {
                                case 0:
                                    LayoutFormat.appendThree(builder, "addSimpleShortcutAppDock", prefix, "_");
                                    builder.append(item.position.x);
                                    builder.append("X");
                                    builder.append(item.position.y);
                                    builder.append("(dockItemsList); \n");

                                    subViewMethod.append("\n private void addSimpleShortcutAppDock");
                                    subViewMethod.append(prefix);
                                    subViewMethod.append("_");
                                    subViewMethod.append(item.position.x);
                                    subViewMethod.append("X");
                                    subViewMethod.append(item.position.y);
                                    subViewMethod.append("(List<Item> dockItems){\nItemLayoutInfo itemLayoutInfo = getDockItemLayoutInfo(");
                                    // Here the whole tail of the generated method, from the
                                    // closing parenthesis of getDockItemLayoutInfo to the final
                                    // brace, is passed to appendMixedParts as its last part. It is
                                    // not appended separately.
                                    PathDrawUtils.appendMixedParts(subViewMethod, item.position.x, ",", yPos, ");\nConfiguredAppsData configuredAppsData = getNextIndexApp();\ndockItems.add(Item.newSimpleAppItem(getSimpleShortcut(configuredAppsData), itemLayoutInfo, configuredAppsData.getAppName(), configuredAppsData.getPkgAndActName()));\n}\n\n");
                                    break;
                                case 2:
                                    MenuItemHolder menuItem = (MenuItemHolder) menuEntry.menuItem;

                                    LayoutFormat.appendThree(builder, "addCustomShortcutAppDock", prefix, "_");
                                    builder.append(item.position.x);
                                    builder.append("X");
                                    builder.append(item.position.y);
                                    builder.append("(dockItemsList); \n");

                                    subViewMethod.append("\n private void addCustomShortcutAppDock");
                                    subViewMethod.append(prefix);
                                    subViewMethod.append("_");
                                    subViewMethod.append(item.position.x);
                                    subViewMethod.append("X");
                                    subViewMethod.append(item.position.y);
                                    subViewMethod.append("(List<Item> dockItems){\nItemLayoutInfo itemLayoutInfo = getDockItemLayoutInfo(");
                                    // Unlike the desktop branch, the custom dock shortcut writes
                                    // x, a comma and y itself, and no index follows.
                                    subViewMethod.append(item.position.x);
                                    subViewMethod.append(",");
                                    subViewMethod.append(item.position.y);
                                    // The icon pack assignments below use the same
                                    // ThemeConfig-to-IconPackConfig mapping as the desktop custom
                                    // shortcut. A change to one mapping should be made in both.
                                    subViewMethod.append(");\nConfiguredAppsData configuredAppsData = getNextIndexApp();\n\nIconPackConfig iconPackConfig = new IconPackConfig();\niconPackConfig.iconPackNo = ");
                                    ThemeConfig iconConfig = menuItem.item;
                                    subViewMethod.append(iconConfig.columns);
                                    subViewMethod.append(";\niconPackConfig.iconPackType = \"");
                                    subViewMethod.append(iconConfig.label);
                                    subViewMethod.append("\";\niconPackConfig.settingBgGradientIndex = ");
                                    subViewMethod.append(iconConfig.rows);
                                    subViewMethod.append(";\niconPackConfig.shapeNum = ");
                                    subViewMethod.append(iconConfig.padding);
                                    subViewMethod.append(";\niconPackConfig.shapeFillType = \"");
                                    subViewMethod.append(iconConfig.fontName);
                                    subViewMethod.append("\";\niconPackConfig.shapeColor = \"");
                                    subViewMethod.append(iconConfig.fontPath);
                                    subViewMethod.append("\";\n");
                                    if (iconConfig.fontNames != null) {
                                        subViewMethod.append("iconPackConfig.shapeGradientClrArr = new String[]{");
                                        for (int i2 = 0; i2 < iconConfig.fontNames.length; i2++) {
                                            subViewMethod.append("\"");
                                            subViewMethod.append(iconConfig.fontNames[i2]);
                                            subViewMethod.append("\"");
                                            if (i2 < iconConfig.fontNames.length - 1) {
                                                subViewMethod.append(", ");
                                            }
                                        }
                                        subViewMethod.append("};\n");
                                    } else {
                                        subViewMethod.append("iconPackConfig.shapeGradientClrArr = null;\n");
                                    }
                                    subViewMethod.append("iconPackConfig.shapeImagePath = \"");
                                    subViewMethod.append(iconConfig.iconPath);
                                    subViewMethod.append("\";\niconPackConfig.primaryType = \"");
                                    subViewMethod.append(iconConfig.iconName);
                                    subViewMethod.append("\";\niconPackConfig.primaryColor = \"");
                                    subViewMethod.append(iconConfig.wallpaper);
                                    subViewMethod.append("\";\n");
                                    if (iconConfig.wallpapers != null) {
                                        subViewMethod.append("iconPackConfig.primaryGradientClrArr = new String[]{");
                                        for (int i3 = 0; i3 < iconConfig.wallpapers.length; i3++) {
                                            subViewMethod.append("\"");
                                            subViewMethod.append(iconConfig.wallpapers[i3]);
                                            subViewMethod.append("\"");
                                            if (i3 < iconConfig.wallpapers.length - 1) {
                                                subViewMethod.append(", ");
                                            }
                                        }
                                        subViewMethod.append("};\n");
                                    } else {
                                        subViewMethod.append("iconPackConfig.primaryGradientClrArr = null;\n");
                                    }
                                    subViewMethod.append("iconPackConfig.secondaryType = \"");
                                    subViewMethod.append(iconConfig.title);
                                    subViewMethod.append("\";\niconPackConfig.secondaryColor = \"");
                                    subViewMethod.append(iconConfig.summary);
                                    subViewMethod.append("\";\n");
                                    if (iconConfig.choices != null) {
                                        subViewMethod.append("iconPackConfig.secondaryGradientClrArr = new String[]{");
                                        for (int i4 = 0; i4 < iconConfig.choices.length; i4++) {
                                            subViewMethod.append("\"");
                                            subViewMethod.append(iconConfig.choices[i4]);
                                            subViewMethod.append("\"");
                                            if (i4 < iconConfig.choices.length - 1) {
                                                subViewMethod.append(", ");
                                            }
                                        }
                                        subViewMethod.append("};\n");
                                    } else {
                                        subViewMethod.append("iconPackConfig.secondaryGradientClrArr = null;\n");
                                    }
                                    subViewMethod.append("iconPackConfig.padding = ");
                                    subViewMethod.append(iconConfig.selected);
                                    subViewMethod.append(";\niconPackConfig.folderBgType = FolderBGStyle.BGType.");
                                    subViewMethod.append(LayoutFormat.bgFillTypeName(iconConfig.version));
                                    subViewMethod.append(";\niconPackConfig.folderBgColor = \"");
                                    subViewMethod.append(iconConfig.value);
                                    subViewMethod.append("\";\n");
                                    if (iconConfig.values != null) {
                                        subViewMethod.append("iconPackConfig.folderBgGradientArr = new String[]{");
                                        for (int i5 = 0; i5 < iconConfig.values.length; i5++) {
                                            subViewMethod.append("\"");
                                            subViewMethod.append(iconConfig.values[i5]);
                                            subViewMethod.append("\"");
                                            if (i5 < iconConfig.values.length - 1) {
                                                subViewMethod.append(", ");
                                            }
                                        }
                                        subViewMethod.append("};\n");
                                    } else {
                                        subViewMethod.append("iconPackConfig.folderBgGradientArr = null;\n");
                                    }
                                    subViewMethod.append("iconPackConfig.folderBgImagePath = \"");
                                    subViewMethod.append(iconConfig.key);
                                    subViewMethod.append("\";\n\ndockItems.add(Item.newCustomIconItem(getCustomShortcut(configuredAppsData, iconPackConfig), itemLayoutInfo, configuredAppsData.getAppName(), Util.getKeyForCustomIcon(configuredAppsData.getPkgAndActName())));\n} \n\n");
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 1:
                            // The call line starts with a space but the method header below does
                            // not, which affects only indentation. Both are built from prefix, an
                            // underscore, x, X and y, so the names still match.
                            LayoutFormat.appendThree(builder, " addActionApp", prefix, "_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(item.position.y);
                            builder.append("(dockItemsList);\n");

                            // Unlike most other generated methods, this header has no leading
                            // newline or space before private.
                            subViewMethod.append("private void addActionApp");
                            subViewMethod.append(prefix);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append("(List<Item> dockItems) { \nItemLayoutInfo itemLayoutInfo = getDockItemLayoutInfo(");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append(");\nAction action = getAction(ActionItemUtil.LAUNCHER_SETTING);\nItem actionItem = Item.newActionItem(action, itemLayoutInfo);\ndockItems.add(actionItem);} \n\n");
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    FolderData folderData = (FolderData) item.content;
                    switch (folderData.folderType.ordinal()) {
                        case 0:
                            LayoutFormat.appendThree(builder, "addFolder4X4Dock", prefix, "_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(item.position.y);
                            builder.append("(dockItemsList);  \n");

                            subViewMethod.append(" private void addFolder4X4Dock");
                            subViewMethod.append(prefix);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(item.position.y);
                            // Dock folders call getDockFolderItemLayoutInfo with x, y, colSpan and
                            // rowSpan, and no index.
                            subViewMethod.append("(List<Item> dockItems) {  \nItemLayoutInfo itemLayoutInfo = getDockFolderItemLayoutInfo(");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.colSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.rowSpan);
                            subViewMethod.append(");\nFolderBGStyle folderBGStyle = new FolderBGStyle();\nfolderBGStyle.bgType = FolderBGStyle.BGType.");
                            subViewMethod.append(LayoutFormat.bgFillTypeNameOrNull(folderData.color.type));
                            subViewMethod.append(";\n folderBGStyle.shapeColor = \"");
                            subViewMethod.append((String) folderData.color.color);
                            subViewMethod.append("\";\n");
                            // Dock folders follow the same gradient rule as desktop folders. At
                            // least two entries are needed, and only the first two are written.
                            if (((String[]) folderData.color.gradient) != null) {
                                subViewMethod.append(" folderBGStyle.gradientArr = new String[]{\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[0]);
                                subViewMethod.append("\",\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[1]);
                                subViewMethod.append("\"}; \n");
                            }
                            subViewMethod.append("FolderType4X4 folderType4X4 = new FolderType4X4();\ndockItems.add(Item.newFolderType4X4(folderType4X4, itemLayoutInfo, getFolderItems(getFolderApp()), folderBGStyle, getFolderApp().getAppName())); \n} \n\n");
                            break;
                        case 1:
                            LayoutFormat.appendThree(builder, "addFolder9X9Dock", prefix, "_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(item.position.y);
                            builder.append("(dockItemsList);  \n");

                            subViewMethod.append(" private void addFolder9X9Dock");
                            subViewMethod.append(prefix);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append("(List<Item> dockItems) {  \nItemLayoutInfo itemLayoutInfo = getDockFolderItemLayoutInfo(");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.colSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.rowSpan);
                            subViewMethod.append(");\nFolderBGStyle folderBGStyle = new FolderBGStyle();\nfolderBGStyle.bgType = FolderBGStyle.BGType.");
                            subViewMethod.append(LayoutFormat.bgFillTypeNameOrNull(folderData.color.type));
                            subViewMethod.append(";\n folderBGStyle.shapeColor = \"");
                            subViewMethod.append((String) folderData.color.color);
                            subViewMethod.append("\";\n");
                            if (((String[]) folderData.color.gradient) != null) {
                                subViewMethod.append(" folderBGStyle.gradientArr = new String[]{\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[0]);
                                subViewMethod.append("\",\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[1]);
                                subViewMethod.append("\"}; \n");
                            }
                            subViewMethod.append("FolderType9X9 folderType9X9 = new FolderType9X9();\ndockItems.add(Item.newFolderType9X9(folderType9X9, itemLayoutInfo, getFolderItems(getFolderApp()), folderBGStyle, getFolderApp().getAppName())); \n} \n\n");
                            break;
                        case 2:
                            LayoutFormat.appendThree(builder, "addFolderCircleDock", prefix, "_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(item.position.y);
                            builder.append("(dockItemsList);  \n");

                            subViewMethod.append(" private void addFolderCircleDock");
                            subViewMethod.append(prefix);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append("(List<Item> dockItems) {  \nItemLayoutInfo itemLayoutInfo = getDockFolderItemLayoutInfo(");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.colSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.rowSpan);
                            subViewMethod.append(");\nFolderBGStyle folderBGStyle = new FolderBGStyle();\nfolderBGStyle.bgType = FolderBGStyle.BGType.");
                            subViewMethod.append(LayoutFormat.bgFillTypeNameOrNull(folderData.color.type));
                            subViewMethod.append(";\n folderBGStyle.shapeColor = \"");
                            subViewMethod.append((String) folderData.color.color);
                            subViewMethod.append("\";\n");
                            if (((String[]) folderData.color.gradient) != null) {
                                subViewMethod.append(" folderBGStyle.gradientArr = new String[]{\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[0]);
                                subViewMethod.append("\",\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[1]);
                                subViewMethod.append("\"}; \n");
                            }
                            subViewMethod.append("FolderTypeCircle folderTypeCircle = new FolderTypeCircle();\ndockItems.add(Item.newFolderTypeCircle(folderTypeCircle, itemLayoutInfo, getFolderItems(getFolderApp()), folderBGStyle, getFolderApp().getAppName())); \n} \n\n");
                            break;
                        case 3:
                            LayoutFormat.appendThree(builder, "addFolderCoverDock", prefix, "_");
                            builder.append(item.position.x);
                            builder.append("X");
                            builder.append(item.position.y);
                            builder.append("(dockItemsList);  \n");

                            subViewMethod.append(" private void addFolderCoverDock");
                            subViewMethod.append(prefix);
                            subViewMethod.append("_");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append("X");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append("(List<Item> dockItems) {  \nItemLayoutInfo itemLayoutInfo = getDockFolderItemLayoutInfo(");
                            subViewMethod.append(item.position.x);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.y);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.colSpan);
                            subViewMethod.append(",");
                            subViewMethod.append(item.position.rowSpan);
                            subViewMethod.append(");\nFolderBGStyle folderBGStyle = new FolderBGStyle();\nfolderBGStyle.bgType = FolderBGStyle.BGType.");
                            subViewMethod.append(LayoutFormat.bgFillTypeNameOrNull(folderData.color.type));
                            subViewMethod.append(";\n folderBGStyle.shapeColor = \"");
                            subViewMethod.append((String) folderData.color.color);
                            subViewMethod.append("\";\n");
                            if (((String[]) folderData.color.gradient) != null) {
                                subViewMethod.append(" folderBGStyle.gradientArr = new String[]{\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[0]);
                                subViewMethod.append("\",\"");
                                subViewMethod.append(((String[]) folderData.color.gradient)[1]);
                                subViewMethod.append("\"}; \n");
                            }
                            // Cover folders in the dock likewise require folderData.layout to be a
                            // CoverLayout.
                            subViewMethod.append("FolderTypeCover folderTypeCover = new FolderTypeCover();\nfolderTypeCover.coverNumber = ");
                            subViewMethod.append(((CoverLayout) folderData.layout).coverNumber);
                            subViewMethod.append(";\ndockItems.add(Item.newFolderTypeCover(folderTypeCover, itemLayoutInfo, getFolderItems(getFolderApp()), folderBGStyle, getFolderApp().getAppName())); \n} \n\n");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        // As on the desktop, this closes the caller's open method and appends the generated
        // methods after it. The caller must write the method header and declare dockItemsList
        // before calling, since every generated call line refers to that name.
        builder.append("}\n");
        builder.append(subViewMethod);
    }

    /**
     * Converts dp to pixels with TypedValue.applyDimension, where unit 1 is COMPLEX_UNIT_DIP,
     * using the launcher's display metrics. The cast truncates: 16 dp at density 1.5 gives 24 px,
     * and 5 dp gives 7 px rather than 7.5. Inside createView it is used only after init has run.
     */
    public int dpToPx(int i) {
        return (int) TypedValue.applyDimension(1, i, this.launcher.getResources().getDisplayMetrics());
    }

    /**
     * Passes edgePadding, 2, columnWidth and n to DrawHelper.divideResidualInt. The theme grid in
     * createView makes the same call inline with its column count, so the two must stay in step.
     */
    public int getCellWidth(int n) {
        return DrawHelper.divideResidualInt(this.controller.edgePadding, 2, this.columnWidth, n);
    }

    /**
     * Always returns at least 1. With 500 dp of usable width, cells is about 2.78; the fraction
     * .78 reaches the threshold, so the result is 3. With 450 dp, cells is 2.5 and the result
     * stays 2. The theme grid in createView repeats this calculation inline.
     */
    public int getColumnCount() {
        // one column per 180dp of usable width, rounding up from 0.75
        double cells = LauncherUtils.pxToDp(this.columnWidth - this.controller.edgePadding * 2) / 180.0;
        int cols = (int) cells;
        if (cells - ((double) cols) >= 0.75d) {
            cols++;
        }
        // When the padding leaves little or negative width, cells is below 1 and the truncated
        // count is 0. For example, 100 dp gives 0.56. The count is raised to one column.
        if (cols < 1) {
            return 1;
        }
        return cols;
    }

    /**
     * Builds the page chosen by pageType and returns the base class's rootLayout. Every branch
     * calls init with the controller and args, then setupLayout with a title row, before adding
     * anything to contentColumn. The page-specific views are then added in the order they should
     * appear.
     */
    public View createView(SettingsScreen controller, Map args) {
        RecyclerView recycler;
        switch (this.pageType) {
            case 0:
                // init runs before this branch reads launcher, contentColumn or rootLayout. The
                // title text is looked up from a string resource id through the launcher.
                init(controller, args);
                this.setupLayout(createLabelRow(this.launcher.getString(2131755353)));
                // An unchecked view of the raw items list. For page 0 the constructor gave an
                // empty list, which this branch fills in display order. Each entry pairs a display
                // label with a locale tag such as fr or zh-rCN.
                ArrayList<AppEntry> rows = this.items;

                rows.add(new AppEntry("\u0627\u0644\u0639\u0631\u0628\u064a\u0629(Arabic) ", "ar"));
                rows.add(new AppEntry("Az\u0259rbaycan (Azerbaijani)", "az"));
                rows.add(new AppEntry("\u7b80\u4f53\u4e2d\u6587 (Chinese simplified)", "zh-rCN"));
                rows.add(new AppEntry("\u4e2d\u570b\u50b3\u7d71\u7684 (Chinese traditional)", "zh-rTW"));
                rows.add(new AppEntry("Hrvatski (Croatian)", "hr"));
                rows.add(new AppEntry("\u010de\u0161tina (Czech)", "cs"));
                rows.add(new AppEntry("dansk (Danish)", "da"));
                rows.add(new AppEntry("English", "en"));
                rows.add(new AppEntry("Pilipino (Filipino)", "fil"));
                rows.add(new AppEntry("Vied\u00e4 loppuun (Finish)", "fi"));
                rows.add(new AppEntry("fran\u00e7ais (French)", "fr"));
                rows.add(new AppEntry("\u10e5\ufffd?\u10e0\u10d7\u10e3\u10da\u10d8 (Georgian)", "ka"));
                rows.add(new AppEntry("Deutsche (German)", "de"));
                rows.add(new AppEntry("\u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac (Greek)", "el"));
                rows.add(new AppEntry("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea (Hebrew)", "iw"));
                rows.add(new AppEntry("\u0939\u093f\u0902\u0926\u0940 (Hindi)", "hi"));
                rows.add(new AppEntry("Magyar (Hungarian)", "hu"));
                rows.add(new AppEntry("bahasa Indonesia (Indonesian)", "in"));
                rows.add(new AppEntry("italiano (Italian)", "it"));
                rows.add(new AppEntry("\u65e5\u672c\u8a9e (Japanese)", "ja"));
                rows.add(new AppEntry("\ud55c\uad6d\uc5b4 (Korean)", "ko"));
                rows.add(new AppEntry("\u0ea5\u0eb2\u0ea7 (Lao)", "lo"));
                rows.add(new AppEntry("Latvietis (Latvian)", "lv"));
                rows.add(new AppEntry("Lietuvis (Lithuanian)", "lt"));
                rows.add(new AppEntry("\u041c\u0430\u043a\u0435\u0434\u043e\u043d\ufffd?\u043a\u0438 (Macedonian)", "mk"));
                rows.add(new AppEntry("Melayu (Malay)", "ms"));
                rows.add(new AppEntry("norsk (Norwegian)", "no"));
                rows.add(new AppEntry("\ufffd?\u0627\u0631\u0633\u06cc(Persian)", "fa"));
                rows.add(new AppEntry("Polskie (Polish)", "pl"));
                rows.add(new AppEntry("portugu\u00eas (Portugues)", "pt"));
                rows.add(new AppEntry("Rom\u00e2n\u0103 (Romanian)", "ro"));
                rows.add(new AppEntry("\u0440\u0443\ufffd?\ufffd?\u043a\u0438\u0439 (Russian)", "ru"));
                rows.add(new AppEntry("\u0421\u0440\u043f\ufffd?\u043a\u0438 (Serbian)", "sr"));
                rows.add(new AppEntry("slovensk\u00fd (Slovak)", "sk"));
                rows.add(new AppEntry("svenska (Swedish)", "sv"));
                rows.add(new AppEntry("\u0ba4\u0bae\u0bbf\u0bb4\ufffd? (Tamil)", "ta"));
                rows.add(new AppEntry("\u0c24\u0c46\u0c32\ufffd?\u0c17\ufffd? (Telugu)", "te"));
                rows.add(new AppEntry("Espa\u00f1ol (Spanish)", "es"));
                rows.add(new AppEntry("\u0e44\u0e17\u0e22 (Thai)", "th"));
                rows.add(new AppEntry("T\u00fcrk (Turkish)", "tr"));
                rows.add(new AppEntry("\u0443\u043a\u0440\u0430\u0457\u043d\ufffd?\u044c\u043a\u0438\u0439 (Ukrainian)", "uk"));
                rows.add(new AppEntry("Ti\u1ebfng Vi\u1ec7t (Vietnamese)", "vi"));

                // This list is built with Launcher.instance as its context, while the other
                // branches use this.launcher.
                recycler = new RecyclerView(Launcher.instance, null);
                // -1 is MATCH_PARENT for both sides.
                LinearLayout.LayoutParams subViewParams = new LinearLayout.LayoutParams(-1, -1);
                subViewParams.gravity = Gravity.CENTER_HORIZONTAL;
                // Padding is applied on the left, top and right only. With clipToPadding off, rows
                // scroll through the top padding instead of being cut at its edge.
                recycler.setPadding(controller.edgePadding, controller.edgePadding, controller.edgePadding, 0);
                recycler.setLayoutParams(subViewParams);
                recycler.setClipToPadding(false);

                this.contentColumn.addView(recycler);

                // A GridLayoutManager with a span count of 1 lays items out like a plain list.
                // Orientation 1 is VERTICAL.
                LinearLayoutManager layoutManager = new GridLayoutManager(Launcher.instance, 1);
                layoutManager.setOrientation(1);

                // Set the layout manager to the RecyclerView
                recycler.setLayoutManager(layoutManager);

                // The adapter receives the launcher, the list and the controller. The list is
                // already complete at this point, so every language row exists when the adapter is
                // attached.
                AppListAdapter rvAdapter = new AppListAdapter(this.launcher, this.items, controller);

                // set the custom adapter to the RecyclerView
                recycler.setAdapter(rvAdapter);

                // The divider decoration is added after the adapter. If the drawable resource
                // cannot be loaded, the decorator keeps whatever drawable it already holds.
                DividerDecoration itemDecorator = new DividerDecoration(this.launcher);
                Drawable divider = DockStyles.loadDrawable(
                        this.launcher,
                        2131165398
                );
                if (divider != null) {
                    itemDecorator.drawable = divider;
                }
                recycler.addItemDecoration(itemDecorator);

                return this.rootLayout;
            case 1:
                init(controller, args);
                // The theme page rebuilds items from DockStyles.getThemeNumbers on every call,
                // replacing the constructor's list. Repeated calls therefore do not accumulate
                // entries.
                this.setupLayout(createLabelRow(this.launcher.getString(2131755951)));

                this.items = new ArrayList();

                // getThemeNumbers is called again on each pass, both for the size check and for
                // the element. Each number becomes a ThemeItem with only themeNumber set.
                for (int i2 = 0; i2 < DockStyles.getThemeNumbers().size(); i2++) {
                    int i3 = i2;
                    int Theme_no = (Integer) DockStyles.getThemeNumbers().get(i3);
                    ThemeItem item = new ThemeItem();
                    item.themeNumber = Theme_no;
                    this.items.add(item);
                }

                recycler = new RecyclerView(this.launcher, null);
                // Height 0 with weight 1 lets the grid take the vertical space left in a
                // LinearLayout parent. The optional notice is added before the grid, so it sits
                // above it.
                subViewParams = new LinearLayout.LayoutParams(-1, 0, 1.0F);
                subViewParams.gravity = Gravity.CENTER_HORIZONTAL;
                recycler.setPadding(controller.edgePadding, controller.edgePadding, controller.edgePadding, 0);
                recycler.setClipToPadding(false);
                recycler.setLayoutParams(subViewParams);

                // The notice appears only when the controller's showBanner flag is set. It spans
                // the full width, wraps its height and is limited to two lines.
                if (controller.showBanner) {
                    TextView notice = new TextView(this.launcher);
                    notice.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    notice.setBackgroundColor(Color.DKGRAY);
                    notice.setText(2131755546);
                    // 49 is Gravity.TOP (48) combined with CENTER_HORIZONTAL (1), so the text sits
                    // at the top and is centered across the width.
                    notice.setGravity(49);
                    // The 5 dp padding above and below is converted through LauncherUtils, not
                    // this class's dpToPx.
                    notice.setPadding(0, LauncherUtils.dpToPx(5.0F), 0, LauncherUtils.dpToPx(5.0F));
                    // Text size, alignment and color are applied through LauncherUtils, with
                    // alignment taken from the app's settings.
                    LauncherUtils.styleText(notice, 12, AppSettings.getInstance().getAlignment(), "ffffff", null, 0);
                    notice.setMaxLines(2);
                    this.contentColumn.addView(notice);
                }

                this.contentColumn.addView(recycler);

                // This is the same column calculation as getColumnCount. A change to either one
                // should be mirrored in the other.
                double cells = LauncherUtils.pxToDp(this.columnWidth - this.controller.edgePadding * 2) / 180.0;
                int columns = (int) cells;
                if (cells - columns >= 0.75d) {
                    columns++;
                }
                if (columns < 1) {
                    columns = 1;
                }

                // One grid span per computed column, laid out vertically by default.
                GridLayoutManager layoutManager2 = new GridLayoutManager(this.launcher, columns);

                recycler.setLayoutManager(layoutManager2);

                // Each cell's size comes from divideResidualInt with the same arguments as
                // getCellWidth(columns). The second constructor argument is 0.
                ThemeAdapter adapter = new ThemeAdapter(DrawHelper.divideResidualInt(
                        this.controller.edgePadding,
                        2,
                        this.columnWidth,
                        columns
                ), 0, this.launcher, this.items);
                recycler.setAdapter(adapter);
                // The adapter's imageLoader is a MultiCallback built from the controller and 11.
                // It is assigned after the adapter has been attached to the list.
                adapter.imageLoader = new MultiCallback(controller, 11);
                return this.rootLayout;
            default:
                // Every page type other than 0 and 1, including 2 and 3, builds the export form
                // here. Its title is a literal rather than a string resource.
                init(controller, args);
                this.setupLayout(this.createLabelRow("Export Theme"));

                ViewGroup content = this.contentColumn;

                AppSettings.getInstance().getAlignment();

                Typeface typeFont = Typeface.DEFAULT;

                app.config.LauncherUtils.getDefaultSpacing();

                // A dark grey vertical panel with equal padding on all sides. It holds one row per
                // hint and then the export button.
                final LinearLayout holder = new LinearLayout(this.launcher);
                holder.setOrientation(LinearLayout.VERTICAL);
                // The padding value is computed once and reused for all four sides of the panel.
                int pad = dpToPx(16);
                holder.setPadding(pad, pad, pad, pad);
                holder.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                holder.setBackgroundColor(Color.DKGRAY);
                // One row is built per hint, in this order. The inputs are added to items in the
                // same order, so the first input added is the theme number and the last is the
                // page 3 row-from-bottom value.
                String[] textHints = {"Theme Number", "Min row require", "Page 1 row from bottom", "Page 2 row from bottom", "Page 3 row from bottom"};
                for (String text : textHints) {
                    // main row
                    final LinearLayout row = new LinearLayout(this.launcher);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    ));
                    // 8 dp above and below each row separates the rows vertically inside the
                    // panel.
                    row.setPadding(0, dpToPx(8), 0, dpToPx(8));

                    // TextView
                    final TextView label = new TextView(this.launcher);
                    label.setText(text);
                    label.setTextColor(Color.WHITE);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    // The label and the input both have width 0 and weight 1, so each takes half
                    // of the row.
                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    label.setLayoutParams(labelParams);

                    // EditText
                    final EditText input = new EditText(this.launcher);
                    // TYPE_CLASS_NUMBER shows a numeric keyboard, but the field can still be left
                    // empty.
                    input.setInputType(InputType.TYPE_CLASS_NUMBER);
                    input.setTextColor(Color.BLACK);
                    input.setBackgroundColor(Color.WHITE);
                    input.setCursorVisible(true);
                    // Focusable in touch mode, so a tap focuses the field and opens the keyboard.
                    // It is styled with a white background and black text, so it stands out on the
                    // dark panel.
                    input.setFocusableInTouchMode(true);
                    LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    input.setLayoutParams(editParams);

                    // The input is appended to items. For page type 3 the list starts empty, so
                    // the five inputs take positions 0 to 4. For page type 2 they follow the
                    // constructor's 33 Integers, at positions 33 to 37.
                    items.add(input);
                    // Add views to row
                    row.addView(label);
                    row.addView(input);

                    // Add row to holder
                    holder.addView(row);
                }
                // Export Button
                final Button button = new Button(this.launcher);
                // The button reuses the page title as its text.
                button.setText("Export Theme");
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                buttonParams.gravity = Gravity.CENTER_HORIZONTAL; // horizontally center
                // The button is centered horizontally with a 24 dp gap above it, separating it
                // from the last input row.
                buttonParams.topMargin = dpToPx(24);
                button.setLayoutParams(buttonParams);
                // The click goes to a ClickHandler constructed with this page instance and the
                // value 8.
                button.setOnClickListener(new ClickHandler(this, 8));
                holder.addView(button);
                // The panel is added to contentColumn last, after all rows and the button are
                // attached to it.
                content.addView(holder);

                // Like the other branches, this returns the base class's rootLayout, not the panel
                // just built.
                return this.rootLayout;
        }
    }
}
