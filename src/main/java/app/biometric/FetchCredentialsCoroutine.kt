package app.biometric

import app.holder.TaggedHolder
import kotlinx.coroutines.CoroutineScope

/** Reads the credentials that biometric login keeps ("name:password"); null when none are kept or they can't be read. */
class FetchCredentialsCoroutine(
    private val helper: BiometricHelper,
    private val continuation: Any?
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = TaggedHolder(helper.requireContext, 7).readCachedFile()
}
