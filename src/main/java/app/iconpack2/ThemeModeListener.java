/*
 * Recolors a DatePreviewView when a two-button radio group changes. The first button selects the
 * true variant of the palette and the second the false one; any other id is ignored.
 */
package app.iconpack2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class ThemeModeListener implements RadioGroup.OnCheckedChangeListener {

    public final RadioButton firstButton;
    public final RadioButton secondButton;

    public final DatePreviewView preview;

    public ThemeModeListener(RadioButton firstButton, DatePreviewView preview, RadioButton secondButton) {
        this.firstButton = firstButton;
        this.preview = preview;
        this.secondButton = secondButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int selectedId) {

        if(selectedId == firstButton.getId()) {
            preview.setColors(true);
        } else if(selectedId == secondButton.getId()) {
            preview.setColors(false);
        }

    }

}
