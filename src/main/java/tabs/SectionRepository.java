package tabs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.adapter.BaseTouchView;
import app.adapter.OnPageChangeListener;
import app.pager.PageListener;

/**
 * A Material tab bar whose tabs are Sections. It keeps the sections it holds in sections, can be
 * bound to a BaseTouchView pager (one tab per page, each following the other), and tells
 * TabListeners and PageListeners about tab selection.
 */
public class SectionRepository extends TabLayout {
    public final ArrayList<Section> sections = new ArrayList<>();
    /** The indicator spans the whole tab rather than its content. */
    public boolean fullWidthIndicator;

    public SectionRepository(Context context) {
        super(context);
    }

    @Override
    protected Tab createTabFromPool() {
        return new Section();
    }

    public Section newSection() {
        return (Section) newTab();
    }

    public void addSection(Section section, boolean selected) {
        section.id = sections.size();
        sections.add(section);
        addTab(section, selected);
    }

    public void clearSections() {
        sections.clear();
        removeAllTabs();
    }

    public Section getTab(int position) {
        return getTabAt(position);
    }

    public Section getSection(int position) {
        return getTab(position);
    }

    @Override
    public void setTabIndicatorFullWidth(boolean fullWidth) {
        this.fullWidthIndicator = fullWidth;
        super.setTabIndicatorFullWidth(fullWidth);
    }

    /** Tells the listener which section is selected, reselected or left. */
    public void addOnTabSelectedListener(final TabListener listener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.onTabSelected((Section) tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                listener.onTabUnselected();
            }

            @Override
            public void onTabReselected(Tab tab) {
                listener.onTabReselected();
            }
        });
    }

    public void addListener(TabListener listener) {
        addOnTabSelectedListener(listener);
    }

    /** Tells the listener each section chosen (onPageResult), left and chosen again. */
    public void load(final PageListener listener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.onPageResult((Section) tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                listener.onFinished();
            }

            @Override
            public void onTabReselected(Tab tab) {
                listener.onRepeated();
            }
        });
    }

    /**
     * One section per page of the pager, the current page's selected; choosing a section turns
     * the pager to its page and turning the pager selects its section.
     */
    public void setupWithViewPager(@NonNull final BaseTouchView pager) {
        clearSections();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            addSection(newSection(), i == pager.getCurrentItem());
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        pager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset) {
                setScrollPosition(position, positionOffset, false);
            }

            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /** The section at a position (every tab of this bar is a Section), as ThemePage reads it. */
    @Override
    public Section getTabAt(int index) {
        return (Section) super.getTabAt(index);
    }
}
