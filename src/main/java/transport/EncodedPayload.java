/*
 * Pairs an encoding with a byte array and gives the pair value equality: two instances are equal
 * when their encodings are equal and their arrays hold the same bytes.
 */
package transport;

import events.PayloadEncoder;

import java.util.Arrays;

/**
 * Event payload bytes together with the encoding they are in.
 */
public final class EncodedPayload {
    public final PayloadEncoder encoding;
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoder encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        // The array is kept, not copied, so changing it later changes equals and hashCode.
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof EncodedPayload)) {
            return false;
        }
        EncodedPayload other = (EncodedPayload) o;
        return this.encoding.equals(other.encoding) && Arrays.equals(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        return (this.encoding.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.bytes);
    }
}
