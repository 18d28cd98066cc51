package async;

import java.util.function.Supplier;

import transport.TransportRuntime;

/**
 * The built transport component: value hands out the TransportRuntime it holds. The component is
 * built once, by TransportRuntime.initialize, and kept as TransportRuntime.instance.
 */
public final class FutureValue {
    public final Supplier<TransportRuntime> value;

    public FutureValue(Supplier<TransportRuntime> value) {
        this.value = value;
    }
}
