package loaders

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader as GlideModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader

typealias ModelLoader = GlideModelLoader<*, *>
typealias LoaderRegistry = MultiModelLoaderFactory
typealias ModelCache = com.bumptech.glide.load.model.ModelCache<Any?, Any?>
typealias AssetFetcher = DataFetcher<*>

/** Builds a model loader once the registry of all loaders is known. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): ModelLoader
}

/** Opens an asset path as data. */
interface DataFetcherFactory {
    fun buildFetcher(assetManager: AssetManager, path: String): AssetFetcher
}

/** Kind 0 opens an asset as a file descriptor, any other kind as a stream. */
fun assetPathFetcher(assetManager: AssetManager, path: String, kind: Int): AssetFetcher =
    if (kind == 0) FileDescriptorAssetPathFetcher(assetManager, path) else StreamAssetPathFetcher(assetManager, path)

/** Loads file:///android_asset Uris through a fetcher factory, or resource ids through a Uri loader. */
@Suppress("UNCHECKED_CAST")
class UriLoader private constructor(private val delegate: GlideModelLoader<Any, Any>) : GlideModelLoader<Any, Any> by delegate {
    constructor(kind: Int, assetManager: AssetManager, factory: DataFetcherFactory) : this(
        AssetUriLoader<Any>(
            assetManager,
            AssetUriLoader.AssetFetcherFactory { manager, path -> factory.buildFetcher(manager, path) as DataFetcher<Any> },
        ) as GlideModelLoader<Any, Any>,
    )

    constructor(resources: Resources, uriLoader: GlideModelLoader<Uri, *>) : this(
        ResourceLoader(resources, uriLoader as GlideModelLoader<Uri, Any>) as GlideModelLoader<Any, Any>,
    )

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options) =
        delegate.buildLoadData(model, width, height, options)
}
