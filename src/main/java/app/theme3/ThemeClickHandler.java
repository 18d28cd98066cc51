/*
 * Click listener whose type chooses both the target's class and the behaviour. Type 0 confirms
 * applying a theme on a ThemePicker, and any other type selects a folder cover on a
 * FolderSettingsPanel. index is the theme number in the first case and the cover index in the
 * second.
 */
package app.theme3;

import android.view.View;

import app.folder.CoverSelectorView;
import app.folder.FolderSettingsPanel;
import app.ui2.BaseDialogHelper;
import app.util.CompatUtils;

import com.alvaria.nillauncher.Launcher;

import tasks.ScrollToSectionTask;
import app.folder.FolderType;

import java.util.ArrayList;

public final class ThemeClickHandler
  implements View.OnClickListener
{
  public final int type;
  public final Object target;
  public final int index;
  
  public ThemeClickHandler(int index, int type, Object target)
  {
    this.type = type;
    this.target = target;
    this.index = index;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.type)
    {
    case 0: 
      BaseDialogHelper dialog = (ThemePicker)target;
      dialog.showLoading();
      Launcher.instance.startTime = System.currentTimeMillis();
      dialog.dismissDialog("IS_APPLY_DIALOG");
      // Resetting the saved flag, which buildApplyDialog had set to true, keeps createView from
      // reopening the dialog when the screen is rebuilt.
      dialog.dialogStates.put("IS_APPLY_DIALOG", Boolean.valueOf(false));
      // The theme number and the picker are handed to a ScrollToSectionTask run through
      // CompatUtils.executeAsync.
      CompatUtils.executeAsync(new ScrollToSectionTask(index, 2, dialog));
      return;
    default: 
      FolderSettingsPanel fsp = (FolderSettingsPanel)this.target;
      // Only cover-type folders react; for other folder types the click does nothing.
      if (fsp.folderType.equals(FolderType.FOLDER_TYPE_COVER))
      {
        ArrayList coverViews = fsp.coverViews;
        int size = coverViews.size();
        // Views are compared by identity with the clicked view, so the clicked cover ends up
        // selected and all others are cleared.
        for (int i = 0; i < size; i++)
        {
          CoverSelectorView csv = (CoverSelectorView)coverViews.get(i);
          if (csv == view) {
            csv.setSelectedCover(true);
          } else {
            csv.setSelectedCover(false);
          }
        }
        // The index is stored on both the panel and its folder icon view, and invalidate then
        // redraws the icon with it.
        fsp.selectedCover = index;
        fsp.folderIconView.folderType = fsp.folderType;
        fsp.folderIconView.coverIndex = index;
        fsp.folderIconView.invalidate();
      }
      return;
    }
  }
}
