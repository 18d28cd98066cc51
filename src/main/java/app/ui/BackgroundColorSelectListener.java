package app.ui;

import colorpicker.ColorSelectionListener;

/**
 * Colour picked for the background of the widget being edited (OptionsClickListener kind 1): the
 * style switches to a colour background with that colour, the picker overlay closes and the
 * preview is rebuilt.
 */
public final class BackgroundColorSelectListener implements ColorSelectionListener {
    public final ItemEditorPanel panel;

    public BackgroundColorSelectListener(ItemEditorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onColorSelected(String hex) {
        panel.backgroundConfig.backgroundType = "ID_BACKGROUND_COLOR";
        panel.backgroundConfig.backgroundColor = hex;
        panel.hideOverlay();
        panel.updatePreview();
    }
}
