package decoding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads one image source for the bitmap decoder: the bitmap itself, its EXIF rotation and its
 * format. noop is called once decoding no longer needs the source's read-ahead buffer.
 */
public interface ImageDecoder {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    int getImageRotation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    void noop();
}
