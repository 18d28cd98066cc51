/*
 * Pairs an ItemEditorPanel with the ColorOption being edited, so a committed field value is stored
 * under that option's key.
 */
package app.ui;

import app.model.list.ColorOption;

import app.photo.ui.OnShapeSelectedListener;
import widget.OnPageIndicatorListener;

public final class GridItemBinding implements OnShapeSelectedListener, OnPageIndicatorListener {
    public final ColorOption item;
    public final ItemEditorPanel presenter;

    public GridItemBinding(ItemEditorPanel presenter, ColorOption item) {
        this.presenter = presenter;
        this.item = item;
    }
}
