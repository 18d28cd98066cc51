package core;

import android.appwidget.AppWidgetProviderInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.data.WidgetBinding;
import app.launcher.core.LauncherUtils;
import app.launcher2.TaggedDispatcher;

import com.alvaria.nillauncher.Launcher;

/**
 * Helpers of the launcher activity; most hand over to LauncherUtils.
 */
public final class Utils {
    private Utils() {
    }

    public static int dp(float dp) {
        return LauncherUtils.dpToPx(dp);
    }

    public static int pxToDp(int px) {
        return LauncherUtils.pxToDp(px);
    }

    public static int windowWidth(Launcher launcher) {
        return LauncherUtils.getScreenWidth(launcher);
    }

    public static int windowHeight(Launcher launcher, Launcher windowOwner) {
        return LauncherUtils.getScreenHeight(launcher, windowOwner);
    }

    public static int defaultHeight() {
        return LauncherUtils.getScreenHeight(Launcher.instance, Launcher.instance);
    }

    public static void styleText(TextView textView, int size, int sizeOffset, String colorHex, Typeface typeface, int style) {
        LauncherUtils.styleText(textView, size, sizeOffset, colorHex, typeface, style);
    }

    /**
     * A link: the default text style in the given colour, underlined.
     */
    public static void styleLink(TextView textView, int size, int sizeOffset, String colorHex) {
        LauncherUtils.styleTextDefault(textView, size, sizeOffset, colorHex);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void setRoundedBackground(View view, String colorHex, String strokeColorHex, int strokeWidth, int cornerRadius) {
        LauncherUtils.setRoundedBackground(view, colorHex, strokeColorHex, strokeWidth, cornerRadius);
    }

    /**
     * Shows a page over home and records its tag on the launcher's page stack.
     */
    public static void showOverlay(View view, String tag) {
        LauncherUtils.showPanel(view, tag);
    }

    /**
     * Closes the pages and dialogs shown over home and clears the page stack.
     */
    public static void dismissDialogs() {
        LauncherUtils.resetHomeState();
    }

    /**
     * Run whenever home is shown without an overlay: the system bars take the home style again.
     */
    public static void onHomeShown() {
        LauncherUtils.updateSystemBarsTheme();
    }

    public static void onPageClosed() {
        LauncherUtils.updateSystemBarsTheme();
    }

    public static void restoreHome() {
        Launcher.setHomeAlpha(1f);
        LauncherUtils.updateSystemBarsTheme();
    }

    /**
     * After the kept view tree is attached to a new activity instance, it is laid out and drawn
     * again for that window.
     */
    public static void restoreViews() {
        if (Launcher.rootLayout != null) {
            Launcher.rootLayout.requestLayout();
            Launcher.rootLayout.invalidate();
        }
        LauncherUtils.updateSystemBarsTheme();
    }

    public static void applyPendingOrientation() {
        Launcher.pendingOrientation = 0;
        app.config.LauncherUtils.updateOrientation();
    }

    /**
     * Saves the desktop as it is now to the stored home settings: empty pages dropped, items
     * renumbered and stored, and the shown widgets and icons registered for their updates.
     */
    public static void saveDesktop() {
        LauncherUtils.resetPages();
    }

    /**
     * Logs when no installed provider matches, so a widget bound to a removed app can be told
     * apart.
     */
    public static void checkProvider(String packageName, String className) {
        AppWidgetProviderInfo info = WidgetBinding.findProviderInfo(packageName, className);
        if (info == null) {
            Log.w("Launcher", "No widget provider " + packageName + "/" + className);
        }
    }
}
