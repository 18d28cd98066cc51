package endicon

import android.widget.AutoCompleteTextView
import com.google.android.material.internal.CheckableImageButton

/**
 * The dropdown end icon of an exposed dropdown field; checked while the dropdown is open.
 */
class DropdownIconDelegate(
    @JvmField val autoCompleteTextView: AutoCompleteTextView,
    @JvmField val endIcon: CheckableImageButton
) {
    @JvmField
    var dropdownPopupDirty = false

    fun setEndIconChecked(checked: Boolean) {
        endIcon.isChecked = checked
    }
}
