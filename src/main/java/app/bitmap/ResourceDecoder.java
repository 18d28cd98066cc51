package app.bitmap;

import app.launcher2.Resource;

import java.io.IOException;

/**
 * Decodes one kind of image data (a buffer, a stream) into a resource at the requested size.
 * canDecode is asked first, so a decoder is only handed data it accepts.
 */
public interface ResourceDecoder {
    boolean canDecode(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
