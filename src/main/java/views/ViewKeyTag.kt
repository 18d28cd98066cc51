package views

import android.util.SparseArray
import android.view.KeyEvent
import java.lang.ref.WeakReference

/**
 * Kept as a tag on a decor view for key dispatch before P: the last event seen (held weakly, so
 * the tag does not keep it alive) and, per key code, the view that took its key down.
 */
class ViewKeyTag {
    @JvmField
    var owner: Any? = null

    @JvmField
    var pendingViews: SparseArray<WeakReference<Any>>? = null

    @JvmField
    var lastEvent: WeakReference<KeyEvent>? = null
}
