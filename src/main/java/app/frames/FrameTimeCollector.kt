package app.frames

import app.dispatch2.TapGestureUtils
import app.geometry.ByteOffset
import app.ui.interop.PointerEventCoroutine
import app.ui.interop.PointerPass

// Waits for the first press, consumes it and reports its position, then waits for the
// release or cancellation on the main pass and consumes that change too.
suspend fun collectFrameTimes(scope: PointerEventCoroutine, callback: (ByteOffset) -> Unit) {

    var T = TapGestureUtils.i(scope)
    T.awaitTickTime()

    val frameTime = T.position
    callback(frameTime)

    // When awaitRelease returns null, nothing more is consumed and the function still returns
    // normally.
    TapGestureUtils.awaitRelease(scope, PointerPass.Main)?.awaitTickTime()
}
