package app.fetcher

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Makes the loader of resource ids; as a Glide loader factory it can be registered with Glide. */
interface DataFetcherFactory : ModelLoaderFactory<Int, Any> {
    fun createFetcher(loaderRegistry: LoaderRegistry): DataFetcher

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Int, Any> = createFetcher(multiFactory)

    override fun teardown() {
    }
}
