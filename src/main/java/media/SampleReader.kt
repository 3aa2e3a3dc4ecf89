package media

import app.binding.header.ToolbarBinding
import buffers.InputBuffer

/**
 * A source of media samples: whether one is ready, reading one into a buffer (a result code), and
 * skipping to a time (the count skipped).
 */
interface SampleReader {
    fun isEnabled(): Boolean

    fun readDataFromBuffer(binding: ToolbarBinding, buffer: InputBuffer, index: Int): Int

    fun getWeight(l: Long): Int
}
