package captions

/** A section of a transport stream that carries descriptors, as raw bytes in [data]. */
class CaptionFrame(val data: Any?)
