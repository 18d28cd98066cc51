// Stand-in for emoji2-views-helper's internal EmojiEditableFactory (package-private in the served
// jar): the one Editable.Factory EditTexts share, set up once under LOCK; watcherClass is the
// platform's DynamicLayout watcher class when it could be found.
package emojiedit;

import android.text.Editable;

public class SpanEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile SpanEditableFactory instance;
    public static Class watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(source);
    }
}
