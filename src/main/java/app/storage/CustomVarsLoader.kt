package app.storage

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the custom variables kept for the [kind] store. No store keeps custom variables across
 * starts in this program, so there is nothing to load and the caller falls back to an empty map.
 */
class CustomVarsLoader(private val kind: Int, private val owner: Any?) : suspend (CoroutineScope) -> Map<Any?, Any?>? {
    override suspend fun invoke(scope: CoroutineScope): Map<Any?, Any?>? = null
}
