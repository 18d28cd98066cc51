/*
 * Builds a dialog that previews a chosen color and applies it across the launcher.
 * createDialogView assembles the card: a DatePreviewView for selectedColorHex, a radio pair that
 * recolors the preview through ThemeModeListener, and apply and color-picker buttons wired to
 * MultiActionClickListener and ClickHandler. applyColorSettings stores the color and variant flag
 * in the ColorScheme held by TaggedDispatcher's AppHolder, and derives the shared PremiumDialog
 * palette from them. It then pushes that palette to the search box and to widgets on the applied
 * screen, and passes a theme built from it to CompatUtils.executeAsync. Open sub-dialogs are
 * tracked by string keys in dialogStates.
 */
package app.iconpack2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import app.ui.MultiActionClickListener;
import app.ui2.ApplyChecker;
import app.ui2.BaseDialogHelper;
import app.iconpack.RoundGradientView;
import app.launcher.core.AppSettings;
import app.launcher.core.LauncherCallbacks;
import app.launcher.core.LauncherUtils;
import app.launcher2.TaggedDispatcher;
import app.model.ColorScheme;
import app.model.ThemeConfig;
import app.model2.HomeItem;
import app.ui.model.WidgetData;
import app.grid2.GridCell;
import app.util.CompatUtils;
import app.launcher.task.AppHolder;
import ads.dialog.PremiumDialog;
import tasks.DispatchRunnable;
import metrics.DialogMetrics;
import search.SearchBoxView;
import widget3.BaseWidgetView;
import views.IconView;
import app.constants.AppConstants;
import com.alvaria.nillauncher.Launcher;
import com.alvaria.nillauncher.R;

import java.util.ArrayList;
import java.util.List;

public final class IconPackDialog extends BaseDialogHelper implements ApplyChecker {

    public LinearLayout rootLayout2;

    public ArrayList iconList;

    public ArrayList colorList;
    public ColorStripView colorStrip;

    public int pendingIndex;
    /**
     * Stays null until a color is chosen; ClickHandler will not open the apply dialog while it is
     * null.
     */
    public String selectedColorHex;

    public LinearLayout container;

    /**
     * Returns the result of dismissing the color-picker sub-dialog, under the key ClickHandler
     * sets when it opens the picker.
     */
    @Override
    public boolean canDismiss() {
        return dismissDialog("IS_COLOR_PICKER_DIALOG_OPEN");
    }

    /**
     * Returns a full-width strip 1dp tall, filled with AppConstants.dividerColor.
     */
    public RelativeLayout createDivider() {
        RelativeLayout layout = new RelativeLayout(launcher);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LauncherUtils.dpToPx(1)));
        layout.setBackgroundColor(Color.parseColor("#" + AppConstants.dividerColor));
        return layout;

    }

    public void applyColorSettings(final String selectColor, boolean isDark) {
        showLoading();

        ((ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig).primaryColor = selectColor;
        ((ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig).visible = isDark;
        // Both getSearchBar and its box are null-checked, so the refresh is skipped when no search
        // bar exists.
        if(Launcher.instance.getSearchBar()!=null && Launcher.instance.getSearchBar().getSearchBoxView() != null){
            SearchBoxView searchBoxView = Launcher.instance.getSearchBar().getSearchBoxView();
            AppSettings.getInstance();
            searchBoxView.accentColor = AppSettings.getInstance().getAccentColor();
            searchBoxView.invalidate();
        }
        // The shared palette is derived from the primaryColor and visible flag written above, so
        // those writes must come first. The widget loop and the theme below both read this
        // palette.
        PremiumDialog.getInstance().config = AppConstants.getColorConfig(com.google.android.gms.internal.ads.c_2.parseColor(new StringBuilder("#"), ((ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig).primaryColor), ((ColorScheme) ((AppHolder) TaggedDispatcher.getInstance().second).themeConfig).visible);

        // Recolor the widgets placed on the current screen
        LauncherCallbacks.getInstance();
        // A null result skips widget recoloring entirely.
        List<List<HomeItem>> pages = TaggedDispatcher.getInstance().getDesktopItemsForScreen((String) ((AppHolder) TaggedDispatcher.getInstance().second).appliedScreenKey);
        if (pages != null) {
            for (int pageIndex = 0; pageIndex < pages.size(); pageIndex++) {
                List<HomeItem> pageItems = pages.get(pageIndex);

                for (HomeItem item : pageItems) {

                    if (item.content instanceof WidgetData) {
                        // Only items whose content is WidgetData and whose created cell is a
                        // BaseWidgetView are recolored. Each one gets all five palette colors
                        // copied before applyColors redraws it.
                        GridCell gridCell = AppConstants.createGridCell(item);
                        if (gridCell instanceof BaseWidgetView) {
                            BaseWidgetView baseWidgetView = (BaseWidgetView) gridCell;

                            if (PremiumDialog.getInstance().config != null) {
                                baseWidgetView.widgetStyle.baseColor = PremiumDialog.getInstance().config.baseColor;
                                baseWidgetView.widgetStyle.lightColor = PremiumDialog.getInstance().config.lightColor;
                                baseWidgetView.widgetStyle.darkColor = PremiumDialog.getInstance().config.darkColor;
                                baseWidgetView.widgetStyle.textColor = PremiumDialog.getInstance().config.textColor;
                                baseWidgetView.widgetStyle.accentColor = PremiumDialog.getInstance().config.accentColor;
                                baseWidgetView.applyColors();
                            }
                        }

                    }

                }
            }
        }


        // The theme starts from style 0 of a fresh style configuration, then takes the palette's
        // font and colors.
        ThemeConfig getTheme = app.launcher.util.LauncherUtils.createStyleConfig(0).getStyle(0);
        getTheme.fontPath = PremiumDialog.getInstance().config.fontPath;
        // substring(2) drops the first two characters, so a lightColor of "FF3366CC" becomes
        // "3366CC" and value becomes "BF3366CC".
        getTheme.wallpaper = PremiumDialog.getInstance().config.wallpaperHex.substring(2);
        getTheme.value = "BF" + PremiumDialog.getInstance().config.lightColor.substring(2);

        AppSettings.getInstance();
        ((ThemeConfig) ((AppHolder) TaggedDispatcher.getInstance().second).iconPackConfig).label = "ICON_PACK_STUDIO";
        CompatUtils.executeAsync(new DispatchRunnable(this, getTheme, 28, false));
    }

    public RoundGradientView createDialogView() {
        // Marks the apply dialog open in dialogStates as soon as it is built; ClickHandler action
        // 1 dismisses it under the same key.
        dialogStates.put("IS_APPLY_DIALOG", true);

        int padding = LauncherUtils.dpToPx(22);
        // The same 22dp goes to the gradient view's constructor and to its padding. The width
        // comes from DialogMetrics and the height wraps the content.
        RoundGradientView gradientView = new RoundGradientView(launcher, padding);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LauncherUtils.dpToPx(DialogMetrics.getScaledDimension()), RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        gradientView.setLayoutParams(layoutParams);
        gradientView.setPadding(padding, padding, padding, padding);

        LinearLayout mainContainer = new LinearLayout(launcher);
        mainContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mainContainer.setOrientation(LinearLayout.VERTICAL);
        mainContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        gradientView.addView(mainContainer);

        // Needs a non-null selectedColorHex, which ClickHandler checks before calling this.
        DatePreviewView previewView = new DatePreviewView(launcher, LauncherUtils.dpToPx(100), LauncherUtils.dpToPx(100), selectedColorHex);

        LinearLayout.LayoutParams previewLayoutParams = new LinearLayout.LayoutParams(LauncherUtils.dpToPx(100), LauncherUtils.dpToPx(100));
        previewLayoutParams.setMargins(0, DialogMetrics.getDefaultSpacing() * 2, 0, DialogMetrics.getDefaultSpacing() * 2);

        previewView.setLayoutParams(previewLayoutParams);
        mainContainer.addView(previewView);

        LinearLayout layoutParent = new LinearLayout(launcher);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParent.setOrientation(LinearLayout.VERTICAL);
        layoutParams2.setMargins(0, DialogMetrics.getDefaultSpacing(), 0, DialogMetrics.getDefaultSpacing() * 2);
        layoutParent.setLayoutParams(layoutParams2);
        mainContainer.addView(layoutParent);

        RadioGroup radioGroup = new RadioGroup(launcher);
        radioGroup.setLayoutParams(new RadioGroup.LayoutParams(-1, LinearLayout.LayoutParams.WRAP_CONTENT));
        radioGroup.setOrientation(LinearLayout.VERTICAL);

        RadioButton btnOn = new RadioButton(launcher);
        RadioGroup.LayoutParams buttonOnLayoutParams = new RadioGroup.LayoutParams(-1, LauncherUtils.dpToPx(40));
        btnOn.setLayoutParams(buttonOnLayoutParams);
        btnOn.setText(launcher.getString(R.string.lightTheme));
        // The light button starts checked, matching the preview's constructor. The constructor
        // also uses the true variant, which ThemeModeListener maps to this button.
        btnOn.setChecked(true);
        btnOn.setTextColor(Color.parseColor("#000000"));

        RadioButton btnOff = new RadioButton(launcher);
        RadioGroup.LayoutParams buttonOffLayoutParams = new RadioGroup.LayoutParams(-1, LauncherUtils.dpToPx(40));

        btnOff.setLayoutParams(buttonOffLayoutParams);
        btnOff.setText(launcher.getString(R.string.darkTheme));
        btnOff.setTextColor(Color.parseColor("#000000"));

        // ThemeModeListener compares the checked id against these generated ids to tell the two
        // buttons apart.
        btnOn.setId(View.generateViewId());
        btnOff.setId(View.generateViewId());

        int accent = Color.BLACK;
        btnOn.setButtonTintList(ColorStateList.valueOf(accent));
        btnOff.setButtonTintList(ColorStateList.valueOf(accent));

        radioGroup.addView(btnOn);
        radioGroup.addView(btnOff);

        radioGroup.setOnCheckedChangeListener(new ThemeModeListener(btnOn, previewView, btnOff));
        layoutParent.addView(radioGroup);

        IconView iconView = new IconView(launcher, launcher.getString(R.string.apply), AppConstants.applyItemKind);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogMetrics.getDefaultIconSize());

        layoutParams3.setMargins(0, DialogMetrics.getDefaultSpacing(), 0, 0);
        iconView.setLayoutParams(layoutParams3);
        mainContainer.addView(iconView);

        IconView iconView2 = new IconView(launcher, launcher.getString(R.string.colorPicker), AppConstants.pickItemKind);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DialogMetrics.getDefaultIconSize());

        layoutParams4.setMargins(0, DialogMetrics.getDefaultSpacing(), 0, 0);
        iconView2.setLayoutParams(layoutParams4);
        mainContainer.addView(iconView2);

        // The apply button's listener is given the radio group and both buttons. The color-picker
        // button gets ClickHandler action 1, which dismisses this apply dialog by its key.
        iconView.setOnClickListener(new MultiActionClickListener(this, radioGroup, btnOff, btnOn, 1));

        iconView2.setOnClickListener(new ClickHandler(this, 1));

        return gradientView;
    }

}
