/*
 * Item content that adds nothing to its ItemContent base.
 */
package overlay;

import app.model2.ItemContent;

public final class EmptyOverlayItem extends ItemContent {
    public EmptyOverlayItem() {
        super();
    }
}
