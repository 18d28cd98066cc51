package encoder;

import com.bumptech.glide.load.Encoder;

/**
 * The encoder registered for one data class in an encoder registry (registry.EncoderEntry).
 */
public interface ResultEncoder extends Encoder<Object> {
}
