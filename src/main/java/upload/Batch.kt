package upload

/** A batch of events ready to upload to url. */
class Batch(val url: String, val bytes: ByteArray)
