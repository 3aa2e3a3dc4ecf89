package app.biometric

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun CredentialsSplitCoroutine(helper: BiometricHelper) {
    // Read the stored credentials off the main thread
    val credentials = withContext(
        Dispatchers.IO,
        FetchCredentialsCoroutine(helper, null)
    )
    // Nothing is reported when no credentials are stored.
    if (credentials != null) {
        // Credentials are stored as "<first>:<second>"
        val index = credentials.indexOf(":")
        // The split is at the first colon, so the second part may itself contain colons.
        helper.listener.onCredentialsReceived(
            credentials.substring(0, index), credentials.substring(index + 1)
        )
    }
}
