// Stand-in for Glide's internal TranscoderRegistry.Entry (private in the served jar): a registered
// transcoder from one resource class to another.
package transcode;

public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Object transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, Object transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
