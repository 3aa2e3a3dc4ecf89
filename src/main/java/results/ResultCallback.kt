package results

/** Told the result of a launched activity (CallbackAdapter reloads the poker screen on one). */
fun interface ResultCallback {
    fun onResult(result: Any?)
}
