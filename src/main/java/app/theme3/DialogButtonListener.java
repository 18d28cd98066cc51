/*
 * Click listener tied to a ThemePicker: action 0 builds and shows the apply dialog for the
 * picker's current theme number, and any other action dismisses it. ThemePicker uses 0 for its
 * theme label and 1 for the cancel button.
 */
package app.theme3;

import android.view.View;

public final class DialogButtonListener
  implements View.OnClickListener
{
  public final int action;
  public final ThemePicker dialog;
  
  public DialogButtonListener(ThemePicker dialog, int action)
  {
    this.action = action;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (this.action)
    {
    case 0: 
      this.dialog.showDialog(this.dialog.buildApplyDialog(this.dialog.themeNumber), "IS_APPLY_DIALOG");
      return;
    default: 
      this.dialog.dismissDialog("IS_APPLY_DIALOG");
      return;
    }
  }
}
