package security.keypad;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alvaria.nillauncher.Launcher;

import java.util.HashMap;
import java.util.Map;

import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.dimens.Dimens;
import util2.PaintUtils;
import app.constants.AppConstants;

/**
 * Two-step PIN setup screen. The first four digits are held in savedAnswer and the next four must
 * match them. Only a match is stored and leads on to the security question settings.
 */
public final class SecurityQuestionScreen extends BaseDialogHelper {
    public Typeface typeface;
    public String fontName;

    /**
     * Value passed to the text styling helper alongside the color string.
     */
    public int themeColor;

    /**
     * App settings store.
     */
    public AppSettings prefs;

    /**
     * Width of the digit row and keypad rows, in pixels.
     */
    public int contentWidth;

    /**
     * Spacing between digit boxes, in pixels.
     */
    public int gapSize;

    /**
     * Keypad button width, in pixels.
     */
    public int keyWidth;

    /**
     * Keypad button height, in pixels.
     */
    public int keyHeight;

    /**
     * Digit input boxes. These are the visible boxes where the 4 secret digits
     * go, creating the "****" display. Each one later gets converted to "*".
     */
    public TextView digitBox1;
    public TextView digitBox2;
    public TextView digitBox3;
    public TextView digitBox4;

    /**
     * Message label above the digit boxes.
     */
    public TextView messageView;

    // Temp digits entered by user
    public String firstDigit = "";
    public String secondDigit = "";
    public String thirdDigit = "";
    public String fourthDigit = "";

    /**
     * Is this screen currently accepting the first PIN entry?
     */
    public boolean awaitingFirstEntry;

    /**
     * First saved PIN.
     */
    public String savedAnswer;

    /**
     * Vibrates 100 ms per key press when the setting read here is on; an unset setting counts as
     * on. prefs is null until buildView runs. That failure, like a missing vibrator service, is
     * caught and only printed, so the key press carries on.
     */
    public final void vibrateKey() {
        try {
            if (prefs.readBoolean(2131755701, true)) {
                Vibrator vibrator = (Vibrator) Launcher.instance.getSystemService(android.content.Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one key: a fixed-size wrapper, already added to parent on return, holding a round
     * label 80% of keyHeight across. With keyHeight 90 dp that is 72 dp; the division truncates,
     * so 225 px gives 180 px.
     */
    public final LinearLayout createKeyButton(LinearLayout parent, String keyLabel, int keyWidth, int keyHeight) {
        int padding = Dimens.getDefaultSpacing();

        LinearLayout keyWrapper = new LinearLayout(launcher);
        keyWrapper.setLayoutParams(new LayoutParams(keyWidth, keyHeight));
        keyWrapper.setGravity(Gravity.CENTER);
        keyWrapper.setOrientation(LinearLayout.VERTICAL);
        keyWrapper.setPadding(padding, padding, padding, padding);
        parent.addView(keyWrapper);

        TextView keyText = new TextView(launcher);
        int circleSize = (keyHeight * 80) / 100;
        keyText.setLayoutParams(new LayoutParams(circleSize, circleSize));
        keyText.setText(keyLabel);
        keyText.setGravity(Gravity.CENTER);

        LauncherUtils.styleText(keyText, 18, themeColor, fontName, typeface, 0);
        // Stroke width is a third of the default spacing, truncated: spacing 10 gives 3, and
        // spacing below 3 gives 0.
        LauncherUtils.setOvalStroke(keyText, fontName, padding / 3);
        keyWrapper.addView(keyText);

        return keyWrapper;
    }

    /**
     * Builds the whole screen and restarts the flow at the first entry. Digit strings and
     * savedAnswer are not cleared here, but every box starts as "_" and savedAnswer is rewritten
     * before it is first compared.
     */
    public final View buildView(SettingsScreen settingsController, Map<String, String> params) {
        init(settingsController, params);
        setupLayout(createLabelRow(launcher.getString(2131755893)));

        AppSettings prefs = AppSettings.getInstance();
        themeColor = prefs.getAlignment();
        fontName = AppConstants.textColor;
        typeface = Typeface.DEFAULT;
        // vibrateKey and onDigitEntered read this field, so it must be set before any key can be
        // pressed.
        this.prefs = AppSettings.getInstance();

        // Sizes are given in dp and converted to pixels.
        this.contentWidth = LauncherUtils.dpToPx(350.0F); // big pad area width
        this.gapSize = LauncherUtils.dpToPx(10.0F);       // spacing between digit boxes
        this.keyWidth = LauncherUtils.dpToPx(110.0F);     // keypad button width
        // Three keys take 330 dp of each 350 dp row, leaving about 10 dp on either side since the
        // rows center their keys.
        this.keyHeight = LauncherUtils.dpToPx(90.0F);     // keypad button height

        // Every fresh build starts with the first of the two entries.
        this.awaitingFirstEntry = true;

        // root layout
        RelativeLayout rootLayout = new RelativeLayout(launcher);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentColumn.addView(rootLayout);

        // "scroll section"
        LinearLayout scrollColumn = new LinearLayout(launcher);
        RelativeLayout.LayoutParams scrollColParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        int margin = Dimens.getDefaultSpacing();
        scrollColParams.setMargins(0, margin * 2, 0, 0);
        scrollColumn.setLayoutParams(scrollColParams);
        scrollColumn.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(scrollColumn);

        ScrollView scrollView = new ScrollView(launcher);
        LayoutParams scrollViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        scrollView.setLayoutParams(scrollViewParams);
        scrollColumn.addView(scrollView);

        LinearLayout innerColumn = new LinearLayout(launcher);
        LayoutParams innerColParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        innerColumn.setLayoutParams(innerColParams);
        innerColumn.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(innerColumn);

        // The “question area” section:
        // - caption
        // - message label
        // - entered digits boxes
        int spacing = Dimens.getDefaultSpacing();

        LinearLayout questionBlock = new LinearLayout(launcher);
        questionBlock.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        questionBlock.setPadding(0, spacing, 0, spacing);
        questionBlock.setGravity(Gravity.CENTER_HORIZONTAL);
        questionBlock.setOrientation(LinearLayout.VERTICAL);

        // caption
        TextView askCaption = new TextView(launcher);
        askCaption.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        askCaption.setPadding(spacing, spacing * 2, spacing, spacing);
        askCaption.setText(2131755218);
        LauncherUtils.styleText(askCaption, 16, themeColor, fontName, typeface, 0);
        askCaption.setGravity(Gravity.CENTER);
        askCaption.setMaxLines(2);
        questionBlock.addView(askCaption);

        // message text, replaced after the first entry
        messageView = new TextView(launcher);
        LayoutParams messageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        messageView.setLayoutParams(messageParams);
        messageView.setGravity(Gravity.CENTER);

        LauncherUtils.styleText(messageView, 16, themeColor, fontName, typeface, 0);
        messageView.setPadding(spacing, spacing, spacing, spacing);
        PaintUtils.applyTextResource(launcher, 2131755268, messageView);
        messageView.setBackgroundColor(Color.TRANSPARENT);
        questionBlock.addView(messageView);

        // Section that holds the 4-digit entry "****"
        int menuHeight = LauncherUtils.dpToPx(55);

        LinearLayout row = new LinearLayout(launcher);
        LayoutParams rowParams = new LayoutParams(contentWidth, menuHeight);
        rowParams.setMargins(0, spacing, 0, 0);
        row.setLayoutParams(rowParams);
        row.setGravity(Gravity.CENTER);
        row.setOrientation(LinearLayout.HORIZONTAL);

        LauncherUtils.setRoundedBackgroundStroked(row, "00000000", AppConstants.strokeColor, 2, 7);
        questionBlock.addView(row);

        // Create 4 empty "_" digit boxes that will display asterisks.
        // Each is just a TextView in a row.

        // Digit cell #1
        digitBox1 = new TextView(launcher);
        LayoutParams d1Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        digitBox1.setLayoutParams(d1Params);
        digitBox1.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(digitBox1, 14, themeColor, fontName, typeface, 0);
        digitBox1.setText("_");
        row.addView(digitBox1);

        // Digit cell #2
        digitBox2 = new TextView(launcher);
        LayoutParams d2Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Box 2 takes a gap on both sides and box 3 only on its right, so one gap sits between
        // each pair of boxes and none at the ends.
        d2Params.setMargins(gapSize, 0, gapSize, 0);
        digitBox2.setLayoutParams(d2Params);
        digitBox2.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(digitBox2, 14, themeColor, fontName, typeface, 0);
        digitBox2.setText("_");
        row.addView(digitBox2);

        // Digit cell #3
        digitBox3 = new TextView(launcher);
        LayoutParams d3Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        d3Params.setMargins(0, 0, gapSize, 0);
        digitBox3.setLayoutParams(d3Params);
        digitBox3.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(digitBox3, 14, themeColor, fontName, typeface, 0);
        digitBox3.setText("_");
        row.addView(digitBox3);

        // Digit cell #4
        digitBox4 = new TextView(launcher);
        LayoutParams d4Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        d4Params.setMargins(0, 0, 0, 0);
        digitBox4.setLayoutParams(d4Params);
        digitBox4.setGravity(Gravity.CENTER);
        LauncherUtils.styleText(digitBox4, 14, themeColor, fontName, typeface, 0);
        digitBox4.setText("_");
        row.addView(digitBox4);

        // attach question block under scrollable area
        innerColumn.addView(questionBlock);

        // keypad area at bottom
        RelativeLayout keypadBlock = new RelativeLayout(launcher);
        RelativeLayout.LayoutParams keypadParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        keypadBlock.setLayoutParams(keypadParams);
        keypadParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // keypad container
        LinearLayout keypadColumn = new LinearLayout(launcher);
        keypadColumn.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        keypadColumn.setGravity(Gravity.CENTER_HORIZONTAL);
        keypadColumn.setOrientation(LinearLayout.VERTICAL);
        keypadBlock.addView(keypadColumn);

        // Row 1: 1 2 3
        LinearLayout rowSeven = new LinearLayout(launcher);
        rowSeven.setLayoutParams(new LayoutParams(contentWidth, keyHeight));
        rowSeven.setGravity(Gravity.CENTER);
        rowSeven.setOrientation(LinearLayout.HORIZONTAL);
        keypadColumn.addView(rowSeven);

        // Action codes must match KeypadClickListener: key 1 is action 3, and each later digit
        // adds one.
        LinearLayout key1 = createKeyButton(rowSeven, "1", keyWidth, keyHeight);
        key1.setOnClickListener(new KeypadClickListener(this, 3));

        LinearLayout key2 = createKeyButton(rowSeven, "2", keyWidth, keyHeight);
        key2.setOnClickListener(new KeypadClickListener(this, 4));

        LinearLayout key3 = createKeyButton(rowSeven, "3", keyWidth, keyHeight);
        key3.setOnClickListener(new KeypadClickListener(this, 5));

        // Row 2: 4 5 6
        LinearLayout rowFour = new LinearLayout(launcher);
        rowFour.setLayoutParams(new LayoutParams(contentWidth, keyHeight));
        rowFour.setGravity(Gravity.CENTER);
        rowFour.setOrientation(LinearLayout.HORIZONTAL);
        keypadColumn.addView(rowFour);

        LinearLayout key4 = createKeyButton(rowFour, "4", keyWidth, keyHeight);
        key4.setOnClickListener(new KeypadClickListener(this, 6));

        LinearLayout key5 = createKeyButton(rowFour, "5", keyWidth, keyHeight);
        key5.setOnClickListener(new KeypadClickListener(this, 7));

        LinearLayout key6 = createKeyButton(rowFour, "6", keyWidth, keyHeight);
        key6.setOnClickListener(new KeypadClickListener(this, 8));

        // Row 3: 7 8 9
        LinearLayout rowOne = new LinearLayout(launcher);
        rowOne.setLayoutParams(new LayoutParams(contentWidth, keyHeight));
        rowOne.setOrientation(LinearLayout.HORIZONTAL);
        rowOne.setGravity(Gravity.CENTER);
        keypadColumn.addView(rowOne);

        LinearLayout key7 = createKeyButton(rowOne, "7", keyWidth, keyHeight);
        key7.setOnClickListener(new KeypadClickListener(this, 9));

        LinearLayout key8 = createKeyButton(rowOne, "8", keyWidth, keyHeight);
        key8.setOnClickListener(new KeypadClickListener(this, 10));

        LinearLayout key9 = createKeyButton(rowOne, "9", keyWidth, keyHeight);
        key9.setOnClickListener(new KeypadClickListener(this, 11));

        // Row 4: back / 0 / clear
        LinearLayout row0 = new LinearLayout(launcher);
        row0.setLayoutParams(new LayoutParams(contentWidth, keyHeight));
        row0.setBackgroundColor(0);
        row0.setGravity(Gravity.CENTER);
        row0.setOrientation(LinearLayout.HORIZONTAL);
        keypadColumn.addView(row0);

        LinearLayout keyBack = createKeyButton(row0, launcher.getResources().getString(2131755123), keyWidth, keyHeight);
        keyBack.setOnClickListener(new KeypadClickListener(this, 0));

        LinearLayout key0 = createKeyButton(row0, "0", keyWidth, keyHeight);
        key0.setOnClickListener(new KeypadClickListener(this, 1));

        LinearLayout keyClear = createKeyButton(row0, launcher.getResources().getString(2131755184), keyWidth, keyHeight);
        keyClear.setOnClickListener(new KeypadClickListener(this, 2));

        // attach keypad to the end of innerColumn
        innerColumn.addView(keypadBlock);

        // Returns the inherited rootLayout field, not the local RelativeLayout of the same name,
        // which sits inside contentColumn.
        return this.rootLayout;
    }

    /**
     * Called once per number key press. The "_" text of each box is the only record of which
     * digits are in; a box showing anything else counts as filled.
     */
    public final void onDigitEntered(String digit) {
        // Logic summary (meaning):
        // - First four numeric entries fill digit boxes 1..4.
        // - After box4 is filled, we evaluate a "secret".
        //
        // If we're in awaitingFirstEntry mode, we treat this 4 digits as "first PIN".
        // Then we clear and ask to enter it again.
        //
        // If we're not awaiting first entry (second entry), compare with savedAnswer.
        // If it matches, success: save and jump to settings page.
        // If not, reset boxes and show a toast.

        // Fill first empty digit box with the number the user typed,
        // and show it as "*" visually.
        if (app.badge.DrawHelper.textEqualsIgnoreCase(digitBox1, "_")) {
            // Only the first empty box takes the digit. With all four filled, nothing is stored
            // and the full-entry check below runs again on the old digits.
            firstDigit = digit;
            digitBox1.setText("*");
        } else if (app.badge.DrawHelper.textEqualsIgnoreCase(digitBox2, "_")) {
            secondDigit = digit;
            digitBox2.setText("*");
        } else if (app.badge.DrawHelper.textEqualsIgnoreCase(digitBox3, "_")) {
            thirdDigit = digit;
            digitBox3.setText("*");
        } else if (app.badge.DrawHelper.textEqualsIgnoreCase(digitBox4, "_")) {
            fourthDigit = digit;
            digitBox4.setText("*");
        }

        // If last digit box is now filled, we have full PIN entered.
        if (!app.badge.DrawHelper.textEqualsIgnoreCase(digitBox4, "_")) {

            // Build the 4-digit string like "1357"
            String secretEntered = firstDigit + secondDigit + thirdDigit + fourthDigit;

            if (awaitingFirstEntry) {
                // User is entering PIN for the first time.
                // Save it for later comparison.
                savedAnswer = secretEntered;

                // Reset current entry so they can enter again
                firstDigit = "";
                secondDigit = "";
                thirdDigit = "";
                fourthDigit = "";

                digitBox1.setText("_");
                digitBox2.setText("_");
                digitBox3.setText("_");
                digitBox4.setText("_");

                // Show the follow-up message in red
                messageView.setText(launcher.getString(2131755265));
                // The red style stays on messageView after this; nothing on this screen sets it
                // back.
                LauncherUtils.styleText(messageView, 16, themeColor, "ff0000", typeface, 0);

                // Next time we compare instead of saving
                awaitingFirstEntry = false;
                // Without this return, the code below would compare the entry with the savedAnswer
                // just set from it and succeed at once.
                return;
            }

            // We are not awaiting first entry anymore,
            // so we are checking if the confirmation PIN matches what was saved.
            if (savedAnswer.equals(secretEntered)) {
                // Success: PIN matched
                Toast.makeText(
                        Launcher.instance,
                        launcher.getResources().getString(2131755586),
                        Toast.LENGTH_SHORT
                ).show();

                // Remember the final PIN value.
                prefs.fontWeight = secretEntered;
                // The in-memory fontWeight field and the stored setting get the same value,
                // keeping the two in step. The boxes are left showing "*", so any further number
                // press repeats this match branch with the same four digits.
                prefs.putStringPref(2131755762, secretEntered);

                // After a successful entry, open the security question settings.

                controller.popToRoot();

                // Rebuild action map so SettingsScreen can navigate
                Map<String, String> nextScreenParams =
                        SettingsScreen.createActionMap("OPEN_SECURITY_QUE_ANS_SETTING");

                controller.openScreen((HashMap) nextScreenParams);

            } else {
                // Not matching second entry.
                // Clear everything and ask again with a toast.
                firstDigit = "";
                secondDigit = "";
                thirdDigit = "";
                fourthDigit = "";

                digitBox1.setText("_");
                digitBox2.setText("_");
                digitBox3.setText("_");
                digitBox4.setText("_");

                // The grey text stays on the boxes for all later entries. savedAnswer and
                // awaitingFirstEntry are kept, so the retry is checked against the same first PIN
                // rather than starting over.
                digitBox1.setTextColor(0xFF888888);
                digitBox2.setTextColor(0xFF888888);
                digitBox3.setTextColor(0xFF888888);
                digitBox4.setTextColor(0xFF888888);

                Toast.makeText(
                        Launcher.instance,
                        launcher.getResources().getString(2131755584),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }

}
