package delivery;

import java.io.Serializable;

/**
 * Hands a coded value to one target. DispatchTask posts the delivery to the main thread, so the
 * target is called there.
 */
public final class DeliveryHandle {
    /**
     * Receives a code and the value that goes with it.
     */
    public interface Target {
        void deliver(int code, Serializable value);
    }

    public final Target target;

    public DeliveryHandle(Target target) {
        this.target = target;
    }
}
