/*
 * Shared base for settings pages shown inside a SettingsScreen. init must run first: it stores the
 * screen, the Launcher instance used as Context for every view, and the shared handler.
 * showLoading and dismissLoading put a full-screen overlay that absorbs clicks over
 * controller.rootLayout and toggle controller.isLocked. showDialog and dismissDialog keep at most
 * one dialog overlay there and record each dialog key as open or closed in the shared dialogStates
 * map. setupLayout builds the page's own rootLayout, and showPremiumDialog assembles a card and
 * opens it through showDialog.
 */
package app.ui2;

import app.constants.AppConstants;
import app.iconpack.RoundGradientView;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.launcher.core.SharedHandler;
import app.metrics.LayoutMetrics;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import views.IconView;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Map;

public abstract class BaseDialogHelper {
    /**
     * The current loading overlay; dismissLoading detaches it but keeps the reference, so a later
     * showLoading removes it again before building a new one.
     */
    public RelativeLayout loadingOverlay;
    public RelativeLayout dialogOverlay;
    /**
     * Key of the dialog currently shown, kept so that a replacing showDialog can mark it closed in
     * dialogStates.
     */
    private Object dialogOverlayKey;
    public Launcher launcher;
    public SettingsScreen controller;
    public SharedHandler mode;
    public LinearLayout rootLayout;
    public LinearLayout contentColumn;
    /**
     * Shared map from dialog key to whether that dialog is open, written as true on show and false
     * on dismiss or replacement.
     */
    public Map dialogStates;
    /**
     * Copied from controller.contentWidth when setupLayout runs; it is 0 before that.
     */
    public int columnWidth;

    /**
     * Stores the same screen in controller, host and settingsScreen, so that the click listeners
     * reading any of those names see one screen.
     */
    public final void init(SettingsScreen controller, Map dialogStates) {
        this.host = controller;
        this.controller = controller;
        this.settingsScreen = controller;
        this.dialogStates = dialogStates;
        this.launcher = Launcher.instance;
        this.mode = SharedHandler.INSTANCE;
    }

    public final void showLoading() {
        // Removing the previous overlay first means repeated calls leave a single overlay
        // attached.
        if (loadingOverlay != null) {
            controller.rootLayout.removeView(loadingOverlay);
        }
        loadingOverlay = new RelativeLayout(launcher);
        loadingOverlay.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        controller.rootLayout.addView(loadingOverlay);
        // "#A6" is the alpha byte, so AppConstants.backgroundColor must be six hex digits or parseColor throws.
        loadingOverlay.setBackgroundColor(Color.parseColor("#A6" + AppConstants.backgroundColor)); 
        loadingOverlay.bringToFront();
        // Being clickable, the overlay takes the touches so that views beneath it cannot be used
        // while loading.
        loadingOverlay.setClickable(true);

        ProgressBar progressBar = new ProgressBar(launcher);
        android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(
            LauncherUtils.dpToPx(80), LauncherUtils.dpToPx(80));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.MULTIPLY);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setY(-LauncherUtils.dpToPx(100));
        loadingOverlay.addView(progressBar);
        
        TextView progressTextView = new TextView(launcher);
        android.widget.RelativeLayout.LayoutParams layoutParams1 = new android.widget.RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressTextView.setText(launcher.getString(R.string.loading));
        progressTextView.setY(LauncherUtils.dpToPx(100));
        progressTextView.setLayoutParams(layoutParams1);
        LauncherUtils.styleText(progressTextView, 16,  
            AppSettings.getInstance().getAlignment(), 
            AppSettings.getInstance().getTextColor(), 
            Typeface.DEFAULT, 
            Typeface.BOLD);
        loadingOverlay.addView(progressTextView);
        // Stays true until dismissLoading, which clears it only when an overlay was ever created.
        controller.isLocked = true;
    }

    public final void dismissLoading() {
        if (loadingOverlay != null) {
            controller.rootLayout.removeView(loadingOverlay);
            controller.isLocked = false;
        }
    }

    public final void showDialog(View dialogContent, String dialogKey) {
        // Each dialog clears the ad container; dismissDialog brings it back through
        // updateAdBanner.
        controller.adContainer.removeAllViews();
        // When a dialog replaces another, the old overlay is torn down and the old key, still held
        // in dialogOverlayKey, is marked false before the new key is stored.
        if (dialogOverlay != null) {
            controller.rootLayout.removeView(dialogOverlay);
            dialogOverlay.removeAllViews();
            dialogStates.put(dialogOverlayKey, false);
        }
        dialogOverlayKey = dialogKey;
        dialogOverlay = new RelativeLayout(launcher);
        dialogOverlay.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        dialogOverlay.setBackgroundColor(Color.parseColor("#BF000000"));
        dialogOverlay.addView(dialogContent);
        controller.rootLayout.addView(dialogOverlay);
        dialogStates.put(dialogKey, true);

        // Clicks on the backdrop go to app.launcher.menu.ActionClickListener with code 5, this
        // helper and the key of this dialog.
        dialogOverlay.setOnClickListener(new app.launcher.menu.ActionClickListener(5, this, dialogKey));
    }

    /**
     * Marks the key that is passed in as closed, not dialogOverlayKey. Returns false and changes
     * nothing when no dialog overlay is open.
     */
    public final boolean dismissDialog(String dialogKey) {
        if (dialogOverlay != null) {
            controller.rootLayout.removeView(dialogOverlay);
            dialogOverlay.removeAllViews();
            dialogOverlay = null;
            controller.updateAdBanner();
            dialogStates.put(dialogKey, false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The header is optional; when it is present, it comes first and gets the page-local
     * ActionClickListener with code 1.
     */
    public final void setupLayout(LinearLayout header) {
        rootLayout = new LinearLayout(launcher);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        if (header != null) {
            header.setOnClickListener(new ActionClickListener(this, 1));
            rootLayout.addView(header);
        }
        contentColumn = new LinearLayout(launcher); 
        columnWidth = controller.contentWidth;
        contentColumn.setLayoutParams(
            new LinearLayout.LayoutParams(
                columnWidth, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        contentColumn.setOrientation(LinearLayout.VERTICAL);
        contentColumn.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.addView(contentColumn);
    }

    /**
     * Returns a row that is not yet attached: toolbar height tall, padded by edgePadding on each
     * side, with a centred white 20sp label filling it.
     */
    public final BorderLayout createLabelRow(String labelText) {
        BorderLayout rowLayout = new BorderLayout(launcher);
        rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            controller.toolbarHeight));
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setPadding(controller.edgePadding, 0, controller.edgePadding, 0);
        TextView textView = new TextView(launcher);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setText(labelText);
        textView.setGravity(Gravity.CENTER);     
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTextColor(Color.WHITE);
        rowLayout.addView(textView);
        return rowLayout;
    }

    public final void showPremiumDialog() {
        int margin = LauncherUtils.dpToPx(22);
        RoundGradientView rgd2 = new RoundGradientView(launcher, margin);

        // The card width comes from LayoutMetrics.getScaledDimension() converted to pixels; its
        // height wraps its content.
        RelativeLayout.LayoutParams lParam2 = new RelativeLayout.LayoutParams(LauncherUtils.dpToPx(LayoutMetrics.getScaledDimension()),RelativeLayout.LayoutParams.WRAP_CONTENT);
        lParam2.addRule(RelativeLayout.CENTER_IN_PARENT,1);
        rgd2.setLayoutParams(lParam2);
        rgd2.setPadding(margin,margin,margin,margin);

        LinearLayout layout = new LinearLayout(launcher);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        rgd2.addView(layout);

        TextView headerTxt = new TextView(Launcher.instance);
        headerTxt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        headerTxt.setText(R.string.premium_header);
        headerTxt.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(headerTxt, 18, 
            AppSettings.getInstance().getAlignment(), 
            "000000", 
            Typeface.DEFAULT, 
            Typeface.BOLD);
        layout.addView(headerTxt);

        TextView bodyTxt = new TextView(launcher);
        LinearLayout.LayoutParams lParamTxt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Spacing above the body text is twice the default spacing, and spacing below it is four
        // times that.
        lParamTxt.setMargins(0,LayoutMetrics.getDefaultSpacing() * 2, 0, LayoutMetrics.getDefaultSpacing() * 4);
        bodyTxt.setLayoutParams(lParamTxt);
        bodyTxt.setText(R.string.ads_choice);
        LauncherUtils.styleTextDefault(bodyTxt, 16,  
            AppSettings.getInstance().getAlignment(), 
            "000000");
        layout.addView(bodyTxt);

        View airPodIcon = new IconView(launcher, launcher.getString(R.string.one_time),AppConstants.k);
        LinearLayout.LayoutParams lParamAirPod = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LayoutMetrics.getDefaultIconSize());
        lParamAirPod.setMargins(0,LayoutMetrics.getDefaultSpacing(),0,0);
        airPodIcon.setLayoutParams(lParamAirPod);
        layout.addView(airPodIcon);

        View lifetimeIcon = new IconView(launcher, launcher.getString(R.string.lifetime),AppConstants.l);
        LinearLayout.LayoutParams lParamLife = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LayoutMetrics.getDefaultIconSize());
        lParamLife.setMargins(0,LayoutMetrics.getDefaultSpacing(),0,0);
        lifetimeIcon.setLayoutParams(lParamLife);
        layout.addView(lifetimeIcon);

        // The two choices report to the page listener with codes 8 and 0 respectively.
        airPodIcon.setOnClickListener(new ActionClickListener(this, 8));
        lifetimeIcon.setOnClickListener(new ActionClickListener(this, 0));
        // Shown under the key "PREMIUM_DIALOG", which dialogStates then holds as true until the
        // dialog is dismissed or replaced.
        showDialog(rgd2, "PREMIUM_DIALOG");
    }

    /** The settings screen this page belongs to, under the name the shared click listeners use. */
    public SettingsScreen host;

    // For BillingPanel, ErrorTask, the billing tasks: a billing answer
    // arrived, so the loading overlay goes and the page is laid out again.
    public void refresh() {
        dismissLoading();
        // rootLayout is null until setupLayout has run, so refresh before that only removes the
        // overlay.
        if (rootLayout != null) {
            rootLayout.requestLayout();
        }
    }

    /** The settings screen this page belongs to, under the name the widget page's buttons use. */
    public SettingsScreen settingsScreen;
}
