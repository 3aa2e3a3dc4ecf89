package sdk.init

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the coroutine scope used for background work.
 */
internal object BackgroundScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        val executor = SdkCore.executor
        // Every coroutine in this scope runs on SdkCore.executor's single thread.
        val createScope = CoroutineScope(executor)
        return createScope
    }
}
