package lru;

/**
 * The buffers a SHA-256 digest is written into as hex: 64 characters, from the 16 hex digits.
 * Writers lock SHA_CHARS while they fill it.
 */
public final class CharBuffers {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] SHA_CHARS = new char[64];

    private CharBuffers() {
    }
}
