package encoding;

/**
 * Encoder registered for one class. It writes the value's fields into the context as named
 * entries, so the value comes out as an object.
 */
public interface ObjectEncoder extends ObjectEncoderRegistration {
}
