package files

import java.io.File

/** The replay's files, under the app's files directory. */
class FileStorage(filesPath: String) {
    val root = File(filesPath, "norlavo")

    fun file(name: String): File {
        root.mkdirs()
        return File(root, name)
    }
}
