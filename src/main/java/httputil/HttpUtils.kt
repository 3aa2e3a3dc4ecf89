package httputil

import okhttp3.internal.format as okFormat
import okhttp3.internal.isSensitiveHeader as okIsSensitiveHeader

/** OkHttp's header helpers: message formatting (Locale.US) and the headers whose values stay hidden. */
object HttpUtils {
    @JvmStatic
    fun format(format: String, vararg args: Any): String = okFormat(format, *args)

    @JvmStatic
    fun isSensitiveHeader(name: String): Boolean = okIsSensitiveHeader(name)
}
