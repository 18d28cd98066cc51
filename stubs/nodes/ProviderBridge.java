// Stand-in for the platform bridge of AndroidX's AccessibilityNodeProviderCompat
// (androidx.core.view.accessibility.AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19,
// kept private by AndroidX): the framework AccessibilityNodeProvider that hands each call on to the
// compat provider and unwraps the node it returns.
package nodes;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.customize.Dispatcher;

public final class ProviderBridge extends AccessibilityNodeProvider {
    public final Dispatcher compat;

    public ProviderBridge(Dispatcher compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = compat.createItem(virtualViewId);
        return node == null ? null : node.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat node = compat.findItem(focus);
        return node == null ? null : node.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
