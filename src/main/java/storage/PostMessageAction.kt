package storage

import android.content.Context
import java.io.File

/** Where the SDK keeps its state file: the app's files directory. */
class PostMessageAction(private val context: Context) {
    fun getStateDirectory(): File = context.filesDir
}
