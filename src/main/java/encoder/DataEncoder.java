package encoder;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * A Glide encoder that writes its data to a file: writeStreamToFile returns whether the whole data
 * was written.
 */
public interface DataEncoder extends Encoder<Object> {
    boolean writeStreamToFile(Object data, File file, Options options);

    @Override
    default boolean encode(Object data, File file, Options options) {
        return writeStreamToFile(data, file, options);
    }
}
