package app.picker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import p0.X_2;

/**
 * Multi-select rows fill checkBox and single-select rows fill iconView. The other field stays
 * null.
 */
public final class AppViewHolder extends X_2 {
    public CheckBox checkBox;
    public ImageView iconView;
    public AppIconView appView;

    public AppViewHolder(View view) {
        super(view);
    }
}
