/*
 * Saved state follows a fixed order: it is attached in the constructor, restored in onCreate
 * before the context listeners run, and written after the framework's own save. The retained store
 * is made on first read. onBackPressed hands every press to the dispatcher; superOnBackPressed,
 * which ActivityRunnable kind 0 calls, is the only route left to the framework's own back
 * handling. Setting content first attaches decorViewDrawListener to the decor view, and
 * reportFullyDrawn also tells the tracker, so its waiting callbacks run.
 */
package activity.lifecycle

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import registry.RegistrationList

/**
 * Activity layer that owns the context listeners, saved state, retained store, back dispatcher and
 * fully-drawn reporting. The lazy parts are built by ViewModelInitializer on first use.
 */
abstract class BaseActivity : app.base.BaseActivity(), ViewModelStoreOwner, SavedStateRegistryOwner,
    OnBackPressedDispatcherOwner, HasDefaultViewModelProviderFactory {

    /**
     * Empty of a context until onCreate calls dispatch; listeners added before then wait in its
     * set.
     */
    @JvmField
    val contextHolder = ContextHolder()

    /**
     * It is attached in init because attaching needs the owner's lifecycle still INITIALIZED, and
     * that state holds during construction.
     */
    @JvmField
    val savedStateController: SavedStateRegistryController = SavedStateRegistryController.create(this)

    @JvmField
    val decorViewDrawListener = DecorViewDrawListener(this)

    /**
     * Reading value builds the tracker, so the first reportFullyDrawn may be what creates it.
     */
    @JvmField
    val fullyDrawnTrackerLazy: Lazy<FullyDrawnTracker> =
        lazy { ViewModelInitializer(this, 1).invoke() as FullyDrawnTracker }

    @JvmField
    val registrations = RegistrationList()

    /**
     * Null until viewModelStore is first read; every later read returns this same store.
     */
    private var retainedStore: ViewModelStore? = null

    private val backDispatcherLazy: Lazy<OnBackPressedDispatcher> =
        lazy { ViewModelInitializer(this, 4).invoke() as OnBackPressedDispatcher }

    private val factoryLazy: Lazy<ViewModelProvider.Factory> =
        lazy { ViewModelInitializer(this, 3).invoke() as ViewModelProvider.Factory }

    val lifecycleRegistry: LifecycleRegistry
        get() = lifecycleController

    /**
     * Added at construction, so both observers receive every lifecycle event from ON_CREATE on.
     */
    init {
        // type 0 cancels pending input on stop, type 1 cleans up on destroy
        lifecycleController.addObserver(LifecycleStateObserver(this, 0))
        lifecycleController.addObserver(LifecycleStateObserver(this, 1))
        savedStateController.performAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored state is available to the context listeners, which run before the framework
        // create.
        savedStateController.performRestore(savedInstanceState)
        contextHolder.dispatch(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the framework's save, so the registry's providers add their entries to the
        // bundle the framework has already filled.
        savedStateController.performSave(outState)
    }

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    override val viewModelStore: ViewModelStore
        get() {
            // For example, the first read finds null and makes a store, and a second read returns
            // that store.
            if (retainedStore == null) {
                retainedStore = ViewModelStore()
            }
            return retainedStore!!
        }

    fun getRetainedStore(): ViewModelStore = viewModelStore

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = factoryLazy.value

    fun backDispatcher(): OnBackPressedDispatcher = backDispatcherLazy.value

    override val onBackPressedDispatcher: OnBackPressedDispatcher
        get() = backDispatcher()

    @Deprecated("Back goes through backDispatcher")
    override fun onBackPressed() {
        // Calling super here would handle the press directly; going through the dispatcher lets
        // enabled callbacks take it first.
        backDispatcher().onBackPressed()
    }

    /**
     * The framework back handling, run when no callback of the dispatcher takes the press.
     */
    fun superOnBackPressed() {
        // The suppression is needed because the framework method is deprecated, and this class
        // overrides onBackPressed itself.
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    fun getStateOwner(): BaseActivity = this

    fun getRegistry(): RegistrationList = registrations

    fun addContextListener(listener: OnContextAvailableListener) {
        contextHolder.add(listener)
    }

    fun removeContextListener(listener: OnContextAvailableListener) {
        contextHolder.remove(listener)
    }

    override fun setContentView(view: View?) {
        // Attached before the new content is added, so the listener is in place before that
        // content is laid out and drawn.
        decorViewDrawListener.attach(window.decorView)
        super.setContentView(view)
    }

    override fun setContentView(layoutResID: Int) {
        decorViewDrawListener.attach(window.decorView)
        super.setContentView(layoutResID)
    }

    override fun reportFullyDrawn() {
        super.reportFullyDrawn()
        // fullyDrawnReported runs and clears every callback waiting on the tracker.
        fullyDrawnTrackerLazy.value.fullyDrawnReported()
    }
}
