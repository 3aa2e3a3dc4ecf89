package app.customvar

/** The source, key and value that a TextOffsetCache starts from. */
internal class DownTime(val source: Any, val key: Int, val value: Float)
