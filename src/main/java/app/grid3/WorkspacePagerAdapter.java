/*
 * Pager adapter over the page list held by pages. The constructor empties that list and refills it
 * from nextPage, which advances viewPager.lastPage as a shared counter. instantiateItem attaches
 * the stored page and returns the view itself as the key, so isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package app.grid3;

import android.view.View;
import android.widget.RelativeLayout;

import app.adapter.BaseTouchView;
import app.adapter.PageAdapter;

public final class WorkspacePagerAdapter extends PageAdapter {

    public final PagedWorkspace viewPager;
    public final RelativeLayout firstPage;
    public final RelativeLayout secondPage;

    public final PagedWorkspace pages;

    public WorkspacePagerAdapter(PagedWorkspace viewPager, PagedWorkspace pages, RelativeLayout firstDefaultPage, RelativeLayout secondPage) {
        this.viewPager = viewPager;
        this.pages = pages;
        this.firstPage = firstDefaultPage;
        this.secondPage = secondPage;

        // Cleared first so getCount counts only the pages added here, with secondPage, when
        // present, at index 0.
        pages.getPagesViewList().clear();

        if (secondPage != null) {
            pages.getPagesViewList().add(this.nextPage());
        }

        pages.getPagesViewList().add(this.nextPage());

        // keep two pages on each side of the current one in memory
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public final void destroyItem(BaseTouchView container, Object object) {
        container.removeView((View)object);
    }

    @Override
    public final int getCount() {
        return this.pages.getPagesViewList().size();
    }

    @Override
    public final Object instantiateItem(BaseTouchView container, int index) {
        RelativeLayout relativeLayout = this.pages.getPagesViewList().get(index);
        container.addView(relativeLayout);

        return relativeLayout;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Hands out each page once and advances lastPage. With a second page, lastPage 0 gives
     * secondPage and becomes 1, then 1 gives firstPage and becomes 2, and later calls return null.
     * Without one, only lastPage 0 yields firstPage. lastPage is not reset here, so it must be 0
     * when the constructor runs or null entries get added.
     */
    public final RelativeLayout nextPage() {
        RelativeLayout pageToRetrieve = null;

        PagedWorkspace pager = this.viewPager;

        if (this.secondPage != null) {
            if (pager.lastPage == 0) {
                pageToRetrieve = this.secondPage;
                pager.lastPage++;
            }
            else if (pager.lastPage == 1) {
                pageToRetrieve = this.firstPage;
                pager.lastPage++;
            }
        }
        else if (pager.lastPage == 0) {
            pageToRetrieve = this.firstPage;
            pager.lastPage++;
        }

        return pageToRetrieve;
    }
}
