package export;

import app.launcher2.TaggedDispatcher;
import app.style.StyleSpec;

/**
 * Helper for the theme export, which writes the current home screen as source text. Each call
 * appends one value and the text that follows it, then hands back the current home config so the
 * caller can read the next value from it.
 */
public final class ExportUtils {

    private ExportUtils() {
    }

    public static StyleSpec appendAndGetHomeConfig(Object value, String followingText, StringBuilder sb) {
        sb.append(value);
        sb.append(followingText);
        return TaggedDispatcher.getInstance().getHomeConfig();
    }
}
