package app.bitmap;

import load.LoadOptions;

/**
 * The options of one image decode. It is load.LoadOptions under the name the decoders use, so a
 * decoder's options can be handed on to a transformer as they are.
 */
public class Options extends LoadOptions {
    public Options(com.bumptech.glide.load.Options options) {
        super(options);
    }

    public Options() {
        super();
    }
}
