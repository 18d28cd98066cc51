package registry;

import com.bumptech.glide.load.Encoder;

/**
 * One entry of an encoder registry: the class of data the encoder writes, and the encoder.
 */
public final class EncoderEntry {
    public final Class<?> dataClass;
    public final Encoder<Object> encoder;

    public EncoderEntry(Class<?> dataClass, Encoder<Object> encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }

    /** Whether the encoder can write data of the given class. */
    public boolean handles(Class<?> clazz) {
        return dataClass.isAssignableFrom(clazz);
    }
}
