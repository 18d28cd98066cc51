package modelloader

/**
 * Makes the loader for one kind of model; factory gives the loaders this one builds on.
 */
interface ModelLoaderFactory {
    fun createFetcher(factory: MultiModelLoaderFactory): ModelLoader
}
