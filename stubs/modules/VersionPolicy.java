// Stand-in for the Play services dynamite module selection policy.
package modules;

import android.content.Context;

import common.SelectionResult;

public interface VersionPolicy {
    SelectionResult selectModule(Context context, String moduleId, ModuleVersions versions);
}
