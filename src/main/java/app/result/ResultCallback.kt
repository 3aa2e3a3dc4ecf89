package app.result

/** Hears the result of a request that hands back a ResultData. */
interface ResultCallback {
    fun onResult(result: Any?)
}
