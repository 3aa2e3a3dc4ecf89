package app.snapshot

import app.overlay.ScreenInfo

/** Sends a captured snapshot: its request, the saved screenshot's path, whether its hierarchy is whole. */
interface MiveVelCallback {
    suspend fun onSnapshot(request: ScreenInfo, imagePath: String, hierarchyComplete: Boolean)
}

/** A failed capture: its [status] (by the failure's kind) and the gesture it was taken for. */
class CaptureFailure(val status: SnapshotStatus, val gestureName: String) : SnapshotProgress()

/**
 * Where SwitchingCallback's suspend action (app/lambdas2/SuspendActionCoroutine) sends its signal, and
 * which it tells of a failed send.
 */
interface DataStore {
    suspend fun send(signal: Placeholder2)
    fun onError(error: Throwable)
}

/** The signal that the suspend action sends; it carries nothing. */
object Placeholder2
