package dialogs;

import android.content.Context;

import app.ui2.TextBadgeTypeface;

/**
 * The pill-shaped button of the billing panel's dialogs: a TextBadgeTypeface with the label and
 * fill colour given.
 */
public class DialogButton extends TextBadgeTypeface {
    public DialogButton(Context context, int width, int height, String text, String colorHex) {
        super(context, width, height, text, colorHex);
    }
}
