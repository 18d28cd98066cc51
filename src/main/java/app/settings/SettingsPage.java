/*
 * Builds a dialog page made of a title, a text input with a hint, a hidden action line and a wide
 * badge button, all added to the inherited content column. buildView runs init and the base layout
 * setup first, sets itself as the screen's current page, then caches the colors, typeface, width
 * and spacing that later view sizes read. Clicks go to a ClickHandler on the action line and an
 * ActionClickListener on the button; each receives this page and a numeric code.
 */
package app.settings;

import app.badge.ActionClickListener;
import app.constants.AppConstants;
import app.dimens.Dimensions;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.ui2.TextBadgeTypeface;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvaria.nillauncher.R;

import java.util.Map;

import util2.PaintUtils;

public final class SettingsPage extends BaseDialogHelper implements ApplyChecker {
    public EditText inputField = null;
    public TextView actionText;
    public int spacing;
    public String themeColor;
    public Typeface typeface;

    public AppSettings settings;
    public int pageWidth;
    public int textColor;

    /**
     * Returns the inherited rootLayout, not the content built here, so callers get the whole
     * dialog frame.
     */
    public final View buildView(SettingsScreen settingsScreen, Map map) {
        init(settingsScreen, map);
        LinearLayout rowLayout = createLabelRow(this.launcher.getString(R.string.text_tips));
        setupLayout(rowLayout);
        settingsScreen.currentScreen = this;
        this.textColor = AppSettings.getInstance().getAlignment();
        this.themeColor = AppConstants.accentColor;
        this.typeface = Typeface.DEFAULT;
        this.settings = AppSettings.getInstance();
        // pageWidth and spacing must be cached before the views below are created, because every
        // width and margin is derived from them.
        this.pageWidth = this.columnWidth;
        this.spacing = Dimensions.getDefaultSpacing();
        ViewGroup viewGroup = this.contentColumn;
        LinearLayout contentLayout = new LinearLayout(this.launcher);
        ViewGroup.MarginLayoutParams contentParams = new LinearLayout.LayoutParams(-1, -2);
        contentLayout.setLayoutParams(contentParams);
        contentLayout.setOrientation(1);
        contentLayout.setPadding(Dimensions.getDefaultSpacing(), 0, Dimensions.getDefaultSpacing(), 0);
        int i = this.spacing;
        // The top margin is twice the spacing and the bottom margin is one spacing, which puts
        // more room above the block than below it.
        contentParams.setMargins(0, i * 2, 0, i);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(0);
        TextView titleText = new TextView(this.launcher);
        // Title width is the page width minus two spacings, and its padding adds one spacing on
        // each side inside that width.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(pageWidth - (spacing * 2), -2);
        titleText.setPadding(spacing, spacing, spacing, spacing);
        titleText.setText(launcher.getResources().getString(R.string.set_wallpaper));
        titleText.setLayoutParams(titleParams);
        contentLayout.addView(titleText);
        LauncherUtils.styleText(titleText, 14, textColor, themeColor, typeface, 0);
        this.inputField = new EditText(this.launcher);
        // Width plus the side margins below fill the page exactly: with pageWidth 400 and spacing
        // 16, the field is 352 wide and the margins are 24 each, so 352 + 24 + 24 = 400.
        ViewGroup.MarginLayoutParams inputParams = new LinearLayout.LayoutParams(this.pageWidth - (this.spacing * 3), -2);
        int i2 = (this.spacing * 3) / 2;
        inputParams.setMargins(i2, 0, i2, 0);
        this.inputField.setLayoutParams(inputParams);
        this.inputField.setHint(this.launcher.getResources().getString(R.string.timeout));
        this.inputField.setHintTextColor(-7829368);
        this.inputField.setInputType(2);
        contentLayout.addView(this.inputField);
        LauncherUtils.styleText(this.inputField, 14, this.textColor, this.themeColor, this.typeface, 0);
        LauncherUtils.setRoundedBackground(this.inputField, "00000000", this.themeColor, LauncherUtils.dpToPx(1.0f), LauncherUtils.dpToPx(5.0f));
        this.actionText = new TextView(this.launcher);
        ViewGroup.MarginLayoutParams actionParams = new LinearLayout.LayoutParams(-1, -2);
        this.actionText.setLayoutParams(actionParams);
        PaintUtils.setTextFromResource(this.launcher, R.string.select_and_continue, this.actionText);
        actionParams.setMargins(0, this.spacing, 0, 0);
        // Starts GONE, so the line takes no space in the column; its click handler is attached
        // below anyway.
        this.actionText.setVisibility(TextView.GONE);
        this.actionText.setGravity(Gravity.CENTER);
        contentLayout.addView(this.actionText);
        LauncherUtils.styleText(actionText, 14, textColor, themeColor, typeface, 0);
        actionText.setOnClickListener(new ClickHandler(this, 0));
        viewGroup.addView(contentLayout);
        LinearLayout buttonRow = new LinearLayout(this.launcher);
        // The button row is 1.5 spacings narrower than the page, and the badge inside it has a
        // fixed width of 280 dp regardless of pageWidth.
        ViewGroup.MarginLayoutParams buttonRowParams = new LinearLayout.LayoutParams(this.pageWidth - ((this.spacing * 3) / 2), -2);
        buttonRowParams.setMargins(0, this.spacing, 0, 0);
        buttonRow.setLayoutParams(buttonRowParams);
        buttonRow.setBackgroundColor(0);
        buttonRow.setGravity(Gravity.CENTER);
        this.contentColumn.addView(buttonRow);
        int buttonWidth = LauncherUtils.dpToPx(280.0f);
        int defaultIconSize = Dimensions.getDefaultIconSize();
        // The badge uses the default icon size as its height and the accent color read directly
        // from AppConstants.
        View badgeView = new TextBadgeTypeface(this.launcher, buttonWidth, defaultIconSize, launcher.getResources().getString(R.string.set_wallpaper_page), AppConstants.accentColor);
        badgeView.setLayoutParams(new RelativeLayout.LayoutParams(buttonWidth, defaultIconSize));
        badgeView.setBackgroundColor(0);
        buttonRow.addView(badgeView);
        badgeView.setOnClickListener(new ActionClickListener(this, 2));
        return this.rootLayout;
    }

    /**
     * Always returns false, so this page reports to every ApplyChecker caller that it cannot be
     * dismissed.
     */
    @Override
    public final boolean canDismiss() {

        return false;
    }
}
