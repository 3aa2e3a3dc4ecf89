package registry

import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap

/** The apps that components were made for, one per app name; the first one registered is kept. */
object AppRegistry {
    private val apps = ConcurrentHashMap<String, FirebaseApp>()

    @JvmStatic
    fun create(app: FirebaseApp): FirebaseApp = apps.putIfAbsent(app.name, app) ?: app
}
