package modelloader

/**
 * The registered loaders by model and data class; build gives the loader for a pair.
 */
class MultiModelLoaderFactory {
    private val loaders = HashMap<Pair<Class<*>, Class<*>>, ModelLoader>()

    fun register(model: Class<*>, data: Class<*>, loader: ModelLoader) {
        loaders[Pair(model, data)] = loader
    }

    fun build(model: Class<*>, data: Class<*>): ModelLoader =
        loaders[Pair(model, data)] ?: throw IllegalStateException("No loader for $model to $data")
}
