package modelloader

/**
 * Turns a model (a URI, a resource id, a file...) into data an image can be decoded from.
 */
interface ModelLoader {
    fun handles(model: Any): Boolean

    fun load(model: Any): Any?
}
