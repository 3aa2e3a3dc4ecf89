package capture

import app.runtime.LiveActivityProvider
import app.sdkstate.BridgeRegistry

/**
 * What the UI tracking needs to capture touches: the external bridges (web views, cross-platform
 * layers) that report their own touches, the provider of the resumed activity whose window is
 * watched, and whether touches are captured at all.
 */
class TouchCaptureSetup(
    val bridgeManager: BridgeRegistry,
    val liveActivityProvider: LiveActivityProvider,
    val captureTouchEvent: Boolean,
)
