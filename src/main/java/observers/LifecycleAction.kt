package observers

import android.os.Build
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import activity.lifecycle.BaseActivity

/**
 * kind 1: on create, hands the activity's platform back dispatcher (API 33 and up) to the back
 * dispatcher, so system back gestures reach its callbacks.
 */
class LifecycleAction(val kind: Int, val dispatcher: OnBackPressedDispatcher, val owner: BaseActivity) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            1 -> {
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    dispatcher.setOnBackInvokedDispatcher(owner.onBackInvokedDispatcher)
                }
            }
        }
    }
}
