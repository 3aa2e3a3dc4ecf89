package buffers

/** A buffer that a sample is read into; flags mark it (4: end of stream). */
class InputBuffer {
    var flags: Int = 0
}
