/*
 * Defines a final plain View whose only constructor forwards its Context to View.
 */
package app.widget.resize;

import android.content.Context;
import android.view.View;

public final class WidgetPlaceholderView extends View {
    public WidgetPlaceholderView(Context context) {
        super(context);
    }
}
