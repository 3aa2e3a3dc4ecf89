package imaging

import java.util.concurrent.Semaphore
import java.util.function.Supplier

/** Where a worker's decoded image goes. */
fun interface ImageOutput {
    fun submit(image: Any?)
}

/** Decodes from [source] into [output], one decode at a time under [lock]. */
class ImageWorker(
    @JvmField val source: Supplier<Any?>,
    @JvmField var output: ImageOutput?,
) {
    @JvmField
    val lock = Semaphore(1)
}
