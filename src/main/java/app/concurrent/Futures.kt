package app.concurrent

import androidx.concurrent.futures.ResolvableFuture
import java.util.concurrent.Future

/** Settles [future] once, with a value or an error. */
class FutureCompleter(@JvmField val future: ResolvableFuture<Any?> = ResolvableFuture.create()) {
    fun complete(value: Any?): Boolean = future.set(value)

    fun fail(error: Throwable): Boolean = future.setException(error)
}

/** A future whose result a waiting task reads. */
class ResultFuture(@JvmField val future: Future<*>)
