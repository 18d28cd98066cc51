/*
 * Keeps one of three radio buttons on an AppearancePage exclusive and previews the choice on that
 * page. When the button becomes checked, the other two are unchecked. Then, whether it was checked
 * or unchecked, a value picked by mode is stored in the page's selection, and the page's
 * contentView is restyled with it and given unlimited lines.
 */
package launcher.fontpicker;

import app.launcher.core.AppSettings;
import app.launcher.core.LauncherUtils;

import android.graphics.Typeface;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ui.appearance.AppearancePage;

public final class FontSizeCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Chooses the selection value: 0 gives 0, 1 gives 2, and any other number gives 4.
     */
    public final int mode;
    public final AppearancePage owner;
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;

    public FontSizeCheckListener(AppearancePage owner, AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppearancePage appearancePage = this.owner;
        AppCompatRadioButton radioFour = this.radioTwo;
        AppCompatRadioButton radioThree = this.radioOne;
        // The branches differ only in the value written to selection, and only the unchecking step
        // depends on the button being checked.
        switch (this.mode) {
            default:
                if (compoundButton.isChecked()) {
                    // Any listeners on the other buttons fire inside these calls, before the
                    // assignment below, so this button's value is the one left in selection.
                    radioThree.setChecked(false);
                    radioFour.setChecked(false);
                }
                AppSettings.getInstance();
                appearancePage.selection = 4;
                AppearancePage appearancePage4 = appearancePage;
                // Passes the just-stored selection, along with 22, the current text colour from
                // AppSettings, the default typeface and 0.
                LauncherUtils.styleText((TextView) appearancePage4.contentView, 22, appearancePage4.selection, AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
                ((TextView) appearancePage.contentView).setMaxLines(Integer.MAX_VALUE);
                return;
            case 1:
                if (compoundButton.isChecked()) {
                    radioThree.setChecked(false);
                    radioFour.setChecked(false);
                }
                AppSettings.getInstance();
                appearancePage.selection = 2;
                AppearancePage appearancePage3 = appearancePage;
                LauncherUtils.styleText((TextView) appearancePage3.contentView, 22, appearancePage3.selection, AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
                ((TextView) appearancePage.contentView).setMaxLines(Integer.MAX_VALUE);
                return;
            case 0:
                if (compoundButton.isChecked()) {
                    radioThree.setChecked(false);
                    radioFour.setChecked(false);
                }
                AppSettings.getInstance();
                appearancePage.selection = 0;
                AppearancePage appearancePage2 = appearancePage;
                LauncherUtils.styleText((TextView) appearancePage2.contentView, 22, appearancePage2.selection, AppSettings.getInstance().getTextColor(), Typeface.DEFAULT, 0);
                ((TextView) appearancePage.contentView).setMaxLines(Integer.MAX_VALUE);
                return;
        }
    }
}
