package utils

import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** Errors that can no longer reach an observer go to the global error handler. */
object DimensionUtils {
    @JvmStatic
    fun reportUndeliverable(error: Throwable) {
        RxJavaPlugins.onError(error)
    }
}
