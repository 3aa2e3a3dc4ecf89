package app.network

object HttpStatus {
    /** The class of an HTTP status: 2 for 2xx, 5 for 5xx; -1 (no response) gives 0. */
    @JvmStatic
    fun statusClass(status: Int): Int = if (status < 0) 0 else status / 100
}
