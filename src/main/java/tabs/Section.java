package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.model.list.ColorOption;

/**
 * One tab of a SectionRepository: its position (id), a tag naming it, the content it stands for
 * and, for an item editor, the options listed under it.
 */
public class Section extends TabLayout.Tab {
    public int id;
    public Object tag;
    public Object content;
    public List<ColorOption> items;
    public View customView;

    @Override
    public TabLayout.Tab setCustomView(View view) {
        this.customView = view;
        return super.setCustomView(view);
    }
}
