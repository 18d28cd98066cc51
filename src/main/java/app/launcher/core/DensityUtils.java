package app.launcher.core;

import android.content.res.Resources;

/**
 * dp conversion with the system density, the key of an app component, and a failed result of
 * an icon task (the error it failed with).
 */
public class DensityUtils {
    /** Why the task failed. */
    public Throwable error;

    public DensityUtils() {
    }

    public DensityUtils(Throwable error) {
        this.error = error;
    }

    /** dp to pixels, rounded up. */
    public static int dpToPx(float dp) {
        return (int) Math.ceil(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Key of an app component in the launch history: "package/class". */
    public static String buildKey(String packageName, String className) {
        return packageName + "/" + className;
    }
}
