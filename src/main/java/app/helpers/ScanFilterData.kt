package app.helpers

/**
 * One hardware scan filter that AppHelpers.buildScanFilters builds before turning it into a
 * ScanFilter: [a] the 16-bit service UUID (null when the beacon layout has none), [b] the 128-bit
 * service UUID's bytes (empty when none), [c] the manufacturer id, [d] the manufacturer data to
 * match and [e] its mask.
 */
class ScanFilterData {
    @JvmField var a: Long? = null
    @JvmField var b: ByteArray = ByteArray(0)
    @JvmField var c: Int = 0
    @JvmField var d: ByteArray = ByteArray(0)
    @JvmField var e: ByteArray = ByteArray(0)
}
