/*
 * Settings screen that previews one numbered theme and lets the user apply it through a confirm
 * dialog. createView builds the screen and restores the theme number and the dialog's open flag
 * from the saved screen state. Tapping the theme label opens the dialog built by buildApplyDialog.
 * Its confirm button hands the theme number to ThemeClickHandler and its cancel button dismisses
 * it. The IS_APPLY_DIALOG entry in dialogStates is the shared flag that records whether the dialog
 * should be open.
 */
package app.theme3;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.metrics.LayoutMetrics;
import app.icons.IconLoader;
import app.iconpack.RoundGradientView;
import app.launcher.task.LauncherTask;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.ui2.SettingsScreen;
import app.ui2.TextBadge;
import app.webview.compat.WebViewCallbacks;

import com.alvaria.nillauncher.Launcher;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.constants.AppConstants;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;
import views.IconView;

public final class ThemePicker
  extends BaseDialogHelper
  implements ApplyChecker
{
  /**
   * Theme being shown, used for the preview path, the label text and the apply action; it is
   * replaced only when the saved state holds THEME_NUMBER.
   */
  public int themeNumber;
  
  @Override
  public final boolean canDismiss()
  {
    // The answer is whatever dismissDialog reports when it closes the apply dialog.
    return dismissDialog("IS_APPLY_DIALOG");
  }
  
  public final RoundGradientView buildApplyDialog(int themeNum)
  {
    // The open flag is set before building so that a screen rebuilt from saved state calls this
    // method again; confirming resets it to false.
    dialogStates.put("IS_APPLY_DIALOG", Boolean.valueOf(true));
    // The same 22dp value serves as the corner radius and as the padding on all four sides.
    int defaultBorderRadius = LauncherUtils.dpToPx(22.0F);
    RoundGradientView confirmDialog = new RoundGradientView(launcher, defaultBorderRadius);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LauncherUtils.dpToPx(LayoutMetrics.getScaledDimension()), -2);
    params.addRule(13, 1);
    confirmDialog.setLayoutParams(params);
    confirmDialog.setPadding(defaultBorderRadius, defaultBorderRadius, defaultBorderRadius, defaultBorderRadius);
    LinearLayout confirmInnerLayout = new LinearLayout(launcher);
    confirmInnerLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    confirmInnerLayout.setOrientation(1);
    confirmDialog.addView(confirmInnerLayout);
    TextView renameText = new TextView(launcher);
    LinearLayout.LayoutParams renameTextParams = new LinearLayout.LayoutParams(-1, -2);
    // The title gets twice the default spacing above and four times below; with a spacing of 8
    // that is 16 above and 32 below.
    renameTextParams.setMargins(0, LayoutMetrics.getDefaultSpacing() * 2, 0, LayoutMetrics.getDefaultSpacing() * 4);
    renameText.setLayoutParams(renameTextParams);
    renameText.setText(launcher.getString(2131755246));
    LauncherUtils.styleTextDefault(renameText, 20, AppSettings.getInstance().getAlignment(), "000000");
    confirmInnerLayout.addView(renameText);
    IconView confirmTextView = new IconView(launcher, launcher.getString(2131756004), AppConstants.CONFIRM);
    // Confirm and cancel rows are full width and one default icon size tall, each one default
    // spacing below the view above it.
    LinearLayout.LayoutParams confirmTextViewParams = new LinearLayout.LayoutParams(-1, LayoutMetrics.getDefaultIconSize());
    confirmTextViewParams.setMargins(0, LayoutMetrics.getDefaultSpacing(), 0, 0);
    confirmTextView.setLayoutParams(confirmTextViewParams);
    confirmInnerLayout.addView(confirmTextView);
    IconView cancelTextView = new IconView(launcher, launcher.getString(2131755527), AppConstants.CANCEL);
    LinearLayout.LayoutParams cancelTextViewParams = new LinearLayout.LayoutParams(-1, LayoutMetrics.getDefaultIconSize());
    cancelTextViewParams.setMargins(0, LayoutMetrics.getDefaultSpacing(), 0, 0);
    cancelTextView.setLayoutParams(cancelTextViewParams);
    confirmInnerLayout.addView(cancelTextView);
    // Confirm passes themeNum to a type 0 ThemeClickHandler; cancel uses action 1, which only
    // dismisses.
    confirmTextView.setOnClickListener(new ThemeClickHandler(themeNum, 0, this));
    cancelTextView.setOnClickListener(new DialogButtonListener(this, 1));
    return confirmDialog;
  }
  
  public final View createView(SettingsScreen screenOwner, Map screenState)
  {
    // init receives the owner and the saved state before any view is built; the label row then
    // goes through setupLayout and this screen registers as the owner's current screen.
    init(screenOwner, screenState);
    LinearLayout iconsLabel = createLabelRow(launcher.getString(2131755118));
    setupLayout(iconsLabel);
    screenOwner.currentScreen = this;
    // Without a saved THEME_NUMBER the field keeps its current value.
    if (screenState.get("THEME_NUMBER") != null)
    {
      themeNumber = ((Integer)screenState.get("THEME_NUMBER"));
    }
    LinearLayout iconContainer = new LinearLayout(launcher);
    LinearLayout.LayoutParams iconContainerParams = new LinearLayout.LayoutParams(-1, -1, 1.0F);
    iconContainer.setLayoutParams(iconContainerParams);
    iconContainer.setGravity(Gravity.CENTER);
    // Margins are set on the params object after setLayoutParams; the view keeps that same object,
    // so the 30dp above and below still apply at layout.
    iconContainerParams.setMargins(0, LauncherUtils.dpToPx(30.0F), 0, LauncherUtils.dpToPx(30.0F));
    contentColumn.addView(iconContainer);
    ScrollView scrollView = new ScrollView(launcher);
    scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    iconContainer.addView(scrollView);
    LinearLayout internalLayout = new LinearLayout(launcher);
    internalLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
    internalLayout.setBackgroundColor(0);
    internalLayout.setGravity(Gravity.CENTER);
    scrollView.addView(internalLayout);
    // The preview is half the screen height tall and half that wide, so a 2000 px screen gives a
    // 500 by 1000 view.
    int iconHeight = (int)((float)Launcher.screenHeight * 0.5F);
    ImageView iconImage = new ImageView(launcher);
    RelativeLayout.LayoutParams iconImageParams = new RelativeLayout.LayoutParams(iconHeight / 2, iconHeight);
    iconImage.setLayoutParams(iconImageParams);
    // A fixed drawable is set before the load task is queued.
    iconImage.setImageResource(2131165491);
    internalLayout.addView(iconImage);
    // The asset path comes from the number, so theme 3 gives ss/theme3.webp; a LauncherTask loads
    // it on the loader's primary executor, with the image view wrapped in the callback.
    StringBuilder iconFilePath = new StringBuilder("ss/theme");
    iconFilePath.append(themeNumber).append(".webp");
    IconLoader loader = new IconLoader(launcher);
    WebViewCallbacks pluginHandler = new WebViewCallbacks(iconImage, 10);
    LauncherTask task = new LauncherTask(loader, iconFilePath.toString(), pluginHandler, 3);
    ((ExecutorService)loader.primary).execute(task);
    int iconWidth = LauncherUtils.dpToPx(280.0F);
    int iconHeight2 = LayoutMetrics.getDefaultIconSize();
    // The label reads the label string, a space and the theme number, in a badge 280dp wide and
    // one default icon size tall.
    TextBadge textView = new TextBadge(launcher, iconWidth, iconHeight2, launcher.getString(2131755118) + " " + themeNumber);
    LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(iconWidth, iconHeight2);
    textViewParams.setMargins(0, LayoutMetrics.getDefaultSpacing(), 0, LayoutMetrics.getDefaultSpacing());
    textView.setLayoutParams(textViewParams);
    contentColumn.addView(textView);
    textView.setOnClickListener(new DialogButtonListener(this, 0));
    // If the saved state says the dialog was open it is built and shown again; a missing entry
    // counts as closed.
    if ((screenState.get("IS_APPLY_DIALOG") != null) && (((Boolean)screenState.get("IS_APPLY_DIALOG")).booleanValue())) {
      showDialog(buildApplyDialog(themeNumber), "IS_APPLY_DIALOG");
    }
    // Returns the base helper's root layout, not any view created in this method.
    return rootLayout;
  }
}
