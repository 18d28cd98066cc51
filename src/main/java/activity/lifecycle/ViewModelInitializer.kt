package activity.lifecycle

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import app.launcher.tasks.BitmapDelivery
import observers.LifecycleAction
import registry.Registration

// type selects which object invoke() creates for the owner activity.
class ViewModelInitializer(
    val owner: BaseActivity,
    val type: Int
) : () -> Any {
    /**
     * 0 reports fully drawn; 1 builds a FullyDrawnTracker reporting through a type 0 initializer;
     * 2 registers a new Registration; 3 builds a SavedStateViewModelFactory; any other value
     * builds the back dispatcher.
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                owner.reportFullyDrawn()
                return Unit
            }
            1 -> {
                val reportTask = ViewModelInitializer(owner, 0)
                val drawListener = owner.decorViewDrawListener
                return FullyDrawnTracker(drawListener, reportTask)
            }
            2 -> {
                val registration = Registration()
                owner.getStateOwner().getRegistry().register(registration)
                return registration
            }
            3 -> {
                val application = owner.application
                // A null intent gives a null default bundle instead of throwing.
                val bundle = if (owner.intent != null) owner.intent.extras else null
                return SavedStateViewModelFactory(application, owner, bundle)
            }
            else -> {
                val fallback = ActivityRunnable(owner, 0)
                val dispatcher = OnBackPressedDispatcher(fallback)
                // Below API 33 the dispatcher is returned without lifecycle wiring.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration must happen on the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        val mainLooper = Looper.getMainLooper()
                        // Posted wiring runs later, so the dispatcher can be returned before it is
                        // attached.
                        Handler(mainLooper).post(BitmapDelivery(13, owner, dispatcher))
                    } else {
                        val observer = LifecycleAction(1, dispatcher, owner)
                        owner.lifecycleRegistry.addObserver(observer)
                    }
                }
                return dispatcher
            }
        }
    }
}
