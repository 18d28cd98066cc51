/*
 * Shows a shape grid in the host panel's preview when clicked, with the mode choosing which
 * item-click handler wraps this listener. All three branches build the grid the same way through
 * createShapeGrid and differ only in that handler.
 */
package app.badge;

import android.view.View;

import app.grid.GradientGridView;
import app.iconpack3.DelegateAdapter;
import app.customize.Dispatcher;
import app.webview.compat.WebViewCallbacks;

public final class GridItemClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own handlers; any other value takes the WebViewCallbacks branch.
     */
    public final int mode;
    public final GradientBadgeView source;
    public final ShapeSettingsPanel host;

    public GridItemClickListener(ShapeSettingsPanel shapeSettingsPanel, GradientBadgeView gradientBadgeView, int mode) {
        this.mode = mode;
        this.source = gradientBadgeView;
        this.host = shapeSettingsPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ShapeSettingsPanel shapeSettingsPanel = this.host;
                GradientGridView createShapeGrid = ShapeSettingsPanel.createShapeGrid(shapeSettingsPanel);
                createShapeGrid.setOnGridItemClickListener(new DelegateAdapter(this, 1));
                ShapeSettingsPanel.showPreview(shapeSettingsPanel, createShapeGrid);
                return;
            case 1:
                ShapeSettingsPanel shapeSettingsPanel2 = this.host;
                GradientGridView createShapeGrid2 = ShapeSettingsPanel.createShapeGrid(shapeSettingsPanel2);
                // The Dispatcher is bound as a method reference to its onItemClick, rather than
                // passed as a listener object like the other two branches.
                createShapeGrid2.setOnGridItemClickListener(new Dispatcher(this, 1)::onItemClick);
                ShapeSettingsPanel.showPreview(shapeSettingsPanel2, createShapeGrid2);
                return;
            default:
                ShapeSettingsPanel shapeSettingsPanel3 = this.host;
                GradientGridView createShapeGrid3 = ShapeSettingsPanel.createShapeGrid(shapeSettingsPanel3);
                createShapeGrid3.setOnGridItemClickListener(new WebViewCallbacks(this, 2));
                ShapeSettingsPanel.showPreview(shapeSettingsPanel3, createShapeGrid3);
                return;
        }
    }
}
