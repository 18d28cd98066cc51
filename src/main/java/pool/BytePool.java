package pool;

import java.util.ArrayList;

/**
 * A pool of byte buffers, so the encoders do not allocate a new buffer for every write. acquire
 * hands out a kept buffer of at least the size asked for, or a new one; release gives a buffer
 * back. At most maxKept buffers are kept.
 */
public final class BytePool {
    public final int maxKept;
    public final ArrayList<byte[]> kept = new ArrayList<>();

    public BytePool(int maxKept) {
        this.maxKept = maxKept;
    }

    public synchronized Object acquire(int size, Class<?> arrayClass) {
        if (arrayClass != byte[].class) {
            throw new IllegalArgumentException("Only byte arrays are pooled: " + arrayClass);
        }
        for (int i = 0; i < kept.size(); i++) {
            if (kept.get(i).length >= size) {
                return kept.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void release(Object array) {
        if (array instanceof byte[] && kept.size() < maxKept) {
            kept.add((byte[]) array);
        }
    }
}
