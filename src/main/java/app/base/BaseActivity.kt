package app.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.E_2
import androidx.lifecycle.G
import androidx.lifecycle.s_2
import androidx.lifecycle.u_2
import app.util.CompatUtils
import app.keys.CacheKeys

abstract class BaseActivity : Activity(), s_2, CacheKeys {
   @JvmField
   val lifecycleController = u_2(this)

   /**
    * Exposes the framework dispatch, reachable without going through the override below.
    */
   final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
      return super.dispatchKeyEvent(event)
   }

   override fun dispatchKeyEvent(event: KeyEvent): Boolean {
      val decor = window.decorView
      // The fallback runs first; the compat dispatch runs only when it returns false.
      return CompatUtils.handleKeyUpFallback(decor, event) || CompatUtils.dispatchKeyEventCompat(this, decor, this, event)
   }

   final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
      val decor = window.decorView
      return CompatUtils.handleKeyUpFallback(decor, event) || super.dispatchKeyShortcutEvent(event)
   }

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Reads the static field of G; the value itself is not used.
      @Suppress("UNUSED_VARIABLE")
      val lifecycleFlag = G.g
      E_2.b(this)
   }

   public override fun onSaveInstanceState(outState: Bundle) {
      // Called before super, so it runs before the framework writes outState.
      lifecycleController.g()
      super.onSaveInstanceState(outState)
   }
}
