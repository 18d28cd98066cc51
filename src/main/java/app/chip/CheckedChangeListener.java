package app.chip;

import app.badge.ShapeSettingsPanel;

import android.widget.CompoundButton;



/**
 * One listener serves two targets chosen by type. Type 0 forwards the change to the listener held
 * in target, and any other value treats target as a ShapeSettingsPanel.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                // The change is forwarded only when a listener is held. Otherwise it is dropped.
                // (Material's Chip keeps its user listener private, so the listener itself is
                // what this type wraps.)
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (CompoundButton.OnCheckedChangeListener) this.target;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                ShapeSettingsPanel shapeSettingsPanel = (ShapeSettingsPanel) this.target;
                if (isChecked) {
                    shapeSettingsPanel.isLocked = true;
                    // The current shapeConfig must be copied into secondaryConfig before the item
                    // is switched to backupConfig. Unchecking restores from secondaryConfig, so
                    // swapping these two steps would lose it.
                    shapeSettingsPanel.secondaryConfig = shapeSettingsPanel.shapeConfig;
                    shapeSettingsPanel.editorState.getCustomShortcutItem().item = shapeSettingsPanel.backupConfig;
                    shapeSettingsPanel.persistShapeConfig();
                    shapeSettingsPanel.hasPendingEdit = true;
                    shapeSettingsPanel.needsRefresh = false;
                } else {
                    shapeSettingsPanel.editorState.getCustomShortcutItem().item = shapeSettingsPanel.secondaryConfig;
                    shapeSettingsPanel.isLocked = false;
                    shapeSettingsPanel.persistShapeConfig();
                    shapeSettingsPanel.hasPendingEdit = false;
                    shapeSettingsPanel.needsRefresh = true;
                }
                // The sections are rebuilt after either branch, so the options reflect the new
                // isLocked state.
                shapeSettingsPanel.buildOptionSections();
                return;
        }
    }

    public CheckedChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
