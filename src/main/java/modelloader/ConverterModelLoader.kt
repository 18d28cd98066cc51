package modelloader

/**
 * Loads every model through a converter.
 */
class ConverterModelLoader(@JvmField val converter: ModelConverter, @JvmField val kind: Int) : ModelLoader {
    override fun handles(model: Any): Boolean = true

    override fun load(model: Any): Any? = converter.convert(model)
}
