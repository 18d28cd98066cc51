package textutil;

/**
 * The span message of the widgets' resize log: "spanX:" 2 ", spanY:" 3 ", x:"; the caller
 * appends the cell position and logs it under WIDGET_RESIZE.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** (2, 3, "spanX:", ", spanY:", ", x:") builds "spanX:2, spanY:3, x:". */
    public static StringBuilder buildLabeled(int first, int second, String firstLabel, String secondLabel, String thirdLabel) {
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first).append(secondLabel).append(second).append(thirdLabel);
        return builder;
    }
}
