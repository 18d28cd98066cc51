/*
 * A single click listener whose behavior is chosen by mode, with the untyped target, view and data
 * fields cast differently in each branch. Mode 0 opens a date picker seeded with the current date
 * and hands this listener to a DateSetHandler, which reads the panel, label and option back from
 * it. Mode 1 shows an app picker inside the ItemEditorPanel overlay. Any other mode applies a
 * page-indicator style on a ThemeSettingsPage.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.launcher.core.AppSettings;

import app.launcher2.TaggedHandler;

import app.picker.AppPickerView;

import app.ui.theme.ThemeSettingsPage;

import style.LabelStyle;

import java.util.Calendar;
import java.util.Map;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;
    public final Object view;

    public ModeClickListener(Object target, Object view, Object data, int mode) {
        this.mode=mode;
        this.target = target;
        this.view = view;
        this.data = data;
    }

    /**
     * This constructor always selects mode 1, the app-picker branch.
     */
    public ModeClickListener(ItemEditorPanel target, Map values, TextView textView) {
        this.mode=1;
        this.target = target;
        this.data = values;
        this.view = textView;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode)
        {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // The dialog opens on today's date in the device time zone. DateSetHandler gets
                // this listener so it can write the chosen day through target and display it in
                // view.
                new DatePickerDialog(((ItemEditorPanel)target).launcher,
                        new DateSetHandler(this), calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            return;
            case 1:
                ItemEditorPanel presenter;
                AppPickerView appPicker=new AppPickerView((presenter = (ItemEditorPanel) target).launcher);
                RelativeLayout pickerLayout = appPicker.createLayout(presenter.launcher.getString(2131755875),null,false);
                // The overlay is made visible before the picker layout is added, so the picker
                // appears as soon as it is attached.
                presenter.overlay.setVisibility(View.VISIBLE);
                presenter.overlay.addView(pickerLayout);
                // The selection goes to a TaggedHandler with tag 4 that holds this listener,
                // giving it access to target and data.
                appPicker.setOnSingleSelectListener(new TaggedHandler(this,4));
            return;
            default:
                int y = AppSettings.getInstance().getSchemaVersion();
                ThemeSettingsPage settingsPage = (ThemeSettingsPage)target;
                // Only schema version 1 applies the style. Any other version just closes the
                // dialog and shows the premium dialog.
                if (y != 1) {
                    settingsPage.dismissDialog("INDICATOR_STYLE_DIALOG");
                    settingsPage.showPremiumDialog();
                } else {
                    // In this mode view must be a LabelStyle and data a boolean array, whose first
                    // element becomes the style's checked flag.
                    settingsPage.pageIndicatorConfig = (LabelStyle)this.view;
                    settingsPage.pageIndicatorConfig.setLabelStyleNum(settingsPage.gradientStyleIndex);
                    settingsPage.pageIndicatorConfig.checked = ((boolean[])data)[0];
                    settingsPage.dismissDialog("INDICATOR_STYLE_DIALOG");
                    // The preview receives the updated style and is invalidated so it redraws at
                    // once.
                    settingsPage.previewView.setPageIndicatorConfig(settingsPage.pageIndicatorConfig);
                    settingsPage.previewView.invalidate();
                }
        }
    }
}
