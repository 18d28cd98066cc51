package modelloader

/**
 * Hands a model on unchanged as its own data; kind names the model type it is registered for.
 */
class ModelConverter(@JvmField val kind: Int) {
    fun convert(model: Any): Any = model
}
