/*
 * Builds a full-screen PIN entry view and checks the four digits entered against the PIN held in
 * AppSettings. buildView must run first, because it fills the context, colour, typeface, size and
 * settings fields and creates the four slot TextViews that enterDigit and createKey read. Each
 * keypad key is a round outlined label made by createKey and given a KeypadClickListener with its
 * own code. enterDigit stores each digit in pin1 to pin4 and shows an asterisk in the matching
 * slot. When the fourth slot fills, it either reports success to listener or clears every slot and
 * shows a toast.
 */
package app.launcher.settings;

import app.launcher.core.LauncherUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.badge.DrawHelper;
import app.constants.AppConstants;
import app.launcher.core.AppSettings;
import util2.PaintUtils;

import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.util.AppObj;

/**
 * buildView makes a new root on each call, and the slot fields always point at the views from the
 * latest call.
 */
public final class PinPadView {

    public Launcher context;

    /**
     * Key cell size in pixels, set by buildView to 110dp by 90dp; createKey draws the round label
     * at 80% of the height.
     */
    public int keyWidth;

    public int keyHeight;

    /**
     * Read from AppSettings.getAlignment() and passed, together with colorHex, to every styleText
     * call.
     */
    public int textColor;

    public Typeface typeface;

    /**
     * Colour string without a leading '#', used for text styling, the slot row border and key
     * outlines; the border code adds the '#' before parsing.
     */
    public String colorHex;

    public AppSettings settings;

    /**
     * Must be set before the fourth digit arrives, since enterDigit calls onUnlock on it without
     * checking for null.
     */
    public PinCallback listener;

    /**
     * Digits entered so far, one per slot; they start empty, are cleared after a mismatch and are
     * kept after a match.
     */
    public String pin1 = "";
    public String pin2 = "";
    public String pin3 = "";
    public String pin4 = "";

    /**
     * Both set by buildView: padding is the gap between slot views, and half of it pads the
     * prompt; keypadWidth (350dp) is the width of the slot row, the hint line and each key row.
     */
    public int padding;
    public int keypadWidth;

    /**
     * The slot displays: '_' marks an empty slot and '*' a filled one, and enterDigit reads these
     * texts, not the pin fields, to find the next free slot.
     */
    public TextView dot1View;
    public TextView dot2View;
    public TextView dot3View;
    public TextView dot4View;

    /**
     * Vibrates for 100 ms through the system vibrator service; any failure, such as a missing
     * service, is caught and its stack trace printed.
     */
    public static void vibrate2(PinPadView padView) {
        try {
            Object systemService = AppObj.appContext.getSystemService("vibrator");
            ((Vibrator) systemService).vibrate(100L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fills the next empty slot; once all four are set, checks the PIN and resets on mismatch
    public static void enterDigit(PinPadView padView, String digit) {
        // Slots are checked in order 1 to 4 by their text, so a digit that arrives while all four
        // show '*' stores nothing.
        if (DrawHelper.textEqualsIgnoreCase(padView.dot1View, "_")) {
            padView.pin1 = digit;
            padView.dot1View.setText("*");
        } else if (DrawHelper.textEqualsIgnoreCase(padView.dot2View, "_")) {
            padView.pin2 = digit;
            padView.dot2View.setText("*");
        } else if (DrawHelper.textEqualsIgnoreCase(padView.dot3View, "_")) {
            padView.pin3 = digit;
            padView.dot3View.setText("*");
        } else if (DrawHelper.textEqualsIgnoreCase(padView.dot4View, "_")) {
            padView.pin4 = digit;
            padView.dot4View.setText("*");
        }

        // Runs after every digit but acts only once slot 4 is filled. For example, entering 1, 2,
        // 3, 4 builds "1234"; if the stored PIN is "1234", onUnlock fires and the slots stay as
        // '*'.
        if (!DrawHelper.textEqualsIgnoreCase(padView.dot4View, "_")) {
            String enteredPin = padView.pin1 + padView.pin2 + padView.pin3 + padView.pin4;
            AppSettings s = padView.settings;
            // The stored PIN is cached in settings.fontWeight and is read with an empty default
            // only while that field is still null.
            if (s.fontWeight == null) {
                s.fontWeight = s.readString(2131755762, "");
            }
            if (s.fontWeight.equals(enteredPin)) {
                padView.listener.onUnlock();
                return;
            }

            // On a mismatch every digit and slot is reset, so the next digit lands in slot 1
            // again, and a toast shows a resource string.
            padView.pin1 = "";
            padView.pin2 = "";
            padView.pin3 = "";
            padView.pin4 = "";
            padView.dot1View.setText("_");
            padView.dot2View.setText("_");
            padView.dot3View.setText("_");
            padView.dot4View.setText("_");

            String msg = padView.context.getResources().getString(2131756003);
            Toast.makeText(Launcher.instance, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public RelativeLayout buildView() {
        // These fields must be filled before any createKey call below, because createKey reads
        // context, textColor, colorHex and typeface.
        context = Launcher.instance;
        textColor = AppSettings.getInstance().getAlignment();
        typeface = Typeface.DEFAULT;
        colorHex = AppConstants.textColor;
        settings = AppSettings.getInstance();

        // Three 110dp keys fit in a 350dp row, and the row's CENTER gravity splits the spare 20dp
        // evenly on both sides.
        keypadWidth = LauncherUtils.dpToPx(350.0F);
        padding = LauncherUtils.dpToPx(10.0F);
        keyWidth = LauncherUtils.dpToPx(110.0F);
        keyHeight = LauncherUtils.dpToPx(90.0F);

        // The root is a black full-screen RelativeLayout padded by the launcher's top and bottom
        // insets.
        RelativeLayout root = new RelativeLayout(context);
        root.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        root.setBackgroundColor(-16777216);
        root.setPadding(0, Launcher.topInset, 0, Launcher.bottomInset);
        // Action 0 does nothing in ClickActionListener, but setting a listener makes the root
        // clickable, so it takes taps on empty areas.
        root.setOnClickListener(new ClickActionListener(0));

        LinearLayout container = new LinearLayout(context);
        RelativeLayout.LayoutParams containerLp = new RelativeLayout.LayoutParams(-1, -1);
        // Rule 13 is CENTER_IN_PARENT, and orientation 1 stacks the header, divider and scroll
        // area vertically.
        containerLp.addRule(13);
        container.setLayoutParams(containerLp);
        container.setBackgroundColor(0);
        container.setOrientation(1);
        root.addView(container);

        Launcher launcher = Launcher.instance;
        // The header is a 58dp bar, and its single title fills the full width through weight 1.
        int barHeight = LauncherUtils.dpToPx(58.0F);
        LinearLayout header = new LinearLayout(launcher);
        header.setLayoutParams(new LinearLayout.LayoutParams(-1, barHeight));
        header.setOrientation(0);
        header.setBackgroundColor(0);

        TextView titleView = new TextView(launcher);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(0, barHeight, 1.0F);
        titleLp.setMargins(0, 0, 0, 0);
        titleView.setLayoutParams(titleLp);
        titleView.setText(2131755368);
        // These locals shadow the fields but hold the same values, from the same getter and from
        // this.colorHex.
        int textColor = AppSettings.getInstance().getAlignment();
        String colorHex = this.colorHex;
        LauncherUtils.styleText(titleView, 18, textColor, colorHex, typeface, 1);
        titleView.setGravity(Gravity.CENTER);
        header.addView(titleView);
        container.addView(header);

        RelativeLayout divider = new RelativeLayout(Launcher.instance);
        divider.setLayoutParams(new RelativeLayout.LayoutParams(-1, LauncherUtils.dpToPx(1.0F)));
        // The divider colour is parsed with a '#' prefix added.
        divider.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
        container.addView(divider);

        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        container.addView(scrollView);

        LinearLayout scrollContent = new LinearLayout(context);
        scrollContent.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        scrollContent.setOrientation(1);
        scrollView.addView(scrollContent);

        // Vertical spacing comes from the shared default spacing: the header block gets twice that
        // as its top margin and as top and bottom padding.
        int spacing = app.config.LauncherUtils.getDefaultSpacing();
        LinearLayout headerLayout = new LinearLayout(context);
        LinearLayout.LayoutParams headerLp = new LinearLayout.LayoutParams(-1, -2);
        headerLayout.setLayoutParams(headerLp);
        headerLp.setMargins(0, spacing * 2, 0, 0);
        headerLayout.setBackgroundColor(0);
        headerLayout.setGravity(Gravity.CENTER);
        headerLayout.setOrientation(1);
        headerLayout.setPadding(0, spacing * 2, 0, spacing * 2);

        TextView promptView = new TextView(context);
        LinearLayout.LayoutParams promptLp = new LinearLayout.LayoutParams(-2, -2);
        promptLp.setMargins(0, spacing, 0, spacing);
        promptView.setLayoutParams(promptLp);
        promptView.setGravity(Gravity.CENTER);
        promptView.setBackgroundColor(0);
        LauncherUtils.styleText(promptView, 14, this.textColor, this.colorHex, typeface, 0);
        promptView.setText(context.getResources().getString(2131755600));
        // The prompt gets half of padding above and below.
        int half = padding / 2;
        promptView.setPadding(0, half, 0, half);
        headerLayout.addView(promptView);

        int dotsHeight = LauncherUtils.dpToPx(55.0F);
        LinearLayout dotsLayout = new LinearLayout(context);
        // The slot row is keypadWidth wide and 55dp tall with centred content, framed by a 1dp
        // border with 5dp rounded corners in colorHex.
        LinearLayout.LayoutParams dotsLp = new LinearLayout.LayoutParams(keypadWidth, dotsHeight);
        dotsLp.setMargins(0, 0, 0, 0);
        dotsLayout.setLayoutParams(dotsLp);
        dotsLayout.setGravity(Gravity.CENTER);
        dotsLayout.setOrientation(0);

        GradientDrawable dotsBg = new GradientDrawable();
        dotsBg.setStroke(LauncherUtils.dpToPx(1.0F), Color.parseColor("#" + this.colorHex));
        dotsBg.setShape(0);
        dotsBg.setCornerRadius((float) LauncherUtils.dpToPx(5.0F));
        dotsLayout.setBackground(dotsBg);
        headerLayout.addView(dotsLayout);

        dot1View = new TextView(Launcher.instance);
        LinearLayout.LayoutParams dot1Lp = new LinearLayout.LayoutParams(-2, -2);
        dot1View.setLayoutParams(dot1Lp);
        dot1View.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(dot1View, 14, this.textColor, this.colorHex, typeface, 0);
        dot1View.setText("_");
        dotsLayout.addView(dot1View);

        dot2View = new TextView(Launcher.instance);
        LinearLayout.LayoutParams dot2Lp = new LinearLayout.LayoutParams(-2, -2);
        // The margins give equal gaps between slots: slot 2 adds padding on both sides and slot 3
        // on its right, so each neighbouring pair is exactly one padding apart.
        dot2Lp.setMargins(padding, 0, padding, 0);
        dot2View.setLayoutParams(dot2Lp);
        dot2View.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(dot2View, 14, this.textColor, this.colorHex, typeface, 0);
        dot2View.setText("_");
        dotsLayout.addView(dot2View);

        dot3View = new TextView(Launcher.instance);
        LinearLayout.LayoutParams dot3Lp = new LinearLayout.LayoutParams(-2, -2);
        dot3Lp.setMargins(0, 0, padding, 0);
        dot3View.setLayoutParams(dot3Lp);
        dot3View.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(dot3View, 14, this.textColor, this.colorHex, typeface, 0);
        dot3View.setText("_");
        dotsLayout.addView(dot3View);

        dot4View = new TextView(context);
        LinearLayout.LayoutParams dot4Lp = new LinearLayout.LayoutParams(-2, -2);
        dot4Lp.setMargins(0, 0, 0, 0);
        dot4View.setLayoutParams(dot4Lp);
        dot4View.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(dot4View, 14, this.textColor, this.colorHex, typeface, 0);
        dot4View.setText("_");
        dotsLayout.addView(dot4View);

        TextView icon = new TextView(context);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(keypadWidth, -2);
        iconLp.setMargins(0, 0, 0, 0);
        icon.setLayoutParams(iconLp);
        // Gravity 21 is RIGHT | CENTER_VERTICAL, so the text sits at the right end of a line as
        // wide as the slot row.
        icon.setGravity(21);
        icon.setBackgroundColor(0);
        PaintUtils.applyText(context, 2131755305, icon);
        LauncherUtils.styleText(icon, 14, this.textColor, this.colorHex, typeface, 0);
        icon.setPadding(spacing, spacing, spacing, spacing);
        headerLayout.addView(icon);
        // This text line is wired to keypad code 5.
        icon.setOnClickListener(new KeypadClickListener(this, 5));

        scrollContent.addView(headerLayout);

        RelativeLayout keypadFrame = new RelativeLayout(context);
        RelativeLayout.LayoutParams frameLp = new RelativeLayout.LayoutParams(-1, -2);
        keypadFrame.setLayoutParams(frameLp);
        frameLp.addRule(12);

        LinearLayout keypad = new LinearLayout(context);
        keypad.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        keypad.setGravity(Gravity.CENTER_HORIZONTAL);
        keypad.setOrientation(1);
        keypadFrame.addView(keypad);

        LinearLayout row1 = new LinearLayout(context);
        row1.setLayoutParams(new LinearLayout.LayoutParams(keypadWidth, keyHeight));
        row1.setGravity(Gravity.CENTER);
        row1.setOrientation(0);
        keypad.addView(row1);
        // Each key gets its own KeypadClickListener code, and the codes are not in digit order:
        // keys 1 to 7 use 6 to 12, keys 8 and 9 use 0 and 1, and the bottom row uses 2, 3 and 4
        // for the left label, 0 and the right label. A key moved or relabelled must keep its code.
        createKey(row1, "1", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 6));
        createKey(row1, "2", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 7));
        createKey(row1, "3", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 8));

        LinearLayout row2 = new LinearLayout(context);
        row2.setLayoutParams(new LinearLayout.LayoutParams(keypadWidth, keyHeight));
        row2.setGravity(Gravity.CENTER);
        row2.setOrientation(0);
        keypad.addView(row2);
        createKey(row2, "4", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 9));
        createKey(row2, "5", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 10));
        createKey(row2, "6", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 11));

        LinearLayout row3 = new LinearLayout(context);
        row3.setLayoutParams(new LinearLayout.LayoutParams(keypadWidth, keyHeight));
        row3.setOrientation(0);
        row3.setGravity(Gravity.CENTER);
        keypad.addView(row3);
        createKey(row3, "7", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 12));
        createKey(row3, "8", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 0));
        createKey(row3, "9", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 1));

        LinearLayout row4 = new LinearLayout(context);
        row4.setLayoutParams(new LinearLayout.LayoutParams(keypadWidth, keyHeight));
        row4.setBackgroundColor(0);
        row4.setGravity(Gravity.CENTER);
        row4.setOrientation(0);
        keypad.addView(row4);
        // The outer keys of the last row show resource strings rather than digits.
        createKey(row4, context.getResources().getString(2131755123), keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 2));
        createKey(row4, "0", keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 3));
        createKey(row4, context.getResources().getString(2131755184), keyWidth, keyHeight).setOnClickListener(new KeypadClickListener(this, 4));

        scrollContent.addView(keypadFrame);
        return root;
    }

    public LinearLayout createKey(LinearLayout parent, String label, int width, int height) {
        // Each key is a cell of the given size padded by the default spacing, holding a square
        // label 80% of the cell height; with a height of 90 pixels the label is 72 pixels.
        int spacing = app.config.LauncherUtils.getDefaultSpacing();
        LinearLayout keyLayout = new LinearLayout(context);
        keyLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        keyLayout.setGravity(Gravity.CENTER);
        keyLayout.setOrientation(1);
        keyLayout.setPadding(spacing, spacing, spacing, spacing);
        parent.addView(keyLayout);

        TextView keyText = new TextView(context);
        int size = height * 80 / 100;
        keyText.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        keyText.setText(label);
        keyText.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(keyText, 18, this.textColor, colorHex, typeface, 0);
        // The oval outline uses colorHex and a stroke width of a third of the spacing.
        LauncherUtils.setOvalStroke(keyText, colorHex, spacing / 3);
        keyLayout.addView(keyText);

        // Returns the cell, not the label, so the caller's click listener covers the whole cell,
        // padding included.
        return keyLayout;
    }
}
