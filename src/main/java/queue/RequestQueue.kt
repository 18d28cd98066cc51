package queue

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs queued requests one after the other on its own thread.
 */
class RequestQueue @JvmOverloads constructor(private val executor: Executor = Executors.newSingleThreadExecutor()) {
    fun enqueue(request: Runnable) {
        executor.execute(request)
    }
}
