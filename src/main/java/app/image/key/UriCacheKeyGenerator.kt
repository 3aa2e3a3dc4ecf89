package app.image.key

import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriCacheKeyGenerator : Keyer<Any> {
    override fun key(obj: Any, imageLoaderContext: Options): String {
        // obj must be a Uri. Resource URIs get a key per night mode, so day and night images never
        // share an entry.
        return if ((obj as Uri).scheme == "android.resource") {
            // the key carries the night-mode bits of the current uiMode
            "$obj-${imageLoaderContext.context.resources.configuration.uiMode and 0x30}"
        } else {
            obj.toString()
        }
    }
}
