package files

import java.io.File
import java.io.FileOutputStream

/** File operations of the batch store, by path. */
object FileHelper {
    @JvmStatic
    fun delete(path: String): Boolean = File(path).delete()

    @JvmStatic
    fun createDirectory(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    @JvmStatic
    fun listFiles(path: String): List<File> = File(path).listFiles()?.toList() ?: emptyList()

    /** The bytes the files take on disk, each rounded up to whole blocks. */
    @JvmStatic
    fun sizeOnDisk(files: List<File>, blockSize: Long): Long =
        files.sumOf { f -> if (blockSize <= 0) f.length() else (f.length() + blockSize - 1) / blockSize * blockSize }

    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()

    /** Writes the bytes to path; gives back the failure, or null when written. */
    fun writeBytes(path: String, bytes: ByteArray, overwrite: Boolean): Exception? =
        try {
            FileOutputStream(path, !overwrite).use { it.write(bytes) }
            null
        } catch (e: Exception) {
            e
        }
}
