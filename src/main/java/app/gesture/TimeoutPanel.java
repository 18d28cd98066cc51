/*
 * Builds a list of screen-off timeout choices on an overlay and closes that overlay again.
 * readScreenTimeout loads the device's current SCREEN_OFF_TIMEOUT into screenOffTimeout, and
 * addTimeoutOptions then appends seven rounded option views to timeoutList, highlighting the one
 * whose value equals it, so the read must come first. Each option hands its value, a constant 1
 * and this panel to an ActionClickListener. Closing goes through isActive, which detaches overlay
 * from its parent and makes the desktop grid visible.
 */
package app.gesture;

import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.launcher.core.LauncherUtils;
import app.photo.ui.ActionClickListener;
import com.alvaria.nillauncher.Launcher;
import ui.callbacks.Checkable;

public final class TimeoutPanel implements Checkable {
    public Launcher launcher;
    public RelativeLayout overlay;
    public ScrollView scrollView;
    public LinearLayout timeoutList;
    public int itemHeight;
    public int itemWidth;
    public int spacing;
    /**
     * Width of the panel; the options are sized from it.
     */
    public int panelWidth;
    /**
     * Current timeout in ms as read by readScreenTimeout; it stays 0 until then, which matches no
     * option, so nothing is highlighted.
     */
    public int screenOffTimeout;

    // Closes the panel and shows the desktop again
    @Override
    public boolean isActive() {
        removeLayout();
        return true;
    }

    private void removeLayout() {
        ViewGroup parent = (RelativeLayout) overlay.getParent();
        // The null check lets closing run again after the overlay is already detached, without
        // failing.
        if (parent != null) parent.removeView(overlay);
        Launcher.getDesktopGrid().setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isEnabledState() {
        return false;
    }

    public void readScreenTimeout() {
        try {
            // Stored in milliseconds (ms)
            this.screenOffTimeout = Settings.System.getInt(launcher.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Settings.SettingNotFoundException e) {
            // A device without this setting makes the read throw an unchecked exception instead of
            // keeping the old value.
            throw new RuntimeException(e);
        }
    }

    public void addTimeoutOptions() {
        // All timeout values are in milliseconds (ms)
        timeoutList.addView(createTimeoutOption(itemWidth, itemHeight, 15000));
        timeoutList.addView(createTimeoutOption(itemWidth, itemHeight, 30000));
        timeoutList.addView(createTimeoutOption(itemWidth, itemHeight, 60000));
        timeoutList.addView(createTimeoutOption(itemWidth, itemHeight, 120000));
        timeoutList.addView(createTimeoutOption(itemWidth, itemHeight, 300000));
        timeoutList.addView(createTimeoutOption(itemWidth, itemHeight, 600000));
        timeoutList.addView(createTimeoutOption(itemWidth, itemHeight, 1800000));
    }

    public RelativeLayout createTimeoutOption(int w, int h, int timeout) {
        // The vertical margin is a fortieth of the width; for example, w = 400 gives 10 px above
        // and 10 px below.
        int padding = w / 40;

        RelativeLayout squareLayout = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(w, h);
        squareLayout.setLayoutParams(layoutParams2);
        layoutParams2.setMargins(0, padding, 0, padding);
        layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);

        squareLayout.setBackgroundColor(Color.GRAY);
        int cornerRadius = LauncherUtils.dpToPx(10);

        // The rounded background replaces the plain gray set just before, and the matching option
        // gets a second background laid over it.
        LauncherUtils.setRoundedBackgroundStroked(squareLayout, "BF5d5e5e", "00000000", 0, cornerRadius);

        if (screenOffTimeout == timeout) {
            LauncherUtils.setRoundedBackgroundStroked(squareLayout, "BFa6a6a6", "00000000", 0, cornerRadius);
        }
        squareLayout.setOnClickListener(new ActionClickListener(timeout, 1, this));

        TextView optionText = new TextView(launcher);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-2, -2);
        optionText.setLayoutParams(textParams);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Any timeout outside the seven listed values is labelled 15s.
        String readableTimeout = switch (timeout) {
            case 15000 -> "15s";
            case 30000 -> "30s";
            case 60000 -> "1m";
            case 120000 -> "2m";
            case 300000 -> "5m";
            case 600000 -> "10m";
            case 1800000 -> "30m";
            default -> "15s";
        };

        optionText.setText(readableTimeout);
        LauncherUtils.styleText(optionText, 14, 0, "ffffff", Typeface.DEFAULT, 0);

        squareLayout.addView(optionText);
        return squareLayout;
    }
}
