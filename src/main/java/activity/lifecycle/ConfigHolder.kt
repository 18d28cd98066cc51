package activity.lifecycle

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color

/**
 * The style of one system bar: its scrim colours for light and dark mode, and resourceCheck,
 * which tells from the resources whether the bar should be dark.
 */
open class ConfigHolder(
    @JvmField val lightScrim: Int,
    @JvmField val darkScrim: Int,
    @JvmField val resourceCheck: (Resources) -> Boolean
) {
    // Night mode is left to resourceCheck, so the mode is undefined here.
    @JvmField
    val nightMode: Int = Configuration.UI_MODE_NIGHT_UNDEFINED

    fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    /**
     * With an undefined night mode the bar is transparent, so the system enforces contrast.
     */
    fun getScrimWithEnforcedContrast(isDark: Boolean): Int = when {
        nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED -> Color.TRANSPARENT
        isDark -> darkScrim
        else -> lightScrim
    }
}
