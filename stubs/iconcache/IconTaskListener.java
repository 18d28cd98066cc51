// Stand-in for Glide's ResourceEncoder of BitmapDrawables (the encoder a cached drawable is written
// to disk with): how it encodes (2: transformed) and the write itself.
package iconcache;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface IconTaskListener {
    int getEncodeStrategy(Options options);

    boolean writeBitmapToFile(Object data, File file, Options options);
}
