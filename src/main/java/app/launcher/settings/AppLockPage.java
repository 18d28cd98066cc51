/*
 * Builds the app-lock settings page: a header with add and refresh icons, a grid of apps or a
 * message shown when there are none, and small pop-up panels for changing or enabling the
 * password. createView must run first, because it calls init and creates the grid, the empty
 * message and the adapter that the other methods use. The dialogStates map records which dialogs
 * are open, using the KEY_ constants. When the page is rebuilt, createView reads that map to
 * decide whether to reopen the change-password panel, leave the app picker alone or show the PIN
 * pad. canDismiss reads the same map to close the topmost open dialog.
 */
package app.launcher.settings;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.drawer2.SettingsClickListener;
import app.drawer2.ClickListener;
import app.icons.IconLoader;
import app.iconpack.RoundGradientView;
import app.launcher2.AppHelper;
import app.launcher2.AppInfoCache;
import app.layout.DimenUtils;
import app.constants.AppConstants;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import views.IconView;
import util2.PaintUtils;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.Map;

import recycler.RecyclerAdapter;

public final class AppLockPage extends BaseDialogHelper implements ApplyChecker {
    /**
     * Built in createView as an ItemAdapter, and both visibility methods cast it back to that
     * type, so anything assigned here must be an ItemAdapter.
     */
    public RecyclerAdapter adapter;
    /**
     * Raw list swapped wholesale: createView fills it from AppInfoCache and refreshApps fills it
     * from AppHelper's sorted items. Null and empty are treated the same and show emptyView.
     */
    public ArrayList appList;
    /**
     * The add icon in the header. canDismiss makes it visible again, so canDismiss must not run
     * before createView has created it.
     */
    public ImageView menuIcon;
    public RecyclerView appGrid;
    public TextView emptyView;
    /**
     * Chooses the branch in canDismiss: 0 handles the stacked dialogs, and any other value takes
     * the enable-password path.
     */
    public final int mode;

    // Keys for dialog states
    private static final String KEY_PASS_CONFIRM = "IS_PASS_CONFIRM_DIALOG_OPEN";
    /**
     * Every KEY_ value maps to a Boolean in dialogStates. The dialog builders set it to true
     * before they build, and a missing entry counts as closed.
     */
    private static final String KEY_ENABLE_PWD = "IS_ENABLE_PWD_DIALOG_OPEN";
    private static final String KEY_LOCK_SCREEN = "IS_LOCK_SCREEN_DIALOG_OPEN";
    private static final String KEY_APP_PICKER = "IS_APP_PICKER_DIALOG_OPEN";
    private static final String KEY_CHANGE_PASS = "IS_CHANGE_PASS_DIALOG_OPEN";

    /**
     * The value is stored only as mode and is not checked here, so a caller can pass any int and
     * every value other than 0 behaves the same.
     */
    public AppLockPage(int i) {
        this.mode = i;
    }

    @Override
    public final boolean canDismiss() {
        // In mode 0 the checks run from the top dialog down: change-password first, then the app
        // picker, then the lock screen. Only the first dialog found open is closed.
        switch (this.mode) {
            case 0:
                if (dialogStates.get(KEY_CHANGE_PASS) != null && ((Boolean) dialogStates.get(KEY_CHANGE_PASS)).booleanValue()) {
                    dismissDialog(KEY_CHANGE_PASS);
                    return true;
                } else if (dialogStates.get(KEY_APP_PICKER) != null && ((Boolean) dialogStates.get(KEY_APP_PICKER)).booleanValue()) {
                    dismissDialog(KEY_APP_PICKER);
                    return true;
                } else if (dialogStates.get(KEY_LOCK_SCREEN) == null || !((Boolean) dialogStates.get(KEY_LOCK_SCREEN)).booleanValue()) {
                    return false;
                } else {
                    dismissDialog(KEY_LOCK_SCREEN);
                    // Closing the lock-screen dialog also sends the controller back to its root
                    // screen, but the method still returns false, unlike the two branches above.
                    controller.popToRoot();
                    return false;
                }
            default:
                // The list is refreshed and an interstitial may show before the
                // enable-password dialog closes, and that close result is what gets returned.
                this.menuIcon.setVisibility(View.VISIBLE);
                updateAppListVisibility();
                Launcher.instance.maybeShowInterstitial();
                return dismissDialog(KEY_ENABLE_PWD);
        }
    }

    /**
     * Makes a bar that fills the width and is 2px tall (-1 is MATCH_PARENT) in the theme border
     * colour. It matches the divider that createView builds inline below the header.
     */
    public RelativeLayout createDivider() {
        Launcher instance2 = Launcher.instance;
        RelativeLayout relativeLayout = new RelativeLayout(instance2);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, 2));
        relativeLayout.setBackgroundColor(Color.parseColor("#" + AppConstants.borderColor));
        return relativeLayout;
    }

    /**
     * Reloads the list between showLoading and dismissLoading, then shows either the grid or the
     * empty message. requestDeviceCredential calls it when no system prompt is started.
     */
    public void refreshApps() {
        showLoading();
        this.appList = AppHelper.getInstance().getSortedItems();

        updateAppListVisibility();

        dismissLoading();
    }

    /**
     * Marks the change-password panel open before building it, so createView can restore it and
     * canDismiss can close it.
     */
    public RelativeLayout createChangePassDialog() {
        dialogStates.put(KEY_CHANGE_PASS, true);
        RelativeLayout relativeLayout = new RelativeLayout(launcher);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // A full-screen overlay that catches taps outside the panel and sends them to
        // PasswordClickListener 0. The panel text uses listener 1.
        relativeLayout.setClickable(true);
        relativeLayout.setOnClickListener(new PasswordClickListener(this, 0));
        RelativeLayout relativeLayout2 = new RelativeLayout(launcher);
        // Half the column width, aligned to the parent's right edge (rule 11). It is pulled 5dp in
        // from that edge and moved down by the toolbar height so it sits just under the header
        // icons.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(columnWidth / 2, -2);
        relativeLayout2.setLayoutParams(layoutParams);
        layoutParams.addRule(11);
        relativeLayout2.setX(-LauncherUtils.dpToPx(5.0f));
        relativeLayout2.setY(controller.toolbarHeight);
        relativeLayout.addView(relativeLayout2);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(0.0f);
        gradientDrawable2.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable2.setStroke(4, Color.parseColor("#000000"));
        relativeLayout2.setBackground(gradientDrawable2);
        // Padding scales with the column: a 1000px column gives 20px on each side.
        int padding = columnWidth / 50;
        TextView textView = new TextView(launcher);
        textView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth / 2, -2));
        textView.setText(launcher.getResources().getString(R.string.app_lock_change_dialog));
        textView.setGravity(Gravity.CENTER);
        int alignment = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        LauncherUtils.styleText(textView, 16, alignment, "000000", Typeface.DEFAULT, 0);
        textView.setPadding(padding, padding, padding, padding);
        relativeLayout2.addView(textView);
        textView.setOnClickListener(new PasswordClickListener(this, 1));
        return relativeLayout;
    }

    /**
     * Laid out like the change-password panel, with SettingsClickListener 2 on the overlay and 3
     * on the text. The flag is stored under KEY_ENABLE_PWD, which canDismiss closes in any mode
     * other than 0.
     */
    public View createPasswordDialog() {
        dialogStates.put(KEY_ENABLE_PWD, true);
        RelativeLayout relativeLayout = new RelativeLayout(launcher);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        relativeLayout.setClickable(true);
        relativeLayout.setOnClickListener(new SettingsClickListener(this, 2));
        RelativeLayout relativeLayout2 = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(columnWidth / 2, -2);
        relativeLayout2.setLayoutParams(layoutParams);
        layoutParams.addRule(11);
        relativeLayout2.setX(-LauncherUtils.dpToPx(5.0f));
        relativeLayout2.setY(controller.toolbarHeight);
        relativeLayout.addView(relativeLayout2);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(0.0f);
        gradientDrawable2.setColor(Color.parseColor("#FFFFFF"));
        gradientDrawable2.setStroke(4, Color.parseColor("#000000"));
        relativeLayout2.setBackground(gradientDrawable2);
        int padding = columnWidth / 50;
        TextView textView = new TextView(launcher);
        textView.setLayoutParams(new LinearLayout.LayoutParams(columnWidth / 2, -2));
        // Index 1 shows the password label, and any other index shows the PIN label.
        if (AppSettings.getInstance().getSelectedIndex() == 1) {
            PaintUtils.setTextRes(launcher, R.string.password_pwd, textView);
        } else {
            PaintUtils.setTextRes(launcher, R.string.pin_pwd, textView);
        }
        // Without a secure lock screen the device credential option cannot be used
        KeyguardManager keyguardManager = (KeyguardManager) Launcher.instance.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            if (!keyguardManager.isKeyguardSecure()) {
                // Writes index 0 back into settings, so requestDeviceCredential afterwards skips
                // the system prompt and reloads the list. A null KeyguardManager leaves both the
                // index and the label unchanged.
                AppSettings.getInstance().setSelectedIndex(0);
                PaintUtils.setTextRes(launcher, R.string.pin_pwd, textView);
            }
        }
        textView.setGravity(Gravity.CENTER);
        int alignment = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        LauncherUtils.styleText(textView, 16, alignment, "000000", Typeface.DEFAULT, 0);
        textView.setPadding(padding, padding, padding, padding);
        relativeLayout2.addView(textView);
        textView.setOnClickListener(new SettingsClickListener(this, 3));
        return relativeLayout;
    }

    /**
     * Converts the usable width, the column minus edgePadding on both sides, into dp and divides
     * by 72. For example, 330dp gives 4.58, which becomes 4 columns, and 342dp gives 4.75, which
     * becomes 5. Widths under 54dp give 0 and are raised to 1.
     */
    public int computeColumnCount() {
        // One column per 72dp, rounded up from a remainder of 0.75
        double d = LauncherUtils.pxToDp(columnWidth - (controller.edgePadding * 2)) / 72.0;
        int i = (int) d;
        if (d - i >= 0.75d) {
            i++;
        }
        return i < 1 ? 1 : i;
    }

    /**
     * init must run first, because launcher, controller and columnWidth used below come from it.
     * The header holds the title, a plus icon (listener 0) and a refresh icon (listener 1), with a
     * 2px divider under it.
     */
    public View createView(SettingsScreen screenState, Map<String, Object> dialogStates) {
        init(screenState, dialogStates);
        LinearLayout linearLayout = new LinearLayout(launcher);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, controller.toolbarHeight));
        linearLayout.setOrientation(1);
        LinearLayout linearLayout3 = new LinearLayout(launcher);
        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        linearLayout3.setOrientation(0);
        linearLayout.addView(linearLayout3);
        // Icon padding is a third of the toolbar height on each side, so each square icon fills
        // the middle third of its toolbar-sized box.
        int i = controller.toolbarHeight / 3;
        TextView textView = new TextView(launcher);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, controller.toolbarHeight, 1.0f);
        // The left margin of two toolbar heights matches the width of the two icons on the right,
        // which keeps the centred title centred on the whole row.
        layoutParams.setMargins(controller.toolbarHeight * 2, 0, 0, 0);
        textView.setLayoutParams(layoutParams);
        textView.setText(launcher.getResources().getString(R.string.app_lock_title));
        int alignment = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        LauncherUtils.styleText(textView, 18, alignment, AppConstants.textColor, Typeface.DEFAULT, 1);
        textView.setGravity(Gravity.CENTER);
        linearLayout3.addView(textView);
        this.menuIcon = new ImageView(launcher);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(controller.toolbarHeight, controller.toolbarHeight);
        this.menuIcon.setLayoutParams(layoutParams2);
        this.menuIcon.setPadding(i, i, i, i);
        this.menuIcon.setImageDrawable(launcher.getResources().getDrawable(R.drawable.ic_plus_circle_fill, launcher.getTheme()));
        this.menuIcon.setColorFilter(Color.parseColor("#" + AppConstants.textColor));
        linearLayout3.addView(this.menuIcon);
        this.menuIcon.setOnClickListener(new DialogClickListener(this, 0));
        ImageView imageView = new ImageView(launcher);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(controller.toolbarHeight, controller.toolbarHeight));
        imageView.setPadding(i, i, i, i);
        imageView.setImageDrawable(launcher.getResources().getDrawable(R.drawable.ic_refresh_line, launcher.getTheme()));
        imageView.setColorFilter(Color.parseColor("#" + AppConstants.textColor));
        linearLayout3.addView(imageView);
        imageView.setOnClickListener(new DialogClickListener(this, 1));
        RelativeLayout relativeLayout = new RelativeLayout(Launcher.instance);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, 2));
        relativeLayout.setBackgroundColor(Color.parseColor("#" + AppConstants.borderColor));
        linearLayout.addView(relativeLayout);
        setupLayout(linearLayout);
        // Registers this page as the current screen before the content column below is filled in.
        screenState.currentScreen = this;
        contentColumn.setBackgroundColor(0);
        // Wrap content column in a relative layout
        RelativeLayout relativeLayout2 = new RelativeLayout(launcher);
        relativeLayout2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        contentColumn.addView(relativeLayout2);
        LinearLayout linearLayout4 = new LinearLayout(launcher);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -1);
        linearLayout4.setLayoutParams(layoutParams3);
        linearLayout4.setOrientation(1);
        linearLayout4.setBackgroundColor(0);
        linearLayout4.setPadding(0, DimenUtils.getDefaultSpacing(), 0, DimenUtils.getDefaultSpacing());
        relativeLayout2.addView(linearLayout4);
        this.emptyView = new TextView(launcher);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, 0, 1.0f);
        this.emptyView.setLayoutParams(layoutParams4);
        this.emptyView.setGravity(Gravity.CENTER);
        // The empty message and the grid both start as GONE. The visibility update shows
        // exactly one of them.
        this.emptyView.setVisibility(View.GONE);
        PaintUtils.setTextRes(launcher, R.string.all_disabled, this.emptyView);
        int alignment2 = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        LauncherUtils.styleText(this.emptyView, 16, alignment2, AppConstants.textColor, Typeface.DEFAULT, 0);
        linearLayout4.addView(this.emptyView);
        this.appGrid = new RecyclerView(launcher, null);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, 0, 1.0f);
        this.appGrid.setLayoutParams(layoutParams5);
        this.appGrid.setVisibility(View.GONE);
        this.appGrid.setBackgroundColor(0);
        linearLayout4.addView(this.appGrid);
        // The same column calculation as computeColumnCount, repeated inline here.
        double d = LauncherUtils.pxToDp(columnWidth - (controller.edgePadding * 2)) / 72.0;
        int i2 = (int) d;
        if (d - i2 >= 0.75d) {
            i2++;
        }
        int i3 = i2 < 1 ? 1 : i2;
        this.adapter = new ItemAdapter(columnWidth, 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(launcher, i3);
        gridLayoutManager.setOrientation(1);
        this.appGrid.setLayoutManager(gridLayoutManager);
        this.appGrid.setAdapter((ItemAdapter) this.adapter);

        showLoading();
        // The first fill comes from AppInfoCache. A later refreshApps replaces it with AppHelper's
        // sorted items.
        this.appList = AppInfoCache.getInstance().getAppList();

        refreshAppListVisibility();

        dismissLoading();

        // Restores dialogs after a rebuild: an open change-password panel is shown again.
        // Otherwise the PIN pad lock screen is shown, unless the app picker was open, in which
        // case no dialog is added here.
        if (dialogStates.get(KEY_CHANGE_PASS) != null && ((Boolean) dialogStates.get(KEY_CHANGE_PASS)).booleanValue()) {
            dialogStates.put(KEY_CHANGE_PASS, true);
            showDialog(createChangePassDialog(), KEY_CHANGE_PASS);
        } else if (dialogStates.get(KEY_APP_PICKER) == null || !((Boolean) dialogStates.get(KEY_APP_PICKER)).booleanValue()) {
            dialogStates.put(KEY_LOCK_SCREEN, true);
            PinPadView pinPad = new PinPadView();
            pinPad.listener = new IconLoader(2, this, screenState);
            // The lock-screen flag is set just above, before showDialog, so canDismiss can close
            // the PIN pad and pop back to the root screen.
            showDialog(pinPad.buildView(), KEY_LOCK_SCREEN);
        }
        return rootLayout;
    }

    /**
     * Index 1 asks the system to confirm the device credential, with request code 241.
     * consentManager is set before the launcher starts. With no secure lock set up, only a toast
     * shows and the list is not reloaded. A null KeyguardManager returns without reloading. An
     * exception, or any other index, reloads the list directly.
     */
    public void requestDeviceCredential() {
        // Only index 1 goes through the system credential prompt. createPasswordDialog resets the
        // index to 0 when the device has no secure lock.
        if (AppSettings.getInstance().getSelectedIndex() == 1) {
            Launcher launcher = Launcher.instance;
            launcher.consentManager = new AppHelper(this, 23);
            try {
                KeyguardManager manager = (KeyguardManager) launcher.getSystemService(Context.KEYGUARD_SERVICE);
                if (manager != null) {
                    if (manager.isKeyguardSecure()) {
                        Intent intent = manager.createConfirmDeviceCredentialIntent("Authentication required", "password");
                        // The method returns here without reloading. The result comes back through
                        // the launcher's activity result with code 241.
                        Launcher.instance.startActivityForResult(intent, 241);
                        return;
                    }
                    Toast.makeText(Launcher.instance,
                            "No any security setup done by user(pattern or password or pin or fingerprint", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                refreshApps();
            }
        } else {
            refreshApps();
        }
    }

    /**
     * Marks the confirm dialog open in dialogStates and returns an unattached view for the caller
     * to show.
     */
    public RoundGradientView createConfirmDialog() {
        dialogStates.put(KEY_PASS_CONFIRM, true);
        // 22dp serves both as the corner radius passed to RoundGradientView and as its padding on
        // all four sides.
        int dpToPx = LauncherUtils.dpToPx(22.0f);
        LauncherUtils.dpToPx(15.0f);
        int dialogWidth = LauncherUtils.dpToPx(DimenUtils.getDialogWidthDp());
        RoundGradientView roundGradientView2 = new RoundGradientView(launcher, dpToPx);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dialogWidth, -2);
        // Rule 13 centres the dialog in its parent, and the inner column below is centred
        // horizontally with rule 14.
        layoutParams.addRule(13, 1);
        roundGradientView2.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        roundGradientView2.setLayoutParams(layoutParams);
        roundGradientView2.setBackgroundColor(0);
        LinearLayout linearLayout2 = new LinearLayout(launcher);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(dialogWidth, -2);
        linearLayout2.setLayoutParams(layoutParams2);
        layoutParams2.addRule(14);
        // The column is clickable, so taps on the dialog body are consumed there and do not reach
        // views behind it.
        linearLayout2.setClickable(true);
        linearLayout2.setOrientation(1);
        roundGradientView2.addView(linearLayout2);
        // The vertical margin around the second text is a twentieth of the dialog width: a 600px
        // dialog gives 30px above and below.
        int i2 = (int) (((float) dialogWidth) / 20.0f);
        TextView textView2 = new TextView(launcher);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        textView2.setText(launcher.getResources().getString(R.string.over_pwd));
        textView2.setGravity(Gravity.CENTER);
        // Adds 10dp of extra line spacing (unit 1 is dp) and multiplies the line height by 0.6.
        // The second text uses 0.8 instead, and both texts are capped at 3 lines.
        textView2.setLineSpacing(TypedValue.applyDimension(1, 10.0f, launcher.getResources().getDisplayMetrics()), 0.6f);
        int alignment = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        LauncherUtils.styleText(textView2, 16, alignment, "000000", Typeface.DEFAULT, 0);
        linearLayout2.addView(textView2);
        textView2.setMaxLines(3);
        textView2.setBackgroundColor(0);
        TextView textView3 = new TextView(launcher);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(-1, -2);
        textParams.setMargins(0, i2, 0, i2);
        textView3.setLayoutParams(textParams);
        textView3.setText(launcher.getResources().getString(2131755896));
        textView3.setGravity(Gravity.CENTER);
        textView3.setLineSpacing(TypedValue.applyDimension(1, 10.0f, launcher.getResources().getDisplayMetrics()), 0.8f);
        int alignment2 = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        LauncherUtils.styleText(textView3, 14, alignment2, "000000", Typeface.DEFAULT, 0);
        linearLayout2.addView(textView3);
        textView3.setMaxLines(3);
        textView3.setBackgroundColor(0);
        IconView roundedTextView = new IconView(launcher, launcher.getResources().getString(R.string.enable), AppConstants.firstActionColor);
        // Both buttons are one default icon size tall with default spacing above them. The enable
        // button uses ClickListener 0 and the cancel button uses 1.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, DimenUtils.getDefaultIconSize());
        layoutParams3.setMargins(0, DimenUtils.getDefaultSpacing(), 0, 0);
        roundedTextView.setLayoutParams(layoutParams3);
        linearLayout2.addView(roundedTextView);
        IconView roundedTextView2 = new IconView(launcher, launcher.getResources().getString(R.string.cancels), AppConstants.secondActionColor);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, DimenUtils.getDefaultIconSize());
        layoutParams4.setMargins(0, DimenUtils.getDefaultSpacing(), 0, 0);
        roundedTextView2.setLayoutParams(layoutParams4);
        linearLayout2.addView(roundedTextView2);
        roundedTextView.setOnClickListener(new ClickListener(this, 0));
        roundedTextView2.setOnClickListener(new ClickListener(this, 1));
        return roundGradientView2;
    }

    /**
     * Null or empty shows the message and hides the grid. Otherwise the adapter is handed the same
     * list reference and told to redraw everything. It needs createView to have created appGrid,
     * emptyView and adapter.
     */
    public void updateAppListVisibility() {
        if (this.appList == null || this.appList.isEmpty()) {
            this.appGrid.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.emptyView.setVisibility(View.GONE);
        this.appGrid.setVisibility(View.VISIBLE);
        ItemAdapter adapter2 = (ItemAdapter) this.adapter;
        adapter2.items = appList;
        adapter2.notifyDataSetChanged();
    }

    /**
     * Same steps as updateAppListVisibility. createView calls this one after the first load, and
     * refreshApps and canDismiss call the other.
     */
    public void refreshAppListVisibility() {
        if (this.appList == null || this.appList.isEmpty()) {
            this.appGrid.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.emptyView.setVisibility(View.GONE);
        this.appGrid.setVisibility(View.VISIBLE);
        ItemAdapter adapter2 = (ItemAdapter) this.adapter;
        adapter2.items = appList;
        adapter2.notifyDataSetChanged();
    }
}
