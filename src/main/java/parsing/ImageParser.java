package parsing;

import app.pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's header: its format, and its EXIF orientation (-1 when it has none). The pool
 * lends the byte arrays used while reading.
 */
public interface ImageParser {
    ImageHeaderParser.ImageType getType(InputStream is) throws IOException;

    ImageHeaderParser.ImageType getType(ByteBuffer buffer) throws IOException;

    int getOrientation(InputStream is, ArrayPool pool) throws IOException;

    int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;
}
