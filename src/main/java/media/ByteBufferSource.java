package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * Serves a ByteBuffer's bytes to MediaMetadataRetriever and MediaExtractor. Reads go through the
 * buffer's absolute position, so the caller's position and limit are left alone.
 */
public final class ByteBufferSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        // At or past the end there is nothing more to read, which MediaDataSource signals with -1.
        if (position >= buffer.limit()) {
            return -1;
        }
        int count = (int) Math.min(size, buffer.limit() - position);
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
