package edge

import android.graphics.Color

/**
 * Default scrims of the navigation bar, and the edge-to-edge implementation picked once per
 * process.
 */
object EdgeDefaults {
    // 90% white
    @JvmField
    val lightScrim: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

    // 50% of #1b1b1b
    @JvmField
    val darkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    @JvmField
    var impl: EdgeImpl? = null
}
