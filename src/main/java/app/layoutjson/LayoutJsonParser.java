/*
 * Converts a launcher layout between org.json trees and the app's model objects, and writes the
 * model back out as JSON text. Reading starts in parseScreens, parseAppList, parseSectionList,
 * parseIconPackConfig, parseThemeConfig and parseWallpaperConfig. parseScreens passes its dock and
 * desktop arrays to parseItems, which calls itself for folder contents and picks each item's
 * content class from a type code it reads first from an *Enum key. Writing runs the other way:
 * appendItem and appendItemArray build the text by hand in a caller's StringBuilder. Each field
 * goes in as a quoted key, a colon, a value and a trailing comma, and removeTrailingComma strips
 * the last comma before each closing brace or bracket. The readInt, readString and readStringArray
 * helpers feed setters and skip keys that are absent or cannot be converted, while toJsonObject
 * and fromJsonObject move free-form widget data between maps and JSON.
 */
package app.layoutjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.view.menu.ShortcutComponent;
import com.bumptech.glide.c_2;

import app.colorwidget.LayoutFormat;
import app.compat.DefaultTileView;
import app.drawer.AppSection;
import app.drawer.ComponentKey;
import app.extras.PlaceholderPage;
import folder.FolderData;
import app.folder.FolderInfo;
import app.folder.FolderType;
import app.layout.CircleLayout;
import app.layout.ClockWidgetAlt;
import app.layout.CoverLayout;
import app.layout.SpacerWidget;
import app.model.ColorScheme;
import app.model.ScrollAnchor;
import app.model.ThemeConfig;
import app.model.text.ThemeItem;
import app.model2.GridPosition;
import app.model2.HomeItem;
import app.model2.ItemContent;
import app.model2.PageType;
import app.photo.select.MultiPhotoSelectListener;
import style.DockConfig;
import style.LabelStyle;
import app.style.StyleSpec;
import app.shape.BarShape;
import app.shape.BarShape2;
import app.shape.BorderStyle;
import app.shape.CircleShape;
import app.screen.grid.SideSpaceShape;
import app.shim.ShimAdapter;
import app.color.ColorSpec;
import styles.DockStyles;
import app.ui.drawer.DefaultDrawer;
import app.ui.model.WidgetData;
import app.ui.model.WidgetStyle;
import app.ui.model.WidgetType;
import sizing.SizeClassifier;
import app.widget.base.WidgetBase;
import app.widget.settings.SettingItem;
import app.widgets.extra.ExtraWidget;
import app.widget.lite.LiteQuoteWidget;
import app.widget.game.RockPaperScissorsWidget;
import quotes.QuotesWidget;
import weather.WeatherWidget;
import theme.DefaultTheme;
import overlay.EmptyOverlayItem;
import facts.FactsWidget;
import google.GoogleWidget;
import personalise.PersonaliseWidget;
import photos.PhotosWidget;
import worldclock.WorldClockWidget;
import launcher.menu.MenuEntry;
import launcher.menu2.MenuItemHolder;
import launcher.menu2.MenuSubItem;
import launcher.menu2.MenuTitleItem;
import model2.LayoutItem;
import ui.base.ThemeDialog;
import ui.panel.PanelDelegate;
import ui.settings.DefaultSettingsPage;

/**
 * Every member shown is static, so the class serves as a holder of conversion helpers, and nothing
 * here reads or writes instance state.
 */
public abstract class LayoutJsonParser extends DockStyles {


    /**
     * For a non-null list this writes "label":[item,item], and for a null list it writes nothing,
     * so the key is then absent from the output. Each appendItem call ends its object with a
     * comma, and removeTrailingComma drops the last one before the bracket closes. For two items
     * the text grows to "folderItems":[{…},{…}, and then becomes "folderItems":[{…},{…}],. The
     * outer trailing comma is left for the enclosing object to strip.
     */
    public static void appendItemArray(String labelname, StringBuilder stringBuilder, List<HomeItem> items) {
        if (items != null) {
            stringBuilder.append(JSONObject.quote(labelname));
            stringBuilder.append(":[");
            for (HomeItem item : items) {
                appendItem(item, stringBuilder);
            }
            // For an empty list the last character is still '[', so nothing is removed and the
            // result is "label":[],.
            removeTrailingComma(stringBuilder);
            stringBuilder.append("],");
        }
    }


    /**
     * The field is always written, even for zero, because an int has no absent state; appendInt(5,
     * "x", sb) adds "x":5, with its trailing comma. The arguments come as value then label, the
     * reverse of appendString and appendBoolean; the differing types keep a swap from compiling.
     */
    public static void appendInt(int intValue, String label, StringBuilder stringBuilder) {
        stringBuilder.append(JSONObject.quote(label));
        stringBuilder.append(":");
        stringBuilder.append(intValue);
        stringBuilder.append(",");
    }

    /**
     * Writes the literal true or false unquoted, so the reader's getBoolean sees a JSON boolean.
     * Like appendInt, it is never skipped.
     */
    public static void appendBoolean(String label, boolean val, StringBuilder stringBuilder) {
        stringBuilder.append(JSONObject.quote(label));
        stringBuilder.append(":");
        stringBuilder.append(val);
        stringBuilder.append(",");
    }


    /**
     * Null arrays are skipped entirely. Commas go only between elements, so no trailing-comma
     * cleanup is needed inside the brackets. The array {"a","b"} becomes "label":["a","b"], and an
     * empty array becomes "label":[],. Each element goes through JSONObject.quote, which escapes
     * quotes and control characters.
     */
    public static void appendStringArray(String label, String[] stringArray, StringBuilder stringBuilder) {
        if (stringArray != null) {
            stringBuilder.append(JSONObject.quote(label));
            stringBuilder.append(":");
            stringBuilder.append("[");
            for (int i = 0; i < stringArray.length; i++) {
                stringBuilder.append(JSONObject.quote(stringArray[i]));
                if (i < stringArray.length - 1) {
                    stringBuilder.append(",");
                }
            }
            stringBuilder.append("]");
            stringBuilder.append(",");
        }
    }

    /**
     * A null value leaves out the key instead of writing null. When the text is parsed again,
     * readString finds no key and leaves the target field as it was. Both key and value pass
     * through JSONObject.quote, so quotes and backslashes inside the value are escaped.
     */
    public static void appendString(String label, String stringValue, StringBuilder stringBuilder) {
        if (stringValue != null) {
            stringBuilder.append(JSONObject.quote(label));
            stringBuilder.append(":");
            stringBuilder.append(JSONObject.quote(stringValue));
            stringBuilder.append(",");
        }
    }

    /**
     * Converts a map to a JSON object, converting nested maps and lists as well.
     *
     * @param input The map to convert into JSON.
     */

    public static JSONObject toJsonObject(Map<String, Object> input) {
        // Any Throwable, including a JSONException from put, is rethrown unchanged through
        // sneakyThrow, so this method declares no checked exception; the widget-data writer in
        // appendItem catches it and leaves the key out. Null map values become JSONObject.NULL
        // through toJsonValue, so their keys stay in the object.
        try {
            JSONObject json;
            json = new JSONObject();
            for (Map.Entry<String, Object> pair : input.entrySet()) {
                String key = pair.getKey();
                Object value = pair.getValue();
                json.put(key, toJsonValue(value));
            }
            return json;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Converts one value recursively. Maps become JSONObjects, lists become JSONArrays with each
     * element converted in order, null becomes JSONObject.NULL, and anything else goes into the
     * JSON tree as it is. Map keys must be Strings, because the raw Map cast lets other key types
     * through until toJsonObject reads them. For example, the list [1, null, {k=v}] becomes the
     * array [1, null, {"k":"v"}].
     */
    public static Object toJsonValue(Object value) {
        if (value instanceof Map) {
            return toJsonObject((Map) value);
        }

        if (value instanceof List) {
            JSONArray jsonArray = new JSONArray();
            for (Object listItem : (List) value) {
                jsonArray.put(toJsonValue(listItem));
            }
            return jsonArray;
        }
        return value == null ? JSONObject.NULL : value;
    }

    /**
     * Converts a JSON object to a map, converting nested objects and arrays as well.
     *
     * @param json The json to convert into a map.
     */

    public static HashMap<String, Object> fromJsonObject(final JSONObject json) {
        // Builds a fresh HashMap on each call, so the key order from json.keys() is lost. Each
        // value goes through fromJsonValue, so nested objects and arrays become nested maps and
        // lists, and JSONObject.NULL becomes a real null, mirroring toJsonObject.
        final HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keyset = json.keys();
        while (keyset.hasNext()) {
            String key = keyset.next();
            // opt is used rather than get because the key comes from the object's own key set and
            // is therefore present. opt also throws no checked exception, which this method does
            // not declare.
            map.put(key, fromJsonValue(json.opt(key)));
        }

        return map;
    }

    /**
     * Reverses toJsonValue. JSONObject and JSONArray values are unpacked recursively,
     * JSONObject.NULL becomes null, and numbers, strings and booleans are returned as the JSON
     * library holds them. The array [1,[2]] becomes a List holding 1 and a nested List holding 2.
     */
    public static Object fromJsonValue(final Object json) {
        if (json instanceof JSONObject) {
            return fromJsonObject((JSONObject) json);
        }

        if (json instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(fromJsonValue(jsonArray.opt(i)));
            }
            return list;
        }

        return json == JSONObject.NULL ? null : json;
    }

    /**
     * Strips at most one trailing comma, so a run of appended fields can be closed with } or ].
     * The builder must be non-empty, because a substring starting at length-1 is out of range for
     * an empty builder and throws. Only the last character is examined, so text ending in a comma
     * followed by a space is left as it is.
     */
    public static void removeTrailingComma(StringBuilder stringBuilder) {
        String lastChar = stringBuilder.substring(stringBuilder.length() - 1, stringBuilder.length());
        if (lastChar.contains(",")) {
            stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
        }
    }

    /**
     * Returns an empty list, never null, when "applist" is absent. Each element must be an object,
     * because getJSONObject otherwise throws JSONException, which aborts the whole parse. Keys
     * missing from an entry leave the matching ComponentKey field at whatever its constructor
     * sets.
     */
    public static ArrayList<ComponentKey> parseAppList(JSONObject jsonObject) throws JSONException {
        ArrayList<ComponentKey> appList = new ArrayList<>();

        if (jsonObject.has("applist")) {
            JSONArray jsonArray = jsonObject.getJSONArray("applist");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject appAddressedNode = jsonArray.getJSONObject(i);

                ComponentKey componentKey = new ComponentKey();
                // The JSON key activityName feeds setClassName. parseSectionList reads its app
                // entries with the same four keys and setters, so both must change together.
                readString(appAddressedNode, "pkgName", componentKey::setPkgName);
                readString(appAddressedNode, "activityName", componentKey::setClassName);
                readString(appAddressedNode, "label", componentKey::setLabel);
                readString(appAddressedNode, "iconPath", componentKey::setIconPath);
                appList.add(componentKey);
            }
        }
        return appList;
    }


    /**
     * Turns one JSON array of item objects into HomeItems, one per element, in order. For each
     * element it reads the plain fields, then the position, then the type code from itemTypeEnum,
     * and last the itemType sub-object, whose shape depends on that code. The method calls itself
     * for folder contents, so nested folders are handled to whatever depth the input has.
     */
    public static ArrayList<HomeItem> parseItems(JSONArray jsonArray) throws JSONException {
        ArrayList<HomeItem> items = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // The cast assumes every element is an object; any other element raises
            // ClassCastException rather than JSONException.
            JSONObject item = (JSONObject) jsonArray.get(i);
            HomeItem itemObj = new HomeItem();
            // The item joins the result before its fields are filled. If a later step throws, the
            // exception escapes and the partly built list is discarded with it.
            items.add(itemObj);
            if (item.has("id")) {
                itemObj.itemId = item.getString("id");
            }

            if (item.has("scrSizeKey")) {
                // The key scrSizeKey is stored in label, and appendItem writes label back under
                // the same key.
                itemObj.label = item.getString("scrSizeKey");
            }

            GridPosition layoutInfo = null;
            // A GridPosition is created only when itemLayoutInfo exists, so an item without it
            // keeps whatever position HomeItem starts with.
            if (item.has("itemLayoutInfo")) {
                JSONObject itemLayoutInfo = item.getJSONObject("itemLayoutInfo");
                GridPosition position = new GridPosition();
                layoutInfo = position;

                if (itemLayoutInfo.has("itemLocation")) {
                    // The value must be a String, or the cast throws ClassCastException.
                    // PageType.valueOf needs the exact constant name and throws
                    // IllegalArgumentException for anything else. appendItem writes
                    // pageType.name(), so text it produced reads back to the same constant.
                    String itemLocationStr = (String) itemLayoutInfo.get("itemLocation");
                    PageType pageAnchor = PageType.valueOf(itemLocationStr);
                    position.pageType = pageAnchor;
                }
                readInt(itemLayoutInfo, "x", position::setX);
                readInt(itemLayoutInfo, "y", position::setY);
                readInt(itemLayoutInfo, "spanX", position::setSpanX);
                readInt(itemLayoutInfo, "spanY", position::setSpanY);
                // pageIndex is read through setPageIndex, while appendItem writes the index field
                // under this key.
                readInt(itemLayoutInfo, "pageIndex", position::setPageIndex);

            }

            if (layoutInfo != null) {
                itemObj.position = layoutInfo;
            }

            // itemType is a scratch variable, reused below for the app and shortcut type codes.
            // Its -1 is never stored, because each model field is assigned only after a recognised
            // name has set the variable.
            int itemType = -1;
            if (item.has("itemTypeEnum")) {
                String act = (String) item.get("itemTypeEnum");
                if (act == null)
                    throw new NullPointerException("Name is null");
                // Names map to codes as APP 1, FOLDER 2, WIDGET 3 and SYSTEM_WIDGET 4. appendItem
                // uses the same table in reverse, so the two must change together. An unknown name
                // throws IllegalArgumentException, which stops the whole parse.
                if (act.equals("APP")) {
                    itemType = 1;
                } else if (act.equals("FOLDER")) {
                    itemType = 2;
                } else if (act.equals("WIDGET")) {
                    itemType = 3;
                } else if (act.equals("SYSTEM_WIDGET")) {
                    itemType = 4;
                } else {
                    throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.item.Item.ItemTypeEnum." + act);
                }
                itemObj.type = itemType;
            }
            // The type code must be settled before this block, because subItemType copies
            // itemObj.type and decides which content class is built. If itemTypeEnum was absent,
            // the code is whatever HomeItem starts with. A classifier result that matches no case
            // builds no content at all.
            ItemContent itemTypeObj = null;
            int subItemType = itemObj.type;
            if (item.has("itemType")) {
                JSONObject itemType1 = item.getJSONObject("itemType");
                // 0: app, 1: folder, 2: widget, 3: system widget
                switch (SizeClassifier.classify(subItemType)) {
                    case 1: {
                        FolderData folderItemObj = new FolderData();
                        itemTypeObj = folderItemObj;
                        if (itemType1.has("folderTypeEnum")) {
                            String act = (String) itemType1.get("folderTypeEnum");
                            // FolderType.valueOf throws IllegalArgumentException for an unknown
                            // name, ending the parse.
                            FolderType folderType = FolderType.valueOf(act);
                            folderItemObj.folderType = folderType;
                        }

                        readString(itemType1, "label", folderItemObj::setLabel);
                        // read folder type
                        FolderType folderType = folderItemObj.folderType;
                        FolderInfo list2 = null;
                        // This block reads folderItemObj.folderType, so it depends on folderTypeEnum
                        // having been read earlier from the same object.
                        if (itemType1.has("folderType")) {
                            JSONObject nodeList2 = itemType1.getJSONObject("folderType");
                            // The layout class follows the folder type's ordinal: 0 builds a
                            // SpacerWidget, 1 a ClockWidgetAlt, 2 a CircleLayout and 3 a
                            // CoverLayout. Any other ordinal builds nothing. Reordering the
                            // FolderType constants would change which class is built here and
                            // which cast appendItem makes.
                            switch (folderType.ordinal()) {
                                case 0:
                                    SpacerWidget spacerWidget = new SpacerWidget();
                                    list2 = spacerWidget;
                                    readInt(nodeList2, "isFolderLocked", spacerWidget::setFolderLocked);
                                    break;
                                case 1:

                                    ClockWidgetAlt relativeWidget = new ClockWidgetAlt();
                                    list2 = relativeWidget;
                                    readInt(nodeList2, "isFolderLocked", relativeWidget::setFolderLocked);
                                    break;
                                case 2:

                                    CircleLayout circleSettings = new CircleLayout();
                                    list2 = circleSettings;
                                    readInt(nodeList2, "isFolderLocked", circleSettings::setFolderLocked);
                                    break;
                                case 3:

                                    CoverLayout folderCoverItem = new CoverLayout();
                                    list2 = folderCoverItem;
                                    readInt(nodeList2, "isFolderLocked", folderCoverItem::setFolderLocked);
                                    // Only the cover layout carries coverNumber; the other three
                                    // layouts read just isFolderLocked.
                                    readInt(nodeList2, "coverNumber", folderCoverItem::setCoverNumber);
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (list2 != null) {
                            folderItemObj.layout = list2;
                        }
                        // read folder style obj
                        ColorSpec list3 = null;

                        // bgType is decoded by LayoutFormat.parseBgFillType, and appendItem writes
                        // it back with LayoutFormat.bgFillTypeName. shapeColor and gradientArr are
                        // taken through the skipping helpers.
                        if (itemType1.has("folderBGStyle")) {
                            JSONObject nodeList3 = itemType1.getJSONObject("folderBGStyle");
                            list3 = new ColorSpec();
                            if (nodeList3.has("bgType")) {
                                list3.bgType = LayoutFormat.parseBgFillType(nodeList3.getString("bgType"));
                            }
                            readString(nodeList3, "shapeColor", list3::setShapeColor);
                            readStringArray(nodeList3, "gradientArr", list3::setGradientArr);
                        }
                        if (list3 != null) {
                            folderItemObj.color = list3;
                        }

                        // read folder items

                        ArrayList<HomeItem> itemList3 = null;
                        // Folder contents use the full item format, so this recursive call applies
                        // every rule above to each child, including further folders.
                        if (itemType1.has("folderItems")) {
                            JSONArray nodeItemList3 = itemType1.getJSONArray("folderItems");
                            itemList3 = parseItems(nodeItemList3);
                        }

                        if (itemList3 != null) {
                            folderItemObj.items = itemList3;
                        }

                        break;
                    }
                    case 0: {
                        LayoutItem appItemObj = new LayoutItem();
                        itemTypeObj = appItemObj;
                        if (itemType1.has("appTypeEnum")) {

                            String act = (String) itemType1.get("appTypeEnum");
                            if (act == null)
                                throw new NullPointerException("Name is null");
                            // SHORTCUT maps to 1 and ACTION to 2, and the code is stored in count.
                            // appendItem maps count back with the same pairs and throws for
                            // anything else.
                            if (act.equals("SHORTCUT")) {
                                itemType = 1;
                            } else if (act.equals("ACTION")) {
                                itemType = 2;
                            } else {
                                throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.item.itemtypes.app.App.AppTypeEnum." + act);
                            }
                            appItemObj.count = itemType;
                        }

                        readString(itemType1, "label", appItemObj::setText);
                        // appType is taken from count after the enum read, so the appType block
                        // depends on appTypeEnum having been read from the same object. The order
                        // of keys in the JSON text does not matter, since the object's keys are
                        // looked up by name.
                        int appType = appItemObj.count;
                        ItemContent itemList4 = null;
                        if (itemType1.has("appType")) {
                            JSONObject nodeItemList4 = itemType1.getJSONObject("appType");
                            // The classifier result picks the app content: 0 builds a MenuEntry
                            // shortcut container and 1 a ThemeItem action. Any other result leaves
                            // info unset.
                            switch (SizeClassifier.classify(appType)) {
                                case 0:
                                    MenuEntry appObject = new MenuEntry();
                                    if (nodeItemList4.has("shortcutTypeEnum")) {
                                        String act = (String) nodeItemList4.get("shortcutTypeEnum");
                                        if (act == null)
                                            throw new NullPointerException("Name is null");
                                        // Names map to codes as SIMPLE_SHORTCUT_ITEM 1,
                                        // LIVE_SHORTCUT_ITEM 2 and CUSTOM_SHORTCUT_ITEM 3, and the
                                        // code is stored in position. appendItem's reverse switch
                                        // lists the same three pairs.
                                        if (act.equals("SIMPLE_SHORTCUT_ITEM")) {
                                            itemType = 1;
                                        } else if (act.equals("LIVE_SHORTCUT_ITEM")) {
                                            itemType = 2;
                                        } else if (act.equals("CUSTOM_SHORTCUT_ITEM")) {
                                            itemType = 3;
                                        } else {
                                            throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.item.itemtypes.app.apptypes.shortcut.Shortcut.ShortcutTypeEnum." + act);

                                        }
                                        appObject.position = itemType;
                                    }

                                    itemList4 = appObject;
                                    readString(nodeItemList4, "iconPath", appObject::setIconPack);

                                    MenuEntry shortcutObjAppContainer = appObject;

                                    ShortcutComponent shortcutObj = null;
                                    // The shortcut class depends on position, so shortcutTypeEnum
                                    // must already have been read above. If it was absent,
                                    // position keeps its initial value.
                                    int shortcutObjType = shortcutObjAppContainer.position;
                                    if (nodeItemList4.has("shortcutType")) {
                                        JSONObject nodeItemList5 = nodeItemList4.getJSONObject("shortcutType");
                                        // Classifier results 0, 1 and 2 build simple, live and
                                        // custom shortcut objects. All three take pkgName and
                                        // actName; the live one adds liveData as its title, and
                                        // the custom one adds an icon-pack block.
                                        switch (SizeClassifier.classify(shortcutObjType)) {
                                            case 0:

                                                MenuSubItem simpleShortcut = new MenuSubItem();
                                                shortcutObj = simpleShortcut;
                                                readString(nodeItemList5, "pkgName", simpleShortcut::setPackageName);
                                                readString(nodeItemList5, "actName", simpleShortcut::setClassName);

                                                break;
                                            case 1:

                                                MenuTitleItem liveShortcut = new MenuTitleItem();
                                                shortcutObj = liveShortcut;
                                                readString(nodeItemList5, "pkgName", liveShortcut::setPackageName);
                                                readString(nodeItemList5, "actName", liveShortcut::setClassName);
                                                readString(nodeItemList5, "liveData", liveShortcut::setTitle);

                                                break;
                                            case 2:

                                                MenuItemHolder customShortcut = new MenuItemHolder();
                                                shortcutObj = customShortcut;
                                                readString(nodeItemList5, "pkgName", customShortcut::setPackageName);
                                                readString(nodeItemList5, "actName", customShortcut::setClassName);
                                                // parseIconPackConfig returns null when the
                                                // shortcutType node has no iconPackConfig key, and
                                                // the null check then leaves item unchanged.
                                                ThemeConfig iconPackConfig = parseIconPackConfig(nodeItemList5);
                                                if (iconPackConfig != null) {
                                                    customShortcut.item = iconPackConfig;
                                                }


                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    if (shortcutObj != null) {
                                        shortcutObjAppContainer.menuItem = shortcutObj;
                                    }

                                    break;
                                case 1:

                                    ThemeItem appLauncherItem = new ThemeItem();
                                    itemList4 = appLauncherItem;

                                    // For the action variant, iconPath is stored as the text and
                                    // launcherActionAppData as the theme name. appendItem writes
                                    // iconPath from the shared text field for every kind of app
                                    // content.
                                    readString(nodeItemList4, "iconPath", appLauncherItem::setText);
                                    readString(nodeItemList4, "launcherActionAppData", appLauncherItem::setThemeName);

                                    break;
                                default:
                                    break;

                            }
                        }
                        if (itemList4 != null) {
                            appItemObj.info = itemList4;
                        }
                        break;
                    }
                    case 2: {
                        WidgetData widgetItemObj = new WidgetData();
                        itemTypeObj = widgetItemObj;
                        if (itemType1.has("widgetTypeEnum")) {
                            String act = (String) itemType1.get("widgetTypeEnum");
                            // WidgetType.valueOf throws IllegalArgumentException for an unknown
                            // name. If the key is absent, widgetType below is whatever WidgetData
                            // starts with, and a null there makes ordinal() throw.
                            WidgetType widgetType = WidgetType.valueOf(act);
                            widgetItemObj.type = widgetType;
                        }
                        WidgetType widgetType = widgetItemObj.type;
                        ItemContent widgetItem = null;
                        if (itemType1.has("widgetType")) {
                            JSONObject nodeItemList5 = itemType1.getJSONObject("widgetType");
                            // Each handled ordinal builds one widget class and reads only its
                            // widgetId. Ordinals 5, 6, 7, 12 and 19, and any above 25, have no
                            // case, so those widgets keep extra unset. appendItem's switch must
                            // list the same ordinal-to-class pairs, or its casts throw
                            // ClassCastException.
                            switch (widgetType.ordinal()) {
                                case 0:
                                    PlaceholderPage clock = new PlaceholderPage();
                                    widgetItem = clock;
                                    readString(nodeItemList5, "widgetId", clock::setWidgetId);
                                    break;
                                case 1:

                                    ExtraWidget musicWidget = new ExtraWidget();
                                    widgetItem = musicWidget;
                                    readString(nodeItemList5, "widgetId", musicWidget::setWidgetId);

                                    break;
                                case 2:

                                    DefaultTileView androidAppWidget = new DefaultTileView();
                                    widgetItem = androidAppWidget;
                                    readString(nodeItemList5, "widgetId", androidAppWidget::setWidgetId);

                                    break;
                                case 3:

                                    WeatherWidget quickLink = new WeatherWidget();
                                    widgetItem = quickLink;
                                    readString(nodeItemList5, "widgetId", quickLink::setWidgetId);

                                    break;
                                case 4:

                                    PanelDelegate shortcutsWidget = new PanelDelegate();
                                    widgetItem = shortcutsWidget;
                                    readString(nodeItemList5, "widgetId", shortcutsWidget::setWidgetId);

                                    break;
                                case 8:

                                    PhotosWidget themeWidget = new PhotosWidget();
                                    widgetItem = themeWidget;
                                    readString(nodeItemList5, "widgetId", themeWidget::setWidgetId);

                                    break;
                                case 9:

                                    MultiPhotoSelectListener factsWidget = new MultiPhotoSelectListener();
                                    widgetItem = factsWidget;
                                    readString(nodeItemList5, "widgetId", factsWidget::setWidgetId);

                                    break;
                                case 10:

                                    WorldClockWidget calendarWidget = new WorldClockWidget();
                                    widgetItem = calendarWidget;
                                    readString(nodeItemList5, "widgetId", calendarWidget::setWidgetId);

                                    break;
                                case 11:

                                    QuotesWidget emptyWidget = new QuotesWidget();
                                    widgetItem = emptyWidget;
                                    readString(nodeItemList5, "widgetId", emptyWidget::setWidgetId);

                                    break;
                                case 13:

                                    ThemeDialog photosWidget = new ThemeDialog();
                                    widgetItem = photosWidget;
                                    readString(nodeItemList5, "widgetId", photosWidget::setWidgetId);

                                    break;
                                case 14:

                                    FactsWidget photosMultiWidget = new FactsWidget();
                                    widgetItem = photosMultiWidget;
                                    readString(nodeItemList5, "widgetId", photosMultiWidget::setWidgetId);

                                    break;
                                case 15:

                                    DefaultTheme accountWidget = new DefaultTheme();
                                    widgetItem = accountWidget;
                                    readString(nodeItemList5, "widgetId", accountWidget::setWidgetId);

                                    break;
                                case 16:

                                    EmptyOverlayItem personalisedWidget = new EmptyOverlayItem();
                                    widgetItem = personalisedWidget;
                                    readString(nodeItemList5, "widgetId", personalisedWidget::setWidgetId);

                                    break;
                                case 17:

                                    PersonaliseWidget settingsWidget = new PersonaliseWidget();
                                    widgetItem = settingsWidget;
                                    readString(nodeItemList5, "widgetId", settingsWidget::setWidgetId);

                                    break;
                                case 18:

                                    DefaultDrawer screenshotGridWidget = new DefaultDrawer();
                                    widgetItem = screenshotGridWidget;
                                    readString(nodeItemList5, "widgetId", screenshotGridWidget::setWidgetId);

                                    break;
                                case 20:

                                    RockPaperScissorsWidget memorylogWidget = new RockPaperScissorsWidget();
                                    widgetItem = memorylogWidget;
                                    readString(nodeItemList5, "widgetId", memorylogWidget::setWidgetId);

                                    break;
                                case 21:

                                    WidgetBase recentsWidget = new WidgetBase();
                                    widgetItem = recentsWidget;
                                    readString(nodeItemList5, "widgetId", recentsWidget::setWidgetId);

                                    break;
                                case 22:

                                    LiteQuoteWidget notesWidget = new LiteQuoteWidget();
                                    widgetItem = notesWidget;
                                    readString(nodeItemList5, "widgetId", notesWidget::setWidgetId);

                                    break;
                                case 23:

                                    ShimAdapter worldClockWidget = new ShimAdapter();
                                    widgetItem = worldClockWidget;
                                    readString(nodeItemList5, "widgetId", worldClockWidget::setWidgetId);

                                    break;
                                case 24:

                                    GoogleWidget googleWidget = new GoogleWidget();
                                    widgetItem = googleWidget;

                                    readString(nodeItemList5, "widgetId", googleWidget::setWidgetId);

                                    break;
                                case 25:

                                    DefaultSettingsPage googlesAppsWidget = new DefaultSettingsPage();
                                    widgetItem = googlesAppsWidget;

                                    readString(nodeItemList5, "widgetId", googlesAppsWidget::setWidgetId);

                                    break;
                                default:
                                    break;
                            }
                        }
                        if (widgetItem != null) {
                            widgetItemObj.extra = widgetItem;
                        }
                        // getBoolean is called directly, not through a skipping helper. A value it
                        // cannot read as a boolean throws JSONException, which is not caught here
                        // and ends the whole parse.
                        if (itemType1.has("isLoadStaticData")) {
                            widgetItemObj.locked = itemType1.getBoolean("isLoadStaticData");
                        }

                        // read widget style obj
                        WidgetStyle widgetStyle = null;

                        if (itemType1.has("widgetStyle")) {
                            JSONObject widgetStyleNode = itemType1.getJSONObject("widgetStyle");
                            widgetStyle = new WidgetStyle();
                            readString(widgetStyleNode, "backgroundType", widgetStyle::setBackgroundType);
                            readString(widgetStyleNode, "backgroundColor", widgetStyle::setBackgroundColor);
                            // backgroundGradient is the only integer in the style block; the other
                            // fields are strings.
                            readInt(widgetStyleNode, "backgroundGradient", widgetStyle::setBackgroundGradient);
                            readString(widgetStyleNode, "backgroundImage", widgetStyle::setBackgroundImage);

                            readString(widgetStyleNode, "primaryColor", widgetStyle::setPrimaryColor);
                            readString(widgetStyleNode, "mutedColor", widgetStyle::setMutedColor);
                            readString(widgetStyleNode, "secondaryColor", widgetStyle::setSecondaryColor);
                            readString(widgetStyleNode, "highlightColor", widgetStyle::setHighlightColor);
                        }
                        if (widgetStyle != null) {
                            widgetItemObj.style = widgetStyle;
                        }
                        HashMap<String, Object> widgetDataMap;
                        if (itemType1.has("widgetDataMap")) {
                            JSONObject nodeItemList6 = itemType1.getJSONObject("widgetDataMap");
                            // The free-form data map keeps nested objects and arrays as maps and
                            // lists, so appendItem can write it back with toJsonObject without
                            // knowing its layout.
                            widgetDataMap = fromJsonObject(nodeItemList6);
                            widgetItemObj.properties = widgetDataMap;
                        }
                        readString(itemType1, "label", widgetItemObj::setText);

                        break;
                    }
                    case 3: {

                        // System widgets have no nested type object; their fields sit directly on
                        // the itemType node.
                        SettingItem appWidgetItemObj = new SettingItem();
                        itemTypeObj = appWidgetItemObj;
                        // appWidgetId is read through setSeconds and pkgName through setLabel.
                        // appendItem writes these keys from the type, label and description
                        // fields.
                        readInt(itemType1, "appWidgetId", appWidgetItemObj::setSeconds);
                        readString(itemType1, "pkgName", appWidgetItemObj::setLabel);
                        readString(itemType1, "actName", appWidgetItemObj::setStartTime);
                        readString(itemType1, "actName", appWidgetItemObj::setEndTime);
                        readString(itemType1, "label", appWidgetItemObj::setText);

                        break;
                    }
                    default:
                        break;

                }
            }
            // Content is attached only when the itemType node produced an object. An item lacking
            // that node, or one whose code matched no case, keeps HomeItem's initial content.
            if (itemTypeObj != null) {
                itemObj.content = itemTypeObj;
            }
        }
        return items;
    }


    /**
     * Returns null, not an empty map, when "screens" is absent; a present but empty screens object
     * gives an empty map. Each key of the screens object becomes a map key, and its value must be
     * an object describing one screen. Within a screen, the home config, the dock items and the
     * desktop pages are read in turn, each only when its key exists.
     */
    public static HashMap<String, screenconfig.AppSection> parseScreens(JSONObject json) throws JSONException {
        Iterator<String> itScreenKeys = null;
        JSONObject screensNode = null;
        HashMap<String, screenconfig.AppSection> screenMap = null;
        if (json.has("screens")) {
            screensNode = json.getJSONObject("screens");

            itScreenKeys = screensNode.keys();
            screenMap = new HashMap<>();
        }
        // The null check on the iterator is what skips the loop when screens is absent, since
        // screensNode and screenMap are then null too.
        while (itScreenKeys != null && itScreenKeys.hasNext()) {
            JSONObject screenObjNode;
            String screenNode = itScreenKeys.next();
            screenObjNode = screensNode.getJSONObject(screenNode);
            screenconfig.AppSection screenObj = new screenconfig.AppSection();
            // The screen is put into the map before it is filled. Because the map holds the same
            // object, the field writes that follow are visible through it.
            screenMap.put(screenNode, screenObj);
            readInt(screenObjNode, "hasWallpaperApplied", screenObj::setWallpaper);


            StyleSpec homescreenConfigObj = null;

            if (screenObjNode.has("homeConfig")) {
                JSONObject homeConfigNode = screenObjNode.getJSONObject("homeConfig");

                StyleSpec config = new StyleSpec();
                homescreenConfigObj = config;
                readInt(homeConfigNode, "hasDockVisible", config::setHasDockVisible);
                readInt(homeConfigNode, "hasWidgetScreenVisible", config::setHasWidgetScreenVisible);
                readInt(homeConfigNode, "hasDesktopIconLabelVisible", config::setHasDesktopIconLabelVisible);
                readInt(homeConfigNode, "hasPageIndicatorVisible", config::setHasPageIndicatorVisible);
                readString(homeConfigNode, "dockColor", config::setDockColor);


                // Grid style names map to 1 to 5 in the order PHONE_SQUARE_GRID_EQUAL_SPACE,
                // PHONE_SQUARE_GRID_SIDE_SPACE, PHONE_RECT_GRID_SIDE_SPACE, TABLET_RECT_GRID and
                // TABLET_SQUARE_GRID. An unknown name throws IllegalArgumentException and ends the
                // parse.
                if (homeConfigNode.has("gridStyleTypeEnum")) {
                    String act = homeConfigNode.getString("gridStyleTypeEnum");
                    int gridStyleType = -1;
                    if (act == null)
                        throw new NullPointerException("Name is null");
                    if (act.equals("PHONE_SQUARE_GRID_EQUAL_SPACE")) {
                        gridStyleType = 1;
                    } else if (act.equals("PHONE_SQUARE_GRID_SIDE_SPACE")) {
                        gridStyleType = 2;
                    } else if (act.equals("PHONE_RECT_GRID_SIDE_SPACE")) {
                        gridStyleType = 3;
                    } else if (act.equals("TABLET_RECT_GRID")) {
                        gridStyleType = 4;
                    } else if (act.equals("TABLET_SQUARE_GRID")) {
                        gridStyleType = 5;
                    } else {
                        throw new IllegalArgumentException("No enum constant com.alvaria.nillauncher.savemodel.layoutconfig.screendata.HomeConfig.GridStyleTypeEnum." + act);
                    }
                    config.gridStyle = gridStyleType;
                }


                c_2 gridStyleTypeObj = null;
                // styleType is read after the enum block. The shape chosen below therefore follows
                // gridStyleTypeEnum when that key is present, and StyleSpec's initial gridStyle
                // otherwise.
                int styleType = homescreenConfigObj.gridStyle;

                if (homeConfigNode.has("gridStyleType")) {
                    JSONObject gridStyleNode = homeConfigNode.getJSONObject("gridStyleType");
                    // Classifier results 0 to 4 pick CircleShape, BarShape, SideSpaceShape,
                    // BarShape2 and BorderStyle. Each shape reads its own subset of integer keys,
                    // and keys meant for another shape are ignored. Any other result leaves
                    // gridShape unset.
                    switch (SizeClassifier.classify(styleType)) {
                        case 1:

                            BarShape gridStyle = new BarShape();
                            gridStyleTypeObj = gridStyle;
                            readInt(gridStyleNode, "sideSpaceInDp", gridStyle::setSideSpaceInDp);
                            readInt(gridStyleNode, "col", gridStyle::setCol);
                            readInt(gridStyleNode, "iconSize", gridStyle::setIconSize);
                            readInt(gridStyleNode, "minRowRequired", gridStyle::setMinRowRequired);
                            readInt(gridStyleNode, "dockTopPaddingInDp", gridStyle::setDockTopPaddingInDp);
                            // The key is read as dockBottomPaddingInDP, with a capital P, for
                            // every shape, so any text producer must use the same spelling.
                            readInt(gridStyleNode, "dockBottomPaddingInDP", gridStyle::setDockBottomPaddingInDP);
                            readInt(gridStyleNode, "landscapeRowCount", gridStyle::setLandscapeRowCount);

                            break;
                        case 2:

                            SideSpaceShape gridStyle1 = new SideSpaceShape();
                            gridStyleTypeObj = gridStyle1;
                            readInt(gridStyleNode, "sideSpaceInDp", gridStyle1::setSideSpaceInDp);
                            readInt(gridStyleNode, "topSpaceInDp", gridStyle1::setTopSpaceInDp);
                            readInt(gridStyleNode, "bottomSpaceInDp", gridStyle1::setBottomSpaceInDp);
                            readInt(gridStyleNode, "col", gridStyle1::setCol);
                            readInt(gridStyleNode, "iconSize", gridStyle1::setIconSize);
                            readInt(gridStyleNode, "row", gridStyle1::setRow);
                            readInt(gridStyleNode, "dockTopPaddingInDp", gridStyle1::setDockTopPaddingInDp);
                            readInt(gridStyleNode, "dockBottomPaddingInDP", gridStyle1::setDockBottomPaddingInDP);
                            readInt(gridStyleNode, "landscapeRowCount", gridStyle1::setLandscapeRowCount);

                            break;
                        case 3:

                            BarShape2 gridStyle2 = new BarShape2();
                            gridStyleTypeObj = gridStyle2;

                            readInt(gridStyleNode, "col", gridStyle2::setCol);
                            readInt(gridStyleNode, "row", gridStyle2::setRow);
                            readInt(gridStyleNode, "dockHgt", gridStyle2::setDockHeight);
                            readInt(gridStyleNode, "iconSize", gridStyle2::setIconSize);
                            readInt(gridStyleNode, "dockTopPaddingInDp", gridStyle2::setDockTopPaddingInDp);
                            readInt(gridStyleNode, "dockBottomPaddingInDP", gridStyle2::setDockBottomPaddingInDP);

                            break;
                        case 4:

                            BorderStyle gridStyle3 = new BorderStyle();
                            gridStyleTypeObj = gridStyle3;
                            readInt(gridStyleNode, "col", gridStyle3::setCol);
                            readInt(gridStyleNode, "row", gridStyle3::setRow);
                            readInt(gridStyleNode, "dockHgt", gridStyle3::setDockHeight);
                            readInt(gridStyleNode, "iconSize", gridStyle3::setIconSize);
                            readInt(gridStyleNode, "dockTopPaddingInDp", gridStyle3::setDockTopPaddingInDp);
                            readInt(gridStyleNode, "dockBottomPaddingInDP", gridStyle3::setDockBottomPaddingInDP);

                            break;
                        case 0:

                            CircleShape gridStyle4 = new CircleShape();
                            gridStyleTypeObj = gridStyle4;
                            readInt(gridStyleNode, "col", gridStyle4::setCol);
                            readInt(gridStyleNode, "iconSize", gridStyle4::setIconSize);
                            readInt(gridStyleNode, "dockTopPaddingInDp", gridStyle4::setDockTopPaddingInDp);
                            readInt(gridStyleNode, "dockBottomPaddingInDP", gridStyle4::setDockBottomPaddingInDP);
                            readInt(gridStyleNode, "landscapeRowCount", gridStyle4::setLandscapeRowCount);

                            break;
                        default:
                            break;
                    }
                }

                if (gridStyleTypeObj != null) {
                    homescreenConfigObj.gridShape = gridStyleTypeObj;
                }

                DockConfig dockConfig1 = null;
                if (homeConfigNode.has("dockConfig")) {
                    JSONObject nodeDockConfig = homeConfigNode.getJSONObject("dockConfig");
                    DockConfig dockConfig = new DockConfig();
                    dockConfig1 = dockConfig;

                    // The dock block reads three integers and four strings. Absent keys leave
                    // DockConfig's defaults in place.
                    readInt(nodeDockConfig, "dockStyleNum", dockConfig::setDockStyleNum);
                    readInt(nodeDockConfig, "dockBgGradientNum", dockConfig::setDockBgGradientNum);
                    readInt(nodeDockConfig, "dockBorderGradientNum", dockConfig::setDockBorderGradientNum);
                    readString(nodeDockConfig, "dockBgType", dockConfig::setDockBgType);
                    readString(nodeDockConfig, "dockBgColor", dockConfig::setDockBgColor);
                    readString(nodeDockConfig, "dockBorderType", dockConfig::setDockBorderType);
                    readString(nodeDockConfig, "dockBorderColor", dockConfig::setDockBorderColor);

                }
                StyleSpec homescreenConfigObjContainer = homescreenConfigObj;
                if (dockConfig1 != null) {
                    homescreenConfigObjContainer.dockConfig = dockConfig1;
                }


                LabelStyle pageIndicatorTypeObj = null;

                if (homeConfigNode.has("pageIndicatorConfig")) {
                    JSONObject nodeDockConfig = homeConfigNode.getJSONObject("pageIndicatorConfig");
                    LabelStyle pageIndicatorType = new LabelStyle();
                    pageIndicatorTypeObj = pageIndicatorType;
                    // The JSON keys carry a pageIndicator prefix that the setters do not.
                    // pageIndicatorBorderColor is read twice, once into the border colour and once
                    // into the label colour.
                    readInt(nodeDockConfig, "pageIndicatorStyleNum", pageIndicatorType::setLabelStyleNum);
                    readInt(nodeDockConfig, "pageIndicatorBgGradientNum", pageIndicatorType::setBgGradientNum);
                    readInt(nodeDockConfig, "pageIndicatorBorderGradientNum", pageIndicatorType::setBorderGradientNum);
                    readString(nodeDockConfig, "pageIndicatorBgType", pageIndicatorType::setBgType);
                    readString(nodeDockConfig, "pageIndicatorBgColor", pageIndicatorType::setBgColor);
                    readString(nodeDockConfig, "pageIndicatorBorderType", pageIndicatorType::setBorderType);
                    readString(nodeDockConfig, "pageIndicatorBorderColor", pageIndicatorType::setBorderColor);
                    readString(nodeDockConfig, "pageIndicatorBorderColor", pageIndicatorType::setLabelColor);
                    // As with isLoadStaticData, getBoolean is called directly, so a value it
                    // cannot read as a boolean throws and ends the parse.
                    if (nodeDockConfig.has("pageIndicatorIsActionBtnVisible")) {
                        pageIndicatorType.actionBtnVisible = nodeDockConfig.getBoolean("pageIndicatorIsActionBtnVisible");
                    }

                }
                if (pageIndicatorTypeObj != null) {
                    homescreenConfigObj.pageIndicatorConfig = pageIndicatorTypeObj;
                }
            }
            if (homescreenConfigObj != null) {
                screenObj.homeConfig = homescreenConfigObj;
            }

            ArrayList<HomeItem> itemList1 = null;
            if (screenObjNode.has("dockItems")) {
                JSONArray jsonItemList1Node = screenObjNode.getJSONArray("dockItems");
                itemList1 = parseItems(jsonItemList1Node);
            }
            if (itemList1 != null) {
                screenObj.dockItems = itemList1;
            }

            List<List<HomeItem>> itemList2 = null;

            // desktopItems is an array of pages, and each page is itself an array of items, so the
            // result is one list per page, in order. For [[a,b],[c]] the screen gets two pages:
            // the first holds two items and the second holds one. A page entry that is not an
            // array makes getJSONArray throw JSONException.
            if (screenObjNode.has("desktopItems")) {
                JSONArray screenRoot = screenObjNode.getJSONArray("desktopItems");
                itemList2 = new ArrayList<>();
                int pageKey = 0;
                while (pageKey < screenRoot.length()) {
                    if (screenObjNode.has("desktopItems")) {
                        JSONArray nodeItemList2 = screenRoot.getJSONArray(pageKey);
                        final ArrayList<HomeItem> desktopItems = parseItems(nodeItemList2);
                        itemList2.add(desktopItems);
                    }

                    pageKey++;
                }
            }
            if (itemList2 != null) {
                screenObj.desktopItems = itemList2;
            }
        }
        return screenMap;
    }


    /**
     * Returns an empty list when sectionList is absent. Every section gets an apps list, empty
     * when insideSectionList is missing, so callers can iterate apps without a null check. App
     * entries use the same keys and setters as parseAppList.
     */
    public static ArrayList<AppSection> parseSectionList(JSONObject json) throws JSONException {
        ArrayList<AppSection> sectionList = new ArrayList<>();
        if (json.has("sectionList")) {
            JSONArray jsonArray = json.getJSONArray("sectionList");
            for (int i = 0; i < jsonArray.length(); i++) {
                AppSection appSection = new AppSection();
                JSONObject jsonObjectSection = jsonArray.getJSONObject(i);
                readInt(jsonObjectSection, "sectionIndex", appSection::setSectionIndex);
                readString(jsonObjectSection, "sectionStartAlphabet", appSection::setSectionStartAlphabet);
                ArrayList<ComponentKey> appAddressedNodeList = new ArrayList<>();

                if (jsonObjectSection.has("insideSectionList")) {
                    JSONArray insideSectionList = jsonObjectSection.getJSONArray("insideSectionList");
                    for (int j = 0; j < insideSectionList.length(); j++) {
                        JSONObject appAddressedNode = insideSectionList.getJSONObject(j);
                        ComponentKey addressInfo = new ComponentKey();
                        readString(appAddressedNode, "pkgName", addressInfo::setPkgName);
                        readString(appAddressedNode, "activityName", addressInfo::setClassName);
                        readString(appAddressedNode, "label", addressInfo::setLabel);
                        readString(appAddressedNode, "iconPath", addressInfo::setIconPath);
                        appAddressedNodeList.add(addressInfo);
                    }
                }
                appSection.apps = appAddressedNodeList;
                sectionList.add(appSection);
            }
        }
        return sectionList;
    }


    /**
     * Returns null when iconPackConfig is absent, which callers use to leave their field
     * unchanged. The JSON keys map onto ThemeConfig setters with unrelated names, for example
     * iconPackNo to setColumns and padding to setSelected. appendIconPackConfig writes the same
     * keys from the fields columns, selected and the rest, so a new key must be added to both
     * methods.
     */
    public static ThemeConfig parseIconPackConfig(JSONObject json) throws JSONException {
        if (json.has("iconPackConfig")) {
            JSONObject iconPackConfig = json.getJSONObject("iconPackConfig");
            ThemeConfig iconPackConfigObj = new ThemeConfig();

            readInt(iconPackConfig, "iconPackNo", iconPackConfigObj::setColumns);
            readString(iconPackConfig, "iconPackType", iconPackConfigObj::setLabel);
            readInt(iconPackConfig, "settingBgGradientIndex", iconPackConfigObj::setRows);
            readInt(iconPackConfig, "shapeNum", iconPackConfigObj::setPadding);
            readString(iconPackConfig, "shapeFillType", iconPackConfigObj::setFontName);
            readString(iconPackConfig, "shapeColor", iconPackConfigObj::setFontPath);
            readStringArray(iconPackConfig, "shapeGradientClrArr", iconPackConfigObj::setFontNames);
            readString(iconPackConfig, "shapeImagePath", iconPackConfigObj::setIconPath);
            readString(iconPackConfig, "primaryType", iconPackConfigObj::setIconName);
            readString(iconPackConfig, "primaryColor", iconPackConfigObj::setWallpaper);
            readStringArray(iconPackConfig, "primaryGradientClrArr", iconPackConfigObj::setWallpapers);
            readString(iconPackConfig, "secondaryType", iconPackConfigObj::setTitle);
            readString(iconPackConfig, "secondaryColor", iconPackConfigObj::setSummary);
            readStringArray(iconPackConfig, "secondaryGradientClrArr", iconPackConfigObj::setChoices);
            readInt(iconPackConfig, "padding", iconPackConfigObj::setSelected);


            if (iconPackConfig.has("folderBgType")) {
                // folderBgType is cast straight to String, so a non-string value throws
                // ClassCastException instead of being skipped as readString would skip it. The
                // text is decoded by LayoutFormat.parseBgFillType and stored in version.
                iconPackConfigObj.version = LayoutFormat.parseBgFillType((String) iconPackConfig.get("folderBgType"));
            }
            readString(iconPackConfig, "folderBgColor", iconPackConfigObj::setValue);
            readStringArray(iconPackConfig, "folderBgGradientClrArr", iconPackConfigObj::setValues);
            readString(iconPackConfig, "folderBgImagePath", iconPackConfigObj::setKey);

            return iconPackConfigObj;
        }
        return null;
    }

    /**
     * Returns null when themeConfig is absent. Otherwise it reads the theme number and up to three
     * colour strings, leaving any absent ones at ColorScheme's defaults.
     */
    public static ColorScheme parseThemeConfig(JSONObject json) throws JSONException {
        JSONObject themeObjNode = null;
        if (json.has("themeConfig")) {
            themeObjNode = json.getJSONObject("themeConfig");
            ColorScheme themeObjNodeObj = new ColorScheme();
            readInt(themeObjNode, "themeNumber", themeObjNodeObj::setThemeIndex);
            readString(themeObjNode, "themeColor", themeObjNodeObj::setAccentColor);
            readString(themeObjNode, "themeColor2", themeObjNodeObj::setAccentAlternate);
            readString(themeObjNode, "themeColor3", themeObjNodeObj::setAccentVariant);
            return themeObjNodeObj;
        }
        return null;
    }

    /**
     * This returns null when "wallpaperConfig" is absent. count (the status bar style) is read
     * from isStatusBarIconDark, 0 when that key is absent.
     */
    public static ScrollAnchor parseWallpaperConfig(JSONObject json) throws JSONException {
        if (json.has("wallpaperConfig")) {
            JSONObject wallpaperConfig = json.getJSONObject("wallpaperConfig");
            ScrollAnchor model = new ScrollAnchor();
            // count is set to 0 explicitly, and no key read below writes it. isStatusBarIconDark
            // goes through setPage.
            model.count = 0;

            // wallpaperNumber goes through setPx and isBlurWallpaper through setPy, while
            // wallpaperDarkness is read as a string through setClassName.
            readInt(wallpaperConfig, "wallpaperNumber", model::setPx);
            readInt(wallpaperConfig, "isBlurWallpaper", model::setPy);
            readInt(wallpaperConfig, "isStatusBarIconDark", model::setPage);
            readString(wallpaperConfig, "wallpaperDarkness", model::setClassName);

            return model;
        }
        return null;
    }

    /**
     * Writes "iconPackConfig": {…}, for a non-null config and nothing for null. Integers are
     * always written, while strings and arrays are written only when non-null. folderBgType is
     * encoded by LayoutFormat.bgFillTypeName, and its key would be dropped if that call returned
     * null. The space before the brace is JSON whitespace, which the reader ignores.
     */
    public static void appendIconPackConfig(ThemeConfig iconPack, StringBuilder sb) {
        if (iconPack != null) {
            sb.append(JSONObject.quote("iconPackConfig"));
            sb.append(":");
            sb.append(" {");

            appendInt(iconPack.columns, "iconPackNo", sb);
            appendString("iconPackType", iconPack.label, sb);
            appendInt(iconPack.rows, "settingBgGradientIndex", sb);
            appendInt(iconPack.padding, "shapeNum", sb);
            appendString("shapeFillType", iconPack.fontName, sb);
            appendString("shapeColor", iconPack.fontPath, sb);
            appendStringArray("shapeGradientClrArr", iconPack.fontNames, sb);
            appendString("shapeImagePath", iconPack.iconPath, sb);
            appendString("primaryType", iconPack.iconName, sb);
            appendString("primaryColor", iconPack.wallpaper, sb);
            appendStringArray("primaryGradientClrArr", iconPack.wallpapers, sb);
            appendString("secondaryType", iconPack.title, sb);
            appendString("secondaryColor", iconPack.summary, sb);
            appendStringArray("secondaryGradientClrArr", iconPack.choices, sb);
            appendInt(iconPack.selected, "padding", sb);

            appendString("folderBgType", LayoutFormat.bgFillTypeName(iconPack.version), sb);
            appendString("folderBgColor", iconPack.value, sb);
            appendString("folderBgImagePath", iconPack.key, sb);
            appendStringArray("folderBgGradientClrArr", iconPack.values, sb);
            // Removes the comma after the last field so that the object closes as valid JSON. The
            // comma after the closing brace is left for the enclosing object to strip.
            removeTrailingComma(sb);
            sb.append("},");
        }
    }

    /**
     * Writes one item as a JSON object followed by a comma, in the shape parseItems reads, and
     * writes nothing for null. The item's type code chooses both the itemTypeEnum name and,
     * through SizeClassifier.classify, the class the content is cast to. Content must therefore
     * match its type, or a ClassCastException is thrown. Nested folders recurse through
     * appendItemArray.
     */
    public static void appendItem(HomeItem itemObj, StringBuilder sb) {
        if (itemObj != null) {
            sb.append("{");

            appendString("id", itemObj.itemId, sb);
            appendString("scrSizeKey", itemObj.label, sb);
            GridPosition layoutInfo = itemObj.position;
            if (layoutInfo != null) {
                sb.append(JSONObject.quote("itemLayoutInfo"));
                sb.append(":");
                sb.append(" {");

                // pageType must be non-null, because name() is called on it directly.
                appendString("itemLocation", layoutInfo.pageType.name(), sb);
                // The index field is written as pageIndex, the key that parseItems reads through
                // setPageIndex.
                appendInt(layoutInfo.index, "pageIndex", sb);
                appendInt(layoutInfo.x, "x", sb);
                appendInt(layoutInfo.y, "y", sb);

                appendInt(layoutInfo.colSpan, "spanX", sb);

                appendInt(layoutInfo.rowSpan, "spanY", sb);
                removeTrailingComma(sb);
                //close layout info json
                sb.append("},");
            }


            String itemTypeStr = null;

            int itemType = itemObj.type;
            // Reverses parseItems' itemTypeEnum table. throw null raises a NullPointerException,
            // so any code other than 1 to 4 stops the whole serialization.
            switch (itemType) {
                case 1:
                    itemTypeStr = "APP";
                    break;
                case 2:
                    itemTypeStr = "FOLDER";
                    break;
                case 3:
                    itemTypeStr = "WIDGET";
                    break;
                case 4:
                    itemTypeStr = "SYSTEM_WIDGET";
                    break;
                default:
                    throw null;
            }
            appendString("itemTypeEnum", itemTypeStr, sb);
            ItemContent itemTypeObj = itemObj.content;
            int subItemType = itemObj.type;
            if (itemTypeObj != null) {
                sb.append(JSONObject.quote("itemType"));
                sb.append(":");
                sb.append(" {");

                // label is written first inside itemType, from the text field that ItemContent
                // shares across every kind of content. appendString skips it when it is null.
                appendString("label", itemTypeObj.text, sb);

                // 0: app, 1: folder, 2: widget, 3: system widget
                switch (SizeClassifier.classify(subItemType)) {
                    case 1: {
                        FolderData folderItemObj = (FolderData) itemTypeObj;
                        String folderItemObjStr = null;
                        FolderType folderItemObjType = folderItemObj.folderType;
                        // folderItemObj.folderType must be non-null here, or name() throws.
                        folderItemObjStr = folderItemObjType.name();
                        appendString("folderTypeEnum", folderItemObjStr, sb);

                        FolderInfo subItemType1 = folderItemObj.layout;
                        FolderType folderLayout = folderItemObj.folderType;

                        // The layout cast follows the folder type's ordinal with the same pairs
                        // parseItems uses, so a layout object of another class throws
                        // ClassCastException.
                        if (subItemType1 != null) {
                            sb.append(JSONObject.quote("folderType"));
                            sb.append(":");
                            sb.append(" {");
                            switch (folderLayout.ordinal()) {
                                case 0:
                                    SpacerWidget folderFlatItem = (SpacerWidget) subItemType1;
                                    appendInt(folderFlatItem.folderLocked, "isFolderLocked", sb);
                                    break;
                                case 1:
                                    ClockWidgetAlt appItem1 = (ClockWidgetAlt) subItemType1;
                                    appendInt(appItem1.folderLocked, "isFolderLocked", sb);
                                    break;
                                case 2:
                                    CircleLayout folderCircleItem = (CircleLayout) subItemType1;
                                    appendInt(folderCircleItem.folderLocked, "isFolderLocked", sb);
                                    break;
                                case 3:
                                    CoverLayout folderCoverItem = (CoverLayout) subItemType1;
                                    // coverNumber is written before isFolderLocked; the reader
                                    // looks keys up by name, so their order inside the object does
                                    // not matter.
                                    appendInt(folderCoverItem.coverNumber, "coverNumber", sb);
                                    appendInt(folderCoverItem.folderLocked, "isFolderLocked", sb);
                                    break;
                                default:
                                    break;
                            }
                            removeTrailingComma(sb);
                            sb.append("},");
                        }

                        ColorSpec folderItemObjBGUis = folderItemObj.color;

                        if (folderItemObjBGUis != null) {
                            sb.append(JSONObject.quote("folderBGStyle"));
                            sb.append(":");
                            sb.append(" {");
                            // The background type is written with bgFillTypeName, the inverse of
                            // the parser's parseBgFillType. The casts assume that shapeColor holds
                            // a String and gradientArr a String array.
                            appendString("bgType", LayoutFormat.bgFillTypeName(folderItemObjBGUis.bgType), sb);
                            appendString("shapeColor", (String) folderItemObjBGUis.shapeColor, sb);
                            appendStringArray("gradientArr", (String[]) folderItemObjBGUis.gradientArr, sb);
                            removeTrailingComma(sb);
                            sb.append("},");
                        }
                        // Children are written recursively. A null list leaves out folderItems, so
                        // reading the text back leaves items as FolderData starts.
                        appendItemArray("folderItems", sb, folderItemObj.items);

                        break;
                    }
                    case 0: {
                        LayoutItem appItemObj = (LayoutItem) itemTypeObj;
                        String act = null;
                        int appType = appItemObj.count;
                        // count must be 1 or 2; any other value reaches throw null and raises a
                        // NullPointerException.
                        switch (appType) {
                            case 1:
                                act = "SHORTCUT";
                                break;
                            case 2:
                                act = "ACTION";

                                break;
                            default:
                                throw null;
                        }
                        appendString("appTypeEnum", act, sb);
                        ItemContent appTypeObj = appItemObj.info;
                        int appTypeShortcutType = appItemObj.count;

                        if (appTypeObj != null) {
                            sb.append(JSONObject.quote("appType"));
                            sb.append(":");
                            sb.append(" {");

                            // iconPath is written from the content's text for both app variants,
                            // which matches the parser's setText for actions.
                            appendString("iconPath", appTypeObj.text, sb);

                            switch (SizeClassifier.classify(appTypeShortcutType)) {
                                case 0: {
                                    MenuEntry menuEntry = (MenuEntry) appTypeObj;
                                    String menuEntryTypeStr = null;
                                    int menuEntryPosition = menuEntry.position;
                                    // position must be 1, 2 or 3, mapped back to the three
                                    // shortcut names; any other value raises a
                                    // NullPointerException.
                                    switch (menuEntryPosition) {
                                        case 2:
                                            menuEntryTypeStr = "LIVE_SHORTCUT_ITEM";
                                            break;
                                        case 1:
                                            menuEntryTypeStr = "SIMPLE_SHORTCUT_ITEM";
                                            break;
                                        case 3:
                                            menuEntryTypeStr = "CUSTOM_SHORTCUT_ITEM";
                                            break;
                                        default:
                                            throw null;
                                    }
                                    appendString("shortcutTypeEnum", menuEntryTypeStr, sb);

                                    ShortcutComponent appShortcutType = menuEntry.menuItem;
                                    int shortcutType = menuEntry.position;
                                    if (appShortcutType != null) {
                                        sb.append(JSONObject.quote("shortcutType"));
                                        sb.append(":");
                                        sb.append(" {");
                                        switch (SizeClassifier.classify(shortcutType)) {
                                            case 0:
                                                // actName and pkgName are written in the reverse of
                                                // the order the parser reads them. JSON object keys
                                                // are unordered, so the result is the same.
                                                ShortcutComponent appShortcutSimpleShortcut = (MenuSubItem) appShortcutType;
                                                appendString("actName", appShortcutSimpleShortcut.className, sb);
                                                appendString("pkgName", appShortcutSimpleShortcut.packageName, sb);

                                                break;
                                            case 1:
                                                MenuTitleItem appShortcutLiveLiveData = (MenuTitleItem) appShortcutType;
                                                appendString("actName", appShortcutLiveLiveData.className, sb);
                                                appendString("pkgName", appShortcutLiveLiveData.packageName, sb);

                                                appendString("liveData", appShortcutLiveLiveData.title, sb);
                                                break;
                                            case 2:
                                                MenuItemHolder appShortcutCustomShortcut = (MenuItemHolder) appShortcutType;
                                                appendString("actName", appShortcutCustomShortcut.className, sb);
                                                appendString("pkgName", appShortcutCustomShortcut.packageName, sb);
                                                // The icon-pack block nests inside shortcutType,
                                                // where parseIconPackConfig looks for it; a null
                                                // item writes nothing.
                                                appendIconPackConfig(appShortcutCustomShortcut.item, sb);

                                                break;
                                            default:
                                                break;
                                        }

                                        //close shortcutType json
                                        removeTrailingComma(sb);
                                        sb.append("},");
                                    }
                                    break;
                                }
                                case 1:
                                    // The action variant adds launcherActionAppData from
                                    // themeName; its iconPath was already written from text.
                                    appendString("launcherActionAppData", ((ThemeItem) appTypeObj).themeName, sb);
                                    break;
                                default:
                                    break;
                            }

                            //close appType json
                            removeTrailingComma(sb);
                            sb.append("},");
                        }
                        break;
                    }
                    case 2: {
                        WidgetData widgetItemObj = (WidgetData) itemTypeObj;
                        WidgetType widgetType = widgetItemObj.type;
                        // type must be non-null, because both name() and ordinal() are called on
                        // it.
                        appendString("widgetTypeEnum", widgetType.name(), sb);

                        ItemContent widgetType2 = widgetItemObj.extra;
                        WidgetType widgetLayout = widgetItemObj.type;

                        if (widgetType2 != null) {

                            sb.append(JSONObject.quote("widgetType"));
                            sb.append(":");
                            sb.append(" {");
                            // Uses the same ordinal-to-class table as parseItems. Each case casts
                            // extra and writes its widgetId, so extra must be of the class listed
                            // for the widget's ordinal.
                            switch (widgetLayout.ordinal()) {
                                case 0:
                                    appendString("widgetId", ((PlaceholderPage) widgetType2).widgetId, sb);
                                    break;
                                case 1:
                                    appendString("widgetId", ((ExtraWidget) widgetType2).widgetId, sb);
                                    break;
                                case 2:
                                    appendString("widgetId", ((DefaultTileView) widgetType2).widgetId, sb);
                                    break;
                                case 3:
                                    appendString("widgetId", ((WeatherWidget) widgetType2).widgetId, sb);
                                    break;
                                case 4:
                                    appendString("widgetId", ((PanelDelegate) widgetType2).widgetId, sb);
                                    break;
                                case 8:
                                    appendString("widgetId", ((PhotosWidget) widgetType2).widgetId, sb);
                                    break;
                                case 9:
                                    appendString("widgetId", ((MultiPhotoSelectListener) widgetType2).widgetId, sb);
                                    break;
                                case 10:
                                    appendString("widgetId", ((WorldClockWidget) widgetType2).widgetId, sb);
                                    break;
                                case 11:
                                    appendString("widgetId", ((QuotesWidget) widgetType2).widgetId, sb);
                                    break;
                                case 13:
                                    appendString("widgetId", ((ThemeDialog) widgetType2).widgetId, sb);
                                    break;
                                case 14:
                                    appendString("widgetId", ((FactsWidget) widgetType2).widgetId, sb);
                                    break;
                                case 15:
                                    appendString("widgetId", ((DefaultTheme) widgetType2).widgetId, sb);
                                    break;
                                case 16:
                                    appendString("widgetId", ((EmptyOverlayItem) widgetType2).widgetId, sb);
                                    break;
                                case 17:
                                    appendString("widgetId", ((PersonaliseWidget) widgetType2).widgetId, sb);
                                    break;
                                case 18:
                                    appendString("widgetId", ((DefaultDrawer) widgetType2).widgetId, sb);
                                    break;
                                case 20:
                                    appendString("widgetId", ((RockPaperScissorsWidget) widgetType2).widgetId, sb);
                                    break;
                                case 21:
                                    appendString("widgetId", ((WidgetBase) widgetType2).widgetId, sb);
                                    break;
                                case 22:
                                    appendString("widgetId", ((LiteQuoteWidget) widgetType2).widgetId, sb);
                                    break;
                                case 23:
                                    appendString("widgetId", ((ShimAdapter) widgetType2).widgetId, sb);
                                    break;
                                case 24:
                                    appendString("widgetId", ((GoogleWidget) widgetType2).widgetId, sb);
                                    break;
                                case 25:
                                    appendString("widgetId", ((DefaultSettingsPage) widgetType2).widgetId, sb);
                                    break;
                                default:
                                    break;

                            }

                            removeTrailingComma(sb);
                            sb.append("},");
                        }
                        // widget data map
                        HashMap<String, Object> widgetObjMap = widgetItemObj.properties;
                        if (widgetObjMap != null) {
                            // toJsonObject runs before anything is appended, so if it throws, the
                            // builder is untouched and widgetDataMap is simply left out. The
                            // JSONObject's own toString supplies the nested text, so no
                            // trailing-comma handling is needed inside it.
                            try {
                                JSONObject xJsonObject = toJsonObject(widgetObjMap);
                                sb.append(JSONObject.quote("widgetDataMap"));
                                sb.append(":");

                                sb.append(xJsonObject);
                                sb.append(",");
                            } catch (Exception ex) {
                            }
                        }
                        final WidgetStyle widgetItemStyle = widgetItemObj.style;
                        // widget style
                        if (widgetItemStyle != null) {
                            sb.append(JSONObject.quote("widgetStyle"));
                            sb.append(":");
                            sb.append(" {");
                            appendString("backgroundType", widgetItemStyle.backgroundType, sb);

                            appendString("backgroundColor", widgetItemStyle.backgroundColor, sb);
                            // backgroundGradient is always written, while the string fields around
                            // it disappear when null.
                            appendInt(widgetItemStyle.backgroundGradient, "backgroundGradient", sb);

                            appendString("backgroundImage", widgetItemStyle.backgroundImage, sb);
                            appendString("primaryColor", widgetItemStyle.primaryColor, sb);

                            appendString("mutedColor", widgetItemStyle.mutedColor, sb);
                            appendString("secondaryColor", widgetItemStyle.secondaryColor, sb);
                            appendString("highlightColor", widgetItemStyle.highlightColor, sb);
                            removeTrailingComma(sb);
                            sb.append("},");
                        }

                        // isLoadStaticData is written even when false, so reading the text back
                        // always restores locked exactly.
                        appendBoolean("isLoadStaticData", widgetItemObj.locked, sb);

                        break;
                    }
                    case 3: {
                        SettingItem appWidgetItemObj = (SettingItem) itemTypeObj;

                        // A system widget's fields go straight into itemType with no nested
                        // object: type is written as appWidgetId, label as pkgName and description
                        // as actName.
                        appendInt(appWidgetItemObj.type, "appWidgetId", sb);
                        appendString("pkgName", appWidgetItemObj.label, sb);
                        appendString("actName", appWidgetItemObj.description, sb);

                        break;
                    }
                    default:
                        break;
                }
                // Closes itemType; this removal strips the comma after the last content field.
                removeTrailingComma(sb);
                sb.append("},");
            }
            // Closes the item object, leaving one trailing comma for appendItemArray or another
            // caller to strip.
            removeTrailingComma(sb);
            sb.append("},");
        }
    }

    /**
     * Reads an integer field from the JSONObject and performs the provided action with its value.
     * Safe wrapper around JSONObject's getInt() method.
     */
    public static void readInt(JSONObject json, String key, Consumer<Integer> setter) {
        // The setter is not called when the object is null, the key is absent, or getInt cannot
        // convert the value, so the target keeps its prior value. A key holding JSON null passes
        // has, but getInt then throws, and that exception is swallowed the same way.
        if (json != null && json.has(key)) {
            try {
                int value = json.getInt(key);
                setter.accept(value);
            } catch (JSONException e) {
                // ignored
            }
        }
    }

    /**
     * Reads a String field from the JSONObject and performs the provided action with its value.
     * Safe wrapper around JSONObject's getString() method.
     */
    public static void readString(JSONObject json, String key, Consumer<String> setter) {
        // Follows the same skip rules as readInt: the setter runs only when the key exists and
        // getString succeeds, so a failed read never hands the setter a value.
        if (json != null && json.has(key)) {
            try {
                String value = json.getString(key);
                setter.accept(value);
            } catch (JSONException e) {
                // ignored
            }
        }
    }

    /**
     * Reads a String array from the JSONObject and performs the provided action with it.
     * Safe wrapper around JSONArray and JSONObject methods.
     */
    public static void readStringArray(JSONObject json, String key, Consumer<String[]> setter) {
        // The array is collected in full before the setter runs, so a JSONException on any element
        // drops the whole array instead of passing on a partial one. An empty JSON array yields a
        // zero-length String array, which is still passed on.
        if (json != null && json.has(key)) {
            try {
                JSONArray array = json.getJSONArray(key);
                String[] result = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    result[i] = array.getString(i);
                }
                setter.accept(result);
            } catch (JSONException e) {
                // ignored
            }
        }
    }

    /**
     * Rethrows the given throwable unchanged, even when it is a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is. Callers write throw sneakyThrow(th) so that the compiler sees the statement
        // end, even though no value is ever returned.
        throw (T) thrown;
    }
}
