/*
 * Builds the settings menu screen and also acts as a builder for LogEvent objects, with both jobs
 * using the same untyped fields. createView fills those fields with the layouts, the screen state,
 * the launcher and a map of row views keyed by action. It returns a vertical layout holding a
 * title bar and a scrolling list of grouped MenuItemView rows. selectItem reads that map and the
 * helper set in createView, so it must run after createView. build and putMetadata read the same
 * fields under other meanings, checking which ones are set before building a LogEvent.
 */
package app.launcher.menu;

import app.badge.ActionClickListener;
import app.util.CompatUtils;
import app.icons.AppUtils;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.colorwidget.LayoutFormat;
import app.constants.AppConstants;
import app.ui2.BorderLayout;
import app.ui2.SettingsScreen;
import gradient2.GradientLabelView;

import transport.LogEvent;
import transport.EncodedPayload;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public final class SettingsPage {

    /**
     * After createView this holds the content column; build casts it to String as the transport
     * name.
     */
    public Object settingsContent;

    /**
     * After createView this is a LinkedHashMap from action string to its row view; build casts it
     * to Long as the uptime.
     */
    public Serializable itemViews;

    /**
     * After createView this is the returned root column; build passes it as the Integer argument
     * without a null check.
     */
    public Object rootLayout;
    /**
     * Set to the SettingsScreen in createView; build casts it to EncodedPayload.
     */
    public Object state;

    /**
     * helper must be set, otherwise this throws naming autoMetadata instead of storing. helper is
     * cast to HashMap, so an object of another type throws ClassCastException.
     */
    public void putMetadata(String key, String value) {
        if (helper != null) {
            ((HashMap) helper).put(key, value);
        } else {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
    }

    /**
     * Collects the name of every unset required property, each with a leading space, so one
     * exception reports them all. With state and helper unset, the message reads "Missing required
     * properties: encodedPayload autoMetadata".
     */
    public LogEvent build() {
        String missingProperties = "";
        if (settingsContent == null) {
            missingProperties = missingProperties.concat(" transportName");
        }
        if (state == null) {
            missingProperties = missingProperties.concat(" encodedPayload");
        }
        if (launcher == null) {
            missingProperties = LayoutFormat.concatStrings(missingProperties, " eventMillis");
        }
        if (itemViews == null) {
            missingProperties = LayoutFormat.concatStrings(missingProperties, " uptimeMillis");
        }
        if (helper == null) {
            missingProperties = LayoutFormat.concatStrings(missingProperties, " autoMetadata");
        }
        // Only an empty list of missing names builds the event; each field is cast to the matching
        // constructor parameter type.
        if (missingProperties.isEmpty()) {
            return new LogEvent((String) settingsContent,
                    (Integer) rootLayout,
                    (EncodedPayload) state,
                    (Long) launcher,
                    (Long) itemViews,
                    (HashMap) helper);
        }
        throw new IllegalStateException("Missing required properties:".concat(missingProperties));
    }

    public Object launcher;

    public Object helper;

    /**
     * Stores the state and the launcher singleton first, because every view below is built from
     * that launcher and sized from state.
     */
    public View createView(SettingsScreen state, Map<String, Object> args) {
        this.state = state;
        this.launcher = Launcher.instance;
        String title = ((Context) launcher).getString(R.string.menu_settings);

        BorderLayout layout = new BorderLayout((Launcher) launcher);
        // The title bar is toolbarHeight tall with edgePadding on both sides, the same padding the
        // content column uses below it.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, state.toolbarHeight));
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(state.edgePadding, 0, state.edgePadding, 0);

        TextView titleView = new TextView((Launcher) launcher);
        titleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        titleView.setTextColor(Color.WHITE);
        layout.addView(titleView);

        rootLayout = new LinearLayout((Launcher) launcher);
        ((LinearLayout) rootLayout).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((LinearLayout) rootLayout).setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout) rootLayout).setGravity(Gravity.CENTER_HORIZONTAL);
        ((LinearLayout) rootLayout).addView(layout);

        // Weight 1 lets the content column take all the height left under the title bar in the
        // vertical root.
        settingsContent = new LinearLayout((Launcher) launcher);
        ((LinearLayout) settingsContent).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        ((LinearLayout) settingsContent).setOrientation(LinearLayout.VERTICAL);
        ((LinearLayout) settingsContent).setPadding(state.edgePadding, 0, state.edgePadding, 0);
        ((LinearLayout) rootLayout).addView((LinearLayout) settingsContent);

        // LinkedHashMap keeps rows in menu order. Keys are action strings, so a later row with the
        // same action would replace the earlier one in the map while both stay on screen.
        itemViews = new LinkedHashMap<String, MenuItemView>();

        ScrollView settingsScrollView = new ScrollView(Launcher.instance);
        settingsScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        settingsScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        settingsScrollView.setVerticalScrollBarEnabled(false);
        settingsScrollView.setHorizontalScrollBarEnabled(false);
        ((LinearLayout) settingsContent).addView(settingsScrollView);

        LinearLayout settingsItemsLayout = new LinearLayout(Launcher.instance);
        settingsItemsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        settingsItemsLayout.setOrientation(LinearLayout.VERTICAL);
        settingsItemsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        settingsScrollView.addView(settingsItemsLayout);

        // Any schema version other than 1 adds a banner at the top of the list and, further down,
        // appends the menu_dock_apps_priority string after four spaces to several row labels.
        if (AppSettings.getInstance().getSchemaVersion() != 1) {
            int width = LauncherUtils.dpToPx(265);
            int height = LauncherUtils.dpToPx(50);

            GradientLabelView removeAds = new GradientLabelView((Launcher) launcher,
                    ((Launcher) launcher).getResources().getString(R.string.removeads).toUpperCase(), height);

            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            relParams.setMargins(0, LauncherUtils.dpToPx(20), 0, 0);
            relParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

            removeAds.setLayoutParams(relParams);
            removeAds.setBackgroundColor(Color.TRANSPARENT);

            settingsItemsLayout.addView(removeAds);

            removeAds.setOnClickListener(new ActionClickListener(state, 5));
        }
        // helper has to be set before the two-pane lookup below, which calls getParentAction on
        // it.
        this.helper = new AppUtils();

        // Each inner list becomes one rounded block of rows; blocks are laid out in the order they
        // are added to groups.
        ArrayList<List<Map<String, Object>>> groups = new ArrayList<List<Map<String, Object>>>();

        // Each entry map is read by MenuItemView for label and icon, and by this method for
        // action.
        ArrayList<Map<String, Object>> appearanceItems = new ArrayList<Map<String, Object>>();
        ArrayList<Map<String, Object>> featureItems = new ArrayList<Map<String, Object>>();
        ArrayList<Map<String, Object>> systemItems = new ArrayList<Map<String, Object>>();
        android.content.Context activityContext = Launcher.instance;
        // This row is added only when isNotDefaultHome returns true, so the appearance block can
        // have one row fewer.
        if (LauncherUtils.isNotDefaultHome()) {
            appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_makedefault, activityContext.getResources().getString(R.string.menu_default_phone), "OPEN_DEFAULT_LAUNCHER_SETTING"));
        }
        appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_theme, activityContext.getResources().getString(R.string.menu_theme), "OPEN_THEME_SETTING"));
        HashMap sharedMap = CompatUtils.sharedMap;
        appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_color, activityContext.getResources().getString(R.string.menu_color), "OPEN_WALLPAPER_SETTING"));
        appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_widget, activityContext.getResources().getString(R.string.menu_widget), "OPEN_WIDGET_SETTING"));
        if (AppSettings.getInstance().getSchemaVersion() != 1) {
            appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_icon_pack, activityContext.getResources().getString(R.string.menu_icon_pack) + "    " + activityContext.getResources().getString(R.string.menu_dock_apps_priority), "OPEN_ICON_PACK_SETTING"));
        } else {
            appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_icon_pack, activityContext.getResources().getString(R.string.menu_icon_pack), "OPEN_ICON_PACK_SETTING"));
        }
        if (AppSettings.getInstance().getSchemaVersion() != 1) {
            appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_grid, activityContext.getResources().getString(R.string.menu_grid) + "    " + activityContext.getResources().getString(R.string.menu_dock_apps_priority), "OPEN_GRID_SETTING"));
        } else {
            appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_grid, activityContext.getResources().getString(R.string.menu_grid), "OPEN_GRID_SETTING"));
        }
        appearanceItems.add(AppUtils.createShortcutMap(R.drawable.im_apps, activityContext.getResources().getString(R.string.menu_apps), "OPEN_APP_DRAWER_SETTING"));

        if (AppSettings.getInstance().getSchemaVersion() != 1) {
            featureItems.add(AppUtils.createShortcutMap(R.drawable.im_notifications, activityContext.getResources().getString(R.string.menu_notifications) + "    " + activityContext.getResources().getString(R.string.menu_dock_apps_priority), "OPEN_NOTIFICATION_SETTING"));
        } else {
            featureItems.add(AppUtils.createShortcutMap(R.drawable.im_notifications, activityContext.getResources().getString(R.string.menu_notifications), "OPEN_NOTIFICATION_SETTING"));
        }

        featureItems.add(AppUtils.createShortcutMap(R.drawable.im_setweather, activityContext.getResources().getString(R.string.menu_weather), "OPEN_WEATHER_SETTING"));
        featureItems.add(AppUtils.createShortcutMap(R.drawable.im_alignment, activityContext.getResources().getString(R.string.menu_alignment), "OPEN_FONT_SIZE_SETTING"));
        featureItems.add(AppUtils.createShortcutMap(R.drawable.im_statusbar, activityContext.getResources().getString(R.string.menu_statusbar), "OPEN_STATUS_BAR_COLOR_SETTING"));
        featureItems.add(AppUtils.createShortcutMap(R.drawable.im_hide, activityContext.getResources().getString(R.string.menu_hide), "OPEN_HIDDEN_APP_SETTING"));
        featureItems.add(AppUtils.createShortcutMap(R.drawable.im_lock, activityContext.getResources().getString(R.string.menu_lock), "OPEN_LOCKED_APP_SETTING"));

        systemItems.add(AppUtils.createShortcutMap(R.drawable.im_language, activityContext.getResources().getString(R.string.menu_language), "OPEN_LANGUAGE_SETTING"));
        systemItems.add(AppUtils.createShortcutMap(R.drawable.im_restart, activityContext.getResources().getString(R.string.menu_restart), "OPEN_RESTART_LAUNCHER_SETTING"));
        systemItems.add(AppUtils.createShortcutMap(R.drawable.im_reset, activityContext.getResources().getString(R.string.menu_reset), "OPEN_RESET_LAUNCHER_SETTING"));

        ArrayList<Map<String, Object>> supportItems = new ArrayList<Map<String, Object>>();

        // The first support row's label switches between the removeads and aboutpro strings by
        // schema version, but it gets the suffix in both cases.
        if (AppSettings.getInstance().getSchemaVersion() != 1) {
            supportItems.add(AppUtils.createShortcutMap(R.drawable.im_removeads, activityContext.getResources().getString(R.string.removeads) + "    " + activityContext.getResources().getString(R.string.menu_dock_apps_priority), "OPEN_REMOVE_ADS_SETTING"));
        } else {
            supportItems.add(AppUtils.createShortcutMap(R.drawable.im_removeads, activityContext.getResources().getString(R.string.aboutpro) + "    " + activityContext.getResources().getString(R.string.menu_dock_apps_priority), "OPEN_REMOVE_ADS_SETTING"));
        }

        supportItems.add(AppUtils.createShortcutMap(R.drawable.im_rateus, activityContext.getResources().getString(R.string.menu_rate_us), "OPEN_RATE_US_SETTING"));
        supportItems.add(AppUtils.createShortcutMap(R.drawable.im_moreapp, activityContext.getResources().getString(R.string.menu_more_apps), "OPEN_MORE_APPS_SETTING"));
        supportItems.add(AppUtils.createShortcutMap(R.drawable.im_share, activityContext.getResources().getString(R.string.menu_share), "OPEN_SHARE_SETTING"));
        supportItems.add(AppUtils.createShortcutMap(R.drawable.im_feedback, activityContext.getResources().getString(R.string.menu_feedback), "OPEN_FEEDBACK_SETTING"));
        supportItems.add(AppUtils.createShortcutMap(R.drawable.im_about, activityContext.getResources().getString(R.string.menu_about), "OPEN_ABOUT_SETTING"));

        ArrayList<Map<String, Object>> socialItems = new ArrayList<Map<String, Object>>();
        socialItems.add(AppUtils.createShortcutMap(R.drawable.im_instagram, activityContext.getResources().getString(R.string.instagram), "OPEN_INSTAGRAM_SETTING"));
        socialItems.add(AppUtils.createShortcutMap(R.drawable.im_twitter, activityContext.getResources().getString(R.string.twitter), "OPEN_TWITTER_SETTING"));
        socialItems.add(AppUtils.createShortcutMap(R.drawable.im_facebook, activityContext.getResources().getString(R.string.facebook), "OPEN_FACEBOOK_SETTING"));

        groups.add(appearanceItems);
        groups.add(featureItems);
        groups.add(systemItems);
        groups.add(supportItems);
        groups.add(socialItems);

        String selectedAction = "";

        // In two-pane mode the row matching the top of the navigator back stack starts
        // highlighted. An empty stack leaves the empty string, and a top entry without an action
        // gives the text "null" from String.valueOf. Either value is passed through
        // getParentAction, and the row whose action equals the result is highlighted.
        if (state.twoPane) {

            AppUtils appUtils = (AppUtils) helper;

            if (!state.navModel.navigator.backStack.isEmpty()) {
                selectedAction = String.valueOf(((Map) state.navModel.navigator.backStack.peek()).get("action"));
            }
            selectedAction = appUtils.getParentAction(selectedAction);
        }

        for (List<Map<String, Object>> current : groups) {
            LinearLayout currentLayout = new LinearLayout(Launcher.instance);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, LauncherUtils.dpToPx(16), 0, LauncherUtils.dpToPx(16));
            currentLayout.setLayoutParams(layoutParams);
            currentLayout.setOrientation(LinearLayout.VERTICAL);

            settingsItemsLayout.addView(currentLayout);

            LauncherUtils.setRoundedBackgroundStroked(currentLayout, AppConstants.backgroundColor, "00000000", 0, LauncherUtils.dpToPx(10));

            // count is compared before it is incremented, so every row except the last in a group
            // gets a divider: in a three-row group, rows 1 and 2 get one and row 3 does not.
            int count = 1;

            for (Map<String, Object> currentItem : current) {
                int currentHgt = LauncherUtils.dpToPx(55);
                // The two-pane flag is passed as iconOnLeft, so in two-pane mode rows drop the
                // trailing icon and give the label its room.
                MenuItemView v = new MenuItemView((Launcher) launcher, currentHgt, currentItem, count != current.size(), state.twoPane);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentHgt);
                v.setLayoutParams(params);
                v.setOnClickListener(new app.launcher.menu.ActionClickListener(state, currentItem));

                currentLayout.addView(v);
                count++;

                // An opaque grey replaces the transparent default to mark the row; invalidate
                // makes the change show.
                if (state.twoPane && selectedAction.equals(String.valueOf(currentItem.get("action")))) {
                    v.backgroundPaint.setColor(Color.parseColor("#696969"));
                    v.invalidate();
                }
                ((LinkedHashMap<String, MenuItemView>) itemViews).put(String.valueOf(currentItem.get("action")), v);
            }
        }
        return (LinearLayout) rootLayout;
    }

    /**
     * Clears every row's highlight, then highlights the row for the parent action of the given
     * one.
     */
    public void selectItem(String action) {
        for (MenuItemView v : ((LinkedHashMap<String, MenuItemView>) itemViews).values()) {
            v.backgroundPaint.setColor(Color.parseColor("#00000000"));
            v.invalidate();
        }
        // createView must have run, and the parent action must be a key in itemViews; otherwise
        // get returns null and the setColor call below throws NullPointerException.
        MenuItemView v = ((LinkedHashMap<String, MenuItemView>) itemViews).get(((AppUtils) helper).getParentAction(action));

        v.backgroundPaint.setColor(Color.parseColor("#696969"));
        v.invalidate();
    }
}
