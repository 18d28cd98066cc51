package app.appset;

import com.google.android.gms.common.Feature;

/**
 * Static holder for the AppSet ID feature and the feature array that contains it.
 */
public abstract class AppSetIdFeatures {
    /**
     * The "app_set_id" feature, version 1.
     */
    public static final Feature appSetIdFeature =
            new Feature("app_set_id", 1L);

    /**
     * Static Feature array that contains the AppSet ID feature.
     */
    public static final Feature[] appSetIdFeatures =
            new Feature[]{appSetIdFeature};
}
