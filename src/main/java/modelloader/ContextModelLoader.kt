package modelloader

import android.content.Context
import android.net.Uri

/**
 * Opens content and file URIs through the context's content resolver.
 */
class ContextModelLoader(@JvmField val context: Context, @JvmField val kind: Int) : ModelLoader {
    override fun handles(model: Any): Boolean = model is Uri

    override fun load(model: Any): Any? = context.contentResolver.openInputStream(model as Uri)
}
