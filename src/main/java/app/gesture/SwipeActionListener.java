/*
 * Turns a tap from SwipeTouchListener (passed to onSwipe) or a long press into a launcher action
 * picked by actionType. Types 1 to 3 open the saved default calculator, camera or clock app. When
 * nothing is saved, calculator goes to the default-app picker, while camera and clock first try a
 * system intent and fall back to the picker. Type 4 opens zen mode settings and then the app list,
 * type 0 opens the app list, and any other type builds and shows a screen-timeout panel. A saved
 * app is read from AppSettings on first use and cached in a field there, so later taps skip the
 * read.
 */
package app.gesture;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.settings.ClickHandler;

import com.alvaria.nillauncher.Launcher;

public final class SwipeActionListener extends SwipeTouchListener {

    /**
     * Set once at construction; chooses the branch in both onSwipe and onLongPress.
     */
    public final int actionType;
    public SwipeActionListener(View view, int type, boolean longPressEnabled) {
        super(view,longPressEnabled);
        actionType = type;
    }

    @Override
    public void onSwipe(float x, float y) {
        // Every case returns, so no case falls into the next.
        switch (actionType) {
            case 0:
                Launcher.instance.showAppList();
                return;
            case 1: {
                //Default Calculator
                if (!Launcher.instance.getDragController().getInEditMode()) {
                    AppSettings settings = AppSettings.getInstance();
                    // The cached value is filled only while it is null. "NOTSET" is the fallback
                    // for when nothing has been saved.
                    if (settings.theme == null) {
                        settings.theme = settings.readString(2131755626, "NOTSET");
                    }
                    String app = settings.theme;
                    if (app.equals("NOTSET")) {
                        LauncherUtils.showDefaultAppPicker("DEFAULTCALCULATORAPP");
                    } else {
                        // Only the text before the first "/" is passed on; "a.b/a.b.Main" becomes
                        // "a.b". A value of only slashes splits to an empty array and passes null.
                        String[] parts = app.split("/");
                        LauncherUtils.showAppOrLockedScreen(parts.length > 0 ? parts[0] : null, null, null, null);
                    }
                }
                return;
            }
            case 2: {
                //Default Camera
                AppSettings settings = AppSettings.getInstance();
                if (settings.backupName == null) {
                    settings.backupName = settings.readString(2131755628, "NOTSET");
                }
                String app = settings.backupName;
                if (app.equals("NOTSET")) {
                    // Any exception from starting the capture intent, such as no activity to
                    // handle it, leads to the picker.
                    try {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        Launcher.instance.startActivity(intent);
                    } catch (Exception e) {
                        LauncherUtils.showDefaultAppPicker("DEFAULTCAMERAAPP");
                    }
                } else {
                    String[] parts = app.split("/");
                    LauncherUtils.showAppOrLockedScreen(parts.length > 0 ? parts[0] : null, null, null, null);
                }
                return;
            }
            case 3: {
                //Default Clock
                if (!Launcher.instance.getDragController().getInEditMode()) {
                    AppSettings settings = AppSettings.getInstance();
                    if (settings.defaultClockApp == null) {
                        settings.defaultClockApp = settings.readString(2131755630, "NOTSET");
                    }
                    String app = settings.defaultClockApp;
                    if (app.equals("NOTSET")) {
                        try {
                            Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
                            // NEW_TASK is added and resolveActivity must find a handler before
                            // startActivity runs. With no handler, or on any exception, the picker
                            // opens instead.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Launcher.instance.getPackageManager().resolveActivity(intent, 0) != null) {
                                Launcher.instance.startActivity(intent);
                            } else {
                                LauncherUtils.showDefaultAppPicker("DEFAULTCLOCKAPP");
                            }
                        } catch (Exception e) {
                            LauncherUtils.showDefaultAppPicker("DEFAULTCLOCKAPP");
                        }
                    } else {
                        String[] parts = app.split("/");
                        LauncherUtils.showAppOrLockedScreen(parts.length > 0 ? parts[0] : null, null, null, null);
                    }
                }
                return;
            }
            case 4:
                // Settings are opened first and the app list is shown afterwards.
                LauncherUtils.openZenModeSettings();
                Launcher.instance.showAppList();
                return;
            default: {
                TimeoutPanel panel = new TimeoutPanel();
                panel.screenOffTimeout = 15000;
                Launcher launcher = Launcher.instance;
                panel.launcher = launcher;
                // The panel is 450 dp wide, capped at the screen width.
                int width = LauncherUtils.dpToPx(450f);
                panel.panelWidth = Math.min(width, Launcher.screenWidth);
                panel.readScreenTimeout();
                // The panel becomes the launcher's current panel before any of its views exist.
                Launcher.instance.currentPanel = panel;
                panel.overlay = new RelativeLayout(Launcher.instance);
                RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                panel.overlay.setLayoutParams(rootParams);
                panel.overlay.setBackgroundColor(0);
                // A click on the full-screen transparent root goes to ClickHandler with the panel
                // and code 6.
                panel.overlay.setOnClickListener(new ClickHandler(panel, 6));
                RelativeLayout layout = new RelativeLayout(launcher);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(layoutParams);
                layout.setBackgroundColor(0);
                panel.overlay.addView(layout);
                // The centering rule is added to params already set on the view, so it applies at
                // the next layout pass.
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                panel.scrollView = new ScrollView(launcher);
                ViewGroup.LayoutParams scrollParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                panel.scrollView.setLayoutParams(scrollParams);
                layout.addView(panel.scrollView);
                panel.timeoutList = new LinearLayout(launcher);
                panel.timeoutList.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                panel.scrollView.addView(panel.timeoutList);
                panel.timeoutList.setOrientation(LinearLayout.VERTICAL);
                panel.timeoutList.setGravity(Gravity.CENTER_HORIZONTAL);
                int panelWidth = panel.panelWidth;
                // Integer math with the multiply done first: a width of 1000 gives items of 800 by
                // 120, and small widths do not truncate to 0 too early.
                panel.itemWidth = panelWidth * 80 / 100;
                panel.itemHeight = panelWidth * 12 / 100;
                // Runs after itemWidth and itemHeight have been set.
                panel.addTimeoutOptions();
                LauncherUtils.showOverlay(panel.overlay);
                return;
            }
        }
    }

    @Override
    public void onLongPress() {
        // Only types 1 to 3 react, each by opening the default-app picker for its app; type 0 and
        // any other type do nothing.
        switch (actionType) {
            case 0:
                break;
            case 1:
                //Default Calculator
                LauncherUtils.showDefaultAppPicker("DEFAULTCALCULATORAPP");
                return;
            case 2:
                //Default Camera
                LauncherUtils.showDefaultAppPicker("DEFAULTCAMERAAPP");
                return;
            case 3:
                //Default Clock
                LauncherUtils.showDefaultAppPicker("DEFAULTCLOCKAPP");
                return;
        }
    }
}
