/*
 * All fields are read and changed under lock, including by reportRunnable on the executor's
 * thread. Once fullyDrawnReported is true, addReporter and removeReporter change nothing.
 */
package activity.lifecycle

import java.util.concurrent.Executor

/**
 * Counts the parts that still have to draw. When the last one is removed, reportTask runs through
 * the executor; once fully drawn is reported, the waiting callbacks run and are dropped.
 */
class FullyDrawnTracker(val executor: Executor, val reportTask: () -> Any) {
    @JvmField
    val lock = Any()

    @JvmField
    var fullyDrawnReported = false

    @JvmField
    var reporterCount = 0

    @JvmField
    var reportPosted = false

    @JvmField
    val onReportCallbacks = ArrayList<() -> Unit>()

    private val reportRunnable = Runnable {
        synchronized(lock) {
            reportPosted = false
            // Checked again under the lock, because a reporter may have been added, or the report
            // made directly, after the runnable was posted.
            if (reporterCount == 0 && !fullyDrawnReported) {
                reportTask.invoke()
                fullyDrawnReported()
            }
        }
    }

    fun addReporter() {
        synchronized(lock) {
            if (!fullyDrawnReported) {
                reporterCount++
            }
        }
    }

    fun removeReporter() {
        synchronized(lock) {
            if (!fullyDrawnReported && reporterCount > 0) {
                reporterCount--
                if (!reportPosted && reporterCount == 0) {
                    reportPosted = true
                    executor.execute(reportRunnable)
                }
            }
        }
    }

    fun addOnReportDrawnListener(callback: () -> Unit) {
        val runNow: Boolean
        synchronized(lock) {
            runNow = fullyDrawnReported
            if (!runNow) onReportCallbacks.add(callback)
        }
        // Called outside the lock, so a slow callback does not hold up other threads waiting on
        // lock.
        if (runNow) callback.invoke()
    }

    fun fullyDrawnReported() {
        synchronized(lock) {
            fullyDrawnReported = true
            for (callback in onReportCallbacks) {
                callback.invoke()
            }
            onReportCallbacks.clear()
        }
    }
}
