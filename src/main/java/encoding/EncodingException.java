package encoding;

/**
 * Thrown when a value cannot be encoded, for example when no encoder is registered for its class.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
