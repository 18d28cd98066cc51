package activity.lifecycle

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the activity's context between create and destroy. A listener added while the context is
 * set is called at once; the others are called from dispatch.
 */
class ContextHolder {
    @JvmField
    var context: Context? = null

    @JvmField
    val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

    fun add(listener: OnContextAvailableListener) {
        val current = context
        if (current != null) {
            listener.onContextAvailable(current)
        }
        listeners.add(listener)
    }

    fun remove(listener: OnContextAvailableListener) {
        listeners.remove(listener)
    }

    fun dispatch(context: Context) {
        this.context = context
        for (listener in listeners) {
            listener.onContextAvailable(context)
        }
    }
}
