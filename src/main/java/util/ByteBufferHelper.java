package util;

import java.nio.ByteBuffer;

/**
 * ByteBuffer helpers for the image decoders.
 */
public final class ByteBufferHelper {
    private ByteBufferHelper() {
    }

    /**
     * A read-only view of the buffer's content, positioned at 0, so reading it leaves the source
     * buffer's position untouched. A null buffer gives null.
     */
    public static ByteBuffer readOnlyCopy(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        ByteBuffer copy = buffer.asReadOnlyBuffer();
        copy.position(0);
        return copy;
    }
}
