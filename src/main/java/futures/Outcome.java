package futures;

/**
 * The outcome of an asynchronous call: code 0 with its value, or a failure code.
 */
public final class Outcome {
    public final int code;
    public final Object value;

    public Outcome(int code, Object value) {
        this.code = code;
        this.value = value;
    }
}
