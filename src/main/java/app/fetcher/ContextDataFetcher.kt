/*
 * Serves the app's resource ids to Glide. buildLoadData keys each load by the id and returns a
 * fetcher for it. That fetcher opens the resource through the store, using this context's theme
 * and resources, and passes it to Glide's callback. cleanup closes it again through the same
 * store.
 */
package app.fetcher

import android.content.Context
import android.content.res.Resources
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

/** Loads the app's resources by id, opening each through [store] with the context's theme. */
class ContextDataFetcher(private val context: Context, private val store: DataStore) : DataFetcher {

    /**
     * Only the id, wrapped in an ObjectKey, goes into the load's key; width, height and options
     * are not used here.
     */
    override fun buildLoadData(model: Int, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any> =
        ModelLoader.LoadData(ObjectKey(model), ResourceFetcher(model))

    /**
     * Every id is accepted, so a missing resource shows up only later, as a failed load.
     */
    override fun handles(model: Int): Boolean = true

    private inner class ResourceFetcher(private val id: Int) : com.bumptech.glide.load.data.DataFetcher<Any> {
        private var data: Any? = null

        override fun loadData(priority: Priority, callback: com.bumptech.glide.load.data.DataFetcher.DataCallback<in Any>) {
            try {
                val opened = store.openResource(id, context.theme, context.resources)
                // Kept so that cleanup can close what was opened.
                data = opened
                callback.onDataReady(opened)
            } catch (e: Resources.NotFoundException) {
                // Only a missing resource is reported as a failed load; any other exception from
                // the store leaves this method.
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {
            // Nothing is closed when the load failed or cleanup already ran, because data is null
            // then.
            data?.let { store.closeResource(it) }
            data = null
        }

        /**
         * Left empty: loadData finishes its work before it returns, so nothing is left running to
         * stop.
         */
        override fun cancel() {
        }

        @Suppress("UNCHECKED_CAST")
        override fun getDataClass(): Class<Any> = store.getDataClass() as Class<Any>

        override fun getDataSource(): DataSource = DataSource.LOCAL
    }
}
