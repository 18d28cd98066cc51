package encoding;

import java.io.IOException;

/**
 * Each add returns a context, so value writes can be chained.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
