package sizing;

/**
 * Helpers for the int-coded kinds the launcher switches on: item types, folder styles, size
 * classes (the 1..9 value of com.bumptech.glide.c_2.g) and the like. Every such code starts at 1,
 * so its position in a switch is the code minus one. The value 0 stands for "no value" and maps
 * to -1, which falls to a switch's default branch.
 */
public final class SizeClassifier {

    private SizeClassifier() {
    }

    /**
     * Position of a 1-based code. For example, the size class 5 (medium height, medium width) is
     * position 4.
     */
    public static int ordinal(int code) {
        return code == 0 ? -1 : code - 1;
    }

    public static int classify(int code) {
        return ordinal(code);
    }

    public static int ordinalOf(int code) {
        return ordinal(code);
    }

    public static int indexOf(int code) {
        return ordinal(code);
    }

    public static int toIndex(int code) {
        return ordinal(code);
    }

    public static int toOrdinal(int code) {
        return ordinal(code);
    }

    /**
     * True when both codes are the same kind.
     */
    public static boolean matches(int code, int other) {
        return code == other;
    }

    public static boolean isSame(int code, int other) {
        return code == other;
    }

    public static boolean areEqual(int code, int other) {
        return code == other;
    }

    public static boolean isType(int code, int other) {
        return code == other;
    }
}
