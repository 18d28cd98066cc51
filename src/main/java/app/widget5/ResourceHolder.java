/*
 * Pairs a fixed Material checkbox with a PendingLoad reference that can be replaced or left null.
 */
package app.widget5;

import loading.PendingLoad;

public final class ResourceHolder {
    public final com.google.android.material.checkbox.MaterialCheckBox checkbox;
    public PendingLoad loader;
    public ResourceHolder(com.google.android.material.checkbox.MaterialCheckBox checkbox) {
        this.checkbox = checkbox;
    }
}
