package app.encode

import com.bumptech.glide.load.Options
import java.io.File

/** Writes a decoded resource to a file for the disk cache; [getEncodeStrategy] 1 keeps the source data. */
interface ResourceEncoder {
    fun encode(data: Any, file: File, options: Options): Boolean

    fun getEncodeStrategy(options: Options): Int
}
