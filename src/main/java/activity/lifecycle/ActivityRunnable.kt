package activity.lifecycle

/**
 * kind 0 runs the activity's framework back handling; it is the fallback of the back dispatcher.
 */
class ActivityRunnable(val owner: BaseActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    owner.superOnBackPressed()
                } catch (e: IllegalStateException) {
                    // Thrown when state was already saved; the press is dropped.
                }
            }
        }
    }
}
