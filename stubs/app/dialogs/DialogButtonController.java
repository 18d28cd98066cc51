// Stand-in for AppCompat's internal AlertController.ButtonHandler state (private in the served
// jar): the dialog button that was pressed, the handler that dismisses the dialog and the message
// it carries.
package app.dialogs;

import android.os.Handler;
import android.widget.Button;

public final class DialogButtonController {
    public Button button;
    public Handler handler;
    public Object payload;

    public DialogButtonController(Button button, Handler handler, Object payload) {
        this.button = button;
        this.handler = handler;
        this.payload = payload;
    }
}
