package app.callbacks2

/** The outcome of a biometric prompt: the stored credentials it unlocked, or a failed check. */
interface BiometricListener {
    fun onCredentialsReceived(userName: String?, password: String?)

    fun handleAuthResult()
}
