package encode;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes a decoded resource to a file for the disk cache; getFormat tells, as a number, which
 * form of the resource is kept.
 */
public interface EncodeListener {
    boolean encodeToFile(Object data, File file, Options options);

    int getFormat(Options options);
}
