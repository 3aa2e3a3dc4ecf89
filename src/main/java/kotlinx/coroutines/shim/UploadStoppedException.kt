package kotlinx.coroutines.shim

/** A data-store write that failed for a reason other than SQL: the upload stops with it. */
class UploadStoppedException(message: String, cause: Throwable?) : RuntimeException(message, cause)
