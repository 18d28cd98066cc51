package encoding;

import java.io.IOException;

/**
 * Writes one value into an encoder context.
 */
public interface ObjectEncoderRegistration {
    void encode(Object value, ObjectEncoderContext context) throws IOException;
}
