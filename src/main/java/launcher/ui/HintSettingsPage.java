/*
 * Builds a settings page with a label, a digits-only input field in a rounded accent-coloured
 * outline, a description of up to two lines, and a fixed-width action button. The text views are
 * all styled from AppSettings, the accent colour and the default typeface. buildView calls init
 * first, because every later step uses launcher and the inherited layout fields. The button's
 * click goes to an ActionClickListener built with this page and the code 3. canDismiss returns
 * false.
 */
package launcher.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.badge.ActionClickListener;
import app.constants.AppConstants;
import app.dimens.Dimens;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.ui2.TextBadgeTypeface;

import com.alvaria.nillauncher.R;

import java.util.Map;

public final class HintSettingsPage extends BaseDialogHelper implements ApplyChecker {

    public AppSettings theme;
    public EditText inputField;
    public Typeface typeface;
    public int textColor;
    public String colorHex;
    public int padding;
    public int contentWidth;

    @Override
    public final boolean canDismiss() { return false; }

    /**
     * Spacing, text colour, accent colour and typeface are stored in fields before any child view
     * is built, because every styleText call and width calculation below reads them.
     */
    public final View buildView(SettingsScreen activity, Map params) { init(activity, params); LinearLayout headerContainer = createLabelRow(launcher.getString(2131755589)); setupLayout(headerContainer); this.padding = Dimens.getDefaultSpacing(); this.textColor = AppSettings.getInstance().getAlignment(); this.colorHex = AppConstants.accentColor; this.typeface = Typeface.DEFAULT;
    // Widths derive from contentWidth, which is taken from columnWidth. The label is
    // contentWidth−2·padding wide, the field contentWidth−3·padding with 1.5·padding side margins,
    // and the action row contentWidth−1.5·padding. With contentWidth 600 and padding 16 these come
    // to 568, 552 with 24 margins, and 576. ip10 is one object shared by both text views, so the
    // margins set before the description is added also apply to the label. TYPE_CLASS_NUMBER gives
    // the field a numeric keyboard.
    this.theme = AppSettings.getInstance(); this.contentWidth = this.columnWidth; activity.currentScreen = this; LinearLayout info = new LinearLayout(launcher); LinearLayout.LayoutParams ip9 = new LinearLayout.LayoutParams(-1, -2); info.setLayoutParams(ip9); info.setOrientation(LinearLayout.VERTICAL); info.setPadding(Dimens.getDefaultSpacing(), 0, Dimens.getDefaultSpacing(), 0); ip9.setMargins(0, 2 * this.padding, 0, 0); info.setGravity(Gravity.CENTER_HORIZONTAL); info.setBackgroundColor(Color.TRANSPARENT); TextView sh3 = new TextView(launcher); LinearLayout.LayoutParams ip10 = new LinearLayout.LayoutParams(this.contentWidth - (2 * this.padding), LinearLayout.LayoutParams.WRAP_CONTENT); sh3.setPadding(this.padding, this.padding, this.padding, this.padding); sh3.setText(this.launcher.getResources().getString(R.string.phone_numbers)); sh3.setLayoutParams(ip10); info.addView(sh3); LauncherUtils.styleText(sh3, 14, this.textColor, this.colorHex, this.typeface, Typeface.NORMAL); this.inputField = new EditText(launcher); LinearLayout.LayoutParams ip11 = new LinearLayout.LayoutParams(this.contentWidth - (3 * this.padding), LinearLayout.LayoutParams.WRAP_CONTENT); ip11.setMargins(3 * this.padding / 2, 0, 3 * this.padding / 2, 0); this.inputField.setLayoutParams(ip11); this.inputField.setHint(R.string.enter_phone_number); this.inputField.setInputType(InputType.TYPE_CLASS_NUMBER); this.inputField.setHintTextColor(Color.parseColor("#808080")); info.addView(this.inputField); LauncherUtils.styleText(this.inputField, 14, this.textColor, this.colorHex, this.typeface, Typeface.NORMAL); GradientDrawable shape = new GradientDrawable(); shape.setStroke(LauncherUtils.dpToPx(1.0f), Color.parseColor("#" + this.colorHex)); shape.setShape(GradientDrawable.RECTANGLE); shape.setCornerRadius(LauncherUtils.dpToPx(5.0f)); this.inputField.setBackgroundDrawable(shape); TextView sh4 = new TextView(launcher); ip10.setMargins(this.padding, 0, this.padding, 0); sh4.setPadding(this.padding, this.padding, this.padding, this.padding); sh4.setText(this.launcher.getResources().getString(R.string.hint_description)); sh4.setLayoutParams(ip10); info.addView(sh4); sh4.setBackgroundColor(Color.TRANSPARENT); LauncherUtils.styleText(sh4, 12, this.textColor, this.colorHex, this.typeface, Typeface.NORMAL); sh4.setMaxLines(2); this.contentColumn.addView(info); LinearLayout actionRow = new LinearLayout(launcher); ip11 = new LinearLayout.LayoutParams(this.contentWidth - (3 * this.padding / 2), LinearLayout.LayoutParams.WRAP_CONTENT); ip11.setMargins(0, this.padding, 0, 0); actionRow.setLayoutParams(ip11); actionRow.setBackgroundColor(Color.TRANSPARENT); actionRow.setGravity(Gravity.CENTER); this.contentColumn.addView(actionRow); TextBadgeTypeface checkBtn = new TextBadgeTypeface(launcher, LauncherUtils.dpToPx(280.0f), Dimens.getDefaultIconSize(), launcher.getResources().getString(R.string.check_dialer), AppConstants.accentColor); checkBtn.setLayoutParams(new RelativeLayout.LayoutParams(LauncherUtils.dpToPx(280.0f), Dimens.getDefaultIconSize())); checkBtn.setBackgroundColor(Color.TRANSPARENT); actionRow.addView(checkBtn); checkBtn.setOnClickListener(new ActionClickListener(this, 3)); return this.rootLayout; }
}
