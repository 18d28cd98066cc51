package modelloader

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

/**
 * Loads an Android resource id by turning it into its android.resource URI and handing that to the
 * URI loader.
 */
class ResourceLoader(@JvmField val resources: Resources, @JvmField val uriLoader: ModelLoader) : ModelLoader {
    override fun handles(model: Any): Boolean = model is Int

    override fun load(model: Any): Any? {
        val id = model as Int
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(id))
            .appendPath(resources.getResourceTypeName(id))
            .appendPath(resources.getResourceEntryName(id))
            .build()
        return uriLoader.load(uri)
    }
}
