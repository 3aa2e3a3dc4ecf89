package imaging

import android.os.Bundle

/** Reads a bundle's values whatever their type. */
object BundleReader {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getValue(key: String, bundle: Bundle): Any? = bundle.get(key)
}
