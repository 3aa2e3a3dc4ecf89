package app.loader

/** One item of a sequence: its media, and its duration in microseconds. */
class MediaPeriodHolder(@JvmField val media: Any?, @JvmField val durationUs: Long)
