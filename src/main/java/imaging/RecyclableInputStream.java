package imaging;

import app.pool.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Buffered stream handed to one image header parser at a time. release() drops the read buffer
 * once the parser is done; the stream is not used after that.
 */
public final class RecyclableInputStream extends BufferedInputStream {
    public final ArrayPool pool;

    public RecyclableInputStream(InputStream in, ArrayPool pool) {
        super(in);
        this.pool = pool;
    }

    public final synchronized void release() {
        this.buf = new byte[0];
        this.count = 0;
        this.pos = 0;
        this.markpos = -1;
    }
}
