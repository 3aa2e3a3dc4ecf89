package app.network.detection

import android.content.Context
import app.device.DeviceContextHelper
import app.slots.callbacks.SlotsCallbackDispatcher
import java.util.concurrent.Executor

/** The helper over [context]'s application context, as the detector builds it. */
fun DeviceContextHelper(context: Context): DeviceContextHelper = DeviceContextHelper(context, 2)

/** An executor that runs each task on the calling thread (`ads.measurement.DirectExecutor` type 0). */
fun DirectExecutor(): Executor = ads.measurement.DirectExecutor(0)

/** The dispatcher's target, cast by the detector to the receiver of its connection type. */
val SlotsCallbackDispatcher.unsafeTarget: Any?
    get() = target
