package assetloader

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** The registry of model loaders that Glide hands to a loader factory. */
typealias LoaderRegistry = MultiModelLoaderFactory

/** Loads the images that asset URIs name. */
typealias Loader = ModelLoader<Uri, Any>

/** Opens the fetcher of one asset file. */
fun interface DataFetcherFactory {
    fun createFetcher(manager: AssetManager?, path: String?): DataFetcher<*>
}

/** Builds the asset loader from Glide's registry. */
interface AssetFetcherBuilder {
    fun createLoader(registry: LoaderRegistry?): Loader
}

/**
 * Loads file:///android_asset/ URIs from [manager], opening each asset with [factory] (Glide's
 * AssetUriLoader); [kind] is the kind of data the fetchers give.
 */
@Suppress("UNCHECKED_CAST")
class AssetLoader(@JvmField val kind: Int, manager: AssetManager, factory: DataFetcherFactory) :
    ModelLoader<Uri, Any> by AssetUriLoader<Any>(
        manager,
        AssetUriLoader.AssetFetcherFactory { assets, path -> factory.createFetcher(assets, path) as DataFetcher<Any> },
    )
