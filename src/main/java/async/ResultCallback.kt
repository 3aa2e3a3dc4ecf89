package async

import com.google.common.util.concurrent.FutureCallback

/** Told the outcome of an asynchronous registration (Guava's future callback). */
interface ResultCallback : FutureCallback<Any?>
