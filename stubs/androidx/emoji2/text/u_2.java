// Stand-in for EmojiCompat's emoji metadata as its processor hands it to a callback (obfuscated
// u_2; TypefaceEmojiRasterizer in later releases, not in the served emoji2 1.2): the emoji's id
// and its cached state flags c (4: the system font draws it, so no span is needed).
package androidx.emoji2.text;

public class u_2 {
    public final int id;
    public int c;

    public u_2(int id, int flags) {
        this.id = id;
        this.c = flags;
    }
}
