package activity.lifecycle

import android.app.Activity
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedDispatcher

/**
 * Joins an activity's platform back dispatcher (API 33) to its back dispatcher, so system back
 * reaches the launcher's callbacks.
 */
class DispatcherHolder(@JvmField val activity: Activity, @JvmField val dispatcher: OnBackPressedDispatcher) {
    fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher = activity.onBackInvokedDispatcher

    companion object {
        @JvmStatic
        fun dispatch(holder: DispatcherHolder) {
            holder.dispatcher.setOnBackInvokedDispatcher(holder.getOnBackInvokedDispatcher())
        }
    }
}
