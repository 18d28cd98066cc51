/*
 * Builds and drives a settings screen where the user sets a four-digit app-lock PIN by entering it
 * twice. buildView lays out a header with a prompt and four digit slots, a 3-by-4 keypad whose
 * keys carry KeyClickListener codes, and a hidden result panel stacked over them in one
 * RelativeLayout. The slots' own text is the entry state, "_" meaning empty and "*" filled, while
 * the actual digits sit in enteredDigit1 to enteredDigit4. enterDigit fills the first empty slot
 * and, once the fourth is filled, records the first entry, saves a confirmed PIN and swaps the
 * keypad for the result panel, or clears a mismatched entry. buildView must run before any key
 * handler, since it creates the slots and sets settings.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;
import com.alvaria.nillauncher.util.AppObj;

import java.util.Map;

import app.launcher.core.AppSettings;
import app.badge.DrawHelper;
import app.launcher.core.LauncherUtils;
import app.constants.AppConstants;
import app.dimens.Dimens;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.ui2.TextBadgeTypeface;
import util2.PaintUtils;

/**
 * Passcode lock view for app locker: Shows numeric keypad with animated digit entry,
 * PIN confirmation flow (enter → re-enter), and save result display with back navigation.
 */
public final class PasscodeLockView extends BaseDialogHelper implements ApplyChecker {

    /**
     * Width of each keypad row, taken from the base class's columnWidth in buildView; the
     * digit-slot bar is three spacings narrower.
     */
    public int keypadRowWidth;
    /**
     * Hex colour without a leading "#", which is prefixed wherever it is parsed; used for text,
     * key rings and the slot bar border.
     */
    public String accentColor;
    public LinearLayout resultLayout;
    /**
     * Each pinDigit view holds "_" when empty and "*" when filled; enterDigit and the clear key
     * pick the slot to change by testing this text.
     */
    public TextView pinDigit1;
    /**
     * Digits typed into each slot; they start as empty strings and are cleared after every
     * complete four-digit entry.
     */
    public String enteredDigit2;
    public TextView pinDigit2;
    public String enteredDigit3;
    public TextView pinDigit3;
    public String enteredDigit4;
    public TextView pinDigit4;
    public LinearLayout keypadLayout;
    public LinearLayout headerLayout;
    public TextView titleView;
    public String enteredDigit1;
    /**
     * First entry of the PIN, held while the user re-enters it; empty until four digits arrive
     * with settingPin true, and emptied again once a match is saved.
     */
    public String expectedPin;
    /**
     * True while the first entry is awaited, false while the confirmation is awaited; a mismatch
     * leaves it false, so retries keep comparing against the same first entry.
     */
    public boolean settingPin;
    public int textColor;
    /**
     * Key cell size in pixels, converted from 90 dp high and 110 dp wide in buildView.
     */
    public int keyHeight;
    public int keyWidth;
    public Typeface typeface;
    public int spacing;
    /**
     * Set only by buildView; vibrateKey and the save step in enterDigit read it.
     */
    public AppSettings settings;


    /**
     * Starts in the first-entry phase with every stored digit and the expected PIN empty, so the
     * concatenation in enterDigit never meets null.
     */
    public PasscodeLockView() {
        this.enteredDigit1 = "";
        this.enteredDigit2 = "";
        this.enteredDigit3 = "";
        this.enteredDigit4 = "";
        this.expectedPin = "";
        this.settingPin = true;
    }

    /**
     * Vibrates for 100 ms when the key-sound preference, read with a default of true, is on. Any
     * exception, including a NullPointerException if buildView has not yet set settings, is
     * printed and the tap goes on without vibration.
     */
    public final void vibrateKey() {
        try {
            if (this.settings.readBoolean(R.string.pref_key_enable_key_sound_effects, true)) {
                ((Vibrator) AppObj.f.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a transparent cell of size i by i2 to the given row with a centred, ring-outlined label
     * inside; the cell is returned so the caller attaches the click listener to the whole cell,
     * not only the label.
     */
    public final LinearLayout createKeyButton(LinearLayout linearLayout, String str, int i, int i2) {
        int spacing = Dimens.getDefaultSpacing();
        LinearLayout linearLayout4 = new LinearLayout(this.launcher);
        linearLayout4.setLayoutParams(new LinearLayout.LayoutParams(i, i2));
        linearLayout4.setGravity(Gravity.CENTER);
        linearLayout4.setOrientation(LinearLayout.VERTICAL);
        linearLayout4.setPadding(spacing, spacing, spacing, spacing);
        linearLayout4.setBackgroundColor(0);
        linearLayout.addView(linearLayout4);
        TextView textView = new TextView(this.launcher);
        // The label is square at 80% of the cell height, rounded down by integer division, e.g. a
        // 90 px cell gives 72 px.
        int i3 = (i2 * 80) / 100;
        textView.setLayoutParams(new LinearLayout.LayoutParams(i3, i3));
        textView.setText(str);
        textView.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(textView, 18, textColor, this.accentColor, this.typeface, 0);
        // The ring's stroke is a third of the default spacing, also rounded down.
        LauncherUtils.setOvalStroke(textView, this.accentColor, spacing / 3);
        linearLayout4.addView(textView);
        return linearLayout4;
    }

    public final View buildView(SettingsScreen settingsScreen, Map map) {

        // Base setup and registration as the current screen come first; colours, typeface and
        // settings are then read before any widget is built, because the styling below uses them.
        init(settingsScreen, map);
        setupLayout(createLabelRow(this.launcher.getString(R.string.heading_applocker)));
        settingsScreen.currentScreen = this;
        this.textColor = AppSettings.getInstance().getAlignment();
        this.accentColor = AppConstants.accentColor;
        this.typeface = Typeface.DEFAULT;
        this.settings = AppSettings.getInstance();
        this.keypadRowWidth = this.columnWidth;
        this.spacing = Dimens.getDefaultSpacing();
        this.keyWidth = LauncherUtils.dpToPx(110.0f);
        this.keyHeight = LauncherUtils.dpToPx(90.0f);
        // One RelativeLayout holds both the scrolling header-and-keypad column and the result
        // panel, so the panel, centred in the parent, can take their place in the same space.
        RelativeLayout relativeLayout2 = new RelativeLayout(this.launcher);
        relativeLayout2.setLayoutParams(new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout2.setBackgroundColor(0);
        this.contentColumn.addView(relativeLayout2);
        LinearLayout linearLayout3 = new LinearLayout(this.launcher);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, 0);
        linearLayout3.setLayoutParams(layoutParams2);
        linearLayout3.setOrientation(LinearLayout.VERTICAL);
        relativeLayout2.addView(linearLayout3);
        ScrollView scrollView2 = new ScrollView(this.launcher);
        scrollView2.setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout3.addView(scrollView2);
        LinearLayout linearLayout5 = new LinearLayout(Launcher.instance);
        linearLayout5.setLayoutParams(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout5.setOrientation(LinearLayout.VERTICAL);
        scrollView2.addView(linearLayout5);
        this.headerLayout = new LinearLayout(this.launcher);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        this.headerLayout.setLayoutParams(layoutParams3);
        this.headerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        this.headerLayout.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(this.launcher);
        // The -2 arguments are WRAP_CONTENT.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        this.titleView.setLayoutParams(layoutParams4);
        this.titleView.setGravity(Gravity.CENTER);
        this.titleView.setTextColor(Color.parseColor("#" + this.accentColor));
        LauncherUtils.styleText(this.titleView, 14, textColor, this.accentColor, this.typeface, 0);
        PaintUtils.applyTextResource(this.launcher, R.string.tap_to_set_pin, this.titleView);
        this.headerLayout.addView(this.titleView);
        // Slot bar 55 dp tall and three spacings narrower than a keypad row, with a 2 px accent
        // border and 10 px corners; slots are added left to right in order 1 to 4.
        int dpToPx = LauncherUtils.dpToPx(55.0f);
        LinearLayout linearLayout6 = new LinearLayout(this.launcher);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(this.keypadRowWidth - (this.spacing * 3), dpToPx);
        layoutParams5.setMargins(0, this.spacing * 2, 0, this.spacing);
        linearLayout6.setLayoutParams(layoutParams5);
        linearLayout6.setGravity(Gravity.CENTER);
        linearLayout6.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(2, Color.parseColor("#" + this.accentColor));
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(10.0f);
        linearLayout6.setBackgroundDrawable(gradientDrawable);
        this.headerLayout.addView(linearLayout6);
        // Each slot starts as "_", the empty marker that enterDigit and the clear key test for.
        this.pinDigit1 = new TextView(this.launcher);
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-2, -2);
        this.pinDigit1.setLayoutParams(layoutParams6);
        this.pinDigit1.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(this.pinDigit1, 14, textColor, this.accentColor, this.typeface, 0);
        this.pinDigit1.setText("_");
        linearLayout6.addView(this.pinDigit1);
        this.pinDigit2 = new TextView(this.launcher);
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams7.setMargins(this.spacing, 0, this.spacing, 0);
        this.pinDigit2.setLayoutParams(layoutParams7);
        this.pinDigit2.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(this.pinDigit2, 14, textColor, this.accentColor, this.typeface, 0);
        this.pinDigit2.setText("_");
        linearLayout6.addView(this.pinDigit2);
        this.pinDigit3 = new TextView(this.launcher);
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams8.setMargins(0, 0, this.spacing, 0);
        this.pinDigit3.setLayoutParams(layoutParams8);
        this.pinDigit3.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(this.pinDigit3, 14, textColor, this.accentColor, this.typeface, 0);
        this.pinDigit3.setText("_");
        linearLayout6.addView(this.pinDigit3);
        this.pinDigit4 = new TextView(this.launcher);
        LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams9.setMargins(0, 0, 0, 0);
        this.pinDigit4.setLayoutParams(layoutParams9);
        this.pinDigit4.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(this.pinDigit4, 14, textColor, this.accentColor, this.typeface, 0);
        this.pinDigit4.setText("_");
        linearLayout6.addView(this.pinDigit4);
        linearLayout5.addView(this.headerLayout);
        this.keypadLayout = new LinearLayout(this.launcher);
        LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        this.keypadLayout.setLayoutParams(layoutParams10);
        // Margins are set after setLayoutParams, but on the same params object, so they still
        // apply when the keypad is laid out.
        layoutParams10.setMargins(0, Dimens.getDefaultSpacing(), 0, 0);
        this.keypadLayout.setBackgroundColor(0);
        this.keypadLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        this.keypadLayout.setOrientation(LinearLayout.VERTICAL);
        // Keypad rows are 1-3, 4-6, 7-9, then backspace, 0, clear; digit keys use codes 4 to 12
        // and the bottom row 0, 1 and 2, matching KeyClickListener's switch.
        LinearLayout linearLayout7 = new LinearLayout(this.launcher);
        linearLayout7.setLayoutParams(new LinearLayout.LayoutParams(this.keypadRowWidth, this.keyHeight));
        linearLayout7.setGravity(Gravity.CENTER);
        linearLayout7.setOrientation(LinearLayout.HORIZONTAL);
        this.keypadLayout.addView(linearLayout7);
        createKeyButton(linearLayout7, "1", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 4));
        createKeyButton(linearLayout7, "2", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 5));
        createKeyButton(linearLayout7, "3", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 6));
        LinearLayout linearLayout8 = new LinearLayout(this.launcher);
        linearLayout8.setLayoutParams(new LinearLayout.LayoutParams(this.keypadRowWidth, this.keyHeight));
        linearLayout8.setGravity(Gravity.CENTER);
        linearLayout8.setOrientation(LinearLayout.HORIZONTAL);
        this.keypadLayout.addView(linearLayout8);
        createKeyButton(linearLayout8, "4", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 7));
        createKeyButton(linearLayout8, "5", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 8));
        createKeyButton(linearLayout8, "6", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 9));
        LinearLayout linearLayout9 = new LinearLayout(this.launcher);
        linearLayout9.setLayoutParams(new LinearLayout.LayoutParams(this.keypadRowWidth, this.keyHeight));
        linearLayout9.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout9.setGravity(Gravity.CENTER);
        this.keypadLayout.addView(linearLayout9);
        createKeyButton(linearLayout9, "7", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 10));
        createKeyButton(linearLayout9, "8", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 11));
        createKeyButton(linearLayout9, "9", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 12));
        LinearLayout linearLayout10 = new LinearLayout(this.launcher);
        linearLayout10.setLayoutParams(new LinearLayout.LayoutParams(this.keypadRowWidth, this.keyHeight));
        linearLayout10.setGravity(Gravity.CENTER);
        linearLayout10.setOrientation(LinearLayout.HORIZONTAL);
        this.keypadLayout.addView(linearLayout10);
        createKeyButton(linearLayout10, this.launcher.getResources().getString(R.string.backspace_label), this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 0));
        createKeyButton(linearLayout10, "0", this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 1));
        createKeyButton(linearLayout10, this.launcher.getResources().getString(R.string.clear), this.keyWidth, this.keyHeight).setOnClickListener(new KeyClickListener(this, 2));
        linearLayout5.addView(this.keypadLayout);
        // The result panel starts GONE and is shown by enterDigit only after a confirmed PIN is
        // saved.
        this.resultLayout = new LinearLayout(this.launcher);
        RelativeLayout.LayoutParams layoutParams11 = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams11.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.resultLayout.setLayoutParams(layoutParams11);
        this.resultLayout.setVisibility(View.GONE);
        this.resultLayout.setBackgroundColor(0);
        this.resultLayout.setGravity(Gravity.CENTER);
        this.resultLayout.setPadding(Dimens.getDefaultSpacing() * 2, Dimens.getDefaultSpacing() * 2, Dimens.getDefaultSpacing() * 2, Dimens.getDefaultSpacing() * 2);
        this.resultLayout.setOrientation(LinearLayout.VERTICAL);
        relativeLayout2.addView(this.resultLayout);
        TextView textView2 = new TextView(this.launcher);
        RelativeLayout.LayoutParams layoutParams12 = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        textView2.setLayoutParams(layoutParams12);
        layoutParams12.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView2.setText(this.launcher.getResources().getString(R.string.pin_set_successfully));
        textView2.setGravity(Gravity.CENTER);
        textView2.setBackgroundColor(0);
        LauncherUtils.styleText(textView2, 20, textColor, this.accentColor, this.typeface, 0);
        this.resultLayout.addView(textView2);
        textView2.setMaxLines(3);
        // The apply button is 280 dp wide and as tall as the default icon size; its code 3 returns
        // the user to the locked-app settings.
        int buttonWidth = LauncherUtils.dpToPx(280.0f);
        int buttonHeight = Dimens.getDefaultIconSize();
        Context activityContext = this.launcher;
        TextBadgeTypeface textBadgeTypeface2 = new TextBadgeTypeface(activityContext, buttonWidth,
                buttonHeight, activityContext.getResources().getString(R.string.apply),
                AppConstants.buttonColor);
        RelativeLayout.LayoutParams layoutParams13 = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        layoutParams13.setMargins(0, Dimens.getDefaultSpacing() * 2, 0, 0);
        textBadgeTypeface2.setLayoutParams(layoutParams13);
        textBadgeTypeface2.setBackgroundColor(0);
        this.resultLayout.addView(textBadgeTypeface2);
        textBadgeTypeface2.setOnClickListener(new KeyClickListener(this, 3));
        // Returns the base class's rootLayout, not a layout created in this method.
        return this.rootLayout;
    }

    /**
     * Stores the digit in the first slot still showing "_" and masks that slot with "*"; with all
     * four full nothing is stored. Once slot 4 is full the digits are joined in slot order, e.g.
     * 1, 2, 3, 4 gives "1234", and handled by phase; every phase branch blanks all four slots, so
     * a complete entry never lingers and the next key starts at slot 1.
     */
    public final void enterDigit(String digit) {
        if (DrawHelper.textEqualsIgnoreCase(this.pinDigit1,"_")) {
            this.enteredDigit1 = digit;
            this.pinDigit1.setText("*");
        } else if (DrawHelper.textEqualsIgnoreCase(pinDigit2,"_")) {
            this.enteredDigit2 = digit;
            this.pinDigit2.setText("*");
        } else if (DrawHelper.textEqualsIgnoreCase(pinDigit3,"_")) {
            this.enteredDigit3 = digit;
            this.pinDigit3.setText("*");
        } else if (DrawHelper.textEqualsIgnoreCase(pinDigit4,"_")) {
            this.enteredDigit4 = digit;
            this.pinDigit4.setText("*");
        }
        if (!DrawHelper.textEqualsIgnoreCase(pinDigit4,"_")) {
            String str2 = this.enteredDigit1 + this.enteredDigit2 + this.enteredDigit3 + this.enteredDigit4;
            // First entry: keep it as expectedPin, clear the slots and switch the prompt to the
            // re-enter text.
            if (this.settingPin) {
                this.expectedPin = str2;
                this.enteredDigit1 = "";
                this.enteredDigit2 = "";
                this.enteredDigit3 = "";
                this.enteredDigit4 = "";
                this.pinDigit1.setText("_");
                this.pinDigit2.setText("_");
                this.pinDigit3.setText("_");
                this.pinDigit4.setText("_");
                PaintUtils.applyTextResource(this.launcher, R.string.reenter_pin, this.titleView);
                // Re-styled after the text changes, with the same size and colours used in
                // buildView.
                LauncherUtils.styleText(this.titleView, 14, textColor, this.accentColor, this.typeface, 0);
                this.settingPin = false;
            } else if (this.expectedPin.equals(str2)) {
                this.settings.fontWeight = str2;
                this.settings.putStringPref(R.string.pref_shared_pref_key_passcode, str2);
                this.settingPin = true;
                this.expectedPin = "";
                this.enteredDigit1 = "";
                this.enteredDigit2 = "";
                this.enteredDigit3 = "";
                this.enteredDigit4 = "";
                this.pinDigit1.setText("_");
                this.pinDigit2.setText("_");
                this.pinDigit3.setText("_");
                this.pinDigit4.setText("_");
                Context activityContext = this.launcher;
                Toast.makeText(activityContext, activityContext.getResources().getString(R.string.pin_set_successfully), Toast.LENGTH_SHORT).show();
                // Hiding header and keypad leaves the centred result panel alone in the shared
                // RelativeLayout, and the label row is rebuilt with the success title.
                this.headerLayout.setVisibility(View.GONE);
                this.keypadLayout.setVisibility(View.GONE);
                this.resultLayout.setVisibility(View.VISIBLE);
                createLabelRow(this.launcher.getResources().getString(R.string.pin_set_success_title));
            } else {
                this.enteredDigit1 = "";
                this.enteredDigit2 = "";
                this.enteredDigit3 = "";
                this.enteredDigit4 = "";
                this.pinDigit1.setText("_");
                this.pinDigit2.setText("_");
                this.pinDigit3.setText("_");
                this.pinDigit4.setText("_");
                Context activityContext2 = this.launcher;
                Toast.makeText(activityContext2, activityContext2.getResources().getString(R.string.pin_mismatch_retry), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The ApplyChecker check is answered with false whatever the PIN state.
     */
    @Override
    public final boolean canDismiss() {
        return false;
    }
}
