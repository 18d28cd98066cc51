/*
 * Multi-process state is false if the base state is off or "MULTI_PROCESS" isn't reported,
 * otherwise read from the factory statics; it throws when ColorClickListener.multiProcess is
 * disabled.
 */
package app.webview.compat;

import app.webview.message.CompatInfo;

public final class MultiProcessFeature extends AppState {
    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        if (com.bumptech.glide.WidgetState.isWebViewFeatureSupported("MULTI_PROCESS")) {
            int i = CompatInfo.level;
            if (ColorClickListener.multiProcess.isEnabled()) {
                return DensityUtils.factory.getStatics().isMultiProcessEnabled();
            }
            throw ColorClickListener.unsupportedOperation();
        }
        return false;
    }

    public MultiProcessFeature(int i, String str, String str2) {
        super(i, str, str2);
    }
}
