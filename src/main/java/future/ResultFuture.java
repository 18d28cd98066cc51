package future;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A result that arrives later, with listeners run (on the given executor) once it has.
 */
public interface ResultFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
