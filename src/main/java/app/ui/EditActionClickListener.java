/*
 * Handles the two buttons under an EditableFieldView. Action 0 commits the typed text into the
 * view's stored text and into the panel settings, then refreshes the preview. Any other action
 * puts the last committed text back into the field. Both paths refresh the decor and end edit
 * mode.
 */
package app.ui;

import android.view.View;

import app.launcher.core.LauncherUtils;

public final class EditActionClickListener implements View.OnClickListener {
    public final int action;
    public final EditableFieldView editor;

    public EditActionClickListener(EditableFieldView editor, int action) {
       this.action = action;
       this.editor = editor;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
            case 0:
                EditableFieldView editor=this.editor;
                editor.text = String.valueOf(editor.editText.getText());
                // Commit needs the field's listener to be a GridItemBinding, set through
                // setEditTextListener; a null or other listener makes this line throw.
                GridItemBinding binding = (GridItemBinding) editor.listener;
                ItemEditorPanel presenter = binding.presenter;
                presenter.settingValues.put(binding.item.key, editor.text);
                presenter.showPreview(presenter.previewContainer);
                LauncherUtils.postDecorRefresh();
                EditableFieldView.stopEditing(editor);
                return;
            // Cancel path: nothing is written to the panel, so settings keep the value last
            // committed or set through setEditTextData.
            default:
                editor = this.editor;
                editor.editText.setText(editor.text);
                LauncherUtils.postDecorRefresh();
                EditableFieldView.stopEditing(editor);
                return;
        }
    }
}
