// Stand-in for EmojiCompat's TypefaceEmojiSpan as built from the processor's metadata (obfuscated
// v_2): the span that marks one emoji in a text. Without the emoji font it leaves the text's own
// glyphs to draw the emoji.
package androidx.emoji2.text;

import android.text.style.CharacterStyle;
import android.text.TextPaint;

public class v_2 extends CharacterStyle {
    public final u_2 metadata;

    public v_2(u_2 metadata) {
        this.metadata = metadata;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
    }
}
