package profile

/** Told the result code of a profile install, with its extra data (a Throwable on errors). */
interface InstallResultCallback {
    fun onInstallResult(resultCode: Int, extras: Any?)
}
