/*
 * Decodes animated WebP, and on API 31 and later animated AVIF, through the platform ImageDecoder.
 * Input is a ByteBuffer when kind is 0 and an InputStream otherwise. canDecode sniffs the header
 * with the parser list in parser.first. decode then passes an ImageDecoder source with the
 * requested size and options to the shared decodeAnimatedImage helper.
 */
package app.image;

import app.bitmap.Options;

import app.bitmap.ResourceDecoder;

import app.launcher2.Resource;

import styles.DockStyles;

import app.launcher2.TaggedDispatcher;

import app.pool.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.ImageDecoder;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageTypeDecoder implements ResourceDecoder {
    /**
     * 0 selects ByteBuffer input; any other value casts the input to InputStream.
     */
    public final int kind;
    /**
     * first holds the list of image header parsers; second is the ArrayPool used when reading a
     * header from a stream.
     */
    public final TaggedDispatcher parser;

    public ImageTypeDecoder(TaggedDispatcher parser, int i) {
        this.kind = i;
        this.parser = parser;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return TaggedDispatcher.decodeAnimatedImage(ImageDecoder.createSource((ByteBuffer) obj), width, height, options);
            default:
                // The stream is read fully into a ByteBuffer, so both paths hand ImageDecoder a
                // buffer source.
                return TaggedDispatcher.decodeAnimatedImage(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)), width, height, options);
        }
    }

    @Override
    public final boolean canDecode(Object obj, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                ImageHeaderParser.ImageType imageType = DockStyles.getImageType((ArrayList) this.parser.first, byteBuffer);
                // Animated WebP is accepted at any API level and animated AVIF only from API 31;
                // every other type, static WebP included, returns false.
                if (imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    return true;
                }
                if (Build.VERSION.SDK_INT < 31 || imageType != ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                    return false;
                }
                return true;
            default:
                ImageHeaderParser.ImageType streamImageType = DockStyles.getImageTypeFromStream((ArrayList) this.parser.first, (InputStream) obj, (ArrayPool) this.parser.second);
                if (streamImageType == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    return true;
                }
                if (Build.VERSION.SDK_INT < 31 || streamImageType != ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                    return false;
                }
                return true;
        }
    }
}
