package app.widget5;

import loading.PendingLoad;

/**
 * Holds the view passed at construction and a replaceable pending load, which starts as null.
 */
public final class ResourceHolder {
    public final com.google.android.material.checkbox.b_2 checkbox;
    public PendingLoad loader;
    public ResourceHolder(com.google.android.material.checkbox.b_2 checkbox) {
        this.checkbox = checkbox;
    }
}
