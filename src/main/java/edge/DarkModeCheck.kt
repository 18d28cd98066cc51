package edge

import android.content.res.Configuration
import android.content.res.Resources

/**
 * kind 0 reads dark mode from the night bits of the resources' configuration.
 */
class DarkModeCheck(val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}
