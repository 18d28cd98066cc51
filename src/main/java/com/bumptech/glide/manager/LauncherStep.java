package com.bumptech.glide.manager;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.customize.IconPickerPage;
import app.dialog.SettingsDialog;
import app.folder2.FolderPager;
import app.grid2.GridCell;
import app.grid3.CellLayoutParams;
import app.iconpack3.ThemePage;
import app.icons.IconLoader;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.menu.ActionClickListener;
import app.launcher.task.AppHolder;
import app.launcher2.LauncherDelegate;
import app.launcher2.TaggedDispatcher;
import app.model.ThemeConfig;
import app.ui.model.WidgetType;
import app.webview.compat.WebViewCallbacks;
import app.widget2.WidgetClickListener;
import app.widgets.WidgetInfo;
import billing.ui.BillingPanel;
import com.alvaria.nillauncher.Launcher;
import com.google.android.gms.common.api.internal.I;
import com.google.android.gms.signin.internal.zak;
import labels.WidgetLabels;
import launcher.widgets.WidgetAdapter;
import launcher.widgets.WidgetPickerPage;

/**
 * The launcher's posted and background steps that take a target and one argument (it lives in
 * this package, but it is not part of Glide).
 * <ul>
 * <li>3: a finished sign-in's response (arg) reaches the sign-in callbacks (target) on their
 * handler.</li>
 * <li>4: the weather settings dialog restamped its data time without a fetch (the data was
 * fresh); 20 seconds later the dialog shows that stamp (arg) again, unless a fetch or a later tap
 * stored a newer one.</li>
 * <li>5: the widget settings page (target): the system widget providers are read off the main thread
 * into the page's widget info map by package, then the page lists the app's widget types (a tap
 * opens the picker of that type) and the apps that have widgets (a tap lists their widgets), and
 * the loading overlay goes.</li>
 * <li>6: the widget picker of one type (target, its clickTag): every variant of the type the widget
 * factory builds is made on the main thread into the page's widgets, shown in its grid, and the
 * loading overlay goes.</li>
 * <li>13: a folder page's item view has shrunk away: it leaves the current page, its cells are
 * freed and the pages are laid out again.</li>
 * <li>14: the icon picker's icon pack is applied off the main thread: the pack becomes the icon
 * pack in use, every app icon is drawn again in it, and then the layout is saved, the home
 * screen shows the icons and the picker's loading view closes.</li>
 * </ul>
 * Kind 7 (app.coroutines.LimitedDispatcher's worker) has no step: that file stays out of the
 * build.
 */
public final class LauncherStep implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public LauncherStep(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((I) target).onSignInComplete((zak) arg);
                return;
            case 4: {
                SettingsDialog dialog = (SettingsDialog) target;
                if (arg.equals(AppSettings.getInstance().getDateText()) && dialog.valueText != null) {
                    dialog.valueText.setText((String) arg);
                }
                return;
            }
            case 5: {
                final BillingPanel page = (BillingPanel) target;
                HashMap byPackage = (HashMap) page.widgetInfoMap;
                PackageManager packageManager = page.launcher.getPackageManager();
                // The apps that have widgets, by package, with their names.
                final LinkedHashMap<String, String> apps = new LinkedHashMap<>();
                for (AppWidgetProviderInfo provider : AppWidgetManager.getInstance(page.launcher).getInstalledProviders()) {
                    WidgetInfo info = new WidgetInfo(provider, packageManager);
                    ArrayList infos = (ArrayList) byPackage.get(info.packageName);
                    if (infos == null) {
                        infos = new ArrayList();
                        byPackage.put(info.packageName, infos);
                        try {
                            apps.put(info.packageName, String.valueOf(packageManager.getApplicationLabel(packageManager.getApplicationInfo(info.packageName, 0))));
                        } catch (PackageManager.NameNotFoundException e) {
                            apps.put(info.packageName, info.packageName);
                        }
                    }
                    infos.add(info);
                }
                LauncherUtils.mainHandler.post(() -> showWidgetSettings(page, apps));
                return;
            }
            case 6: {
                final WidgetPickerPage page = (WidgetPickerPage) target;
                LauncherUtils.mainHandler.post(() -> showVariants(page));
                return;
            }
            case 13: {
                FolderPager pager = (FolderPager) target;
                View view = (View) arg;
                if (pager.getCurrentPageView() != null && pager.getCurrentPageView().equals(view.getParent())) {
                    pager.getCurrentPageView().setOccupiedArea(false, (CellLayoutParams) view.getLayoutParams());
                    pager.getCurrentPageView().removeView(view);
                    LauncherUtils.resetPages();
                }
                return;
            }
            case 14: {
                final IconPickerPage page = (IconPickerPage) target;
                ThemeConfig iconPack = (ThemeConfig) arg;
                AppHolder holder = (AppHolder) TaggedDispatcher.getInstance().second;
                ThemeConfig current = (ThemeConfig) holder.iconPackConfig;
                iconPack.label = current != null ? current.label : "ICON_PACK_STUDIO";
                holder.iconPackConfig = iconPack;
                IconLoader.getInstance().reloadIcons(iconPack.label, true, () -> {
                    TaggedDispatcher.serializeSettings();
                    ThemePage.redrawHomeIcons();
                    page.dismissLoading();
                    page.isLoaded = false;
                    Log.d("LAUNCHER_LOG", IconPickerPage.class.getSimpleName() + "Apply icon pack end. Time took: " + (System.currentTimeMillis() - Launcher.instance.startTime));
                });
                return;
            }
            default:
                Log.w("LauncherStep", "no step of kind " + kind);
        }
    }

    /**
     * The name each widget type's variants take in the widget factory (com.bumptech.glide.c_2.f),
     * "&lt;name&gt;_&lt;number&gt;", by the type's ordinal; null for a type it builds no
     * variants of.
     */
    private static final String[] VARIANT_NAMES = {"DigitalClock", "AnalogClock", "Battery", "Weather", "Calender", null, null, null,
            "Photos", "Music", "WorldClock", "Quotes", null, "Compass", "Facts", "UserQuotes", "QuickSetting", "Personalise", "Other",
            null, null, "DeviceInfo", "Ai", "App_Container", "Google", "Inspiration"};

    /**
     * The variants of a widget type the factory builds, at most max of them. Each is made at 2 x 2
     * cells, the size the themes give most widgets; a placed widget can be resized. The numbers
     * have gaps (the digital clocks go up to 86), so every number up to 99 is tried. The games go
     * by their own names.
     */
    private static ArrayList<GridCell> buildVariants(WidgetType type, int max) {
        List<String> names = new ArrayList<>();
        if (type == WidgetType.GAME) {
            names = Arrays.asList("RockPaperScissors", "SpinWheelView", "CoinFlipView");
        }
        String name = type.ordinal() < VARIANT_NAMES.length ? VARIANT_NAMES[type.ordinal()] : null;
        for (int number = 1; name != null && number < 100; number++) {
            names.add(name + "_" + number);
        }
        ArrayList<GridCell> views = new ArrayList<>();
        for (int i = 0; i < names.size() && views.size() < max; i++) {
            try {
                GridCell view = LauncherDelegate.buildRequest(type, names.get(i), 2, 2);
                if (view != null) {
                    views.add(view);
                }
            } catch (RuntimeException e) {
                Log.w("LauncherStep", "widget " + names.get(i) + " not built", e);
            }
        }
        return views;
    }

    /** Kind 5 on the main thread: the widget settings page's rows. */
    private static void showWidgetSettings(BillingPanel page, Map<String, String> apps) {
        ScrollView scrollView = new ScrollView(page.launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
        LinearLayout rows = new LinearLayout(page.launcher);
        rows.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(rows);
        page.contentColumn.addView(scrollView);
        for (WidgetType type : WidgetType.values()) {
            ArrayList<GridCell> views = buildVariants(type, 1);
            if (!views.isEmpty()) {
                addRow(page, rows, WidgetLabels.getWidgetName(type), new WidgetClickListener(1, page, views.get(0)));
            }
        }
        for (Map.Entry<String, String> app : apps.entrySet()) {
            Object info = ((ArrayList) ((HashMap) page.widgetInfoMap).get(app.getKey())).get(0);
            addRow(page, rows, app.getValue(), new ActionClickListener(1, page, info));
        }
        page.dismissLoading();
    }

    private static void addRow(BillingPanel page, LinearLayout rows, String text, View.OnClickListener listener) {
        TextView row = new TextView(page.launcher);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        int padding = LauncherUtils.dpToPx(16.0F);
        row.setPadding(padding, padding, padding, padding);
        row.setText(text);
        LauncherUtils.styleText(row, 16, page.textColor, page.fontName, page.typeface, 0);
        row.setOnClickListener(listener);
        rows.addView(row);
    }

    /**
     * Kind 6 on the main thread: the picker's grid of previews, two a row, as the system widget
     * list (app.widgetpicker.WidgetListPage) lays out its own.
     */
    private static void showVariants(WidgetPickerPage page) {
        page.widgets = page.clickTag != null ? buildVariants(page.clickTag, Integer.MAX_VALUE) : new ArrayList();
        int padding = page.settingsScreen.edgePadding;
        RecyclerView grid = new RecyclerView(page.launcherActivity, null);
        grid.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
        grid.setPadding(padding, padding, padding, 0);
        grid.setLayoutManager(new GridLayoutManager(page.launcherActivity, 2));
        float cellSize = (page.gridSize - 2 * padding) / 2.0F - LauncherUtils.dpToPx(10.0F);
        grid.setAdapter(new WidgetAdapter(page.launcherActivity, page.widgets, new WebViewCallbacks(page, 0), cellSize));
        page.contentColumn.addView(grid);
        page.dismissLoading();
    }
}
