package analytics.tracking

import app.config.store.StateManager
import app.network.detection.DeviceInfo
import kotlin.math.roundToInt

/** [px] screen pixels in density-independent pixels, rounded to the nearest. */
internal fun DeviceInfo.pxToDp(px: Int): Int = (px / application.resources.displayMetrics.density).roundToInt()

/** Applies [update] to the SDK's state at [timestamp], as StateManager.applyTransition does. */
internal fun StateManager.applyStateChange(timestamp: Long, update: (Any?) -> Any?) = applyTransition(timestamp, update)
