/*
 * Describes one image load as plain data classes: the defaults that StatClickListener supplies
 * (dispatchers, bitmap config, cache policies), the values a builder set in RequestSettings, and
 * the request's named parameters and keyed extras. ImageRequestHolder carries the resolved values
 * together with both the builder's RequestSettings and the defaults, so a reader can tell which
 * values were set and which fell back. ScrollProcessor starts a mutable copy of a request's
 * extras.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import app.drawable.DrawableLoadListener
import app.size.SizeResolver
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.transition.Transition
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Headers

/** The values a request falls back to where its builder set none. */
class StatClickListener(
    @JvmField val interceptorDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    @JvmField val fetcherDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val decoderDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val transformationDispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val sizeConfig: Transition.Factory = Transition.Factory.NONE,
    @JvmField val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val listener: ImageRequest.Listener? = null,
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
)

/** The values a request's builder set, before any fallback. */
internal class RequestSettings(
    @JvmField val sizeResolver: SizeResolver?,
    @JvmField val scale: Scale?,
    @JvmField val sizeConfig: Transition.Factory?,
    @JvmField val listener: ImageRequest.Listener?,
)

/** A request's parameters by name. */
class Parameters(@JvmField val entries: Map<*, *>) {
    /**
     * One shared empty instance serves as the value for requests that set no parameters, so none
     * has to allocate its own empty map.
     */
    companion object {
        @JvmField
        val DEFAULT = Parameters(emptyMap<Any?, Any?>())
    }
}

/** A request's extra values by key. */
class Extras(@JvmField val entries: Map<*, *>) {
    /**
     * EMPTY plays the same role for extras: a single shared instance with no entries.
     */
    companion object {
        @JvmField
        val EMPTY = Extras(emptyMap<Any?, Any?>())
    }
}

/** A builder of extras, starting from a request's extras. */
class ScrollProcessor(extras: Extras) {
    /**
     * LinkedHashMap copies the source extras' entries and keeps their order, so adding or removing
     * entries here never changes the Extras that the builder started from.
     */
    @JvmField
    val entries: MutableMap<Any?, Any?> = LinkedHashMap(extras.entries)
}

/** A built image request: what to load, where to, and how. */
internal class ImageRequestHolder(
    @JvmField val context: Context,
    @JvmField val data: Any,
    @JvmField val target: DrawableLoadListener?,
    @JvmField val bitmapConfig: Bitmap.Config,
    @JvmField val listener: ImageRequest.Listener?,
    @JvmField val memoryCacheKey: MemoryCache.Key?,
    @JvmField val transformations: List<*>,
    @JvmField val transitionFactory: Transition.Factory,
    @JvmField val limits: Headers,
    @JvmField val parameters: Parameters,
    @JvmField val allowHardware: Boolean,
    @JvmField val defaultAllowHardware: Boolean,
    @JvmField val premultipliedAlpha: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val diskCachePolicy: CachePolicy,
    @JvmField val networkCachePolicy: CachePolicy,
    @JvmField val interceptorDispatcher: CoroutineDispatcher,
    @JvmField val fetcherDispatcher: CoroutineDispatcher,
    @JvmField val decoderDispatcher: CoroutineDispatcher,
    @JvmField val transformationDispatcher: CoroutineDispatcher,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val size: SizeResolver,
    @JvmField val scale: Scale,
    @JvmField val extras: Extras,
    @JvmField val diskCacheKey: Int?,
    @JvmField val settings: RequestSettings,
    @JvmField val defaults: StatClickListener,
)
