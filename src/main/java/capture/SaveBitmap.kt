package capture

import android.graphics.Bitmap
import java.io.File

/** Saves [bitmap] as a PNG in a new temporary file (the app's cache directory) and answers its path. */
fun saveBitmap(bitmap: Bitmap): String {
    val file = File.createTempFile("snapshot", ".png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.absolutePath
}
