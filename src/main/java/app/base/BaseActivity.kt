/*
 * Base Activity that acts as its own LifecycleOwner through a LifecycleRegistry and sends key
 * events through CompatUtils helpers before the platform handles them. onCreate injects
 * ReportFragment, which forwards the activity's lifecycle events into the registry.
 * onSaveInstanceState lowers the registry to CREATED before the state is saved.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import app.util.CompatUtils

abstract class BaseActivity : Activity(), LifecycleOwner, KeyEventDispatcher.Component {
   @JvmField
   val lifecycleController = LifecycleRegistry(this)

   override val lifecycle: Lifecycle
      get() = lifecycleController

   /**
    * Gives the KeyEventDispatcher helpers a way to reach the platform Activity dispatch directly,
    * skipping the override below.
    */
   final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
      return super.dispatchKeyEvent(event)
   }

   override fun dispatchKeyEvent(event: KeyEvent): Boolean {
      val decor = window.decorView
      // The || short-circuits, so when the key-up fallback consumes the event the compat dispatch
      // never runs.
      return CompatUtils.handleKeyUpFallback(decor, event) || CompatUtils.dispatchKeyEventCompat(this, decor, this, event)
   }

   final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
      val decor = window.decorView
      return CompatUtils.handleKeyUpFallback(decor, event) || super.dispatchKeyShortcutEvent(event)
   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Reads the static field of ReportFragment; the value itself is not used.
      @Suppress("UNUSED_VARIABLE")
      val lifecycleFlag = ReportFragment.Companion
      ReportFragment.injectIfNeededIn(this)
   }

   public override fun onSaveInstanceState(outState: Bundle) {
      // Moving a resumed registry down to CREATED delivers ON_PAUSE and ON_STOP to observers
      // before the state is written.
      lifecycleController.currentState = Lifecycle.State.CREATED
      super.onSaveInstanceState(outState)
   }
}
