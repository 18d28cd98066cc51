package app.json;

import encoding.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes an object whose class has no registered encoder. JsonValueWriter opens the JSON object
 * before handing the value over.
 */
public interface FallbackEncoder {
    void encode(Object value, ObjectEncoderContext context) throws IOException;
}
