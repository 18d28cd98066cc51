/*
 * Click handler whose action code picks the behavior. Code 0 leaves edit mode only when the drag
 * controller reports it is active, and does nothing otherwise. Code 1 enters edit mode. Code 2
 * opens a URL derived from Launcher.configValueT with a VIEW intent, and any other code does the
 * same with configValueU.
 */
package app.grid3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alvaria.nillauncher.Launcher;

public final class LauncherClickListener implements View.OnClickListener {

   public final int action;
   public final Launcher launcher;

   public LauncherClickListener(Launcher launcher, int action) {
      this.action = action;
      this.launcher = launcher;
   }

   @Override
   public final void onClick(View view) {
      Launcher l = this.launcher;
      switch(this.action) {
      case 0:
         if (Launcher.instance.getDragController().getInEditMode()) {
            l.exitEditMode();
            return;
         }
         break;
      case 1:
         l.enableEditMode(null);
         break;
      case 2:
         try {
            // A failure, such as no app able to handle the VIEW intent, is printed and swallowed,
            // so the click has no effect.
            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(com.bumptech.glide.c_2.l(Launcher.configValueT)));
            l.startActivity(viewIntent);
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      default:
         try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(com.bumptech.glide.c_2.l(Launcher.configValueU)));
            l.startActivity(intent);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
