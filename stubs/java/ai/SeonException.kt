// Stand-in: the exception type of the fraud-check vendor's device-fingerprint SDK (not served by
// the registry), as the login screen catches it.
package ai

/** The fingerprint can't be taken: the SDK was not configured with a context and a session id. */
class SeonException(message: String) : Exception(message)
