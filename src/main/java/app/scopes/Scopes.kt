package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** A block run inside a coroutine scope of its own. */
fun interface ScopedBlock {
    suspend fun run(scope: CoroutineScope): Any?
}

object Scopes {
    /** Runs the block in a new scope; returns once it and every child it started are done. */
    @JvmStatic
    suspend fun scoped(block: ScopedBlock): Any? = coroutineScope { block.run(this) }
}
