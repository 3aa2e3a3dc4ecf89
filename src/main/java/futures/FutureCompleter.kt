package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Completes a future that a callback hands out. */
typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>
