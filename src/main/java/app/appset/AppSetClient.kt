package app.appset

import android.content.Context
import java.util.concurrent.ExecutorService

/** The app-set id client that answers from the app's own store, on its [executor]. */
class AppSetClient(@JvmField val context: Context, @JvmField val executor: ExecutorService)
