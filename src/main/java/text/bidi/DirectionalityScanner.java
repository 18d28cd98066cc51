package text.bidi;

/**
 * Walks a text one character at a time and reports each character's Character.DIRECTIONALITY_*
 * class. index is the scan position, lastChar the character read last.
 */
public final class DirectionalityScanner {
    /**
     * Directionality of every char below U+0700, looked up once, so the common scripts skip the
     * Character.getDirectionality call.
     */
    public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

    static {
        for (int i = 0; i < DIRECTIONALITY_CACHE.length; i++) {
            DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Steps back over one character, or over a whole surrogate pair, and returns its
     * directionality. index must be above 0.
     */
    public byte previousDirectionality() {
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < 0x700 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}
