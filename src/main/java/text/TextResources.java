package text;

import android.content.Context;
import android.widget.TextView;

/**
 * Sets a text view's text from a string resource of the given context, so the text follows the
 * launcher's current locale.
 */
public final class TextResources {

    private TextResources() {
    }

    public static void setText(Context context, int resId, TextView textView) {
        textView.setText(context.getResources().getString(resId));
    }

    /** Same as setText, in the argument order the weather dialog uses. */
    public static void string(Context context, int resId, TextView textView) {
        setText(context, resId, textView);
    }
}
