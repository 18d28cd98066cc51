/*
 * Fluent sink for named object fields; each add returns a context so calls chain.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
