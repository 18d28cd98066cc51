package app.pool;

/**
 * Pool of byte and int arrays that image decoding borrows for its read buffers. It is Glide's
 * ArrayPool, so the same pool can be handed to Glide's header parsers and streams.
 */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
