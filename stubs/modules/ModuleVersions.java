// Stand-in for the Play services dynamite module version lookup. No modules are installed here:
// both versions are 0.
package modules;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
