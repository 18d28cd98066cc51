package app.toggle;

import app.dock2.BooleanListener;
import app.dock2.PageIndicatorView;

/**
 * Quick-button switch of the page indicator dialog. It writes the new state into the flag the
 * dialog's handlers share (state[0]) and shows it on the indicator preview (target).
 */
public final class ToggleHandler implements BooleanListener {
    public boolean[] state;
    public PageIndicatorView target;

    @Override
    public void onToggled(boolean toggled) {
        state[0] = toggled;
        target.setQuickBtnEnable(toggled);
        target.invalidate();
    }
}
