/*
 * Applies a saved WidgetStyle, looked up by index in a map, to an ItemEditorPanel's background
 * config when clicked. It then refreshes the panel's preview and section.
 */
package app.ui;

import android.view.View;
import android.widget.HorizontalScrollView;

import app.ui.model.WidgetStyle;

import java.util.HashMap;

public final class StyleRestoreListener implements View.OnClickListener {
    public final ItemEditorPanel owner;
    public final HashMap styles;
    public final int index;
    public final HorizontalScrollView scrollView;

    public StyleRestoreListener(ItemEditorPanel panel, HashMap hashMap, int i, HorizontalScrollView horizontalScrollView) {
        this.owner = panel;
        this.styles = hashMap;
        this.index = i;
        this.scrollView = horizontalScrollView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View views) {
        // Keys are boxed Integer indices; if no style is stored for this index, the click does
        // nothing.
        WidgetStyle widgetStyle = (WidgetStyle) this.styles.get(Integer.valueOf(this.index));
        if (widgetStyle != null) {
            // Fields are copied into the existing config object rather than replacing it, so code
            // holding the panel's backgroundConfig keeps seeing the same object with the new
            // values.
            WidgetStyle widgetStyle2 = this.owner.backgroundConfig;
            widgetStyle2.styleIndex = widgetStyle.styleIndex;
            widgetStyle2.accentColor = widgetStyle.accentColor;
            widgetStyle2.iconSize = widgetStyle.iconSize;
            widgetStyle2.cornerStyle = widgetStyle.cornerStyle;
            widgetStyle2.primaryColor = widgetStyle.primaryColor;
            widgetStyle2.secondaryColor = widgetStyle.secondaryColor;
            widgetStyle2.highlightColor = widgetStyle.highlightColor;
            widgetStyle2.mutedColor = widgetStyle.mutedColor;
            // The strip's current horizontal scroll offset is stored on the panel before
            // updatePreview and loadSection are called.
            this.owner.scratchValue = this.scrollView.getScrollX();
            this.owner.updatePreview();
            this.owner.loadSection();
        }
    }
}
