/*
 * Routes every click through one View.OnClickListener: the constructor stores a target object and
 * an integer selector, and onClick switches on the selector, casts the target to the type that
 * branch expects, and runs one action. The small branches clear or unmask text fields, remove an
 * overlay, start photo picking or field editing, and update a status label. Branch 8 checks a form
 * of numeric fields and then builds Java-like theme source text. That text comes from the launcher
 * state held by TaggedDispatcher, LauncherDelegate and AppSettings, and is written to a
 * timestamped file in the public Documents directory. The default branch saves an alignment
 * choice, walks the launcher's listener lists and rebuilds the settings panel. Because the cast
 * happens only at click time, the selector and the target type must match when the handler is
 * built.
 */
package app.settings;

import app.colorwidget.LayoutFormat;

import app.dock.DockStyleUpdater;

import app.gesture.TimeoutPanel;

import app.homeconfig.HomeScreenSettingsPage;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherCallbacks;
import app.launcher.core.LauncherUtils;

import app.launcher.task.AppHolder;

import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedDispatcher;

import app.model.ColorScheme;
import app.model.ScrollAnchor;
import app.model.ThemeConfig;

import app.photo.ui.PhotoThumbnailView;

import app.ui.EditableFieldView;

import app.ui.appearance.AppearancePage;

import app.ui2.SettingsScreen;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.WidgetState;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import export.ExportUtils;

import app.shape.BarShape;
import app.shape.CircleShape;
import app.screen.grid.SideSpaceShape;
import app.shape.BarShape2;
import app.shape.BorderStyle;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import render.Refreshable;
import render.TickListener;
import render.Tickable;
import render.TimeListener;
import render.TouchHandler;

import screenconfig.AppSection;
import screen.ScreenUtil;

import sizing.SizeClassifier;

import app.geometry.ArcPathHelper;
import textfield.PasswordToggleEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;

import ui.callbacks.Listener;

import util2.PaintUtils;

/**
 * Holds a fixed target and selector pair. Any selector outside 0 to 8 falls to the default branch,
 * which casts the target to AppearancePage.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 through 8 have their own cases, and any other value
     * runs the default appearance branch.
     */
    public final int classId;
    /**
     * The object the chosen branch acts on. Its runtime type must match that branch, or the cast
     * in onClick throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then selector, which is the reverse of the field
     * order above.
     */
    public ClickHandler(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is read only by branches 1 and 3. Every other branch works purely from
        // the target and from static launcher state.
        switch (classId) {
            case 0:
                SettingsPage settingsPage = (SettingsPage) this.target;
                AppSettings appSettings = settingsPage.settings;
                // The label is read from preferences only when the cached field is still null.
                // Later clicks reuse the cached string unless something sets customLabel back to
                // null.
                if (appSettings.customLabel == null) {
                    appSettings.customLabel = appSettings.readString(R.string.pref_custom_ime, "");
                }
                // For a label "Keys", the action text becomes the status-bar resource string
                // followed by " K". For an empty label it ends with a trailing space.
                String label = appSettings.customLabel;
                // Only the first character of the label is shown. An empty label adds nothing
                // after the space.
                settingsPage.actionText.setText(settingsPage.launcher.getResources().getString(R.string.home_status_bar_text) + " " + (label.isEmpty() ? "" : label.substring(0, 1)));
                return;
            case 1:
                // All editing behaviour lives in EditableFieldView.startEditing, which receives
                // both the field and the clicked view.
                EditableFieldView.startEditing((EditableFieldView) this.target, view);
                return;
            case 2:
                PhotoThumbnailView photoThumbnailView = (PhotoThumbnailView) this.target;
                // The photo key and callback are static fields shared by every thumbnail. They
                // must be set before pickPhoto() runs, and the next thumbnail click overwrites
                // both.
                WidgetState.photoKey = photoThumbnailView.photoKey;
                // the picked photo goes to the choice that asked for it, not the last one built
                WidgetState.photoCallback = photoThumbnailView;
                WidgetState.pickPhoto();
                return;
            case 3:
                TextInputLayout inputField = (TextInputLayout) this.target;
                EditText editText = inputField.getEditText();
                // A layout without an EditText ignores the click completely.
                if (editText != null) {
                    Editable text = editText.getText();
                    // Focus goes back to the edit text only when the clicked view itself holds
                    // focus, so clearing does not leave focus on the clicked view.
                    if (view.hasFocus()) {
                        inputField.getEditText().requestFocus();
                    }
                    // A null Editable skips only the clear; the end icon state below is still
                    // refreshed.
                    if (text != null) {
                        text.clear();
                    }
                    // This runs after the clear so that the end icon state is computed from the
                    // now empty field.
                    inputField.refreshEndIconDrawableState();
                    return;
                }
                return;
            case 4:
                ((ArcPathHelper) this.target).handleClick();
                return;
            case 5:
                PasswordToggleEndIconDelegate toggleDelegate = (PasswordToggleEndIconDelegate) this.target;
                TextView textView = toggleDelegate.textView;
                if (textView != null) {
                    // The selection end is saved first so the cursor can be put back after the
                    // transformation method is swapped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentTextView = toggleDelegate.textView;
                    // Masked text becomes plain by setting a null method, and any other state
                    // becomes masked. For example, a field showing dots is revealed on click, and
                    // a second click hides it again.
                    if (currentTextView == null || !(currentTextView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleDelegate.textView.setTransformationMethod(null);
                    }
                    // getSelectionEnd returns -1 when the view has no selection, and in that case
                    // no selection is restored.
                    if (selectionEnd >= 0) {
                        toggleDelegate.textView.setSelection(selectionEnd);
                    }
                    // The delegate refreshes its own state last, after the new masking and cursor
                    // are in place.
                    toggleDelegate.refreshState();
                    return;
                }
                return;
            case 6:
                TimeoutPanel timeoutPanel = (TimeoutPanel) this.target;
                // A detached overlay has a null parent and skips the removal. A parent that is not
                // a RelativeLayout makes the cast throw ClassCastException.
                RelativeLayout parentLayout = (RelativeLayout) ((ViewGroup) timeoutPanel.overlay.getParent());
                if (parentLayout != null) {
                    parentLayout.removeView(timeoutPanel.overlay);
                }
                // The desktop grid is made visible even when the overlay was already detached, so
                // repeated clicks are harmless.
                Launcher.getDesktopGrid().setVisibility(View.VISIBLE);
                return;
            case 7:
                // Here the target must be the Launcher itself. The drawer is then hidden through
                // the static instance, not through the target.
                LauncherUtils.requestWriteSettings((Launcher) this.target);
                Launcher.instance.hideDrawer();
                return;
            case 8: {
                // Every field is checked first, and nothing is built or written unless all of them
                // hold non-blank text.
                HomeScreenSettingsPage homeScreenSettingsPage = (HomeScreenSettingsPage) this.target;
                // The list is expected to hold EditText views. Indices 0 to 4 are read after
                // validation, so a list with fewer than five fields throws
                // IndexOutOfBoundsException there.
                ArrayList fields = homeScreenSettingsPage.items;
                int fieldCount = fields.size();
                int fieldIndex = 0;
                boolean allFilled = true;
                // Each click restyles every field, so a field fixed since the last attempt gets
                // its normal border back. Validation keeps going after the first empty field so
                // that all empty fields are marked in one pass.
                while (fieldIndex < fieldCount) {
                    Object item = fields.get(fieldIndex);
                    fieldIndex++;
                    EditText field = (EditText) item;
                    if (field.getText().toString().trim().isEmpty()) {
                        // Highlight empty fields with a red border
                        GradientDrawable errorBackground = new GradientDrawable();
                        // An empty field gets a 2dp border, while a filled field gets a 1dp
                        // border. Both use a 4dp corner radius and the same fill colour.
                        errorBackground.setStroke(homeScreenSettingsPage.dpToPx(2), -65536);
                        errorBackground.setCornerRadius(homeScreenSettingsPage.dpToPx(4));
                        errorBackground.setColor(-1);
                        field.setBackground(errorBackground);
                        allFilled = false;
                    } else {
                        GradientDrawable normalBackground = new GradientDrawable();
                        normalBackground.setStroke(homeScreenSettingsPage.dpToPx(1), -7829368);
                        normalBackground.setCornerRadius(homeScreenSettingsPage.dpToPx(4));
                        normalBackground.setColor(-1);
                        field.setBackground(normalBackground);
                    }
                }
                if (allFilled) {
                    // Non-blank is not the same as numeric: text such as "abc" makes
                    // Integer.parseInt throw NumberFormatException, and this branch does not catch
                    // it. Field 0 is the theme number and field 1 is the minimum row count.
                    int themeNumber = Integer.parseInt(((EditText) fields.get(0)).getText().toString().trim());
                    int minRow = Integer.parseInt(((EditText) fields.get(1)).getText().toString().trim());
                    // Fields 2 to 4 give the row counts for desktop pages 0 to 2. For example, the
                    // entries 5, 4 and 6 give pageRows {5, 4, 6}.
                    int[] pageRows = {Integer.parseInt(((EditText) fields.get(2)).getText().toString().trim()), Integer.parseInt(((EditText) fields.get(3)).getText().toString().trim()), Integer.parseInt(((EditText) fields.get(4)).getText().toString().trim())};
                    Log.d("FormDataP", "Theme: " + themeNumber + ", MinRow: " + minRow + ", Pages: " + Arrays.toString(pageRows));
                    // The device form is read once here and used by every later branch, except for
                    // the dock override check further down.
                    boolean isTablet = app.config.LauncherUtils.isLargeScreen();
                    String className = PaintUtils.buildNameWithNumber(themeNumber, "Theme");
                    StringBuilder sb = new StringBuilder();
                    sb.append("public class ");
                    sb.append(className);
                    sb.append(" extends Theme { \n\n");
                    // The overrides for the drawer, icon pack, wallpaper, theme and home config
                    // are written only on a non-large screen. On a large screen the output holds
                    // only the private helper methods, plus the dock override if that later check
                    // passes.
                    if (!isTablet) {
                        sb.append("@Override \nprotected AppDrawerConfig getAppDrawerConfig() { \n");
                        sb.append("AppDrawerConfig appDrawerConfig = new AppDrawerConfig();  \n");
                        sb.append("appDrawerConfig.allAppsGridColumn = ");
                        // Delegate values are written verbatim. String values are wrapped in
                        // double quotes but never escaped, so the text must not contain a quote
                        // character.
                        sb.append(((DockStyleUpdater) LauncherDelegate.getInstance().delegate).mode);
                        sb.append(";\n");
                        sb.append("appDrawerConfig.selectedListType = \"" + ((String) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).dockConfig) + "\";\n");
                        sb.append("appDrawerConfig.appListBGColor = \"" + ((String) ((DockStyleUpdater) LauncherDelegate.getInstance().delegate).dockView) + "\";\n");
                        sb.append("return appDrawerConfig;\n");
                        sb.append("}\n\n");
                        sb.append("@Override \nprotected IconPackConfig getIconPackConfig()  { \n");
                        sb.append("IconPackConfig iconPackConfig = new IconPackConfig();\n");
                        sb.append("iconPackConfig.iconPackNo = ");
                        // One ThemeConfig snapshot supplies every icon-pack field, so all of those
                        // fields come from the same fetch.
                        ThemeConfig wallpaperConfig = TaggedDispatcher.getInstance().getWallpaperConfig();
                        sb.append(wallpaperConfig.columns);
                        sb.append(";\n");
                        sb.append("iconPackConfig.iconPackType = \"" + wallpaperConfig.label + "\";\n");
                        sb.append("iconPackConfig.settingBgGradientIndex = ");
                        sb.append(wallpaperConfig.rows);
                        sb.append(";\n");
                        sb.append("iconPackConfig.shapeNum = ");
                        sb.append(wallpaperConfig.padding);
                        sb.append(";\n");
                        sb.append("iconPackConfig.shapeFillType = \"" + wallpaperConfig.fontName + "\";\n");
                        sb.append("iconPackConfig.shapeColor = \"" + wallpaperConfig.fontPath + "\";\n");
                        // Each array field prints either a Java array initializer or null. For
                        // example, fontNames {"a","b"} becomes new String[]{"a", "b"}, with a
                        // comma only between elements and none after the last one.
                        if (wallpaperConfig.fontNames != null) {
                            sb.append("iconPackConfig.shapeGradientClrArr = new String[]{");
                            for (int colorIndex = 0; colorIndex < wallpaperConfig.fontNames.length; colorIndex++) {
                                sb.append("\"").append(wallpaperConfig.fontNames[colorIndex]).append("\"");
                                if (colorIndex < wallpaperConfig.fontNames.length - 1) {
                                    sb.append(", ");
                                }
                            }
                            sb.append("};\n");
                        } else {
                            sb.append("iconPackConfig.shapeGradientClrArr = null;\n");
                        }
                        sb.append("iconPackConfig.shapeImagePath = \"" + wallpaperConfig.iconPath + "\";\n");
                        sb.append("iconPackConfig.primaryType = \"" + wallpaperConfig.iconName + "\";\n");
                        sb.append("iconPackConfig.primaryColor = \"" + wallpaperConfig.wallpaper + "\";\n");
                        // The same initializer pattern is used here. An empty but non-null array
                        // prints new String[]{}, not null.
                        if (wallpaperConfig.wallpapers != null) {
                            sb.append("iconPackConfig.primaryGradientClrArr = new String[]{");
                            for (int colorIndex = 0; colorIndex < wallpaperConfig.wallpapers.length; colorIndex++) {
                                sb.append("\"").append(wallpaperConfig.wallpapers[colorIndex]).append("\"");
                                if (colorIndex < wallpaperConfig.wallpapers.length - 1) {
                                    sb.append(", ");
                                }
                            }
                            sb.append("};\n");
                        } else {
                            sb.append("iconPackConfig.primaryGradientClrArr = null;\n");
                        }
                        sb.append("iconPackConfig.secondaryType = \"" + wallpaperConfig.title + "\";\n");
                        sb.append("iconPackConfig.secondaryColor = \"" + wallpaperConfig.summary + "\";\n");
                        if (wallpaperConfig.choices != null) {
                            sb.append("iconPackConfig.secondaryGradientClrArr = new String[]{");
                            for (int colorIndex = 0; colorIndex < wallpaperConfig.choices.length; colorIndex++) {
                                sb.append("\"").append(wallpaperConfig.choices[colorIndex]).append("\"");
                                if (colorIndex < wallpaperConfig.choices.length - 1) {
                                    sb.append(", ");
                                }
                            }
                            sb.append("};\n");
                        } else {
                            sb.append("iconPackConfig.secondaryGradientClrArr = null;\n");
                        }
                        sb.append("iconPackConfig.padding = " + wallpaperConfig.selected + ";\n");
                        // The folder background type is written without quotes, as an enum
                        // constant name returned by LayoutFormat.bgFillTypeName for the config's
                        // version value.
                        sb.append("iconPackConfig.folderBgType = FolderBGStyle.BGType." + LayoutFormat.bgFillTypeName(wallpaperConfig.version) + ";\n");
                        sb.append("iconPackConfig.folderBgColor = \"" + wallpaperConfig.value + "\";\n");
                        if (wallpaperConfig.values != null) {
                            sb.append("iconPackConfig.folderBgGradientArr = new String[]{");
                            for (int colorIndex = 0; colorIndex < wallpaperConfig.values.length; colorIndex++) {
                                sb.append("\"").append(wallpaperConfig.values[colorIndex]).append("\"");
                                if (colorIndex < wallpaperConfig.values.length - 1) {
                                    sb.append(", ");
                                }
                            }
                            sb.append("};\n");
                        } else {
                            sb.append("iconPackConfig.folderBgGradientArr = null;\n");
                        }
                        sb.append("iconPackConfig.folderBgImagePath = \"" + wallpaperConfig.key + "\";\n");
                        sb.append("\nreturn iconPackConfig;\n");
                        sb.append("}\n\n");
                        sb.append("@Override\n");
                        sb.append("protected WallpaperConfig getWallpaperConfig() { \n");
                        sb.append("return new WallpaperConfig(");
                        // The emitted constructor call takes four arguments in this order:
                        // anchorTop, the quoted target string, anchorLeft, and count. AppHolder is
                        // fetched again for each field rather than held in a local.
                        ScrollAnchor scrollAnchor = (ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig;
                        sb.append(scrollAnchor.anchorTop);
                        sb.append(",\"");
                        sb.append((String) ((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).target);
                        sb.append("\",");
                        sb.append(((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).anchorLeft);
                        sb.append(",");
                        sb.append(((ScrollAnchor) ((AppHolder) TaggedDispatcher.getInstance().second).wallpaperConfig).count);
                        sb.append(");\n");
                        sb.append("};\n\n");
                        sb.append("@Override\n");
                        sb.append("protected ThemeConfig getThemeConfig() {\n");
                        sb.append("ThemeConfig themeConfig = new ThemeConfig();\n");
                        // The theme colour comes from the holder's ColorScheme, but the theme
                        // number comes from form field 0, not from launcher state.
                        sb.append("themeConfig.themeColor = \"" + ((ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig).primaryColor + "\";\n");
                        sb.append("themeConfig.themeNumber = ");
                        sb.append(themeNumber);
                        sb.append(";\n");
                        sb.append("return themeConfig;\n");
                        sb.append(" }\n\n");
                        sb.append("@Override\n");
                        sb.append("protected HomeConfig getHomeConfig() {\n");
                        // The emitted getHomeConfig chooses among three helper methods when the
                        // generated code runs. Only the helper that matches the current device is
                        // written below.
                        sb.append("boolean isTablet = ScreenUtil.isTablet();\n");
                        sb.append("HomeConfig homeScrConfig = new HomeConfig();\n");
                        sb.append("if (isTablet) {\n");
                        sb.append(" if (ScreenUtil.isAlmostSquare()) {\n");
                        sb.append("getHomeConfigOfAlmostSquareScreen(homeScrConfig);\n");
                        sb.append("  } else {\n");
                        sb.append("getHomeConfigOfTabletScreen(homeScrConfig);\n");
                        sb.append(" }\n");
                        sb.append(" } else {\n");
                        sb.append("getHomeConfigOfPhoneScreen(homeScrConfig);\n");
                        sb.append("}\n");
                        sb.append("return homeScrConfig;\n");
                        sb.append("}\n\n");
                    }
                    if (isTablet) {
                        // The squarish check picks both the helper name and the grid shape class
                        // the home config must hold. Here that is BarShape2, and any other shape
                        // makes the cast throw.
                        if (app.config.LauncherUtils.isSquarish()) {
                            sb.append("private static void getHomeConfigOfAlmostSquareScreen(HomeConfig homeScrConfig) {\n");
                            sb.append("TabletSquareGrid gridStyle = new TabletSquareGrid();\n");
                            BarShape2 tabletSquareGrid = (BarShape2) TaggedDispatcher.getInstance().getHomeConfig().gridShape;
                            sb.append("gridStyle.col =");
                            sb.append(tabletSquareGrid.col);
                            sb.append(";\ngridStyle.row =");
                            sb.append(tabletSquareGrid.row);
                            sb.append(";\ngridStyle.dockHgt = ");
                            sb.append(tabletSquareGrid.dockHeight);
                            sb.append(";\ngridStyle.iconSize = ");
                            sb.append(tabletSquareGrid.iconSize);
                            sb.append(";\ngridStyle.dockTopPaddingInDp = ");
                            sb.append(tabletSquareGrid.dockTopPadding);
                            sb.append(";\ngridStyle.dockBottomPaddingInDP = ");
                            // The nested calls are evaluated innermost first, and each call's
                            // result supplies the field passed to the next call. The outermost
                            // result's dockColor is appended last, right before the closing quote.
                            sb.append(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(tabletSquareGrid.dockBottomPadding,
                                    ";\nhomeScrConfig.gridStyleType = gridStyle;\nhomeScrConfig.gridStyleTypeEnum = HomeConfig.GridStyleTypeEnum.TABLET_SQUARE_GRID;\nhomeScrConfig.hasDockVisible = ",
                                    sb).hasDockVisible, ";\nhomeScrConfig.hasPageIndicatorVisible = ", sb).hasPageIndicatorVisible,
                                    ";\nhomeScrConfig.hasDesktopIconLabelVisible = ", sb).hasDesktopIconLabelVisible,
                                    ";\nhomeScrConfig.dockColor = \"", sb).dockColor);
                            sb.append("\";\n");
                            // HomeScreenSettingsPage adds further home-config lines to the same
                            // builder before this helper is closed.
                            HomeScreenSettingsPage.appendHomeConfig(sb);
                            sb.append("}\n\n");
                        } else {
                            sb.append("private static void getHomeConfigOfTabletScreen(HomeConfig homeScrConfig) {\n");
                            sb.append("TabletRectGrid gridStyle = new TabletRectGrid();\n");
                            // On a non-squarish large screen the grid shape must be a BorderStyle.
                            // Its fields follow the same order as in the squarish branch.
                            BorderStyle tabletRectGrid = (BorderStyle) TaggedDispatcher.getInstance().getHomeConfig().gridShape;
                            sb.append("gridStyle.col =");
                            sb.append(tabletRectGrid.col);
                            sb.append(";\ngridStyle.row =");
                            sb.append(tabletRectGrid.row);
                            sb.append(";\ngridStyle.dockHgt = ");
                            sb.append(tabletRectGrid.dockHeight);
                            sb.append(";\ngridStyle.iconSize = ");
                            sb.append(tabletRectGrid.iconSize);
                            sb.append(";\ngridStyle.dockTopPaddingInDp = ");
                            sb.append(tabletRectGrid.dockTopPadding);
                            sb.append(";\ngridStyle.dockBottomPaddingInDP = ");
                            sb.append(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(tabletRectGrid.dockBottomPadding,
                                    ";\nhomeScrConfig.gridStyleType = gridStyle;\nhomeScrConfig.gridStyleTypeEnum = HomeConfig.GridStyleTypeEnum.TABLET_RECT_GRID;\nhomeScrConfig.hasDockVisible = ",
                                    sb).hasDockVisible, ";\nhomeScrConfig.hasPageIndicatorVisible = ", sb).hasPageIndicatorVisible,
                                    ";\nhomeScrConfig.hasDesktopIconLabelVisible = ", sb).hasDesktopIconLabelVisible,
                                    ";\nhomeScrConfig.dockColor = \"", sb).dockColor);
                            sb.append("\";\n");
                            HomeScreenSettingsPage.appendHomeConfig(sb);
                            sb.append("}\n\n");
                        }
                    } else {
                        sb.append("private static void getHomeConfigOfPhoneScreen(HomeConfig homeScrConfig) {\n");
                        // The size class chooses the phone grid: 0 expects a CircleShape, 1 a
                        // BarShape, and 2 a SideSpaceShape. Any other value writes only the method
                        // header and its closing brace.
                        int sizeClass = SizeClassifier.classify(TaggedDispatcher.getInstance().getHomeConfig().screenSize);
                        if (sizeClass == 0) {
                            CircleShape circleShape = (CircleShape) TaggedDispatcher.getInstance().getHomeConfig().gridShape;
                            sb.append("PhoneSquareGridEqualSpace gridStyle = new PhoneSquareGridEqualSpace();\n");
                            sb.append("gridStyle.col =");
                            sb.append(circleShape.col);
                            sb.append(";\ngridStyle.iconSize =");
                            sb.append(circleShape.iconSize);
                            sb.append(";\ngridStyle.dockTopPaddingInDp =");
                            sb.append(circleShape.dockTopPadding);
                            sb.append(";\ngridStyle.dockBottomPaddingInDP =");
                            sb.append(circleShape.dockBottomPadding);
                            sb.append(";\ngridStyle.landscapeRowCount =");
                            sb.append(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(circleShape.landscapeRowCount,
                                    ";\nhomeScrConfig.gridStyleType = gridStyle;\nhomeScrConfig.gridStyleTypeEnum = HomeConfig.GridStyleTypeEnum.PHONE_SQUARE_GRID_EQUAL_SPACE;\nhomeScrConfig.hasDockVisible = ",
                                    sb).hasDockVisible, ";\nhomeScrConfig.hasPageIndicatorVisible = ", sb).hasPageIndicatorVisible,
                                    ";\nhomeScrConfig.hasDesktopIconLabelVisible = ", sb).hasDesktopIconLabelVisible,
                                    ";\nhomeScrConfig.dockColor = \"", sb).dockColor);
                            sb.append("\";\n");
                            HomeScreenSettingsPage.appendHomeConfig(sb);
                        } else if (sizeClass == 1) {
                            BarShape barShape = (BarShape) TaggedDispatcher.getInstance().getHomeConfig().gridShape;
                            sb.append("PhoneSquareGridSideSpace gridStyle = new PhoneSquareGridSideSpace();\n");
                            sb.append("gridStyle.col =");
                            sb.append(barShape.col);
                            sb.append(";\ngridStyle.sideSpaceInDp = ");
                            sb.append(barShape.sideSpace);
                            sb.append(";\ngridStyle.minRowRequired = ");
                            sb.append(barShape.minRowRequired);
                            sb.append(";\ngridStyle.iconSize = ");
                            sb.append(barShape.iconSize);
                            sb.append(";\ngridStyle.dockTopPaddingInDp = ");
                            sb.append(barShape.dockTopPadding);
                            sb.append(";\ngridStyle.dockBottomPaddingInDP = ");
                            sb.append(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(barShape.dockBottomPadding,
                                    ";\nhomeScrConfig.gridStyleType = gridStyle;\nhomeScrConfig.gridStyleTypeEnum = HomeConfig.GridStyleTypeEnum.PHONE_SQUARE_GRID_SIDE_SPACE;\nhomeScrConfig.hasDockVisible = ",
                                    sb).hasDockVisible, ";\nhomeScrConfig.hasPageIndicatorVisible = ", sb).hasPageIndicatorVisible,
                                    ";\nhomeScrConfig.hasDesktopIconLabelVisible = ", sb).hasDesktopIconLabelVisible,
                                    ";\nhomeScrConfig.dockColor = \"", sb).dockColor);
                            sb.append("\";\n\n");
                            HomeScreenSettingsPage.appendHomeConfig(sb);
                        } else if (sizeClass == 2) {
                            // This rectangular variant also writes the row, landscape, side, top
                            // and bottom spacing, so it emits more fields than the two square
                            // variants.
                            SideSpaceShape phoneRectGridStyle = (SideSpaceShape) TaggedDispatcher.getInstance().getHomeConfig().gridShape;
                            sb.append("PhoneRectGridSideSpace gridStyle = new PhoneRectGridSideSpace();\n");
                            sb.append("gridStyle.col =");
                            sb.append(phoneRectGridStyle.columns);
                            sb.append(";\ngridStyle.row =");
                            sb.append(phoneRectGridStyle.rows);
                            sb.append(";\ngridStyle.iconSize =");
                            sb.append(phoneRectGridStyle.iconSize);
                            sb.append(";\ngridStyle.dockTopPaddingInDp =");
                            sb.append(phoneRectGridStyle.dockTopPaddingInDp);
                            sb.append(";\ngridStyle.dockBottomPaddingInDP =");
                            sb.append(phoneRectGridStyle.dockBottomPaddingInDp);
                            sb.append(";\ngridStyle.landscapeRowCount =");
                            sb.append(phoneRectGridStyle.landscapeRowCount);
                            sb.append(";\ngridStyle.sideSpaceInDp =");
                            sb.append(phoneRectGridStyle.sideSpaceInDp);
                            sb.append(";\ngridStyle.topSpaceInDp =");
                            sb.append(phoneRectGridStyle.topSpaceInDp);
                            sb.append(";\ngridStyle.bottomSpaceInDp =");
                            sb.append(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(ExportUtils.appendAndGetHomeConfig(phoneRectGridStyle.bottomSpaceInDp,
                                    ";\nhomeScrConfig.gridStyleType = gridStyle;\nhomeScrConfig.gridStyleTypeEnum = HomeConfig.GridStyleTypeEnum.PHONE_RECT_GRID_SIDE_SPACE;\nhomeScrConfig.hasDockVisible = ",
                                    sb).hasDockVisible, ";\nhomeScrConfig.hasPageIndicatorVisible = ", sb).hasPageIndicatorVisible,
                                    ";\nhomeScrConfig.hasDesktopIconLabelVisible = ", sb).hasDesktopIconLabelVisible,
                                    ";\nhomeScrConfig.dockColor = \"", sb).dockColor);
                            sb.append("\";\n");
                            HomeScreenSettingsPage.appendHomeConfig(sb);
                        }
                        sb.append("}\n\n");
                    }
                    // The pages are looked up under the screen key currently applied in AppHolder.
                    // Each element is itself a list of desktop items for one page.
                    List desktopPages = TaggedDispatcher.getInstance().getDesktopItemsForScreen((String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey);
                    if (!isTablet) {
                        sb.append("@Override\n");
                        sb.append("public List<List<Item>> getDesktopItems() {\n");
                        sb.append("List<List<Item>> desktopItems = new ArrayList<>();\n");
                        // For example, three pages emit desktopItems.add calls for getPage0()
                        // through getPage2().
                        for (int pageIndex = 0; pageIndex < desktopPages.size(); pageIndex++) {
                            sb.append("desktopItems.add(getPage" + pageIndex + "());\n");
                        }
                        sb.append("return desktopItems;\n");
                        sb.append("}\n\n");
                    }
                    // Wrappers getPage0 and getPage1 are always emitted, plus one more for each
                    // further desktop page. Each names all three helper variants, but only the
                    // current device's variant gets a body further down.
                    if (!isTablet) {
                        sb.append("public List<Item> getPage0(){\n");
                        sb.append("List<Item> page = new ArrayList<>();\n");
                        sb.append("boolean isTablet = ScreenUtil.isTablet();\n");
                        sb.append("if (isTablet) {\n");
                        sb.append("if (ScreenUtil.isAlmostSquare()) {\n");
                        sb.append("getPage0AlmostSquare(page);\n");
                        sb.append("} else { \n");
                        sb.append("getPage0Tablet(page); \n");
                        sb.append("} \n");
                        sb.append("} else { \n");
                        sb.append("getPage0NormalPhone(page); \n");
                        sb.append("} \n");
                        sb.append("return page; \n");
                        sb.append("} \n");
                        // With four pages this loop runs for indices 1 to 3. With zero or one page
                        // it still runs once, for index 1.
                        for (int pageIndex = 1; pageIndex < Math.max(2, desktopPages.size()); pageIndex++) {
                        sb.append("public List<Item> getPage" + pageIndex);
                        sb.append("(){\n");
                        sb.append("List<Item> page = new ArrayList<>();\n");
                        sb.append("boolean isTablet = ScreenUtil.isTablet();\n");
                        sb.append("if (isTablet) {\n");
                        sb.append("if (ScreenUtil.isAlmostSquare()) {\n");
                        sb.append("getPage" + pageIndex + "AlmostSquare(page);\n");
                        sb.append("} else { \n");
                        sb.append("getPage" + pageIndex + "Tablet(page); \n");
                        sb.append("} \n");
                        sb.append("} else { \n");
                        sb.append("getPage" + pageIndex + "NormalPhone(page); \n");
                        sb.append("} \n");
                        sb.append("return page; \n");
                        sb.append("} \n");
                        }
                    }
                    // Helper bodies are written once for each existing page index. Each gets the
                    // single variant suffix chosen by the device form.
                    for (int pageIndex = 0; pageIndex < desktopPages.size(); pageIndex++) {
                        int pageRow;
                        // Indices from 3 upward have no entry in pageRows, so the array access
                        // throws and the catch uses minRow instead. For example, with pageRows {5,
                        // 4, 6} and minRow 3, page 3 gets 3.
                        try {
                            pageRow = pageRows[pageIndex];
                        } catch (Exception e) {
                            // Pages beyond the entered ones fall back to the minimum row count
                            pageRow = minRow;
                        }
                        List page = (List) desktopPages.get(pageIndex);
                        if (isTablet) {
                            if (app.config.LauncherUtils.isSquarish()) {
                                sb.append("private void getPage" + pageIndex + "AlmostSquare(List<Item> page) {\n");
                                // The page items, builder, page index, minimum row count, page row
                                // count and variant suffix all go to HomeScreenSettingsPage, which
                                // writes the helper body.
                                HomeScreenSettingsPage.appendDesktopPages(page, sb, pageIndex, minRow, pageRow, "AlmostSquare");
                            } else {
                                sb.append("private void getPage" + pageIndex + "Tablet(List<Item> page) {\n");
                                HomeScreenSettingsPage.appendDesktopPages(page, sb, pageIndex, minRow, pageRow, "Tablet");
                            }
                        } else {
                            sb.append("private void getPage" + pageIndex + "NormalPhone(List<Item> page) {\n");
                            HomeScreenSettingsPage.appendDesktopPages(page, sb, pageIndex, minRow, pageRow, "NormalPhone");
                        }
                    }
                    TaggedDispatcher taggedDispatcher = TaggedDispatcher.getInstance();
                    String screenKey = (String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey;
                    // The screens map is keyed by screen key. If the applied key has no entry, the
                    // lookup returns null and reading dockItems throws NullPointerException.
                    AppSection appSection = (AppSection) ((HashMap) ((AppHolder) taggedDispatcher.second).screens).get(screenKey);
                    List dockItems = appSection.dockItems;
                    // This uses a fresh app.config.LauncherUtils.isLargeScreen() call rather than the isTablet
                    // captured above. The two agree only while the device form does not change
                    // during the click.
                    if (!app.config.LauncherUtils.isLargeScreen()) {
                        sb.append("@Override\n");
                        sb.append("public List<Item> getDockItems() { \n");
                        sb.append("List<Item> dockItemsList = new ArrayList<>();\n");
                        sb.append("boolean isTablet = ScreenUtil.isTablet();\n");
                        sb.append("if (isTablet) {\n");
                        sb.append("if (ScreenUtil.isAlmostSquare()) {\n");
                        sb.append("getDockAlmostSquare(dockItemsList);\n");
                        sb.append(" } else {\n");
                        sb.append("getDockTablet(dockItemsList);\n");
                        sb.append("}\n");
                        sb.append("} else {\n");
                        sb.append("getDockNormalPhone(dockItemsList);\n");
                        sb.append("}\n\n");
                        sb.append("return dockItemsList;\n");
                        sb.append("}\n\n");
                    }
                    // Only one dock helper is written, chosen by the device form captured earlier.
                    // Its suffix matches one of the names called from the emitted getDockItems.
                    if (isTablet) {
                        if (app.config.LauncherUtils.isSquarish()) {
                            sb.append("private void getDockAlmostSquare(List<Item> dockItemsList) {\n");
                            HomeScreenSettingsPage.appendDockItems("AlmostSquare", sb, dockItems);
                            sb.append("}\n");
                        } else {
                            sb.append("private void getDockTablet(List<Item> dockItemsList) {\n");
                            HomeScreenSettingsPage.appendDockItems("Tablet", sb, dockItems);
                            sb.append("}\n");
                        }
                    } else {
                        sb.append("private void getDockNormalPhone(List<Item> dockItemsList) {\n");
                        HomeScreenSettingsPage.appendDockItems("NormalPhone", sb, dockItems);
                        sb.append("}\n");
                    }
                    // This brace closes the emitted class that was opened with the class name
                    // built from the theme number.
                    sb.append("}\n");
                    Log.d("EXPORT", sb.toString());
                    String exportText = sb.toString();
                    // The current epoch milliseconds lead the file name, so repeated exports of
                    // the same theme do not collide. For example, theme 7 gives a name of the form
                    // <millis>_theme7.txt.
                    String fileName = System.currentTimeMillis() + "_theme" + themeNumber + ".txt";
                    // The result of mkdirs is not checked. If the directory still does not exist,
                    // opening the FileWriter throws an IOException, which is handled by the
                    // failure path below.
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File exportFile = new File(directory, fileName);
                    // A write failure is printed and reported with its own toast. The launcher
                    // refresh still runs.
                    try (FileWriter fileWriter = new FileWriter(exportFile)) {
                        fileWriter.write(exportText);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(Launcher.instance, "Theme export failed", Toast.LENGTH_SHORT).show();
                        LauncherUtils.refreshLauncher();
                        return;
                    }
                    // Both outcomes end in the same launcher refresh, with only the toast text
                    // telling success from failure.
                    Toast.makeText(Launcher.instance, "Theme export completed", Toast.LENGTH_SHORT).show();
                    LauncherUtils.refreshLauncher();
                    return;
                }
                return;
            }
            default: {
                // The default branch handles every selector not matched above. Its target must be
                // an AppearancePage.
                AppearancePage appearancePage = (AppearancePage) this.target;
                Launcher.instance.maybeShowInterstitial();
                int selection = appearancePage.selection;
                AppSettings settings = AppSettings.getInstance();
                // The selection is stored twice: in the in-memory settings singleton, which later
                // reads in this branch see right away, and as a preference.
                settings.alignment = selection;
                settings.putIntPref(R.string.pref_alignment, selection);
                LauncherCallbacks launcherCallbacks = Launcher.getPrefs();
                AppSettings.getInstance().getTextColor();
                AppSettings.getInstance().getAlignment();
                Typeface typeface = Typeface.DEFAULT;
                ArrayList frameListeners = launcherCallbacks.tickListeners;
                // A null listener list is skipped rather than treated as empty. Each loop reads
                // the size once before starting, so its list must not shrink while the loop runs.
                if (frameListeners != null) {
                    int count = frameListeners.size();
                    int index = 0;
                    while (index < count) {
                        Object item = frameListeners.get(index);
                        index++;
                        TickListener tickListener = (TickListener) item;
                        LauncherCallbacks.isDispatchAllowed();
                    }
                }
                ArrayList resumeListeners = launcherCallbacks.timeListeners;
                if (resumeListeners != null) {
                    int count = resumeListeners.size();
                    int index = 0;
                    while (index < count) {
                        Object item = resumeListeners.get(index);
                        index++;
                        TimeListener timeListener = (TimeListener) item;
                        LauncherCallbacks.isDispatchAllowed();
                    }
                }
                ArrayList updateListeners = launcherCallbacks.touchHandlers;
                if (updateListeners != null) {
                    int count = updateListeners.size();
                    int index = 0;
                    while (index < count) {
                        Object item = updateListeners.get(index);
                        index++;
                        TouchHandler touchHandler = (TouchHandler) item;
                        LauncherCallbacks.isDispatchAllowed();
                    }
                }
                // A refreshable gets refresh() only when dispatch is allowed at that moment. The
                // check is repeated for every item, and null entries are skipped.
                ArrayList drawListeners = launcherCallbacks.refreshables;
                if (drawListeners != null) {
                    int count = drawListeners.size();
                    int index = 0;
                    while (index < count) {
                        Object item = drawListeners.get(index);
                        index++;
                        Refreshable refreshable = (Refreshable) item;
                        if (LauncherCallbacks.isDispatchAllowed() && refreshable != null) {
                            refreshable.refresh();
                        }
                    }
                }
                ArrayList scrollListeners = launcherCallbacks.tickables;
                if (scrollListeners != null) {
                    int count = scrollListeners.size();
                    int index = 0;
                    while (index < count) {
                        Object item = scrollListeners.get(index);
                        index++;
                        Tickable tickable = (Tickable) item;
                        LauncherCallbacks.isDispatchAllowed();
                    }
                }
                // The animator is updated once, only when it exists and dispatch is allowed at
                // that point.
                if (launcherCallbacks.animator != null && LauncherCallbacks.isDispatchAllowed()) {
                    launcherCallbacks.animator.update();
                }
                // Each icon listener gets onReset() under the same per-item dispatch check used
                // for refreshables, and null entries are skipped.
                ArrayList stopListeners = launcherCallbacks.iconListeners;
                if (stopListeners != null) {
                    int count = stopListeners.size();
                    int index = 0;
                    while (index < count) {
                        Object item = stopListeners.get(index);
                        index++;
                        Listener listener = (Listener) item;
                        if (LauncherCallbacks.isDispatchAllowed() && listener != null) {
                            listener.onReset();
                        }
                    }
                }
                // The order is: the launcher refreshes first, then the page's sample preview, then
                // a fresh settings root view is built and shown under the tag "SETTING".
                LauncherUtils.refreshLauncher();
                appearancePage.refreshSample();
                LauncherUtils.showPanel(new SettingsScreen().buildRootView("OPEN_NAV_SETTING", "OPEN_FONT_SIZE_SETTING"), "SETTING");
                return;
            }
        }
    }
}
