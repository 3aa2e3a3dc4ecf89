package y2

/** A media track's format: its sample MIME type [n], PCM encoding [H] and channel count [F]. */
class t_2(@JvmField val n: String?, @JvmField val H: Int, @JvmField val F: Int)
