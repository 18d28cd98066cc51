package tracking

/**
 * Something whose started state follows ON_START and ON_STOP of a lifecycle.
 */
interface StartStopTracker {
    var isStarted: Boolean
}
