package encoding;

import java.io.IOException;

/**
 * Writes one value as a bare value (no enclosing object) to the given ValueEncoderContext. The
 * context is passed as Object and cast by the implementer.
 */
public interface ValueEncoder {
    void encode(Object value, Object valueEncoderContext) throws IOException;
}
