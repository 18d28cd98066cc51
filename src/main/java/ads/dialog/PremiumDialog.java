/*
 * Builds the remove-ads prompt shown over the launcher: a dimmed full-screen backdrop with a
 * centered rounded card holding a title, a message and two pill buttons whose taps go to
 * RemoveAdsClickListener with codes 0 and 1. createDialogView first registers the object as
 * Launcher.instance.contextMenu, which is how dismiss and goBack reach LauncherUtils.closeDialog.
 * getInstance lazily creates one shared instance and, only on that first call, derives the static
 * config from the theme's primary color. zza separately turns an IBinder into a zzcz, reusing a
 * same-process implementation when the binder has one.
 */
package ads.dialog;

import app.launcher.task.AppHolder;

import app.launcher.tasks.AdConfig;

import app.model.ColorScheme;

import ui.callbacks.Checkable;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.alvaria.nillauncher.Launcher;

import app.drawer.AppClickListener;

import app.music.RemoveAdsClickListener;

import app.launcher2.TaggedDispatcher;

import app.timezone.DismissClick;

import app.launcher.core.AppSettings;

import app.launcher.core.LauncherUtils;

import app.constants.AppConstants;

public final class PremiumDialog implements zzq, AppClickListener, Checkable, menu.ContextMenu {
    /**
     * Set by getInstance with mode 0 and null until its first call; it is a different object from
     * DEFAULT_INSTANCE.
     */
    public static PremiumDialog instance;
    /**
     * Built eagerly at class load with mode 2, independent of the lazily created instance.
     */
    public static final PremiumDialog DEFAULT_INSTANCE = new PremiumDialog(2);
    /**
     * Written once, inside the first getInstance call; a read before that call sees null.
     */
    public static AdConfig config;
    /**
     * Fixed per object and read only as the switch key in isActive and isEnabledState.
     */
    public final int mode;

    public PremiumDialog(int mode) {
        this.mode = mode;
    }

    /**
     * Synchronized so two threads racing on the first call cannot create two instances or compute
     * config twice.
     */
    public static synchronized PremiumDialog getInstance() {
        if (instance == null) {
            instance = new PremiumDialog(0);
            // Reads the theme through TaggedDispatcher's second slot and prefixes "#" to
            // primaryColor, so primaryColor must be bare hex digits such as 1DA1FF.
            // Color.parseColor throws IllegalArgumentException otherwise. Because instance is
            // assigned before this line, later calls then return it without retrying, and config
            // stays null.
            config = AppConstants.getColorConfig(Color.parseColor("#" + ((ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig).primaryColor), ((ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig).visible);
        }
        return instance;
    }

    @Override
    public final boolean isActive() {
        // Each mode, 9 included, runs LauncherUtils.handleTap and reports true.
        switch (this.mode) {
            case 9:
                LauncherUtils.handleTap();
                return true;
            default:
                LauncherUtils.handleTap();
                return true;
        }
    }

    @Override
    public final boolean isEnabledState() {
        // Same tap handling as isActive, but each mode reports false.
        switch (this.mode) {
            case 9:
                LauncherUtils.handleTap();
                return false;
            default:
                LauncherUtils.handleTap();
                return false;
        }
    }

    /**
     * Builds a fresh view tree on each call and returns it unattached; its one side effect is
     * making this object Launcher's context menu before any view exists.
     */
    public RelativeLayout createDialogView() {
        Launcher.instance.contextMenu = this;
        int dpToPx = LauncherUtils.dpToPx(10.0f);
        int dpToPx2 = LauncherUtils.dpToPx(400.0f);
        Launcher.instance.getClass();
        // The card is 400 dp wide, capped at the screen width minus 10 dp. For example, at 3 px
        // per dp on a 1080 px screen, min(1200, 1080 - 30) = 1050 px.
        int iMin = Math.min(dpToPx2, Launcher.screenWidth - LauncherUtils.dpToPx(10.0f));
        RelativeLayout relativeLayout = new RelativeLayout(Launcher.instance);
        // Both dimensions are -1 (MATCH_PARENT), so the backdrop covers the whole launcher area.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // ARGB with alpha E6, roughly 90% opaque black over the launcher.
        relativeLayout.setBackgroundColor(Color.parseColor("#E6000000"));
        // Taps on the backdrop go to DismissClick with code 4.
        relativeLayout.setOnClickListener(new DismissClick(4));
        LinearLayout linearLayout = new LinearLayout(Launcher.instance);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iMin, -2);
        // Rule 13 is CENTER_IN_PARENT; the card's height wraps its content (-2).
        layoutParams.addRule(13);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(1);
        // 20 dp padding on every side of the card.
        linearLayout.setPadding(dpToPx * 2, dpToPx * 2, dpToPx * 2, dpToPx * 2);
        linearLayout.setGravity(1);
        LauncherUtils.setRoundedBackgroundStroked(linearLayout, "404040", "FFFFFF", 0, dpToPx);
        TextView textView = new TextView(Launcher.instance);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        textView.setText(com.alvaria.nillauncher.R.string.remove_ads_dialog_title);
        textView.setGravity(17);
        textView.setPadding(10, dpToPx, 10, dpToPx);
        // The same alignment setting goes to styleText for the title and both button labels, while
        // the message below is styled directly without it.
        int alignment = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        Typeface typeface = Typeface.DEFAULT;
        LauncherUtils.styleText(textView, 18, alignment, "FFFFFF", typeface, 1);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(Launcher.instance);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        textView2.setText(com.alvaria.nillauncher.R.string.remove_ads_dialog_message);
        // Unit 1 is dip: each line gets 6 dp extra spacing and a 1.2 line-height multiplier.
        textView2.setLineSpacing(TypedValue.applyDimension(1, 6.0f, Launcher.instance.getResources().getDisplayMetrics()), 1.2f);
        textView2.setTextColor(-1);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        // 8388611 is Gravity.START, so the message follows the layout direction instead of being
        // centered like the title.
        textView2.setGravity(8388611);
        textView2.setPadding(20, dpToPx, 20, dpToPx);
        textView2.setTextColor(-1);
        Launcher.instance.getClass();
        textView2.setTypeface(typeface);
        textView2.setTextSize(14.0f);
        linearLayout.addView(textView2);
        LinearLayout linearLayout2 = new LinearLayout(Launcher.instance);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        // Leaves a 20 dp gap between the message and the button row.
        layoutParams2.topMargin = dpToPx * 2;
        linearLayout2.setLayoutParams(layoutParams2);
        linearLayout2.setOrientation(0);
        linearLayout2.setGravity(17);
        linearLayout.addView(linearLayout2);
        // Each button is half the card width minus 40 dp wide and one eighth of the card width
        // tall. With iMin = 1050 px and 30 px per 10 dp, i2 = 525 - 120 = 405 and i3 = 131.
        int i2 = (iMin / 2) - (dpToPx * 4);
        int i3 = iMin / 8;
        LinearLayout linearLayout3 = new LinearLayout(Launcher.instance);
        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(i2, i3));
        linearLayout3.setGravity(17);
        // The negative button is shifted 10 dp left and the positive one below 10 dp right,
        // opening a 20 dp gap between them without margins.
        linearLayout3.setX(-dpToPx);
        String str = AppConstants.accentColor;
        // A corner radius of half the button height turns each button into a pill, e.g. 65 px for
        // a 131 px tall button.
        int i4 = i3 / 2;
        Launcher.instance.getClass();
        LauncherUtils.setRoundedBackgroundStroked(linearLayout3, str, "404040", 0, i4);
        linearLayout2.addView(linearLayout3);
        TextView textView3 = new TextView(Launcher.instance);
        textView3.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        textView3.setText(Launcher.instance.getResources().getString(com.alvaria.nillauncher.R.string.remove_ads_dialog_button_negative));
        textView3.setGravity(17);
        int alignment2 = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        LauncherUtils.styleText(textView3, 14, alignment2, "FFFFFF", typeface, 0);
        linearLayout3.addView(textView3);
        // The listener sits on the label, not on its pill container, but the label fills the
        // container (-1 by -1), so the whole pill is tappable; code 0 marks the negative choice.
        textView3.setOnClickListener(new RemoveAdsClickListener(this, 0));
        LinearLayout linearLayout4 = new LinearLayout(Launcher.instance);
        linearLayout4.setLayoutParams(new LinearLayout.LayoutParams(i2, i3));
        linearLayout4.setGravity(17);
        linearLayout4.setX(dpToPx);
        Launcher.instance.getClass();
        LauncherUtils.setRoundedBackgroundStroked(linearLayout4, "1DA1FF", "1DA1FF", 0, i4);
        linearLayout2.addView(linearLayout4);
        TextView textView4 = new TextView(Launcher.instance);
        textView4.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        textView4.setText(Launcher.instance.getResources().getString(com.alvaria.nillauncher.R.string.remove_ads_dialog_button_positive));
        textView4.setGravity(17);
        int alignment3 = AppSettings.getInstance().getAlignment();
        Launcher.instance.getClass();
        LauncherUtils.styleText(textView4, 14, alignment3, "FFFFFF", typeface, 1);
        linearLayout4.addView(textView4);
        // Code 1 marks the positive choice for RemoveAdsClickListener.
        textView4.setOnClickListener(new RemoveAdsClickListener(this, 1));
        relativeLayout.addView(linearLayout);
        return relativeLayout;
    }

    @Override // com.google.android.gms.ads.internal.util.client.zzq
    public final Object zza(Object obj) {
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process and was
        // registered under this descriptor. If it returns nothing, or something that is not a
        // zzcz, a new zzcz wraps the raw binder.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        return iInterfaceQueryLocalInterface instanceof zzcz ? (zzcz) iInterfaceQueryLocalInterface : new zzcz(iBinder);
    }

    // Launcher keeps this as its context menu (start: menu.ContextMenu): a new intent dismisses
    // it and back closes it.
    @Override
    public void dismiss() {
        app.launcher.core.LauncherUtils.closeDialog();
    }

    @Override
    public void goBack() {
        dismiss();
    }
}
