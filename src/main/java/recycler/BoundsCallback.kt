package recycler

import android.view.View

/**
 * What a bounds check needs of a list's layout: its children, where the content starts and ends,
 * and where each child starts and ends including decorations and margins.
 */
interface BoundsCallback {
    fun getChildAt(i: Int): View?

    /**
     * The x where the content starts.
     */
    fun getItemCount(): Int

    /**
     * The x where the content ends.
     */
    fun available(): Int

    fun getLeftPosition(view: View): Int

    fun getRightPosition(view: View): Int
}
