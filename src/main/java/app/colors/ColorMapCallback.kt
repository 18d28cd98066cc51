package app.colors

import java.util.concurrent.ConcurrentHashMap

/**
 * Receives the map of colours worked out for a set of icons, keyed like the icons.
 */
interface ColorMapCallback {
    fun setColorMap(colorMap: ConcurrentHashMap<*, *>)
}
