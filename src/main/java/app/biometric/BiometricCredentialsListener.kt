package app.biometric

/**
 * What BiometricHelper tells its screen: the fingerprint prompt succeeded (the screens answer
 * this), and the prompt was locked after too many failed attempts.
 */
fun interface BiometricCredentialsListener {
    fun onBiometricSuccess(credId: String?, publicKey: String?)

    fun showEnrollLimitDialog() {}

    /** The kept credentials that a success unlocked (`CredentialsSplitCoroutine`). */
    fun onCredentialsReceived(userName: String, password: String) {}
}
