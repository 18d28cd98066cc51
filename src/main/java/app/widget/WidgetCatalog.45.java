/*
 * Assembles the starting list of dock entries. The variant field chooses one fixed arrangement,
 * and most arrangements split again into small screens, large squarish screens and other large
 * screens. Each app slot follows one pattern: make a cell with HomeScreenBuilder.createDockCell,
 * take a PathInfo from nextItem(), and pass both to a DrawHelper method that appends to a new
 * list. Some slots instead get a ThemeConfig-styled shortcut, the launcher-settings HomeItem or an
 * addTaskSpec entry. Items pair with cells in the order of these statements, not by cell number.
 * Several variants return an empty list or hand off to another builder method.
 */
package app.widget;

import java.util.ArrayList;

import app.badge.DrawHelper;
import app.binding.PathInfo;
import app.config.LauncherUtils;
import app.home.HomeScreenBuilder;
import app.model.ThemeConfig;
import app.model2.GridPosition;
import app.model2.HomeItem;

// Builds the default dock items, picking the layout by the variant field.
public final class WidgetCatalog extends HomeScreenBuilder {
    /**
     * Chooses the case in getDockItems. Because the field is final, each instance keeps one
     * arrangement family for its whole life. Values 0 through 28 each have their own case. Any
     * other int, whether negative or above 28, goes to the default case. The screen checks inside
     * each case still run on every call, so one instance can return different layouts if the
     * LauncherUtils answers change between calls.
     */
    public final int variant;

    /**
     * Builds a new list on every call and keeps nothing between calls. The LauncherUtils checks
     * and the nextItem() calls therefore run again each time. Every case returns from inside its
     * own block, so no case falls through to the next. The cases written out here never return
     * null; an arrangement with nothing to show returns an empty list. The delegating cases return
     * whatever their builder method returns.
     */
    @Override
    public final ArrayList getDockItems() {
        // Arrow-form switch with a default arm, so every int value reaches exactly one block and a
        // return. A new case must return its own list, because control never falls through to a
        // neighbouring case.
        switch (variant) {
            // Variant 0 is the only arrangement that gives all three device classes themed
            // shortcuts. A small screen gets four slots and a large squarish screen gets eight.
            // Any other large screen gets seven. Each themed slot builds its own ThemeConfig. The
            // bgColor differs by device class: D90429, CC0000 or FF3600.
            case 0 -> {
                // A raw ArrayList is assigned to an Object-typed list so that DrawHelper calls and
                // direct HomeItem additions can share it. A new list is made on each call, so a
                // caller that changes the returned list does not change what later calls return.
                ArrayList<Object> arrayList = new ArrayList();
                // The negated test puts the small-screen layout first. Only large screens go on to
                // the isSquarish test, so this variant never asks about squarishness on a small
                // screen.
                if (!LauncherUtils.isLargeScreen()) {
                    // Slot 0 takes the first PathInfo produced by nextItem(). A plain app slot
                    // converts that PathInfo with toAppInfo and places it with
                    // addTaskEntryAtCenter, and it also passes the item's label.
                    GridPosition createDockCell = HomeScreenBuilder.createDockCell(0);
                    // This layout calls nextItem() four times, for slots 0, 1, 2 and 3 in that
                    // order. The fourth item therefore lands in slot 3. Adding or removing a slot
                    // here moves every later item by one place.
                    PathInfo nextItemExt = nextItem();
                    // One PathInfo is passed three ways: as itself, converted by toAppInfo, and
                    // through its label field. All three arguments must come from the same
                    // variable. Mixing the variable from one slot with another would pair one
                    // item's record with another item's app form or label.
                    DrawHelper.addTaskEntryAtCenter(nextItemExt, HomeScreenBuilder.toAppInfo(nextItemExt), createDockCell, nextItemExt.label, arrayList);
                    GridPosition createDockCell2 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt2 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt2, HomeScreenBuilder.toAppInfo(nextItemExt2), createDockCell2, nextItemExt2.label, arrayList);
                    // Slot 2 is the only themed slot on small screens. Its item still comes from
                    // nextItem() in turn, as the third call. It is wrapped by createShortcut with
                    // the ThemeConfig built below instead of being converted by toAppInfo.
                    GridPosition createDockCell3 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt3 = nextItem();
                    // Each themed slot builds its own ThemeConfig instead of sharing one. A change
                    // to one slot's styling therefore cannot spill into another slot. Every field
                    // shown is set explicitly, so these slots do not depend on ThemeConfig's own
                    // starting values for any of them.
                    ThemeConfig themeConfig1 = new ThemeConfig();
                    themeConfig1.bgShape = 0;
                    // The pack type and the fill types are plain string constants, so the compiler
                    // does not check their spelling. Every themed slot in this method uses the
                    // same three strings: ICON_PACK_STUDIO, BG_SHAPE_FILL_TYPE_COLOR and
                    // ICON_PRIMARY_FILL_TYPE_COLOR.
                    themeConfig1.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig1.bgShapeRadius = 0;
                    themeConfig1.iconStyle = 2;
                    themeConfig1.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    // Colors are six hex digits with no leading mark. This small-screen shortcut
                    // uses D90429. The two large-screen layouts of the same variant use CC0000 and
                    // FF3600, so the device class decides the background color.
                    themeConfig1.bgColor = "D90429";
                    // Gradient fields get Java null, but texture fields get the four-character
                    // text "null". These are different values. A null test on bgTexture does not
                    // match, and calling a method on bgGradient throws NullPointerException. Keep
                    // each field in the form the other configs use.
                    themeConfig1.bgGradient = null;
                    themeConfig1.bgTexture = "null";
                    themeConfig1.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    // The primary color EDF2F4 is shared by both of variant 0's CC0000 and D90429
                    // configs. Only the FF3600 layout switches to FFFFFF.
                    themeConfig1.primaryColor = "EDF2F4";
                    themeConfig1.primaryGradient = null;
                    themeConfig1.primaryTexture = "null";
                    // secondaryColor also holds the text "null" rather than a hex color, while
                    // secondaryGradient on the next line is real null. Every themed config in this
                    // method uses the same pair.
                    themeConfig1.secondaryColor = "null";
                    themeConfig1.secondaryGradient = null;
                    // iconScale is 50 in every variant-0 config and 55 in every variant-6 config.
                    // It is an int, and this code attaches no unit to it.
                    themeConfig1.iconScale = 50;
                    themeConfig1.shadowMode = 1;
                    // shadowColor is eight hex digits: the prefix FF followed by the same six
                    // digits as bgColor, D90429. Changing bgColor alone leaves the shadow on the
                    // old color, so the two must be edited together.
                    themeConfig1.shadowColor = "FFD90429";
                    themeConfig1.shadowGradient = null;
                    themeConfig1.shadowTexture = "null";
                    // Themed slots call addTaskEntry, not addTaskEntryAtCenter, and pass the
                    // createShortcut result where plain slots pass toAppInfo. The PathInfo and its
                    // label still go in, so the styled entry and its label both describe the third
                    // item produced by nextItem().
                    DrawHelper.addTaskEntry(nextItemExt3, HomeScreenBuilder.createShortcut(nextItemExt3, themeConfig1), createDockCell3, nextItemExt3.label, arrayList);
                    // Slot 3 ends the small-screen layout. In total it made four DrawHelper calls
                    // and four nextItem() calls, one themed at slot 2.
                    GridPosition createDockCell4 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt4 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt4, HomeScreenBuilder.toAppInfo(nextItemExt4), createDockCell4, nextItemExt4.label, arrayList);
                } else if (LauncherUtils.isSquarish()) {
                    GridPosition createDockCell5 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt5 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt5, HomeScreenBuilder.toAppInfo(nextItemExt5), createDockCell5, nextItemExt5.label, arrayList);
                    GridPosition createDockCell6 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt6 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt6, HomeScreenBuilder.toAppInfo(nextItemExt6), createDockCell6, nextItemExt6.label, arrayList);
                    // Slot 2 is themed again, as on small screens. Here it uses the CC0000 config
                    // built below, so the same slot looks different depending on screen class.
                    GridPosition createDockCell7 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt7 = nextItem();
                    // Same fields as the small-screen config. Only bgColor and the digits after
                    // the shadow prefix change, from D90429 to CC0000. Everything else is
                    // identical.
                    ThemeConfig themeConfig2 = new ThemeConfig();
                    themeConfig2.bgShape = 0;
                    themeConfig2.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig2.bgShapeRadius = 0;
                    themeConfig2.iconStyle = 2;
                    themeConfig2.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig2.bgColor = "CC0000";
                    themeConfig2.bgGradient = null;
                    themeConfig2.bgTexture = "null";
                    themeConfig2.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig2.primaryColor = "EDF2F4";
                    themeConfig2.primaryGradient = null;
                    themeConfig2.primaryTexture = "null";
                    themeConfig2.secondaryColor = "null";
                    themeConfig2.secondaryGradient = null;
                    themeConfig2.iconScale = 50;
                    themeConfig2.shadowMode = 1;
                    // The shadow again repeats the bgColor digits after an FF prefix, now CC0000.
                    // It must follow any change to bgColor above.
                    themeConfig2.shadowColor = "FFCC0000";
                    themeConfig2.shadowGradient = null;
                    themeConfig2.shadowTexture = "null";
                    DrawHelper.addTaskEntry(nextItemExt7, HomeScreenBuilder.createShortcut(nextItemExt7, themeConfig2), createDockCell7, nextItemExt7.label, arrayList);
                    GridPosition createDockCell8 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt8 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt8, HomeScreenBuilder.toAppInfo(nextItemExt8), createDockCell8, nextItemExt8.label, arrayList);
                    // Slot 6 holds the launcher-settings item. createLauncherSetting() makes it
                    // and HomeItem.launcherSettingItem wraps it, and it is added straight to the
                    // list without DrawHelper. It uses no nextItem() call, so the next item goes
                    // to slot 7.
                    GridPosition createDockCell9 = HomeScreenBuilder.createDockCell(6);
                    arrayList.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell9));
                    GridPosition createDockCell10 = HomeScreenBuilder.createDockCell(7);
                    PathInfo nextItemExt9 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt9, HomeScreenBuilder.toAppInfo(nextItemExt9), createDockCell10, nextItemExt9.label, arrayList);
                    // Slot 5 is filled before slot 4. The sixth item is themed and lands in slot
                    // 5, and the seventh is plain and lands in slot 4. Swapping the two blocks
                    // would swap which item gets the styled shortcut.
                    GridPosition createDockCell11 = HomeScreenBuilder.createDockCell(5);
                    PathInfo nextItemExt10 = nextItem();
                    // A separate config whose values match themeConfig2 exactly. The two CC0000
                    // slots, 2 and 5, look the same but do not share an object, so restyling one
                    // of them leaves the other alone.
                    ThemeConfig themeConfig3 = new ThemeConfig();
                    themeConfig3.bgShape = 0;
                    themeConfig3.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig3.bgShapeRadius = 0;
                    themeConfig3.iconStyle = 2;
                    themeConfig3.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig3.bgColor = "CC0000";
                    themeConfig3.bgGradient = null;
                    themeConfig3.bgTexture = "null";
                    themeConfig3.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig3.primaryColor = "EDF2F4";
                    themeConfig3.primaryGradient = null;
                    themeConfig3.primaryTexture = "null";
                    themeConfig3.secondaryColor = "null";
                    themeConfig3.secondaryGradient = null;
                    themeConfig3.iconScale = 50;
                    themeConfig3.shadowMode = 1;
                    themeConfig3.shadowColor = "FFCC0000";
                    themeConfig3.shadowGradient = null;
                    themeConfig3.shadowTexture = "null";
                    DrawHelper.addTaskEntry(nextItemExt10, HomeScreenBuilder.createShortcut(nextItemExt10, themeConfig3), createDockCell11, nextItemExt10.label, arrayList);
                    // Slot 4 comes last in this list even though its number is lower than slots 5,
                    // 6 and 7. Code that reads the list by position sees it at the end.
                    GridPosition createDockCell12 = HomeScreenBuilder.createDockCell(4);
                    PathInfo nextItemExt11 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt11, HomeScreenBuilder.toAppInfo(nextItemExt11), createDockCell12, nextItemExt11.label, arrayList);
                } else {
                    GridPosition createDockCell13 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt12 = nextItem();
                    ThemeConfig themeConfig4 = new ThemeConfig();
                    themeConfig4.bgShape = 0;
                    themeConfig4.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig4.bgShapeRadius = 0;
                    themeConfig4.iconStyle = 2;
                    themeConfig4.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    // This layout's configs differ from the other variant-0 configs in three
                    // values: bgColor FF3600, primaryColor FFFFFF, and a shadow prefix of BF
                    // instead of FF.
                    themeConfig4.bgColor = "FF3600";
                    themeConfig4.bgGradient = null;
                    themeConfig4.bgTexture = "null";
                    themeConfig4.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig4.primaryColor = "FFFFFF";
                    themeConfig4.primaryGradient = null;
                    themeConfig4.primaryTexture = "null";
                    themeConfig4.secondaryColor = "null";
                    themeConfig4.secondaryGradient = null;
                    themeConfig4.iconScale = 50;
                    themeConfig4.shadowMode = 1;
                    // The shadow is BF followed by the bgColor digits FF3600. Its prefix differs
                    // from the other variant-0 shadows, so a config copied from another branch
                    // must bring its prefix along.
                    themeConfig4.shadowColor = "BFFF3600";
                    themeConfig4.shadowGradient = null;
                    themeConfig4.shadowTexture = "null";
                    DrawHelper.addTaskEntry(nextItemExt12, HomeScreenBuilder.createShortcut(nextItemExt12, themeConfig4), createDockCell13, nextItemExt12.label, arrayList);
                    // Slot 0 is filled second here, after the themed slot 2. It receives the
                    // second item from nextItem(), not the first.
                    GridPosition createDockCell14 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt13 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt13, HomeScreenBuilder.toAppInfo(nextItemExt13), createDockCell14, nextItemExt13.label, arrayList);
                    GridPosition createDockCell15 = HomeScreenBuilder.createDockCell(1);
                    // On these screens the settings entry sits at slot 1, not slot 6 as in the
                    // squarish layout. It uses no nextItem() call, so the third item goes to slot
                    // 3.
                    arrayList.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell15));
                    GridPosition createDockCell16 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt14 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt14, HomeScreenBuilder.toAppInfo(nextItemExt14), createDockCell16, nextItemExt14.label, arrayList);
                    GridPosition createDockCell17 = HomeScreenBuilder.createDockCell(4);
                    PathInfo nextItemExt15 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt15, HomeScreenBuilder.toAppInfo(nextItemExt15), createDockCell17, nextItemExt15.label, arrayList);
                    GridPosition createDockCell18 = HomeScreenBuilder.createDockCell(5);
                    PathInfo nextItemExt16 = nextItem();
                    // The second FF3600 config, for slot 5. Its values match themeConfig4 but it
                    // is a separate object, as with every themed slot.
                    ThemeConfig themeConfig5 = new ThemeConfig();
                    themeConfig5.bgShape = 0;
                    themeConfig5.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig5.bgShapeRadius = 0;
                    themeConfig5.iconStyle = 2;
                    themeConfig5.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig5.bgColor = "FF3600";
                    themeConfig5.bgGradient = null;
                    themeConfig5.bgTexture = "null";
                    themeConfig5.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig5.primaryColor = "FFFFFF";
                    themeConfig5.primaryGradient = null;
                    themeConfig5.primaryTexture = "null";
                    themeConfig5.secondaryColor = "null";
                    themeConfig5.secondaryGradient = null;
                    themeConfig5.iconScale = 50;
                    themeConfig5.shadowMode = 1;
                    themeConfig5.shadowColor = "BFFF3600";
                    themeConfig5.shadowGradient = null;
                    themeConfig5.shadowTexture = "null";
                    DrawHelper.addTaskEntry(nextItemExt16, HomeScreenBuilder.createShortcut(nextItemExt16, themeConfig5), createDockCell18, nextItemExt16.label, arrayList);
                    // Slot 6 takes the sixth and last item. The list ends with seven entries'
                    // worth of calls: six DrawHelper calls and one direct HomeItem addition.
                    GridPosition createDockCell19 = HomeScreenBuilder.createDockCell(6);
                    PathInfo nextItemExt17 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt17, HomeScreenBuilder.toAppInfo(nextItemExt17), createDockCell19, nextItemExt17.label, arrayList);
                }
                // All three variant-0 branches reach this single return. The list it returns is
                // the one built above and is never null.
                return arrayList;
            }
            // Variant 1 has no small-screen layout. On a small screen the outer test fails and the
            // empty list is returned without any nextItem() call. Large screens get app slots 0 to
            // 5 and 7, with the settings item at slot 6.
            case 1 -> {
                ArrayList<Object> arrayList2 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    // Both branches of the squarish test add the same slots with the same calls in
                    // the same order, so for this variant the result does not depend on
                    // isSquarish. A change meant for only one screen shape belongs in only that
                    // branch.
                    if (LauncherUtils.isSquarish()) {
                        // Slots 0 to 5 are filled in slot order, so the first six items map
                        // directly to slots 0 to 5.
                        GridPosition createDockCell20 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt18 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt18, HomeScreenBuilder.toAppInfo(nextItemExt18), createDockCell20, nextItemExt18.label, arrayList2);
                        GridPosition createDockCell21 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt19 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt19, HomeScreenBuilder.toAppInfo(nextItemExt19), createDockCell21, nextItemExt19.label, arrayList2);
                        GridPosition createDockCell22 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt20 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt20, HomeScreenBuilder.toAppInfo(nextItemExt20), createDockCell22, nextItemExt20.label, arrayList2);
                        GridPosition createDockCell23 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt21 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt21, HomeScreenBuilder.toAppInfo(nextItemExt21), createDockCell23, nextItemExt21.label, arrayList2);
                        GridPosition createDockCell24 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt22 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt22, HomeScreenBuilder.toAppInfo(nextItemExt22), createDockCell24, nextItemExt22.label, arrayList2);
                        GridPosition createDockCell25 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt23 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt23, HomeScreenBuilder.toAppInfo(nextItemExt23), createDockCell25, nextItemExt23.label, arrayList2);
                        // The settings entry takes slot 6 without using an item. The seventh item
                        // therefore fills slot 7, the last slot in this layout.
                        GridPosition createDockCell26 = HomeScreenBuilder.createDockCell(6);
                        arrayList2.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell26));
                        GridPosition createDockCell27 = HomeScreenBuilder.createDockCell(7);
                        PathInfo nextItemExt24 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt24, HomeScreenBuilder.toAppInfo(nextItemExt24), createDockCell27, nextItemExt24.label, arrayList2);
                    } else {
                        // The non-squarish large layout. As noted above, it repeats the squarish
                        // branch call for call.
                        GridPosition createDockCell28 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt25 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt25, HomeScreenBuilder.toAppInfo(nextItemExt25), createDockCell28, nextItemExt25.label, arrayList2);
                        GridPosition createDockCell29 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt26 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt26, HomeScreenBuilder.toAppInfo(nextItemExt26), createDockCell29, nextItemExt26.label, arrayList2);
                        GridPosition createDockCell30 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt27 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt27, HomeScreenBuilder.toAppInfo(nextItemExt27), createDockCell30, nextItemExt27.label, arrayList2);
                        GridPosition createDockCell31 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt28 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt28, HomeScreenBuilder.toAppInfo(nextItemExt28), createDockCell31, nextItemExt28.label, arrayList2);
                        GridPosition createDockCell32 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt29 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt29, HomeScreenBuilder.toAppInfo(nextItemExt29), createDockCell32, nextItemExt29.label, arrayList2);
                        GridPosition createDockCell33 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt30 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt30, HomeScreenBuilder.toAppInfo(nextItemExt30), createDockCell33, nextItemExt30.label, arrayList2);
                        // Same settings placement as in the squarish branch. Slot 6 uses no
                        // nextItem() call, and slot 7 takes the seventh item.
                        GridPosition createDockCell34 = HomeScreenBuilder.createDockCell(6);
                        arrayList2.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell34));
                        GridPosition createDockCell35 = HomeScreenBuilder.createDockCell(7);
                        PathInfo nextItemExt31 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt31, HomeScreenBuilder.toAppInfo(nextItemExt31), createDockCell35, nextItemExt31.label, arrayList2);
                    }
                }
                // Empty on small screens. On large screens it holds seven app entries and the
                // settings item.
                return arrayList2;
            }
            // Variant 2 makes no entries on any device. Both screen tests run, but neither branch
            // adds anything and nextItem() is never called, so the returned list is always empty.
            // Variants 3, 8, 11, 12, 17, 18, 19, 21, 22, 24 and 27 have the same shape.
            case 2 -> {
                ArrayList<Object> arrayList3 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList3;
            }
            // Same empty shape as variant 2. LauncherUtils is still queried, but the result is the
            // empty list on every device.
            case 3 -> {
                ArrayList<Object> arrayList4 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList4;
            }
            // Variant 4 has no themed slots and no settings item. Large non-squarish screens get
            // six app slots plus an addTaskSpec entry at slot 6. Large squarish screens get eight
            // app slots, and small screens get four.
            case 4 -> {
                ArrayList<Object> arrayList5 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    // The negated test puts the non-squarish layout first. The else below is the
                    // squarish one.
                    if (!LauncherUtils.isSquarish()) {
                        // Slots 0 to 5 are filled in slot order from six nextItem() calls.
                        GridPosition createDockCell36 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt32 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt32, HomeScreenBuilder.toAppInfo(nextItemExt32), createDockCell36, nextItemExt32.label, arrayList5);
                        GridPosition createDockCell37 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt33 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt33, HomeScreenBuilder.toAppInfo(nextItemExt33), createDockCell37, nextItemExt33.label, arrayList5);
                        GridPosition createDockCell38 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt34 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt34, HomeScreenBuilder.toAppInfo(nextItemExt34), createDockCell38, nextItemExt34.label, arrayList5);
                        GridPosition createDockCell39 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt35 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt35, HomeScreenBuilder.toAppInfo(nextItemExt35), createDockCell39, nextItemExt35.label, arrayList5);
                        GridPosition createDockCell40 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt36 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt36, HomeScreenBuilder.toAppInfo(nextItemExt36), createDockCell40, nextItemExt36.label, arrayList5);
                        GridPosition createDockCell41 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt37 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt37, HomeScreenBuilder.toAppInfo(nextItemExt37), createDockCell41, nextItemExt37.label, arrayList5);
                        // addTaskSpec takes only a cell and the list: no PathInfo and no
                        // nextItem() call. Slot 6 is filled without using an item, and its cell is
                        // created inline instead of being kept in a variable.
                        DrawHelper.addTaskSpec(HomeScreenBuilder.createDockCell(6), arrayList5);
                    } else {
                        // Squarish large screens: eight nextItem() calls fill slots 0 to 7 in slot
                        // order, and no task-spec entry is added.
                        GridPosition createDockCell42 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt38 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt38, HomeScreenBuilder.toAppInfo(nextItemExt38), createDockCell42, nextItemExt38.label, arrayList5);
                        GridPosition createDockCell43 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt39 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt39, HomeScreenBuilder.toAppInfo(nextItemExt39), createDockCell43, nextItemExt39.label, arrayList5);
                        GridPosition createDockCell44 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt40 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt40, HomeScreenBuilder.toAppInfo(nextItemExt40), createDockCell44, nextItemExt40.label, arrayList5);
                        GridPosition createDockCell45 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt41 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt41, HomeScreenBuilder.toAppInfo(nextItemExt41), createDockCell45, nextItemExt41.label, arrayList5);
                        GridPosition createDockCell46 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt42 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt42, HomeScreenBuilder.toAppInfo(nextItemExt42), createDockCell46, nextItemExt42.label, arrayList5);
                        GridPosition createDockCell181 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt173 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt173, HomeScreenBuilder.toAppInfo(nextItemExt173), createDockCell181, nextItemExt173.label, arrayList5);
                        GridPosition createDockCell182 = HomeScreenBuilder.createDockCell(6);
                        PathInfo nextItemExt174 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt174, HomeScreenBuilder.toAppInfo(nextItemExt174), createDockCell182, nextItemExt174.label, arrayList5);
                        // Slot 7 takes the eighth item. This is the largest number of nextItem()
                        // calls any variant-4 path makes.
                        GridPosition createDockCell183 = HomeScreenBuilder.createDockCell(7);
                        PathInfo nextItemExt175 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt175, HomeScreenBuilder.toAppInfo(nextItemExt175), createDockCell183, nextItemExt175.label, arrayList5);
                    }
                } else {
                    // Small screens: slots 0 to 3 in order from four nextItem() calls. This branch
                    // pairs with the outer isLargeScreen test.
                    GridPosition createDockCell184 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt176 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt176, HomeScreenBuilder.toAppInfo(nextItemExt176), createDockCell184, nextItemExt176.label, arrayList5);
                    GridPosition createDockCell185 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt177 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt177, HomeScreenBuilder.toAppInfo(nextItemExt177), createDockCell185, nextItemExt177.label, arrayList5);
                    GridPosition createDockCell186 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt178 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt178, HomeScreenBuilder.toAppInfo(nextItemExt178), createDockCell186, nextItemExt178.label, arrayList5);
                    GridPosition createDockCell187 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt179 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt179, HomeScreenBuilder.toAppInfo(nextItemExt179), createDockCell187, nextItemExt179.label, arrayList5);
                }
                // One of three layouts. This variant never returns the empty list.
                return arrayList5;
            }
            // Variant 5 fills only large squarish screens, with seven plain app slots 0 to 6 and
            // nothing at slot 7. Every other device gets an empty list. The && stops early, so
            // isSquarish is not called on small screens.
            case 5 -> {
                ArrayList<Object> arrayList6 = new ArrayList();
                if (LauncherUtils.isLargeScreen() && LauncherUtils.isSquarish()) {
                    GridPosition createDockCell47 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt43 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt43, HomeScreenBuilder.toAppInfo(nextItemExt43), createDockCell47, nextItemExt43.label, arrayList6);
                    GridPosition createDockCell48 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt44 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt44, HomeScreenBuilder.toAppInfo(nextItemExt44), createDockCell48, nextItemExt44.label, arrayList6);
                    GridPosition createDockCell49 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt45 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt45, HomeScreenBuilder.toAppInfo(nextItemExt45), createDockCell49, nextItemExt45.label, arrayList6);
                    GridPosition createDockCell50 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt46 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt46, HomeScreenBuilder.toAppInfo(nextItemExt46), createDockCell50, nextItemExt46.label, arrayList6);
                    GridPosition createDockCell51 = HomeScreenBuilder.createDockCell(4);
                    PathInfo nextItemExt47 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt47, HomeScreenBuilder.toAppInfo(nextItemExt47), createDockCell51, nextItemExt47.label, arrayList6);
                    GridPosition createDockCell52 = HomeScreenBuilder.createDockCell(5);
                    PathInfo nextItemExt48 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt48, HomeScreenBuilder.toAppInfo(nextItemExt48), createDockCell52, nextItemExt48.label, arrayList6);
                    // Slot 6 takes the seventh and last item, and slot 7 stays unfilled in this
                    // variant.
                    GridPosition createDockCell53 = HomeScreenBuilder.createDockCell(6);
                    PathInfo nextItemExt49 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt49, HomeScreenBuilder.toAppInfo(nextItemExt49), createDockCell53, nextItemExt49.label, arrayList6);
                }
                return arrayList6;
            }
            // Variant 6 uses a different style from variant 0: bgShape 15, bgShapeRadius 10,
            // iconStyle 0 and iconScale 55. Small screens get four slots with slots 1 and 3
            // themed. Large squarish screens get eight plain slots. Other large screens get seven
            // slots: four themed, two plain and the settings item.
            case 6 -> {
                ArrayList<Object> arrayList7 = new ArrayList();
                // Small screens: plain at slots 0 and 2, themed at slots 1 and 3. Four nextItem()
                // calls happen, in slot order.
                if (!LauncherUtils.isLargeScreen()) {
                    GridPosition createDockCell54 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt50 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt50, HomeScreenBuilder.toAppInfo(nextItemExt50), createDockCell54, nextItemExt50.label, arrayList7);
                    GridPosition createDockCell55 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt51 = nextItem();
                    // Unlike variant 0, this shadow, 80000000, shares no digits with bgColor
                    // 6D001A. Here the shadow does not follow the background, and a bgColor edit
                    // does not need a matching shadow edit.
                    ThemeConfig themeConfig6 = new ThemeConfig();
                    themeConfig6.bgShape = 15;
                    themeConfig6.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig6.bgShapeRadius = 10;
                    themeConfig6.iconStyle = 0;
                    themeConfig6.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig6.bgColor = "6D001A";
                    themeConfig6.bgGradient = null;
                    themeConfig6.bgTexture = "null";
                    themeConfig6.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig6.primaryColor = "FFFFFF";
                    themeConfig6.primaryGradient = null;
                    themeConfig6.primaryTexture = "null";
                    themeConfig6.secondaryColor = "null";
                    themeConfig6.secondaryGradient = null;
                    themeConfig6.iconScale = 55;
                    themeConfig6.shadowMode = 1;
                    // The same shadow string appears in every variant-6 config, whatever the
                    // background.
                    themeConfig6.shadowColor = "80000000";
                    themeConfig6.shadowGradient = null;
                    themeConfig6.shadowTexture = "null";
                    DrawHelper.addTaskEntry(nextItemExt51, HomeScreenBuilder.createShortcut(nextItemExt51, themeConfig6), createDockCell55, nextItemExt51.label, arrayList7);
                    GridPosition createDockCell56 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt52 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt52, HomeScreenBuilder.toAppInfo(nextItemExt52), createDockCell56, nextItemExt52.label, arrayList7);
                    GridPosition createDockCell57 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt53 = nextItem();
                    // A separate config for slot 3 with values identical to themeConfig6. Each of
                    // the two small-screen themed slots keeps its own object.
                    ThemeConfig themeConfig7 = new ThemeConfig();
                    themeConfig7.bgShape = 15;
                    themeConfig7.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig7.bgShapeRadius = 10;
                    themeConfig7.iconStyle = 0;
                    themeConfig7.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig7.bgColor = "6D001A";
                    themeConfig7.bgGradient = null;
                    themeConfig7.bgTexture = "null";
                    themeConfig7.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig7.primaryColor = "FFFFFF";
                    themeConfig7.primaryGradient = null;
                    themeConfig7.primaryTexture = "null";
                    themeConfig7.secondaryColor = "null";
                    themeConfig7.secondaryGradient = null;
                    themeConfig7.iconScale = 55;
                    themeConfig7.shadowMode = 1;
                    themeConfig7.shadowColor = "80000000";
                    themeConfig7.shadowGradient = null;
                    themeConfig7.shadowTexture = "null";
                    DrawHelper.addTaskEntry(nextItemExt53, HomeScreenBuilder.createShortcut(nextItemExt53, themeConfig7), createDockCell57, nextItemExt53.label, arrayList7);
                } else if (LauncherUtils.isSquarish()) {
                    GridPosition createDockCell58 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt54 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt54, HomeScreenBuilder.toAppInfo(nextItemExt54), createDockCell58, nextItemExt54.label, arrayList7);
                    GridPosition createDockCell59 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt55 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt55, HomeScreenBuilder.toAppInfo(nextItemExt55), createDockCell59, nextItemExt55.label, arrayList7);
                    GridPosition createDockCell60 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt56 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt56, HomeScreenBuilder.toAppInfo(nextItemExt56), createDockCell60, nextItemExt56.label, arrayList7);
                    GridPosition createDockCell61 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt57 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt57, HomeScreenBuilder.toAppInfo(nextItemExt57), createDockCell61, nextItemExt57.label, arrayList7);
                    GridPosition createDockCell62 = HomeScreenBuilder.createDockCell(4);
                    PathInfo nextItemExt58 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt58, HomeScreenBuilder.toAppInfo(nextItemExt58), createDockCell62, nextItemExt58.label, arrayList7);
                    GridPosition createDockCell63 = HomeScreenBuilder.createDockCell(5);
                    PathInfo nextItemExt59 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt59, HomeScreenBuilder.toAppInfo(nextItemExt59), createDockCell63, nextItemExt59.label, arrayList7);
                    GridPosition createDockCell64 = HomeScreenBuilder.createDockCell(6);
                    PathInfo nextItemExt60 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt60, HomeScreenBuilder.toAppInfo(nextItemExt60), createDockCell64, nextItemExt60.label, arrayList7);
                    GridPosition createDockCell65 = HomeScreenBuilder.createDockCell(7);
                    PathInfo nextItemExt61 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt61, HomeScreenBuilder.toAppInfo(nextItemExt61), createDockCell65, nextItemExt61.label, arrayList7);
                } else {
                    GridPosition createDockCell66 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt62 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt62, HomeScreenBuilder.toAppInfo(nextItemExt62), createDockCell66, nextItemExt62.label, arrayList7);
                    GridPosition createDockCell67 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt63 = nextItem();
                    ThemeConfig themeConfig8 = new ThemeConfig();
                    themeConfig8.bgShape = 15;
                    themeConfig8.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig8.bgShapeRadius = 10;
                    themeConfig8.iconStyle = 0;
                    themeConfig8.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig8.bgColor = "6D001A";
                    themeConfig8.bgGradient = null;
                    themeConfig8.bgTexture = "null";
                    themeConfig8.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig8.primaryColor = "FFFFFF";
                    themeConfig8.primaryGradient = null;
                    themeConfig8.primaryTexture = "null";
                    themeConfig8.secondaryColor = "null";
                    themeConfig8.secondaryGradient = null;
                    themeConfig8.iconScale = 55;
                    themeConfig8.shadowMode = 1;
                    themeConfig8.shadowColor = "80000000";
                    themeConfig8.shadowGradient = null;
                    themeConfig8.shadowTexture = "null";
                    // Slot 1 is themed with its own config, as on small screens. The second item
                    // receives the styled shortcut.
                    DrawHelper.addTaskEntry(nextItemExt63, HomeScreenBuilder.createShortcut(nextItemExt63, themeConfig8), createDockCell67, nextItemExt63.label, arrayList7);
                    GridPosition createDockCell68 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt64 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt64, HomeScreenBuilder.toAppInfo(nextItemExt64), createDockCell68, nextItemExt64.label, arrayList7);
                    GridPosition createDockCell69 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt65 = nextItem();
                    ThemeConfig themeConfig9 = new ThemeConfig();
                    themeConfig9.bgShape = 15;
                    themeConfig9.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig9.bgShapeRadius = 10;
                    themeConfig9.iconStyle = 0;
                    themeConfig9.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig9.bgColor = "6D001A";
                    themeConfig9.bgGradient = null;
                    themeConfig9.bgTexture = "null";
                    themeConfig9.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig9.primaryColor = "FFFFFF";
                    themeConfig9.primaryGradient = null;
                    themeConfig9.primaryTexture = "null";
                    themeConfig9.secondaryColor = "null";
                    themeConfig9.secondaryGradient = null;
                    themeConfig9.iconScale = 55;
                    themeConfig9.shadowMode = 1;
                    themeConfig9.shadowColor = "80000000";
                    themeConfig9.shadowGradient = null;
                    themeConfig9.shadowTexture = "null";
                    DrawHelper.addTaskEntry(nextItemExt65, HomeScreenBuilder.createShortcut(nextItemExt65, themeConfig9), createDockCell69, nextItemExt65.label, arrayList7);
                    // Slot 5 is filled before slot 4. The fifth item goes to the themed slot 5,
                    // because slot 4 takes the settings entry and no item.
                    GridPosition createDockCell188 = HomeScreenBuilder.createDockCell(5);
                    PathInfo nextItemExt180 = nextItem();
                    ThemeConfig themeConfig10 = new ThemeConfig();
                    themeConfig10.bgShape = 15;
                    themeConfig10.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig10.bgShapeRadius = 10;
                    themeConfig10.iconStyle = 0;
                    themeConfig10.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig10.bgColor = "6D001A";
                    themeConfig10.bgGradient = null;
                    themeConfig10.bgTexture = "null";
                    themeConfig10.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig10.primaryColor = "FFFFFF";
                    themeConfig10.primaryGradient = null;
                    themeConfig10.primaryTexture = "null";
                    themeConfig10.secondaryColor = "null";
                    themeConfig10.secondaryGradient = null;
                    themeConfig10.iconScale = 55;
                    themeConfig10.shadowMode = 1;
                    themeConfig10.shadowColor = "80000000";
                    themeConfig10.shadowGradient = null;
                    themeConfig10.shadowTexture = "null";
                    // The third of this layout's four themed configs. All four share values but
                    // are separate objects.
                    DrawHelper.addTaskEntry(nextItemExt180, HomeScreenBuilder.createShortcut(nextItemExt180, themeConfig10), createDockCell188, nextItemExt180.label, arrayList7);
                    // Slot 4 holds the settings entry and is added after slot 5. Positions in the
                    // list therefore run 0, 1, 2, 3, 5, 4, 6.
                    GridPosition createDockCell189 = HomeScreenBuilder.createDockCell(4);
                    arrayList7.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell189));
                    // Slot 6 is the last themed slot and takes the sixth and final item of this
                    // layout.
                    GridPosition createDockCell190 = HomeScreenBuilder.createDockCell(6);
                    PathInfo nextItemExt181 = nextItem();
                    ThemeConfig themeConfig11 = new ThemeConfig();
                    themeConfig11.bgShape = 15;
                    themeConfig11.iconPackType = "ICON_PACK_STUDIO";
                    themeConfig11.bgShapeRadius = 10;
                    themeConfig11.iconStyle = 0;
                    themeConfig11.bgFillType = "BG_SHAPE_FILL_TYPE_COLOR";
                    themeConfig11.bgColor = "6D001A";
                    themeConfig11.bgGradient = null;
                    themeConfig11.bgTexture = "null";
                    themeConfig11.primaryFillType = "ICON_PRIMARY_FILL_TYPE_COLOR";
                    themeConfig11.primaryColor = "FFFFFF";
                    themeConfig11.primaryGradient = null;
                    themeConfig11.primaryTexture = "null";
                    themeConfig11.secondaryColor = "null";
                    themeConfig11.secondaryGradient = null;
                    themeConfig11.iconScale = 55;
                    themeConfig11.shadowMode = 1;
                    themeConfig11.shadowColor = "80000000";
                    themeConfig11.shadowGradient = null;
                    themeConfig11.shadowTexture = "null";
                    DrawHelper.addTaskEntry(nextItemExt181, HomeScreenBuilder.createShortcut(nextItemExt181, themeConfig11), createDockCell190, nextItemExt181.label, arrayList7);
                }
                // Every variant-6 path returns a non-empty list.
                return arrayList7;
            }
            // Variant 7 fills only large non-squarish screens. It gives six plain app slots 0 to 5
            // and an addTaskSpec entry at slot 6, the same layout variant 4 uses on those screens.
            case 7 -> {
                ArrayList<Object> arrayList8 = new ArrayList();
                // isSquarish is checked only once isLargeScreen is true. A small screen and a
                // squarish large screen both get the empty list.
                if (LauncherUtils.isLargeScreen() && !LauncherUtils.isSquarish()) {
                    GridPosition createDockCell70 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt66 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt66, HomeScreenBuilder.toAppInfo(nextItemExt66), createDockCell70, nextItemExt66.label, arrayList8);
                    GridPosition createDockCell71 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt67 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt67, HomeScreenBuilder.toAppInfo(nextItemExt67), createDockCell71, nextItemExt67.label, arrayList8);
                    GridPosition createDockCell72 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt68 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt68, HomeScreenBuilder.toAppInfo(nextItemExt68), createDockCell72, nextItemExt68.label, arrayList8);
                    GridPosition createDockCell73 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt69 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt69, HomeScreenBuilder.toAppInfo(nextItemExt69), createDockCell73, nextItemExt69.label, arrayList8);
                    GridPosition createDockCell74 = HomeScreenBuilder.createDockCell(4);
                    PathInfo nextItemExt70 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt70, HomeScreenBuilder.toAppInfo(nextItemExt70), createDockCell74, nextItemExt70.label, arrayList8);
                    GridPosition createDockCell75 = HomeScreenBuilder.createDockCell(5);
                    PathInfo nextItemExt71 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt71, HomeScreenBuilder.toAppInfo(nextItemExt71), createDockCell75, nextItemExt71.label, arrayList8);
                    // The task-spec entry uses no item. This layout therefore makes six nextItem()
                    // calls and seven list additions.
                    DrawHelper.addTaskSpec(HomeScreenBuilder.createDockCell(6), arrayList8);
                }
                return arrayList8;
            }
            // Another variant that always returns an empty list, on every device.
            case 8 -> {
                ArrayList<Object> arrayList9 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList9;
            }
            // Variant 9 returns an empty list for large non-squarish screens. Large squarish
            // screens get slots 0 to 7, and small screens get slots 0 to 3, all plain.
            case 9 -> {
                ArrayList<Object> arrayList10 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    // This return leaves before any nextItem() call. The squarish layout below
                    // therefore runs only when both tests pass, which is why it follows this if
                    // instead of sitting in an else.
                    if (!LauncherUtils.isSquarish()) {
                        return arrayList10;
                    }
                    // Eight nextItem() calls fill slots 0 to 7 in slot order.
                    GridPosition createDockCell76 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt72 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt72, HomeScreenBuilder.toAppInfo(nextItemExt72), createDockCell76, nextItemExt72.label, arrayList10);
                    GridPosition createDockCell77 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt73 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt73, HomeScreenBuilder.toAppInfo(nextItemExt73), createDockCell77, nextItemExt73.label, arrayList10);
                    GridPosition createDockCell78 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt74 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt74, HomeScreenBuilder.toAppInfo(nextItemExt74), createDockCell78, nextItemExt74.label, arrayList10);
                    GridPosition createDockCell79 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt75 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt75, HomeScreenBuilder.toAppInfo(nextItemExt75), createDockCell79, nextItemExt75.label, arrayList10);
                    GridPosition createDockCell80 = HomeScreenBuilder.createDockCell(4);
                    PathInfo nextItemExt76 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt76, HomeScreenBuilder.toAppInfo(nextItemExt76), createDockCell80, nextItemExt76.label, arrayList10);
                    GridPosition createDockCell81 = HomeScreenBuilder.createDockCell(5);
                    PathInfo nextItemExt77 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt77, HomeScreenBuilder.toAppInfo(nextItemExt77), createDockCell81, nextItemExt77.label, arrayList10);
                    GridPosition createDockCell82 = HomeScreenBuilder.createDockCell(6);
                    PathInfo nextItemExt78 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt78, HomeScreenBuilder.toAppInfo(nextItemExt78), createDockCell82, nextItemExt78.label, arrayList10);
                    GridPosition createDockCell83 = HomeScreenBuilder.createDockCell(7);
                    PathInfo nextItemExt79 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt79, HomeScreenBuilder.toAppInfo(nextItemExt79), createDockCell83, nextItemExt79.label, arrayList10);
                } else {
                    GridPosition createDockCell191 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt182 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt182, HomeScreenBuilder.toAppInfo(nextItemExt182), createDockCell191, nextItemExt182.label, arrayList10);
                    GridPosition createDockCell192 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt183 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt183, HomeScreenBuilder.toAppInfo(nextItemExt183), createDockCell192, nextItemExt183.label, arrayList10);
                    GridPosition createDockCell193 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt184 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt184, HomeScreenBuilder.toAppInfo(nextItemExt184), createDockCell193, nextItemExt184.label, arrayList10);
                    GridPosition createDockCell194 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt185 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt185, HomeScreenBuilder.toAppInfo(nextItemExt185), createDockCell194, nextItemExt185.label, arrayList10);
                }
                return arrayList10;
            }
            // Variant 10 places the settings item in a different slot for each large shape.
            // Squarish screens get it at slot 7, and non-squarish screens get it at slot 6. Small
            // screens get four plain slots and no settings item.
            case 10 -> {
                ArrayList<Object> arrayList11 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                        // Slots 0 to 4 are filled in slot order from the first five nextItem()
                        // calls.
                        GridPosition createDockCell84 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt80 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt80, HomeScreenBuilder.toAppInfo(nextItemExt80), createDockCell84, nextItemExt80.label, arrayList11);
                        GridPosition createDockCell85 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt81 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt81, HomeScreenBuilder.toAppInfo(nextItemExt81), createDockCell85, nextItemExt81.label, arrayList11);
                        GridPosition createDockCell86 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt82 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt82, HomeScreenBuilder.toAppInfo(nextItemExt82), createDockCell86, nextItemExt82.label, arrayList11);
                        GridPosition createDockCell87 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt83 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt83, HomeScreenBuilder.toAppInfo(nextItemExt83), createDockCell87, nextItemExt83.label, arrayList11);
                        GridPosition createDockCell88 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt84 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt84, HomeScreenBuilder.toAppInfo(nextItemExt84), createDockCell88, nextItemExt84.label, arrayList11);
                        // The settings entry at slot 7 is added before slots 5 and 6. It uses no
                        // item, so the sixth item still goes to slot 5 and the seventh to slot 6.
                        // Only list position changes, not which item goes to which slot.
                        GridPosition createDockCell89 = HomeScreenBuilder.createDockCell(7);
                        arrayList11.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell89));
                        GridPosition createDockCell90 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt85 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt85, HomeScreenBuilder.toAppInfo(nextItemExt85), createDockCell90, nextItemExt85.label, arrayList11);
                        GridPosition createDockCell91 = HomeScreenBuilder.createDockCell(6);
                        PathInfo nextItemExt86 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt86, HomeScreenBuilder.toAppInfo(nextItemExt86), createDockCell91, nextItemExt86.label, arrayList11);
                    } else {
                        // Non-squarish large screens: slots 0 to 3 first, in slot order.
                        GridPosition createDockCell92 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt87 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt87, HomeScreenBuilder.toAppInfo(nextItemExt87), createDockCell92, nextItemExt87.label, arrayList11);
                        GridPosition createDockCell93 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt88 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt88, HomeScreenBuilder.toAppInfo(nextItemExt88), createDockCell93, nextItemExt88.label, arrayList11);
                        GridPosition createDockCell94 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt89 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt89, HomeScreenBuilder.toAppInfo(nextItemExt89), createDockCell94, nextItemExt89.label, arrayList11);
                        GridPosition createDockCell95 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt90 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt90, HomeScreenBuilder.toAppInfo(nextItemExt90), createDockCell95, nextItemExt90.label, arrayList11);
                        // The settings entry goes to slot 6, then slots 5 and 4 follow. The fifth
                        // item lands in slot 5 and the sixth in slot 4, the reverse of slot order.
                        GridPosition createDockCell96 = HomeScreenBuilder.createDockCell(6);
                        arrayList11.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell96));
                        GridPosition createDockCell97 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt91 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt91, HomeScreenBuilder.toAppInfo(nextItemExt91), createDockCell97, nextItemExt91.label, arrayList11);
                        GridPosition createDockCell98 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt92 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt92, HomeScreenBuilder.toAppInfo(nextItemExt92), createDockCell98, nextItemExt92.label, arrayList11);
                    }
                } else {
                    // Small screens: four plain slots 0 to 3 from four nextItem() calls.
                    GridPosition createDockCell99 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt93 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt93, HomeScreenBuilder.toAppInfo(nextItemExt93), createDockCell99, nextItemExt93.label, arrayList11);
                    GridPosition createDockCell100 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt94 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt94, HomeScreenBuilder.toAppInfo(nextItemExt94), createDockCell100, nextItemExt94.label, arrayList11);
                    GridPosition createDockCell101 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt95 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt95, HomeScreenBuilder.toAppInfo(nextItemExt95), createDockCell101, nextItemExt95.label, arrayList11);
                    GridPosition createDockCell102 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt96 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt96, HomeScreenBuilder.toAppInfo(nextItemExt96), createDockCell102, nextItemExt96.label, arrayList11);
                }
                return arrayList11;
            }
            // Always returns an empty list, as with variant 2.
            case 11 -> {
                ArrayList<Object> arrayList12 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList12;
            }
            // Always returns an empty list. Neither screen branch adds an entry or calls
            // nextItem().
            case 12 -> {
                ArrayList<Object> arrayList13 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList13;
            }
            // Variant 13 has no small-screen layout and returns an empty list there. Large
            // squarish screens get eight plain slots 0 to 7. Other large screens get slots 0 to 4
            // and 6, with the settings item at slot 5.
            case 13 -> {
                ArrayList<Object> arrayList14 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                        // Eight nextItem() calls map one-to-one onto slots 0 to 7.
                        GridPosition createDockCell103 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt97 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt97, HomeScreenBuilder.toAppInfo(nextItemExt97), createDockCell103, nextItemExt97.label, arrayList14);
                        GridPosition createDockCell104 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt98 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt98, HomeScreenBuilder.toAppInfo(nextItemExt98), createDockCell104, nextItemExt98.label, arrayList14);
                        GridPosition createDockCell105 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt99 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt99, HomeScreenBuilder.toAppInfo(nextItemExt99), createDockCell105, nextItemExt99.label, arrayList14);
                        GridPosition createDockCell106 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt100 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt100, HomeScreenBuilder.toAppInfo(nextItemExt100), createDockCell106, nextItemExt100.label, arrayList14);
                        GridPosition createDockCell107 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt101 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt101, HomeScreenBuilder.toAppInfo(nextItemExt101), createDockCell107, nextItemExt101.label, arrayList14);
                        GridPosition createDockCell108 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt102 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt102, HomeScreenBuilder.toAppInfo(nextItemExt102), createDockCell108, nextItemExt102.label, arrayList14);
                        GridPosition createDockCell109 = HomeScreenBuilder.createDockCell(6);
                        PathInfo nextItemExt103 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt103, HomeScreenBuilder.toAppInfo(nextItemExt103), createDockCell109, nextItemExt103.label, arrayList14);
                        GridPosition createDockCell110 = HomeScreenBuilder.createDockCell(7);
                        PathInfo nextItemExt104 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt104, HomeScreenBuilder.toAppInfo(nextItemExt104), createDockCell110, nextItemExt104.label, arrayList14);
                    } else {
                        // Non-squarish large screens: the first five items fill slots 0 to 4 in
                        // order.
                        GridPosition createDockCell111 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt105 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt105, HomeScreenBuilder.toAppInfo(nextItemExt105), createDockCell111, nextItemExt105.label, arrayList14);
                        GridPosition createDockCell112 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt106 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt106, HomeScreenBuilder.toAppInfo(nextItemExt106), createDockCell112, nextItemExt106.label, arrayList14);
                        GridPosition createDockCell113 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt107 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt107, HomeScreenBuilder.toAppInfo(nextItemExt107), createDockCell113, nextItemExt107.label, arrayList14);
                        GridPosition createDockCell114 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt108 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt108, HomeScreenBuilder.toAppInfo(nextItemExt108), createDockCell114, nextItemExt108.label, arrayList14);
                        GridPosition createDockCell115 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt109 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt109, HomeScreenBuilder.toAppInfo(nextItemExt109), createDockCell115, nextItemExt109.label, arrayList14);
                        // The settings entry takes slot 5 without using an item, so the sixth and
                        // last item goes to slot 6.
                        GridPosition createDockCell116 = HomeScreenBuilder.createDockCell(5);
                        arrayList14.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell116));
                        GridPosition createDockCell117 = HomeScreenBuilder.createDockCell(6);
                        PathInfo nextItemExt110 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt110, HomeScreenBuilder.toAppInfo(nextItemExt110), createDockCell117, nextItemExt110.label, arrayList14);
                    }
                }
                return arrayList14;
            }
            // Variant 14 resembles variant 10 on squarish screens, with settings at slot 7 but
            // slots 6 and 5 in reverse order. Non-squarish large screens get seven plain slots 0
            // to 6 and no settings item. Small screens get four plain slots.
            case 14 -> {
                ArrayList<Object> arrayList15 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                        GridPosition createDockCell118 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt111 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt111, HomeScreenBuilder.toAppInfo(nextItemExt111), createDockCell118, nextItemExt111.label, arrayList15);
                        GridPosition createDockCell119 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt112 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt112, HomeScreenBuilder.toAppInfo(nextItemExt112), createDockCell119, nextItemExt112.label, arrayList15);
                        GridPosition createDockCell120 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt113 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt113, HomeScreenBuilder.toAppInfo(nextItemExt113), createDockCell120, nextItemExt113.label, arrayList15);
                        GridPosition createDockCell121 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt114 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt114, HomeScreenBuilder.toAppInfo(nextItemExt114), createDockCell121, nextItemExt114.label, arrayList15);
                        GridPosition createDockCell122 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt115 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt115, HomeScreenBuilder.toAppInfo(nextItemExt115), createDockCell122, nextItemExt115.label, arrayList15);
                        // The settings entry at slot 7 comes before slots 6 and 5. The sixth item
                        // lands in slot 6 and the seventh in slot 5.
                        GridPosition createDockCell123 = HomeScreenBuilder.createDockCell(7);
                        arrayList15.add(HomeItem.launcherSettingItem(HomeScreenBuilder.createLauncherSetting(), createDockCell123));
                        GridPosition createDockCell124 = HomeScreenBuilder.createDockCell(6);
                        PathInfo nextItemExt116 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt116, HomeScreenBuilder.toAppInfo(nextItemExt116), createDockCell124, nextItemExt116.label, arrayList15);
                        GridPosition createDockCell125 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt117 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt117, HomeScreenBuilder.toAppInfo(nextItemExt117), createDockCell125, nextItemExt117.label, arrayList15);
                    } else {
                        // Non-squarish large screens: seven nextItem() calls fill slots 0 to 6 in
                        // order, with no settings entry and no task-spec entry.
                        GridPosition createDockCell126 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt118 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt118, HomeScreenBuilder.toAppInfo(nextItemExt118), createDockCell126, nextItemExt118.label, arrayList15);
                        GridPosition createDockCell127 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt119 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt119, HomeScreenBuilder.toAppInfo(nextItemExt119), createDockCell127, nextItemExt119.label, arrayList15);
                        GridPosition createDockCell128 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt120 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt120, HomeScreenBuilder.toAppInfo(nextItemExt120), createDockCell128, nextItemExt120.label, arrayList15);
                        GridPosition createDockCell129 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt121 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt121, HomeScreenBuilder.toAppInfo(nextItemExt121), createDockCell129, nextItemExt121.label, arrayList15);
                        GridPosition createDockCell130 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt122 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt122, HomeScreenBuilder.toAppInfo(nextItemExt122), createDockCell130, nextItemExt122.label, arrayList15);
                        GridPosition createDockCell131 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt123 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt123, HomeScreenBuilder.toAppInfo(nextItemExt123), createDockCell131, nextItemExt123.label, arrayList15);
                        GridPosition createDockCell132 = HomeScreenBuilder.createDockCell(6);
                        PathInfo nextItemExt124 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt124, HomeScreenBuilder.toAppInfo(nextItemExt124), createDockCell132, nextItemExt124.label, arrayList15);
                    }
                } else {
                    // Small screens: slots 0 to 3 from four nextItem() calls.
                    GridPosition createDockCell133 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt125 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt125, HomeScreenBuilder.toAppInfo(nextItemExt125), createDockCell133, nextItemExt125.label, arrayList15);
                    GridPosition createDockCell134 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt126 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt126, HomeScreenBuilder.toAppInfo(nextItemExt126), createDockCell134, nextItemExt126.label, arrayList15);
                    GridPosition createDockCell135 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt127 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt127, HomeScreenBuilder.toAppInfo(nextItemExt127), createDockCell135, nextItemExt127.label, arrayList15);
                    GridPosition createDockCell136 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt128 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt128, HomeScreenBuilder.toAppInfo(nextItemExt128), createDockCell136, nextItemExt128.label, arrayList15);
                }
                return arrayList15;
            }
            // Variant 15 fills only large squarish screens, with eight plain slots 0 to 7. This is
            // one slot more than variant 5, which stops at slot 6. All other devices get an empty
            // list.
            case 15 -> {
                ArrayList<Object> arrayList16 = new ArrayList();
                if (LauncherUtils.isLargeScreen() && LauncherUtils.isSquarish()) {
                    GridPosition createDockCell137 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt129 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt129, HomeScreenBuilder.toAppInfo(nextItemExt129), createDockCell137, nextItemExt129.label, arrayList16);
                    GridPosition createDockCell138 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt130 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt130, HomeScreenBuilder.toAppInfo(nextItemExt130), createDockCell138, nextItemExt130.label, arrayList16);
                    GridPosition createDockCell139 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt131 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt131, HomeScreenBuilder.toAppInfo(nextItemExt131), createDockCell139, nextItemExt131.label, arrayList16);
                    GridPosition createDockCell140 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt132 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt132, HomeScreenBuilder.toAppInfo(nextItemExt132), createDockCell140, nextItemExt132.label, arrayList16);
                    GridPosition createDockCell141 = HomeScreenBuilder.createDockCell(4);
                    PathInfo nextItemExt133 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt133, HomeScreenBuilder.toAppInfo(nextItemExt133), createDockCell141, nextItemExt133.label, arrayList16);
                    GridPosition createDockCell142 = HomeScreenBuilder.createDockCell(5);
                    PathInfo nextItemExt134 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt134, HomeScreenBuilder.toAppInfo(nextItemExt134), createDockCell142, nextItemExt134.label, arrayList16);
                    GridPosition createDockCell143 = HomeScreenBuilder.createDockCell(6);
                    PathInfo nextItemExt135 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt135, HomeScreenBuilder.toAppInfo(nextItemExt135), createDockCell143, nextItemExt135.label, arrayList16);
                    // Slot 7 takes the eighth item. It is the slot that variant 5 leaves empty.
                    GridPosition createDockCell144 = HomeScreenBuilder.createDockCell(7);
                    PathInfo nextItemExt136 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt136, HomeScreenBuilder.toAppInfo(nextItemExt136), createDockCell144, nextItemExt136.label, arrayList16);
                }
                return arrayList16;
            }
            // Variant 16 matches variant 4 on non-squarish large screens and on small screens. Its
            // squarish layout stops at slot 6 (seven items) instead of filling slot 7.
            case 16 -> {
                ArrayList<Object> arrayList17 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (!LauncherUtils.isSquarish()) {
                        GridPosition createDockCell145 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt137 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt137, HomeScreenBuilder.toAppInfo(nextItemExt137), createDockCell145, nextItemExt137.label, arrayList17);
                        GridPosition createDockCell146 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt138 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt138, HomeScreenBuilder.toAppInfo(nextItemExt138), createDockCell146, nextItemExt138.label, arrayList17);
                        GridPosition createDockCell147 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt139 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt139, HomeScreenBuilder.toAppInfo(nextItemExt139), createDockCell147, nextItemExt139.label, arrayList17);
                        GridPosition createDockCell148 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt140 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt140, HomeScreenBuilder.toAppInfo(nextItemExt140), createDockCell148, nextItemExt140.label, arrayList17);
                        GridPosition createDockCell149 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt141 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt141, HomeScreenBuilder.toAppInfo(nextItemExt141), createDockCell149, nextItemExt141.label, arrayList17);
                        GridPosition createDockCell150 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt142 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt142, HomeScreenBuilder.toAppInfo(nextItemExt142), createDockCell150, nextItemExt142.label, arrayList17);
                        // The task-spec entry at slot 6 follows six items and uses none itself.
                        DrawHelper.addTaskSpec(HomeScreenBuilder.createDockCell(6), arrayList17);
                    } else {
                        // Squarish large screens: seven nextItem() calls fill slots 0 to 6, and
                        // slot 7 stays unfilled.
                        GridPosition createDockCell151 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt143 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt143, HomeScreenBuilder.toAppInfo(nextItemExt143), createDockCell151, nextItemExt143.label, arrayList17);
                        GridPosition createDockCell152 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt144 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt144, HomeScreenBuilder.toAppInfo(nextItemExt144), createDockCell152, nextItemExt144.label, arrayList17);
                        GridPosition createDockCell153 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt145 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt145, HomeScreenBuilder.toAppInfo(nextItemExt145), createDockCell153, nextItemExt145.label, arrayList17);
                        GridPosition createDockCell154 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt146 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt146, HomeScreenBuilder.toAppInfo(nextItemExt146), createDockCell154, nextItemExt146.label, arrayList17);
                        GridPosition createDockCell155 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt147 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt147, HomeScreenBuilder.toAppInfo(nextItemExt147), createDockCell155, nextItemExt147.label, arrayList17);
                        GridPosition createDockCell156 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt148 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt148, HomeScreenBuilder.toAppInfo(nextItemExt148), createDockCell156, nextItemExt148.label, arrayList17);
                        GridPosition createDockCell157 = HomeScreenBuilder.createDockCell(6);
                        PathInfo nextItemExt149 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt149, HomeScreenBuilder.toAppInfo(nextItemExt149), createDockCell157, nextItemExt149.label, arrayList17);
                    }
                } else {
                    // Small screens: four plain slots, identical to the small-screen layouts of
                    // variants 4, 9, 10 and 14.
                    GridPosition createDockCell158 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt150 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt150, HomeScreenBuilder.toAppInfo(nextItemExt150), createDockCell158, nextItemExt150.label, arrayList17);
                    GridPosition createDockCell159 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt151 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt151, HomeScreenBuilder.toAppInfo(nextItemExt151), createDockCell159, nextItemExt151.label, arrayList17);
                    GridPosition createDockCell160 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt152 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt152, HomeScreenBuilder.toAppInfo(nextItemExt152), createDockCell160, nextItemExt152.label, arrayList17);
                    GridPosition createDockCell161 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt153 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt153, HomeScreenBuilder.toAppInfo(nextItemExt153), createDockCell161, nextItemExt153.label, arrayList17);
                }
                return arrayList17;
            }
            // Always returns an empty list, whatever the screen checks report.
            case 17 -> {
                ArrayList<Object> arrayList18 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList18;
            }
            // Same empty result on every device. No nextItem() call is made.
            case 18 -> {
                ArrayList<Object> arrayList19 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList19;
            }
            // Same empty shape. The list returned is new and empty.
            case 19 -> {
                ArrayList<Object> arrayList20 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList20;
            }
            // Variant 20 hands off entirely to buildPrimaryLayers. This case makes no screen
            // checks and no nextItem() calls, and it returns that method's list to the caller
            // unchanged.
            case 20 -> {
                return buildPrimaryLayers();
            }
            // Always returns an empty list.
            case 21 -> {
                ArrayList<Object> arrayList21 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList21;
            }
            // Always returns an empty list. Both screen branches are empty.
            case 22 -> {
                ArrayList<Object> arrayList22 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList22;
            }
            // Variant 23 returns buildSecondaryLayers() directly. Any device-specific choice is
            // left to that method.
            case 23 -> {
                return buildSecondaryLayers();
            }
            // Always returns an empty list.
            case 24 -> {
                ArrayList<Object> arrayList23 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList23;
            }
            // Variants 25, 26 and 28 each return one builder method's list directly, with no list
            // made here. What the caller receives, including whether it is empty, depends only on
            // that method.
            case 25 -> {
                return buildStudioColorIcons();
            }
            // Hands off to buildStudioShapeIcons. This case adds no entries of its own.
            case 26 -> {
                return buildStudioShapeIcons();
            }
            // Always returns an empty list, the last of the empty variants.
            case 27 -> {
                ArrayList<Object> arrayList24 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                    } else {
                    }
                }
                return arrayList24;
            }
            case 28 -> {
                // Hands off to buildStudioLayers. This is the last numbered case; every value
                // above 28 goes to the default case.
                return buildStudioLayers();
            }
            // Reached by any variant without its own case, such as 29 or -1. Large squarish
            // screens get seven app slots 0 to 6 plus a task-spec entry at slot 7. Other large
            // screens get six app slots 0 to 5 plus a task-spec entry at slot 6. Small screens get
            // four app slots 0 to 3.
            default -> {
                ArrayList<Object> arrayList25 = new ArrayList();
                if (LauncherUtils.isLargeScreen()) {
                    if (LauncherUtils.isSquarish()) {
                        // Seven nextItem() calls fill slots 0 to 6 in slot order.
                        GridPosition createDockCell162 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt154 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt154, HomeScreenBuilder.toAppInfo(nextItemExt154), createDockCell162, nextItemExt154.label, arrayList25);
                        GridPosition createDockCell163 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt155 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt155, HomeScreenBuilder.toAppInfo(nextItemExt155), createDockCell163, nextItemExt155.label, arrayList25);
                        GridPosition createDockCell164 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt156 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt156, HomeScreenBuilder.toAppInfo(nextItemExt156), createDockCell164, nextItemExt156.label, arrayList25);
                        GridPosition createDockCell165 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt157 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt157, HomeScreenBuilder.toAppInfo(nextItemExt157), createDockCell165, nextItemExt157.label, arrayList25);
                        GridPosition createDockCell166 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt158 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt158, HomeScreenBuilder.toAppInfo(nextItemExt158), createDockCell166, nextItemExt158.label, arrayList25);
                        GridPosition createDockCell167 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt159 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt159, HomeScreenBuilder.toAppInfo(nextItemExt159), createDockCell167, nextItemExt159.label, arrayList25);
                        GridPosition createDockCell168 = HomeScreenBuilder.createDockCell(6);
                        PathInfo nextItemExt160 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt160, HomeScreenBuilder.toAppInfo(nextItemExt160), createDockCell168, nextItemExt160.label, arrayList25);
                        // The task-spec entry takes slot 7, the slot after the last app, and uses
                        // no item.
                        DrawHelper.addTaskSpec(HomeScreenBuilder.createDockCell(7), arrayList25);
                    } else {
                        // Non-squarish large screens: six items fill slots 0 to 5 in order.
                        GridPosition createDockCell170 = HomeScreenBuilder.createDockCell(0);
                        PathInfo nextItemExt162 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt162, HomeScreenBuilder.toAppInfo(nextItemExt162), createDockCell170, nextItemExt162.label, arrayList25);
                        GridPosition createDockCell171 = HomeScreenBuilder.createDockCell(1);
                        PathInfo nextItemExt163 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt163, HomeScreenBuilder.toAppInfo(nextItemExt163), createDockCell171, nextItemExt163.label, arrayList25);
                        GridPosition createDockCell172 = HomeScreenBuilder.createDockCell(2);
                        PathInfo nextItemExt164 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt164, HomeScreenBuilder.toAppInfo(nextItemExt164), createDockCell172, nextItemExt164.label, arrayList25);
                        GridPosition createDockCell173 = HomeScreenBuilder.createDockCell(3);
                        PathInfo nextItemExt165 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt165, HomeScreenBuilder.toAppInfo(nextItemExt165), createDockCell173, nextItemExt165.label, arrayList25);
                        GridPosition createDockCell174 = HomeScreenBuilder.createDockCell(4);
                        PathInfo nextItemExt166 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt166, HomeScreenBuilder.toAppInfo(nextItemExt166), createDockCell174, nextItemExt166.label, arrayList25);
                        GridPosition createDockCell175 = HomeScreenBuilder.createDockCell(5);
                        PathInfo nextItemExt167 = nextItem();
                        DrawHelper.addTaskEntryAtCenter(nextItemExt167, HomeScreenBuilder.toAppInfo(nextItemExt167), createDockCell175, nextItemExt167.label, arrayList25);
                        // Here the task-spec entry sits at slot 6. In both large layouts it comes
                        // right after the last app slot.
                        DrawHelper.addTaskSpec(HomeScreenBuilder.createDockCell(6), arrayList25);
                    }
                } else {
                    // Small screens: four items for slots 0 to 3, and no task-spec entry.
                    GridPosition createDockCell177 = HomeScreenBuilder.createDockCell(0);
                    PathInfo nextItemExt169 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt169, HomeScreenBuilder.toAppInfo(nextItemExt169), createDockCell177, nextItemExt169.label, arrayList25);
                    GridPosition createDockCell178 = HomeScreenBuilder.createDockCell(1);
                    PathInfo nextItemExt170 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt170, HomeScreenBuilder.toAppInfo(nextItemExt170), createDockCell178, nextItemExt170.label, arrayList25);
                    GridPosition createDockCell179 = HomeScreenBuilder.createDockCell(2);
                    PathInfo nextItemExt171 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt171, HomeScreenBuilder.toAppInfo(nextItemExt171), createDockCell179, nextItemExt171.label, arrayList25);
                    GridPosition createDockCell180 = HomeScreenBuilder.createDockCell(3);
                    PathInfo nextItemExt172 = nextItem();
                    DrawHelper.addTaskEntryAtCenter(nextItemExt172, HomeScreenBuilder.toAppInfo(nextItemExt172), createDockCell180, nextItemExt172.label, arrayList25);
                }
                // The default case never returns the empty list. Every device class gets at least
                // four entries.
                return arrayList25;
            }
        }
    }
}
