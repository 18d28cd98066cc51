/*
 * In mode 0 the resource passes through unchanged, and IDENTITY is the shared mode-0 instance. Any
 * other mode turns the resource into a byte-array resource by reading the data buffer of the
 * decoder reached through the resource's state.
 */
package app.transform;

import engine.ImageResource;

import load.LoadOptions;

import resource.CellLayoutParams;

import app.timezone.CityViewIntent;

import launcher.drawable.EventQueue;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class GifBytesTransformer implements Transformer {
    public static final GifBytesTransformer IDENTITY = new GifBytesTransformer(0);
    public final int mode;

    public GifBytesTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public ImageResource transform(ImageResource resource, LoadOptions options) {
        // Mode 0 passes the resource through; any other mode copies out its backing bytes.
        switch (mode) {
            case 0:
                return resource;
            default:
                // Taking a read-only view leaves the decoder's buffer position and contents
                // untouched.
                ByteBuffer byteBuffer = ((EventQueue) ((launcher.drawable.CityAdapter) resource.get()).state.loader).decoder.data.asReadOnlyBuffer();
                AtomicReference atomicReference = buffers.AppState.bufferRef;
                CityViewIntent cityViewIntent;
                if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
                    cityViewIntent = new CityViewIntent();
                    cityViewIntent.array = byteBuffer.array();
                    cityViewIntent.offset = byteBuffer.arrayOffset();
                    cityViewIntent.limit = byteBuffer.limit();
                } else {
                    cityViewIntent = null;
                }
                byte[] array;
                // The backing array is shared only when it starts at offset 0 and the limit equals
                // its length. For example, offset 0, limit 100, length 100 shares the array, while
                // offset 4 or limit 90 falls through to a copy.
                if (cityViewIntent != null && cityViewIntent.offset == 0 && cityViewIntent.limit == ((byte[]) cityViewIntent.array).length) {
                    array = byteBuffer.array();
                } else {
                    ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
                    array = new byte[readOnlyBuffer.limit()];
                    ((Buffer) readOnlyBuffer).position(0);
                    readOnlyBuffer.get(array);
                }
                return new CellLayoutParams(array);
        }
    }
}
