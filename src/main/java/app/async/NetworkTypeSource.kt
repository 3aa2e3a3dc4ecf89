package app.async

/** Reports the device's current network type (0 unknown, 1 offline, 8 other: the constants the bandwidth tracker checks). */
fun interface NetworkTypeSource {
    fun getNetworkType(): Int
}
