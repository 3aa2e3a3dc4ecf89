package app.model

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import app.fetcher.ContextDataFetcher
import app.fetcher.DataFetcher
import app.fetcher.DataStore
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import java.io.InputStream

/** A Glide model loader from a resource id. */
typealias DataLoader = DataFetcher

/** The registry of model loaders that Glide hands to a loader factory. */
typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory

/** A Glide loader factory of resource-id loaders; nothing to tear down. */
interface DataFetcherFactory : ModelLoaderFactory<Int, Any> {
    override fun teardown() {
    }
}

/** Opens resources by id as one class of data and releases them again. */
interface ResourceSource {
    fun getResourceClass(): Class<*>

    fun loadResource(resId: Int, theme: Resources.Theme?, res: Resources?): Any?

    fun release(resource: Any?)
}

/** Loads resource ids through a resource source, or through another id loader. */
class ResourceLoader private constructor(private val inner: DataLoader) : DataLoader by inner {
    constructor(context: Context, source: ResourceSource) : this(ContextDataFetcher(context, object : DataStore {
        override fun getDataClass(): Class<*> = source.getResourceClass()

        override fun openResource(id: Int, theme: Resources.Theme?, resources: Resources): Any =
            source.loadResource(id, theme, resources) ?: throw Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(id))

        override fun closeResource(data: Any) = source.release(data)
    }))

    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, streams: ModelLoader<Int, InputStream>) : this(object : DataLoader {
        override fun buildLoadData(model: Int, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? =
            streams.buildLoadData(model, width, height, options) as ModelLoader.LoadData<Any>?

        override fun handles(model: Int): Boolean = streams.handles(model)
    })
}

/** Loads raw resources by id: kind 2 as file descriptors, any other kind as streams. */
class ContextLoader(context: Context, kind: Int) : DataLoader by ContextDataFetcher(context, object : DataStore {
    override fun getDataClass(): Class<*> = if (kind == 2) AssetFileDescriptor::class.java else InputStream::class.java

    override fun openResource(id: Int, theme: Resources.Theme?, resources: Resources): Any =
        if (kind == 2) resources.openRawResourceFd(id) else resources.openRawResource(id)

    override fun closeResource(data: Any) {
        (data as java.io.Closeable).close()
    }
})
