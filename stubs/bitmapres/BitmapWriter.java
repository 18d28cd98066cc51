// Stand-in for Glide's BitmapEncoder as called through the drawable encoder: writes a pooled
// bitmap to a file.
package bitmapres;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

public interface BitmapWriter {
    boolean writeBitmapToFile(BitmapResource bitmap, File file, Options options);
}
