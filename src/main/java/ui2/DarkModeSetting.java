/*
 * Builds the dark-mode settings page: a preview ClockView and a row holding a title, an on/off
 * label and a switch, all inside a scroll view in the base helper's content column. The switch
 * starts checked when the saved style is 0 and passes changes to a SwitchListener together with
 * the label. The style read on opening is kept in themeColor, and canDismiss compares it with the
 * current saved style to decide whether to reset the launcher.
 */
package ui2;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.settings.toggle.SwitchListener;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.Map;

public final class DarkModeSetting extends BaseDialogHelper implements ApplyChecker {
    public ClockView clockView;
    public int themeColor;
    public String statusText;

    public View buildView(SettingsScreen settingsScreen, Map<String, Object> bundle) {
        // Called first; everything below reads base-class fields such as launcher, contentColumn
        // and columnWidth.
        init(settingsScreen, bundle);
        setupLayout(createLabelRow(launcher.getString(R.string.dark_mode)));
        settingsScreen.currentScreen = this;
        contentColumn.setBackgroundColor(Color.TRANSPARENT);
        contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
        // Snapshot taken at open time; canDismiss compares against it.
        themeColor = AppSettings.getInstance().getSavedStyle();

        ScrollView scrollView = new ScrollView(launcher);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentColumn.addView(scrollView);

        LinearLayout subContentLayout = new LinearLayout(launcher);
        subContentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        subContentLayout.setOrientation(LinearLayout.VERTICAL);
        subContentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        scrollView.addView(subContentLayout);

        int statusBarHeight = LauncherUtils.dpToPx(100);

        // The preview is 60% of the column wide and is laid out 100dp tall, while the constructor
        // receives the full column width as its height; with columnWidth 1000 the rounded
        // rectangle spans 600 by 1000 px but only its top 100dp lies inside the view.
        int width = columnWidth * 60 / 100;
        int hight = columnWidth;
        clockView = new ClockView(launcher, width, hight);

        RelativeLayout.LayoutParams wrapParams = new RelativeLayout.LayoutParams(
                width,
                statusBarHeight
        );
        wrapParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        wrapParams.setMargins(0, LauncherUtils.dpToPx(5), 0, 0);

        clockView.setLayoutParams(wrapParams);
        clockView.setBackgroundColor(Color.TRANSPARENT);
        // Style 1 gives black icons and text; any other value gives white.
        clockView.setStatusBarIconColor(AppSettings.getInstance().getSavedStyle());
        subContentLayout.addView(clockView);

        RelativeLayout createOptionLayoutRow = new RelativeLayout(launcher);
        // Row height is 120% of the default bar size; the title column takes 70% of columnWidth
        // and the switch is right-aligned.
        createOptionLayoutRow.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, app.config.LauncherUtils.getDefaultBarSize() * 120 / 100));

        LinearLayout createOptionLayout = new LinearLayout(launcher);
        LinearLayout.LayoutParams optionParams = new LinearLayout.LayoutParams(columnWidth * 70 / 100, ViewGroup.LayoutParams.MATCH_PARENT);
        createOptionLayout.setLayoutParams(optionParams);
        // Margins are set after the params are attached; this still applies because the view keeps
        // that same instance and reads it at layout time.
        optionParams.setMargins(app.config.LauncherUtils.getDefaultBarSize() / 4, 0, 0, 0);
        createOptionLayout.setGravity(Gravity.CENTER_VERTICAL);
        createOptionLayout.setOrientation(LinearLayout.VERTICAL);
        createOptionLayoutRow.addView(createOptionLayout);


        TextView appTitle = new TextView(launcher);
        RelativeLayout.LayoutParams appParams = new RelativeLayout.LayoutParams(columnWidth * 70 / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        appTitle.setLayoutParams(appParams);
        appParams.addRule(RelativeLayout.CENTER_VERTICAL);
        appTitle.setText(launcher.getResources().getString(R.string.dark_mode));
        int alignment = AppSettings.getInstance().getAlignment();
        LauncherUtils.styleText(appTitle, 16, alignment, AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
        createOptionLayout.addView(appTitle);

        SwitchCompat switchCompat = new SwitchCompat(Launcher.instance);
        RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switchCompat.setLayoutParams(switchParams);
        switchParams.addRule(RelativeLayout.CENTER_VERTICAL);
        switchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        switchParams.setMargins(0, 0, app.config.LauncherUtils.getDefaultBarSize() / 4, 0);
        createOptionLayoutRow.addView(switchCompat);

        // Style 0 counts as dark mode on: the switch starts checked and the label shows the on
        // text; any other style starts unchecked.
        if (AppSettings.getInstance().getSavedStyle() == 0) {
            switchCompat.setChecked(true);
            statusText = launcher.getString(R.string.text_on);

        } else {
            switchCompat.setChecked(false);
            statusText = launcher.getString(R.string.off);

        }

        TextView onOffTitle = new TextView(launcher);
        RelativeLayout.LayoutParams onParams = new RelativeLayout.LayoutParams(LauncherUtils.dpToPx(40), ViewGroup.LayoutParams.WRAP_CONTENT);
        onOffTitle.setLayoutParams(onParams);
        onParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        onParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        onParams.setMargins(0, 0, LauncherUtils.dpToPx(20), 0);
        onOffTitle.setText(statusText);
        onOffTitle.setGravity(Gravity.CENTER);
        alignment = AppSettings.getInstance().getAlignment();
        LauncherUtils.styleText(onOffTitle, 12, alignment, "888888", Typeface.DEFAULT, 0);
        createOptionLayoutRow.addView(onOffTitle);

        // ColorStateList uses the first matching state set, so order matters: disabled first, then
        // checked, and the empty set matches everything else; moving it earlier would hide the
        // other entries.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

// Thumb colors
        int[] thumbColors = new int[]{
                Color.GRAY,   // disabled
                Color.parseColor("#ffffff"), // ON thumb
                Color.parseColor("#ffffff")  // OFF thumb
        };

        ColorStateList thumbTintList = new ColorStateList(states, thumbColors);

// Track colors
        int[] trackColors = new int[]{
                Color.GRAY,     // disabled
                Color.GRAY, // ON track
                Color.GRAY  // OFF track
        };

        // Every track entry is gray, so the track never changes colour; only a disabled thumb
        // differs, gray instead of white.
        ColorStateList trackTintList = new ColorStateList(states, trackColors);

        switchCompat.getThumbDrawable().setTintList(thumbTintList);
        switchCompat.getTrackDrawable().setTintList(trackTintList);

        switchCompat.setOnCheckedChangeListener(new SwitchListener(this, onOffTitle, 1));
        subContentLayout.addView(createOptionLayoutRow);

        return rootLayout;
    }

    @Override
    public boolean canDismiss() {
        boolean tt = false;
        // If the saved style changed while the page was open, the launcher is reset; false is
        // returned either way. Before buildView runs, themeColor is 0.
        if (themeColor != AppSettings.getInstance().getSavedStyle()) {
            Launcher.instance.resetLauncher();
        }
        return tt;
    }
}
