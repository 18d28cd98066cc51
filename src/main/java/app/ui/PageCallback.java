package app.ui;

import app.adapter.BaseTouchView;
import app.pager.PageListener;
import tabs.Section;

/**
 * Reacts to a chosen Section. Kind 0 rebuilds an ItemEditorPanel's section area, and any other
 * kind moves a BaseTouchView to the page at section.id.
 */
public final class PageCallback implements PageListener {
    public final int kind;
    public final Object target;

    public PageCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void noOpSecond() {
    }

    private final void noOpThird() {
    }

    private final void noOpFourth() {
    }

    private final void noOpFirst() {
    }

    @Override // app.pager.PageListener
    public void onPageResult(Section section) {
        int i = this.kind;
        if (i != 0) {
            ((BaseTouchView) this.target).setCurrentItem(section.id);
            return;
        }
        ItemEditorPanel itemEditorPanel = (ItemEditorPanel) this.target;
        // The container is cleared first so only the new section's view remains. The id is
        // recorded even when content is null, which leaves the area empty.
        itemEditorPanel.sectionContainer.removeAllViews();
        itemEditorPanel.sectionId = section.id;
        if (section.content != null) {
            itemEditorPanel.sectionContainer.addView(itemEditorPanel.buildSectionView(section));
        }
    }

    /**
     * Finished and repeated page events are ignored by both kinds.
     */
    @Override // app.pager.PageListener
    public void onFinished() {
    }

    @Override // app.pager.PageListener
    public void onRepeated() {
    }
}
