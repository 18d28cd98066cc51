/*
 * Page-change callbacks shared by two pagers, with the mode picking the behaviour: mode 0 casts
 * the pager to DesktopPager, and any other mode casts it to PagedWorkspace, so the pager passed in
 * must match the mode. Every page selection ends with LauncherUtils.postDecorUpdate().
 */
package app.grid3;

import com.alvaria.nillauncher.Launcher;

import app.adapter.BaseTouchView;
import app.adapter.OnPageChangeListener;
import app.launcher.core.LauncherUtils;

public final class PageChangeListener implements OnPageChangeListener {
    public final int mode;
    public final BaseTouchView pager;

    public PageChangeListener(BaseTouchView pager, int mode){
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        // Scroll progress is ignored in both modes.
        switch (mode) {
            case 0 -> {
            }
            default -> {
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (mode) {
            case 0 -> {
                // Outer paging is enabled only on the first or last desktop page; for example,
                // with 5 desktop pages, positions 0 and 4 let the outer pager take the swipe and
                // positions 1 to 3 do not.
                if (position == ((DesktopPager) pager).adapter.getCount() - 1 || position == 0) {
                    Launcher.instance.getPagerView().setPagingEnabled(true);
                } else {
                    Launcher.instance.getPagerView().setPagingEnabled(false);
                }
                LauncherUtils.postDecorUpdate();
            }
            default -> {
                // Landing on outer page 2 leaves edit mode, and landing on any other page
                // collapses an expanded search box.
                if (position == 2 && Launcher.instance.getDragController().getInEditMode()) {
                    Launcher.instance.exitEditMode();
                }

                if (position != 2 && Launcher.instance.getSearchBar() != null) {
                    if (Launcher.instance.getSearchBar().getSearchBoxView().expanded) {
                        Launcher.instance.getSearchBar().getSearchBoxView().collapse();
                    }
                }

                LauncherUtils.postDecorUpdate();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            // Mode 0 hides the resize overlay on every scroll-state change; other modes record the
            // state, which PagedWorkspace.onTouchEvent reads to decide whether to forward touches.
            case 0 -> Launcher.instance.getDragController().getResizeOverlayView().hide();
            default -> ((PagedWorkspace) pager).scrollState = state;
        }
    }
}
