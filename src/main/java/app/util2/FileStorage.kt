package app.util2

import java.io.File

/** Text files of the app's logs: lines are appended or rewritten, and read back line by line. */
class FileStorage {

    /** Writes [text] to the file at [path], appending when [append] is true, else replacing it. */
    fun write(path: String, text: String, append: Boolean) {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (append) file.appendText(text) else file.writeText(text)
    }

    /** The file's lines; a missing file has none. */
    fun read(path: String): List<String> {
        val file = File(path)
        return if (file.exists()) file.readLines() else emptyList()
    }

    companion object {
        /** Creates the directory at [path] with its parents when it is missing. */
        @JvmStatic
        fun ensureDirectory(path: String) {
            File(path).mkdirs()
        }

        @JvmStatic
        fun fileAt(path: String): File = File(path)

        /** The space that [file] takes on disk: its length rounded up to whole blocks of [blockSize]. */
        @JvmStatic
        fun physicalSize(file: File, blockSize: Long): Long {
            val length = file.length()
            return (length + blockSize - 1) / blockSize * blockSize
        }
    }
}
