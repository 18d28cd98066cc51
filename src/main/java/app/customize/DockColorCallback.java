package app.customize;

import app.ui.theme.DockColorClickListener;
import app.ui.theme.IndicatorStyleClickListener;
import app.ui.theme.ThemeSettingsPage;

import colorpicker.ColorSelectionListener;

import style.DockConfig;
import style.LabelStyle;

/**
 * Receives the colour picked in the theme page's dock and page indicator dialogs. Kind 19 is the
 * dock background and kind 27 the dock border (target: DockColorClickListener); kind 26 is the
 * indicator background (target: IndicatorStyleClickListener). The colour goes into the config
 * being edited and onto its swatch and preview, the picker closes and the style dialog it came
 * from is shown again with the edited config.
 */
public final class DockColorCallback implements ColorSelectionListener {
    public final Object target;
    public final int kind;

    public DockColorCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(String hex) {
        switch (kind) {
            case 26: {
                IndicatorStyleClickListener listener = (IndicatorStyleClickListener) target;
                ThemeSettingsPage page = listener.page;
                LabelStyle style = listener.style;
                style.backgroundColor = hex;
                page.dismissDialog("INDICATOR_COLOR_PICKER_DIALOG");
                page.showDialog(ThemeSettingsPage.createGradientPickerView(page, style), "INDICATOR_STYLE_DIALOG");
                page.refreshPreview();
                return;
            }
            default: {
                DockColorClickListener listener = (DockColorClickListener) target;
                ThemeSettingsPage page = listener.page;
                DockConfig config = listener.style;
                if (kind == 19) {
                    config.bgColor = hex;
                    listener.dockHook.setDockBgColor(hex);
                } else {
                    config.borderColor = hex;
                    listener.dockHook.setDockBorderColor(hex);
                }
                listener.dockRef.setCircleColor(hex);
                page.dismissDialog("DOCK_COLOR_PICKER_DIALOG");
                page.showDialog(ThemeSettingsPage.showBackgroundDialog(page, config), "DOCK_STYLE_DIALOG");
                return;
            }
        }
    }
}
