package app.fetcher

import android.content.res.Resources

/** Opens a resource of the app by id as one kind of data (a stream, a drawable) and closes it again. */
interface DataStore {
    fun getDataClass(): Class<*>

    fun openResource(id: Int, theme: Resources.Theme?, resources: Resources): Any

    fun closeResource(data: Any)
}
