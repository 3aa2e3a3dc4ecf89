package app.loader

import android.os.Looper

/**
 * Renders a sequence of [items], one loader at a time. When an item ends, the runner releases its
 * loader and starts one for the next item (wrapping to the first and counting a loop past the
 * last).
 */
abstract class SequenceRenderer(
    @JvmField val items: SequenceItems,
    @JvmField val loaderFactory: AssetLoaderFactory,
    @JvmField val loaderListener: Any?,
) {
    @JvmField var isReleased = false
    @JvmField var itemDurationUs = 0L
    @JvmField var isLoaderStarted = false
    @JvmField var currentIndex = 0
    @JvmField var loopCount = 0
    lateinit var currentLoader: AssetLoader

    /** The current item has been played to its end. */
    abstract fun onItemEnded()

    /** Loading or playing failed. */
    abstract fun onError(exception: ProcessingException)
}

/** The items of a sequence, by index. */
class SequenceItems(private val items: List<MediaPeriodHolder>) {
    val count: Int get() = items.size

    fun get(index: Int): MediaPeriodHolder = items[index]
}

/** Loads one item's media. */
interface AssetLoader {
    fun start()
    fun release()
}

/** Makes the loader of an item, running on [looper] and reporting to [listener]. */
fun interface AssetLoaderFactory {
    fun createLoader(item: MediaPeriodHolder, looper: Looper, listener: SequenceRenderer, loaderListener: Any?): AssetLoader
}
