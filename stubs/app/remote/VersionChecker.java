// Stand-in for Google Play services' dynamite module version lookup (DynamiteModule). There are no
// Play services on this machine, so no remote module is ever found; the local lookup reads the
// module descriptor class bundled with the app, as the real one does.
package app.remote;

import android.content.Context;

import java.lang.reflect.Field;

public final class VersionChecker {
    private VersionChecker() {
    }

    /**
     * Version of the module that Play services would serve. Always 0: no remote module here.
     */
    public static int queryVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    /**
     * Version of the module bundled with the app, read from its descriptor class; 0 when the app
     * bundles no such module.
     */
    public static int readVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field id = descriptor.getDeclaredField("MODULE_ID");
            Field version = descriptor.getDeclaredField("MODULE_VERSION");
            // A descriptor for a different module does not count.
            if (!moduleId.equals(id.get(null))) {
                return 0;
            }
            return version.getInt(null);
        } catch (ClassNotFoundException e) {
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
