package kotlinx.coroutines.shim

/**
 * A data-store write that failed for a reason other than SQL: the upload stops with it. The maps
 * proxies (`maps.model.options.PolylineProxy`) throw it, unchecked, for a failed remote call.
 */
class UploadStoppedException(message: String, cause: Throwable?) : RuntimeException(message, cause) {
    constructor(cause: Throwable) : this(cause.toString(), cause)
}
