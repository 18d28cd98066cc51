package load;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/**
 * The options of one image load (target format, downsampling, transformations), as Glide's
 * decoders and transformers read them.
 */
public class LoadOptions {
    public final Options options;

    public LoadOptions(Options options) {
        this.options = options;
    }

    public LoadOptions() {
        this(new Options());
    }

    /**
     * The option's value, or its default when it was not set.
     */
    public <T> T get(Option<T> option) {
        return this.options.get(option);
    }
}
