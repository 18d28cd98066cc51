package app.range;

import android.widget.LinearLayout;

import app.dock2.LabelledRect;
import app.dock2.OnTabSelectListener;
import app.dock2.PageIndicatorView;
import app.ui.theme.ThemeSettingsPage;

import style.LabelStyle;

/**
 * Style strip of the page indicator dialog. A chosen style becomes the page's gradientStyleIndex,
 * is shown on the indicator preview with the shared quick-button state, and the colour rows are
 * rebuilt for what that style supports.
 */
public final class StyleClickHandler implements OnTabSelectListener {
    public final ThemeSettingsPage page;
    public final LabelStyle config;
    public final boolean[] enabled;
    public final PageIndicatorView preview;
    public final LinearLayout container;
    public final int width;

    public StyleClickHandler(ThemeSettingsPage page, LabelStyle config, boolean[] enabled,
                             PageIndicatorView preview, LinearLayout container, int width) {
        this.page = page;
        this.config = config;
        this.enabled = enabled;
        this.preview = preview;
        this.container = container;
        this.width = width;
    }

    @Override
    public void onTabSelected(LabelledRect rect) {
        page.gradientStyleIndex = rect.value;
        preview.setPageIndicatorStyleNum(rect.value);
        preview.setQuickBtnEnable(enabled[0]);
        preview.invalidate();
        page.addStyleButtons(config, app.config.LauncherUtils.createStyleForType(rect.value), container, width);
    }
}
